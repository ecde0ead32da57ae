/*
 * Defines the request and response messages for browsing upgrade evaluation questions. The request
 * names a level by two ints, its type and its number. The response carries an error code, error
 * text and an EvalQuestionsStruct payload. Both classes expose public mutable fields, with
 * @SerializedName giving the snake_case JSON keys where present. equals, hashCode and clone each
 * consult PatchProxy first and return a patched result when one is installed. The exception is the
 * request's hashCode, which always runs its local body.
 */
package com.bytedance.ex.student_eval_v1_upgrade_eval_questions_brow.proto;

import com.bytedance.ex.common.proto.EvalQuestionsStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentEvalV1UpgradeEvalQuestionsBrow {
    public static final class StudentV1UpgradeEvalQuestionsResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public EvalQuestionsStruct data;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7724, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7724, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (o == this) return true;
            if (!(o instanceof StudentV1UpgradeEvalQuestionsResponse)) return super.equals(o);
            StudentV1UpgradeEvalQuestionsResponse other = (StudentV1UpgradeEvalQuestionsResponse) o;

            // All three fields must match, and data equality is delegated to
            // EvalQuestionsStruct.equals. Null references are compared null-safely.
            if (this.errNo != other.errNo) return false;
            if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) return false;
            if (this.data != null ? !this.data.equals(other.data) : other.data != null) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7725, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7725, new Class[0], Integer.TYPE);
            }
            int result = 0;
            // Negative codes carry through the arithmetic: errNo -1 with both references null
            // gives -1, -31, -961.
            result = 31 * result + this.errNo;
            result = 31 * result + (errTips != null ? errTips.hashCode() : 0);
            result = 31 * result + (data != null ? data.hashCode() : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7726, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7726, new Class[0], Object.class);
            }
            // The copy is shallow, so the clone holds the same data reference as the original.
            return super.clone();
        }
    }

    public static final class StudentV1UpgradeEvalQuestionsRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        /**
         * Both level fields default to 0 until set, and both take part in equals and hashCode.
         */
        @e(id = 1)
        @SerializedName("level_type")
        public int levelType;
        @e(id = 2)
        @SerializedName("level_no")
        public int levelNo;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7722, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7722, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (o == this) return true;
            // A non-request argument falls through to Object.equals, which is identity. That is
            // already ruled out above, so the result is false.
            if (!(o instanceof StudentV1UpgradeEvalQuestionsRequest)) return super.equals(o);
            StudentV1UpgradeEvalQuestionsRequest other = (StudentV1UpgradeEvalQuestionsRequest) o;

            if (this.levelType != other.levelType) return false;
            if (this.levelNo != other.levelNo) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // levelType 2 and levelNo 3 hash to 31*2 + 3 = 65. levelType 0 with levelNo 65 also
            // gives 65, so equal hashes do not imply equal requests.
            int result = 0;
            result = 31 * result + this.levelType;
            result = 31 * result + this.levelNo;
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7723, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7723, new Class[0], Object.class);
            }
            // Both fields are primitives, so the shallow copy from Object.clone is fully
            // independent of the original.
            return super.clone();
        }
    }
}
