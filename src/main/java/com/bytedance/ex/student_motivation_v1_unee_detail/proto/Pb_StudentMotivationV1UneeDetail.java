/*
 * Holds the data classes for a detail call whose payload type is UneeDetail from the shared
 * student common protocol: an empty request, and a response with an error number, error tips, a ts
 * value and that payload. Both classes let a PatchProxy hook replace equals, hashCode or clone,
 * and otherwise run the versions here. The response's equals and hashCode cover the same four
 * fields in the same order.
 */
package com.bytedance.ex.student_motivation_v1_unee_detail.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentMotivationV1UneeDetail {

    /**
     * Carries no fields, so any two instances are equal, and hashCode returns 0 for all of them.
     */
    public static final class StudentMotivationV1UneeDetailRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7911, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7911, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentMotivationV1UneeDetailRequest)) {
                    // Reached only for null or another type. There Object.equals gives false,
                    // because the identity case was already taken.
                    return super.equals(obj);
                }
                return true;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7912, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7912, new Class[0], Object.class);
            }
            return super.clone();
        }

        public int hashCode() {
            return 0;
        }
    }

    /**
     * err_no and err_tips are the Gson keys for errNo and errTips. The ts and data fields carry no
     * SerializedName, so Gson names them by its field naming policy.
     */
    public static final class StudentMotivationV1UneeDetailResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 4)
        public Pb_StudentStudentCommon.UneeDetail data;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public long ts;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7913, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7913, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentMotivationV1UneeDetailResponse)) {
                    return super.equals(obj);
                }
                StudentMotivationV1UneeDetailResponse studentMotivationV1UneeDetailResponse = (StudentMotivationV1UneeDetailResponse) obj;
                if (this.errNo != studentMotivationV1UneeDetailResponse.errNo) {
                    return false;
                }
                if (this.errTips == null) {
                    if (studentMotivationV1UneeDetailResponse.errTips != null) {
                        return false;
                    }
                } else if (!this.errTips.equals(studentMotivationV1UneeDetailResponse.errTips)) {
                    return false;
                }
                // ts is compared by value before data, so two responses with the same payload but
                // different ts values are unequal.
                if (this.ts != studentMotivationV1UneeDetailResponse.ts) {
                    return false;
                }
                if (this.data == null) {
                    if (studentMotivationV1UneeDetailResponse.data != null) {
                        return false;
                    }
                } else if (!this.data.equals(studentMotivationV1UneeDetailResponse.data)) {
                    return false;
                }
                return true;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7915, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7915, new Class[0], Object.class);
            }
            // Shallow copy: the clone and the original share the same errTips and UneeDetail
            // objects.
            return super.clone();
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7914, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7914, new Class[0], Integer.TYPE)).intValue();
            }
            int i = (this.errNo + 0) * 31;
            int i2 = 0;
            int hashCode = (i + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            // ts is folded to an int by XOR-ing its two 32-bit halves. For example, errNo 2,
            // errTips null, ts 3 and data null give 62*31 = 1922, then (1922+3)*31 = 59675, and
            // 59675 + 0 is returned.
            int i3 = (hashCode + ((int) (this.ts ^ (this.ts >>> 32)))) * 31;
            if (this.data != null) {
                i2 = this.data.hashCode();
            }
            return i3 + i2;
        }
    }
}
