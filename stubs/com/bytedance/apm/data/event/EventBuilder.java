/*
 * Stand-in for the APM SDK's performance event (SDK, not served): a service type with its metrics and
 * dimensions, written as a "performance_monitor" log.
 */
package com.bytedance.apm.data.event;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBuilder {
    private String type;
    private JSONObject metrics;
    private JSONObject dimensions;

    public EventBuilder setType(String type) {
        this.type = type;
        return this;
    }

    public EventBuilder setMetrics(JSONObject metrics) {
        this.metrics = metrics;
        return this;
    }

    public EventBuilder setDimensions(JSONObject dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("log_type", "performance_monitor").put("service", type)
                .put("metrics", metrics).put("dimensions", dimensions).put("timestamp", System.currentTimeMillis());
    }
}
