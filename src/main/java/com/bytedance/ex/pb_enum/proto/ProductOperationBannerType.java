/*
 * Names product operation banner types by the codes 0, 1 and 2, plus UNRECOGNIZED. Gson writes
 * each coded constant as the string of its code. getValue and findByValue move between constant
 * and int, and findByValue answers null for codes it does not know.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ProductOperationBannerType {
    @SerializedName("0")
    po_banner_type_unknown(0),
    @SerializedName("1")
    po_banner_type_student_unee_promotion(1),
    @SerializedName("2")
    po_banner_type_student_unee_communication(2),
    UNRECOGNIZED(-1);

    /**
     * Public and non-final so a Robust patch can be assigned to it at run time; getValue passes it
     * to PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * For UNRECOGNIZED this throws, so callers that may hold that constant need to check before
     * asking for a number.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6539, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6539, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static ProductOperationBannerType findByValue(int value) {
        if (value == 0) {
            return po_banner_type_unknown;
        }
        if (value == 1) {
            return po_banner_type_student_unee_promotion;
        }
        if (value != 2) {
            return null;
        }
        return po_banner_type_student_unee_communication;
    }

    private ProductOperationBannerType(int value) {
        this.value = value;
    }
}
