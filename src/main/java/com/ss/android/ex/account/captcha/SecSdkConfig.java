/*
 * Lazily created singleton that sets up the SDK from StcSDKFactory once AppLog has both a server
 * device id and an install id. init can be called repeatedly: until both ids are non-empty it only
 * logs and returns. After the first successful setup, the static initialized flag turns later
 * calls into no-ops.
 */
package com.ss.android.ex.account.captcha;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.common.applog.AppLog;
import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.log.ExLog;
import com.ss.sys.ces.out.ISdk;
import com.ss.sys.ces.out.StcSDKFactory;

public class SecSdkConfig {
    private static volatile SecSdkConfig instance = null;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static SecSdkConfig getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 17745, new Class[0], SecSdkConfig.class)) {
            return (SecSdkConfig) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 17745, new Class[0], SecSdkConfig.class);
        } else {
            // Double-checked locking; the volatile field makes other threads see a fully built
            // instance.
            if (instance == null) {
                synchronized (SecSdkConfig.class) {
                    if (instance == null) {
                        instance = new SecSdkConfig();
                    }
                }
            }
            return instance;
        }
    }

    private static boolean initialized = false;

    public void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17746, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17746, new Class[0], Void.TYPE);
            return;
        }
        if (initialized) {
            return;
        }
        String device_id = AppLog.getServerDeviceId();
        String install_id = AppLog.getInstallId();
        ExLog.d("SecSDKConfig", "tryInit deviceId: " + device_id + " installId: " + install_id);
        // Both ids are required; if either is empty, initialized stays false, so a later init call
        // tries again.
        if (!TextUtils.isEmpty(device_id)
                && !TextUtils.isEmpty(install_id)) {
            // Region type 0, the session key and both ids are set on the SDK instance before the
            // flag is raised, so the flag marks only a fully configured SDK.
            ISdk stcSDK = StcSDKFactory.getSDK(AppContext.getContext(), 1280L);
            stcSDK.SetRegionType(0);
            stcSDK.setSession(AppLog.getSessionKey());
            stcSDK.setParams(device_id, install_id);
            initialized = true;
        }
    }
}
