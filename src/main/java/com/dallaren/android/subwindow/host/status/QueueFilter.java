/*
 * Decides whether the head window may run or must be set aside.
 */
package com.dallaren.android.subwindow.host.status;

import com.dallaren.android.subwindow.host.window.SubWindow;

public interface QueueFilter {
    boolean accepts(SubWindow subWindow);

}
