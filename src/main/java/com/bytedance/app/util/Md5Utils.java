/*
 * Computes a file's MD5 digest and renders it as uppercase hexadecimal. getFileMd5 passes the
 * bytes from computeMd5Bytes, which streams the file through a DigestInputStream, into
 * toHexString; a null file or a read failure yields null bytes and so an empty string. Each method
 * first defers to PatchProxy when a patch is reported for it.
 */
package com.bytedance.app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Indexed by a 4-bit value to give one uppercase hex character.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String getFileMd5(File file) {
        if (PatchProxy.isSupport(new Object[]{file}, null, changeQuickRedirect, true, 1946, new Class[]{File.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{file}, null, changeQuickRedirect, true, 1946, new Class[]{File.class}, String.class);
        }
        return toHexString(computeMd5Bytes(file));
    }

    public static byte[] computeMd5Bytes(File file) {
        if (PatchProxy.isSupport(new Object[]{file}, null, changeQuickRedirect, true, 1947, new Class[]{File.class}, byte[].class)) {
            return (byte[]) PatchProxy.accessDispatch(new Object[]{file}, null, changeQuickRedirect, true, 1947, new Class[]{File.class}, byte[].class);
        } else if (file == null) {
            return null;
        } else {
            DigestInputStream dis = null;
            try {
                dis = new DigestInputStream(new FileInputStream(file), MessageDigest.getInstance("MD5"));
                // Reads in 256 KiB chunks whose contents are discarded, since DigestInputStream
                // updates the digest as a side effect of each read.
                byte[] buffer = new byte[262144];
                // The empty loop keeps reading until read returns -1 at end of file, so every byte
                // reaches the digest.
                do {
                } while (dis.read(buffer) > 0);
                byte[] digest = dis.getMessageDigest().digest();
                try {
                    dis.close();
                } catch (IOException e) {
                }
                return digest;
            } catch (NoSuchAlgorithmException | IOException e2) {
                // On a missing MD5 provider or an I/O error, such as a file that cannot be opened,
                // the stream is closed if it was opened and null is returned.
                if (dis != null) {
                    try {
                        dis.close();
                    } catch (IOException e3) {
                        return null;
                    }
                }
                return null;
            } catch (Throwable th) {
                // Any other throwable still closes the stream before being rethrown.
                if (dis != null) {
                    try {
                        dis.close();
                    } catch (IOException e4) {
                    }
                }
                throw th;
            }
        }
    }

    private static String toHexString(byte[] byteArray) {
        if (PatchProxy.isSupport(new Object[]{byteArray}, null, changeQuickRedirect, true, 1948, new Class[]{byte[].class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{byteArray}, null, changeQuickRedirect, true, 1948, new Class[]{byte[].class}, String.class);
        } else if (byteArray == null) {
            return "";
        } else {
            int length = byteArray.length;
            if (length <= 0) {
                return "";
            }
            // Two characters per byte, so a 16-byte MD5 digest becomes 32 characters.
            char[] strRet = new char[(length << 1)];
            int i = 0;
            int outIndex = 0;
            while (i < length) {
                int lowIndex = outIndex + 1;
                // For byte 0xAB, stored as -85: -85 >> 4 is -6 and -6 & 15 is 10, giving A; -85 &
                // 15 is 11, giving B. The mask removes the sign bits that the arithmetic shift
                // carries in.
                strRet[outIndex] = HEX_DIGITS[(byteArray[i] >> 4) & 15];
                outIndex = lowIndex + 1;
                strRet[lowIndex] = HEX_DIGITS[byteArray[i] & 15];
                i++;
            }
            return new String(strRet);
        }
    }
}
