/*
 * Builds and shows a confirmation AlertDialog and routes each user outcome to an optional
 * DialogCallback. onShow fires before the dialog is built, confirm on the positive button, cancel
 * on the negative button, and onCancelled when the dialog is cancelled rather than answered. Each
 * callback call is null-checked, so a null callback simply shows the dialog. Title and message are
 * applied only when non-empty, and the message is parsed as HTML.
 */
package com.ss.android.ex.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DialogHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static void showConfirmDialog(Context context, final DialogCallback callback, String title, String message,
                                         String positiveBtn, String negativeBtn) {
        if (PatchProxy.isSupport(new Object[]{context, callback, title, message, positiveBtn, negativeBtn}, null, changeQuickRedirect, true, 34324, new Class[]{Context.class, DialogCallback.class, String.class, String.class, String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, callback, title, message, positiveBtn, negativeBtn}, null, changeQuickRedirect, true, 34324, new Class[]{Context.class, DialogCallback.class, String.class, String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        // Fires before the builder is even created, so it runs even if building or showing the
        // dialog later fails.
        if (callback != null) {
            callback.onShow();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            // HTML tags in the message render as formatting, so callers must escape literal angle
            // brackets.
            builder.setMessage(android.text.Html.fromHtml(message));
        }
        // No explicit dismiss here. This relies on the builder's default of closing the dialog
        // after a button click.
        builder.setPositiveButton(positiveBtn, new DialogInterface.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (PatchProxy.isSupport(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 34325, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 34325, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                if (callback != null) {
                    callback.confirm();
                }
            }
        });
        builder.setNegativeButton(negativeBtn, new DialogInterface.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (PatchProxy.isSupport(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 34326, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 34326, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                if (callback != null) {
                    callback.cancel();
                }
                dialog.dismiss();
            }
        });
        // Triggered by cancellation, such as the back key, not by the buttons. So cancel() and
        // onCancelled() report different paths, and a caller may need to handle both.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (PatchProxy.isSupport(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 34327, new Class[]{DialogInterface.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 34327, new Class[]{DialogInterface.class}, Void.TYPE);
                    return;
                }
                if (callback != null) {
                    callback.onCancelled();
                }
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        // Outside taps no longer cancel, so only the back key or a button closes the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Callers must implement all four methods, even ones they ignore.
     */
    public interface DialogCallback {
        void confirm();
        void cancel();
        void onShow();
        void onCancelled();
    }
}
