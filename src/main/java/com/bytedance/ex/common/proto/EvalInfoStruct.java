/*
 * Holds one evaluation record as public mutable fields, mapped to JSON keys by Gson's
 * SerializedName or, where that annotation is absent, by the field name. It also provides value
 * equality, hashing and shallow copying over all thirty-four fields. equals and hashCode walk the
 * fields in the same declaration order and must stay in step: a field added to one but not the
 * other would let equal objects hash differently. Each of the three methods first asks PatchProxy,
 * with the shared static changeQuickRedirect, whether to run a dispatched replacement, and runs
 * its own body only otherwise.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * There is no constructor logic or validation, so every field starts at Java's default (0, false
 * or null) until set, and an unset field cannot be told apart from one set to zero or null.
 */
public final class EvalInfoStruct implements Serializable, Cloneable {
    /**
     * Static, so one value is shared by all instances; each method hands it to PatchProxy together
     * with its arguments and expected return type before doing its own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * An explicit UID stops Java serialization from computing one from the class shape, so adding
     * or removing fields does not by itself make earlier serialized streams fail the version
     * check.
     */
    private static final long serialVersionUID = 0;

    /**
     * When the JSON omits level_no, Gson leaves this at 0, which equals treats the same as an
     * explicit 0; the other int fields behave the same way.
     */
    @e(id = 1)
    @SerializedName("level_no")
    public int levelNo;

    @e(id = 2)
    @SerializedName("unit_no")
    public int unitNo;

    @e(id = 3)
    @SerializedName("lesson_no")
    public int lessonNo;

    /**
     * levelDesc carries its own levelNo and levelType, separate from this class's fields of the
     * same names; equals compares both sets independently, so nothing keeps the outer and nested
     * values in agreement.
     */
    @e(id = 4)
    @SerializedName("level_desc")
    public EvalLevelDescStruct levelDesc;

    /**
     * With no SerializedName here, Gson's default naming uses the field name itself as the key;
     * status, score, student and version follow the same rule.
     */
    @e(id = 5)
    public String ranking;

    @e(id = 6)
    @SerializedName("target_level_no")
    public int targetLevelNo;

    @e(id = 7)
    @SerializedName("target_month_amount")
    public int targetMonthAmount;

    /**
     * Stored as a String, so equals compares it as text: "30" and "030" count as different values.
     */
    @e(id = 8)
    @SerializedName("week_learning_minutes")
    public String weekLearningMinutes;

    @e(id = 9)
    @SerializedName("language_details")
    public EvalDimStruct languageDetails;

    @e(id = 10)
    @SerializedName("ability_details")
    public EvalDimStruct abilityDetails;

    /**
     * evalTime and studentEvalId are the only long fields; hashCode folds each one to an int by
     * XORing its high and low 32 bits, so 1L<<32 becomes 0x100000001, whose int cast is 1.
     */
    @e(id = 11)
    @SerializedName("eval_time")
    public long evalTime;

    @e(id = 12)
    @SerializedName("student_eval_id")
    public long studentEvalId;

    @e(id = 13)
    @SerializedName("week_learning_class_interval")
    public String weekLearningClassInterval;

    @e(id = 14)
    @SerializedName("level_type")
    public int levelType;

    @e(id = 15)
    @SerializedName("target_level_type")
    public int targetLevelType;

    @e(id = 16)
    @SerializedName("eval_type")
    public int evalType;

    @e(id = 17)
    public int status;

    @e(id = 18)
    public int score;

    @e(id = 19)
    @SerializedName("next_level_type")
    public int nextLevelType;

    @e(id = 20)
    @SerializedName("next_level_no")
    public int nextLevelNo;

    @e(id = 21)
    @SerializedName("major_count")
    public int majorCount;

    @e(id = 22)
    @SerializedName("public_count")
    public int publicCount;

    @e(id = 23)
    @SerializedName("homework_count")
    public int homeworkCount;

    @e(id = 24)
    @SerializedName("user_info")
    public EvalUserReportInfo userInfo;

    @e(id = 25)
    public StudentSummaryStruct student;

    @e(id = 26)
    @SerializedName("day_count")
    public int dayCount;

    @e(id = 27)
    public int version;

