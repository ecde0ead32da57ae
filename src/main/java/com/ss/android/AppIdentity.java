/*
 * Keeps the device id, install id and host for the whole process in static fields, so any caller
 * reads the same values without holding an instance. Each setter stores its value only when it is
 * non-empty and differs from the one stored, so a later blank value never wipes out an earlier
 * one. Getters return null until their setter has stored something.
 */
package com.ss.android;

import com.bytedance.common.utility.StringUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AppIdentity {
    /**
     * When a hot patch is loaded here, PatchProxy routes each call to the patch instead of the
     * body below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static String deviceId;
    private static String host;
    private static String installId;

    public static void setHost(String value) {
        if (PatchProxy.isSupport(new Object[]{value}, null, changeQuickRedirect, true, 16140, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{value}, null, changeQuickRedirect, true, 16140, new Class[]{String.class}, Void.TYPE);
        } else if (!StringUtils.isEmpty(value) && !value.equals(host)) {
            host = value;
        }
    }

    public static void setDeviceId(String value) {
        if (PatchProxy.isSupport(new Object[]{value}, null, changeQuickRedirect, true, 16141, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{value}, null, changeQuickRedirect, true, 16141, new Class[]{String.class}, Void.TYPE);
        } else if (!StringUtils.isEmpty(value) && !value.equals(deviceId)) {
            deviceId = value;
        }
    }

    public static void setInstallId(String value) {
        if (PatchProxy.isSupport(new Object[]{value}, null, changeQuickRedirect, true, 16142, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{value}, null, changeQuickRedirect, true, 16142, new Class[]{String.class}, Void.TYPE);
        } else if (!StringUtils.isEmpty(value) && !value.equals(installId)) {
            installId = value;
        }
    }

    /**
     * Stays null until setDeviceId receives a non-empty string.
     */
    public static String getDeviceId() {
        return deviceId;
    }

    public static String getInstallId() {
        return installId;
    }
}
