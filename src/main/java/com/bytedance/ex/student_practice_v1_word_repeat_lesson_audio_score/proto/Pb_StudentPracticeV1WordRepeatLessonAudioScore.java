/*
 * Defines plain data holders for one request/response exchange. The request carries two long ids,
 * and the response wraps an error code, error text, a long ts and a nested object holding one int
 * star. Each class gives value equality, a hash consistent with it, and a shallow clone. Before
 * running its own body, equals, clone and the response's hashCode ask the Robust PatchProxy
 * whether a replacement is registered through the class's static changeQuickRedirect, and return
 * that result if so.
 */
package com.bytedance.ex.student_practice_v1_word_repeat_lesson_audio_score.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Serves only as a namespace for the three nested message classes and has no members of its own.
 */
public final class Pb_StudentPracticeV1WordRepeatLessonAudioScore {
    public static final class StudentPracticeV1WordRepeatLessonAudioScoreRequest implements Serializable, Cloneable {
        /**
         * This static hook is shared by every instance and read by each PatchProxy check in this
         * class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Pinned to 0 so Java serialization does not derive a UID from the class shape; changing
         * it makes previously serialized instances fail to deserialize.
         */
        private static final long serialVersionUID = 0;
        /**
         * Written to and read from JSON under the key lesson_id; equality and hashing use it
         * together with resourceId.
         */
        @e(id = 1)
        @SerializedName("lesson_id")

        public long lessonId;

        @e(id = 2)
        @SerializedName("resource_id")

        public long resourceId;


        @Override
        public boolean equals(Object obj) {
            // If a patch is registered for this method, its boxed Boolean is unwrapped and
            // returned, and the field comparison below is skipped.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8206, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8206, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // Null or any other type falls to Object.equals, which compares identity and so
                // returns false, because obj == this has already failed.
                if (!(obj instanceof StudentPracticeV1WordRepeatLessonAudioScoreRequest)) {
                    return super.equals(obj);
                }
                StudentPracticeV1WordRepeatLessonAudioScoreRequest other = (StudentPracticeV1WordRepeatLessonAudioScoreRequest) obj;
                return this.lessonId == other.lessonId && this.resourceId == other.resourceId;
            }
        }

        @Override
        public int hashCode() {
            // Each long is folded to an int by XOR-ing its high and low halves, then combined as
            // lessonId*31 + resourceId; ids 5 and 7 give 5*31+7 = 162, and an id of -1 folds to 0
            // because its two halves cancel.
            return ((0 + ((int) (this.lessonId ^ (this.lessonId >>> 32)))) * 31) + ((int) (this.resourceId ^ (this.resourceId >>> 32)));
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8207, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8207, new Class[0], Object.class);
            }
            // Object.clone succeeds because the class implements Cloneable, and with only
            // primitive fields the copy shares nothing with the original.
            return super.clone();
        }
    }

    /**
     * Nested payload of the response; since the hash is just star, two objects with equal star
     * values always hash alike.
     */
    public static final class StudentPracticeV1WordRepeatLessonAudioScore implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)

        public int star;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8204, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8204, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPracticeV1WordRepeatLessonAudioScore)) {
                    return super.equals(obj);
                }
                StudentPracticeV1WordRepeatLessonAudioScore other = (StudentPracticeV1WordRepeatLessonAudioScore) obj;
                return this.star == other.star;
            }
        }

        @Override
        public int hashCode() {
            return 0 + this.star;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8205, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8205, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    public static final class StudentPracticeV1WordRepeatLessonAudioScoreResponse implements Serializable, Cloneable {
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

        public StudentPracticeV1WordRepeatLessonAudioScore data;


        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8208, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8208, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPracticeV1WordRepeatLessonAudioScoreResponse)) {
                    return super.equals(obj);
                }
                StudentPracticeV1WordRepeatLessonAudioScoreResponse other = (StudentPracticeV1WordRepeatLessonAudioScoreResponse) obj;
                // The errTips and data checks are null-safe: two nulls match, but a null and a
                // non-null do not, and a non-null data defers to the nested equals.
                return this.errNo == other.errNo && ((this.errTips == null ? other.errTips == null : this.errTips.equals(other.errTips)) && this.ts == other.ts && (this.data == null ? other.data == null : this.data.equals(other.data)));
            }
        }

        @Override
        public int hashCode() {
            int i = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8209, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8209, new Class[0], Integer.TYPE)).intValue();
            }
            // The hash is built as ((errNo*31 + h(errTips))*31 + h(ts))*31 + h(data), with null
            // giving 0; for errNo 1, null errTips, ts 0 and null data, it is 31, then 961, then
            // 29791.
            int i2 = 0 + this.errNo;
            int hashCode = ((this.errTips == null ? 0 : this.errTips.hashCode()) + (i2 * 31)) * 31;
            int hashCode2 = (((int) (this.ts ^ (this.ts >>> 32))) + hashCode) * 31;
            if (this.data != null) {
                i = this.data.hashCode();
            }
            return hashCode2 + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8210, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8210, new Class[0], Object.class);
            }
            // The copy is shallow, so it shares the same errTips string and the same data object;
            // changing clone.data.star also changes the original's data.
            return super.clone();
        }
    }
}
