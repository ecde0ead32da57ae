/*
 * Stand-in for the device-register SDK's listener hub (SDK, not served; obfuscated names kept): keeps the
 * listeners that a register answer would call. No register service answers here.
 */
package com.ss.android.deviceregister;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class d_2 {
    public interface a_2 {
        void onRemoteConfigUpdate(boolean success, boolean noPreviousDid);

        void onDidLoadLocally(boolean success);

        void onDeviceRegistrationInfoChanged(String did, String iid);
    }

    private static final List<a_2> listeners = new CopyOnWriteArrayList<>();

    private d_2() {
    }

    public static void addOnDeviceConfigUpdateListener(a_2 listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }
}
