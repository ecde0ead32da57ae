/*
 * Builds and handles a request that checks account status against a URL supplied by the caller,
 * with no extra parameters. onData and onError record the parsed response as an
 * AccountStatusResult in cachedResult. buildResponse hands off to buildResult, which reuses that
 * object or makes a new one, sets the success flag and, on failure, adds the RequestContext error
 * code and message. onResult casts the built response and passes it to sendResult. Each method
 * that has a PatchProxy check returns a registered replacement's outcome instead of running its
 * own body.
 */
package com.bytedance.sdk.passport;

import android.content.Context;

import com.bytedance.sdk.account.api.call.ApiResponse;
import com.bytedance.sdk.account.api.callback.StatusCallback;
import com.bytedance.sdk.account.api.response.AccountStatusResult;
import com.bytedance.sdk.account.model.RequestConfig;
import com.bytedance.sdk.account.model.RequestContext;
import com.bytedance.sdk.request.BaseRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONObject;

/**
 * 获取账号状态的请求
 */
public class AccountStatusRequest extends BaseRequest {

    /**
     * Shared redirect handle passed to every PatchProxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by onData or onError and read by buildResult; while it is still null, buildResult makes
     * a bare result instead.
     */
    private AccountStatusResult cachedResult;

    /**
     * Private so that instances come only from create.
     */
    private AccountStatusRequest(Context context, RequestConfig config, StatusCallback listener) {
        super(context, config, listener);
    }


    /**
     * 获取账号状态的接口
     * @param url 请求地址
     * @return 返回当前的状态信息的接口请求实例
     */
    public static AccountStatusRequest create(Context context, String url, StatusCallback listener) {
        if (PatchProxy.isSupport(new Object[]{context, url, listener}, null, changeQuickRedirect, true, 14836, new Class[]{Context.class, String.class, StatusCallback.class}, AccountStatusRequest.class)) {
            return (AccountStatusRequest) PatchProxy.accessDispatch(new Object[]{context, url, listener}, null, changeQuickRedirect, true, 14836, new Class[]{Context.class, String.class, StatusCallback.class}, AccountStatusRequest.class);
        }
        // The URL is used exactly as given, and unlike the user-info request no parameters are
        // added.
        RequestConfig config = new RequestConfig.Builder()
                .url(url)
                .build();

        return new AccountStatusRequest(context, config, listener);
    }


    public AccountStatusResult buildResult(boolean ok, RequestContext context) {
        if (PatchProxy.isSupport(new Object[]{(byte) (ok ? 1 : 0), context}, this, changeQuickRedirect, false, 14837, new Class[]{boolean.class, RequestContext.class}, AccountStatusResult.class)) {
            return (AccountStatusResult) PatchProxy.accessDispatch(new Object[]{(byte) (ok ? 1 : 0), context}, this, changeQuickRedirect, false, 14837, new Class[]{boolean.class, RequestContext.class}, AccountStatusResult.class);
        }
        // Reusing the cached object keeps its rawData and errorName, while success is always
        // overwritten from ok, even on a result that onData cached as successful.
        AccountStatusResult result = cachedResult;
        if (result == null) {
            result = new AccountStatusResult(ok, 10022);
        } else {
            result.success = ok;
        }

        // On failure the code and message come from the RequestContext; for example, ok=false
        // copies context.errorCode and context.message onto the result. On success the fields are
        // left as they are.
        if (!ok) {
            result.error = context.errorCode;
            result.errorMsg = context.message;
        }

        return result;
    }


    @Override
    public void onError(JSONObject jsonObject, JSONObject passportInfo) {
        if (PatchProxy.isSupport(new Object[]{jsonObject, passportInfo}, this, changeQuickRedirect, false, 14838, new Class[]{JSONObject.class, JSONObject.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{jsonObject, passportInfo}, this, changeQuickRedirect, false, 14838, new Class[]{JSONObject.class, JSONObject.class}, Void.TYPE);
            return;
        }
        // Replaces any earlier cached result instead of updating it, and rawData holds
        // passportInfo.
        cachedResult = new AccountStatusResult(false, 10022);
        // Only the "error_name" key is read here, whereas the user-info request also checks "name"
        // first.
        cachedResult.rawData = passportInfo;

        // 如果是错误，则记录对应的错误名
        cachedResult.errorName = jsonObject.optString("error_name");
    }


    @Override
    public void onData(JSONObject passportInfo, JSONObject jsonObject) throws Exception {
        if (PatchProxy.isSupport(new Object[]{passportInfo, jsonObject}, this, changeQuickRedirect, false, 14839, new Class[]{JSONObject.class, JSONObject.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{passportInfo, jsonObject}, this, changeQuickRedirect, false, 14839, new Class[]{JSONObject.class, JSONObject.class}, Void.TYPE);
            return;
        }
        // A success response records only rawData; nothing is parsed out of jsonObject.
        cachedResult = new AccountStatusResult(true, 10022);
        cachedResult.rawData = passportInfo;
    }


    public void sendResult(AccountStatusResult result) {

    }


    @Override
    public void onResult(ApiResponse result) {
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 14840, new Class[]{ApiResponse.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 14840, new Class[]{ApiResponse.class}, Void.TYPE);
            return;
        }
        // The cast relies on the response being the AccountStatusResult made by buildResponse; any
        // other ApiResponse type would throw ClassCastException.
        sendResult((AccountStatusResult) result);
    }


    @Override
    public ApiResponse buildResponse(boolean ok, RequestContext context) {
        if (PatchProxy.isSupport(new Object[]{(byte) (ok ? 1 : 0), context}, this, changeQuickRedirect, false, 14841, new Class[]{Boolean.TYPE, RequestContext.class}, ApiResponse.class)) {
            return (ApiResponse) PatchProxy.accessDispatch(new Object[]{(byte) (ok ? 1 : 0), context}, this, changeQuickRedirect, false, 14841, new Class[]{Boolean.TYPE, RequestContext.class}, ApiResponse.class);
        }
        // Hands off to buildResult, which holds all the building logic.
        return buildResult(ok, context);
    }
}
