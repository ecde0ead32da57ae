/*
 * Maps homepage dialog types to the integers 0–3 and back. Gson uses the matching @SerializedName
 * strings, getValue returns the number, and findByValue returns the constant or null.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum UneeHomepageDialogType {
    /* 未定义 */
    @SerializedName("0")
    unee_homepage_dialog_undefined(0),

    @SerializedName("1")
    unee_homepage_dialog_operation(1),

    @SerializedName("2")
    unee_homepage_dialog_scene(2),

    @SerializedName("3")
    unee_homepage_dialog_remind(3),

    UNRECOGNIZED(-1),
    ;

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * UNRECOGNIZED throws instead of returning -1. Other constants return their stored number; for
     * example, unee_homepage_dialog_scene gives 2. A PatchProxy redirect overrides both paths.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6965, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6965, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static UneeHomepageDialogType findByValue(int value) {
        if (value == 0) {
            return unee_homepage_dialog_undefined;
        }
        if (value == 1) {
            return unee_homepage_dialog_operation;
        }
        if (value == 2) {
            return unee_homepage_dialog_scene;
        }
        // Any number other than 0–3 ends here as null.
        if (value != 3) {
            return null;
        }
        return unee_homepage_dialog_remind;
    }

    private UneeHomepageDialogType(int value) {
        this.value = value;
    }
}
