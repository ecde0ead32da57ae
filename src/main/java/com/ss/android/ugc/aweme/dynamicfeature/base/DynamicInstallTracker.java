/*
 * Tracks the download and install of one plugin package for a screen, turning AppContext status
 * updates into UI calls, monitor reports and callbacks. A caller first runs
 * checkAndHandleInstalled. It reports a result that is already known, shows downloading UI for
 * work in progress, or else starts an install and shows confirm UI. Later updates arrive through
 * the listener added by register and are handled in handleStatus. Subclasses supply the UI hooks,
 * and the optional InstallCallback hears success or failure. Both paths share currentState and the
 * two timers.
 */
package com.ss.android.ugc.aweme.dynamicfeature.base;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.morpheus.AppContext;
import com.bytedance.state.PluginState;
import com.bytedance.state.StateListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ugc.aweme.df.base.monitor.InstallMonitor;

import java.lang.ref.WeakReference;

public abstract class DynamicInstallTracker {
    /**
     * When set, PatchProxy routes each guarded method to it instead of running the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    protected static final String TAG = DynamicInstallTracker.class.getSimpleName();
    //WeakReference to avoid activity leak
    protected WeakReference<Activity> activityRef;
    /**
     * Kept in a field so that unregister passes the same object that register added.
     */
    private StateListener statusListener;
    public InstallCallback listener;
    /**
     * Only updates whose packageName equals this are handled; it is also the key for querying,
     * starting installs and reporting.
     */
    private String mPackageName;
    // last handled status code, -1 when idle
    protected int currentState = -1;
    /**
     * Wall-clock time of the first DOWNLOADING update; -1 until then, and -1 again after
     * INSTALLING.
     */
    private long downloadStartTime = -1L;
    /**
     * Base on the elapsedRealtime clock that reportInstallResult measures the install duration
     * from.
     */
    private long startTimeMillis;

    static {
        // Runs on class load so AppContext is configured before any tracker queries it or
        // registers with it; init ignores repeat calls.
        InstallBootstrap.init();
    }

    /**
     * A context that is not an Activity leaves activityRef null, which turns every show-UI call in
     * this class into a no-op.
     */
    public DynamicInstallTracker(Context context, String packageName) {
        if (context instanceof Activity) {
            this.activityRef = new WeakReference<Activity>((Activity) context);
        }
        this.mPackageName = packageName;
        statusListener = state -> handleStatus(state);
    }

