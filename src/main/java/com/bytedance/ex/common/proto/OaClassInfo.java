/*
 * Holds one class-session record as a flat set of public fields, each mapped to a JSON key through
 * Gson's SerializedName, and gives it value-based equality, hashing and copying. equals and
 * hashCode read the same fields in the same order, so two records that compare equal also hash
 * alike, provided the nested record types and lists keep that same rule for themselves. Each of
 * the three overridden methods first asks PatchProxy, through the shared static
 * changeQuickRedirect, whether a replacement is registered, and if so returns that result instead
 * of running its own body. Being Serializable and Cloneable, an instance can be written to object
 * streams or copied with clone.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are public and mutable, so a record changed after being placed in a HashSet or used as a
 * HashMap key is filed under its old hash and may no longer be found.
 */
public final class OaClassInfo implements Serializable, Cloneable {
    /**
     * Static and public, so one setting affects every instance; each method below passes it to
     * PatchProxy.isSupport before doing its own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Java serialization rejects a stream whose class declares a different value, while keeping 0
     * lets streams written before a field was added still load, with the new field left at its
     * default.
     */
    private static final long serialVersionUID = 0;
    @e(id = 7)
    @SerializedName("begin_time")
    public long beginTime;
    @e(id = 37)
    @SerializedName("can_reserve_in24_h")
    public boolean canReserveIn24H;
    @e(id = 34)
    @SerializedName("can_update_soft")
    public boolean canUpdateSoft;
    @e(id = 45)
    @SerializedName("cc_video_close_order_info")
    public CcVideoCloseOrderInfo ccVideoCloseOrderInfo;
    @e(Dl = e.a_2.REPEATED, id = 35)
    @SerializedName("change_teacher_logs")
    public List<ChangeTeacherLog> changeTeacherLogs;
    @e(id = 28)
    @SerializedName("class_device_id")
    public long classDeviceId;
    @e(id = 1)
    @SerializedName("class_id")
    public String classId;
    @e(id = 24)
    @SerializedName("class_key")
    public String classKey;
    @e(id = 41)
    @SerializedName("class_type")
    public int classType;
    @e(id = 2)
    @SerializedName("clue_id")
    public long clueId;
    @e(id = 14)
    @SerializedName("clue_phone")
    public String cluePhone;
    @e(id = 33)
    @SerializedName("comment_info")
    public CommentInfoStruct commentInfo;
    @e(id = 30)
    @SerializedName("course_name")
    public String courseName;
    @e(id = 4)
    @SerializedName("course_type")
    public int courseType;
    @e(id = 29)
    @SerializedName("create_time")
    public long createTime;
    /**
     * Has no SerializedName, so Gson uses the field name itself as the JSON key; evaluated,
     * quantity, status and vendor are mapped the same way.
     */
    @e(id = 23)
    public String creator;
    @e(id = 22)
    @SerializedName("do_status")
    public int doStatus;
    @e(id = 13)
    public boolean evaluated;
    @e(Dl = e.a_2.REPEATED, id = 31)
    @SerializedName("hierarchy_info")
    public List<LessonHierarchyStruct> hierarchyInfo;
    @e(id = 10)
    @SerializedName("lesson_id")
    public int lessonId;
    @e(id = 9)
    @SerializedName("lesson_no")
    public int lessonNo;
    @e(id = 8)
    @SerializedName("level_no")
    public int levelNo;
    @e(id = 16)
    @SerializedName("level_type")
    public int levelType;
    @e(id = 43)
    @SerializedName("prepare_lessons")
    public int prepareLessons;
    @e(id = 42)
    @SerializedName("quality_score")
    public float qualityScore;
    @e(id = 40)
    @SerializedName("quality_score_status")
    public int qualityScoreStatus;
    @e(id = 19)
    public int quantity;
    @e(id = 11)
    @SerializedName("replay_class_url")
    public String replayClassUrl;
    @e(id = 39)
    @SerializedName("replay_vid")
    public String replayVid;
    @e(id = 32)
    @SerializedName("sales_type")
    public int salesType;
    @e(id = 44)
    @SerializedName("soft_status")
    public SoftInfo softStatus;
    @e(id = 3)
    public int status;
    @e(id = 6)
    @SerializedName("student_name")
    public String studentName;
    @e(id = 27)
    @SerializedName("student_name_cn")
    public String studentNameCn;
    @e(id = 20)
    @SerializedName("student_score")
    public int studentScore;
    @e(id = 26)
    @SerializedName("student_status")
    public int studentStatus;
    @e(id = 12)
    @SerializedName("supervise_class_url")
    public String superviseClassUrl;
    @e(id = 36)
    @SerializedName("teacher_late")
    public int teacherLate;
    @e(id = 5)
    @SerializedName("teacher_name")
    public String teacherName;
    @e(id = 25)
    @SerializedName("teacher_status")
    public int teacherStatus;
    @e(id = 21)
    @SerializedName("total_score")
    public int totalScore;
    @e(id = 46)
    @SerializedName("trial_course_type")
    public int trialCourseType;
    @e(id = 17)
    @SerializedName("unit_no")
    public int unitNo;
    @e(id = 38)
    @SerializedName("user_confirm_status")
    public int userConfirmStatus;
    @e(id = 18)
    public String vendor;
    @e(id = 15)
    @SerializedName("xdy_class_id")
    public String xdyClassId;

