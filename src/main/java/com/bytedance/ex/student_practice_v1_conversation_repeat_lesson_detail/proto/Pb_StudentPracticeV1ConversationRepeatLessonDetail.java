/*
 * Plain data holders for the exchange that fetches one conversation repeat lesson's detail: the
 * request carries only a lesson id, and the response carries an error number, error text, a
 * timestamp and a common detail object as its payload. Gson maps each field to the snake_case key
 * in its @SerializedName, and fields without one keep their Java names. Every method here except
 * the request's hashCode first asks PatchProxy, through the static changeQuickRedirect, whether a
 * replacement is installed, and returns the dispatched result instead of running its own body when
 * it is.
 */
package com.bytedance.ex.student_practice_v1_conversation_repeat_lesson_detail.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPracticeV1ConversationRepeatLessonDetail {
    /**
     * Request keyed by a single lesson id; two requests are equal exactly when their lessonId
     * values match.
     */
    public static final class StudentPracticeV1ConversationRepeatLessonDetailRequest implements Serializable, Cloneable {
        /**
         * Static and shared by every instance, so a redirect set here affects all requests at once
         * and is consulted on each equals and clone call.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Pinned to 0 so Java serialization does not compute its own id from the class shape;
         * keeping it fixed keeps older serialized forms readable.
         */
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("lesson_id")
        public long lessonId;

        @Override
        public boolean equals(Object o) {
            // When PatchProxy reports a replacement for this method, its boxed Boolean is unboxed
            // and returned, and the comparison below is skipped.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8153, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8153, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else if (!(o instanceof StudentPracticeV1ConversationRepeatLessonDetailRequest)) {
                // The class extends Object directly, so super.equals is an identity test that is
                // already known to fail here; a null argument also lands here and yields false.
                return super.equals(o);
            } else {
                StudentPracticeV1ConversationRepeatLessonDetailRequest other = (StudentPracticeV1ConversationRepeatLessonDetailRequest) o;
                return this.lessonId != other.lessonId ? false : true;
            }
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit id into an int by XOR-ing its high and low halves, as Long.hashCode
            // does; for lessonId 0x100000002 the halves 1 and 2 give 3. This method skips the
            // PatchProxy check, so a patched equals could disagree with it.
            int result = 0;
            result += (int) (this.lessonId ^ this.lessonId >>> 32);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8154, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8154, new Class[0], Object.class);
            } else {
                // Object.clone makes a shallow field copy, and it cannot throw here because the
                // class implements Cloneable.
                return super.clone();
            }
        }
    }

    public static final class StudentPracticeV1ConversationRepeatLessonDetailResponse implements Serializable, Cloneable {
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
        /**
         * Compared and hashed through its own equals and hashCode, and a null payload is handled
         * explicitly in both.
         */
        @e(id = 4)
        public Pb_StudentStudentCommon.StudentPracticeConversationRepeatLessonDetail data;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8155, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8155, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else if (!(o instanceof StudentPracticeV1ConversationRepeatLessonDetailResponse)) {
                return super.equals(o);
            } else {
                StudentPracticeV1ConversationRepeatLessonDetailResponse other = (StudentPracticeV1ConversationRepeatLessonDetailResponse) o;
                // errNo is checked first and short-circuits; errTips and data are compared
                // null-safely, so two null values count as equal.
                return this.errNo != other.errNo ? false : (this.errTips != null ? this.errTips.equals(other.errTips) : other.errTips == null) && this.ts == other.ts && (this.data == null ? other.data == null : this.data.equals(other.data));
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8156, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8156, new Class[0], Integer.TYPE);
            }
            int initial = 0;
            // Standard 31-multiplier chain starting at 0, with null references contributing 0;
            // errNo 1, null errTips, ts 0 and null data give 31, then 961, then 29791.
            int result = (initial * 31 + this.errNo) * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            result = result * 31 + (int) (this.ts ^ this.ts >>> 32);
            result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8157, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8157, new Class[0], Object.class);
            } else {
                // The copy shares the same errTips and data references as the original, so
                // mutating the clone's data also changes the original's.
                return super.clone();
            }
        }
    }
}
