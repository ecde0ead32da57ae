/*
 * Stand-in for the resource-package SDK's update statistics (SDK, not served): one record per channel of
 * an update run, written as JSON.
 */
package com.bytedance.geckox.statistic.model;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StatisticModel {
    private final Map<String, PackageStatisticRecord> packages = new LinkedHashMap<>();

    public synchronized PackageStatisticRecord getPackageRecord(String channel) {
        PackageStatisticRecord record = packages.get(channel);
        if (record == null) {
            record = new PackageStatisticRecord();
            packages.put(channel, record);
        }
        return record;
    }

    public synchronized JSONObject toJson() {
        JSONArray list = new JSONArray();
        for (PackageStatisticRecord record : packages.values()) {
            JSONObject o = new JSONObject();
            for (Field f : PackageStatisticModel.class.getDeclaredFields()) {
                try {
                    Object value = f.get(record);
                    o.put(f.getName(), value instanceof List ? new JSONArray(String.valueOf(value)) : value);
                } catch (Exception ignored) {
                    // a field that cannot be written is left out
                }
            }
            list.put(o);
        }
        JSONObject result = new JSONObject();
        try {
            result.put("packages", list);
        } catch (Exception ignored) {
            // fixed key
        }
        return result;
    }

    public static class PackageStatisticModel {
        public String channel;
        public String accessKey;
        public String groupName;
        public String ac;
        public long fullPackageId;
        public long patchId;
        public String downloadUrl;
        public long downloadStartTime;
        public long downloadEndTime;
        public boolean downloadSuccess;
        public List<DownloadFailRecords> downloadFailRecords = new ArrayList<>();
        public String patchUrl;
        public long patchDownloadStartTime;
        public long patchDownloadEndTime;
        public boolean patchDownloadSuccess;
        public List<DownloadFailRecords> patchDownloadFailRecords = new ArrayList<>();
        public boolean verifySuccess;
        public long verifyEndTime;
        public String verifyErrorMsg;
        public boolean diffSuccess;
        public long diffEndTime;
        public String diffErrorMsg;
        public boolean unzipSuccess;
        public long unzipEndTime;
        public String unzipErrorMsg;
        public boolean copySuccess;
        public long copyEndTime;
        public String copyErrorMsg;
        public long moveEndTime;
        public boolean cleanSuccess;
        public long cleanEndTime;
        public String cleanErrorMsg;

        public static class DownloadFailRecords {
            public final String url;
            public final String reason;

            public DownloadFailRecords(String url, String reason) {
                this.url = url;
                this.reason = reason;
            }

            @Override
            public String toString() {
                return JSONObject.quote(url + ": " + reason);
            }
        }
    }
}
