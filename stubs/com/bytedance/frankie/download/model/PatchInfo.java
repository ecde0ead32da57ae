/*
 * Stand-in for the patch SDK's PatchInfo model (SDK, not served): one patch offered by the patch config
 * server (app update version, URL-encoded JSON array of download URLs, md5) and what applying it did.
 */
package com.bytedance.frankie.download.model;

import com.meituan.robust.PatchedClassInfo;
import java.util.List;

public class PatchInfo {
    public String updateVersionCode;
    public String urls;
    public String md5;
    public boolean supportSubProcess;
    public volatile boolean isAppliedSuccess;
    public List<PatchedClassInfo> patchedClasses;

    public PatchInfo(String updateVersionCode, String urls, String md5, boolean supportSubProcess) {
        this.updateVersionCode = updateVersionCode;
        this.urls = urls;
        this.md5 = md5;
        this.supportSubProcess = supportSubProcess;
    }

    public String getMd5() {
        return md5;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PatchInfo)) {
            return false;
        }
        PatchInfo other = (PatchInfo) o;
        return eq(md5, other.md5) && eq(urls, other.urls) && eq(updateVersionCode, other.updateVersionCode);
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        return md5 == null ? 0 : md5.hashCode();
    }

    @Override
    public String toString() {
        return "PatchInfo{md5=" + md5 + ", version=" + updateVersionCode + ", applied=" + isAppliedSuccess + "}";
    }
}
