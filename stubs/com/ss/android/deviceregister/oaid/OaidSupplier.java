/*
 * Stand-in for the device register SDK's OAID supplier type (not served): whether a vendor OAID
 * source is on the device, and the OAID it gives.
 */
package com.ss.android.deviceregister.oaid;

import android.content.Context;

public interface OaidSupplier {
    boolean isSupported(Context context);

    OaidResult queryOaid(Context context);

    class OaidResult {
        public String oaid;
    }
}
