package com.ss.android.ex.ui.app;

/**
 * Registered with a LifeCycleHost; AbsActivity calls these from its own lifecycle methods.
 */
public interface LifeCycleMonitor {
    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
