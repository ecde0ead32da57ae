package com.bytedance.ex.student_student_common.proto;
import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.ex.common.proto.SingleClassTaskList;
import com.bytedance.ex.common.proto.StudentMotivationTask;
import com.bytedance.ex.common.proto.TopBoxTask;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * This class only groups the nested message classes and has no state of its own.
 */
public final class Pb_StudentStudentCommon {
  /**
   * All fields are public and mutable, and all of them feed equals and hashCode. Changing a field
   * while the object is a HashMap key or sits in a HashSet makes it unfindable there. The same
   * holds for every class in this file.
   */
  public static final class AudioEvaluationWayInfo implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after compatible field
     * changes. Changing this value makes previously serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 0L;

    @e(
        id = 1
    )
    @SerializedName("evaluation_way")
    public int evaluationWay;

    @e(
        id = 2
    )
    @SerializedName("evaluation_module")
    public int evaluationModule;

    @e(
        id = 3
    )
    @SerializedName("has_ab")
    public boolean hasAb;

    @Override
    public boolean equals(Object o) {
      // When PatchProxy reports a patch for this method, the patch's result is returned and none
      // of the generated body below runs. The same guard opens equals, hashCode and clone in the
      // classes that follow.
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8329, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8329, new Class[]{Object.class}, boolean.class);
      }
      if (o == this) {
        return true;
      }
      if (!(o instanceof AudioEvaluationWayInfo)) {
        // Object.equals compares identity, and the identity case already returned true above, so
        // this branch returns false for null and for any object of another type.
        return super.equals(o);
      }
      AudioEvaluationWayInfo other = (AudioEvaluationWayInfo) o;
      if (this.evaluationWay != other.evaluationWay) {
        return false;
      }
      if (this.evaluationModule != other.evaluationModule) {
        return false;
      }
      if (this.hasAb != other.hasAb) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // This uses the same three fields as equals, so equal objects always hash alike. For
      // example, way 1, module 2 and hasAb true give ((1*31)+2)*31+1 = 1024.
      int result = 0;
      result = result * 31 + this.evaluationWay;
      result = result * 31 + this.evaluationModule;
      // hasAb adds 1 when true and 0 when false. Flipping only this flag changes the hash by
      // exactly 1.
      result = result * 31 + (this.hasAb ? 1 : 0);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8330, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8330, new Class[0], Object.class);
      }
      // Object.clone copies field by field. Every field here is a primitive, so the copy shares
      // nothing with the original.
      return super.clone();
    }
  }

  /**
   * 有状态单词跟读题型
   */
  public static final class StudentPracticeWordRepeat implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(
        id = 1
    )
    @SerializedName("resource_id")
    public long resourceId;

    /**
     * 类型： string
     * 描述：reference text
     */
    @e(
        id = 2
    )
    @SerializedName("word_name")
    public String wordName;

    /**
     * 类型： string
     * 描述：标准音频id
     */
    @e(
        id = 3
    )
    @SerializedName("audio_id")
    public String audioId;

    @e(
        id = 4
    )
    public ImageInfoStruct image;

    /**
     * 类型： string
     * 描述：用户上传音频id
     */
    @e(
        id = 5
    )
    @SerializedName("user_audio_id")
    public String userAudioId;

    /**
     * Like image, this field takes its JSON key from its Java name. An int defaults to 0, so a
     * star value absent from the input stays 0.
     */
    @e(
        id = 6
    )
    public int star;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8452, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8452, new Class[]{Object.class}, boolean.class);
      }
      if (o == this) {
        return true;
      }
      if (!(o instanceof StudentPracticeWordRepeat)) {
        return super.equals(o);
      }
      StudentPracticeWordRepeat other = (StudentPracticeWordRepeat) o;
      if (this.resourceId != other.resourceId) {
        return false;
      }
      // This is a null-safe comparison: a null field matches only a null field. Non-null strings
      // compare with String.equals, which is case-sensitive.
      if (this.wordName != null ? !this.wordName.equals(other.wordName) : other.wordName != null) {
        return false;
      }
      if (this.audioId != null ? !this.audioId.equals(other.audioId) : other.audioId != null) {
        return false;
      }
      if (this.image != null ? !this.image.equals(other.image) : other.image != null) {
        return false;
      }
      if (this.userAudioId != null ? !this.userAudioId.equals(other.userAudioId) : other.userAudioId != null) {
        return false;
      }
      if (this.star != other.star) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8453, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8453, new Class[0], int.class);
      }
      int result = 0;
      // This folds the 64-bit id into 32 bits the same way Long.hashCode does, so both halves
      // count. For resourceId 0x100000005, the high half 1 XOR the low half 5 gives 4.
      result = result * 31 + (int) (this.resourceId ^ (this.resourceId >>> 32));
      result = result * 31 + (this.wordName != null ? this.wordName.hashCode() : 0);
      result = result * 31 + (this.audioId != null ? this.audioId.hashCode() : 0);
      result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
      result = result * 31 + (this.userAudioId != null ? this.userAudioId.hashCode() : 0);
      result = result * 31 + this.star;
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8454, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8454, new Class[0], Object.class);
      }
      // The copy is shallow, so image is the same instance in both objects. A change made through
      // the clone's image shows in the original.
      return super.clone();
    }
  }

  /**
   * 单题所带的题型详情
   */
  public static final class StudentPracticeWordRepeatLessonDetail implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * 类型： array
     * 描述：单词跟读
     */
    @e(
        id = 1,
        Dl = e.a_2.REPEATED
    )
    @SerializedName("word_repeat")
    public List<StudentPracticeWordRepeat> wordRepeat;

    @e(
        id = 2
    )
    public int finished;

    @e(
        id = 3
    )
    public int star;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8455, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8455, new Class[]{Object.class}, boolean.class);
      }
      if (o == this) {
        return true;
      }
      if (!(o instanceof StudentPracticeWordRepeatLessonDetail)) {
        return super.equals(o);
      }
      StudentPracticeWordRepeatLessonDetail other = (StudentPracticeWordRepeatLessonDetail) o;
      // List.equals compares elements pairwise in order, so the same words in another order make
      // the objects unequal. A null list equals only another null list, never an empty one.
      if (this.wordRepeat != null ? !this.wordRepeat.equals(other.wordRepeat) : other.wordRepeat != null) {
        return false;
      }
      if (this.finished != other.finished) {
        return false;
      }
      if (this.star != other.star) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8456, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8456, new Class[0], int.class);
      }
      int result = 0;
      // A null list hashes as 0, while an empty list hashes as 1. This keeps the hash consistent
      // with equals telling null and empty apart.
      result = result * 31 + (this.wordRepeat != null ? this.wordRepeat.hashCode() : 0);
      result = result * 31 + this.finished;
      result = result * 31 + this.star;
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8457, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8457, new Class[0], Object.class);
      }
      // Only the wordRepeat list reference is copied. Adding to or removing from the list in
      // either object affects both.
      return super.clone();
    }
  }

  /**
   * 会话每轮作答详情
   */
  public static final class StudentPracticeConversationRepeatScore implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * 类型： string
     * 描述：dialogue id
     */
    @e(
        id = 1
    )
    @SerializedName("dialogue_id")
    public String dialogueId;

    /**
     * 类型： string
     * 描述：node id
     */
    @e(
        id = 2
    )
    @SerializedName("node_id")
    public String nodeId;

    /**
     * 类型： string
     * 描述：当前节点文本
     */
    @e(
        id = 3
    )
    public String text;

    /**
     * 类型： string
     * 描述：当前节点，用户音频 id
     */
    @e(
        id = 4
    )
    @SerializedName("user_audio_id")
    public String userAudioId;

    /**
     * 类型： int32
     * 描述：星级，初始为 0
     */
    @e(
        id = 5
    )
    public int star;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8449, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8449, new Class[]{Object.class}, boolean.class);
      }
      if (o == this) {
        return true;
      }
      if (!(o instanceof StudentPracticeConversationRepeatScore)) {
        return super.equals(o);
      }
      StudentPracticeConversationRepeatScore other = (StudentPracticeConversationRepeatScore) o;
      if (this.dialogueId != null ? !this.dialogueId.equals(other.dialogueId) : other.dialogueId != null) {
        return false;
      }
      if (this.nodeId != null ? !this.nodeId.equals(other.nodeId) : other.nodeId != null) {
        return false;
      }
      if (this.text != null ? !this.text.equals(other.text) : other.text != null) {
        return false;
      }
      if (this.userAudioId != null ? !this.userAudioId.equals(other.userAudioId) : other.userAudioId != null) {
        return false;
      }
      if (this.star != other.star) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8450, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8450, new Class[0], int.class);
      }
      int result = 0;
      result = result * 31 + (this.dialogueId != null ? this.dialogueId.hashCode() : 0);
      result = result * 31 + (this.nodeId != null ? this.nodeId.hashCode() : 0);
      result = result * 31 + (this.text != null ? this.text.hashCode() : 0);
      result = result * 31 + (this.userAudioId != null ? this.userAudioId.hashCode() : 0);
      result = result * 31 + this.star;
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8451, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8451, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * 有状态会话跟读题型
   */
  public static final class StudentPracticeConversationRepeat implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * 类型： int64
     * 描述：resource_id
     */
    @e(
        id = 1
    )
    @SerializedName("resource_id")
    public long resourceId;

    /**
     * 类型： string
     * 描述：白板信息
     */
    @e(
        id = 2
    )
    public String canvas;

    /**
     * 类型： array
     * 描述：作答详情
     */
    @e(
        id = 3,
        Dl = e.a_2.REPEATED
    )
    public List<StudentPracticeConversationRepeatScore> score;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8437, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8437, new Class[]{Object.class}, boolean.class);
      }
      if (o == this) {
        return true;
      }
      if (!(o instanceof StudentPracticeConversationRepeat)) {
        return super.equals(o);
      }
      StudentPracticeConversationRepeat other = (StudentPracticeConversationRepeat) o;
      // resourceId is compared before canvas and score. Two conversations with different ids are
      // unequal whatever their contents.
      if (this.resourceId != other.resourceId) {
        return false;
      }
      if (this.canvas != null ? !this.canvas.equals(other.canvas) : other.canvas != null) {
        return false;
      }
      if (this.score != null ? !this.score.equals(other.score) : other.score != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8438, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8438, new Class[0], int.class);
      }
      int result = 0;
      // The resource id is folded exactly as in StudentPracticeWordRepeat. The canvas and score
      // fields follow the same null-to-0 rule.
      result = result * 31 + (int) (this.resourceId ^ (this.resourceId >>> 32));
      result = result * 31 + (this.canvas != null ? this.canvas.hashCode() : 0);
      result = result * 31 + (this.score != null ? this.score.hashCode() : 0);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8439, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8439, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * 有状态会话跟读单题详情
   */
  public static final class StudentPracticeConversationRepeatLessonDetail implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * 类型： array
     * 描述：会话跟读类型
     */
    @e(
        id = 1,
        Dl = e.a_2.REPEATED
    )
    public List<StudentPracticeConversationRepeat> conversation;

    @e(
        id = 2
    )
    public int finished;

    @e(
        id = 3
    )
    public int star;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8440, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8440, new Class[]{Object.class}, boolean.class);
      }
      if (o == this) {
        return true;
      }
      if (!(o instanceof StudentPracticeConversationRepeatLessonDetail)) {
        return super.equals(o);
      }
      StudentPracticeConversationRepeatLessonDetail other = (StudentPracticeConversationRepeatLessonDetail) o;
      if (this.conversation != null ? !this.conversation.equals(other.conversation) : other.conversation != null) {
        return false;
      }
      if (this.finished != other.finished) {
        return false;
      }
      if (this.star != other.star) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8441, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8441, new Class[0], int.class);
      }
      int result = 0;
      result = result * 31 + (this.conversation != null ? this.conversation.hashCode() : 0);
      result = result * 31 + this.finished;
      result = result * 31 + this.star;
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8442, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8442, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  public static final class TaskClassListData implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * Equality of this holder rests entirely on this list, and therefore on
     * SingleClassTaskList.equals for each element, in order.
     */
    @e(
        id = 1,
        Dl = e.a_2.REPEATED
    )
    @SerializedName("single_class_task_list")
    public List<SingleClassTaskList> singleClassTaskList;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8469, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8469, new Class[]{Object.class}, boolean.class);
      }
      if (o == this) {
        return true;
      }
      if (!(o instanceof TaskClassListData)) {
        return super.equals(o);
      }
      TaskClassListData other = (TaskClassListData) o;
      if (this.singleClassTaskList != null ? !this.singleClassTaskList.equals(other.singleClassTaskList) : other.singleClassTaskList != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8470, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8470, new Class[0], int.class);
      }
      int result = 0;
      result = result * 31 + (this.singleClassTaskList != null ? this.singleClassTaskList.hashCode() : 0);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8471, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8471, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  public static final class TaskHomeListData implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(
        id = 1,
        Dl = e.a_2.REPEATED
    )
    @SerializedName("task_list")
    public List<StudentMotivationTask> taskList;

    @e(
        id = 2
    )
    @SerializedName("has_award")
    public boolean hasAward;

    @e(
        id = 3
    )
    @SerializedName("top_box_task")
    public TopBoxTask topBoxTask;

    /**
     * A long counter is used here. Its hash contribution is folded from 64 to 32 bits, like the
     * resource ids.
     */
    @e(
        id = 4
    )
    @SerializedName("task_box_finish_not_award_count")
    public long taskBoxFinishNotAwardCount;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8472, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8472, new Class[]{Object.class}, boolean.class);
      }
      if (o == this) {
        return true;
      }
      if (!(o instanceof TaskHomeListData)) {
        return super.equals(o);
      }
      TaskHomeListData other = (TaskHomeListData) o;
      // List and field comparison here delegate to StudentMotivationTask.equals and
      // TopBoxTask.equals. Their hashCode methods feed the hash below in the same order.
      if (this.taskList != null ? !this.taskList.equals(other.taskList) : other.taskList != null) {
        return false;
      }
      if (this.hasAward != other.hasAward) {
        return false;
      }
      if (this.topBoxTask != null ? !this.topBoxTask.equals(other.topBoxTask) : other.topBoxTask != null) {
        return false;
      }
      if (this.taskBoxFinishNotAwardCount != other.taskBoxFinishNotAwardCount) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8473, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8473, new Class[0], int.class);
      }
      int result = 0;
      result = result * 31 + (this.taskList != null ? this.taskList.hashCode() : 0);
      result = result * 31 + (this.hasAward ? 1 : 0);
      result = result * 31 + (this.topBoxTask != null ? this.topBoxTask.hashCode() : 0);
      // For a count below 2^32, the high half is 0, so the fold contributes the low 32 bits
      // unchanged. For example, a count of 7 adds 7.
      result = result * 31 + (int) (this.taskBoxFinishNotAwardCount ^ (this.taskBoxFinishNotAwardCount >>> 32));
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8474, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8474, new Class[0], Object.class);
      }
      return super.clone();
    }
  }
}
