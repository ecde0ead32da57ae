/*
 * Holds a teacher candidate's profile as a mutable record of public fields: numbers, strings,
 * lists of nested record types and single nested records. Gson reads and writes each field under
 * the key given in @SerializedName, or under the Java field name where none is given. equals and
 * hashCode visit every instance field in the same fixed order. Each of them, like clone, first
 * asks PatchProxy whether it supports the call and, if so, returns the dispatched result instead
 * of running its own body. Instances are Serializable and Cloneable, and clone makes a shallow
 * copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Declared final, so equals never has to deal with subclasses. All fields are public and
 * unvalidated, so any reference field may be null and any number may be 0 when a caller reads it.
 */
public final class TeacherCandidateInfoStruct implements Serializable, Cloneable {
    /**
     * Static, so one value is shared by every instance; it is passed into each
     * PatchProxy.isSupport and accessDispatch call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed stream version for Java serialization; changing it makes streams written with the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 0;
    @e(id = 1)
    @SerializedName("teacher_uid")
    public long teacherUid;
    @e(id = 2)
    public String email;
    @e(id = 3)
    public String phone;
    @e(id = 4)
    @SerializedName("id_num")
    public String idNum;
    @e(id = 5)
    public int sex;
    @e(id = 6)
    public String name;
    @e(id = 7)
    public long birthday;
    @e(id = 8)
    @SerializedName("first_name")
    public String firstName;
    @e(id = 9)
    @SerializedName("middle_name")
    public String middleName;
    @e(id = 10)
    @SerializedName("last_name")
    public String lastName;
    @e(id = 11)
    @SerializedName("avatar_url")
    public String avatarUrl;
    @e(id = 12)
    public String nationality;
    @e(id = 13)
    public String education;
    @e(id = 14)
    @SerializedName("education_en_name")
    public String educationEnName;
    @e(id = 15)
    public String university;
    @e(id = 16)
    public String major;
    @e(id = 17)
    public int status;
    @e(id = 18)
    @SerializedName("orien_status")
    public int orienStatus;
    @e(id = 19)
    @SerializedName("profile_status")
    public int profileStatus;
    @e(id = 20)
    @SerializedName("why_teach")
    public String whyTeach;
    @e(id = 21)
    public String experience;
    @e(id = 22)
    @SerializedName("how_know")
    public String howKnow;
    /**
     * A list field may be null, empty or filled, and null is not equal to empty: equals matches
     * null only with null, while an empty list equals any other empty List.
     */
    @e(id = 23, Dl = e.a_2.REPEATED)
    @SerializedName("interview_list")
    public List<InterviewInfoStruct> interviewList;
    @e(id = 24, Dl = e.a_2.REPEATED)
    @SerializedName("orien_list")
    public List<OrienInfoStruct> orienList;
    @e(id = 25, Dl = e.a_2.REPEATED)
    @SerializedName("audit_list")
    public List<ProfileInfoAuditStruct> auditList;
    /**
     * Declared between auditList and profileInfo, and equals and hashCode visit it at that same
     * position. A new field has to go into both methods: if it goes only into hashCode, two
     * objects that equals calls equal could hash differently.
     */
    @e(id = 58, Dl = e.a_2.REPEATED)
    @SerializedName("tag_info")
    public List<TagInfoDetailStruct> tagInfo;
    /**
     * A single nested record, compared and hashed through its own equals and hashCode, so the
     * result of this class's methods depends on that type's implementations.
     */
    @e(id = 26)
    @SerializedName("profile_info")
    public ProfileInfoStruct profileInfo;
    @e(id = 27)
    @SerializedName("inviter_key")
    public long inviterKey;
    @e(id = 28)
    @SerializedName("inviter_code")
    public String inviterCode;
    @e(id = 29)
    @SerializedName("channel_id")
    public int channelId;
    @e(id = 30)
    @SerializedName("channel_title")
    public String channelTitle;
    @e(id = 31)
    @SerializedName("top_channel_id")
    public int topChannelId;
    @e(id = 32)
    @SerializedName("top_channel_title")
    public String topChannelTitle;
    @e(id = 33, Dl = e.a_2.REPEATED)
    @SerializedName("teaching_experience")
    public List<ExperienceInfoStruct> teachingExperience;
    @e(id = 34, Dl = e.a_2.REPEATED)
    @SerializedName("working_experience")
    public List<ExperienceInfoStruct> workingExperience;
    @e(id = 35)
    @SerializedName("esl_status")
    public int eslStatus;
    @e(id = 36)
    @SerializedName("apply_esl")
    public int applyEsl;
    /**
     * Holds boxed Integer elements, so List.equals compares them by value through Integer.equals,
     * and element order matters.
     */
    @e(id = 37, Dl = e.a_2.REPEATED)
    @SerializedName("esl_types")
    public List<Integer> eslTypes;
    @e(id = 38)
    @SerializedName("esl_other")
    public String eslOther;
    @e(id = 39)
    @SerializedName("country_id")
    public int countryId;
    @e(id = 40)
    @SerializedName("country_name")
    public String countryName;
    @e(id = 41)
    @SerializedName("country_state")
    public String countryState;
    @e(id = 42)
    @SerializedName("work_place")
    public int workPlace;
    @e(id = 43)
    @SerializedName("visa_status")
    public int visaStatus;
    /**
     * A second single nested record; like profileInfo it is only null-checked here, and its
     * comparison is left to its own equals.
     */
    @e(id = 44)
    @SerializedName("interview_stop_status")
    public InterviewStopStruct interviewStopStatus;
    @e(id = 45)
    public String intro;
    @e(id = 46)
    @SerializedName("register_time")
    public long registerTime;
    @e(id = 47)
    @SerializedName("base_info_audit_time")
    public long baseInfoAuditTime;
    @e(id = 48)
    @SerializedName("teacher_age")
    public int teacherAge;
    @e(id = 49)
    @SerializedName("nationality_en_code")
    public String nationalityEnCode;
    @e(id = 50)
    @SerializedName("basic_info_time")
    public long basicInfoTime;
    @e(id = 51)
    @SerializedName("base_pass_time")
    public String basePassTime;
    @e(id = 52)
    @SerializedName("id_num_type")
    public int idNumType;
    @e(id = 53)
    @SerializedName("enable_slot")
    public int enableSlot;
    @e(id = 54)
    @SerializedName("enable_sms_notify")
    public int enableSmsNotify;
    @e(id = 55)
    @SerializedName("timezone_name")
    public String timezoneName;

