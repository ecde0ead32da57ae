/*
 * Encodes how often a remodel repeats as the codes 0 to 3, and Gson uses the quoted code, e.g. "2"
 * for remodel_frequency_every_week. Conversion in both directions goes through getValue and
 * findByValue.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/*
 重制频率
* */
public enum RemodelFrequencyType {
    @SerializedName("0")
    remodel_frequency_unknown(0),
    @SerializedName("1")
    remodel_frequency_every_day(1),
    @SerializedName("2")
    remodel_frequency_every_week(2),
    @SerializedName("3")
    remodel_frequency_every_2_week(3),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * A patch reported by PatchProxy takes precedence; otherwise the code from the constructor is
     * returned, and UNRECOGNIZED throws IllegalArgumentException because its -1 is not a real
     * code.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6572, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6572, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Returns null for any code above 3 or below 0; remodel_frequency_every_2_week is reached only
     * by 3, after the inverted test.
     */
    public static RemodelFrequencyType findByValue(int value) {
        if (value == 0) {
            return remodel_frequency_unknown;
        }
        if (value == 1) {
            return remodel_frequency_every_day;
        }
        if (value == 2) {
            return remodel_frequency_every_week;
        }
        if (value != 3) {
            return null;
        }
        return remodel_frequency_every_2_week;
    }

    private RemodelFrequencyType(int value) {
        this.value = value;
    }
}
