/*
 * Defines a request that holds two long identifiers, eyClassId and nodeId, and a response that
 * holds an error number and error tips, with each field given a Gson key by SerializedName and an
 * id in the e annotation. Both types are mutable value holders whose equals and hashCode cover all
 * of their fields and whose clone is shallow. Equals and clone in both types, and the response's
 * hashCode, first ask Robust's PatchProxy through changeQuickRedirect whether a patch takes the
 * call. The request's hashCode has no such check and always runs its own arithmetic.
 */
package com.bytedance.ex.student_class_v1_smart_prepare_exception_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentClassV1SmartPrepareExceptionSubmit {
    /**
     * Only two primitive long fields, so equality, hashing and cloning all work purely on values,
     * with no null cases to handle.
     */
    public static final class StudentV1SmartPrepareExceptionSubmitRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @e(id = 1)
        @SerializedName("ey_class_id")
        public long eyClassId;

        @e(id = 2)
        @SerializedName("node_id")
        public long nodeId;

        public StudentV1SmartPrepareExceptionSubmitRequest() {
        }

        @Override
        public boolean equals(Object o) {
            // A patch, when present, decides equality on its own, and the checks below are
            // skipped.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7480, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7480, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else if (!(o instanceof StudentV1SmartPrepareExceptionSubmitRequest)) {
                // A null or a foreign type falls back to Object.equals identity, which is false at
                // this point because o is not this.
                return super.equals(o);
            } else {
                StudentV1SmartPrepareExceptionSubmitRequest request = (StudentV1SmartPrepareExceptionSubmitRequest) o;
                // eyClassId is compared first, and nodeId only decides the result once the class
                // ids match.
                if (this.eyClassId != request.eyClassId) {
                    return false;
                } else {
                    return this.nodeId == request.nodeId;
                }
            }
        }

        @Override
        public int hashCode() {
            // Computed directly without a PatchProxy check, folding each long with its upper 32
            // bits; for eyClassId 5 and nodeId 0, this gives 31*5+0 = 155.
            int result = 0;
            result = 31 * result + (int) (this.eyClassId ^ this.eyClassId >>> 32);
            result = 31 * result + (int) (this.nodeId ^ this.nodeId >>> 32);
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            // Both fields are primitives, so the shallow Object.clone copy is fully independent of
            // the original.
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7481, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7481, new Class[0], Object.class) : super.clone();
        }
    }

    /**
     * Holds an errNo and errTips pair; equals and hashCode cover both fields, and the static
     * changeQuickRedirect is read by every method before its own body runs.
     */
    public static final class StudentV1SmartPrepareExceptionSubmitResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        public StudentV1SmartPrepareExceptionSubmitResponse() {
        }

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7482, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7482, new Class[]{Object.class}, Boolean.TYPE);
            } else if (o == this) {
                return true;
            } else if (!(o instanceof StudentV1SmartPrepareExceptionSubmitResponse)) {
                return super.equals(o);
            } else {
                StudentV1SmartPrepareExceptionSubmitResponse response = (StudentV1SmartPrepareExceptionSubmitResponse) o;
                // The cheap int comparison runs before the string comparison, so a differing errNo
                // returns false without ever looking at errTips.
                if (this.errNo != response.errNo) {
                    return false;
                } else {
                    // Null-safe: two null errTips are equal, but null against any string is not.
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
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7483, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7483, new Class[0], Integer.TYPE);
            } else {
                // With errNo 2 and errTips null, this gives 31*(31*0+2)+0 = 62; a null errTips
                // adds 0, just as an empty-hash string would.
                int result = 0;
                result = 31 * result + this.errNo;
                result = 31 * result + (this.errTips == null ? 0 : this.errTips.hashCode());
                return result;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7484, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7484, new Class[0], Object.class) : super.clone();
        }
    }
}
