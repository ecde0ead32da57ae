package com.bytedance.ex.student_student_common.proto;

import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.ex.common.proto.KeyValueStruct;
import com.bytedance.ex.common.proto.LessonHierarchyStruct;
import com.bytedance.ex.common.proto.LevelInfo;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the nested message types and declares no members of its own.
 */
public final class Pb_StudentStudentCommon {

    /**
     * One class session as seen by a student: ids, times, status, lesson, teacher and follow-up
     * tasks. equals and hashCode cover every field.
     */
    public static final class ClassSummaryStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * An explicit value stops Java serialization from computing one from the class shape, so
         * adding or removing fields does not by itself change it.
         */
        private static final long serialVersionUID = 0L;
        
        @e(id = 1)
        @SerializedName("class_id")
        public long classId ;
        @e(id = 2)
        @SerializedName("class_id_str")
        public String classIdStr ;
        @e(id = 3)
        @SerializedName("begin_time")
        public long beginTime ;
        @e(id = 4)
        @SerializedName("end_time")
        public long endTime ;
        @e(id = 5)
        public int status ;
        @e(id = 6)
        @SerializedName("student_class_url")
        public String studentClassUrl ;
        @e(id = 7)
        @SerializedName("cancelable_time")
        public long cancelableTime ;
        @e(id = 8)
        @SerializedName("reschedulable_time")
        public long reschedulableTime ;
        @e(id = 9)
        public LessonSummaryStruct lesson ;
        /* 学生关联的老师信息 */
        @e(id = 10)
        public TeacherSummaryStruct teacher ;
        @e(id = 11)
        public StudentPrepareSummaryStruct prepare ;
        @e(id = 12)
        public StudentHomeWorkSummaryStruct homework ;
        /* 回放情况 */
        @e(id = 13)
        public ClassReplayStruct replay ;
        /* 点评情况 */
        @e(id = 14)
        public ClassCommentStruct comment ;
        /* 是否使用了课时 */
        @e(id = 15)
        @SerializedName("class_consumed")
        public boolean classConsumed ;
        /**
         * REPEATED marks a list field. A null list and an empty list are not equal here, and they
         * hash differently: 0 for null, 1 for an empty List.
         */
        @e(Dl = e.a_2.REPEATED, id = 16)
        @SerializedName("level_list")
        public List<LevelInfo> levelList ;
        /**
         * Ids jump from 16 to 18, so 17 is not assigned in this struct.
         */
        @e(id = 18)
        @SerializedName("class_day_count")
        public long classDayCount ;
        @e(id = 19)
        @SerializedName("is_minor_over_term")
        public boolean isMinorOverTerm ;
        @e(id = 20)
        @SerializedName("fake_live_attended")
        public boolean fakeLiveAttended ;
        /* AI辅学信息，注意此字段有可能为null */
        @e(id = 21)
        @SerializedName("ai_assist")
        public AIAssistCellInfo aiAssist ;
        /* 是否已完成单词复习 */
        @e(id = 22)
        @SerializedName("word_repeat_finished")
        public boolean wordRepeatFinished ;
        /* 是否已完成课后对话 */
        @e(id = 23)
        @SerializedName("conversation_finished")
        public boolean conversationFinished ;
        /* 单词复习跳转url */
        @e(id = 24)
        @SerializedName("word_repeat_url")
        public String wordRepeatUrl ;
        /* 课后对话跳转url */
        @e(id = 25)
        @SerializedName("conversation_url")
        public String conversationUrl ;
        @e(id = 26)
        @SerializedName("begin_time_title")
        public String beginTimeTitle ;
        @e(id = 27)
        @SerializedName("course_name")
        public String courseName ;

