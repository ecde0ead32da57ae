package com.bytedance.ttnet;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

/** Stand-in for TTNet's host-app dependency (the maker's network SDK, not served): what the app tells the network stack. */
public interface TTNetDepend {
    Context getContext();

    ArrayList<String> getEmptyList();

    Map<String, String> getDomainMap();

    String[] getDomains();

    String getDomainSuffix();

    boolean isEnabled();

    String getDefaultDomain();

    String getSharedString(Context context, String key, String defaultValue);

    int getSharedInt(Context context, String key, int defaultValue);

    void putSharedValues(Context context, Map<String, ?> map);

    int getAppId();

    void monitorLogSend(String logType, JSONObject json);

    void reportMonitorLog(Context context, String eventKey, String objJson, JSONObject jsonObject);

    void reportCommonLog(Context context, JSONObject jsonObject);

    void onColdStartFinish();
}
