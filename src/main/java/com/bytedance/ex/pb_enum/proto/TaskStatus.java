/*
 * Maps task status codes 0 to 5 to constants in both directions. Gson uses the @SerializedName
 * strings, getValue returns the int, and findByValue resolves an int through chained equality
 * checks. UNRECOGNIZED (-1) is outside the mapping.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TaskStatus {
    @SerializedName("0")
    task_status_unknow(0),
    @SerializedName("1")
    to_be_execution(1),
    @SerializedName("2")
    sending(2),
    @SerializedName("3")
    over(3),
    @SerializedName("4")
    stop(4),
    @SerializedName("5")
    deprecate(5),
    UNRECOGNIZED(-1),
    ;

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // When PatchProxy reports a patch, its boxed Integer is unboxed and returned instead of
        // the field.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6710, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6710, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static TaskStatus findByValue(int value) {
        if (value == 0) {
            return task_status_unknow;
        }
        if (value == 1) {
            return to_be_execution;
        }
        if (value == 2) {
            return sending;
        }
        if (value == 3) {
            return over;
        }
        if (value == 4) {
            return stop;
        }
        // By this point only 5 is left to match. findByValue(6) or findByValue(-1) returns null.
        if (value != 5) {
            return null;
        }
        return deprecate;
    }

    private TaskStatus(int value) {
        this.value = value;
    }
}