    @Override
    public boolean equals(Object obj) {
        // When PatchProxy reports a registered replacement for this method, its Boolean result is
        // unboxed and returned and none of the checks below run.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5350, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5350, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Identity shortcut: a record always equals itself, which also skips the long field walk.
        if (obj == this) {
            return true;
        }
        // The class extends only Object, so super.equals is identity; since identity was already
        // ruled out, null or an object of any other type yields false here.
        if (!(obj instanceof OaClassInfo)) {
            return super.equals(obj);
        }
        OaClassInfo oaClassInfo = (OaClassInfo) obj;
        // From here each group of fields returns false at the first mismatch; every reference
        // field uses a null-safe test in which two nulls match, null against a value does not, and
        // otherwise the field's own equals decides.
        if (!(this.classId == null ? oaClassInfo.classId == null : this.classId.equals(oaClassInfo.classId)) || this.clueId != oaClassInfo.clueId || this.status != oaClassInfo.status || this.courseType != oaClassInfo.courseType) {
            return false;
        }
        if (!(this.teacherName == null ? oaClassInfo.teacherName == null : this.teacherName.equals(oaClassInfo.teacherName))) {
            return false;
        }
        if (!(this.studentName == null ? oaClassInfo.studentName == null : this.studentName.equals(oaClassInfo.studentName)) || this.beginTime != oaClassInfo.beginTime || this.levelNo != oaClassInfo.levelNo || this.lessonNo != oaClassInfo.lessonNo || this.lessonId != oaClassInfo.lessonId) {
            return false;
        }
        if (!(this.replayClassUrl == null ? oaClassInfo.replayClassUrl == null : this.replayClassUrl.equals(oaClassInfo.replayClassUrl))) {
            return false;
        }
        if (!(this.superviseClassUrl == null ? oaClassInfo.superviseClassUrl == null : this.superviseClassUrl.equals(oaClassInfo.superviseClassUrl)) || this.evaluated != oaClassInfo.evaluated) {
            return false;
        }
        if (!(this.cluePhone == null ? oaClassInfo.cluePhone == null : this.cluePhone.equals(oaClassInfo.cluePhone))) {
            return false;
        }
        if (!(this.xdyClassId == null ? oaClassInfo.xdyClassId == null : this.xdyClassId.equals(oaClassInfo.xdyClassId)) || this.levelType != oaClassInfo.levelType || this.unitNo != oaClassInfo.unitNo) {
            return false;
        }
        if (!(this.vendor == null ? oaClassInfo.vendor == null : this.vendor.equals(oaClassInfo.vendor)) || this.quantity != oaClassInfo.quantity || this.studentScore != oaClassInfo.studentScore || this.totalScore != oaClassInfo.totalScore || this.doStatus != oaClassInfo.doStatus) {
            return false;
        }
        if (!(this.creator == null ? oaClassInfo.creator == null : this.creator.equals(oaClassInfo.creator))) {
            return false;
        }
        if (!(this.classKey == null ? oaClassInfo.classKey == null : this.classKey.equals(oaClassInfo.classKey)) || this.teacherStatus != oaClassInfo.teacherStatus || this.studentStatus != oaClassInfo.studentStatus) {
            return false;
        }
        if (!(this.studentNameCn == null ? oaClassInfo.studentNameCn == null : this.studentNameCn.equals(oaClassInfo.studentNameCn)) || this.classDeviceId != oaClassInfo.classDeviceId || this.createTime != oaClassInfo.createTime) {
            return false;
        }
        if (!(this.courseName == null ? oaClassInfo.courseName == null : this.courseName.equals(oaClassInfo.courseName))) {
            return false;
        }
        // The hierarchy list is compared with List.equals, so the same elements in a different
        // order make the records unequal.
        if (!(this.hierarchyInfo == null ? oaClassInfo.hierarchyInfo == null : this.hierarchyInfo.equals(oaClassInfo.hierarchyInfo)) || this.salesType != oaClassInfo.salesType) {
            return false;
        }
        if (!(this.commentInfo == null ? oaClassInfo.commentInfo == null : this.commentInfo.equals(oaClassInfo.commentInfo)) || this.canUpdateSoft != oaClassInfo.canUpdateSoft) {
            return false;
        }
        if (!(this.changeTeacherLogs == null ? oaClassInfo.changeTeacherLogs == null : this.changeTeacherLogs.equals(oaClassInfo.changeTeacherLogs)) || this.teacherLate != oaClassInfo.teacherLate || this.canReserveIn24H != oaClassInfo.canReserveIn24H || this.userConfirmStatus != oaClassInfo.userConfirmStatus) {
            return false;
        }
        // Float.compare is used so the float comparison agrees with the bit-based hash of
        // qualityScore further down.
        if (!(this.replayVid == null ? oaClassInfo.replayVid == null : this.replayVid.equals(oaClassInfo.replayVid)) || this.qualityScoreStatus != oaClassInfo.qualityScoreStatus || this.classType != oaClassInfo.classType || Float.compare(this.qualityScore, oaClassInfo.qualityScore) != 0 || this.prepareLessons != oaClassInfo.prepareLessons) {
            return false;
        }
        if (!(this.softStatus == null ? oaClassInfo.softStatus == null : this.softStatus.equals(oaClassInfo.softStatus))) {
            return false;
        }
        // Last field pair: once ccVideoCloseOrderInfo matches, trialCourseType alone decides the
        // result.
        if (this.ccVideoCloseOrderInfo == null ? oaClassInfo.ccVideoCloseOrderInfo == null : this.ccVideoCloseOrderInfo.equals(oaClassInfo.ccVideoCloseOrderInfo)) {
            return this.trialCourseType == oaClassInfo.trialCourseType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same patch check as in equals; a replacement's Integer result is returned unboxed.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5351, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5351, new Class[0], Integer.TYPE)).intValue();
        }
        // Starts a 31-based polynomial hash: at each step the running total is multiplied by 31
        // and the next field's hash is added, with null references adding 0 and int overflow
        // wrapping silently as intended.
        int hashCode = ((this.classId != null ? this.classId.hashCode() : 0) + 0) * 31;
        // A long is folded into an int by XOR-ing its high half into its low half; for example
        // clueId 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, which truncates to 3.
        int hashCode2 = ((((((hashCode + ((int) (this.clueId ^ (this.clueId >>> 32)))) * 31) + this.status) * 31) + this.courseType) * 31) + (this.teacherName != null ? this.teacherName.hashCode() : 0);
        int hashCode3 = ((hashCode2 * 31) + (this.studentName != null ? this.studentName.hashCode() : 0)) * 31;
        int hashCode4 = (((((((((hashCode3 + ((int) (this.beginTime ^ (this.beginTime >>> 32)))) * 31) + this.levelNo) * 31) + this.lessonNo) * 31) + this.lessonId) * 31) + (this.replayClassUrl != null ? this.replayClassUrl.hashCode() : 0)) * 31;
        // Booleans add 1 for true and 0 for false, so evaluated contributes differently from
        // Boolean.hashCode, which consistency with equals does not require.
        int hashCode5 = (((((((((((((((((((((hashCode4 + (this.superviseClassUrl != null ? this.superviseClassUrl.hashCode() : 0)) * 31) + (this.evaluated ? 1 : 0)) * 31) + (this.cluePhone != null ? this.cluePhone.hashCode() : 0)) * 31) + (this.xdyClassId != null ? this.xdyClassId.hashCode() : 0)) * 31) + this.levelType) * 31) + this.unitNo) * 31) + (this.vendor != null ? this.vendor.hashCode() : 0)) * 31) + this.quantity) * 31) + this.studentScore) * 31) + this.totalScore) * 31) + this.doStatus) * 31;
        int hashCode6 = ((hashCode5 + (this.creator != null ? this.creator.hashCode() : 0)) * 31) + (this.classKey != null ? this.classKey.hashCode() : 0);
        int hashCode7 = ((((hashCode6 * 31) + this.teacherStatus) * 31) + this.studentStatus) * 31;
        int hashCode8 = (hashCode7 + (this.studentNameCn != null ? this.studentNameCn.hashCode() : 0)) * 31;
        // Same high-half fold as clueId, applied to classDeviceId and then to createTime on the
        // next line.
        int classDeviceIdHash = (int) (this.classDeviceId ^ (this.classDeviceId >>> 32));
        int timesHash = (((hashCode8 + classDeviceIdHash) * 31) + ((int) (this.createTime ^ (this.createTime >>> 32)))) * 31;
        int hashCode9 = (timesHash + (this.courseName != null ? this.courseName.hashCode() : 0)) * 31;
        int hashCode10 = ((hashCode9 + (this.hierarchyInfo != null ? this.hierarchyInfo.hashCode() : 0)) * 31) + this.salesType;
        int hashCode11 = ((((hashCode10 * 31) + (this.commentInfo != null ? this.commentInfo.hashCode() : 0)) * 31) + (this.canUpdateSoft ? 1 : 0)) * 31;
        int hashCode12 = (((((((hashCode11 + (this.changeTeacherLogs != null ? this.changeTeacherLogs.hashCode() : 0)) * 31) + this.teacherLate) * 31) + (this.canReserveIn24H ? 1 : 0)) * 31) + this.userConfirmStatus) * 31;
        // Because -0.0f == 0.0f, both zeros hash to 0 even though equals tells them apart; unequal
        // records may share a hash, so this stays consistent, and floatToIntBits maps every NaN to
        // one value, matching how Float.compare treats NaNs.
        int hashCode13 = ((((((hashCode12 + (this.replayVid != null ? this.replayVid.hashCode() : 0)) * 31) + this.qualityScoreStatus) * 31) + this.classType) * 31) + (this.qualityScore != 0.0f ? Float.floatToIntBits(this.qualityScore) : 0);
        int hashCode14 = ((((hashCode13 * 31) + this.prepareLessons) * 31) + (this.softStatus != null ? this.softStatus.hashCode() : 0)) * 31;
        // The last field, trialCourseType, is added without a further multiply by 31, closing the
        // polynomial.
        return ((hashCode14 + (this.ccVideoCloseOrderInfo != null ? this.ccVideoCloseOrderInfo.hashCode() : 0)) * 31) + this.trialCourseType;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // When a patch is registered, its returned object stands in for the copy.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5352, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5352, new Class[0], Object.class);
        }
        // Object.clone makes a shallow copy: primitives are duplicated, but the lists and nested
        // records are shared, so adding to the clone's changeTeacherLogs also changes the
        // original's list; it succeeds only because the class implements Cloneable.
        return super.clone();
    }
}
