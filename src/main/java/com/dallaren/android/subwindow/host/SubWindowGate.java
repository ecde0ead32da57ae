/*
 * A single check that answers whether a subwindow may be shown.
 */
package com.dallaren.android.subwindow.host;

public interface SubWindowGate {
    boolean canShow();
}
