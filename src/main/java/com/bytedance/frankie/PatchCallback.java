/*
 * Listener for coded patch errors, per-patch success or failure, and overall patch results.
 */
package com.bytedance.frankie;

import com.meituan.robust.Patch;

public interface PatchCallback {
    void onError(int code, String message);

    void onPatchApplied(String patchName);

    void onPatchFailed(String patchName);

    void onResult(boolean success, Patch patch);
}
