/*
 * Two-valued code, 0 and 1, that Gson reads and writes as the strings "0" and "1", with getValue
 * and findByValue converting between constants and ints.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CertificateType {
    @SerializedName("0")
    certificate_no(0),
    @SerializedName("1")
    certificate_yes(1),
    UNRECOGNIZED(-1);
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6089, new Class[0], int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6089, new Class[0], int.class);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }
    
    /**
     * Any int other than 0 or 1, negatives included, yields null, so callers must check the result
     * before use.
     */
    public static CertificateType findByValue(int value) {
        switch (value) {
            case 0:
                return certificate_no;
            case 1:
                return certificate_yes;
            default:
                return null;
        }
    }
    
    private final int value;
    
    CertificateType(int value) {
        this.value = value;
    }
}
