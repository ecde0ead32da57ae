/*
 * Holds one evaluation record as plain public fields that Gson reads and writes under the
 * snake_case keys in each @SerializedName, with ranking keyed by its own field name. equals,
 * hashCode and clone give the class value semantics over all fifteen fields. Each of those methods
 * first offers the call to PatchProxy through the shared static changeQuickRedirect before running
 * its own body. equals and hashCode walk the fields in the same order, so a new field must go into
 * both to keep equal objects hashing alike.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class EvalV2InfoStruct implements Serializable, Cloneable {
    /**
     * Static and public, so every instance and all three methods share one value, and PatchProxy
     * receives it on every call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at 0 so Java serialization does not derive an ID from the class shape; changing it
     * makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 0;
    @e(id = 11)
    @SerializedName("eval_time")
    public long evalTime;
    @e(id = 14)
    @SerializedName("level_type")
    public int levelType;
    @e(id = 15)
    @SerializedName("target_level_type")
    public int targetLevelType;
    @e(id = 16)
    @SerializedName("target_unit_no")
    public int targetUnitNo;
    @e(id = 12)
    @SerializedName("student_eval_id")
    public long studentEvalId;
    @e(id = 3)
    @SerializedName("lesson_no")
    public int lessonNo;
    @e(id = 8)
    @SerializedName("week_learning_minutes")
    public String weekLearningMinutes;
    @e(id = 5)
    public String ranking;
    @e(id = 13)
    @SerializedName("week_learning_class_interval")
    public String weekLearningClassInterval;
    @e(id = 17)
    @SerializedName("teacher_evaluation_struct")
    public TeacherEvaluationStruct teacherEvaluationStruct;
    @e(id = 1)
    @SerializedName("level_no")
    public int levelNo;
    @e(id = 7)
    @SerializedName("target_month_amount")
    public int targetMonthAmount;
    @e(id = 4)
    @SerializedName("level_desc")
    public EvalLevelDescStruct levelDesc;
    @e(id = 2)
    @SerializedName("unit_no")
    public int unitNo;
    @e(id = 6)
    @SerializedName("target_level_no")
    public int targetLevelNo;

    /**
     * Leaves every int and long at 0 and every reference at null until callers or Gson fill them.
     */
    public EvalV2InfoStruct() {
    }

    public boolean equals(Object other) {
        // When PatchProxy.isSupport accepts this call, the value from PatchProxy.accessDispatch is
        // returned and none of the comparison below runs.
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5196, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5196, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof EvalV2InfoStruct)) {
            // Object.equals is identity, and identity was already ruled out above, so null or a
            // different type yields false here.
            return super.equals(other);
        } else {
            EvalV2InfoStruct that = (EvalV2InfoStruct) other;
            // Primitives are compared with != and references null-safely: two nulls match, one
            // null against a value does not, and otherwise the field's own equals decides; the
            // first mismatch returns.
            if (this.levelNo != that.levelNo) {
                return false;
            } else if (this.unitNo != that.unitNo) {
                return false;
            } else if (this.lessonNo != that.lessonNo) {
                return false;
            } else {
                // Delegates to EvalLevelDescStruct.equals, so that type's notion of equality
                // carries into this one.
                if (this.levelDesc != null) {
                    if (!this.levelDesc.equals(that.levelDesc)) {
                        return false;
                    }
                } else if (that.levelDesc != null) {
                    return false;
                }

                if (this.ranking != null) {
                    if (!this.ranking.equals(that.ranking)) {
                        return false;
                    }
                } else if (that.ranking != null) {
                    return false;
                }

                if (this.targetLevelNo != that.targetLevelNo) {
                    return false;
                } else if (this.targetMonthAmount != that.targetMonthAmount) {
                    return false;
                } else {
                    if (this.weekLearningMinutes != null) {
                        if (!this.weekLearningMinutes.equals(that.weekLearningMinutes)) {
                            return false;
                        }
                    } else if (that.weekLearningMinutes != null) {
                        return false;
                    }

                    if (this.evalTime != that.evalTime) {
                        return false;
                    } else if (this.studentEvalId != that.studentEvalId) {
                        return false;
                    } else {
                        if (this.weekLearningClassInterval != null) {
                            if (!this.weekLearningClassInterval.equals(that.weekLearningClassInterval)) {
                                return false;
                            }
                        } else if (that.weekLearningClassInterval != null) {
                            return false;
                        }

                        if (this.levelType != that.levelType) {
                            return false;
                        } else if (this.targetLevelType != that.targetLevelType) {
                            return false;
                        } else if (this.targetUnitNo != that.targetUnitNo) {
                            return false;
                        } else {
                            if (this.teacherEvaluationStruct != null) {
                                if (!this.teacherEvaluationStruct.equals(that.teacherEvaluationStruct)) {
                                    return false;
                                }
                            } else if (that.teacherEvaluationStruct != null) {
                                return false;
                            }

                            return true;
                        }
                    }
                }
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5197, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5197, new Class[0], Integer.TYPE);
        } else {
            int result = 0;
            // Accumulates with multiplier 31 in the same field order as equals; int overflow
            // wraps, which does not harm a hash.
            result = 31 * result + this.levelNo;
            result = 31 * result + this.unitNo;
            result = 31 * result + this.lessonNo;
            // A null reference adds 0, matching equals treating two nulls as equal.
            result = 31 * result + (this.levelDesc != null ? this.levelDesc.hashCode() : 0);
            result = 31 * result + (this.ranking != null ? this.ranking.hashCode() : 0);
            result = 31 * result + this.targetLevelNo;
            result = 31 * result + this.targetMonthAmount;
            result = 31 * result + (this.weekLearningMinutes != null ? this.weekLearningMinutes.hashCode() : 0);
            // Folds 64 bits into 32 as Long.hashCode does: evalTime = 4294967301 has high word 1
            // and low word 5, and 5 ^ 1 gives 4.
            result = 31 * result + (int)(this.evalTime ^ this.evalTime >>> 32);
            result = 31 * result + (int)(this.studentEvalId ^ this.studentEvalId >>> 32);
            result = 31 * result + (this.weekLearningClassInterval != null ? this.weekLearningClassInterval.hashCode() : 0);
            result = 31 * result + this.levelType;
            result = 31 * result + this.targetLevelType;
            result = 31 * result + this.targetUnitNo;
            result = 31 * result + (this.teacherEvaluationStruct != null ? this.teacherEvaluationStruct.hashCode() : 0);
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5198, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5198, new Class[0], Object.class);
        } else {
            // Object.clone makes a shallow copy, so levelDesc and teacherEvaluationStruct are the
            // same objects in clone and original, and mutating them through one changes the other.
            // Implementing Cloneable keeps super.clone from throwing.
            return super.clone();
        }
    }
}
