/*
 * Holds a compact view of a learning objective: ids, times, a name, level numbers, and a start and
 * an end hierarchy struct. equals compares all eleven fields in ascending order of their @e id,
 * returning at the first difference and ending with a direct comparison of levelShortName.
 * hashCode mixes the same eleven fields in the same order with the factor 31, so equal summaries
 * hash alike. clone is shallow, and each method first yields to PatchProxy when it reports a
 * redirect through changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class LearningObjectiveSummaryStruct implements Serializable, Cloneable {
    @e(id = 2)
    @SerializedName("course_type")
    public long courseType;
    @e(id = 3)
    @SerializedName("create_time")
    public long createTime;
    @e(id = 7)
    @SerializedName("end_hierarchy_info")
    public LessonHierarchyStruct endHierarchyInfo;
    @e(id = 1)
    public long id;
    @e(id = 8)
    @SerializedName("interval_count")
    public long intervalCount;
    @e(id = 10)
    @SerializedName("level_name")
    public int levelName;
    @e(id = 9)
    @SerializedName("level_num")
    public int levelNum;
    @e(id = 11)
    @SerializedName("level_short_name")
    public int levelShortName;
    @e(id = 4)
    public String name;
    @e(id = 5)
    @SerializedName("objective_template_id")
    public long objectiveTemplateId;
    @e(id = 6)
    @SerializedName("start_hierarchy_info")
    public LessonHierarchyStruct startHierarchyInfo;

    /**
     * Static and shared by every instance; each method hands it to PatchProxy before its own
     * logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at zero, so serialized forms keep the same UID whatever fields are added or removed.
     */
    private static final long serialVersionUID = 0;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5276, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5276, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else {
            if (!(o instanceof LearningObjectiveSummaryStruct)) {
                // o is neither this nor a LearningObjectiveSummaryStruct, so Object.equals yields
                // false, also for null.
                return super.equals(o);
            }
            LearningObjectiveSummaryStruct summaryStruct = (LearningObjectiveSummaryStruct) o;
            // Primitive fields compare with != directly; the long ids need no folding here.
            if (this.id != summaryStruct.id) {
                return false;
            }
            if (this.courseType != summaryStruct.courseType) {
                return false;
            }
            if (this.createTime != summaryStruct.createTime) {
                return false;
            }
            if (this.name == null ? summaryStruct.name != null : !this.name.equals(summaryStruct.name)) {
                return false;
            }
            if (this.objectiveTemplateId != summaryStruct.objectiveTemplateId) {
                return false;
            }
            // The hierarchy structs decide through their own equals; a null on one side matches
            // only a null on the other.
            if (this.startHierarchyInfo == null ? summaryStruct.startHierarchyInfo != null : !this.startHierarchyInfo.equals(summaryStruct.startHierarchyInfo)) {
                return false;
            }
            if (this.endHierarchyInfo == null ? summaryStruct.endHierarchyInfo != null : !this.endHierarchyInfo.equals(summaryStruct.endHierarchyInfo)) {
                return false;
            }
            if (this.intervalCount != summaryStruct.intervalCount) {
                return false;
            }
            if (this.levelNum != summaryStruct.levelNum) {
                return false;
            }
            if (this.levelName != summaryStruct.levelName) {
                return false;
            }
            // The last field's comparison is itself the result, so true means all eleven fields
            // matched.
            return this.levelShortName == summaryStruct.levelShortName;
        }
    }

    public int hashCode() {
        int i = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5277, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5277, new Class[0], Integer.TYPE)).intValue();
        }
        // The + 0 is the zero seed: id 1, courseType 2 and createTime 3 give ((1 * 31 + 2) * 31 +
        // 3) * 31 = 31806 before name is added.
        int hashCode = ((((int) (this.id ^ (this.id >>> 32)) + 0) * 31 + (int) (this.courseType ^ (this.courseType >>> 32))) * 31 + (int) (this.createTime ^ (this.createTime >>> 32))) * 31;
        if (this.name != null) {
            i = this.name.hashCode();
        }
        // name adds its hash, or 0 when null, before the chain multiplies by 31 for
        // objectiveTemplateId, which is folded from long to int like the ids.
        int hashCode2 = ((hashCode + i) * 31) + ((int) (this.objectiveTemplateId ^ (this.objectiveTemplateId >>> 32)));
        hashCode2 = (hashCode2 * 31) + (this.startHierarchyInfo != null ? this.startHierarchyInfo.hashCode() : 0);
        hashCode2 = (hashCode2 * 31) + (this.endHierarchyInfo != null ? this.endHierarchyInfo.hashCode() : 0);
        hashCode2 = (hashCode2 * 31) + ((int) (this.intervalCount ^ (this.intervalCount >>> 32)));
        // The three int fields enter the chain unchanged, with no folding, in the same order
        // equals checks them.
        return (((hashCode2 * 31) + this.levelNum) * 31 + this.levelName) * 31 + this.levelShortName;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5278, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5278, new Class[0], Object.class);
        }
        // Object.clone copies the references, so the start and end hierarchy structs are shared
        // between the copy and the original.
        return super.clone();
    }
}
