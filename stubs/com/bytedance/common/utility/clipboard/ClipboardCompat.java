/*
 * Stand-in for the maker's utility SDK clipboard helper (SDK, not served): puts labelled text on the
 * system clipboard.
 */
package com.bytedance.common.utility.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardCompat {
    private ClipboardCompat() {
    }

    /** Copies text under label; false when the device has no clipboard. */
    public static boolean copyLabeledText(Context context, CharSequence label, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        return true;
    }
}
