/*
 * Loads URLs into a WebView through one loader picked by API level when the class initializes. On
 * API 19 and up, javascript: URLs run through evaluateJavascript, falling back to loadUrl when
 * that throws; other URLs, and every URL on older levels, go to loadUrl. Null WebViews are ignored
 * and any Throwable from loading is swallowed.
 */
package com.bytedance.sso.lark;

import android.os.Build;
import android.webkit.WebView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 统一通过此类进行加载URL，不要直接调用WebView.loadUrl
 */
public class WebViewLoader {
    public static ChangeQuickRedirect changeQuickRedirect;

    static LoadUrlLoader loader;

    static {
        // evaluateJavascript exists from KITKAT (API 19), so the subclass that calls it is chosen
        // only there; the choice stays fixed for the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            loader = new EvaluateLoader();
        } else {
            loader = new LoadUrlLoader();
        }
    }

    public static void loadUrl(WebView webView, String url) {
        if (PatchProxy.isSupport(new Object[]{webView, url}, null, changeQuickRedirect, true, 15991, new Class[]{WebView.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{webView, url}, null, changeQuickRedirect, true, 15991, new Class[]{WebView.class, String.class}, Void.TYPE);
        } else {
            loader.loadUrl(webView, url);
        }
    }

    private static class LoadUrlLoader {
        public static ChangeQuickRedirect changeQuickRedirect;

        public void loadUrl(WebView webView, String url) {
            if (PatchProxy.isSupport(new Object[]{webView, url}, this, changeQuickRedirect, false, 15992, new Class[]{WebView.class, String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{webView, url}, this, changeQuickRedirect, false, 15992, new Class[]{WebView.class, String.class}, Void.TYPE);
            } else if (webView != null) {
                try {
                    webView.loadUrl(url);
                } catch (Throwable th) {
                }
            }
        }
    }

    private static class EvaluateLoader extends LoadUrlLoader {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void loadUrl(WebView webView, String url) {
            if (PatchProxy.isSupport(new Object[]{webView, url}, this, changeQuickRedirect, false, 15993, new Class[]{WebView.class, String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{webView, url}, this, changeQuickRedirect, false, 15993, new Class[]{WebView.class, String.class}, Void.TYPE);
            } else if (webView != null) {
                boolean isRun = false;
                // javascript: 链接优先通过 evaluateJavascript 执行，失败时退回 loadUrl
                if (url != null && url.startsWith("javascript:")) {
                    try {
                        webView.evaluateJavascript(url, null);
                        isRun = true;
                    } catch (Throwable th) {
                        if (th instanceof IllegalStateException) {
                        }
                    }
                }
                // Also reached for every non-javascript URL and for a null url.
                if (!isRun) {
                    try {
                        webView.loadUrl(url);
                    } catch (Throwable th) {
                    }
                }
            }
        }
    }
}
