package com.bytedance.ex.student_student_common.proto;
import com.bytedance.ex.common.proto.EditedVideo;
import com.bytedance.ex.common.proto.KeyValueStruct;
import com.bytedance.ex.common.proto.LessonHierarchyStruct;
import com.bytedance.ex.common.proto.LessonPPT;
import com.bytedance.ex.common.proto.SmartPrepareReport;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the data structures shared by the student pages. Each nested struct compares, hashes and
 * clones itself field by field, so any field added to a struct must also be added to its equals
 * and hashCode.
 */
public final class Pb_StudentStudentCommon {
    /**
     * Replay data for one class: the replay page link, the replay video id, the clipped videos and
     * the length.
     */
    public final static class ClassReplayStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Java serialization checks this value, so changing it stops previously serialized
         * instances from being read back.
         */
        private static final long serialVersionUID = 0L;

        /**
         * 课程再看页面 h5 链接
         */
        @e(id = 1)
        @SerializedName("replay_class_url")
        public String replayClassUrl;

        /**
         * 再看页回放视频 id
         */
        @e(id = 2)
        @SerializedName("replay_video_id")
        public String replayVideoId;

        /**
         * 视频剪辑列表
         */
        @e(Dl = e.a_2.REPEATED, id = 3)
        @SerializedName("edited_video_list")
        public List<EditedVideo> editedVideoList;

        /**
         * 视频长度
         */
        @e(id = 4)
        public int duration;


        public boolean equals(Object object) {
            // When PatchProxy.isSupport reports a replacement for this method, that result is
            // returned and the body below is skipped. The id and the type arrays passed to both
            // calls must stay identical.
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 8343, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 8343, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            // Same instance, so it is equal without comparing any fields.
            if (object == this) {
                return true;
            }

            // These structs extend Object, so super.equals is an identity check that has already
            // failed, and the result here is false.
            if (!(object instanceof ClassReplayStruct)) {
                return super.equals(object);
            }
            ClassReplayStruct other = (ClassReplayStruct) object;

            // Two null strings count as equal, but a null string never equals an empty string.
            if (!(this.replayClassUrl != null ? this.replayClassUrl.equals(other.replayClassUrl) : other.replayClassUrl == null)) {
                return false;
            }

            if (!(this.replayVideoId != null ? this.replayVideoId.equals(other.replayVideoId) : other.replayVideoId == null)) {
                return false;
            }

            // List equality compares elements in order with EditedVideo.equals. A null list and an
            // empty list are not equal.
            if (!(this.editedVideoList != null ? this.editedVideoList.equals(other.editedVideoList) : other.editedVideoList == null)) {
                return false;
            }

            if (this.duration != other.duration) {
                return false;
            }

            return true;
        }

