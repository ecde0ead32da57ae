// Stand-in for the effect-manager SDK (outside code, not served): hex helpers.
package com.ss.android.ugc.effectmanager.common.utils;

public class HexUtils {
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
