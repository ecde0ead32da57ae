/*
 * Defines the statistic items as enum constants, each holding a fixed int code that also serves as
 * its Gson JSON name through @SerializedName, so a counter is written and read as the decimal
 * string of its code. getValue turns a constant back into its code and findByValue turns a code
 * into a constant, which together form a two-way map between wire numbers and constants. The
 * listed codes fall into four blocks, 0–11, 20–33, 40–48 and 60–104, with gaps between them.
 * Declaration order is not numeric order: employee_ct_student_count (33) is declared after the 48
 * entry. UNRECOGNIZED is a sentinel with code -1 that has no JSON name of its own and that
 * findByValue never returns.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 统计项枚举
 */
public enum CounterNames {
    /**
     * <pre>
     * 班课数
     * </pre>
     *
     * <code>EMPLOYEE_CT_CLASS_COUNT = 0;</code>
     */
    @SerializedName("0")
    employee_ct_class_count(0),
    /**
     * <pre>
     * 班课平均数
     * </pre>
     *
     * <code>EMPLOYEE_CT_CLASS_AVERAGE = 1;</code>
     */
    @SerializedName("1")
    employee_ct_class_average(1),
    /**
     * <pre>
     * 升班人数
     * </pre>
     *
     * <code>EMPLOYEE_CT_UPGRADE_COUNT = 2;</code>
     */
    @SerializedName("2")
    employee_ct_upgrade_count(2),
    /**
     * <pre>
     * 升班金额
     * </pre>
     *
     * <code>EMPLOYEE_CT_UPGRADE_AMOUNT = 3;</code>
     */
    @SerializedName("3")
    employee_ct_upgrade_amount(3),
    /**
     * <pre>
     * 续班人数
     * </pre>
     *
     * <code>EMPLOYEE_CT_RENEW_COUNT = 4;</code>
     */
    @SerializedName("4")
    employee_ct_renew_count(4),
    /**
     * <pre>
     * 续班金额
     * </pre>
     *
     * <code>EMPLOYEE_CT_RENEW_AMOUNT = 5;</code>
     */
    @SerializedName("5")
    employee_ct_renew_amount(5),
    /**
     * <pre>
     * 推荐关闭数
     * </pre>
     *
     * <code>EMPLOYEE_CT_NOT_OPEN_REFERRAL_COUNT = 6;</code>
     */
    @SerializedName("6")
    employee_ct_not_open_referral_count(6),
    /**
     * <pre>
     * 推荐开启数
     * </pre>
     *
     * <code>EMPLOYEE_CT_OPENED_REFERRAL_COUNT = 7;</code>
     */
    @SerializedName("7")
    employee_ct_opened_referral_count(7),
    /**
     * <pre>
     * 升班退款数
     * </pre>
     *
     * <code>EMPLOYEE_CT_UPGRADE_REFUND_COUNT = 8;</code>
     */
    @SerializedName("8")
    employee_ct_upgrade_refund_count(8),
    /**
     * <pre>
     * 首报全退数
     * </pre>
     *
     * <code>EMPLOYEE_CT_FIRST_FULL_REFUND_COUNT = 9;</code>
     */
    @SerializedName("9")
    employee_ct_first_full_refund_count(9),
    /**
     * <pre>
     * 首报部分退
     * </pre>
     *
     * <code>EMPLOYEE_CT_FIRST_NOT_FULL_REFUND_COUNT = 10;</code>
     */
    @SerializedName("10")
    employee_ct_first_not_full_refund_count(10),
    /**
     * <pre>
     * 退款单数
     * </pre>
     *
     * <code>EMPLOYEE_CT_REFUNDED_ORDER_COUNT = 11;</code>
     */
    @SerializedName("11")
    employee_ct_refunded_order_count(11),
    /**
     * <pre>
     * 老师课前取消
     * </pre>
     *
     * <code>EMPLOYEE_CT_TEACHER_CANCEL = 20;</code>
     */
    @SerializedName("20")
    employee_ct_teacher_cancel(20),
    /**
     * <pre>
     * 老师课前2H取消
     * </pre>
     *
     * <code>EMPLOYEE_CT_TEACHER_CANCEL_2H = 21;</code>
     */
    @SerializedName("21")
    employee_ct_teacher_cancel_2h(21),
    /**
     * <pre>
     * 老师课前24H取消
     * </pre>
     *
     * <code>EMPLOYEE_CT_TEACHER_CANCEL_24H = 22;</code>
     */
    @SerializedName("22")
    employee_ct_teacher_cancel_24h(22),
    /**
     * <pre>
     * 学生课前取消
     * </pre>
     *
     * <code>EMPLOYEE_CT_STUDENT_CANCEL = 23;</code>
     */
    @SerializedName("23")
    employee_ct_student_cancel(23),
    /**
     * <pre>
     * 学生课前24H取消
     * </pre>
     *
     * <code>EMPLOYEE_CT_STUDENT_CANCEL_24H = 24;</code>
     */
    @SerializedName("24")
    employee_ct_student_cancel_24h(24),
    /**
     * <pre>
     * 老师下课致命
     * </pre>
     *
     * <code>EMPLOYEE_CT_TEACHER_IT_FATAL = 25;</code>
     */
    @SerializedName("25")
    employee_ct_teacher_it_fatal(25),
    /**
     * <pre>
     * 学生下课致命
     * </pre>
     *
     * <code>EMPLOYEE_CT_STUDENT_IT_FATAL = 26;</code>
     */
    @SerializedName("26")
    employee_ct_student_it_fatal(26),
    /**
     * <pre>
     * 系统下课致命
     * </pre>
     *
     * <code>EMPLOYEE_CT_SYSTEM_IT_FATAL = 27;</code>
     */
    @SerializedName("27")
    employee_ct_system_it_fatal(27),
    /**
     * <pre>
     * 老师旷课
     * </pre>
     *
     * <code>EMPLOYEE_CT_TEACHER_ABSENT = 28;</code>
     */
    @SerializedName("28")
    employee_ct_teacher_absent(28),
    /**
     * <pre>
     * 学生旷课
     * </pre>
     *
     * <code>EMPLOYEE_CT_STUDENT_ABSENT = 29;</code>
     */
    @SerializedName("29")
    employee_ct_student_absent(29),
    /**
     * <pre>
     * 双方旷课
     * </pre>
     *
     * <code>EMPLOYEE_CT_BOTH_ABSENT = 30;</code>
     */
    @SerializedName("30")
    employee_ct_both_absent(30),
    /**
     * <pre>
     * 总开课数
     * </pre>
     *
     * <code>EMPLOYEE_CT_CLASS_TOTAL = 31;</code>
     */
    @SerializedName("31")
    employee_ct_class_total(31),
    /**
     * <pre>
     * 正常开课数
     * </pre>
     *
     * <code>EMPLOYEE_CT_CLASS_NORMAL = 32;</code>
     */
    @SerializedName("32")
    employee_ct_class_normal(32),
    /**
     * <pre>
     * 1v1待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_CF01_COUNT = 40;</code>
     */
    @SerializedName("40")
    employee_task_ct_cf01_count(40),
    /**
     * <pre>
     * 开课待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_CF03_COUNT = 41;</code>
     */
    @SerializedName("41")
    employee_task_ct_cf03_count(41),
    /**
     * <pre>
     * 首次未测评待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_FIRST_TEST_COUNT = 42;</code>
     */
    @SerializedName("42")
    employee_task_ct_first_test_count(42),
    /**
     * <pre>
     * 复报未测评待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_TEST_COUNT = 43;</code>
     */
    @SerializedName("43")
    employee_task_ct_test_count(43),
    /**
     * <pre>
     * 首次待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_FIRST_COUNT = 44;</code>
     */
    @SerializedName("44")
    employee_task_ct_first_count(44),
    /**
     * <pre>
     * 24H内课前取消待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_CANCEL_WITHIN_24H_COUNT = 45;</code>
     */
    @SerializedName("45")
    employee_task_ct_cancel_within_24h_count(45),
    /**
     * <pre>
     * 非24H课前取消待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_CANCEL_WITHOUT_24H_COUNT = 46;</code>
     */
    @SerializedName("46")
    employee_task_ct_cancel_without_24h_count(46),
    /**
     * <pre>
     * 课程偏科待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_PROBLEM_SCHEDULE_COUNT = 47;</code>
     */
    @SerializedName("47")
    employee_task_ct_problem_schedule_count(47),
    /**
     * <pre>
     * 超过30天未沟通待跟进学生数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_30DAY_NO_COMMUNICATE_COUNT = 48;</code>
     */
    @SerializedName("48")
    employee_task_ct_30day_no_communicate_count(48),
    /**
     * <pre>
     * 学员数
     * </pre>
     *
     * <code>EMPLOYEE_CT_STUDENT_COUNT = 33;</code>
     */
    @SerializedName("33")
    employee_ct_student_count(33),
    /**
     * <pre>
     * 1v1未跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_CF01_DUETO = 60;</code>
     */
    @SerializedName("60")
    employee_task_ct_cf01_dueto(60),
    /**
     * <pre>
     * 开课待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_CF03_DUETO = 61;</code>
     */
    @SerializedName("61")
    employee_task_ct_cf03_dueto(61),
    /**
     * <pre>
     * 首次未测评待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_FIRST_TEST_DUETO = 62;</code>
     */
    @SerializedName("62")
    employee_task_ct_first_test_dueto(62),
    /**
     * <pre>
     * 复报未测评待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_TEST_DUETO = 63;</code>
     */
    @SerializedName("63")
    employee_task_ct_test_dueto(63),
    /**
     * <pre>
     * 1v1总任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_CF01_TOTAL = 64;</code>
     */
    @SerializedName("64")
    employee_task_ct_cf01_total(64),
    /**
     * <pre>
     * 1v1待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_CF01_OVERDUE = 65;</code>
     */
    @SerializedName("65")
    employee_task_ct_cf01_overdue(65),
    /**
     * <pre>
     * 1v1紧急待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_CF01_URGENT = 66;</code>
     */
    @SerializedName("66")
    employee_task_ct_cf01_urgent(66),
    /**
     * <pre>
     * 开课总任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_CF03_TOTAL = 67;</code>
     */
    @SerializedName("67")
    employee_task_ct_cf03_total(67),
    /**
     * <pre>
     * 开课待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_CF03_OVERDUE = 68;</code>
     */
    @SerializedName("68")
    employee_task_ct_cf03_overdue(68),
    /**
     * <pre>
     * 开课紧急待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_CF03_URGENT = 69;</code>
     */
    @SerializedName("69")
    employee_task_ct_cf03_urgent(69),
    /**
     * <pre>
     * 首次未测评总任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_FIRST_TEST_TOTAL = 70;</code>
     */
    @SerializedName("70")
    employee_task_ct_first_test_total(70),
    /**
     * <pre>
     * 首次未测评待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_FIRST_TEST_OVERDUE = 71;</code>
     */
    @SerializedName("71")
    employee_task_ct_first_test_overdue(71),
    /**
     * <pre>
     * 首次未测评紧急待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_FIRST_TEST_URGENT = 72;</code>
     */
    @SerializedName("72")
    employee_task_ct_first_test_urgent(72),
    /**
     * <pre>
     * 复读未测评总任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_TEST_TOTAL = 73;</code>
     */
    @SerializedName("73")
    employee_task_ct_test_total(73),
    /**
     * <pre>
     * 复读未测评待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_TEST_OVERDUE = 74;</code>
     */
    @SerializedName("74")
    employee_task_ct_test_overdue(74),
    /**
     * <pre>
     * 复读未测评紧急待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_TEST_URGENT = 75;</code>
     */
    @SerializedName("75")
    employee_task_ct_test_urgent(75),
    /**
     * <pre>
     * 首次总任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_FIRST_TOTAL = 76;</code>
     */
    @SerializedName("76")
    employee_task_ct_first_total(76),
    /**
     * <pre>
     * 首次待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_FIRST_OVERDUE = 77;</code>
     */
    @SerializedName("77")
    employee_task_ct_first_overdue(77),
    /**
     * <pre>
     * 首次紧急待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_FIRST_URGENT = 78;</code>
     */
    @SerializedName("78")
    employee_task_ct_first_urgent(78),
    /**
     * <pre>
     * 24H内课前取消总任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_CANCEL_WITHIN_24H_TOTAL = 79;</code>
     */
    @SerializedName("79")
    employee_task_ct_cancel_within_24h_total(79),
    /**
     * <pre>
     * 24H内课前取消待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_CANCEL_WITHIN_24H_OVERDUE = 80;</code>
     */
    @SerializedName("80")
    employee_task_ct_cancel_within_24h_overdue(80),
    /**
     * <pre>
     * 24H内课前取消紧急待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_CANCEL_WITHIN_24H_URGENT = 81;</code>
     */
    @SerializedName("81")
    employee_task_ct_cancel_within_24h_urgent(81),
    /**
     * <pre>
     * 非24H课前取消总任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_CANCEL_WITHOUT_24H_TOTAL = 82;</code>
     */
    @SerializedName("82")
    employee_task_ct_cancel_without_24h_total(82),
    /**
     * <pre>
     * 非24H课前取消待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_CANCEL_WITHOUT_24H_OVERDUE = 83;</code>
     */
    @SerializedName("83")
    employee_task_ct_cancel_without_24h_overdue(83),
    /**
     * <pre>
     * 非24H课前取消紧急待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_CANCEL_WITHOUT_24H_URGENT = 84;</code>
     */
    @SerializedName("84")
    employee_task_ct_cancel_without_24h_urgent(84),
    /**
     * <pre>
     * 课程偏科总任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_PROBLEM_SCHEDULE_TOTAL = 85;</code>
     */
    @SerializedName("85")
    employee_task_ct_problem_schedule_total(85),
    /**
     * <pre>
     * 课程偏科待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_PROBLEM_SCHEDULE_OVERDUE = 86;</code>
     */
    @SerializedName("86")
    employee_task_ct_problem_schedule_overdue(86),
    /**
     * <pre>
     * 课程偏科紧急待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_PROBLEM_SCHEDULE_URGENT = 87;</code>
     */
    @SerializedName("87")
    employee_task_ct_problem_schedule_urgent(87),
    /**
     * <pre>
     * 超过30天未沟通总任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_30DAY_NO_COMMUNICATE_TOTAL = 88;</code>
     */
    @SerializedName("88")
    employee_task_ct_30day_no_communicate_total(88),
    /**
     * <pre>
     * 超过30天未沟通待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_30DAY_NO_COMMUNICATE_OVERDUE = 89;</code>
     */
    @SerializedName("89")
    employee_task_ct_30day_no_communicate_overdue(89),
    /**
     * <pre>
     * 超过30天未沟通紧急待跟进任务数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_30DAY_NO_COMMUNICATE_URGENT = 90;</code>
     */
    @SerializedName("90")
    employee_task_ct_30day_no_communicate_urgent(90),
    /**
     * <pre>
     * 退款订单数
     * </pre>
     *
     * <code>EMPLOYEE_CT_REFUND_ORDER_COUNT = 91;</code>
     */
    @SerializedName("91")
    employee_ct_refund_order_count(91),
    /**
     * <pre>
     * 待支付订单数
     * </pre>
     *
     * <code>EMPLOYEE_CT_WAIT_TO_PAY_ORDER_COUNT = 92;</code>
     */
    @SerializedName("92")
    employee_ct_wait_to_pay_order_count(92),
    /**
     * <pre>
     * 学生待续费数
     * </pre>
     *
     * <code>EMPLOYEE_CT_WAIT_TO_RENEW_STUDENT_COUNT = 93;</code>
     */
    @SerializedName("93")
    employee_ct_wait_to_renew_student_count(93),
    /**
     * <pre>
     * 学生待升班数
     * </pre>
     *
     * <code>EMPLOYEE_CT_WAIT_TO_UPGRADE_STUDENT_COUNT = 94;</code>
     */
    @SerializedName("94")
    employee_ct_wait_to_upgrade_student_count(94),
    /**
     * <pre>
     * 今日回款金额
     * </pre>
     *
     * <code>EMPLOYEE_CT_STUDENT_INCOME_COUNT = 95;</code>
     */
    @SerializedName("95")
    employee_ct_student_income_count(95),
    /**
     * <pre>
     * 今日新增分配数
     * </pre>
     *
     * <code>EMPLOYEE_CT_STUDENT_ASSIGN_COUNT = 96;</code>
     */
    @SerializedName("96")
    employee_ct_student_assign_count(96),
    /**
     * <pre>
     * 今日新增导流数
     * </pre>
     *
     * <code>EMPLOYEE_CT_STUDENT_MANUAL_COUNT = 97;</code>
     */
    @SerializedName("97")
    employee_ct_student_manual_count(97),
    /**
     * <pre>
     * 总有效通话数
     * </pre>
     *
     * <code>EMPLOYEE_TOTAL_RECORD_COUNT = 98;</code>
     */
    @SerializedName("98")
    employee_total_record_count(98),
    /**
     * <pre>
     * 总有效通话时长
     * </pre>
     *
     * <code>EMPLOYEE_TOTAL_RECORD_TIME = 99;</code>
     */
    @SerializedName("99")
    employee_total_record_time(99),
    /**
     * <pre>
     * 计费有效通话数
     * </pre>
     *
     * <code>EMPLOYEE_CT_VALID_RECORD_COUNT = 100;</code>
     */
    @SerializedName("100")
    employee_ct_valid_record_count(100),
    /**
     * <pre>
     * 计费有效通话时长
     * </pre>
     *
     * <code>EMPLOYEE_CT_VALID_RECORD_TIME = 101;</code>
     */
    @SerializedName("101")
    employee_ct_valid_record_time(101),
    /**
     * <pre>
     * 学员转班待跟进任务总数
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_STUDENT_TRANSFER_TOTAL = 102;</code>
     */
    @SerializedName("102")
    employee_task_ct_student_transfer_total(102),
    /**
     * <pre>
     * 学员转班待跟进任务逾期
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_STUDENT_TRANSFER_OVERDUE = 103;</code>
     */
    @SerializedName("103")
    employee_task_ct_student_transfer_overdue(103),
    /**
     * <pre>
     * 学员转班待跟进任务紧急
     * </pre>
     *
     * <code>EMPLOYEE_TASK_CT_STUDENT_TRANSFER_URGENT = 104;</code>
     */
    @SerializedName("104")
    employee_task_ct_student_transfer_urgent(104),
    UNRECOGNIZED(-1);

