/*
 * Stand-in for the APM SDK's stored data item (SDK, not served): one monitor record as JSON.
 */
package com.bytedance.apm.entity;

import org.json.JSONObject;

public class DataItem {
    public long id;
    public String type;
    public JSONObject json;

    public DataItem(long id, String type, JSONObject json) {
        this.id = id;
        this.type = type;
        this.json = json;
    }
}
