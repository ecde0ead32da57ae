/*
 * Stand-in for the maker's query-string encoder (SDK, not served): name=value pairs, URL-encoded, joined by '&'.
 */
package com.bytedance.frameworks.baselib.network.http.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class QueryStringUtils {
    public static String encode(Map<String, List<String>> params, String charset) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, List<String>> e : params.entrySet()) {
                for (String value : e.getValue()) {
                    if (sb.length() > 0) {
                        sb.append('&');
                    }
                    sb.append(URLEncoder.encode(e.getKey(), charset)).append('=')
                            .append(value == null ? "" : URLEncoder.encode(value, charset));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
        return sb.toString();
    }
}
