// Stand-in for the maker's utility SDK (not served): SharedPreferences editor commit helper.
package com.bytedance.common.utility.prefs;

import android.content.SharedPreferences;

public final class SharedPrefsCompat {
    private SharedPrefsCompat() {
    }

    /** Writes the editor's changes asynchronously; a null editor is ignored. */
    public static void apply(SharedPreferences.Editor editor) {
        if (editor != null) {
            editor.apply();
        }
    }
}
