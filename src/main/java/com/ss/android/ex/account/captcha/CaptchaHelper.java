/*
 * Shows the captcha input dialog for an activity. It passes the image data, error message, error
 * code and result listener unchanged to InputCaptchaDialog.show, and only does so while the
 * activity is still alive.
 */
package com.ss.android.ex.account.captcha;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CaptchaHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Receives the typed code on submit. onDismiss comes from cancelling the dialog, not after a
     * submit.
     */
    public interface CaptchaResultListener {
        void onSubmit(String verifyCode);

        void onDismiss();
    }

    public static void showCaptchaDialog(Activity activity, String imageData, String errMsg,
                                         int errorCode, CaptchaResultListener listener) {
        if (PatchProxy.isSupport(new Object[]{activity, imageData, errMsg, new Integer(errorCode), listener}, null, changeQuickRedirect, true, 17716, new Class[]{Activity.class, String.class, String.class, Integer.TYPE, CaptchaResultListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, imageData, errMsg, new Integer(errorCode), listener}, null, changeQuickRedirect, true, 17716, new Class[]{Activity.class, String.class, String.class, Integer.TYPE, CaptchaResultListener.class}, Void.TYPE);
            return;
        }
        // A null, finishing or destroyed activity skips the dialog entirely, and then the listener
        // is never called.
        if (activity != null) {
            if (!activity.isFinishing()) {
                if (!activity.isDestroyed()) {
                    InputCaptchaDialog.show(activity, imageData, errMsg, errorCode, listener);
                }
            }
        }
    }

}
