/*
 * Declares a request that names a class and a lesson, and a response that carries an error number,
 * an error text and a SmartPrepareReport. Gson maps fields to JSON keys through @SerializedName
 * where it is present. Both classes compare and hash every field. Their equals, clone and the
 * response's hashCode first defer to PatchProxy when a redirect is installed through the static
 * changeQuickRedirect.
 */
package com.bytedance.ex.student_class_v1_smart_prepare_report_brow.proto;

import com.bytedance.ex.common.proto.SmartPrepareReport;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentClassV1SmartPrepareReportBrow {
    public static final class StudentV1SmartPrepareReportBrowRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Fixed at 0, so compatibility of serialized streams depends only on the field layout.
         */
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("class_id")
        public long classId;
        @e(id = 2)
        @SerializedName("lesson_id")
        public int lessonId;

        /**
         * Two requests are equal only when both classId and lessonId match, and classId is checked
         * first. A null argument or an object of another type falls through to Object.equals,
         * which returns false because identity has already been ruled out.
         */
        public boolean equals(Object object) {
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7498, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7498, new Class[]{Object.class}, Boolean.TYPE);
            } else if (object == this) {
                return true;
            } else {
                if (!(object instanceof StudentV1SmartPrepareReportBrowRequest)) {
                    return super.equals(object);
                }
                StudentV1SmartPrepareReportBrowRequest request = (StudentV1SmartPrepareReportBrowRequest) object;
                if (this.classId != request.classId) {
                    return false;
                }
                return this.lessonId == request.lessonId;
            }
        }

        public int hashCode() {
            // No redirect check is made here. classId is folded to an int and combined with
            // lessonId by the factor 31. For example, classId 2 and lessonId 3 give 2*31+3 = 65.
            return ((0 + ((int) (this.classId ^ (this.classId >>> 32)))) * 31) + this.lessonId;
        }

        public Object clone() throws CloneNotSupportedException {
            return (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7499, new Class[0], Object.class)) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7499, new Class[0], Object.class) : super.clone();
        }
    }

    public static final class StudentV1SmartPrepareReportBrowResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 3)
        public SmartPrepareReport data;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        public boolean equals(Object object) {
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7500, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7500, new Class[]{Object.class}, Boolean.TYPE);
            } else if (object == this) {
                return true;
            } else {
                if (!(object instanceof StudentV1SmartPrepareReportBrowResponse)) {
                    return super.equals(object);
                }
                StudentV1SmartPrepareReportBrowResponse response = (StudentV1SmartPrepareReportBrowResponse) object;
                // The checks run in the order errNo, then errTips with a null-safe comparison,
                // then data, so the first mismatch ends the method.
                if (this.errNo != response.errNo) {
                    return false;
                }
                if (this.errTips != null ? !this.errTips.equals(response.errTips) : response.errTips != null) {
                    return false;
                }
                return this.data != null ? this.data.equals(response.data) : response.data == null;
            }
        }

        public int hashCode() {
            int dataHash = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7501, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7501, new Class[0], Integer.TYPE);
            }
            // The hash uses the same field order as equals. For example, errNo 0, errTips "" and
            // null data give (0*31+0)*31+0 = 0, which is the same hash as a response whose errTips
            // is null.
            int result = (0 + this.errNo) * 31;
            int errTipsHash = this.errTips != null ? this.errTips.hashCode() : 0;
            result = (result + errTipsHash) * 31;
            if (this.data != null) {
                dataHash = this.data.hashCode();
            }
            return result + dataHash;
        }

        public Object clone() throws CloneNotSupportedException {
            // The clone is shallow, so the copy points at the same SmartPrepareReport instance as
            // the original.
            return (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7502, new Class[0], Object.class)) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7502, new Class[0], Object.class) : super.clone();
        }
    }
}
