/*
 * Converts achievement content codes 0, 1 and 2 to and from constants, both through Gson's quoted
 * strings and through getValue and findByValue. Those two methods are inverses for the three real
 * codes. UNRECOGNIZED (-1) is excluded from both directions.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherAchievementContentType {
    @SerializedName("0")
    teacher_achievement_content_undefined(0),
    @SerializedName("1")
    teacher_achievement_content_text(1),
    @SerializedName("2")
    teacher_achievement_content_faq(2),
    UNRECOGNIZED(-1);
    /**
     * Patch redirect shared by all constants; getValue checks it before its own logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6719, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6719, new Class[0], Integer.TYPE)).intValue();
        }
        // Only UNRECOGNIZED fails, with an IllegalArgumentException instead of exposing its -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherAchievementContentType findByValue(int value) {
        // Tests 0, then 1, then 2. Anything else, including -1, gives null, never UNRECOGNIZED.
        // For example, findByValue(3) returns null.
        if (value == 0) {
            return teacher_achievement_content_undefined;
        }
        if (value == 1) {
            return teacher_achievement_content_text;
        }
        if (value != 2) {
            return null;
        }
        return teacher_achievement_content_faq;
    }

    private TeacherAchievementContentType(int value) {
        this.value = value;
    }

    private final int value;
}
