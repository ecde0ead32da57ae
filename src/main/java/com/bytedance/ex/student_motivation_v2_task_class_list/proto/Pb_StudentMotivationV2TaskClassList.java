/*
 * Holds the request and response value types for fetching a task class list. The request carries
 * no fields, while the response bundles an error number, error text and a
 * Pb_StudentStudentCommon.TaskClassListData payload. Both types are Serializable and Cloneable and
 * define value-based equals and hashCode, so instances with the same fields compare equal. Each
 * patchable method first asks PatchProxy whether a replacement is registered on the class's static
 * changeQuickRedirect, and if so returns that replacement's result.
 */
package com.bytedance.ex.student_motivation_v2_task_class_list.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentMotivationV2TaskClassList {

    /**
     * The class has no instance fields, so every instance equals every other and all hash to 0,
     * which keeps equals and hashCode consistent.
     */
    public static final class StudentV2TaskClassListRequest implements Serializable, Cloneable {
        /**
         * This field is static, so a patch installed here applies to every instance of the class
         * at once.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            // When PatchProxy reports a registered replacement for equals, its Boolean result is
            // unboxed and returned, and the comparison below is skipped.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7978, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7978, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentV2TaskClassListRequest)) {
                    // Here super is Object, so this is an identity check; obj == this has already
                    // failed, so it yields false, including for null.
                    return super.equals(obj);
                }
                StudentV2TaskClassListRequest studentV2TaskClassListRequest = (StudentV2TaskClassListRequest) obj;
                // With no fields to compare, any other StudentV2TaskClassListRequest counts as
                // equal.
                return true;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7979, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7979, new Class[0], Object.class);
            }
            // Object.clone makes a shallow field copy; the class declares Cloneable, so no
            // CloneNotSupportedException arises here.
            return super.clone();
        }

        /**
         * Returns a constant and does no PatchProxy check, which matches equals treating all
         * instances as equal.
         */
        public int hashCode() {
            return 0;
        }
    }

    public static final class StudentV2TaskClassListResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 3)
        public Pb_StudentStudentCommon.TaskClassListData data;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7980, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7980, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentV2TaskClassListResponse)) {
                    return super.equals(obj);
                }
                StudentV2TaskClassListResponse studentV2TaskClassListResponse = (StudentV2TaskClassListResponse) obj;
                // Fields are compared cheapest first: the int errNo, then errTips null-safely,
                // then data.
                if (this.errNo != studentV2TaskClassListResponse.errNo) {
                    return false;
                }
                if (this.errTips != null ? !this.errTips.equals(studentV2TaskClassListResponse.errTips) : studentV2TaskClassListResponse.errTips != null) {
                    return false;
                }
                // Comparing the payload is left to TaskClassListData's own equals; two null
                // payloads count as equal.
                if (this.data != null) {
                    return this.data.equals(studentV2TaskClassListResponse.data);
                }
                return studentV2TaskClassListResponse.data == null;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7981, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7981, new Class[0], Integer.TYPE)).intValue();
            }
            // A 31-multiplier fold over errNo, errTips and data, in that order, with null fields
            // contributing 0. For example, errNo 2 with null errTips and data gives
            // ((2)*31+0)*31+0 = 1922. Int overflow wraps silently.
            int i = (0 + this.errNo) * 31;
            int i2 = 0;
            int hashCode = (i + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            if (this.data != null) {
                i2 = this.data.hashCode();
            }
            return hashCode + i2;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7982, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7982, new Class[0], Object.class);
            }
            // This is a shallow copy, so the clone shares the same errTips string and data object
            // as the original; mutating data through one is visible from the other.
            return super.clone();
        }
    }
}
