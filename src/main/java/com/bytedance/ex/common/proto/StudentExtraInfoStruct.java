/*
 * Holds a student's extra profile as 22 nullable String fields, which Gson maps to the JSON keys
 * named in their SerializedName annotations, and gives the record value semantics for comparing,
 * hashing and copying. equals and hashCode walk the same 22 fields in declaration order and treat
 * null as a value of its own, so two equal records always hash alike. Each of equals, hashCode and
 * clone first asks the Robust PatchProxy, through the shared static changeQuickRedirect, whether a
 * patch handles that method; if so, it returns the patch's result instead of running its own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * 学生额外信息
 */
public final class StudentExtraInfoStruct implements Serializable, Cloneable {
    /**
     * Declared explicitly so that Java serialization uses this id instead of computing one from
     * the class's shape; adding or removing fields therefore does not by itself change the id.
     */
    private static final long serialVersionUID = 0L;

    /**
     * 【微信号】
     */
    @SerializedName("student_weixin")
    @e(id = 1)
    public String studentWeixin;
    /**
     * 【学生年级选项】
     */
    @SerializedName("student_grade")
    @e(id = 2)
    public String studentGrade;
    /**
     * 【学生地区】
     */
    @SerializedName("student_location")
    @e(id = 3)
    public String studentLocation;
    /**
     * 【学生英语水平】
     */
    @SerializedName("student_english_level")
    @e(id = 4)
    public String studentEnglishLevel;
    /**
     * 【班课设备id】
     */
    @SerializedName("class_device_id")
    @e(id = 5)
    public String classDeviceId;
    /**
     * 【交接人】
     */
    @SerializedName("cc_handover")
    @e(id = 6)
    public String ccHandover;
    /**
     * 【学了几年英语】
     */
    @SerializedName("study_english_year")
    @e(id = 7)
    public String studyEnglishYear;
    /**
     * 【建议上课时长】
     */
    @SerializedName("study_suggest_time")
    @e(id = 8)
    public String studySuggestTime;
    /**
     * 【建议学习等级】
     */
    @SerializedName("study_sugget_level")
    @e(id = 9)
    public String studySuggetLevel;
    /**
     * 性格
     */
    @e(id = 10)
    public String characters;
    /**
     * 兴趣特长
     */
    @e(id = 11)
    public String interest;
    /**
     * 【家长工作类型】
     */
    @SerializedName("parent_job_type")
    @e(id = 15)
    public String parentJobType;
    /**
     * 【教育阶段】
     */
    @SerializedName("edu_stage")
    @e(id = 16)
    public String eduStage;
    /**
     * 【学校类型】
     */
    @SerializedName("school_type")
    @e(id = 17)
    public String schoolType;
    /**
     * 【之前上过哪些英语课外辅导】
     */
    @SerializedName("other_english_tutor_school")
    @e(id = 18)
    public String otherEnglishTutorSchool;
    /**
     * 【之前上过哪些非英语课外辅导】
     */
    @SerializedName("other_non_english_tutor_school")
    @e(id = 19)
    public String otherNonEnglishTutorSchool;
    /**
     * 【兄弟姐妹】
     */
    @SerializedName("sibling_type")
    @e(id = 20)
    public String siblingType;
    /**
     * 【家长陪读类型】
     */
    @SerializedName("family_accompany_type")
    @e(id = 21)
    public String familyAccompanyType;
    /**
     * 【家庭辅导类型】
     */
    @SerializedName("family_tutor_type")
    @e(id = 22)
    public String familyTutorType;
    /**
     * 【课外辅导目的】
     */
    @SerializedName("tutor_aim")
    @e(id = 23)
    public String tutorAim;
    /**
     * 【优选学习方式】
     */
    @SerializedName("favor_learn_method")
    @e(id = 24)
    public String favorLearnMethod;
    /**
     * 【偏好预约课程类型】
     */
    @SerializedName("favor_reserve_type")
    @e(id = 25)
    public String favorReserveType;

