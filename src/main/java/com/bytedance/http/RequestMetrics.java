/*
 * Collects one request's timing marks and stage costs in public fields that the call and
 * interceptor code fill in, and turns them into a single JSON string. toJson puts together up to
 * four sections: device info (only once fallback has been set), base timings with derived
 * durations, callback-stage costs and per-interceptor costs. Stages that are never recorded keep
 * their defaults of -1 or 0. Derived durations are chained, so once one is invalid, every later
 * one is reported as -1.
 */
package com.bytedance.http;

import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestMetrics {
    public long createRetrofitTime;
    public long loadServiceMethodStart, loadServiceMethodEnd, enqueueStart, executeStart;
    public long executeCallStart, executeCallEnd;
    public long requestParseStart, requestParseEnd;
    public long responseParseStart, responseParseEnd;
    /**
     * interceptStartTime is an uptime reading, while appRequestStartTime and
     * beforeAllInterceptTime hold wall-clock milliseconds from System.currentTimeMillis, so those
     * two are reported raw and never subtracted from uptime marks.
     */
    public long interceptStartTime, appRequestStartTime, beforeAllInterceptTime;
    public long callServerInterceptTime;
    public long reportTime;
    /**
     * -1 means unset; any other value also adds the "model" device section to the output.
     */
    public int fallback = -1;
    /**
     * Entries are copied verbatim under "request" and "response" in the interceptor section, and
     * an empty map leaves its key out entirely.
     */
    public Map<String, Long> requestCosts = new HashMap<>();
    public Map<String, Long> responseCosts = new HashMap<>();
    /**
     * Callback-stage costs are written as they are, so a stage that never ran shows up as -1.
     */
    public long filterUrl = -1;
    public long addCommonParam = -1;
    public long requestVerify = -1;
    public long encryptRequest = -1;
    public long genReqTicket = -1;
    public long checkReqTicket = -1;
    public long preCdnVerify = -1;
    public long addClientKey = -1;
    public long updateClientKey = -1;
    public long postCdnVerify = -1;
    public long commandListener = -1;

    public String toJson() {
        JSONObject metricsData = new JSONObject();
        try {
            if (fallback != -1) {
                metricsData.put("model", buildDeviceInfo());
            }
            metricsData.put("base", buildBaseTimings());
            metricsData.put("callback", buildCallbackTimings());
            metricsData.put("interceptor", buildInterceptorTimings());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return metricsData.toString();
    }

    private JSONObject buildDeviceInfo() {
        JSONObject modelData = new JSONObject();
        try {
            modelData.put("model", Build.MODEL);
            // Stays an empty string when SUPPORTED_ABIS is null or empty.
            String abis = "";
            // Before Lollipop only a single CPU_ABI exists; later releases give a list, rendered
            // by List.toString as, for example, "[arm64-v8a, armeabi-v7a]".
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                abis = Build.CPU_ABI;
            } else {
                String[] abiArray = Build.SUPPORTED_ABIS;
                if (abiArray != null && abiArray.length > 0) {
                    abis = Arrays.asList(abiArray).toString();
                }
            }
            modelData.put("abis", abis);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelData;
    }

    private JSONObject buildBaseTimings() {
        JSONObject baseData = new JSONObject();
        try {
            baseData.put("fallback", fallback);
            baseData.put("createRetrofitTime", createRetrofitTime);
            baseData.put("appRequestStartTime", appRequestStartTime);
            baseData.put("beforeAllInterceptTime", beforeAllInterceptTime);
            baseData.put("callServerInterceptTime", callServerInterceptTime);
            baseData.put("reportTime", reportTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The flag is threaded through each putDuration call in order. For example, if
        // loadServiceMethodStart is 100 and loadServiceMethodEnd is 90, loadServiceMethod becomes
        // -1 and every later duration is also -1, even when its own marks are consistent.
        boolean isValid = true;
        isValid = putDuration(baseData, "loadServiceMethod", loadServiceMethodStart,
                loadServiceMethodEnd, isValid);
        // A positive enqueueStart marks the asynchronous path, so exactly one of enqueueWait or
        // executeWait is written, measured up to interceptStartTime.
        if (enqueueStart > 0) {
            isValid = putDuration(baseData, "enqueueWait", enqueueStart, interceptStartTime,
                    isValid);
        } else {
            isValid = putDuration(baseData, "executeWait", executeStart, interceptStartTime,
                    isValid);
        }
        isValid = putDuration(baseData, "executeCall", executeCallStart, executeCallEnd, isValid);
        isValid = putDuration(baseData, "requestParse", requestParseStart, requestParseEnd,
                isValid);
        isValid = putDuration(baseData, "responseParse", responseParseStart, responseParseEnd,
                isValid);
        return baseData;
    }

    private JSONObject buildCallbackTimings() {
        JSONObject callbackData = new JSONObject();
        try {
            callbackData.put("filterUrl", filterUrl);
            callbackData.put("addCommonParam", addCommonParam);
            callbackData.put("requestVerify", requestVerify);
            callbackData.put("encryptRequest", encryptRequest);
            callbackData.put("genReqTicket", genReqTicket);
            callbackData.put("checkReqTicket", checkReqTicket);
            callbackData.put("preCdnVerify", preCdnVerify);
            callbackData.put("postCdnVerify", postCdnVerify);
            callbackData.put("addClientKey", addClientKey);
            callbackData.put("updateClientKey", updateClientKey);
            callbackData.put("commandListener", commandListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return callbackData;
    }

    private JSONObject buildInterceptorTimings() {
        JSONObject status = new JSONObject();
        try {
            if (!requestCosts.isEmpty()) {
                JSONObject interceptorRequestCosts = new JSONObject();
                for (Map.Entry<String, Long> entry : requestCosts.entrySet()) {
                    interceptorRequestCosts.put(entry.getKey(), entry.getValue());
                }
                status.put("request", interceptorRequestCosts);
            }
            if (!responseCosts.isEmpty()) {
                JSONObject interceptorResponseCosts = new JSONObject();
                for (Map.Entry<String, Long> entry : responseCosts.entrySet()) {
                    interceptorResponseCosts.put(entry.getKey(), entry.getValue());
                }
                status.put("response", interceptorResponseCosts);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * Writes end minus start, or -1 when an earlier duration already failed or start is after end,
     * and returns the validity for the next call. Start 100 and end 130 give 30; two unset marks
     * (both 0) give 0 and still count as valid.
     */
    private boolean putDuration(JSONObject status, String key, long start, long end,
            boolean isValid) {
        try {
            if (!isValid || start > end) {
                status.put(key, -1);
                return false;
            }
            status.put(key, end - start);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when put throws, and then the chain is treated as invalid.
        return false;
    }

}