        @Override
        public boolean equals(Object obj) {
            // When a patch is installed for this method, isSupport returns true and the patched
            // result is returned instead of the body below. Keep the arguments of the two calls
            // identical, including the number and the parameter and return types.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8346, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8346, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ClassSummaryStruct)) {
                // Object.equals compares identity, and identity was already tested above, so this
                // returns false for any other type and for null.
                return super.equals(obj);
            }
            ClassSummaryStruct other = (ClassSummaryStruct)obj;
            if (classId !=  other.classId) { return false; }
            // Strings are compared by value. Two nulls match, and null against non-null does not.
            if (classIdStr != null ? !classIdStr.equals(other.classIdStr) : other.classIdStr != null) { return false; }
            if (beginTime !=  other.beginTime) { return false; }
            if (endTime !=  other.endTime) { return false; }
            if (status !=  other.status) { return false; }
            if (studentClassUrl != null ? !studentClassUrl.equals(other.studentClassUrl) : other.studentClassUrl != null) { return false; }
            if (cancelableTime !=  other.cancelableTime) { return false; }
            if (reschedulableTime !=  other.reschedulableTime) { return false; }
            if (lesson != null ? !lesson.equals(other.lesson) : other.lesson != null) { return false; }
            if (teacher != null ? !teacher.equals(other.teacher) : other.teacher != null) { return false; }
            if (prepare != null ? !prepare.equals(other.prepare) : other.prepare != null) { return false; }
            if (homework != null ? !homework.equals(other.homework) : other.homework != null) { return false; }
            if (replay != null ? !replay.equals(other.replay) : other.replay != null) { return false; }
            if (comment != null ? !comment.equals(other.comment) : other.comment != null) { return false; }
            if (classConsumed !=  other.classConsumed) { return false; }
            if (levelList != null ? !levelList.equals(other.levelList) : other.levelList != null) { return false; }
            if (classDayCount !=  other.classDayCount) { return false; }
            if (isMinorOverTerm !=  other.isMinorOverTerm) { return false; }
            if (fakeLiveAttended != other.fakeLiveAttended) { return false; }
            if (aiAssist != null ? !aiAssist.equals(other.aiAssist) : other.aiAssist != null) { return false; }
            if (wordRepeatFinished != other.wordRepeatFinished) { return false; }
            if (conversationFinished != other.conversationFinished) { return false; }
            if (wordRepeatUrl != null ? !wordRepeatUrl.equals(other.wordRepeatUrl) : other.wordRepeatUrl != null) { return false; }
            if (conversationUrl != null ? !conversationUrl.equals(other.conversationUrl) : other.conversationUrl != null) { return false; }
            if (beginTimeTitle != null ? !beginTimeTitle.equals(other.beginTimeTitle) : other.beginTimeTitle != null) { return false; }
            // The last field gives the result directly, and a null courseName equals only another
            // null.
            return courseName != null ? courseName.equals(other.courseName) : other.courseName == null;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8347, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8347, new Class[0], Integer.TYPE)).intValue();
            }
            // Fields are folded in with the multiplier 31, in the same order equals compares them.
            // Any field hashed here must also be compared in equals, or equal objects could get
            // different hashes.
            int result = 0;
            // Folds the 64-bit id into an int by XOR-ing its high and low halves. For example,
            // classId 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, which casts to 0,
            // the same hash as classId 0.
            result = 31 * result + (int)(classId ^ (classId >>> 32));
            result = 31 * result + (classIdStr != null ? classIdStr.hashCode() : 0);
            result = 31 * result + (int)(beginTime ^ (beginTime >>> 32));
            result = 31 * result + (int)(endTime ^ (endTime >>> 32));
            result = 31 * result + status;
            result = 31 * result + (studentClassUrl != null ? studentClassUrl.hashCode() : 0);
            result = 31 * result + (int)(cancelableTime ^ (cancelableTime >>> 32));
            result = 31 * result + (int)(reschedulableTime ^ (reschedulableTime >>> 32));
            result = 31 * result + (lesson != null ? lesson.hashCode() : 0);
            result = 31 * result + (teacher != null ? teacher.hashCode() : 0);
            result = 31 * result + (prepare != null ? prepare.hashCode() : 0);
            result = 31 * result + (homework != null ? homework.hashCode() : 0);
            result = 31 * result + (replay != null ? replay.hashCode() : 0);
            result = 31 * result + (comment != null ? comment.hashCode() : 0);
            // Booleans contribute 1 when true and 0 when false.
            result = 31 * result + (classConsumed ? 1 : 0);
            result = 31 * result + (levelList != null ? levelList.hashCode() : 0);
            result = 31 * result + (int)(classDayCount ^ (classDayCount >>> 32));
            result = 31 * result + (isMinorOverTerm ? 1 : 0);
            result = 31 * result + (fakeLiveAttended ? 1 : 0);
            result = 31 * result + (aiAssist != null ? aiAssist.hashCode() : 0);
            result = 31 * result + (wordRepeatFinished ? 1 : 0);
            result = 31 * result + (conversationFinished ? 1 : 0);
            result = 31 * result + (wordRepeatUrl != null ? wordRepeatUrl.hashCode() : 0);
            result = 31 * result + (conversationUrl != null ? conversationUrl.hashCode() : 0);
            result = 31 * result + (beginTimeTitle != null ? beginTimeTitle.hashCode() : 0);
            result = 31 * result + (courseName != null ? courseName.hashCode() : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8348, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8348, new Class[0], Object.class);
            }
            // Object.clone makes a shallow copy, so levelList and nested structs such as lesson
            // and teacher are shared with the original, not copied. The class implements
            // Cloneable, so this call does not throw.
            return super.clone();
        }
    }
    
    /**
     * Summary of one lesson. equals and hashCode cover all seventeen fields.
     */
    public static final class LessonSummaryStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        
        //课节概要信息
        /* 课节id */
        @e(id = 1)
        @SerializedName("lesson_id")
        public long lessonId ;
        @e(id = 2)
        @SerializedName("course_type")
        public int courseType ;
        /* 课节主题 */
        @e(id = 3)
        @SerializedName("lesson_topic")
        public String lessonTopic ;
        @e(Dl = e.a_2.REPEATED, id = 4)
        @SerializedName("hierarchy_info")
        public List<LessonHierarchyStruct> hierarchyInfo ;
        @e(id = 5)
        @SerializedName("course_id")
        public long courseId ;
        /* 课程名称 */
        @e(id = 6)
        @SerializedName("course_name")
        public String courseName ;
        @e(id = 7)
        @SerializedName("sales_type")
        public int salesType ;
        /* 课节交互类型 */
        @e(id = 8)
        @SerializedName("interact_type")
        public int interactType ;
        /* 是否有ppt */
        @e(id = 9)
        @SerializedName("has_ppts")
        public boolean hasPpts ;
        /* k-v内容结构体 */
        @e(Dl = e.a_2.REPEATED, id = 10)
        public List<KeyValueStruct> content ;
        /* 课节类型 */
        @e(id = 11)
        @SerializedName("lesson_type")
        public int lessonType ;
        /* 课节状态 */
        @e(id = 12)
        public int status ;
        /* 是否有互动课件 */
        @e(id = 13)
        @SerializedName("has_interaction_courseware")
        public int hasInteractionCourseware ;
        /* 课程描述 */
        @e(id = 14)
        public String description ;
        @e(Dl = e.a_2.REPEATED, id = 15)
        @SerializedName("lesson_level_list")
        public List<LevelInfo> lessonLevelList ;
        /* 课程id str */
        @e(id = 16)
        @SerializedName("course_id_str")
        public String courseIdStr ;
        /* ppt首页 */
        @e(id = 17)
        @SerializedName("first_page_ppt")
        public ImageInfoStruct firstPagePpt ;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8383, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8383, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            // Any other type, and null, falls through to identity equality, which is already false
            // at this point.
            if (!(obj instanceof LessonSummaryStruct)) {
                return super.equals(obj);
            }
            LessonSummaryStruct other = (LessonSummaryStruct)obj;
            if (lessonId !=  other.lessonId) { return false; }
            if (courseType !=  other.courseType) { return false; }
            if (lessonTopic != null ? !lessonTopic.equals(other.lessonTopic) : other.lessonTopic != null) { return false; }
            if (hierarchyInfo != null ? !hierarchyInfo.equals(other.hierarchyInfo) : other.hierarchyInfo != null) { return false; }
            if (courseId !=  other.courseId) { return false; }
            if (courseName != null ? !courseName.equals(other.courseName) : other.courseName != null) { return false; }
            if (salesType !=  other.salesType) { return false; }
            if (interactType !=  other.interactType) { return false; }
            if (hasPpts !=  other.hasPpts) { return false; }
            if (content != null ? !content.equals(other.content) : other.content != null) { return false; }
            if (lessonType !=  other.lessonType) { return false; }
            if (status !=  other.status) { return false; }
            // hasInteractionCourseware is an int, so two different nonzero values still compare
            // unequal.
            if (hasInteractionCourseware !=  other.hasInteractionCourseware) { return false; }
            if (description != null ? !description.equals(other.description) : other.description != null) { return false; }
            if (lessonLevelList != null ? !lessonLevelList.equals(other.lessonLevelList) : other.lessonLevelList != null) { return false; }
            if (courseIdStr != null ? !courseIdStr.equals(other.courseIdStr) : other.courseIdStr != null) { return false; }
            return firstPagePpt != null ? firstPagePpt.equals(other.firstPagePpt) : other.firstPagePpt == null;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8384, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8384, new Class[0], Integer.TYPE)).intValue();
            }
            int result = 0;
            result = 31 * result + (int)(lessonId ^ (lessonId >>> 32));
            result = 31 * result + courseType;
            result = 31 * result + (lessonTopic != null ? lessonTopic.hashCode() : 0);
            result = 31 * result + (hierarchyInfo != null ? hierarchyInfo.hashCode() : 0);
            result = 31 * result + (int)(courseId ^ (courseId >>> 32));
            result = 31 * result + (courseName != null ? courseName.hashCode() : 0);
            result = 31 * result + salesType;
            result = 31 * result + interactType;
            result = 31 * result + (hasPpts ? 1 : 0);
            result = 31 * result + (content != null ? content.hashCode() : 0);
            result = 31 * result + lessonType;
            result = 31 * result + status;
            result = 31 * result + hasInteractionCourseware;
            result = 31 * result + (description != null ? description.hashCode() : 0);
            result = 31 * result + (lessonLevelList != null ? lessonLevelList.hashCode() : 0);
            result = 31 * result + (courseIdStr != null ? courseIdStr.hashCode() : 0);
            result = 31 * result + (firstPagePpt != null ? firstPagePpt.hashCode() : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8385, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8385, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    public static final class EvalCellDetail implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        /* 评测版本号 */
        @e(id = 1)
        @SerializedName("eval_version")
        public int evalVersion;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8361, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8361, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof EvalCellDetail)) {
                return super.equals(obj);
            }
            EvalCellDetail other = (EvalCellDetail) obj;
            return this.evalVersion ==  other.evalVersion;
        }

        @Override
        public int hashCode() {
            // The hash is just evalVersion, since 31 * 0 adds nothing.
            int result = 0;
            result = 31 * result + this.evalVersion;
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8362, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8362, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Current level and next level, as four int values that are compared and hashed by value.
     */
    public static final class UpgradeEvalCellDetail implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("level_type")
        public int levelType;

        @e(id = 2)
        @SerializedName("level_no")
        public int levelNo;

        @e(id=3)
        @SerializedName("next_level_type")
        public int nextLevelType;

        @e(id=4)
        @SerializedName("next_level_no")
        public int nextLevelNo;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8495, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8495, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!( obj instanceof UpgradeEvalCellDetail )) {
                return super.equals(obj);
            }
            UpgradeEvalCellDetail other = (UpgradeEvalCellDetail) obj;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (this.levelType !=  other.levelType) { return false; }
            if (this.levelNo !=  other.levelNo) { return false; }
            if (this.nextLevelType !=  other.nextLevelType) { return false; }
            return this.nextLevelNo ==  other.nextLevelNo;
        }

        @Override
        public int hashCode() {
            // Example: levelType 1, levelNo 2, nextLevelType 1, nextLevelNo 3 gives
            // ((1*31+2)*31+1)*31+3 = 31747. Position matters, so swapping levelNo and nextLevelNo
            // changes the hash.
            int result = 0;
            result = 31 * result + this.levelType;
            result = 31 * result + this.levelNo;
            result = 31 * result + this.nextLevelType;
            result = 31 * result + this.nextLevelNo;
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8496, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8496, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
    
}
