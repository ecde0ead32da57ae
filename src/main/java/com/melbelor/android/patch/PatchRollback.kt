package com.melbelor.android.patch

import android.content.Context

/**
 * Rolls back hot patches after a launch crash: empties the patch list that the patch loader
 * (Frankie, prefs "ies_patch") applies at the next start, so the next launch runs unpatched code.
 */
class PatchRollback {
    fun rollback(context: Context, keepVersion: Boolean) {
        val editor = context.getSharedPreferences("ies_patch", Context.MODE_PRIVATE).edit()
        editor.remove("patch_key")
        if (!keepVersion) {
            editor.remove("patch_version_key")
        }
        editor.commit()
    }
}
