/*
 * Holds the message types for one call: a request with no fields, and a response with an error
 * number, error text and an EvalQuestionsStruct payload. Every method except the request's
 * hashCode first asks PatchProxy whether the shared static changeQuickRedirect hook has a patch
 * for it. If it does, the patched result is returned and the body below is skipped. Otherwise
 * clone is a shallow copy, and equals and hashCode compare the fields one by one, so equal
 * responses hash alike.
 */
package com.bytedance.ex.student_eval_v1_eval_subjective_questions_brow.proto;

import com.bytedance.ex.common.proto.EvalQuestionsStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Carries no state; it only groups the two static nested message classes.
 */
public final class Pb_StudentEvalV1EvalSubjectiveQuestionsBrow {
    public static final class StudentV1StudentEvalSubjectiveQuestionsBrowRequest implements Serializable, Cloneable {
        /**
         * Static, so one hook serves every instance; the method bodies below run only when
         * PatchProxy.isSupport reports no patch for that method.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        /**
         * Implements Cloneable, so super.clone copies the object rather than throwing; with no
         * fields, the copy differs from the original only by identity.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7657, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7657, new Class[0], Object.class);
            }
            return super.clone();
        }

        /**
         * Constant because the request has no fields; this stays consistent with equals, which
         * treats any two requests as equal.
         */
        public int hashCode() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7656, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7656, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            // For any other type, Object.equals is identity, and that is false here because the
            // obj == this case has already returned.
            if (!(obj instanceof StudentV1StudentEvalSubjectiveQuestionsBrowRequest)) {
                return super.equals(obj);
            }
            // With nothing to compare, each request equals every other request.
            return true;
        }
    }

    public static final class ParentV1StudentEvalSubjectiveQuestionsBrowResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        /**
         * Numeric error code, read and written as err_no in JSON through Gson.
         */
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        /**
         * Has no SerializedName, so Gson maps it under the field name data; it stays null when the
         * reply leaves it out.
         */
        @e(id = 3)
        public EvalQuestionsStruct data;

        /**
         * Object.clone is shallow, so the copy shares the same errTips string and the same data
         * object, and a change made to data through either one shows in both.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7655, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7655, new Class[0], Object.class);
            }
            return super.clone();
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7654, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7654, new Class[0], Integer.TYPE)).intValue();
            }
            // Standard 31-multiplier chain with 0 for a null field; for example errNo 3 with both
            // references null gives 3, then 93, then 2883.
            int _hash = 0;
            _hash = (31 * _hash) + this.errNo;
            _hash = (31 * _hash) + (this.errTips != null ? this.errTips.hashCode() : 0);
            return (31 * _hash) + (this.data != null ? this.data.hashCode() : 0);
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7653, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7653, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ParentV1StudentEvalSubjectiveQuestionsBrowResponse)) {
                return super.equals(obj);
            }
            ParentV1StudentEvalSubjectiveQuestionsBrowResponse that = (ParentV1StudentEvalSubjectiveQuestionsBrowResponse) obj;
            // The int is compared first, so a differing errNo returns false before any string or
            // payload comparison.
            if (this.errNo != that.errNo) {
                return false;
            }
            // Null-safe: two null errTips count as a match, and only then is data compared under
            // the same rule; any mismatch falls through to false.
            if (this.errTips == null ? that.errTips == null : this.errTips.equals(that.errTips)) {
                return this.data == null ? that.data == null : this.data.equals(that.data);
            }
            return false;
        }
    }
}
