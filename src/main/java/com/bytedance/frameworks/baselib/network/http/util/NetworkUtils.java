/*
 * Reads an HTTP response body from a stream into a byte array, optionally gunzipping it, and holds
 * the two buffer-sizing values that the read uses. loadFromPrefs or loadFromJson set those sizes,
 * and saveToPrefs writes them back under the same keys. readEntity falls back to built-in sizes
 * when a stored value lies outside 4096 to 5242880. readEntityAbortable wraps readEntity and
 * aborts the request when reading fails. Each method except xorBytes and isValidBufferSize first
 * asks PatchProxy whether a replacement is registered for its id, and if so returns that
 * replacement's result instead.
 */
package com.bytedance.frameworks.baselib.network.http.util;

import android.content.SharedPreferences;

import com.bytedance.common.utility.Logger;
import com.bytedance.frameworks.baselib.network.http.Abortable;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

public class NetworkUtils {

    /**
     * Starting and growth sizes for the read buffer. A value of 0, which is also what a missing
     * key yields, fails isValidBufferSize, so readEntity uses its own defaults. Volatile, so a
     * value loaded on one thread is seen by reading threads.
     */
    private static volatile int bufferInitSize;
    private static volatile int bufferIncreaseSize;

    public static ChangeQuickRedirect changeQuickRedirect;

