/*
 * Holds an evaluation report: a template type, title, description, total score and a list of
 * TrainEvalSubItem modules. Equality and hashing cover all five fields in one fixed order. The
 * module list goes through List.equals and List.hashCode, and so down through TrainEvalSubItem,
 * TrainEvalQuestion and TrainEvalQOption. Each method first returns the PatchProxy dispatch result
 * when changeQuickRedirect provides a patch.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class TrainEvalReport implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(Dl = e.a_2.REPEATED, id = 5)
    @SerializedName("assessment_module_list")
    public List<TrainEvalSubItem> assessmentModuleList;
    @e(id = 3)
    public String description;
    @e(id = 1)
    @SerializedName("template_type")
    public int templateType;
    @e(id = 2)
    public String title;
    @e(id = 4)
    @SerializedName("total_score")
    public float totalScore;

    /**
     * The public no-argument constructor leaves every field at its default: null references, 0 and
     * 0.0f.
     */
    public TrainEvalReport() {
    }

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5766, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5766, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof TrainEvalReport)) {
                // Object.equals is identity, already checked above, so any other type gives false.
                return super.equals(obj);
            }
            TrainEvalReport trainEvalReport = (TrainEvalReport) obj;
            if (this.templateType != trainEvalReport.templateType) {
                return false;
            }
            if (this.title != null ? !this.title.equals(trainEvalReport.title) : trainEvalReport.title != null) {
                return false;
            }
            // Same null-safe string check as for title, written with the branches swapped.
            if (this.description == null ? trainEvalReport.description != null : !this.description.equals(trainEvalReport.description)) {
                return false;
            }
            // Float.compare rather than ==, so NaN equals NaN and 0.0f differs from -0.0f.
            if (Float.compare(this.totalScore, trainEvalReport.totalScore) != 0) {
                return false;
            }
            return this.assessmentModuleList != null ? this.assessmentModuleList.equals(trainEvalReport.assessmentModuleList) : trainEvalReport.assessmentModuleList == null;
        }
    }

    public int hashCode() {
        // Stays 0 for a total score of 0.0f or -0.0f; otherwise it takes the raw float bits.
        int scoreBits = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5767, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5767, new Class[0], Integer.TYPE)).intValue();
        }
        int hashCode = (((((0 + this.templateType) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31) + (this.description != null ? this.description.hashCode() : 0)) * 31;
        if (this.totalScore != 0.0f) {
            scoreBits = Float.floatToIntBits(this.totalScore);
        }
        // Example: templateType 1 with every other field null or zero gives 1 times 31 to the
        // fourth power, 923521.
        int hashCode2 = ((hashCode + scoreBits) * 31) + (this.assessmentModuleList != null ? this.assessmentModuleList.hashCode() : 0);
        return hashCode2;
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5768, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5768, new Class[0], Object.class);
        }
        // Shallow copy: the clone and the original share one assessmentModuleList instance and its
        // module objects.
        return super.clone();
    }
}
