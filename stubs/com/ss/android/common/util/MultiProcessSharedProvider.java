/*
 * One private preferences file, not kept in step across processes.
 */
package com.ss.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the SDK's cross-process preferences provider: one app preferences file. */
public final class MultiProcessSharedProvider {
    private static final String NAME = "multi_process_shared";

    private MultiProcessSharedProvider() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }
}
