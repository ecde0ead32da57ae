/*
 * Declares switches for dispatch and execute monitoring and debugging, and four report calls that
 * each take a JSONObject payload.
 */
package com.ss.android.ugc.aweme.executor;

import org.json.JSONObject;

public interface ThreadPoolMonitor {
    boolean isDispatchMonitorEnabled();

    boolean isExecuteMonitorEnabled();

    boolean isDispatchDebugEnabled();

    boolean isExecuteDebugEnabled();

    void reportDispatchTimeout(JSONObject jSONObject);

    void reportExecuteTimeout(JSONObject jSONObject);

    void reportSlowDispatch(JSONObject jSONObject);

    void reportSlowExecute(JSONObject jSONObject);
}
