/*
 * Numbers the medal categories 0 to 2 for Gson, which matches the quoted digit in each
 * @SerializedName, and for findByValue and getValue, which convert between an int and a constant.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum MedalCategory {
    @SerializedName("0")
    medal_category_undefined(0),

    @SerializedName("1")
    medal_category_course(1),

    @SerializedName("2")
    medal_category_magic(2),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once per constant by the constructor.
     */
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6419, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6419, new Class[0], Integer.TYPE)).intValue();
        }
        // For example, medal_category_magic.getValue() gives 2; UNRECOGNIZED falls through to the
        // throw.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * findByValue(1) returns medal_category_course; 3, -1 or any other int returns null.
     */
    public static MedalCategory findByValue(int value) {
        if (value == 0) {
            return medal_category_undefined;
        }
        if (value == 1) {
            return medal_category_course;
        }
        if (value != 2) {
            return null;
        }
        return medal_category_magic;
    }

    private MedalCategory(int value) {
        this.value = value;
    }
}
