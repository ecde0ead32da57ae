/*
 * Decides whether to put the SSO screen in front of an activity. The host must set depend before
 * calling launchIfNeeded; if the user is not authenticated and the host wants the screen, a check
 * runs 500 ms later and starts LarkSSOActivity only when the last success is missing or over 30
 * days old and no validation file passes.
 */
package com.bytedance.sso.lark;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

public class LarkSSOManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The holder class is initialized on the first getInstance call, so the instance is created
     * once, lazily, even with concurrent callers.
     */
    private static class InstanceHolder {

        public static final LarkSSOManager INSTANCE = new LarkSSOManager();
    }

    /**
     * Public and null by default; it must be assigned before launchIfNeeded, and LarkSSOActivity
     * reads it too.
     */
    public LarkSSODepend depend;

    private LarkSSOManager() {
    }

    public static LarkSSOManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void launchIfNeeded(final Activity activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, this, changeQuickRedirect, false, 15987, new Class[]{Activity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity}, this, changeQuickRedirect, false, 15987, new Class[]{Activity.class}, Void.TYPE);
            return;
        } else if (depend == null) {
            throw new IllegalStateException("You must set a ILarkSSODepend before invoke this method");
        } else if (!depend.isAuthenticated(activity) && depend.shouldShowSso(activity)) {
            // new Handler() binds to the calling thread's Looper, so the caller must be on a
            // thread that has one, such as the main thread; expiry and the validation file are
            // checked only when the delayed task runs.
            new Handler().postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15990, new Class[0], Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15990, new Class[0], Void.TYPE);
                    } else if (isExpired() && !isValidated(activity)) {
                        activity.startActivity(new Intent(activity, LarkSSOActivity.class));
                    }
                }
            }, 500);
        }
    }

    public boolean isExpired() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15988, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15988, new Class[0], Boolean.TYPE)).booleanValue();
        }
        long lastCheckTime = depend.getLastCheckTime();
        // Zero means no check was ever saved. The window is 30 days, 2,592,000,000 ms: a check 31
        // days old is expired, one exactly 30 days old is not.
        if (lastCheckTime == 0 || System.currentTimeMillis() - lastCheckTime > TimeUnit.DAYS.toMillis(30)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isValidated(Activity activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, this, changeQuickRedirect, false, 15989, new Class[]{Activity.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{activity}, this, changeQuickRedirect, false, 15989, new Class[]{Activity.class}, Boolean.TYPE)).booleanValue();
        }
        try {
            String validationPath = depend.getValidationPath();
            // Falls back to validation.prop in the app's external cache directory; if that
            // directory is unavailable, the null result throws and the catch returns false.
            String absolutePath = TextUtils.isEmpty(validationPath) ? activity.getExternalCacheDir().getAbsolutePath() + File.separator + "validation.prop" : validationPath;
            File file = new File(absolutePath);
            if (!file.exists() || !file.canRead() || !file.isFile()) {
                return false;
            }
            Properties properties = new Properties();
            FileInputStream inputStream = new FileInputStream(file);
            try {
                properties.load(inputStream);
            } finally {
                inputStream.close();
            }
            // Passes only when the file's "message" property equals a fixed value; a missing
            // property gives null and fails.
            return TextUtils.equals(properties.getProperty("message"), "Achilles");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
