/*
 * Keeps the login token for network requests. It adds the stored token and version headers to
 * requests for allowed hosts, accepts a new token from response headers (checked against the
 * signature header when signing is on) and keeps a periodic beat request going while a user is
 * logged in. Only the main process holds the token in memory, beats and runs checks; other
 * processes read the token from the shared store that the main process writes. init must run
 * before getInstance returns anything. One minute after startup, a check reports or toasts missing
 * beats, config errors or missing version headers.
 */
package com.ss.android.token;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.sdk.account.AccountMonitor;
import com.bytedance.sdk.account.api.AccountApi;
import com.bytedance.sdk.account.api.AccountSession;
import com.bytedance.sdk.account.api.call.ApiResponse;
import com.bytedance.sdk.account.api.call.LogoutResponse;
import com.bytedance.sdk.account.api.call.ResponseCallback;
import com.bytedance.sdk.account.api.callback.StatusCallback;
import com.bytedance.sdk.account.api.response.AccountStatusResult;
import com.bytedance.sdk.request.NetworkClient;
import com.bytedance.sdk.passport.AccountStatusRequest;
import com.bytedance.frameworks.baselib.network.http.util.UrlBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.HttpHeader;
import com.ss.android.exo.kid.R;

import java.security.PrivateKey;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 登录态管理类
 */
public class TokenManager implements WeakHandler.IHandler {
    /**
     * Set only by init. getTokenHeaders returns null and saveTokenFromHeaders does nothing while
     * this is still null.
     */
    private static TokenManager instance;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Message code for the beat timer; handleMsg turns it into sendBeat(false, false).
     */
    private final int MSG_BEAT = 1000;
    /**
     * Message code for the one-time status check that scheduleCheck posts.
     */
    private final int MSG_CHECK = 2000;
    /**
     * Set in the constructor and read by almost every method to choose between the in-memory and
     * the shared-store path.
     */
    private static volatile boolean isMainProcess;
    /**
     * Counts beats skipped in a row for lack of network; sendBeat resets it to zero once a beat is
     * really attempted.
     */
    private volatile int failCount;
    /**
     * Step of the offline backoff: the nth skipped beat waits n times this, capped at
     * config.beatInterval.
     */
    private final long backoffStepMs = 10 * 1000L;
    /**
     * In-memory token of the main process; an empty string means no token.
     */
    private volatile String token;
    /**
     * Gates isHostAllowed, so false stops both adding token headers and saving tokens from
     * responses.
     */
    private volatile boolean enabled = true;
    private PrivateKey privateKey;
    /**
     * Cleared by any beat error other than session_expired; nothing shown sets it back to true.
     */
    public volatile boolean configOk = true;
    /**
     * Persisted under "first_beat" and sent as a beat query parameter; cleared after the first
     * beat that gets an answer.
     */
    public volatile boolean firstBeat;
    /**
     * Set once a beat request is started with a logged-in session; checkTokenStatus reads it.
     */
    private volatile boolean hasSentBeat;
    /**
     * Set when the main process builds request headers; checkTokenStatus reports if it is still
     * false.
     */
    private volatile boolean sdkVersionSent;
    /**
     * Whether a real token was seen. After construction it only goes from false to true, because
     * saves OR the new value in.
     */
    private volatile boolean hasToken;
    /**
     * Makes needsTokenChange report true at most once per instance.
     */
    private volatile boolean tokenChangeNotified;
    /**
     * Stops overlapping beats; it is reset on each return path of sendBeat and in both beat
     * callbacks.
     */
    public volatile boolean isBeating;
    private Context mContext;
    /**
     * WeakHandler on the main looper, so beat and check messages reach handleMsg on the main
     * thread.
     */
    public Handler mHandler;

    public TokenConfig config;
    /**
     * Shared store that lets non-main processes read the token the main process saved.
     */
    public AuthTokenMultiProcessSharedProvider.TokenStore tokenStore;
    protected AccountApi accountApi;
    protected AccountSession session;
    /**
     * Callback of the latest beat; each sendBeat that starts a request replaces it.
     */
    private StatusCallback beatCallback;

