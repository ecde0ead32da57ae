/*
 * Holds an optional listener and forwards task lifecycle events to it: start, cancel, result,
 * error and progress. Each notify method first offers the call to the PatchProxy redirect. Without
 * a redirect, it calls the matching listener method if a listener is set, and otherwise does
 * nothing. The listener receives the task passed in as an argument, which need not be this object.
 * The type parameter T fixes the type of the response handed to notifyResult.
 */
package com.ss.android.ugc.effectmanager.effect.task;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ugc.effectmanager.common.model.EffectError;

/**
 * 可以取消的Task，将执行状态通知给listener。
 */
public class CancelableTask<T> {
    /**
     * Public and unsynchronized, so assign it before the task starts reporting. Events sent while
     * it is null are discarded, not queued.
     */
    public CancelableTaskListener<T> listener;

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 是否已取消
     */
    public boolean mCanceled;

    public void notifyStart(CancelableTask<T> task) {
        if (PatchProxy.isSupport(new Object[]{task}, this,
                changeQuickRedirect, false, 41314, new Class[]{CancelableTask.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{task}, this,
                    changeQuickRedirect, false, 41314, new Class[]{CancelableTask.class}, Void.TYPE);
            return;
        }
        if (listener != null) {
            listener.onStart(task);
        }
    }

    public void notifyCancel(CancelableTask<T> task) {
        if (PatchProxy.isSupport(new Object[]{task}, this,
                changeQuickRedirect, false, 41315, new Class[]{CancelableTask.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{task}, this,
                    changeQuickRedirect, false, 41315, new Class[]{CancelableTask.class}, Void.TYPE);
            return;
        }
        if (listener != null) {
            listener.onCancel(task);
        }
    }

    public void notifyResult(CancelableTask<T> task, T response) {
        if (PatchProxy.isSupport(new Object[]{task, response}, this,
                changeQuickRedirect, false, 41316, new Class[]{CancelableTask.class, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{task, response}, this,
                    changeQuickRedirect, false, 41316, new Class[]{CancelableTask.class, Object.class}, Void.TYPE);
            return;
        }
        if (listener != null) {
            listener.onResult(task, response);
        }
    }

    public void notifyError(CancelableTask<T> task, EffectError error) {
        if (PatchProxy.isSupport(new Object[]{task, error}, this,
                changeQuickRedirect, false, 41317, new Class[]{CancelableTask.class, EffectError.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{task, error}, this,
                    changeQuickRedirect, false, 41317, new Class[]{CancelableTask.class, EffectError.class}, Void.TYPE);
            return;
        }
        if (listener != null) {
            listener.onError(task, error);
        }
    }

    /**
     * progress and size are forwarded unchanged, and no range is checked here.
     */
    public void notifyProgress(CancelableTask<T> task, int progress, long size) {
        if (PatchProxy.isSupport(new Object[]{task, new Integer(progress), new Long(size)}, this,
                changeQuickRedirect, false, 41318, new Class[]{CancelableTask.class, int.class, long.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{task, new Integer(progress), new Long(size)}, this,
                    changeQuickRedirect, false, 41318, new Class[]{CancelableTask.class, int.class, long.class}, Void.TYPE);
            return;
        }
        if (listener != null) {
            listener.onProgress(task, progress, size);
        }
    }

    public void execute() {

    }
}
