/*
 * Enumerates ticket processing reasons in two groups, student reasons on codes 3 to 13 and teacher
 * reasons on codes 21 to 31, plus 0 for unknown. Each code is also the Gson @SerializedName
 * string. getValue returns a constant's code and findByValue looks one up, while codes 1, 2 and 14
 * to 20 map to nothing. Each teacher reason sits 18 above the student reason with the same suffix:
 * student_it is 5 and teacher_it is 23, and student_fail_consult is 13 and teacher_fail_consult is
 * 31.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TicketProcessReason {
    @SerializedName("0") ticket_process_reason_unknow(0),
    /**
     * Codes are not contiguous, so ordinal() does not equal the code. For example,
     * student_noral_class has ordinal 1 but code 3, and teacher_noral_class has ordinal 12 but
     * code 21. Use getValue for anything stored or sent.
     */
    @SerializedName("3") student_noral_class(3),
    @SerializedName("4") student_consult(4),
    @SerializedName("5") student_it(5),
    @SerializedName("6") student_system_it(6),
    @SerializedName("7") student_student_absent(7),
    @SerializedName("8") student_fail_it(8),
    @SerializedName("9") student_fail_system_it(9),
    @SerializedName("10") student_fail_absent(10),
    @SerializedName("11") student_fail_contact(11),
    @SerializedName("12") student_fail_other(12),
    @SerializedName("13") student_fail_consult(13),
    @SerializedName("21") teacher_noral_class(21),
    @SerializedName("22") teacher_consult(22),
    @SerializedName("23") teacher_it(23),
    @SerializedName("24") teacher_system_it(24),
    @SerializedName("25") teacher_teacher_absent(25),
    @SerializedName("26") teacher_fail_it(26),
    @SerializedName("27") teacher_fail_system_it(27),
    @SerializedName("28") teacher_fail_absent(28),
    @SerializedName("29") teacher_fail_contact(29),
    @SerializedName("30") teacher_fail_other(30),
    @SerializedName("31") teacher_fail_consult(31),
    /**
     * Carries -1 but is outside the mapping; getValue throws for it, and findByValue never yields
     * it.
     */
    UNRECOGNIZED(-1);

    private final int value;
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // Robust hot-fix hook: a loaded patch may replace this method
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6923, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6923, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Looks up the unknown code and the student codes with a chain of ifs, and the teacher codes
     * with a switch. Codes that fall in the gaps, such as 2 or 17, return null.
     */
    public static TicketProcessReason findByValue(int value) {
        if (value == 0) {
            return ticket_process_reason_unknow;
        }
        if (value == 3) {
            return student_noral_class;
        }
        if (value == 4) {
            return student_consult;
        }
        if (value == 5) {
            return student_it;
        }
        if (value == 6) {
            return student_system_it;
        }
        if (value == 7) {
            return student_student_absent;
        }
        if (value == 8) {
            return student_fail_it;
        }
        if (value == 9) {
            return student_fail_system_it;
        }
        if (value == 10) {
            return student_fail_absent;
        }
        if (value == 11) {
            return student_fail_contact;
        }
        if (value == 12) {
            return student_fail_other;
        }
        if (value == 13) {
            return student_fail_consult;
        }
        // Reached only for codes other than 0 and 3 to 13; the switch covers 21 to 31.
        switch (value) {
            case 21:
                return teacher_noral_class;
            case 22:
                return teacher_consult;
            case 23:
                return teacher_it;
            case 24:
                return teacher_system_it;
            case 25:
                return teacher_teacher_absent;
            case 26:
                return teacher_fail_it;
            case 27:
                return teacher_fail_system_it;
            case 28:
                return teacher_fail_absent;
            case 29:
                return teacher_fail_contact;
            case 30:
                return teacher_fail_other;
            case 31:
                return teacher_fail_consult;
            // Catches the gaps 1, 2 and 14 to 20, every code above 31 and every negative code, and
            // returns null for all of them.
            default:
                return null;
        }
    }

    private TicketProcessReason(int value) {
        this.value = value;
    }
}