    /**
     * The only boolean field; hashCode adds 1 for true and 0 for false at its place in the chain.
     */
    @e(id = 28)
    @SerializedName("has_replay")
    public boolean hasReplay;

    @e(id = 29)
    @SerializedName("replay_url")
    public String replayUrl;

    @e(id = 30)
    @SerializedName("fake_live_class_id_str")
    public String fakeLiveClassIdStr;

    @e(id = 31)
    @SerializedName("fake_live_status")
    public int fakeLiveStatus;

    @e(id = 32)
    @SerializedName("replay_vid")
    public String replayVid;

    @e(id = 33)
    @SerializedName("target_unit_no")
    public int targetUnitNo;

    @e(id = 34)
    @SerializedName("test_version")
    public int testVersion;

    /**
     * Returns true for the same reference or for an EvalInfoStruct whose fields all match.
     * Primitives are compared by ==, while Strings and nested structs use equals, with two nulls
     * counting as equal. The checks stop at the first mismatch in declaration order.
     */
    @Override
    public boolean equals(Object object) {
        // If PatchProxy reports a dispatched replacement, its Boolean result is unboxed and
        // returned, and none of the field checks below run.
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5163, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5163, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (object == this) {
            return true;
        } else {
            // Identity was ruled out just above, so Object.equals here returns false for any other
            // type and for null.
            if (!(object instanceof EvalInfoStruct)) {
                return super.equals(object);
            }
            EvalInfoStruct thisObj = (EvalInfoStruct) object;
            if (this.levelNo != thisObj.levelNo) {
                return false;
            }
            if (this.unitNo != thisObj.unitNo) {
                return false;
            }
            if (this.lessonNo != thisObj.lessonNo) {
                return false;
            }
            // This null-safe pattern repeats for every reference field. If this side is non-null,
            // its equals decides, and that also gives false when the other side is null. If this
            // side is null, only a null on the other side passes.
            if (this.levelDesc != null) {
                if (!this.levelDesc.equals(thisObj.levelDesc)) {
                    return false;
                }
            } else if (thisObj.levelDesc != null) {
                return false;
            }
            if (this.ranking != null) {
                if (!this.ranking.equals(thisObj.ranking)) {
                    return false;
                }
            } else if (thisObj.ranking != null) {
                return false;
            }
            if (this.targetLevelNo != thisObj.targetLevelNo) {
                return false;
            }
            if (this.targetMonthAmount != thisObj.targetMonthAmount) {
                return false;
            }
            if (this.weekLearningMinutes != null) {
                if (!this.weekLearningMinutes.equals(thisObj.weekLearningMinutes)) {
                    return false;
                }
            } else if (thisObj.weekLearningMinutes != null) {
                return false;
            }
            if (this.languageDetails != null) {
                if (!this.languageDetails.equals(thisObj.languageDetails)) {
                    return false;
                }
            } else if (thisObj.languageDetails != null) {
                return false;
            }
            if (this.abilityDetails != null) {
                if (!this.abilityDetails.equals(thisObj.abilityDetails)) {
                    return false;
                }
            } else if (thisObj.abilityDetails != null) {
                return false;
            }
            if (this.evalTime != thisObj.evalTime) {
                return false;
            }
            if (this.studentEvalId != thisObj.studentEvalId) {
                return false;
            }
            if (this.weekLearningClassInterval != null) {
                if (!this.weekLearningClassInterval.equals(thisObj.weekLearningClassInterval)) {
                    return false;
                }
            } else if (thisObj.weekLearningClassInterval != null) {
                return false;
            }
            if (this.levelType != thisObj.levelType) {
                return false;
            }
            if (this.targetLevelType != thisObj.targetLevelType) {
                return false;
            }
            if (this.evalType != thisObj.evalType) {
                return false;
            }
            if (this.status != thisObj.status) {
                return false;
            }
            if (this.score != thisObj.score) {
                return false;
            }
            if (this.nextLevelType != thisObj.nextLevelType) {
                return false;
            }
            if (this.nextLevelNo != thisObj.nextLevelNo) {
                return false;
            }
            if (this.majorCount != thisObj.majorCount) {
                return false;
            }
            if (this.publicCount != thisObj.publicCount) {
                return false;
            }
            if (this.homeworkCount != thisObj.homeworkCount) {
                return false;
            }
            // userInfo and student are compared through their own equals, so the comparison goes
            // only as deep as those types' equals methods go.
            if (this.userInfo != null) {
                if (!this.userInfo.equals(thisObj.userInfo)) {
                    return false;
                }
            } else if (thisObj.userInfo != null) {
                return false;
            }
            if (this.student != null) {
                if (!this.student.equals(thisObj.student)) {
                    return false;
                }
            } else if (thisObj.student != null) {
                return false;
            }
            if (this.dayCount != thisObj.dayCount) {
                return false;
            }
            if (this.version != thisObj.version) {
                return false;
            }
            if (this.hasReplay != thisObj.hasReplay) {
                return false;
            }
            if (this.replayUrl != null) {
                if (!this.replayUrl.equals(thisObj.replayUrl)) {
                    return false;
                }
            } else if (thisObj.replayUrl != null) {
                return false;
            }
            if (this.fakeLiveClassIdStr != null) {
                if (!this.fakeLiveClassIdStr.equals(thisObj.fakeLiveClassIdStr)) {
                    return false;
                }
            } else if (thisObj.fakeLiveClassIdStr != null) {
                return false;
            }
            if (this.fakeLiveStatus != thisObj.fakeLiveStatus) {
                return false;
            }
            if (this.replayVid != null) {
                if (!this.replayVid.equals(thisObj.replayVid)) {
                    return false;
                }
            } else if (thisObj.replayVid != null) {
                return false;
            }
            if (this.targetUnitNo != thisObj.targetUnitNo) {
                return false;
            }
            if (this.testVersion != thisObj.testVersion) {
                return false;
            }
            return true;
        }
    }

