/*
 * Carries one task record of 21 public fields, mostly ints and longs plus Strings and one list of
 * Integer, which Gson reads and writes under the snake_case keys given in SerializedName. equals
 * and hashCode walk the same 21 fields in declaration order, so objects that are equal field by
 * field produce the same hash. Each of equals, hashCode and clone first asks PatchProxy, through
 * the static changeQuickRedirect, whether a replacement is installed, and returns that result if
 * so. Otherwise it runs its own body. clone is shallow, so a clone and its source share the
 * filterList object.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class TaskStruct implements Serializable, Cloneable {
    /**
     * Static, so every instance sees one value. It is passed to PatchProxy at the start of each
     * method below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed serialization version: serialized instances only deserialize into a class declaring
     * this same value.
     */
    private static final long serialVersionUID = 0L;
    public @SerializedName("task_id") @e(id = 1) long taskId;
    public @SerializedName("task_name") @e(id = 2) String taskName;
    public @SerializedName("task_desc") @e(id = 3) String taskDesc;
    public @SerializedName("task_type") @e(id = 4) int taskType;
    public @SerializedName("send_target") @e(id = 5) int sendTarget;
    public @SerializedName("send_opportunity") @e(id = 6) int sendOpportunity;
    public @SerializedName("template_id") @e(id = 7) long templateId;
    public @SerializedName("delay_time") @e(id = 8) long delayTime;
    public @SerializedName("user_type") @e(id = 9) int userType;
    public @SerializedName("user_group_id") @e(id = 10) int userGroupId;
    public @SerializedName("send_time") @e(id = 11) long sendTime;
    public @SerializedName("continue_days") @e(id = 12) int continueDays;
    public @e(id = 13) String creator;
    public @SerializedName("create_time") @e(id = 14) long createTime;
    public @SerializedName("latest_modifier") @e(id = 15) String latestModifier;
    public @SerializedName("latest_modify_time") @e(id = 16) long latestModifyTime;
    public @e(id = 17) int status;
    public @SerializedName("end_time") @e(id = 18) long endTime;
    /**
     * Compared and hashed through List.equals and List.hashCode, so element order matters, and a
     * null list is not equal to an empty one.
     */
    public @SerializedName("filter_list") @e(
            Dl = e.a_2.REPEATED,
            id = 19
    ) List<Integer> filterList;
    public @SerializedName("recycle_ts") @e(id = 20) int recycleTs;
    public @SerializedName("namelist_file") @e(id = 21) String namelistFile;

    public TaskStruct() {
    }

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5646, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5646, new Class[]{Object.class}, Boolean.TYPE);
        } else if (obj == this) {
            return true;
        } else if (!(obj instanceof TaskStruct)) {
            // Here obj is neither this nor a TaskStruct, and the class extends Object directly, so
            // this identity check returns false, also for null.
            return super.equals(obj);
        } else {
            TaskStruct other = (TaskStruct)obj;
            // The checks run in field order and return false at the first difference. A String or
            // list field that is null on this side matches only null on the other side.
            if (this.taskId != other.taskId) {
                return false;
            } else if (this.taskName != null) {
                if (!this.taskName.equals(other.taskName)) {
                    return false;
                }
            } else if (other.taskName != null) {
                return false;
            }

            if (this.taskDesc != null) {
                if (!this.taskDesc.equals(other.taskDesc)) {
                    return false;
                }
            } else if (other.taskDesc != null) {
                return false;
            }

            if (this.taskType != other.taskType) {
                return false;
            } else if (this.sendTarget != other.sendTarget) {
                return false;
            } else if (this.sendOpportunity != other.sendOpportunity) {
                return false;
            } else if (this.templateId != other.templateId) {
                return false;
            } else if (this.delayTime != other.delayTime) {
                return false;
            } else if (this.userType != other.userType) {
                return false;
            } else if (this.userGroupId != other.userGroupId) {
                return false;
            } else if (this.sendTime != other.sendTime) {
                return false;
            } else if (this.continueDays != other.continueDays) {
                return false;
            } else if (this.creator != null) {
                if (!this.creator.equals(other.creator)) {
                    return false;
                }
            } else if (other.creator != null) {
                return false;
            }

            if (this.createTime != other.createTime) {
                return false;
            } else if (this.latestModifier != null) {
                if (!this.latestModifier.equals(other.latestModifier)) {
                    return false;
                }
            } else if (other.latestModifier != null) {
                return false;
            }

            if (this.latestModifyTime != other.latestModifyTime) {
                return false;
            } else if (this.status != other.status) {
                return false;
            } else if (this.endTime != other.endTime) {
                return false;
            } else if (this.filterList != null) {
                if (!this.filterList.equals(other.filterList)) {
                    return false;
                }
            } else if (other.filterList != null) {
                return false;
            }

            if (this.recycleTs != other.recycleTs) {
                return false;
            } else if (this.namelistFile != null) {
                if (!this.namelistFile.equals(other.namelistFile)) {
                    return false;
                }
            } else if (other.namelistFile != null) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5647, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5647, new Class[0], Integer.TYPE);
        } else {
            // The seven long fields are folded to int as (int) (x ^ x >>> 32), which mixes the
            // high word into the low one. For taskId 0x100000002, the shift gives 1, the xor gives
            // 0x100000003, and the cast keeps 3. Int fields add directly, null references add 0,
            // and the running total is multiplied by 31 before each add, with overflow wrapping.
            int computedHashCode = 0;
            computedHashCode = 31 * computedHashCode + (int) (this.taskId ^ this.taskId >>> 32);
            computedHashCode = 31 * computedHashCode + (this.taskName != null ? this.taskName.hashCode() : 0);
            computedHashCode = 31 * computedHashCode + (this.taskDesc != null ? this.taskDesc.hashCode() : 0);
            computedHashCode = 31 * computedHashCode + this.taskType;
            computedHashCode = 31 * computedHashCode + this.sendTarget;
            computedHashCode = 31 * computedHashCode + this.sendOpportunity;
            computedHashCode = 31 * computedHashCode + (int) (this.templateId ^ this.templateId >>> 32);
            computedHashCode = 31 * computedHashCode + (int) (this.delayTime ^ this.delayTime >>> 32);
            computedHashCode = 31 * computedHashCode + this.userType;
            computedHashCode = 31 * computedHashCode + this.userGroupId;
            computedHashCode = 31 * computedHashCode + (int) (this.sendTime ^ this.sendTime >>> 32);
            computedHashCode = 31 * computedHashCode + this.continueDays;
            computedHashCode = 31 * computedHashCode + (this.creator != null ? this.creator.hashCode() : 0);
            computedHashCode = 31 * computedHashCode + (int) (this.createTime ^ this.createTime >>> 32);
            computedHashCode = 31 * computedHashCode + (this.latestModifier != null ? this.latestModifier.hashCode() : 0);
            computedHashCode = 31 * computedHashCode + (int) (this.latestModifyTime ^ this.latestModifyTime >>> 32);
            computedHashCode = 31 * computedHashCode + this.status;
            computedHashCode = 31 * computedHashCode + (int) (this.endTime ^ this.endTime >>> 32);
            // A null filterList adds 0, while an empty one adds the empty-list hash of 1. This
            // matches equals, which treats null and empty as different.
            computedHashCode = 31 * computedHashCode + (this.filterList != null ? this.filterList.hashCode() : 0);
            computedHashCode = 31 * computedHashCode + this.recycleTs;
            computedHashCode = 31 * computedHashCode + (this.namelistFile != null ? this.namelistFile.hashCode() : 0);
            return computedHashCode;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5648, new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5648, new Class[0], Object.class);
        } else {
            // Object.clone makes a shallow copy. Numbers are copied, but filterList and the String
            // fields point at the same objects, so a change made to the list through either object
            // shows in both.
            return super.clone();
        }
    }
}
