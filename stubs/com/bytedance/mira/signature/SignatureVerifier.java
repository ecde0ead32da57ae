// Stand-in for the Mira plug-in SDK's signature check (a host program): a plug-in apk must be signed like the
// host.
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
        PackageInfo apk = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (apk == null || apk.signatures == null || host.signatures == null) {
            return false;
        }
        Signature[] a = apk.signatures.clone();
        Signature[] b = host.signatures.clone();
        return Arrays.equals(a, b);
    }
}
