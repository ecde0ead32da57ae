/*
 * Carries an employee's key and name plus six long counters, and gives them value semantics.
 * equals and hashCode read the same eight fields in the same order, so two objects that equals
 * accepts hash alike. Each of equals, hashCode and clone first offers the call to PatchProxy with
 * changeQuickRedirect and runs its own body only when isSupport reports no support.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class EmployeeKpiData implements Serializable, Cloneable {
    /**
     * Fixed at 0, so Java serialization does not compute an id that would change with the field
     * list.
     */
    private static final long serialVersionUID = 0L;
    @e(id = 1)
    @SerializedName("complete_class_count")
    public long completeClassCount;
    @e(id = 2)
    @SerializedName("reserved_class_count")
    public long reservedClassCount;
    @e(id = 3)
    @SerializedName("order_count")
    public long orderCount;
    @e(id = 4)
    @SerializedName("abnormal_class_count")
    public long abnormalClassCount;
    @e(id = 5)
    @SerializedName("order_amount")
    public long orderAmount;
    @e(id = 6)
    @SerializedName("employee_key")
    public String employeeKey;
    @e(id = 7)
    @SerializedName("employee_name")
    public String employeeName;
    @e(id = 8)
    @SerializedName("total_class_count")
    public long totalClassCount;
    /**
     * Static and null by default; each method below passes it to PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5142, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5142, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof EmployeeKpiData)) {
            // Object.equals compares identity, which failed above, so null or another type returns
            // false.
            return super.equals(other);
        } else {
            label155: {

                EmployeeKpiData otherData = (EmployeeKpiData)other;
                if (this.completeClassCount != otherData.completeClassCount) {
                    return false;
                }

                if (this.reservedClassCount != otherData.reservedClassCount) {
                    return false;
                }

                if (this.orderCount != otherData.orderCount) {
                    return false;
                }

                if (this.abnormalClassCount != otherData.abnormalClassCount) {
                    return false;
                }

                if (this.orderAmount != otherData.orderAmount) {
                    return false;
                }

                // Two null keys match, a null against a value fails, and otherwise String.equals
                // decides; employeeName follows the same rule.
                if (this.employeeKey != null) {
                    if (!this.employeeKey.equals(otherData.employeeKey)) {
                        return false;
                    }
                } else if (otherData.employeeKey != null) {
                    return false;
                }

                if (this.employeeName != null) {
                    if (!this.employeeName.equals(otherData.employeeName)) {
                        return false;
                    }
                } else if (otherData.employeeName != null) {
                    return false;
                }

                // This is the last check: a match breaks out to return true, and a mismatch falls
                // through to return false.
                if (this.totalClassCount == otherData.totalClassCount) {
                    break label155;
                }

                return false;

            }

            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5143, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5143, new Class[0], Integer.TYPE);
        } else {
            // Each long is folded with (int)(v ^ v >>> 32). For v = 2^32 + 1 the halves 1 and 1
            // cancel, so the field adds 0, the same as v = 0.
            long value = this.completeClassCount;
            int result = 0 + (int)(value ^ value >>> 32);
            value = this.reservedClassCount;
            result = result * 31 + (int)(value ^ value >>> 32);
            value = this.orderCount;
            result = result * 31 + (int)(value ^ value >>> 32);
            value = this.abnormalClassCount;
            result = result * 31 + (int)(value ^ value >>> 32);
            value = this.orderAmount;
            result = result * 31 + (int)(value ^ value >>> 32);
            // A null string adds 0, matching how equals treats two nulls as equal.
            result = result * 31 + (this.employeeKey != null ? this.employeeKey.hashCode() : 0);
            result = result * 31 + (this.employeeName != null ? this.employeeName.hashCode() : 0);
            value = this.totalClassCount;
            // The operands are swapped compared with the lines above, but xor is commutative, so
            // the fold gives the same value.
            result = result * 31 + (int)(value >>> 32 ^ value);
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy. The only reference fields are Strings, which are
        // immutable, so sharing them between copies has no visible effect.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5144, new Class[0], Object.class) ? (Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5144, new Class[0], Object.class) : super.clone();
    }
}
