/*
 * Holds one client type, ipad_student with code 0, plus UNRECOGNIZED. Gson maps "0" to it,
 * getValue returns 0, and findByValue returns it only for 0.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Protobuf enum {@code ClientType}
 */
public enum ClientType {
    /**
     * <code>@SerializedName("0") ipad_student = 0;</code>
     */
    @SerializedName("0")
    ipad_student(0),
    UNRECOGNIZED(-1);
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Returns 0 for ipad_student and throws IllegalArgumentException for UNRECOGNIZED, unless a
     * patched redirect answers first.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6119, new Class[0], int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6119, new Class[0], int.class);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }
    
    /**
     * Every int except 0 yields null.
     */
    public static ClientType findByValue(int value) {
        switch (value) {
            case 0:
                return ipad_student;
            default:
                return null;
        }
    }
    
    /**
     * Code given in each constant's declaration.
     */
    private final int value;
    
    ClientType(int value) {
        this.value = value;
    }
}
