/*
 * Describes one class session as a Gson-mapped value object. It holds the lesson, begin and end
 * times, teacher and student info, join links, booking, preparation and homework states, replay
 * flags, the nested ClassHistoryStruct and ranking figures. Because it nests other structs, its
 * equals and hashCode hand those fields to the nested types' own equals and hashCode. Each of the
 * three methods first checks the Robust PatchProxy through the shared static changeQuickRedirect
 * and returns a patched result when one is supported. Unpatched, equals and hashCode cover the
 * same thirty-six fields in the same order, so equal instances hash alike.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ClassInfoStruct implements Serializable, Cloneable {
    /**
     * Fixed at zero; serialization checks it on read, so any change breaks reading instances
     * serialized before.
     */
    private static final long serialVersionUID = 0L;
    //id=1, 课程信息
    @e(id = 1)
    public LessonStruct lesson;
    //id=2, 开始时间
    @e(id = 2)
    @SerializedName("begin_time")
    public long beginTime;
    //id=3, 结束时间
    @e(id = 3)
    @SerializedName("end_time")
    public long endTime;
    //id=4, 老师信息
    @e(id = 4)
    @SerializedName("teacher_info")
    public TeacherInfoStruct teacherInfo;
    //id=5, 学生课堂链接
    @e(id = 5)
    @SerializedName("student_class_url")
    public String studentClassUrl;
    //id=6, 老师课堂链接
    @e(id = 6)
    @SerializedName("teacher_class_url")
    public String teacherClassUrl;
    //id=7, 是否可取消
    @e(id = 7)
    @SerializedName("can_cancel")
    public int canCancel;
    //id=8, 班级状态
    @e(id = 8)
    public int status;
    //id=9, 班级id, int64
    @e(id = 9)
    @SerializedName("class_id")
    public long classId;
    //id=10, 班级id, 字符串
    @e(id = 10)
    @SerializedName("class_id_str")
    public String classIdStr;
    //id=11, 班级历史
    @e(id = 11)
    public ClassHistoryStruct history;
    //id=12, 学生信息
    @e(id = 12)
    @SerializedName("student_info")
    public StudentInfoStruct studentInfo;
    //id=13, 开始时间描述
    @e(id = 13)
    @SerializedName("begin_time_str")
    public String beginTimeStr;
    //id=14, 课前准备状态
    @e(id = 14)
    @SerializedName("prepare_status")
    public int prepareStatus;
    //id=15, 作业状态
    @e(id = 15)
    @SerializedName("homework_status")
    public int homeworkStatus;
    //id=16, 学生作业信息
    @e(id = 16)
    public StudentHomeWorkStruct homework;
    //id=17, remained
    @e(id = 17)
    public long remained;
    //id=18, 学生人数
    @e(id = 18)
    @SerializedName("student_amount")
    public int studentAmount;
    //id=19, 是否要购买
    @e(id = 19)
    @SerializedName("need_buy")
    public int needBuy;
    //id=20, 是否预约
    @e(id = 20)
    public int reserved;
    //id=21, 可回看
    @e(id = 21)
    public int replayable;
    //id=22, 可回看视频回看
    @e(id = 22)
    @SerializedName("video_replayable")
    public int videoReplayable;
    //id=23, vendor
    @e(id = 23)
    public String vendor;
    //id=24, 老师候课状态
    @e(id = 24)
    @SerializedName("teacher_candidate_status")
    public int teacherCandidateStatus;
    //id=25, 课前准备详细信息
    @e(id = 25)
    @SerializedName("prepare_details")
    public PrepareDetail prepareDetails;
    //id=26, master占比
    @e(id = 26)
    @SerializedName("master_percentage")
    public int masterPercentage;
    //id=27, 超过其他用户的比例
    @e(id = 27)
    @SerializedName("rank_percentage")
    public int rankPercentage;
    //id=28, 第几天课程
    @e(id = 28)
    @SerializedName("class_day")
    public int classDay;
    //id=29, 是否课前24h内预约
    @e(id = 29)
    @SerializedName("is_reserve_in_24_h")
    public boolean isReserveIn24H;
    //id=30, 课件状态
    @e(id = 30)
    @SerializedName("courseware_status")
    public int coursewareStatus;
    //id=31, 是否发送过短信
    @e(id = 31)
    @SerializedName("reserve_sms_sent")
    public int reserveSmsSent;
    //id=32, 是否有作业
    @e(id = 32)
    @SerializedName("has_homework")
    public boolean hasHomework;
    //id=33, 课后满意度
    @e(id = 33)
    @SerializedName("comment_score")
    public int commentScore;
    //id=34, 班级类型
    @e(id = 34)
    @SerializedName("class_type")
    public long classType;
    //id=35, 课程类型
    @e(id = 35)
    @SerializedName("course_type")
    public long courseType;
    //id=36, 新标签
    @e(id = 36)
    @SerializedName("new_tag")
    public boolean newTag;
    /**
     * One static redirect for all instances; every PatchProxy check below passes it along with a
     * per-method index.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean equals(Object obj) {
        // With a supported patch for equals (index 5005), the patch decides and no field is
        // compared.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5005, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5005, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        // Null or a different type goes to Object.equals, which is identity and therefore false
        // here, since obj is not this.
        if (!(obj instanceof ClassInfoStruct)) {
            return super.equals(obj);
        }
        ClassInfoStruct other = (ClassInfoStruct) obj;
        // Checks thirty-five fields in declaration order and stops at the first mismatch. lesson,
        // teacherInfo, history, studentInfo, homework and prepareDetails use their own equals, so
        // a difference anywhere inside history makes the whole record unequal; two nulls match,
        // one null and one set do not.
        if (((this.lesson == null) ? other.lesson == null : this.lesson.equals(other.lesson)) && this.beginTime == other.beginTime && this.endTime == other.endTime && ((this.teacherInfo == null) ? other.teacherInfo == null : this.teacherInfo.equals(other.teacherInfo)) && ((this.studentClassUrl == null) ? other.studentClassUrl == null : this.studentClassUrl.equals(other.studentClassUrl)) && ((this.teacherClassUrl == null) ? other.teacherClassUrl == null : this.teacherClassUrl.equals(other.teacherClassUrl)) && this.canCancel == other.canCancel && this.status == other.status && this.classId == other.classId && ((this.classIdStr == null) ? other.classIdStr == null : this.classIdStr.equals(other.classIdStr)) && ((this.history == null) ? other.history == null : this.history.equals(other.history)) && ((this.studentInfo == null) ? other.studentInfo == null : this.studentInfo.equals(other.studentInfo)) && ((this.beginTimeStr == null) ? other.beginTimeStr == null : this.beginTimeStr.equals(other.beginTimeStr)) && this.prepareStatus == other.prepareStatus && this.homeworkStatus == other.homeworkStatus && ((this.homework == null) ? other.homework == null : this.homework.equals(other.homework)) && this.remained == other.remained && this.studentAmount == other.studentAmount && this.needBuy == other.needBuy && this.reserved == other.reserved && this.replayable == other.replayable && this.videoReplayable == other.videoReplayable && ((this.vendor == null) ? other.vendor == null : this.vendor.equals(other.vendor)) && this.teacherCandidateStatus == other.teacherCandidateStatus && ((this.prepareDetails == null) ? other.prepareDetails == null : this.prepareDetails.equals(other.prepareDetails)) && this.masterPercentage == other.masterPercentage && this.rankPercentage == other.rankPercentage && this.classDay == other.classDay && this.isReserveIn24H == other.isReserveIn24H && this.coursewareStatus == other.coursewareStatus && this.reserveSmsSent == other.reserveSmsSent && this.hasHomework == other.hasHomework && this.commentScore == other.commentScore && this.classType == other.classType && this.courseType == other.courseType) {
            // newTag is the last of the thirty-six fields; testing it here gives the same result
            // as adding it to the chain above.
            return this.newTag == other.newTag;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A supported patch for hashCode (index 5006) returns its Integer instead.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5006, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5006, new Class[0], Integer.TYPE)).intValue();
        }
        // result2 later receives hasHomework's contribution, 1 when true and 0 otherwise.
        int result2 = 0;
        // Nested structs add their own hashCode or 0 when null, so this hash agrees with equals
        // only as long as theirs do.
        int result3 = (31 * ((31 * 0) + (this.lesson != null ? this.lesson.hashCode() : 0))) + ((int) (this.beginTime ^ (this.beginTime >>> 32)));
        int result4 = (31 * ((31 * result3) + ((int) (this.endTime ^ (this.endTime >>> 32))))) + (this.teacherInfo != null ? this.teacherInfo.hashCode() : 0);
        // The factor 31 is applied to result5 before teacherClassUrl is added; this is the same
        // fold h = 31*h + field as everywhere else, only written with the multiplication moved.
        int result5 = 31 * ((31 * result4) + (this.studentClassUrl != null ? this.studentClassUrl.hashCode() : 0));
        int result6 = (31 * ((31 * (result5 + (this.teacherClassUrl != null ? this.teacherClassUrl.hashCode() : 0))) + this.canCancel)) + this.status;
        int result7 = 31 * ((31 * ((31 * ((31 * result6) + ((int) (this.classId ^ (this.classId >>> 32))))) + (this.classIdStr != null ? this.classIdStr.hashCode() : 0))) + (this.history != null ? this.history.hashCode() : 0));
        int result8 = 31 * (result7 + (this.studentInfo != null ? this.studentInfo.hashCode() : 0));
        int result9 = (31 * ((31 * (result8 + (this.beginTimeStr != null ? this.beginTimeStr.hashCode() : 0))) + this.prepareStatus)) + this.homeworkStatus;
        int result10 = (31 * result9) + (this.homework != null ? this.homework.hashCode() : 0);
        // remained is folded by XORing its two 32-bit halves; e.g. remained 5 contributes 5, since
        // its high half is zero.
        int result11 = (31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((31 * result10) + ((int) (this.remained ^ (this.remained >>> 32))))) + this.studentAmount)) + this.needBuy)) + this.reserved)) + this.replayable)) + this.videoReplayable)) + (this.vendor != null ? this.vendor.hashCode() : 0);
        int result12 = (31 * ((31 * result11) + this.teacherCandidateStatus)) + (this.prepareDetails != null ? this.prepareDetails.hashCode() : 0);
        // isReserveIn24H adds 1 when true and 0 when false.
        int result13 = (31 * ((31 * ((31 * ((31 * ((31 * ((31 * result12) + this.masterPercentage)) + this.rankPercentage)) + this.classDay)) + (this.isReserveIn24H ? 1 : 0))) + this.coursewareStatus)) + this.reserveSmsSent;
        if (this.hasHomework) {
            result2 = 1;
        }
        // Folds hasHomework, commentScore, classType, courseType and newTag in that order. If all
        // five are zero or false, the result is result13 multiplied by 31 five times, and int
        // overflow simply wraps, which a hash value allows.
        return (((31 * ((31 * ((31 * ((31 * result13) + result2)) + this.commentScore)) + ((int) (this.classType ^ (this.classType >>> 32))))) + ((int) (this.courseType ^ (this.courseType >>> 32)))) * 31) + (this.newTag ? 1 : 0);
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        // A supported patch for clone (index 5007) returns its own object instead.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5007, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5007, new Class[0], Object.class);
        }
        // Shallow copy: lesson, teacherInfo, history, studentInfo, homework and prepareDetails are
        // the same objects in the clone and the original, so changes to them through one copy show
        // in the other.
        return super.clone();
    }
}
