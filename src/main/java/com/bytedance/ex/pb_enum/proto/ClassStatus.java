/*
 * Numbers thirty class lifecycle and outcome states, 0 through 29, covering booking, running,
 * cancellations, lateness, absence, recycling and misconduct. Gson reads and writes each state as
 * its quoted number, getValue gives back the int, and findByValue maps an int back through a
 * switch with one case per state. The numbering is contiguous, so the listed constants' ordinals
 * equal their codes, but both methods use the stored value rather than ordinal().
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ClassStatus {
    /**
     * Code 0 is a real state here, so findByValue(0) returns unreservable rather than an unknown
     * marker.
     */
    @SerializedName("0")
    unreservable(0),
    @SerializedName("1")
    reservable(1),
    @SerializedName("2")
    class_status_reserved(2),
    @SerializedName("3")
    open(3),
    @SerializedName("4")
    classing(4),
    @SerializedName("5")
    finish(5),
    @SerializedName("6")
    closed(6),
    @SerializedName("7")
    teacher_cancel(7),
    @SerializedName("8")
    teacher_cancel_2h(8),
    @SerializedName("9")
    teacher_cancel_24h(9),
    @SerializedName("10")
    student_cancel(10),
    @SerializedName("11")
    student_cancel_24h(11),
    @SerializedName("12")
    teacher_it_fatal(12),
    @SerializedName("13")
    student_it_fatal(13),
    @SerializedName("14")
    system_it_fatal(14),
    @SerializedName("15")
    teacher_late_1(15),
    @SerializedName("16")
    teacher_late_2(16),
    @SerializedName("17")
    teacher_late_3(17),
    @SerializedName("18")
    teacher_leave_early(18),
    @SerializedName("19")
    student_leave_early(19),
    @SerializedName("20")
    student_late_1(20),
    @SerializedName("21")
    student_late_2(21),
    @SerializedName("22")
    both_absent(22),
    @SerializedName("23")
    recyclable(23),
    @SerializedName("24")
    recycled(24),
    @SerializedName("25")
    teacher_misconduct(25),
    @SerializedName("26")
    student_misconduct(26),
    @SerializedName("27")
    teacher_force_majeure(27),
    @SerializedName("28")
    student_force_majeure(28),
    @SerializedName("29")
    cqc_interrupt(29),
    UNRECOGNIZED(-1);
    
    /**
     * Read by PatchProxy on each getValue call; a redirect that supports this method takes over
     * the result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Example: teacher_cancel_24h returns 9 and cqc_interrupt returns 29.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6110, new Class[0], int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6110, new Class[0], int.class);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }
    
    /**
     * Lookup by code, e.g. 21 returns student_late_2; 30, -1 and every other int outside 0 to 29
     * return null, so a new state needs both a constant and a case here.
     */
    public static ClassStatus findByValue(int value) {
        switch (value) {
            case 0:
                return unreservable;
            case 1:
                return reservable;
            case 2:
                return class_status_reserved;
            case 3:
                return open;
            case 4:
                return classing;
            case 5:
                return finish;
            case 6:
                return closed;
            case 7:
                return teacher_cancel;
            case 8:
                return teacher_cancel_2h;
            case 9:
                return teacher_cancel_24h;
            case 10:
                return student_cancel;
            case 11:
                return student_cancel_24h;
            case 12:
                return teacher_it_fatal;
            case 13:
                return student_it_fatal;
            case 14:
                return system_it_fatal;
            case 15:
                return teacher_late_1;
            case 16:
                return teacher_late_2;
            case 17:
                return teacher_late_3;
            case 18:
                return teacher_leave_early;
            case 19:
                return student_leave_early;
            case 20:
                return student_late_1;
            case 21:
                return student_late_2;
            case 22:
                return both_absent;
            case 23:
                return recyclable;
            case 24:
                return recycled;
            case 25:
                return teacher_misconduct;
            case 26:
                return student_misconduct;
            case 27:
                return teacher_force_majeure;
            case 28:
                return student_force_majeure;
            case 29:
                return cqc_interrupt;
            // null, not UNRECOGNIZED, is the answer for codes this enum does not list.
            default:
                return null;
        }
    }
    
    /**
     * Final code for the constant, assigned only by the constructor.
     */
    private final int value;
    
    /**
     * Called once per constant, in declaration order, when the enum class loads.
     */
    ClassStatus(int value) {
        this.value = value;
    }
}
