/*
 * Describes one assessment question: quiz id, an atomic resource id, an int type, topic,
 * description and its list of NaTrainAssessmentQuestionOption values, with Gson JSON keys set on
 * the multi-word fields. equals and hashCode combine all six fields, so two questions match only
 * when their option lists match element by element through the option class's own equals. clone
 * copies only the top level. Each method defers to a patch from changeQuickRedirect when
 * PatchProxy reports one.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class NaTrainAssessmentQuestionStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 2)
    @SerializedName("atomic_resource_id")
    public long atomicResourceId;
    @e(id = 5)
    public String description;
    @e(Dl = e.a_2.REPEATED, id = 6)
    @SerializedName("option_list")
    public List<NaTrainAssessmentQuestionOption> optionList;
    @e(id = 1)
    @SerializedName("quiz_id")
    public String quizId;
    @e(id = 4)
    public String topic;
    @e(id = 3)
    public int type;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5341, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5341, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else {
            if (!(o instanceof NaTrainAssessmentQuestionStruct)) {
                // Reached for null or any other type; since o is not this, Object.equals answers
                // false.
                return super.equals(o);
            }
            NaTrainAssessmentQuestionStruct naTrainAssessmentQuestionStruct = (NaTrainAssessmentQuestionStruct) o;
            // Fields are compared in the same order hashCode mixes them; a null list equals only a
            // null list, never an empty one.
            if (!(this.quizId == null ? naTrainAssessmentQuestionStruct.quizId == null : this.quizId.equals(naTrainAssessmentQuestionStruct.quizId)) || this.atomicResourceId != naTrainAssessmentQuestionStruct.atomicResourceId || this.type != naTrainAssessmentQuestionStruct.type || !(this.topic == null ? naTrainAssessmentQuestionStruct.topic == null : this.topic.equals(naTrainAssessmentQuestionStruct.topic)) || !(this.description == null ? naTrainAssessmentQuestionStruct.description == null : this.description.equals(naTrainAssessmentQuestionStruct.description)) || !(this.optionList == null ? naTrainAssessmentQuestionStruct.optionList == null : this.optionList.equals(naTrainAssessmentQuestionStruct.optionList))) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5342, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5342, new Class[0], Integer.TYPE)).intValue();
        }
        // The long id is folded as in Long.hashCode; for example, atomicResourceId 1 with every
        // other field null or 0 yields 1*31^4 = 923521.
        return (((((((((((0 * 31) + (this.quizId != null ? this.quizId.hashCode() : 0)) * 31) + ((int) (this.atomicResourceId ^ (this.atomicResourceId >>> 32)))) * 31) + this.type) * 31) + (this.topic != null ? this.topic.hashCode() : 0)) * 31) + (this.description != null ? this.description.hashCode() : 0)) * 31) + (this.optionList != null ? this.optionList.hashCode() : 0);
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5343, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5343, new Class[0], Object.class);
        }
        // The copy is shallow: the clone shares the same optionList object, so adding options
        // through one changes the other.
        return super.clone();
    }
}
