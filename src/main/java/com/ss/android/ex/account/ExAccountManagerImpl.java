/*
 * Keeps the signed-in user's identity, profile and session key in memory for one process-wide
 * instance, and mirrors them to the "com.ss.spipe_setting" preferences. loadData reads them once
 * and saveData writes them all back in one editor. Results arrive as Messages on a main-looper
 * WeakHandler, and handleMsg routes them. Refresh results go to onUserInfoRefreshed, which
 * compares each field and saves only on change, and errors go to handleUserinfoError. Logout runs
 * on a network pool thread, and its callback posts 1017 or 1018 back so that session clearing and
 * LogoutEvent publication happen on the main thread. Most methods first ask PatchProxy whether a
 * redirect exists; when one does, the call is forwarded there and the method's own body is
 * skipped.
 */
package com.ss.android.ex.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.ListenerList;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.prefs.SharedPrefsCompat;
import com.bytedance.sdk.account.api.call.ApiResponse;
import com.bytedance.sdk.account.api.call.LogoutResponse;
import com.bytedance.sdk.account.api.call.ResponseCallback;
import com.bytedance.sdk.request.NetworkClient;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dallaren.android.threadpool.PrekThreadPool;
import com.ss.android.common.applog.AppLog;
import com.ss.android.ex.account.event.LogoutEvent;
import com.ss.android.ex.account.listener.AccountListener;
import com.ss.android.ex.account.listener.UserUpdateListener;
import com.ss.android.ex.account.model.UserAuth;
import com.ss.android.ex.account.model.UserInfoParser;
import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.apputil.AppUtil;
import com.ss.android.ex.eventpool.EventPool;
import com.ss.android.exo.kid.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements WeakHandler.IHandler so that messages posted to mHandler from any thread reach
 * handleMsg on the main looper.
 */
public class ExAccountManagerImpl implements WeakHandler.IHandler, IAccountManager {
    /**
     * Passed into every PatchProxy check in this class together with a per-method number that the
     * checks use to pick the redirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Volatile so the double-checked locking in instance() publishes a fully constructed object to
     * other threads.
     */
    private static volatile ExAccountManagerImpl sInstance = null;

    /**
     * Updated from ui.mMediaId on refresh, reset to 0 by invalidateSession, and persisted under
     * media_id.
     */
    public long mMediaId;
    private String mUserName = "";
    private int mGender;
    private String mScreenName = "";
    private String mUserDescription = "";
    private int mUserScore;
    private boolean mUserVerified;
    private boolean mIsRecommendAllowed;
    private String mRecommendHintMessage;

    private String mAvatarUrl;

    /**
     * loadData enforces that a logged-in state has a positive mUserId and a logged-out state has
     * mUserId 0; the other writers keep that pairing as well.
     */
    private boolean mIsLogin;
    /**
     * The application context rather than the caller's context, so the long-lived singleton never
     * holds on to an Activity.
     */
    final Context mContext;

    private long mUserId;

    /**
     * Pushed to AppLog whenever a refresh saves a change, and cleared to "" in AppLog by
     * invalidateSession.
     */
    private String mSessionKey = "";

    /**
     * Copied from each logged-in refresh but not included in saveData, so it lives only in memory
     * and does not trigger a save.
     */
    private boolean mIsGenerated;

    /**
     * Change counter. loadData and invalidateSession bump it; a 1001 message copies it into
     * mRefreshedId and sets mRefreshingId to -1, and a 1002 message also sets mRefreshingId to -1.
     */
    private int mChangeId;
    private int mRefreshedId;
    private int mRefreshingId;
    /**
     * Filled only by a 111 user-info error, from the "bundle_error_tip" entry of the message data.
     */
    private String mErrorConnectSwitchTip;

    private String mPgcAvatarUrl = "";
    private long mPgcMediaId;
    private String mPgcName = "";
    /**
     * Round-tripped through last_show_weibo_expired_time by loadData and saveData.
     */
    private long mLastShowWeiboExpiredTime;

    /**
     * Makes loadData run only once per instance; a later call keeps the in-memory values even if
     * the preferences changed.
     */
    private boolean mDataLoaded;

    /**
     * Stored as the JSON text from toJson and rebuilt with UserAuth.extractFromJson; both an empty
     * string and malformed JSON load back as null.
     */
    private UserAuth mUserAuthInfo;

