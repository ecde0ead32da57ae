/*
 * Enumerates nine coded constants numbered 0 to 8 with no gaps, plus UNRECOGNIZED at -1. Gson
 * serializes each coded constant as its code string, findByValue resolves an int through a switch,
 * and getValue returns the stored code after checking for a Robust patch.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum StudentClassCellType {
    /**
     * The annotation strings match the constructor arguments, so the JSON form of a constant
     * equals getValue in string form; UNRECOGNIZED has no annotation and serializes under its
     * constant name.
     */
    @SerializedName("0")
    unknown_2(0),
    @SerializedName("1")
    class_type(1),
    @SerializedName("2")
    reserve_type(2),
    @SerializedName("3")
    guide_type(3),
    @SerializedName("4")
    public_type(4),
    @SerializedName("5")
    level_eval_type(5),
    @SerializedName("6")
    level_upgrade_eval_type(6),
    @SerializedName("7")
    sales_type(7),
    @SerializedName("8")
    device_check_type(8),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    StudentClassCellType(int value) {
        this.value = value;
    }

    /**
     * Every code from 0 to 8 has its own case. For example, 8 returns device_check_type, while 9
     * or -1 falls to default and returns null. A constant added to the enum also needs a case
     * here.
     */
    public static StudentClassCellType findByValue(int value) {
        switch (value) {
            case 0:
                return unknown_2;
            case 1:
                return class_type;
            case 2:
                return reserve_type;
            case 3:
                return guide_type;
            case 4:
                return public_type;
            case 5:
                return level_eval_type;
            case 6:
                return level_upgrade_eval_type;
            case 7:
                return sales_type;
            case 8:
                return device_check_type;
            default:
                return null;
        }
    }

    public final int getValue() {
        // When PatchProxy reports support, the patched method's Integer result is unboxed and
        // returned in place of the stored code.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6647, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6647, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            // Thrown only for UNRECOGNIZED.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}
