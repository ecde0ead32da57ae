package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class TeacherInfoStruct implements Serializable, Cloneable {
    /**
     * Hook for Robust patching. equals, hashCode and clone each ask PatchProxy.isSupport first.
     * When it accepts the call, the method returns the result of PatchProxy.accessDispatch and
     * skips its own body entirely.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at 0 so the serialization stream version does not change when fields are added or
     * removed. Without an explicit value the runtime would compute one from the class shape, and
     * any field change would make previously written instances fail to read.
     */
    private static final long serialVersionUID = 0;
    @e(id = 33)
    public String address;
    @e(id = 7)
    public int age;
    @SerializedName("ai_recommended")
    @e(id = 66)
    public boolean aiRecommended;
    @SerializedName("apply_esl")
    @e(id = 70)
    public int applyEsl;
    @SerializedName("avatar_url")
    @e(id = 3)
    public String avatarUrl;
    @e(id = 18)
    public String birthday;
    @SerializedName("calendar_url")
    @e(id = 89)
    public String calendarUrl;
    @SerializedName("can_schedule")
    @e(id = 16)
    public int canSchedule;
    @e(id = 63)
    public TeacherCertificate certificate;
    @SerializedName("certificate_type")
    @e(id = 95)
    public int certificateType;
    @SerializedName("channel_id")
    @e(id = 37)
    public int channelId;
    @SerializedName("channel_title")
    @e(id = 38)
    public String channelTitle;
    @SerializedName("class_id")
    @e(id = 25)
    public long classId;
    @SerializedName("class_status")
    @e(id = 36)
    public int classStatus;
    @SerializedName("close_class_number")
    @e(id = 80)
    public long closeClassNumber;
    @SerializedName("comment_count")
    @e(id = 10)
    public int commentCount;
    @SerializedName("contract_base")
    @e(id = 90)
    public int contractBase;
    @SerializedName("contract_begin_time")
    @e(id = 30)
    public long contractBeginTime;
    @SerializedName("contract_end_time")
    @e(id = 31)
    public long contractEndTime;
    @SerializedName("contract_expired_status")
    @e(id = 48)
    public int contractExpiredStatus;
    @SerializedName("contract_status")
    @e(id = 34)
    public int contractStatus;
    @SerializedName("contract_url")
    @e(id = 32)
    public String contractUrl;
    @SerializedName("country_id")
    @e(id = 74)
    public int countryId;
    @SerializedName("country_name")
    @e(id = 75)
    public String countryName;
    @SerializedName("country_state")
    @e(id = 76)
    public String countryState;
    @SerializedName("cur_base")
    @e(id = 77)
    public long curBase;
    @SerializedName("curr_contract_version")
    @e(id = 83)
    public String currContractVersion;
    @e(id = 96)
    public String description;
    @SerializedName("disable_manual_type")
    @e(id = 54)
    public int disableManualType;
    @SerializedName("edu_background")
    @e(id = 11)
    public String eduBackground;
    @e(id = 57)
    public String education;
    @SerializedName("education_en_name")
    @e(id = 58)
    public String educationEnName;
    @e(id = 17)
    public String email;
    @SerializedName("enable_slot")
    @e(id = 45)
    public int enableSlot;
    /**
     * List fields are compared and hashed with List.equals and List.hashCode, so element order
     * matters. A null list and an empty list count as different values: equals returns false when
     * only one side is null.
     */
    @SerializedName("esl_cert_pics")
    @e(Dl = e.a_2.REPEATED, id = 68)
    public List<ESLCertStruct> eslCertPics;
    @SerializedName("esl_status")
    @e(id = 69)
    public int eslStatus;
    @SerializedName("first_contract_time")
    @e(id = 81)
    public long firstContractTime;
    @SerializedName("first_name")
    @e(id = 21)
    public String firstName;
    @e(id = 50)
    public int historical;
    @SerializedName("id_expired_date")
    @e(id = 94)
    public String idExpiredDate;
    @SerializedName("id_expired_time")
    @e(id = 60)
    public long idExpiredTime;
    @SerializedName("id_num")
    @e(id = 29)
    public String idNum;
    @SerializedName("id_num_type")
    @e(id = 71)
    public int idNumType;
    @SerializedName("interview_class_booking_mode")
    @e(id = 82)
    public long interviewClassBookingMode;
    @SerializedName("interview_stop_status")
    @e(id = 85)
    public InterviewStopStruct interviewStopStatus;
    @e(id = 14)
    public String intro;
    @SerializedName("intro_images")
    @e(Dl = e.a_2.REPEATED, id = 13)
    public List<ImageInfoStruct> introImages;
    @SerializedName("intro_videos")
    @e(Dl = e.a_2.REPEATED, id = 12)
    public List<VideoInfoStruct> introVideos;
    @SerializedName("invite_code")
    @e(id = 43)
    public String inviteCode;
    @SerializedName("inviter_code")
    @e(id = 42)
    public String inviterCode;
    @SerializedName("inviter_key")
    @e(id = 41)
    public long inviterKey;
    @SerializedName("is_cc_follow")
    @e(id = 73)
    public int isCcFollow;
    @SerializedName("is_follow")
    @e(id = 19)
    public int isFollow;
    @SerializedName("is_standby")
    @e(id = 52)
    public boolean isStandby;
    @SerializedName("is_trainer")
    @e(id = 67)
    public boolean isTrainer;
    @SerializedName("last_name")
    @e(id = 23)
    public String lastName;
    @SerializedName("legal_name")
    @e(id = 87)
    public String legalName;
    @SerializedName("lesson_id")
    @e(id = 26)
    public long lessonId;
    @e(id = 59)
    public String major;
    @e(id = 15)
    public String mark;
    @SerializedName("middle_name")
    @e(id = 22)
    public String middleName;
    @e(id = 2)
    public String name;
    @e(id = 4)
    public String nationality;
    @SerializedName("nationality_cn")
    @e(id = 86)
    public String nationalityCn;
    @SerializedName("nationality_en_code")
    @e(id = 24)
    public String nationalityEnCode;
    @SerializedName("nationality_url")
    @e(id = 5)
    public String nationalityUrl;
    @SerializedName("need_renew_contract")
    @e(id = 91)
    public int needRenewContract;
    @SerializedName("opened_slot_number")
    @e(id = 92)
    public int openedSlotNumber;
    @e(id = 88)
    public String phone;
    @e(id = 20)
    public String photo;
    @SerializedName("profile_info")
    @e(id = 49)
    public ProfileInfoStruct profileInfo;
    /**
     * The only floating-point field. equals compares it with Float.compare rather than ==, and
     * hashCode maps it to bits. Both are explained where they occur.
     */
    @SerializedName("promotion_score")
    @e(id = 51)
    public float promotionScore;
    @SerializedName("public_esl_cert_pics")
    @e(Dl = e.a_2.REPEATED, id = 72)
    public List<ESLCertStruct> publicEslCertPics;
    @e(id = 28)
    public int salary;
    @e(id = 9)
    public int score;
    @e(id = 6)
    public int sex;
    @SerializedName("silent_fired_type")
    @e(id = 55)
    public int silentFiredType;
    /**
     * The JSON key is fixed by the annotation, "slot_can_reserve_in_24_h", not derived from the
     * Java name.
     */
    @SerializedName("slot_can_reserve_in_24_h")
    @e(id = 56)
    public boolean slotCanReserveIn24H;
    @SerializedName("standby_level")
    @e(id = 84)
    public int standbyLevel;
    @SerializedName("status_update_reason")
    @e(id = 53)
    public String statusUpdateReason;
    @SerializedName("tag_info")
    @e(Dl = e.a_2.REPEATED, id = 44)
    public List<TagInfoStruct> tagInfo;
    @SerializedName("teach_course_types")
    @e(Dl = e.a_2.REPEATED, id = 93)
    public List<Integer> teachCourseTypes;
    @SerializedName("teacher_age")
    @e(id = 8)
    public int teacherAge;
    @SerializedName("teacher_status")
    @e(id = 27)
    public int teacherStatus;
    @SerializedName("teacher_teach_course_types")
    @e(Dl = e.a_2.REPEATED, id = 35)
    public List<Integer> teacherTeachCourseTypes;
    @SerializedName("teacher_type")
    @e(id = 62)
    public int teacherType;
    @SerializedName("teacher_uid")
    @e(id = 1)
    public long teacherUid;
    @SerializedName("teaching_experience")
    @e(Dl = e.a_2.REPEATED, id = 64)
    public List<ExperienceInfoStruct> teachingExperience;
    @SerializedName("timezone_name")
    @e(id = 46)
    public String timezoneName;
    @SerializedName("to_base")
    @e(id = 78)
    public long toBase;
    @SerializedName("top_channel_id")
    @e(id = 39)
    public int topChannelId;
    @SerializedName("top_channel_title")
    @e(id = 40)
    public String topChannelTitle;
    @SerializedName("total_days")
    @e(id = 79)
    public long totalDays;
    @e(id = 61)
    public String university;
    @SerializedName("video_list")
    @e(Dl = e.a_2.REPEATED, id = 47)
    public List<VideoInfoStruct> videoList;
    @SerializedName("working_experience")
    @e(Dl = e.a_2.REPEATED, id = 65)
    public List<ExperienceInfoStruct> workingExperience;

    /**
     * Compares every field, in the same order hashCode folds them in, and returns false at the
     * first difference. Any field added to the class has to be added here and in hashCode
     * together, or equal objects could hash differently.
     */
    public boolean equals(Object that) {
        // The argument array, the number and the class arrays passed here must stay identical to
        // those in the accessDispatch call below, so the check and the dispatch refer to the same
        // patched method.
        if (PatchProxy.isSupport(new Object[]{that}, this, changeQuickRedirect, false, 5710, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{that}, this, changeQuickRedirect, false, 5710, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (that == this) {
            return true;
        } else {
            // The class is final, so this instanceof test accepts exactly TeacherInfoStruct
            // instances.
            if (!(that instanceof TeacherInfoStruct)) {
                // The superclass is Object, whose equals is identity. The identity check above has
                // already failed, so this always returns false.
                return super.equals(that);
            }
            TeacherInfoStruct o = (TeacherInfoStruct) that;
            // Primitive fields are compared with != and reference fields with a null-aware equals.
            // Two nulls match, and null never matches a non-null value.
            if (this.teacherUid != o.teacherUid) {
                return false;
            }
            String name = this.name;
            if (name == null ? o.name != null : !name.equals(o.name)) {
                return false;
            }
            String avatarUrl = this.avatarUrl;
            if (avatarUrl == null ? o.avatarUrl != null : !avatarUrl.equals(o.avatarUrl)) {
                return false;
            }
            String nationality = this.nationality;
            if (nationality == null ? o.nationality != null : !nationality.equals(o.nationality)) {
                return false;
            }
            String nationalityUrl = this.nationalityUrl;
            if (nationalityUrl == null ? o.nationalityUrl != null : !nationalityUrl.equals(o.nationalityUrl)) {
                return false;
            }
            if (this.sex != o.sex) {
                return false;
            }
            if (this.age != o.age) {
                return false;
            }
            if (this.teacherAge != o.teacherAge) {
                return false;
            }
            if (this.score != o.score) {
                return false;
            }
            if (this.commentCount != o.commentCount) {
                return false;
            }
            String eduBackground = this.eduBackground;
            if (eduBackground == null ? o.eduBackground != null : !eduBackground.equals(o.eduBackground)) {
                return false;
            }
            List<VideoInfoStruct> introVideos = this.introVideos;
            if (introVideos == null ? o.introVideos != null : !introVideos.equals(o.introVideos)) {
                return false;
            }
            List<ImageInfoStruct> introImages = this.introImages;
            if (introImages == null ? o.introImages != null : !introImages.equals(o.introImages)) {
                return false;
            }
            String intro = this.intro;
            if (intro == null ? o.intro != null : !intro.equals(o.intro)) {
                return false;
            }
            String mark = this.mark;
            if (mark == null ? o.mark != null : !mark.equals(o.mark)) {
                return false;
            }
            if (this.canSchedule != o.canSchedule) {
                return false;
            }
            String email = this.email;
            if (email == null ? o.email != null : !email.equals(o.email)) {
                return false;
            }
            String birthday = this.birthday;
            if (birthday == null ? o.birthday != null : !birthday.equals(o.birthday)) {
                return false;
            }
            if (this.isFollow != o.isFollow) {
                return false;
            }
            String photo = this.photo;
            if (photo == null ? o.photo != null : !photo.equals(o.photo)) {
                return false;
            }
            String firstName = this.firstName;
            if (firstName == null ? o.firstName != null : !firstName.equals(o.firstName)) {
                return false;
            }
            String middleName = this.middleName;
            if (middleName == null ? o.middleName != null : !middleName.equals(o.middleName)) {
                return false;
            }
            String lastName = this.lastName;
            if (lastName == null ? o.lastName != null : !lastName.equals(o.lastName)) {
                return false;
            }
            String nationalityEnCode = this.nationalityEnCode;
            if (nationalityEnCode == null ? o.nationalityEnCode != null : !nationalityEnCode.equals(o.nationalityEnCode)) {
                return false;
            }
            if (this.classId != o.classId) {
                return false;
            }
            if (this.lessonId != o.lessonId) {
                return false;
            }
            if (this.teacherStatus != o.teacherStatus) {
                return false;
            }
            if (this.salary != o.salary) {
                return false;
            }
            String idNum = this.idNum;
            if (idNum == null ? o.idNum != null : !idNum.equals(o.idNum)) {
                return false;
            }
            if (this.contractBeginTime != o.contractBeginTime) {
                return false;
            }
            if (this.contractEndTime != o.contractEndTime) {
                return false;
            }
            String contractUrl = this.contractUrl;
            if (contractUrl == null ? o.contractUrl != null : !contractUrl.equals(o.contractUrl)) {
                return false;
            }
            String address = this.address;
            if (address == null ? o.address != null : !address.equals(o.address)) {
                return false;
            }
            if (this.contractStatus != o.contractStatus) {
                return false;
            }
            if (this.classStatus != o.classStatus) {
                return false;
            }
            if (this.channelId != o.channelId) {
                return false;
            }
            String channelTitle = this.channelTitle;
            if (channelTitle == null ? o.channelTitle != null : !channelTitle.equals(o.channelTitle)) {
                return false;
            }
            if (this.topChannelId != o.topChannelId) {
                return false;
            }
            String topChannelTitle = this.topChannelTitle;
            if (topChannelTitle == null ? o.topChannelTitle != null : !topChannelTitle.equals(o.topChannelTitle)) {
                return false;
            }
            if (this.inviterKey != o.inviterKey) {
                return false;
            }
            String inviterCode = this.inviterCode;
            if (inviterCode == null ? o.inviterCode != null : !inviterCode.equals(o.inviterCode)) {
                return false;
            }
            String inviteCode = this.inviteCode;
            if (inviteCode == null ? o.inviteCode != null : !inviteCode.equals(o.inviteCode)) {
                return false;
            }
            List<TagInfoStruct> tagInfo = this.tagInfo;
            if (tagInfo == null ? o.tagInfo != null : !tagInfo.equals(o.tagInfo)) {
                return false;
            }
            if (this.enableSlot != o.enableSlot) {
                return false;
            }
            String timezoneName = this.timezoneName;
            if (timezoneName == null ? o.timezoneName != null : !timezoneName.equals(o.timezoneName)) {
                return false;
            }
            List<VideoInfoStruct> videoList = this.videoList;
            if (videoList == null ? o.videoList != null : !videoList.equals(o.videoList)) {
                return false;
            }
            if (this.contractExpiredStatus != o.contractExpiredStatus) {
                return false;
            }
            ProfileInfoStruct profileInfo = this.profileInfo;
            if (profileInfo == null ? o.profileInfo != null : !profileInfo.equals(o.profileInfo)) {
                return false;
            }
            if (this.historical != o.historical) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN, which == would not. It also treats 0.0f
            // and -0.0f as different, which == would not.
            if (Float.compare(this.promotionScore, o.promotionScore) != 0) {
                return false;
            }
            if (this.isStandby != o.isStandby) {
                return false;
            }
            String statusUpdateReason = this.statusUpdateReason;
            if (statusUpdateReason == null ? o.statusUpdateReason != null : !statusUpdateReason.equals(o.statusUpdateReason)) {
                return false;
            }
            if (this.disableManualType != o.disableManualType) {
                return false;
            }
            if (this.silentFiredType != o.silentFiredType) {
                return false;
            }
            if (this.slotCanReserveIn24H != o.slotCanReserveIn24H) {
                return false;
            }
            String education = this.education;
            if (education == null ? o.education != null : !education.equals(o.education)) {
                return false;
            }
            String educationEnName = this.educationEnName;
            if (educationEnName == null ? o.educationEnName != null : !educationEnName.equals(o.educationEnName)) {
                return false;
            }
            String major = this.major;
            if (major == null ? o.major != null : !major.equals(o.major)) {
                return false;
            }
            if (this.idExpiredTime != o.idExpiredTime) {
                return false;
            }
            String university = this.university;
            if (university == null ? o.university != null : !university.equals(o.university)) {
                return false;
            }
            if (this.teacherType != o.teacherType) {
                return false;
            }
            TeacherCertificate certificate = this.certificate;
            if (certificate == null ? o.certificate != null : !certificate.equals(o.certificate)) {
                return false;
            }
            List<ExperienceInfoStruct> teachingExperience = this.teachingExperience;
            if (teachingExperience == null ? o.teachingExperience != null : !teachingExperience.equals(o.teachingExperience)) {
                return false;
            }
            List<ExperienceInfoStruct> workingExperience = this.workingExperience;
            if (workingExperience == null ? o.workingExperience != null : !workingExperience.equals(o.workingExperience)) {
                return false;
            }
            if (this.aiRecommended != o.aiRecommended) {
                return false;
            }
            if (this.isTrainer != o.isTrainer) {
                return false;
            }
            List<ESLCertStruct> eslCertPics = this.eslCertPics;
            if (eslCertPics == null ? o.eslCertPics != null : !eslCertPics.equals(o.eslCertPics)) {
                return false;
            }
            if (this.eslStatus != o.eslStatus) {
                return false;
            }
            if (this.applyEsl != o.applyEsl) {
                return false;
            }
            if (this.idNumType != o.idNumType) {
                return false;
            }
            List<Integer> teacherTeachCourseTypes = this.teacherTeachCourseTypes;
            if (teacherTeachCourseTypes == null ? o.teacherTeachCourseTypes != null : !teacherTeachCourseTypes.equals(o.teacherTeachCourseTypes)) {
                return false;
            }
            List<ESLCertStruct> publicEslCertPics = this.publicEslCertPics;
            if (publicEslCertPics == null ? o.publicEslCertPics != null : !publicEslCertPics.equals(o.publicEslCertPics)) {
                return false;
            }
            if (this.isCcFollow != o.isCcFollow) {
                return false;
            }
            if (this.countryId != o.countryId) {
                return false;
            }
            String countryName = this.countryName;
            if (countryName == null ? o.countryName != null : !countryName.equals(o.countryName)) {
                return false;
            }
            String countryState = this.countryState;
            if (countryState == null ? o.countryState != null : !countryState.equals(o.countryState)) {
                return false;
            }
            if (this.curBase != o.curBase) {
                return false;
            }
            if (this.toBase != o.toBase) {
                return false;
            }
            if (this.totalDays != o.totalDays) {
                return false;
            }
            if (this.closeClassNumber != o.closeClassNumber) {
                return false;
            }
            if (this.firstContractTime != o.firstContractTime) {
                return false;
            }
            if (this.interviewClassBookingMode != o.interviewClassBookingMode) {
                return false;
            }
            String currContractVersion = this.currContractVersion;
            if (currContractVersion == null ? o.currContractVersion != null : !currContractVersion.equals(o.currContractVersion)) {
                return false;
            }
            if (this.standbyLevel != o.standbyLevel) {
                return false;
            }
            InterviewStopStruct interviewStopStatus = this.interviewStopStatus;
            if (interviewStopStatus == null ? o.interviewStopStatus != null : !interviewStopStatus.equals(o.interviewStopStatus)) {
                return false;
            }
            String nationalityCn = this.nationalityCn;
            if (nationalityCn == null ? o.nationalityCn != null : !nationalityCn.equals(o.nationalityCn)) {
                return false;
            }
            String legalName = this.legalName;
            if (legalName == null ? o.legalName != null : !legalName.equals(o.legalName)) {
                return false;
            }
            String phone = this.phone;
            if (phone == null ? o.phone != null : !phone.equals(o.phone)) {
                return false;
            }
            String calendarUrl = this.calendarUrl;
            if (calendarUrl == null ? o.calendarUrl != null : !calendarUrl.equals(o.calendarUrl)) {
                return false;
            }
            if (this.contractBase != o.contractBase) {
                return false;
            }
            if (this.needRenewContract != o.needRenewContract) {
                return false;
            }
            if (this.openedSlotNumber != o.openedSlotNumber) {
                return false;
            }
            List<Integer> teachCourseTypes = this.teachCourseTypes;
            if (teachCourseTypes == null ? o.teachCourseTypes != null : !teachCourseTypes.equals(o.teachCourseTypes)) {
                return false;
            }
            String idExpiredDate = this.idExpiredDate;
            if (idExpiredDate == null ? o.idExpiredDate != null : !idExpiredDate.equals(o.idExpiredDate)) {
                return false;
            }
            if (this.certificateType != o.certificateType) {
                return false;
            }
            // Same null-aware test as the other reference fields, with the branches written in the
            // opposite order; the result is identical.
            String description = this.description;
            String otherDescription = o.description;
            if (description != null ? !description.equals(otherDescription) : otherDescription != null) {
                return false;
            }
            return true;
        }
    }

    /**
     * Folds each field into result with the usual multiply-by-31 scheme, in the same order equals
     * checks them. Overflow wraps silently in int arithmetic, and that wrapping is part of the
     * hash value. Null references contribute 0.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5711, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5711, new Class[0], Integer.TYPE)).intValue();
        }
        // Each long folds to an int as (int) (v ^ (v >>> 32)), the same value Long.hashCode gives.
        // For example, v = 1L << 32 gives v >>> 32 = 1, v ^ 1 = 0x100000001, and the cast keeps 1.
        long teacherUid = this.teacherUid;
        String name = this.name;
        // The "+ 0" leaves the teacherUid fold unchanged. The name hash is then added and the sum
        // multiplied by 31 before the next field.
        int result = (((((int) (teacherUid ^ (teacherUid >>> 32))) + 0) * 31) + (name != null ? name.hashCode() : 0)) * 31;
        String avatarUrl = this.avatarUrl;
        result = (result + (avatarUrl != null ? avatarUrl.hashCode() : 0)) * 31;
        String nationality = this.nationality;
        result = (result + (nationality != null ? nationality.hashCode() : 0)) * 31;
        String nationalityUrl = this.nationalityUrl;
        result = (((((((((((result + (nationalityUrl != null ? nationalityUrl.hashCode() : 0)) * 31) + this.sex) * 31) + this.age) * 31) + this.teacherAge) * 31) + this.score) * 31) + this.commentCount) * 31;
        String eduBackground = this.eduBackground;
        result = (result + (eduBackground != null ? eduBackground.hashCode() : 0)) * 31;
        List<VideoInfoStruct> introVideos = this.introVideos;
        result = (result + (introVideos != null ? introVideos.hashCode() : 0)) * 31;
        List<ImageInfoStruct> introImages = this.introImages;
        result = (result + (introImages != null ? introImages.hashCode() : 0)) * 31;
        String intro = this.intro;
        result = (result + (intro != null ? intro.hashCode() : 0)) * 31;
        String mark = this.mark;
        result = (((result + (mark != null ? mark.hashCode() : 0)) * 31) + this.canSchedule) * 31;
        String email = this.email;
        result = (result + (email != null ? email.hashCode() : 0)) * 31;
        String birthday = this.birthday;
        result = (((result + (birthday != null ? birthday.hashCode() : 0)) * 31) + this.isFollow) * 31;
        String photo = this.photo;
        result = (result + (photo != null ? photo.hashCode() : 0)) * 31;
        String firstName = this.firstName;
        result = (result + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String middleName = this.middleName;
        result = (result + (middleName != null ? middleName.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        result = (result + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String nationalityEnCode = this.nationalityEnCode;
        result = (result + (nationalityEnCode != null ? nationalityEnCode.hashCode() : 0)) * 31;
        long classId = this.classId;
        long lessonId = this.lessonId;
        result = (((((((result + ((int) (classId ^ (classId >>> 32)))) * 31) + ((int) (lessonId ^ (lessonId >>> 32)))) * 31) + this.teacherStatus) * 31) + this.salary) * 31;
        String idNum = this.idNum;
        result = (result + (idNum != null ? idNum.hashCode() : 0)) * 31;
        long contractBeginTime = this.contractBeginTime;
        long contractEndTime = this.contractEndTime;
        String contractUrl = this.contractUrl;
        result = (((((result + ((int) (contractBeginTime ^ (contractBeginTime >>> 32)))) * 31) + ((int) (contractEndTime ^ (contractEndTime >>> 32)))) * 31) + (contractUrl != null ? contractUrl.hashCode() : 0)) * 31;
        String address = this.address;
        result = (((((((result + (address != null ? address.hashCode() : 0)) * 31) + this.contractStatus) * 31) + this.classStatus) * 31) + this.channelId) * 31;
        String channelTitle = this.channelTitle;
        result = (((result + (channelTitle != null ? channelTitle.hashCode() : 0)) * 31) + this.topChannelId) * 31;
        String topChannelTitle = this.topChannelTitle;
        result = (result + (topChannelTitle != null ? topChannelTitle.hashCode() : 0)) * 31;
        long inviterKey = this.inviterKey;
        String inviterCode = this.inviterCode;
        result = (((result + ((int) (inviterKey ^ (inviterKey >>> 32)))) * 31) + (inviterCode != null ? inviterCode.hashCode() : 0)) * 31;
        String inviteCode = this.inviteCode;
        result = (result + (inviteCode != null ? inviteCode.hashCode() : 0)) * 31;
        List<TagInfoStruct> tagInfo = this.tagInfo;
        result = (((result + (tagInfo != null ? tagInfo.hashCode() : 0)) * 31) + this.enableSlot) * 31;
        String timezoneName = this.timezoneName;
        result = (result + (timezoneName != null ? timezoneName.hashCode() : 0)) * 31;
        List<VideoInfoStruct> videoList = this.videoList;
        result = (((result + (videoList != null ? videoList.hashCode() : 0)) * 31) + this.contractExpiredStatus) * 31;
        ProfileInfoStruct profileInfo = this.profileInfo;
        result = (((result + (profileInfo != null ? profileInfo.hashCode() : 0)) * 31) + this.historical) * 31;
        float promotionScore = this.promotionScore;
        // 0.0f and -0.0f both compare equal to 0.0f here, so both contribute 0, even though equals
        // treats them as different; unequal objects may share a hash. Every other value, NaN
        // included, contributes Float.floatToIntBits, which gives one canonical pattern for all
        // NaNs. Equal objects under Float.compare therefore always hash alike.
        result = (((result + (promotionScore != 0.0f ? Float.floatToIntBits(promotionScore) : 0)) * 31) + (this.isStandby ? 1 : 0)) * 31;
        String statusUpdateReason = this.statusUpdateReason;
        // Booleans contribute 1 or 0, not the 1231 and 1237 of Boolean.hashCode. Changing this
        // changes every hash already computed.
        result = (((((((result + (statusUpdateReason != null ? statusUpdateReason.hashCode() : 0)) * 31) + this.disableManualType) * 31) + this.silentFiredType) * 31) + (this.slotCanReserveIn24H ? 1 : 0)) * 31;
        String education = this.education;
        result = (result + (education != null ? education.hashCode() : 0)) * 31;
        String educationEnName = this.educationEnName;
        result = (result + (educationEnName != null ? educationEnName.hashCode() : 0)) * 31;
        String major = this.major;
        result = (result + (major != null ? major.hashCode() : 0)) * 31;
        long idExpiredTime = this.idExpiredTime;
        String university = this.university;
        result = (((((result + ((int) (idExpiredTime ^ (idExpiredTime >>> 32)))) * 31) + (university != null ? university.hashCode() : 0)) * 31) + this.teacherType) * 31;
        TeacherCertificate certificate = this.certificate;
        result = (result + (certificate != null ? certificate.hashCode() : 0)) * 31;
        List<ExperienceInfoStruct> teachingExperience = this.teachingExperience;
        result = (result + (teachingExperience != null ? teachingExperience.hashCode() : 0)) * 31;
        List<ExperienceInfoStruct> workingExperience = this.workingExperience;
        result = (((((result + (workingExperience != null ? workingExperience.hashCode() : 0)) * 31) + (this.aiRecommended ? 1 : 0)) * 31) + (this.isTrainer ? 1 : 0)) * 31;
        List<ESLCertStruct> eslCertPics = this.eslCertPics;
        result = (((((((result + (eslCertPics != null ? eslCertPics.hashCode() : 0)) * 31) + this.eslStatus) * 31) + this.applyEsl) * 31) + this.idNumType) * 31;
        List<Integer> teacherTeachCourseTypes = this.teacherTeachCourseTypes;
        result = (result + (teacherTeachCourseTypes != null ? teacherTeachCourseTypes.hashCode() : 0)) * 31;
        List<ESLCertStruct> publicEslCertPics = this.publicEslCertPics;
        result = (((((result + (publicEslCertPics != null ? publicEslCertPics.hashCode() : 0)) * 31) + this.isCcFollow) * 31) + this.countryId) * 31;
        String countryName = this.countryName;
        result = (result + (countryName != null ? countryName.hashCode() : 0)) * 31;
        String countryState = this.countryState;
        result = (result + (countryState != null ? countryState.hashCode() : 0)) * 31;
        long curBase = this.curBase;
        long toBase = this.toBase;
        long totalDays = this.totalDays;
        long closeClassNumber = this.closeClassNumber;
        long firstContractTime = this.firstContractTime;
        long interviewClassBookingMode = this.interviewClassBookingMode;
        String currContractVersion = this.currContractVersion;
        result = (((((((((((((((result + ((int) (curBase ^ (curBase >>> 32)))) * 31) + ((int) (toBase ^ (toBase >>> 32)))) * 31) + ((int) (totalDays ^ (totalDays >>> 32)))) * 31) + ((int) (closeClassNumber ^ (closeClassNumber >>> 32)))) * 31) + ((int) (firstContractTime ^ (firstContractTime >>> 32)))) * 31) + ((int) (interviewClassBookingMode ^ (interviewClassBookingMode >>> 32)))) * 31) + (currContractVersion != null ? currContractVersion.hashCode() : 0)) * 31) + this.standbyLevel) * 31;
        InterviewStopStruct interviewStopStatus = this.interviewStopStatus;
        result = (result + (interviewStopStatus != null ? interviewStopStatus.hashCode() : 0)) * 31;
        String nationalityCn = this.nationalityCn;
        result = (result + (nationalityCn != null ? nationalityCn.hashCode() : 0)) * 31;
        String legalName = this.legalName;
        result = (result + (legalName != null ? legalName.hashCode() : 0)) * 31;
        String phone = this.phone;
        result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
        String calendarUrl = this.calendarUrl;
        result = (((((((result + (calendarUrl != null ? calendarUrl.hashCode() : 0)) * 31) + this.contractBase) * 31) + this.needRenewContract) * 31) + this.openedSlotNumber) * 31;
        List<Integer> teachCourseTypes = this.teachCourseTypes;
        result = (result + (teachCourseTypes != null ? teachCourseTypes.hashCode() : 0)) * 31;
        String idExpiredDate = this.idExpiredDate;
        result = (((result + (idExpiredDate != null ? idExpiredDate.hashCode() : 0)) * 31) + this.certificateType) * 31;
        String description = this.description;
        // The last field is added without a trailing multiply by 31, closing the chain opened by
        // teacherUid.
        return result + (description != null ? description.hashCode() : 0);
    }

    /**
     * Returns a shallow copy. Strings, lists and nested structs are shared between the copy and
     * the original, so mutating a list through one is visible through the other.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5712, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5712, new Class[0], Object.class);
        }
        // Object.clone succeeds only because the class implements Cloneable. Without that
        // interface this line would throw CloneNotSupportedException.
        return super.clone();
    }
}
