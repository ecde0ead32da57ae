// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.a.c;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import com.bytedance.sdk.a.a.a.AccountCallback;
import com.bytedance.sdk.a.a.a.b_2;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account client. Accounts (phone number or e-mail) live in this app's preferences: a code is
 * "sent" by keeping it here (lastSentCode reads it, as the phone would), a well-formed account with
 * that code signs in (a new account is registered and reported as a new user), a password signs in
 * an account that has it (a new account is registered with it), logout ends the session. Answers are
 * posted to the main thread like the real client's.
 */
public class d implements com.bytedance.sdk.a.a.f {
    public static final int ERROR_FORMAT = 1001;
    public static final int ERROR_CODE_WRONG = 1202;
    public static final int ERROR_PASSWORD_WRONG = 1009;
    public static final int ERROR_NOT_LOGGED_IN = 1003;

    private static final Pattern PHONE = Pattern.compile("\\+?\\d{6,15}");
    private static final Pattern MAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern CODE = Pattern.compile("\\d{4,6}");
    private static d sInstance;

    private final SharedPreferences prefs;
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private String syncScene;

    private d(Context context) {
        prefs = context.getSharedPreferences("passport_stand_in", Context.MODE_PRIVATE);
    }

    public static synchronized d bm(Context context) {
        if (sInstance == null) {
            sInstance = new d(context.getApplicationContext());
        }
        return sInstance;
    }

    /** The status client: the same account client. */
    public static d bl(Context context) {
        return bm(context);
    }

    /** The app tells its login state; a logged-out app has no session here either. */
    public void aN(boolean isLogin) {
        if (!isLogin) {
            prefs.edit().remove("session_key").remove("session_account").apply();
        }
    }

    /** The scene of the last status sync ("boot", ...). */
    public void gX(String scene) {
        syncScene = scene;
    }

    public String getSyncScene() {
        return syncScene;
    }

    /** The code last sent to account, or null: what the text message would show. */
    public synchronized String lastSentCode(String account) {
        return sentCodes.get(normalize(account));
    }

    public boolean isLoggedIn() {
        return prefs.getString("session_key", null) != null;
    }

    /** Ends the session; returns its key, or null when there was none. */
    public String logout() {
        String key = prefs.getString("session_key", null);
        prefs.edit().remove("session_key").remove("session_account").apply();
        return key;
    }

    @Override
    public void a(String mobile, String captcha, int codeType, com.bytedance.sdk.a.f.b.a.e callback) {
        com.bytedance.sdk.a.a.a.d<com.bytedance.sdk.error.model.h> r = new com.bytedance.sdk.a.a.a.d<>();
        if (!wellFormed(mobile)) {
            fail(callback, r, ERROR_FORMAT, "invalid phone number or e-mail");
            return;
        }
        // The codeType and captcha arguments are ignored here. The code is a random four-digit
        // number kept only in memory, so a process restart loses it and a later code sign-in then
        // fails with ERROR_CODE_WRONG.
        String code = String.format(Locale.US, "%04d", random.nextInt(10000));
        synchronized (this) {
            sentCodes.put(normalize(mobile), code);
        }
        r.aPd = new com.bytedance.sdk.error.model.h();
        succeed(callback, r);
    }

    @Override
    public void a(String account, String code, String captcha, com.bytedance.sdk.a.f.b.a.b_2 callback) {
        com.bytedance.sdk.a.a.a.d<com.bytedance.sdk.a.f.a.e> r = new com.bytedance.sdk.a.a.a.d<>();
        if (!checkCode(callback, r, account, code)) {
            return;
        }
        r.aPd = new com.bytedance.sdk.a.f.a.e();
        r.aPd.aPg = signIn(account, null);
        succeed(callback, r);
    }

    @Override
    public void a(String account, String password, String captcha, com.bytedance.sdk.a.f.b.a.a_2 callback) {
        com.bytedance.sdk.a.a.a.d<com.bytedance.sdk.a.f.a.b_2> r = new com.bytedance.sdk.a.a.a.d<>();
        if (!wellFormed(account) || password == null || password.isEmpty()) {
            fail(callback, r, ERROR_FORMAT, "invalid account or password");
            return;
        }
        JSONObject stored = account(account);
        if (stored != null && !password.equals(stored.optString("password"))) {
            fail(callback, r, ERROR_PASSWORD_WRONG, "wrong password");
            return;
        }
        r.aPd = new com.bytedance.sdk.a.f.a.b_2();
        r.aPd.aPg = signIn(account, password);
        succeed(callback, r);
    }

