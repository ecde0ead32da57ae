/*
 * Holds an int type and a list of NaTrainAssessmentQuestionStruct entries, which Gson maps as
 * assessment_questions_list. equals compares type first and then uses List equality on the
 * questions, so element order and each element's own equals matter. hashCode mixes the same fields
 * in the same order. equals, hashCode and clone are first offered to PatchProxy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class NaTrainAssessmentModuleStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(Dl = e.a_2.REPEATED, id = 2)
    @SerializedName("assessment_questions_list")
    public List<NaTrainAssessmentQuestionStruct> assessmentQuestionsList;
    @e(id = 1)
    public int type;

    public NaTrainAssessmentModuleStruct() {
    }

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5335, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5335, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else if (!(o instanceof NaTrainAssessmentModuleStruct)) {
            return super.equals(o);
        } else {
            NaTrainAssessmentModuleStruct other = (NaTrainAssessmentModuleStruct) o;
            // Comparing the int first avoids a list walk when the types differ.
            if (this.type != other.type) {
                return false;
            } else {
                // A null list equals only a null list. An empty list is not null, so it never
                // matches a null list.
                if (this.assessmentQuestionsList != null) {
                    if (!this.assessmentQuestionsList.equals(other.assessmentQuestionsList)) {
                        return false;
                    }
                } else if (other.assessmentQuestionsList != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Example: type 3 with a null list gives 3*31 + 0 = 93. An empty list would add 1 instead,
     * giving 94.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5336, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5336, new Class[0], Integer.TYPE)).intValue();
        } else {
            byte initial = 0;
            int result = initial + this.type;
            result = result * 31 + (this.assessmentQuestionsList != null ? this.assessmentQuestionsList.hashCode() : 0);
            return result;
        }
    }

    /**
     * Shallow copy. The questions list is the same instance in the original and the clone.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5337, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5337, new Class[0], Object.class) : super.clone();
    }
}
