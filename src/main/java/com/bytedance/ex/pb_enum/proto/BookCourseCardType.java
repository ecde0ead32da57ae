package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Here 0 is card_type_auto_schedule, a real card type and not an unknown value. Any unmapped code
 * comes back as null instead.
 */
public enum BookCourseCardType {
    @SerializedName("0") card_type_auto_schedule(0),
    @SerializedName("1") card_type_main_course(1),
    @SerializedName("2") card_type_specific_course(2),
    @SerializedName("3") card_type_public_course(3),
    @SerializedName("4") card_type_trial_course(4),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Throws for UNRECOGNIZED rather than returning -1.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6065, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6065, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static BookCourseCardType findByValue(int value) {
        if (value == 0) {
            return card_type_auto_schedule;
        }
        if (value == 1) {
            return card_type_main_course;
        }
        if (value == 2) {
            return card_type_specific_course;
        }
        if (value == 3) {
            return card_type_public_course;
        }
        // Numbers above 4 or below 0, including -1, give null.
        if (value != 4) {
            return null;
        }
        return card_type_trial_course;
    }

    private BookCourseCardType(int value) {
        this.value = value;
    }
}
