/*
 * Maps group-entry reasons to the integers used on the wire and back. getValue turns a constant
 * into its number, findByValue turns a number into a constant, and the @SerializedName strings
 * make Gson write each constant as that same number in string form. The numbers are not contiguous
 * (0–10, then 31–38), so a constant's ordinal differs from its value, and conversions must go
 * through getValue and findByValue. UNRECOGNIZED carries -1, has no number to report, and is not
 * produced by findByValue.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 入组原因枚举
 */
public enum ToGroupReason {
    /* 未知 */
    @SerializedName("0")
    to_group_reason_unkown(0),

    @SerializedName("1")
    to_group_reason_pre_contact(1),

    @SerializedName("2")
    to_group_reason_recycle_no_reserve(2),

    @SerializedName("3")
    to_group_reason_recycle_no_order(3),

    /* 离职 */
    @SerializedName("4")
    to_group_reason_dimission(4),

    /* 任务逾期 */
    @SerializedName("5")
    to_group_reason_task_overdue(5),

    /* 手动入组 */
    @SerializedName("6")
    to_group_reason_manually(6),

    /* 无意向 */
    @SerializedName("7")
    to_group_reason_no_intention(7),

    @SerializedName("8")
    to_group_reason_follow_by_frequency(8),

    @SerializedName("9")
    to_group_reason_remind_before_class(9),

    @SerializedName("10")
    to_group_reason_revisit_after_class(10),

    /**
     * Numbering jumps from 10 to 31 here: this constant has ordinal 11 but value 31, and Gson
     * writes it as "31".
     */
    @SerializedName("31")
    to_group_reason_cc_sop_assign_and_first_contact(31),

    @SerializedName("32")
    to_group_reason_cc_sop_assign_contact_when_first_contact_fail(32),

    @SerializedName("33")
    to_group_reason_cc_sop_assign_and_not_reserve_class(33),

    @SerializedName("34")
    to_group_reason_cc_sop_reserve_class_but_not_finish(34),

    @SerializedName("35")
    to_group_reason_cc_sop_reserve_class_but_no_order(35),

    @SerializedName("36")
    to_group_reason_cc_sop_remind_befor_class(36),

    @SerializedName("37")
    to_group_reason_cc_sop_revisit_after_class(37),


    @SerializedName("38")
    to_group_reason_cc_sop_contact_after_class(38),

    UNRECOGNIZED(-1),
    ;

    /**
     * Static redirect handle that getValue passes to PatchProxy before it reads the field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * If PatchProxy.isSupport reports a redirect for this call, the boxed Integer from
     * accessDispatch is returned. Otherwise UNRECOGNIZED throws IllegalArgumentException, because
     * its -1 is not a real number, and any other constant returns its stored value; for example,
     * to_group_reason_task_overdue gives 5.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6941, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6941, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Reverse of getValue for the 19 known numbers. Any other input, including -1 and the gap
     * 11–30, returns null, so callers must null-check the result.
     */
    public static ToGroupReason findByValue(int value) {
        switch (value) {
            case 0:
                return to_group_reason_unkown;
            case 1:
                return to_group_reason_pre_contact;
            case 2:
                return to_group_reason_recycle_no_reserve;
            case 3:
                return to_group_reason_recycle_no_order;
            case 4:
                return to_group_reason_dimission;
            case 5:
                return to_group_reason_task_overdue;
            case 6:
                return to_group_reason_manually;
            case 7:
                return to_group_reason_no_intention;
            case 8:
                return to_group_reason_follow_by_frequency;
            case 9:
                return to_group_reason_remind_before_class;
            case 10:
                return to_group_reason_revisit_after_class;
            case 31:
                return to_group_reason_cc_sop_assign_and_first_contact;
            case 32:
                return to_group_reason_cc_sop_assign_contact_when_first_contact_fail;
            case 33:
                return to_group_reason_cc_sop_assign_and_not_reserve_class;
            case 34:
                return to_group_reason_cc_sop_reserve_class_but_not_finish;
            case 35:
                return to_group_reason_cc_sop_reserve_class_but_no_order;
            case 36:
                return to_group_reason_cc_sop_remind_befor_class;
            case 37:
                return to_group_reason_cc_sop_revisit_after_class;
            case 38:
                return to_group_reason_cc_sop_contact_after_class;
            // Unknown numbers map to null rather than to UNRECOGNIZED; for example,
            // findByValue(20) returns null.
            default:
                return null;
        }
    }

    private ToGroupReason(int value) {
        this.value = value;
    }
}
