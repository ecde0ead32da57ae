/*
 * Maps teacher data tags between three forms: the Java constant, the decimal string Gson uses in
 * JSON through @SerializedName, and the int code that getValue returns and findByValue accepts.
 * Codes fall into families by their leading digits: 500xxx, 510xxx, 520xxx, 530xxx, 531xxx,
 * 540xxx, 550xxx, 560xxx, 570xxx and 580xxx, plus 0 for the unknown tag. findByValue turns an int
 * into a constant and getValue turns it back, so the two round-trip for every constant except
 * UNRECOGNIZED. Each constant must carry the same number in its annotation string and its
 * constructor argument, or the JSON and int forms disagree.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * The only state of each constant is its int code. findByValue matches on that code, not on the
 * ordinal, so reordering the constants does not change lookups.
 */
public enum TeacherDataTag {
    

    /**
     * Code 0 is a real tag, separate from UNRECOGNIZED: findByValue(0) returns this constant and
     * getValue() returns 0.
     */
    @SerializedName("0")
    teacher_data_tag_un_know(0),
    /**
     * The 500xxx family uses a three-step suffix, 1 to 3. The 510xxx and 520xxx families below use
     * the same suffixes.
     */
    @SerializedName("500001")
    teacher_data_tag_perfect_attendance_record(500001),
    @SerializedName("500002")
    teacher_data_tag_average_attendance_record(500002),
    @SerializedName("500003")
    teacher_data_tag_improvable_attendance_record(500003),
    /**
     * The 510xxx family gets its own switch in findByValue, which is reached only after the
     * 0/500xxx switch falls to its default.
     */
    @SerializedName("510001")
    teacher_data_tag_perfect_punctuality_record(510001),
    @SerializedName("510002")
    teacher_data_tag_average_late_record(510002),
    @SerializedName("510003")
    teacher_data_tag_improvable_late_record(510003),
    /**
     * The 520xxx codes are matched in the third nested switch of findByValue.
     */
    @SerializedName("520001")
    teacher_data_tag_perfect_rating_record(520001),
    @SerializedName("520002")
    teacher_data_tag_average_negative_rating_record(520002),
    @SerializedName("520003")
    teacher_data_tag_improvable_negative_rating_record(520003),
    /**
     * 530001 to 530011 are eleven consecutive codes matched in one switch in findByValue. A new
     * code such as 530012 needs a case there as well as a constant here.
     */
    @SerializedName("530001")
    teacher_data_tag_very_patient_with_student(530001),
    @SerializedName("530002")
    teacher_data_tag_good_encouragement(530002),
    @SerializedName("530003")
    teacher_data_tag_rich_tpr(530003),
    @SerializedName("530004")
    teacher_data_tag_timely_correction(530004),
    @SerializedName("530005")
    teacher_data_tag_pays_great_attention_to_students_pronunciation(530005),
    @SerializedName("530006")
    teacher_data_tag_rich_props(530006),
    @SerializedName("530007")
    teacher_data_tag_good_at_extension(530007),
    @SerializedName("530008")
    teacher_data_tag_good_at_guidance(530008),
    @SerializedName("530009")
    teacher_data_tag_professional_teaching_background(530009),
    @SerializedName("530010")
    teacher_data_tag_full_of_energy_and_enthusiasm(530010),
    @SerializedName("530011")
    teacher_data_tag_balanced_pacing(530011),
    /**
     * 531001 to 531011 reuse the last three digits of the 530xxx codes above, so 530004 and 531004
     * differ only in their fourth digit.
     */
    @SerializedName("531001")
    teacher_data_tag_needs_to_be_more_patient(531001),
    @SerializedName("531002")
    teacher_data_tag_needs_more_student_encouragement(531002),
    @SerializedName("531003")
    teacher_data_tag_needs_more_tpr_body_language(531003),
    @SerializedName("531004")
    teacher_data_tag_needs_more_error_correction(531004),
    @SerializedName("531005")
    teacher_data_tag_needs_more_attention_to_pronunciation(531005),
    @SerializedName("531006")
    teacher_data_tag_needs_more_diverse_props(531006),
    @SerializedName("531007")
    teacher_data_tag_needs_more_extension(531007),
    @SerializedName("531008")
    teacher_data_tag_needs_more_guidance(531008),
    @SerializedName("531009")
    teacher_data_tag_unprofessional_classroom_environment(531009),
    @SerializedName("531010")
    teacher_data_tag_needs_to_be_more_enthusiastic(531010),
    @SerializedName("531011")
    teacher_data_tag_needs_more_balanced_pacing(531011),
    /**
     * The 540xxx, 560xxx and 580xxx families each use a four-step suffix, 1 to 4, and each has its
     * own switch in findByValue.
     */
    @SerializedName("540001")
    teacher_data_tag_excellent_slots(540001),
    @SerializedName("540002")
    teacher_data_tag_medium_slots(540002),
    @SerializedName("540003")
    teacher_data_tag_limitted_slots(540003),
    @SerializedName("540004")
    teacher_data_tag_zero_slots(540004),
    /**
     * 550001 is the only code in its family. findByValue handles it with an inequality test
     * instead of a case label.
     */
    @SerializedName("550001")
    teacher_data_tag_slots_regularly_opened(550001),
    @SerializedName("560001")
    teacher_data_tag_excellent_peak_time_slots(560001),
    @SerializedName("560002")
    teacher_data_tag_medium_peak_time_slots(560002),
    @SerializedName("560003")
    teacher_data_tag_limitted_peak_time_slots(560003),
    @SerializedName("560004")
    teacher_data_tag_zero_peak_time_slots(560004),
    /**
     * 570001 is also alone in its family, and it is the one code findByValue tests before entering
     * any switch.
     */
    @SerializedName("570001")
    teacher_data_tag_slots_opened_after_frenzy(570001),
    @SerializedName("580001")
    teacher_data_tag_excellent_booking_rate(580001),
    @SerializedName("580002")
    teacher_data_tag_promising_booking_rate(580002),
    @SerializedName("580003")
    teacher_data_tag_improvable_booking_rate(580003),
    @SerializedName("580004")
    teacher_data_tag_zero_booking_rate(580004),
    UNRECOGNIZED(-1);

