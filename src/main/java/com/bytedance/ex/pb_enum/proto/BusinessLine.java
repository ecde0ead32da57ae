/*
 * Maps business-line numbers to enum constants: 0 through 6, then 8 and 99. Gson reads and writes
 * each constant as the quoted number in its SerializedName. getValue returns the number and throws
 * for UNRECOGNIZED. findByValue first tests the two numbers outside the run, then switches over 0
 * to 6, and returns null otherwise.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum BusinessLine {
    @SerializedName("0") business_line_unknown(0),
    @SerializedName("1") business_line_gogokid(1),
    @SerializedName("2") business_line_ex_singer(2),
    @SerializedName("3") business_line_ey_kid(3),
    @SerializedName("4") business_line_er_math(4),
    @SerializedName("5") business_line_ev_qingbei(5),
    @SerializedName("6") business_line_ef(6),
    /**
     * The numbering skips 7, and after 8 jumps to 99, so those gaps have no constant.
     */
    @SerializedName("8") business_line_npy(8),
    @SerializedName("99") business_line_prek(99),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // When a Robust patch is installed for this method, the patched result is returned.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6068, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6068, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static BusinessLine findByValue(int value) {
        // 8 and 99 are tested before the switch, so the switch only needs the run 0 to 6.
        if (value == 8) {
            return business_line_npy;
        }
        if (value == 99) {
            return business_line_prek;
        }
        switch (value) {
            case 0:
                return business_line_unknown;
            case 1:
                return business_line_gogokid;
            case 2:
                return business_line_ex_singer;
            case 3:
                return business_line_ey_kid;
            case 4:
                return business_line_er_math;
            case 5:
                return business_line_ev_qingbei;
            case 6:
                return business_line_ef;
            // Numbers in the gaps land here; for example, 7 fails both earlier tests, matches no
            // case and returns null.
            default:
                return null;
        }
    }

    private BusinessLine(int value) {
        this.value = value;
    }
}
