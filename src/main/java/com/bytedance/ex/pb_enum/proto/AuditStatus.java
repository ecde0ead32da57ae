/*
 * Two groups of codes, 0 to 5 and 101 to 108, each written by Gson as its quoted digits, plus
 * UNRECOGNIZED at -1. getValue returns a constant's code and throws for UNRECOGNIZED. findByValue
 * maps codes back and returns null for the gap 6 to 100, anything above 108, and negatives.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum AuditStatus {


    @SerializedName("0") audit_status_unknown(0),
    @SerializedName("1") audit_status_wait(1),
    @SerializedName("2") audit_status_in_progress(2),
    @SerializedName("3") audit_status_success(3),
    @SerializedName("4") audit_status_fail(4),
    @SerializedName("5") audit_status_cancel(5),



    @SerializedName("101") audit_status_no_delete(101),
    @SerializedName("102") audit_status_block(102),
    @SerializedName("103") audit_status_date(103),
    @SerializedName("104") audit_status_duplicte(104),
    @SerializedName("105") audit_status_no_poster(105),
    @SerializedName("106") audit_status_multi_image(106),
    @SerializedName("107") audit_status_camera_image(107),


    @SerializedName("108") audit_status_time_out(108),

    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the constructor value; UNRECOGNIZED holds -1 but raises IllegalArgumentException
     * instead of returning it.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6041, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6041, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Codes 0 to 5 are checked one by one, 108 is caught by the outer test, and 101 to 107 go
     * through the switch. For example, 104 passes the 108 test, matches case 104 and returns
     * audit_status_duplicte, while 50 reaches default and returns null.
     */
    public static AuditStatus findByValue(int value) {
        if (value == 0) {
            return audit_status_unknown;
        }
        if (value == 1) {
            return audit_status_wait;
        }
        if (value == 2) {
            return audit_status_in_progress;
        }
        if (value == 3) {
            return audit_status_success;
        }
        if (value == 4) {
            return audit_status_fail;
        }
        if (value == 5) {
            return audit_status_cancel;
        }
        if (value != 108) {
            switch (value) {
                case 101:
                    return audit_status_no_delete;
                case 102:
                    return audit_status_block;
                case 103:
                    return audit_status_date;
                case 104:
                    return audit_status_duplicte;
                case 105:
                    return audit_status_no_poster;
                case 106:
                    return audit_status_multi_image;
                case 107:
                    return audit_status_camera_image;
                default:
                    return null;
            }
        }
        return audit_status_time_out;
    }

    /**
     * Set per constant by the constructor; findByValue never reads it, so a new constant also
     * needs its code added to findByValue by hand.
     */
    private final int value;

    private AuditStatus(int value) {
        this.value = value;
    }
}
