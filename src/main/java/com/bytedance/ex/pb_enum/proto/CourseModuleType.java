/*
 * Maps course module types to integer codes and back. The codes fall into separate runs: 0 to 11,
 * 101 to 133, 135 to 151, and the single codes 153, 3001, 6001 to 6003, 6099 and 9901. The
 * constants are not declared in code order. getValue returns a constant's code after the same
 * Robust patch check used by the sibling enums. findByValue resolves a code with a few direct
 * checks followed by nested switches, one per run, and returns null when no run matches; Gson
 * writes and reads the code strings given by @SerializedName.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Declaration order, and so ordinal() and values(), differs from code order: 144 to 150 come right
 * after 118, 3001 sits after 128, and 153 and the 6000s come before 140. Rely on getValue for
 * codes, not on position.
 */
public enum CourseModuleType {
    @SerializedName("0")
    unknown_module_type(0),
    @SerializedName("1")
    exkid_prepare(1),
    @SerializedName("2")
    exkid_homework(2),
    @SerializedName("3")
    exkid_word_repeat(3),
    @SerializedName("4")
    exkid_conversation_repeat(4),
    @SerializedName("5")
    exkid_word_remember(5),
    @SerializedName("6")
    exkid_class(6),
    @SerializedName("7")
    exkid_picbook_read(7),
    @SerializedName("8")
    exkid_picbook_dub(8),
    @SerializedName("9")
    exkid_fake_live(9),
    @SerializedName("10")
    exkid_report(10),
    @SerializedName("11")
    exkid_teacher_report(11),
    @SerializedName("101")
    melbelor_warm_up_module(101),
    @SerializedName("102")
    melbelor_word_prepare_module(102),
    @SerializedName("103")
    melbelor_word_review_module(103),
    @SerializedName("104")
    melbelor_watch_and_learn_module(104),
    @SerializedName("105")
    melbelor_picbook_read_module(105),
    @SerializedName("106")
    melbelor_picbook_speak_out_module(106),
    @SerializedName("107")
    melbelor_quiz_time_module(107),
    @SerializedName("108")
    melbelor_speak_out_test_module(108),
    @SerializedName("109")
    melbelor_live_module(109),
    @SerializedName("110")
    melbelor_report_module(110),
    @SerializedName("111")
    melbelor_game_module(111),
    @SerializedName("112")
    melbelor_class_module(112),
    @SerializedName("113")
    es_chapter_resource(113),
    @SerializedName("114")
    er_prepare(114),
    @SerializedName("115")
    er_class(115),
    @SerializedName("116")
    er_practice(116),
    @SerializedName("117")
    er_extension(117),
    @SerializedName("118")
    er_evaluate(118),
    /**
     * Code 144 is declared here, between 118 and 119, but findByValue finds it in its third
     * switch, together with 135 to 151.
     */
    @SerializedName("144")
    er_im_little_teacher(144),
    @SerializedName("145")
    er_cartoon_lesson(145),
    @SerializedName("146")
    er_level_practice(146),
    @SerializedName("147")
    er_math_in_life(147),
    @SerializedName("148")
    er_live_interaction(148),
    @SerializedName("149")
    er_course_report(149),
    @SerializedName("150")
    er_study_report(150),
    @SerializedName("119")
    melbelor_singer_warm_up(119),
    @SerializedName("120")
    melbelor_happy_fishing(120),
    @SerializedName("121")
    melbelor_fun_building(121),
    @SerializedName("122")
    ey_kid_singer(122),
    @SerializedName("123")
    ey_kid_show_time(123),
    @SerializedName("124")
    ey_kid_picbook_gallery_read(124),
    @SerializedName("125")
    ey_kid_weekend_winner_race(125),
    @SerializedName("126")
    ey_kid_picbook_gallery_speak_out(126),
    @SerializedName("127")
    ey_kid_game_v2(127),
    @SerializedName("128")
    ey_kid_phonics(128),
    /**
     * 3001 stands alone, so findByValue tests for it directly before any switch.
     */
    @SerializedName("3001")
    ey_cool_trucking(3001),
    @SerializedName("129")
    ef_cartoon_class(129),
    @SerializedName("130")
    ef_classic_reading(130),
    @SerializedName("131")
    ef_literate(131),
    @SerializedName("132")
    ef_phoneticize(132),
    @SerializedName("133")
    ef_in_class_test(133),
    /**
     * No constant uses code 134; findByValue(134) misses every switch and returns null.
     */
    @SerializedName("135")
    ef_practice(135),
    @SerializedName("136")
    ef_expression(136),
    @SerializedName("137")
    ef_refresh(137),
    @SerializedName("138")
    ef_live(138),
    @SerializedName("139")
    ef_report(139),
    /**
     * 153 is tested first in findByValue, outside the 135 to 151 switch, and 152 has no constant.
     */
    @SerializedName("153")
    ef_sing(153),
    @SerializedName("6001")
    ef_poetry_children_song(6001),
    @SerializedName("6002")
    ef_characters_children_song(6002),
    @SerializedName("6003")
    ef_read_poem_together(6003),
    /**
     * 6099 is matched by its own if, not by the 6001 to 6003 switch.
     */
    @SerializedName("6099")
    ef_empty_module(6099),
    @SerializedName("140")
    melbelor_game_v3(140),
    @SerializedName("141")
    melbelor_words_v2(141),
    @SerializedName("142")
    melbelor_quiz(142),
    @SerializedName("143")
    melbelor_speaking(143),
    @SerializedName("151")
    melbelor_game_v4(151),
    /**
     * 9901 is the largest code and is also found by a direct if rather than a switch.
     */
    @SerializedName("9901")
    prek_chapter(9901),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The code passed to the constructor; it is final, so it stays fixed for each constant.
     */
    private final int value;

