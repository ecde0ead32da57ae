/*
 * Maps workflow field type codes 0 to 11 to enum constants and back. Gson reads and writes each
 * constant as its SerializedName string, getValue returns a constant's code and throws for
 * UNRECOGNIZED, and findByValue switches on a code to return its constant or null. The twelve
 * coded constants run consecutively, so each code in 0 to 11 has exactly one constant.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum WorkflowFieldType {
    @SerializedName("0")
    StringType(0),

    @SerializedName("1")
    IntType(1),

    @SerializedName("2")
    FloatType(2),

    @SerializedName("3")
    BoolType(3),

    @SerializedName("4")
    DateType(4),

    @SerializedName("5")
    DateTimeType(5),

    @SerializedName("6")
    RadioType(6),

    @SerializedName("7")
    MultiSelectType(7),

    @SerializedName("8")
    ImageType(8),

    @SerializedName("9")
    AttachmentType(9),

    @SerializedName("10")
    ComboBoxType(10),

    @SerializedName("11")
    ComboBoxMultiType(11),

    UNRECOGNIZED(-1),
    ;


    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7013, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7013, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static WorkflowFieldType findByValue(int value) {
        // Each case returns directly, so none falls through; e.g. 7 returns MultiSelectType.
        switch (value) {
            case 0:
                return StringType;
            case 1:
                return IntType;
            case 2:
                return FloatType;
            case 3:
                return BoolType;
            case 4:
                return DateType;
            case 5:
                return DateTimeType;
            case 6:
                return RadioType;
            case 7:
                return MultiSelectType;
            case 8:
                return ImageType;
            case 9:
                return AttachmentType;
            case 10:
                return ComboBoxType;
            case 11:
                return ComboBoxMultiType;
            // Codes below 0 or above 11, -1 included, give null; UNRECOGNIZED is never returned.
            default:
                return null;
        }
    }

    private WorkflowFieldType(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by the constructor and read by getValue unless a patch answers first.
     */
    private final int value;
}