    //上次刷新时间
    private long mLastRefreshTime;

    /**
     * Iterated by notifyAccountListeners, which skips null entries.
     */
    private ListenerList<AccountListener> mListeners = new ListenerList<>();
    private ListenerList<UserUpdateListener> mUpdateListeners = new ListenerList<>();
    /**
     * Bound to the main looper, so messages sent from the network thread by doLogout or
     * LogoutCallback are handled on the main thread.
     */
    protected final WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), this);

    //上次认证时间
    private long mLastAuthTime = 0;

    /**
     * mDataLoaded starts false, so the first loadData call actually reads the preferences.
     */
    private ExAccountManagerImpl(Context context) {
        mContext = context.getApplicationContext();
        mDataLoaded = false;
    }

    /**
     * Lazily creates the singleton from AppContext's context, whatever context a caller has. In
     * debug builds a call from a non-main process is reported through Logger.throwException before
     * creation is attempted.
     */
    public static ExAccountManagerImpl instance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 17678, new Class[0], ExAccountManagerImpl.class)) {
            return (ExAccountManagerImpl) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 17678, new Class[0], ExAccountManagerImpl.class);
        }
        // The outer check avoids taking the lock once the instance exists. The inner check stops
        // two threads that both saw null from each building an instance.
        if (sInstance == null) {
            synchronized (ExAccountManagerImpl.class) {
                if (sInstance == null) {
                    if (Logger.debug() && !AppUtil.isMainProcess(AppContext.getContext())) {
                        Logger.throwException(new RuntimeException("ExAccountManagerImpl.instance() can not be called in the non-main process."));
                    }
                    sInstance = new ExAccountManagerImpl(AppContext.getContext());
                }
            }
        }
        return sInstance;
    }

    @Override
    public void addAccountListener(AccountListener listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 17679, new Class[]{AccountListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 17679, new Class[]{AccountListener.class}, Void.TYPE);
        } else {
            // Registration alone triggers nothing; listeners hear only later account changes.
            mListeners.add(listener);
        }
    }

    @Override
    public void removeAccountListener(AccountListener listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 17680, new Class[]{AccountListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 17680, new Class[]{AccountListener.class}, Void.TYPE);
        } else {
            mListeners.remove(listener);
        }
    }

    @Override
    public void addUserUpdateListener(UserUpdateListener listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 17681, new Class[]{UserUpdateListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 17681, new Class[]{UserUpdateListener.class}, Void.TYPE);
        } else {
            mUpdateListeners.add(listener);
        }
    }

    @Override
    public void removeUserUpdateListener(UserUpdateListener listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 17682, new Class[]{UserUpdateListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 17682, new Class[]{UserUpdateListener.class}, Void.TYPE);
        } else {
            mUpdateListeners.remove(listener);
        }
    }

    @Override
    public void onUserInfoRefreshed(Message msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 17683, new Class[]{Message.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, 17683, new Class[]{Message.class}, Void.TYPE);
            return;
        }
        // Stamped before the payload is inspected, so even a message whose obj is not a UserInfo
        // counts as an auth time.
        mLastAuthTime = System.currentTimeMillis();
        boolean needSave = false;
        boolean isLoggedIn = false;

        if (msg.obj instanceof UserInfoParser.UserInfo) {
            UserInfoParser.UserInfo ui = (UserInfoParser.UserInfo) msg.obj;
            // Only a positive id counts as logged in; 0 or a negative id takes the logout branch
            // below.
            if (ui.userId > 0) {
                isLoggedIn = true;
                if (!mIsLogin) {
                    mIsLogin = true;
                    needSave = true;
                }
                if (mUserId != ui.userId) {
                    mUserId = ui.userId;
                    // AppLog learns the new id only when it differs from the cached one.
                    AppLog.setUserId(mUserId);
                    needSave = true;
                }
                if (!StringUtils.isEqual(mUserName, ui.userName)) {
                    mUserName = ui.userName;
                    needSave = true;
                }
                if (!StringUtils.isEqual(mScreenName, ui.screenName)) {
                    mScreenName = ui.screenName;
                    needSave = true;
                }
                if (mGender != ui.gender) {
                    mGender = ui.gender;
                    needSave = true;
                }
                if (!StringUtils.isEqual(mUserDescription, ui.description)) {
                    mUserDescription = ui.description;
                    needSave = true;
                }
                if (!StringUtils.isEqual(mAvatarUrl, ui.avatarUrl)) {
                    mAvatarUrl = ui.avatarUrl;
                    needSave = true;
                }
                if (mUserVerified != ui.userVerified) {
                    mUserVerified = ui.userVerified;
                    needSave = true;
                }

                if (!StringUtils.isEqual(mPgcAvatarUrl, ui.mediaAvatarUrl)) {
                    mPgcAvatarUrl = ui.mediaAvatarUrl;
                    needSave = true;
                }
                if (mMediaId != ui.mMediaId) {
                    mMediaId = ui.mMediaId;
                    needSave = true;
                }
                if (!StringUtils.isEqual(mPgcName, ui.mediaName)) {
                    mPgcName = ui.mediaName;
                    needSave = true;
                }
                if (mPgcMediaId != ui.mediaUserId) {
                    mPgcMediaId = ui.mediaUserId;
                    needSave = true;
                }
                if (mIsRecommendAllowed != ui.recommendAllowed) {
                    mIsRecommendAllowed = ui.recommendAllowed;
                    needSave = true;
                }
                if (!StringUtils.isEqual(mRecommendHintMessage, ui.recommendHintMessage)) {
                    mRecommendHintMessage = ui.recommendHintMessage;
                    needSave = true;
                }

                if (!StringUtils.isEqual(mSessionKey, ui.sessionKey)) {
                    mSessionKey = ui.sessionKey;
                    needSave = true;
                }

                // Null-aware comparison: null against null is no change, and null against a value
                // is a change; otherwise UserAuth.equals decides.
                if (mUserAuthInfo == null ? ui.userAuthInfo != null : !mUserAuthInfo.equals(ui.userAuthInfo)) {
                    mUserAuthInfo = ui.userAuthInfo;
                    needSave = true;
                }

                // Assigned without setting needSave, so a change in generated alone never causes a
                // save.
                mIsGenerated = ui.generated;
                mIsLogin = true;
            } else if (mIsLogin) {
                mIsLogin = false;
                mUserId = 0;
                mUserName = "";
                mGender = 0;
                mScreenName = "";
                mAvatarUrl = "";
                mUserDescription = "";
                mUserScore = 0;
                mUserVerified = false;
                mIsRecommendAllowed = false;
                mSessionKey = "";
                mUserAuthInfo = null;
                needSave = true;
            }
        }
        if (needSave) {
            saveData(mContext);
            // Runs together with the save, so AppLog also receives "" after the logout branch
            // clears the key.
            AppLog.setSessionKey(mSessionKey);
        }
        // Listeners are notified even when nothing changed and even when obj was not a UserInfo
        // (then with false); msg.what is passed as the action code, which is 1001 when called from
        // handleMsg.
        notifyAccountListeners(isLoggedIn, msg.what);
    }

    @Override
    public void loadData(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 17684, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 17684, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Repeated calls return here; onUserInfoRefreshed and invalidateSession are what change
        // the cache after the first load.
        if (mDataLoaded) {
            return;
        }
        mDataLoaded = true;
        SharedPreferences settings =
                context.getSharedPreferences("com.ss.spipe_setting", Context.MODE_PRIVATE);
        mIsLogin = settings.getBoolean("is_login", false);
        mUserId = settings.getLong("user_id", 0);
        mSessionKey = settings.getString("session_key", "");
        mUserName = settings.getString("user_name", "");
        mGender = settings.getInt("user_gender", 0);
        mScreenName = settings.getString("screen_name", "");
        mUserVerified = settings.getBoolean("user_verified", false);
        mAvatarUrl = settings.getString("avatar_url", "");
        mUserDescription = settings.getString("user_description", "");
        mUserScore = settings.getInt("user_score", 0);
        mIsRecommendAllowed = settings.getBoolean("is_recommend_allowed", false);
        mRecommendHintMessage = settings.getString("recommend_hint_message", "");
        mLastShowWeiboExpiredTime = settings.getLong("last_show_weibo_expired_time", 0);
        mLoginMethod = settings.getInt("user_login_method", 0);
        mMediaId = settings.getLong("media_id", 0);
        mPgcMediaId = settings.getLong("pgc_mediaid", 0);
        mPgcAvatarUrl = settings.getString("pgc_avatar_url", "");
        mPgcName = settings.getString("pgc_name", "");

        // Repairs a mismatched pair. is_login true with user_id 0 becomes logged out, and is_login
        // false with user_id 42 keeps logged out but resets the id to 0. The repair stays in
        // memory until the next saveData.
        if (mIsLogin && mUserId <= 0) {
            mIsLogin = false;
            mUserId = 0;
        } else if (!mIsLogin && mUserId > 0) {
            mUserId = 0;
        }
        // Counts the load as a change so the refresh bookkeeping in mRefreshedId and mRefreshingId
        // sees a new generation.
        mChangeId++;

        String authInfo = settings.getString("user_auth_info", "");
        if (!TextUtils.isEmpty(authInfo)) {
            try {
                // A malformed string throws JSONException, which is caught below and leaves
                // mUserAuthInfo null.
                mUserAuthInfo = UserAuth.extractFromJson(new JSONObject(authInfo));
            } catch (JSONException e) {
                e.printStackTrace();
                mUserAuthInfo = null;
            }
        } else {
            mUserAuthInfo = null;
        }

        try {
            HashMap<String, String> selectedPlatforms = new HashMap<>();
            String platformNames = settings.getString("platforms", null);
            String publishPlatformNames = settings.getString("publish_selected_platforms", null);
            String expiredPlatformNames = settings.getString("expire_platforms", null);
            JSONObject expiredMap = null;
            // A missing or empty expire_platforms value yields an empty JSONObject. Malformed JSON
            // throws and is logged by the catch below without stopping the rest of loadData.
            if (StringUtils.isEmpty(expiredPlatformNames)) {
                expiredMap = new JSONObject();
            } else {
                expiredMap = new JSONObject(expiredPlatformNames);
            }
            if (!StringUtils.isEmpty(platformNames)) {
                String[] names = platformNames.split(",");
                if (names != null && names.length > 0) {
                    for (String item : names) {
                        selectedPlatforms.put(item, item);
                    }
                }
            }
            selectedPlatforms.clear();

            if (!StringUtils.isEmpty(publishPlatformNames)) {
                String[] names = publishPlatformNames.split(",");
                if (names != null && names.length > 0) {
                    for (String item : names) {
                        selectedPlatforms.put(item, item);
                    }
                }
            }
        } catch (Exception e) {
            Logger.d("ExAccountManagerImpl", "load selection exception: " + e);
        }

        try {
            HashMap<String, String> showedPlatforms = new HashMap<>();
            String platformNames = settings.getString("showed_platforms", null);
            if (!StringUtils.isEmpty(platformNames)) {
                String[] names = platformNames.split(",");
                if (names != null && names.length > 0) {
                    for (String item : names) {
                        showedPlatforms.put(item, null);
                    }
                }
            }
        } catch (Exception e) {
            Logger.d("ExAccountManagerImpl", "load showed platform exception: " + e);
        }

        // A stored session value becomes a "sessionid" cookie and is then removed from
        // preferences, so the conversion happens at most once.
        String session = settings.getString("session", null);
        Logger.d("ExAccountManagerImpl", "loadSession: " + session);
        if (!StringUtils.isEmpty(session)) {
            // Cookie expiry text needs English day and month names and GMT time, hence the US
            // locale and the explicit GMT time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss 'GMT'", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            // With 30 days, expires is now plus 30 * 86400000 = 2,592,000,000 ms, and Max-Age is
            // 30 * 86400 - 1 = 2,591,999 seconds.
            int days = 30;
            String def_domain = ".account.example";
            String cookie = "sessionid=" + session + "; Domain=" + def_domain + "; expires="
                    + dateFormat.format(new Date(System.currentTimeMillis() + days * 86400000L)) +
                    "; Max-Age=" + (days * 86400 - 1) + "; Path=/";
            // Any Throwable from the cookie store is ignored, and the session key is still removed
            // from preferences below.
            try {
                CookieManager.getInstance().setCookie("http://i.account.example/", cookie);
            } catch (Throwable t) {
            }
            SharedPreferences.Editor editor = settings.edit();
            editor.remove("session");
            SharedPrefsCompat.apply(editor);
        }

        // 绑定埋点
        if (mUserId > 0) {
            // Only a user id that survived the consistency repair above is bound to AppLog.
            AppLog.setUserId(mUserId);
            AppLog.setSessionKey(mSessionKey);
        }
    }

    @Override
    public void saveData(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 17685, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 17685, new Class[]{Context.class}, Void.TYPE);
            return;
        }

        // These three builders are empty, so the platforms, publish_selected_platforms and
        // showed_platforms keys are written as empty strings.
        String platformNames = new StringBuilder().toString();

        String publishPlatformNames = new StringBuilder().toString();

        String showedPlatformNames = new StringBuilder().toString();

        JSONObject map = new JSONObject();

        SharedPreferences settings =
                context.getSharedPreferences("com.ss.spipe_setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("platforms", platformNames);
        editor.putString("publish_selected_platforms", publishPlatformNames);
        // An empty JSONObject serialises to "{}", which loadData parses back into an empty map.
        editor.putString("expire_platforms", map.toString());
        editor.putString("showed_platforms", showedPlatformNames);
        // Removes session so loadData never converts it into a cookie again.
        editor.remove("session");
        editor.putBoolean("is_login", mIsLogin);
        editor.putLong("user_id", mUserId);
        editor.putString("session_key", mSessionKey);
        editor.putString("user_name", mUserName);
        editor.putInt("user_gender", mGender);
        editor.putString("screen_name", mScreenName);
        editor.putBoolean("user_verified", mUserVerified);
        editor.putString("avatar_url", mAvatarUrl);
        editor.putString("user_description", mUserDescription);
        editor.putInt("user_score", mUserScore);
        editor.putLong("pgc_mediaid", mPgcMediaId);
        editor.putString("pgc_avatar_url", mPgcAvatarUrl);
        editor.putString("pgc_name", mPgcName);
        editor.putBoolean("is_recommend_allowed", mIsRecommendAllowed);
        editor.putString("recommend_hint_message", mRecommendHintMessage);
        editor.putLong("last_show_weibo_expired_time", mLastShowWeiboExpiredTime);
        editor.putLong("media_id", mMediaId);
        // A null auth info is written as "", which loadData reads back as null.
        editor.putString("user_auth_info", mUserAuthInfo != null ? mUserAuthInfo.toJson() : "");
        editor.putInt("user_login_method", mLoginMethod);
        SharedPrefsCompat.apply(editor);
    }

    @Override
    public void logout() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17686, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17686, new Class[0], Void.TYPE);
        } else {
            // Type 1 maps to the "user_logout" scene in getSceneByType.
            logout(1);
        }
    }

    @Override
    public void logout(final int type) {
        if (PatchProxy.isSupport(new Object[]{type}, this, changeQuickRedirect, false, 17687, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{type}, this, changeQuickRedirect, false, 17687, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        //1退出，2sdk过期重新登录
        mLastAuthTime = System.currentTimeMillis();
        // Moves the network call off the calling thread, which is often the main thread.
        PrekThreadPool.INSTANCE.network().execute(() -> {
            if (PatchProxy.isSupport(new Object[]{type}, this, changeQuickRedirect, false, 17701, new Class[]{Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{type}, this, changeQuickRedirect, false, 17701, new Class[]{Integer.TYPE}, Void.TYPE);
                return;
            }
            doLogout(type);
        });
    }

    /**
     * Sends the logout request with the scene for type, and LogoutCallback handles the reply. If
     * the call itself throws, a 1018 message with arg1 18 and the exception text is posted
     * instead, so handleMsg still publishes a failed LogoutEvent.
     */
    private void doLogout(final int type) {
        if (PatchProxy.isSupport(new Object[]{type}, this, changeQuickRedirect, false, 17688, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{type}, this, changeQuickRedirect, false, 17688, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        try {
            NetworkClient.getInstance(mContext).logout(getSceneByType(type), null, new LogoutCallback(type));
        } catch (Throwable e) {
            Message obtain = mHandler.obtainMessage(1018);
            obtain.arg1 = 18;
            obtain.obj = e.getMessage();
            obtain.arg2 = type;
            mHandler.sendMessage(obtain);
        }
    }

    @Override
    public boolean isLogin() {
        return mIsLogin;
    }

    @Override
    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    @Override
    public void setAvatarUrl(String avatarUrl) {
        if (PatchProxy.isSupport(new Object[]{avatarUrl}, this, changeQuickRedirect, false, 17689, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{avatarUrl}, this, changeQuickRedirect, false, 17689, new Class[]{String.class}, Void.TYPE);
            return;
        }
        boolean noChange = TextUtils.equals(avatarUrl, mAvatarUrl);
        mAvatarUrl = avatarUrl;
        if (!noChange) {
            AppUtil.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17702, new Class[0], Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17702, new Class[0], Void.TYPE);
                    } else {
                        notifyUserUpdateListeners(null);
                    }
                }
            });
        }
    }

    @Override
    public String getUserName() {
        return mUserName;
    }

    @Override
    public int getUserGender() {
        return mGender;
    }

    @Override
    public String getScreenName() {
        return mScreenName;
    }

    @Override
    public String getUserDescription() {
        return mUserDescription;
    }

    @Override
    public void setUserDescription(String description) {
        if (PatchProxy.isSupport(new Object[]{description}, this, changeQuickRedirect, false, 17690, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{description}, this, changeQuickRedirect, false, 17690, new Class[]{String.class}, Void.TYPE);
            return;
        }
        boolean noChange = TextUtils.equals(description, mUserDescription);
        mUserDescription = description;
        if (!noChange) {
            AppUtil.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17703, new Class[0], Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17703, new Class[0], Void.TYPE);
                    } else {
                        notifyUserUpdateListeners(null);
                    }
                }
            });
        }
    }

    @Override
    public void setUserGender(int gender) {
        if (gender < 0 || gender > 2) {
            return;
        }
        mGender = gender;
    }

    @Override
    public long getUserId() {
        return mUserId;
    }

    @Override
    public String getErrorConnectSwitchTip() {
        return mErrorConnectSwitchTip;
    }

    @Override
    public UserAuth getUserAuthInfo() {
        return mUserAuthInfo;
    }

    /**
     * Persists only user_login_method, immediately and independent of saveData, which would
     * otherwise write it with every other field.
     */
    public void restoreLoginMethod(int method) {
        if (PatchProxy.isSupport(new Object[]{method}, this, changeQuickRedirect, false, 17691, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{method}, this, changeQuickRedirect, false, 17691, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        mLoginMethod = method;
        SharedPreferences settings =
                mContext.getSharedPreferences("com.ss.spipe_setting", Context.MODE_PRIVATE);
        settings.edit().putInt("user_login_method", mLoginMethod).apply();
    }


    private void invalidateSession() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17692, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17692, new Class[0], Void.TYPE);
        } else {
            // The no-argument form always posts the 1000 message after clearing.
            invalidateSession(true);
        }
    }

    private void invalidateSession(boolean notifyEvent) {
        // Clears the identity and profile, resets AppLog to user 0 and session key "", and saves,
        // but only if currently logged in. It then optionally posts an empty 1000 message, even
        // when nothing was cleared.
        if (PatchProxy.isSupport(new Object[]{notifyEvent ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 17693, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{notifyEvent ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 17693, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            if (mIsLogin) {
                mIsLogin = false;
                mUserId = 0;
                mSessionKey = "";
                AppLog.setUserId(mUserId);
                AppLog.setSessionKey(mSessionKey);
                mUserName = "";
                mGender = 0;
                mScreenName = "";
                mUserDescription = "";
                mUserScore = 0;
                mUserVerified = false;
                mIsRecommendAllowed = false;
                // Starts a new generation and marks it refreshed and not being refreshed, so
                // mRefreshingId stops being -1.
                mChangeId++;
                mRefreshedId = mChangeId;
                mRefreshingId = mRefreshedId;
                mUserAuthInfo = null;
                mMediaId = 0L;
                saveData(mContext);
            }

            if (notifyEvent) {
                //send event
                mHandler.sendEmptyMessage(1000);
            }
        }
    }

    @Override
    public void handleMsg(Message msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 17694, new Class[]{Message.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, 17694, new Class[]{Message.class}, Void.TYPE);
            return;
        }
        switch (msg.what) {
            case 1000: {
                // A positive arg1 is treated as a logout action code; 0 gives the (true, 0) call
                // that invalidateSession's empty message produces.
                if (msg.arg1 > 0) {
                    notifyAccountListeners(false, msg.arg1);
                } else {
                    notifyAccountListeners(true, 0);
                }
                break;
            }
            case 1007: {
                if (msg.obj instanceof String) {
                    // Sets both names to the same string in memory only; nothing is saved here.
                    mUserName = mScreenName = (String) msg.obj;
                }
                notifyUserNameUpdateListeners(true, 0, null);
                break;
            }
            case 1008: {
                String errorMsg = null;
                if (msg.obj instanceof String) {
                    errorMsg = (String) msg.obj;
                }
                notifyUserNameUpdateListeners(false, msg.arg1, errorMsg);
                break;
            }
            case 1001: {
                // Marks the current generation refreshed and the refresh finished before the
                // profile is applied.
                mRefreshedId = mChangeId;
                mRefreshingId = -1;
                onUserInfoRefreshed(msg);
                break;
            }
            case 1002: {
                mRefreshingId = -1;
                handleUserinfoError(msg);
                break;
            }
            case 1017: {
                // Clears state and posts a 1000 message, which is handled after this message. The
                // successful LogoutEvent is therefore published before account listeners hear of
                // the change.
                invalidateSession();
                EventPool.INSTANCE.publish(LogoutEvent.newLogoutEvent(msg.arg2, true));
                break;
            }
            case 1018: {
                // The error code and message carried in arg1 and obj are not passed into the
                // event; only the type in arg2 and the failure flag are.
                EventPool.INSTANCE.publish(LogoutEvent.newLogoutEvent(msg.arg2, false));
                break;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Calls onAccountChanged synchronously on the caller's thread. userAction is a message code
     * from onUserInfoRefreshed, a 1000 arg1, or a string resource id from handleUserinfoError.
     */
    private void notifyAccountListeners(boolean isLogin, int userAction) {
        if (PatchProxy.isSupport(new Object[]{isLogin ? (byte) 1 : (byte) 0, userAction}, this, changeQuickRedirect, false, 17695, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{isLogin ? (byte) 1 : (byte) 0, userAction}, this, changeQuickRedirect, false, 17695, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        for (AccountListener listener : mListeners) {
            if (listener != null) {
                listener.onAccountChanged(isLogin, userAction);
            }
        }
    }

    private void notifyUserNameUpdateListeners(boolean success, int errorCode, String errorMsg) {
        if (PatchProxy.isSupport(new Object[]{success ? (byte) 1 : (byte) 0, errorCode, errorMsg}, this, changeQuickRedirect, false, 17696, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{success ? (byte) 1 : (byte) 0, errorCode, errorMsg}, this, changeQuickRedirect, false, 17696, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        // On success each listener gets onUserUpdateResult followed by onUserDataUpdated(null); on
        // failure it gets only the result call.
        for (UserUpdateListener listener : mUpdateListeners) {
            if (listener != null) {
                listener.onUserUpdateResult(success, errorCode, errorMsg);
                if (success) {
                    listener.onUserDataUpdated(null);
                }
            }
        }
    }

    /**
     * Loaded from and saved to user_login_method, and restoreLoginMethod persists it on its own.
     */
    public int mLoginMethod;

    /**
     * Public entry that forwards bundle unchanged to every non-null listener on the caller's
     * thread; setAvatarUrl and setUserDescription pass null.
     */
    public void notifyUserUpdateListeners(Bundle bundle) {
        if (PatchProxy.isSupport(new Object[]{bundle}, this, changeQuickRedirect, false, 17697, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{bundle}, this, changeQuickRedirect, false, 17697, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        for (UserUpdateListener listener : mUpdateListeners) {
            if (listener != null) {
                listener.onUserDataUpdated(bundle);
            }
        }
    }

    /**
     * Turns a user-info error code into a tip string resource and reports (false, tip) to account
     * listeners. Codes with no case of their own fall back to the unknown-failure tip.
     */
    private void handleUserinfoError(Message msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 17698, new Class[]{Message.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, 17698, new Class[]{Message.class}, Void.TYPE);
            return;
        }
        int error = msg.arg1;
        Bundle data = msg.getData();
        int tip = R.string.ss_states_fail_unknown;
        switch (error) {
            case 12:
                tip = R.string.ss_states_fail_no_connection;
                break;
            // Example: 105 sets mRefreshedId, then invalidateSession(false) bumps mChangeId and
            // sets both ids to the new value without posting 1000, and listeners get the
            // session-expired tip.
            case 105:
                mRefreshedId = mChangeId;
                tip = R.string.ss_states_fail_session_expire;
                invalidateSession(false);
                break;
            case 111:
                if (data != null) {
                    mErrorConnectSwitchTip = data.getString("bundle_error_tip");
                }
                // Returns without notifying listeners; the tip is only kept for
                // getErrorConnectSwitchTip.
                return;
            case 14:
                tip = R.string.ss_states_fail_network_timeout;
                break;
            case 15:
                tip = R.string.ss_states_fail_network_error;
                break;
        }
        notifyAccountListeners(false, tip);
    }

    /**
     * Holds a single listener, so a new registration replaces the old one. The result comes from
     * instance() rather than this, which is the same object when this was obtained through
     * instance().
     */
    public ExAccountManagerImpl registerLogOutListener(LogOutListener logOutListener) {
        if (PatchProxy.isSupport(new Object[]{logOutListener}, this, changeQuickRedirect, false, 17699, new Class[]{LogOutListener.class}, ExAccountManagerImpl.class)) {
            return (ExAccountManagerImpl) PatchProxy.accessDispatch(new Object[]{logOutListener}, this, changeQuickRedirect, false, 17699, new Class[]{LogOutListener.class}, ExAccountManagerImpl.class);
        }
        mLogOutListener = logOutListener;
        return instance();
    }

    public ExAccountManagerImpl unRegisterLogOutListener() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17700, new Class[0], ExAccountManagerImpl.class)) {
            return (ExAccountManagerImpl) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17700, new Class[0], ExAccountManagerImpl.class);
        }
        mLogOutListener = null;
        return instance();
    }

    /**
     * Maps 1 to "user_logout" and 2 to "sdk_expired_logout"; any other value, such as 3, becomes
     * "cancel_account_logout".
     */
    private String getSceneByType(int type) {
        switch (type) {
            case 1:
                return "user_logout";
            case 2:
                return "sdk_expired_logout";
            default:
                return "cancel_account_logout";
        }
    }

    /**
     * Called directly from LogoutCallback, not through mHandler, so it runs on the thread that
     * delivers the logout response.
     */
    public LogOutListener mLogOutListener = null;

    public interface LogOutListener {
        void success();

        /**
         * Receives "" rather than null when the response has no error message.
         */
        void onLogoutError(String errMsg);
    }


    /**
     * Carries the logout type so that the messages posted back tag their LogoutEvent with it in
     * arg2.
     */
    class LogoutCallback extends ResponseCallback {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int type;

        LogoutCallback(int type) {
            this.type = type;
        }

        // Forwards the generic response to the logout-specific handler.
        @Override
        public void onResponse(ApiResponse response) {
            if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 17705, new Class[]{ApiResponse.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 17705, new Class[]{ApiResponse.class}, Void.TYPE);
                return;
            }
            onLogoutResponse((LogoutResponse) response);
        }

        /**
         * Turns the reply into a handler message and then calls mLogOutListener on the response
         * thread. The message is only queued, so success() can run before handleMsg clears the
         * session and publishes the event.
         */
        public void onLogoutResponse(LogoutResponse response) {
            if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 17704, new Class[]{LogoutResponse.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 17704, new Class[]{LogoutResponse.class}, Void.TYPE);
            } else if (response.success) {
                String sessionKey = response.mSessionKey;

                Message message = mHandler.obtainMessage(1017);
                message.obj = sessionKey;
                message.arg2 = type;
                message.sendToTarget();
                if (mLogOutListener != null) {
                    mLogOutListener.success();
                }
            } else {
                // Carries the server error code in arg1 and the message in obj; handleMsg reads
                // only arg2 for this code.
                Message message = mHandler.obtainMessage(1018);
                message.arg1 = response.error;
                message.obj = response.errorMsg;
                message.arg2 = type;
                mHandler.sendMessage(message);
                if (mLogOutListener != null) {
                    mLogOutListener.onLogoutError(response.errorMsg == null ? "" : response.errorMsg);
                }
            }
        }
    }
}
