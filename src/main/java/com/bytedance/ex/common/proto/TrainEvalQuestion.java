/*
 * Holds one evaluation question: resource id, question type, topic, description, a list of
 * TrainEvalQOption options and an answer int, with Gson key names for the snake_case fields.
 * equals compares all six fields and hands the option list to List.equals, so question equality
 * depends on TrainEvalQOption.equals for each option in order. hashCode folds the same six fields
 * with multiplier 31 in the same order, so equal questions get equal hashes. Each of the three
 * methods first defers to PatchProxy when changeQuickRedirect provides a patch.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class TrainEvalQuestion implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @e(id = 6)
    public int answer;

    @e(id = 4)
    public String description;

    /**
     * List.equals and List.hashCode work position by position, so the same options in a different
     * order make a different question.
     */
    @e(Dl = e.a_2.REPEATED, id = 5)
    @SerializedName("option_list")
    public List<TrainEvalQOption> optionList;

    @e(id = 2)
    @SerializedName("question_type")
    public int questionType;

    @e(id = 1)
    @SerializedName("resource_id")
    public String resourceId;

    @e(id = 3)
    public String topic;


    public boolean equals(Object object) {
        // A patch supplied through changeQuickRedirect takes over the whole comparison when
        // PatchProxy reports support.
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5763, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5763, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (object == this) {
            return true;
        } else {
            if (!(object instanceof TrainEvalQuestion)) {
                // Object.equals is identity, and identity was already ruled out, so an argument of
                // another type yields false.
                return super.equals(object);
            }
            TrainEvalQuestion trainEvalQuestion = (TrainEvalQuestion) object;
            if (this.resourceId != null ? !this.resourceId.equals(trainEvalQuestion.resourceId) : trainEvalQuestion.resourceId != null) {
                return false;
            }
            if (this.questionType != trainEvalQuestion.questionType) {
                return false;
            }
            if (this.topic != null ? !this.topic.equals(trainEvalQuestion.topic) : trainEvalQuestion.topic != null) {
                return false;
            }
            if (this.description != null ? !this.description.equals(trainEvalQuestion.description) : trainEvalQuestion.description != null) {
                return false;
            }
            // A null list matches only null, so an empty list and a null list are not equal.
            if (this.optionList != null ? !this.optionList.equals(trainEvalQuestion.optionList) : trainEvalQuestion.optionList != null) {
                return false;
            }
            return this.answer == trainEvalQuestion.answer;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5764, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5764, new Class[0], Integer.TYPE)).intValue();
        }
        int stringHash = this.resourceId != null ? this.resourceId.hashCode() : 0;
        // result already holds the trailing *31 for the next field, so the topic hash is added
        // directly before the next multiply.
        int result = (((0 + stringHash) * 31) + this.questionType) * 31;
        if (this.topic != null) {
            stringHash = this.topic.hashCode();
        } else {
            stringHash = 0;
        }
        int topicResult = (result + stringHash) * 31;
        // int arithmetic wraps silently on overflow, which is harmless for a hash. Example: every
        // field null or zero except answer 2 gives 2.
        int hashCode = ((((topicResult + (this.description != null ? this.description.hashCode() : 0)) * 31) + (this.optionList != null ? this.optionList.hashCode() : 0)) * 31) + this.answer;
        return hashCode;
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5765, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5765, new Class[0], Object.class);
        }
        // Shallow copy: the clone shares the same optionList instance, so adding to or removing
        // from one list changes both.
        return super.clone();
    }
}
