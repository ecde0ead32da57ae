/*
 * Collects query parameters by name and appends them to an optional base URL. addInt and addString
 * store each value as text in a per-name list. build encodes the whole map with
 * QueryStringUtils.encode in UTF-8 and joins the result to mUrl with "?" or "&". Parameters are
 * never removed, so each build and toString call includes everything added so far.
 */
package com.bytedance.frameworks.baselib.network.http.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class UrlBuilder {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The LinkedHashMap keeps names in first-insertion order, and each list keeps its values in
     * the order they were added, so a repeated name gathers several values.
     */
    public final Map<String, List<String>> params;
    /**
     * If this is null or empty, build returns only the encoded parameters.
     */
    public String mUrl = null;

    public UrlBuilder(String url) {
        this.params = new LinkedHashMap<String, List<String>>();
        mUrl = url;
    }

    public UrlBuilder() {
        this.params = new LinkedHashMap<String, List<String>>();
    }

    public void addInt(final String name, int value) {
        if (PatchProxy.isSupport(new Object[]{name, new Integer(value)}, this, changeQuickRedirect, false, 9160, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{name, new Integer(value)}, this, changeQuickRedirect, false, 9160, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
            return;
        }

        // Putting the list back is needed only for a new name; for an existing name it replaces
        // the same list.
        List<String> valueList = params.get(name);
        if (valueList == null) {
            valueList = new LinkedList<String>();
        }
        valueList.add(String.valueOf(value));
        params.put(name, valueList);
    }

    public void addString(final String name, final String value) {
        if (PatchProxy.isSupport(new Object[]{name, value}, this, changeQuickRedirect, false, 9163, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{name, value}, this, changeQuickRedirect, false, 9163, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }

        List<String> valueList = params.get(name);
        if (valueList == null) {
            valueList = new LinkedList<String>();
        }
        // String.valueOf on a null String gives "null", so a null value is stored as that text.
        valueList.add(String.valueOf(value));
        params.put(name, valueList);
    }

    public String build() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9165, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9165, new Class[0], String.class);
        }
        // With no parameters, mUrl is returned unchanged, even when it is null.
        if (params.isEmpty()) {
            return mUrl;
        }
        String paramString = QueryStringUtils.encode(params, "UTF-8");
        if (mUrl != null && mUrl.length() != 0) {
            if (mUrl.indexOf('?') >= 0) {
                return mUrl + "&" + paramString;
            }
            return mUrl + "?" + paramString;
        } else {
            return paramString;
        }
    }

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9166, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9166, new Class[0], String.class);
        }
        // Rebuilds from the current parameters on every call.
        return build();
    }
}