    /**
     * This field is shared by every constant of the enum. PatchProxy consults it to decide whether
     * a runtime patch takes over getValue.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Returns the int code of this constant; for example, teacher_data_tag_zero_slots gives
     * 540004.
     */
    public final int getValue() {
        // If PatchProxy reports a patch for this method, the patched Integer is unboxed and
        // returned and the rest of the body is skipped. Both calls pass the same id 6791 and the
        // same empty argument and type arrays, so they must stay identical.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6791, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6791, new Class[0], Integer.TYPE)).intValue();
        }
        // Only UNRECOGNIZED lacks a usable code, so its stored -1 is never returned.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Reverse of getValue: returns the constant whose code equals value, or null for any code
     * without a constant, including -1. For example, 531004 misses the 0/500xxx, 510xxx, 520xxx
     * and 530xxx switches through their default branches and then matches in the 531xxx switch.
     */
    public static TeacherDataTag findByValue(int value) {
        // Tested ahead of all the switches, so 570001 returns at once without entering any of
        // them.
        if (value == 570001) {
            return teacher_data_tag_slots_opened_after_frenzy;
        }
        // Each default branch passes an unmatched value on to the next family's switch. Every
        // listed code reaches exactly one case, and the deeper its family sits, the more switches
        // it passes through first.
        switch (value) {
            // Code 0 maps to the unknown tag rather than to null, so callers get null only for
            // codes outside the table.
            case 0:
                return teacher_data_tag_un_know;
            case 500001:
                return teacher_data_tag_perfect_attendance_record;
            case 500002:
                return teacher_data_tag_average_attendance_record;
            case 500003:
                return teacher_data_tag_improvable_attendance_record;
            default:
                switch (value) {
                    case 510001:
                        return teacher_data_tag_perfect_punctuality_record;
                    case 510002:
                        return teacher_data_tag_average_late_record;
                    case 510003:
                        return teacher_data_tag_improvable_late_record;
                    default:
                        switch (value) {
                            case 520001:
                                return teacher_data_tag_perfect_rating_record;
                            case 520002:
                                return teacher_data_tag_average_negative_rating_record;
                            case 520003:
                                return teacher_data_tag_improvable_negative_rating_record;
                            default:
                                switch (value) {
                                    case 530001:
                                        return teacher_data_tag_very_patient_with_student;
                                    case 530002:
                                        return teacher_data_tag_good_encouragement;
                                    case 530003:
                                        return teacher_data_tag_rich_tpr;
                                    case 530004:
                                        return teacher_data_tag_timely_correction;
                                    case 530005:
                                        return teacher_data_tag_pays_great_attention_to_students_pronunciation;
                                    case 530006:
                                        return teacher_data_tag_rich_props;
                                    case 530007:
                                        return teacher_data_tag_good_at_extension;
                                    case 530008:
                                        return teacher_data_tag_good_at_guidance;
                                    case 530009:
                                        return teacher_data_tag_professional_teaching_background;
                                    case 530010:
                                        return teacher_data_tag_full_of_energy_and_enthusiasm;
                                    case 530011:
                                        return teacher_data_tag_balanced_pacing;
                                    default:
                                        switch (value) {
                                            case 531001:
                                                return teacher_data_tag_needs_to_be_more_patient;
                                            case 531002:
                                                return teacher_data_tag_needs_more_student_encouragement;
                                            case 531003:
                                                return teacher_data_tag_needs_more_tpr_body_language;
                                            case 531004:
                                                return teacher_data_tag_needs_more_error_correction;
                                            case 531005:
                                                return teacher_data_tag_needs_more_attention_to_pronunciation;
                                            case 531006:
                                                return teacher_data_tag_needs_more_diverse_props;
                                            case 531007:
                                                return teacher_data_tag_needs_more_extension;
                                            case 531008:
                                                return teacher_data_tag_needs_more_guidance;
                                            case 531009:
                                                return teacher_data_tag_unprofessional_classroom_environment;
                                            case 531010:
                                                return teacher_data_tag_needs_to_be_more_enthusiastic;
                                            case 531011:
                                                return teacher_data_tag_needs_more_balanced_pacing;
                                            default:
                                                switch (value) {
                                                    case 540001:
                                                        return teacher_data_tag_excellent_slots;
                                                    case 540002:
                                                        return teacher_data_tag_medium_slots;
                                                    case 540003:
                                                        return teacher_data_tag_limitted_slots;
                                                    case 540004:
                                                        return teacher_data_tag_zero_slots;
                                                    default:
                                                        // 550001 falls through every switch above to this
                                                        // test. Because it is equal, it skips the remaining
                                                        // switches and reaches the return after them. Any
                                                        // other value, say 560003, goes on into the 560xxx
                                                        // switch.
                                                        if (value != 550001) {
                                                            switch (value) {
                                                                case 560001:
                                                                    return teacher_data_tag_excellent_peak_time_slots;
                                                                case 560002:
                                                                    return teacher_data_tag_medium_peak_time_slots;
                                                                case 560003:
                                                                    return teacher_data_tag_limitted_peak_time_slots;
                                                                case 560004:
                                                                    return teacher_data_tag_zero_peak_time_slots;
                                                                default:
                                                                    switch (value) {
                                                                        case 580001:
                                                                            return teacher_data_tag_excellent_booking_rate;
                                                                        case 580002:
                                                                            return teacher_data_tag_promising_booking_rate;
                                                                        case 580003:
                                                                            return teacher_data_tag_improvable_booking_rate;
                                                                        case 580004:
                                                                            return teacher_data_tag_zero_booking_rate;
                                                                        // A code with no constant ends here. For example,
                                                                        // 500004 or 590001 passes every default branch and
                                                                        // the 550001 test, and yields null.
                                                                        default:
                                                                            return null;
                                                                    }
                                                            }
                                                        }
                                                        // Reached only when value is 550001, because every
                                                        // other path either returns inside a switch or
                                                        // returns null at the last default.
                                                        return teacher_data_tag_slots_regularly_opened;
                                                }
                                        }
                                }
                        }
                }
        }
    }

    /**
     * Runs once per constant when the enum class is initialised and stores the code that getValue
     * later returns.
     */
    private TeacherDataTag(int value) {
        this.value = value;
    }
}
