/*
 * Stand-in for the maker's ALog JSON formatter (SDK, not served): indents a JSON object or array.
 */
package com.ss.android.agilelogger.formatter.message.json;

import com.ss.android.agilelogger.formatter.LogFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFormatter implements LogFormatter<String> {
    @Override
    public String format(String data) {
        if (data == null) {
            return "";
        }
        String s = data.trim();
        try {
            if (s.startsWith("{")) {
                return new JSONObject(s).toString(4);
            }
            if (s.startsWith("[")) {
                return new JSONArray(s).toString(4);
            }
        } catch (JSONException ignored) {
        }
        return data;
    }
}
