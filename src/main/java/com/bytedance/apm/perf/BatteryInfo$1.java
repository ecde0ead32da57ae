/*
 * Copies the battery temperature, charging status and plug state from each received broadcast
 * intent into the BatteryInfo held in batteryInfo, overwriting the previous values.
 */
package com.bytedance.apm.perf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class BatteryInfo$1 extends BroadcastReceiver {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Must be set before the first broadcast arrives, because onReceive writes to it without a
     * null check.
     */
    BatteryInfo batteryInfo;

    @Override
    public void onReceive(Context context, Intent intent) {
        // When PatchProxy reports a replacement for this method, the call is forwarded and no
        // field is updated.
        if (PatchProxy.isSupport(new Object[]{context, intent}, this, changeQuickRedirect, false, 1218, new Class[]{Context.class, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, intent}, this, changeQuickRedirect, false, 1218, new Class[]{Context.class, Intent.class}, Void.TYPE);
        } else if (intent != null) {
            // Temperature extra is reported in tenths of a degree
            this.batteryInfo.temperature = ((float) intent.getIntExtra("temperature", 0)) / 10.0f;
            // Missing extras fall back to 1 for status and -1 for plugged.
            this.batteryInfo.mStatus = intent.getIntExtra("status", 1);
            this.batteryInfo.plugged = intent.getIntExtra("plugged", -1);
        }
    }
}
