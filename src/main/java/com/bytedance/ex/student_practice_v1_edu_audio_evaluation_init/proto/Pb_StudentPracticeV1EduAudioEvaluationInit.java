/*
 * Holds the plain value types for an audio-evaluation init call: a request carrying text and an
 * audio type, and a response carrying an error number, error tips, a timestamp and a nested data
 * object with a session id. Each type keeps its public fields keyed for Gson by SerializedName
 * where one is given, and implements equals, hashCode and clone over those same fields. Every one
 * of these methods first asks the Robust PatchProxy, through the class's static
 * changeQuickRedirect, whether a replacement applies, and if so returns the dispatched result
 * instead of running its own body.
 */
package com.bytedance.ex.student_practice_v1_edu_audio_evaluation_init.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPracticeV1EduAudioEvaluationInit {

    public static final class StudentPracticeV1EduAudioEvaluationInitData implements Serializable, Cloneable {
        /**
         * Static and shared by all instances, and handed to PatchProxy at the start of every
         * method in this type; nothing in this class assigns it.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        /**
         * Gson reads and writes this under the key session_id; null is allowed and counts as equal
         * only to another null in equals and as 0 in hashCode.
         */
        @e(id=1)
        @SerializedName("session_id")
        public String sessionId;
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8186, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8186, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            // A non-instance falls through to Object.equals, which compares identity; since the
            // identical case already returned true, this yields false, including for null.
            if (!(o instanceof StudentPracticeV1EduAudioEvaluationInitData)) {
                return super.equals(o);
            }
            StudentPracticeV1EduAudioEvaluationInitData other = (StudentPracticeV1EduAudioEvaluationInitData) o;
            // Null-safe string comparison: two nulls match, while a null on one side and a value
            // on the other do not.
            if (this.sessionId != null ? !this.sessionId.equals(other.sessionId) : other.sessionId != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8187, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8187, new Class[0], Integer.TYPE)).intValue();
            }
            // Starts at 0 and folds the single field with the usual 31 multiplier, so a null
            // sessionId hashes to 0 and any other value hashes to sessionId.hashCode() itself; it
            // uses exactly the field equals compares, so equal objects get equal hashes.
            int result = 0;
            int result2 = ((result * 31) + (this.sessionId != null ? this.sessionId.hashCode() : 0));
            return result2;
        }

        
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8188, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8188, new Class[0], Object.class);
            }
            // Object.clone makes a shallow field-by-field copy and does not throw here, because
            // the class implements Cloneable.
            return super.clone();
        }
    }

    public static final class StudentPracticeV1EduAudioEvaluationInitRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id=4)
        @SerializedName("audio_type")
        public int audioType;
        /**
         * No SerializedName here, so Gson uses the field name text as the JSON key.
         */
        @e(id=1)
        public String text;
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8189, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8189, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentPracticeV1EduAudioEvaluationInitRequest)) {
                return super.equals(o);
            }
            StudentPracticeV1EduAudioEvaluationInitRequest other = (StudentPracticeV1EduAudioEvaluationInitRequest) o;
            // text is compared before audioType; both fields must match, and they are the same two
            // fields hashCode folds.
            if (this.text != null ? !this.text.equals(other.text) : other.text != null) {
                return false;
            }
            if (this.audioType != other.audioType) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8190, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8190, new Class[0], Integer.TYPE)).intValue();
            }
            // Folds text, then audioType, so with text null and audioType 2 the hash is 0*31+0 =
            // 0, then 0*31+2 = 2; with text "a" (hash 97) and audioType 1 it is 97*31+1 = 3008.
            int result = 0;
            int result2 = ((result * 31) + (this.text != null ? this.text.hashCode() : 0));
            return (result2 * 31) + this.audioType;
        }

        
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8191, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8191, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    public static final class StudentPracticeV1EduAudioEvaluationInitResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        /**
         * No SerializedName, so the JSON key is data; equals and hashCode delegate to the nested
         * type's own methods, and a null data equals only another null.
         */
        @e(id=4)
        public StudentPracticeV1EduAudioEvaluationInitData data;
        @e(id=1)
        @SerializedName("err_no")
        public int errNo;
        @e(id=2)
        @SerializedName("err_tips")
        public String errTips;
        /**
         * Serialized under the field name ts, since no SerializedName is given.
         */
        @e(id=3)
        public long ts;
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8192, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8192, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentPracticeV1EduAudioEvaluationInitResponse)) {
                return super.equals(o);
            }
            StudentPracticeV1EduAudioEvaluationInitResponse other = (StudentPracticeV1EduAudioEvaluationInitResponse) o;
            // Compares errNo, errTips, ts and data in the same order hashCode folds them; the
            // primitive checks cost least and can return false early.
            if (this.errNo != other.errNo) {
                return false;
            }
            if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
                return false;
            }
            if (this.ts != other.ts) {
                return false;
            }
            if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
                return false;
            }
            return true;

        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8193, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8193, new Class[0], Integer.TYPE)).intValue();
            }
            int result = 0;
            int result2 = (result * 31) + this.errNo;
            int result3 = ((result2 * 31) + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            // Folds the long into an int by XOR-ing its high and low halves: ts = 4294967301 has
            // high half 1 and low half 5, and 1 XOR 5 = 4, so 4 is the value mixed into the hash;
            // int arithmetic here wraps silently on overflow.
            int result4 = ((result3 + ((int) (this.ts ^ (this.ts >>> 32)))) * 31);
            int result5 = (result4 + (this.data != null ? this.data.hashCode() : 0));
            return result5;
        }

        
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8194, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8194, new Class[0], Object.class);
            }
            // The copy is shallow, so the clone shares the same data object and changing that
            // object's fields through one response is visible through the other.
            return super.clone();
        }
    }
}
