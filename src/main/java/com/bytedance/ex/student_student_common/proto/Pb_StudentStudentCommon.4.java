package com.bytedance.ex.student_student_common.proto;

import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Holder for this module's message types. It has no members of its own, and each nested class is a
 * plain record with public mutable fields.
 */
public final class Pb_StudentStudentCommon {

    /**
     * One class entry: an id string, a time span, a status, a link and one optional sub-record per
     * section. A field added here must also be added to equals and hashCode at the same position,
     * or equal objects may hash differently.
     */
    public static final class MajorLearnCenterClassInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Fixed at zero so Java serialization does not derive a UID from the class shape. Changing
         * it makes previously serialized instances unreadable.
         */
        private static final long serialVersionUID = 0;
        @e(id = 11)
        @SerializedName("ai_assist")
        public MajorLearnAIAssistInfo aiAssist;
        @e(id = 2)
        @SerializedName("begin_time")
        public long beginTime;
        @e(id = 1)
        @SerializedName("class_id_str")
        public String classIdStr;
        /**
         * Fields without SerializedName are read and written by Gson under their Java field name,
         * so renaming such a field changes its JSON key.
         */
        @e(id = 13)
        public MajorLearnCommentInfo comment;
        @e(id = 9)
        public MajorLearnCourseWareInfo courseware;
        @e(id = 3)
        @SerializedName("end_time")
        public long endTime;
        @e(id = 10)
        public MajorLearnHomeworkInfo homework;
        @e(id = 7)
        public MajorLearnLessonInfo lesson;
        @e(id = 8)
        public MajorLearnPrepareInfo prepare;
        @e(id = 12)
        public MajorLearnReplayInfo replay;
        @e(id = 4)
        public int status;
        @e(id = 5)
        @SerializedName("student_class_url")
        public String studentClassUrl;
        @e(id = 6)
        public TeacherSummaryStruct teacher;

