/*
 * Value object for a group: a group id, a role, a name, a leader, a region, a description, a
 * belongGroupId, member and sub-group lists, and maxNum and dayMaxNum counts, each tagged with an
 * e annotation id. equals and hashCode cover the same eleven fields in the same order. Both
 * recurse into sub-groups, because that list holds GroupInfoStruct values, so a nested tree is
 * compared and hashed whole. clone is shallow, and every method first defers to PatchProxy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class GroupInfoStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 7)
    @SerializedName("belong_group_id")
    public int belongGroupId;
    @e(id = 11)
    @SerializedName("day_max_num")
    public int dayMaxNum;
    @e(id = 6)
    public String description;
    @e(id = 1)
    @SerializedName("group_id")
    public int groupId;
    @e(id = 4)
    public String leader;
    @e(id = 10)
    @SerializedName("max_num")
    public int maxNum;
    /**
     * Compared through List.equals, so list order and EmployeeInfoStruct.equals decide whether the
     * members match.
     */
    @e(Dl = e.a_2.REPEATED, id = 8)
    public List<EmployeeInfoStruct> members;
    @e(id = 3)
    public String name;
    @e(id = 5)
    public String region;
    @e(id = 2)
    public int role;
    /**
     * This list holds the same type, so equality and hashing descend through every nested level.
     * The structure must be acyclic: a group reachable from its own subGroups would recurse until
     * StackOverflowError.
     */
    @e(Dl = e.a_2.REPEATED, id = 9)
    @SerializedName("sub_groups")
    public List<GroupInfoStruct> subGroups;

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5229, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5229, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            // Null and foreign types go to Object.equals, which is false here because identity
            // already failed.
            if (!(other instanceof GroupInfoStruct)) {
                return super.equals(other);
            }
            GroupInfoStruct another = (GroupInfoStruct) other;
            if (this.groupId != another.groupId) {
                return false;
            }
            if (this.role != another.role) {
                return false;
            }
            if (this.name != null) {
                if (!this.name.equals(another.name)) {
                    return false;
                }
            } else if (another.name != null) {
                return false;
            }
            if (this.leader != null) {
                if (!this.leader.equals(another.leader)) {
                    return false;
                }
            } else if (another.leader != null) {
                return false;
            }
            if (this.region != null) {
                if (!this.region.equals(another.region)) {
                    return false;
                }
            } else if (another.region != null) {
                return false;
            }
            if (this.description != null) {
                if (!this.description.equals(another.description)) {
                    return false;
                }
            } else if (another.description != null) {
                return false;
            }
            if (this.belongGroupId != another.belongGroupId) {
                return false;
            }
            if (this.members != null) {
                if (!this.members.equals(another.members)) {
                    return false;
                }
            } else if (another.members != null) {
                return false;
            }
            // Recursive step: each sub-group's equals runs this same method, so the cost grows
            // with the size of the whole tree.
            if (this.subGroups != null) {
                if (!this.subGroups.equals(another.subGroups)) {
                    return false;
                }
            } else if (another.subGroups != null) {
                return false;
            }
            if (this.maxNum != another.maxNum) {
                return false;
            }
            if (this.dayMaxNum == another.dayMaxNum) {
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        int i = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5230, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5230, new Class[0], Integer.TYPE)).intValue();
        }
        int hashCode = ((0 * 31) + this.groupId) * 31;
        hashCode = (((((((((((((hashCode + this.role) * 31) + (this.name != null ? this.name.hashCode() : 0)) * 31) + (this.leader != null ? this.leader.hashCode() : 0)) * 31) + (this.region != null ? this.region.hashCode() : 0)) * 31) + (this.description != null ? this.description.hashCode() : 0)) * 31) + this.belongGroupId) * 31) + (this.members != null ? this.members.hashCode() : 0)) * 31;
        // List.hashCode calls hashCode on each sub-group, so hashing a deep tree visits every
        // nested group.
        if (this.subGroups != null) {
            i = this.subGroups.hashCode();
        }
        // maxNum and dayMaxNum come last. Example: a group with only dayMaxNum = 4 and every other
        // field zero or null hashes to 4.
        return ((((hashCode + i) * 31) + this.maxNum) * 31) + this.dayMaxNum;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5231, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5231, new Class[0], Object.class);
        }
        // The copy is shallow: it shares the members and subGroups lists, so edits made to a list
        // through one object are seen by the other.
        return super.clone();
    }
}
