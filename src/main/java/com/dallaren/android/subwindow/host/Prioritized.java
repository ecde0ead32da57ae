/*
 * Comparable priority used to order SubWindows in the scheduler's queues.
 */
package com.dallaren.android.subwindow.host;

public interface Prioritized extends Comparable<Prioritized> {


}
