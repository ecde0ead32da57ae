/*
 * Stand-in for the patch SDK's list (de)serializer (SDK, not served): PatchInfo entries as JSON objects
 * joined with a separator, the form kept in the "ies_patch" preferences.
 */
package com.bytedance.frankie.download.util;

import android.text.TextUtils;
import com.bytedance.frankie.download.model.PatchInfo;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class SeparatedListUtils {
    public static List<PatchInfo> splitToList(String text, String separator) {
        List<PatchInfo> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return list;
        }
        for (String part : text.split(java.util.regex.Pattern.quote(separator))) {
            try {
                JSONObject o = new JSONObject(part);
                list.add(new PatchInfo(o.optString("version"), o.optString("urls"), o.optString("md5"),
                        o.optBoolean("sub_process")));
            } catch (JSONException ignored) {
                // a damaged entry is skipped
            }
        }
        return list;
    }

    public static String joinList(List<PatchInfo> list, String separator) {
        StringBuilder sb = new StringBuilder();
        if (list == null) {
            return "";
        }
        for (PatchInfo info : list) {
            try {
                JSONObject o = new JSONObject();
                o.put("version", info.updateVersionCode);
                o.put("urls", info.urls);
                o.put("md5", info.md5);
                o.put("sub_process", info.supportSubProcess);
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(o);
            } catch (JSONException ignored) {
            }
        }
        return sb.toString();
    }
}
