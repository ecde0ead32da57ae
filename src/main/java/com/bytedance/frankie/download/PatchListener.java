/*
 * Callbacks for patch failures with a status code, per-patch results and log messages.
 */
package com.bytedance.frankie.download;

import com.meituan.robust.Patch;

public interface PatchListener {

    void onFailure(int status, String errorMessage);

    void onResult(boolean success, Patch info);

    void log(String msg);
}