    /**
     * Builds a new manager on every call, replacing any earlier instance; in the main process the
     * constructor starts the first beat right away.
     */
    public static void init(Context context, TokenConfig config) {
        // When a patch is registered for this method, PatchProxy runs it instead and the body
        // below is skipped; most methods here start with the same guard.
        if (PatchProxy.isSupport(new Object[]{context, config}, null, changeQuickRedirect, true, 39525, new Class[]{Context.class, TokenConfig.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, config}, null, changeQuickRedirect, true, 39525, new Class[]{Context.class, TokenConfig.class}, Void.TYPE);
        } else {
            instance = new TokenManager(context, config);
        }
    }

    public static TokenManager getInstance() {
        return instance;
    }

    /**
     * Runs the whole setup. In the main process it loads the token, beats and schedules the check;
     * in other processes it only opens the store.
     */
    private TokenManager(Context context, TokenConfig config) {
        this.config = config;
        // Keeping the application context means the manager does not hold on to a shorter-lived
        // context such as an activity.
        this.mContext = context.getApplicationContext();
        String preferenceName = config.preferenceName;
        // Falls back to a fixed preference name so every process opens the same store when none is
        // configured.
        if (TextUtils.isEmpty(preferenceName)) {
            preferenceName = "token_shared_preference";
        }
        // Must be known before getStore, which receives it to open the store for this process.
        isMainProcess = TokenUtils.isMainProcess(mContext);
        tokenStore = AuthTokenMultiProcessSharedProvider.getStore(mContext, preferenceName, isMainProcess);
        this.mHandler = new WeakHandler(Looper.getMainLooper(), this);
        this.accountApi = NetworkClient.getAccountApi(mContext);
        this.session = NetworkClient.getSession(mContext);

        if (isMainProcess) {
            // The main process cannot beat without a host, so init throws IllegalStateException
            // there instead of failing later.
            if (TextUtils.isEmpty(config.beatHost)) {
                throw new IllegalStateException("not set beat host");
            }
            token = tokenStore.getString("X-Tt-Token", "");
            // A token stored by an earlier run counts as having a token, which arms
            // needsTokenChange.
            hasToken = !TextUtils.isEmpty(token);
            firstBeat = tokenStore.getBoolean("first_beat", true);
            // Starts the beat loop at once with scene boot; later beats come from the MSG_BEAT
            // timer.
            sendBeat(true, false);
            scheduleCheck();
        }
    }

