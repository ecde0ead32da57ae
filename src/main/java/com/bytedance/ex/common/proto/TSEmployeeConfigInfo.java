/*
 * Carries one employee's configuration (key, name, group, status and a claim flag) as a value
 * object whose fields Gson maps to snake_case JSON names. equals and hashCode both walk the five
 * fields in ascending order of their annotation id rather than declaration order, which keeps the
 * two consistent. Every method first checks the PatchProxy hook and returns the patched result
 * when one is present.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TSEmployeeConfigInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 5)
    @SerializedName("employee_key")
    public String employeeKey;
    @e(id = 1)
    @SerializedName("employee_name")
    public String employeeName;
    @e(id = 2)
    @SerializedName("group_name")
    public String groupName;
    @e(id = 4)
    @SerializedName("is_claim_available")
    public boolean isClaimAvailable;
    /**
     * This field has no SerializedName, so Gson uses the field name "status" as its JSON key.
     */
    @e(id = 3)
    public int status;

    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5629, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5629, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof TSEmployeeConfigInfo)) {
                // Reached only for null or a different type; Object.equals compares identity,
                // which is already excluded, so the result is false.
                return super.equals(obj);
            }
            TSEmployeeConfigInfo tSEmployeeConfigInfo = (TSEmployeeConfigInfo) obj;
            // Strings compare null-safely: two nulls match, and a null never matches a non-null
            // value.
            if (this.employeeName != null ? !this.employeeName.equals(tSEmployeeConfigInfo.employeeName) : tSEmployeeConfigInfo.employeeName != null) {
                return false;
            }
            if (this.groupName != null ? !this.groupName.equals(tSEmployeeConfigInfo.groupName) : tSEmployeeConfigInfo.groupName != null) {
                return false;
            }
            // Primitive fields compare directly by value.
            if (this.status != tSEmployeeConfigInfo.status) {
                return false;
            }
            if (this.isClaimAvailable != tSEmployeeConfigInfo.isClaimAvailable) {
                return false;
            }
            if (this.employeeKey != null ? !this.employeeKey.equals(tSEmployeeConfigInfo.employeeKey) : tSEmployeeConfigInfo.employeeKey != null) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5630, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5630, new Class[0], Integer.TYPE)).intValue();
        }
        int i = 0;
        int hashCode = ((this.employeeName != null ? this.employeeName.hashCode() : 0) + 0) * 31;
        // Continues the 31-based chain over groupName, status and the flag (as 1 or 0), and leaves
        // a slot for employeeKey. With all strings null, status 2 and the flag true, this gives
        // ((2*31)+1)*31 = 1953. Int arithmetic wraps on overflow without error.
        int hashCode2 = (((((hashCode + (this.groupName != null ? this.groupName.hashCode() : 0)) * 31) + this.status) * 31) + (this.isClaimAvailable ? 1 : 0)) * 31;
        if (this.employeeKey != null) {
            i = this.employeeKey.hashCode();
        }
        return hashCode2 + i;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5631, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5631, new Class[0], Object.class);
        }
        // Makes a shallow copy, so the clone's string fields refer to the same String instances as
        // the original.
        return super.clone();
    }
}
