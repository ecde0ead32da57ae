package com.bytedance.ex.student_student_common.proto;
import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.ex.common.proto.KeyValueStruct;
import com.bytedance.ex.common.proto.LessonHierarchyStruct;
import com.bytedance.ex.common.proto.LevelInfo;
import com.bytedance.ex.common.proto.VideoInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Holder for nested message types; it has no members of its own, and each nested class is a flat
 * value type with public mutable fields.
 */
public final class Pb_StudentStudentCommon {

    /**
     * Value type compared field by field. equals and hashCode cover the same ten fields, so two
     * cells that are equal always hash alike. Keep that true when a field is added or removed.
     */
    public static final class ClassCellStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The serial version is fixed at zero, so adding or removing fields does not change it.
         * Old serialized data still loads, and any missing fields keep their defaults.
         */
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("cell_type")
        public int cellType;

        @e(id = 10)
        @SerializedName("eval_version")
        public int evalVersion;

        /**
         * This field has no SerializedName, so Gson uses the field name "image" as the JSON key.
         * Renaming the field changes the key. The same applies to name, video, status, content and
         * description.
         */
        @e(id = 2)
        public ImageInfoStruct image;

        @e(id = 7)
        @SerializedName("level_no")
        public int levelNo;

        @e(id = 6)
        @SerializedName("level_type")
        public int levelType;

        @e(id = 4)
        public String name;

        @e(id = 9)
        @SerializedName("next_level_no")
        public int nextLevelNo;

        @e(id = 8)
        @SerializedName("next_level_type")
        public int nextLevelType;

        @e(id = 5)
        @SerializedName("desc_text")
        public String descText;

        @e(id = 3)
        public VideoInfoStruct video;