        /**
         * Must stay consistent with equals: every field compared there is mixed in here, in the
         * same order. With all references null and duration 5, the result is 5.
         */
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8344, new Class[0], Integer.TYPE)) {
                return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8344, new Class[0], Integer.TYPE)).intValue();
            }

            int result = 0;

            result = result * 31 + (this.replayClassUrl == null ? 0 : this.replayClassUrl.hashCode());

            result = result * 31 + (this.replayVideoId == null ? 0 : this.replayVideoId.hashCode());

            result = result * 31 + (this.editedVideoList == null ? 0 : this.editedVideoList.hashCode());

            // The int is added as is, so a negative duration lowers the hash. Overflow wraps
            // around, which is harmless.
            result = result * 31 + this.duration;

            return result;
        }

        /**
         * Object.clone makes a shallow copy, so the clone and the original share the same
         * editedVideoList instance.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8345, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8345, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * A student's comment on one class, with star ratings and text for the teacher, the lesson and
     * the service, plus the student's own rating and report flags.
     */
    public final static class ClassCommentStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        /**
         * 评价状态
         */
        @e(id = 1)
        public int status;

        /**
         * 评价时间
         */
        @e(id = 2)
        @SerializedName("comment_time")
        public long commentTime;

        /**
         * 老师评价维度
         */
        @e(id = 3)
        @SerializedName("teacher_stars")
        public int teacherStars;

        /**
         * 老师评价内容
         */
        @e(id = 4)
        @SerializedName("teacher_comment")
        public String teacherComment;

        /**
         * 课件评价维度
         */
        @e(id = 5)
        @SerializedName("lesson_stars")
        public int lessonStars;

        /**
         * 课件评价内容
         */
        @e(id = 6)
        @SerializedName("lesson_comment")
        public String lessonComment;

        /**
         * 客服评价维度
         */
        @e(id = 7)
        @SerializedName("service_stars")
        public int serviceStars;

        /**
         * 客服评价内容
         */
        @e(id = 8)
        @SerializedName("service_comment")
        public String serviceComment;

        /**
         * 学生上课状态评价维度
         */
        @e(id = 9)
        @SerializedName("student_stars")
        public int studentStars;

        @e(id = 11)
        @SerializedName("student_comment")
        public String studentComment;

        @e(id = 12)
        @SerializedName("report_schema")
        public String reportSchema;

        @e(id = 13)
        @SerializedName("has_report")
        public boolean hasReport;

        /**
         * This field has no SerializedName, so Gson reads and writes it under the key
         * "commentable". The same holds for status here, for duration, and for content.
         */
        @e(id = 14)
        public boolean commentable;

        @e(id = 15)
        @SerializedName("support_report")
        public boolean supportReport;


        /**
         * Every field, including the three report flags, takes part in equality, so two comments
         * differing only in commentable are not equal.
         */
        public boolean equals(Object object) {
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 8337, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 8337, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (object == this) {
                return true;
            }

            if (!(object instanceof ClassCommentStruct)) {
                return super.equals(object);
            }
            ClassCommentStruct other = (ClassCommentStruct) object;

            if (this.status != other.status) {
                return false;
            }

            if (this.commentTime != other.commentTime) {
                return false;
            }

            if (this.teacherStars != other.teacherStars) {
                return false;
            }

            if (!(this.teacherComment != null ? this.teacherComment.equals(other.teacherComment) : other.teacherComment == null)) {
                return false;
            }

            if (this.lessonStars != other.lessonStars) {
                return false;
            }

            if (!(this.lessonComment != null ? this.lessonComment.equals(other.lessonComment) : other.lessonComment == null)) {
                return false;
            }

            if (this.serviceStars != other.serviceStars) {
                return false;
            }

            if (!(this.serviceComment != null ? this.serviceComment.equals(other.serviceComment) : other.serviceComment == null)) {
                return false;
            }

            if (this.studentStars != other.studentStars) {
                return false;
            }

            if (!(this.studentComment != null ? this.studentComment.equals(other.studentComment) : other.studentComment == null)) {
                return false;
            }

            if (!(this.reportSchema != null ? this.reportSchema.equals(other.reportSchema) : other.reportSchema == null)) {
                return false;
            }

            if (this.hasReport != other.hasReport) {
                return false;
            }

            if (this.commentable != other.commentable) {
                return false;
            }

            if (this.supportReport != other.supportReport) {
                return false;
            }

            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8338, new Class[0], Integer.TYPE)) {
                return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8338, new Class[0], Integer.TYPE)).intValue();
            }

            int result = 0;

            result = result * 31 + this.status;

            // Folds the 64-bit time into 32 bits the same way Long.hashCode does. For 2^32 + 1
            // this gives 1 ^ 1 = 0.
            result = result * 31 + (int) (this.commentTime ^ (this.commentTime >>> 32));

            result = result * 31 + this.teacherStars;

            result = result * 31 + (this.teacherComment == null ? 0 : this.teacherComment.hashCode());

            result = result * 31 + this.lessonStars;

            result = result * 31 + (this.lessonComment == null ? 0 : this.lessonComment.hashCode());

            result = result * 31 + this.serviceStars;

            result = result * 31 + (this.serviceComment == null ? 0 : this.serviceComment.hashCode());

            result = result * 31 + this.studentStars;

            result = result * 31 + (this.studentComment == null ? 0 : this.studentComment.hashCode());

            result = result * 31 + (this.reportSchema == null ? 0 : this.reportSchema.hashCode());

            // Booleans contribute 1 or 0 rather than Boolean.hashCode's 1231 or 1237. Both choices
            // agree with equals.
            result = result * 31 + (this.hasReport ? 1 : 0);

            result = result * 31 + (this.commentable ? 1 : 0);

            result = result * 31 + (this.supportReport ? 1 : 0);

            return result;
        }

        /**
         * Shallow copy: the strings are shared with the original, which is harmless only because
         * String is immutable.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8339, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8339, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Details of one lesson: its ids, type codes, topic, course package, PPT list and courseware
     * URLs.
     */
    public final static class LessonDetailsStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        /**
         * 课程 ID
         */
        @e(id = 1)
        @SerializedName("lesson_id")
        public long lessonId;

        /**
         * 课程类型
         */
        @e(id = 2)
        @SerializedName("course_type")
        public int courseType;

        /**
         * 课程主题
         */
        @e(id = 3)
        @SerializedName("lesson_topic")
        public String lessonTopic;

        /**
         * 阶梯信息
         */
        @e(Dl = e.a_2.REPEATED, id = 4)
        @SerializedName("hierarchy_info")
        public List<LessonHierarchyStruct> hierarchyInfo;

        /**
         * 课程所属课程包 ID
         */
        @e(id = 5)
        @SerializedName("course_id")
        public long courseId;

        /**
         * 课程所属课程包名称
         */
        @e(id = 6)
        @SerializedName("course_name")
        public String courseName;

        /**
         * 售卖类型
         */
        @e(id = 7)
        @SerializedName("sales_type")
        public int salesType;

        /**
         * 互动类型
         */
        @e(id = 8)
        @SerializedName("interact_type")
        public int interactType;

        /**
         * PPT 列表
         */
        @e(Dl = e.a_2.REPEATED, id = 9)
        @SerializedName("ppt_list")
        public List<LessonPPT> pptList;

        /**
         * Stored in JSON under "content", the field name, because no SerializedName is given.
         */
        @e(Dl = e.a_2.REPEATED, id = 10)
        public List<KeyValueStruct> content;

        /**
         * 课程类型
         */
        @e(id = 11)
        @SerializedName("lesson_type")
        public int lessonType;

        /**
         * hr课件地址
         */
        @e(id = 12)
        @SerializedName("hr_courseware_url")
        public String hrCoursewareUrl;

        /**
         * lr课件地址
         */
        @e(id = 13)
        @SerializedName("lr_courseware_url")
        public String lrCoursewareUrl;


        /**
         * The three lists are compared element by element in order, so the same items in another
         * order make two details unequal.
         */
        public boolean equals(Object object) {
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 8380, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 8380, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (object == this) {
                return true;
            }

            if (!(object instanceof LessonDetailsStruct)) {
                return super.equals(object);
            }
            LessonDetailsStruct other = (LessonDetailsStruct) object;

            if (this.lessonId != other.lessonId) {
                return false;
            }

            if (this.courseType != other.courseType) {
                return false;
            }

            if (!(this.lessonTopic != null ? this.lessonTopic.equals(other.lessonTopic) : other.lessonTopic == null)) {
                return false;
            }

            if (!(this.hierarchyInfo != null ? this.hierarchyInfo.equals(other.hierarchyInfo) : other.hierarchyInfo == null)) {
                return false;
            }

            if (this.courseId != other.courseId) {
                return false;
            }

            if (!(this.courseName != null ? this.courseName.equals(other.courseName) : other.courseName == null)) {
                return false;
            }

            if (this.salesType != other.salesType) {
                return false;
            }

            if (this.interactType != other.interactType) {
                return false;
            }

            if (!(this.pptList != null ? this.pptList.equals(other.pptList) : other.pptList == null)) {
                return false;
            }

            if (!(this.content != null ? this.content.equals(other.content) : other.content == null)) {
                return false;
            }

            if (this.lessonType != other.lessonType) {
                return false;
            }

            if (!(this.hrCoursewareUrl != null ? this.hrCoursewareUrl.equals(other.hrCoursewareUrl) : other.hrCoursewareUrl == null)) {
                return false;
            }

            if (!(this.lrCoursewareUrl != null ? this.lrCoursewareUrl.equals(other.lrCoursewareUrl) : other.lrCoursewareUrl == null)) {
                return false;
            }

            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8381, new Class[0], Integer.TYPE)) {
                return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8381, new Class[0], Integer.TYPE)).intValue();
            }

            int result = 0;

            // Both long ids are folded as in Long.hashCode. An id of -1 contributes 0, the same as
            // an id of 0.
            result = result * 31 + (int) (this.lessonId ^ (this.lessonId >>> 32));

            result = result * 31 + this.courseType;

            result = result * 31 + (this.lessonTopic == null ? 0 : this.lessonTopic.hashCode());

            result = result * 31 + (this.hierarchyInfo == null ? 0 : this.hierarchyInfo.hashCode());

            result = result * 31 + (int) (this.courseId ^ (this.courseId >>> 32));

            result = result * 31 + (this.courseName == null ? 0 : this.courseName.hashCode());

            result = result * 31 + this.salesType;

            result = result * 31 + this.interactType;

            result = result * 31 + (this.pptList == null ? 0 : this.pptList.hashCode());

            result = result * 31 + (this.content == null ? 0 : this.content.hashCode());

            result = result * 31 + this.lessonType;

            result = result * 31 + (this.hrCoursewareUrl == null ? 0 : this.hrCoursewareUrl.hashCode());

            result = result * 31 + (this.lrCoursewareUrl == null ? 0 : this.lrCoursewareUrl.hashCode());

            return result;
        }

        /**
         * The hierarchyInfo, pptList and content lists are shared with the clone. Changing a list
         * through one instance is visible through the other.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8382, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8382, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Homework result for one student: the status, right and wrong counts, time spent, finish time
     * and origin details.
     */
    public final static class StudentHomeworkDetailsStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        /**
         * 作业状态
         */
        @e(id = 1)
        public int status;

        /**
         * 答对题量
         */
        @e(id = 2)
        @SerializedName("right_no")
        public int rightNo;

        /**
         * 答错题量
         */
        @e(id = 3)
        @SerializedName("error_no")
        public int errorNo;

        /**
         * 作答时长
         */
        @e(id = 4)
        @SerializedName("cost_time")
        public int costTime;

        /**
         * 完成时间
         */
        @e(id = 5)
        @SerializedName("finish_time")
        public long finishTime;

        /**
         * 源头id
         */
        @e(Dl = e.a_2.REPEATED, id = 6)
        @SerializedName("origin_details")
        public List<Integer> originDetails;

        /**
         * Defaults to false when the field is absent, the same as an explicit false, and equals
         * cannot tell the two apart.
         */
        @e(id = 7)
        @SerializedName("has_homework")
        public boolean hasHomework;


        public boolean equals(Object object) {
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 8428, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 8428, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (object == this) {
                return true;
            }

            if (!(object instanceof StudentHomeworkDetailsStruct)) {
                return super.equals(object);
            }
            StudentHomeworkDetailsStruct other = (StudentHomeworkDetailsStruct) object;

            if (this.status != other.status) {
                return false;
            }

            if (this.rightNo != other.rightNo) {
                return false;
            }

            if (this.errorNo != other.errorNo) {
                return false;
            }

            if (this.costTime != other.costTime) {
                return false;
            }

            if (this.finishTime != other.finishTime) {
                return false;
            }

            // Integer elements are compared by value through Integer.equals, not by reference.
            if (!(this.originDetails != null ? this.originDetails.equals(other.originDetails) : other.originDetails == null)) {
                return false;
            }

            if (this.hasHomework != other.hasHomework) {
                return false;
            }

            return true;
        }

        /**
         * Must change together with equals. With every field zero or null and hasHomework true,
         * the result is 1.
         */
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8429, new Class[0], Integer.TYPE)) {
                return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8429, new Class[0], Integer.TYPE)).intValue();
            }

            int result = 0;

            result = result * 31 + this.status;

            result = result * 31 + this.rightNo;

            result = result * 31 + this.errorNo;

            result = result * 31 + this.costTime;

            // finishTime is folded to 32 bits like the other long fields before being mixed in.
            result = result * 31 + (int) (this.finishTime ^ (this.finishTime >>> 32));

            result = result * 31 + (this.originDetails == null ? 0 : this.originDetails.hashCode());

            result = result * 31 + (this.hasHomework ? 1 : 0);

            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8430, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8430, new Class[0], Object.class);
            }
            // The originDetails list is shared with the clone, not copied.
            return super.clone();
        }
    }

    /**
     * Pre-class preparation for one lesson: the type, the status and an optional smart-lesson
     * report.
     */
    public final static class StudentPrepareDetailsStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        /**
         * 课前准备类型
         */
        @e(id = 1)
        @SerializedName("prepare_type")
        public int prepareType;

        /**
         * 课前准备状态
         */
        @e(id = 2)
        public int status;

        /**
         * 智能课程Id
         */
        @e(id = 3)
        @SerializedName("smart_lesson_id")
        public String smartLessonId;

        /**
         * 智能课程课前准备报告
         */
        @e(id = 4)
        @SerializedName("smart_prepare_report")
        public SmartPrepareReport smartPrepareReport;


        public boolean equals(Object object) {
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 8463, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 8463, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (object == this) {
                return true;
            }

            if (!(object instanceof StudentPrepareDetailsStruct)) {
                return super.equals(object);
            }
            StudentPrepareDetailsStruct other = (StudentPrepareDetailsStruct) object;

            if (this.prepareType != other.prepareType) {
                return false;
            }

            if (this.status != other.status) {
                return false;
            }

            if (!(this.smartLessonId != null ? this.smartLessonId.equals(other.smartLessonId) : other.smartLessonId == null)) {
                return false;
            }

            // Equality of the nested report depends on SmartPrepareReport.equals, and two null
            // reports count as equal.
            if (!(this.smartPrepareReport != null ? this.smartPrepareReport.equals(other.smartPrepareReport) : other.smartPrepareReport == null)) {
                return false;
            }

            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8464, new Class[0], Integer.TYPE)) {
                return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8464, new Class[0], Integer.TYPE)).intValue();
            }

            int result = 0;

            result = result * 31 + this.prepareType;

            result = result * 31 + this.status;

            result = result * 31 + (this.smartLessonId == null ? 0 : this.smartLessonId.hashCode());

            // If SmartPrepareReport.hashCode does not agree with its equals, this struct's hash
            // will not agree with its own equals either.
            result = result * 31 + (this.smartPrepareReport == null ? 0 : this.smartPrepareReport.hashCode());

            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8465, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8465, new Class[0], Object.class);
            }
            // The nested smartPrepareReport object is shared between the clone and the original.
            return super.clone();
        }
    }
}
