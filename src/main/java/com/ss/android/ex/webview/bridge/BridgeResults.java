/*
 * Builds the c_2 values that the bridge handlers hand back to pages. failure, defaultFailure and
 * success all funnel into createResult, which maps an int code to a c_2.aUt factory call.
 * successWithData bypasses it and passes the caller's JSON object through with the message
 * "success".
 */
package com.ss.android.ex.webview.bridge;

import com.bytedance.sdk.bridge.subscribe.c_2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONObject;

public class BridgeResults {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Codes -3, -2, -1 and 0 call m, k, l and j with the message first and an empty JSONObject
     * second. Code 1 calls l with the empty object first and the message second. Any other code
     * yields null. Only 0 and 1 are used in this class.
     */
    private static c_2 createResult(String msg, int code) {
        if (PatchProxy.isSupport(new Object[]{msg, new Integer(code)}, null, changeQuickRedirect, true, 36792,
                new Class[]{String.class, int.class}, c_2.class)) {
            return (c_2) PatchProxy.accessDispatch(new Object[]{msg, new Integer(code)}, null,
                    changeQuickRedirect, true, 36792, new Class[]{String.class, int.class}, c_2.class);
        }
        if (code == -3) {
            return c_2.aUt.m(msg, new JSONObject());
        }
        if (code == -2) {
            return c_2.aUt.k(msg, new JSONObject());
        }
        if (code == -1) {
            return c_2.aUt.l(msg, new JSONObject());
        }
        if (code == 0) {
            return c_2.aUt.j(msg, new JSONObject());
        }
        if (code != 1) {
            return null;
        }
        return c_2.aUt.l(new JSONObject(), msg);
    }

    /**
     * For example, failure("activity is null") becomes createResult(..., 0), which is
     * c_2.aUt.j("activity is null", new JSONObject()).
     */
    public static c_2 failure(String msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, null, changeQuickRedirect, true, 36793, new Class[]{String.class},
                c_2.class)) {
            return (c_2) PatchProxy.accessDispatch(new Object[]{msg}, null,
                    changeQuickRedirect, true, 36793, new Class[]{String.class}, c_2.class);
        }
        return createResult(msg, 0);
    }

    public static c_2 defaultFailure() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 36794, new Class[0], c_2.class)) {
            return (c_2) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 36794,
                    new Class[0], c_2.class);
        }
        // The fixed message "error" goes through failure, so the result is c_2.aUt.j("error", new
        // JSONObject()).
        return failure("error");
    }

    public static c_2 success(String msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, null, changeQuickRedirect, true, 36797, new Class[]{String.class},
                c_2.class)) {
            return (c_2) PatchProxy.accessDispatch(new Object[]{msg}, null,
                    changeQuickRedirect, true, 36797, new Class[]{String.class}, c_2.class);
        }
        // For example, success("success") becomes createResult("success", 1), which is
        // c_2.aUt.l(new JSONObject(), "success").
        return createResult(msg, 1);
    }

    public static c_2 successWithData(JSONObject data) {
        if (PatchProxy.isSupport(new Object[]{data}, null, changeQuickRedirect, true, 36799,
                new Class[]{JSONObject.class}, c_2.class)) {
            return (c_2) PatchProxy.accessDispatch(new Object[]{data}, null,
                    changeQuickRedirect, true, 36799, new Class[]{JSONObject.class}, c_2.class);
        }
        // This is the same call shape as code 1 in createResult, but with the caller's object in
        // place of an empty one.
        return c_2.aUt.l(data, "success");
    }
}
