/*
 * Plain data holders for submitting progress in a conversation repeat lesson: the request
 * identifies the lesson and resource by long ids and the dialogue, node and user audio by strings,
 * and the response returns only an error number, error text and a timestamp, with no payload. Gson
 * maps fields through their @SerializedName keys, and ts keeps its own name. Every equals,
 * hashCode and clone here first asks PatchProxy, via the static changeQuickRedirect, whether a
 * replacement is installed, and returns the dispatched result instead of running the code below
 * when it is.
 */
package com.bytedance.ex.student_practice_v1_conversation_repeat_lesson_progress_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPracticeV1ConversationRepeatLessonProgressSubmit {
    /**
     * Progress report for one point in a dialogue; equality and hashing cover all five fields, so
     * two submissions differing only in userAudioId are distinct.
     */
    public static final class StudentPracticeV1ConversationRepeatLessonProgressSubmitRequest implements Serializable, Cloneable {
        /**
         * Static, so the redirect applies to every request instance and is consulted on each
         * equals, hashCode and clone call.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Explicitly 0, so Java serialization uses this fixed id rather than one computed from the
         * class structure.
         */
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("lesson_id")
        public long lessonId;
        @e(id = 2)
        @SerializedName("resource_id")
        public long resourceId;
        /**
         * String ids may be null; equals and hashCode both treat null as a distinct value rather
         * than failing on it.
         */
        @e(id = 3)
        @SerializedName("dialogue_id")
        public String dialogueId;
        @e(id = 4)
        @SerializedName("node_id")
        public String nodeId;
        @e(id = 5)
        @SerializedName("user_audio_id")
        public String userAudioId;

        @Override
        public boolean equals(Object o) {
            // A patched equals, if PatchProxy reports one, returns its boxed Boolean here and the
            // checks below are skipped.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8163, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8163, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else if (!(o instanceof StudentPracticeV1ConversationRepeatLessonProgressSubmitRequest)) {
                // Null or a foreign type reaches Object.equals, which compares identity and so
                // returns false after the check above.
                return super.equals(o);
            } else {
                StudentPracticeV1ConversationRepeatLessonProgressSubmitRequest other = (StudentPracticeV1ConversationRepeatLessonProgressSubmitRequest) o;
                // The two long ids are compared first and cheaply, and only when both match are
                // the three strings compared, each with null matching only null.
                return this.lessonId != other.lessonId ? false : (this.resourceId != other.resourceId ? false : ((this.dialogueId == null ? other.dialogueId == null : this.dialogueId.equals(other.dialogueId)) && (this.nodeId == null ? other.nodeId == null : this.nodeId.equals(other.nodeId)) && (this.userAudioId == null ? other.userAudioId == null : this.userAudioId.equals(other.userAudioId))));
            }
        }

        @Override
        public int hashCode() {
            // Returns the patched hash when a replacement is installed, which keeps hashCode in
            // step with a patched equals in this class.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8164, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8164, new Class[0], Integer.TYPE);
            }
            int result = 0;
            // lessonId is folded by XOR-ing its high and low halves; for 0x100000002 that gives 1
            // XOR 2 = 3.
            result += (int) (this.lessonId ^ this.lessonId >>> 32);
            // Operands are written in the opposite order from the line above, but XOR is
            // commutative, so this is the same halves fold; with lessonId 0x100000002 and
            // resourceId 5 the result so far is 3 * 31 + 5 = 98.
            result = result * 31 + ((int) (this.resourceId >>> 32 ^ this.resourceId));
            // Each null string contributes 0, so null and the empty string hash alike here, yet
            // equals still tells them apart.
            result = result * 31 + (this.dialogueId != null ? this.dialogueId.hashCode() : 0);
            result = result * 31 + (this.nodeId != null ? this.nodeId.hashCode() : 0);
            result = result * 31 + (this.userAudioId != null ? this.userAudioId.hashCode() : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8165, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8165, new Class[0], Object.class);
            } else {
                // Object.clone copies field values only; the clone shares the String instances,
                // which cannot be mutated.
                return super.clone();
            }
        }
    }

    /**
     * Acknowledgement for a progress submission: errNo and errTips report the outcome and ts is a
     * long value, with no data payload.
     */
    public static final class StudentPracticeV1ConversationRepeatLessonProgressSubmitResponse implements Serializable, Cloneable {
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

        @Override
        public boolean equals(Object o) {
            // Dispatches to a patched equals when PatchProxy reports one is installed.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8166, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8166, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else if (!(o instanceof StudentPracticeV1ConversationRepeatLessonProgressSubmitResponse)) {
                return super.equals(o);
            } else {
                StudentPracticeV1ConversationRepeatLessonProgressSubmitResponse other = (StudentPracticeV1ConversationRepeatLessonProgressSubmitResponse) o;
                // errNo is compared first, then errTips null-safely, then ts; any mismatch makes
                // the result false.
                return this.errNo != other.errNo ? false : (this.errTips != null ? this.errTips.equals(other.errTips) : other.errTips == null) && this.ts == other.ts;
            }
        }

        @Override
        public int hashCode() {
            // The patched hash is returned when a replacement is installed.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8167, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8167, new Class[0], Integer.TYPE);
            }
            int initial = 0;
            // Uses the same 31-multiplier chain as equals' field order; errNo 2 with null errTips
            // and ts 0 gives 62, then 1922.
            int result = (initial * 31 + this.errNo) * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            result = result * 31 + (int) (this.ts ^ this.ts >>> 32);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8168, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8168, new Class[0], Object.class);
            } else {
                // The shallow copy is complete here, because errTips is an immutable String and
                // the other fields are primitives.
                return super.clone();
            }
        }
    }
}