        /**
         * Null fields compare equal only to null. Nested image and video compare through their own
         * equals.
         */
        @Override
        public boolean equals(Object obj) {
            // If PatchProxy reports a replacement for this method, its result is returned and the
            // comparison below is skipped. Every equals, hashCode and clone here that makes this
            // check has the same shape.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8334,
                    new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8334,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // The class is final, so instanceof accepts only this exact type. For any other
                // type, Object.equals is an identity test, and identity was already checked above,
                // so this returns false.
                if (!(obj instanceof ClassCellStruct)) {
                    return super.equals(obj);
                }
                ClassCellStruct classCellStruct = (ClassCellStruct) obj;
                if (this.cellType != classCellStruct.cellType) {
                    return false;
                }
                ImageInfoStruct imageInfoStruct = this.image;
                if (imageInfoStruct != null ? !imageInfoStruct.equals(classCellStruct.image) :
                        classCellStruct.image != null) {
                    return false;
                }
                VideoInfoStruct videoInfoStruct = this.video;
                if (videoInfoStruct != null ? !videoInfoStruct.equals(classCellStruct.video) :
                        classCellStruct.video != null) {
                    return false;
                }
                String str = this.name;
                if (str != null ? !str.equals(classCellStruct.name) : classCellStruct.name != null) {
                    return false;
                }
                String str2 = this.descText;
                if (str2 != null ? !str2.equals(classCellStruct.descText) :
                        classCellStruct.descText != null) {
                    return false;
                }
                if (this.levelType != classCellStruct.levelType) {
                    return false;
                }
                if (this.levelNo != classCellStruct.levelNo) {
                    return false;
                }
                if (this.nextLevelType != classCellStruct.nextLevelType) {
                    return false;
                }
                if (this.nextLevelNo != classCellStruct.nextLevelNo) {
                    return false;
                }
                if (this.evalVersion != classCellStruct.evalVersion) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Uses the usual 31-multiplier fold, in the same field order as equals. A null reference
         * contributes 0, and int overflow wraps silently. With every field at its default the
         * result is 0.
         */
        @Override
        public int hashCode() {
            int i = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8335,
                    new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8335,
                        new Class[0], Integer.TYPE)).intValue();
            }
            // Adding 0 to the first field leaves the running value at cellType. For example,
            // cellType 2 with null image gives 2 * 31 + 0 = 62.
            int i2 = ((this.cellType + 0) * 31) + (this.image != null ? this.image.hashCode() : 0);
            int i3 = ((i2 * 31) + (this.video != null ? this.video.hashCode() : 0)) * 31;
            int hashCode = this.name != null ? this.name.hashCode() : 0;
            // Here i is still 0, so a null descText contributes 0 like the other null fields.
            int i4 = ((hashCode + i3) * 31) + (this.descText != null ? this.descText.hashCode() : i);
            int i5 = (((i4 * 31) + this.levelType) * 31) + this.levelNo;
            int i6 = ((i5 * 31) + this.nextLevelType) * 31;
            int i7 = this.nextLevelNo;
            int i8 = this.evalVersion;
            int i9 = (i7 + i6) * 31;
            return i8 + i9;
        }

        /**
         * This is a shallow copy through Object.clone. The copy shares the same image, video and
         * String objects with the original, so changing a nested object through one is seen by the
         * other.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8336,
                    new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8336,
                        new Class[0], Object.class);
            }
            // Cloneable is implemented, so Object.clone does not throw here.
            return super.clone();
        }

    }

    /**
     * Single-field value type. Its hash is just studentStars, so 4 stars hashes to 4.
     */
    public static final class MajorLearnCommentInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("student_stars")
        public int studentStars;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8398,
                    new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8398,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof MajorLearnCommentInfo)) {
                    return super.equals(obj);
                }
                return this.studentStars == ((MajorLearnCommentInfo) obj).studentStars;
            }
        }

        @Override
        public int hashCode() {
            // Unlike equals and clone, this method has no PatchProxy check.
            return (0 * 31) + this.studentStars;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8399,
                    new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8399,
                        new Class[0], Object.class);
            }
            return super.clone();
        }

    }

    /**
     * The boolean is compared first, then the two strings. A null string equals only null.
     */
    public static final class MajorLearnReplayInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 3)
        @SerializedName("replay_class_url")
        public String replayClassUrl;

        @e(id = 2)
        @SerializedName("replay_video_id")
        public String replayVideoId;

        @e(id = 1)
        @SerializedName("show_replay")
        public boolean showReplay;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8409,
                    new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8409,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof MajorLearnReplayInfo)) {
                    return super.equals(obj);
                }
                MajorLearnReplayInfo majorLearnReplayInfo = (MajorLearnReplayInfo) obj;
                if (this.showReplay != majorLearnReplayInfo.showReplay) {
                    return false;
                }
                String str = this.replayVideoId;
                if (str != null ? !str.equals(majorLearnReplayInfo.replayVideoId) :
                        majorLearnReplayInfo.replayVideoId != null) {
                    return false;
                }
                String str2 = this.replayClassUrl;
                if (str2 != null ? !str2.equals(majorLearnReplayInfo.replayClassUrl) :
                        majorLearnReplayInfo.replayClassUrl != null) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            int i = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8410,
                    new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8410,
                        new Class[0], Integer.TYPE)).intValue();
            }
            // A boolean counts as 1 or 0. For example, showReplay true with both strings null
            // gives (1 * 31 + 0) * 31 + 0 = 961.
            int i2 = ((this.showReplay ? 1 : 0) + 0) * 31;
            String str = this.replayVideoId;
            int hashCode = (((str != null ? str.hashCode() : 0) + i2) * 31);
            String str2 = this.replayClassUrl;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8411,
                    new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8411,
                        new Class[0], Object.class);
            }
            return super.clone();
        }

    }

    /**
     * Same shape as MajorLearnReplayInfo with an int status added. equals and hashCode both take
     * showAiAssist, status, replayVideoId, replayClassUrl in that order.
     */
    public static final class MajorLearnAIAssistInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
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

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8392,
                    new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8392,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof MajorLearnAIAssistInfo)) {
                    return super.equals(obj);
                }
                MajorLearnAIAssistInfo majorLearnAIAssistInfo = (MajorLearnAIAssistInfo) obj;
                if (this.showAiAssist != majorLearnAIAssistInfo.showAiAssist) {
                    return false;
                }
                if (this.status != majorLearnAIAssistInfo.status) {
                    return false;
                }
                String str = this.replayVideoId;
                if (str != null ? !str.equals(majorLearnAIAssistInfo.replayVideoId) :
                        majorLearnAIAssistInfo.replayVideoId != null) {
                    return false;
                }
                String str2 = this.replayClassUrl;
                if (str2 != null ? !str2.equals(majorLearnAIAssistInfo.replayClassUrl) :
                        majorLearnAIAssistInfo.replayClassUrl != null) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            int i = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8393,
                    new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8393,
                        new Class[0], Integer.TYPE)).intValue();
            }
            // For example, showAiAssist true and status 2 give (1 * 31 + 2) * 31 = 1023 before the
            // strings are folded in.
            int i2 = (((((this.showAiAssist ? 1 : 0) + 0) * 31)
                    + this.status) * 31);
            String str = this.replayVideoId;
            int hashCode = ((str != null ? str.hashCode() : 0) + i2) * 31;
            String str2 = this.replayClassUrl;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8394,
                    new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8394,
                        new Class[0], Object.class);
            }
            return super.clone();
        }

    }

    /**
     * Only primitive fields, so equals needs no null checks and clone gives a fully independent
     * copy.
     */
    public static final class MajorLearnHomeworkInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 5)
        @SerializedName("cost_time")
        public int costTime;

        @e(id = 6)
        @SerializedName("finish_time")
        public long finishTime;

        @e(id = 4)
        @SerializedName("error_no")
        public int errorNo;

        @e(id = 3)
        @SerializedName("right_no")
        public int rightNo;

        @e(id = 1)
        @SerializedName("show_homework")
        public boolean showHomework;

        @e(id = 2)
        public int status;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8402,
                    new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8402,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof MajorLearnHomeworkInfo)) {
                    return super.equals(obj);
                }
                MajorLearnHomeworkInfo majorLearnHomeworkInfo = (MajorLearnHomeworkInfo) obj;
                if (this.showHomework != majorLearnHomeworkInfo.showHomework) {
                    return false;
                }
                if (this.status != majorLearnHomeworkInfo.status) {
                    return false;
                }
                if (this.rightNo != majorLearnHomeworkInfo.rightNo) {
                    return false;
                }
                if (this.errorNo != majorLearnHomeworkInfo.errorNo) {
                    return false;
                }
                if (this.costTime != majorLearnHomeworkInfo.costTime) {
                    return false;
                }
                if (this.finishTime != majorLearnHomeworkInfo.finishTime) {
                    return false;
                }
                return true;
            }
        }

        /**
         * This has no PatchProxy check. Field order matches equals: showHomework, status, rightNo,
         * errorNo, costTime, finishTime.
         */
        @Override
        public int hashCode() {
            int i = ((((((((0 + (this.showHomework ? 1 : 0)) * 31)
                    + this.status) * 31)
                    + this.rightNo) * 31)
                    + this.errorNo) * 31)
                    + this.costTime;
            // The long is folded to an int the same way Long.hashCode does it, by XOR of its high
            // and low halves. For example, finishTime 1L << 32 gives (2^32 ^ 1) truncated to int =
            // 1.
            long j = this.finishTime;
            return (i * 31) + ((int) (j ^ (j >>> 32)));
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8403,
                    new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8403,
                        new Class[0], Object.class);
            }
            return super.clone();
        }

    }

    /**
     * Two flags only, so the hash takes one of four values: 0, 1, 31 or 32. For example,
     * showCourseware true and hasInteractiveCourseware false give 31.
     */
    public static final class MajorLearnCourseWareInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 2)
        @SerializedName("has_interactive_courseware")
        public boolean hasInteractiveCourseware;

        @e(id = 1)
        @SerializedName("show_courseware")
        public boolean showCourseware;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8400,
                    new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8400,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof MajorLearnCourseWareInfo)) {
                    return super.equals(obj);
                }
                MajorLearnCourseWareInfo majorLearnCourseWareInfo = (MajorLearnCourseWareInfo) obj;
                if (this.showCourseware != majorLearnCourseWareInfo.showCourseware) {
                    return false;
                }
                if (this.hasInteractiveCourseware != majorLearnCourseWareInfo.hasInteractiveCourseware) {
                    return false;
                }
                return true;
            }
        }

        /**
         * This has no PatchProxy check. The first flag is weighted by 31, so true/false (31) and
         * false/true (1) hash differently.
         */
        @Override
        public int hashCode() {
            return ((0 + (this.showCourseware ? 1 : 0)) * 31)
                    + (this.hasInteractiveCourseware ? 1 : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8401,
                    new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8401,
                        new Class[0], Object.class);
            }
            return super.clone();
        }

    }

    /**
     * All primitive fields. For example, showPrepare true, prepareType 2 and status 1 hash to ((1
     * * 31 + 2) * 31) + 1 = 1024.
     */
    public static final class MajorLearnPrepareInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 2)
        @SerializedName("prepare_type")
        public int prepareType;

        @e(id = 1)
        @SerializedName("show_prepare")
        public boolean showPrepare;

        @e(id = 3)
        public int status;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8407,
                    new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8407,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof MajorLearnPrepareInfo)) {
                    return super.equals(obj);
                }
                MajorLearnPrepareInfo majorLearnPrepareInfo = (MajorLearnPrepareInfo) obj;
                if (this.showPrepare != majorLearnPrepareInfo.showPrepare) {
                    return false;
                }
                if (this.prepareType != majorLearnPrepareInfo.prepareType) {
                    return false;
                }
                if (this.status != majorLearnPrepareInfo.status) {
                    return false;
                }
                return true;
            }
        }

        /**
         * This has no PatchProxy check. Field order matches equals: showPrepare, prepareType,
         * status.
         */
        @Override
        public int hashCode() {
            return ((((0 + (this.showPrepare ? 1 : 0)) * 31)
                    + this.prepareType) * 31)
                    + this.status;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8408,
                    new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8408,
                        new Class[0], Object.class);
            }
            return super.clone();
        }

    }

    /**
     * This holds three list fields. equals compares them with List.equals, which is element by
     * element and order-sensitive. A null list and an empty list are not equal, and they hash
     * differently: 0 versus 1.
     */
    public static final class MajorLearnLessonInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        /**
         * The list element types must have their own equals and hashCode. Otherwise two lessons
         * with the same content would compare unequal.
         */
        @e(Dl = e.a_2.REPEATED, id = 8)
        public List<KeyValueStruct> content;

        @e(id = 10)
        public String description;

        @e(id = 5)
        @SerializedName("course_id_str")
        public String courseIdStr;

        @e(id = 6)
        @SerializedName("course_name")
        public String courseName;

        @e(id = 2)
        @SerializedName("course_type")
        public int courseType;

        @e(Dl = e.a_2.REPEATED, id = 4)
        @SerializedName("hierarchy_info")
        public List<LessonHierarchyStruct> hierarchyInfo;

        @e(id = 7)
        @SerializedName("interact_type")
        public int interactType;

        @e(id = 1)
        @SerializedName("lesson_id")
        public long lessonId;

        @e(id = 9)
        @SerializedName("lesson_type")
        public int lessonType;

        @e(Dl = e.a_2.REPEATED, id = 11)
        @SerializedName("lesson_level_list")
        public List<LevelInfo> lessonLevelList;

        @e(id = 3)
        @SerializedName("lesson_topic")
        public String lessonTopic;

        /**
         * lessonId and courseType are compared first. This is the cheapest check and rejects most
         * mismatches before any string or list is walked.
         */
        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8404,
                    new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8404,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof MajorLearnLessonInfo)) {
                    return super.equals(obj);
                }
                MajorLearnLessonInfo majorLearnLessonInfo = (MajorLearnLessonInfo) obj;
                if (this.lessonId != majorLearnLessonInfo.lessonId) {
                    return false;
                }
                if (this.courseType != majorLearnLessonInfo.courseType) {
                    return false;
                }
                String str = this.lessonTopic;
                if (str != null ? !str.equals(majorLearnLessonInfo.lessonTopic) :
                        majorLearnLessonInfo.lessonTopic != null) {
                    return false;
                }
                // List.equals visits each element, so the cost grows with the length of
                // hierarchyInfo. The same holds for content and lessonLevelList below.
                List<LessonHierarchyStruct> list = this.hierarchyInfo;
                if (list != null ? !list.equals(majorLearnLessonInfo.hierarchyInfo) :
                        majorLearnLessonInfo.hierarchyInfo != null) {
                    return false;
                }
                String str2 = this.courseIdStr;
                if (str2 != null ? !str2.equals(majorLearnLessonInfo.courseIdStr) :
                        majorLearnLessonInfo.courseIdStr != null) {
                    return false;
                }
                String str3 = this.courseName;
                if (str3 != null ? !str3.equals(majorLearnLessonInfo.courseName) :
                        majorLearnLessonInfo.courseName != null) {
                    return false;
                }
                if (this.interactType != majorLearnLessonInfo.interactType) {
                    return false;
                }
                List<KeyValueStruct> list2 = this.content;
                if (list2 != null ? !list2.equals(majorLearnLessonInfo.content) :
                        majorLearnLessonInfo.content != null) {
                    return false;
                }
                if (this.lessonType != majorLearnLessonInfo.lessonType) {
                    return false;
                }
                String str4 = this.description;
                if (str4 != null ? !str4.equals(majorLearnLessonInfo.description) :
                        majorLearnLessonInfo.description != null) {
                    return false;
                }
                List<LevelInfo> list3 = this.lessonLevelList;
                List<LevelInfo> list4 = majorLearnLessonInfo.lessonLevelList;
                if (list3 != null ? !list3.equals(list4) : list4 != null) {
                    return false;
                }
                return true;
            }
        }

        /**
         * This covers all eleven fields in the same order as equals. Any list element that is
         * changed after the object is put in a hash-based collection changes this value.
         */
        @Override
        public int hashCode() {
            int i = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8405,
                    new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8405,
                        new Class[0], Integer.TYPE)).intValue();
            }
            // The long id is folded to an int by XOR of its two halves. An id below 2^31, such as
            // 5, folds to itself.
            long j = this.lessonId;
            int i2 = ((((0 + ((int) (j ^ (j >>> 32)))) * 31)
                    + this.courseType) * 31);
            String str = this.lessonTopic;
            int hashCode = (i2 + (str != null ? str.hashCode() : 0)) * 31;
            List<LessonHierarchyStruct> list = this.hierarchyInfo;
            int hashCode2 = ((hashCode + (list != null ? list.hashCode() : 0)) * 31);
            String str2 = this.courseIdStr;
            int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.courseName;
            int i4 = ((((hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31)
                    + this.interactType) * 31);
            List<KeyValueStruct> list2 = this.content;
            int hashCode4 = ((((i4 + (list2 != null ? list2.hashCode() : 0)) * 31)
                    + this.lessonType) * 31);
            String str4 = this.description;
            int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
            List<LevelInfo> list3 = this.lessonLevelList;
            if (list3 != null) {
                i = list3.hashCode();
            }
            return hashCode5 + i;
        }

        /**
         * This is a shallow copy. The copy and the original share the same three List instances,
         * so adding to or removing from a list through one is seen by the other.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8406,
                    new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8406,
                        new Class[0], Object.class);
            }
            return super.clone();
        }

    }
}
