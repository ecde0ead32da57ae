package com.bytedance.ex.student_student_common.proto;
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
 * This outer class has no members of its own. Only its nested static record classes are used.
 */
public final class Pb_StudentStudentCommon {

  /**
   * A mutable record whose equals and hashCode read its public fields. Changing a field of an
   * instance held in a HashSet, or used as a HashMap key, leaves it in the wrong bucket.
   */
  public static final class EvalResultData implements Serializable, Cloneable {
    /**
     * This field is static and not final, so one assignment from outside covers every instance of
     * the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The UID is fixed at 0 so Java serialization does not derive one from the class shape. Adding
     * a field does not by itself make older streams unreadable.
     */
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("eval_result_title")
    public String evalResultTitle;

    @e(id = 2)
    @SerializedName("student_eval_id")
    public long studentEvalId;

    @Override
    public boolean equals(Object obj) {
      // If PatchProxy reports a patch for this method through changeQuickRedirect, the patched
      // result is returned and the body below is skipped. Every method in this file opens with the
      // same guard.
      if (PatchProxy.isSupport(new Object[]{ obj }, this, changeQuickRedirect, false, 8366, new Class[]{ Object.class }, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{ obj }, this, changeQuickRedirect, false, 8366, new Class[]{ Object.class }, Boolean.TYPE);
      }

      if (obj == this) {
        return true;
      }
      // For null or any other type this falls through to Object.equals, which compares identity,
      // so the result is false.
      if (!(obj instanceof EvalResultData)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.EvalResultData other = (Pb_StudentStudentCommon.EvalResultData) obj;
      // A null title equals only another null title. Null and an empty string compare unequal.
      if (this.evalResultTitle == null ? other.evalResultTitle != (null) : !this.evalResultTitle.equals(other.evalResultTitle)) {
        return false;
      }
      if (this.studentEvalId != other.studentEvalId) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8367, new Class[]{  }, Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8367, new Class[]{  }, Integer.TYPE);
      }

