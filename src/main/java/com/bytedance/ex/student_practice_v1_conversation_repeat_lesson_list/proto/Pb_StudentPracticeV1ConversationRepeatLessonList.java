/*
 * Plain data holders for the exchange that lists conversation repeat lessons for one unit: the
 * request names a level type, a level number and a unit number, and the response returns an error
 * number, error text, a timestamp and a common lesson-list payload. Gson uses the snake_case names
 * from @SerializedName, falling back to field names for ts and data. Every method except the
 * request's hashCode first asks PatchProxy, through the class-wide static changeQuickRedirect,
 * whether a replacement is installed, and returns the dispatched value when it is.
 */
package com.bytedance.ex.student_practice_v1_conversation_repeat_lesson_list.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPracticeV1ConversationRepeatLessonList {
    /**
     * Request identified by three int coordinates, and all three take part in equality and
     * hashing, so changing any of them changes which cached or compared request it matches.
     */
    public static final class StudentPracticeV1ConversationRepeatLessonListRequest implements Serializable, Cloneable {
        /**
         * One static redirect per class, read by every instance's equals and clone.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Fixed at 0 so the serialized form's id does not drift when fields are added or
         * reordered.
         */
        private static final long serialVersionUID = 0;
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
        public boolean equals(Object o) {
            // A patched implementation, if PatchProxy reports one, decides equality and the field
            // checks below never run.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8158, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8158, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else if (!(o instanceof StudentPracticeV1ConversationRepeatLessonListRequest)) {
                // Reached for null or any other type; Object.equals is identity, which has already
                // failed, so the result is false.
                return super.equals(o);
            } else {
                StudentPracticeV1ConversationRepeatLessonListRequest other = (StudentPracticeV1ConversationRepeatLessonListRequest) o;
                // Fields are compared in declaration order and the first mismatch returns false
                // without checking the rest.
                return this.levelType != other.levelType ? false : (this.levelNo != other.levelNo ? false : this.unitNo == other.unitNo);
            }
        }

        @Override
        public int hashCode() {
            // Combines the fields in the same order as equals with multiplier 31; levelType 1,
            // levelNo 2, unitNo 3 gives 1, then 33, then 1026. There is no PatchProxy check here,
            // unlike equals.
            int result = 0;
            result = result * 31 + this.levelType;
            result = result * 31 + this.levelNo;
            result = result * 31 + this.unitNo;
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8159, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8159, new Class[0], Object.class);
            } else {
                // Shallow copy via Object.clone; with only int fields, the clone is fully
                // independent of the original.
                return super.clone();
            }
        }
    }

    /**
     * Response wrapper: errNo and errTips describe the outcome, ts is a long value, and data holds
     * the lesson list.
     */
    public static final class StudentPracticeV1ConversationRepeatLessonListResponse implements Serializable, Cloneable {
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
        public Pb_StudentStudentCommon.StudentPracticeConversationRepeatLessonList data;

        @Override
        public boolean equals(Object o) {
            // Returns the patched result when a replacement for equals is installed.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8160, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8160, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else if (!(o instanceof StudentPracticeV1ConversationRepeatLessonListResponse)) {
                return super.equals(o);
            } else {
                StudentPracticeV1ConversationRepeatLessonListResponse other = (StudentPracticeV1ConversationRepeatLessonListResponse) o;
                // All four fields must match; errTips and data are compared null-safely, so a
                // response with null data equals only another with null data.
                return this.errNo != other.errNo ? false : (this.errTips != null ? this.errTips.equals(other.errTips) : other.errTips == null) && this.ts == other.ts && (this.data == null ? other.data == null : this.data.equals(other.data));
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8161, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8161, new Class[0], Integer.TYPE);
            }
            int initial = 0;
            // Starts from 0 and folds errNo then errTips, with a null errTips contributing 0,
            // before ts and data are mixed in with the same multiplier.
            int result = (initial * 31 + this.errNo) * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            // The long ts is reduced to an int by XOR-ing its upper and lower 32 bits.
            result = result * 31 + (int) (this.ts ^ this.ts >>> 32);
            result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8162, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8162, new Class[0], Object.class);
            } else {
                // The clone shares its data and errTips references with the original, since
                // Object.clone copies only field values.
                return super.clone();
            }
        }
    }
}
