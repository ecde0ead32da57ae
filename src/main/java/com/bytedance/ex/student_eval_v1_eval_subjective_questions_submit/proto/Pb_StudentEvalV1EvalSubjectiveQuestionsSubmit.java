/*
 * Defines the submit call's request, which carries an eval id and a result string, and its
 * response, which carries error number, error text in two fields, and a long ts. Gson field names
 * come from SerializedName where one is given; result and ts keep their Java names. Each method
 * first lets PatchProxy run a patch registered on the static changeQuickRedirect hook and returns
 * its value. Otherwise it falls back to a shallow clone or to field-by-field equality and a
 * matching 31-multiplier hash.
 */
package com.bytedance.ex.student_eval_v1_eval_subjective_questions_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Only a namespace for the two nested message types; it has no fields or methods of its own.
 */
public final class Pb_StudentEvalV1EvalSubjectiveQuestionsSubmit {
    public static final class StudentV1StudentEvalSubjectiveQuestionsSubmitRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        /**
         * Sent as eval_id; as a primitive it defaults to 0 when unset, so a request built without
         * it still serializes with 0.
         */
        @e(id = 1)
        @SerializedName("eval_id")
        public int evalId;
        /**
         * No SerializedName, so the JSON key is result; null is allowed, and both equals and
         * hashCode handle it.
         */
        @e(id = 2)
        public String result;

        /**
         * A shallow copy: the clone and the original point at the same result string, which is
         * harmless because String is immutable.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7663, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7663, new Class[0], Object.class);
            }
            return super.clone();
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7662, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7662, new Class[0], Integer.TYPE)).intValue();
            }
            // For example evalId 7 with result null gives 31*0+7 = 7, then 31*7+0 = 217; any two
            // requests that are equal produce the same value.
            int _hash = 0;
            _hash = (31 * _hash) + this.evalId;
            return (31 * _hash) + (this.result != null ? this.result.hashCode() : 0);
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7661, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7661, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentV1StudentEvalSubjectiveQuestionsSubmitRequest)) {
                return super.equals(obj);
            }
            StudentV1StudentEvalSubjectiveQuestionsSubmitRequest that = (StudentV1StudentEvalSubjectiveQuestionsSubmitRequest) obj;
            // The primitive id is checked first, so requests for different evaluations are
            // rejected without touching result.
            if (this.evalId != that.evalId) {
                return false;
            }
            // Two null results are equal; a null result never equals a non-null one, which matches
            // the 0 that hashCode uses for null.
            return this.result == null ? that.result == null : this.result.equals(that.result);
        }
    }

    /**
     * Unlike the other responses here, this one carries no payload object, only status fields and
     * ts.
     */
    public static final class ParentV1StudentEvalSubjectiveQuestionsSubmitResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        /**
         * Sent as err_tips_en; it is kept apart from errTips, and both take part in equals and
         * hashCode.
         */
        @e(id = 3)
        @SerializedName("err_tips_en")
        public String errTipsEn;
        /**
         * Primitive, so it reads 0 when the reply omits it; equals compares it with ==.
         */
        @e(id = 4)
        public long ts;

        /**
         * All fields are primitives or Strings, so the shallow copy from Object.clone leaves no
         * shared mutable state.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7660, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7660, new Class[0], Object.class);
            }
            return super.clone();
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7659, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7659, new Class[0], Integer.TYPE)).intValue();
            }
            int _hash = 0;
            _hash = (31 * _hash) + this.errNo;
            _hash = (31 * _hash) + (this.errTips != null ? this.errTips.hashCode() : 0);
            _hash = (31 * _hash) + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
            // Folds the 64-bit ts into an int by XOR of its high and low halves, the same way
            // Long.hashCode does; ts 5 yields 5, and ts 1L<<32 yields 1.
            return (31 * _hash) + ((int) (this.ts ^ (this.ts >>> 32)));
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7658, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7658, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ParentV1StudentEvalSubjectiveQuestionsSubmitResponse)) {
                return super.equals(obj);
            }
            ParentV1StudentEvalSubjectiveQuestionsSubmitResponse that = (ParentV1StudentEvalSubjectiveQuestionsSubmitResponse) obj;
            // Fields are checked in the same order that hashCode combines them, and the first
            // mismatch returns false.
            if (this.errNo != that.errNo) {
                return false;
            }
            // A null on one side and a value on the other is a mismatch, while two nulls pass on
            // to the next check.
            if (this.errTips == null ? that.errTips != null : !this.errTips.equals(that.errTips)) {
                return false;
            }
            if (this.errTipsEn == null ? that.errTipsEn != null : !this.errTipsEn.equals(that.errTipsEn)) {
                return false;
            }
            // The last field decides the result once every earlier field has matched.
            return this.ts == that.ts;
        }
    }
}
