/*
 * Turns a finished login into a saved user record and keeps the local store of such records
 * bounded. setPending stashes a type and info in static fields; the next buildRecord call combines
 * them with LoginData and then clears them, so the calls must come in that order and share these
 * unsynchronized fields. saveRecord and updateSecUid each run their database work in a
 * BackgroundTask. Each passes a Result (code 0 for success, or a negative code with a message) to
 * the caller's handler or callback. saveRecord trims the store to the CacheSettings limit before
 * updating a matching record or inserting a new one.
 */
package com.bytedance.sdk.save;

import android.content.Context;

import com.bytedance.common.utility.Logger;
import com.bytedance.sdk.account.model.LoginData;
import com.bytedance.sdk.request.NetworkClient;
import com.bytedance.sdk.task.callback.ResultCallback;
import com.bytedance.sdk.task.callback.ResultHandler;
import com.bytedance.sdk.task.listener.SaveDatabase;
import com.bytedance.sdk.task.listener.StateListener;
import com.bytedance.sdk.account.save.model.UserRecord;
import com.bytedance.sdk.task.async.BackgroundTask;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.account.AccountManager;
import com.ss.android.account.model.SocialAccount;

import java.util.Date;
import java.util.Iterator;

public class UserSaver {
    /**
     * Pending login type and info, written by setPending and read, then reset to null, by
     * buildRecord. While pendingType is null, buildRecord returns null.
     */
    private static Integer pendingType;
    private static String pendingInfo;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Overwrites any earlier pending values without building a record.
     */
    public static void setPending(Integer type, String info) {
        pendingType = type;
        pendingInfo = info;
    }

