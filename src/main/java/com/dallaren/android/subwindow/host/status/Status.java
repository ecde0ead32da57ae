/*
 * The four scheduler states, each with one behaviour registered in SubWindowScheduler.
 */
package com.dallaren.android.subwindow.host.status;

public enum Status {
    OFF,
    IDLE,
    RUNNING,
    GAP
}
