package com.bytedance.apm.battery.monitor;

import com.bytedance.apm.ApmConfig;
import com.bytedance.apm.battery.dispatch.BatteryEventDispatcher;
import com.bytedance.apm.core.ActivityLifeObserver;
import com.bytedance.apm.thread.MainThreadExecutor;
import com.bytedance.apm.entity.ApmEvent;

/**
 * Bases battery listeners that report a foreground flag. Each release posts that flag to the main
 * thread, where the subclass receives it through onStateChanged. Subclasses can log durations
 * through recordEvent, which sends an ApmEvent tagged with this tracker's type to the shared
 * dispatcher.
 */
public abstract class StateTracker implements BatteryListener {
    public boolean enabled;
    boolean mIsFront;
    private String mType;

    StateTracker(String type) {
        mType = type;
        enabled = ApmConfig.isEnabled();
        mIsFront = ActivityLifeObserver.getInstance().isForeground();
    }

    @Override
    public void onStop() {
        mIsFront = true;
    }

    @Override
    public void onStart() {
        mIsFront = false;
    }

    @Override
    public void onRelease() {
        // The flag is captured now, so a later start or stop does not change the value delivered.
        notifyStateChanged(mIsFront);
    }

    void notifyStateChanged(final boolean state) {
        MainThreadExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                onStateChanged(state);
            }
        });
    }

    void recordEvent(final boolean front, final long totalTime) {
        // The timestamp is taken on the calling thread, not when the dispatcher handles the event.
        long timeStamp = System.currentTimeMillis();
        ApmEvent event = new ApmEvent(front, timeStamp, mType, totalTime);
        BatteryEventDispatcher.getInstance().addEvent(event);
    }

    public abstract void onStateChanged(boolean state);
}
