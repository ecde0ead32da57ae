/*
 * Entry points that the lifecycle and callers use to drive the scheduler: resume, pause, offer and
 * remove.
 */
package com.dallaren.android.subwindow.host.status;

import com.dallaren.android.subwindow.host.window.SubWindow;

public interface StatusListener {
    public void setResumed(boolean current);

    public boolean offer(SubWindow subWindow);

    public void remove(SubWindow subWindow);

    public void onPause();
}
