/*
 * Groups the questions of one assessment module: a question type, a list of TrainEvalQuestion and
 * a module title. equals checks the type, then the list, then the title, and hashCode combines the
 * same three in the same order with multiplier 31, so the two stay consistent. Each method first
 * defers to a PatchProxy patch when changeQuickRedirect provides one, and otherwise runs its own
 * body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class TrainEvalSubItem implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * A null list is equal only to another null list, never to an empty one.
     */
    @e(Dl = e.a_2.REPEATED, id = 2)
    @SerializedName("assessment_questions_list")
    public List<TrainEvalQuestion> assessmentQuestionsList;
    @e(id = 3)
    @SerializedName("module_title")
    public String moduleTitle;
    @e(id = 1)
    @SerializedName("question_type")
    public int questionType;

    public TrainEvalSubItem() {
    }

    public boolean equals(Object obj) {
        // If a patch is installed for this method, its Boolean result is returned and none of the
        // field checks run.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5769, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5769, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof TrainEvalSubItem)) {
                // Object.equals is identity, already ruled out, so any other type yields false.
                return super.equals(obj);
            }
            TrainEvalSubItem trainEvalSubItem = (TrainEvalSubItem) obj;
            if (this.questionType != trainEvalSubItem.questionType) {
                return false;
            }
            // List.equals compares elements pairwise in order, so this goes down into
            // TrainEvalQuestion.equals and from there into TrainEvalQOption.equals.
            if (this.assessmentQuestionsList != null ? !this.assessmentQuestionsList.equals(trainEvalSubItem.assessmentQuestionsList) : trainEvalSubItem.assessmentQuestionsList != null) {
                return false;
            }
            return !(this.moduleTitle != null ? !this.moduleTitle.equals(trainEvalSubItem.moduleTitle) : trainEvalSubItem.moduleTitle != null);
        }
    }

    public int hashCode() {
        int listHash;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5770, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5770, new Class[0], Integer.TYPE)).intValue();
        }
        int result = 0 + this.questionType;
        if (this.assessmentQuestionsList != null) {
            listHash = this.assessmentQuestionsList.hashCode();
        } else {
            listHash = 0;
        }
        // Example: questionType 2 with a null list and a null title gives (2*31+0)*31+0 = 1922.
        int hashCode = (((result * 31) + listHash) * 31) + (this.moduleTitle != null ? this.moduleTitle.hashCode() : 0);
        return hashCode;
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5771, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5771, new Class[0], Object.class);
        }
        // Shallow copy: assessmentQuestionsList is the same instance in the clone and in the
        // original.
        return super.clone();
    }
}
