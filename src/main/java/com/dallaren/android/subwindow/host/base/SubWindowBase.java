package com.dallaren.android.subwindow.host.base;

import android.app.Activity;
import android.app.Dialog;

import com.dallaren.android.subwindow.host.Prioritized;
import com.dallaren.android.subwindow.host.SubWindowConfig;
import com.dallaren.android.subwindow.host.TopActivityFinder;
import com.dallaren.android.subwindow.host.window.SubWindow;

import java.lang.ref.WeakReference;

/**
 * Base of a window that shows one piece of data. Subclasses make the priority message and the
 * policy, and either provide a dialog for the top activity or show the data themselves.
 */
public abstract class SubWindowBase<T> implements SubWindow {
    protected final T data;
    /**
     * The dialog that is showing, if any; close dismisses it through dismissDialog.
     */
    public WeakReference<?> dialogRef = new WeakReference<>(null);
    private Prioritized priority;
    private SubWindowConfig config;
    private Object activityIdentify;

    public SubWindowBase(T data) {
        this.data = data;
    }

    protected abstract Prioritized createMessage();

    protected abstract SubWindowConfig createPolicy();

    /**
     * A dialog to show on the given activity, or null to show through show(data).
     */
    public abstract Object provideDialog(Activity activity);

    public abstract void show(T data);

    /**
     * Dismisses the dialog kept in dialogRef.
     */
    public void dismissDialog() {
        Object dialog = dialogRef.get();
        if (dialog instanceof Dialog) {
            ((Dialog) dialog).dismiss();
        }
    }

    @Override
    public Prioritized getPriority() {
        if (priority == null) {
            priority = createMessage();
        }
        return priority;
    }

    @Override
    public boolean isUrgent() {
        return false;
    }

    @Override
    public boolean canInterrupt() {
        return false;
    }

    @Override
    public void close() {
        dismissDialog();
    }

    @Override
    public long getTimeout() {
        return 0;
    }

    @Override
    public SubWindowConfig getConfig() {
        if (config == null) {
            config = createPolicy();
        }
        return config;
    }

    @Override
    public Object getActivityIdentify(Activity activity) {
        return activity == null ? null : activity.hashCode();
    }

    @Override
    public void setActivityIdentify(Object activityIdentify) {
        this.activityIdentify = activityIdentify;
    }

    public Object getActivityIdentify() {
        return activityIdentify;
    }

    @Override
    public void show() {
        Activity activity = TopActivityFinder.findTopActivity();
        setActivityIdentify(getActivityIdentify(activity));
        Object dialog = activity == null ? null : provideDialog(activity);
        if (dialog instanceof Dialog) {
            dialogRef = new WeakReference<>(dialog);
            ((Dialog) dialog).show();
        } else {
            show(data);
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
