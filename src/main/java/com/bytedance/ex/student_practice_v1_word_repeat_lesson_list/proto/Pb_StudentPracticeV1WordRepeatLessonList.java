/*
 * Defines data holders for a lesson-list query: the request selects a level type, a level number
 * and a unit number as ints, and the response carries an error code, error text, a long ts and a
 * list object from the shared common message set. Equality compares every field, hashing folds the
 * same fields with a factor of 31, and cloning is shallow. Except for the request's hashCode, each
 * of these methods first asks the Robust PatchProxy, through the static changeQuickRedirect, for a
 * patched result.
 */
package com.bytedance.ex.student_practice_v1_word_repeat_lesson_list.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPracticeV1WordRepeatLessonList {
    /**
     * Two requests are equal only when all three ints match, so a query for a different unit under
     * the same level is a distinct key.
     */
    public static final class StudentPracticeV1WordRepeatLessonListRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        /**
         * Serialized under level_type, and both equality and hashing read this field first.
         */
        @e(id = 1)
        @SerializedName("level_type")

        public int levelType;
        @e(id = 2)
        @SerializedName("level_no")

        public int levelNo;
        @e(id = 3)
        @SerializedName("unit_no")

        public int unitNo;

        @Override
        public boolean equals(Object obj) {
            // When a patch is registered, its Boolean result replaces the three-field comparison
            // below.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8216, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8216, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPracticeV1WordRepeatLessonListRequest)) {
                    // Null and foreign types fall back to identity comparison in Object.equals,
                    // which gives false at this point.
                    return super.equals(obj);
                }
                StudentPracticeV1WordRepeatLessonListRequest other = (StudentPracticeV1WordRepeatLessonListRequest) obj;
                return this.levelType == other.levelType && this.levelNo == other.levelNo && this.unitNo == other.unitNo;
            }
        }

        @Override
        public int hashCode() {
            // Computes (levelType*31 + levelNo)*31 + unitNo; for example, 1, 2, 3 gives 33*31+3 =
            // 1026, so swapping levelNo and unitNo usually changes the hash.
            return ((((0 + this.levelType) * 31) + this.levelNo) * 31) + this.unitNo;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8217, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8217, new Class[0], Object.class);
            }
            // All fields are primitives, so the shallow Object.clone copy is independent of the
            // source.
            return super.clone();
        }
    }

    public static final class StudentPracticeV1WordRepeatLessonListResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("err_no")

        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")

        public String errTips;
        @e(id = 3)

        public long ts;
        @e(id = 4)

        public Pb_StudentStudentCommon.StudentPracticeWordRepeatLessonList data;


        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8218, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8218, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPracticeV1WordRepeatLessonListResponse)) {
                    return super.equals(obj);
                }
                StudentPracticeV1WordRepeatLessonListResponse other = (StudentPracticeV1WordRepeatLessonListResponse) obj;
                // Each field must match for equality; errTips and data treat two nulls as equal,
                // and data delegates to the common list type's equals.
                return this.errNo == other.errNo && ((this.errTips == null ? other.errTips == null : this.errTips.equals(other.errTips)) && this.ts == other.ts && (this.data == null ? other.data == null : this.data.equals(other.data)));
            }
        }

        @Override
        public int hashCode() {
            int i = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8219, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8219, new Class[0], Integer.TYPE)).intValue();
            }
            // The hash is ((errNo*31 + h(errTips))*31 + h(ts))*31 + h(data); for errNo 2 with the
            // rest null or 0, that gives 62, then 1922, then 59582.
            int i2 = 0 + this.errNo;
            int hashCode = ((this.errTips == null ? 0 : this.errTips.hashCode()) + (i2 * 31)) * 31;
            int hashCode2 = (((int) (this.ts ^ (this.ts >>> 32))) + hashCode) * 31;
            if (this.data != null) {
                i = this.data.hashCode();
            }
            return hashCode2 + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8220, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8220, new Class[0], Object.class);
            }
            // Shallow copy: the clone and the original share one errTips string and one data list
            // object.
            return super.clone();
        }
    }
}
