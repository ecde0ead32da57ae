/*
 * Maps the status codes 0 to 2 onto enum constants in both directions. Gson reads and writes each
 * constant as the quoted number in its @SerializedName, getValue turns a constant back into its
 * int, and findByValue turns an int into a constant. UNRECOGNIZED stands outside that numbering,
 * and only getValue treats it specially.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * <pre>
 * 状态
 * </pre>
 *
 * Protobuf enum {@code CategoryStatus}
 */
public enum CategoryStatus {
    /**
     * <code>@SerializedName("0") category_status_unknown = 0;</code>
     */
    @SerializedName("0")
    category_status_unknown(0),
    /**
     * <pre>
     * 正常
     * </pre>
     *
     * <code>@SerializedName("1") category_status_enable = 1;</code>
     */
    @SerializedName("1")
    category_status_enable(1),
    /**
     * <pre>
     * 停用
     * </pre>
     *
     * <code>@SerializedName("2") category_status_disable = 2;</code>
     */
    @SerializedName("2")
    category_status_disable(2),
    /**
     * Carries -1 only as a placeholder: getValue refuses it and findByValue never returns it, so
     * findByValue(-1) gives null.
     */
    UNRECOGNIZED(-1);
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public final int getValue() {
        // When a Robust patch is installed for this method, its result replaces the normal path
        // below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6086, new Class[0], int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6086, new Class[0], int.class);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }
    
    public static CategoryStatus findByValue(int value) {
        switch (value) {
            case 0:
                return category_status_unknown;
            case 1:
                return category_status_enable;
            case 2:
                return category_status_disable;
            default:
                return null;
        }
    }
    
    private final int value;
    
    CategoryStatus(int value) {
        this.value = value;
    }
}
