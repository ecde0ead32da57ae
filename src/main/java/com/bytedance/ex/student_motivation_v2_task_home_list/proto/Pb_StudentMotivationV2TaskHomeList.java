/*
 * Supplies the request and response objects for the task home list: an empty request, and a
 * response that carries errNo, errTips and a Pb_StudentStudentCommon.TaskHomeListData payload.
 * Equality and hashing are field-by-field on the response and constant on the request. Every
 * equals and clone, and the response's hashCode, first lets a PatchProxy replacement registered on
 * the class's static changeQuickRedirect supply the result.
 */
package com.bytedance.ex.student_motivation_v2_task_home_list.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentMotivationV2TaskHomeList {

    /**
     * Since there are no fields, equals accepts any other instance of this class and hashCode is
     * fixed at 0; any field added must be folded into both.
     */
    public static final class StudentV2TaskHomeListRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            // If a patch is registered, its boxed Boolean is unwrapped and returned in place of
            // the checks below.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7992, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7992, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentV2TaskHomeListRequest)) {
                    // Object.equals here reduces to identity, which is already ruled out, so null
                    // or a foreign type gives false.
                    return super.equals(obj);
                }
                StudentV2TaskHomeListRequest studentV2TaskHomeListRequest = (StudentV2TaskHomeListRequest) obj;
                return true;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7993, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7993, new Class[0], Object.class);
            }
            // Because there are no fields, Object.clone copies nothing beyond the object itself.
            return super.clone();
        }

        public int hashCode() {
            return 0;
        }
    }

    public static final class StudentV2TaskHomeListResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 3)
        public Pb_StudentStudentCommon.TaskHomeListData data;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7994, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7994, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentV2TaskHomeListResponse)) {
                    return super.equals(obj);
                }
                StudentV2TaskHomeListResponse studentV2TaskHomeListResponse = (StudentV2TaskHomeListResponse) obj;
                // The order only affects speed: a differing errNo returns before any string or
                // payload comparison.
                if (this.errNo != studentV2TaskHomeListResponse.errNo) {
                    return false;
                }
                if (this.errTips != null ? !this.errTips.equals(studentV2TaskHomeListResponse.errTips) : studentV2TaskHomeListResponse.errTips != null) {
                    return false;
                }
                // Payload equality is decided by TaskHomeListData's own equals; null on both sides
                // counts as equal, null on one side does not.
                if (this.data != null) {
                    return this.data.equals(studentV2TaskHomeListResponse.data);
                }
                return studentV2TaskHomeListResponse.data == null;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7995, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7995, new Class[0], Integer.TYPE)).intValue();
            }
            // errNo seeds the hash, and each later field is added after multiplying by 31. For
            // example, errNo -1 with both references null gives (-1*31)*31 = -961.
            int i = (0 + this.errNo) * 31;
            int i2 = 0;
            int hashCode = (i + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            if (this.data != null) {
                i2 = this.data.hashCode();
            }
            return hashCode + i2;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7996, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7996, new Class[0], Object.class);
            }
            // This is a shallow copy, so the clone and the original point at the same
            // TaskHomeListData instance.
            return super.clone();
        }
    }
}