    @Override
    public void a(String account, String code, String password, String captcha, com.bytedance.sdk.a.f.b.a.d callback) {
        com.bytedance.sdk.a.a.a.d<com.bytedance.sdk.error.model.g> r = new com.bytedance.sdk.a.a.a.d<>();
        if (!checkCode(callback, r, account, code)) {
            return;
        }
        if (password == null || password.isEmpty()) {
            fail(callback, r, ERROR_FORMAT, "invalid password");
            return;
        }
        r.aPd = new com.bytedance.sdk.error.model.g();
        r.aPd.aPg = signIn(account, password);
        succeed(callback, r);
    }

    @Override
    public void a(String password, String captcha, com.bytedance.sdk.a.f.b.a.f callback) {
        com.bytedance.sdk.a.a.a.d<com.bytedance.sdk.a.f.b.f.a_2> r = new com.bytedance.sdk.a.a.a.d<>();
        String account = prefs.getString("session_account", null);
        if (account == null) {
            r.error = ERROR_NOT_LOGGED_IN;
            r.errorMsg = "not logged in";
        } else if (password == null || password.isEmpty()) {
            r.error = ERROR_FORMAT;
            r.errorMsg = "invalid password";
        } else {
            JSONObject stored = account(account);
            put(stored, "password", password);
            prefs.edit().putString("acct_" + account, stored.toString()).apply();
            r.success = true;
            r.aPd = new com.bytedance.sdk.a.f.b.f.a_2();
        }
        main.post(() -> callback.b(r));
    }

    @Override
    public void a(int errorCode, com.bytedance.sdk.a.f.b.a.c_2 callback) {
        com.bytedance.sdk.a.a.a.d<com.bytedance.sdk.a.f.a.f> r = new com.bytedance.sdk.a.a.a.d<>();
        r.aPd = new com.bytedance.sdk.a.f.a.f();
        r.aPd.aPk = errorCode;
        // The picture is a fixed empty string, so EI() on this answer always gives false. The
        // captcha request in the real sign-in service answers with a picture.
        r.aPd.aRe = "";
        succeed(callback, r);
    }

    private boolean checkCode(AccountCallback callback, com.bytedance.sdk.a.a.a.d<?> r, String account, String code) {
        if (!wellFormed(account) || code == null || !CODE.matcher(code).matches()) {
            fail(callback, r, ERROR_FORMAT, "invalid account or code");
            return false;
        }
        synchronized (this) {
            if (!code.equals(sentCodes.get(normalize(account)))) {
                fail(callback, r, ERROR_CODE_WRONG, "wrong verification code");
                return false;
            }
            sentCodes.remove(normalize(account));
        }
        return true;
    }

    /** Opens a session for account (registering it when new) and returns the user. */
    private com.bytedance.sdk.a.l.a_2 signIn(String rawAccount, String password) {
        String account = normalize(rawAccount);
        JSONObject stored = account(account);
        boolean isNew = stored == null;
        if (isNew) {
            long uid = prefs.getLong("next_uid", 1000001L);
            prefs.edit().putLong("next_uid", uid + 1).apply();
            stored = new JSONObject();
            put(stored, "user_id", uid);
        }
        if (password != null) {
            put(stored, "password", password);
        }
        String sessionKey = UUID.randomUUID().toString().replace("-", "");
        prefs.edit().putString("acct_" + account, stored.toString())
                .putString("session_key", sessionKey).putString("session_account", account).apply();
        JSONObject user = new JSONObject();
        put(user, "user_id", stored.optLong("user_id"));
        put(user, "name", account);
        put(user, "screen_name", account);
        put(user, "session_key", sessionKey);
        put(user, "new_user", isNew ? 1 : 0);
        com.bytedance.sdk.a.l.a_2 data = new com.bytedance.sdk.a.l.a_2();
        data.aSt = user;
        data.isNewUser = isNew;
        return data;
    }

    private JSONObject account(String account) {
        String json = prefs.getString("acct_" + normalize(account), null);
        try {
            return json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    private static boolean wellFormed(String account) {
        return account != null && (PHONE.matcher(account.trim()).matches() || MAIL.matcher(account.trim()).matches());
    }

    private static String normalize(String account) {
        return account == null ? "" : account.trim().toLowerCase(Locale.US);
    }

    private static void put(JSONObject o, String k, Object v) {
        try {
            o.put(k, v);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void succeed(AccountCallback callback, b_2 r) {
        r.success = true;
        main.post(() -> callback.h(r));
    }

    private void fail(AccountCallback callback, b_2 r, int code, String msg) {
        r.success = false;
        r.error = code;
        r.errorMsg = msg;
        main.post(() -> callback.a(r, code));
    }
}
