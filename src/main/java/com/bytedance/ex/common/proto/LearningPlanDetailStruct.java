/*
 * Holds a learning plan's settings as a plain data record: four configuration strings, a rate
 * string and two int counts, mapped to JSON keys through Gson's @SerializedName. equals, hashCode
 * and clone each first ask PatchProxy whether a replacement exists for that method. If one does,
 * they return whatever PatchProxy.accessDispatch produces; otherwise they run their own body.
 * equals and hashCode read the same seven fields in the same order, so two records that compare
 * equal also hash alike. clone makes a field-by-field shallow copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class LearningPlanDetailStruct implements Serializable, Cloneable {
    /**
     * Static, so one value is shared by every instance; each method below passes it to PatchProxy
     * before running its own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @SerializedName("elective_config")
    @e(id = 3)
    public String electiveConfig;
    @SerializedName("evaluate_config")
    @e(id = 4)
    public String evaluateConfig;
    @SerializedName("lesson_count")
    @e(id = 6)
    public int lessonCount;
    @SerializedName("major_config")
    @e(id = 1)
    public String majorConfig;
    @SerializedName("major_ext_config")
    @e(id = 2)
    public String majorExtConfig;
    @e(id = 7)
    public String rate;
    @SerializedName("required_days")
    @e(id = 5)
    public int requiredDays;

    public LearningPlanDetailStruct() {
    }

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5279, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5279, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof LearningPlanDetailStruct)) {
                return super.equals(obj);
            }
            LearningPlanDetailStruct learningPlanDetailStruct = (LearningPlanDetailStruct) obj;
            if (this.majorConfig == null ? learningPlanDetailStruct.majorConfig != null : !this.majorConfig.equals(learningPlanDetailStruct.majorConfig)) {
                return false;
            }
            if (this.majorExtConfig == null ? learningPlanDetailStruct.majorExtConfig != null : !this.majorExtConfig.equals(learningPlanDetailStruct.majorExtConfig)) {
                return false;
            }
            if (this.electiveConfig == null ? learningPlanDetailStruct.electiveConfig != null : !this.electiveConfig.equals(learningPlanDetailStruct.electiveConfig)) {
                return false;
            }
            if (this.evaluateConfig == null ? learningPlanDetailStruct.evaluateConfig != null : !this.evaluateConfig.equals(learningPlanDetailStruct.evaluateConfig)) {
                return false;
            }
            if (this.requiredDays != learningPlanDetailStruct.requiredDays || this.lessonCount != learningPlanDetailStruct.lessonCount) {
                return false;
            }
            return this.rate == null ? learningPlanDetailStruct.rate == null : this.rate.equals(learningPlanDetailStruct.rate);
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5280, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5280, new Class[0], Integer.TYPE)).intValue();
        }
        // A 31-multiplier fold over the fields in the same order equals uses, with a null String
        // counting as 0; int overflow simply wraps.
        int hashCode = (((0 + (this.majorConfig != null ? this.majorConfig.hashCode() : 0)) * 31) + (this.majorExtConfig != null ? this.majorExtConfig.hashCode() : 0)) * 31;
        int hashCodeWithElective = (hashCode + (this.electiveConfig != null ? this.electiveConfig.hashCode() : 0)) * 31;
        // Example: with every String null, requiredDays = 1 and lessonCount = 0, this is
        // ((0*31)+1)*31+0 = 31, then *31 = 961, and a null rate leaves the result at 961.
        int hashCodeWithCounts = (((((hashCodeWithElective + (this.evaluateConfig != null ? this.evaluateConfig.hashCode() : 0)) * 31) + this.requiredDays) * 31) + this.lessonCount) * 31;
        return hashCodeWithCounts + (this.rate != null ? this.rate.hashCode() : 0);
    }

    /**
     * Object.clone copies each field shallowly; since every field is a String or an int, the copy
     * shares no mutable state with the original. The class implements Cloneable, so the
     * CloneNotSupportedException path is not reached here.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5281, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5281, new Class[0], Object.class);
        }
        return super.clone();
    }
}