    /**
     * getValue passes this to PatchProxy.isSupport, which uses it to decide whether a replacement
     * body exists for that method. The field is static, so a single reference serves every
     * constant of this enum. It is public and not final, so it can be assigned from outside the
     * class at any time.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // PatchProxy.isSupport is asked first, with no arguments, this constant, the shared
        // changeQuickRedirect and a per-method constant. When it reports true, the normal body
        // below, including the UNRECOGNIZED check, is skipped entirely.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6158, new Class[0], Integer.TYPE)) {
            // The same arguments are handed to accessDispatch, and its Object result is cast to
            // Integer and unboxed. A replacement that returned null would therefore raise
            // NullPointerException here, and one that returned a non-Integer would raise
            // ClassCastException.
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6158, new Class[0], Integer.TYPE);
        }
        // The sentinel test comes after the PatchProxy branch, so it guards only the normal path.
        if (this == UNRECOGNIZED) {
            // Asking UNRECOGNIZED for its number throws IllegalArgumentException instead of
            // returning -1. Any caller that may hold the sentinel, such as one that read an
            // unknown code, must compare against UNRECOGNIZED before calling getValue.
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        // For every constant except UNRECOGNIZED, this number appears as a case label in
        // findByValue, so findByValue(c.getValue()) returns c again. All 80 listed constants
        // round-trip this way.
        return value;
    }

    /**
     * Maps a code to its constant through a switch with one literal case per listed constant. For
     * any code without a case it returns null, not UNRECOGNIZED. That includes the gaps 12–19,
     * 34–39 and 49–59, every negative number including -1, and every value above 104, so callers
     * must null-check the result.
     */
    public static CounterNames findByValue(int value) {
        // Cases are written in numeric order, unlike the declarations. A new counter needs three
        // matching pieces: a declared constant, its @SerializedName string and a case here.
        // Without the case, findByValue returns null for a code the enum does declare.
        switch (value) {
            // The first block, 0 through 11, has no holes. For example, findByValue(9) returns
            // employee_ct_first_full_refund_count, whose getValue is 9 again. findByValue(12)
            // skips every case and reaches default.
            case 0:
                return employee_ct_class_count;
            case 1:
                return employee_ct_class_average;
            case 2:
                return employee_ct_upgrade_count;
            case 3:
                return employee_ct_upgrade_amount;
            case 4:
                return employee_ct_renew_count;
            case 5:
                return employee_ct_renew_amount;
            case 6:
                return employee_ct_not_open_referral_count;
            case 7:
                return employee_ct_opened_referral_count;
            case 8:
                return employee_ct_upgrade_refund_count;
            case 9:
                return employee_ct_first_full_refund_count;
            case 10:
                return employee_ct_first_not_full_refund_count;
            case 11:
                return employee_ct_refunded_order_count;
            // The second block runs from 20 through 33 without gaps. Codes 20, 21 and 22 return
            // the plain, _2h and _24h teacher-cancel constants, and 23 and 24 return the plain and
            // _24h student-cancel constants.
            case 20:
                return employee_ct_teacher_cancel;
            case 21:
                return employee_ct_teacher_cancel_2h;
            case 22:
                return employee_ct_teacher_cancel_24h;
            case 23:
                return employee_ct_student_cancel;
            case 24:
                return employee_ct_student_cancel_24h;
            case 25:
                return employee_ct_teacher_it_fatal;
            case 26:
                return employee_ct_student_it_fatal;
            case 27:
                return employee_ct_system_it_fatal;
            case 28:
                return employee_ct_teacher_absent;
            case 29:
                return employee_ct_student_absent;
            case 30:
                return employee_ct_both_absent;
            case 31:
                return employee_ct_class_total;
            case 32:
                return employee_ct_class_normal;
            // Code 33 sits here in numeric order even though employee_ct_student_count is declared
            // last among the listed constants. It is the one place where a case's position and the
            // constant's declaration position disagree.
            case 33:
                return employee_ct_student_count;
            // The third block, 40 through 48, holds the nine task _count constants. Any code from
            // 49 through 59 matches no case and yields null.
            case 40:
                return employee_task_ct_cf01_count;
            case 41:
                return employee_task_ct_cf03_count;
            case 42:
                return employee_task_ct_first_test_count;
            case 43:
                return employee_task_ct_test_count;
            case 44:
                return employee_task_ct_first_count;
            case 45:
                return employee_task_ct_cancel_within_24h_count;
            case 46:
                return employee_task_ct_cancel_without_24h_count;
            case 47:
                return employee_task_ct_problem_schedule_count;
            case 48:
                return employee_task_ct_30day_no_communicate_count;
            // Codes 60 through 63 are the four _dueto entries for cf01, cf03, first_test and test,
            // in that order, which is the same order their _count entries use at 40–43.
            case 60:
                return employee_task_ct_cf01_dueto;
            case 61:
                return employee_task_ct_cf03_dueto;
            case 62:
                return employee_task_ct_first_test_dueto;
            case 63:
                return employee_task_ct_test_dueto;
            // From 64 through 90, codes come in runs of three per task kind, in the order total,
            // overdue, urgent. For a kind starting at code t, overdue is t+1 and urgent is t+2.
            // For example, cf03 starts at 67, so 68 is employee_task_ct_cf03_overdue and 69 is
            // employee_task_ct_cf03_urgent. Nine kinds times three codes fill exactly 64..90.
            case 64:
                return employee_task_ct_cf01_total;
            case 65:
                return employee_task_ct_cf01_overdue;
            case 66:
                return employee_task_ct_cf01_urgent;
            case 67:
                return employee_task_ct_cf03_total;
            case 68:
                return employee_task_ct_cf03_overdue;
            case 69:
                return employee_task_ct_cf03_urgent;
            case 70:
                return employee_task_ct_first_test_total;
            case 71:
                return employee_task_ct_first_test_overdue;
            case 72:
                return employee_task_ct_first_test_urgent;
            case 73:
                return employee_task_ct_test_total;
            case 74:
                return employee_task_ct_test_overdue;
            case 75:
                return employee_task_ct_test_urgent;
            case 76:
                return employee_task_ct_first_total;
            case 77:
                return employee_task_ct_first_overdue;
            case 78:
                return employee_task_ct_first_urgent;
            case 79:
                return employee_task_ct_cancel_within_24h_total;
            case 80:
                return employee_task_ct_cancel_within_24h_overdue;
            case 81:
                return employee_task_ct_cancel_within_24h_urgent;
            case 82:
                return employee_task_ct_cancel_without_24h_total;
            case 83:
                return employee_task_ct_cancel_without_24h_overdue;
            case 84:
                return employee_task_ct_cancel_without_24h_urgent;
            case 85:
                return employee_task_ct_problem_schedule_total;
            case 86:
                return employee_task_ct_problem_schedule_overdue;
            case 87:
                return employee_task_ct_problem_schedule_urgent;
            case 88:
                return employee_task_ct_30day_no_communicate_total;
            case 89:
                return employee_task_ct_30day_no_communicate_overdue;
            case 90:
                return employee_task_ct_30day_no_communicate_urgent;
            // Codes 91 through 101 are order, student and call-record counters with no holes.
            // Codes 98/99 and 100/101 each pair a _record_count with the matching _record_time.
            case 91:
                return employee_ct_refund_order_count;
            case 92:
                return employee_ct_wait_to_pay_order_count;
            case 93:
                return employee_ct_wait_to_renew_student_count;
            case 94:
                return employee_ct_wait_to_upgrade_student_count;
            case 95:
                return employee_ct_student_income_count;
            case 96:
                return employee_ct_student_assign_count;
            case 97:
                return employee_ct_student_manual_count;
            case 98:
                return employee_total_record_count;
            case 99:
                return employee_total_record_time;
            case 100:
                return employee_ct_valid_record_count;
            case 101:
                return employee_ct_valid_record_time;
            // Codes 102 through 104 repeat the total, overdue, urgent run for student_transfer.
            // 104 is the highest listed code, so 105 and above all reach default.
            case 102:
                return employee_task_ct_student_transfer_total;
            case 103:
                return employee_task_ct_student_transfer_overdue;
            case 104:
                return employee_task_ct_student_transfer_urgent;
            // The default branch catches every unlisted int, including the sentinel's own -1. This
            // method therefore never yields UNRECOGNIZED, and mapping unknown codes to it is left
            // to the caller.
            default:
                return null;
        }
    }

    /**
     * The code is set once by the constructor and is final, so a constant's code cannot change
     * after the enum class is loaded.
     */
    private final int value;

    private CounterNames(int value) {
        this.value = value;
    }

}
