/*
 * Mutable record of one plugin's package, version, status, download progress and error details.
 * The constructor sets only package, version and status; the other fields stay 0 or null until
 * callers assign them, as PluginManager does with errorCode -100 and a cached exception. toString
 * prints every field.
 */
package com.bytedance.state;

import android.app.PendingIntent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PluginState {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String packageName;
    public int versionCode;
    /**
     * A plain numeric code with no constants defined here; PluginManager writes the values 1, 4, 5
     * and 6.
     */
    public int status;
    public long totalBytesToDownload;
    public long bytesDownloaded;
    public long downloadTime;

    public int errorCode;
    public PendingIntent resolutionIntent;
    public Exception exception;

    public PluginState(String packageName, int versionCode, int status) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.status = status;
    }

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13154, new Class[0], String.class)) {
            return (String)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13154, new Class[0], String.class);
        } else {
            // The label printed is "MorpheusState"; null fields print as "null" through string
            // concatenation.
            return "MorpheusState{" +
                    "packageName='" + this.packageName + '\'' +
                    ", versionCode=" + this.versionCode +
                    ", status=" + this.status +
                    ", totalBytesToDownload=" + this.totalBytesToDownload +
                    ", bytesDownloaded=" + this.bytesDownloaded +
                    ", downloadTime=" + this.downloadTime +
                    ", errorCode=" + this.errorCode +
                    ", resolutionIntent=" + this.resolutionIntent +
                    ", exception=" + this.exception +
                    '}';
        }
    }
}
