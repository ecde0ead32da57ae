package com.ss.android.socialbase.downloader.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.constants.ResolvedFileInfo;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.info.DownloadInfo;
import com.ss.android.socialbase.downloader.info.RandomAccessWriter;
import com.ss.android.socialbase.downloader.network.DownloadConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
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

    /** The downloaded file against the task's md5; a task without an md5 has nothing to check. */
    public static ResolvedFileInfo resolveFileInfo(String savePath, String name, String md5) {
        File file = new File(savePath, name);
        if (!file.isFile()) {
            return ResolvedFileInfo.INVALID_FILE_NO_EXIST;
        }
        if (TextUtils.isEmpty(md5)) {
            return ResolvedFileInfo.VALID;
        }
        String fileMd5 = md5Hex(file);
        if (TextUtils.isEmpty(fileMd5)) {
            return ResolvedFileInfo.INVALID_FILE_MD5_EMPTY;
        }
        return md5.equalsIgnoreCase(fileMd5) ? ResolvedFileInfo.VALID : ResolvedFileInfo.INVALID_MD5_NOT_EQUALS;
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

    /** The response's Content-Length, -1 when it gave none. */
    public static long getContentLength(DownloadConnection connection) {
        String length = connection == null ? null : connection.getResponseHeaderField("Content-Length");
        try {
            return TextUtils.isEmpty(length) ? -1 : Long.parseLong(length.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A writer on {@code dir/name}, the folder made when missing. */
    public static RandomAccessWriter openRandomAccessWriter(String dir, String name) throws DownloadException {
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new DownloadException(1030, "can't make the folder " + dir);
        }
        return new RandomAccessWriter(new File(folder, name));
    }

    /** Rethrows a failure during a transfer as a DownloadException (1049 for an I/O error, 1000 otherwise). */
    public static void handleThrowable(Throwable th, String where) throws DownloadException {
        if (th instanceof DownloadException) {
            throw (DownloadException) th;
        }
        throw new DownloadException(th instanceof IOException ? 1049 : 1000, new IOException(where + ": " + th, th));
    }

    /** Whether progress is worth writing down: 64 KiB and half a second since the last time. */
    public static boolean shouldSyncProgress(long bytes, long millis) {
        return bytes >= 64 * 1024 && millis >= 500;
    }

    /** Moves a download kept in its temp folder to {@code savePath/name}. */
    public static void normalize(DownloadInfo info) throws DownloadException {
        File temp = new File(info.getTempPath(), info.getTargetFileName());
        File target = new File(info.savePath, info.name);
        if (temp.equals(target) || !temp.isFile()) {
            return;
        }
        target.getParentFile().mkdirs();
        if (!temp.renameTo(target)) {
            throw new DownloadException(1038, "can't move " + temp + " to " + target);
        }
    }

    /** Takes the md5 the server gave as the task's. */
    public static void applyMd5(DownloadInfo info, String md5) {
        info.md5 = md5;
    }
}
