/*
 * Holds five long call totals and gives them value semantics. equals and hashCode read the same
 * five fields in the same order, so two objects that equals accepts get the same hash, and clone
 * makes a field-by-field copy. equals and clone first offer the call to PatchProxy with
 * changeQuickRedirect and run their own body only when isSupport reports no support.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class EmployeeCallData implements Serializable, Cloneable {
    /**
     * Fixed at 0, so Java serialization does not derive an id from the class shape that would
     * change whenever fields are added.
     */
    private static final long serialVersionUID = 0L;
    @e(id = 1)
    @SerializedName("total_record_cnt")
    public long totalRecordCnt;
    @e(id = 2)
    @SerializedName("total_connect_cnt")
    public long totalConnectCnt;
    @e(id = 3)
    @SerializedName("total_valid_cnt")
    public long totalValidCnt;
    @e(id = 4)
    @SerializedName("total_record_time")
    public long totalRecordTime;
    @e(id = 5)
    @SerializedName("total_valid_time")
    public long totalValidTime;
    /**
     * Static and null by default; every PatchProxy call below passes it along with that method's
     * arguments and return type.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5137, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5137, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof EmployeeCallData)) {
            // Object.equals compares identity, which the check above already ruled out, so null or
            // any other type returns false.
            return super.equals(other);
        } else {
            EmployeeCallData otherData = (EmployeeCallData)other;
            if (this.totalRecordCnt != otherData.totalRecordCnt) {
                return false;
            }

            if (this.totalConnectCnt != otherData.totalConnectCnt) {
                return false;
            }

            if (this.totalValidCnt != otherData.totalValidCnt) {
                return false;
            }

            if (this.totalRecordTime != otherData.totalRecordTime) {
                return false;
            }

            if (this.totalValidTime == otherData.totalValidTime) {
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        byte initial = 0;
        // The nesting matches starting at 0 and doing result * 31 + fold(field) per field. Here
        // fold is (int)(v ^ v >>> 32), which mixes a long's high and low halves. With
        // totalRecordCnt = 1 and the rest 0, the result is 31^4 = 923521.
        int result = initial + ((int)(this.totalRecordCnt ^ this.totalRecordCnt >>> 32) * 31 + (int)(this.totalConnectCnt ^ this.totalConnectCnt >>> 32)) * 31 + (int)(this.totalValidCnt ^ this.totalValidCnt >>> 32);
        result = result * 31 + (int)(this.totalRecordTime ^ this.totalRecordTime >>> 32);
        result = result * 31 + (int)(this.totalValidTime ^ this.totalValidTime >>> 32);
        return result;
    }

    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, and because the class implements Cloneable it does
        // not throw here.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5138, new Class[0], Object.class) ? (Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5138, new Class[0], Object.class) : super.clone();
    }
}
