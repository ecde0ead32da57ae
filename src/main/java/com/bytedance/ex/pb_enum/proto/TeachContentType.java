/*
 * Maps teach content type codes to constants in both directions. Gson reads and writes each
 * constant as its @SerializedName number string, which always equals its constructor number;
 * getValue returns that int, and findByValue turns an int back into a constant. The codes form
 * five separate blocks: 0 to 19, 100 to 115, 200 to 228, 1000 to 1005 and 2001 to 2013.
 * findByValue tests them with nested switches, one block per level, each passing the value to the
 * next through its default. Numbers between blocks, such as 20 or 2000, have no constant and yield
 * null, and UNRECOGNIZED (-1) lies in no block.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeachContentType {
    /**
     * First block, 0 to 19, 20 codes with no gaps. Code 0 is the constant named undefined, as 100
     * and 200 are for the next two blocks.
     */
    @SerializedName("0")
    teach_content_type_undefined(0),
    @SerializedName("1")
    teach_content_type_word(1),
    @SerializedName("2")
    teach_content_type_sentence(2),
    @SerializedName("3")
    teach_content_type_phonics(3),
    @SerializedName("4")
    teach_content_type_eq(4),
    @SerializedName("5")
    teach_content_type_project(5),
    @SerializedName("6")
    teach_content_type_grammar(6),
    @SerializedName("7")
    teach_content_type_keyword(7),
    @SerializedName("8")
    teach_content_type_extend(8),
    @SerializedName("9")
    teach_content_type_explore(9),
    @SerializedName("10")
    teach_content_type_situation(10),
    @SerializedName("11")
    teach_content_type_daily(11),
    @SerializedName("12")
    teach_content_type_test(12),
    @SerializedName("13")
    teach_content_type_apply(13),
    @SerializedName("14")
    teach_content_type_letter(14),
    @SerializedName("15")
    teach_content_type_read(15),
    @SerializedName("16")
    teach_content_type_math(16),
    @SerializedName("17")
    teach_content_type_interdisciplinary(17),
    @SerializedName("18")
    teach_content_type_social_eq(18),
    @SerializedName("19")
    teach_content_type_project_presentation(19),
    @SerializedName("100")
    unit_teach_content_type_undefined(100),
    @SerializedName("101")
    unit_teach_content_type_target(101),
    @SerializedName("102")
    unit_teach_content_type_literature_training(102),
    @SerializedName("103")
    unit_teach_content_type_oral_listening_training(103),
    @SerializedName("104")
    unit_teach_content_type_explore_training(104),
    @SerializedName("105")
    unit_teach_content_type_common_training(105),
    @SerializedName("106")
    unit_teach_content_type_word_training(106),
    @SerializedName("107")
    unit_teach_content_type_situation_training(107),
    @SerializedName("108")
    unit_teach_content_type_spell_training(108),
    @SerializedName("109")
    unit_teach_content_type_read_training(109),
    @SerializedName("110")
    unit_teach_content_type_presentation_training(110),
    @SerializedName("111")
    unit_teach_content_type_literature(111),
    @SerializedName("112")
    unit_teach_content_type_read(112),
    @SerializedName("113")
    unit_teach_content_type_match(113),
    @SerializedName("114")
    unit_teach_content_type_eq(114),
    @SerializedName("115")
    unit_teach_content_type_grammar(115),
    @SerializedName("200")
    major_teach_content_type_undefined(200),
    @SerializedName("201")
    major_teach_content_type_sentence(201),
    @SerializedName("202")
    major_teach_content_type_math_ability_train(202),
    @SerializedName("203")
    major_teach_content_type_math_social_eq_train(203),
    @SerializedName("204")
    major_teach_content_type_math(204),
    @SerializedName("205")
    major_teach_content_type_project(205),
    @SerializedName("206")
    major_teach_content_type_spell(206),
    @SerializedName("207")
    major_teach_content_type_word(207),
    @SerializedName("208")
    major_teach_content_type_common(208),
    @SerializedName("209")
    major_teach_content_type_letter(209),
    @SerializedName("210")
    major_teach_content_type_math_ability_apply(210),
    @SerializedName("211")
    major_teach_content_type_situation_description(211),
    @SerializedName("212")
    major_teach_content_type_situation_apply(212),
    @SerializedName("213")
    major_teach_content_type_test(213),
    @SerializedName("214")
    major_teach_content_type_presentation(214),
    @SerializedName("215")
    major_teach_content_type_key_word(215),
    @SerializedName("216")
    major_teach_content_type_apply(216),
    @SerializedName("217")
    major_teach_content_type_grammar(217),
    @SerializedName("218")
    major_teach_content_type_extension_word(218),
    @SerializedName("219")
    major_teach_content_type_teach_content(219),
    @SerializedName("220")
    major_teach_content_type_explore(220),
    @SerializedName("221")
    major_teach_content_type_read(221),
    @SerializedName("222")
    major_teach_content_type_self_explore(222),
    @SerializedName("223")
    major_teach_content_type_interdisciplinary(223),
    @SerializedName("224")
    major_teach_content_type_social_eq(224),
    @SerializedName("225")
    major_teach_content_type_conversation(225),
    @SerializedName("226")
    major_teach_content_type_computer_ability(226),
    @SerializedName("227")
    major_teach_content_type_function(227),
    @SerializedName("228")
    major_teach_content_type_topic(228),
    @SerializedName("1000")
    teach_content_type_er_lesson_cover(1000),
    @SerializedName("1001")
    teach_content_type_er_knowledge(1001),
    @SerializedName("1002")
    teach_content_type_er_extension(1002),
    @SerializedName("1003")
    teach_content_type_er_personality(1003),
    @SerializedName("1004")
    teach_content_type_er_emotion(1004),
    @SerializedName("1005")
    teach_content_type_er_teaching_aids(1005),
    @SerializedName("2001")
    teach_content_type_ef_expresion_structure(2001),
    @SerializedName("2002")
    teach_content_type_ef_common_sense(2002),
    @SerializedName("2003")
    teach_content_type_ef_view(2003),
    @SerializedName("2004")
    teach_content_type_ef_read(2004),
    @SerializedName("2005")
    teach_content_type_ef_write(2005),
    @SerializedName("2006")
    teach_content_type_ef_sense(2006),
    @SerializedName("2007")
    teach_content_type_ef_speak(2007),
    @SerializedName("2008")
    teach_content_type_ef_understand(2008),
    @SerializedName("2009")
    teach_content_type_ef_ancient_poems(2009),
    @SerializedName("2010")
    teach_content_type_ef_mind_mapping(2010),
    @SerializedName("2011")
    teach_content_type_ef_interactive_expression(2011),
    @SerializedName("2012")
    teach_content_type_ef_chinese_characters(2012),
    @SerializedName("2013")
    teach_content_type_ef_learning_gains(2013),
    UNRECOGNIZED(-1),
    ;

    /**
     * Static PatchProxy hook read on every getValue call; nothing in this enum assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // A patch reported by PatchProxy replaces the body: its boxed Integer result is unboxed
        // and returned, and the UNRECOGNIZED check is never reached.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6713, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6713, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            // Asking UNRECOGNIZED for its number is an error here, not a -1 result, so callers
            // holding it must not call getValue.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Walks the blocks from lowest to highest: each switch either returns a constant or hands the
     * same value to the next switch through its default. For 1003, the first three switches miss
     * and the fourth returns teach_content_type_er_personality. Because the blocks do not overlap,
     * the order of the nested switches does not change any result.
     */
    public static TeachContentType findByValue(int value) {
        // Block 0 to 19; a match here returns without reaching the inner switches.
        switch (value) {
            case 0:
                return teach_content_type_undefined;
            case 1:
                return teach_content_type_word;
            case 2:
                return teach_content_type_sentence;
            case 3:
                return teach_content_type_phonics;
            case 4:
                return teach_content_type_eq;
            case 5:
                return teach_content_type_project;
            case 6:
                return teach_content_type_grammar;
            case 7:
                return teach_content_type_keyword;
            case 8:
                return teach_content_type_extend;
            case 9:
                return teach_content_type_explore;
            case 10:
                return teach_content_type_situation;
            case 11:
                return teach_content_type_daily;
            case 12:
                return teach_content_type_test;
            case 13:
                return teach_content_type_apply;
            case 14:
                return teach_content_type_letter;
            case 15:
                return teach_content_type_read;
            case 16:
                return teach_content_type_math;
            case 17:
                return teach_content_type_interdisciplinary;
            case 18:
                return teach_content_type_social_eq;
            case 19:
                return teach_content_type_project_presentation;
            // Any code outside 0 to 19, negative ones included, goes on to the 100 block.
            default:
                // Block 100 to 115; for example, findByValue(112) returns
                // unit_teach_content_type_read here.
                switch (value) {
                    case 100:
                        return unit_teach_content_type_undefined;
                    case 101:
                        return unit_teach_content_type_target;
                    case 102:
                        return unit_teach_content_type_literature_training;
                    case 103:
                        return unit_teach_content_type_oral_listening_training;
                    case 104:
                        return unit_teach_content_type_explore_training;
                    case 105:
                        return unit_teach_content_type_common_training;
                    case 106:
                        return unit_teach_content_type_word_training;
                    case 107:
                        return unit_teach_content_type_situation_training;
                    case 108:
                        return unit_teach_content_type_spell_training;
                    case 109:
                        return unit_teach_content_type_read_training;
                    case 110:
                        return unit_teach_content_type_presentation_training;
                    case 111:
                        return unit_teach_content_type_literature;
                    case 112:
                        return unit_teach_content_type_read;
                    case 113:
                        return unit_teach_content_type_match;
                    case 114:
                        return unit_teach_content_type_eq;
                    case 115:
                        return unit_teach_content_type_grammar;
                    // Not in 100 to 115, so the value moves on to the 200 block.
                    default:
                        // Block 200 to 228; for example, findByValue(215) returns
                        // major_teach_content_type_key_word.
                        switch (value) {
                            case 200:
                                return major_teach_content_type_undefined;
                            case 201:
                                return major_teach_content_type_sentence;
                            case 202:
                                return major_teach_content_type_math_ability_train;
                            case 203:
                                return major_teach_content_type_math_social_eq_train;
                            case 204:
                                return major_teach_content_type_math;
                            case 205:
                                return major_teach_content_type_project;
                            case 206:
                                return major_teach_content_type_spell;
                            case 207:
                                return major_teach_content_type_word;
                            case 208:
                                return major_teach_content_type_common;
                            case 209:
                                return major_teach_content_type_letter;
                            case 210:
                                return major_teach_content_type_math_ability_apply;
                            case 211:
                                return major_teach_content_type_situation_description;
                            case 212:
                                return major_teach_content_type_situation_apply;
                            case 213:
                                return major_teach_content_type_test;
                            case 214:
                                return major_teach_content_type_presentation;
                            case 215:
                                return major_teach_content_type_key_word;
                            case 216:
                                return major_teach_content_type_apply;
                            case 217:
                                return major_teach_content_type_grammar;
                            case 218:
                                return major_teach_content_type_extension_word;
                            case 219:
                                return major_teach_content_type_teach_content;
                            case 220:
                                return major_teach_content_type_explore;
                            case 221:
                                return major_teach_content_type_read;
                            case 222:
                                return major_teach_content_type_self_explore;
                            case 223:
                                return major_teach_content_type_interdisciplinary;
                            case 224:
                                return major_teach_content_type_social_eq;
                            case 225:
                                return major_teach_content_type_conversation;
                            case 226:
                                return major_teach_content_type_computer_ability;
                            case 227:
                                return major_teach_content_type_function;
                            case 228:
                                return major_teach_content_type_topic;
                            // Not in 200 to 228, so the value moves on to the 1000 block.
                            default:
                                // Block 1000 to 1005, the shortest at six codes.
                                switch (value) {
                                    case 1000:
                                        return teach_content_type_er_lesson_cover;
                                    case 1001:
                                        return teach_content_type_er_knowledge;
                                    case 1002:
                                        return teach_content_type_er_extension;
                                    case 1003:
                                        return teach_content_type_er_personality;
                                    case 1004:
                                        return teach_content_type_er_emotion;
                                    case 1005:
                                        return teach_content_type_er_teaching_aids;
                                    // Not in 1000 to 1005, so the value moves on to the last
                                    // block, starting at 2001.
                                    default:
                                        // Block 2001 to 2013; 2014 and above fall through to the
                                        // default.
                                        switch (value) {
                                            case 2001:
                                                return teach_content_type_ef_expresion_structure;
                                            case 2002:
                                                return teach_content_type_ef_common_sense;
                                            case 2003:
                                                return teach_content_type_ef_view;
                                            case 2004:
                                                return teach_content_type_ef_read;
                                            case 2005:
                                                return teach_content_type_ef_write;
                                            case 2006:
                                                return teach_content_type_ef_sense;
                                            case 2007:
                                                return teach_content_type_ef_speak;
                                            case 2008:
                                                return teach_content_type_ef_understand;
                                            case 2009:
                                                return teach_content_type_ef_ancient_poems;
                                            case 2010:
                                                return teach_content_type_ef_mind_mapping;
                                            case 2011:
                                                return teach_content_type_ef_interactive_expression;
                                            case 2012:
                                                return teach_content_type_ef_chinese_characters;
                                            case 2013:
                                                return teach_content_type_ef_learning_gains;
                                            // Reached only when all five switches miss, as for 20,
                                            // 116, 229, 1006, 2000 or -1. The result is null,
                                            // never UNRECOGNIZED, so callers must check for null.
                                            default:
                                                return null;
                                        }
                                }
                        }
                }
        }
    }

    /**
     * Stores the code that getValue returns. Each constant passes its own block number, and
     * UNRECOGNIZED passes -1.
     */
    private TeachContentType(int value) {
        this.value = value;
    }
}
