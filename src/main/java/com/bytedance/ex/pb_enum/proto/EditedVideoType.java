/*
 * Tags a video by who edited it, storing each source as an integer code from 0 to 3 that is also
 * its Gson string. findByValue turns a code back into a constant, and getValue reads the code out.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum EditedVideoType {
    /**
     * 系统编辑
     */
    @SerializedName("0")
    MachineEdited(0),

    @SerializedName("1")
    TCSEdited(1),

    /**
     * 家长自己剪辑
     */
    @SerializedName("2")
    ParentEdited(2),

    /**
     * 老师人工剪辑
     */
    @SerializedName("3")
    TeacherEdited(3),

    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    public final int getValue() {
        // If a PatchProxy patch is present, it takes over and its Integer result is returned.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6245, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6245, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // Only UNRECOGNIZED reaches here, since every other constant has a real code.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static EditedVideoType findByValue(int value) {
        if (value == 0) {
            return MachineEdited;
        }
        if (value == 1) {
            return TCSEdited;
        }
        if (value == 2) {
            return ParentEdited;
        }
        // Example: 3 passes this test and returns TeacherEdited, while 4 or -1 returns null.
        if (value != 3) {
            return null;
        }
        return TeacherEdited;
    }

    private EditedVideoType(int value) {
        this.value = value;
    }
}
