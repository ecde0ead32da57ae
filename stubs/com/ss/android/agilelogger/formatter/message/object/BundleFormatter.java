/*
 * Stand-in for the maker's ALog Bundle formatter (SDK, not served): one "key = value" per entry.
 */
package com.ss.android.agilelogger.formatter.message.object;

import android.os.Bundle;
import com.ss.android.agilelogger.formatter.LogFormatter;

public class BundleFormatter implements LogFormatter<Bundle> {
    @Override
    public String format(Bundle data) {
        return formatBundle(data);
    }

    public String formatBundle(Bundle bundle) {
        if (bundle == null) {
            return "Bundle[null]";
        }
        StringBuilder sb = new StringBuilder("Bundle[");
        for (String key : bundle.keySet()) {
            sb.append('\n').append(key).append(" = ").append(bundle.get(key));
        }
        return sb.append("\n]").toString();
    }
}
