/*
 * Converts order detail codes to enum constants and back. Gson writes and reads each constant as
 * the string in its SerializedName annotation. getValue gives a constant's integer code, and
 * findByValue turns a code back into a constant or null. Before running its own body, getValue
 * offers the call to the Robust patch hook held in changeQuickRedirect.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum OrderDetailType {
    @SerializedName("0")
    order_dtype_unknown(0), 
    @SerializedName("11")
    order_dtype_first_order(11), 
    @SerializedName("12")
    order_dtype_upgrade(12), 
    @SerializedName("13")
    order_dtype_renewal(13), 
    @SerializedName("101")
    order_dtype_invite_new(101), 
    @SerializedName("102")
    order_dtype_noshow3(102), 
    @SerializedName("103")
    order_dtype_total_15_min(103), 
    @SerializedName("104")
    order_dtype_other_compensation(104), 
    @SerializedName("201")
    order_dtype_invite_old(201), 
    @SerializedName("202")
    order_dtype_friend_circle(202), 
    @SerializedName("203")
    order_dtype_activity(203), 
    @SerializedName("204")
    order_dtype_other(204), 
    /**
     * Has no SerializedName annotation and is never returned by findByValue. Its -1 code only sits
     * in the field, because getValue refuses to hand it out.
     */
    UNRECOGNIZED(-1), 
    ;

    /**
     * If the static changeQuickRedirect is set and PatchProxy.isSupport accepts this call, the
     * patch's Integer result is returned instead of the body below. Both PatchProxy calls must
     * receive the same arguments.
     */
    public static ChangeQuickRedirect changeQuickRedirect;public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6479, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6479, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Unlisted codes return null, not UNRECOGNIZED. For example, 202 fails the 101 and 201 tests
     * and returns order_dtype_friend_circle. 104 passes every if and reaches the inner switch,
     * while 14 ends at that switch's default.
     */
    public static OrderDetailType findByValue(int value) {
        if (value != 101) {
            if (value == 201) {
                return order_dtype_invite_old;
            }
            if (value != 202) {
                if (value == 203) {
                    return order_dtype_activity;
                }
                if (value != 204) {
                    switch (value) {
                        case 0:
                            return order_dtype_unknown;
                        case 11:
                            return order_dtype_first_order;
                        case 12:
                            return order_dtype_upgrade;
                        case 13:
                            return order_dtype_renewal;
                        default:
                            switch (value) {
                                case 102:
                                    return order_dtype_noshow3;
                                case 103:
                                    return order_dtype_total_15_min;
                                case 104:
                                    return order_dtype_other_compensation;
                                default:
                                    return null;
                            }
                    }
                }
                return order_dtype_other;
            }
            return order_dtype_friend_circle;
        }
        return order_dtype_invite_new;
    }

    private final int value;

    private OrderDetailType(int value) {
        this.value = value;
    }
}
