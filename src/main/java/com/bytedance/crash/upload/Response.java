/*
 * Carries the outcome of one upload: an error code plus either a server JSON payload or a message.
 * isSuccess checks only the code, with 0 meaning success, while isStateOk looks inside the
 * payload, so a response can pass one check and fail the other.
 */
package com.bytedance.crash.upload;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONObject;

public class Response {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int mErrorCode;

    public JSONObject mData;
    public String mMessage;

    public Response(int errorCode) {
        mErrorCode = errorCode;
    }

    public Response(int errorCode, Throwable e) {
        mErrorCode = errorCode;
        if (e != null) {
            mMessage = e.getMessage();
        }
    }

    public Response(int errorCode, String message) {
        mErrorCode = errorCode;
        mMessage = message;
    }

    public Response(int errorCode, JSONObject data) {
        mErrorCode = errorCode;
        mData = data;
    }


    public boolean isSuccess() {
        return mErrorCode == 0;
    }

    public boolean isStateOk() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4625, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4625, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // optInt gives 0 for a missing or non-numeric state, so {} counts as OK while {"state":1}
        // or no data at all does not.
        return mData != null && mData.optInt("state") == 0;
    }
}
