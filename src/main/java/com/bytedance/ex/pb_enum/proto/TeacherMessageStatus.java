/*
 * Encodes message read state as 0 undefined, 1 not read and 2 read, both for JSON via Gson and for
 * int lookups. getValue turns a constant into its number, and findByValue turns a number back,
 * returning null outside 0 to 2 rather than UNRECOGNIZED.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherMessageStatus {
    @SerializedName("0")
    teacher_message_status_undefined(0),
    @SerializedName("1")
    teacher_message_status_not_read(1),
    @SerializedName("2")
    teacher_message_status_read(2),
    /**
     * The -1 held here is never exposed: getValue throws for this constant and findByValue(-1)
     * returns null.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6833, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6833, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Checks run for 0, then 1, then a single inequality against 2, so an input of 2 falls through
     * both equality tests to the read constant.
     */
    public static TeacherMessageStatus findByValue(int value) {
        if (value == 0) {
            return teacher_message_status_undefined;
        }
        if (value == 1) {
            return teacher_message_status_not_read;
        }
        if (value != 2) {
            return null;
        }
        return teacher_message_status_read;
    }

    private TeacherMessageStatus(int value) {
        this.value = value;
    }
}
