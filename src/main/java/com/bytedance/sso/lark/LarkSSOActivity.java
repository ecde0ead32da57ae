package com.bytedance.sso.lark;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.exo.kid.R;

public class LarkSSOActivity extends AppCompatActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Empty until shouldInterceptRequest sees a matching request; each later match overwrites it,
     * so the last one wins.
     */
    public String ssoUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When a Robust patch is installed for a method, PatchProxy runs it instead and the body
        // is skipped; the same guard opens each method here.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15975, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15975, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // The trace calls bracket the lifecycle work, start before super and end after it.
        ActivityAgent.onTrace("com.bytedance.sso.lark.LarkSSOActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lark_sso);
        initViews();
        ActivityAgent.onTrace("com.bytedance.sso.lark.LarkSSOActivity", "onCreate", false);
    }

    private void initViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15976, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15976, new Class[0], Void.TYPE);
            return;
        }
        WebView wv = findViewById(R.id.lark_sso_webview);
        WebSettings settings = wv.getSettings();
        // The login page needs JavaScript, and the client is set before loading so the first
        // page's redirects and requests already pass through it.
        settings.setJavaScriptEnabled(true);
        wv.setWebViewClient(new LarkWebViewClient());
        try {
            // Loading goes through WebViewLoader; any exception is only printed, leaving a blank
            // page while the buttons still respond.
            WebViewLoader.loadUrl(wv, "https://sso.corp.example/cas/login");
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.lark_sso_go_lark).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 15981, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 15981, new Class[]{View.class}, Void.TYPE);
                } else if (TextUtils.isEmpty(ssoUrl)) {
                    Toast.makeText(LarkSSOActivity.this, "未知错误", Toast.LENGTH_LONG).show();
                } else {
                    openLarkUrl(ssoUrl);
                }
            }
        });
        findViewById(R.id.lark_sso_guide).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 15982, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 15982, new Class[]{View.class}, Void.TYPE);
                } else {
                    // The dialog is cancelable, and its single button just dismisses it.
                    AlertDialog dialog = new AlertDialog.Builder(LarkSSOActivity.this)
                      .setTitle("SSO说明")
                      .setMessage("示例科技内测包全面进行SSO认证，禁止公司外部人员使用，使用飞书或者在内网情况下输入账号密码进行认证过后可以正常使用内测包,验证失败请联系王伟(wangwei@corp.example)")
                      .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                          public static ChangeQuickRedirect changeQuickRedirect;

                          @Override
                          public void onClick(DialogInterface dialog, int which) {
                              if (PatchProxy.isSupport(new Object[]{dialog, Integer.valueOf(which)}, this, changeQuickRedirect, false, 15983, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                                  PatchProxy.accessDispatch(new Object[]{dialog, Integer.valueOf(which)}, this, changeQuickRedirect, false, 15983, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                                  return;
                              }
                              dialog.dismiss();
                          }
                      })
                      .setCancelable(true)

                      .create();
                    dialog.show();
                }
            }
        });
    }

    public void openLarkUrl(String url) {
        if (PatchProxy.isSupport(new Object[]{url}, this, changeQuickRedirect, false, 15977, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{url}, this, changeQuickRedirect, false, 15977, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // ACTION_VIEW on the parsed URI; if no installed app handles the scheme, startActivity
        // throws and the catch shows a toast instead of crashing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(LarkSSOActivity.this, "未知错误", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Left empty so the back key does nothing; within this code the screen closes only when
     * onPageFinished calls finish.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15978, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15978, new Class[0], Void.TYPE);
            return;
        }
        ActivityAgent.onTrace("com.bytedance.sso.lark.LarkSSOActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.bytedance.sso.lark.LarkSSOActivity", "onStart", false);
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15979, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15979, new Class[0], Void.TYPE);
            return;
        }
        ActivityAgent.onTrace("com.bytedance.sso.lark.LarkSSOActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.bytedance.sso.lark.LarkSSOActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (PatchProxy.isSupport(new Object[]{Byte.valueOf(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15980, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{Byte.valueOf(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15980, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        ActivityAgent.onTrace("com.bytedance.sso.lark.LarkSSOActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }

    class LarkWebViewClient extends WebViewClient {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (PatchProxy.isSupport(new Object[]{view, url}, this, changeQuickRedirect, false, 15984, new Class[]{WebView.class, String.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{view, url}, this, changeQuickRedirect, false, 15984, new Class[]{WebView.class, String.class}, Boolean.TYPE)).booleanValue();
            } else if (url.startsWith("lark://")) {
                openLarkUrl(url);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * A page counts as passed when its URL is non-empty and contains "welcome"; the time saved
         * here is what LarkSSOManager.isExpired compares with its 30-day window.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            if (PatchProxy.isSupport(new Object[]{view, url}, this, changeQuickRedirect, false, 15985, new Class[]{WebView.class, String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{view, url}, this, changeQuickRedirect, false, 15985, new Class[]{WebView.class, String.class}, Void.TYPE);
            } else if (!(TextUtils.isEmpty(url) || !url.contains("welcome"))) {
                // depend is read without a null check; launchIfNeeded, the path shown here that
                // starts this screen, throws earlier when it is unset.
                LarkSSOManager.getInstance().depend.setLastCheckTime(System.currentTimeMillis());
                LarkSSOManager.getInstance().depend.commit();
                finish();
            }
        }

        /**
         * WebView calls this for every resource request, on a background thread rather than the UI
         * thread, while the button reads ssoUrl on the UI thread.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if (PatchProxy.isSupport(new Object[]{view, url}, this, changeQuickRedirect, false, 15986, new Class[]{WebView.class, String.class}, WebResourceResponse.class)) {
                return (WebResourceResponse) PatchProxy.accessDispatch(new Object[]{view, url}, this, changeQuickRedirect, false, 15986, new Class[]{WebView.class, String.class}, WebResourceResponse.class);
            }
            if (url.contains("dingtalk")) {
                String validateUrl = url.replace("check", "validate");
                ssoUrl = "lark://client/web?url=" + Uri.encode(validateUrl);
            }
            return super.shouldInterceptRequest(view, url);
        }
    }
}