    /**
     * Shared by every instance and read by all three methods below; while it holds no redirect,
     * PatchProxy reports no patch and each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Equal means every one of the 22 fields matches by String.equals, with null matching only
     * null; the first field that differs ends the check with false.
     */
    @Override
    public boolean equals(Object other) {
        // The same argument array, key and signature types go to both isSupport and
        // accessDispatch, so the patch sees the same call that was tested; the Boolean it returns
        // is unboxed as the result.
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5587, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5587, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof StudentExtraInfoStruct)) {
            // The class extends Object, so this is identity equality, which the check above
            // already rejected; a null or foreign-typed argument therefore yields false here.
            return super.equals(other);
        } else {
            StudentExtraInfoStruct t = (StudentExtraInfoStruct)other;
            // Each field follows the same null-safe pattern: a non-null value must equal the
            // other's, and a null value requires the other's to be null too, so "" and null count
            // as different.
            if (this.studentWeixin != null) {
                if (!this.studentWeixin.equals(t.studentWeixin)) {
                    return false;
                }
            } else if (t.studentWeixin != null) {
                return false;
            }

            if (this.studentGrade != null) {
                if (!this.studentGrade.equals(t.studentGrade)) {
                    return false;
                }
            } else if (t.studentGrade != null) {
                return false;
            }

            if (this.studentLocation != null) {
                if (!this.studentLocation.equals(t.studentLocation)) {
                    return false;
                }
            } else if (t.studentLocation != null) {
                return false;
            }

            if (this.studentEnglishLevel != null) {
                if (!this.studentEnglishLevel.equals(t.studentEnglishLevel)) {
                    return false;
                }
            } else if (t.studentEnglishLevel != null) {
                return false;
            }

            if (this.classDeviceId != null) {
                if (!this.classDeviceId.equals(t.classDeviceId)) {
                    return false;
                }
            } else if (t.classDeviceId != null) {
                return false;
            }

            if (this.ccHandover != null) {
                if (!this.ccHandover.equals(t.ccHandover)) {
                    return false;
                }
            } else if (t.ccHandover != null) {
                return false;
            }

            if (this.studyEnglishYear != null) {
                if (!this.studyEnglishYear.equals(t.studyEnglishYear)) {
                    return false;
                }
            } else if (t.studyEnglishYear != null) {
                return false;
            }

            if (this.studySuggestTime != null) {
                if (!this.studySuggestTime.equals(t.studySuggestTime)) {
                    return false;
                }
            } else if (t.studySuggestTime != null) {
                return false;
            }

            if (this.studySuggetLevel != null) {
                if (!this.studySuggetLevel.equals(t.studySuggetLevel)) {
                    return false;
                }
            } else if (t.studySuggetLevel != null) {
                return false;
            }

            if (this.characters != null) {
                if (!this.characters.equals(t.characters)) {
                    return false;
                }
            } else if (t.characters != null) {
                return false;
            }

            if (this.interest != null) {
                if (!this.interest.equals(t.interest)) {
                    return false;
                }
            } else if (t.interest != null) {
                return false;
            }

            if (this.parentJobType != null) {
                if (!this.parentJobType.equals(t.parentJobType)) {
                    return false;
                }
            } else if (t.parentJobType != null) {
                return false;
            }

            if (this.eduStage != null) {
                if (!this.eduStage.equals(t.eduStage)) {
                    return false;
                }
            } else if (t.eduStage != null) {
                return false;
            }

            if (this.schoolType != null) {
                if (!this.schoolType.equals(t.schoolType)) {
                    return false;
                }
            } else if (t.schoolType != null) {
                return false;
            }

            if (this.otherEnglishTutorSchool != null) {
                if (!this.otherEnglishTutorSchool.equals(t.otherEnglishTutorSchool)) {
                    return false;
                }
            } else if (t.otherEnglishTutorSchool != null) {
                return false;
            }

            if (this.otherNonEnglishTutorSchool != null) {
                if (!this.otherNonEnglishTutorSchool.equals(t.otherNonEnglishTutorSchool)) {
                    return false;
                }
            } else if (t.otherNonEnglishTutorSchool != null) {
                return false;
            }

            if (this.siblingType != null) {
                if (!this.siblingType.equals(t.siblingType)) {
                    return false;
                }
            } else if (t.siblingType != null) {
                return false;
            }

            if (this.familyAccompanyType != null) {
                if (!this.familyAccompanyType.equals(t.familyAccompanyType)) {
                    return false;
                }
            } else if (t.familyAccompanyType != null) {
                return false;
            }

            if (this.familyTutorType != null) {
                if (!this.familyTutorType.equals(t.familyTutorType)) {
                    return false;
                }
            } else if (t.familyTutorType != null) {
                return false;
            }

            if (this.tutorAim != null) {
                if (!this.tutorAim.equals(t.tutorAim)) {
                    return false;
                }
            } else if (t.tutorAim != null) {
                return false;
            }

            if (this.favorLearnMethod != null) {
                if (!this.favorLearnMethod.equals(t.favorLearnMethod)) {
                    return false;
                }
            } else if (t.favorLearnMethod != null) {
                return false;
            }

            // The last field inverts the pattern, returning true directly on a match instead of
            // falling through, because nothing is left to compare after it.
            if (this.favorReserveType != null) {
                if (this.favorReserveType.equals(t.favorReserveType)) {
                    return true;
                }
            } else if (t.favorReserveType == null) {
                return true;
            }

            // Reached only when favorReserveType differs, for example "a" against null or null
            // against "a".
            return false;
        }
    }

    /**
     * Uses the 31-multiplier scheme over the same fields equals checks, in the same order; adding
     * a field to one method without the other would let equal records hash differently.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5588, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5588, new Class[0], Integer.TYPE);
        } else {
            // Seed of zero, so a record whose fields are all null hashes to 0.
            byte hash = 0;
            int hash1 = hash * 31 + (this.studentWeixin != null ? this.studentWeixin.hashCode() : 0);
            hash1 = hash1 * 31 + (this.studentGrade != null ? this.studentGrade.hashCode() : 0);
            hash1 = hash1 * 31 + (this.studentLocation != null ? this.studentLocation.hashCode() : 0);
            hash1 = hash1 * 31 + (this.studentEnglishLevel != null ? this.studentEnglishLevel.hashCode() : 0);
            hash1 = hash1 * 31 + (this.classDeviceId != null ? this.classDeviceId.hashCode() : 0);
            hash1 = hash1 * 31 + (this.ccHandover != null ? this.ccHandover.hashCode() : 0);
            hash1 = hash1 * 31 + (this.studyEnglishYear != null ? this.studyEnglishYear.hashCode() : 0);
            hash1 = hash1 * 31 + (this.studySuggestTime != null ? this.studySuggestTime.hashCode() : 0);
            hash1 = hash1 * 31 + (this.studySuggetLevel != null ? this.studySuggetLevel.hashCode() : 0);
            hash1 = hash1 * 31 + (this.characters != null ? this.characters.hashCode() : 0);
            hash1 = hash1 * 31 + (this.interest != null ? this.interest.hashCode() : 0);
            hash1 = hash1 * 31 + (this.parentJobType != null ? this.parentJobType.hashCode() : 0);
            hash1 = hash1 * 31 + (this.eduStage != null ? this.eduStage.hashCode() : 0);
            hash1 = hash1 * 31 + (this.schoolType != null ? this.schoolType.hashCode() : 0);
            hash1 = hash1 * 31 + (this.otherEnglishTutorSchool != null ? this.otherEnglishTutorSchool.hashCode() : 0);
            hash1 = hash1 * 31 + (this.otherNonEnglishTutorSchool != null ? this.otherNonEnglishTutorSchool.hashCode() : 0);
            hash1 = hash1 * 31 + (this.siblingType != null ? this.siblingType.hashCode() : 0);
            hash1 = hash1 * 31 + (this.familyAccompanyType != null ? this.familyAccompanyType.hashCode() : 0);
            hash1 = hash1 * 31 + (this.familyTutorType != null ? this.familyTutorType.hashCode() : 0);
            hash1 = hash1 * 31 + (this.tutorAim != null ? this.tutorAim.hashCode() : 0);
            hash1 = hash1 * 31 + (this.favorLearnMethod != null ? this.favorLearnMethod.hashCode() : 0);
            // Worked case: if only favorReserveType is set, to "a", every earlier step stays 0 and
            // the result is 0*31 + 97 = 97; a value in an earlier field is multiplied by 31 once
            // per later field, and int overflow simply wraps.
            hash1 = hash1 * 31 + (this.favorReserveType != null ? this.favorReserveType.hashCode() : 0);
            return hash1;
        }
    }

    /**
     * Object.clone makes a field-by-field copy, so the copy refers to the same String objects;
     * because Strings are immutable, the two records cannot affect each other through them.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5589, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5589, new Class[0], Object.class);
        } else {
            return super.clone();
        }
    }
}