    public final int getValue() {
        // If Robust's PatchProxy reports a patch for method id 6197, the patched code is returned
        // and the body below is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6197, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6197, new Class[0], Integer.TYPE)).intValue();
        }
        // Throws for UNRECOGNIZED so that -1 never leaks out as a code.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private CourseModuleType(int value) {
        this.value = value;
    }

    /**
     * Resolves a code through a fixed order of checks. Example, 145: it is not 153, 3001, 6099 or
     * 9901; it misses 0 to 11 and 101 to 133; it matches in the 135 to 151 switch as
     * er_cartoon_lesson.
     */
    public static CourseModuleType findByValue(int value) {
        // 153 sits outside the contiguous runs, so it is split off first and handled by the else
        // branch.
        if (value != 153) {
            if (value == 3001) {
                return ey_cool_trucking;
            }
            if (value == 6099) {
                return ef_empty_module;
            }
            if (value == 9901) {
                return prek_chapter;
            }
            // First run, codes 0 to 11; anything else drops into the default branch.
            switch (value) {
                case 0:
                    return unknown_module_type;
                case 1:
                    return exkid_prepare;
                case 2:
                    return exkid_homework;
                case 3:
                    return exkid_word_repeat;
                case 4:
                    return exkid_conversation_repeat;
                case 5:
                    return exkid_word_remember;
                case 6:
                    return exkid_class;
                case 7:
                    return exkid_picbook_read;
                case 8:
                    return exkid_picbook_dub;
                case 9:
                    return exkid_fake_live;
                case 10:
                    return exkid_report;
                case 11:
                    return exkid_teacher_report;
                default:
                    // Second run, 101 to 133; reached only when the first switch finds nothing.
                    switch (value) {
                        case 101:
                            return melbelor_warm_up_module;
                        case 102:
                            return melbelor_word_prepare_module;
                        case 103:
                            return melbelor_word_review_module;
                        case 104:
                            return melbelor_watch_and_learn_module;
                        case 105:
                            return melbelor_picbook_read_module;
                        case 106:
                            return melbelor_picbook_speak_out_module;
                        case 107:
                            return melbelor_quiz_time_module;
                        case 108:
                            return melbelor_speak_out_test_module;
                        case 109:
                            return melbelor_live_module;
                        case 110:
                            return melbelor_report_module;
                        case 111:
                            return melbelor_game_module;
                        case 112:
                            return melbelor_class_module;
                        case 113:
                            return es_chapter_resource;
                        case 114:
                            return er_prepare;
                        case 115:
                            return er_class;
                        case 116:
                            return er_practice;
                        case 117:
                            return er_extension;
                        case 118:
                            return er_evaluate;
                        case 119:
                            return melbelor_singer_warm_up;
                        case 120:
                            return melbelor_happy_fishing;
                        case 121:
                            return melbelor_fun_building;
                        case 122:
                            return ey_kid_singer;
                        case 123:
                            return ey_kid_show_time;
                        case 124:
                            return ey_kid_picbook_gallery_read;
                        case 125:
                            return ey_kid_weekend_winner_race;
                        case 126:
                            return ey_kid_picbook_gallery_speak_out;
                        case 127:
                            return ey_kid_game_v2;
                        case 128:
                            return ey_kid_phonics;
                        case 129:
                            return ef_cartoon_class;
                        case 130:
                            return ef_classic_reading;
                        case 131:
                            return ef_literate;
                        case 132:
                            return ef_phoneticize;
                        case 133:
                            return ef_in_class_test;
                        default:
                            // Third run, 135 to 151; 134 and 152 fall past it.
                            switch (value) {
                                case 135:
                                    return ef_practice;
                                case 136:
                                    return ef_expression;
                                case 137:
                                    return ef_refresh;
                                case 138:
                                    return ef_live;
                                case 139:
                                    return ef_report;
                                case 140:
                                    return melbelor_game_v3;
                                case 141:
                                    return melbelor_words_v2;
                                case 142:
                                    return melbelor_quiz;
                                case 143:
                                    return melbelor_speaking;
                                case 144:
                                    return er_im_little_teacher;
                                case 145:
                                    return er_cartoon_lesson;
                                case 146:
                                    return er_level_practice;
                                case 147:
                                    return er_math_in_life;
                                case 148:
                                    return er_live_interaction;
                                case 149:
                                    return er_course_report;
                                case 150:
                                    return er_study_report;
                                case 151:
                                    return melbelor_game_v4;
                                default:
                                    // Last run, 6001 to 6003; every code still unmatched, such as
                                    // 12, 134, 152 or -1, returns null here.
                                    switch (value) {
                                        case 6001:
                                            return ef_poetry_children_song;
                                        case 6002:
                                            return ef_characters_children_song;
                                        case 6003:
                                            return ef_read_poem_together;
                                        default:
                                            return null;
                                    }
                            }
                    }
            }
        } else {
            // Reached only for 153.
            return ef_sing;
        }
    }
}
