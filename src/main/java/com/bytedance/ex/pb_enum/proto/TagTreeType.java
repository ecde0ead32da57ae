/*
 * Maps tag tree type codes 0 to 8 to constants in both directions. The @SerializedName strings let
 * Gson read and write each constant as its number, getValue returns the int, and findByValue maps
 * an int back through a switch. UNRECOGNIZED (-1) has no serialized name, is never returned by
 * findByValue, and makes getValue throw.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TagTreeType {
    @SerializedName("0")
    tag_tree_type_undefined(0),
    @SerializedName("1")
    tag_tree_type_knowledge(1),
    @SerializedName("2")
    tag_tree_type_singer(2),
    @SerializedName("3")
    tag_tree_course_property_lesson_type(3),
    @SerializedName("4")
    tag_tree_course_property_interact_type(4),
    @SerializedName("5")
    tag_tree_course_property_student_level(5),
    @SerializedName("6")
    tag_tree_goods_property_teaching_material(6),
    @SerializedName("7")
    tag_tree_goods_property_melbelor_game_module_tag(7),
    @SerializedName("8")
    tag_tree_course_property_ey_teach_info_tag(8),
    UNRECOGNIZED(-1),
    ;

    /**
     * Static PatchProxy hook read by getValue; nothing in this enum assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6707, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6707, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static TagTreeType findByValue(int value) {
        // Codes 0 to 8 are contiguous, with one case each; adding a constant without a case here
        // makes its code look up as null.
        switch (value) {
            case 0:
                return tag_tree_type_undefined;
            case 1:
                return tag_tree_type_knowledge;
            case 2:
                return tag_tree_type_singer;
            case 3:
                return tag_tree_course_property_lesson_type;
            case 4:
                return tag_tree_course_property_interact_type;
            case 5:
                return tag_tree_course_property_student_level;
            case 6:
                return tag_tree_goods_property_teaching_material;
            case 7:
                return tag_tree_goods_property_melbelor_game_module_tag;
            case 8:
                return tag_tree_course_property_ey_teach_info_tag;
            // Anything other than 0 to 8 returns null, so callers must handle null. For example,
            // findByValue(9) is null.
            default:
                return null;
        }
    }

    private TagTreeType(int value) {
        this.value = value;
    }
}
