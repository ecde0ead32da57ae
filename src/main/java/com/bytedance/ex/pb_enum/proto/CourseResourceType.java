/*
 * Maps each course resource kind to a fixed integer code and back. The constructor stores the code
 * in value, getValue hands it out, and findByValue walks a chain of nested switches to turn a code
 * into its constant, returning null for any code that has no constant. Gson reads and writes each
 * constant as its @SerializedName string, which spells the same code in digits. UNRECOGNIZED
 * stores -1 but has no annotation and no findByValue case, and getValue throws for it, so it never
 * converts to or from a number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Declaration order sets ordinal(), and ordinal is not the code. The first fifteen constants
 * happen to have ordinal equal to code, but course_resource_scannable_videos has ordinal 15 and
 * code 30. Converting through ordinal() or values()[i] therefore gives wrong results from that
 * point on, so conversions go through getValue and findByValue.
 */
public enum CourseResourceType {
    /**
     * Code 0 is a real constant, so findByValue(0) returns this constant and not null. In every
     * entry below, the annotation string and the constructor argument carry the same number.
     */
    @SerializedName("0")
    unknown_course_resource_type(0),
    @SerializedName("1")
    course_resource_image(1),
    @SerializedName("2")
    course_resource_video(2),
    @SerializedName("3")
    course_resource_audio(3),
    @SerializedName("4")
    course_resource_course_ware(4),
    @SerializedName("5")
    course_resource_question(5),
    @SerializedName("6")
    course_resource_interactiveware(6),
    @SerializedName("7")
    course_resource_report_template(7),
    @SerializedName("8")
    course_resource_word(8),
    @SerializedName("9")
    course_resource_conversation(9),
    @SerializedName("10")
    course_resource_singer_content(10),
    @SerializedName("11")
    course_resource_singer_clazz(11),
    @SerializedName("12")
    course_resource_singer_audio_album(12),
    @SerializedName("13")
    course_resource_singer_video_album(13),
    @SerializedName("14")
    course_resource_singer_plan(14),
    /**
     * Codes jump from 14 to 30 here, so 15 through 29 have no constant and findByValue returns
     * null for any of them.
     */
    @SerializedName("30")
    course_resource_scannable_videos(30),
    @SerializedName("31")
    course_resource_grammar(31),
    @SerializedName("32")
    course_resource_spell(32),
    @SerializedName("33")
    course_resource_preclass_video(33),
    /**
     * Codes 34 to 39 are unassigned; this block runs from 40 to 45.
     */
    @SerializedName("40")
    course_resource_template(40),
    @SerializedName("41")
    course_resource_na_train_assessment_question(41),
    @SerializedName("42")
    course_resource_picture_book(42),
    @SerializedName("43")
    course_resource_component(43),
    @SerializedName("44")
    course_resource_ex_interactive_video(44),
    @SerializedName("45")
    course_resource_ex_pdf(45),
    /**
     * Codes 46 to 100 are unassigned; the next block covers 101 to 104.
     */
    @SerializedName("101")
    course_resource_quiz(101),
    @SerializedName("102")
    course_resource_na_train_assessment_report_template(102),
    @SerializedName("103")
    course_resource_interactive_quiz(103),
    @SerializedName("104")
    course_resource_ex_evaluation_test_paper(104),
    /**
     * The block that starts here runs to 219 but has a hole at 205, which findByValue handles with
     * two separate switches.
     */
    @SerializedName("201")
    course_resource_ey_interactive_video(201),
    @SerializedName("202")
    course_resource_ey_word(202),
    @SerializedName("203")
    course_resource_ey_picture_book(203),
    @SerializedName("204")
    course_resource_ey_interactive_quiz(204),
    /**
     * There is no constant for 205. findByValue(205) misses the 201 to 204 switch and the 206 to
     * 219 switch, falls through every later default and returns null.
     */
    @SerializedName("206")
    course_resource_ey_word_group(206),
    @SerializedName("207")
    course_resource_ey_game(207),
    @SerializedName("208")
    course_resource_ey_picture_book_gallery(208),
    @SerializedName("209")
    course_resource_ey_song(209),
    @SerializedName("210")
    course_resource_ey_album(210),
    @SerializedName("211")
    course_resource_ey_show_time(211),
    @SerializedName("212")
    course_resource_ey_audio(212),
    @SerializedName("213")
    course_resource_ey_scene_game(213),
    @SerializedName("214")
    course_resource_ey_words(214),
    @SerializedName("215")
    course_resource_ey_speaking(215),
    @SerializedName("216")
    course_resource_ey_speaking_group(216),
    @SerializedName("217")
    course_resource_ey_words_group(217),
    @SerializedName("218")
    course_resource_ey_game_version_four(218),
    @SerializedName("219")
    course_resource_ey_study_report(219),
    /**
     * 301 is the only code in the three hundreds and gets a single-case switch of its own in
     * findByValue.
     */
    @SerializedName("301")
    course_resource_chapter(301),
    @SerializedName("401")
    course_resource_er_preview(401),
    @SerializedName("402")
    course_resource_er_interactiveware(402),
    @SerializedName("403")
    course_resource_er_exercise(403),
    @SerializedName("404")
    course_resource_er_extension(404),
    @SerializedName("405")
    course_resource_er_evaluation(405),
    @SerializedName("406")
    course_resource_er_teaching_aids(406),
    @SerializedName("407")
    course_resource_er_im_little_teacher(407),
    @SerializedName("408")
    course_resource_er_cartoon_lesson(408),
    @SerializedName("409")
    course_resource_er_level_practice(409),
    @SerializedName("410")
    course_resource_er_math_in_life(410),
    @SerializedName("411")
    course_resource_er_live_interaction(411),
    /**
     * Only 501 and 502 exist in the five hundreds, so for example findByValue(503) returns null.
     */
    @SerializedName("501")
    course_resource_ev_interactive_question(501),
    @SerializedName("502")
    course_resource_ev_single_interactive_question(502),
    @SerializedName("601")
    course_resource_ef_interactive_video(601),
    @SerializedName("602")
    course_resource_ef_exercise(602),
    @SerializedName("603")
    course_resource_ef_children_song(603),
    /**
     * 699 stands apart from 601 to 603 numerically, but findByValue tests it in the same final
     * switch as those codes and 9901.
     */
    @SerializedName("699")
    course_resource_ef_empty_resource(699),
    @SerializedName("9901")
    course_resource_prek_chapter(9901),
    UNRECOGNIZED(-1);

