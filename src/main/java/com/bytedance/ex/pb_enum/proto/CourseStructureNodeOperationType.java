/*
 * Maps the three course-structure node operation codes, 0, 1 and 2, to constants and back.
 * getValue returns the code stored by the constructor, and findByValue switches on a code to pick
 * the constant. Gson uses the matching @SerializedName strings for JSON. UNRECOGNIZED is excluded
 * from both directions.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CourseStructureNodeOperationType {
    @SerializedName("0")
    course_structure_node_operation_type_undefined(0),
    @SerializedName("1")
    course_structure_node_operation_type_insert(1),
    @SerializedName("2")
    course_structure_node_operation_type_remove(2),
    /**
     * UNRECOGNIZED lacks an annotation, so Gson names it "UNRECOGNIZED". getValue refuses it with
     * IllegalArgumentException.
     */
    UNRECOGNIZED(-1);

    private final int value;

    CourseStructureNodeOperationType(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6218, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6218, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static CourseStructureNodeOperationType findByValue(int value) {
        switch (value) {
            case 0:
                return course_structure_node_operation_type_undefined;
            case 1:
                return course_structure_node_operation_type_insert;
            case 2:
                return course_structure_node_operation_type_remove;
            default:
                // Codes outside 0 to 2 return null. For example, findByValue(3) and
                // findByValue(-1) both return null, never UNRECOGNIZED.
                return null;
        }
    }
}
