/*
 * Holds a single business code, 0, plus the UNRECOGNIZED placeholder. Gson maps the string "0" to
 * the one constant, getValue returns 0 for it, and findByValue accepts only 0 and returns null for
 * everything else.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ClassAiQualityBiz {
    @SerializedName("0")
    class_ai_quality_biz_teacher_vid(0),
    UNRECOGNIZED(-1);
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6098, new Class[0], int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6098, new Class[0], int.class);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }
    
    /**
     * With only one case, findByValue(1) and findByValue(-1) both return null rather than
     * UNRECOGNIZED.
     */
    public static ClassAiQualityBiz findByValue(int value) {
        switch (value) {
            case 0:
                return class_ai_quality_biz_teacher_vid;
            default:
                return null;
        }
    }
    
    private final int value;
    
    /**
     * Runs once per constant when the enum class loads.
     */
    ClassAiQualityBiz(int value) {
        this.value = value;
    }
}
