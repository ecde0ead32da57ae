/*
 * Declares the messages for a single call: a request that carries one quiz id, a response that
 * carries an error number, an error text and a nested struct, and that struct with id, type,
 * content and attributes. Gson reads each field's JSON key from @SerializedName where one is given
 * and from the field name otherwise. Each class defines value equality over all of its fields, a
 * hash that matches it, and a shallow clone. Most methods first ask PatchProxy whether a redirect
 * is installed through the class's static changeQuickRedirect, and if so they return the
 * dispatched result instead of running the body.
 */
package com.bytedance.ex.student_class_v1_smart_prepare_questions_brow.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentClassV1SmartPrepareQuestionsBrow {
    public static final class StudentV1SmartPrepareQuestionsBrowRequest implements Serializable, Cloneable {
        /**
         * This field is static, so one value serves every instance. While PatchProxy.isSupport
         * reports no redirect through it, the method bodies below run as written.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The UID is fixed, so Java deserialization has no computed UID to compare. Any change to
         * the fields must still stay compatible with streams that were already written.
         */
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("quiz_id")
        public long quizId;

        /**
         * Two requests are equal when their quizId values match. The redirect check comes first,
         * so an installed redirect decides the result before the identity shortcut runs.
         */
        public boolean equals(Object object) {
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7490, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7490, new Class[]{Object.class}, Boolean.TYPE);
            } else if (object == this) {
                return true;
            } else {
                if (!(object instanceof StudentV1SmartPrepareQuestionsBrowRequest)) {
                    // Identity has already been ruled out, so Object.equals returns false here.
                    // The same path handles null, because instanceof is false for null.
                    return super.equals(object);
                }
                StudentV1SmartPrepareQuestionsBrowRequest request = (StudentV1SmartPrepareQuestionsBrowRequest) object;
                return this.quizId == request.quizId;
            }
        }

        public int hashCode() {
            // The long is folded the same way as Long.hashCode. For example, quizId 5 gives 5, and
            // quizId 4294967296 (1L<<32) gives (1<<32)^1, which truncates to 1. This method has no
            // redirect check.
            return 0 + ((int) (this.quizId ^ (this.quizId >>> 32)));
        }

        public Object clone() throws CloneNotSupportedException {
            // Object.clone copies the object shallowly, which is enough here because the only
            // field is a primitive.
            return (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7491, new Class[0], Object.class)) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7491, new Class[0], Object.class) : super.clone();
        }
    }

    public static final class StudentV1SmartPrepareQuestionsBrowResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 3)
        public StudentV1SmartPrepareQuestionsBrowStruct data;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        public boolean equals(Object object) {
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7492, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7492, new Class[]{Object.class}, Boolean.TYPE);
            } else if (object == this) {
                return true;
            } else {
                if (!(object instanceof StudentV1SmartPrepareQuestionsBrowResponse)) {
                    return super.equals(object);
                }
                StudentV1SmartPrepareQuestionsBrowResponse response = (StudentV1SmartPrepareQuestionsBrowResponse) object;
                // The cheap int comparison runs before the string and nested-struct checks. Any
                // field added to the class must be compared here and also hashed below.
                if (this.errNo != response.errNo) {
                    return false;
                }
                // The comparison is null-safe: two null texts match, but null never matches a
                // non-null text.
                if (this.errTips != null ? !this.errTips.equals(response.errTips) : response.errTips != null) {
                    return false;
                }
                return this.data != null ? this.data.equals(response.data) : response.data == null;
            }
        }

        public int hashCode() {
            int dataHash = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7493, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7493, new Class[0], Integer.TYPE);
            }
            // The hash uses the usual multiply-by-31 chain in the order errNo, errTips, data. For
            // example, errNo 1 with a null errTips and null data gives (1*31+0)*31+0 = 961.
            int result = (0 + this.errNo) * 31;
            int errTipsHash = this.errTips != null ? this.errTips.hashCode() : 0;
            result = (result + errTipsHash) * 31;
            if (this.data != null) {
                dataHash = this.data.hashCode();
            }
            return result + dataHash;
        }

        public Object clone() throws CloneNotSupportedException {
            // The clone shares the same data struct and errTips string with the original. Changing
            // a field of the cloned data also changes what the original sees.
            return (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7494, new Class[0], Object.class)) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7494, new Class[0], Object.class) : super.clone();
        }
    }

    public static final class StudentV1SmartPrepareQuestionsBrowStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 4)
        public String attributes;
        @e(id = 3)
        public String content;
        @e(id = 1)
        public long id;
        @e(id = 2)
        public long type;

        public boolean equals(Object object) {
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7495, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7495, new Class[]{Object.class}, Boolean.TYPE);
            } else if (object == this) {
                return true;
            } else {
                if (!(object instanceof StudentV1SmartPrepareQuestionsBrowStruct)) {
                    return super.equals(object);
                }
                StudentV1SmartPrepareQuestionsBrowStruct struct = (StudentV1SmartPrepareQuestionsBrowStruct) object;
                // The two primitive ids are compared first, then the two nullable strings, each of
                // which may be null on both sides.
                if (this.id != struct.id) {
                    return false;
                }
                if (this.type != struct.type) {
                    return false;
                }
                if (this.content != null ? !this.content.equals(struct.content) : struct.content != null) {
                    return false;
                }
                return this.attributes != null ? this.attributes.equals(struct.attributes) : struct.attributes == null;
            }
        }

        public int hashCode() {
            int attributesHash = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7496, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7496, new Class[0], Integer.TYPE);
            }
            // For example, id 1, type 2 and both strings null give 31, then (31+2)*31 = 1023, then
            // 1023*31 = 31713, plus 0 for attributes, for a total of 31713.
            int result = (0 + ((int) (this.id ^ (this.id >>> 32)))) * 31;
            result = (result + ((int) (this.type ^ (this.type >>> 32)))) * 31;
            int contentHash = this.content != null ? this.content.hashCode() : 0;
            result = (result + contentHash) * 31;
            if (this.attributes != null) {
                attributesHash = this.attributes.hashCode();
            }
            return result + attributesHash;
        }

        public Object clone() throws CloneNotSupportedException {
            // The clone is shallow, but every field is either a primitive or an immutable String,
            // so the copy is fully independent.
            return (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7497, new Class[0], Object.class)) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7497, new Class[0], Object.class) : super.clone();
        }
    }
}