    private void handleStatus(final PluginState state) {
        if (PatchProxy.isSupport(new Object[]{state}, this, changeQuickRedirect, false, 40635, new Class[]{PluginState.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{state}, this, changeQuickRedirect, false, 40635, new Class[]{PluginState.class}, Void.TYPE);
            return;
        }
        // TextUtils.equals treats two nulls as equal and one null as unequal; updates for other
        // packages are dropped here, before any monitoring.
        if (!TextUtils.equals(this.mPackageName, state.packageName)) {
            return;
        }
        // Every matching update is reported to the monitor, whatever its status.
        InstallMonitor.onStatusUpdate(state.packageName);
        switch (state.status) {
            case 0:
                Log.i(TAG, "UNKNOWN");
                // UNKNOWN ends the attempt as a failure: the dialog closes and the result and
                // callback are reported, but no failed UI is shown.
                dismissProgressDialog();
                onInstallFailed();
                currentState = -1;
                break;
            case 1:
                Log.i(TAG, "PENDING");
                // onPending fires only when entering PENDING, so two PENDING updates in a row give
                // one call.
                if (currentState != 1) {
                    onPending();
                }
                currentState = 1;
                break;
            case 2:
                Log.i(TAG, "DOWNLOADING");
                // The first DOWNLOADING update records the start time; each later one writes the
                // time since then into state.downloadTime, e.g. a start at 1000 and an update at
                // 4000 gives 3000.
                if (downloadStartTime == -1) {
                    downloadStartTime = System.currentTimeMillis();
                } else {
                    state.downloadTime = System.currentTimeMillis() - downloadStartTime;
                }
                // Progress is forwarded on every DOWNLOADING update, while DOWNLOADED forwards it
                // only when first entered.
                onDownloadProgress(state.bytesDownloaded, state.totalBytesToDownload);
                currentState = 2;
                break;
            case 3:
                Log.i(TAG, "DOWNLOADED");
                if (currentState != 3) {
                    onDownloadProgress(state.bytesDownloaded, state.totalBytesToDownload);
                    currentState = 3;
                }
                break;
            case 4:
                Log.i(TAG, "INSTALLING");
                if (currentState != 4) {
                    currentState = 4;
                    // Clearing the start lets a later download begin a fresh timing.
                    if (downloadStartTime != -1) {
                        downloadStartTime = -1L;
                    }
                }
                break;
            case 5:
                Log.i(TAG, "INSTALLED");
                if (currentState != 5) {
                    dismissProgressDialog();
                    if (activityRef != null) {
                        // get() returns null once the activity has been collected, and that null
                        // is what the subclass receives.
                        showSuccessUi(activityRef.get());
                    }
                    onInstallSuccess();
                }
                // The tracker goes back to idle (-1) after the final result.
                currentState = -1;
                break;
            case 6:
                Log.i(TAG, "FAILED");
                if (currentState != 6) {
                    dismissProgressDialog();
                    if (activityRef != null) {
                        showFailedUi(activityRef.get());
                    }
                    onInstallFailed();
                }
                currentState = -1;
                break;
            case 7:
                Log.i(TAG, "CANCELED");
                currentState = -1;
                break;
            case 8:
                Log.i(TAG, "REQUIRES_USER_CONFIRMATION");
                currentState = 8;
                onUserConfirmationRequired(state);
                break;
            case 9:
                Log.i(TAG, "CANCELING");
                currentState = -1;
                break;
            default:
                break;
        }
    }

    private void onInstallFailed() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 40628, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 40628, new Class[0], Void.TYPE);
            return;
        }
        // 1 is the failure code passed to InstallMonitor.reportResult; onInstallSuccess passes 0.
        reportInstallResult(1);
        if (null != listener) {
            listener.onInstallFailed();
        }
    }

    private void onInstallSuccess() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 40629, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 40629, new Class[0], Void.TYPE);
            return;
        }
        reportInstallResult(0);
        if (null != listener) {
            listener.onInstallSuccess();
        }
    }

    private void reportInstallResult(int status) {
        if (PatchProxy.isSupport(new Object[]{status}, this, changeQuickRedirect, false, 40630, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{status}, this, changeQuickRedirect, false, 40630, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Measured from startTimeMillis, which only checkAndHandleInstalled sets, after its early
        // returns.
        InstallMonitor.reportResult(mPackageName, status, SystemClock.elapsedRealtime() - startTimeMillis);
    }

    /**
     * @return true: installed
     * false before done
     */
    public boolean checkAndHandleInstalled() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 40631, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 40631, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // False covers both a missing state and work still running; the end of running work
        // arrives later through handleStatus.
        PluginState state = AppContext.getPluginState(mPackageName);
        // -1 stands for no state in the check report.
        int status = state != null ? state.status : -1;
        InstallMonitor.reportCheckStatus(mPackageName, status);
        if (state == null) {
            if (null != listener) {
                listener.onInstallFailed();
            }
            return false;
        }
        if (state.status == 5) {
            if (null != listener) {
                listener.onInstallSuccess();
            }
            return true;
        }
        // Timing starts only here, after the early returns, so a missing or already-installed
        // plugin never resets it.
        startTimeMillis = SystemClock.elapsedRealtime();
        // A download or install already under way only needs its UI; any other status, such as
        // PENDING or FAILED, starts a new install.
        if ((state.status == 3) || (state.status == 2) || (state.status == 4)) {
            if (activityRef != null) {
                showDownloadingUi(activityRef.get());
            }
        } else {
            // Updates from this install reach handleStatus only through the listener added in
            // register, so register has to run first to see them.
            AppContext.startInstall(mPackageName);
            if (activityRef != null) {
                showConfirmUi(activityRef.get());
            }
        }
        return false;
    }

    public abstract void showSuccessUi(Context context);

    public abstract void showFailedUi(Context context);

    public abstract void showConfirmUi(Context context);

    public abstract void showDownloadingUi(Context context);

    public abstract void onPending();

    public abstract void onDownloadProgress(long progress, long total);

    public abstract void dismissProgressDialog();

    public void register() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 40632, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 40632, new Class[0], Void.TYPE);
            return;
        }
        AppContext.registerListener(statusListener);
    }

    public void unregister() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 40633, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 40633, new Class[0], Void.TYPE);
            return;
        }
        AppContext.unregisterListener(statusListener);
    }

    public void onUserConfirmationRequired(PluginState state) {
        if (activityRef == null)
            return;
    }

    public int calculatePercent(long bytesDownloaded, long totalBytesDownloaded) {
        if (PatchProxy.isSupport(new Object[]{new Long(bytesDownloaded), new Long(totalBytesDownloaded)}, this, changeQuickRedirect, false, 40634, new Class[]{Long.TYPE, Long.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{new Long(bytesDownloaded), new Long(totalBytesDownloaded)}, this, changeQuickRedirect, false, 40634, new Class[]{Long.TYPE, Long.TYPE}, Integer.TYPE)).intValue();
        }
        int percent = 0;
        // Zero or negative inputs give 0, which also avoids dividing by zero.
        if (bytesDownloaded > 0 && totalBytesDownloaded > 0) {
            // Computed in float and rounded up: 1 byte of 3 is 33.3, giving 34, so any nonzero
            // progress shows at least 1.
            percent = (int) Math.ceil(bytesDownloaded * 100.0f / totalBytesDownloaded);
        }
        // Clamps overshoot, e.g. 150 of 100 bytes gives 100.
        return Math.max(0, Math.min(percent, 100));
    }

    /**
     * Optional observer set through the public listener field; it receives the success or failure
     * decided by checkAndHandleInstalled or handleStatus.
     */
    public interface InstallCallback {
        void onInstallSuccess();

        void onInstallFailed();
    }
}
