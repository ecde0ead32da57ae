/*
 * Carries one student's learning plan: ids, a name, two ordered lists of LessonHierarchyStruct for
 * start and target progress, a nested LearningPlanDetailStruct, text fields and four numeric time
 * or type values. equals walks the 12 fields in declaration order, and hashCode folds the same
 * fields in the same order so the two stay consistent. clone is shallow, so both lists and the
 * nested detail are shared with the copy. Each method first defers to PatchProxy when a
 * replacement is active.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class StudentLearningPlanInfoStruct implements Serializable, Cloneable {
    /**
     * Pinned to 0 so the serialization version check ignores field changes.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Static hook shared by all instances and passed to each PatchProxy call here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    public long id;

    @e(id = 2)
    public String name;

    @e(Dl = e.a_2.REPEATED, id = 3)
    @SerializedName("from_progress")
    public List<LessonHierarchyStruct> fromProgress;

    @e(Dl = e.a_2.REPEATED, id = 4)
    @SerializedName("to_progress")
    public List<LessonHierarchyStruct> toProgress;

    @e(id = 5)
    @SerializedName("learning_plan_detail")
    public LearningPlanDetailStruct learningPlanDetail;

    @e(id = 6)
    @SerializedName("student_id")
    public long studentId;

    @e(id = 7)
    @SerializedName("created_ctkey")
    public String createdCtkey;

    @e(id = 8)
    public String extra;

    @e(id = 9)
    @SerializedName("create_time")
    public long createTime;

    @e(id = 10)
    @SerializedName("modify_time")
    public long modifyTime;

    @e(id = 11)
    @SerializedName("update_time")
    public long updateTime;

    @e(id = 12)
    @SerializedName("learning_plan_type")
    public int learningPlanType;

    @Override
    public boolean equals(Object obj) {
        // A replacement reported by the hook returns its Boolean and skips every field check.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5602, new Class[]{Object.class}, boolean.class)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5602, new Class[]{Object.class}, boolean.class)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        // Non-matching types and null reach Object.equals, which is identity, so the result is
        // false.
        if (!(obj instanceof StudentLearningPlanInfoStruct)) {
            return super.equals(obj);
        }
        StudentLearningPlanInfoStruct other = (StudentLearningPlanInfoStruct) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.name != null) {
            if (!this.name.equals(other.name)) {
                return false;
            }
        } else if (other.name != null) {
            return false;
        }
        // An empty list and a null list are not equal here: null matches only null.
        if (this.fromProgress != null) {
            if (!this.fromProgress.equals(other.fromProgress)) {
                return false;
            }
        } else if (other.fromProgress != null) {
            return false;
        }
        if (this.toProgress != null) {
            if (!this.toProgress.equals(other.toProgress)) {
                return false;
            }
        } else if (other.toProgress != null) {
            return false;
        }
        if (this.learningPlanDetail != null) {
            // Nested detail equality is whatever LearningPlanDetailStruct.equals defines.
            if (!this.learningPlanDetail.equals(other.learningPlanDetail)) {
                return false;
            }
        } else if (other.learningPlanDetail != null) {
            return false;
        }
        if (this.studentId != other.studentId) {
            return false;
        }
        if (this.createdCtkey != null) {
            if (!this.createdCtkey.equals(other.createdCtkey)) {
                return false;
            }
        } else if (other.createdCtkey != null) {
            return false;
        }
        if (this.extra != null) {
            if (!this.extra.equals(other.extra)) {
                return false;
            }
        } else if (other.extra != null) {
            return false;
        }
        // The three time values are compared separately; differing only in updateTime still makes
        // two plans unequal.
        if (this.createTime != other.createTime) {
            return false;
        }
        if (this.modifyTime != other.modifyTime) {
            return false;
        }
        if (this.updateTime != other.updateTime) {
            return false;
        }
        if (this.learningPlanType != other.learningPlanType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5603, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5603, new Class[0], Integer.TYPE)).intValue();
        }
        // Begins with the long id folded as id ^ (id >>> 32); id = 0x100000002 contributes 2 ^ 1 =
        // 3.
        int result = (0 * 31) + ((int) (this.id ^ (this.id >>> 32)));
        int result2 = (result * 31) + (this.name != null ? this.name.hashCode() : 0);
        // List.hashCode depends on element order and element hashes, matching the List.equals
        // check in equals.
        int result3 = (result2 * 31) + (this.fromProgress != null ? this.fromProgress.hashCode() : 0);
        int result4 = (result3 * 31) + (this.toProgress != null ? this.toProgress.hashCode() : 0);
        int result5 = (result4 * 31) + (this.learningPlanDetail != null ? this.learningPlanDetail.hashCode() : 0);
        int result6 = (result5 * 31) + ((int) (this.studentId ^ (this.studentId >>> 32)));
        int result7 = (result6 * 31) + (this.createdCtkey != null ? this.createdCtkey.hashCode() : 0);
        int result8 = (result7 * 31) + (this.extra != null ? this.extra.hashCode() : 0);
        // Folds the three longs and then learningPlanType in declaration order; with every earlier
        // field at its default and only learningPlanType = 2, the result is 2.
        int result9 = (((((((result8 * 31) + ((int) (this.createTime ^ (this.createTime >>> 32)))) * 31) + ((int) (this.modifyTime ^ (this.modifyTime >>> 32)))) * 31) + ((int) (this.updateTime ^ (this.updateTime >>> 32)))) * 31) + this.learningPlanType;
        return result9;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5604, new Class[0], Object.class)) {
            // The hook's returned object is used as the clone unchanged.
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5604, new Class[0], Object.class);
        }
        // Object.clone copies references, so the two progress lists and learningPlanDetail remain
        // shared; adding to a list through the copy changes the original too.
        return super.clone();
    }
}
