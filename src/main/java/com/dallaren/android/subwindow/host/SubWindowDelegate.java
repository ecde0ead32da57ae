/*
 * Wraps another SubWindow and forwards every SubWindow call to it unchanged. Equality and hashing
 * also come from the wrapped window, so two delegates around equal windows are equal. That matters
 * wherever the scheduler compares windows with equals or keeps them in collections.
 */
package com.dallaren.android.subwindow.host;

import android.app.Activity;

import com.dallaren.android.subwindow.host.window.SubWindow;

public class SubWindowDelegate implements SubWindow {
    /**
     * This field is public and mutable, so changing it while the delegate sits in a hash-based
     * collection changes its hash code.
     */
    public SubWindow delegate;


    public SubWindowDelegate(SubWindow t) {
        this.delegate = t;
    }

    @Override
    public Prioritized getPriority() {
        return delegate.getPriority();
    }

    @Override
    public boolean isUrgent() {
        return delegate.isUrgent();
    }

    @Override
    public boolean canInterrupt() {
        return delegate.canInterrupt();
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public long getTimeout() {
        return delegate.getTimeout();
    }

    @Override
    public SubWindowConfig getConfig() {
        return delegate.getConfig();
    }

    @Override
    public Object getActivityIdentify(Activity activity) {
        return delegate.getActivityIdentify(activity);
    }

    @Override
    public void setActivityIdentify(Object activityIdentify) {
        delegate.setActivityIdentify(activityIdentify);
    }

    @Override
    public void show() {
        delegate.show();
    }

    @Override
    public void onPause() {
        delegate.onPause();
    }

    @Override
    public void onResume() {
        delegate.onResume();
    }

    @Override
    public boolean equals(Object obj) {
        // A delegate never equals a bare SubWindow, not even the one it wraps, because obj must
        // itself be a SubWindowDelegate.
        if (obj instanceof SubWindowDelegate) {
            if (delegate == null) {
                // Two delegates that both wrap null count as equal.
                return ((SubWindowDelegate) obj).delegate == null;
            }
            return delegate.equals(((SubWindowDelegate) obj).delegate);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null target hashes to 0, which keeps hashing consistent with equals.
        return delegate == null ? 0 : delegate.hashCode();
    }
}
