/*
 * Converts parent task codes 0 to 8 to enum constants and back. Gson reads and writes each
 * constant as its SerializedName string. getValue returns the code after giving a Robust patch in
 * changeQuickRedirect the first chance to answer, and findByValue maps a code back.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ParentTaskType {
    @SerializedName("0")
    proficiency_test(0), 
    @SerializedName("1")
    trial_class_appointment(1), 
    @SerializedName("2")
    learning_center(2), 
    @SerializedName("3")
    device_detect(3), 
    @SerializedName("4")
    wait_for_trial_class(4), 
    @SerializedName("5")
    purchase_class(5), 
    @SerializedName("6")
    major_class_appointment(6), 
    @SerializedName("7")
    renew_class(7), 
    @SerializedName("8")
    recommend(8), 
    UNRECOGNIZED(-1), 
    ;

    /**
     * When no patch applies, execution falls through to the UNRECOGNIZED check and then to the
     * stored code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6494, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6494, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Codes 0 to 8 map one to one onto the declared constants. Any other int, including
     * UNRECOGNIZED's -1, returns null, so a lookup of 9 gives null rather than a constant.
     */
    public static ParentTaskType findByValue(int value) {
        switch (value) {
            case 0:
                return proficiency_test;
            case 1:
                return trial_class_appointment;
            case 2:
                return learning_center;
            case 3:
                return device_detect;
            case 4:
                return wait_for_trial_class;
            case 5:
                return purchase_class;
            case 6:
                return major_class_appointment;
            case 7:
                return renew_class;
            case 8:
                return recommend;
            default:
                return null;
        }
    }

    private final int value;

    private ParentTaskType(int value) {
        this.value = value;
    }
}
