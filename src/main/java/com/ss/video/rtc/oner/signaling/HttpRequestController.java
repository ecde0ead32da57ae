/*
 * Fetches an RTC service configuration over HTTPS by posting the same JSON request to every
 * configured host at once and keeping only the first successful answer. httpRequestRtcService
 * queues the work on the HTTP executor. sendHttpRequest issues one call per host into callList,
 * and mCallback filters the responses. dealResponse accepts the first 200 response, cancels the
 * other calls and posts an OnUpdateProviderEvent when the body's code is 0. All state is static
 * and shared: the two volatile flags gate the flow, and cancelRtcHttpRequest or clear reset it
 * between sessions.
 */
package com.ss.video.rtc.oner.signaling;

import android.os.Build;

import com.ss.video.rtc.oner.configure.OnerConfigureManager;
import com.ss.video.rtc.oner.data.OnerEngineData;
import com.ss.video.rtc.oner.event.OnUpdateProviderEvent;
import com.ss.video.rtc.oner.event.OnerEventDispatcher;
import com.ss.video.rtc.oner.report.OnerReport;
import com.ss.video.rtc.oner.utils.OnerLogUtil;
import com.ss.video.rtc.oner.utils.OnerThreadpool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.aa;
import okhttp3.ab;
import okhttp3.e;
import okhttp3.f;
import okhttp3.j;
import okhttp3.u;
import okhttp3.w;
import okhttp3.z;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequestController {
    private static final String TAG = "HttpRequestController";

   /**
    * Hosts tried in parallel. This stays null until setHost is called or the first request falls
    * back to the configure manager.
    */
   private static String[] mHost;

    private static final u JSON_MEDIA_TYPE =
            u.rw("application/json; charset=utf-8");
    /**
     * While true, new requests return early and late responses are dropped. Only clear() or
     * cancelRtcHttpRequest(false) sets it back to false.
     */
    public static volatile boolean mIsRtcHttpRequestCancel = false;
    /**
     * Set by the first response that reaches dealResponse, so every later response from the other
     * hosts is closed and ignored.
     */
    public static volatile boolean mIsGetResponse = false;
    /**
     * Host that answered the accepted request. It is empty until then and is reset whenever
     * setHost installs new hosts.
     */
    private static String mSignalAddUsed = "";

    private static String mBusinessId = "";

    private static String mRoomId;
    private static String mUserId;
    /**
     * Outstanding calls, one per host, kept so cancel can stop them. Only cancel(null) empties it.
     */
    private static List<e> callList = new ArrayList<>(4);

    /**
     * Shared by every call. A status 200 response is handed to dealResponse on the HTTP executor.
     * Any other response, and any response arriving after a cancel or after a winner was chosen,
     * has its body closed here.
     */
    private static f mCallback = new f() {
        @Override
        public void onFailure(e call, IOException e) {
            synchronized (this) {
                OnerLogUtil.i(TAG, "http request fail: " + e.getMessage());
            }
        }

        @Override
        public void onResponse(e call, ab response) {
            synchronized (this) {
                OnerLogUtil.i(TAG, " Response : " + response.toString());
                if (mIsRtcHttpRequestCancel) {
                    closeBody(response);
                    return;
                }


                if (mIsGetResponse) {
                    closeBody(response);
                    return;
                }

                // Two 200 responses can both pass the checks above before either runs
                // dealResponse, so dealResponse repeats the mIsGetResponse test under the class
                // lock.
                if (response.code == 200) {
                    // handle response

                    OnerThreadpool.postToHttp(() -> dealResponse(response, call));
                    OnerLogUtil.i(TAG, "Get First Response : " + response.toString());
                } else {
                    closeBody(response);
                }
            }
        }
    };


    /**
     * A null array is ignored and keeps the current hosts. A new array clears mSignalAddUsed
     * because the recorded host may no longer be in the list.
     */
    public static void setHost(String[] host) {
        if (host != null) {
            mSignalAddUsed = "";
            mHost = host;
        }
    }

    public static void setBusinessId(String businessId) {
        mBusinessId = businessId;
    }

    public static String getSignalAdds() {
        return mSignalAddUsed;
    }
    public static void httpRequestRtcService(String token, String businessToken,
                                             int serviceType, String roomId, String userId) {
        OnerThreadpool.postToHttp(() -> {
            OnerLogUtil.i(TAG, "Http request rtc provider start");
           // Once cancelRtcHttpRequest(true) has run, no request is sent until clear() or
           // cancelRtcHttpRequest(false) resets the flag.
           if (mIsRtcHttpRequestCancel) {
                return;
            }

            mIsRtcHttpRequestCancel = false;
            // A fresh round starts with no winner, and calls left from an earlier round are handed
            // to cancel(null), which runs on the same executor.
            mIsGetResponse = false;
            cancel(null);

            // With no hosts from setHost, the short-link hosts from configuration are used and
            // stored. If those are null too, nothing is sent.
            if (mHost == null) {
                mHost = OnerConfigureManager.instance().getShortLinkHost();
            }

            if (mHost == null) {
                return;
            }
            // Saved for the report in dealResponse. cancelRtcHttpRequest and clear set them back
            // to null.
            HttpRequestController.mRoomId = roomId;
            HttpRequestController.mUserId = userId;
            OnerReport.setSignalingStartTime("httpGetRTCService", System.currentTimeMillis());
            OnerReport.onerSignalingReport("call-httpGetRTCService", 0, "token:" + token, roomId, userId);
            sendHttpRequest(token, roomId, userId, businessToken, serviceType);
        });
    }

    /**
     * Example: with three hosts, three calls are added to callList and race each other, and the
     * first 200 answer wins in dealResponse. A JSONException ends the loop, leaving any calls
     * already added for earlier hosts in place.
     */
    private static void sendHttpRequest(String token, String roomId, String userId, String businessToken, int serviceType) {
        w.a_2 builder = new w.a_2()
                .b(new j(5, 3L, TimeUnit.SECONDS));
        builder.c(10L, TimeUnit.SECONDS);
        try {
            for (String host : mHost) {
                z request = buildConfigureRequest(token,roomId, userId, businessToken, serviceType, host);
                OnerLogUtil.i(TAG, "http request url:" + request.dpK.toString() + " request :" + request.duk.toString());
                //http发起的逻辑
                e call = builder.va().e(request);
                call.a(mCallback);
                callList.add(call);
            }
        } catch (JSONException e) {
            OnerLogUtil.e(TAG, "build http request exception : " + e.getMessage());
        }
    }

    /**
     * Passing true blocks new rounds and makes mCallback and dealResponse drop responses. Passing
     * false only stops the current calls and lets the next httpRequestRtcService run.
     */
    public static void cancelRtcHttpRequest(boolean canceled) {
        OnerLogUtil.i(TAG, "Http request rtc provider cancel");
        mIsRtcHttpRequestCancel = canceled;
        mRoomId = null;
        mUserId = null;
        cancel(null);
    }

    /**
     * Resets the controller for a new session. Both flags go back to false, so the next
     * httpRequestRtcService sends again, and all outstanding calls are cancelled.
     */
    public static void clear() {
        OnerThreadpool.postToHttp(() -> {
            OnerLogUtil.i(TAG, "Http request clear");
            mIsRtcHttpRequestCancel = false;
            mIsGetResponse = false;
            mRoomId = null;
            mUserId = null;
            cancel(null);
        });
    }

    /**
     * With null, every call is cancelled and the list is emptied. With a call, every other call is
     * cancelled, but the list keeps all entries, including the excluded one, until a later
     * cancel(null). The work is queued on the HTTP executor rather than done inline.
     */
    private static void cancel(e excludeCall) {
        OnerThreadpool.postToHttp(() -> {
            OnerLogUtil.i(TAG, "Http request clear");
            if (callList == null) {
                return;
            }
            for (int i = 0; i < callList.size(); i++) {
                if (excludeCall == null) {
                    callList.get(i).cancel();
                } else {
                    if (excludeCall != callList.get(i)) {
                        callList.get(i).cancel();
                    }
                }
            }
            if (excludeCall == null) {
                callList.clear();
            }
        });
    }

    /**
     * Does nothing when the response or its apY field is null.
     */
    private static void closeBody(ab response) {
        if (response != null && response.apY != null) {
            response.apY.close();
        }
    }

    /**
     * Builds the JSON POST request to the get_rtc_service endpoint of the given host.
     */
    private static z buildConfigureRequest(String token, String roomId, String userId, String businessToken, int serviceType, String host) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("token", token);
        body.put("roomID", roomId);
        body.put("userID", userId);

        // org.json drops a key whose value is null, so a null businessToken is sent as an empty
        // string to keep "provider" in the body.
        body.put("provider", businessToken == null?"":businessToken);
        body.put("deviceType", "android");
        body.put("businessID", mBusinessId);
        body.put("deviceApi", String.valueOf(Build.VERSION.SDK_INT));
        body.put("deviceModel", Build.MODEL);
        body.put("deviceManufacturer", Build.MANUFACTURER);
        body.put("channelProfile", OnerEngineData.instance().channelProfile.getStringNum());
        body.put("sdkVersion", "3.14.1702-effect");

        body.put("enablePolicy", true);

        // A value of -1 means no service level. Any other value, for example 2, adds
        // "serviceLevel":2.
        if (serviceType != -1) {
            body.put("serviceLevel", serviceType);
        }

        aa requestBody = aa.a(JSON_MEDIA_TYPE, body.toString());
        return new z.a_2()
                .rx(String.format("https://%s/fusion/get_rtc_service", host))
                .b(requestBody)
                .atu();
    }

    /**
     * Synchronized on the class, so only one response at a time passes the mIsGetResponse test.
     * The first one sets it; the rest close their bodies and return.
     */
    public synchronized static void dealResponse(ab response, e call) {
        if (mIsGetResponse) {
            closeBody(response);
            return;
        }
        mIsGetResponse = true;
        // The winner's own call is excluded so the cancellation does not stop the response being
        // read below.
        cancel(call);
        if(response != null){
            // Recorded before the cancel check, so getSignalAdds reports the answering host even
            // when the result is then discarded.
            mSignalAddUsed = response.duO.dpK.host;
        }


        if (response == null || mIsRtcHttpRequestCancel) {
            OnerLogUtil.i(TAG, "request config from decision center get no response or canceled");
            closeBody(response);
            return;
        }
        OnerLogUtil.i(TAG, "get response form decision center success");

        if (response.apY != null) {
            OnerLogUtil.i(TAG, "http request : " + response.apY.toString());
            try {
                String responseStr = response.apY.atz();
                OnerLogUtil.i(TAG, "responseStr : " + responseStr);
                JSONObject object = new JSONObject(responseStr);
                // A body without "code" yields -1 and is reported but not applied. Only code 0
                // turns the "data" object into an OnUpdateProviderEvent.
                int code = object.optInt("code", -1);
                //统计
                OnerReport.onerSignalingReport("httpGetRTCService", code, responseStr, mRoomId, mUserId);

                if (code == 0) {
                    JSONObject data = object.getJSONObject("data");
                    OnUpdateProviderEvent updateRTCService = OnUpdateProviderEvent.fromHttpResponse(data);
                    OnerEventDispatcher.post(updateRTCService);
                }
            } catch (IOException e) {
                OnerLogUtil.e(TAG, "http request callback exception : " + e.getMessage());
            } catch (JSONException e) {
                OnerLogUtil.e(TAG, "http request callback exception : " + e.getMessage());
            }
        } else {
            OnerLogUtil.i(TAG, "response body is empty !");
        }
    }
}
