/*
 * Holds the types for one account call: an empty request, a response envelope with an error
 * number, a tips string and a payload, and the payload itself, which pairs a balance structure
 * with three integer status codes and device-detect and evaluation structures. The response's
 * equals and hashCode reach into the payload's, which in turn call the nested structures' own
 * methods. Apart from the request's hashCode, every method first asks PatchProxy, through its
 * class's static changeQuickRedirect slot, whether to dispatch elsewhere, and if so returns that
 * result instead of running its body.
 */
package com.bytedance.ex.student_user_v1_account_brow.proto;

import com.bytedance.ex.common.proto.ClassBalanceStruct;
import com.bytedance.ex.common.proto.DeviceDetectStruct;
import com.bytedance.ex.common.proto.EvalInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentUserV1AccountBrow {
    /**
     * Payload with public mutable fields, compared and hashed by value over all six fields.
     */
    public static final class StudentV1AccountBrow implements Serializable, Cloneable {
                /**
                 * A fixed serialVersionUID lets Java serialization read streams from any build
                 * that keeps this value; changing it makes earlier serialized instances fail to
                 * load.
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
        @SerializedName("device_detect_info")
        public DeviceDetectStruct deviceDetectInfo;
        @e(id = 6)
        @SerializedName("evaluating_info")
        public EvalInfoStruct evaluatingInfo;

                /**
                 * Static, so one value is seen by every instance; each PatchProxy check in this
                 * class passes it along.
                 */
                public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8591, new Class[]{Object.class}, boolean.class)) {
                // When the hook reports support, its dispatched result is returned as is and none
                // of the comparison below runs.
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8591, new Class[]{Object.class}, boolean.class);
            }
            if (obj == this) {
                return true;
            }

            // This branch also takes null; super is Object, whose equals is identity, and obj is
            // known not to be this, so the result is false.
            if (!(obj instanceof StudentV1AccountBrow)) {
                return super.equals(obj);
            }

            StudentV1AccountBrow other = (StudentV1AccountBrow) obj;

            // Null-safe match: two nulls are equal, null against non-null is not, and two non-null
            // balances defer to the structure's own equals.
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

            if (this.deviceDetectInfo != null ? !this.deviceDetectInfo.equals(other.deviceDetectInfo) : other.deviceDetectInfo != null) {
                return false;
            }
            
            if (this.evaluatingInfo != null ? !this.evaluatingInfo.equals(other.evaluatingInfo) : other.evaluatingInfo != null) {
                return false;
            }

            // All six fields matched; any field added here must also be folded into hashCode so
            // equal objects keep equal hashes.
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8592, new Class[0], int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8592, new Class[0], int.class);
            }
            // Fields are folded in equals order as result * 31 + part, null parts count as 0 and
            // overflow wraps silently; with null references and statuses 1, 2, 3 the steps give 0,
            // 0, 1, 33, 1026, 31806, 985986.
            int result = 0;
            result = result * 31 + (this.balance != null ? this.balance.hashCode() : 0);
            result = result * 31 + this.purchaseStatus;
            result = result * 31 + this.trialClassStatus;
            result = result * 31 + this.freePublicClassStatus;
            result = result * 31 + (this.deviceDetectInfo != null ? this.deviceDetectInfo.hashCode() : 0);
            result = result * 31 + (this.evaluatingInfo != null ? this.evaluatingInfo.hashCode() : 0);
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8593, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8593, new Class[0], Object.class);
            }
            // Object.clone makes a shallow copy, so the copy shares the balance, device and
            // evaluation objects; because the class is Cloneable it does not throw here.
            return super.clone();
        }
    }
    public static final class StudentV1AccountBrowRequest implements Serializable, Cloneable {
                private static final long serialVersionUID = 0L;

                public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8594, new Class[]{Object.class}, boolean.class)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8594, new Class[]{Object.class}, boolean.class);
            }
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof StudentV1AccountBrowRequest)) {
                return super.equals(obj);
            }
            StudentV1AccountBrowRequest other = (StudentV1AccountBrowRequest) obj;

            // With nothing to compare, any two instances of this type are equal once the hook has
            // declined.
            return true;
        }

        public int hashCode() {
            // Constant 0 keeps hashing consistent with equals, which treats all instances alike;
            // unlike the other methods, no PatchProxy check comes first.
            int result = 0;
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8595, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8595, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
    public static final class StudentV1AccountBrowResponse implements Serializable, Cloneable {
                private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public StudentV1AccountBrow data;

                public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8596, new Class[]{Object.class}, boolean.class)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8596, new Class[]{Object.class}, boolean.class);
            }
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof StudentV1AccountBrowResponse)) {
                return super.equals(obj);
            }

            StudentV1AccountBrowResponse other = (StudentV1AccountBrowResponse) obj;

            // Cheap integer check first; errTips and data follow with the same null-safe pattern,
            // and data's comparison runs the payload's full field-by-field equals.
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
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8597, new Class[0], int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8597, new Class[0], int.class);
            }
            // Same 31-based fold over errNo, errTips and data; with errNo 5 and both references
            // null it yields 5, 155, 4805.
            int result = 0;
            result = result * 31 + this.errNo;
            result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8598, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8598, new Class[0], Object.class);
            }
            // Shallow copy: the clone and the original share the same errTips string and payload
            // object, so editing the payload through one shows in the other.
            return super.clone();
        }
    }
}
