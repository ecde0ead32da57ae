/*
 * Maps the review outcome codes 0 to 2 to enum constants and back. Code 0 means processing, not
 * undefined, so a zero from the wire counts as a real state. findByValue resolves numbers,
 * getValue returns them, and Gson uses the SerializedName strings. UNRECOGNIZED has no readable
 * number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherStatusDetail {
    @SerializedName("0") processing(0),                             // 审核中
    @SerializedName("1") success(1),                                // 审核通过
    @SerializedName("2") failure(2),                                // 审核未通过
    UNRECOGNIZED(-1),
    ;

    /**
     * Static and non-final so it can be assigned at run time; getValue consults it before its own
     * logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // hot-patch redirect, used when a patch is loaded
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6884, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6884, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED is refused so that its -1 is never written out.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherStatusDetail findByValue(int value) {
        if (value == 0) {
            return processing;
        }
        if (value == 1) {
            return success;
        }
        // Codes other than 0, 1 and 2 return null; for example, 3 yields null.
        if (value != 2) {
            return null;
        }
        return failure;
    }

    private TeacherStatusDetail(int value) {
        this.value = value;
    }
}
