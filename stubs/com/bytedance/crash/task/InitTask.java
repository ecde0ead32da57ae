/*
 * Stand-in for the crash SDK's init task (SDK, not served): on the SDK's worker looper it sends again each report
 * an earlier failed upload left in files/crash (its saved body to its saved URL; the file goes once sent), then
 * starts the upload queue's periodic flush.
 */
package com.bytedance.crash.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.crash.upload.HttpClient;
import com.bytedance.crash.upload.ReportQueue;
import com.bytedance.crash.util.FileUtils;
import com.bytedance.crash.util.LogUtil;
import com.bytedance.crash.util.PathUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public final class InitTask {
    private final Looper looper;
    private final Context context;

    private InitTask(Looper looper, Context context) {
        this.looper = looper;
        this.context = context;
    }

    public static InitTask create(Looper looper, Context context) {
        return new InitTask(looper, context);
    }

    public void execute() {
        new Handler(looper).post(() -> {
            sendLeftReports();
            ReportQueue.getInstance().start();
        });
    }

    private void sendLeftReports() {
        File[] files = context == null ? null : PathUtils.getCrashDir(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            try {
                JSONObject saved = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                if (HttpClient.uploadCrashLog(saved.getString("url"), saved.getJSONObject("body").toString()).isSuccess()) {
                    FileUtils.delete(file);
                }
            } catch (Exception e) {
                LogUtil.error(e);
            }
        }
    }
}
