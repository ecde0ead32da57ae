/*
 * Enumerates employee task types in several numeric bands: general tasks 0 to 12 with gaps, an IT
 * test task at 20, cc_sop node types 31 to 38, ct tasks 100 to 109 plus 113 and 114, and cs tasks
 * 200 to 206. Each code is repeated as the Gson string. findByValue first tests the codes that
 * stand apart from the bands, then falls through a chain of switches, one per band, and returns
 * null when no band matches. getValue does the reverse.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum EmployeeTaskType {
    /**
     * 普通任务
     */
    @SerializedName("0")
    ett_normal(0),

    @SerializedName("1")
    ett_follow_new_assign(1),

    @SerializedName("2")
    ett_follow_by_frequency(2),

    @SerializedName("3")
    ett_remind_before_class(3),

    @SerializedName("4")
    ett_revisit_after_class(4),

    @SerializedName("5")
    ett_recycle_no_reserve(5),

    @SerializedName("6")
    ett_recycle_no_order(6),

    @SerializedName("7")
    ett_follow_by_subscribe(7),

    /**
     * 交接客户
     */
    @SerializedName("8")
    ett_handover_ct(8),

    /**
     * 上课过程监督
     */
    @SerializedName("9")
    ett_follow_in_class(9),

    /**
     * 成交后回访
     */
    @SerializedName("10")
    ett_follow_after_order(10),

    /**
     * Code 11 is skipped. Code 12 is matched by its own if-test in findByValue, not by a switch.
     */
    @SerializedName("12")
    ett_remind_task(12),

    /**
     * IT测试任务
     */
    @SerializedName("20")
    ett_it_test_task(20),

    /**
     * Start of the contiguous 31 to 38 band, resolved by the second switch in findByValue.
     */
    @SerializedName("31")
    cc_sop_task_node_type_assign_and_first_contact(31),

    @SerializedName("32")
    cc_sop_task_node_type_assign_contact_when_first_contact_fail(32),

    @SerializedName("33")
    cc_sop_task_node_type_assign_and_not_reserve_class(33),

    @SerializedName("34")
    cc_sop_task_node_type_reserve_class_but_not_finish(34),

    @SerializedName("35")
    cc_sop_task_node_type_reserve_class_but_no_order(35),

    @SerializedName("36")
    cc_sop_task_node_type_remind_befor_class(36),

    @SerializedName("37")
    cc_sop_task_node_type_revisit_after_class(37),

    @SerializedName("38")
    cc_sop_task_node_type_contact_after_class(38),

    /**
     * Start of the 100 band. Codes 100 to 109 are handled in the third switch, while 113 and 114
     * are tested separately before it.
     */
    @SerializedName("100")
    ett_ct_task_first_communicate(100),

    @SerializedName("101")
    ett_ct_task_cf01(101),

    @SerializedName("102")
    ett_ct_task_cf03(102),

    @SerializedName("103")
    ett_ct_task_first_test(103),

    @SerializedName("104")
    ett_ct_task_test(104),

    @SerializedName("105")
    ett_ct_task_problem_schedule(105),

    @SerializedName("106")
    ett_ct_task_teacher_cancel_within_24h(106),

    @SerializedName("107")
    ett_ct_task_teacher_cancel_without_24h(107),

    @SerializedName("108")
    ett_ct_task_30day_no_communicate(108),

    @SerializedName("109")
    ett_ct_task_upgraded_renew(109),

    /**
     * Codes 110 to 112 are skipped, so those values read back as null.
     */
    @SerializedName("113")
    ett_ct_task_finish_trial(113),

    @SerializedName("114")
    ett_ct_task_student_transfer(114),

    /**
     * The 200 to 206 band is resolved by the innermost switch.
     */
    @SerializedName("200")
    ett_cs_related(200),

    @SerializedName("201")
    ett_cs_apply_refund(201),

    @SerializedName("202")
    ett_cs_verify_refund_info(202),

    @SerializedName("203")
    ett_cs_check_refund_progress(203),

    @SerializedName("204")
    ett_cs_query_refund_policy(204),

    @SerializedName("205")
    ett_cs_unsatisfied_with_refund_policy(205),

    @SerializedName("206")
    ett_cs_other_query(206),

    /**
     * Like the other constants without an annotation, Gson writes this one by name. Its -1 matches
     * no band, so findByValue returns null for it.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    public final int getValue() {
        // If PatchProxy has a patch registered for this method, the patch computes the value and
        // the rest is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6269, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6269, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // Only UNRECOGNIZED reaches this, because every other constant has a real code.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * When adding a constant, its code must go into one of these branches, or findByValue returns
     * null for it.
     */
    public static EmployeeTaskType findByValue(int value) {
        // The four codes that lie outside the consecutive bands are tested first, so the switches
        // below only cover contiguous runs.
        if (value == 12) {
            return ett_remind_task;
        }
        if (value == 20) {
            return ett_it_test_task;
        }
        if (value == 113) {
            return ett_ct_task_finish_trial;
        }
        if (value == 114) {
            return ett_ct_task_student_transfer;
        }
        // First band, 0 to 10. Any other code drops into the default branch and on to the next
        // switch.
        switch (value) {
            case 0:
                return ett_normal;
            case 1:
                return ett_follow_new_assign;
            case 2:
                return ett_follow_by_frequency;
            case 3:
                return ett_remind_before_class;
            case 4:
                return ett_revisit_after_class;
            case 5:
                return ett_recycle_no_reserve;
            case 6:
                return ett_recycle_no_order;
            case 7:
                return ett_follow_by_subscribe;
            case 8:
                return ett_handover_ct;
            case 9:
                return ett_follow_in_class;
            case 10:
                return ett_follow_after_order;
            default:
                // Reached only when the code is outside 0 to 10 and is not 12, 20, 113 or 114.
                // This switch matches 31 to 38.
                switch (value) {
                    case 31:
                        return cc_sop_task_node_type_assign_and_first_contact;
                    case 32:
                        return cc_sop_task_node_type_assign_contact_when_first_contact_fail;
                    case 33:
                        return cc_sop_task_node_type_assign_and_not_reserve_class;
                    case 34:
                        return cc_sop_task_node_type_reserve_class_but_not_finish;
                    case 35:
                        return cc_sop_task_node_type_reserve_class_but_no_order;
                    case 36:
                        return cc_sop_task_node_type_remind_befor_class;
                    case 37:
                        return cc_sop_task_node_type_revisit_after_class;
                    case 38:
                        return cc_sop_task_node_type_contact_after_class;
                    default:
                        // Third band, 100 to 109. Example: 105 passes the earlier tests and both
                        // outer defaults, then returns ett_ct_task_problem_schedule.
                        switch (value) {
                            case 100:
                                return ett_ct_task_first_communicate;
                            case 101:
                                return ett_ct_task_cf01;
                            case 102:
                                return ett_ct_task_cf03;
                            case 103:
                                return ett_ct_task_first_test;
                            case 104:
                                return ett_ct_task_test;
                            case 105:
                                return ett_ct_task_problem_schedule;
                            case 106:
                                return ett_ct_task_teacher_cancel_within_24h;
                            case 107:
                                return ett_ct_task_teacher_cancel_without_24h;
                            case 108:
                                return ett_ct_task_30day_no_communicate;
                            case 109:
                                return ett_ct_task_upgraded_renew;
                            default:
                                // Last band, 200 to 206. Example: 110 falls through every switch
                                // to the final default and returns null.
                                switch (value) {
                                    case 200:
                                        return ett_cs_related;
                                    case 201:
                                        return ett_cs_apply_refund;
                                    case 202:
                                        return ett_cs_verify_refund_info;
                                    case 203:
                                        return ett_cs_check_refund_progress;
                                    case 204:
                                        return ett_cs_query_refund_policy;
                                    case 205:
                                        return ett_cs_unsatisfied_with_refund_policy;
                                    case 206:
                                        return ett_cs_other_query;
                                    default:
                                        // Returns null rather than UNRECOGNIZED, so callers must
                                        // handle a missing result.
                                        return null;
                                }
                        }
                }
        }
    }

    private EmployeeTaskType(int value) {
        this.value = value;
    }
}
