/*
 * Lists nine causes coded 0 to 8, and here code 0 is a real cause, critical_illness, not an
 * unknown placeholder. Gson uses the quoted numbers, getValue returns the int and findByValue maps
 * it back; only UNRECOGNIZED falls outside both.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ClassSoftStatusCause {
    /**
     * findByValue(0) returns this constant, so a zero code cannot be told apart from an explicit
     * critical_illness.
     */
    @SerializedName("0")
    critical_illness(0),
    @SerializedName("1")
    it_system_error(1),
    @SerializedName("2")
    natural_disaster(2),
    @SerializedName("3")
    emergency_accident(3),
    @SerializedName("4")
    relative_death(4),
    @SerializedName("5")
    emergency_birth(5),
    @SerializedName("6")
    class_soft_status_cause_other(6),
    @SerializedName("7")
    class_soft_status_cause_teacher_late(7),
    @SerializedName("8")
    class_soft_status_cause_low_rating(8),
    UNRECOGNIZED(-1);
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Example: class_soft_status_cause_teacher_late.getValue() returns 7; UNRECOGNIZED throws.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6107, new Class[0], int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6107, new Class[0], int.class);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }
    
    /**
     * Each case must match the number declared on its constant; 9 and above, or any negative,
     * return null.
     */
    public static ClassSoftStatusCause findByValue(int value) {
        switch (value) {
            case 0:
                return critical_illness;
            case 1:
                return it_system_error;
            case 2:
                return natural_disaster;
            case 3:
                return emergency_accident;
            case 4:
                return relative_death;
            case 5:
                return emergency_birth;
            case 6:
                return class_soft_status_cause_other;
            case 7:
                return class_soft_status_cause_teacher_late;
            case 8:
                return class_soft_status_cause_low_rating;
            default:
                return null;
        }
    }
    
    /**
     * Final, set once per constant.
     */
    private final int value;
    
    ClassSoftStatusCause(int value) {
        this.value = value;
    }
}
