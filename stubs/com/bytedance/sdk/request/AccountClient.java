// Stand-in for the account SDK's account client: hands request results to their callbacks on the main thread (message 100) and
// keeps the multi-login session ids in the app's preferences.
package com.bytedance.sdk.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class AccountClient {
    private static AccountClient sInstance;
    private final SharedPreferences prefs;
    public final Handler mHandler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 100 && msg.obj instanceof ResultEnvelope) {
            ResultEnvelope envelope = (ResultEnvelope) msg.obj;
            if (envelope.request != null) {
                envelope.request.onResponse(envelope.result);
            }
            return true;
        }
        return false;
    });

    private AccountClient(Context context) {
        prefs = context.getSharedPreferences("account_client", Context.MODE_PRIVATE);
    }

    public static synchronized AccountClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AccountClient(context.getApplicationContext());
        }
        return sInstance;
    }

    public void saveMultiSids(String sids) {
        prefs.edit().putString("multi_sids", sids).apply();
    }

    public String getMultiSids() {
        return prefs.getString("multi_sids", null);
    }
}