    /**
     * Holds the code passed to the constructor. It is final and set once when the enum class
     * initializes, so each constant's code is fixed for the process and is independent of
     * ordinal().
     */
    private final int value;

    CourseResourceType(int value) {
        this.value = value;
    }

    /**
     * Robust hot-patch hook shared by all constants. While it is null, PatchProxy.isSupport
     * returns false and getValue runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the integer code of this constant. For example, course_resource_ey_album yields 210
     * and course_resource_prek_chapter yields 9901.
     */
    public final int getValue() {
        // When a Robust patch is loaded for this method, the call is handed to the patch and its
        // boxed Integer result is unboxed and returned, skipping the checks below. Both PatchProxy
        // calls take the same arguments.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6212, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6212, new Class[0], Integer.TYPE)).intValue();
        }
        // The test is by identity, and UNRECOGNIZED is the only constant refused. A caller holding
        // a value that may be UNRECOGNIZED has to check for it or catch IllegalArgumentException
        // before calling getValue.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Inverse of getValue: for every constant except UNRECOGNIZED, findByValue(c.getValue())
     * returns c. Any other int, including -1, codes in the gaps such as 20 or 205, and anything
     * above 9901, yields null, so callers need a null check.
     */
    public static CourseResourceType findByValue(int value) {
        // Cases are grouped by block of codes, and each group's default passes the value to the
        // next group. A value is therefore tested group by group until one matches or the last
        // default returns null. For example, 210 misses 0 to 14, 30 to 33, 40 to 45, 101 to 104
        // and 201 to 204, then matches in the 206 to 219 group and returns
        // course_resource_ey_album.
        switch (value) {
            case 0:
                return unknown_course_resource_type;
            case 1:
                return course_resource_image;
            case 2:
                return course_resource_video;
            case 3:
                return course_resource_audio;
            case 4:
                return course_resource_course_ware;
            case 5:
                return course_resource_question;
            case 6:
                return course_resource_interactiveware;
            case 7:
                return course_resource_report_template;
            case 8:
                return course_resource_word;
            case 9:
                return course_resource_conversation;
            case 10:
                return course_resource_singer_content;
            case 11:
                return course_resource_singer_clazz;
            case 12:
                return course_resource_singer_audio_album;
            case 13:
                return course_resource_singer_video_album;
            case 14:
                return course_resource_singer_plan;
            default:
                // Reached for every value outside 0 to 14, including all negatives.
                switch (value) {
                    case 30:
                        return course_resource_scannable_videos;
                    case 31:
                        return course_resource_grammar;
                    case 32:
                        return course_resource_spell;
                    case 33:
                        return course_resource_preclass_video;
                    default:
                        // Reached only when the value is neither 0 to 14 nor 30 to 33.
                        switch (value) {
                            case 40:
                                return course_resource_template;
                            case 41:
                                return course_resource_na_train_assessment_question;
                            case 42:
                                return course_resource_picture_book;
                            case 43:
                                return course_resource_component;
                            case 44:
                                return course_resource_ex_interactive_video;
                            case 45:
                                return course_resource_ex_pdf;
                            default:
                                // Reached only when the value is below 101 but outside the earlier
                                // blocks, or 101 and above.
                                switch (value) {
                                    case 101:
                                        return course_resource_quiz;
                                    case 102:
                                        return course_resource_na_train_assessment_report_template;
                                    case 103:
                                        return course_resource_interactive_quiz;
                                    case 104:
                                        return course_resource_ex_evaluation_test_paper;
                                    default:
                                        // 201 to 204 are matched here and 206 onward in the next
                                        // switch. 205 matches neither switch and keeps falling
                                        // through.
                                        switch (value) {
                                            case 201:
                                                return course_resource_ey_interactive_video;
                                            case 202:
                                                return course_resource_ey_word;
                                            case 203:
                                                return course_resource_ey_picture_book;
                                            case 204:
                                                return course_resource_ey_interactive_quiz;
                                            default:
                                                switch (value) {
                                                    case 206:
                                                        return course_resource_ey_word_group;
                                                    case 207:
                                                        return course_resource_ey_game;
                                                    case 208:
                                                        return course_resource_ey_picture_book_gallery;
                                                    case 209:
                                                        return course_resource_ey_song;
                                                    case 210:
                                                        return course_resource_ey_album;
                                                    case 211:
                                                        return course_resource_ey_show_time;
                                                    case 212:
                                                        return course_resource_ey_audio;
                                                    case 213:
                                                        return course_resource_ey_scene_game;
                                                    case 214:
                                                        return course_resource_ey_words;
                                                    case 215:
                                                        return course_resource_ey_speaking;
                                                    case 216:
                                                        return course_resource_ey_speaking_group;
                                                    case 217:
                                                        return course_resource_ey_words_group;
                                                    case 218:
                                                        return course_resource_ey_game_version_four;
                                                    case 219:
                                                        return course_resource_ey_study_report;
                                                    default:
                                                        // Single-case switch: only 301 is mapped in this
                                                        // range.
                                                        switch (value) {
                                                            case 301:
                                                                return course_resource_chapter;
                                                            default:
                                                                switch (value) {
                                                                    case 401:
                                                                        return course_resource_er_preview;
                                                                    case 402:
                                                                        return course_resource_er_interactiveware;
                                                                    case 403:
                                                                        return course_resource_er_exercise;
                                                                    case 404:
                                                                        return course_resource_er_extension;
                                                                    case 405:
                                                                        return course_resource_er_evaluation;
                                                                    case 406:
                                                                        return course_resource_er_teaching_aids;
                                                                    case 407:
                                                                        return course_resource_er_im_little_teacher;
                                                                    case 408:
                                                                        return course_resource_er_cartoon_lesson;
                                                                    case 409:
                                                                        return course_resource_er_level_practice;
                                                                    case 410:
                                                                        return course_resource_er_math_in_life;
                                                                    case 411:
                                                                        return course_resource_er_live_interaction;
                                                                    default:
                                                                        switch (value) {
                                                                            case 501:
                                                                                return course_resource_ev_interactive_question;
                                                                            case 502:
                                                                                return course_resource_ev_single_interactive_question;
                                                                            default:
                                                                                // Last group. It holds 601 to 603 together with the
                                                                                // outliers 699 and 9901, so a new high code added to
                                                                                // the enum would also need a case here.
                                                                                switch (value) {
                                                                                    case 601:
                                                                                        return course_resource_ef_interactive_video;
                                                                                    case 602:
                                                                                        return course_resource_ef_exercise;
                                                                                    case 603:
                                                                                        return course_resource_ef_children_song;
                                                                                    case 699:
                                                                                        return course_resource_ef_empty_resource;
                                                                                    case 9901:
                                                                                        return course_resource_prek_chapter;
                                                                                    default:
                                                                                        // No constant has this code, and null, not
                                                                                        // UNRECOGNIZED, is the result. A constant declared
                                                                                        // above without a matching case anywhere in this
                                                                                        // chain would also come back as null.
                                                                                        return null;
                                                                                }
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                }
        }
    }
}
