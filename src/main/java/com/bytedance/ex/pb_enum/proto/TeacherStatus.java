/*
 * Maps the teacher status codes 0 to 9 to enum constants and back. The constants run from
 * screening and assessment outcomes through contract signing to suspended, silently fired and
 * needing signature. Code 0 is a real state, initialed, not an undefined placeholder. findByValue
 * resolves numbers through a switch, getValue returns the stored number, and Gson uses the
 * SerializedName strings. UNRECOGNIZED is outside both conversions.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherStatus {
    @SerializedName("0") initialed(0),                  // 初试中
    @SerializedName("1") basic_failed(1),               // 基础考核未过
    @SerializedName("2") basic_pass(2),                 // 基础考核已过
    @SerializedName("3") interview_failed(3),           // 面试未通过
    @SerializedName("4") interview_passed(4),           // 面试已通过
    @SerializedName("5") orien_profile_passed(5),
    @SerializedName("6") contract_signed(6),            // 签订合同
    @SerializedName("7") disable(7),                    // 已停课
    @SerializedName("8") silent_fired(8),               // 默裁
    @SerializedName("9") need_sign(9),
    UNRECOGNIZED(-1),
    ;

    /**
     * Static and non-final so it can be assigned at run time; getValue checks it first.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // hot-patch redirect, used when a patch is loaded
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6881, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6881, new Class[0], Integer.TYPE)).intValue();
        }
        // Only UNRECOGNIZED throws, which keeps its -1 from being stored as a status.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherStatus findByValue(int value) {
        // Cases 0 to 9 follow declaration order, so the ordinal equals the code; for example, 6
        // returns contract_signed.
        switch (value) {
            case 0:
                return initialed;
            case 1:
                return basic_failed;
            case 2:
                return basic_pass;
            case 3:
                return interview_failed;
            case 4:
                return interview_passed;
            case 5:
                return orien_profile_passed;
            case 6:
                return contract_signed;
            case 7:
                return disable;
            case 8:
                return silent_fired;
            case 9:
                return need_sign;
            // Any other code, including -1, returns null; callers must decide how to treat a
            // status they do not know.
            default:
                return null;
        }
    }

    private TeacherStatus(int value) {
        this.value = value;
    }
}
