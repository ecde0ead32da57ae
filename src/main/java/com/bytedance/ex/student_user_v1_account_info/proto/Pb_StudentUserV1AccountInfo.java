/*
 * Holds the types for an account-info call: a field-less request, a response envelope carrying an
 * error number, a tips string and a payload, and the payload with a balance structure, four
 * integer status codes and device-detect and evaluation structures. Equality and hashing are by
 * value and nest, since the response compares its payload, which compares its structures. Apart
 * from the request's hashCode, every method first consults PatchProxy through its class's static
 * changeQuickRedirect and returns the dispatched result when one is supported.
 */
package com.bytedance.ex.student_user_v1_account_info.proto;

import com.bytedance.ex.common.proto.ClassBalanceStruct;
import com.bytedance.ex.common.proto.DeviceDetectStruct;
import com.bytedance.ex.common.proto.EvalInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentUserV1AccountInfo {
    /**
     * Payload matching the browse payload plus minorClassStatus; all seven fields take part in
     * both equals and hashCode.
     */
    public static final class StudentV1AccountInfo implements Serializable, Cloneable {
                /**
                 * Keeping serialVersionUID fixed lets Java serialization accept streams written by
                 * any build with the same value; changing it breaks loading earlier ones.
                 */
                private static final long serialVersionUID = 0L;
        @e(id = 1)
        public ClassBalanceStruct balance;
        @e(id = 2)
        @SerializedName("purchase_status")
        public int purchaseStatus;
        @e(id = 3)
        @SerializedName("trial_class_status")
        public int trialClassStatus;
        @e(id = 4)
        @SerializedName("free_public_class_status")
        public int freePublicClassStatus;
        @e(id = 5)
        @SerializedName("minor_class_status")
        public int minorClassStatus;
        @e(id = 6)
        @SerializedName("device_detect_info")
        public DeviceDetectStruct deviceDetectInfo;
        @e(id = 7)
        @SerializedName("evaluating_info")
        public EvalInfoStruct evaluatingInfo;

                public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8599, new Class[]{Object.class}, boolean.class)) {
                // A supported hook short-circuits the method: its result is returned and the field
                // checks below are skipped.
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8599, new Class[]{Object.class}, boolean.class);
            }
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof StudentV1AccountInfo)) {
                // Covers null too; Object's equals is identity and obj is already known not to be
                // this, so this returns false.
                return super.equals(obj);
            }

            StudentV1AccountInfo other = (StudentV1AccountInfo) obj;

            // Null-safe: two nulls match, null against non-null fails, and non-null balances use
            // the structure's equals.
            if (this.balance != null ? !this.balance.equals(other.balance) : other.balance != null) {
                return false;
            }

            if (this.purchaseStatus != other.purchaseStatus) {
                return false;
            }

            if (this.trialClassStatus != other.trialClassStatus) {
                return false;
            }

            if (this.freePublicClassStatus != other.freePublicClassStatus) {
                return false;
            }

            // minorClassStatus is the one field beyond the browse payload; it sits between the
            // free-public-class status and the device info in both equals and hashCode, so their
            // orders still match.
            if (this.minorClassStatus != other.minorClassStatus) {
                return false;
            }

            if (this.deviceDetectInfo != null ? !this.deviceDetectInfo.equals(other.deviceDetectInfo) : other.deviceDetectInfo != null) {
                return false;
            }
            
            if (this.evaluatingInfo != null ? !this.evaluatingInfo.equals(other.evaluatingInfo) : other.evaluatingInfo != null) {
                return false;
            }

            // Every field matched; new fields must be added here and to hashCode together to keep
            // equal objects hashing equal.
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8600, new Class[0], int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8600, new Class[0], int.class);
            }
            // Folds fields as result * 31 + part in equals order, null as 0, wrapping on overflow;
            // with null references and statuses 1, 2, 3, 4 the steps give 0, 0, 1, 33, 1026,
            // 31810, 986110, 30569410.
            int result = 0;
            result = result * 31 + (this.balance != null ? this.balance.hashCode() : 0);
            result = result * 31 + this.purchaseStatus;
            result = result * 31 + this.trialClassStatus;
            result = result * 31 + this.freePublicClassStatus;
            result = result * 31 + this.minorClassStatus;
            result = result * 31 + (this.deviceDetectInfo != null ? this.deviceDetectInfo.hashCode() : 0);
            result = result * 31 + (this.evaluatingInfo != null ? this.evaluatingInfo.hashCode() : 0);
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8601, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8601, new Class[0], Object.class);
            }
            // Object.clone copies field values only, so balance, device and evaluation objects are
            // shared with the original; Cloneable means no exception here.
            return super.clone();
        }
    }
    public static final class StudentV1AccountInfoRequest implements Serializable, Cloneable {
                private static final long serialVersionUID = 0L;

                public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8602, new Class[]{Object.class}, boolean.class)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8602, new Class[]{Object.class}, boolean.class);
            }
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof StudentV1AccountInfoRequest)) {
                return super.equals(obj);
            }
            StudentV1AccountInfoRequest other = (StudentV1AccountInfoRequest) obj;

            return true;
        }

        public int hashCode() {
            // Always 0, which agrees with equals treating every instance alike; this method skips
            // the PatchProxy check the others make.
            int result = 0;
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8603, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8603, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
    public static final class StudentV1AccountInfoResponse implements Serializable, Cloneable {
                private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public StudentV1AccountInfo data;

                public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8604, new Class[]{Object.class}, boolean.class)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8604, new Class[]{Object.class}, boolean.class);
            }
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof StudentV1AccountInfoResponse)) {
                return super.equals(obj);
            }

            StudentV1AccountInfoResponse other = (StudentV1AccountInfoResponse) obj;

            // Integer first, then errTips and data with the null-safe pattern; data's check runs
            // the seven-field payload equals.
            if (this.errNo != other.errNo) {
                return false;
            }

            if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
                return false;
            }

            if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
                return false;
            }

            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8605, new Class[0], int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8605, new Class[0], int.class);
            }
            // Same 31-based fold over errNo, errTips and data; errNo 2 with both references null
            // gives 2, 62, 1922.
            int result = 0;
            result = result * 31 + this.errNo;
            result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8606, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8606, new Class[0], Object.class);
            }
            // Shallow copy: the clone shares the tips string and the payload object, so changes
            // made to the payload through either are visible in both.
            return super.clone();
        }
    }
}
