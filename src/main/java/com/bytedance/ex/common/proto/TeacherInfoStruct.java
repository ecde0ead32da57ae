/*
 * Holds one teacher record as 96 public mutable fields and gives it value semantics: equals and
 * hashCode walk every instance field in the same fixed order, so two records are equal only when
 * all fields match, and equal records always hash alike. Most fields also carry a Gson
 * @SerializedName key in snake_case, and every field carries an @e annotation with a numeric id.
 * Each of the three methods first asks PatchProxy whether to dispatch the call and, if so, returns
 * that result without running its own body. Nothing here validates or defaults fields, so
 * reference fields may be null, and changing a field after the object is stored in a hash-based
 * collection changes its hash.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so instances can pass through Java object streams, and Cloneable so the
 * inherited Object.clone used by clone() does not throw CloneNotSupportedException. Because the
 * class is final, the instanceof test in equals can only match this exact class, never a subclass.
 */
public final class TeacherInfoStruct implements Serializable, Cloneable {
    /**
     * Static and shared by every instance. Each of the three methods passes it to
     * PatchProxy.isSupport and PatchProxy.accessDispatch along with a per-method number, and the
     * result of isSupport alone decides whether the method body below runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at 0, so adding or removing fields does not by itself make older serialized streams
     * fail with InvalidClassException, but changing this value would.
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
    /**
     * certificate, a nested TeacherCertificate, and certificateType, an int, are independent.
     * equals checks both, and a null certificate matches only another null certificate.
     */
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
     * Repeated fields are plain Lists that may be null. equals compares them with List.equals,
     * which goes element by element and is order sensitive, so [a, b] and [b, a] differ. A null
     * list and an empty list are unequal and also hash differently: null adds 0, while an empty
     * List hashes to 1.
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
    /**
     * idExpiredDate, a String, and idExpiredTime, a long, are stored separately and nothing here
     * keeps them in step. equals checks both, so two records that agree on one but not the other
     * are unequal.
     */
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
    /**
     * Nested structs such as this one are compared and hashed through their own equals and
     * hashCode, so the result for TeacherInfoStruct depends on how InterviewStopStruct implements
     * those.
     */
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
    /**
     * name, firstName, middleName, lastName and legalName are independent strings. Nothing here
     * derives one from another, and equals requires each of them to match.
     */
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
     * promotionScore is the only floating-point field. equals compares it with Float.compare and
     * hashCode treats its zero specially; both are worked through at those lines.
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
    /**
     * teachCourseTypes and teacherTeachCourseTypes are separate lists of boxed Integers, and
     * equals checks each on its own. Elements match through Integer.equals, so they compare by
     * number, not by object identity.
     */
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
    /**
     * teacherUid is compared first in equals and folded first in hashCode, so two records with
     * different teacherUid values are rejected before any other field is read.
     */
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
     * Compares field by field and returns false at the first mismatch, so the cost depends on how
     * early two records differ. Reference fields are compared by calling equals on this record's
     * values with the other record's values as arguments.
     */
    public boolean equals(Object that) {
        // When PatchProxy.isSupport reports support for call number 5710 with this argument array,
        // receiver and signature (one Object parameter, boolean result), the Boolean from
        // PatchProxy.accessDispatch is unboxed and returned, and no field is compared.
        if (PatchProxy.isSupport(new Object[]{that}, this, changeQuickRedirect, false, 5710, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{that}, this, changeQuickRedirect, false, 5710, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (that == this) {
            return true;
        } else {
            // TeacherInfoStruct declares no superclass, so super.equals is Object.equals, an
            // identity test. Identity was already ruled out just above, so this branch yields
            // false for every other type and for null.
            if (!(that instanceof TeacherInfoStruct)) {
                return super.equals(that);
            }
            // After the cast, o is only read; equals changes no field of either record.
            TeacherInfoStruct o = (TeacherInfoStruct) that;
            // Primitive fields (int, long, boolean) compare with !=. For example, teacherUid 100
            // against 101 returns false here, and no later field is checked.
            if (this.teacherUid != o.teacherUid) {
                return false;
            }
            // Every reference field uses this null-safe pattern. When this.name is null, the
            // fields match only if o.name is also null; otherwise String.equals decides, so "abc"
            // and "ABC" differ and a null name never equals an empty one.
            if (this.name == null ? o.name != null : !this.name.equals(o.name)) {
                return false;
            }
            if (this.avatarUrl == null ? o.avatarUrl != null : !this.avatarUrl.equals(o.avatarUrl)) {
                return false;
            }
            if (this.nationality == null ? o.nationality != null : !this.nationality.equals(o.nationality)) {
                return false;
            }
            if (this.nationalityUrl == null ? o.nationalityUrl != null : !this.nationalityUrl.equals(o.nationalityUrl)) {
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
            if (this.eduBackground == null ? o.eduBackground != null : !this.eduBackground.equals(o.eduBackground)) {
                return false;
            }
            // Lists pass the same null check and then List.equals, which compares sizes and then
            // each pair of elements, so the equals of VideoInfoStruct decides whether elements
            // match.
            if (this.introVideos == null ? o.introVideos != null : !this.introVideos.equals(o.introVideos)) {
                return false;
            }
            if (this.introImages == null ? o.introImages != null : !this.introImages.equals(o.introImages)) {
                return false;
            }
            if (this.intro == null ? o.intro != null : !this.intro.equals(o.intro)) {
                return false;
            }
            if (this.mark == null ? o.mark != null : !this.mark.equals(o.mark)) {
                return false;
            }
            if (this.canSchedule != o.canSchedule) {
                return false;
            }
            if (this.email == null ? o.email != null : !this.email.equals(o.email)) {
                return false;
            }
            if (this.birthday == null ? o.birthday != null : !this.birthday.equals(o.birthday)) {
                return false;
            }
            if (this.isFollow != o.isFollow) {
                return false;
            }
            if (this.photo == null ? o.photo != null : !this.photo.equals(o.photo)) {
                return false;
            }
            if (this.firstName == null ? o.firstName != null : !this.firstName.equals(o.firstName)) {
                return false;
            }
            if (this.middleName == null ? o.middleName != null : !this.middleName.equals(o.middleName)) {
                return false;
            }
            if (this.lastName == null ? o.lastName != null : !this.lastName.equals(o.lastName)) {
                return false;
            }
            if (this.nationalityEnCode == null ? o.nationalityEnCode != null : !this.nationalityEnCode.equals(o.nationalityEnCode)) {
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
            if (this.idNum == null ? o.idNum != null : !this.idNum.equals(o.idNum)) {
                return false;
            }
            if (this.contractBeginTime != o.contractBeginTime) {
                return false;
            }
            if (this.contractEndTime != o.contractEndTime) {
                return false;
            }
            if (this.contractUrl == null ? o.contractUrl != null : !this.contractUrl.equals(o.contractUrl)) {
                return false;
            }
            if (this.address == null ? o.address != null : !this.address.equals(o.address)) {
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
            if (this.channelTitle == null ? o.channelTitle != null : !this.channelTitle.equals(o.channelTitle)) {
                return false;
            }
            if (this.topChannelId != o.topChannelId) {
                return false;
            }
            if (this.topChannelTitle == null ? o.topChannelTitle != null : !this.topChannelTitle.equals(o.topChannelTitle)) {
                return false;
            }
            if (this.inviterKey != o.inviterKey) {
                return false;
            }
            if (this.inviterCode == null ? o.inviterCode != null : !this.inviterCode.equals(o.inviterCode)) {
                return false;
            }
            if (this.inviteCode == null ? o.inviteCode != null : !this.inviteCode.equals(o.inviteCode)) {
                return false;
            }
            if (this.tagInfo == null ? o.tagInfo != null : !this.tagInfo.equals(o.tagInfo)) {
                return false;
            }
            if (this.enableSlot != o.enableSlot) {
                return false;
            }
            if (this.timezoneName == null ? o.timezoneName != null : !this.timezoneName.equals(o.timezoneName)) {
                return false;
            }
            if (this.videoList == null ? o.videoList != null : !this.videoList.equals(o.videoList)) {
                return false;
            }
            if (this.contractExpiredStatus != o.contractExpiredStatus) {
                return false;
            }
            // profileInfo delegates to the equals of ProfileInfoStruct; the null check here covers
            // only the two references themselves.
            if (this.profileInfo == null ? o.profileInfo != null : !this.profileInfo.equals(o.profileInfo)) {
                return false;
            }
            if (this.historical != o.historical) {
                return false;
            }
            // Float.compare is used instead of ==. 0.0f against -0.0f gives a nonzero result and
            // returns false, while two NaN values compare as 0 and pass, which agrees with how
            // hashCode treats NaN.
            if (Float.compare(this.promotionScore, o.promotionScore) != 0) {
                return false;
            }
            if (this.isStandby != o.isStandby) {
                return false;
            }
            if (this.statusUpdateReason == null ? o.statusUpdateReason != null : !this.statusUpdateReason.equals(o.statusUpdateReason)) {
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
            if (this.education == null ? o.education != null : !this.education.equals(o.education)) {
                return false;
            }
            if (this.educationEnName == null ? o.educationEnName != null : !this.educationEnName.equals(o.educationEnName)) {
                return false;
            }
            if (this.major == null ? o.major != null : !this.major.equals(o.major)) {
                return false;
            }
            if (this.idExpiredTime != o.idExpiredTime) {
                return false;
            }
            if (this.university == null ? o.university != null : !this.university.equals(o.university)) {
                return false;
            }
            if (this.teacherType != o.teacherType) {
                return false;
            }
            if (this.certificate == null ? o.certificate != null : !this.certificate.equals(o.certificate)) {
                return false;
            }
            if (this.teachingExperience == null ? o.teachingExperience != null : !this.teachingExperience.equals(o.teachingExperience)) {
                return false;
            }
            if (this.workingExperience == null ? o.workingExperience != null : !this.workingExperience.equals(o.workingExperience)) {
                return false;
            }
            if (this.aiRecommended != o.aiRecommended) {
                return false;
            }
            if (this.isTrainer != o.isTrainer) {
                return false;
            }
            if (this.eslCertPics == null ? o.eslCertPics != null : !this.eslCertPics.equals(o.eslCertPics)) {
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
            if (this.teacherTeachCourseTypes == null ? o.teacherTeachCourseTypes != null : !this.teacherTeachCourseTypes.equals(o.teacherTeachCourseTypes)) {
                return false;
            }
            if (this.publicEslCertPics == null ? o.publicEslCertPics != null : !this.publicEslCertPics.equals(o.publicEslCertPics)) {
                return false;
            }
            if (this.isCcFollow != o.isCcFollow) {
                return false;
            }
            if (this.countryId != o.countryId) {
                return false;
            }
            if (this.countryName == null ? o.countryName != null : !this.countryName.equals(o.countryName)) {
                return false;
            }
            if (this.countryState == null ? o.countryState != null : !this.countryState.equals(o.countryState)) {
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
            if (this.currContractVersion == null ? o.currContractVersion != null : !this.currContractVersion.equals(o.currContractVersion)) {
                return false;
            }
            if (this.standbyLevel != o.standbyLevel) {
                return false;
            }
            if (this.interviewStopStatus == null ? o.interviewStopStatus != null : !this.interviewStopStatus.equals(o.interviewStopStatus)) {
                return false;
            }
            if (this.nationalityCn == null ? o.nationalityCn != null : !this.nationalityCn.equals(o.nationalityCn)) {
                return false;
            }
            if (this.legalName == null ? o.legalName != null : !this.legalName.equals(o.legalName)) {
                return false;
            }
            if (this.phone == null ? o.phone != null : !this.phone.equals(o.phone)) {
                return false;
            }
            if (this.calendarUrl == null ? o.calendarUrl != null : !this.calendarUrl.equals(o.calendarUrl)) {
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
            if (this.teachCourseTypes == null ? o.teachCourseTypes != null : !this.teachCourseTypes.equals(o.teachCourseTypes)) {
                return false;
            }
            if (this.idExpiredDate == null ? o.idExpiredDate != null : !this.idExpiredDate.equals(o.idExpiredDate)) {
                return false;
            }
            if (this.certificateType != o.certificateType) {
                return false;
            }
            // The ternary's branches are written in the reverse order from the other fields, but
            // the outcome is the same: null matches only null, and otherwise String.equals
            // decides.
            if (this.description != null ? !this.description.equals(o.description) : o.description != null) {
                return false;
            }
            // Reached only after every one of the 96 fields has matched.
            return true;
        }
    }

    /**
     * Folds every field into one int by multiplying by 31 between fields, in the same order equals
     * compares them, so records that equals accepts always produce the same value. int arithmetic
     * wraps silently on overflow, so large sums never throw. A field added here must also be
     * checked in equals, or two records that equals accepts could hash differently.
     */
    public int hashCode() {
        // Same PatchProxy check as in equals, with call number 5711 and no arguments. When it
        // reports support, the Integer from accessDispatch is unboxed and returned, and no field
        // is hashed.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5711, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5711, new Class[0], Integer.TYPE)).intValue();
        }
        // Each long folds to an int as (int) (v ^ (v >>> 32)), the same value Long.hashCode gives.
        // For example, v = 1L << 32 gives v >>> 32 = 1, v ^ 1 = 0x100000001, and the cast keeps 1.
        // The "+ 0" leaves the teacherUid fold unchanged. The name hash is then added and the sum
        // multiplied by 31 before the next field.
        int result = (((((int) (this.teacherUid ^ (this.teacherUid >>> 32))) + 0) * 31) + (this.name != null ? this.name.hashCode() : 0)) * 31;
        // Each reference field adds its hashCode, or 0 when null, and the sum is then multiplied
        // by 31. With teacherUid 5 and name "a" (hash 97), the first statement gives (5*31+97)*31
        // = 7812, and a null avatarUrl then gives 7812*31 = 242172.
        result = (result + (this.avatarUrl != null ? this.avatarUrl.hashCode() : 0)) * 31;
        result = (result + (this.nationality != null ? this.nationality.hashCode() : 0)) * 31;
        // int fields are added unchanged, with no fold, so a negative value lowers the running
        // sum. For example, sex 2 adds 2 before the next multiplication by 31.
        result = (((((((((((result + (this.nationalityUrl != null ? this.nationalityUrl.hashCode() : 0)) * 31) + this.sex) * 31) + this.age) * 31) + this.teacherAge) * 31) + this.score) * 31) + this.commentCount) * 31;
        result = (result + (this.eduBackground != null ? this.eduBackground.hashCode() : 0)) * 31;
        result = (result + (this.introVideos != null ? this.introVideos.hashCode() : 0)) * 31;
        result = (result + (this.introImages != null ? this.introImages.hashCode() : 0)) * 31;
        result = (result + (this.intro != null ? this.intro.hashCode() : 0)) * 31;
        result = (((result + (this.mark != null ? this.mark.hashCode() : 0)) * 31) + this.canSchedule) * 31;
        result = (result + (this.email != null ? this.email.hashCode() : 0)) * 31;
        result = (((result + (this.birthday != null ? this.birthday.hashCode() : 0)) * 31) + this.isFollow) * 31;
        result = (result + (this.photo != null ? this.photo.hashCode() : 0)) * 31;
        result = (result + (this.firstName != null ? this.firstName.hashCode() : 0)) * 31;
        result = (result + (this.middleName != null ? this.middleName.hashCode() : 0)) * 31;
        result = (result + (this.lastName != null ? this.lastName.hashCode() : 0)) * 31;
        result = (result + (this.nationalityEnCode != null ? this.nationalityEnCode.hashCode() : 0)) * 31;
        // Long fields here use the same (int)(v ^ (v >>> 32)) fold as teacherUid. For classId -1L,
        // v >>> 32 is 0x00000000FFFFFFFF, the XOR gives 0xFFFFFFFF00000000, and the cast keeps 0,
        // so classId -1 contributes the same as classId 0.
        result = (((((((result + ((int) (this.classId ^ (this.classId >>> 32)))) * 31) + ((int) (this.lessonId ^ (this.lessonId >>> 32)))) * 31) + this.teacherStatus) * 31) + this.salary) * 31;
        result = (result + (this.idNum != null ? this.idNum.hashCode() : 0)) * 31;
        result = (((((result + ((int) (this.contractBeginTime ^ (this.contractBeginTime >>> 32)))) * 31) + ((int) (this.contractEndTime ^ (this.contractEndTime >>> 32)))) * 31) + (this.contractUrl != null ? this.contractUrl.hashCode() : 0)) * 31;
        result = (((((((result + (this.address != null ? this.address.hashCode() : 0)) * 31) + this.contractStatus) * 31) + this.classStatus) * 31) + this.channelId) * 31;
        result = (((result + (this.channelTitle != null ? this.channelTitle.hashCode() : 0)) * 31) + this.topChannelId) * 31;
        result = (result + (this.topChannelTitle != null ? this.topChannelTitle.hashCode() : 0)) * 31;
        result = (((result + ((int) (this.inviterKey ^ (this.inviterKey >>> 32)))) * 31) + (this.inviterCode != null ? this.inviterCode.hashCode() : 0)) * 31;
        result = (result + (this.inviteCode != null ? this.inviteCode.hashCode() : 0)) * 31;
        result = (((result + (this.tagInfo != null ? this.tagInfo.hashCode() : 0)) * 31) + this.enableSlot) * 31;
        result = (result + (this.timezoneName != null ? this.timezoneName.hashCode() : 0)) * 31;
        result = (((result + (this.videoList != null ? this.videoList.hashCode() : 0)) * 31) + this.contractExpiredStatus) * 31;
        result = (((result + (this.profileInfo != null ? this.profileInfo.hashCode() : 0)) * 31) + this.historical) * 31;
        // The test != 0.0f is false for both 0.0f and -0.0f, so either zero contributes 0; any
        // other value contributes Float.floatToIntBits, for example 1.0f adds 1065353216
        // (0x3f800000). Records that Float.compare treats as equal always have the same bits here,
        // NaN included because floatToIntBits gives every NaN one value, so the contract with
        // equals holds.
        result = (((result + (this.promotionScore != 0.0f ? Float.floatToIntBits(this.promotionScore) : 0)) * 31) + (this.isStandby ? 1 : 0)) * 31;
        result = (((((((result + (this.statusUpdateReason != null ? this.statusUpdateReason.hashCode() : 0)) * 31) + this.disableManualType) * 31) + this.silentFiredType) * 31) + (this.slotCanReserveIn24H ? 1 : 0)) * 31;
        result = (result + (this.education != null ? this.education.hashCode() : 0)) * 31;
        result = (result + (this.educationEnName != null ? this.educationEnName.hashCode() : 0)) * 31;
        result = (result + (this.major != null ? this.major.hashCode() : 0)) * 31;
        result = (((((result + ((int) (this.idExpiredTime ^ (this.idExpiredTime >>> 32)))) * 31) + (this.university != null ? this.university.hashCode() : 0)) * 31) + this.teacherType) * 31;
        result = (result + (this.certificate != null ? this.certificate.hashCode() : 0)) * 31;
        result = (result + (this.teachingExperience != null ? this.teachingExperience.hashCode() : 0)) * 31;
        // Booleans contribute 1 for true and 0 for false, the same as isStandby and
        // slotCanReserveIn24H above.
        result = (((((result + (this.workingExperience != null ? this.workingExperience.hashCode() : 0)) * 31) + (this.aiRecommended ? 1 : 0)) * 31) + (this.isTrainer ? 1 : 0)) * 31;
        result = (((((((result + (this.eslCertPics != null ? this.eslCertPics.hashCode() : 0)) * 31) + this.eslStatus) * 31) + this.applyEsl) * 31) + this.idNumType) * 31;
        result = (result + (this.teacherTeachCourseTypes != null ? this.teacherTeachCourseTypes.hashCode() : 0)) * 31;
        result = (((((result + (this.publicEslCertPics != null ? this.publicEslCertPics.hashCode() : 0)) * 31) + this.isCcFollow) * 31) + this.countryId) * 31;
        result = (result + (this.countryName != null ? this.countryName.hashCode() : 0)) * 31;
        result = (result + (this.countryState != null ? this.countryState.hashCode() : 0)) * 31;
        // Six long fields are folded in one statement, in the order curBase, toBase, totalDays,
        // closeClassNumber, firstContractTime, interviewClassBookingMode. Reordering these terms
        // would change every hash value but would not affect which records are equal.
        result = (((((((((((((((result + ((int) (this.curBase ^ (this.curBase >>> 32)))) * 31) + ((int) (this.toBase ^ (this.toBase >>> 32)))) * 31) + ((int) (this.totalDays ^ (this.totalDays >>> 32)))) * 31) + ((int) (this.closeClassNumber ^ (this.closeClassNumber >>> 32)))) * 31) + ((int) (this.firstContractTime ^ (this.firstContractTime >>> 32)))) * 31) + ((int) (this.interviewClassBookingMode ^ (this.interviewClassBookingMode >>> 32)))) * 31) + (this.currContractVersion != null ? this.currContractVersion.hashCode() : 0)) * 31) + this.standbyLevel) * 31;
        result = (result + (this.interviewStopStatus != null ? this.interviewStopStatus.hashCode() : 0)) * 31;
        result = (result + (this.nationalityCn != null ? this.nationalityCn.hashCode() : 0)) * 31;
        result = (result + (this.legalName != null ? this.legalName.hashCode() : 0)) * 31;
        result = (result + (this.phone != null ? this.phone.hashCode() : 0)) * 31;
        result = (((((((result + (this.calendarUrl != null ? this.calendarUrl.hashCode() : 0)) * 31) + this.contractBase) * 31) + this.needRenewContract) * 31) + this.openedSlotNumber) * 31;
        result = (result + (this.teachCourseTypes != null ? this.teachCourseTypes.hashCode() : 0)) * 31;
        result = (((result + (this.idExpiredDate != null ? this.idExpiredDate.hashCode() : 0)) * 31) + this.certificateType) * 31;
        // The last term is added without a final multiplication by 31, so the hash of description
        // enters unscaled. A record with every number 0, every boolean false and every reference
        // null hashes to 0.
        return result + (this.description != null ? this.description.hashCode() : 0);
    }

    /**
     * Public override of Object.clone that still declares CloneNotSupportedException, so callers
     * must catch or declare it even though the class implements Cloneable.
     */
    public Object clone() throws CloneNotSupportedException {
        // Same PatchProxy check, with call number 5712. When it reports support, the dispatched
        // Object is returned as the clone and super.clone is not called.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5712, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5712, new Class[0], Object.class);
        }
        // Object.clone makes a shallow copy: primitive values and references are copied, but lists
        // and nested structs such as profileInfo are shared, so adding to the clone's tagInfo also
        // changes the original's tagInfo.
        return super.clone();
    }
}
