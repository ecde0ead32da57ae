/*
 * Holds value types for a submit call: a request with a session id string, an audio string and an
 * int sequence number, and a response envelope with an error code, error text, a timestamp and a
 * nested data object. That data object holds a star count, a score, a session id and a sequence
 * number. All nine equals, hashCode and clone methods first ask PatchProxy whether they are
 * supported, each with its own constant, and return the dispatched result when it is. Otherwise,
 * equals compares every field, hashCode folds the fields with a multiplier of 31 in declaration
 * order, and clone makes a shallow Object copy. The session id uses the same "session_id" JSON key
 * as the data object of the init call.
 */
package com.bytedance.ex.student_practice_v2_word_repeat_audio_evaluation_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPracticeV2WordRepeatAudioEvaluationSubmit {
    public static final class StudentPracticeV2WordRepeatAudioEvaluationSubmitData implements Serializable, Cloneable {
        // 星级
        @e(id = 1)
        public int star;

        // 分数
        @e(id = 2)
        public int score;

        // 会话 Id
        @e(id = 3)
        @SerializedName("session_id")
        public String sessionId;

        // 序列号
        @e(id = 4)
        @SerializedName("seq_no")
        public int seqNo;

        /**
         * Pinned so the serialized form keeps one version id as fields change.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Static hook handed to every PatchProxy call in this class, one value shared by all
         * instances.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8290, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8290, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentPracticeV2WordRepeatAudioEvaluationSubmitData)) {
                    // The class extends Object, so this is an identity check that returns false,
                    // because o == this was already ruled out; a null argument also ends here.
                    return super.equals(o);
                }
                StudentPracticeV2WordRepeatAudioEvaluationSubmitData other = (StudentPracticeV2WordRepeatAudioEvaluationSubmitData) o;
                // Comparison order is star, score, sessionId, seqNo; the cheap int checks come
                // first and return early.
                if (this.star != other.star) {
                    return false;
                }
                if (this.score != other.score) {
                    return false;
                }
                // The session id is compared null-safely, and seqNo must match as well for the two
                // objects to be equal.
                return (this.sessionId == null ? other.sessionId == null : this.sessionId.equals(other.sessionId)) && this.seqNo == other.seqNo;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8291, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8291, new Class[0], Integer.TYPE)).intValue();
            }
            // Example: star 3, score 90, null sessionId and seqNo 2 give (3*31+90)*31 = 5673, then
            // 5673*31+2 = 175865.
            int result = (((0 + this.star) * 31) + this.score) * 31;
            return ((result + (this.sessionId == null ? 0 : this.sessionId.hashCode())) * 31) + this.seqNo;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8292, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8292, new Class[0], Object.class);
            }
            // All fields are ints or an immutable String, so the shallow copy is fully
            // independent.
            return super.clone();
        }
    }

    /**
     * Request for submit: audioData is carried as a single String, and two requests are equal only
     * when sessionId, audioData and seqNo all match.
     */
    public static final class StudentPracticeV2WordRepeatAudioEvaluationSubmitRequest implements Serializable, Cloneable {
        // 会话 Id
        @e(id = 1)
        @SerializedName("session_id")
        public String sessionId;

        // 音频
        @e(id = 2)
        @SerializedName("audio_data")
        public String audioData;

        // 序列号
        @e(id = 3)
        @SerializedName("seq_no")
        public int seqNo;
        private static final long serialVersionUID = 0L;
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8293, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8293, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentPracticeV2WordRepeatAudioEvaluationSubmitRequest)) {
                    // The class extends Object, so this returns false for null and other types,
                    // since identity was already tested.
                    return super.equals(o);
                }
                StudentPracticeV2WordRepeatAudioEvaluationSubmitRequest other = (StudentPracticeV2WordRepeatAudioEvaluationSubmitRequest) o;
                // A null sessionId matches only another null; otherwise String.equals decides.
                if (this.sessionId == null ? other.sessionId != null : !this.sessionId.equals(other.sessionId)) {
                    return false;
                }
                // audioData is compared the same null-safe way, and only then is seqNo checked.
                return (this.audioData == null ? other.audioData == null : this.audioData.equals(other.audioData)) && this.seqNo == other.seqNo;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8294, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8294, new Class[0], Integer.TYPE)).intValue();
            }
            // A null string contributes 0; for example, null sessionId, null audioData and seqNo 4
            // hash to 4.
            int result = 0 + (this.sessionId == null ? 0 : this.sessionId.hashCode());
            int result2 = (result * 31) + (this.audioData == null ? 0 : this.audioData.hashCode());
            return (result2 * 31) + this.seqNo;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8295, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8295, new Class[0], Object.class);
            }
            // Strings are immutable and seqNo is primitive, so the copy shares no mutable state.
            return super.clone();
        }
    }

    public static final class StudentPracticeV2WordRepeatAudioEvaluationSubmitResponse implements Serializable, Cloneable {
        // 错误码
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        // 错误信息
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        // 时间戳
        @e(id = 3)
        public long ts;

        // 返回参数
        @e(id = 4)
        public StudentPracticeV2WordRepeatAudioEvaluationSubmitData data;
        private static final long serialVersionUID = 0L;
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8296, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8296, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentPracticeV2WordRepeatAudioEvaluationSubmitResponse)) {
                    return super.equals(o);
                }
                StudentPracticeV2WordRepeatAudioEvaluationSubmitResponse other = (StudentPracticeV2WordRepeatAudioEvaluationSubmitResponse) o;
                // Fields are checked in declaration order, returning false at the first mismatch.
                if (this.errNo != other.errNo) {
                    return false;
                }
                if (this.errTips == null ? other.errTips != null : !this.errTips.equals(other.errTips)) {
                    return false;
                }
                if (this.ts != other.ts) {
                    return false;
                }
                // Nested data is compared with the data class's equals, so star, score, sessionId
                // and seqNo all have to match.
                return this.data == null ? other.data == null : this.data.equals(other.data);
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8297, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8297, new Class[0], Integer.TYPE)).intValue();
            }
            // Example: errNo 1 with every other field null or 0 gives 31, 961, then 29791.
            int result = (0 + this.errNo) * 31;
            int hashCode = (result + (this.errTips == null ? 0 : this.errTips.hashCode())) * 31;
            // ts is folded by XORing its high and low 32 bits, as Long.hashCode does, and the data
            // hash is added last.
            return ((hashCode + ((int) (this.ts ^ (this.ts >>> 32)))) * 31) + (this.data == null ? 0 : this.data.hashCode());
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8298, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8298, new Class[0], Object.class);
            }
            // Shallow copy: the clone shares the original's data object, so changing one's data
            // fields changes the other's.
            return super.clone();
        }
    }
}
