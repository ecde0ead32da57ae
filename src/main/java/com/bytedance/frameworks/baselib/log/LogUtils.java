/*
 * Static helpers for the log pipeline: UTF-8 conversion of text payloads, an immediate flush
 * through LogSender, and a network check delegated to a replaceable NetworkChecker.
 * setNetworkChecker takes effect only on its first call, and until then the default checker
 * reports no network.
 */
package com.bytedance.frameworks.baselib.log;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.UnsupportedEncodingException;

public final class LogUtils {

    /**
     * Set on the first setNetworkChecker call even when null is passed, so a null first call locks
     * in the default checker.
     */
    private static boolean initialized;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 只在第一次调用时生效；传入 null 时保留默认检测器。
     */
    public static void setNetworkChecker(NetworkChecker checker) {
        if (initialized)
            return;

        if (checker != null) {
            networkChecker = checker;
        }
        initialized = true;
    }

    public static byte[] toBytes(String text) {
        if (PatchProxy.isSupport(new Object[]{text}, null, changeQuickRedirect, true, 8750, new Class[]{String.class}, byte[].class)) {
            return (byte[]) PatchProxy.accessDispatch(new Object[]{text}, null, changeQuickRedirect, true, 8750, new Class[]{String.class}, byte[].class);
        }
        byte[] data = null;
        // Null or empty text yields null rather than an empty array; for example, "" gives null
        // while "ab" gives two bytes.
        if (text != null && text.length() > 0) {
            try {
                data = text.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Falls back to the platform default charset, but Java guarantees UTF-8 support,
                // so this branch is only a safeguard.
                data = text.getBytes();
            }
        }
        return data;
    }

    /**
     * 优先发送上报数据
     */
    public static void flush(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 8748, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 8748, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        try {
            // Any exception from LogSender is swallowed, so a failed flush is silent to the
            // caller.
            LogSender.getInstance(context).send(null, 0, 0L);
        } catch (Exception e) {
            // ignore
        }
    }

    static boolean isNetworkAvailable(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 8749, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 8749, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        return networkChecker.isNetworkAvailable(context);
    }

    public interface NetworkChecker {
        public boolean isNetworkAvailable(Context context);
    }

    public static class DefaultNetworkChecker implements NetworkChecker {

        @Override
        public boolean isNetworkAvailable(Context context) {
            // Reports no network, so isNetworkAvailable returns false until another checker is
            // installed.
            return false;
        }
    }

    /**
     * Although it is declared last, this field is set during class initialization, before any
     * static method of the class can run.
     */
    private static NetworkChecker networkChecker = new DefaultNetworkChecker();
}
