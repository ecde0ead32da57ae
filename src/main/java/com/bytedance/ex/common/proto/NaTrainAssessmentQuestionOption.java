/*
 * Holds one answer option of an assessment question (its text, a description and a float score) as
 * a value object whose equality, hash and copy are computed from those three fields. Each of
 * equals, hashCode and clone first asks PatchProxy whether the shared static changeQuickRedirect
 * replaces it, and runs its own body only when it does not.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class NaTrainAssessmentQuestionOption implements Serializable, Cloneable {
    /**
     * Static, so one redirect serves every instance; each method passes it the receiver, its
     * arguments and a constant that is the same in its isSupport and accessDispatch calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public String content;
    @e(id = 2)
    public String description;
    @e(id = 3)
    public float score;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5338, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5338, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else {
            if (!(o instanceof NaTrainAssessmentQuestionOption)) {
                return super.equals(o);
            }
            NaTrainAssessmentQuestionOption naTrainAssessmentQuestionOption = (NaTrainAssessmentQuestionOption) o;
            // Float.compare is used instead of ==, so two NaN scores count as equal while 0.0f and
            // -0.0f do not.
            if (!(this.content == null ? naTrainAssessmentQuestionOption.content == null : this.content.equals(naTrainAssessmentQuestionOption.content)) || !(this.description == null ? naTrainAssessmentQuestionOption.description == null : this.description.equals(naTrainAssessmentQuestionOption.description)) || Float.compare(this.score, naTrainAssessmentQuestionOption.score) != 0) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5339, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5339, new Class[0], Integer.TYPE)).intValue();
        }
        // A score of 0.0f or -0.0f contributes 0; for example, both strings null and score 1.0f
        // give 1065353216, the int bits of 1.0f.
        return (((((0 * 31) + (this.content != null ? this.content.hashCode() : 0)) * 31) + (this.description != null ? this.description.hashCode() : 0)) * 31) + (this.score != 0.0f ? Float.floatToIntBits(this.score) : 0);
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5340, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5340, new Class[0], Object.class);
        }
        return super.clone();
    }
}
