// Stand-in for the Mira plug-in SDK's signature check (a host program): a plug-in apk must be signed like the
// host: with the host's signatures, or unsigned where the host is unsigned (as a test host is).
package com.bytedance.mira.signature;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.bytedance.mira.Mira;

import java.util.Arrays;

public final class SignatureVerifier {
    private SignatureVerifier() {
    }

    public static boolean verify(String apkPath, int flags) throws PackageManager.NameNotFoundException {
        PackageManager pm = Mira.getAppContext().getPackageManager();
        PackageInfo host = pm.getPackageInfo(Mira.getAppContext().getPackageName(), PackageManager.GET_SIGNATURES);
        if (pm.getPackageArchiveInfo(apkPath, 0) == null) {
            return false;
        }
        // an unsigned apk reads as no package at all when its signatures are asked for
        PackageInfo apk = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        return Arrays.equals(signatures(apk), signatures(host));
    }

    private static Signature[] signatures(PackageInfo info) {
        return info == null || info.signatures == null ? new Signature[0] : info.signatures;
    }
}
