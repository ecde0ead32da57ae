/*
 * Describes one employee record: identifiers, duty timestamps, role, group membership, a deletion
 * flag and a nested TSEmployeeStat. equals compares all fourteen fields, delegating the comparison
 * of stat to that object. hashCode mixes the same fields in the same order, ascending by
 * annotation id, so equal objects hash alike. Long fields are folded to int the way Long.hashCode
 * does. Each method defers to the PatchProxy hook when it reports a patch.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TSEmployeeInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 12)
    @SerializedName("belong_group_id")
    public long belongGroupId;
    @e(id = 7)
    @SerializedName("create_time")
    public long createTime;
    @e(id = 2)
    @SerializedName("employee_key")
    public String employeeKey;
    @e(id = 11)
    @SerializedName("employee_name")
    public String employeeName;
    @e(id = 13)
    @SerializedName("group_name")
    public String groupName;
    @e(id = 1)
    public long id;
    @e(id = 9)
    @SerializedName("is_deleted")
    public boolean isDeleted;
    @e(id = 5)
    @SerializedName("last_off_duty_time")
    public long lastOffDutyTime;
    @e(id = 4)
    @SerializedName("last_on_duty_time")
    public long lastOnDutyTime;
    @e(id = 10)
    @SerializedName("off_duty_reasion")
    public String offDutyReasion;
    @e(id = 6)
    @SerializedName("role_type")
    public int roleType;
    /**
     * Nested statistics object that may be null. A null stat equals only another null stat and
     * adds 0 to the hash.
     */
    @e(id = 14)
    public TSEmployeeStat stat;
    /**
     * Gson serializes this as "status", and likewise id and stat under their own names, because
     * these three fields carry no SerializedName.
     */
    @e(id = 3)
    public int status;
    @e(id = 8)
    @SerializedName("update_time")
    public long updateTime;

    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5632, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5632, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof TSEmployeeInfo)) {
                return super.equals(obj);
            }
            TSEmployeeInfo tSEmployeeInfo = (TSEmployeeInfo) obj;
            // The primitive id check runs first, so records with different ids return before any
            // string comparison.
            if (this.id != tSEmployeeInfo.id) {
                return false;
            }
            if (this.employeeKey != null ? !this.employeeKey.equals(tSEmployeeInfo.employeeKey) : tSEmployeeInfo.employeeKey != null) {
                return false;
            }
            if (this.status != tSEmployeeInfo.status) {
                return false;
            }
            if (this.lastOnDutyTime != tSEmployeeInfo.lastOnDutyTime) {
                return false;
            }
            if (this.lastOffDutyTime != tSEmployeeInfo.lastOffDutyTime) {
                return false;
            }
            if (this.roleType != tSEmployeeInfo.roleType) {
                return false;
            }
            if (this.createTime != tSEmployeeInfo.createTime) {
                return false;
            }
            if (this.updateTime != tSEmployeeInfo.updateTime) {
                return false;
            }
            if (this.isDeleted != tSEmployeeInfo.isDeleted) {
                return false;
            }
            if (this.offDutyReasion != null ? !this.offDutyReasion.equals(tSEmployeeInfo.offDutyReasion) : tSEmployeeInfo.offDutyReasion != null) {
                return false;
            }
            if (this.employeeName != null ? !this.employeeName.equals(tSEmployeeInfo.employeeName) : tSEmployeeInfo.employeeName != null) {
                return false;
            }
            if (this.belongGroupId != tSEmployeeInfo.belongGroupId) {
                return false;
            }
            if (this.groupName != null ? !this.groupName.equals(tSEmployeeInfo.groupName) : tSEmployeeInfo.groupName != null) {
                return false;
            }
            // Delegates to TSEmployeeStat.equals, which compares historyTicketTotal only.
            if (this.stat != null ? !this.stat.equals(tSEmployeeInfo.stat) : tSEmployeeInfo.stat != null) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5633, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5633, new Class[0], Integer.TYPE)).intValue();
        }
        // Each long is folded as (int)(v ^ (v >>> 32)). An id of 5 contributes 5, and an id of
        // 1L<<32 contributes 1, so the high word still affects the hash.
        int hashCode = ((((((int) (this.id ^ (this.id >>> 32))) + 0) * 31) + (this.employeeKey != null ? this.employeeKey.hashCode() : 0)) * 31) + this.status;
        int hashCode2 = (hashCode * 31) + ((int) (this.lastOnDutyTime ^ (this.lastOnDutyTime >>> 32)));
        // Adding roleType after the multiply is the same h*31 + roleType step as the others; only
        // the operand order is written differently.
        int hashCode3 = this.roleType + (((hashCode2 * 31) + ((int) (this.lastOffDutyTime ^ (this.lastOffDutyTime >>> 32)))) * 31);
        int i = 0;
        int hashCode4 = ((((((hashCode3 * 31) + ((int) (this.createTime ^ (this.createTime >>> 32)))) * 31) + ((int) (this.updateTime ^ (this.updateTime >>> 32)))) * 31) + (this.isDeleted ? 1 : 0)) * 31;
        int hashCode5 = ((hashCode4 + (this.offDutyReasion != null ? this.offDutyReasion.hashCode() : 0)) * 31) + (this.employeeName != null ? this.employeeName.hashCode() : 0);
        int hashCode6 = ((((hashCode5 * 31) + ((int) (this.belongGroupId ^ (this.belongGroupId >>> 32)))) * 31) + (this.groupName != null ? this.groupName.hashCode() : 0)) * 31;
        if (this.stat != null) {
            // TSEmployeeStat.hashCode returns historyTicketTotal, so a stat holding 7 adds 7 as
            // the final term.
            i = this.stat.hashCode();
        }
        return hashCode6 + i;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5634, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5634, new Class[0], Object.class);
        }
        // Makes a shallow copy: the clone's stat field points to the same TSEmployeeStat, so
        // changing its count through one object shows in the other.
        return super.clone();
    }
}