    /**
     * The main process answers from memory; other processes read the store on each call so they
     * see the main process's latest save.
     */
    public String getToken() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39526, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39526, new Class[0], String.class);
        } else {
            if (isMainProcess) {
                return token;
            } else {
                return tokenStore.getString("X-Tt-Token", "");
            }
        }
    }

    /**
     * Returns true exactly once, when a token was held and is now empty or "change.token". For
     * example, a stored "abc" at startup sets hasToken; after clearToken the first call returns
     * true and later calls return false.
     */
    public boolean needsTokenChange() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39527, new Class[0], Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39527, new Class[0], Boolean.TYPE);
        } else if (!isMainProcess) {
            return false;
        } else {
            boolean needsTokenChange = false;
            if (!tokenChangeNotified && hasToken && ("change.token".equals(token) || TextUtils.isEmpty(token))) {
                needsTokenChange = true;
                tokenChangeNotified = true;
            }
            return needsTokenChange;
        }
    }

    /**
     * Empties both copies; apply() writes the store asynchronously, so another process may still
     * read the old value briefly.
     */
    public void clearToken() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39528, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39528, new Class[0], Void.TYPE);
        } else {
            token = "";
            if (tokenStore != null) {
                tokenStore.edit().putString("X-Tt-Token", "").apply();
            }
        }
    }

    /**
     * False when setBeatEnabled(false) was called or the url's domain is not in
     * config.allowedHosts.
     */
    private boolean isHostAllowed(String url) {
        if (PatchProxy.isSupport(new Object[]{url}, this, changeQuickRedirect, false, 39529, new Class[]{String.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{url}, this, changeQuickRedirect, false, 39529, new Class[]{String.class}, Boolean.TYPE);
        } else {
            return enabled && TokenUtils.matchesDomain(url, config.allowedHosts);
        }
    }

    /**
     * A null url or a missing block list counts as not blocked.
     */
    private boolean isInBlacklist(String url) {
        if (PatchProxy.isSupport(new Object[]{url}, this, changeQuickRedirect, false, 39531, new Class[]{String.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{url}, this, changeQuickRedirect, false, 39531, new Class[]{String.class}, Boolean.TYPE);
        } else {
            return url != null && config.blockList != null && config.blockList.isBlocked(url);
        }
    }

    /**
     * 请求统一控制点
     */
    public Map<String, String> getTokenHeaders(String url) {
        // Returns null when init has not run, the host is not allowed or the url is blocked.
        // Otherwise it returns a new map with the token (when one is held) plus sdk-version "2"
        // and passport-sdk-version "14".
        if (PatchProxy.isSupport(new Object[]{url}, this, changeQuickRedirect, false, 39532, new Class[]{String.class}, Map.class)) {
            return (Map) PatchProxy.accessDispatch(new Object[]{url}, this, changeQuickRedirect, false, 39532, new Class[]{String.class}, Map.class);
        } else if (TokenManager.instance != null && TokenManager.instance.isHostAllowed(url) && !TokenManager.instance.isInBlacklist(url)) {
            Map<String, String> headers = new HashMap<>();
            // Marking sdkVersionSent here lets the one-minute check confirm that headers were
            // really added in the main process.
            if (isMainProcess) {
                if (!TextUtils.isEmpty(TokenManager.instance.token)) {
                    //有token在请求的时候就加入token
                    headers.put("X-Tt-Token", TokenManager.instance.getToken());
                }
                //标记已添加sdk-version
                TokenManager.instance.sdkVersionSent = true;
            } else {
                // Other processes take the token from the shared store written by the main
                // process.
                String token = "";
                if (TokenManager.instance != null) {
                    token = TokenManager.instance.tokenStore.getString("X-Tt-Token", "");
                }
                if (!TextUtils.isEmpty(token)) {
                    headers.put("X-Tt-Token", token);
                }
            }
            headers.put("sdk-version", TokenManager.instance.getSdkVersion());
            headers.put("passport-sdk-version", String.valueOf(14));
            // needsTokenChange flips its one-time flag, so the token-change report is sent at most
            // once.
            if (TokenManager.instance.needsTokenChange()) {
                TokenReporter.reportTokenChange(url);
            }
            return headers;
        } else {
            return null;
        }
    }

    /**
     * Saves only in the main process, and only for allowed, unblocked urls with a non-empty header
     * list.
     */
    public void saveTokenFromHeaders(String url, List<HttpHeader> list) {
        if (PatchProxy.isSupport(new Object[]{url, list}, this, changeQuickRedirect, false, 39533, new Class[]{String.class, List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{url, list}, this, changeQuickRedirect, false, 39533, new Class[]{String.class, List.class}, Void.TYPE);
        } else if (!isMainProcess) {
        } else if (TokenManager.instance != null && TokenManager.instance.isHostAllowed(url) && !TokenManager.instance.isInBlacklist(url) && list != null && !list.isEmpty()) {
            // Scans until both a non-empty token and a non-empty signature have been seen. If the
            // list ends first it returns without saving. With [Token a, Sign s, Token b] it stops
            // after s and saves a.
            Iterator<HttpHeader> headerIter = list.iterator();
            String ssToken = null;
            String sign = null;
            // 同时拿到token和签名后才校验保存
            do {
                if (!headerIter.hasNext()) {
                    return;
                }
                HttpHeader header = headerIter.next();
                if ("X-Tt-Token-Sign".equalsIgnoreCase(header.name)) {
                    sign = header.value;
                } else if ("X-Tt-Token".equalsIgnoreCase(header.name)) {
                    ssToken = header.value;
                }
            } while (TextUtils.isEmpty(ssToken) || TextUtils.isEmpty(sign));
            TokenManager.instance.verifyAndSaveToken(sign, ssToken);
        }
    }

    /**
     * Synchronized so concurrent responses do not interleave loading the key with writing the
     * token.
     */
    private synchronized void verifyAndSaveToken(String sign, String ssToken) {
        if (PatchProxy.isSupport(new Object[]{sign, ssToken}, this, changeQuickRedirect, false, 39535, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{sign, ssToken}, this, changeQuickRedirect, false, 39535, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            if (config.verifySign) {
                String error = "";
                // The key is loaded on first use and cached; a load failure's message is kept for
                // the error report.
                if (privateKey == null) {
                    try {
                        privateKey = TokenSignatureUtils.loadPrivateKey();
                    } catch (Exception e) {
                        e.printStackTrace();
                        error = e.getMessage();
                    }
                }
                if (privateKey != null) {
                    // The hex signature is turned into bytes and decrypted with the private key,
                    // and the text is compared with the token. A null result fails the comparison.
                    byte[] bytes = TokenSignatureUtils.decrypt(TokenSignatureUtils.hexStringToByteArray(sign), privateKey);
                    String decrypted = null;
                    if (bytes != null) {
                        decrypted = new String(bytes);
                    }
                    // Both sides are cut to 100 characters, so a 150-character token passes when
                    // its first 100 characters equal the decrypted text.
                    if (decrypted != null && decrypted.length() > 100) {
                        decrypted = decrypted.substring(0, 100);
                    }
                    String token100 = ssToken;
                    if (ssToken != null && ssToken.length() > 100) {
                        token100 = ssToken.substring(0, 100);
                    }
                    if (decrypted != null && ssToken != null && decrypted.equals(token100)) {
                        token = ssToken;
                        tokenStore.edit().putString("X-Tt-Token", ssToken).apply();
                        // "change.token" and empty values are saved but do not count as a real
                        // token.
                        boolean hastoken = !"change.token".equals(token) && !TextUtils.isEmpty(token);
                        hasToken = hasToken || hastoken;
                    } else {
                        TokenReporter.reportVerifyError("compare", sign, ssToken, error);
                        clearToken();
                    }
                } else {
                    // Without a key, no token can be checked, so the token is cleared as well.
                    TokenReporter.reportVerifyError("privateKey", sign, ssToken, error);
                    clearToken();
                }
            } else if (!TextUtils.isEmpty(ssToken)) {
                token = ssToken;
                tokenStore.edit().putString("X-Tt-Token", ssToken).apply();
                boolean hastoken = !"change.token".equals(token) && !TextUtils.isEmpty(token);
                hasToken = hasToken || hastoken;
            }
        }
    }

    /**
     * 外部通知心跳发送
     */
    public void sendBeat(final boolean isBoot, boolean isWapLogin) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isBoot ? (byte) 1 : (byte) 0), new Byte(isWapLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39536, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isBoot ? (byte) 1 : (byte) 0), new Byte(isWapLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39536, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        } else if (!isMainProcess) {
        } else {
            if (!isBeating) {
                isBeating = true;
                if (!NetworkUtils.isNetworkAvailable(mContext)) {
                    failCount++;
                    // With a 60-second beatInterval, three offline attempts in a row wait 10, 20
                    // and 30 seconds, and the seventh waits 60.
                    long delayTime = Math.min(failCount * backoffStepMs, config.beatInterval);
                    mHandler.sendEmptyMessageDelayed(MSG_BEAT, delayTime);
                    // Reset before returning so the delayed message can beat again.
                    isBeating = false;
                    return;
                }
                // Logged out: failCount is left unchanged and the beat is retried after a full
                // interval.
                if (this.session == null || !this.session.isLogin()) {
                    mHandler.sendEmptyMessageDelayed(MSG_BEAT, config.beatInterval);
                    isBeating = false;
                } else {
                    // Marks the beat as sent for checkTokenStatus and ends any offline backoff.
                    hasSentBeat = true;
                    failCount = 0;
                    final String url = buildBeatUrl(isBoot, isWapLogin);
                    if (!TextUtils.isEmpty(url)) {
                        beatCallback = new StatusCallback() {
                            // Clears the in-flight flag, schedules the next beat and persists that
                            // the first beat is done.
                            public void onBeatSuccess(AccountStatusResult response) {
                                if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 39549, new Class[]{AccountStatusResult.class}, Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 39549, new Class[]{AccountStatusResult.class}, Void.TYPE);
                                } else {
                                    try {
                                        TokenManager.this.isBeating = false;
                                        TokenManager.this.mHandler.sendEmptyMessageDelayed(TokenManager.this.MSG_BEAT, TokenManager.this.config.beatInterval);
                                        if (TokenManager.this.firstBeat) {
                                            TokenManager.this.firstBeat = false;
                                            if (TokenManager.this.tokenStore != null) {
                                                TokenManager.this.tokenStore.edit().putBoolean("first_beat", false).apply();
                                            }
                                        }
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }
                            }

                            // A session_expired error logs the user out and clears cookies. Other
                            // errors are reported and clear configOk, which the one-minute check
                            // then reports. The next beat is scheduled in every case.
                            public void onBeatError(AccountStatusResult response, int statusCode) {
                                if (PatchProxy.isSupport(new Object[]{response, new Integer(statusCode)}, this, changeQuickRedirect, false, 39550, new Class[]{AccountStatusResult.class, Integer.TYPE}, Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[]{response, new Integer(statusCode)}, this, changeQuickRedirect, false, 39550, new Class[]{AccountStatusResult.class, Integer.TYPE}, Void.TYPE);
                                } else {
                                    try {
                                        TokenManager.this.isBeating = false;
                                        if (response != null && "session_expired".equalsIgnoreCase(response.errorName)) {
                                            TokenManager.this.invalidateSession(url, null, true, null);
                                        } else {
                                            String extra = "";
                                            if (response != null) {
                                                extra = response.errorMsg;
                                            }

                                            TokenReporter.reportApiError("tt_token_beat", (String) null, statusCode, extra);
                                            TokenManager.this.configOk = false;
                                        }

                                        // The first-beat flag is cleared only when the error
                                        // response carries raw data, meaning the server did
                                        // answer.
                                        if (TokenManager.this.firstBeat && response != null && response.rawData != null) {
                                            TokenManager.this.firstBeat = false;
                                            if (TokenManager.this.tokenStore != null) {
                                                TokenManager.this.tokenStore.edit().putBoolean("first_beat", false).apply();
                                            }
                                        }
                                        TokenManager.this.mHandler.sendEmptyMessageDelayed(TokenManager.this.MSG_BEAT, TokenManager.this.config.beatInterval);
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }

                                }
                            }

                            @Override
                            public void onSuccess(ApiResponse response) {
                                if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 39552, new Class[]{ApiResponse.class}, Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 39552, new Class[]{ApiResponse.class}, Void.TYPE);
                                } else {
                                    this.onBeatSuccess((AccountStatusResult) response);
                                }
                            }

                            @Override
                            public void onError(ApiResponse response, int statusCode) {
                                if (PatchProxy.isSupport(new Object[]{response, new Integer(statusCode)}, this, changeQuickRedirect, false, 39551, new Class[]{ApiResponse.class, Integer.TYPE}, Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[]{response, new Integer(statusCode)}, this, changeQuickRedirect, false, 39551, new Class[]{ApiResponse.class, Integer.TYPE}, Void.TYPE);
                                } else {
                                    this.onBeatError((AccountStatusResult) response, statusCode);
                                }
                            }
                        };
                        startRequest(url, beatCallback);
                    }
                }
            }
        }
    }

    /**
     * Sends the beat through the passport request, whose result arrives in the callback's
     * onSuccess or onError.
     */
    private void startRequest(String url, StatusCallback callback) {
        if (PatchProxy.isSupport(new Object[]{url, callback}, this, changeQuickRedirect, false, 39537, new Class[]{String.class, StatusCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{url, callback}, this, changeQuickRedirect, false, 39537, new Class[]{String.class, StatusCallback.class}, Void.TYPE);
        } else {
            AccountStatusRequest.create(mContext, url, callback).start();
        }
    }

    @Override
    public void handleMsg(Message message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 39538, new Class[]{Message.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 39538, new Class[]{Message.class}, Void.TYPE);
        } else if (message.what == MSG_BEAT) {
            mHandler.removeMessages(MSG_BEAT);
            sendBeat(false, false);
        } else if (message.what == MSG_CHECK) {
            // Runs only once per instance, since only the constructor posts MSG_CHECK.
            checkTokenStatus();
        }

    }

    /**
     * The expiry is reported in every process, but only the main process acts, and only while
     * logged in. It clears the token, invalidates the session and then calls logout. The headers
     * are used only for the report.
     */
    public void invalidateSession(String url, List<HttpHeader> headers, boolean clearCookie, ResponseCallback<LogoutResponse> callback) {
        if (PatchProxy.isSupport(new Object[]{url, headers, new Byte(clearCookie ? (byte) 1 : (byte) 0), callback}, this, changeQuickRedirect, false, 39539, new Class[]{String.class, List.class, Boolean.TYPE, ResponseCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{url, headers, new Byte(clearCookie ? (byte) 1 : (byte) 0), callback}, this, changeQuickRedirect, false, 39539, new Class[]{String.class, List.class, Boolean.TYPE, ResponseCallback.class}, Void.TYPE);
        } else {
            TokenReporter.reportSessionExpired(url, headers);
            if (!isMainProcess) {
                return;
            }

            if (this.session != null && this.session.isLogin()) {
                clearToken();

                if (this.session != null) {
                    this.session.invalidateSession(clearCookie);
                }

                notifyExpiredLogout(callback);
            }
        }
    }

    /**
     * Asks the server to log out with reason "sdk_expired_logout"; the caller's callback, which
     * may be null, gets the result.
     */
    private void notifyExpiredLogout(ResponseCallback<LogoutResponse> callback ){
        if (PatchProxy.isSupport(new Object[]{callback}, this, changeQuickRedirect, false, 39540, new Class[]{ResponseCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{callback}, this, changeQuickRedirect, false, 39540, new Class[]{ResponseCallback.class}, Void.TYPE);
        } else if (this.accountApi != null) {
            this.accountApi.logout("sdk_expired_logout", null, callback);
        }
    }

    /**
     * Sent as the sdk-version header on every token request.
     */
    public String getSdkVersion() {
        return "2";
    }

    /**
     * Controls the host gate, not the beat timer. Disabling also clears the token in the main
     * process.
     */
    public void setBeatEnabled(boolean enable) {
        if (PatchProxy.isSupport(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39542, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39542, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            this.enabled = enable;
            if (!this.enabled && isMainProcess) {
                clearToken();
            }

        }
    }

    /**
     * Appends the beat path to config.beatHost and adds scene and first_beat parameters. A boot
     * beat before any success carries scene=boot and first_beat=true.
     */
    public String buildBeatUrl(boolean isBoot, boolean isWapLogin) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isBoot ? (byte) 1 : (byte) 0), new Byte(isWapLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39543, new Class[]{Boolean.TYPE, Boolean.TYPE}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{new Byte(isBoot ? (byte) 1 : (byte) 0), new Byte(isWapLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39543, new Class[]{Boolean.TYPE, Boolean.TYPE}, String.class);
        } else {
            StringBuilder url = new StringBuilder(config.beatHost);
            url.append("/passport/token/beat/v2/");
            UrlBuilder builder = new UrlBuilder(url.toString());
            String scene;
            // wap_login takes precedence over boot when both flags are true; a timer beat passes
            // neither and gets polling.
            if (isWapLogin) {
                scene = "wap_login";
            } else if (isBoot) {
                scene = "boot";
            } else {
                scene = "polling";
            }

            builder.addString("scene", scene);
            builder.addString("first_beat", String.valueOf(firstBeat));
            return builder.toString();
        }
    }

    /**
     * Hands the keys to the config when one is set.
     */
    public void updateKeys(Collection<String> keys) {
        if (PatchProxy.isSupport(new Object[]{keys}, this, changeQuickRedirect, false, 39544, new Class[]{Collection.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{keys}, this, changeQuickRedirect, false, 39544, new Class[]{Collection.class}, Void.TYPE);
        } else {
            if (this.config != null) {
                this.config.updateKeys(keys);
            }

        }
    }

    /**
     * Toasts appear only when the config has a debug status that reports debug.
     */
    private boolean isToastEnabled() {
        if ( PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39545, new Class[0], Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39545, new Class[0], Boolean.TYPE);
        } else {
            return this.config.debugStatus != null && this.config.debugStatus.isDebug();
        }
    }

    private void scheduleCheck() {
        if ( PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39546, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39546, new Class[0], Void.TYPE);
        } else {
            // Fires once, one minute after the main-process constructor ran.
            mHandler.sendEmptyMessageDelayed(MSG_CHECK, 60 * 1000L);
        }
    }

    /**
     * Collects one message for each problem: logged in without any beat, a beat config error, or
     * sdk-version never added. In debug it shows them as a toast; otherwise it reports them.
     * Monitor callbacks are sent either way.
     */
    private void checkTokenStatus() {
        if ( PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39547, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39547, new Class[0], Void.TYPE);
        } else if (!isMainProcess) {
        } else {
            StringBuilder toast = new StringBuilder();
            boolean showToast = isToastEnabled();
            if (this.session != null && this.session.isLogin()) {
                if (!hasSentBeat) {
                    String msg = this.mContext.getString(R.string.invoke_api_error);
                    // Reports go out only when toasts are off, so debug builds see the problem on
                    // screen instead.
                    if (!showToast) {
                        TokenReporter.reportCheckError("token_beat_not_poll", msg);
                    }

                    toast.append(msg);
                } else if (configOk) {
                    AccountMonitor.getInstance().onTokenBeatChecked(true, (String)null, (String)null);
                }
            }

            if (!configOk) {
                String msg = this.mContext.getString(R.string.config_api_error);
                if (!showToast) {
                    TokenReporter.reportCheckError("token_beat_not_config", msg);
                }

                toast.append(msg);
                AccountMonitor.getInstance().onTokenBeatChecked(false, "token beat 接口请求错误", null);
            }

            if (!sdkVersionSent) {
                String msg = this.mContext.getString(R.string.sdk_version_params_error);
                if (!showToast) {
                    TokenReporter.reportCheckError("sdk-version-not-add", msg);
                }

                toast.append(msg);
                AccountMonitor.getInstance().onSdkVersionChecked(false, msg, null);
            }else{
                AccountMonitor.getInstance().onSdkVersionChecked(true, null, null);
            }

            // Does nothing when no problem text was collected.
            this.showToast(toast.toString());
        }
    }

    private void showToast(String toast) {
        if ( PatchProxy.isSupport(new Object[]{toast}, this, changeQuickRedirect, false, 39548, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{toast}, this, changeQuickRedirect, false, 39548, new Class[]{String.class}, Void.TYPE);
        } else {
            if (!TextUtils.isEmpty(toast) && this.isToastEnabled()) {
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(this.mContext, toast, 1).show();
            }
        }
    }
}
