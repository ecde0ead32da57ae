/*
 * Maps an account error code to a user-facing string from the app's resources, falling back to the
 * generic network error text.
 */
package com.ss.android.ex.account.error;

import android.content.Context;

import com.bytedance.sdk.account.error.BaseErrorMessages;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.exo.kid.R;

public class ErrorMessages extends BaseErrorMessages {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String getErrorMessage(Context context, int errorCode) {
        if (PatchProxy.isSupport(new Object[]{context, new Integer(errorCode)}, null, changeQuickRedirect, true, 17749, new Class[]{Context.class, Integer.TYPE}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{context, new Integer(errorCode)}, null, changeQuickRedirect, true, 17749, new Class[]{Context.class, Integer.TYPE}, String.class);
        }
        String res = context.getString(R.string.global_networkerro);
        // Codes -12 to -15 and every unlisted code get the network error text. That includes -16
        // and -19, which getErrorCode returns. Only -18 gets the unknown-error text.
        switch (errorCode) {
            case -15:
            case -14:
            case -13:
            case -12:
                res = context.getString(R.string.global_networkerro);
                break;
            case -18:
                res = context.getString(R.string.global_erro_notknow);
                break;
            default:
                break;
        }

        return res;
    }
}
