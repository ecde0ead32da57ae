/*
 * Sends crash data to the server and writes it to disk for later sending, through one lazily
 * created instance that holds the application context. Native crashes are uploaded together with
 * their crash file. ANR and Java crash JSON is first written under the crash directory, and that
 * file is deleted only after its upload succeeds, so a failed send leaves it on disk. The pack
 * methods only write the file and return the result of FileUtils.writeToFile. Native uploads also
 * report a create event and an upload event with the outcome through EventReporter.
 */
package com.bytedance.crash.upload;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.crash.CrashConstants.CrashEventTypes;
import com.bytedance.crash.CrashEnv;
import com.bytedance.crash.CrashType;
import com.bytedance.crash.util.CollectionUtils;
import com.bytedance.crash.util.CrashLog;
import com.bytedance.crash.util.FileUtils;
import com.bytedance.crash.util.PathUtils;
import com.bytedance.crash.event.Event;
import com.bytedance.crash.event.EventFactory;
import com.bytedance.crash.event.EventReporter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class CrashUploader {
    /**
     * Every public method checks this first: when PatchProxy.isSupport accepts the call,
     * accessDispatch runs in place of the method body and its value is returned.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static volatile CrashUploader instance;

    private volatile Context mContext;

    public static CrashUploader getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4562, new Class[0], CrashUploader.class)) {
            return (CrashUploader) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4562, new Class[0], CrashUploader.class);
        }
        // Built on the first call with the context from CrashEnv; later calls reuse the same
        // object.
        if (instance == null) {
            instance = new CrashUploader(CrashEnv.getApplicationContext());
        }
        return instance;
    }

    private CrashUploader(Context context) {
        mContext = context;
    }

    public boolean sendNativeCrash(JSONObject jsonObject, File crashFile) {
        Event event = null;
        boolean result = false;
        if (PatchProxy.isSupport(new Object[]{jsonObject, crashFile}, this, changeQuickRedirect, false, 4564, new Class[]{JSONObject.class, File.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{jsonObject, crashFile}, this, changeQuickRedirect, false, 4564, new Class[]{JSONObject.class, File.class}, Boolean.TYPE)).booleanValue();
        }
        try {
            // The create event is reported before any network work, so it is recorded even if the
            // upload later throws.
            event = EventFactory.create(CrashType.NATIVE, CrashEventTypes.EVENT_CREATE, jsonObject);
            event.crashTime(jsonObject.optLong("total_cost"));
            EventReporter.addEvent(event);
            // The upload event is a copy of the create event with only its type changed; once this
            // assignment runs, the catch block reports the upload event and not the create event.
            event = event.copy().eventType(CrashEventTypes.EVENT_UPLOAD);
            final String url = HttpClient.getNativeFileUploadUrl();

            // Common params are added only after the create event has been built and reported.
            CollectionUtils.addCommonParams(jsonObject);
            Response response = HttpClient.uploadWithFile(url, jsonObject.toString(), crashFile);
            // On success the event gets state 0 and the response data; otherwise it gets the
            // server's error code and message, and the method returns false.
            if (response.isSuccess()) {
                result = true;
                event.state(0).errorInfo(response.mData);
                EventReporter.addEvent(event);
            } else {
                event.state(response.mErrorCode).errorInfo(response.mMessage);
                EventReporter.addEvent(event);
            }
        } catch (Throwable e) {
            CrashLog.logThrowable(e);
            // event is still null when creation itself failed; then nothing is reported and false
            // is returned.
            if (event != null) {
                event.state(211).errorInfo(e);
                EventReporter.addEvent(event);
            }
        }
        return result;

    }

    public String packNativeLog(JSONObject jsonObject, File file) {
        if (PatchProxy.isSupport(new Object[]{jsonObject, file}, this, changeQuickRedirect, false, 4565, new Class[]{JSONObject.class, File.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{jsonObject, file}, this, changeQuickRedirect, false, 4565, new Class[]{JSONObject.class, File.class}, String.class);
        }
        // Null or empty JSON writes nothing and returns null, as does any exception while building
        // the URL or writing the file.
        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                // Native logs use the generic upload URL and native params, where packJavaLog uses
                // the Java URL and params.
                String url = HttpClient.getUploadUrl(CrashEnv.getConfig().getConfigData());
                return FileUtils.writeToFile(file, file.getName(), url, jsonObject, HttpClient.getNativeParams());
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    public String packJavaLog(JSONObject jsonObject, File file) {
        if (PatchProxy.isSupport(new Object[]{jsonObject, file}, this, changeQuickRedirect, false, 4567, new Class[]{JSONObject.class, File.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{jsonObject, file}, this, changeQuickRedirect, false, 4567, new Class[]{JSONObject.class, File.class}, String.class);
        }
        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                // Same flow as packNativeLog, with the Java upload URL and Java params.
                String url = HttpClient.getJavaUploadUrl(CrashEnv.getConfig().getConfigData());
                return FileUtils.writeToFile(file, file.getName(), url, jsonObject, HttpClient.getJavaParams());
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    public void reportAnr(JSONObject jsonObject, long timestamp, boolean upload) {
        if (PatchProxy.isSupport(new Object[]{jsonObject, new Long(timestamp), new Byte(upload ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4568, new Class[]{JSONObject.class, Long.TYPE, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{jsonObject, new Long(timestamp), new Byte(upload ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4568, new Class[]{JSONObject.class, Long.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                String url = HttpClient.getUploadUrl(CrashEnv.getConfig().getConfigData());
                // The file name comes from the timestamp and the ANR type and is reused below as
                // crash_uuid, which ties the upload to the stored file.
                File dir = new File(PathUtils.getCrashDir(mContext), CrashEnv.getCrashFileName(timestamp, CrashType.ANR));

                // The write happens before the upload check, so with upload false the log stays on
                // disk and the method returns here.
                FileUtils.writeToFile(dir, dir.getName(), url, jsonObject, HttpClient.getJavaParams());

                if (!upload) {
                    return;
                }

                // These fields and the common params are added after the file was written, so only
                // the direct upload carries them.
                jsonObject.put("upload_scene", "direct");
                jsonObject.put("crash_uuid", dir.getName());
                CollectionUtils.addCommonParams(jsonObject);
                Response response = HttpClient.uploadAnrLog(url, jsonObject.toString());
                // The file is deleted only on success; a failed response or a swallowed exception
                // leaves it in the crash directory.
                if (response.isSuccess()) {
                    FileUtils.delete(dir);
                }
            } catch (Throwable throwable) {
            }
        }
    }

    public void sendCrashLog(JSONObject jsonObject) {
        if (PatchProxy.isSupport(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4570, new Class[]{JSONObject.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4570, new Class[]{JSONObject.class}, Void.TYPE);
            return;
        }
        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                final String url = HttpClient.getJavaUploadUrl(CrashEnv.getConfig().getConfigData());
                // Unlike reportAnr, the JSON is sent without common params, upload_scene or
                // crash_uuid, and the file name comes from PathUtils rather than the crash time.
                String path = FileUtils.writeToFile(PathUtils.getCrashDir(mContext), PathUtils.getDefaultFileName(), url, jsonObject, HttpClient.getJavaParams());
                Response response = HttpClient.uploadCrashLog(url, jsonObject.toString());
                if (response.isSuccess()) {
                    // path is whatever writeToFile returned; it is deleted only after a successful
                    // upload and kept otherwise.
                    FileUtils.deleteFile(path);
                }
            } catch (Throwable e) {
                CrashLog.logThrowable(e);
            }
        }
    }

    public boolean uploadFiles(String appId, String aid, String did, List<String> files) {
        if (PatchProxy.isSupport(new Object[]{appId, aid, did, files}, this, changeQuickRedirect, false, 4572, new Class[]{String.class, String.class, String.class, List.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{appId, aid, did, files}, this, changeQuickRedirect, false, 4572, new Class[]{String.class, String.class, String.class, List.class}, Boolean.TYPE)).booleanValue();
        }
        // An empty appId, aid or did, or a null or empty file list, returns false without any
        // network call.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(aid) || TextUtils.isEmpty(did) || files == null || files.size() == 0) {
            return false;
        }
        try {
            final String url = HttpClient.getFileUploadUrl();
            // The result is HttpClient's own success flag; any exception is printed and gives
            // false.
            return HttpClient.uploadFiles(url, appId, aid, did, files);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

}
