/*
 * Converts achievement sub-content codes 0 through 4 to and from constants. Gson matches the
 * quoted digit strings, getValue returns a constant's code and findByValue looks a code up. For
 * codes 0 to 4, findByValue(c.getValue()) gives back c. UNRECOGNIZED carries -1 and is left out of
 * that round trip.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherAchievementSubContentType {
    @SerializedName("0")
    teacher_achievement_sub_content_undefined(0),
    @SerializedName("1")
    teacher_achievement_sub_content_text(1),
    @SerializedName("2")
    teacher_achievement_sub_content_figure(2),
    @SerializedName("3")
    teacher_achievement_sub_content_question(3),
    @SerializedName("4")
    teacher_achievement_sub_content_answer(4),
    UNRECOGNIZED(-1);
    /**
     * Static hook shared by every constant, passed to PatchProxy in getValue.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // A redirected call returns the patch's boxed Integer unboxed, skipping the UNRECOGNIZED
        // guard.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6722, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6722, new Class[0], Integer.TYPE)).intValue();
        }
        // Asking UNRECOGNIZED for its number throws rather than returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherAchievementSubContentType findByValue(int value) {
        // Each code from 0 to 3 returns at its own test; only 4 survives the final check.
        if (value == 0) {
            return teacher_achievement_sub_content_undefined;
        }
        if (value == 1) {
            return teacher_achievement_sub_content_text;
        }
        if (value == 2) {
            return teacher_achievement_sub_content_figure;
        }
        if (value == 3) {
            return teacher_achievement_sub_content_question;
        }
        // Every value other than 0 to 4 returns null; for example, findByValue(5) and
        // findByValue(-1) are both null.
        if (value != 4) {
            return null;
        }
        return teacher_achievement_sub_content_answer;
    }

    private TeacherAchievementSubContentType(int value) {
        this.value = value;
    }

    /**
     * Fixed per constant by the constructor; only getValue reads it.
     */
    private final int value;
}
