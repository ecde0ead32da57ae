/*
 * Stand-in for the crash SDK's init task (SDK, not served): on the SDK's worker looper it starts the upload
 * queue's periodic flush.
 */
package com.bytedance.crash.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.crash.upload.ReportQueue;

public final class InitTask {
    private final Looper looper;

    private InitTask(Looper looper, Context context) {
        this.looper = looper;
    }

    public static InitTask create(Looper looper, Context context) {
        return new InitTask(looper, context);
    }

    public void execute() {
        new Handler(looper).post(() -> ReportQueue.getInstance().start());
    }
}