    public static void loadFromPrefs(SharedPreferences sharedPreferences) {
        // When PatchProxy reports a redirect for id 9083, the redirected call runs in place of
        // both reads below.
        if (PatchProxy.isSupport(new Object[]{sharedPreferences}, null, changeQuickRedirect, true, 9083, new Class[]{SharedPreferences.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{sharedPreferences}, null, changeQuickRedirect, true, 9083, new Class[]{SharedPreferences.class}, Void.TYPE);
        } else {
            bufferInitSize = sharedPreferences.getInt("read_response_buff_init_size", 0);
            bufferIncreaseSize = sharedPreferences.getInt("read_response_buff_increase_size", 0);
        }
    }

    public static void loadFromJson(JSONObject json) {
        if (PatchProxy.isSupport(new Object[]{json}, null, changeQuickRedirect, true, 9084, new Class[]{JSONObject.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{json}, null, changeQuickRedirect, true, 9084, new Class[]{JSONObject.class}, Void.TYPE);
            return;
        }
        // optInt returns 0 for a missing or non-numeric key, which readEntity treats as unset.
        bufferInitSize = json.optInt("read_response_buff_init_size", 0);
        bufferIncreaseSize = json.optInt("read_response_buff_increase_size", 0);
    }

    public static void saveToPrefs(SharedPreferences.Editor editor) {
        if (PatchProxy.isSupport(new Object[]{editor}, null, changeQuickRedirect, true, 9085, new Class[]{SharedPreferences.Editor.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{editor}, null, changeQuickRedirect, true, 9085, new Class[]{SharedPreferences.Editor.class}, Void.TYPE);
            return;
        }
        // Putting into the editor does not persist anything; the caller must commit or apply it.
        editor.putInt("read_response_buff_init_size", bufferInitSize);
        editor.putInt("read_response_buff_increase_size", bufferIncreaseSize);
    }

    public static boolean isSsmixStream(String contentType) {
        if (PatchProxy.isSupport(new Object[]{contentType}, null, changeQuickRedirect, true, 9086, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{contentType}, null, changeQuickRedirect, true, 9086, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        boolean result = false;
        // A null content type counts as not ssmix.
        if (contentType == null) {
            return false;
        }
        int indexOf = contentType.indexOf("application/octet-stream");
        if (indexOf >= 0) {
            // search for the marker after "application/octet-stream" (24 chars)
            indexOf = contentType.indexOf("ssmix=", indexOf + 24);
        }
        // Also false when the octet-stream type is absent, since indexOf is then -1. For
        // "application/octet-stream; ssmix=1" the marker is found at 26, giving true.
        if (indexOf > 0) {
            result = true;
        }
        return result;
    }

    /**
     * XORs the first length bytes in place, cycling through the key by index modulo 4. Null data
     * or a non-positive length leaves data untouched, and a length above data.length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void xorBytes(byte[] data, int length) throws IOException {
        if (data != null && length > 0) {
            // repeating 4-byte XOR key
            byte[] key = new byte[]{(byte) 0, (byte) 0, (byte) 0, (byte) 0};
            for (int index = 0; index < length; index++) {
                data[index] = (byte) (data[index] ^ key[index % 4]);
            }
        }
    }

    public static void safeClose(Closeable closeable) {
        if (PatchProxy.isSupport(new Object[]{closeable}, null, changeQuickRedirect, true, 9087, new Class[]{Closeable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{closeable}, null, changeQuickRedirect, true, 9087, new Class[]{Closeable.class}, Void.TYPE);
            return;
        }
        // Passing a null message means a close failure is swallowed without logging.
        closeAndLog(closeable, null);
    }

    private static void closeAndLog(Closeable closeable, String message) {
        if (PatchProxy.isSupport(new Object[]{closeable, message}, null, changeQuickRedirect, true, 9088, new Class[]{Closeable.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{closeable, message}, null, changeQuickRedirect, true, 9088, new Class[]{Closeable.class, String.class}, Void.TYPE);
        } else if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // Close errors are logged only when Logger.debug() is on and the caller supplied a
                // message.
                if (Logger.debug() && message != null) {
                    Logger.d("NetworkUtils", message + " " + e);
                }
            }
        }
    }

    public static byte[] readEntityAbortable(boolean gzip, int maxLength, InputStream inputStream, int[] outLength, Abortable abortable) throws IOException {
        if (PatchProxy.isSupport(new Object[]{new Byte(gzip ? (byte) 1 : (byte) 0), new Integer(maxLength), inputStream, outLength, abortable}, null, changeQuickRedirect, true, 9091, new Class[]{Boolean.TYPE, Integer.TYPE, InputStream.class, int[].class, Abortable.class}, byte[].class)) {
            return (byte[]) PatchProxy.accessDispatch(new Object[]{new Byte(gzip ? (byte) 1 : (byte) 0), new Integer(maxLength), inputStream, outLength, abortable}, null, changeQuickRedirect, true, 9091, new Class[]{Boolean.TYPE, Integer.TYPE, InputStream.class, int[].class, Abortable.class}, byte[].class);
        }
        if (inputStream == null) {
            return null;
        }
        byte[] readEntity;
        try {
            readEntity = readEntity(gzip, maxLength, inputStream, outLength);
        } catch (Exception e) {
            // Any read failure stops the request before the exception propagates. Failures from
            // abort itself are ignored, so the original exception is the one rethrown.
            if (abortable != null) {
                try {
                    abortable.abort();
                } catch (Throwable ignored) {
                }
            }
            throw e;
        }
        // readEntity sets outLength[0] only on success, so the null check must come first. The
        // returned buffer is usually longer than the body, so callers must use outLength[0] as the
        // valid byte count.
        if (readEntity != null && outLength[0] > 0) {
            return readEntity;
        }
        return null;
    }

    public static byte[] readEntity(boolean gzip, int maxLength, InputStream inputStream, int[] outLength) throws IOException {
        InputStream stream = inputStream;
        if (PatchProxy.isSupport(new Object[]{new Byte(gzip ? (byte) 1 : (byte) 0), new Integer(maxLength), inputStream, outLength}, null, changeQuickRedirect, true, 9092, new Class[]{Boolean.TYPE, Integer.TYPE, InputStream.class, int[].class}, byte[].class)) {
            return (byte[]) PatchProxy.accessDispatch(new Object[]{new Byte(gzip ? (byte) 1 : (byte) 0), new Integer(maxLength), inputStream, outLength}, null, changeQuickRedirect, true, 9092, new Class[]{Boolean.TYPE, Integer.TYPE, InputStream.class, int[].class}, byte[].class);
        }
        // default limit is 5 MB, never below 1 MB
        if (maxLength <= 0) {
            // For example, 0 becomes 5242880, 500000 becomes 1048576, and 2000000 stays as given.
            maxLength = 5242880;
        }
        if (maxLength < 1048576) {
            maxLength = 1048576;
        }
        if (inputStream == null) {
            return null;
        }
        try {
            if (gzip) {
                stream = new GZIPInputStream(inputStream);
            }
            // Defaults of 32768 and 102400 apply whenever the stored sizes are invalid.
            int initSize = 32768;
            if (isValidBufferSize(bufferInitSize)) {
                initSize = bufferInitSize;
            }
            int increaseSize = 102400;
            if (isValidBufferSize(bufferIncreaseSize)) {
                increaseSize = bufferIncreaseSize;
            }
            byte[] buffer = new byte[initSize];
            int length = 0;
            while (true) {
                // Every read is given at least 4096 free bytes, so the buffer grows before free
                // space drops below that.
                int required = length + 4096;
                try {
                    if (required > buffer.length) {
                        // Below increaseSize the buffer grows by a fixed step, otherwise it
                        // doubles. With the defaults, 32768 becomes 135168 once length passes
                        // 28672, then 270336 once length passes 131072.
                        byte[] grown = new byte[buffer.length < increaseSize ? buffer.length + increaseSize : buffer.length * 2];
                        System.arraycopy(buffer, 0, grown, 0, length);
                        buffer = grown;
                    }
                    // A read returning -1 at end of stream, or 0, skips the continue and leaves
                    // the loop through the return below.
                    int read = stream.read(buffer, length, buffer.length - length);
                    if (read > 0) {
                        length += read;
                        // Going over the limit discards everything read and returns null rather
                        // than throwing.
                        if (length > maxLength) {
                            Logger.w("NetworkUtils", "entity length did exceed given maxLength");
                            return null;
                        }
                        continue;
                    }
                } catch (EOFException e) {
                    // a truncated gzip stream still yields the data read so far
                    if (!gzip || length <= 0) {
                        throw e;
                    }
                    Logger.w("NetworkUtils", "ungzip got exception " + e);
                } catch (IOException e) {
                    String message = e.getMessage();
                    // a bad gzip trailer still yields the data read so far
                    if (!gzip || length <= 0 || !"CRC mismatch".equals(message) && !"Size mismatch".equals(message)) {
                        throw e;
                    }
                    Logger.w("NetworkUtils", "ungzip got exception " + e);
                } catch (OutOfMemoryError e) {
                    // An allocation failure while growing the buffer returns null instead of
                    // propagating the error.
                    Logger.e("NetworkUtils", "new buff error" + e);
                    return null;
                }
                // Zero bytes read gives null and leaves outLength untouched.
                if (length > 0) {
                    outLength[0] = length;
                    return buffer;
                }
                return null;
            }
        } finally {
            // Closes the GZIP wrapper when present, which also closes the underlying stream. If
            // the GZIPInputStream constructor threw, stream is still the raw input and is closed
            // directly.
            safeClose(stream);
        }
    }

    /**
     * The lower bound matches the 4096-byte read headroom, and the upper bound equals the default
     * maxLength.
     */
    private static boolean isValidBufferSize(int size) {
        return size >= 4096 && size <= 5242880;
    }
}
