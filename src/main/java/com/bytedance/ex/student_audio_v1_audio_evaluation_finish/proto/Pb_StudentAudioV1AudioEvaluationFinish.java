/*
 * Two value classes are carried as a request and a response, each with public fields that Gson
 * maps to JSON keys through SerializedName. The request holds audioVid, star, score and sessionId,
 * and the response holds errNo, errTips and ts. Each class compares and hashes all of its own
 * fields, and makes shallow copies through clone. Every method first asks PatchProxy whether a
 * replacement is installed and returns that replacement's result if so. Each class shares only its
 * static changeQuickRedirect field between instances, and no method needs another to be called
 * first.
 */
package com.bytedance.ex.student_audio_v1_audio_evaluation_finish.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentAudioV1AudioEvaluationFinish {
    public static final class StudentAudioV1AudioEvaluationFinishResponse implements Serializable, Cloneable {
        /**
         * Shared by all instances of this class and passed to every PatchProxy check in its
         * methods.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Kept at zero; changing it makes Java serialization reject instances written with the old
         * value.
         */
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public long ts;

        public boolean equals(Object o) {
            // When PatchProxy reports a replacement for this method, the next line returns the
            // replacement's result and no field is compared; every method in both classes opens
            // with this guard.
            boolean sPatchFlag = PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7276, new Class[]{Object.class}, Boolean.TYPE);
            if (sPatchFlag) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7276, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentAudioV1AudioEvaluationFinishResponse)) {
                // The superclass is Object, so this is an identity test already known to fail:
                // null or any other type compares unequal.
                return super.equals(o);
            }
            StudentAudioV1AudioEvaluationFinishResponse other = (StudentAudioV1AudioEvaluationFinishResponse) o;
            if (this.errNo != other.errNo) {
                return false;
            }
            // Null-safe string test: two null values match, while a null on only one side does
            // not.
            if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
                return false;
            }
            if (this.ts != other.ts) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            boolean sPatchFlag = PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7277, new Class[0], Integer.TYPE);
            if (sPatchFlag) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7277, new Class[0], Integer.TYPE);
            }
            int result = this.errNo + 0;
            int result2 = result * 31;
            // The fields are mixed in the same order that equals checks them; errNo=1,
            // errTips=null, ts=0 gives 31*(1*31+0)+0 = 961, and ts is folded high half XOR low
            // half, so ts=2^32+2 adds 1^2 = 3.
            return (31 * (result2 + (this.errTips != null ? this.errTips.hashCode() : 0))) + ((int) (this.ts ^ (this.ts >>> 32)));
        }

        public Object clone() throws CloneNotSupportedException {
            boolean sPatchFlag = PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7278, new Class[0], Object.class);
            if (sPatchFlag) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7278, new Class[0], Object.class);
            }
            // Object.clone copies the two numbers and shares the errTips string with the original.
            return super.clone();
        }
    }

    public static final class StudentAudioV1AudioEvaluationFinishRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("audio_vid")
        public String audioVid;
        @e(id = 3)
        public int score;
        @e(id = 4)
        @SerializedName("session_id")
        public String sessionId;
        @e(id = 2)
        public int star;

        public boolean equals(Object o) {
            boolean sPatchFlag = PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7273, new Class[]{Object.class}, Boolean.TYPE);
            if (sPatchFlag) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7273, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentAudioV1AudioEvaluationFinishRequest)) {
                // As in the response class, this is an identity test already known to fail, so any
                // other type is unequal.
                return super.equals(o);
            }
            StudentAudioV1AudioEvaluationFinishRequest other = (StudentAudioV1AudioEvaluationFinishRequest) o;
            // Fields are compared in the order audioVid, star, score, sessionId, and hashCode
            // mixes them in that same order.
            if (this.audioVid != null ? !this.audioVid.equals(other.audioVid) : other.audioVid != null) {
                return false;
            }
            if (this.star != other.star) {
                return false;
            }
            if (this.score != other.score) {
                return false;
            }
            if (this.sessionId != null ? !this.sessionId.equals(other.sessionId) : other.sessionId != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            boolean sPatchFlag = PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7274, new Class[0], Integer.TYPE);
            if (sPatchFlag) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7274, new Class[0], Integer.TYPE);
            }
            int result = this.audioVid != null ? this.audioVid.hashCode() : 0;
            // Example: audioVid=null, star=2, score=5 gives ((0*31)+2)*31+5 = 67, and with
            // sessionId=null the result is 31*67 = 2077.
            int result2 = ((((result + 0) * 31) + this.star) * 31) + this.score;
            return (31 * result2) + (this.sessionId != null ? this.sessionId.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            boolean sPatchFlag = PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7275, new Class[0], Object.class);
            if (sPatchFlag) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7275, new Class[0], Object.class);
            }
            // Shallow copy: both strings are shared and star and score are copied.
            return super.clone();
        }
    }
}
