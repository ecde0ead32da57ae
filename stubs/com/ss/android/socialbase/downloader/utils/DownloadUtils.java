package com.ss.android.socialbase.downloader.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.constants.ResolvedFileInfo;
import com.ss.android.socialbase.downloader.info.DownloadInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/** Stand-in for the socialbase downloader SDK's file and network helpers. */
public final class DownloadUtils {
    private DownloadUtils() {
    }

    /** Where the partial file goes: the temp folder when set, else the save folder. */
    public static String getTempPath(String savePath, String tempPath) {
        return TextUtils.isEmpty(tempPath) ? savePath : tempPath;
    }

    public static String getTargetFileName(String name) {
        return name;
    }

    public static boolean isWifi(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** A length the server did not give (chunked transfer). */
    public static boolean isChunked(long totalBytes) {
        return totalBytes <= 0;
    }

    /** The target file is in place with the task's whole length. */
    public static boolean isDownloaded(DownloadInfo info) {
        File file = new File(info.savePath, info.name);
        return file.isFile() && (info.totalBytes <= 0 || file.length() == info.totalBytes);
    }

    public static ResolvedFileInfo resolveFileInfo(String savePath, String name, String md5) {
        File file = new File(savePath, name);
        if (!file.isFile()) {
            return ResolvedFileInfo.INVALID_FILE_NO_EXIST;
        }
        if (TextUtils.isEmpty(md5)) {
            return ResolvedFileInfo.INVALID_FILE_MD5_EMPTY;
        }
        return md5.equalsIgnoreCase(md5Hex(file)) ? ResolvedFileInfo.VALID : ResolvedFileInfo.INVALID_MD5_NOT_EQUALS;
    }

    /** The md5 of the string's UTF-8 bytes as lower-case hex. */
    public static String hashString(String text) {
        return com.dallaren.android.safety.Md5Utils.md5(text);
    }

    /** The file's md5 as lower-case hex, or null when it can't be read. */
    public static String md5Hex(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
