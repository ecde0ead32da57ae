/*
 * Converts assignment-type codes 0 to 3 to enum constants and back, and gives Gson each code as
 * the constant's JSON string. getValue returns the code unless PatchProxy supplies a result, and
 * throws for UNRECOGNIZED. findByValue returns null for any other int.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;

public enum TSAssignType {
    /**
     * 未定义分配类型
     */
    @SerializedName("0")   assign_unknown(0),
    /**
     * 自动分配
     */
    @SerializedName("1")   auto_assign(1),
    /**
     * 认领
     */
    @SerializedName("2")   claim(2),
    /**
     * 组长分配
     */
    @SerializedName("3")   leader_assign(3),
    /**
     * getValue never returns this -1; it throws for this constant instead.
     */
    UNRECOGNIZED(-1),
    ;

    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6683, new Class[0], int.class)) {
            return ((Integer) com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6683, new Class[0], int.class)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Tests run in sequence: 2 returns claim at the third test, 3 passes the fourth test to reach
     * leader_assign, and 4 returns null.
     */
    public static TSAssignType findByValue(int value) {
        if (value == 0) {
            return assign_unknown;
        }
        if (value == 1) {
            return auto_assign;
        }
        if (value == 2) {
            return claim;
        }
        if (value != 3) {
            return null;
        }
        return leader_assign;
    }

    private TSAssignType(int value) {
        this.value = value;
    }
}
