/*
 * Models whether a question option is checked, with 0 for un_checked and 1 for checked. Gson
 * writes each as its quoted code, and getValue and findByValue convert between constant and int.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum QuestionOptionCheckedStatus {
    @SerializedName("0")
    un_checked(0),
    @SerializedName("1")
    checked(1),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * UNRECOGNIZED throws here; the two real states return 0 or 1.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6551, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6551, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static QuestionOptionCheckedStatus findByValue(int value) {
        if (value == 0) {
            return un_checked;
        }
        // Only 0 and 1 resolve, so any other value, for example 2, returns null.
        if (value != 1) {
            return null;
        }
        return checked;
    }

    private QuestionOptionCheckedStatus(int value) {
        this.value = value;
    }
}