    /**
     * Builds a 31-multiplier hash: starting from 0, the running total is multiplied by 31 and then
     * each field is added in declaration order. Ints are added as they are, null references as 0,
     * the boolean as 1 or 0, and longs after folding to int. Overflow wraps silently under int
     * arithmetic.
     */
    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5164, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5164, new Class[0], Integer.TYPE)).intValue();
        }
        // The leading 0 * 31 makes levelNo the whole starting total; with every field at its
        // default, every term is 0 and the result is 0.
        return (((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((0 * 31) + this.levelNo) * 31) + this.unitNo) * 31) + this.lessonNo) * 31) + (this.levelDesc != null ? this.levelDesc.hashCode() : 0)) * 31) + (this.ranking != null ? this.ranking.hashCode() : 0)) * 31) + this.targetLevelNo) * 31) + this.targetMonthAmount) * 31) + (this.weekLearningMinutes != null ? this.weekLearningMinutes.hashCode() : 0)) * 31) + (this.languageDetails != null ? this.languageDetails.hashCode() : 0)) * 31) + (this.abilityDetails != null ? this.abilityDetails.hashCode() : 0)) * 31) + ((int) (this.evalTime ^ (this.evalTime >>> 32)))) * 31) + ((int) (this.studentEvalId ^ (this.studentEvalId >>> 32)))) * 31) + (this.weekLearningClassInterval != null ? this.weekLearningClassInterval.hashCode() : 0)) * 31) + this.levelType) * 31) + this.targetLevelType) * 31) + this.evalType) * 31) + this.status) * 31) + this.score) * 31) + this.nextLevelType) * 31) + this.nextLevelNo) * 31) + this.majorCount) * 31) + this.publicCount) * 31) + this.homeworkCount) * 31) + (this.userInfo != null ? this.userInfo.hashCode() : 0)) * 31) + (this.student != null ? this.student.hashCode() : 0)) * 31) + this.dayCount) * 31) + this.version) * 31) + (this.hasReplay ? 1 : 0)) * 31) + (this.replayUrl != null ? this.replayUrl.hashCode() : 0)) * 31) + (this.fakeLiveClassIdStr != null ? this.fakeLiveClassIdStr.hashCode() : 0)) * 31) + this.fakeLiveStatus) * 31) + (this.replayVid != null ? this.replayVid.hashCode() : 0)) * 31) + this.targetUnitNo) * 31) + this.testVersion;
    }

    /**
     * Returns Object.clone's field-by-field copy. The levelDesc, languageDetails, abilityDetails,
     * userInfo and student objects stay shared with the original, so changing one of them through
     * the copy also changes the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5165, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5165, new Class[0], Object.class);
        }
        return super.clone();
    }
}
