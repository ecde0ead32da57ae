/*
 * Holds the value types for submitting audio to an evaluation session: a request with a session
 * id, a sequence number, an audio payload string and an audio type, and a response with an error
 * number, error tips, a timestamp and a nested data object holding star, score, session id and
 * sequence number. Fields are public and keyed for Gson by SerializedName where one is given. Each
 * type writes equals, hashCode and clone over the same set of fields, and every one of these
 * methods first defers to PatchProxy through the static changeQuickRedirect when a replacement is
 * dispatched. The response's equals and hashCode call into the nested data object's own methods.
 */
package com.bytedance.ex.student_practice_v1_edu_audio_evaluation_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPracticeV1EduAudioEvaluationSubmit {

    public static final class StudentPracticeV1EduAudioEvaluationSubmitData implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        /**
         * score and star have no SerializedName, so Gson keys them by their field names; seqNo and
         * sessionId use the snake_case keys below.
         */
        @e(id=2)
        public int score;
        @e(id=1)
        public int star;
        @e(id=4)
        @SerializedName("seq_no")
        public int seqNo;
        @e(id=3)
        @SerializedName("session_id")
        public String sessionId;
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8195, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8195, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentPracticeV1EduAudioEvaluationSubmitData)) {
                return super.equals(o);
            }
            StudentPracticeV1EduAudioEvaluationSubmitData other = (StudentPracticeV1EduAudioEvaluationSubmitData) o;
            // Compares star, score, sessionId and seqNo in the same order hashCode folds them, so
            // the two methods stay consistent as long as both are changed together.
            if (this.star != other.star) {
                return false;
            }
            if (this.score != other.score) {
                return false;
            }
            if (this.sessionId != null ? !this.sessionId.equals(other.sessionId) : other.sessionId != null) {
                return false;
            }
            if (this.seqNo != other.seqNo) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8196, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8196, new Class[0], Integer.TYPE)).intValue();
            }
            // Each step multiplies by 31 and adds the next field: star 3, score 90, sessionId
            // null, seqNo 1 gives 3, then 3*31+90 = 183, then 183*31+0 = 5673, then 5673*31+1 =
            // 175864.
            int result = 0;
            int result2 = (result * 31) + this.star;
            int result3 = (result2 * 31) + this.score;
            int result4 = ((result3 * 31) + (this.sessionId != null ? this.sessionId.hashCode() : 0));
            return (result4 * 31) + this.seqNo;
        }

        
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8197, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8197, new Class[0], Object.class);
            }
            // Every field is either a primitive or an immutable String, so the shallow copy
            // behaves as a fully independent object.
            return super.clone();
        }
    }

    public static final class StudentPracticeV1EduAudioEvaluationSubmitRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        /**
         * The JSON key is AudioData, capitalized, unlike the snake_case keys of the other fields;
         * Gson matches keys case-sensitively, so the payload must use this exact spelling.
         */
        @e(id=3)
        @SerializedName("AudioData")
        public String audioData;
        @e(id=4)
        @SerializedName("audio_type")
        public int audioType;
        @e(id=2)
        @SerializedName("seq_no")
        public int seqNo;
        @e(id=1)
        @SerializedName("session_id")
        public String sessionId;
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8198, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8198, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentPracticeV1EduAudioEvaluationSubmitRequest)) {
                return super.equals(o);
            }
            StudentPracticeV1EduAudioEvaluationSubmitRequest other = (StudentPracticeV1EduAudioEvaluationSubmitRequest) o;
            // Both equals and hashCode walk the whole audioData string, so their cost grows with
            // the length of the audio payload.
            if (this.sessionId != null ? !this.sessionId.equals(other.sessionId) : other.sessionId != null) {
                return false;
            }
            if (this.seqNo != other.seqNo) {
                return false;
            }
            if (this.audioData != null ? !this.audioData.equals(other.audioData) : other.audioData != null) {
                return false;
            }
            if (this.audioType != other.audioType) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8199, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8199, new Class[0], Integer.TYPE)).intValue();
            }
            int result = 0;
            // Folds sessionId, then seqNo, then multiplies by 31 again ahead of audioData: with
            // sessionId null and seqNo 2 this gives (0*31+0)*31+2 = 2, then 2*31 = 62.
            int result2 = ((((result * 31) + (this.sessionId != null ? this.sessionId.hashCode() : 0)) * 31) + this.seqNo) * 31;
            int result3 = ((result2 + (this.audioData != null ? this.audioData.hashCode() : 0)) * 31);
            // Continuing the example with audioData null and audioType 1: 62+0 = 62, 62*31 = 1922,
            // and 1922+1 = 1923.
            return (result3 + this.audioType);
        }

        
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8200, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8200, new Class[0], Object.class);
            }
            // All fields are primitives or Strings, so the shallow Object.clone copy shares
            // nothing that can change.
            return super.clone();
        }
    }

    public static final class StudentPracticeV1EduAudioEvaluationSubmitResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        /**
         * Gson keys this by the field name data; a null value equals only another null here and
         * contributes 0 to the hash.
         */
        @e(id=4)
        public StudentPracticeV1EduAudioEvaluationSubmitData data;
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
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8201, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8201, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentPracticeV1EduAudioEvaluationSubmitResponse)) {
                return super.equals(o);
            }
            StudentPracticeV1EduAudioEvaluationSubmitResponse other = (StudentPracticeV1EduAudioEvaluationSubmitResponse) o;
            // Checks errNo, errTips, ts and then the nested data, the same order hashCode uses,
            // returning false at the first mismatch.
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
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8202, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8202, new Class[0], Integer.TYPE)).intValue();
            }
            int result = 0;
            int result2 = (result * 31) + this.errNo;
            int result3 = ((result2 * 31) + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            // Mixes in the long timestamp as its high half XOR its low half, the same fold
            // Long.hashCode uses; the running int product can overflow and wraps without error.
            int result4 = ((result3 + ((int) (this.ts ^ (this.ts >>> 32)))) * 31);
            int result5 = (result4 + (this.data != null ? this.data.hashCode() : 0));
            return result5;
        }

        
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8203, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8203, new Class[0], Object.class);
            }
            // Shallow copy: the clone and the original refer to the same data object, so a caller
            // that needs them independent must also clone data.
            return super.clone();
        }
    }
}
