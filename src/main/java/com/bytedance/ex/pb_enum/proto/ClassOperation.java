/*
 * Codes five class operations from 0 (unknown) to 4, each serialized by Gson as its number in
 * quotes. getValue and findByValue are inverses over 0 to 4: findByValue(x.getValue()) returns x
 * for every listed constant, while UNRECOGNIZED's getValue throws.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ClassOperation {
    @SerializedName("0")
    class_operation_unknown(0),
    @SerializedName("1")
    class_operation_create_schedule(1),
    @SerializedName("2")
    class_operation_cancel_schedule(2),
    @SerializedName("3")
    class_operation_reserve_class(3),
    @SerializedName("4")
    class_operation_cancel_class(4),
    UNRECOGNIZED(-1);
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Example: class_operation_reserve_class.getValue() returns 3, unless a patch redirect answers
     * first.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6101, new Class[0], int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6101, new Class[0], int.class);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }
    
    /**
     * Unlisted numbers such as 5 return null, not class_operation_unknown; 0 is the only input
     * that yields that constant.
     */
    public static ClassOperation findByValue(int value) {
        switch (value) {
            case 0:
                return class_operation_unknown;
            case 1:
                return class_operation_create_schedule;
            case 2:
                return class_operation_cancel_schedule;
            case 3:
                return class_operation_reserve_class;
            case 4:
                return class_operation_cancel_class;
            default:
                return null;
        }
    }
    
    /**
     * Final int fixed per constant.
     */
    private final int value;
    
    ClassOperation(int value) {
        this.value = value;
    }
}
