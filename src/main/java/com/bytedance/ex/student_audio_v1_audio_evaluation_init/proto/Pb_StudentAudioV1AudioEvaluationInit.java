/*
 * Four value classes are grouped here: a request carrying a text field, a response carrying errNo,
 * errTips, ts and a nested data object, and that data object, which holds only sessionId. Gson
 * maps the fields to JSON keys, using the Java name where no SerializedName is given. Each class
 * compares and hashes all of its own fields. The response delegates to the data class for the
 * nested part, so the two must stay consistent. Every method first lets PatchProxy run a
 * replacement, and clone makes shallow copies.
 */
package com.bytedance.ex.student_audio_v1_audio_evaluation_init.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentAudioV1AudioEvaluationInit {
    public static final class StudentAudioV1AudioEvaluationInitData implements Serializable, Cloneable {
        /**
         * Shared by all instances of this class and passed to each PatchProxy check in its
         * methods.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("session_id")
        public String sessionId;

        public boolean equals(Object o) {
            boolean sPatchFlag = PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7279, new Class[]{Object.class}, Boolean.TYPE);
            if (sPatchFlag) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7279, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentAudioV1AudioEvaluationInitData)) {
                return super.equals(o);
            }
            StudentAudioV1AudioEvaluationInitData other = (StudentAudioV1AudioEvaluationInitData) o;
            // Equality rests on sessionId alone: both null match, and a null on only one side does
            // not.
            if (this.sessionId != null ? !this.sessionId.equals(other.sessionId) : other.sessionId != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            boolean sPatchFlag = PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7280, new Class[0], Integer.TYPE);
            if (sPatchFlag) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7280, new Class[0], Integer.TYPE);
            }
            // The hash is just the sessionId hash, or 0 when sessionId is null, which agrees with
            // equals.
            return 0 + (this.sessionId != null ? this.sessionId.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            boolean sPatchFlag = PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7281, new Class[0], Object.class);
            if (sPatchFlag) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7281, new Class[0], Object.class);
            }
            // Shallow copy; the sessionId string is shared with the original.
            return super.clone();
        }
    }

    public static final class StudentAudioV1AudioEvaluationInitResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 4)
        public StudentAudioV1AudioEvaluationInitData data;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public long ts;

        public boolean equals(Object o) {
            boolean sPatchFlag = PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7285, new Class[]{Object.class}, Boolean.TYPE);
            if (sPatchFlag) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7285, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentAudioV1AudioEvaluationInitResponse)) {
                // The superclass is Object, so this identity test is already known to fail, and
                // other types compare unequal.
                return super.equals(o);
            }
            StudentAudioV1AudioEvaluationInitResponse other = (StudentAudioV1AudioEvaluationInitResponse) o;
            if (this.errNo != other.errNo) {
                return false;
            }
            if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
                return false;
            }
            if (this.ts != other.ts) {
                return false;
            }
            // A null data matches only another null data; otherwise the nested equals decides by
            // sessionId.
            if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            boolean sPatchFlag = PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7286, new Class[0], Integer.TYPE);
            if (sPatchFlag) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7286, new Class[0], Integer.TYPE);
            }
            int result = this.errNo + 0;
            int result2 = result * 31;
            // Mixing follows the equals order errNo, errTips, ts, data; for example errNo=2,
            // errTips=null gives 31*(2*31+0) = 1922.
            int result3 = 31 * (result2 + (this.errTips != null ? this.errTips.hashCode() : 0));
            int result4 = result3 + ((int) (this.ts ^ (this.ts >>> 32)));
            // Continuing the example with ts=1, result4 is 1923, and a null data yields 31*1923 =
            // 59613.
            return (31 * result4) + (this.data != null ? this.data.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            boolean sPatchFlag = PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7287, new Class[0], Object.class);
            if (sPatchFlag) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7287, new Class[0], Object.class);
            }
            // Shallow copy: the clone shares the same data object, so setting sessionId through
            // the copy also changes what the original sees.
            return super.clone();
        }
    }

    public static final class StudentAudioV1AudioEvaluationInitRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        public String text;

        public boolean equals(Object o) {
            boolean sPatchFlag = PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7282, new Class[]{Object.class}, Boolean.TYPE);
            if (sPatchFlag) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7282, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof StudentAudioV1AudioEvaluationInitRequest)) {
                return super.equals(o);
            }
            StudentAudioV1AudioEvaluationInitRequest other = (StudentAudioV1AudioEvaluationInitRequest) o;
            // Two requests are equal when their text values are both null or equal strings.
            if (this.text != null ? !this.text.equals(other.text) : other.text != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            boolean sPatchFlag = PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7283, new Class[0], Integer.TYPE);
            if (sPatchFlag) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7283, new Class[0], Integer.TYPE);
            }
            // The hash is the text hash, or 0 for a null text.
            return 0 + (this.text != null ? this.text.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            boolean sPatchFlag = PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7284, new Class[0], Object.class);
            if (sPatchFlag) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7284, new Class[0], Object.class);
            }
            // Shallow copy; the text string is shared with the original.
            return super.clone();
        }
    }
}
