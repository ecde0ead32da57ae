/*
 * Holds one task record of twenty annotated fields (strings, ints, longs and a boolean), with
 * value equality, a consistent hash and a shallow copy. Each of equals, hashCode and clone defers
 * to PatchProxy when it reports a replacement under the shared changeQuickRedirect, and otherwise
 * runs its own body. equals checks fields in a fixed order and returns at the first mismatch, and
 * hashCode mixes the same twenty fields in that same order. A field added to one of them must be
 * added to the other, or equal objects may hash differently.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class StudentMotivationTask implements Serializable, Cloneable {
    /**
     * Shared static handle passed to every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 9)
    @SerializedName("class_id")
    public long classId;
    @e(id = 11)
    @SerializedName("class_start_time")
    public long classStartTime;
    @e(id = 17)
    public boolean overdue;
    @e(id = 13)
    @SerializedName("page_schema")
    public String pageSchema;
    @e(id = 3)
    @SerializedName("reward_count")
    public int rewardCount;
    @e(id = 19)
    @SerializedName("reward_medal_progress_count")
    public int rewardMedalProgressCount;
    /**
     * Compared as a plain String, so two values that differ in any character, whitespace included,
     * are unequal.
     */
    @e(id = 20)
    @SerializedName("reward_medal_progress_info_v2")
    public String rewardMedalProgressInfoV2;
    @e(id = 7)
    @SerializedName("reward_overdue_time")
    public long rewardOverdueTime;
    @e(id = 4)
    public int status;
    @e(id = 8)
    @SerializedName("student_task_id")
    public String studentTaskId;
    @e(id = 2)
    @SerializedName("task_description")
    public String taskDescription;
    @e(id = 6)
    @SerializedName("task_end_time")
    public long taskEndTime;
    @e(id = 15)
    @SerializedName("task_finish_time")
    public long taskFinishTime;
    @e(id = 18)
    @SerializedName("task_id")
    public long taskId;
    @e(id = 12)
    @SerializedName("task_priority")
    public long taskPriority;
    @e(id = 5)
    @SerializedName("task_start_time")
    public long taskStartTime;
    @e(id = 1)
    @SerializedName("task_title")
    public String taskTitle;
    @e(id = 10)
    @SerializedName("task_type")
    public int taskType;
    @e(id = 14)
    @SerializedName("video_prepare_supported")
    public int videoPrepareSupported;
    @e(id = 16)
    @SerializedName("web_page_schema")
    public String webPageSchema;
    /**
     * Constant zero, so the serialized form's id stays the same when fields change.
     */
    private static final long serialVersionUID = 0;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5608, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5608, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof StudentMotivationTask)) {
            // For null or any other type this is Object identity, which yields false because the o
            // == this case was already taken.
            return super.equals(o);
        } else {
            StudentMotivationTask other = (StudentMotivationTask)o;
            // Reference fields follow a null-safe pattern: they are equal when both are null or
            // when equals holds, and unequal when only one side is null.
            if (this.taskTitle != null) {
                if (!this.taskTitle.equals(other.taskTitle)) {
                    return false;
                }
            } else if (other.taskTitle != null) {
                return false;
            }

            if (this.taskDescription != null) {
                if (!this.taskDescription.equals(other.taskDescription)) {
                    return false;
                }
            } else if (other.taskDescription != null) {
                return false;
            }

            // Primitive fields compare with != directly, and longs such as the times and ids
            // compare all 64 bits.
            if (this.rewardCount != other.rewardCount) {
                return false;
            } else if (this.status != other.status) {
                return false;
            } else if (this.taskStartTime != other.taskStartTime) {
                return false;
            } else if (this.taskEndTime != other.taskEndTime) {
                return false;
            } else if (this.rewardOverdueTime != other.rewardOverdueTime) {
                return false;
            } else {
                if (this.studentTaskId != null) {
                    if (!this.studentTaskId.equals(other.studentTaskId)) {
                        return false;
                    }
                } else if (other.studentTaskId != null) {
                    return false;
                }

                if (this.classId != other.classId) {
                    return false;
                } else if (this.taskType != other.taskType) {
                    return false;
                } else if (this.classStartTime != other.classStartTime) {
                    return false;
                } else if (this.taskPriority != other.taskPriority) {
                    return false;
                } else {
                    if (this.pageSchema != null) {
                        if (!this.pageSchema.equals(other.pageSchema)) {
                            return false;
                        }
                    } else if (other.pageSchema != null) {
                        return false;
                    }

                    if (this.videoPrepareSupported != other.videoPrepareSupported) {
                        return false;
                    } else if (this.taskFinishTime != other.taskFinishTime) {
                        return false;
                    } else {
                        if (this.webPageSchema != null) {
                            if (!this.webPageSchema.equals(other.webPageSchema)) {
                                return false;
                            }
                        } else if (other.webPageSchema != null) {
                            return false;
                        }

                        if (this.overdue != other.overdue) {
                            return false;
                        } else if (this.taskId != other.taskId) {
                            return false;
                        } else if (this.rewardMedalProgressCount != other.rewardMedalProgressCount) {
                            return false;
                        } else {
                            if (this.rewardMedalProgressInfoV2 != null) {
                                if (!this.rewardMedalProgressInfoV2.equals(other.rewardMedalProgressInfoV2)) {
                                    return false;
                                }
                            } else if (other.rewardMedalProgressInfoV2 != null) {
                                return false;
                            }

                            // Reached only when every one of the twenty fields matched.
                            return true;
                        }
                    }
                }
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5609, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5609, new Class[0], Integer.TYPE);
        } else {
            // Builds result = 31*result + part for each field in equals order; int arithmetic
            // wraps silently on overflow.
            int result = 0;
            result = 31 * result + (this.taskTitle != null ? this.taskTitle.hashCode() : 0);
            result = 31 * result + (this.taskDescription != null ? this.taskDescription.hashCode() : 0);
            result = 31 * result + this.rewardCount;
            result = 31 * result + this.status;
            // Each long is folded to 32 bits by XORing its high half into its low half. For
            // example, 4294967296 (2^32) gives 2^32 ^ 1, whose low int is 1, and a long whose two
            // halves are equal folds to 0.
            long bits = this.taskStartTime;
            result = 31 * result + (int)(bits ^ bits >>> 32);
            bits = this.taskEndTime;
            result = 31 * result + (int)(bits ^ bits >>> 32);
            bits = this.rewardOverdueTime;
            result = 31 * result + (int)(bits ^ bits >>> 32);
            result = 31 * result + (this.studentTaskId != null ? this.studentTaskId.hashCode() : 0);
            bits = this.classId;
            result = 31 * result + (int)(bits ^ bits >>> 32);
            result = 31 * result + this.taskType;
            bits = this.classStartTime;
            result = 31 * result + (int)(bits ^ bits >>> 32);
            bits = this.taskPriority;
            result = 31 * result + (int)(bits ^ bits >>> 32);
            result = 31 * result + (this.pageSchema != null ? this.pageSchema.hashCode() : 0);
            result = 31 * result + this.videoPrepareSupported;
            bits = this.taskFinishTime;
            result = 31 * result + (int)(bits ^ bits >>> 32);
            result = 31 * result + (this.webPageSchema != null ? this.webPageSchema.hashCode() : 0);
            // The boolean contributes 1 for true and 0 for false.
            result = 31 * result + (this.overdue ? 1 : 0);
            bits = this.taskId;
            result = 31 * result + (int)(bits ^ bits >>> 32);
            result = 31 * result + this.rewardMedalProgressCount;
            result = 31 * result + (this.rewardMedalProgressInfoV2 != null ? this.rewardMedalProgressInfoV2.hashCode() : 0);
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // Unpatched, this is Object.clone: a shallow copy whose String fields refer to the same
        // String objects as the original.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5610, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5610, new Class[0], Object.class) : super.clone();
    }
}
