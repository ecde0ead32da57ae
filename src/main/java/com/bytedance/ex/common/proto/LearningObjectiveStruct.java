/*
 * Carries one learning objective: numeric ids, counts and times, texts, a begin and an end
 * LessonHierarchyStruct, an ImageInfoStruct, and three lists of other structs. equals tests all
 * twenty-two fields in ascending order of their @e id and returns false at the first mismatch.
 * hashCode folds the same fields in that same order with the factor 31, so any two objects equals
 * accepts hash alike. Nested structs and lists are compared through their own equals and hashCode.
 * clone gives a shallow copy, and each method yields to PatchProxy when it reports a redirect
 * through changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class LearningObjectiveStruct implements Serializable, Cloneable {
    /**
     * SerializedName gives the snake_case JSON key Gson reads and writes for a field; fields
     * without one, such as benchmarking or id, follow the naming policy of the Gson instance in
     * use.
     */
    @e(Dl = e.a_2.REPEATED, id = 21)
    @SerializedName("ability_training")
    public List<AbilityTrainingKeyValueStruct> abilityTraining;
    @e(id = 11)
    @SerializedName("begin_hierarchy_info")
    public LessonHierarchyStruct beginHierarchyInfo;
    @e(Dl = e.a_2.REPEATED, id = 22)
    public List<BenchmarkingKeyValueStruct> benchmarking;
    @e(id = 2)
    @SerializedName("course_id")
    public long courseId;
    @e(id = 3)
    @SerializedName("course_name")
    public long courseName;
    @e(id = 4)
    @SerializedName("course_type")
    public long courseType;
    @e(id = 5)
    @SerializedName("create_time")
    public long createTime;
    @e(id = 7)
    public String description;
    @e(id = 12)
    @SerializedName("end_hierarchy_info")
    public LessonHierarchyStruct endHierarchyInfo;
    @e(id = 8)
    @SerializedName("father_id")
    public long fatherId;
    @e(id = 1)
    public long id;
    @e(id = 13)
    @SerializedName("interval_count")
    public long intervalCount;
    @e(id = 16)
    @SerializedName("level_num")
    public int levelNum;
    @e(Dl = e.a_2.REPEATED, id = 20)
    @SerializedName("linguistic_knowledge")
    public List<LinguisticKnowledgeKeyValueStruct> linguisticKnowledge;
    @e(id = 6)
    public String name;
    @e(id = 10)
    @SerializedName("objective_template_id")
    public int objectiveTemplateId;
    @e(id = 23)
    @SerializedName("overall_aim_image")
    public ImageInfoStruct overallAimImage;
    @e(id = 9)
    @SerializedName("seq_num")
    public long seqNum;
    @e(id = 17)
    public long status;
    @e(id = 14)
    @SerializedName("sub_objective_count")
    public long subObjectiveCount;
    @e(id = 18)
    @SerializedName("subject_description")
    public String subjectDescription;
    @e(id = 19)
    public String target;

    /**
     * Static and shared by all instances; every method passes it to PatchProxy before doing its
     * own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5273, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5273, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else {
            if (!(o instanceof LearningObjectiveStruct)) {
                // o is neither this nor a LearningObjectiveStruct, so Object.equals yields false,
                // also for null.
                return super.equals(o);
            }
            LearningObjectiveStruct learningObjectiveStruct = (LearningObjectiveStruct) o;
            // The numeric fields come first, so most mismatches are found before any string,
            // struct or list comparison.
            if (this.id != learningObjectiveStruct.id) {
                return false;
            }
            if (this.courseId != learningObjectiveStruct.courseId) {
                return false;
            }
            if (this.courseName != learningObjectiveStruct.courseName) {
                return false;
            }
            if (this.courseType != learningObjectiveStruct.courseType) {
                return false;
            }
            if (this.createTime != learningObjectiveStruct.createTime) {
                return false;
            }
            // Null matches only null; otherwise String.equals decides, so the comparison is
            // case-sensitive.
            if (this.name == null ? learningObjectiveStruct.name != null : !this.name.equals(learningObjectiveStruct.name)) {
                return false;
            }
            if (this.description == null ? learningObjectiveStruct.description != null : !this.description.equals(learningObjectiveStruct.description)) {
                return false;
            }
            if (this.fatherId != learningObjectiveStruct.fatherId) {
                return false;
            }
            if (this.seqNum != learningObjectiveStruct.seqNum) {
                return false;
            }
            if (this.objectiveTemplateId != learningObjectiveStruct.objectiveTemplateId) {
                return false;
            }
            // Nested structs are compared with their own equals; a null on one side matches only a
            // null on the other.
            if (this.beginHierarchyInfo == null ? learningObjectiveStruct.beginHierarchyInfo != null : !this.beginHierarchyInfo.equals(learningObjectiveStruct.beginHierarchyInfo)) {
                return false;
            }
            if (this.endHierarchyInfo == null ? learningObjectiveStruct.endHierarchyInfo != null : !this.endHierarchyInfo.equals(learningObjectiveStruct.endHierarchyInfo)) {
                return false;
            }
            if (this.intervalCount != learningObjectiveStruct.intervalCount) {
                return false;
            }
            if (this.subObjectiveCount != learningObjectiveStruct.subObjectiveCount) {
                return false;
            }
            if (this.levelNum != learningObjectiveStruct.levelNum) {
                return false;
            }
            if (this.status != learningObjectiveStruct.status) {
                return false;
            }
            if (this.subjectDescription == null ? learningObjectiveStruct.subjectDescription != null : !this.subjectDescription.equals(learningObjectiveStruct.subjectDescription)) {
                return false;
            }
            if (this.target == null ? learningObjectiveStruct.target != null : !this.target.equals(learningObjectiveStruct.target)) {
                return false;
            }
            // List.equals compares element by element in order, so the same items in a different
            // order make two objectives unequal.
            if (this.linguisticKnowledge == null ? learningObjectiveStruct.linguisticKnowledge != null : !this.linguisticKnowledge.equals(learningObjectiveStruct.linguisticKnowledge)) {
                return false;
            }
            if (this.abilityTraining == null ? learningObjectiveStruct.abilityTraining != null : !this.abilityTraining.equals(learningObjectiveStruct.abilityTraining)) {
                return false;
            }
            if (this.benchmarking == null ? learningObjectiveStruct.benchmarking != null : !this.benchmarking.equals(learningObjectiveStruct.benchmarking)) {
                return false;
            }
            if (this.overallAimImage == null ? learningObjectiveStruct.overallAimImage != null : !this.overallAimImage.equals(learningObjectiveStruct.overallAimImage)) {
                return false;
            }
            // Reached only when all twenty-two fields matched.
            return true;
        }
    }

    public int hashCode() {
        int i = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5274, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5274, new Class[0], Integer.TYPE)).intValue();
        }
        // Seeded with the folded id, and every later field first multiplies the running value by
        // 31: with id 1 and every other field zero or null the result is 31^21 wrapped to 32 bits,
        // as int overflow wraps silently.
        int hashCode = ((((((int) (this.id ^ (this.id >>> 32)) + 0) * 31 + (int) (this.courseId ^ (this.courseId >>> 32))) * 31 + (int) (this.courseName ^ (this.courseName >>> 32))) * 31 + (int) (this.courseType ^ (this.courseType >>> 32))) * 31 + (int) (this.createTime ^ (this.createTime >>> 32))) * 31 + (this.name != null ? this.name.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.description != null ? this.description.hashCode() : 0);
        hashCode = (hashCode * 31) + ((int) (this.fatherId ^ (this.fatherId >>> 32)));
        hashCode = (hashCode * 31) + ((int) (this.seqNum ^ (this.seqNum >>> 32)));
        hashCode = (hashCode * 31) + this.objectiveTemplateId;
        hashCode = (hashCode * 31) + (this.beginHierarchyInfo != null ? this.beginHierarchyInfo.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.endHierarchyInfo != null ? this.endHierarchyInfo.hashCode() : 0);
        // Folding maps -1 to 0, because -1 xor (-1 >>> 32) leaves only the high 32 bits set and
        // the int cast drops them, so intervalCount -1 and 0 hash alike while equals still tells
        // them apart.
        hashCode = (hashCode * 31) + ((int) (this.intervalCount ^ (this.intervalCount >>> 32)));
        hashCode = (hashCode * 31) + ((int) (this.subObjectiveCount ^ (this.subObjectiveCount >>> 32)));
        hashCode = (hashCode * 31) + this.levelNum;
        hashCode = (hashCode * 31) + ((int) (this.status ^ (this.status >>> 32)));
        hashCode = (hashCode * 31) + (this.subjectDescription != null ? this.subjectDescription.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.target != null ? this.target.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.linguisticKnowledge != null ? this.linguisticKnowledge.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.abilityTraining != null ? this.abilityTraining.hashCode() : 0);
        hashCode = (hashCode * 31) + (this.benchmarking != null ? this.benchmarking.hashCode() : 0);
        // The multiply comes before the null check, so a null overallAimImage still shifts the
        // chain and keeps each field at its own position.
        hashCode = hashCode * 31;
        if (this.overallAimImage != null) {
            i = this.overallAimImage.hashCode();
        }
        return hashCode + i;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5275, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5275, new Class[0], Object.class);
        }
        // Shallow copy: the three lists and the nested hierarchy and image structs are shared with
        // the original, so a caller who changes them in place must copy them first.
        return super.clone();
    }
}
