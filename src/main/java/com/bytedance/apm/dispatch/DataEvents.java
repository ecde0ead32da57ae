/*
 * Reports each stage of a record's path (receipt, cache, database save and read, queueing for
 * send, send start and send response) to DataCenter listeners, each stage under its own event
 * name. onDataReceived attaches the DATA_DOCTOR block that DataCenter.dispatch needs before it
 * passes any item on. The database methods dispatch the json of each DataItem they are given. The
 * send-side methods take a whole package, parsing raw bytes into JSON where needed, and dispatch
 * each element of its "data" array and then of its "timer" array. Send responses first write the
 * result length and URL into each element's block.
 */
package com.bytedance.apm.dispatch;

import android.text.TextUtils;

import com.bytedance.apm.ApmConfig;
import com.bytedance.apm.entity.DataItem;
import com.bytedance.apm.util.ProcessUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataEvents {

    public static void onDataReceived(String type, String subtype, JSONObject json,
                                      boolean sample, boolean saveImmediate, boolean uploadImmediate, int id) {
        // The block is attached to json itself, so any later dispatch of this same object carries
        // these fields; DataCenter.dispatch drops objects that lack it.
        JSONObject doctor = new JSONObject();
        try {
            doctor.put("DATA_ID", id);
            doctor.put("DATA_PROCESS", ProcessUtils.getCurProcessName(ApmConfig.getContext()));
            doctor.put("DATA_TYPE", type);
            doctor.put("DATA_SUBTYPE", subtype);
            doctor.put("DATA_SAMPLE", sample);
            doctor.put("DATA_SAVE_DB_IMMEDIATE", saveImmediate);
            doctor.put("DATA_UPLOAD_IMMEDIATE", uploadImmediate);
            // A null json throws a NullPointerException here, which is caught below, so nothing is
            // dispatched.
            json.put("DATA_DOCTOR", doctor);

            // dispatch then adds a DATA_RECEIVE timestamp next to these fields.
            DataCenter.getInstance().dispatch("DATA_RECEIVE", json);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onDataCached(JSONObject json) {
        try {
            DataCenter.getInstance().dispatch("DATA_CACHE", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onSaveToDbList(List<DataItem> datas) {
        if (datas != null && datas.size() > 0) {

            // Gives one DATA_SAVE_TO_DB dispatch per item, in list order; dispatch skips an item
            // whose json is null.
            for (DataItem item : datas) {
                DataCenter.getInstance().dispatch("DATA_SAVE_TO_DB", item.json);
            }
        }
    }

    public static void onSaveToDb(DataItem data) {
        if (data != null) {
            DataCenter.getInstance().dispatch("DATA_SAVE_TO_DB", data.json);
        }
    }

    public static void onGetFromDbList(List<DataItem> datas) {
        if (datas != null && datas.size() > 0) {

            // Same as onSaveToDbList, but for records read back, under DATA_GET_FROM_DB.
            for (DataItem item : datas) {
                DataCenter.getInstance().dispatch("DATA_GET_FROM_DB", item.json);
            }
        }
    }

    public static void onSaveToSendDb(JSONObject dataPackage) {
        if (dataPackage != null) {
            // This takes a whole package rather than one record, so its data and timer entries are
            // dispatched one at a time.
            dispatchEvent(dataPackage, "DATA_SAVE_TO_SEND_DB");
        }
    }


    public static void onSendBegin(byte[] bytes) {
        if (bytes != null) {
            // The bytes are decoded with the platform default charset. Empty text is dropped
            // before parsing, and text that is not a JSON object raises a JSONException, which is
            // only printed.
            String data = new String(bytes);
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject dataPackage = new JSONObject(data);
                    dispatchEvent(dataPackage, "DATA_SEND_BEGIN");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void onSendResponse(String url, byte[] bytes, int contentLength) {
        if (bytes != null) {
            String data = new String(bytes);
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject dataPackage = new JSONObject(data);
                    // contentLength is passed through unchecked and later stored as
                    // DATA_SEND_RESULT.
                    dispatchSendResult(dataPackage, contentLength, url);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Dispatches every entry of the package's "data" and "timer" arrays under the given event name
    private static void dispatchEvent(JSONObject dataPackage, String name) {
        if (dataPackage != null) {
            try {
                // optJSONArray returns null for a missing or non-array key, so a package holding
                // only one of the two arrays is still handled.
                JSONArray dataArray = dataPackage.optJSONArray("data");
                JSONArray timerArray = dataPackage.optJSONArray("timer");
                if (dataArray != null) {
                    for (int i = 0; i < dataArray.length(); i++) {
                        // getJSONObject throws on a non-object entry, and the single outer catch
                        // then drops the remaining entries and the timer array; for example, data
                        // [a, 5, b] dispatches only a.
                        JSONObject data = dataArray.getJSONObject(i);
                        DataCenter.getInstance().dispatch(name, data);
                    }
                }
                if (timerArray != null) {
                    for (int i = 0; i < timerArray.length(); i++) {
                        JSONObject data = timerArray.getJSONObject(i);
                        DataCenter.getInstance().dispatch(name, data);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works like dispatchEvent, but fires DATA_SEND_END after writing DATA_SEND_RESULT and
     * DATA_SEND_URL into each element's DATA_DOCTOR block.
     */
    private static void dispatchSendResult(JSONObject dataPackage, int contentLength, String url) {
        if (dataPackage != null) {
            try {
                JSONArray dataArray = dataPackage.optJSONArray("data");
                JSONArray timerArray = dataPackage.optJSONArray("timer");
                if (dataArray != null) {
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject item = dataArray.getJSONObject(i);
                        // This inner catch keeps a missing DATA_DOCTOR from stopping the loop, but
                        // DataCenter.dispatch will still skip that item, because it needs the same
                        // block.
                        try {
                            JSONObject doctor = item.getJSONObject("DATA_DOCTOR");
                            doctor.put("DATA_SEND_RESULT", contentLength);
                            doctor.put("DATA_SEND_URL", url);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The stamping happens before dispatch, so listeners find the result and
                        // URL already in the block, next to the DATA_SEND_END time that dispatch
                        // adds.
                        DataCenter.getInstance().dispatch("DATA_SEND_END", item);
                    }
                }
                if (timerArray != null) {
                    for (int j = 0; j < timerArray.length(); j++) {
                        // Timer entries get the same handling after all data entries; for example,
                        // data [a, b] and timer [c] give DATA_SEND_END for a, b, then c.
                        JSONObject timerItem = timerArray.getJSONObject(j);
                        try {
                            JSONObject doctor = timerItem.getJSONObject("DATA_DOCTOR");
                            doctor.put("DATA_SEND_RESULT", contentLength);
                            doctor.put("DATA_SEND_URL", url);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        DataCenter.getInstance().dispatch("DATA_SEND_END", timerItem);

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
