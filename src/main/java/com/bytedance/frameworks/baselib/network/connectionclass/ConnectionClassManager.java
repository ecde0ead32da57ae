/*
 * Measures download throughput by reading the device-wide received-byte counter once a second on a
 * dedicated handler thread, then passing each byte delta and elapsed time to a NetworkBase
 * listener that holds the bandwidth estimate. startSampling and stopSampling are reference
 * counted: the first start begins the poll loop, and the last stop ends it and reports a final
 * sample. If building the thread or handler throws, initFailed turns both calls into no-ops. Most
 * methods first ask Robust's PatchProxy whether a patch replaces them, and if one does, they run
 * it instead of the body.
 */
package com.bytedance.frameworks.baselib.network.connectionclass;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.common.utility.Logger;
import com.bytedance.platform.thread.PlatformThreadUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.atomic.AtomicInteger;

public class ConnectionClassManager {
    /**
     * Last counter reading, or -1 when there is no baseline. It is static, so every instance
     * shares one baseline, and a sample reports a delta only when this is already 0 or more.
     */
    private static long lastTotalRxBytes = -1;
    public static ChangeQuickRedirect changeQuickRedirect;

    /** Instance Holder **/
    private static class InstanceHolder {
        /**
         * Built lazily on the first getInstance call; class initialization makes sure only one
         * instance is created, even across threads.
         */
        public static final ConnectionClassManager INSTANCE = new ConnectionClassManager(NetworkBase.getInstance());
    }

    public static ConnectionClassManager getInstance() {
        return ConnectionClassManager.InstanceHolder.INSTANCE;
    }

    private final NetworkBase listener;
    private long lastSampleTime;

    private HandlerThread mThread;

    private class SamplingHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;

        public SamplingHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 8799, new Class[]{Message.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, 8799, new Class[]{Message.class}, Void.TYPE);
                return;
            }
            try {
                // Sample once per second while polling is active
                if (msg.what == 1) {
                    sampleTraffic();
                    // Re-posts after sampling while sampling is still on. sampleTraffic catches its
                    // own errors, so a failed sample does not end the loop. The lock keeps
                    // stopPolling from running between the check and the post.
                    synchronized (this) {
                        if (samplingCount.get() > 0) {
                            sendEmptyMessageDelayed(1, 1000);
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }


        }

        public void startPolling() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8800, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8800, new Class[0], Void.TYPE);
                return;
            }
            // Posts the first poll at once; handleMessage re-posts each later poll.
            sendEmptyMessage(1);
        }

        public synchronized void stopPolling() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8801, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8801, new Class[0], Void.TYPE);
                return;
            }
            // Drops any pending poll. A poll that is already running still finishes, but it skips
            // its re-post because samplingCount is already zero.
            removeMessages(1);
        }
    }

    private SamplingHandler handler;
    private AtomicInteger samplingCount;

    private boolean initFailed;

    public ConnectionClassManager(NetworkBase listener) {
        this.listener = listener;
        try {
            samplingCount = new AtomicInteger();
            mThread = PlatformThreadUtil.newThread("ParseThread");
            mThread.start();
            handler = new SamplingHandler(mThread.getLooper());
        } catch (final Throwable th) {
            initFailed = true;
        }
    }

    public void startSampling() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8794, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8794, new Class[0], Void.TYPE);
            return;
        }
        try {
            if (initFailed) return;
            // Only the call that moves the count from 0 to 1 starts polling, so nested starts
            // share one loop. The first poll only stores a baseline, because lastTotalRxBytes is
            // -1 after construction and after reset, so setting lastSampleTime after posting is
            // enough.
            if (samplingCount.getAndIncrement() == 0) {
                if (Logger.debug()) Logger.d("ConnectionClassManager", "startSampling");
                handler.startPolling();
                lastSampleTime = SystemClock.elapsedRealtime();
            }
        } catch (final Throwable th) {
            // ignored
        }
    }

    public void stopSampling() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8795, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8795, new Class[0], Void.TYPE);
            return;
        }
        try {
            if (initFailed) return;
            // Each stop must follow a matching start. When the count returns to zero, polling
            // stops and reset reports the bytes received since the last poll.
            if (samplingCount.decrementAndGet() == 0) {
                if (Logger.debug()) Logger.d("ConnectionClassManager", "stopSampling");
                handler.stopPolling();
                reset();
            }
        } catch (final Throwable th) {
            // ignored
        }
    }

    public void sampleTraffic() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8796, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8796, new Class[0], Void.TYPE);
            return;
        }
        try {
            // TrafficStats returns -1 (UNSUPPORTED) where the counter is unavailable;
            // lastTotalRxBytes then stays -1 and no sample is ever reported.
            long totalRxBytes = TrafficStats.getTotalRxBytes();
            long bytesRxBetweenPolls = totalRxBytes - lastTotalRxBytes;
            // The first reading after a start or a reset only sets the baseline. Example: readings
            // of 5,000,000 and then 5,250,000 one second apart give onBytesSampled(250000, about
            // 1000).
            if (lastTotalRxBytes >= 0) {
                // Guards lastSampleTime and the listener call, because reset runs this method on
                // the caller's thread while polls run on mThread.
                synchronized (this) {
                    final long timeNow = SystemClock.elapsedRealtime();
                    final long timeDelta = timeNow - lastSampleTime;
                    listener.onBytesSampled(bytesRxBetweenPolls, timeDelta);
                    lastSampleTime = timeNow;
                }
            }
            lastTotalRxBytes = totalRxBytes;
        } catch (final Throwable th) {
            th.printStackTrace();
        }
    }

    public void reset() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8797, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8797, new Class[0], Void.TYPE);
            return;
        }
        // Takes a final sample for the partial interval since the last poll, then clears the
        // baseline so the next startSampling begins from a fresh reading.
        sampleTraffic();
        lastTotalRxBytes = -1;
    }

    /** The bandwidth estimate (kbit/s) of the sampled traffic; -1 before any sample. */
    public double getBandwidth() {
        return listener.getBandwidth();
    }
}
