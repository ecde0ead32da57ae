/*
 * Maps count-type codes 0 to 2 to enum constants and back, with UNRECOGNIZED holding -1 as a code
 * that getValue refuses to return. Gson uses the @SerializedName strings as the JSON form.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CountType {
    @SerializedName("0") CountTypeUndefined(0), @SerializedName("1") CountTypeFillAddress(
            1), @SerializedName("2") CountTypeMonthlyShare(2), UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 6152, new Class[]{}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 6152, new Class[]{}, Integer.TYPE)).intValue();
        } else {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static CountType findByValue(int value) {
        // Tests run in order and the last one is inverted, so 2 returns CountTypeMonthlyShare, and
        // anything other than 0, 1 and 2, such as 3 or -1, returns null.
        if (value == 0) {
            return CountTypeUndefined;
        }
        if (value == 1) {
            return CountTypeFillAddress;
        }
        if (value != 2) {
            return null;
        }
        return CountTypeMonthlyShare;
    }

    private CountType(int value) {
        this.value = value;
    }
}
