/*
 * Holds three plain value types for an init call: a request with two long ids, a response envelope
 * with an error code, error text, a timestamp and a nested data object, and that data object
 * carrying one session id string. Each type has public mutable fields, with Gson @SerializedName
 * keys on most of them, and hand-written equals, hashCode and clone. Every one of these methods
 * except the request's hashCode first asks PatchProxy whether it is supported. If it is, the
 * method returns the dispatched result instead of running its own body.
 */
package com.bytedance.ex.student_practice_v2_word_repeat_audio_evaluation_init.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPracticeV2WordRepeatAudioEvaluationInit {
    /**
     * Nested payload of the init response; equality and hash depend on sessionId alone, so two
     * instances with the same id string, or both null, compare equal and hash alike.
     */
    public static final class StudentPracticeV2WordRepeatAudioEvaluationInitData implements Serializable, Cloneable {
        // 会话 Id
        @e(id = 1)
        @SerializedName("session_id")
        public String sessionId;

        /**
         * Pinned so the serialized form keeps one version id even when fields are added or
         * removed.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Static hook handed to every PatchProxy call in this class; it is one value for all
         * instances, not per object.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean equals(Object o) {
            // Each method passes its own distinct constant (8282 here) plus its argument and
            // return types; when isSupport is true, the boxed result is unwrapped and returned,
            // and the code below never runs.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8282, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8282, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentPracticeV2WordRepeatAudioEvaluationInitData)) {
                    // The class extends Object, so this is an identity check that returns false,
                    // because o == this was already ruled out; a null argument also ends here.
                    return super.equals(o);
                }
                StudentPracticeV2WordRepeatAudioEvaluationInitData other = (StudentPracticeV2WordRepeatAudioEvaluationInitData) o;
                // Null-safe comparison: null equals only null, otherwise String.equals decides.
                return this.sessionId == null ? other.sessionId == null : this.sessionId.equals(other.sessionId);
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8283, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8283, new Class[0], Integer.TYPE)).intValue();
            }
            int result = 0;
            // Gives 0 for a null id and the string's hash otherwise, which keeps equal objects
            // hashing alike.
            return result + (this.sessionId == null ? 0 : this.sessionId.hashCode());
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8284, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8284, new Class[0], Object.class);
            }
            // Object.clone makes a field-by-field copy; Cloneable is implemented, so it does not
            // throw here, and the String field is immutable anyway.
            return super.clone();
        }
    }

    public static final class StudentPracticeV2WordRepeatAudioEvaluationInitResponse implements Serializable, Cloneable {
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
        public StudentPracticeV2WordRepeatAudioEvaluationInitData data;

        private static final long serialVersionUID = 0L;
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8287, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8287, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentPracticeV2WordRepeatAudioEvaluationInitResponse)) {
                    return super.equals(o);
                }
                StudentPracticeV2WordRepeatAudioEvaluationInitResponse other = (StudentPracticeV2WordRepeatAudioEvaluationInitResponse) o;
                // Fields are compared in declaration order, primitives by value and errTips
                // null-safely, returning at the first difference.
                if (this.errNo != other.errNo) {
                    return false;
                }
                if (this.errTips == null ? other.errTips != null : !this.errTips.equals(other.errTips)) {
                    return false;
                }
                if (this.ts != other.ts) {
                    return false;
                }
                // Nested data is compared through the data class's equals, so in effect by its
                // sessionId.
                return this.data == null ? other.data == null : this.data.equals(other.data);
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8288, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8288, new Class[0], Integer.TYPE)).intValue();
            }
            // Each field is folded in with a multiplier of 31 in declaration order; for example,
            // errNo 1 with the other fields null or 0 gives 31, then 961, then 29791.
            int result = (0 + this.errNo) * 31;
            int hashCode = (result + (this.errTips == null ? 0 : this.errTips.hashCode())) * 31;
            // The long ts is reduced to an int by XORing its high and low 32 bits, the same value
            // Long.hashCode gives.
            return ((hashCode + ((int) (this.ts ^ (this.ts >>> 32)))) * 31) + (this.data == null ? 0 : this.data.hashCode());
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8289, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8289, new Class[0], Object.class);
            }
            // Shallow copy: the clone and the original point at the same data object, so changing
            // clone.data.sessionId also shows through the original.
            return super.clone();
        }
    }

    /**
     * Request for init: two long ids with snake-case JSON keys; two requests are equal exactly
     * when both ids match.
     */
    public static final class StudentPracticeV2WordRepeatAudioEvaluationInitRequest implements Serializable, Cloneable {
        // 课节Id
        @e(id = 1)
        @SerializedName("lesson_id")
        public long lessonId;

        // 资源Id
        @e(id = 2)
        @SerializedName("resource_id")
        public long resourceId;
        private static final long serialVersionUID = 0L;
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8285, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8285, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentPracticeV2WordRepeatAudioEvaluationInitRequest)) {
                    return super.equals(o);
                }
                StudentPracticeV2WordRepeatAudioEvaluationInitRequest other = (StudentPracticeV2WordRepeatAudioEvaluationInitRequest) o;
                if (this.lessonId != other.lessonId) {
                    return false;
                }
                // Both ids are primitives, so a plain == comparison is enough.
                return this.resourceId == other.resourceId;
            }
        }

        @Override
        public int hashCode() {
            // Example: lessonId 5 and resourceId 7 give 5*31+7 = 162; a lessonId of 2^32+1 folds
            // to 0 because its high and low halves are both 1.
            int result = (0 + ((int) (this.lessonId ^ (this.lessonId >>> 32)))) * 31;
            return result + ((int) (this.resourceId ^ (this.resourceId >>> 32)));
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8286, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8286, new Class[0], Object.class);
            }
            // Both fields are primitives, so the copy shares no state with the original.
            return super.clone();
        }
    }
}
