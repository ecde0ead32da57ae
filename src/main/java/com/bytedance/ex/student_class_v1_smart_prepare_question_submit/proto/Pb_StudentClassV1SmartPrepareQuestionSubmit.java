/*
 * Defines a request of four long values, questionId, eyClassId, isRight and answerCount, and a
 * response with an error number and error tips, with Gson keys set through SerializedName and ids
 * set in the e annotation. Each type has equals and hashCode over all of its fields in declaration
 * order, plus a shallow clone. Equals and clone in both types, and the response's hashCode, first
 * let Robust's PatchProxy hand the call to an installed patch via changeQuickRedirect. The
 * request's hashCode computes its value directly, with no patch check.
 */
package com.bytedance.ex.student_class_v1_smart_prepare_question_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentClassV1SmartPrepareQuestionSubmit {
    /**
     * Four public mutable long fields, so an instance used as a hash key must not be changed while
     * it is stored.
     */
    public static final class StudentV1SmartPrepareQuestionSubmitRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @e(id = 1)
        @SerializedName("question_id")
        public long questionId;

        @e(id = 2)
        @SerializedName("ey_class_id")
        public long eyClassId;

        /**
         * Held as a long and compared by exact value, so equals and hashCode treat any two
         * different numbers as different requests.
         */
        @e(id = 3)
        @SerializedName("is_right")
        public long isRight;

        @e(id = 4)
        @SerializedName("answer_count")
        public long answerCount;

        public StudentV1SmartPrepareQuestionSubmitRequest() {
        }

        @Override
        public boolean equals(Object o) {
            // With a patch active, its result replaces every comparison below.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7485, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7485, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else if (!(o instanceof StudentV1SmartPrepareQuestionSubmitRequest)) {
                return super.equals(o);
            } else {
                StudentV1SmartPrepareQuestionSubmitRequest request = (StudentV1SmartPrepareQuestionSubmitRequest) o;
                // Fields are compared in declaration order, and the first mismatch returns false;
                // answerCount alone decides the result once the other three match.
                if (this.questionId != request.questionId) {
                    return false;
                } else if (this.eyClassId != request.eyClassId) {
                    return false;
                } else if (this.isRight != request.isRight) {
                    return false;
                } else {
                    return this.answerCount == request.answerCount;
                }
            }
        }

        @Override
        public int hashCode() {
            // Each long is folded as value ^ (value >>> 32) before mixing with 31; a questionId of
            // -1 folds to (int)0xFFFFFFFF00000000 = 0, the same contribution as 0, so such
            // requests hash alike yet stay unequal.
            int result = 0;
            result = 31 * result + (int) (this.questionId ^ this.questionId >>> 32);
            result = 31 * result + (int) (this.eyClassId ^ this.eyClassId >>> 32);
            result = 31 * result + (int) (this.isRight ^ this.isRight >>> 32);
            result = 31 * result + (int) (this.answerCount ^ this.answerCount >>> 32);
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            // All fields are primitives, so the shallow Object.clone result shares no state with
            // the original.
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7486, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7486, new Class[0], Object.class) : super.clone();
        }
    }

    /**
     * The same errNo and errTips layout as the other responses, with its own changeQuickRedirect
     * slot that its three methods consult.
     */
    public static final class StudentV1SmartPrepareQuestionSubmitResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        public StudentV1SmartPrepareQuestionSubmitResponse() {
        }

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7487, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7487, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else if (!(o instanceof StudentV1SmartPrepareQuestionSubmitResponse)) {
                // Null or another type reaches Object.equals, which returns false here since
                // identity was already checked.
                return super.equals(o);
            } else {
                StudentV1SmartPrepareQuestionSubmitResponse response = (StudentV1SmartPrepareQuestionSubmitResponse) o;
                if (this.errNo != response.errNo) {
                    return false;
                } else {
                    // Two null errTips compare equal, while null against a string compares
                    // unequal.
                    if (this.errTips != null) {
                        if (!this.errTips.equals(response.errTips)) {
                            return false;
                        }
                    } else if (response.errTips != null) {
                        return false;
                    }

                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7488, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7488, new Class[0], Integer.TYPE);
            } else {
                // Mixes errNo and the errTips hash with 31; for errNo 0 and a null errTips, the
                // result is 0.
                int result = 0;
                result = 31 * result + this.errNo;
                result = 31 * result + (this.errTips == null ? 0 : this.errTips.hashCode());
                return result;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            // Copies errNo and the errTips reference; the shared String is immutable, so the copy
            // can be changed independently.
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7489, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7489, new Class[0], Object.class) : super.clone();
        }
    }
}
