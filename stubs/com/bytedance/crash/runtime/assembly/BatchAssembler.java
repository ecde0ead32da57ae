/*
 * Stand-in for the crash SDK's batch assembly (SDK, not served): puts reports into one upload body, with the
 * device header and the common parameters; nothing to send gives null.
 */
package com.bytedance.crash.runtime.assembly;

import com.bytedance.crash.model.CrashLog;
import com.bytedance.crash.util.CollectionUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BatchAssembler {
    private static final BatchAssembler INSTANCE = new BatchAssembler();

    public static BatchAssembler getInstance() {
        return INSTANCE;
    }

    public CrashLog assemble(List<? extends CrashLog> logs) {
        if (logs == null || logs.isEmpty()) {
            return null;
        }
        JSONArray data = new JSONArray();
        for (CrashLog log : logs) {
            if (log != null) {
                data.put(log.json);
            }
        }
        if (data.length() == 0) {
            return null;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("data", data);
            body.put("header", b_2.sP());
        } catch (JSONException ignored) {
        }
        CollectionUtils.addCommonParams(body);
        return new CrashLog(body);
    }
}
