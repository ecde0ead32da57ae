/*
 * Turns a Uri into a filesystem path string and returns the empty string when no step succeeds.
 * Document Uris from the external-storage, downloads and media providers are decoded by the format
 * of their document id. File Uris give their path directly, and other Uris are looked up through
 * the provider's "_data" column. An empty result from any branch falls back to opening the Uri and
 * resolving the descriptor's link under /proc. The helpers swallow their failures and return the
 * empty string, so the caller only ever has to check for empty.
 */
package com.zenlafen.ttreader.path;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;

public class PathResolver {

    public static String getFilePath(Context context, Uri uri) {
        String filePath = "";
        if (context == null || uri == null) return filePath;
        // DocumentsContract exists only from KITKAT, so older devices skip straight to the scheme
        // checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if (isExternalStorageDocument(uri)) { // ExternalStorageProvider
                // An id like "primary:Download/a.pdf" maps to the external storage root plus
                // "/Download/a.pdf"; other volumes leave the path empty for the descriptor
                // fallback.
                String[] split = docId.split(":");
                if (split.length >= 2) {
                    String type = split[0];
                    if ("primary".equalsIgnoreCase(type)) filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                try {
                    // The document id must parse as a number; a non-numeric id throws inside the
                    // try and leaves the path empty.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    filePath = getDataColumn(context, contentUri, null, null);
                } catch (Exception ignored) { }
            } else if (isMediaDocument(uri)) { // MediaProvider
                // An id like "image:42" selects the Images table and the row with _id 42.
                String[] split = docId.split(":");
                if (split.length >= 2) {
                    String type = split[0];
                    Uri contentUri = null;
                    if ("image".equals(type)) contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    else if ("video".equals(type)) contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    else if ("audio".equals(type)) contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

                    String selection = "_id=?";
                    String[] selectionArgs = new String[] { split[1] };
                    filePath = getDataColumn(context, contentUri, selection, selectionArgs);
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        } else {
            filePath = getDataColumn(context, uri, null, null);
        }
        // Also catches a null from getDataColumn, since the cursor's string can be null and
        // TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(filePath)) {
            ParcelFileDescriptor descriptor = null;
            try {
                descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                FileDescriptor fd = descriptor.getFileDescriptor();
                filePath = getPathFromDescriptor(fd);
            } catch (FileNotFoundException ignore) {
            } finally {
                if (descriptor != null) {
                    try {
                        descriptor.close();
                    } catch (IOException ignore) {
                    }
                }
            }
        }
        return filePath;
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String result = "";
        Cursor cursor = null;
        String column = "_data";
        String[] projection = { column };
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // Only the first matching row is read; no cursor or no rows leave the result as the
            // empty string.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(column);
                result = cursor.getString(index);
            }
        } catch (Throwable ignored) {
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }

        return result;
    }

    // Resolves the real path of an open descriptor through /proc/<pid>/fd
    private static String getPathFromDescriptor(FileDescriptor fd) {
        if (fd == null) return "";
        String sdcardPath = "";
        try {
            // Reads the private int that holds the raw descriptor number; any reflection failure
            // ends in the catch and gives the empty string.
            Field field = FileDescriptor.class.getDeclaredField("descriptor");
            field.setAccessible(true);
            int descriptor = field.getInt(fd);
            // With pid 1234 and descriptor 57 this resolves "/proc/1234/fd/57"; the canonical path
            // follows that link to the opened file.
            sdcardPath = new File("/proc/" + android.os.Process.myPid() + "/fd/" + descriptor).getCanonicalPath();
        } catch (Throwable e) {
            sdcardPath = "";
        }
        return sdcardPath;
    }
}