    /**
     * Leaves every field at its Java default: numbers are 0, and strings, lists and nested records
     * are null.
     */
    public TeacherCandidateInfoStruct() {
    }

    /**
     * Returns true only when every one of the fields matches, checked one by one and returning
     * false at the first difference. Cheap primitive checks are interleaved with string and list
     * checks in declaration order, not sorted by cost.
     */
    public boolean equals(Object obj) {
        // When PatchProxy reports support for this method's number, the boolean comes from
        // accessDispatch and none of the field checks below run.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5672, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5672, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            // Object.equals is identity, and obj == this has already failed, so this branch
            // returns false for null and for any other type.
            if (!(obj instanceof TeacherCandidateInfoStruct)) {
                return super.equals(obj);
            }
            TeacherCandidateInfoStruct teacherCandidateInfoStruct = (TeacherCandidateInfoStruct) obj;
            // Primitive fields are compared with != directly; long fields such as teacherUid must
            // match in all 64 bits.
            if (this.teacherUid != teacherCandidateInfoStruct.teacherUid) {
                return false;
            }
            // Null-safe pattern used for every reference field: if this side is null, the other
            // side must be null too; otherwise String.equals decides, which is case-sensitive.
            if (this.email != null ? !this.email.equals(teacherCandidateInfoStruct.email) : teacherCandidateInfoStruct.email != null) {
                return false;
            }
            if (this.phone != null ? !this.phone.equals(teacherCandidateInfoStruct.phone) : teacherCandidateInfoStruct.phone != null) {
                return false;
            }
            if (this.idNum != null ? !this.idNum.equals(teacherCandidateInfoStruct.idNum) : teacherCandidateInfoStruct.idNum != null) {
                return false;
            }
            if (this.sex != teacherCandidateInfoStruct.sex) {
                return false;
            }
            if (this.name != null ? !this.name.equals(teacherCandidateInfoStruct.name) : teacherCandidateInfoStruct.name != null) {
                return false;
            }
            if (this.birthday != teacherCandidateInfoStruct.birthday) {
                return false;
            }
            if (this.firstName != null ? !this.firstName.equals(teacherCandidateInfoStruct.firstName) : teacherCandidateInfoStruct.firstName != null) {
                return false;
            }
            if (this.middleName != null ? !this.middleName.equals(teacherCandidateInfoStruct.middleName) : teacherCandidateInfoStruct.middleName != null) {
                return false;
            }
            if (this.lastName != null ? !this.lastName.equals(teacherCandidateInfoStruct.lastName) : teacherCandidateInfoStruct.lastName != null) {
                return false;
            }
            if (this.avatarUrl != null ? !this.avatarUrl.equals(teacherCandidateInfoStruct.avatarUrl) : teacherCandidateInfoStruct.avatarUrl != null) {
                return false;
            }
            if (this.nationality != null ? !this.nationality.equals(teacherCandidateInfoStruct.nationality) : teacherCandidateInfoStruct.nationality != null) {
                return false;
            }
            if (this.education != null ? !this.education.equals(teacherCandidateInfoStruct.education) : teacherCandidateInfoStruct.education != null) {
                return false;
            }
            if (this.educationEnName != null ? !this.educationEnName.equals(teacherCandidateInfoStruct.educationEnName) : teacherCandidateInfoStruct.educationEnName != null) {
                return false;
            }
            if (this.university != null ? !this.university.equals(teacherCandidateInfoStruct.university) : teacherCandidateInfoStruct.university != null) {
                return false;
            }
            if (this.major != null ? !this.major.equals(teacherCandidateInfoStruct.major) : teacherCandidateInfoStruct.major != null) {
                return false;
            }
            if (this.status != teacherCandidateInfoStruct.status) {
                return false;
            }
            if (this.orienStatus != teacherCandidateInfoStruct.orienStatus) {
                return false;
            }
            if (this.profileStatus != teacherCandidateInfoStruct.profileStatus) {
                return false;
            }
            if (this.whyTeach != null ? !this.whyTeach.equals(teacherCandidateInfoStruct.whyTeach) : teacherCandidateInfoStruct.whyTeach != null) {
                return false;
            }
            if (this.experience != null ? !this.experience.equals(teacherCandidateInfoStruct.experience) : teacherCandidateInfoStruct.experience != null) {
                return false;
            }
            if (this.howKnow != null ? !this.howKnow.equals(teacherCandidateInfoStruct.howKnow) : teacherCandidateInfoStruct.howKnow != null) {
                return false;
            }
            // List.equals requires the same size and pairwise-equal elements at each index, so the
            // same interviews in a different order make the objects unequal.
            if (this.interviewList != null ? !this.interviewList.equals(teacherCandidateInfoStruct.interviewList) : teacherCandidateInfoStruct.interviewList != null) {
                return false;
            }
            if (this.orienList != null ? !this.orienList.equals(teacherCandidateInfoStruct.orienList) : teacherCandidateInfoStruct.orienList != null) {
                return false;
            }
            if (this.auditList != null ? !this.auditList.equals(teacherCandidateInfoStruct.auditList) : teacherCandidateInfoStruct.auditList != null) {
                return false;
            }
            if (this.tagInfo != null ? !this.tagInfo.equals(teacherCandidateInfoStruct.tagInfo) : teacherCandidateInfoStruct.tagInfo != null) {
                return false;
            }
            // Nested records are compared through their own equals. If that type only compares
            // identity, two profiles with equal contents would still differ here.
            if (this.profileInfo != null ? !this.profileInfo.equals(teacherCandidateInfoStruct.profileInfo) : teacherCandidateInfoStruct.profileInfo != null) {
                return false;
            }
            if (this.inviterKey != teacherCandidateInfoStruct.inviterKey) {
                return false;
            }
            if (this.inviterCode != null ? !this.inviterCode.equals(teacherCandidateInfoStruct.inviterCode) : teacherCandidateInfoStruct.inviterCode != null) {
                return false;
            }
            if (this.channelId != teacherCandidateInfoStruct.channelId) {
                return false;
            }
            if (this.channelTitle != null ? !this.channelTitle.equals(teacherCandidateInfoStruct.channelTitle) : teacherCandidateInfoStruct.channelTitle != null) {
                return false;
            }
            if (this.topChannelId != teacherCandidateInfoStruct.topChannelId) {
                return false;
            }
            if (this.topChannelTitle != null ? !this.topChannelTitle.equals(teacherCandidateInfoStruct.topChannelTitle) : teacherCandidateInfoStruct.topChannelTitle != null) {
                return false;
            }
            if (this.teachingExperience != null ? !this.teachingExperience.equals(teacherCandidateInfoStruct.teachingExperience) : teacherCandidateInfoStruct.teachingExperience != null) {
                return false;
            }
            if (this.workingExperience != null ? !this.workingExperience.equals(teacherCandidateInfoStruct.workingExperience) : teacherCandidateInfoStruct.workingExperience != null) {
                return false;
            }
            if (this.eslStatus != teacherCandidateInfoStruct.eslStatus) {
                return false;
            }
            if (this.applyEsl != teacherCandidateInfoStruct.applyEsl) {
                return false;
            }
            if (this.eslTypes != null ? !this.eslTypes.equals(teacherCandidateInfoStruct.eslTypes) : teacherCandidateInfoStruct.eslTypes != null) {
                return false;
            }
            if (this.eslOther != null ? !this.eslOther.equals(teacherCandidateInfoStruct.eslOther) : teacherCandidateInfoStruct.eslOther != null) {
                return false;
            }
            if (this.countryId != teacherCandidateInfoStruct.countryId) {
                return false;
            }
            if (this.countryName != null ? !this.countryName.equals(teacherCandidateInfoStruct.countryName) : teacherCandidateInfoStruct.countryName != null) {
                return false;
            }
            if (this.countryState != null ? !this.countryState.equals(teacherCandidateInfoStruct.countryState) : teacherCandidateInfoStruct.countryState != null) {
                return false;
            }
            if (this.workPlace != teacherCandidateInfoStruct.workPlace) {
                return false;
            }
            if (this.visaStatus != teacherCandidateInfoStruct.visaStatus) {
                return false;
            }
            if (this.interviewStopStatus != null ? !this.interviewStopStatus.equals(teacherCandidateInfoStruct.interviewStopStatus) : teacherCandidateInfoStruct.interviewStopStatus != null) {
                return false;
            }
            if (this.intro != null ? !this.intro.equals(teacherCandidateInfoStruct.intro) : teacherCandidateInfoStruct.intro != null) {
                return false;
            }
            if (this.registerTime != teacherCandidateInfoStruct.registerTime) {
                return false;
            }
            if (this.baseInfoAuditTime != teacherCandidateInfoStruct.baseInfoAuditTime) {
                return false;
            }
            if (this.teacherAge != teacherCandidateInfoStruct.teacherAge) {
                return false;
            }
            if (this.nationalityEnCode != null ? !this.nationalityEnCode.equals(teacherCandidateInfoStruct.nationalityEnCode) : teacherCandidateInfoStruct.nationalityEnCode != null) {
                return false;
            }
            if (this.basicInfoTime != teacherCandidateInfoStruct.basicInfoTime) {
                return false;
            }
            if (this.basePassTime != null ? !this.basePassTime.equals(teacherCandidateInfoStruct.basePassTime) : teacherCandidateInfoStruct.basePassTime != null) {
                return false;
            }
            if (this.idNumType != teacherCandidateInfoStruct.idNumType) {
                return false;
            }
            if (this.enableSlot != teacherCandidateInfoStruct.enableSlot) {
                return false;
            }
            if (this.enableSmsNotify != teacherCandidateInfoStruct.enableSmsNotify) {
                return false;
            }
            if (this.timezoneName != null ? !this.timezoneName.equals(teacherCandidateInfoStruct.timezoneName) : teacherCandidateInfoStruct.timezoneName != null) {
                return false;
            }
            // Reached only after every field has matched, including timezoneName, the last one
            // declared.
            return true;
        }
    }

    /**
     * Builds a 31-based polynomial over the same fields, in the same order, as equals, so objects
     * that equals calls equal get the same hash as long as the nested types keep their own equals
     * and hashCode consistent.
     */
    public int hashCode() {
        // Same PatchProxy guard as equals: a supported call returns the dispatched Integer and
        // skips the computation.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5673, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5673, new Class[0], Integer.TYPE)).intValue();
        }
        // Seeds the hash with teacherUid folded to an int by x ^ (x >>> 32). For teacherUid = 2^32
        // + 7, x >>> 32 is 1, the XOR gives 2^32 + 6, and the int cast keeps 6. The + 0 adds
        // nothing to the sum.
        int hashCode = ((((int) ((this.teacherUid ^ (this.teacherUid >>> 32)) + 0)) * 31) + (this.email != null ? this.email.hashCode() : 0)) * 31;
        // Each step adds one field's hash and multiplies by 31. A null reference adds 0, so a null
        // string and an empty string ("".hashCode() is 0) contribute the same, though equals tells
        // them apart.
        hashCode = (hashCode + (this.phone != null ? this.phone.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.idNum != null ? this.idNum.hashCode() : 0)) * 31;
        // int fields are added as they are. Overflow in the multiply-and-add wraps silently in
        // two's complement, which is harmless for a hash.
        hashCode = (hashCode + this.sex) * 31;
        hashCode = (hashCode + (this.name != null ? this.name.hashCode() : 0)) * 31;
        // Same high-bits-into-low-bits fold as teacherUid, so a change in the upper 32 bits of
        // birthday still changes the hash.
        hashCode = (hashCode + ((int) (this.birthday ^ (this.birthday >>> 32)))) * 31;
        hashCode = (hashCode + (this.firstName != null ? this.firstName.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.middleName != null ? this.middleName.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.lastName != null ? this.lastName.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.avatarUrl != null ? this.avatarUrl.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.nationality != null ? this.nationality.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.education != null ? this.education.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.educationEnName != null ? this.educationEnName.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.university != null ? this.university.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.major != null ? this.major.hashCode() : 0)) * 31;
        hashCode = (hashCode + this.status) * 31;
        hashCode = (hashCode + this.orienStatus) * 31;
        hashCode = (hashCode + this.profileStatus) * 31;
        hashCode = (hashCode + (this.whyTeach != null ? this.whyTeach.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.experience != null ? this.experience.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.howKnow != null ? this.howKnow.hashCode() : 0)) * 31;
        // List.hashCode is itself 31-based over its elements in order, so reordering a list
        // usually changes the hash, in line with equals.
        hashCode = (hashCode + (this.interviewList != null ? this.interviewList.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.orienList != null ? this.orienList.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.auditList != null ? this.auditList.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.tagInfo != null ? this.tagInfo.hashCode() : 0)) * 31;
        // Relies on the nested record's hashCode; a null profileInfo contributes 0.
        hashCode = (hashCode + (this.profileInfo != null ? this.profileInfo.hashCode() : 0)) * 31;
        hashCode = (hashCode + ((int) (this.inviterKey ^ (this.inviterKey >>> 32)))) * 31;
        hashCode = (hashCode + (this.inviterCode != null ? this.inviterCode.hashCode() : 0)) * 31;
        hashCode = (hashCode + this.channelId) * 31;
        hashCode = (hashCode + (this.channelTitle != null ? this.channelTitle.hashCode() : 0)) * 31;
        hashCode = (hashCode + this.topChannelId) * 31;
        hashCode = (hashCode + (this.topChannelTitle != null ? this.topChannelTitle.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.teachingExperience != null ? this.teachingExperience.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.workingExperience != null ? this.workingExperience.hashCode() : 0)) * 31;
        hashCode = (hashCode + this.eslStatus) * 31;
        hashCode = (hashCode + this.applyEsl) * 31;
        hashCode = (hashCode + (this.eslTypes != null ? this.eslTypes.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.eslOther != null ? this.eslOther.hashCode() : 0)) * 31;
        hashCode = (hashCode + this.countryId) * 31;
        hashCode = (hashCode + (this.countryName != null ? this.countryName.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.countryState != null ? this.countryState.hashCode() : 0)) * 31;
        hashCode = (hashCode + this.workPlace) * 31;
        hashCode = (hashCode + this.visaStatus) * 31;
        hashCode = (hashCode + (this.interviewStopStatus != null ? this.interviewStopStatus.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.intro != null ? this.intro.hashCode() : 0)) * 31;
        // The time fields registerTime, baseInfoAuditTime and basicInfoTime are all folded the
        // same way as the other longs.
        hashCode = (hashCode + ((int) (this.registerTime ^ (this.registerTime >>> 32)))) * 31;
        hashCode = (hashCode + ((int) (this.baseInfoAuditTime ^ (this.baseInfoAuditTime >>> 32)))) * 31;
        hashCode = (hashCode + this.teacherAge) * 31;
        hashCode = (hashCode + (this.nationalityEnCode != null ? this.nationalityEnCode.hashCode() : 0)) * 31;
        hashCode = (hashCode + ((int) (this.basicInfoTime ^ (this.basicInfoTime >>> 32)))) * 31;
        hashCode = (hashCode + (this.basePassTime != null ? this.basePassTime.hashCode() : 0)) * 31;
        hashCode = (hashCode + this.idNumType) * 31;
        hashCode = (hashCode + this.enableSlot) * 31;
        hashCode = (hashCode + this.enableSmsNotify) * 31;
        // The last field is added without a final multiply by 31, which ends the polynomial.
        return hashCode + (this.timezoneName != null ? this.timezoneName.hashCode() : 0);
    }

    /**
     * Returns a shallow copy, so the lists and nested records are shared between the original and
     * the clone, and changing a list through one is seen through the other.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5674, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5674, new Class[0], Object.class);
        }
        // Object.clone does not throw here because the class implements Cloneable, although the
        // declared CloneNotSupportedException still has to be handled by callers.
        return super.clone();
    }
}
