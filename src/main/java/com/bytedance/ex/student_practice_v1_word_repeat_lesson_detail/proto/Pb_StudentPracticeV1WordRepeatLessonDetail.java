/*
 * Defines data holders for a single-lesson lookup: the request names a lesson by one long id, and
 * the response returns an error code, error text, a long ts and a detail object from the shared
 * common message set. Both classes compare by field values and produce a matching hash, and both
 * clone shallowly. The equals and clone methods, and the response's hashCode, first consult the
 * Robust PatchProxy through the class's static changeQuickRedirect and return a patched result
 * when one is registered.
 */
package com.bytedance.ex.student_practice_v1_word_repeat_lesson_detail.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPracticeV1WordRepeatLessonDetail {
    /**
     * The request's only state is lessonId, so two requests are equal exactly when their lesson
     * ids match.
     */
    public static final class StudentPracticeV1WordRepeatLessonDetailRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * A fixed UID of 0 keeps serialized forms compatible only while the class stays unchanged
         * in a way Java serialization checks.
         */
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("lesson_id")

        public long lessonId;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8211, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8211, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // Any non-matching argument, null included, reaches Object.equals, which returns
                // false here because identity was already ruled out.
                if (!(obj instanceof StudentPracticeV1WordRepeatLessonDetailRequest)) {
                    return super.equals(obj);
                }
                return this.lessonId == ((StudentPracticeV1WordRepeatLessonDetailRequest) obj).lessonId;
            }
        }

        @Override
        public int hashCode() {
            // Matches Long.hashCode: lessonId 3 gives 3, and lessonId 2^32 gives 1 because its
            // high half 1 is XOR-ed into a low half of 0.
            return 0 + ((int) (this.lessonId ^ (this.lessonId >>> 32)));
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8212, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8212, new Class[0], Object.class);
            }
            // Succeeds because Cloneable is implemented; the single primitive field is copied by
            // value.
            return super.clone();
        }
    }

    public static final class StudentPracticeV1WordRepeatLessonDetailResponse implements Serializable, Cloneable {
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

        public Pb_StudentStudentCommon.StudentPracticeWordRepeatLessonDetail data;


        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8213, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8213, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPracticeV1WordRepeatLessonDetailResponse)) {
                    return super.equals(obj);
                }
                StudentPracticeV1WordRepeatLessonDetailResponse other = (StudentPracticeV1WordRepeatLessonDetailResponse) obj;
                // A null errTips or data equals only another null; otherwise errTips uses String
                // equality, and data relies on whatever equals the common detail type defines.
                return this.errNo == other.errNo && ((this.errTips == null ? other.errTips == null : this.errTips.equals(other.errTips)) && this.ts == other.ts && (this.data == null ? other.data == null : this.data.equals(other.data)));
            }
        }

        @Override
        public int hashCode() {
            int i = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8214, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8214, new Class[0], Integer.TYPE)).intValue();
            }
            // Each field is added and then multiplied by 31, so the order errNo, errTips, ts, data
            // matters; with all fields zero or null, the result is 0.
            int i2 = 0 + this.errNo;
            int hashCode = ((this.errTips == null ? 0 : this.errTips.hashCode()) + (i2 * 31)) * 31;
            int hashCode2 = (((int) (this.ts ^ (this.ts >>> 32))) + hashCode) * 31;
            if (this.data != null) {
                i = this.data.hashCode();
            }
            return hashCode2 + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8215, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8215, new Class[0], Object.class);
            }
            // The clone keeps the very same data instance, so edits made through either copy are
            // seen by both.
            return super.clone();
        }
    }
}
