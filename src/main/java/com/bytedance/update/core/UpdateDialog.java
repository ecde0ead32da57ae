/*
 * Base class for the update UI. Subclasses build the Dialog, and their buttons call confirm() or
 * cancel(), which forward to the updater's UpdateCallback with the stored updateInfo. updater and
 * updateInfo are public fields that must be set before either button method runs. A null callback
 * makes both methods do nothing.
 */
package com.bytedance.update.core;

import android.app.Dialog;
import android.content.Context;

import com.bytedance.net.request.RequestInfo;
import com.bytedance.update.AppUpdater;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 表示应用更新的UI
 */

public abstract class UpdateDialog {

    public AppUpdater updater;
    /**
     * updater的当前更新信息
     */
    public RequestInfo updateInfo;

    /**创建Dialog*/
    public abstract Dialog createDialog(Context context, final RequestInfo requestInfo);

    /**
     * 确认按钮点击
     */
    public final void confirm() {
        if(PatchProxy.isSupport(new Object[0],this, changeQuickRedirect,false,1891,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this, changeQuickRedirect,false,1891,new Class[0],Void.TYPE);
            return;
        }

        // confirm passes updateInfo as it stands at click time, so the field must already hold the
        // info the dialog shows.
        if (updater.callback == null) {
            return;
        }
        updater.callback.onConfirm(updateInfo, updater);
    }

    /**
     * 取消按钮点击
     */
    public final void cancel() {
        if(PatchProxy.isSupport(new Object[0],this, changeQuickRedirect,false,1892,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this, changeQuickRedirect,false,1892,new Class[0],Void.TYPE);
            return;
        }

        if (updater.callback == null) {
            return;
        }
        updater.callback.onCancel();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
