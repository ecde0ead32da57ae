/*
 * Runs one account API call off the calling thread and hands its outcome to the callback through a
 * Handler. start() passes the request to a shared TaskStarter, which starts a RequestTask thread
 * that calls runTask, then execute, performRequest and doRequest. doRequest checks context and
 * network, sends a GET, POST or file POST with the common parameters, multi-login sid header and
 * CSRF token, stores any returned sids, and parses the JSON body into the subclass hooks onData or
 * onError. Failures and the final URL collect in the shared RequestContext status, which
 * buildResponse and applyStatus turn into the response. execute then calls onResult and wraps the
 * listener and response in a ResultEnvelope posted to AccountClient's handler.
 */
package com.bytedance.sdk.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.baselib.network.http.util.UrlBuilder;
import com.bytedance.sdk.account.api.ApiPaths;
import com.bytedance.sdk.account.api.call.ApiResponse;
import com.bytedance.sdk.account.api.call.DetailedResponse;
import com.bytedance.sdk.account.api.call.ResponseCallback;
import com.bytedance.sdk.account.api.task.DetachableRequest;
import com.bytedance.sdk.account.api.task.RunnableRequest;
import com.bytedance.sdk.account.api.task.TaskHandle;
import com.bytedance.sdk.account.api.task.TaskStarter;
import com.bytedance.sdk.error.model.BaseError;
import com.bytedance.sdk.account.model.RequestConfig;
import com.bytedance.sdk.account.model.RequestContext;
import com.bytedance.sdk.account.monitor.SendUtil;
import com.bytedance.sdk.account.platform.PlatformPaths;
import com.bytedance.sdk.account.utils.ApiThread;
import com.bytedance.sdk.account.utils.CsrfUtils;
import com.bytedance.sdk.account.utils.ErrorUtils;
import com.bytedance.sdk.account.utils.NetworkUtils;
import com.bytedance.sdk.account.utils.SessionUtils;
import com.ss.android.HttpHeader;
import com.ss.android.HttpResponse;
import com.ss.android.account.AccountManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base of the account requests.
 * Some keywords: SESSION, SID, CSRF_TOKEN
 */