    public static UserRecord buildRecord(LoginData loginData) {
        // When PatchProxy.isSupport finds a redirect in changeQuickRedirect for this method,
        // accessDispatch produces the result and the body is skipped. Every method in this file
        // starts with this same guard.
        if (PatchProxy.isSupport(new Object[]{loginData}, null, changeQuickRedirect, true, 15407, new Class[]{LoginData.class}, UserRecord.class)) {
            return (UserRecord) PatchProxy.accessDispatch(new Object[]{loginData}, null, changeQuickRedirect, true, 15407, new Class[]{LoginData.class}, UserRecord.class);
        }
        UserRecord record = null;
        if (pendingType != null) {
            UserRecord.Builder builder = new UserRecord.Builder().setTime(new Date().getTime());
            // Without login data or its JSON, the record carries only the time, type and info.
            if (loginData != null && loginData.jsonData != null) {
                builder.setUid(loginData.userId);
                // optString yields an empty string when the key is absent, so the name and avatar
                // URL are never null.
                String name = loginData.jsonData.optString("screen_name");
                builder.setSecUid(loginData.secUserId);
                String avatarUrl = loginData.jsonData.optString("avatar_url");
                builder.setScreenName(name);
                builder.setAvatarUrl(avatarUrl);
                // Only type 6 looks at the platform map. Because pendingInfo is replaced with the
                // matched key, later keys are tested against that longer key. With pending info
                // wx, if wx_a is met first, wx_b no longer matches.
                if (pendingType.intValue() == 6 && loginData.platforms != null) {
                    // Every platform key containing the pending info replaces it and contributes its account data
                    Iterator<String> it = loginData.platforms.keySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        String platform = it.next();
                        if (platform.contains(pendingInfo)) {
                            pendingInfo = platform;
                            SocialAccount socialAccount = loginData.platforms.get(platform);
                            // A null account leaves the platform avatar and nickname unset,
                            // although pendingInfo has already been replaced.
                            if (socialAccount != null) {
                                String nickname = socialAccount.nickname;
                                builder.setPlatformAvatarUrl(socialAccount.avatarUrl);
                                builder.setPlatformNickname(nickname);
                            }
                        }
                    }
                }
            }
            // Set after the platform loop, so the record's info is the matched platform key when
            // one was found.
            builder.setType(pendingType.intValue()).setInfo(pendingInfo);
            record = builder.build();
        }
        // Clearing happens on every path, including when no record was built, so each setPending
        // feeds at most one record.
        pendingType = null;
        pendingInfo = null;
        return record;
    }

    /**
     * Does nothing, and calls no handler, when the host disables saving or the record has type 7.
     * A null record still runs the task and ends in error -6.
     */
    public static void saveRecord(UserRecord record, ResultHandler handler) {
        if (PatchProxy.isSupport(new Object[]{record, handler}, null, changeQuickRedirect, true, 15408, new Class[]{UserRecord.class, ResultHandler.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{record, handler}, null, changeQuickRedirect, true, 15408, new Class[]{UserRecord.class, ResultHandler.class}, Void.TYPE);
        } else if (AccountManager.getHostDependencies().isSaveEnabled()) {
            if (record == null || record.type != 7) {
                // Final copies let the anonymous task and its database listener read the
                // arguments.
                final UserRecord userRecord = record;
                final ResultHandler resultHandler = handler;
                BackgroundTask task = new BackgroundTask() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public Object doInBackground() {
                        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15432, new Class[0], Object.class)) {
                            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15432, new Class[0], Object.class);
                        }
                        return saveInBackground();
                    }

                    // The argument is cast to Result, so doInBackground must keep returning what
                    // saveInBackground returns.
                    public void onPostExecute(Object result) {
                        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 15431, new Class[]{Object.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 15431, new Class[]{Object.class}, Void.TYPE);
                        } else {
                            handleResult((Result) result);
                        }
                    }

                    public Result saveInBackground() {
                        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15429, new Class[0], Result.class)) {
                            return (Result) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15429, new Class[0], Result.class);
                        } else if (userRecord == null) {
                            return new Result(-6, "登录数据为空");
                        } else {
                            // Type 1 records get a fixed info tag, so the lookup by type, info and
                            // uid finds an earlier save of this kind whatever info was given.
                            if (userRecord.type == 1) {
                                userRecord.info = "one_key";
                            } else if (userRecord.type == 7) {
                                userRecord.info = "latest_one_key";
                            }
                            // Starts as success; the listener overwrites code and msg on failure.
                            // The returned value shows those failures only if execute has run
                            // onStart before it returns.
                            Result result = new Result(0, null);
                            final SaveDatabase database = SaveDatabase.getInstance();
                            // Lookup key for the listener, taken after the info rewrite above.
                            final int type = userRecord.type;
                            final String info = userRecord.info;
                            final long uid = userRecord.uid;
                            database.execute(new StateListener() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                public void onStart() {
                                    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15433, new Class[0], Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15433, new Class[0], Void.TYPE);
                                        return;
                                    }
                                    // Example: 35 stored with a limit of 30 deletes the 5 oldest
                                    // and treats the count as 30. A new record then evicts one
                                    // more before its insert, so 30 remain.
                                    int user_count = database.count();
                                    int maxCache = CacheSettings.getMaxCache();
                                    if (user_count > maxCache) {
                                        int delete_count = user_count - maxCache;
                                        for (int i = 0; i < delete_count; i++) {
                                            database.deleteOldest();
                                        }
                                        user_count = maxCache;
                                    }
                                    // A record with the same type, info and uid is updated in
                                    // place, leaving the count unchanged. A failed update gives
                                    // code -1.
                                    if (database.query(type, info, uid) != null) {
                                        if (!database.update(userRecord)) {
                                            result.code = -1;
                                            result.msg = "数据更新失败或者没有此数据";
                                        }
                                    } else if (user_count == maxCache) {
                                        database.deleteOldest();
                                        if (!database.insert(userRecord)) {
                                            result.code = -2;
                                            result.msg = "数据插入失败";
                                        }
                                    } else if (!database.insert(userRecord)) {
                                        result.code = -2;
                                        result.msg = "数据插入失败";
                                    }
                                }

                                public void onStop() {
                                }
                            });
                            return result;
                        }
                    }

                    // A null handler drops the outcome. Otherwise code 0 calls onSuccess and any
                    // other code calls onError with the code and message.
                    public void handleResult(Result result) {
                        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 15430, new Class[]{Result.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 15430, new Class[]{Result.class}, Void.TYPE);
                        } else if (resultHandler != null) {
                            if (result.code == 0) {
                                resultHandler.onSuccess();
                            } else {
                                resultHandler.onError(result.code, result.msg);
                            }
                        }
                    }
                };
                task.execute();
            }
        }
    }

    /**
     * Unlike saveRecord, this runs without checking whether the host enables saving.
     */
    public static void updateSecUid(Context context, String userId, String secUid, ResultCallback callback) {
        if (PatchProxy.isSupport(new Object[]{context, userId, secUid, callback}, null, changeQuickRedirect, true, 15428, new Class[]{Context.class, String.class, String.class, ResultCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, userId, secUid, callback}, null, changeQuickRedirect, true, 15428, new Class[]{Context.class, String.class, String.class, ResultCallback.class}, Void.TYPE);
            return;
        }
        final Context finalContext = context;
        final String finalUserId = userId;
        final String finalSecUid = secUid;
        final ResultCallback resultCallback = callback;
        BackgroundTask task = new BackgroundTask() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public Object doInBackground() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15449, new Class[0], Object.class)) {
                    return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15449, new Class[0], Object.class);
                }
                return updateInBackground();
            }

            public void onPostExecute(Object result) {
                if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 15448, new Class[]{Object.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 15448, new Class[]{Object.class}, Void.TYPE);
                } else {
                    handleResult((Result) result);
                }
            }

            public Result updateInBackground() {
                Result ret;
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15446, new Class[0], Result.class)) {
                    return (Result) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15446, new Class[0], Result.class);
                }
                // The store's boolean decides the outcome. True gives code 0 and tells this
                // context's NetworkClient that the user's sec uid changed; false gives code -1.
                // Either way the result is logged under SaveService.
                boolean res = SaveDatabase.getInstance().updateSecUid(finalUserId, finalSecUid);
                Logger.d("SaveService", "updateSecUid res = " + res);
                if (res) {
                    ret = new Result(0, null);
                    NetworkClient.getInstance(finalContext).onSecUidUpdated(finalUserId);
                } else {
                    ret = new Result(-1, "数据更新失败或者没有此数据");
                }
                return ret;
            }

            // Same mapping as saveRecord's handler; a null callback ignores the outcome.
            public void handleResult(Result result) {
                if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 15447, new Class[]{Result.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 15447, new Class[]{Result.class}, Void.TYPE);
                } else if (resultCallback != null) {
                    if (result.code == 0) {
                        resultCallback.onSuccess();
                    } else {
                        resultCallback.onError(result.code, result.msg);
                    }
                }
            }
        };
        task.execute();
    }

    /**
     * Outcome passed from background work to the handlers. Its fields are mutable so the database
     * listener can mark a failure after the object is created.
     */
    static class Result {
        public int code;
        public String msg;

        Result(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }
}
