/*
 * Accumulates CPU samples into running sums for each current page and later reports their averages
 * as "cpu" events. recordCpuStat keys each sample by the page PerfCache returns. It creates a
 * summary with count 1 on first sight and adds to that summary afterwards. flushStale holds the
 * map's lock while it removes summaries older than a given age. For each removed summary it passes
 * the sums divided by the count to reportCpuStat, which builds the metrics and the scene dimension
 * and hands the event to the EventDispatcher. The aggregator is one lazily created singleton
 * owning a single map.
 */
package com.bytedance.apm.perf;

import android.util.Log;

import com.bytedance.apm.data.dispatch.EventDispatcher;
import com.bytedance.apm.data.event.EventBuilder;
import com.bytedance.apm.util.ProcessStatUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CpuStatAggregator {
    /**
     * Hot-patch hook from the Robust library: each method first asks PatchProxy whether a patch
     * applies to it, and if one does, runs the patch instead of its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Maps a page key to that page's running summary; an entry lives from its first sample until
     * flushStale removes it.
     */
    private final HashMap<String, CpuStatSummary> statMap = new HashMap<>();

    /**
     * The holder defers building the instance until getInstance first touches it, and class
     * initialization guarantees it is created once.
     */
    private static class SingletonHolder {
        public static final CpuStatAggregator INSTANCE = new CpuStatAggregator();
    }

    public static CpuStatAggregator getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Stores sums rather than averages, so the reporter divides each sum by count; count starts at
     * 1 and only grows, so that division never meets zero.
     */
    public static class CpuStatSummary {
        int count;
        double maxStatSpeedSum;
        double maxUsageRateSum;
        String scene;
        double statSpeedSum;
        long timestamp;
        String type;
        double usageRateSum;

        public CpuStatSummary(String type, long timestamp, double usageRate, double maxUsageRate, double statSpeed, double maxStatSpeed) {
            this.type = type;
            this.usageRateSum = usageRate;
            this.maxUsageRateSum = maxUsageRate;
            this.statSpeedSum = statSpeed;
            this.maxStatSpeedSum = maxStatSpeed;
            this.timestamp = timestamp;
            this.count = 1;
        }

        public CpuStatSummary setScene(String scene) {
            this.scene = scene;
            return this;
        }
    }

    public void recordCpuStat(double usageRate, double maxUsageRate, double statSpeed, double maxStatSpeed) {
        if (PatchProxy.isSupport(new Object[]{new Double(usageRate), new Double(maxUsageRate), new Double(statSpeed), new Double(maxStatSpeed)}, this, changeQuickRedirect, false, 1146, new Class[]{Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Double(usageRate), new Double(maxUsageRate), new Double(statSpeed), new Double(maxStatSpeed)}, this, changeQuickRedirect, false, 1146, new Class[]{Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE}, Void.TYPE);
            return;
        }
        // Appending a null page yields the text "null", so all such samples share one key.
        String currentPage = PerfCache.getInstance().getCurrentPage();
        StringBuilder sb = new StringBuilder("");
        sb.append(currentPage);
        String pageKey = sb.toString();
        CpuStatSummary cpuStatSummary = this.statMap.get(pageKey);
        if (cpuStatSummary == null) {
            // The first sample seeds every sum directly with count 1; for example, usage 10
            // becomes usageRateSum 10.
            CpuStatSummary newSummary = new CpuStatSummary("cpu", System.currentTimeMillis(), usageRate, maxUsageRate, statSpeed, maxStatSpeed);
            newSummary.setScene(PerfCache.getInstance().getCurrentPage());
            this.statMap.put(pageKey, newSummary);
            return;
        }
        // Later samples add to each sum: after usage 10, 20 and 30 the sum is 60 with count 3, so
        // a flush reports 20.
        cpuStatSummary.count++;
        cpuStatSummary.statSpeedSum += statSpeed;
        cpuStatSummary.usageRateSum += usageRate;
        cpuStatSummary.maxUsageRateSum += maxUsageRate;
        cpuStatSummary.maxStatSpeedSum += maxStatSpeed;
        // Replaces a sum with the new sample when the total ends below it, which can happen only
        // when the earlier total was negative.
        if (cpuStatSummary.usageRateSum < usageRate) {
            cpuStatSummary.usageRateSum = usageRate;
        }
        if (cpuStatSummary.statSpeedSum < statSpeed) {
            cpuStatSummary.statSpeedSum = statSpeed;
        }
        this.statMap.put(pageKey, cpuStatSummary);
    }

    // Reports and removes every entry older than the given age in milliseconds.
    public void flushStale(long maxAgeMillis) {
        if (PatchProxy.isSupport(new Object[]{new Long(maxAgeMillis)}, this, changeQuickRedirect, false, 1147, new Class[]{Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(maxAgeMillis)}, this, changeQuickRedirect, false, 1147, new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        try {
            long currentTimeMillis = System.currentTimeMillis();
            synchronized (this.statMap) {
                if (!this.statMap.isEmpty()) {
                    Iterator it = this.statMap.entrySet().iterator();
                    while (it.hasNext()) {
                        CpuStatSummary cpuStatSummary = (CpuStatSummary) ((Map.Entry) it.next()).getValue();
                        // Age counts from the entry's first sample, because later samples never
                        // update the timestamp. For example, a timestamp of 1000, a current time
                        // of 6500 and maxAgeMillis of 5000 give an age of 5500, so the entry is flushed. An
                        // age exactly equal to maxAgeMillis is kept.
                        if (currentTimeMillis - cpuStatSummary.timestamp > maxAgeMillis) {
                            // Removing through the iterator keeps the loop valid while the map
                            // shrinks; the report runs while the lock is still held.
                            it.remove();
                            reportCpuStat(cpuStatSummary.scene, cpuStatSummary.usageRateSum / ((double) cpuStatSummary.count), cpuStatSummary.maxUsageRateSum / ((double) cpuStatSummary.count), cpuStatSummary.statSpeedSum / ((double) cpuStatSummary.count), cpuStatSummary.maxStatSpeedSum / ((double) cpuStatSummary.count));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure ends the flush here, so entries the loop had not yet reached stay in the
            // map for a later call.
            Log.e("DataAggregator", "handleLogToQueue function failed :" + e.toString());
        }
    }

    private void reportCpuStat(String scene, double usageRate, double maxUsageRate, double statSpeed, double maxStatSpeed) {
        if (PatchProxy.isSupport(new Object[]{scene, new Double(usageRate), new Double(maxUsageRate), new Double(statSpeed), new Double(maxStatSpeed)}, this, changeQuickRedirect, false, 1148, new Class[]{String.class, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{scene, new Double(usageRate), new Double(maxUsageRate), new Double(statSpeed), new Double(maxStatSpeed)}, this, changeQuickRedirect, false, 1148, new Class[]{String.class, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE}, Void.TYPE);
            return;
        }
        // A JSONException raised while building the objects is swallowed, so that event is dropped
        // without a log.
        try {
            JSONObject metrics = new JSONObject();
            // Usage figures are sent only when both averages exceed -1.0 and
            // ProcessStatUtils.isProcStatCanRead() allows it; the stat-speed pair is always sent.
            if (usageRate > -1.0 && maxUsageRate > -1.0 && ProcessStatUtils.isProcStatCanRead()) {
                metrics.put("app_usage_rate", usageRate);
                metrics.put("app_max_usage_rate", maxUsageRate);
            }
            metrics.put("app_stat_speed", statSpeed);
            metrics.put("app_max_stat_speed", maxStatSpeed);
            JSONObject dimensions = new JSONObject();
            dimensions.put("scene", scene);
            // The event carries type "cpu", the averaged metrics, and the page as its scene
            // dimension.
            EventBuilder event = new EventBuilder().setType("cpu").setMetrics(metrics).setDimensions(dimensions);
            EventDispatcher.getInstance().dispatch(event);
        } catch (JSONException e) {
        }
    }
}
