/*
 * Base activity that tracks its own lifecycle state and forwards resume, pause, stop and destroy
 * events to registered LifeCycleMonitor objects. In onCreate each instance gets a recorder key
 * from ActivityRecorder, saved under "abs_Activity_Key" so a recreated activity keeps the same
 * key, and it registers with ActivityRecorder; onDestroy unregisters it. The flags mStatusActive,
 * mStatusStopped and mStatusDestroyed are set in the lifecycle callbacks and read by isActive,
 * isViewValid and isDestroyed. The lifecycle callbacks call the superclass first, then update the
 * flags, then notify monitors.
 */
package com.ss.android.ex.ui.app;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.article.common.monitor.data.ErrorMonitor;
import com.bytedance.common.utility.collection.ListenerList;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dallaren.android.activity.ActiveContext;
import com.ss.android.common.pagetracker.ActivityRecorder;

public abstract class AbsActivity extends AppCompatActivity implements
        ActiveContext, ActivityRecorder.KeyedRecorder, LifeCycleHost {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * True between onResume and the next onPause or onStop; isActive returns it.
     */
    protected boolean mStatusActive;
    /**
     * Set in onDestroy and never cleared; isViewValid and the isDestroyed fallback read it.
     */
    protected boolean mStatusDestroyed;
    /**
     * True from onStop until the next onStart.
     */
    public boolean mStatusStopped;

    /**
     * Notified on resume, pause, stop and destroy, in ListenerList iteration order; null entries
     * are skipped.
     */
    private ListenerList<LifeCycleMonitor> mMonitors = new ListenerList<LifeCycleMonitor>();

    /**
     * Identifies this activity to ActivityRecorder; taken from saved state when present so
     * recreation keeps the same key.
     */
    private String mKey;

    @Override
    public void onContentChanged() {

        // When PatchProxy reports support, the call is dispatched through it and the body below is
        // skipped; the same guard opens most methods in this class.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 34619, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 34619, new Class[0], Void.TYPE);
            return;
        }
        super.onContentChanged();

    }

    @Override
    public void registerLifeCycleMonitor(LifeCycleMonitor monitor) {
        if (PatchProxy.isSupport(new Object[]{monitor}, this, changeQuickRedirect, false, 34620, new Class[]{LifeCycleMonitor.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{monitor}, this, changeQuickRedirect, false, 34620, new Class[]{LifeCycleMonitor.class}, Void.TYPE);
            return;
        }
        mMonitors.add(monitor);
    }

    @Override
    public void unregisterLifeCycleMonitor(LifeCycleMonitor monitor) {
        if (PatchProxy.isSupport(new Object[]{monitor}, this, changeQuickRedirect, false, 34621, new Class[]{LifeCycleMonitor.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{monitor}, this, changeQuickRedirect, false, 34621, new Class[]{LifeCycleMonitor.class}, Void.TYPE);
            return;
        }
        mMonitors.remove(monitor);
    }

    @Override
    public String getRecorderKey() {
        return mKey;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 34622, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 34622, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // A key written by onSaveInstanceState survives recreation; otherwise ActivityRecorder
        // creates a fresh one. The key is set before ActivityRecorder.register, so registration
        // sees it.
        if (savedInstanceState != null && savedInstanceState.containsKey("abs_Activity_Key")) {
            mKey = savedInstanceState.getString("abs_Activity_Key");
        } else {
            mKey = ActivityRecorder.createActivityKey(this);
        }
        ActivityRecorder.register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        if (PatchProxy.isSupport(new Object[]{out}, this, changeQuickRedirect, false, 34623, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{out}, this, changeQuickRedirect, false, 34623, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onSaveInstanceState(out);
        if (out != null) {
            // Writes the key that onCreate and onRestoreInstanceState read back.
            out.putString("abs_Activity_Key", mKey);
            out.putBoolean("WORKAROUND_FOR_BUG_19917_KEY", true);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 34624, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 34624, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onRestoreInstanceState(savedInstanceState);
        // Replaces the key only when the bundle carries one; otherwise the key chosen in onCreate
        // stays.
        if (savedInstanceState != null && savedInstanceState.containsKey("abs_Activity_Key")) {
            mKey = savedInstanceState.getString("abs_Activity_Key");
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 34625, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 34625, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        // Set before notifying, so a monitor that calls isActive during onResume sees true.
        mStatusActive = true;
        if (!mMonitors.isEmpty()) {
            for (LifeCycleMonitor callback : mMonitors) {
                if (callback != null) {
                    callback.onResume();
                }
            }
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 34626, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 34626, new Class[0], Void.TYPE);
            return;
        }
        super.onStart();
        // Only clears the stopped flag; monitors receive no start event.
        mStatusStopped = false;
    }

    @Override
    public void onStop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 34627, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 34627, new Class[0], Void.TYPE);
            return;
        }
        super.onStop();
        mStatusStopped = true;
        // Clears the active flag as well as setting stopped, so isActive is false after onStop
        // whatever onPause did.
        mStatusActive = false;
        if (!mMonitors.isEmpty()) {
            for (LifeCycleMonitor callback : mMonitors) {
                if (callback != null) {
                    callback.onStop();
                }
            }
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 34628, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 34628, new Class[0], Void.TYPE);
            return;
        }
        super.onPause();
        mStatusActive = false;
        if (!mMonitors.isEmpty()) {
            for (LifeCycleMonitor callback : mMonitors) {
                if (callback != null) {
                    callback.onPause();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 34629, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 34629, new Class[0], Void.TYPE);
            return;
        }
        // An exception from super.onDestroy is reported to ErrorMonitor and swallowed, so the
        // flag, monitor notifications and recorder unregistration below still run.
        try {
            super.onDestroy();
        } catch (Exception e) {
            ErrorMonitor.ensureNotReachHere(e);
        }
        mStatusDestroyed = true;
        if (!mMonitors.isEmpty()) {
            for (LifeCycleMonitor callback : mMonitors) {
                if (callback != null) {
                    callback.onDestroy();
                }
            }
            // Monitors are dropped after their onDestroy call, so this instance sends them no
            // further events.
            mMonitors.clear();
        }
        ActivityRecorder.unregister(this);
    }

    @Override
    public boolean isActive() {
        return mStatusActive;
    }

    /**
     * False once onDestroy has run; it reads only the tracked flag, so it behaves the same on
     * every API level.
     */
    public boolean isViewValid() {
        return !mStatusDestroyed;
    }

    /**
     * Uses the tracked destroyed flag below API 17 or when the platform call fails.
     */
    @Override
    public boolean isDestroyed() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 34630, new Class[0], Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 34630, new Class[0], Boolean.TYPE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return mStatusDestroyed;
        } else {
            // Catching Throwable means errors, not only exceptions, from the platform call also
            // fall back to the tracked flag.
            try {
                return super.isDestroyed();
            } catch (Throwable t) {
                return mStatusDestroyed;
            }
        }
    }

    /**
     * Both switches return true here; subclasses can override them to return false.
     */
    public boolean enableInitHook() {
        return true;
    }

    public boolean enableMobClick() {
        return true;
    }
}
