/*
 * Contract for adding and removing LifeCycleMonitor objects; AbsActivity implements it.
 */
package com.ss.android.ex.ui.app;

public interface LifeCycleHost {
    void registerLifeCycleMonitor(LifeCycleMonitor callback);

    void unregisterLifeCycleMonitor(LifeCycleMonitor callback);
}