public abstract class BaseRequest<R extends ApiResponse> implements DetachableRequest, RunnableRequest {
    /**
     * Passed to each PatchProxy.isSupport guard in this class; when that guard reports support,
     * the call goes to PatchProxy.accessDispatch with the same arguments and the Java body after
     * it is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // Endpoints that are expected to have a session for the CSRF token
    static List<String> sessionEndpoints = new ArrayList<>();

    static {
        // Filled once at class load; sendPost and sendPostFile check the request url against this
        // list only when SessionUtils finds no session, and then report passport_get_session_fail.
        sessionEndpoints.add(ApiPaths.UserPaths.logoutPath());
        sessionEndpoints.add(ApiPaths.UserPaths.logoutOthersPath());
        sessionEndpoints.add(ApiPaths.UserPaths.switchUserPath());
        sessionEndpoints.add(ApiPaths.AccountPaths.setPasswordPath());
        sessionEndpoints.add(ApiPaths.AccountPaths.changeEmailPath());
        sessionEndpoints.add(ApiPaths.AccountPaths.changePasswordPath());
        sessionEndpoints.add(ApiPaths.AccountPaths.resetPasswordPath());
        sessionEndpoints.add(ApiPaths.AccountPaths.verifyPasswordPath());
        sessionEndpoints.add(ApiPaths.AccountPaths.bindEmailPath());
        sessionEndpoints.add(ApiPaths.AccountPaths.bindMobilePath());
        sessionEndpoints.add(ApiPaths.AccountPaths.updateUserInfoPath());
        sessionEndpoints.add(ApiPaths.AccountPaths.checkMobilePath());
        sessionEndpoints.add(ApiPaths.AccountPaths.checkEmailPath());
        sessionEndpoints.add(ApiPaths.AccountPaths.unbindMobilePath());
        sessionEndpoints.add(ApiPaths.AccountPaths.changeMobilePath());
        sessionEndpoints.add(ApiPaths.AccountPaths.cancelAccountPath());
        sessionEndpoints.add(ApiPaths.AccountPaths.cancelAccountCheckPath());
        sessionEndpoints.add(ApiPaths.AccountPaths.deviceListPath());
        sessionEndpoints.add(ApiPaths.UserPaths.userInfoPath());
        sessionEndpoints.add(PlatformPaths.authBindPath());
        sessionEndpoints.add(PlatformPaths.authUnbindPath());
    }

    /**
     * Shared by every request: each startTask call builds a new RequestTask thread, starts it and
     * returns it as the handle that start() keeps in task.
     */
    private static TaskStarter starter = new TaskStarter() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public TaskHandle startTask(RunnableRequest runner) {
            // Guard that opens most methods below: if PatchProxy takes the call, its result is
            // returned in place of a new thread.
            if (PatchProxy.isSupport(new Object[]{runner}, this, changeQuickRedirect, false, 14546, new Class[]{RunnableRequest.class}, TaskHandle.class)) {
                return (TaskHandle) PatchProxy.accessDispatch(new Object[]{runner}, this, changeQuickRedirect, false, 14546, new Class[]{RunnableRequest.class}, TaskHandle.class);
            }
            // RequestTask.run calls back into runner.runTask, so the whole request runs on this
            // new thread.
            RequestTask task = new RequestTask(runner);
            task.start();
            return task;
        }
    };
    /**
     * Shared by every request; each envelope is posted to the mHandler of the AccountClient
     * instance for the host's application context, so the callback runs on that Handler's thread,
     * not on the worker.
     */
    private static RequestDispatcher handler = new RequestDispatcher() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void dispatch(ResultEnvelope response) {
            if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 14547, new Class[]{ResultEnvelope.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 14547, new Class[]{ResultEnvelope.class}, Void.TYPE);
                return;
            }
            Context app = AccountManager.getHostDependencies().getApplicationContext();
            AccountClient provider = (AccountClient) AccountClient.getInstance(app);
            Handler handler = provider.mHandler;
            // Message.obtain ties the message to handler with what set to 100; the envelope rides
            // in obj for that handler to unpack.
            Message msg = Message.obtain(handler, 100);
            msg.obj = response;
            handler.sendMessage(msg);
        }
    };
    /**
     * Always the application context, taken in the constructor, so the request does not hold the
     * caller's context.
     */
    protected Context mContext;
    /**
     * Supplies method, params, fileParams and filePath to doRequest; its url is copied into path.
     */
    protected RequestConfig requestParams;
    /**
     * Read when deliverResult builds the envelope; after detach the envelope carries null instead
     * of the callback.
     */
    protected ResponseCallback listener;
    /**
     * The task to run this request.
     */
    private TaskHandle task;
    /**
     * One per request, built from params; the send methods, handleError and performRequest write
     * error code, messages and the final URL here, and buildResponse, applyStatus and execute read
     * them.
     */
    private RequestContext status;
    /**
     * Base URL for UrlBuilder in each send method, and the fallback for response.url when status
     * has none.
     */
    private String path;
    /**
     * Reset to false before each doRequest, so a thrown exception leaves it false.
     */
    private boolean success;

    /**
     * ctx and params must be non-null, as both are dereferenced here; the listener gets a back
     * reference to this request.
     */
    public BaseRequest(Context ctx, RequestConfig params, ResponseCallback listener) {
        this.mContext = ctx.getApplicationContext();
        this.path = params.url;
        this.requestParams = params;
        this.listener = listener;
        if (listener != null) {
            listener.request = this;
        }

        this.status = new RequestContext(params);
    }

    @Override
    public void detach() {
        // Only clears the callback; the thread keeps running and still posts an envelope, now with
        // a null callback.
        this.listener = null;
    }

    /**
     * Takes listener as it is at this moment, so a detach racing with the end of the request
     * decides whether a callback goes in.
     */
    private void deliverResult(R response) {
        if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 14529, new Class[]{ApiResponse.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 14529, new Class[]{ApiResponse.class}, Void.TYPE);
            return;
        }
        postToHandler(new ResultEnvelope<>(listener, response));
    }

    /**
     * Order matters: performRequest fills status, the URL is copied onto the response, onResult
     * sees it on the worker thread, then delivery posts it to the handler; a null response from
     * buildResponse means no callback at all.
     */
    private void execute() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14530, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14530, new Class[0], Void.TYPE);
            return;
        }
        R response = performRequest();
        if (response != null) {
            if (status != null) {
                response.url = status.url;
            }

            // When no send method ran, as on the no-context or no-network exits, status.url holds
            // whatever RequestContext started with; if that is empty the unbuilt path is reported.
            if (TextUtils.isEmpty(response.url)) {
                response.url = this.path;
            }
            this.onResult(response);
            // Deliver the result through the dispatcher's handler.
            this.deliverResult(response);
        }
    }

    /**
     * Entry point called by RequestTask.run on the worker thread.
     */
    @Override
    public void runTask() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14531, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14531, new Class[0], Void.TYPE);
            return;
        }
        execute();
    }

    /**
     * Returns at once; calling it twice starts two threads that share one status object.
     */
    public final void start() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14532, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14532, new Class[0], Void.TYPE);
            return;
        }
        this.task = starter.startTask(this);
    }

    /**
     * Public, so it can also run synchronously on the current thread, which skips onResult and
     * delivery; buildResponse runs even after a failure or a thrown exception.
     */
    public R performRequest() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14533, new Class[0], ApiResponse.class)) {
            return (R) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14533, new Class[0], ApiResponse.class);
        }
        success = false;
        try {
            success = doRequest();
        } catch (Throwable e) {
            e.printStackTrace();
            // Any Throwable from sending, JSON parsing or onData is turned into a code by
            // ErrorUtils and its message kept, so the subclass still gets a response.
            status.errorCode = ErrorUtils.getErrorCode(mContext, e);
            status.message = e.getMessage();
        }

        R result = buildResponse(success, status);
        applyStatus(result);
        return result;
    }

    /**
     * Status codes below zero replace response.error only while it is 0; a server error already
     * set, say 1001, stays, while 0 with status -12 becomes -12. The same holds for a
     * DetailedResponse's baseError.
     */
    private void applyStatus(ApiResponse response) {
        if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 14534, new Class[]{ApiResponse.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 14534, new Class[]{ApiResponse.class}, Void.TYPE);
            return;
        }
        if (response != null) {
            if (status.errorCode < 0) {
                if (response.error == 0) {
                    response.error = status.errorCode;
                }
                if (response instanceof DetailedResponse) {
                    BaseError errorNew = ((DetailedResponse) response).baseError;
                    if (errorNew != null && errorNew.errorCode == 0) {
                        errorNew.errorCode = status.errorCode;
                    }
                }
            }

            // Any nonzero status code, positive ones included, fills an empty errorMsg; a null
            // status message becomes the empty string.
            if (status.errorCode != 0 && TextUtils.isEmpty(response.errorMsg)) {
                if (status.message != null) {
                    response.errorMsg = status.message;
                } else {
                    response.errorMsg = "";
                }
            }
        }
    }

    /**
     * Only messages "error" and "exception" with a non-null data object are recorded; any other
     * non-success message leaves status untouched and the request still counts as failed.
     */
    private void handleError(String message, JSONObject all, JSONObject data) {
        if (PatchProxy.isSupport(new Object[]{message, all, data}, this, changeQuickRedirect, false, 14535, new Class[]{String.class, JSONObject.class, JSONObject.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message, all, data}, this, changeQuickRedirect, false, 14535, new Class[]{String.class, JSONObject.class, JSONObject.class}, Void.TYPE);
            return;
        }
        if ("error".equals(message) || "exception".equals(message)) {
            if (data != null) {
                if (data.has("error_code")) {
                    // error_code wins over code; with neither key the previous code stays, and a
                    // non-numeric value falls back to it through optInt.
                    status.errorCode = data.optInt("error_code", status.errorCode);
                } else if (data.has("code")) {
                    status.errorCode = data.optInt("code", status.errorCode);
                }
                // optString yields "" when description is absent, so both messages become empty
                // rather than null.
                status.errorMessage = data.optString("description");
                status.message = status.errorMessage;
                onError(data, all);
            }
        }
    }

    /**
     * Returns true only when handleResponse sees "success"; the two early exits set codes -24 and
     * -12 without sending.
     */
    private boolean doRequest() throws Exception {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14536, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14536, new Class[0], Boolean.TYPE)).booleanValue();
        }

        if (mContext == null) {
            status.errorCode = -24;
            status.message = "null context";
            return false;
        }

        if (NetworkUtils.getNetworkType(mContext) == NetworkUtils.NetworkType.NONE) {
            status.errorCode = -12;
            status.message = "no network";
            return false;
        }

        HttpResponse response = null;
        // Methods match exactly on "get", "post" or "post_file"; any other value sends nothing,
        // leaves response null and ends in the -25 branch.
        if ("get".equals(requestParams.method)) {
            response = sendGet(path, requestParams.params);
        } else if ("post".equals(requestParams.method)) {
            response = sendPost(path, requestParams.params);
        } else if ("post_file".equals(requestParams.method)) {
            response = sendPostFile(path, requestParams.params, requestParams.fileParams, requestParams.filePath);
        }
        // Runs before the body check, so sids are stored even when the body is empty.
        readSessionHeaders(response);

        // A non-empty top-level message means the top object is the envelope; otherwise data is
        // taken as the envelope, so {"data":{"message":"success","data":{...}}} becomes
        // handleResponse(data, inner data, "success"). With neither, false is returned and status
        // keeps no code.
        if (response != null && !StringUtils.isEmpty(response.body)) {
            JSONObject all = new JSONObject(response.body);
            JSONObject data = extractData(all);
            String message = all.optString("message");
            if (!TextUtils.isEmpty(message)) {
                return handleResponse(all, data, message);
            } else if (data != null) {
                return handleResponse(data, extractData(data), data.optString("message"));
            } else {
                return false;
            }
        } else {
            status.errorCode = -25;
            status.message = "response null";
            return false;
        }
    }

    /**
     * Takes the first header named x-tt-multi-sids in any letter case; exceptions are printed and
     * swallowed so this never fails the request.
     */
    private void readSessionHeaders(HttpResponse resp) {
        if (PatchProxy.isSupport(new Object[]{resp}, this, changeQuickRedirect, false, 14537, new Class[]{HttpResponse.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{resp}, this, changeQuickRedirect, false, 14537, new Class[]{HttpResponse.class}, Void.TYPE);
            return;
        }
        try {
            if (resp != null && resp.headers != null) {
                List<HttpHeader> headers = resp.headers;
                String sids = null;

                for (HttpHeader h : headers) {
                    if ("x-tt-multi-sids".equalsIgnoreCase(h.name)) {
                        sids = h.value;
                        break;
                    }
                }

                if (!TextUtils.isEmpty(sids)) {
                    saveSids(sids);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored sids are what addSidHeader later reads and sends back on the next request.
     */
    private void saveSids(String sids) {
        if (PatchProxy.isSupport(new Object[]{sids}, this, changeQuickRedirect, false, 14538, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{sids}, this, changeQuickRedirect, false, 14538, new Class[]{String.class}, Void.TYPE);
            return;
        }

        if (mContext != null) {
            AccountClient.getInstance(mContext).saveMultiSids(sids);
        }
    }

    /**
     * An object under data is returned as is, an array is wrapped as {"data":[...]}, and any other
     * value, JSON null included, gives null. Example: {"data":[1,2]} returns a new {"data":[1,2]}.
     */
    private JSONObject extractData(JSONObject all) {
        if (PatchProxy.isSupport(new Object[]{all}, this, changeQuickRedirect, false, 14539, new Class[]{JSONObject.class}, JSONObject.class)) {
            return (JSONObject) PatchProxy.accessDispatch(new Object[]{all}, this, changeQuickRedirect, false, 14539, new Class[]{JSONObject.class}, JSONObject.class);
        }

        JSONObject data = null;

        if (all != null && all.has("data")) {
            try {
                Object objBody = all.opt("data");
                if (objBody == null) {
                    return null;
                }

                if (objBody instanceof JSONObject) {
                    data = (JSONObject) objBody;
                } else if (objBody instanceof JSONArray) {

                    JSONArray dataList = (JSONArray) objBody;
                    data = new JSONObject();
                    data.put("data", dataList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        return data;
    }

    /**
     * Only the exact string "success" counts; onData runs just when data exists, but success is
     * reported either way, and an exception from onData propagates up to performRequest.
     */
    private boolean handleResponse(JSONObject all, JSONObject data, String message) throws Exception {
        if (PatchProxy.isSupport(new Object[]{all, data, message}, this, changeQuickRedirect, false, 14540, new Class[]{JSONObject.class, JSONObject.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{all, data, message}, this, changeQuickRedirect, false, 14540, new Class[]{JSONObject.class, JSONObject.class, String.class}, Boolean.TYPE)).booleanValue();
        }

        if (!"success".equals(message)) {
            handleError(message, all, data);
            return false;
        } else {
            if (data != null) {
                onData(all, data);
            }
            return true;
        }
    }

    /**
     * Caller parameters with empty or null key or value are dropped; the rest go on the query
     * string, and unlike the POST paths no CSRF token is added.
     */
    private final HttpResponse sendGet(String url, Map<String, String> params) throws Exception {
        if (PatchProxy.isSupport(new Object[]{url, params}, this, changeQuickRedirect, false, 14541, new Class[]{String.class, Map.class}, HttpResponse.class)) {
            return (HttpResponse) PatchProxy.accessDispatch(new Object[]{url, params}, this, changeQuickRedirect, false, 14541, new Class[]{String.class, Map.class}, HttpResponse.class);
        }

        UrlBuilder builder = new UrlBuilder(url);
        if (params != null) {
            for (Map.Entry<String, String> pair : params.entrySet()) {
                if (!TextUtils.isEmpty(pair.getKey())
                    && !TextUtils.isEmpty(pair.getValue())) {
                    builder.addString(pair.getKey(), pair.getValue());
                }
            }
        }

        List<HttpHeader> headers = new ArrayList<>();
        if (AccountManager.getHostDependencies().isSupportMultiLogin()) {
            builder.addString("multi_login", "1");
            addSidHeader(headers);
        }

        builder.addString("account_sdk_source", "app");
        builder.addInt("passport-sdk-version", 14);

        url = builder.toString();
        // The full URL with query is kept so execute can report it on the response.
        status.url = url;
        return NetworkUtils.doGet(Integer.MAX_VALUE, url, headers);
    }

    /**
     * Adds the header only when AccountClient holds non-empty sids; any exception is ignored and
     * the header is simply left out.
     */
    public void addSidHeader(List<HttpHeader> headers) {
        if (PatchProxy.isSupport(new Object[]{headers}, this, changeQuickRedirect, false, 14542, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{headers}, this, changeQuickRedirect, false, 14542, new Class[]{List.class}, Void.TYPE);
            return;
        }

        String savedSids = null;
        try {
            if (mContext != null) {
                savedSids = AccountClient.getInstance(mContext).getMultiSids();
            }

            if (!TextUtils.isEmpty(savedSids)) {
                headers.add(new HttpHeader("x-tt-multi-sids", savedSids));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Caller parameters go into the form body, not the URL; only passport-sdk-version is added to
     * the query. Fixed keys put afterwards overwrite a caller's account_sdk_source or multi_login.
     */
    private final HttpResponse sendPost(String url, Map<String, String> params) throws Exception {
        if (PatchProxy.isSupport(new Object[]{url, params}, this, changeQuickRedirect, false, 14543, new Class[]{String.class, Map.class}, HttpResponse.class)) {
            return (HttpResponse) PatchProxy.accessDispatch(new Object[]{url, params}, this, changeQuickRedirect, false, 14543, new Class[]{String.class, Map.class}, HttpResponse.class);
        }

        Map<String, String> paramsObj = new HashMap<>();
        UrlBuilder builder = new UrlBuilder(url);
        if (params != null) {
            for (Map.Entry<String, String> pair : params.entrySet()) {
                if (!TextUtils.isEmpty(pair.getKey()) && !TextUtils.isEmpty(pair.getValue())) {
                    paramsObj.put(pair.getKey(), pair.getValue());
                }
            }
        }

        paramsObj.put("account_sdk_source", "app");
        List<HttpHeader> headers = new ArrayList<>();
        if (AccountManager.getHostDependencies().isSupportMultiLogin()) {
            paramsObj.put("multi_login", "1");
            addSidHeader(headers);
        }

        // The session found for this url is turned into passport_csrf_token; if encryption returns
        // null an event is sent and the request still goes out without the token.
        String session = SessionUtils.getSession(url);
        if (!TextUtils.isEmpty(session)) {
            String token = CsrfUtils.encryptSession(session);
            if (token != null) {
                paramsObj.put("passport_csrf_token", token);
            } else { // error
                SendUtil.sendEvent("passport_encrypt_session_fail", url, null, null);
            }
        } else if (sessionEndpoints.contains(url)) {
            SendUtil.sendEvent("passport_get_session_fail", url, null, null);
        }

        builder.addInt("passport-sdk-version", 14);
        url = builder.toString();
        status.url = url;
        return NetworkUtils.doPost(Integer.MAX_VALUE, url, paramsObj, headers);
    }

    /**
     * Builds parameters, sid header and CSRF token exactly as sendPost does; only the final call
     * differs, adding fileParams and filePath for the upload.
     */
    private final HttpResponse sendPostFile(String url, Map<String, String> params,
                                            String fileParams, String filePath) throws Exception {
        if (PatchProxy.isSupport(new Object[]{url, params, fileParams, filePath}, this, changeQuickRedirect, false, 14544, new Class[]{String.class, Map.class, String.class, String.class}, HttpResponse.class)) {
            return (HttpResponse) PatchProxy.accessDispatch(new Object[]{url, params, fileParams, filePath}, this, changeQuickRedirect, false, 14544, new Class[]{String.class, Map.class, String.class, String.class}, HttpResponse.class);
        }

        Map<String, String> paramsObj = new HashMap<>();
        UrlBuilder builder = new UrlBuilder(url);
        if (params != null) {
            for (Map.Entry<String, String> pair : params.entrySet()) {
                if (!TextUtils.isEmpty(pair.getKey()) && !TextUtils.isEmpty(pair.getValue())) {
                    paramsObj.put(pair.getKey(), pair.getValue());
                }
            }
        }

        paramsObj.put("account_sdk_source", "app");

        List<HttpHeader> headers = new ArrayList<>();
        if (AccountManager.getHostDependencies().isSupportMultiLogin()) {
            paramsObj.put("multi_login", "1");
            addSidHeader(headers);
        }

        String session = SessionUtils.getSession(url);
        if (!TextUtils.isEmpty(session)) {
            String token = CsrfUtils.encryptSession(session);
            if (token != null) {
                paramsObj.put("passport_csrf_token", token);
            } else { // error
                SendUtil.sendEvent("passport_encrypt_session_fail", url, null, null);
            }
        } else if (sessionEndpoints.contains(url)) {
            SendUtil.sendEvent("passport_get_session_fail", url, null, null);
        }

        builder.addInt("passport-sdk-version", 14);
        url = builder.toString();
        status.url = url;
        return NetworkUtils.doPostFile(Integer.MAX_VALUE, url, paramsObj, fileParams, filePath, headers);
    }

    /**
     * Static so all requests share the one dispatcher held in handler.
     */
    private static void postToHandler(ResultEnvelope response) {
        if (PatchProxy.isSupport(new Object[]{response}, null, changeQuickRedirect, true, 14545, new Class[]{ResultEnvelope.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{response}, null, changeQuickRedirect, true, 14545, new Class[]{ResultEnvelope.class}, Void.TYPE);
            return;
        }

        handler.dispatch(response);
    }

    /**
     * Called on the worker thread before delivery, with url already filled.
     */
    public abstract void onResult(R response);

    /**
     * Builds the typed response from the success flag and status; returning null suppresses
     * onResult and delivery.
     */
    public abstract R buildResponse(boolean success, RequestContext status);

    /**
     * Receives the data object of a failed response and the whole envelope, after status codes and
     * messages are set.
     */
    public abstract void onError(JSONObject payload, JSONObject all);

    /**
     * Parses a successful payload; a throw here turns the request into a failure with an
     * ErrorUtils code.
     */
    public abstract void onData(JSONObject all, JSONObject data) throws Exception;

    /**
     * The thread returned as the TaskHandle; it holds only the request to run.
     */
    private static class RequestTask extends ApiThread implements TaskHandle {
        public static ChangeQuickRedirect changeQuickRedirect;
        private RunnableRequest owner;

        private RequestTask(RunnableRequest owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14548, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14548, new Class[0], Void.TYPE);
                return;
            }

            owner.runTask();
        }
    }
}
