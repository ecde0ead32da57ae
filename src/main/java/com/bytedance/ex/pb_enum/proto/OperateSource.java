/*
 * Gives the operation-source codes 0 to 3 enum form, with Gson using each code's string as the
 * serialized name. getValue and findByValue translate constant to code and code to constant.
 * UNRECOGNIZED has no code in either direction.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum OperateSource {
    @SerializedName("0")
    operate_srouce_undefined(0),
    @SerializedName("1")
    operate_srouce_cc_crm(1),
    @SerializedName("2")
    operate_srouce_ct_crm(2),
    @SerializedName("3")
    operate_srouce_batch(3),
    UNRECOGNIZED(-1),
    ;
    
 public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    /**
     * Returns 0 to 3 for the coded constants. For UNRECOGNIZED it throws instead of returning -1,
     * unless a patch intercepts the call.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6473, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6473, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static OperateSource findByValue(int value) {
        if (value == 0) {
            return operate_srouce_undefined;
        }
        if (value == 1) {
            return operate_srouce_cc_crm;
        }
        if (value == 2) {
            return operate_srouce_ct_crm;
        }
        // Falls through to operate_srouce_batch only for 3; any other remaining code returns null.
        if (value != 3) {
            return null;
        }
        return operate_srouce_batch;
    }

    private OperateSource(int value) {
        this.value = value;
    }
}
