/*
 * Builds and handles a request that fetches the current user's account details, sending the given
 * scene value as the "scene" request parameter. onData or onError turn the parsed response into an
 * AccountInfoResult and keep it in cachedResult. buildResponse then hands off to buildResult,
 * which reuses that cached object or makes a new one, sets the success flag and, on failure,
 * copies the error code and message from the RequestContext. onResult casts the built response
 * back and passes it to sendResult, which forwards it through SendUtil together with the listener.
 * Each method first asks PatchProxy whether a replacement is registered and, if so, returns that
 * replacement's outcome instead of running its own body.
 */
package com.bytedance.sdk.passport;

import android.content.Context;

import com.bytedance.sdk.account.api.ApiPaths;
import com.bytedance.sdk.account.api.call.ApiResponse;
import com.bytedance.sdk.passport.api.callback.ResultCallback;
import com.bytedance.sdk.passport.api.result.AccountInfoResult;
import com.bytedance.sdk.account.monitor.SendUtil;
import com.bytedance.sdk.account.model.RequestConfig;
import com.bytedance.sdk.account.model.RequestContext;
import com.bytedance.sdk.request.BaseRequest;
import com.bytedance.sdk.passport.request.Parsers;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONObject;

/**
 * 获取用户信息的请求
 */
public class AccountInfoRequest extends BaseRequest {

    /**
     * Shared redirect handle passed to every PatchProxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the result built from the last parsed response; onData or onError set it and
     * buildResult reads it, so one of them must run before buildResponse for rawData, userInfo or
     * errorName to reach the caller.
     */
    private AccountInfoResult cachedResult;

    /**
     * Private so that instances come only from create, which supplies the config.
     */
    private AccountInfoRequest(Context context, RequestConfig config, ResultCallback listener) {
        super(context, config, listener);
    }


    /**
     * 用户获取用户详细信息的接口
     * @param scene 传递过来的场景值，作为请求参数 "scene" 发送
     * @return 返回当前的用户信息的接口请求实例
     */
    public static AccountInfoRequest create(Context context, String scene, ResultCallback listener) {
        // For this static method the PatchProxy check passes null as the instance; a registered
        // replacement returns the request instead of the config being built below.
        if (PatchProxy.isSupport(new Object[]{context, scene, listener}, null, changeQuickRedirect, true, 14716, new Class[]{Context.class, String.class, ResultCallback.class}, AccountInfoRequest.class)) {
            return (AccountInfoRequest) PatchProxy.accessDispatch(new Object[]{context, scene, listener}, null, changeQuickRedirect, true, 14716, new Class[]{Context.class, String.class, ResultCallback.class}, AccountInfoRequest.class);
        }
        // The scene value is sent as-is as the "scene" parameter. The URL always comes from
        // ApiPaths.UserPaths.userInfoPath().
        RequestConfig config = new RequestConfig.Builder()
                .addParam("scene", scene)
                .url(ApiPaths.UserPaths.userInfoPath())
                .build();

        return new AccountInfoRequest(context, config, listener);
    }


    public AccountInfoResult buildResult(boolean ok, RequestContext context) {
        if (PatchProxy.isSupport(new Object[]{(byte) (ok ? 1 : 0), context}, this, changeQuickRedirect, false, 14717, new Class[]{boolean.class, RequestContext.class}, AccountInfoResult.class)) {
            return (AccountInfoResult) PatchProxy.accessDispatch(new Object[]{(byte) (ok ? 1 : 0), context}, this, changeQuickRedirect, false, 14717, new Class[]{boolean.class, RequestContext.class}, AccountInfoResult.class);
        }
        // The object cached by onData or onError is reused so its parsed fields survive, and a
        // bare result is made only when neither callback ran. Either way success is taken from ok,
        // so a result that onData cached as successful still reports failure when ok is false.
        AccountInfoResult result = cachedResult;
        if (result == null) {
            result = new AccountInfoResult(ok, 10017);
        } else {
            result.success = ok;
        }

        // Only failures take the error details; for example, ok=false copies context.errorCode
        // into error and context.message into errorMsg, and leaves errorName from onError
        // untouched.
        if (!ok) {
            result.error = context.errorCode;
            result.errorMsg = context.message;
        }
        return result;
    }


    @Override
    public void onError(JSONObject jsonObject, JSONObject passportInfo) {
        if (PatchProxy.isSupport(new Object[]{jsonObject, passportInfo}, this, changeQuickRedirect, false, 14718, new Class[]{JSONObject.class, JSONObject.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{jsonObject, passportInfo}, this, changeQuickRedirect, false, 14718, new Class[]{JSONObject.class, JSONObject.class}, Void.TYPE);
            return;
        }
        // Each error response replaces any earlier cached result rather than merging into it, and
        // rawData keeps the passportInfo object for callers.
        cachedResult = new AccountInfoResult(false, 10017);
        cachedResult.rawData = passportInfo;


        // "name" takes precedence, so when both keys exist "error_name" is ignored, and when
        // neither exists errorName stays unset.
        if (jsonObject.has("name")) {
            // 如果是错误，则记录对应的错误名
            cachedResult.errorName = jsonObject.optString("name");
        } else if (jsonObject.has("error_name")) {
            // 如果是错误，则记录对应的错误名
            cachedResult.errorName = jsonObject.optString("error_name");
        }
    }


    @Override
    public void onData(JSONObject passportInfo, JSONObject jsonObject) throws Exception {
        if (PatchProxy.isSupport(new Object[]{passportInfo, jsonObject}, this, changeQuickRedirect, false, 14719, new Class[]{JSONObject.class, JSONObject.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{passportInfo, jsonObject}, this, changeQuickRedirect, false, 14719, new Class[]{JSONObject.class, JSONObject.class}, Void.TYPE);
            return;
        }
        // A fresh success result replaces any cached one. userInfo is built from both objects by
        // Parsers.UserInfoParser; if the parser throws, the exception propagates and cachedResult
        // keeps this result with userInfo unset.
        cachedResult = new AccountInfoResult(true, 10017);
        cachedResult.rawData = passportInfo;
        cachedResult.userInfo = Parsers.UserInfoParser.parse(passportInfo, jsonObject);
    }


    public void sendResult(AccountInfoResult result) {
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 14720, new Class[]{AccountInfoResult.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 14720, new Class[]{AccountInfoResult.class}, Void.TYPE);
            return;
        }
        // Reports the result under the key "passport_account_info", passes the two middle
        // arguments as null, and uses the listener given to create.
        SendUtil.send("passport_account_info", null, null, result, listener);
    }


    @Override
    public void onResult(ApiResponse result) {
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 14721, new Class[]{ApiResponse.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 14721, new Class[]{ApiResponse.class}, Void.TYPE);
            return;
        }
        // The cast relies on the response being the AccountInfoResult made by buildResponse; any
        // other ApiResponse type would throw ClassCastException.
        sendResult((AccountInfoResult) result);
    }


    @Override
    public ApiResponse buildResponse(boolean ok, RequestContext context) {
        if (PatchProxy.isSupport(new Object[]{(byte) (ok ? 1 : 0), context}, this, changeQuickRedirect, false, 14722, new Class[]{Boolean.TYPE, RequestContext.class}, ApiResponse.class)) {
            return (ApiResponse) PatchProxy.accessDispatch(new Object[]{(byte) (ok ? 1 : 0), context}, this, changeQuickRedirect, false, 14722, new Class[]{Boolean.TYPE, RequestContext.class}, ApiResponse.class);
        }
        // Typed entry point for the base class; all the building logic lives in buildResult.
        return buildResult(ok, context);
    }
}
