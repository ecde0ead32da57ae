/*
 * Lists how a teacher profile search is keyed: 0 undefined, 1 teacher id, 2 show name, 3 email.
 * Gson carries each as its quoted digit, getValue returns the int, and findByValue maps an int
 * back. So findByValue(c.getValue()) == c holds for each of the four numbered constants.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherProfileSearchType {
    @SerializedName("0")
    teacher_profile_search_type_undefined(0),
    @SerializedName("1")
    teacher_profile_search_type_teacher_id(1),
    @SerializedName("2")
    teacher_profile_search_type_teacher_show_name(2),
    @SerializedName("3")
    teacher_profile_search_type_teacher_email(3),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6848, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6848, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherProfileSearchType findByValue(int value) {
        if (value == 0) {
            return teacher_profile_search_type_undefined;
        }
        if (value == 1) {
            return teacher_profile_search_type_teacher_id;
        }
        if (value == 2) {
            return teacher_profile_search_type_teacher_show_name;
        }
        // Reached for anything but 0, 1 and 2. Only 3 gives the email search type; for example 4
        // gives null.
        if (value != 3) {
            return null;
        }
        return teacher_profile_search_type_teacher_email;
    }

    private TeacherProfileSearchType(int value) {
        this.value = value;
    }
}