      // The hash starts at 0. An instance with a null title and id 0 hashes to 0. With id 7 it is
      // 0 * 31 + 0, then 0 * 31 + 7 = 7. Keep hashCode on exactly the fields that equals compares.
      int hashCode = 0;
      hashCode = hashCode * 31 + (this.evalResultTitle == null ? 0 : this.evalResultTitle.hashCode());
      // This folds the long into 32 bits the same way Long.hashCode does. For studentEvalId = (1L
      // << 32) | 5, the high word 1 XORs with the low word 5 to give 4.
      hashCode = hashCode * 31 + (int) (this.studentEvalId ^ (this.studentEvalId >>> 32));
      return hashCode;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8368, new Class[]{  }, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8368, new Class[]{  }, Object.class);
      }

      return super.clone();
    }
  }

  /**
   * The field order here is the reverse of EvalResultData: the id is compared and hashed first,
   * then the string.
   */
  public static final class EvalResourceData implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("resource_id")
    public long resourceId;

    @e(id = 2)
    @SerializedName("courseware_url")
    public String coursewareUrl;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{ obj }, this, changeQuickRedirect, false, 8363, new Class[]{ Object.class }, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{ obj }, this, changeQuickRedirect, false, 8363, new Class[]{ Object.class }, Boolean.TYPE);
      }

      if (obj == this) {
        return true;
      }
      if (!(obj instanceof EvalResourceData)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.EvalResourceData other = (Pb_StudentStudentCommon.EvalResourceData) obj;
      if (this.resourceId != other.resourceId) {
        return false;
      }
      if (this.coursewareUrl == null ? other.coursewareUrl != (null) : !this.coursewareUrl.equals(other.coursewareUrl)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8364, new Class[]{  }, Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8364, new Class[]{  }, Integer.TYPE);
      }

      int hashCode = 0;
      // Hashing the id before the url matches the order of checks in equals. Reordering only
      // changes hash values, not correctness.
      hashCode = hashCode * 31 + (int) (this.resourceId ^ (this.resourceId >>> 32));
      hashCode = hashCode * 31 + (this.coursewareUrl == null ? 0 : this.coursewareUrl.hashCode());
      return hashCode;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8365, new Class[]{  }, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8365, new Class[]{  }, Object.class);
      }

      return super.clone();
    }
  }

  /**
   * The finished flag, url and point all take part in equality. Two cells differing only in point
   * are unequal.
   */
  public static final class ConversationCellInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("conversation_finished")
    public boolean conversationFinished;

    @e(id = 2)
    @SerializedName("conversation_url")
    public String conversationUrl;

    @e(id = 3)
    public int point;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{ obj }, this, changeQuickRedirect, false, 8349, new Class[]{ Object.class }, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{ obj }, this, changeQuickRedirect, false, 8349, new Class[]{ Object.class }, Boolean.TYPE);
      }

      if (obj == this) {
        return true;
      }
      if (!(obj instanceof ConversationCellInfo)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.ConversationCellInfo other = (Pb_StudentStudentCommon.ConversationCellInfo) obj;
      if (this.conversationFinished != other.conversationFinished) {
        return false;
      }
      if (this.conversationUrl == null ? other.conversationUrl != (null) : !this.conversationUrl.equals(other.conversationUrl)) {
        return false;
      }
      if (this.point != other.point) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8350, new Class[]{  }, Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8350, new Class[]{  }, Integer.TYPE);
      }

      int hashCode = 0;
      // true adds 1 and false adds 0, unlike the 1231/1237 of Boolean.hashCode. Either choice
      // stays consistent with equals as long as both methods cover the same fields.
      hashCode = hashCode * 31 + (this.conversationFinished ? 1 : 0);
      hashCode = hashCode * 31 + (this.conversationUrl == null ? 0 : this.conversationUrl.hashCode());
      hashCode = hashCode * 31 + this.point;
      return hashCode;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8351, new Class[]{  }, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8351, new Class[]{  }, Object.class);
      }

      return super.clone();
    }
  }

  /**
   * This class has the same layout and equality rules as ConversationCellInfo, but with its own
   * JSON keys.
   */
  public static final class WordRepeatCellInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("word_repeat_finished")
    public boolean wordRepeatFinished;

    @e(id = 2)
    @SerializedName("word_repeat_url")
    public String wordRepeatUrl;

    @e(id = 3)
    public int point;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{ obj }, this, changeQuickRedirect, false, 8506, new Class[]{ Object.class }, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{ obj }, this, changeQuickRedirect, false, 8506, new Class[]{ Object.class }, Boolean.TYPE);
      }

      if (obj == this) {
        return true;
      }
      if (!(obj instanceof WordRepeatCellInfo)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.WordRepeatCellInfo other = (Pb_StudentStudentCommon.WordRepeatCellInfo) obj;
      if (this.wordRepeatFinished != other.wordRepeatFinished) {
        return false;
      }
      if (this.wordRepeatUrl == null ? other.wordRepeatUrl != (null) : !this.wordRepeatUrl.equals(other.wordRepeatUrl)) {
        return false;
      }
      if (this.point != other.point) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8507, new Class[]{  }, Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8507, new Class[]{  }, Integer.TYPE);
      }

      int hashCode = 0;
      hashCode = hashCode * 31 + (this.wordRepeatFinished ? 1 : 0);
      hashCode = hashCode * 31 + (this.wordRepeatUrl == null ? 0 : this.wordRepeatUrl.hashCode());
      hashCode = hashCode * 31 + this.point;
      return hashCode;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8508, new Class[]{  }, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8508, new Class[]{  }, Object.class);
      }

      return super.clone();
    }
  }

  /**
   * A class cell combines scalar fields with one nested object per feature. Any of the nested
   * objects may be null and still compare and hash.
   */
  public static final class ClassCellInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("class_id")
    public long classId;

    @e(id = 2)
    @SerializedName("class_id_str")
    public String classIdStr;

    @e(id = 3)
    @SerializedName("begin_time")
    public long beginTime;

    @e(id = 4)
    @SerializedName("begin_time_title")
    public String beginTimeTitle;

    @e(id = 5)
    @SerializedName("end_time")
    public long endTime;

    @e(id = 6)
    public int status;

    @e(id = 7)
    @SerializedName("is_attended")
    public boolean isAttended;

    @e(id = 8)
    @SerializedName("student_class_url")
    public String studentClassUrl;

    @e(id = 9)
    public LessonCellInfo lesson;

    @e(id = 10)
    public TeacherSummaryStruct teacher;

    @e(id = 11)
    public ClassCommentStruct comment;

    @e(id = 12)
    public PrepareCellInfo prepare;

    @e(id = 13)
    public HomeworkCellInfo homework;

    @e(id = 14)
    @SerializedName("ai_assist")
    public AIAssistCellInfo aiAssist;

    @e(id = 15)
    public ReplayCellInfo replay;

    @e(id = 16)
    @SerializedName("word_repeat")
    public WordRepeatCellInfo wordRepeat;

    @e(id = 17)
    public ConversationCellInfo conversation;

    @e(id = 18)
    public CourseWareCellInfo courseware;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{ obj }, this, changeQuickRedirect, false, 8331, new Class[]{ Object.class }, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{ obj }, this, changeQuickRedirect, false, 8331, new Class[]{ Object.class }, Boolean.TYPE);
      }

      if (obj == this) {
        return true;
      }
      if (!(obj instanceof ClassCellInfo)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.ClassCellInfo other = (Pb_StudentStudentCommon.ClassCellInfo) obj;
      if (this.classId != other.classId) {
        return false;
      }
      // classIdStr is checked separately from classId. Two cells with the same classId but
      // different strings are unequal.
      if (this.classIdStr == null ? other.classIdStr != (null) : !this.classIdStr.equals(other.classIdStr)) {
        return false;
      }
      if (this.beginTime != other.beginTime) {
        return false;
      }
      if (this.beginTimeTitle == null ? other.beginTimeTitle != (null) : !this.beginTimeTitle.equals(other.beginTimeTitle)) {
        return false;
      }
      if (this.endTime != other.endTime) {
        return false;
      }
      if (this.status != other.status) {
        return false;
      }
      if (this.isAttended != other.isAttended) {
        return false;
      }
      if (this.studentClassUrl == null ? other.studentClassUrl != (null) : !this.studentClassUrl.equals(other.studentClassUrl)) {
        return false;
      }
      // Nested cells are compared through their own equals. The result for this class depends on
      // each nested type keeping equals and hashCode in step.
      if (this.lesson == null ? other.lesson != (null) : !this.lesson.equals(other.lesson)) {
        return false;
      }
      if (this.teacher == null ? other.teacher != (null) : !this.teacher.equals(other.teacher)) {
        return false;
      }
      if (this.comment == null ? other.comment != (null) : !this.comment.equals(other.comment)) {
        return false;
      }
      if (this.prepare == null ? other.prepare != (null) : !this.prepare.equals(other.prepare)) {
        return false;
      }
      if (this.homework == null ? other.homework != (null) : !this.homework.equals(other.homework)) {
        return false;
      }
      if (this.aiAssist == null ? other.aiAssist != (null) : !this.aiAssist.equals(other.aiAssist)) {
        return false;
      }
      if (this.replay == null ? other.replay != (null) : !this.replay.equals(other.replay)) {
        return false;
      }
      if (this.wordRepeat == null ? other.wordRepeat != (null) : !this.wordRepeat.equals(other.wordRepeat)) {
        return false;
      }
      if (this.conversation == null ? other.conversation != (null) : !this.conversation.equals(other.conversation)) {
        return false;
      }
      if (this.courseware == null ? other.courseware != (null) : !this.courseware.equals(other.courseware)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8332, new Class[]{  }, Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8332, new Class[]{  }, Integer.TYPE);
      }

      // Seventeen rounds of * 31 overflow int and wrap silently. That is expected and does not
      // break the equals contract.
      int hashCode = 0;
      hashCode = hashCode * 31 + (int) (this.classId ^ (this.classId >>> 32));
      hashCode = hashCode * 31 + (this.classIdStr == null ? 0 : this.classIdStr.hashCode());
      hashCode = hashCode * 31 + (int) (this.beginTime ^ (this.beginTime >>> 32));
      hashCode = hashCode * 31 + (this.beginTimeTitle == null ? 0 : this.beginTimeTitle.hashCode());
      hashCode = hashCode * 31 + (int) (this.endTime ^ (this.endTime >>> 32));
      hashCode = hashCode * 31 + this.status;
      hashCode = hashCode * 31 + (this.isAttended ? 1 : 0);
      hashCode = hashCode * 31 + (this.studentClassUrl == null ? 0 : this.studentClassUrl.hashCode());
      hashCode = hashCode * 31 + (this.lesson == null ? 0 : this.lesson.hashCode());
      hashCode = hashCode * 31 + (this.teacher == null ? 0 : this.teacher.hashCode());
      hashCode = hashCode * 31 + (this.comment == null ? 0 : this.comment.hashCode());
      hashCode = hashCode * 31 + (this.prepare == null ? 0 : this.prepare.hashCode());
      hashCode = hashCode * 31 + (this.homework == null ? 0 : this.homework.hashCode());
      hashCode = hashCode * 31 + (this.aiAssist == null ? 0 : this.aiAssist.hashCode());
      hashCode = hashCode * 31 + (this.replay == null ? 0 : this.replay.hashCode());
      hashCode = hashCode * 31 + (this.wordRepeat == null ? 0 : this.wordRepeat.hashCode());
      hashCode = hashCode * 31 + (this.conversation == null ? 0 : this.conversation.hashCode());
      hashCode = hashCode * 31 + (this.courseware == null ? 0 : this.courseware.hashCode());
      return hashCode;
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares lesson, teacher, comment and every
     * other nested cell with this object. A change made to a nested cell through either copy shows
     * in both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8333, new Class[]{  }, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8333, new Class[]{  }, Object.class);
      }

      return super.clone();
    }
  }

  /**
   * Three fields here are lists, marked REPEATED for the rpc annotation. Their equality and hash
   * come from List and from the element types' own methods.
   */
  public static final class LessonCellInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("lesson_id")
    public long lessonId;

    @e(id = 2)
    @SerializedName("course_type")
    public int courseType;

    @e(id = 3)
    @SerializedName("lesson_topic")
    public String lessonTopic;

    @e(id = 4, Dl = e.a_2.REPEATED)
    @SerializedName("hierarchy_info")
    public List<LessonHierarchyStruct> hierarchyInfo;

    @e(id = 5)
    @SerializedName("course_id_str")
    public String courseIdStr;

    @e(id = 6)
    @SerializedName("course_name")
    public String courseName;

    @e(id = 7)
    @SerializedName("interact_type")
    public int interactType;

    @e(id = 8, Dl = e.a_2.REPEATED)
    public List<KeyValueStruct> content;

    @e(id = 9)
    @SerializedName("lesson_type")
    public int lessonType;

    @e(id = 10)
    public String description;

    @e(id = 11, Dl = e.a_2.REPEATED)
    @SerializedName("lesson_level_list")
    public List<LevelInfo> lessonLevelList;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{ obj }, this, changeQuickRedirect, false, 8377, new Class[]{ Object.class }, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{ obj }, this, changeQuickRedirect, false, 8377, new Class[]{ Object.class }, Boolean.TYPE);
      }

      if (obj == this) {
        return true;
      }
      if (!(obj instanceof LessonCellInfo)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.LessonCellInfo other = (Pb_StudentStudentCommon.LessonCellInfo) obj;
      if (this.lessonId != other.lessonId) {
        return false;
      }
      if (this.courseType != other.courseType) {
        return false;
      }
      if (this.lessonTopic == null ? other.lessonTopic != (null) : !this.lessonTopic.equals(other.lessonTopic)) {
        return false;
      }
      // List.equals compares elements pairwise in order. The same elements in a different order
      // are unequal, and so are a null list and an empty one.
      if (this.hierarchyInfo == null ? other.hierarchyInfo != (null) : !this.hierarchyInfo.equals(other.hierarchyInfo)) {
        return false;
      }
      if (this.courseIdStr == null ? other.courseIdStr != (null) : !this.courseIdStr.equals(other.courseIdStr)) {
        return false;
      }
      if (this.courseName == null ? other.courseName != (null) : !this.courseName.equals(other.courseName)) {
        return false;
      }
      if (this.interactType != other.interactType) {
        return false;
      }
      if (this.content == null ? other.content != (null) : !this.content.equals(other.content)) {
        return false;
      }
      if (this.lessonType != other.lessonType) {
        return false;
      }
      if (this.description == null ? other.description != (null) : !this.description.equals(other.description)) {
        return false;
      }
      if (this.lessonLevelList == null ? other.lessonLevelList != (null) : !this.lessonLevelList.equals(other.lessonLevelList)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8378, new Class[]{  }, Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8378, new Class[]{  }, Integer.TYPE);
      }

      int hashCode = 0;
      hashCode = hashCode * 31 + (int) (this.lessonId ^ (this.lessonId >>> 32));
      hashCode = hashCode * 31 + this.courseType;
      hashCode = hashCode * 31 + (this.lessonTopic == null ? 0 : this.lessonTopic.hashCode());
      // List.hashCode depends on element order, which matches the order-sensitive check in equals.
      hashCode = hashCode * 31 + (this.hierarchyInfo == null ? 0 : this.hierarchyInfo.hashCode());
      hashCode = hashCode * 31 + (this.courseIdStr == null ? 0 : this.courseIdStr.hashCode());
      hashCode = hashCode * 31 + (this.courseName == null ? 0 : this.courseName.hashCode());
      hashCode = hashCode * 31 + this.interactType;
      hashCode = hashCode * 31 + (this.content == null ? 0 : this.content.hashCode());
      hashCode = hashCode * 31 + this.lessonType;
      hashCode = hashCode * 31 + (this.description == null ? 0 : this.description.hashCode());
      hashCode = hashCode * 31 + (this.lessonLevelList == null ? 0 : this.lessonLevelList.hashCode());
      return hashCode;
    }

    /**
     * The copy is shallow. hierarchyInfo, content and lessonLevelList are the same List instances
     * in the clone, so adding to one list changes both objects.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8379, new Class[]{  }, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8379, new Class[]{  }, Object.class);
      }

      return super.clone();
    }
  }
}
