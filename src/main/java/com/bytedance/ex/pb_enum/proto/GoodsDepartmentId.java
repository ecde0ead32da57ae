/*
 * Maps department id codes to enum constants and back. The codes form two runs, 0 to 6 and 11 to
 * 14, and 7 to 10 are unused. Gson serializes each constant as the string in its SerializedName,
 * so "12" reads as goods_department_id_ey_assist_teacher. getValue gives the code and findByValue
 * gives the constant.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum GoodsDepartmentId {
    @SerializedName("0")
    goods_department_id_unknown(0),
    @SerializedName("1")
    goods_department_id_ex_sale(1),
    @SerializedName("2")
    goods_department_id_ex_cn_teacher(2),
    @SerializedName("3")
    goods_department_id_ex_na_teacher(3),
    @SerializedName("4")
    goods_department_id_ex_market(4),
    @SerializedName("5")
    goods_department_id_ex_cc(5),
    @SerializedName("6")
    goods_department_id_ex_goods_admin(6),
    @SerializedName("11")
    goods_department_id_ey_sale(11),
    @SerializedName("12")
    goods_department_id_ey_assist_teacher(12),
    @SerializedName("13")
    goods_department_id_ey_market(13),
    @SerializedName("14")
    goods_department_id_ey_goods_admin(14),
    /**
     * It has no SerializedName and holds -1, and findByValue never maps -1 back to it.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The wire code, set once by the private constructor and fixed for each constant.
     */
    private final int value;

    private GoodsDepartmentId(int value) {
        this.value = value;
    }

    public final int getValue() {
        // Robust hot-patch redirect
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6326, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6326, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static GoodsDepartmentId findByValue(int value) {
        // The outer switch handles 0 to 6, and its default falls into a second switch for 11 to
        // 14.
        switch (value) {
            case 0:
                return goods_department_id_unknown;
            case 1:
                return goods_department_id_ex_sale;
            case 2:
                return goods_department_id_ex_cn_teacher;
            case 3:
                return goods_department_id_ex_na_teacher;
            case 4:
                return goods_department_id_ex_market;
            case 5:
                return goods_department_id_ex_cc;
            case 6:
                return goods_department_id_ex_goods_admin;
            default:
                // Anything outside both runs returns null. For example, 9 misses every case here,
                // and so do negative codes such as -1.
                switch (value) {
                    case 11:
                        return goods_department_id_ey_sale;
                    case 12:
                        return goods_department_id_ey_assist_teacher;
                    case 13:
                        return goods_department_id_ey_market;
                    case 14:
                        return goods_department_id_ey_goods_admin;
                    default:
                        return null;
                }
        }
    }
}