        /**
         * Fields are compared in the order of their annotation ids, 1 through 13. Two null
         * references count as equal, while null against a non-null value makes the objects
         * unequal. Nested records are compared through their own equals.
         */
        public boolean equals(Object obj) {
            boolean result;
            // When PatchProxy reports a replacement for this method, its result is returned and
            // the body below never runs. isSupport and accessDispatch must receive the same number
            // and argument types.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8395, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8395, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // For null or any other type Object.equals applies, and since obj is not this the
                // result is false.
                if (!(obj instanceof MajorLearnCenterClassInfo)) {
                    return super.equals(obj);
                }
                MajorLearnCenterClassInfo majorLearnCenterClassInfo = (MajorLearnCenterClassInfo) obj;
                String classIdStr = this.classIdStr;
                if (classIdStr != null ? !classIdStr.equals(majorLearnCenterClassInfo.classIdStr) : majorLearnCenterClassInfo.classIdStr != null) {
                    return false;
                }
                if (this.beginTime != majorLearnCenterClassInfo.beginTime || this.endTime != majorLearnCenterClassInfo.endTime || this.status != majorLearnCenterClassInfo.status) {
                    return false;
                }
                String studentClassUrl = this.studentClassUrl;
                if (studentClassUrl != null ? !studentClassUrl.equals(majorLearnCenterClassInfo.studentClassUrl) : majorLearnCenterClassInfo.studentClassUrl != null) {
                    return false;
                }
                TeacherSummaryStruct teacherSummaryStruct = this.teacher;
                if (teacherSummaryStruct != null ? !teacherSummaryStruct.equals(majorLearnCenterClassInfo.teacher) : majorLearnCenterClassInfo.teacher != null) {
                    return false;
                }
                MajorLearnLessonInfo majorLearnLessonInfo = this.lesson;
                if (majorLearnLessonInfo != null ? !majorLearnLessonInfo.equals(majorLearnCenterClassInfo.lesson) : majorLearnCenterClassInfo.lesson != null) {
                    return false;
                }
                MajorLearnPrepareInfo majorLearnPrepareInfo = this.prepare;
                if (majorLearnPrepareInfo != null ? !majorLearnPrepareInfo.equals(majorLearnCenterClassInfo.prepare) : majorLearnCenterClassInfo.prepare != null) {
                    return false;
                }
                MajorLearnCourseWareInfo majorLearnCourseWareInfo = this.courseware;
                if (majorLearnCourseWareInfo != null ? !majorLearnCourseWareInfo.equals(majorLearnCenterClassInfo.courseware) : majorLearnCenterClassInfo.courseware != null) {
                    return false;
                }
                MajorLearnHomeworkInfo majorLearnHomeworkInfo = this.homework;
                if (majorLearnHomeworkInfo != null ? !majorLearnHomeworkInfo.equals(majorLearnCenterClassInfo.homework) : majorLearnCenterClassInfo.homework != null) {
                    return false;
                }
                MajorLearnAIAssistInfo majorLearnAIAssistInfo = this.aiAssist;
                if (majorLearnAIAssistInfo != null ? !majorLearnAIAssistInfo.equals(majorLearnCenterClassInfo.aiAssist) : majorLearnCenterClassInfo.aiAssist != null) {
                    return false;
                }
                MajorLearnReplayInfo majorLearnReplayInfo = this.replay;
                if (majorLearnReplayInfo != null ? !majorLearnReplayInfo.equals(majorLearnCenterClassInfo.replay) : majorLearnCenterClassInfo.replay != null) {
                    return false;
                }
                MajorLearnCommentInfo majorLearnCommentInfo = this.comment;
                MajorLearnCommentInfo otherCommentInfo = majorLearnCenterClassInfo.comment;
                if (majorLearnCommentInfo != null ? !majorLearnCommentInfo.equals(otherCommentInfo) : otherCommentInfo != null) {
                    return false;
                }
                result = true;
            }
            return result;
        }

        /**
         * This is the usual 31-multiplier fold, in the same field order as equals, with 0 for each
         * null reference, so objects that are equal hash the same. The fields are public and
         * mutable, so changing one while the object sits in a hash-based collection leaves it
         * filed under its old hash.
         */
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8396, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8396, new Class[0], Integer.TYPE)).intValue();
            }
            String classIdStr = this.classIdStr;
            int i = 0;
            int hashCode = ((classIdStr != null ? classIdStr.hashCode() : 0) + 0) * 31;
            long beginTime = this.beginTime;
            long endTime = this.endTime;
            // Each long is folded to an int by XOR of its high and low halves, as Long.hashCode
            // does. A beginTime of 0x1_00000005 gives 1 ^ 5 = 4.
            int i2 = (((((hashCode + ((int) (beginTime ^ (beginTime >>> 32)))) * 31) + ((int) (endTime ^ (endTime >>> 32)))) * 31) + this.status) * 31;
            String studentClassUrl = this.studentClassUrl;
            int hashCode2 = (i2 + (studentClassUrl != null ? studentClassUrl.hashCode() : 0)) * 31;
            TeacherSummaryStruct teacherSummaryStruct = this.teacher;
            int hashCode3 = (hashCode2 + (teacherSummaryStruct != null ? teacherSummaryStruct.hashCode() : 0)) * 31;
            MajorLearnLessonInfo majorLearnLessonInfo = this.lesson;
            int hashCode4 = (hashCode3 + (majorLearnLessonInfo != null ? majorLearnLessonInfo.hashCode() : 0)) * 31;
            MajorLearnPrepareInfo majorLearnPrepareInfo = this.prepare;
            int hashCode5 = (hashCode4 + (majorLearnPrepareInfo != null ? majorLearnPrepareInfo.hashCode() : 0)) * 31;
            MajorLearnCourseWareInfo majorLearnCourseWareInfo = this.courseware;
            int hashCode6 = (hashCode5 + (majorLearnCourseWareInfo != null ? majorLearnCourseWareInfo.hashCode() : 0)) * 31;
            MajorLearnHomeworkInfo majorLearnHomeworkInfo = this.homework;
            int hashCode7 = (hashCode6 + (majorLearnHomeworkInfo != null ? majorLearnHomeworkInfo.hashCode() : 0)) * 31;
            MajorLearnAIAssistInfo majorLearnAIAssistInfo = this.aiAssist;
            int hashCode8 = (hashCode7 + (majorLearnAIAssistInfo != null ? majorLearnAIAssistInfo.hashCode() : 0)) * 31;
            MajorLearnReplayInfo majorLearnReplayInfo = this.replay;
            int hashCode9 = (hashCode8 + (majorLearnReplayInfo != null ? majorLearnReplayInfo.hashCode() : 0)) * 31;
            MajorLearnCommentInfo majorLearnCommentInfo = this.comment;
            // A null comment adds 0 here, the same as the other null sub-records.
            if (majorLearnCommentInfo != null) {
                i = majorLearnCommentInfo.hashCode();
            }
            return hashCode9 + i;
        }

        /**
         * Object.clone is shallow. The copy shares the teacher, lesson and other nested records
         * with the original, so a change made to one of them through the copy also shows here.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8397, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8397, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Replay entry: a visibility flag plus the video id and link, compared and hashed in
     * annotation id order.
     */
    public static final class ReplayCellInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 3)
        @SerializedName("replay_class_url")
        public String replayClassUrl;
        @e(id = 2)
        @SerializedName("replay_video_id")
        public String replayVideoId;
        @e(id = 1)
        @SerializedName("show_replay")
        public boolean showReplay;

        public boolean equals(Object obj) {
            boolean result;
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8417, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8417, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof ReplayCellInfo)) {
                    return super.equals(obj);
                }
                ReplayCellInfo replayCellInfo = (ReplayCellInfo) obj;
                // The primitive flag is checked first because it is the cheapest way to rule out a
                // match before the string comparisons.
                if (this.showReplay != replayCellInfo.showReplay) {
                    return false;
                }
                String replayVideoId = this.replayVideoId;
                if (replayVideoId != null ? !replayVideoId.equals(replayCellInfo.replayVideoId) : replayCellInfo.replayVideoId != null) {
                    return false;
                }
                String replayClassUrl = this.replayClassUrl;
                String otherReplayClassUrl = replayCellInfo.replayClassUrl;
                if (replayClassUrl != null ? !replayClassUrl.equals(otherReplayClassUrl) : otherReplayClassUrl != null) {
                    return false;
                }
                result = true;
            }
            return result;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8418, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8418, new Class[0], Integer.TYPE)).intValue();
            }
            int i = 0;
            // Flags count as 1 or 0. showReplay true with both strings null gives (1*31 + 0)*31 +
            // 0 = 961.
            int hashCode = ((this.showReplay ? 1 : 0) + 0) * 31;
            String replayVideoId = this.replayVideoId;
            int hashCode2 = (hashCode + (replayVideoId != null ? replayVideoId.hashCode() : 0)) * 31;
            String replayClassUrl = this.replayClassUrl;
            if (replayClassUrl != null) {
                i = replayClassUrl.hashCode();
            }
            return hashCode2 + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8419, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8419, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * The order of equals and hashCode follows the annotation ids: flag, status, the two strings,
     * then point.
     */
    public static final class AIAssistCellInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 5)
        public int point;
        @e(id = 4)
        @SerializedName("replay_class_url")
        public String replayClassUrl;
        @e(id = 3)
        @SerializedName("replay_video_id")
        public String replayVideoId;
        @e(id = 1)
        @SerializedName("show_ai_assist")
        public boolean showAiAssist;
        @e(id = 2)
        public int status;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8326, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8326, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof AIAssistCellInfo)) {
                    return super.equals(obj);
                }
                AIAssistCellInfo aIAssistCellInfo = (AIAssistCellInfo) obj;
                if (this.showAiAssist != aIAssistCellInfo.showAiAssist || this.status != aIAssistCellInfo.status) {
                    return false;
                }
                String replayVideoId = this.replayVideoId;
                if (replayVideoId != null ? !replayVideoId.equals(aIAssistCellInfo.replayVideoId) : aIAssistCellInfo.replayVideoId != null) {
                    return false;
                }
                String replayClassUrl = this.replayClassUrl;
                if (replayClassUrl != null ? !replayClassUrl.equals(aIAssistCellInfo.replayClassUrl) : aIAssistCellInfo.replayClassUrl != null) {
                    return false;
                }
                // point has the highest id, so it is compared last here and folded in last by
                // hashCode.
                return this.point == aIAssistCellInfo.point;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8327, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8327, new Class[0], Integer.TYPE)).intValue();
            }
            int i = 0;
            int hashCode = ((((this.showAiAssist ? 1 : 0) + 0) * 31) + this.status) * 31;
            String replayVideoId = this.replayVideoId;
            int hashCode2 = (hashCode + (replayVideoId != null ? replayVideoId.hashCode() : 0)) * 31;
            String replayClassUrl = this.replayClassUrl;
            if (replayClassUrl != null) {
                i = replayClassUrl.hashCode();
            }
            return ((hashCode2 + i) * 31) + this.point;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8328, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8328, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Every field is primitive, so equals and hashCode need no null checks, and clone gives a
     * fully independent copy.
     */
    public static final class HomeworkCellInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 5)
        @SerializedName("cost_time")
        public int costTime;
        @e(id = 4)
        @SerializedName("error_no")
        public int errorNo;
        @e(id = 6)
        @SerializedName("finish_time")
        public long finishTime;
        @e(id = 7)
        public int point;
        @e(id = 3)
        @SerializedName("right_no")
        public int rightNo;
        @e(id = 1)
        @SerializedName("show_homework")
        public boolean showHomework;
        @e(id = 2)
        public int status;
        @e(id = 8)
        @SerializedName("task_status")
        public int taskStatus;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8372, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8372, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof HomeworkCellInfo)) {
                    return super.equals(obj);
                }
                HomeworkCellInfo homeworkCellInfo = (HomeworkCellInfo) obj;
                if (this.showHomework != homeworkCellInfo.showHomework || this.status != homeworkCellInfo.status || this.rightNo != homeworkCellInfo.rightNo || this.errorNo != homeworkCellInfo.errorNo || this.costTime != homeworkCellInfo.costTime || this.finishTime != homeworkCellInfo.finishTime || this.point != homeworkCellInfo.point) {
                    return false;
                }
                return this.taskStatus == homeworkCellInfo.taskStatus;
            }
        }

        public int hashCode() {
            // Int arithmetic wraps silently here, as hashing expects. With only showHomework true,
            // the result is 31^7 = 27512614111, which wraps to 1742810335.
            int i = ((((((((((this.showHomework ? 1 : 0) + 0) * 31) + this.status) * 31) + this.rightNo) * 31) + this.errorNo) * 31) + this.costTime) * 31;
            long finishTime = this.finishTime;
            // finishTime is folded from its two 32-bit halves, the same as the longs in the class
            // entry.
            return ((((i + ((int) (finishTime ^ (finishTime >>> 32)))) * 31) + this.point) * 31) + this.taskStatus;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8373, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8373, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Courseware entry: two flags and an optional first-page image.
     */
    public static final class CourseWareCellInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 3)
        @SerializedName("first_page_ppt")
        public ImageInfoStruct firstPagePpt;
        @e(id = 2)
        @SerializedName("has_interactive_courseware")
        public boolean hasInteractiveCourseware;
        @e(id = 1)
        @SerializedName("show_courseware")
        public boolean showCourseware;

        public boolean equals(Object obj) {
            boolean result;
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8358, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8358, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof CourseWareCellInfo)) {
                    return super.equals(obj);
                }
                CourseWareCellInfo courseWareCellInfo = (CourseWareCellInfo) obj;
                if (this.showCourseware != courseWareCellInfo.showCourseware || this.hasInteractiveCourseware != courseWareCellInfo.hasInteractiveCourseware) {
                    return false;
                }
                ImageInfoStruct imageInfoStruct = this.firstPagePpt;
                ImageInfoStruct otherImageInfoStruct = courseWareCellInfo.firstPagePpt;
                if (imageInfoStruct != null ? !imageInfoStruct.equals(otherImageInfoStruct) : otherImageInfoStruct != null) {
                    return false;
                }
                result = true;
            }
            return result;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8359, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8359, new Class[0], Integer.TYPE)).intValue();
            }
            int i = 0;
            // The trailing + 0 adds nothing. showCourseware true, hasInteractiveCourseware false
            // and no image gives (1*31 + 0)*31 = 961.
            int hashCode = (((((this.showCourseware ? 1 : 0) + 0) * 31) + (this.hasInteractiveCourseware ? 1 : 0)) * 31) + 0;
            ImageInfoStruct imageInfoStruct = this.firstPagePpt;
            if (imageInfoStruct != null) {
                i = imageInfoStruct.hashCode();
            }
            return hashCode + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8360, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8360, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Every field is primitive, so clone gives a fully independent copy, and equals needs no null
     * checks.
     */
    public static final class PrepareCellInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 5)
        public int point;
        @e(id = 4)
        @SerializedName("prepare_progress")
        public long prepareProgress;
        @e(id = 2)
        @SerializedName("prepare_type")
        public int prepareType;
        @e(id = 1)
        @SerializedName("show_prepare")
        public boolean showPrepare;
        @e(id = 3)
        public int status;
        @e(id = 6)
        @SerializedName("task_status")
        public int taskStatus;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8415, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8415, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof PrepareCellInfo)) {
                    return super.equals(obj);
                }
                PrepareCellInfo prepareCellInfo = (PrepareCellInfo) obj;
                // prepareProgress is a long, so it is compared as a whole 64-bit value, not a
                // truncated int.
                if (this.showPrepare != prepareCellInfo.showPrepare || this.prepareType != prepareCellInfo.prepareType || this.status != prepareCellInfo.status || this.prepareProgress != prepareCellInfo.prepareProgress || this.point != prepareCellInfo.point) {
                    return false;
                }
                return this.taskStatus == prepareCellInfo.taskStatus;
            }
        }

        public int hashCode() {
            int i = ((((((this.showPrepare ? 1 : 0) + 0) * 31) + this.prepareType) * 31) + this.status) * 31;
            long prepareProgress = this.prepareProgress;
            // A non-negative prepareProgress below 2^31 has a zero high half, so it contributes
            // its own value: a progress of 75 adds 75 before the next multiply.
            return ((((i + ((int) (prepareProgress ^ (prepareProgress >>> 32)))) * 31) + this.point) * 31) + this.taskStatus;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8416, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8416, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
}
