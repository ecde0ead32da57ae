package com.bytedance.ex.student_student_common.proto;

import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.ex.common.proto.LevelInfo;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * @Info 学员相关的proto基本结构体
 */
public final class Pb_StudentStudentCommon {

    /**
     * @Desc 首页模块卡片内容
     */
    public static final class HomeCellInfo implements Serializable, Cloneable {
        /**
         * Left public, static and non-final so a redirect object can be assigned from outside the
         * class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Fixed at 0 so Java serialization accepts streams written with this same value. Changing
         * it makes such streams fail with InvalidClassException.
         */
        private static final long serialVersionUID = 0L;
        /**
         * 模块类型
         */
        @e(id = 1)
        @SerializedName(value = "cell_type")
        public int cellType;

        /**
         * 模块名称
         */
        @e(id = 2)
        @SerializedName(value = "cell_name")
        public String cellName;

        /**
         * 模块描述文案
         */
        @e(id = 3)
        @SerializedName(value = "cell_desc")
        public String cellDesc;

        /**
         * cellType, cellName and cellDesc are all compared here and all hashed below. Keep the two
         * methods covering the same fields.
         */
        @Override
        public boolean equals(Object obj) {
            // When a redirect object is installed in changeQuickRedirect, isSupport reports it,
            // and accessDispatch runs the replacement body with the same arguments and result
            // type. Otherwise the code below runs. Each method in this file passes its own number.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8369, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8369, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HomeCellInfo)) {
                // A null or any other type falls back to Object identity. Identity was already
                // ruled out above, so the result is false.
                return super.equals(obj);
            }
            HomeCellInfo other = (HomeCellInfo) obj;
            if (this.cellType != other.cellType) {
                return false;
            }
            String cellName = this.cellName;
            // A null name equals only another null name. Any non-null name uses String.equals.
            if (cellName == null ? other.cellName != null : !cellName.equals(other.cellName)) {
                return false;
            }
            String cellDesc = this.cellDesc;
            String otherCellDesc = other.cellDesc;
            return cellDesc == null ? otherCellDesc == null : cellDesc.equals(otherCellDesc);
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8370, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8370, new Class[0], Integer.TYPE);
            }
            // Fields are folded from a start of 0 with the multiplier 31, in the same order equals
            // compares them. With cellType 2 and both strings null: (2 + 0) * 31 = 62, adding 0
            // keeps 62, times 31 is 1922, and adding 0 returns 1922.
            int i = (this.cellType + 0) * 31;
            String cellName = this.cellName;
            int result = i + (cellName != null ? cellName.hashCode() : 0);
            int result2 = result * 31;
            String cellDesc = this.cellDesc;
            return result2 + (cellDesc != null ? cellDesc.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8371, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8371, new Class[0], Object.class);
            } else {
                // Object.clone makes a shallow copy. Both fields are immutable strings, so the
                // copy cannot be changed through the original.
                return super.clone();
            }
        }
    }


    /**
     * 课程信息
     */
    public static final class CourseMinorDetailsStruct implements Serializable, Cloneable {
        /**
         * description, content, protocol and status carry no SerializedName, so Gson maps them
         * under their Java field names. Renaming one of these fields changes its JSON key.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        /**
         * 辅导班id
         */
        @e(id = 1)
        @SerializedName(value = "course_id")
        public long courseId;

        /**
         * 辅导班id字符串
         */
        @e(id = 2)
        @SerializedName(value = "course_id_str")
        public String courseIdStr;

        /**
         * 课程名称
         */
        @e(id = 3)
        @SerializedName(value = "course_name")
        public String courseName;

        /**
         * 售卖类型
         */
        @e(id = 4)
        @SerializedName(value = "sales_type")
        public int salesType;

        /**
         * 互动类型
         */
        @e(id = 5)
        @SerializedName(value = "interact_type")
        public int interactType;

        /**
         * 课程描述
         */
        @e(id = 6)
        public String description;

        /**
         * 课程内容展示
         */
        @e(id = 7)
        public ImageInfoStruct content;

        /**
         * 课程协议
         */
        @e(id = 8)
        public String protocol;

        /**
         * 总课时数
         */
        @e(id = 9)
        @SerializedName(value = "lesson_count")
        public int lessonCount;

        /**
         * 已结束课时数
         */
        @e(id = 10)
        @SerializedName(value = "finished_lesson_count")
        public int finishedLessonCount;

        /**
         * 预约开始时间
         */
        @e(id = 12)
        @SerializedName(value = "reserve_begin_time")
        public long reserveBeginTime;

        /**
         * 预约结束时间
         */
        @e(id = 13)
        @SerializedName(value = "reserve_end_time")
        public long reserveEndTime;

        /**
         * 上课开始时间
         */
        @e(id = 14)
        @SerializedName(value = "class_begin_time")
        public long classBeginTime;

        /**
         * 上课结束时间
         */
        @e(id = 15)
        @SerializedName(value = "class_end_time")
        public long classEndTime;

        /**
         * 限制人数
         */
        @e(id = 16)
        @SerializedName(value = "limit_student_count")
        public int limitStudentCount;

        /**
         * 报名人数
         */
        @e(id = 17)
        @SerializedName(value = "student_count")
        public int studentCount;

        /**
         * 级别列表
         */
        @e(id = 18, Dl = e.a_2.REPEATED)
        @SerializedName(value = "level_list")
        public List<LevelInfo> levelList;

        /**
         * 课程小图
         */
        @e(id = 19)
        @SerializedName(value = "small_cover")
        public ImageInfoStruct smallCover;

        /**
         * 课程大图
         */
        @e(id = 20)
        @SerializedName(value = "big_cover")
        public ImageInfoStruct bigCover;

        /**
         * 学员的课程状态
         */
        @e(id = 21)
        @SerializedName(value = "student_status")
        public int studentStatus;

        /**
         * 报名时间
         */
        @e(id = 22)
        @SerializedName(value = "sign_up_time")
        public long signUpTime;

        /**
         * 课程规定学习天数
         */
        @e(id = 23)
        @SerializedName(value = "limit_study_days")
        public int limitStudyDays;

        /**
         * 首次上课时间
         */
        @e(id = 24)
        @SerializedName(value = "first_class_time")
        public long firstClassTime;

        /**
         * 辅导班的状态
         */
        @e(id = 25)
        public int status;

        /**
         * Every field is compared here and also hashed in hashCode. A field added to one method
         * must be added to the other, or equal objects could hash differently.
         */
        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8355, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8355, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CourseMinorDetailsStruct)) {
                return super.equals(obj);
            }
            CourseMinorDetailsStruct other = (CourseMinorDetailsStruct) obj;
            if (this.courseId != other.courseId) {
                return false;
            }
            String courseIdStr = this.courseIdStr;
            if (courseIdStr == null ? other.courseIdStr != null : !courseIdStr.equals(other.courseIdStr)) {
                return false;
            }
            String courseName = this.courseName;
            if (courseName == null ? other.courseName != null : !courseName.equals(other.courseName)) {
                return false;
            }
            if (this.salesType != other.salesType) {
                return false;
            }
            if (this.interactType != other.interactType) {
                return false;
            }
            String description = this.description;
            if (description == null ? other.description != null : !description.equals(other.description)) {
                return false;
            }
            ImageInfoStruct content = this.content;
            // Nested structs are compared with their own equals, so equality here goes only as
            // deep as ImageInfoStruct defines.
            if (content == null ? other.content != null : !content.equals(other.content)) {
                return false;
            }
            String protocol = this.protocol;
            if (protocol == null ? other.protocol != null : !protocol.equals(other.protocol)) {
                return false;
            }
            if (this.lessonCount != other.lessonCount) {
                return false;
            }
            if (this.finishedLessonCount != other.finishedLessonCount) {
                return false;
            }
            if (this.reserveBeginTime != other.reserveBeginTime) {
                return false;
            }
            if (this.reserveEndTime != other.reserveEndTime) {
                return false;
            }
            if (this.classBeginTime != other.classBeginTime) {
                return false;
            }
            if (this.classEndTime != other.classEndTime) {
                return false;
            }
            if (this.limitStudentCount != other.limitStudentCount) {
                return false;
            }
            if (this.studentCount != other.studentCount) {
                return false;
            }
            List<LevelInfo> levelList = this.levelList;
            // List equality goes element by element and order counts, so the same levels in
            // another order compare unequal. A null list never equals an empty one.
            if (levelList == null ? other.levelList != null : !levelList.equals(other.levelList)) {
                return false;
            }
            ImageInfoStruct smallCover = this.smallCover;
            if (smallCover == null ? other.smallCover != null : !smallCover.equals(other.smallCover)) {
                return false;
            }
            ImageInfoStruct bigCover = this.bigCover;
            if (bigCover == null ? other.bigCover != null : !bigCover.equals(other.bigCover)) {
                return false;
            }
            if (this.studentStatus != other.studentStatus) {
                return false;
            }
            if (this.signUpTime != other.signUpTime) {
                return false;
            }
            if (this.limitStudyDays != other.limitStudyDays) {
                return false;
            }
            if (this.firstClassTime != other.firstClassTime) {
                return false;
            }
            return this.status == other.status;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8356, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8356, new Class[0], Integer.TYPE);
            }
            long courseId = this.courseId;
            String courseIdStr = this.courseIdStr;
            // Each long is folded to an int as (int) (v ^ (v >>> 32)), the same value
            // Long.hashCode gives. For a courseId of 5000000000 (0x12A05F200), the high word 1 is
            // XORed into the low word 0x2A05F200, which gives 705032705.
            int result = (((0 + ((int) (courseId ^ (courseId >>> 32)))) * 31) + (courseIdStr != null ? courseIdStr.hashCode() : 0)) * 31;
            String courseName = this.courseName;
            String description = this.description;
            // Intermediate products overflow int and wrap. The result is still deterministic,
            // which is all a hash needs.
            int result2 = ((((((result + (courseName != null ? courseName.hashCode() : 0)) * 31) + this.salesType) * 31) + this.interactType) * 31) + (description != null ? description.hashCode() : 0);
            ImageInfoStruct content = this.content;
            int result3 = ((result2 * 31) + (content != null ? content.hashCode() : 0)) * 31;
            String protocol = this.protocol;
            int result4 = ((((((result3 + (protocol != null ? protocol.hashCode() : 0)) * 31) + this.lessonCount) * 31) + this.finishedLessonCount) * 31) + ((int) (this.reserveBeginTime ^ (reserveBeginTime >>> 32)));
            long reserveEndTime = this.reserveEndTime;
            long classBeginTime = this.classBeginTime;
            long classEndTime = this.classEndTime;
            List<LevelInfo> levelList = this.levelList;
            ImageInfoStruct smallCover = this.smallCover;
            int result5 = (((((((((((((result4 * 31) + ((int) (reserveEndTime ^ (reserveEndTime >>> 32)))) * 31) + ((int) (classBeginTime ^ (classBeginTime >>> 32)))) * 31) + ((int) (classEndTime ^ (classEndTime >>> 32)))) * 31) + this.limitStudentCount) * 31) + this.studentCount) * 31) + (levelList != null ? levelList.hashCode() : 0)) * 31) + (smallCover != null ? smallCover.hashCode() : 0);
            ImageInfoStruct bigCover = this.bigCover;
            int result6 = (((((result5 * 31) + (bigCover != null ? bigCover.hashCode() : 0)) * 31) + this.studentStatus) * 31) + ((int) (this.signUpTime ^ (signUpTime >>> 32)));
            long firstClassTime = this.firstClassTime;
            return ((((result6 * 31) + this.limitStudyDays) * 31) + ((int) (firstClassTime ^ (firstClassTime >>> 32)))) * 31 + this.status;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8357, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8357, new Class[0], Object.class);
            } else {
                // Object.clone makes a shallow copy. The clone shares content, smallCover,
                // bigCover and the same levelList instance with this object, so a change made
                // through either copy is seen by both.
                return super.clone();
            }
        }
    }

    /**
     * @Info 课节信息
     */
    public static final class ClassDetailsStruct implements Serializable, Cloneable {
        /**
         * status, lesson, teacher, prepare, homework, replay and comment carry no SerializedName,
         * so Gson uses the Java field names as JSON keys. Renaming one of them changes the key.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        /**
         * 课节id
         */
        @e(id = 1)
        @SerializedName(value = "class_id")
        public long classId;

        /**
         * 课节id字符串
         */
        @e(id = 2)
        @SerializedName(value = "class_id_str")
        public String classIdStr;

        /**
         * 开课时间
         */
        @e(id = 3)
        @SerializedName(value = "begin_time")
        public long beginTime;

        /**
         * 下课时间
         */
        @e(id = 4)
        @SerializedName(value = "end_time")
        public long endTime;

        /**
         * 课节状态
         */
        @e(id = 5)
        public int status;

        /**
         * 学生课程url
         */
        @e(id = 6)
        @SerializedName(value = "student_class_url")
        public String studentClassUrl;

        /**
         * 免费取消时间
         */
        @e(id = 7)
        @SerializedName(value = "cancelable_time")
        public long cancelableTime;

        /**
         * 逾期取消时间
         */
        @e(id = 8)
        @SerializedName(value = "reschedulable_time")
        public long reschedulableTime;

        /**
         * 课程进度
         */
        @e(id = 9)
        public LessonSummaryStruct lesson;

        /**
         * 老师信息
         */
        @e(id = 10)
        public TeacherDetailsStruct teacher;

        /**
         * 课节预习信息
         */
        @e(id = 11)
        public StudentPrepareSummaryStruct prepare;

        /**
         * 课节作业信息
         */
        @e(id = 12)
        public StudentHomeworkDetailsStruct homework;

        /**
         * 课节回放信息
         */
        @e(id = 13)
        public ClassReplayStruct replay;

        /**
         * 课节点评信息
         */
        @e(id = 14)
        public ClassCommentStruct comment;

        /**
         * 是否已消课
         */
        @e(id = 15)
        @SerializedName(value = "class_consumed")
        public boolean classConsumed;

        /**
         * 等级信息
         */
        @e(id = 16, Dl = e.a_2.REPEATED)
        @SerializedName(value = "level_list")
        public List<LevelInfo> levelList;

        /**
         * 上课天数
         */
        @e(id = 18)
        @SerializedName(value = "class_day_count")
        public long classDayCount;

        /**
         * 辅导班是否已过结课期
         */
        @e(id = 19)
        @SerializedName(value = "is_minor_over_term")
        public boolean isMinorOverTerm;

        @e(id = 20)
        @SerializedName(value = "fake_live_attended")
        public boolean fakeLiveAttended;

        /**
         * Every field is compared here and hashed in hashCode. Keep both in step when a field is
         * added.
         */
        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8340, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8340, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ClassDetailsStruct)) {
                return super.equals(obj);
            }
            ClassDetailsStruct other = (ClassDetailsStruct) obj;
            if (this.classId != other.classId) {
                return false;
            }
            String classIdStr = this.classIdStr;
            if (classIdStr == null ? other.classIdStr != null : !classIdStr.equals(other.classIdStr)) {
                return false;
            }
            if (this.beginTime != other.beginTime) {
                return false;
            }
            if (this.endTime != other.endTime) {
                return false;
            }
            if (this.status != other.status) {
                return false;
            }
            String studentClassUrl = this.studentClassUrl;
            if (studentClassUrl == null ? other.studentClassUrl != null : !studentClassUrl.equals(other.studentClassUrl)) {
                return false;
            }
            if (this.cancelableTime != other.cancelableTime) {
                return false;
            }
            if (this.reschedulableTime != other.reschedulableTime) {
                return false;
            }
            LessonSummaryStruct lesson = this.lesson;
            // Nested structs are compared with their own equals, so two classes match only when
            // each nested struct reports equal.
            if (lesson == null ? other.lesson != null : !lesson.equals(other.lesson)) {
                return false;
            }
            TeacherDetailsStruct teacher = this.teacher;
            if (teacher == null ? other.teacher != null : !teacher.equals(other.teacher)) {
                return false;
            }
            StudentPrepareSummaryStruct prepare = this.prepare;
            if (prepare == null ? other.prepare != null : !prepare.equals(other.prepare)) {
                return false;
            }
            StudentHomeworkDetailsStruct homework = this.homework;
            if (homework == null ? other.homework != null : !homework.equals(other.homework)) {
                return false;
            }
            ClassReplayStruct replay = this.replay;
            if (replay == null ? other.replay != null : !replay.equals(other.replay)) {
                return false;
            }
            ClassCommentStruct comment = this.comment;
            if (comment == null ? other.comment != null : !comment.equals(other.comment)) {
                return false;
            }
            if (this.classConsumed != other.classConsumed) {
                return false;
            }
            List<LevelInfo> levelList = this.levelList;
            // Same list rule as for the course: order matters, and null differs from empty.
            if (levelList == null ? other.levelList != null : !levelList.equals(other.levelList)) {
                return false;
            }
            if (this.classDayCount != other.classDayCount) {
                return false;
            }
            if (this.isMinorOverTerm != other.isMinorOverTerm) {
                return false;
            }
            return this.fakeLiveAttended == other.fakeLiveAttended;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8341, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8341, new Class[0], Integer.TYPE);
            }
            long classId = this.classId;
            String classIdStr = this.classIdStr;
            int result = (((0 + ((int) (classId ^ (classId >>> 32)))) * 31) + (classIdStr != null ? classIdStr.hashCode() : 0)) * 31;
            long beginTime = this.beginTime;
            long endTime = this.endTime;
            int result2 = (((((result + ((int) (beginTime ^ (beginTime >>> 32)))) * 31) + ((int) (endTime ^ (endTime >>> 32)))) * 31) + this.status) * 31;
            String studentClassUrl = this.studentClassUrl;
            int result3 = (result2 + (studentClassUrl != null ? studentClassUrl.hashCode() : 0)) * 31;
            long cancelableTime = this.cancelableTime;
            long reschedulableTime = this.reschedulableTime;
            LessonSummaryStruct lesson = this.lesson;
            // A null nested struct contributes 0, so a null lesson and one that hashes to 0 land
            // in the same bucket. equals still tells them apart.
            int result4 = ((((((result3 + ((int) (cancelableTime ^ (cancelableTime >>> 32)))) * 31) + ((int) (reschedulableTime ^ (reschedulableTime >>> 32)))) * 31) + (lesson != null ? lesson.hashCode() : 0)) * 31);
            TeacherDetailsStruct teacher = this.teacher;
            int result5 = (result4 + (teacher != null ? teacher.hashCode() : 0)) * 31;
            StudentPrepareSummaryStruct prepare = this.prepare;
            int result6 = (result5 + (prepare != null ? prepare.hashCode() : 0)) * 31;
            StudentHomeworkDetailsStruct homework = this.homework;
            int result7 = (result6 + (homework != null ? homework.hashCode() : 0)) * 31;
            ClassReplayStruct replay = this.replay;
            int result8 = (result7 + (replay != null ? replay.hashCode() : 0)) * 31;
            ClassCommentStruct comment = this.comment;
            // Booleans add 1 for true and 0 for false, not the 1231/1237 that Boolean.hashCode
            // uses. Keep it that way for hashes to stay the same.
            int result9 = (((result8 + (comment != null ? comment.hashCode() : 0)) * 31) + (this.classConsumed ? 1 : 0)) * 31;
            List<LevelInfo> levelList = this.levelList;
            int result10 = (result9 + (levelList != null ? levelList.hashCode() : 0)) * 31;
            long classDayCount = this.classDayCount;
            return ((((result10 + ((int) (classDayCount ^ (classDayCount >>> 32)))) * 31) + (this.isMinorOverTerm ? 1 : 0)) * 31) + (this.fakeLiveAttended ? 1 : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8342, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8342, new Class[0], Object.class);
            } else {
                // Object.clone makes a shallow copy. The clone shares lesson, teacher, prepare,
                // homework, replay, comment and the levelList instance with this object.
                return super.clone();
            }
        }
    }
}
