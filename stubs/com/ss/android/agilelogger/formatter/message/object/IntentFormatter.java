/*
 * Stand-in for the maker's ALog Intent formatter (SDK, not served): action, data, component, flags and extras.
 */
package com.ss.android.agilelogger.formatter.message.object;

import android.content.Intent;
import com.ss.android.agilelogger.formatter.LogFormatter;

public class IntentFormatter implements LogFormatter<Intent> {
    @Override
    public String format(Intent data) {
        return formatIntent(data);
    }

    public String formatIntent(Intent intent) {
        if (intent == null) {
            return "Intent[null]";
        }
        return "Intent[action=" + intent.getAction() + ", data=" + intent.getData() + ", component="
                + intent.getComponent() + ", flags=0x" + Integer.toHexString(intent.getFlags()) + ", extras="
                + new BundleFormatter().formatBundle(intent.getExtras()) + "]";
    }
}
