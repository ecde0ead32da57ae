/*
 * Defines plain data holders: public static nested classes whose public fields carry a Gson
 * @SerializedName key and an @e annotation with a numeric id, and which hold no logic beyond
 * equals, hashCode and clone. Each equals checks identity, then type, then walks the fields in a
 * fixed order and returns false at the first mismatch. Each hashCode folds the same fields into an
 * int with multiplier 31, and each clone is Object.clone. Most methods first offer the call to
 * PatchProxy through the class's own static changeQuickRedirect and return its result when
 * PatchProxy.isSupport answers true. Larger types hold smaller ones (ClassCellInfo holds
 * LessonCellInfo, TeacherSummaryStruct and ClassCommentStruct, for instance), so equality and
 * hashing recurse through nested objects and lists.
 */
package com.bytedance.ex.student_student_common.proto;

import com.bytedance.ex.common.proto.ClassHistoryStruct;
import com.bytedance.ex.common.proto.EditedVideo;
import com.bytedance.ex.common.proto.HomeworkStruct;
import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.ex.common.proto.KeyValueStruct;
import com.bytedance.ex.common.proto.LessonHierarchyStruct;
import com.bytedance.ex.common.proto.LessonPPT;
import com.bytedance.ex.common.proto.LessonStruct;
import com.bytedance.ex.common.proto.LevelInfo;
import com.bytedance.ex.common.proto.PrepareDetail;
import com.bytedance.ex.common.proto.SingleClassTaskList;
import com.bytedance.ex.common.proto.SmartPrepareReport;
import com.bytedance.ex.common.proto.StudentHomeWorkStruct;
import com.bytedance.ex.common.proto.StudentInfoStruct;
import com.bytedance.ex.common.proto.StudentMotivationTask;
import com.bytedance.ex.common.proto.TeacherInfoStruct;
import com.bytedance.ex.common.proto.TopBoxTask;
import com.bytedance.ex.common.proto.VideoInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Acts only as a final namespace: it declares no fields or methods of its own, and every type
 * inside is a static nested class. Callers therefore create them as new
 * Pb_StudentStudentCommon.X() without any outer instance, and the nested types can refer to one
 * another by simple name whatever order they are declared in.
 */
public final class Pb_StudentStudentCommon {
  /**
   * Value type made of two ints and one flag. Two instances with the same evaluationWay,
   * evaluationModule and hasAb are equal and hash alike, whatever the source of the data.
   */
  public static final class AudioEvaluationWayInfo implements Serializable, Cloneable {

    /**
     * Static hook passed to every PatchProxy call in this class and shared by all of its
     * instances; it is public and non-final, so its value is set from outside the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Pinned at 0 so that Java serialization does not derive a version from the class shape.
     * Adding or removing fields keeps old streams readable, and fields missing from a stream take
     * Java defaults (0, false, null) instead of causing a failure.
     */
    private static final long serialVersionUID = 0L;

    /**
     * The JSON key is evaluation_way while the Java name is camelCase, so the Java field can be
     * renamed freely but the string must stay as it is to keep reading the same payloads.
     */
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

    /**
     * Compares all three fields by value; it has to stay consistent with hashCode below, so a
     * field added here must be added there too.
     */
    @Override
    public boolean equals(Object o) {
      // Before any comparison the call is offered to PatchProxy with the argument array, this
      // instance, the static hook and a constant; when isSupport answers true, accessDispatch runs
      // instead and its Object result is cast to boolean and returned, so the field checks below
      // are skipped.
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8329, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8329, new Class[]{Object.class}, boolean.class);
      }
      // Identity shortcut: an object always equals itself, which saves the field walk when a
      // collection compares an element with itself.
      if (o == this) {
        return true;
      }
      // Anything that is not an AudioEvaluationWayInfo, null included, goes to Object.equals.
      // Since o == this has already been ruled out, that call returns false, so the fallback
      // cannot report a foreign type as equal.
      if (!(o instanceof AudioEvaluationWayInfo)) {
        return super.equals(o);
      }
      AudioEvaluationWayInfo other = (AudioEvaluationWayInfo) o;
      // All three fields are primitives, so each is compared with != and needs no null handling;
      // the first difference returns false.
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

    /**
     * Standard 31-multiplier fold over the same fields equals reads, so equal objects give equal
     * hashes. Example: evaluationWay 2, evaluationModule 3, hasAb true gives 0*31+2 = 2, 2*31+3 =
     * 65, then 65*31+1 = 2016.
     */
    @Override
    public int hashCode() {
      int result = 0;
      result = result * 31 + this.evaluationWay;
      result = result * 31 + this.evaluationModule;
      // The flag contributes 1 or 0, not Boolean.hashCode's 1231 or 1237, so true and false differ
      // by exactly 1 in the final value.
      result = result * 31 + (this.hasAb ? 1 : 0);
      return result;
    }

    /**
     * Object.clone copies every field. With only primitives here the copy shares nothing with the
     * original, and since the class implements Cloneable the declared CloneNotSupportedException
     * is not thrown by super.clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      // Same PatchProxy gate as equals, with its own constant; when it answers true, the returned
      // Object becomes the clone and super.clone is not called.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8330, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8330, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * 有状态单词跟读题型
   */
  public static final class StudentPracticeWordRepeat implements Serializable, Cloneable {

    /**
     * Shared static hook for this class's PatchProxy calls, independent of the hook in other
     * nested classes.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * A long id; equals compares it exactly, while hashCode folds its 64 bits to 32, so distinct
     * ids can still share a hash.
     */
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
     * Plain int, also without a JSON key override; it is the last value folded into hashCode.
     */
    @e(
        id = 6
    )
    public int star;

    /**
     * Equality covers all six fields, including userAudioId and star, so the same word before and
     * after a recording compares unequal.
     */
    @Override
    public boolean equals(Object o) {
      // PatchProxy gate: when isSupport answers true for this constant, the dispatched result is
      // returned and no field is examined.
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8452, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8452, new Class[]{Object.class}, boolean.class);
      }
      if (o == this) {
        return true;
      }
      // Non-matching types and null fall to Object.equals, which returns false here because
      // identity was already checked.
      if (!(o instanceof StudentPracticeWordRepeat)) {
        return super.equals(o);
      }
      StudentPracticeWordRepeat other = (StudentPracticeWordRepeat) o;
      // The long id is checked first; it is the cheapest test and rejects most unrelated pairs
      // before any string comparison.
      if (this.resourceId != other.resourceId) {
        return false;
      }
      // Null-safe string test: two nulls match, null against a value fails, otherwise
      // String.equals decides. The same pattern guards audioId, image and userAudioId below.
      if (this.wordName != null ? !this.wordName.equals(other.wordName) : other.wordName != null) {
        return false;
      }
      if (this.audioId != null ? !this.audioId.equals(other.audioId) : other.audioId != null) {
        return false;
      }
      // For the nested image, equality is whatever ImageInfoStruct.equals defines, so two images
      // are the same here only if that class says so.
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

    /**
     * Mirrors equals field for field, in the same order, so equal instances give equal hashes.
     * Example: resourceId 4294967297 folds to 0, all references null and star 3 give 3.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode; the dispatched Object is cast to int when isSupport answers
      // true.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8453, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8453, new Class[0], int.class);
      }
      int result = 0;
      // Folds the long by XOR of its high and low 32 bits, the same value Long.hashCode gives:
      // 4294967297 is high 1, low 1, so it folds to 0, and -1 also folds to 0.
      result = result * 31 + (int) (this.resourceId ^ (this.resourceId >>> 32));
      result = result * 31 + (this.wordName != null ? this.wordName.hashCode() : 0);
      result = result * 31 + (this.audioId != null ? this.audioId.hashCode() : 0);
      // A null image adds 0, the same as an image whose hash happens to be 0; equals still tells
      // the two apart.
      result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
      result = result * 31 + (this.userAudioId != null ? this.userAudioId.hashCode() : 0);
      result = result * 31 + this.star;
      return result;
    }

    /**
     * Shallow copy: the clone holds the same String and ImageInfoStruct references as the
     * original. Strings cannot change, but if the image object is modified, both copies see the
     * change.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8454, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8454, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * 单题所带的题型详情
   */
  public static final class StudentPracticeWordRepeatLessonDetail implements Serializable, Cloneable {

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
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

    /**
     * Plain int with no JSON key override; stored and compared as given, with no range check.
     */
    @e(
        id = 2
    )
    public int finished;

    /**
     * Int compared directly in equals and added last in hashCode.
     */
    @e(
        id = 3
    )
    public int star;

    /**
     * Two details are equal only when their word lists match element by element in the same order
     * and both ints match.
     */
    @Override
    public boolean equals(Object o) {
      // PatchProxy gate; a true from isSupport makes the dispatched result the answer.
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8455, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8455, new Class[]{Object.class}, boolean.class);
      }
      if (o == this) {
        return true;
      }
      // Wrong type or null leads to Object.equals, which returns false because identity was
      // already tested.
      if (!(o instanceof StudentPracticeWordRepeatLessonDetail)) {
        return super.equals(o);
      }
      StudentPracticeWordRepeatLessonDetail other = (StudentPracticeWordRepeatLessonDetail) o;
      // List.equals demands the same size, the same order and pairwise-equal
      // StudentPracticeWordRepeat elements. A null list never equals an empty one, so a message
      // with no list differs from one with an empty list.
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

    /**
     * Folds the list hash and the two ints. Example: wordRepeat null, finished 1, star 2 gives 0,
     * then 0*31+1 = 1, then 1*31+2 = 33.
     */
    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8456, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8456, new Class[0], int.class);
      }
      int result = 0;
      // List.hashCode combines the element hashes in order, so reordering words changes the result
      // and this hash changes whenever any nested word changes.
      result = result * 31 + (this.wordRepeat != null ? this.wordRepeat.hashCode() : 0);
      result = result * 31 + this.finished;
      result = result * 31 + this.star;
      return result;
    }

    /**
     * Shallow copy: the clone and the source share one wordRepeat list, so adding or removing an
     * element through either shows in both; build a new list if the copy must diverge.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8457, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8457, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * 会话每轮作答详情
   */
  public static final class StudentPracticeConversationRepeatScore implements Serializable, Cloneable {

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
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

    /**
     * Compares four strings null-safely and the star count; all five must match.
     */
    @Override
    public boolean equals(Object o) {
      // PatchProxy gate: when isSupport answers true, the dispatched Object is cast to boolean and
      // returned.
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8449, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8449, new Class[]{Object.class}, boolean.class);
      }
      if (o == this) {
        return true;
      }
      // Anything else, null included, falls to Object.equals and yields false.
      if (!(o instanceof StudentPracticeConversationRepeatScore)) {
        return super.equals(o);
      }
      StudentPracticeConversationRepeatScore other = (StudentPracticeConversationRepeatScore) o;
      // Two nulls count as equal, so two rounds with no dialogue id can still match on the
      // remaining fields.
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
      // star is compared last; a round re-scored with a new star value is no longer equal to its
      // earlier copy.
      if (this.star != other.star) {
        return false;
      }
      return true;
    }

    /**
     * Example: dialogueId "a" (hash 97), other strings null, star 5 gives 97, 3007, 93217,
     * 2889727, then 2889727*31+5 = 89581542.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode, cast to int on the dispatched path.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8450, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8450, new Class[0], int.class);
      }
      int result = 0;
      // Each null reference contributes 0 before the next multiply, so the position of a field
      // still shapes the final value.
      result = result * 31 + (this.dialogueId != null ? this.dialogueId.hashCode() : 0);
      result = result * 31 + (this.nodeId != null ? this.nodeId.hashCode() : 0);
      result = result * 31 + (this.text != null ? this.text.hashCode() : 0);
      result = result * 31 + (this.userAudioId != null ? this.userAudioId.hashCode() : 0);
      result = result * 31 + this.star;
      return result;
    }

    /**
     * Shallow copy; the String references are shared, which is harmless because Strings cannot
     * change.
     */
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

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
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

    /**
     * Equality covers the id, the canvas string and the whole list of round scores.
     */
    @Override
    public boolean equals(Object o) {
      // PatchProxy gate; on a true from isSupport the field checks below do not run.
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8437, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8437, new Class[]{Object.class}, boolean.class);
      }
      if (o == this) {
        return true;
      }
      // Non-matching types and null go to Object.equals, which returns false here.
      if (!(o instanceof StudentPracticeConversationRepeat)) {
        return super.equals(o);
      }
      StudentPracticeConversationRepeat other = (StudentPracticeConversationRepeat) o;
      // The long id is compared exactly before the string and list checks.
      if (this.resourceId != other.resourceId) {
        return false;
      }
      if (this.canvas != null ? !this.canvas.equals(other.canvas) : other.canvas != null) {
        return false;
      }
      // The score list is compared with List.equals, order-sensitive and element-wise through
      // StudentPracticeConversationRepeatScore.equals; null differs from empty.
      if (this.score != null ? !this.score.equals(other.score) : other.score != null) {
        return false;
      }
      return true;
    }

    /**
     * Example: resourceId 1, canvas null, score null gives 1, then 31, then 961.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8438, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8438, new Class[0], int.class);
      }
      int result = 0;
      // Long fold: high and low 32-bit halves XORed, then truncated to int.
      result = result * 31 + (int) (this.resourceId ^ (this.resourceId >>> 32));
      result = result * 31 + (this.canvas != null ? this.canvas.hashCode() : 0);
      result = result * 31 + (this.score != null ? this.score.hashCode() : 0);
      return result;
    }

    /**
     * Shallow copy: the score list and its elements are shared between the clone and the source.
     */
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

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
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

    /**
     * Int stored as given; no value range is checked here.
     */
    @e(
        id = 2
    )
    public int finished;

    /**
     * Int compared in equals and folded last in hashCode.
     */
    @e(
        id = 3
    )
    public int star;

    /**
     * Same shape as StudentPracticeWordRepeatLessonDetail but a distinct type, so the instanceof
     * test keeps the two from ever comparing equal.
     */
    @Override
    public boolean equals(Object o) {
      // PatchProxy gate; the dispatched boolean becomes the result when isSupport answers true.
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
      // conversation is compared with List.equals: same order, pairwise equal
      // StudentPracticeConversationRepeat, and null never matches an empty list.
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

    /**
     * Example: conversation null, finished 0, star 3 gives 0, 0, then 3.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8441, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8441, new Class[0], int.class);
      }
      int result = 0;
      result = result * 31 + (this.conversation != null ? this.conversation.hashCode() : 0);
      result = result * 31 + this.finished;
      result = result * 31 + this.star;
      return result;
    }

    /**
     * Shallow copy; the conversation list is shared with the source.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8442, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8442, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * Wraps one list of SingleClassTaskList; equality and hash depend only on that list.
   */
  public static final class TaskClassListData implements Serializable, Cloneable {

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * JSON key single_class_task_list; element equality is whatever SingleClassTaskList.equals
     * defines.
     */
    @e(
        id = 1,
        Dl = e.a_2.REPEATED
    )
    @SerializedName("single_class_task_list")
    public List<SingleClassTaskList> singleClassTaskList;

    /**
     * With a single field, two instances are equal exactly when their lists are equal or both
     * null.
     */
    @Override
    public boolean equals(Object o) {
      // PatchProxy gate; a true from isSupport returns the dispatched value.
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
      // A null list against an empty list is unequal, so code that normalises null to empty
      // changes equality.
      if (this.singleClassTaskList != null ? !this.singleClassTaskList.equals(other.singleClassTaskList) : other.singleClassTaskList != null) {
        return false;
      }
      return true;
    }

    /**
     * 0*31 plus the list hash is just the list hash, so this equals
     * singleClassTaskList.hashCode(), or 0 when the list is null.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8470, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8470, new Class[0], int.class);
      }
      int result = 0;
      result = result * 31 + (this.singleClassTaskList != null ? this.singleClassTaskList.hashCode() : 0);
      return result;
    }

    /**
     * Shallow copy; the list object is shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8471, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8471, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * Combines a task list, a flag, one nested TopBoxTask and a long counter; all four take part in
   * equality.
   */
  public static final class TaskHomeListData implements Serializable, Cloneable {

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * List of StudentMotivationTask; compared in order, element by element.
     */
    @e(
        id = 1,
        Dl = e.a_2.REPEATED
    )
    @SerializedName("task_list")
    public List<StudentMotivationTask> taskList;

    /**
     * JSON key has_award; a plain boolean that defaults to false when absent.
     */
    @e(
        id = 2
    )
    @SerializedName("has_award")
    public boolean hasAward;

    /**
     * Nested object compared through TopBoxTask.equals when non-null.
     */
    @e(
        id = 3
    )
    @SerializedName("top_box_task")
    public TopBoxTask topBoxTask;

    /**
     * Long counter stored as given; hashCode folds its two halves.
     */
    @e(
        id = 4
    )
    @SerializedName("task_box_finish_not_award_count")
    public long taskBoxFinishNotAwardCount;

    /**
     * Four checks in declaration order; the first difference returns false.
     */
    @Override
    public boolean equals(Object o) {
      // PatchProxy gate; on the dispatched path the field checks are skipped.
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8472, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8472, new Class[]{Object.class}, boolean.class);
      }
      if (o == this) {
        return true;
      }
      // Foreign types and null fall to Object.equals, which returns false.
      if (!(o instanceof TaskHomeListData)) {
        return super.equals(o);
      }
      TaskHomeListData other = (TaskHomeListData) o;
      // The task list is checked first with List.equals, which is order-sensitive.
      if (this.taskList != null ? !this.taskList.equals(other.taskList) : other.taskList != null) {
        return false;
      }
      if (this.hasAward != other.hasAward) {
        return false;
      }
      // Null-safe nested comparison: two nulls match, otherwise TopBoxTask.equals decides.
      if (this.topBoxTask != null ? !this.topBoxTask.equals(other.topBoxTask) : other.topBoxTask != null) {
        return false;
      }
      if (this.taskBoxFinishNotAwardCount != other.taskBoxFinishNotAwardCount) {
        return false;
      }
      return true;
    }

    /**
     * Example: taskList null, hasAward true, topBoxTask null, count 2 gives 0, 1, 31, then 31*31+2
     * = 963.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8473, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8473, new Class[0], int.class);
      }
      int result = 0;
      result = result * 31 + (this.taskList != null ? this.taskList.hashCode() : 0);
      // The flag adds 1 or 0 before the next multiply.
      result = result * 31 + (this.hasAward ? 1 : 0);
      result = result * 31 + (this.topBoxTask != null ? this.topBoxTask.hashCode() : 0);
      // Long fold of the counter; a count of 4294967296 folds to 1.
      result = result * 31 + (int) (this.taskBoxFinishNotAwardCount ^ (this.taskBoxFinishNotAwardCount >>> 32));
      return result;
    }

    /**
     * Shallow copy: the list and the TopBoxTask are shared with the source.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8474, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8474, new Class[0], Object.class);
      }
      return super.clone();
    }
  }


  /**
   * Eight-field summary in which lessonId and lessonNo are both longs; every field takes part in
   * equality.
   */
  public static final class StudentPracticeConversationRepeatLessonSummary implements Serializable,
      Cloneable {

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    // 解锁状态
    @e(id = 1)
    @SerializedName("unlock_status")
    public int unlockStatus;
    /**
     * Long id stored and compared exactly; hashCode folds it.
     */
    @e(id = 2)
    @SerializedName("lesson_id")
    public long lessonId;
    // 课程序号
    @e(id = 3)
    @SerializedName("lesson_no")
    public long lessonNo;
    // 当前获得的星数
    @e(id = 4)
    public int star;
    // 课程是否完成
    @e(id = 5)
    public int finished;
    // 课程封面图片
    @e(id = 6)
    public ImageInfoStruct cover;
    // 课程标题
    @e(id = 7)
    public String title;
    // 课程是否支持
    @e(id = 8)
    @SerializedName("is_supported")
    public int isSupported;

    /**
     * Compares the ints, the two longs, the nested cover image and the title, in declaration
     * order.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; a true from isSupport returns the dispatched boolean.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8446, new Class[]{Object.class},
              boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8446,
                new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }

      // Anything else, null included, goes to Object.equals and yields false.
      if (!(obj instanceof StudentPracticeConversationRepeatLessonSummary)) {
        return super.equals(obj);
      }

      StudentPracticeConversationRepeatLessonSummary instance
          = (StudentPracticeConversationRepeatLessonSummary) obj;

      // Primitive fields are compared with !=, so no null handling is needed until cover.
      if (this.unlockStatus != instance.unlockStatus) {
        return false;
      }

      if (this.lessonId != instance.lessonId) {
        return false;
      }

      if (this.lessonNo != instance.lessonNo) {
        return false;
      }

      if (this.star != instance.star) {
        return false;
      }

      if (this.finished != instance.finished) {
        return false;
      }

      // cover delegates to ImageInfoStruct.equals; two null covers match.
      if (this.cover != null ? !this.cover.equals(instance.cover) : instance.cover != null) {
        return false;
      }

      // Null-safe title check; an empty title and a null title differ.
      if (this.title != null ? !this.title.equals(instance.title) : instance.title != null) {
        return false;
      }

      if (this.isSupported != instance.isSupported) {
        return false;
      }

      return true;
    }

    /**
     * Folds the same eight fields in the same order as equals.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8447, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8447,
                new Class[0], int.class);
      }
      int hashCode = 0;

      hashCode = hashCode * 31 + unlockStatus;

      // No parentheses are needed: >>> binds tighter than ^, so this is lessonId ^ (lessonId >>>
      // 32), the usual long fold.
      hashCode = hashCode * 31 + (int) (lessonId ^ lessonId >>> 32);

      hashCode = hashCode * 31 + (int) (lessonNo ^ lessonNo >>> 32);

      hashCode = hashCode * 31 + star;

      hashCode = hashCode * 31 + finished;

      // A null cover adds 0.
      hashCode = hashCode * 31 + (cover != null ? cover.hashCode() : 0);

      hashCode = hashCode * 31 + (title != null ? title.hashCode() : 0);

      hashCode = hashCode * 31 + isSupported;

      return hashCode;
    }

    /**
     * Shallow copy; cover and title are shared references.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8448, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8448,
                new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * Pairs a list of lesson summaries with one reminder string; both decide equality.
   */
  public static final class StudentPracticeConversationRepeatLessonList implements Serializable,
      Cloneable {

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    /**
     * List of StudentPracticeConversationRepeatLessonSummary under the JSON key
     * conversation_repeat_lesson_summary.
     */
    @e(
        id = 1,
        Dl = e.a_2.REPEATED
    )
    @SerializedName("conversation_repeat_lesson_summary")
    public List<StudentPracticeConversationRepeatLessonSummary> conversationRepeatLessonSummary;
    @e(id = 2)
    public String unlockRemind;

    /**
     * Two lists are equal only with the same summaries in the same order and an equal reminder.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; a true from isSupport skips the checks below.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8443, new Class[]{Object.class},
              boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8443,
                new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof StudentPracticeConversationRepeatLessonList)) {
        return super.equals(obj);
      }

      StudentPracticeConversationRepeatLessonList instance
          = (StudentPracticeConversationRepeatLessonList) obj;

      // Null-safe List.equals: null and empty lists differ, and element order matters.
      if (this.conversationRepeatLessonSummary != null ? !this.conversationRepeatLessonSummary
          .equals(instance.conversationRepeatLessonSummary)
          : instance.conversationRepeatLessonSummary != null) {
        return false;
      }

      // Null-safe string check for the reminder.
      if (this.unlockRemind != null ? !this.unlockRemind.equals(instance.unlockRemind)
          : instance.unlockRemind != null) {
        return false;
      }

      return true;
    }

    /**
     * Example: list null, unlockRemind "a" (hash 97) gives 0, then 0*31+97 = 97.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8444, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8444,
                new Class[0], int.class);
      }
      int hashCode = 0;

      hashCode = hashCode * 31 + (conversationRepeatLessonSummary != null
          ? conversationRepeatLessonSummary.hashCode() : 0);

      hashCode = hashCode * 31 + (unlockRemind != null ? unlockRemind.hashCode() : 0);

      return hashCode;
    }

    /**
     * Shallow copy; the summary list is shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8445, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8445,
                new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * Word-repeat lesson summary; unlike the conversation summary, lessonNo here is an int, and it
   * has no cover or title.
   */
  public static final class StudentPracticeWordRepeatLessonSummary implements Serializable,
      Cloneable {

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    // 解锁状态
    @e(id = 1)
    @SerializedName("unlock_status")
    public int unlockStatus;
    // 关卡序号
    @e(id = 2)
    @SerializedName("lesson_no")
    public int lessonNo;
    // 课程id
    @e(id = 3)
    @SerializedName("lesson_id")
    public long lessonId;
    // 关卡当前总星数
    @e(id = 4)
    public int star;
    // 是否完成学习
    @e(id = 5)
    public int finished;
    //是否支持
    @e(id = 6)
    @SerializedName("is_supported")
    public int isSupported;

    /**
     * Six primitive comparisons; no field here can be null.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; the dispatched boolean is returned when isSupport answers true.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8461, new Class[]{Object.class},
              boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8461,
                new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }

      // Other types and null go to Object.equals, which returns false.
      if (!(obj instanceof StudentPracticeWordRepeatLessonSummary)) {
        return super.equals(obj);
      }

      StudentPracticeWordRepeatLessonSummary instance = (StudentPracticeWordRepeatLessonSummary) obj;

      if (this.unlockStatus != instance.unlockStatus) {
        return false;
      }

      if (this.lessonNo != instance.lessonNo) {
        return false;
      }

      if (this.lessonId != instance.lessonId) {
        return false;
      }

      if (this.star != instance.star) {
        return false;
      }

      if (this.finished != instance.finished) {
        return false;
      }

      // The last check is written without braces; it still returns false on a mismatch before the
      // final true.
      if (this.isSupported != instance.isSupported)
        return false;

      return true;
    }

    /**
     * Example: unlockStatus 1, lessonNo 2, lessonId 0, star 3, finished 1, isSupported 1 gives 1,
     * 33, 1023, 31716, 983197, then 30479108.
     */
    @Override
    public int hashCode() {
      int hashCode = 0;

      hashCode = hashCode * 31 + unlockStatus;

      hashCode = hashCode * 31 + lessonNo;

      // Long fold of lessonId; >>> binds tighter than ^, so no parentheses are needed.
      hashCode = hashCode * 31 + (int) (lessonId ^ lessonId >>> 32);

      hashCode = hashCode * 31 + star;

      hashCode = hashCode * 31 + finished;

      hashCode = hashCode * 31 + isSupported;

      return hashCode;
    }

    /**
     * Shallow copy of primitives only, so the clone is fully independent.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8462, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8462,
                new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * Pairs a list of word-repeat lesson summaries with a reminder string.
   */
  public static final class StudentPracticeWordRepeatLessonList implements Serializable,
      Cloneable {

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    /**
     * List of StudentPracticeWordRepeatLessonSummary; element order counts for equality.
     */
    @e(
        id = 1,
        Dl = e.a_2.REPEATED
    )
    @SerializedName("word_repeat_lesson_summary")
    public List<StudentPracticeWordRepeatLessonSummary> wordRepeatLessonSummary;
    @e(id = 2)
    public String unlockRemind;

    /**
     * Equal when the summary lists match element by element in order and the reminders match.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; a true answer returns the dispatched result.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8458, new Class[]{Object.class},
              boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8458,
                new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }

      if (!(obj instanceof StudentPracticeWordRepeatLessonList)) {
        return super.equals(obj);
      }

      StudentPracticeWordRepeatLessonList instance = (StudentPracticeWordRepeatLessonList) obj;

      // Null-safe List.equals; a null list never equals an empty one.
      if (this.wordRepeatLessonSummary != null ? !this.wordRepeatLessonSummary
          .equals(instance.wordRepeatLessonSummary) : instance.wordRepeatLessonSummary != null) {
        return false;
      }

      if (this.unlockRemind != null ? !this.unlockRemind.equals(instance.unlockRemind)
          : instance.unlockRemind != null) {
        return false;
      }

      return true;
    }

    /**
     * Example: list null and reminder null give 0.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8459, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8459,
                new Class[0], int.class);
      }
      int hashCode = 0;

      hashCode = hashCode * 31 + (wordRepeatLessonSummary != null ? wordRepeatLessonSummary
          .hashCode() : 0);

      hashCode = hashCode * 31 + (unlockRemind != null ? unlockRemind.hashCode() : 0);

      return hashCode;
    }

    /**
     * Shallow copy; the list is shared with the source.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8460, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8460,
                new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * Three ints identify a unit; equality and hash use exactly those three.
   */
  public static final class UnitInfo implements Serializable, Cloneable {

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    // 级别类型
    @e(id = 1)
    @SerializedName("level_type")
    public int levelType;
    // 级别序号
    @e(id = 2)
    @SerializedName("level_no")
    public int levelNo;
    // 单元号
    @e(id = 3)
    @SerializedName("unit_no")
    public int unitNo;

    /**
     * Three int comparisons; the first difference returns false.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; a true from isSupport returns the dispatched boolean.
      if (PatchProxy
          .isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8487, new Class[]{Object.class},
              boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8487,
            new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }

      // Non-UnitInfo arguments and null fall to Object.equals, which returns false.
      if (!(obj instanceof UnitInfo)) {
        return super.equals(obj);
      }

      UnitInfo instance = (UnitInfo) obj;

      if (this.levelType != instance.levelType) {
        return false;
      }

      if (this.levelNo != instance.levelNo) {
        return false;
      }

      if (this.unitNo != instance.unitNo) {
        return false;
      }

      return true;
    }

    /**
     * Example: levelType 1, levelNo 2, unitNo 3 gives 1, then 1*31+2 = 33, then 33*31+3 = 1026.
     */
    @Override
    public int hashCode() {
      int hashCode = 0;

      hashCode = hashCode * 31 + levelType;

      hashCode = hashCode * 31 + levelNo;

      hashCode = hashCode * 31 + unitNo;

      return hashCode;
    }

    /**
     * Shallow copy of three ints; the clone is independent.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8488, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8488,
                new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * Level-change record carrying the current and next level pairs, one image and an int id; all
   * seven fields decide equality.
   */
  public static final class UpgradeEvalInfo implements Serializable, Cloneable {

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    // 级别升级状态
    @e(id = 1)
    public int status;
    // 级别类型
    @e(id = 2)
    @SerializedName("level_type")
    public int levelType;
    // 级别序号
    @e(id = 3)
    @SerializedName("level_no")
    public int levelNo;
    // 下一级别类型
    @e(id = 4)
    @SerializedName("next_level_type")
    public int nextLevelType;
    // 下一级别序号
    @e(id = 5)
    @SerializedName("next_level_no")
    public int nextLevelNo;
    // 级别升级图片
    @e(id = 6)
    @SerializedName("upgrade_img")
    public ImageInfoStruct upgradeImg;
    // 评估ID
    @e(id = 7)
    @SerializedName("student_eval_id")
    public int studentEvalId;

    /**
     * Compares the six ints and the nested image in declaration order.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; the dispatched boolean is returned when isSupport answers true.
      if (PatchProxy
          .isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8497, new Class[]{Object.class},
              boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8497,
            new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }

      // Foreign types and null fall to Object.equals, which returns false.
      if (!(obj instanceof UpgradeEvalInfo)) {
        return super.equals(obj);
      }

      UpgradeEvalInfo instance = (UpgradeEvalInfo) obj;

      if (this.status != instance.status) {
        return false;
      }

      if (this.levelType != instance.levelType) {
        return false;
      }

      if (this.levelNo != instance.levelNo) {
        return false;
      }

      if (this.nextLevelType != instance.nextLevelType) {
        return false;
      }

      if (this.nextLevelNo != instance.nextLevelNo) {
        return false;
      }

      // upgradeImg delegates to ImageInfoStruct.equals; two nulls match.
      if (this.upgradeImg != null ? !this.upgradeImg.equals(instance.upgradeImg)
          : instance.upgradeImg != null) {
        return false;
      }

      // studentEvalId is an int here, while EvalResultData keeps a field of the same JSON name as
      // a long.
      if (this.studentEvalId != instance.studentEvalId) {
        return false;
      }

      return true;
    }

    /**
     * Example: status 1, levelType 2, levelNo 3, nextLevelType 2, nextLevelNo 4, null image, id 0
     * gives 1, 33, 1026, 31808, 986052, 30567612, then 947595972.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8498, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8498,
                new Class[0], int.class);
      }
      int hashCode = 0;

      hashCode = hashCode * 31 + status;

      hashCode = hashCode * 31 + levelType;

      hashCode = hashCode * 31 + levelNo;

      hashCode = hashCode * 31 + nextLevelType;

      hashCode = hashCode * 31 + nextLevelNo;

      hashCode = hashCode * 31 + (upgradeImg != null ? upgradeImg.hashCode() : 0);

      hashCode = hashCode * 31 + studentEvalId;

      return hashCode;
    }

    /**
     * Shallow copy; the upgradeImg object is shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8499, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8499,
                new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  public static final class UnitMapInfoStruct implements Serializable, Cloneable {

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    @e(id = 1)
    @SerializedName("level_no")
    public int levelNo;
    @e(id = 2)
    @SerializedName("unit_no")
    public int unitNo;
    /**
     * Despite the name, this holds an ImageInfoStruct, not a URL string; its JSON key is
     * image_url.
     */
    @e(id = 3)
    @SerializedName("image_url")
    public ImageInfoStruct imageUrl;
    @e(id = 4)
    @SerializedName("medal_image_url")
    public ImageInfoStruct medalImageUrl;
    /**
     * List of UnitLessonCoordStruct, declared just below; equality checks the coordinates in list
     * order.
     */
    @e(
        id = 5,
        Dl = e.a_2.REPEATED
    )
    @SerializedName("lesson_coord_list")
    public List<UnitLessonCoordStruct> lessonCoordList;
    @e(id = 6)
    @SerializedName("level_type")
    public int levelType;

    /**
     * Compares six fields, including both images and the coordinate list.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; a true answer skips the field checks.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8492, new Class[]{Object.class},
              boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8492,
                new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }

      // Other types and null go to Object.equals, which returns false.
      if (!(obj instanceof UnitMapInfoStruct)) {
        return super.equals(obj);
      }

      UnitMapInfoStruct instance = (UnitMapInfoStruct) obj;

      if (this.levelNo != instance.levelNo) {
        return false;
      }

      if (this.unitNo != instance.unitNo) {
        return false;
      }

      if (this.imageUrl != null ? !this.imageUrl.equals(instance.imageUrl)
          : instance.imageUrl != null) {
        return false;
      }

      if (this.medalImageUrl != null ? !this.medalImageUrl.equals(instance.medalImageUrl)
          : instance.medalImageUrl != null) {
        return false;
      }

      // The coordinate list is compared with List.equals, which calls UnitLessonCoordStruct.equals
      // on each pair in order.
      if (this.lessonCoordList != null ? !this.lessonCoordList.equals(instance.lessonCoordList)
          : instance.lessonCoordList != null) {
        return false;
      }

      if (this.levelType != instance.levelType) {
        return false;
      }

      return true;
    }

    /**
     * Example: levelNo 1, unitNo 2, both images null, list null, levelType 0 gives 1, 33, 1023,
     * 31713, 983103, then 30476193.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8493, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8493,
                new Class[0], int.class);
      }
      int hashCode = 0;

      hashCode = hashCode * 31 + levelNo;

      hashCode = hashCode * 31 + unitNo;

      hashCode = hashCode * 31 + (imageUrl != null ? imageUrl.hashCode() : 0);

      hashCode = hashCode * 31 + (medalImageUrl != null ? medalImageUrl.hashCode() : 0);

      hashCode = hashCode * 31 + (lessonCoordList != null ? lessonCoordList.hashCode() : 0);

      hashCode = hashCode * 31 + levelType;

      return hashCode;
    }

    /**
     * Shallow copy; the images and the list are shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8494, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8494,
                new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * One point (x, y) with the lesson number placed there; the two floats use bit-level float
   * comparison.
   */
  public static final class UnitLessonCoordStruct implements Serializable, Cloneable {

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    /**
     * Float with no JSON key override; compared with Float.compare, not ==.
     */
    @e(id = 1)
    public float x;
    @e(id = 2)
    public float y;
    @e(id = 3)
    @SerializedName("lesson_no")
    public int lessonNo;

    /**
     * Compares x, y and lessonNo in that order.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; a true answer returns the dispatched boolean.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8489, new Class[]{Object.class},
              boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8489,
                new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }

      // Foreign types and null fall to Object.equals, which returns false.
      if (!(obj instanceof UnitLessonCoordStruct)) {
        return super.equals(obj);
      }

      UnitLessonCoordStruct instance = (UnitLessonCoordStruct) obj;

      // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
      // which reverses both cases; this keeps equals reflexive when a coordinate is NaN.
      if (Float.compare(this.x, instance.x) != 0) {
        return false;
      }

      if (Float.compare(this.y, instance.y) != 0) {
        return false;
      }

      if (this.lessonNo != instance.lessonNo) {
        return false;
      }

      return true;
    }

    /**
     * Example: x 0, y 0, lessonNo 7 gives 0, 0, then 7.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8490, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8490,
                new Class[0], int.class);
      }
      int hashCode = 0;

      // x != 0 is false for both 0.0f and -0.0f, so both hash as 0. That is still consistent:
      // equals keeps them apart, and unequal objects may share a hash. NaN takes its canonical bit
      // pattern from floatToIntBits.
      hashCode = hashCode * 31 + (x != 0 ? Float.floatToIntBits(x) : 0);

      hashCode = hashCode * 31 + (y != 0 ? Float.floatToIntBits(y) : 0);

      hashCode = hashCode * 31 + lessonNo;

      return hashCode;
    }

    /**
     * Shallow copy of primitives; the clone is independent.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8491, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8491,
                new Class[0], Object.class);
      }
      return super.clone();
    }
  }


    public static final class ClassCellStruct implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        /**
         * Int under JSON key cell_type; it is the first field compared and hashed.
         */
        @e(id = 1)
        @SerializedName("cell_type")
        public int cellType;

        @e(id = 10)
        @SerializedName("eval_version")
        public int evalVersion;

        /**
         * Image with no JSON key override; compared through ImageInfoStruct.equals.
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

        /**
         * Video delegates equality to VideoInfoStruct.equals when non-null.
         */
        @e(id = 3)
        public VideoInfoStruct video;

        /**
         * Written as an if/else-if chain, but the order is the same as the other types: gate,
         * identity, type, then fields.
         */
        @Override
        public boolean equals(Object obj) {
            // PatchProxy gate; the dispatched Object is cast to Boolean and unboxed with
            // booleanValue.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8334,
                    new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8334,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // A non-ClassCellStruct argument, null included, falls to Object.equals, which
                // returns false.
                if (!(obj instanceof ClassCellStruct)) {
                    return super.equals(obj);
                }
                ClassCellStruct classCellStruct = (ClassCellStruct) obj;
                if (this.cellType != classCellStruct.cellType) {
                    return false;
                }
                // Null-safe checks for image, video, name and descText, in that order; two nulls
                // match.
                if (this.image != null ? !this.image.equals(classCellStruct.image) :
                        classCellStruct.image != null) {
                    return false;
                }
                if (this.video != null ? !this.video.equals(classCellStruct.video) :
                        classCellStruct.video != null) {
                    return false;
                }
                if (this.name != null ? !this.name.equals(classCellStruct.name) : classCellStruct.name != null) {
                    return false;
                }
                if (this.descText != null ? !this.descText.equals(classCellStruct.descText) :
                        classCellStruct.descText != null) {
                    return false;
                }
                // The four level ints are compared as current level pair, then next level pair.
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
                // evalVersion is compared last, matching its last place in hashCode.
                if (this.evalVersion != classCellStruct.evalVersion) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Builds the usual 31-fold in stages across temporaries. Example: cellType 0, levelNo 1,
         * evalVersion 2, everything else 0 or null gives i5 = 1, i6 = 961, i9 = 29791, and the
         * result 29793.
         */
        @Override
        public int hashCode() {
            // Holds 0 as the fallback when descText is null.
            int i = 0;
            // PatchProxy gate; Integer.TYPE is the same Class object as int.class, and the
            // dispatched Integer is unboxed.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8335,
                    new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8335,
                        new Class[0], Integer.TYPE)).intValue();
            }
            // Starts the fold: cellType times 31 plus the image hash, or 0 when the image is null.
            int i2 = ((this.cellType + 0) * 31) + (this.image != null ? this.image.hashCode() : 0);
            int i3 = ((i2 * 31) + (this.video != null ? this.video.hashCode() : 0)) * 31;
            int hashCode = this.name != null ? this.name.hashCode() : 0;
            // Adds name, multiplies, then adds descText, keeping the same order that equals uses.
            int i4 = ((hashCode + i3) * 31) + (this.descText != null ? this.descText.hashCode() : i);
            int i5 = (((i4 * 31) + this.levelType) * 31) + this.levelNo;
            int i6 = ((i5 * 31) + this.nextLevelType) * 31;
            // nextLevelNo is added, then the sum is multiplied once more so evalVersion lands as
            // the final addend.
            int i9 = (this.nextLevelNo + i6) * 31;
            return this.evalVersion + i9;
        }

        /**
         * Shallow copy; the image, video and strings are shared.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8336,
                    new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8336,
                        new Class[0], Object.class);
            }
            return super.clone();
        }

    }

    /**
     * Single-field wrapper for a star count.
     */
    public static final class MajorLearnCommentInfo implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("student_stars")
        public int studentStars;

        /**
         * Equal exactly when studentStars match.
         */
        @Override
        public boolean equals(Object obj) {
            // PatchProxy gate; the dispatched Boolean is unboxed when isSupport answers true.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8398,
                    new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8398,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // Other types and null fall to Object.equals, which returns false.
                if (!(obj instanceof MajorLearnCommentInfo)) {
                    return super.equals(obj);
                }
                return this.studentStars == ((MajorLearnCommentInfo) obj).studentStars;
            }
        }

        /**
         * (0*31) + studentStars is simply studentStars, so the star count is the hash.
         */
        @Override
        public int hashCode() {
            return (0 * 31) + this.studentStars;
        }

        /**
         * Shallow copy of one int; the clone is independent.
         */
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

    public static final class MajorLearnReplayInfo implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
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

        /**
         * Compares the flag, then the two strings null-safely.
         */
        @Override
        public boolean equals(Object obj) {
            // PatchProxy gate; a true answer returns the unboxed dispatched Boolean.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8409,
                    new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8409,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // Non-matching types and null go to Object.equals, which returns false.
                if (!(obj instanceof MajorLearnReplayInfo)) {
                    return super.equals(obj);
                }
                MajorLearnReplayInfo majorLearnReplayInfo = (MajorLearnReplayInfo) obj;
                // The flag is checked first because it is the cheapest comparison.
                if (this.showReplay != majorLearnReplayInfo.showReplay) {
                    return false;
                }
                if (this.replayVideoId != null ? !this.replayVideoId.equals(majorLearnReplayInfo.replayVideoId) :
                        majorLearnReplayInfo.replayVideoId != null) {
                    return false;
                }
                if (this.replayClassUrl != null ? !this.replayClassUrl.equals(majorLearnReplayInfo.replayClassUrl) :
                        majorLearnReplayInfo.replayClassUrl != null) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Example: showReplay true, both strings null gives i2 = 31, then 961, plus 0, so 961.
         */
        @Override
        public int hashCode() {
            // Fallback 0 for a null replayClassUrl.
            int i = 0;
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8410,
                    new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8410,
                        new Class[0], Integer.TYPE)).intValue();
            }
            int i2 = ((this.showReplay ? 1 : 0) + 0) * 31;
            int hashCode = (((this.replayVideoId != null ? this.replayVideoId.hashCode() : 0) + i2) * 31);
            if (this.replayClassUrl != null) {
                i = this.replayClassUrl.hashCode();
            }
            return hashCode + i;
        }

        /**
         * Shallow copy; Strings are shared but cannot change.
         */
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

    public static final class MajorLearnAIAssistInfo implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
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

        /**
         * Int status; it is the second field compared and hashed, after showAiAssist.
         */
        @e(id = 2)
        public int status;

        /**
         * Flag, status, then the two strings, in that fixed order.
         */
        @Override
        public boolean equals(Object obj) {
            // PatchProxy gate; a true answer returns the dispatched result.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8392,
                    new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8392,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // Other types and null fall to Object.equals, which returns false.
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
                if (this.replayVideoId != null ? !this.replayVideoId.equals(majorLearnAIAssistInfo.replayVideoId) :
                        majorLearnAIAssistInfo.replayVideoId != null) {
                    return false;
                }
                if (this.replayClassUrl != null ? !this.replayClassUrl.equals(majorLearnAIAssistInfo.replayClassUrl) :
                        majorLearnAIAssistInfo.replayClassUrl != null) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Example: showAiAssist false, status 2, both strings null gives i2 = 62, then 1922, plus
         * 0, so 1922.
         */
        @Override
        public int hashCode() {
            int i = 0;
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8393,
                    new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8393,
                        new Class[0], Integer.TYPE)).intValue();
            }
            int i2 = (((((this.showAiAssist ? 1 : 0) + 0) * 31)
                    + this.status) * 31);
            int hashCode = ((this.replayVideoId != null ? this.replayVideoId.hashCode() : 0) + i2) * 31;
            if (this.replayClassUrl != null) {
                i = this.replayClassUrl.hashCode();
            }
            return hashCode + i;
        }

        /**
         * Shallow copy; the clone shares the two String references.
         */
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
     * Homework summary of flag, status, right and wrong counts, time spent and a long finish time;
     * all six decide equality.
     */
    public static final class MajorLearnHomeworkInfo implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 5)
        @SerializedName("cost_time")
        public int costTime;

        /**
         * Long value; equals compares it exactly and hashCode folds its halves.
         */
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

        /**
         * Compares the six primitives in a fixed order; no null checks are needed.
         */
        @Override
        public boolean equals(Object obj) {
            // PatchProxy gate; the dispatched Boolean is unboxed when isSupport answers true.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8402,
                    new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8402,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // Foreign types and null go to Object.equals, which returns false.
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
         * Example: true, status 1, right 8, error 2, cost 60, finishTime 0 gives 1, 32, 1000,
         * 31002, 961122, then 29794782.
         */
        @Override
        public int hashCode() {
            int i = ((((((((0 + (this.showHomework ? 1 : 0)) * 31)
                    + this.status) * 31)
                    + this.rightNo) * 31)
                    + this.errorNo) * 31)
                    + this.costTime;
            // Final step folds finishTime's high and low halves into the running value.
            return (i * 31) + ((int) (this.finishTime ^ (this.finishTime >>> 32)));
        }

        /**
         * Shallow copy of primitives; the clone is independent.
         */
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
     * Two flags about courseware; equality and hash depend on both.
     */
    public static final class MajorLearnCourseWareInfo implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 2)
        @SerializedName("has_interactive_courseware")
        public boolean hasInteractiveCourseware;

        @e(id = 1)
        @SerializedName("show_courseware")
        public boolean showCourseware;

        /**
         * Equal when both flags match.
         */
        @Override
        public boolean equals(Object obj) {
            // PatchProxy gate; a true answer returns the unboxed dispatched Boolean.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8400,
                    new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8400,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // Other types and null fall to Object.equals, which returns false.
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
         * Only four results exist: 0, 1, 31 and 32, for (false, false), (false, true), (true,
         * false) and (true, true).
         */
        @Override
        public int hashCode() {
            return ((0 + (this.showCourseware ? 1 : 0)) * 31)
                    + (this.hasInteractiveCourseware ? 1 : 0);
        }

        /**
         * Shallow copy of two flags; the clone is independent.
         */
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
     * Preparation toggle with a type and a status, all primitives.
     */
    public static final class MajorLearnPrepareInfo implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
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

        /**
         * Compares showPrepare, prepareType and status in that order.
         */
        @Override
        public boolean equals(Object obj) {
            // PatchProxy gate; the dispatched result wins when isSupport answers true.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8407,
                    new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8407,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // Non-matching types and null go to Object.equals, which returns false.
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
         * Example: showPrepare true, prepareType 2, status 1 gives 1, 33, then 33*31+1 = 1024.
         */
        @Override
        public int hashCode() {
            return ((((0 + (this.showPrepare ? 1 : 0)) * 31)
                    + this.prepareType) * 31)
                    + this.status;
        }

        /**
         * Shallow copy of primitives.
         */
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
     * Lesson description with three lists (content, hierarchy, levels) and several ids and names.
     * The same eleven fields appear in LessonCellInfo, but the two types never compare equal to
     * each other.
     */
    public static final class MajorLearnLessonInfo implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        /**
         * List of KeyValueStruct with no JSON key override; compared in order, element by element.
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

        /**
         * Ordered list of LessonHierarchyStruct; a reordering makes two lessons unequal.
         */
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

        /**
         * List of LevelInfo; it is the last field compared and the last one hashed.
         */
        @e(Dl = e.a_2.REPEATED, id = 11)
        @SerializedName("lesson_level_list")
        public List<LevelInfo> lessonLevelList;

        @e(id = 3)
        @SerializedName("lesson_topic")
        public String lessonTopic;

        @Override
        public boolean equals(Object obj) {
            // PatchProxy gate; a true answer returns the unboxed dispatched Boolean.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8404,
                    new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8404,
                        new Class[]{Object.class}, boolean.class)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // Other types and null fall to Object.equals, which returns false.
                if (!(obj instanceof MajorLearnLessonInfo)) {
                    return super.equals(obj);
                }
                MajorLearnLessonInfo majorLearnLessonInfo = (MajorLearnLessonInfo) obj;
                // The long id goes first, which rejects most unrelated lessons cheaply.
                if (this.lessonId != majorLearnLessonInfo.lessonId) {
                    return false;
                }
                if (this.courseType != majorLearnLessonInfo.courseType) {
                    return false;
                }
                if (this.lessonTopic != null ? !this.lessonTopic.equals(majorLearnLessonInfo.lessonTopic) :
                        majorLearnLessonInfo.lessonTopic != null) {
                    return false;
                }
                if (this.hierarchyInfo != null ? !this.hierarchyInfo.equals(majorLearnLessonInfo.hierarchyInfo) :
                        majorLearnLessonInfo.hierarchyInfo != null) {
                    return false;
                }
                if (this.courseIdStr != null ? !this.courseIdStr.equals(majorLearnLessonInfo.courseIdStr) :
                        majorLearnLessonInfo.courseIdStr != null) {
                    return false;
                }
                if (this.courseName != null ? !this.courseName.equals(majorLearnLessonInfo.courseName) :
                        majorLearnLessonInfo.courseName != null) {
                    return false;
                }
                if (this.interactType != majorLearnLessonInfo.interactType) {
                    return false;
                }
                if (this.content != null ? !this.content.equals(majorLearnLessonInfo.content) :
                        majorLearnLessonInfo.content != null) {
                    return false;
                }
                if (this.lessonType != majorLearnLessonInfo.lessonType) {
                    return false;
                }
                if (this.description != null ? !this.description.equals(majorLearnLessonInfo.description) :
                        majorLearnLessonInfo.description != null) {
                    return false;
                }
                // Null-safe List.equals; a null level list never equals an empty one.
                if (this.lessonLevelList != null ? !this.lessonLevelList.equals(majorLearnLessonInfo.lessonLevelList) : majorLearnLessonInfo.lessonLevelList != null) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Folds the same fields in the same order as equals, staged through temporaries; each
         * stage ends with *31 so the next field is added cleanly.
         */
        @Override
        public int hashCode() {
            // Fallback 0 for a null lessonLevelList.
            int i = 0;
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8405,
                    new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8405,
                        new Class[0], Integer.TYPE)).intValue();
            }
            // Starts with the long lessonId folded to int, then adds courseType.
            int i2 = ((((0 + ((int) (this.lessonId ^ (this.lessonId >>> 32)))) * 31)
                    + this.courseType) * 31);
            int hashCode = (i2 + (this.lessonTopic != null ? this.lessonTopic.hashCode() : 0)) * 31;
            int hashCode2 = ((hashCode + (this.hierarchyInfo != null ? this.hierarchyInfo.hashCode() : 0)) * 31);
            int hashCode3 = (hashCode2 + (this.courseIdStr != null ? this.courseIdStr.hashCode() : 0)) * 31;
            int i4 = ((((hashCode3 + (this.courseName != null ? this.courseName.hashCode() : 0)) * 31)
                    + this.interactType) * 31);
            int hashCode4 = ((((i4 + (this.content != null ? this.content.hashCode() : 0)) * 31)
                    + this.lessonType) * 31);
            int hashCode5 = (hashCode4 + (this.description != null ? this.description.hashCode() : 0)) * 31;
            if (this.lessonLevelList != null) {
                i = this.lessonLevelList.hashCode();
            }
            return hashCode5 + i;
        }

        /**
         * Shallow copy; the three lists are shared with the source.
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


    /**
     * Aggregate for one class: times, status, URL, teacher and lesson, plus nested info for
     * preparation, courseware, homework, assist, replay and comment. Equality recurses into each
     * nested part.
     */
    public static final class MajorLearnCenterClassInfo implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The int literal 0 widens to the long 0, so this matches the 0L used elsewhere.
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
        /**
         * TeacherSummaryStruct, declared later in this file; compared through its own equals.
         */
        @e(id = 6)
        public TeacherSummaryStruct teacher;

        public boolean equals(Object obj) {
            // Assigned only on the final success path; every other path returns earlier.
            boolean result;
            // PatchProxy gate; a true answer returns the unboxed dispatched Boolean.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8395, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8395, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // Foreign types and null go to Object.equals, which returns false.
                if (!(obj instanceof MajorLearnCenterClassInfo)) {
                    return super.equals(obj);
                }
                MajorLearnCenterClassInfo majorLearnCenterClassInfo = (MajorLearnCenterClassInfo) obj;
                if (this.classIdStr != null ? !this.classIdStr.equals(majorLearnCenterClassInfo.classIdStr) : majorLearnCenterClassInfo.classIdStr != null) {
                    return false;
                }
                // The three primitive checks are combined with ||, so any one mismatch returns
                // false.
                if (this.beginTime != majorLearnCenterClassInfo.beginTime || this.endTime != majorLearnCenterClassInfo.endTime || this.status != majorLearnCenterClassInfo.status) {
                    return false;
                }
                if (this.studentClassUrl != null ? !this.studentClassUrl.equals(majorLearnCenterClassInfo.studentClassUrl) : majorLearnCenterClassInfo.studentClassUrl != null) {
                    return false;
                }
                // The nested checks run teacher, lesson, prepare, courseware, homework, aiAssist,
                // replay, comment, each null-safe and each delegating to that type's equals.
                if (this.teacher != null ? !this.teacher.equals(majorLearnCenterClassInfo.teacher) : majorLearnCenterClassInfo.teacher != null) {
                    return false;
                }
                if (this.lesson != null ? !this.lesson.equals(majorLearnCenterClassInfo.lesson) : majorLearnCenterClassInfo.lesson != null) {
                    return false;
                }
                if (this.prepare != null ? !this.prepare.equals(majorLearnCenterClassInfo.prepare) : majorLearnCenterClassInfo.prepare != null) {
                    return false;
                }
                if (this.courseware != null ? !this.courseware.equals(majorLearnCenterClassInfo.courseware) : majorLearnCenterClassInfo.courseware != null) {
                    return false;
                }
                if (this.homework != null ? !this.homework.equals(majorLearnCenterClassInfo.homework) : majorLearnCenterClassInfo.homework != null) {
                    return false;
                }
                if (this.aiAssist != null ? !this.aiAssist.equals(majorLearnCenterClassInfo.aiAssist) : majorLearnCenterClassInfo.aiAssist != null) {
                    return false;
                }
                if (this.replay != null ? !this.replay.equals(majorLearnCenterClassInfo.replay) : majorLearnCenterClassInfo.replay != null) {
                    return false;
                }
                if (this.comment != null ? !this.comment.equals(majorLearnCenterClassInfo.comment) : majorLearnCenterClassInfo.comment != null) {
                    return false;
                }
                result = true;
            }
            return result;
        }

        /**
         * Folds classIdStr, the two longs, status, the URL and the eight nested objects in equals
         * order.
         */
        public int hashCode() {
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8396, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8396, new Class[0], Integer.TYPE)).intValue();
            }
            int i = 0;
            int hashCode = ((this.classIdStr != null ? this.classIdStr.hashCode() : 0) + 0) * 31;
            // Both long times are folded to int before being mixed in, then status is added.
            int i2 = (((((hashCode + ((int) (this.beginTime ^ (this.beginTime >>> 32)))) * 31) + ((int) (this.endTime ^ (this.endTime >>> 32)))) * 31) + this.status) * 31;
            int hashCode2 = (i2 + (this.studentClassUrl != null ? this.studentClassUrl.hashCode() : 0)) * 31;
            int hashCode3 = (hashCode2 + (this.teacher != null ? this.teacher.hashCode() : 0)) * 31;
            int hashCode4 = (hashCode3 + (this.lesson != null ? this.lesson.hashCode() : 0)) * 31;
            int hashCode5 = (hashCode4 + (this.prepare != null ? this.prepare.hashCode() : 0)) * 31;
            int hashCode6 = (hashCode5 + (this.courseware != null ? this.courseware.hashCode() : 0)) * 31;
            int hashCode7 = (hashCode6 + (this.homework != null ? this.homework.hashCode() : 0)) * 31;
            int hashCode8 = (hashCode7 + (this.aiAssist != null ? this.aiAssist.hashCode() : 0)) * 31;
            int hashCode9 = (hashCode8 + (this.replay != null ? this.replay.hashCode() : 0)) * 31;
            // A null comment leaves the fallback 0 as the last addend.
            if (this.comment != null) {
                i = this.comment.hashCode();
            }
            return hashCode9 + i;
        }

        /**
         * Shallow copy: every nested info object is shared, so changing one through the clone
         * shows in the source.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8397, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8397, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Same three fields as MajorLearnReplayInfo but a separate type; instanceof keeps them from
     * comparing equal across types.
     */
    public static final class ReplayCellInfo implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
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

        /**
         * Flag first, then the two strings null-safely; result is set only when all match.
         */
        public boolean equals(Object obj) {
            boolean result;
            // PatchProxy gate; a true answer returns the dispatched result.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8417, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8417, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // Other types and null go to Object.equals, which returns false.
                if (!(obj instanceof ReplayCellInfo)) {
                    return super.equals(obj);
                }
                ReplayCellInfo replayCellInfo = (ReplayCellInfo) obj;
                if (this.showReplay != replayCellInfo.showReplay) {
                    return false;
                }
                if (this.replayVideoId != null ? !this.replayVideoId.equals(replayCellInfo.replayVideoId) : replayCellInfo.replayVideoId != null) {
                    return false;
                }
                if (this.replayClassUrl != null ? !this.replayClassUrl.equals(replayCellInfo.replayClassUrl) : replayCellInfo.replayClassUrl != null) {
                    return false;
                }
                result = true;
            }
            return result;
        }

        /**
         * Example: showReplay false, replayVideoId "a" (97), URL null gives 0, then 97*31 = 3007,
         * plus 0.
         */
        public int hashCode() {
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8418, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8418, new Class[0], Integer.TYPE)).intValue();
            }
            int i = 0;
            int hashCode = ((this.showReplay ? 1 : 0) + 0) * 31;
            int hashCode2 = (hashCode + (this.replayVideoId != null ? this.replayVideoId.hashCode() : 0)) * 31;
            if (this.replayClassUrl != null) {
                i = this.replayClassUrl.hashCode();
            }
            return hashCode2 + i;
        }

        /**
         * Shallow copy; Strings are shared.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8419, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8419, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    public static final class AIAssistCellInfo implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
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

        /**
         * Flag and status first, then the two strings, then point.
         */
        public boolean equals(Object obj) {
            // PatchProxy gate; a true answer returns the unboxed dispatched Boolean.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8326, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8326, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // Foreign types and null fall to Object.equals, which returns false.
                if (!(obj instanceof AIAssistCellInfo)) {
                    return super.equals(obj);
                }
                AIAssistCellInfo aIAssistCellInfo = (AIAssistCellInfo) obj;
                // Both primitive checks are joined with ||, so either mismatch returns false.
                if (this.showAiAssist != aIAssistCellInfo.showAiAssist || this.status != aIAssistCellInfo.status) {
                    return false;
                }
                if (this.replayVideoId != null ? !this.replayVideoId.equals(aIAssistCellInfo.replayVideoId) : aIAssistCellInfo.replayVideoId != null) {
                    return false;
                }
                if (this.replayClassUrl != null ? !this.replayClassUrl.equals(aIAssistCellInfo.replayClassUrl) : aIAssistCellInfo.replayClassUrl != null) {
                    return false;
                }
                // point is compared last and decides the result directly.
                return this.point == aIAssistCellInfo.point;
            }
        }

        /**
         * Example: showAiAssist true, status 1, strings null, point 3 gives 32*31 = 992, then
         * 30752, then 30752*31+3 = 953315.
         */
        public int hashCode() {
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8327, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8327, new Class[0], Integer.TYPE)).intValue();
            }
            int i = 0;
            int hashCode = ((((this.showAiAssist ? 1 : 0) + 0) * 31) + this.status) * 31;
            int hashCode2 = (hashCode + (this.replayVideoId != null ? this.replayVideoId.hashCode() : 0)) * 31;
            if (this.replayClassUrl != null) {
                i = this.replayClassUrl.hashCode();
            }
            return ((hashCode2 + i) * 31) + this.point;
        }

        /**
         * Shallow copy; the String references are shared.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8328, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8328, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Homework cell in which every field is a primitive; it adds point and taskStatus to the
     * fields of MajorLearnHomeworkInfo.
     */
    public static final class HomeworkCellInfo implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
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

        /**
         * Seven checks joined by || and then taskStatus; no nulls are possible.
         */
        public boolean equals(Object obj) {
            // PatchProxy gate; the dispatched result is returned when isSupport answers true.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8372, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8372, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // Other types and null go to Object.equals, which returns false.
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

        /**
         * Folds showHomework, status, rightNo, errorNo, costTime, the folded finishTime, point and
         * taskStatus in that order, the same order equals uses.
         */
        public int hashCode() {
            int i = ((((((((((this.showHomework ? 1 : 0) + 0) * 31) + this.status) * 31) + this.rightNo) * 31) + this.errorNo) * 31) + this.costTime) * 31;
            return ((((i + ((int) (this.finishTime ^ (this.finishTime >>> 32)))) * 31) + this.point) * 31) + this.taskStatus;
        }

        /**
         * Shallow copy of primitives; the clone is independent.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8373, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8373, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Courseware cell with two flags and the first slide image.
     */
    public static final class CourseWareCellInfo implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        /**
         * ImageInfoStruct under JSON key first_page_ppt; compared through its own equals.
         */
        @e(id = 3)
        @SerializedName("first_page_ppt")
        public ImageInfoStruct firstPagePpt;
        @e(id = 2)
        @SerializedName("has_interactive_courseware")
        public boolean hasInteractiveCourseware;
        @e(id = 1)
        @SerializedName("show_courseware")
        public boolean showCourseware;

        /**
         * Both flags must match, then the image null-safely.
         */
        public boolean equals(Object obj) {
            boolean result;
            // PatchProxy gate; a true answer returns the dispatched result.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8358, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8358, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // Foreign types and null fall to Object.equals, which returns false.
                if (!(obj instanceof CourseWareCellInfo)) {
                    return super.equals(obj);
                }
                CourseWareCellInfo courseWareCellInfo = (CourseWareCellInfo) obj;
                if (this.showCourseware != courseWareCellInfo.showCourseware || this.hasInteractiveCourseware != courseWareCellInfo.hasInteractiveCourseware) {
                    return false;
                }
                if (this.firstPagePpt != null ? !this.firstPagePpt.equals(courseWareCellInfo.firstPagePpt) : courseWareCellInfo.firstPagePpt != null) {
                    return false;
                }
                result = true;
            }
            return result;
        }

        /**
         * Example: both flags true and a null image give (1*31+1)*31 = 992, plus 0.
         */
        public int hashCode() {
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8359, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8359, new Class[0], Integer.TYPE)).intValue();
            }
            int i = 0;
            // The trailing + 0 does not change the value; the image hash is added right after.
            int hashCode = (((((this.showCourseware ? 1 : 0) + 0) * 31) + (this.hasInteractiveCourseware ? 1 : 0)) * 31) + 0;
            if (this.firstPagePpt != null) {
                i = this.firstPagePpt.hashCode();
            }
            return hashCode + i;
        }

        /**
         * Shallow copy; the image object is shared.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8360, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8360, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Preparation cell with a long progress value plus point and taskStatus; all six fields are
     * primitives.
     */
    public static final class PrepareCellInfo implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 5)
        public int point;
        /**
         * Long progress value compared exactly and folded in hashCode; no range is enforced.
         */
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

        /**
         * Five checks joined by ||, then taskStatus decides.
         */
        public boolean equals(Object obj) {
            // PatchProxy gate; a true answer returns the unboxed dispatched Boolean.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8415, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8415, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // Other types and null go to Object.equals, which returns false.
                if (!(obj instanceof PrepareCellInfo)) {
                    return super.equals(obj);
                }
                PrepareCellInfo prepareCellInfo = (PrepareCellInfo) obj;
                if (this.showPrepare != prepareCellInfo.showPrepare || this.prepareType != prepareCellInfo.prepareType || this.status != prepareCellInfo.status || this.prepareProgress != prepareCellInfo.prepareProgress || this.point != prepareCellInfo.point) {
                    return false;
                }
                return this.taskStatus == prepareCellInfo.taskStatus;
            }
        }

        /**
         * Example: true, prepareType 1, status 2, progress 50, point 0, taskStatus 1 gives 30814,
         * then 956784, then 29660305.
         */
        public int hashCode() {
            int i = ((((((this.showPrepare ? 1 : 0) + 0) * 31) + this.prepareType) * 31) + this.status) * 31;
            return ((((i + ((int) (this.prepareProgress ^ (this.prepareProgress >>> 32)))) * 31) + this.point) * 31) + this.taskStatus;
        }

        /**
         * Shallow copy of primitives.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8416, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8416, new Class[0], Object.class);
            }
            return super.clone();
        }
    }


  /**
   * Pairs a title string with a long id; both decide equality.
   */
  public static final class EvalResultData implements Serializable, Cloneable {
    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("eval_result_title")
    public String evalResultTitle;

    /**
     * Long id, unlike the int field with the same JSON key in UpgradeEvalInfo.
     */
    @e(id = 2)
    @SerializedName("student_eval_id")
    public long studentEvalId;

    /**
     * Title, then id.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; the dispatched Object is cast to Boolean and auto-unboxed on return.
      if (PatchProxy.isSupport(new Object[]{ obj }, this, changeQuickRedirect, false, 8366, new Class[]{ Object.class }, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{ obj }, this, changeQuickRedirect, false, 8366, new Class[]{ Object.class }, Boolean.TYPE);
      }

      if (obj == this) {
        return true;
      }
      // Foreign types and null fall to Object.equals, which returns false.
      if (!(obj instanceof EvalResultData)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.EvalResultData other = (Pb_StudentStudentCommon.EvalResultData) obj;
      // Same null-safe test written the other way round: a null title matches only a null title,
      // otherwise String.equals decides.
      if (this.evalResultTitle == null ? other.evalResultTitle != (null) : !this.evalResultTitle.equals(other.evalResultTitle)) {
        return false;
      }
      if (this.studentEvalId != other.studentEvalId) {
        return false;
      }
      return true;
    }

    /**
     * Example: title null, studentEvalId 7 gives 0, then 7.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode with an empty argument array.
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8367, new Class[]{  }, Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8367, new Class[]{  }, Integer.TYPE);
      }

      int hashCode = 0;
      hashCode = hashCode * 31 + (this.evalResultTitle == null ? 0 : this.evalResultTitle.hashCode());
      hashCode = hashCode * 31 + (int) (this.studentEvalId ^ (this.studentEvalId >>> 32));
      return hashCode;
    }

    /**
     * Shallow copy; the title String is shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8368, new Class[]{  }, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8368, new Class[]{  }, Object.class);
      }

      return super.clone();
    }
  }

  /**
   * Pairs a long resource id with a courseware URL string.
   */
  public static final class EvalResourceData implements Serializable, Cloneable {
    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("resource_id")
    public long resourceId;

    @e(id = 2)
    @SerializedName("courseware_url")
    public String coursewareUrl;

    /**
     * Id, then URL.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; the dispatched Boolean is auto-unboxed when isSupport answers true.
      if (PatchProxy.isSupport(new Object[]{ obj }, this, changeQuickRedirect, false, 8363, new Class[]{ Object.class }, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{ obj }, this, changeQuickRedirect, false, 8363, new Class[]{ Object.class }, Boolean.TYPE);
      }

      if (obj == this) {
        return true;
      }
      // Other types and null go to Object.equals, which returns false.
      if (!(obj instanceof EvalResourceData)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.EvalResourceData other = (Pb_StudentStudentCommon.EvalResourceData) obj;
      if (this.resourceId != other.resourceId) {
        return false;
      }
      // A null URL equals only a null URL.
      if (this.coursewareUrl == null ? other.coursewareUrl != (null) : !this.coursewareUrl.equals(other.coursewareUrl)) {
        return false;
      }
      return true;
    }

    /**
     * Example: resourceId 10, URL null gives 10, then 310.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8364, new Class[]{  }, Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8364, new Class[]{  }, Integer.TYPE);
      }

      int hashCode = 0;
      hashCode = hashCode * 31 + (int) (this.resourceId ^ (this.resourceId >>> 32));
      hashCode = hashCode * 31 + (this.coursewareUrl == null ? 0 : this.coursewareUrl.hashCode());
      return hashCode;
    }

    /**
     * Shallow copy; the URL String is shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8365, new Class[]{  }, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8365, new Class[]{  }, Object.class);
      }

      return super.clone();
    }
  }

  /**
   * Conversation cell with a finished flag, a URL and a point value.
   */
  public static final class ConversationCellInfo implements Serializable, Cloneable {
    /**
     * Shared static hook for this class's PatchProxy calls.
     */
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

    /**
     * Flag, URL, then point; the first mismatch returns false.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; the dispatched result wins when isSupport answers true.
      if (PatchProxy.isSupport(new Object[]{ obj }, this, changeQuickRedirect, false, 8349, new Class[]{ Object.class }, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{ obj }, this, changeQuickRedirect, false, 8349, new Class[]{ Object.class }, Boolean.TYPE);
      }

      if (obj == this) {
        return true;
      }
      // Foreign types and null fall to Object.equals, which returns false.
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

    /**
     * Example: finished true, URL null, point 5 gives 1, 31, then 966.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8350, new Class[]{  }, Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8350, new Class[]{  }, Integer.TYPE);
      }

      int hashCode = 0;
      hashCode = hashCode * 31 + (this.conversationFinished ? 1 : 0);
      hashCode = hashCode * 31 + (this.conversationUrl == null ? 0 : this.conversationUrl.hashCode());
      hashCode = hashCode * 31 + this.point;
      return hashCode;
    }

    /**
     * Shallow copy; the URL String is shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8351, new Class[]{  }, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8351, new Class[]{  }, Object.class);
      }

      return super.clone();
    }
  }

  /**
   * Same shape as ConversationCellInfo for word repeat; a separate type, so the two never compare
   * equal.
   */
  public static final class WordRepeatCellInfo implements Serializable, Cloneable {
    /**
     * Shared static hook for this class's PatchProxy calls.
     */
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

    /**
     * Flag, URL, then point.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; the dispatched Boolean is auto-unboxed on return.
      if (PatchProxy.isSupport(new Object[]{ obj }, this, changeQuickRedirect, false, 8506, new Class[]{ Object.class }, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{ obj }, this, changeQuickRedirect, false, 8506, new Class[]{ Object.class }, Boolean.TYPE);
      }

      if (obj == this) {
        return true;
      }
      // Other types and null go to Object.equals, which returns false.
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

    /**
     * Example: finished true, URL null, point 0 gives 1, 31, then 961.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8507, new Class[]{  }, Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8507, new Class[]{  }, Integer.TYPE);
      }

      int hashCode = 0;
      hashCode = hashCode * 31 + (this.wordRepeatFinished ? 1 : 0);
      hashCode = hashCode * 31 + (this.wordRepeatUrl == null ? 0 : this.wordRepeatUrl.hashCode());
      hashCode = hashCode * 31 + this.point;
      return hashCode;
    }

    /**
     * Shallow copy; the URL String is shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8508, new Class[]{  }, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8508, new Class[]{  }, Object.class);
      }

      return super.clone();
    }
  }

  /**
   * Class card with eighteen fields, ten of them nested objects. Equality and hashing recurse
   * through LessonCellInfo, TeacherSummaryStruct, ClassCommentStruct and the cell info types.
   */
  public static final class ClassCellInfo implements Serializable, Cloneable {
    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * Numeric class id; classIdStr is kept alongside it, and equals compares both separately, so a
     * mismatch in either breaks equality.
     */
    @e(id = 1)
    @SerializedName("class_id")
    public long classId;

    @e(id = 2)
    @SerializedName("class_id_str")
    public String classIdStr;

    @e(id = 3)
    @SerializedName("begin_time")
    public long beginTime;

    /**
     * Display string for the start time, compared apart from the long beginTime.
     */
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

    /**
     * LessonCellInfo, declared below; delegated to its equals and hashCode.
     */
    @e(id = 9)
    public LessonCellInfo lesson;

    @e(id = 10)
    public TeacherSummaryStruct teacher;

    /**
     * ClassCommentStruct, declared later in this file.
     */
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
      // PatchProxy gate; the dispatched Boolean is auto-unboxed when isSupport answers true.
      if (PatchProxy.isSupport(new Object[]{ obj }, this, changeQuickRedirect, false, 8331, new Class[]{ Object.class }, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{ obj }, this, changeQuickRedirect, false, 8331, new Class[]{ Object.class }, Boolean.TYPE);
      }

      if (obj == this) {
        return true;
      }
      // Foreign types and null fall to Object.equals, which returns false.
      if (!(obj instanceof ClassCellInfo)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.ClassCellInfo other = (Pb_StudentStudentCommon.ClassCellInfo) obj;
      // Primitive and string checks come before the nested objects, so cheap differences are found
      // first.
      if (this.classId != other.classId) {
        return false;
      }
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
      // From here each nested object is compared null-safely: two nulls match, otherwise that
      // type's equals decides.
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

    /**
     * Folds every field in the same order as equals; three long times are folded to int first.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8332, new Class[]{  }, Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8332, new Class[]{  }, Integer.TYPE);
      }

      int hashCode = 0;
      // Example: classId 4294967296 folds to 1, so the running value starts at 1 before classIdStr
      // is mixed in.
      hashCode = hashCode * 31 + (int) (this.classId ^ (this.classId >>> 32));
      hashCode = hashCode * 31 + (this.classIdStr == null ? 0 : this.classIdStr.hashCode());
      hashCode = hashCode * 31 + (int) (this.beginTime ^ (this.beginTime >>> 32));
      hashCode = hashCode * 31 + (this.beginTimeTitle == null ? 0 : this.beginTimeTitle.hashCode());
      hashCode = hashCode * 31 + (int) (this.endTime ^ (this.endTime >>> 32));
      hashCode = hashCode * 31 + this.status;
      hashCode = hashCode * 31 + (this.isAttended ? 1 : 0);
      hashCode = hashCode * 31 + (this.studentClassUrl == null ? 0 : this.studentClassUrl.hashCode());
      // Each nested hash comes from that type's hashCode; a null contributes 0.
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
     * Shallow copy: all ten nested objects are shared with the source.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8333, new Class[]{  }, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8333, new Class[]{  }, Object.class);
      }

      return super.clone();
    }
  }

  public static final class LessonCellInfo implements Serializable, Cloneable {
    /**
     * Shared static hook for this class's PatchProxy calls.
     */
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

    /**
     * Ordered hierarchy list; order differences break equality.
     */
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

    /**
     * LevelInfo list; null differs from empty.
     */
    @e(id = 11, Dl = e.a_2.REPEATED)
    @SerializedName("lesson_level_list")
    public List<LevelInfo> lessonLevelList;

    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; the dispatched result is returned when isSupport answers true.
      if (PatchProxy.isSupport(new Object[]{ obj }, this, changeQuickRedirect, false, 8377, new Class[]{ Object.class }, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{ obj }, this, changeQuickRedirect, false, 8377, new Class[]{ Object.class }, Boolean.TYPE);
      }

      if (obj == this) {
        return true;
      }
      // Other types and null go to Object.equals, which returns false.
      if (!(obj instanceof LessonCellInfo)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.LessonCellInfo other = (Pb_StudentStudentCommon.LessonCellInfo) obj;
      // The long id goes first to reject unrelated lessons quickly.
      if (this.lessonId != other.lessonId) {
        return false;
      }
      if (this.courseType != other.courseType) {
        return false;
      }
      if (this.lessonTopic == null ? other.lessonTopic != (null) : !this.lessonTopic.equals(other.lessonTopic)) {
        return false;
      }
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

    /**
     * Same 31-fold as equals order. Example: lessonId 1 and everything else 0 or null gives 1
     * followed by ten multiplications by 31.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8378, new Class[]{  }, Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8378, new Class[]{  }, Integer.TYPE);
      }

      int hashCode = 0;
      hashCode = hashCode * 31 + (int) (this.lessonId ^ (this.lessonId >>> 32));
      hashCode = hashCode * 31 + this.courseType;
      hashCode = hashCode * 31 + (this.lessonTopic == null ? 0 : this.lessonTopic.hashCode());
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
     * Shallow copy; all three lists are shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[]{  }, this, changeQuickRedirect, false, 8379, new Class[]{  }, Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[]{  }, this, changeQuickRedirect, false, 8379, new Class[]{  }, Object.class);
      }

      return super.clone();
    }
  }


  /**
   * Progress record for one medal: id, name, icon, months and three progress counters; all seven
   * take part in equality.
   */
  public static final class UserMagicMedalInfo implements Serializable, Cloneable {

    /**
     * Declared before changeQuickRedirect; declaration order has no effect on either.
     */
    private static final long serialVersionUID = 0L;

    public static ChangeQuickRedirect changeQuickRedirect;

    //勋章id
    @e(
            id = 1
    )
    @SerializedName("medal_id")
    public long medalId;

    //勋章名称
    @e(
            id = 2
    )
    @SerializedName("medal_name")
    public String medalName;

    //勋章解锁后的图标
    @e(
            id = 3
    )
    @SerializedName("unlock_medal_icon")
    public ImageInfoStruct unlockMedalIcon;

    //连续上课月数
    @e(
            id = 4
    )
    @SerializedName("continue_month")
    public int continueMonth;

    //当前进度数
    @e(
            id = 5
    )
    @SerializedName("cur_process_count")
    public int curProcessCount;

    //目标进度
    @e(
            id = 6
    )
    @SerializedName("target_process_count")
    public int targetProcessCount;

    //当前进度百分比
    @e(
            id = 7
    )
    @SerializedName("cur_process_percent")
    public int curProcessPercent;

    /**
     * Each check is written as a negated positive test, but it behaves like the != form used
     * elsewhere.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; the dispatched Boolean is auto-unboxed when isSupport answers true.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8503, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8503, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      }
      // Foreign types and null fall to Object.equals, which returns false.
      if (!(obj instanceof Pb_StudentStudentCommon.UserMagicMedalInfo)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.UserMagicMedalInfo target = (Pb_StudentStudentCommon.UserMagicMedalInfo) obj;
      if (!(this.medalId == target.medalId)) {
        return false;
      }
      // Null-safe name check: a null name matches only a null name.
      if (!(this.medalName != null ? this.medalName.equals(target.medalName) : target.medalName == null)) {
        return false;
      }
      if (!(this.unlockMedalIcon != null ? this.unlockMedalIcon.equals(target.unlockMedalIcon) : target.unlockMedalIcon == null)) {
        return false;
      }
      // The four int counters are compared as stored; nothing here checks that curProcessCount
      // stays within targetProcessCount.
      if (!(this.continueMonth == target.continueMonth)) {
        return false;
      }
      if (!(this.curProcessCount == target.curProcessCount)) {
        return false;
      }
      if (!(this.targetProcessCount == target.targetProcessCount)) {
        return false;
      }
      if (!(this.curProcessPercent == target.curProcessPercent)) {
        return false;
      }
      return true;
    }

    /**
     * Example: medalId 1, name and icon null, months 0, cur 2, target 5, percent 40 gives 1, 31,
     * 961, 29791, 923523, 28629218, then 887505798.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8504, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8504, new Class[0], Integer.TYPE);
      }
      int result = 0;
      result = result * 31 + (int) (this.medalId ^ (this.medalId >>> 32));
      result = result * 31 + (this.medalName != null ? this.medalName.hashCode() : 0);
      result = result * 31 + (this.unlockMedalIcon != null ? this.unlockMedalIcon.hashCode() : 0);
      result = result * 31 + this.continueMonth;
      result = result * 31 + this.curProcessCount;
      result = result * 31 + this.targetProcessCount;
      result = result * 31 + this.curProcessPercent;
      return result;
    }

    /**
     * Shallow copy; the icon object is shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8505, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8505, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * Medal activation record with two icons, before and after progress percentages, a reward count,
   * a group and a level.
   */
  public static final class UserMagicMedalActiveInfo implements Serializable, Cloneable {

    /**
     * Pinned serialization version; missing fields in an older stream take Java defaults.
     */
    private static final long serialVersionUID = 0L;

    public static ChangeQuickRedirect changeQuickRedirect;

    //勋章id
    @e(
            id = 1
    )
    @SerializedName("medal_id")
    public long medalId;

    //勋章名称
    @e(
            id = 2
    )
    @SerializedName("medal_name")
    public String medalName;

    //解锁勋章图标
    @e(
            id = 3
    )
    @SerializedName("unlock_medal_icon")
    public ImageInfoStruct unlockMedalIcon;

    //未激活勋章图标
    @e(
            id = 4
    )
    @SerializedName("lock_medal_icon")
    public ImageInfoStruct lockMedalIcon;

    //之前的完成进度
    @e(
            id = 5
    )
    @SerializedName("pre_process_percent")
    public int preProcessPercent;

    //当前的完成进度
    @e(
            id = 6
    )
    @SerializedName("cur_process_percent")
    public int curProcessPercent;

    //奖励进度数
    @e(
            id = 7
    )
    @SerializedName("reward_process_count")
    public int rewardProcessCount;

    //勋章分组
    @e(
            id = 8
    )
    @SerializedName("medal_group")
    public int medalGroup;

    //勋章等级
    @e(
            id = 9
    )
    @SerializedName("medal_level")
    public int medalLevel;

    /**
     * Nine checks in declaration order.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; the dispatched result wins when isSupport answers true.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8500, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8500, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      }
      // Other types and null go to Object.equals, which returns false.
      if (!(obj instanceof Pb_StudentStudentCommon.UserMagicMedalActiveInfo)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.UserMagicMedalActiveInfo target = (Pb_StudentStudentCommon.UserMagicMedalActiveInfo) obj;
      if (!(this.medalId == target.medalId)) {
        return false;
      }
      if (!(this.medalName != null ? this.medalName.equals(target.medalName) : target.medalName == null)) {
        return false;
      }
      if (!(this.unlockMedalIcon != null ? this.unlockMedalIcon.equals(target.unlockMedalIcon) : target.unlockMedalIcon == null)) {
        return false;
      }
      // Both icons are compared through ImageInfoStruct.equals; either differing breaks equality.
      if (!(this.lockMedalIcon != null ? this.lockMedalIcon.equals(target.lockMedalIcon) : target.lockMedalIcon == null)) {
        return false;
      }
      if (!(this.preProcessPercent == target.preProcessPercent)) {
        return false;
      }
      if (!(this.curProcessPercent == target.curProcessPercent)) {
        return false;
      }
      if (!(this.rewardProcessCount == target.rewardProcessCount)) {
        return false;
      }
      if (!(this.medalGroup == target.medalGroup)) {
        return false;
      }
      if (!(this.medalLevel == target.medalLevel)) {
        return false;
      }
      return true;
    }

    /**
     * Folds nine fields in equals order; int overflow simply wraps, which is fine for a hash.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8501, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8501, new Class[0], Integer.TYPE);
      }
      int result = 0;
      result = result * 31 + (int) (this.medalId ^ (this.medalId >>> 32));
      result = result * 31 + (this.medalName != null ? this.medalName.hashCode() : 0);
      result = result * 31 + (this.unlockMedalIcon != null ? this.unlockMedalIcon.hashCode() : 0);
      result = result * 31 + (this.lockMedalIcon != null ? this.lockMedalIcon.hashCode() : 0);
      result = result * 31 + this.preProcessPercent;
      result = result * 31 + this.curProcessPercent;
      result = result * 31 + this.rewardProcessCount;
      result = result * 31 + this.medalGroup;
      result = result * 31 + this.medalLevel;
      return result;
    }

    /**
     * Shallow copy; both icon objects are shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8502, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8502, new Class[0], Object.class);
      }
      return super.clone();
    }
  }


  /**
   * One page's reading result: text id and text, an int score, a star value and an audio id.
   */
  public static final class StudentActivityPicbookV1PageResult implements Serializable, Cloneable {

    /**
     * Pinned serialization version for this type.
     */
    private static final long serialVersionUID = 0L;

    public static ChangeQuickRedirect changeQuickRedirect;

    // 文本id
    @e(
      id = 1
    )
    @SerializedName("text_id")
    public String textId;

    // 文本
    @e(
      id = 2
    )
    public String text;

    // 分数
    @e(
      id = 3
    )
    public int score;

    // 星级
    @e(
      id = 4
    )
    public int star;

    // 语音的vid
    @e(
      id = 5
    )
    @SerializedName("audio_vid")
    public String audioVid;

    /**
     * Strings, then ints, then the audio id.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; the dispatched Boolean is auto-unboxed on return.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8420, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8420, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      }
      // Foreign types and null fall to Object.equals, which returns false.
      if (!(obj instanceof Pb_StudentStudentCommon.StudentActivityPicbookV1PageResult)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.StudentActivityPicbookV1PageResult target = (Pb_StudentStudentCommon.StudentActivityPicbookV1PageResult) obj;
      // A null textId matches only a null textId.
      if (!(this.textId != null ? this.textId.equals(target.textId) : target.textId == null)) {
        return false;
      }
      if (!(this.text != null ? this.text.equals(target.text) : target.text == null)) {
        return false;
      }
      if (!(this.score == target.score)) {
        return false;
      }
      if (!(this.star == target.star)) {
        return false;
      }
      if (!(this.audioVid != null ? this.audioVid.equals(target.audioVid) : target.audioVid == null)) {
        return false;
      }
      return true;
    }

    /**
     * Example: all strings null, score 90, star 3 gives 0, 0, 90, 2793, then 86583.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8421, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8421, new Class[0], Integer.TYPE);
      }
      int result = 0;
      result = result * 31 + (this.textId != null ? this.textId.hashCode() : 0);
      result = result * 31 + (this.text != null ? this.text.hashCode() : 0);
      result = result * 31 + this.score;
      result = result * 31 + this.star;
      result = result * 31 + (this.audioVid != null ? this.audioVid.hashCode() : 0);
      return result;
    }

    /**
     * Shallow copy; the Strings are shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8422, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8422, new Class[0], Object.class);
      }
      return super.clone();
    }
  }



  // 勋章详情
  public static final class MagicMedalDetail implements Serializable, Cloneable {

    /**
     * Pinned serialization version for this type.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 勋章id
    @e(
      id = 1
    )
    @SerializedName("medal_id")
    public long medalId;

    // 勋章名称
    @e(
      id = 2
    )
    @SerializedName("medal_name")
    public String medalName;

    // 点亮勋章图标
    @e(
      id = 3
    )
    @SerializedName("unlock_medal_icon")
    public ImageInfoStruct unlockMedalIcon;

    // 未激活勋章图标
    @e(
      id = 4
    )
    @SerializedName("lock_medal_icon")
    public ImageInfoStruct lockMedalIcon;

    // 勋章介绍文描
    @e(
      id = 5
    )
    @SerializedName("medal_description")
    public String medalDescription;

    // 获得勋章的时间
    @e(
      id = 6
    )
    @SerializedName("medal_gain_time")
    public long medalGainTime;

    // 勋章等级
    @e(
      id = 7
    )
    @SerializedName("medal_level")
    public int medalLevel;

    // 勋章分组
    @e(
      id = 8
    )
    @SerializedName("medal_group")
    public int medalGroup;

    // 获取规则
    @e(
      id = 9
    )
    @SerializedName("gain_rule")
    public Pb_StudentStudentCommon.MagicMedalGainRule gainRule;

    // 用户勋章状态
    @e(
      id = 10
    )
    @SerializedName("user_medal_status")
    public int userMedalStatus;


    /**
     * Ten checks, including the nested gain rule, in declaration order.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; a true answer returns the dispatched result.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8386, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8386, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      }
      // Foreign types and null fall to Object.equals, which returns false.
      if (!(obj instanceof Pb_StudentStudentCommon.MagicMedalDetail)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.MagicMedalDetail target = (Pb_StudentStudentCommon.MagicMedalDetail) obj;
      if (!(this.medalId == target.medalId)) {
        return false;
      }
      if (!(this.medalName != null ? this.medalName.equals(target.medalName) : target.medalName == null)) {
        return false;
      }
      if (!(this.unlockMedalIcon != null ? this.unlockMedalIcon.equals(target.unlockMedalIcon) : target.unlockMedalIcon == null)) {
        return false;
      }
      if (!(this.lockMedalIcon != null ? this.lockMedalIcon.equals(target.lockMedalIcon) : target.lockMedalIcon == null)) {
        return false;
      }
      if (!(this.medalDescription != null ? this.medalDescription.equals(target.medalDescription) : target.medalDescription == null)) {
        return false;
      }
      // The long gain time is compared exactly.
      if (!(this.medalGainTime == target.medalGainTime)) {
        return false;
      }
      if (!(this.medalLevel == target.medalLevel)) {
        return false;
      }
      if (!(this.medalGroup == target.medalGroup)) {
        return false;
      }
      // The nested MagicMedalGainRule is compared through its own equals, declared just below.
      if (!(this.gainRule != null ? this.gainRule.equals(target.gainRule) : target.gainRule == null)) {
        return false;
      }
      if (!(this.userMedalStatus == target.userMedalStatus)) {
        return false;
      }
      return true;
    }

    /**
     * Folds the same ten fields; the two longs are folded to int.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8387, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8387, new Class[0], Integer.TYPE);
      }
      int result = 0;
      result = result * 31 + (int) (this.medalId ^ (this.medalId >>> 32));
      result = result * 31 + (this.medalName != null ? this.medalName.hashCode() : 0);
      result = result * 31 + (this.unlockMedalIcon != null ? this.unlockMedalIcon.hashCode() : 0);
      result = result * 31 + (this.lockMedalIcon != null ? this.lockMedalIcon.hashCode() : 0);
      result = result * 31 + (this.medalDescription != null ? this.medalDescription.hashCode() : 0);
      result = result * 31 + (int) (this.medalGainTime ^ (this.medalGainTime >>> 32));
      result = result * 31 + this.medalLevel;
      result = result * 31 + this.medalGroup;
      result = result * 31 + (this.gainRule != null ? this.gainRule.hashCode() : 0);
      result = result * 31 + this.userMedalStatus;
      return result;
    }

    /**
     * Shallow copy; both icons and the gain rule are shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8388, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8388, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  // 勋章规则
  public static final class MagicMedalGainRule implements Serializable, Cloneable {

    /**
     * Pinned serialization version for this type.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    //上课课次数
    @e(
      id = 1
    )
    @SerializedName("class_consume_count")
    public int classConsumeCount;

    //连续上课月数
    @e(
      id = 2
    )
    @SerializedName("consecutive_month")
    public int consecutiveMonth;

    //规则描述
    @e(
      id = 3
    )
    @SerializedName("rule_description")
    public String ruleDescription;

    /**
     * Two ints, then the description string.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; a true answer returns the auto-unboxed Boolean.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8389, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8389, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      }
      // Other types and null go to Object.equals, which returns false.
      if (!(obj instanceof Pb_StudentStudentCommon.MagicMedalGainRule)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.MagicMedalGainRule target = (Pb_StudentStudentCommon.MagicMedalGainRule) obj;
      if (!(this.classConsumeCount == target.classConsumeCount)) {
        return false;
      }
      if (!(this.consecutiveMonth == target.consecutiveMonth)) {
        return false;
      }
      if (!(this.ruleDescription != null ? this.ruleDescription.equals(target.ruleDescription) : target.ruleDescription == null)) {
        return false;
      }
      return true;
    }

    /**
     * Example: classConsumeCount 10, consecutiveMonth 2, description null gives 10, 312, then
     * 9672.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8390, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8390, new Class[0], Integer.TYPE);
      }
      int result = 0;
      result = result * 31 + this.classConsumeCount;
      result = result * 31 + this.consecutiveMonth;
      result = result * 31 + (this.ruleDescription != null ? this.ruleDescription.hashCode() : 0);
      return result;
    }

    /**
     * Shallow copy; the description String is shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8391, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8391, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  // 课程勋章信息
  public static final class CourseMedalDetail implements Serializable, Cloneable {

    /**
     * Pinned serialization version for this type.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 名称
    @e(
      id = 1
    )
    public String name;

    // 勋章的logo
    @e(
      id = 2
    )
    public ImageInfoStruct logo;

    // 关卡序号
    @e(
      id = 3
    )
    @SerializedName("level_no")
    public int levelNo;

    // 单元序号
    @e(
      id = 4
    )
    @SerializedName("unit_no")
    public int unitNo;

    /**
     * Int under JSON key level_type; it is compared after levelNo and unitNo.
     */
    @e(
      id = 5
    )
    @SerializedName("level_type")
    public int levelType;

    /**
     * Int under JSON key course_type; compared as stored.
     */
    @e(
      id = 6
    )
    @SerializedName("course_type")
    public int courseType;

    // 勋章时间
    @e(
      id = 7
    )
    @SerializedName("medal_gain_time")
    public long medalGainTime;

    // 勋章状态
    @e(
      id = 8
    )
    @SerializedName("user_medal_status")
    public int userMedalStatus;

    /**
     * Name, logo, four ints, the long time, then the status.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; the dispatched result wins when isSupport answers true.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8352, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8352, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      }
      // Foreign types and null fall to Object.equals, which returns false.
      if (!(obj instanceof Pb_StudentStudentCommon.CourseMedalDetail)) {
        return super.equals(obj);
      }
      Pb_StudentStudentCommon.CourseMedalDetail target = (Pb_StudentStudentCommon.CourseMedalDetail) obj;
      // A null name matches only a null name.
      if (!(this.name != null ? this.name.equals(target.name) : target.name == null)) {
        return false;
      }
      if (!(this.logo != null ? this.logo.equals(target.logo) : target.logo == null)) {
        return false;
      }
      if (!(this.levelNo == target.levelNo)) {
        return false;
      }
      if (!(this.unitNo == target.unitNo)) {
        return false;
      }
      if (!(this.levelType == target.levelType)) {
        return false;
      }
      if (!(this.courseType == target.courseType)) {
        return false;
      }
      if (!(this.medalGainTime == target.medalGainTime)) {
        return false;
      }
      if (!(this.userMedalStatus == target.userMedalStatus)) {
        return false;
      }
      return true;
    }

    /**
     * Folds eight fields in equals order; medalGainTime is folded from long to int.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8353, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8353, new Class[0], Integer.TYPE);
      }
      int result = 0;
      result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
      result = result * 31 + (this.logo != null ? this.logo.hashCode() : 0);
      result = result * 31 + this.levelNo;
      result = result * 31 + this.unitNo;
      result = result * 31 + this.levelType;
      result = result * 31 + this.courseType;
      result = result * 31 + (int) (this.medalGainTime ^ (this.medalGainTime >>> 32));
      result = result * 31 + this.userMedalStatus;
      return result;
    }

    /**
     * Shallow copy; the logo object is shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8354, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8354, new Class[0], Object.class);
      }
      return super.clone();
    }
  }




  /**
   * Picture book entry: id, cover, page count, URL and a list of per-page results.
   */
  public static final class StudentActivityV1PicbookInfo implements Serializable, Cloneable {

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("picbook_id")
    public long picbookId;

    /**
     * Cover image with no JSON key override; compared through ImageInfoStruct.equals.
     */
    @e(id = 2)
    public ImageInfoStruct cover;

    /**
     * Declared page count; nothing here checks it against the length of pageResultList.
     */
    @e(id = 3)
    @SerializedName("page_count")
    public int pageCount;

    @e(id = 4)
    @SerializedName("picbook_url")
    public String picbookUrl;

    /**
     * List of StudentActivityPicbookV1PageResult, declared earlier in this file; compared in
     * order.
     */
    @e(Dl = e.a_2.REPEATED, id = 5)
    @SerializedName("page_result_list")
    public List<StudentActivityPicbookV1PageResult> pageResultList;

    /**
     * Uses nested if blocks for the null checks, with the same meaning as the ternary form
     * elsewhere.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; the dispatched Boolean is unboxed when isSupport answers true.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8423, new Class[]{Object.class}, Boolean.TYPE)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8423, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      } else if (obj == this) {
        return true;
      } else {
        // Other types and null go to Object.equals, which returns false.
        if (!(obj instanceof StudentActivityV1PicbookInfo)) {
          return super.equals(obj);
        }
        StudentActivityV1PicbookInfo other = (StudentActivityV1PicbookInfo) obj;
        if (this.picbookId != other.picbookId) {
          return false;
        }
        // A non-null cover must equal the other cover; a null cover requires the other to be null
        // too.
        if (this.cover != null) {
          if (!this.cover.equals(other.cover)) {
            return false;
          }
        } else if (other.cover != null) {
          return false;
        }
        if (this.pageCount != other.pageCount) {
          return false;
        }
        if (this.picbookUrl != null) {
          if (!this.picbookUrl.equals(other.picbookUrl)) {
            return false;
          }
        } else if (other.picbookUrl != null) {
          return false;
        }
        if (this.pageResultList != null) {
          if (!this.pageResultList.equals(other.pageResultList)) {
            return false;
          }
        } else if (other.pageResultList != null) {
          return false;
        }
        return true;
      }
    }

    /**
     * Example: picbookId 4294967296 folds to 1, and the rest null or 0 gives 1, 31, 961, 29791,
     * then 923521.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8424, new Class[0], Integer.TYPE)) {
        return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8424, new Class[0], Integer.TYPE)).intValue();
      }
      // Starts from the folded id directly; this equals 0*31 plus the fold, so the result matches
      // the 0-seeded pattern.
      int result = (int) (picbookId ^ (picbookId >>> 32));
      result = result * 31 + (cover != null ? cover.hashCode() : 0);
      result = result * 31 + pageCount;
      result = result * 31 + (picbookUrl != null ? picbookUrl.hashCode() : 0);
      result = result * 31 + (pageResultList != null ? pageResultList.hashCode() : 0);
      return result;
    }

    /**
     * Same PatchProxy gate compressed into one conditional expression; otherwise Object.clone
     * makes a shallow copy.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8425, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8425, new Class[0], Object.class) : super.clone();
    }
  }

  /**
   * Exchange status with a hint string and two string id lists.
   */
  public static final class UneeDetail implements Serializable, Cloneable {

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("exchange_status")
    public int exchangeStatus;

    @e(id = 2)
    @SerializedName("exchange_hint")
    public String exchangeHint;

    /**
     * List of String ids; order matters for equality, so the same ids in another order differ.
     */
    @e(Dl = e.a_2.REPEATED, id = 3)
    @SerializedName("cur_virtual_goods_ids")
    public List<String> curVirtualGoodsIds;

    /**
     * Second id list, compared the same way.
     */
    @e(Dl = e.a_2.REPEATED, id = 4)
    @SerializedName("exchanged_entity_goods_ids")
    public List<String> exchangedEntityGoodsIds;

    /**
     * Status, hint, then both lists, using nested if blocks for null handling.
     */
    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; a true answer returns the unboxed dispatched Boolean.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8484, new Class[]{Object.class}, Boolean.TYPE)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8484, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      } else if (obj == this) {
        return true;
      } else {
        // Foreign types and null fall to Object.equals, which returns false.
        if (!(obj instanceof UneeDetail)) {
          return super.equals(obj);
        }
        UneeDetail uneeDetail = (UneeDetail) obj;
        if (this.exchangeStatus != uneeDetail.exchangeStatus) {
          return false;
        }
        if (this.exchangeHint != null) {
          if (!this.exchangeHint.equals(uneeDetail.exchangeHint)) {
            return false;
          }
        } else if (uneeDetail.exchangeHint != null) {
          return false;
        }
        // A null list equals only a null list; an empty list does not match null.
        if (this.curVirtualGoodsIds != null) {
          if (!this.curVirtualGoodsIds.equals(uneeDetail.curVirtualGoodsIds)) {
            return false;
          }
        } else if (uneeDetail.curVirtualGoodsIds != null) {
          return false;
        }
        if (this.exchangedEntityGoodsIds != null) {
          if (!this.exchangedEntityGoodsIds.equals(uneeDetail.exchangedEntityGoodsIds)) {
            return false;
          }
        } else if (uneeDetail.exchangedEntityGoodsIds != null) {
          return false;
        }
        return true;
      }
    }

    /**
     * Example: exchangeStatus 1 and the rest null gives 1, 31, 961, then 29791.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8485, new Class[0], Integer.TYPE)) {
        return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8485, new Class[0], Integer.TYPE)).intValue();
      }
      // Seeded with the status itself, which gives the same value as 0*31 plus the status.
      int result = exchangeStatus;
      result = result * 31 + (exchangeHint != null ? exchangeHint.hashCode() : 0);
      result = result * 31 + (curVirtualGoodsIds != null ? curVirtualGoodsIds.hashCode() : 0);
      result = result * 31 + (exchangedEntityGoodsIds != null ? exchangedEntityGoodsIds.hashCode() : 0);
      return result;
    }

    /**
     * PatchProxy gate and shallow clone in one expression; both lists are shared with the source.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8486, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8486, new Class[0], Object.class) : super.clone();
    }
  }

  /**
   * Large class record with forty-nine fields covering times, people, preparation, homework,
   * ratings and flags. Equality compares all of them and recurses into the nested objects.
   */
  public static final class OldClassInfoStruct implements Serializable, Cloneable {

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    /**
     * LessonStruct from the common package; compared through its own equals.
     */
    @e(id = 1)
    public LessonStruct lesson;

    @e(id = 2)
    @SerializedName("begin_time")
    public long beginTime;

    @e(id = 3)
    @SerializedName("end_time")
    public long endTime;

    @e(id = 4)
    @SerializedName("teacher_info")
    public TeacherInfoStruct teacherInfo;

    @e(id = 5)
    @SerializedName("student_class_url")
    public String studentClassUrl;

    @e(id = 6)
    @SerializedName("teacher_class_url")
    public String teacherClassUrl;

    @e(id = 7)
    @SerializedName("can_cancel")
    public int canCancel;

    @e(id = 8)
    public int status;

    @e(id = 9)
    @SerializedName("class_id")
    public long classId;

    @e(id = 10)
    @SerializedName("class_id_str")
    public String classIdStr;

    @e(id = 11)
    public ClassHistoryStruct history;

    @e(id = 12)
    @SerializedName("student_info")
    public StudentInfoStruct studentInfo;

    @e(id = 13)
    @SerializedName("begin_time_str")
    public String beginTimeStr;

    @e(id = 14)
    @SerializedName("prepare_status")
    public int prepareStatus;

    @e(id = 15)
    @SerializedName("homework_status")
    public int homeworkStatus;

    @e(id = 16)
    public StudentHomeWorkStruct homework;

    /**
     * Long with no JSON key override; compared exactly and folded in hashCode.
     */
    @e(id = 17)
    public long remained;

    @e(id = 18)
    @SerializedName("student_amount")
    public int studentAmount;

    @e(id = 19)
    @SerializedName("need_buy")
    public int needBuy;

    @e(id = 20)
    public int reserved;

    @e(id = 21)
    public int replayable;

    @e(id = 22)
    @SerializedName("video_replayable")
    public int videoReplayable;

    @e(id = 23)
    public String vendor;

    @e(id = 24)
    @SerializedName("teacher_candidate_status")
    public int teacherCandidateStatus;

    @e(id = 25)
    @SerializedName("prepare_details")
    public PrepareDetail prepareDetails;

    @e(id = 26)
    @SerializedName("master_percentage")
    public int masterPercentage;

    @e(id = 27)
    @SerializedName("rank_percentage")
    public int rankPercentage;

    @e(id = 28)
    @SerializedName("class_day")
    public int classDay;

    /**
     * JSON key is_reserve_in_24_h; the Java name differs, so only the string ties it to the
     * payload.
     */
    @e(id = 29)
    @SerializedName("is_reserve_in_24_h")
    public boolean isReserveIn24H;

    @e(id = 30)
    @SerializedName("courseware_status")
    public int coursewareStatus;

    @e(id = 31)
    @SerializedName("reserve_sms_sent")
    public int reserveSmsSent;

    @e(id = 32)
    @SerializedName("has_homework")
    public boolean hasHomework;

    /**
     * StudentPrepareSummaryStruct, declared later in this file, under JSON key prepare_v2.
     */
    @e(id = 33)
    @SerializedName("prepare_v2")
    public StudentPrepareSummaryStruct prepareV2;

    /**
     * StudentHomeworkDetailsStruct, declared later in this file, under JSON key homework_v2.
     */
    @e(id = 34)
    @SerializedName("homework_v2")
    public StudentHomeworkDetailsStruct homeworkV2;

    @e(id = 35)
    @SerializedName("student_stars")
    public int studentStars;

    @e(id = 36)
    @SerializedName("student_comment")
    public String studentComment;

    @e(id = 37)
    @SerializedName("teacher_stars")
    public int teacherStars;

    @e(id = 38)
    @SerializedName("teacher_comment")
    public String teacherComment;

    @e(id = 39)
    @SerializedName("teacher_comment_time")
    public long teacherCommentTime;

    @e(id = 40)
    @SerializedName("service_stars")
    public int serviceStars;

    @e(id = 41)
    @SerializedName("service_comment")
    public String serviceComment;

    @e(id = 42)
    @SerializedName("lesson_stars")
    public int lessonStars;

    @e(id = 43)
    @SerializedName("lesson_comment")
    public String lessonComment;

    @e(id = 44)
    @SerializedName("class_type")
    public int classType;

    @e(id = 45)
    @SerializedName("course_type")
    public int courseType;

    @e(id = 46)
    @SerializedName("teacher_late")
    public boolean teacherLate;

    @e(id = 47)
    @SerializedName("start_time")
    public long startTime;

    @e(id = 48)
    @SerializedName("student_count")
    public int studentCount;

    /**
     * AIAssistCellInfo, declared earlier in this file; it is the last field compared and hashed.
     */
    @e(id = 49)
    @SerializedName("ai_assist")
    public AIAssistCellInfo aiAssist;

    @Override
    public boolean equals(Object obj) {
      // PatchProxy gate; the dispatched Boolean is unboxed when isSupport answers true.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8412, new Class[]{Object.class}, Boolean.TYPE)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8412, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      } else if (obj == this) {
        return true;
      } else {
        // Foreign types and null fall to Object.equals, which returns false.
        if (!(obj instanceof OldClassInfoStruct)) {
          return super.equals(obj);
        }
        OldClassInfoStruct other = (OldClassInfoStruct) obj;
        // Nested and string fields use nested if blocks: non-null must equal, null requires the
        // other to be null.
        if (this.lesson != null) {
          if (!this.lesson.equals(other.lesson)) {
            return false;
          }
        } else if (other.lesson != null) {
          return false;
        }
        if (this.beginTime != other.beginTime) {
          return false;
        }
        if (this.endTime != other.endTime) {
          return false;
        }
        if (this.teacherInfo != null) {
          if (!this.teacherInfo.equals(other.teacherInfo)) {
            return false;
          }
        } else if (other.teacherInfo != null) {
          return false;
        }
        if (this.studentClassUrl != null) {
          if (!this.studentClassUrl.equals(other.studentClassUrl)) {
            return false;
          }
        } else if (other.studentClassUrl != null) {
          return false;
        }
        if (this.teacherClassUrl != null) {
          if (!this.teacherClassUrl.equals(other.teacherClassUrl)) {
            return false;
          }
        } else if (other.teacherClassUrl != null) {
          return false;
        }
        if (this.canCancel != other.canCancel) {
          return false;
        }
        if (this.status != other.status) {
          return false;
        }
        if (this.classId != other.classId) {
          return false;
        }
        if (this.classIdStr != null) {
          if (!this.classIdStr.equals(other.classIdStr)) {
            return false;
          }
        } else if (other.classIdStr != null) {
          return false;
        }
        if (this.history != null) {
          if (!this.history.equals(other.history)) {
            return false;
          }
        } else if (other.history != null) {
          return false;
        }
        if (this.studentInfo != null) {
          if (!this.studentInfo.equals(other.studentInfo)) {
            return false;
          }
        } else if (other.studentInfo != null) {
          return false;
        }
        if (this.beginTimeStr != null) {
          if (!this.beginTimeStr.equals(other.beginTimeStr)) {
            return false;
          }
        } else if (other.beginTimeStr != null) {
          return false;
        }
        if (this.prepareStatus != other.prepareStatus) {
          return false;
        }
        if (this.homeworkStatus != other.homeworkStatus) {
          return false;
        }
        if (this.homework != null) {
          if (!this.homework.equals(other.homework)) {
            return false;
          }
        } else if (other.homework != null) {
          return false;
        }
        // The long remained is compared exactly; no range applies.
        if (this.remained != other.remained) {
          return false;
        }
        if (this.studentAmount != other.studentAmount) {
          return false;
        }
        if (this.needBuy != other.needBuy) {
          return false;
        }
        if (this.reserved != other.reserved) {
          return false;
        }
        if (this.replayable != other.replayable) {
          return false;
        }
        if (this.videoReplayable != other.videoReplayable) {
          return false;
        }
        if (this.vendor != null) {
          if (!this.vendor.equals(other.vendor)) {
            return false;
          }
        } else if (other.vendor != null) {
          return false;
        }
        if (this.teacherCandidateStatus != other.teacherCandidateStatus) {
          return false;
        }
        if (this.prepareDetails != null) {
          if (!this.prepareDetails.equals(other.prepareDetails)) {
            return false;
          }
        } else if (other.prepareDetails != null) {
          return false;
        }
        if (this.masterPercentage != other.masterPercentage) {
          return false;
        }
        if (this.rankPercentage != other.rankPercentage) {
          return false;
        }
        if (this.classDay != other.classDay) {
          return false;
        }
        if (this.isReserveIn24H != other.isReserveIn24H) {
          return false;
        }
        if (this.coursewareStatus != other.coursewareStatus) {
          return false;
        }
        if (this.reserveSmsSent != other.reserveSmsSent) {
          return false;
        }
        if (this.hasHomework != other.hasHomework) {
          return false;
        }
        if (this.prepareV2 != null) {
          if (!this.prepareV2.equals(other.prepareV2)) {
            return false;
          }
        } else if (other.prepareV2 != null) {
          return false;
        }
        if (this.homeworkV2 != null) {
          if (!this.homeworkV2.equals(other.homeworkV2)) {
            return false;
          }
        } else if (other.homeworkV2 != null) {
          return false;
        }
        if (this.studentStars != other.studentStars) {
          return false;
        }
        if (this.studentComment != null) {
          if (!this.studentComment.equals(other.studentComment)) {
            return false;
          }
        } else if (other.studentComment != null) {
          return false;
        }
        if (this.teacherStars != other.teacherStars) {
          return false;
        }
        if (this.teacherComment != null) {
          if (!this.teacherComment.equals(other.teacherComment)) {
            return false;
          }
        } else if (other.teacherComment != null) {
          return false;
        }
        if (this.teacherCommentTime != other.teacherCommentTime) {
          return false;
        }
        if (this.serviceStars != other.serviceStars) {
          return false;
        }
        if (this.serviceComment != null) {
          if (!this.serviceComment.equals(other.serviceComment)) {
            return false;
          }
        } else if (other.serviceComment != null) {
          return false;
        }
        if (this.lessonStars != other.lessonStars) {
          return false;
        }
        if (this.lessonComment != null) {
          if (!this.lessonComment.equals(other.lessonComment)) {
            return false;
          }
        } else if (other.lessonComment != null) {
          return false;
        }
        if (this.classType != other.classType) {
          return false;
        }
        if (this.courseType != other.courseType) {
          return false;
        }
        if (this.teacherLate != other.teacherLate) {
          return false;
        }
        if (this.startTime != other.startTime) {
          return false;
        }
        if (this.studentCount != other.studentCount) {
          return false;
        }
        // aiAssist is compared last through AIAssistCellInfo.equals.
        if (this.aiAssist != null) {
          if (!this.aiAssist.equals(other.aiAssist)) {
            return false;
          }
        } else if (other.aiAssist != null) {
          return false;
        }
        return true;
      }
    }

    /**
     * Folds the same forty-nine fields in the same order as equals; with this many multiplications
     * the int wraps often, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
      // PatchProxy gate for hashCode.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8413, new Class[0], Integer.TYPE)) {
        return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8413, new Class[0], Integer.TYPE)).intValue();
      }
      // Seeded with the lesson hash, or 0 when lesson is null.
      int result = lesson != null ? lesson.hashCode() : 0;
      result = result * 31 + (int) (beginTime ^ (beginTime >>> 32));
      result = result * 31 + (int) (endTime ^ (endTime >>> 32));
      result = result * 31 + (teacherInfo != null ? teacherInfo.hashCode() : 0);
      result = result * 31 + (studentClassUrl != null ? studentClassUrl.hashCode() : 0);
      result = result * 31 + (teacherClassUrl != null ? teacherClassUrl.hashCode() : 0);
      result = result * 31 + canCancel;
      result = result * 31 + status;
      result = result * 31 + (int) (classId ^ (classId >>> 32));
      result = result * 31 + (classIdStr != null ? classIdStr.hashCode() : 0);
      result = result * 31 + (history != null ? history.hashCode() : 0);
      result = result * 31 + (studentInfo != null ? studentInfo.hashCode() : 0);
      result = result * 31 + (beginTimeStr != null ? beginTimeStr.hashCode() : 0);
      result = result * 31 + prepareStatus;
      result = result * 31 + homeworkStatus;
      result = result * 31 + (homework != null ? homework.hashCode() : 0);
      result = result * 31 + (int) (remained ^ (remained >>> 32));
      result = result * 31 + studentAmount;
      result = result * 31 + needBuy;
      result = result * 31 + reserved;
      result = result * 31 + replayable;
      result = result * 31 + videoReplayable;
      result = result * 31 + (vendor != null ? vendor.hashCode() : 0);
      result = result * 31 + teacherCandidateStatus;
      result = result * 31 + (prepareDetails != null ? prepareDetails.hashCode() : 0);
      result = result * 31 + masterPercentage;
      result = result * 31 + rankPercentage;
      result = result * 31 + classDay;
      // Flags contribute 1 or 0.
      result = result * 31 + (isReserveIn24H ? 1 : 0);
      result = result * 31 + coursewareStatus;
      result = result * 31 + reserveSmsSent;
      result = result * 31 + (hasHomework ? 1 : 0);
      result = result * 31 + (prepareV2 != null ? prepareV2.hashCode() : 0);
      result = result * 31 + (homeworkV2 != null ? homeworkV2.hashCode() : 0);
      result = result * 31 + studentStars;
      result = result * 31 + (studentComment != null ? studentComment.hashCode() : 0);
      result = result * 31 + teacherStars;
      result = result * 31 + (teacherComment != null ? teacherComment.hashCode() : 0);
      result = result * 31 + (int) (teacherCommentTime ^ (teacherCommentTime >>> 32));
      result = result * 31 + serviceStars;
      result = result * 31 + (serviceComment != null ? serviceComment.hashCode() : 0);
      result = result * 31 + lessonStars;
      result = result * 31 + (lessonComment != null ? lessonComment.hashCode() : 0);
      result = result * 31 + classType;
      result = result * 31 + courseType;
      result = result * 31 + (teacherLate ? 1 : 0);
      result = result * 31 + (int) (startTime ^ (startTime >>> 32));
      result = result * 31 + studentCount;
      result = result * 31 + (aiAssist != null ? aiAssist.hashCode() : 0);
      return result;
    }

    /**
     * PatchProxy gate and Object.clone in one expression; every nested object stays shared with
     * the source.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8414, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8414, new Class[0], Object.class) : super.clone();
    }
  }



    /**
     * 绘本目录项
     */
    public static final class StudentPicbookV3CatalogueItem implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        /**
         * 绘本ID
         */
        @e(id = 1)
        @SerializedName("picbook_id")
        public long picbookId;

        /**
         * 绘本封面
         */
        @e(id = 2)
        public ImageInfoStruct cover;

        /**
         * 绘本标题
         */
        @e(id = 3)
        public String title;

        /**
         * 完成情况
         */
        @e(id = 4)
        public int finished;

        /**
         * 标签
         */
        @e(id = 5)
        public String label;

        /**
         * 是否新绘本
         */
        @e(id = 6)
        @SerializedName("is_new")
        public int isNew;

        /**
         * Id, cover, title, finished, then label and isNew together in the final expression.
         */
        @Override
        public boolean equals(Object other) {
            // PatchProxy gate; the dispatched Boolean is unboxed when isSupport answers true.
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8434, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8434, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (other == this) {
                return true;
            } else {
                // Other types and null go to Object.equals, which returns false.
                if (!(other instanceof StudentPicbookV3CatalogueItem)) {
                    return super.equals(other);
                }
                StudentPicbookV3CatalogueItem otherObj = (StudentPicbookV3CatalogueItem) other;
                if (this.picbookId != otherObj.picbookId) {
                    return false;
                }
                if (this.cover != null ? !this.cover.equals(otherObj.cover) : otherObj.cover != null) {
                    return false;
                }
                if (this.title != null ? !this.title.equals(otherObj.title) : otherObj.title != null) {
                    return false;
                }
                if (this.finished != otherObj.finished) {
                    return false;
                }
                // Both the null-safe label test and the isNew test must hold for the result to be
                // true.
                return (this.label != null ? this.label.equals(otherObj.label) : otherObj.label == null) && this.isNew == otherObj.isNew;
            }
        }

        /**
         * Folds six fields in equals order within one expression.
         */
        @Override
        public int hashCode() {
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8435, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8435, new Class[0], Integer.TYPE)).intValue();
            }
            // (picbookId >>> 32) ^ picbookId is the same long fold written with the operands
            // swapped. Example: id 5, the rest null or 0 gives 5 followed by five multiplications
            // by 31, which is 5*28629151 = 143145755.
            return ((((((int) ((this.picbookId >>> 32) ^ this.picbookId) + 0) * 31 + (this.cover != null ? this.cover.hashCode() : 0)) * 31
                    + (this.title != null ? this.title.hashCode() : 0)) * 31 + this.finished) * 31
                    + (this.label != null ? this.label.hashCode() : 0)) * 31 + this.isNew;
        }

        /**
         * Shallow copy; the cover object is shared.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8436, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8436, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * HomeworkDetailsStruct  : 用户答题详情
     */
    public static final class HomeworkDetailsStruct implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        /**
         * 题目列表
         */
        @e(Dl = e.a_2.REPEATED, id = 1)
        @SerializedName("question_list")
        public List<HomeworkStruct> questionList;

        /**
         * 作业地址
         */
        @e(id = 2)
        @SerializedName("homework_url")
        public String homeworkUrl;

        /**
         * Question list, then homework URL.
         */
        @Override
        public boolean equals(Object other) {
            // PatchProxy gate; a true answer returns the unboxed dispatched Boolean.
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8374, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8374, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (other == this) {
                return true;
            } else {
                // Foreign types and null fall to Object.equals, which returns false.
                if (!(other instanceof HomeworkDetailsStruct)) {
                    return super.equals(other);
                }
                HomeworkDetailsStruct otherObj = (HomeworkDetailsStruct) other;
                // The HomeworkStruct list is compared in order; null differs from empty.
                if (this.questionList != null ? !this.questionList.equals(otherObj.questionList) : otherObj.questionList != null) {
                    return false;
                }
                // The URL check decides the result: null matches only null.
                return this.homeworkUrl != null ? this.homeworkUrl.equals(otherObj.homeworkUrl) : otherObj.homeworkUrl == null;
            }
        }

        /**
         * Example: list null, URL null gives 0.
         */
        @Override
        public int hashCode() {
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8375, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8375, new Class[0], Integer.TYPE)).intValue();
            }
            return ((0 + (this.questionList != null ? this.questionList.hashCode() : 0)) * 31)
                    + (this.homeworkUrl != null ? this.homeworkUrl.hashCode() : 0);
        }

        /**
         * Shallow copy; the question list is shared.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8376, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8376, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * StudentHomeWorkSummaryStruct  : 学生练习概览
     */
    public static final class StudentHomeWorkSummaryStruct implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        /**
         * 状态
         */
        @e(id = 1)
        public int status;

        /**
         * 正确题目数量
         */
        @e(id = 2)
        @SerializedName("right_no")
        public int rightNo;

        /**
         * 错误题目数量
         */
        @e(id = 3)
        @SerializedName("error_no")
        public int errorNo;

        /**
         * 练习耗时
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
         * 是否有练习
         */
        @e(id = 6)
        @SerializedName("has_homework")
        public boolean hasHomework;

        /**
         * Six primitive checks; no field can be null.
         */
        @Override
        public boolean equals(Object other) {
            // PatchProxy gate; the dispatched result is returned when isSupport answers true.
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8426, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8426, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (other == this) {
                return true;
            } else {
                // Other types and null go to Object.equals, which returns false.
                if (!(other instanceof StudentHomeWorkSummaryStruct)) {
                    return super.equals(other);
                }
                StudentHomeWorkSummaryStruct otherObj = (StudentHomeWorkSummaryStruct) other;
                if (this.status != otherObj.status) {
                    return false;
                }
                if (this.rightNo != otherObj.rightNo) {
                    return false;
                }
                if (this.errorNo != otherObj.errorNo) {
                    return false;
                }
                if (this.costTime != otherObj.costTime) {
                    return false;
                }
                if (this.finishTime != otherObj.finishTime) {
                    return false;
                }
                // hasHomework is compared last and decides the result.
                return this.hasHomework == otherObj.hasHomework;
            }
        }

        /**
         * Example: status 1, rightNo 5, errorNo 0, costTime 0, finishTime 0, hasHomework true
         * gives 1, 36, 1116, 34596, 1072476, then 33246757.
         */
        @Override
        public int hashCode() {
            return (((((0 + this.status) * 31 + this.rightNo) * 31 + this.errorNo) * 31 + this.costTime) * 31
                    + (int) (this.finishTime ^ (this.finishTime >>> 32))) * 31 + (this.hasHomework ? 1 : 0);
        }

        /**
         * Shallow copy of primitives.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8427, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8427, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * 物品信息，StudentMotivationV1UneeGoodsInfo
     */
    public static final class StudentMotivationV1UneeGoodsInfo implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        /**
         * 物品ID
         */
        @e(id = 1)
        @SerializedName("goods_id")
        public String goodsId;

        /**
         * 物品名称
         */
        @e(id = 2)
        @SerializedName("goods_name")
        public String goodsName;

        /**
         * 物品类别
         */
        @e(id = 3)
        @SerializedName("goods_category")
        public int goodsCategory;

        /**
         * 物品价格
         */
        @e(id = 4)
        public int price;

        /**
         * 物品小图片
         */
        @e(id = 5)
        @SerializedName("goods_small_pic")
        public ImageInfoStruct goodsSmallPic;

        /**
         * 库存
         */
        @e(id = 6)
        public int stock;

        /**
         * 物品状态
         */
        @e(id = 7)
        public int status;

        /**
         * Int under JSON key model_id; compared and hashed like the other ints.
         */
        @e(id = 8)
        @SerializedName("model_id")
        public int modelId;

        /**
         * 是否支持库存限制
         */
        @e(id = 9)
        @SerializedName("enable_stock_limit")
        public int enableStockLimit;

        /**
         * 是否上架
         */
        @e(id = 10)
        @SerializedName("is_on_sale")
        public int isOnSale;

        /**
         * 物品上架价格
         */
        @e(id = 11)
        @SerializedName("on_sale_price")
        public int onSalePrice;

        /**
         * 物品标记
         */
        @e(id = 12)
        public int tag;

        /**
         * 标记过期时间
         */
        @e(id = 13)
        @SerializedName("tag_expire_time")
        public long tagExpireTime;

        /**
         * 可兑换数量
         */
        @e(id = 14)
        @SerializedName("enable_exchange_count")
        public long enableExchangeCount;

        /**
         * Fourteen checks in declaration order; the two longs are compared exactly.
         */
        @Override
        public boolean equals(Object other) {
            // PatchProxy gate; a true answer returns the unboxed dispatched Boolean.
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8431, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8431, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (other == this) {
                return true;
            } else {
                // Foreign types and null fall to Object.equals, which returns false.
                if (!(other instanceof StudentMotivationV1UneeGoodsInfo)) {
                    return super.equals(other);
                }
                StudentMotivationV1UneeGoodsInfo otherObj = (StudentMotivationV1UneeGoodsInfo) other;
                // goodsId is a String here, so ids are compared by text, not by number.
                if (this.goodsId != null ? !this.goodsId.equals(otherObj.goodsId) : otherObj.goodsId != null) {
                    return false;
                }
                if (this.goodsName != null ? !this.goodsName.equals(otherObj.goodsName) : otherObj.goodsName != null) {
                    return false;
                }
                if (this.goodsCategory != otherObj.goodsCategory) {
                    return false;
                }
                if (this.price != otherObj.price) {
                    return false;
                }
                if (this.goodsSmallPic != null ? !this.goodsSmallPic.equals(otherObj.goodsSmallPic) : otherObj.goodsSmallPic != null) {
                    return false;
                }
                if (this.stock != otherObj.stock) {
                    return false;
                }
                if (this.status != otherObj.status) {
                    return false;
                }
                if (this.modelId != otherObj.modelId) {
                    return false;
                }
                if (this.enableStockLimit != otherObj.enableStockLimit) {
                    return false;
                }
                if (this.isOnSale != otherObj.isOnSale) {
                    return false;
                }
                if (this.onSalePrice != otherObj.onSalePrice) {
                    return false;
                }
                if (this.tag != otherObj.tag) {
                    return false;
                }
                if (this.tagExpireTime != otherObj.tagExpireTime) {
                    return false;
                }
                // enableExchangeCount is compared last and decides the result.
                return this.enableExchangeCount == otherObj.enableExchangeCount;
            }
        }

        /**
         * Folds all fourteen fields in one nested expression, in equals order.
         */
        @Override
        public int hashCode() {
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8432, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8432, new Class[0], Integer.TYPE)).intValue();
            }
            // The two longs, tagExpireTime and enableExchangeCount, are folded from long to int as
            // the final two steps.
            return (((((((((((((0 + (this.goodsId != null ? this.goodsId.hashCode() : 0))
                    * 31 + (this.goodsName != null ? this.goodsName.hashCode() : 0)) * 31 + this.goodsCategory) * 31 + this.price)
                    * 31 + (this.goodsSmallPic != null ? this.goodsSmallPic.hashCode() : 0)) * 31 + this.stock) * 31 + this.status)
                    * 31 + this.modelId) * 31 + this.enableStockLimit) * 31 + this.isOnSale) * 31 + this.onSalePrice)
                    * 31 + this.tag) * 31 + (int) (this.tagExpireTime ^ (this.tagExpireTime >>> 32)))
                    * 31 + (int) (this.enableExchangeCount ^ (this.enableExchangeCount >>> 32));
        }

        /**
         * Shallow copy; the small picture object is shared.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8433, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8433, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * StudentPrepareSummaryStruct  : 预习概览
     */
    public static final class StudentPrepareSummaryStruct implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        /**
         * 预习类型
         */
        @e(id = 1)
        @SerializedName("prepare_type")
        public int prepareType;

        /**
         * 预习状态
         */
        @e(id = 2)
        public int status;

        /**
         * smart_lesson_id
         */
        @e(id = 3)
        @SerializedName("smart_lesson_id")
        public String smartLessonId;

        /**
         * 是否支持视频预习
         */
        @e(id = 4)
        @SerializedName("video_prepare_supported")
        public int videoPrepareSupported;

        /**
         * Type, status, lesson id string, then video support flag.
         */
        @Override
        public boolean equals(Object other) {
            // PatchProxy gate; a true answer returns the unboxed dispatched Boolean.
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8466, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8466, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (other == this) {
                return true;
            } else {
                // Other types and null go to Object.equals, which returns false.
                if (!(other instanceof StudentPrepareSummaryStruct)) {
                    return super.equals(other);
                }
                StudentPrepareSummaryStruct otherObj = (StudentPrepareSummaryStruct) other;
                if (this.prepareType != otherObj.prepareType) {
                    return false;
                }
                if (this.status != otherObj.status) {
                    return false;
                }
                // smartLessonId is a String compared null-safely.
                if (this.smartLessonId != null ? !this.smartLessonId.equals(otherObj.smartLessonId) : otherObj.smartLessonId != null) {
                    return false;
                }
                return this.videoPrepareSupported == otherObj.videoPrepareSupported;
            }
        }

        /**
         * Example: prepareType 1, status 2, smartLessonId null, videoPrepareSupported 1 gives 1,
         * 33, 1023, then 31714.
         */
        @Override
        public int hashCode() {
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8467, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8467, new Class[0], Integer.TYPE)).intValue();
            }
            return ((((((0 + this.prepareType) * 31) + this.status) * 31) + (this.smartLessonId != null ? this.smartLessonId.hashCode() : 0)) * 31) + this.videoPrepareSupported;
        }

        /**
         * Shallow copy; the String is shared.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8468, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8468, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * TeacherSummaryStruct  : 老师概览
     */
    public static final class TeacherSummaryStruct implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        /**
         * 老师uid
         */
        @e(id = 1)
        @SerializedName("teacher_uid")
        public long teacherUid;

        /**
         * 老师名称
         */
        @e(id = 2)
        public String name;

        /**
         * 头像
         */
        @e(id = 3)
        @SerializedName("avatar_url")
        public String avatarUrl;

        /**
         * 国籍URL
         */
        @e(id = 4)
        @SerializedName("nationality_url")
        public String nationalityUrl;

        /**
         * 老师分数
         */
        @e(id = 5)
        public String score;

        /**
         * 教育背景
         */
        @e(id = 6)
        @SerializedName("edu_background")
        public String eduBackground;

        /**
         * Uid, then five strings null-safely; the last decides the result.
         */
        @Override
        public boolean equals(Object other) {
            // PatchProxy gate; the dispatched Boolean is unboxed when isSupport answers true.
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8478, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8478, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (other == this) {
                return true;
            } else {
                // Foreign types and null fall to Object.equals, which returns false.
                if (!(other instanceof TeacherSummaryStruct)) {
                    return super.equals(other);
                }
                TeacherSummaryStruct otherObj = (TeacherSummaryStruct) other;
                if (this.teacherUid != otherObj.teacherUid) {
                    return false;
                }
                if (this.name != null ? !this.name.equals(otherObj.name) : otherObj.name != null) {
                    return false;
                }
                if (this.avatarUrl != null ? !this.avatarUrl.equals(otherObj.avatarUrl) : otherObj.avatarUrl != null) {
                    return false;
                }
                if (this.nationalityUrl != null ? !this.nationalityUrl.equals(otherObj.nationalityUrl) : otherObj.nationalityUrl != null) {
                    return false;
                }
                // score is a String, so "4.9" and "4.90" differ.
                if (this.score != null ? !this.score.equals(otherObj.score) : otherObj.score != null) {
                    return false;
                }
                return this.eduBackground != null ? this.eduBackground.equals(otherObj.eduBackground) : otherObj.eduBackground == null;
            }
        }

        /**
         * Folds the uid and five strings. Example: uid 1, all strings null gives 1 followed by
         * five multiplications by 31, which is 28629151.
         */
        @Override
        public int hashCode() {
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8479, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8479, new Class[0], Integer.TYPE)).intValue();
            }
            return ((((((int) ((this.teacherUid >>> 32) ^ this.teacherUid) + 0) * 31 + (this.name != null ? this.name.hashCode() : 0)) * 31
                    + (this.avatarUrl != null ? this.avatarUrl.hashCode() : 0)) * 31 + (this.nationalityUrl != null ? this.nationalityUrl.hashCode() : 0)) * 31
                    + (this.score != null ? this.score.hashCode() : 0)) * 31 + (this.eduBackground != null ? this.eduBackground.hashCode() : 0);
        }

        /**
         * Shallow copy; the Strings are shared.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8480, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8480, new Class[0], Object.class);
            }
            return super.clone();
        }
    }


    public static final class ClassSummaryStruct implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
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
        /**
         * LessonSummaryStruct, declared below, compared through its own equals.
         */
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
         * List of LevelInfo; order matters and null differs from empty.
         */
        @e(Dl = e.a_2.REPEATED, id = 16)
        @SerializedName("level_list")
        public List<LevelInfo> levelList ;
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

        /**
         * One check per line in declaration order; the first mismatch returns false.
         */
        @Override
        public boolean equals(Object obj) {
            // PatchProxy gate; the dispatched Boolean is unboxed when isSupport answers true.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8346, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8346, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            // Other types and null go to Object.equals, which returns false.
            if (!(obj instanceof ClassSummaryStruct)) {
                return super.equals(obj);
            }
            ClassSummaryStruct other = (ClassSummaryStruct)obj;
            if (classId !=  other.classId) { return false; }
            if (classIdStr != null ? !classIdStr.equals(other.classIdStr) : other.classIdStr != null) { return false; }
            if (beginTime !=  other.beginTime) { return false; }
            if (endTime !=  other.endTime) { return false; }
            if (status !=  other.status) { return false; }
            if (studentClassUrl != null ? !studentClassUrl.equals(other.studentClassUrl) : other.studentClassUrl != null) { return false; }
            if (cancelableTime !=  other.cancelableTime) { return false; }
            if (reschedulableTime !=  other.reschedulableTime) { return false; }
            // Nested objects from lesson through comment are compared null-safely through their
            // own equals.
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
            // A null aiAssist matches only another null aiAssist.
            if (aiAssist != null ? !aiAssist.equals(other.aiAssist) : other.aiAssist != null) { return false; }
            if (wordRepeatFinished != other.wordRepeatFinished) { return false; }
            if (conversationFinished != other.conversationFinished) { return false; }
            if (wordRepeatUrl != null ? !wordRepeatUrl.equals(other.wordRepeatUrl) : other.wordRepeatUrl != null) { return false; }
            if (conversationUrl != null ? !conversationUrl.equals(other.conversationUrl) : other.conversationUrl != null) { return false; }
            if (beginTimeTitle != null ? !beginTimeTitle.equals(other.beginTimeTitle) : other.beginTimeTitle != null) { return false; }
            // courseName decides the result: null matches only null.
            return courseName != null ? courseName.equals(other.courseName) : other.courseName == null;
        }

        /**
         * Writes 31 * result instead of result * 31, which gives the same product, and folds
         * fields in equals order.
         */
        @Override
        public int hashCode() {
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8347, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8347, new Class[0], Integer.TYPE)).intValue();
            }
            int result = 0;
            // Example: classId -1 folds to 0, since -1 XOR 4294967295 leaves only the high 32 bits
            // set, which truncate to 0.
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

        /**
         * Shallow copy; every nested object and list is shared.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8348, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8348, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
    
    /**
     * Lesson summary with seventeen fields, including three lists and a first-slide image.
     */
    public static final class LessonSummaryStruct implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        
        //课节概要信息
        /* 课节id */
        @e(id = 1)
        @SerializedName("lesson_id")
        public long lessonId ;
        /**
         * Int under JSON key course_type.
         */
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
        /**
         * Long course id; courseIdStr further down holds a string form, and equals checks the two
         * separately.
         */
        @e(id = 5)
        @SerializedName("course_id")
        public long courseId ;
        /* 课程名称 */
        @e(id = 6)
        @SerializedName("course_name")
        public String courseName ;
        /**
         * Int under JSON key sales_type, compared as stored.
         */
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
        /**
         * LevelInfo list under JSON key lesson_level_list; order matters.
         */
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

        /**
         * Seventeen checks in declaration order.
         */
        @Override
        public boolean equals(Object obj) {
            // PatchProxy gate; the dispatched result wins when isSupport answers true.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8383, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8383, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            // Foreign types and null fall to Object.equals, which returns false.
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
            if (hasInteractionCourseware !=  other.hasInteractionCourseware) { return false; }
            if (description != null ? !description.equals(other.description) : other.description != null) { return false; }
            if (lessonLevelList != null ? !lessonLevelList.equals(other.lessonLevelList) : other.lessonLevelList != null) { return false; }
            if (courseIdStr != null ? !courseIdStr.equals(other.courseIdStr) : other.courseIdStr != null) { return false; }
            // firstPagePpt decides the result through ImageInfoStruct.equals; null matches only
            // null.
            return firstPagePpt != null ? firstPagePpt.equals(other.firstPagePpt) : other.firstPagePpt == null;
        }

        /**
         * Folds the same seventeen fields; the two longs are folded to int.
         */
        @Override
        public int hashCode() {
            // PatchProxy gate for hashCode.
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

        /**
         * Shallow copy; the lists and the image are shared.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8385, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8385, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Single-int wrapper for an evaluation version.
     */
    public static final class EvalCellDetail implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        /* 评测版本号 */
        @e(id = 1)
        @SerializedName("eval_version")
        public int evalVersion;

        /**
         * Equal exactly when evalVersion matches.
         */
        @Override
        public boolean equals(Object obj) {
            // PatchProxy gate; a true answer returns the unboxed dispatched Boolean.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8361, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8361, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            // Other types and null go to Object.equals, which returns false.
            if (!(obj instanceof EvalCellDetail)) {
                return super.equals(obj);
            }
            EvalCellDetail other = (EvalCellDetail) obj;
            return this.evalVersion ==  other.evalVersion;
        }

        /**
         * 31*0 + evalVersion is just evalVersion, so the version is the hash.
         */
        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.evalVersion;
            return result;
        }

        /**
         * Shallow copy of one int.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8362, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8362, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Current and next level pair, all ints; equality and hash use exactly these four.
     */
    public static final class UpgradeEvalCellDetail implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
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

        /**
         * Four int comparisons; the last decides the result.
         */
        @Override
        public boolean equals(Object obj) {
            // PatchProxy gate; the dispatched Boolean is unboxed when isSupport answers true.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8495, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8495, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            // Foreign types and null fall to Object.equals, which returns false.
            if (!( obj instanceof UpgradeEvalCellDetail )) {
                return super.equals(obj);
            }
            UpgradeEvalCellDetail other = (UpgradeEvalCellDetail) obj;
            if (this.levelType !=  other.levelType) { return false; }
            if (this.levelNo !=  other.levelNo) { return false; }
            if (this.nextLevelType !=  other.nextLevelType) { return false; }
            return this.nextLevelNo ==  other.nextLevelNo;
        }

        /**
         * Example: 1, 2, 1, 3 gives 1, 33, 1024, then 31747.
         */
        @Override
        public int hashCode() {
            int result = 0;
            result = 31 * result + this.levelType;
            result = 31 * result + this.levelNo;
            result = 31 * result + this.nextLevelType;
            result = 31 * result + this.nextLevelNo;
            return result;
        }

        /**
         * Shallow copy of primitives.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8496, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8496, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
    

    /**
     * @Info 学员相关的proto基本结构体
     */

    /**
     * @Desc 首页模块卡片内容
     */
    public static final class HomeCellInfo implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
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
         * Type, then name and description null-safely.
         */
        @Override
        public boolean equals(Object obj) {
            // PatchProxy gate; the dispatched Boolean is auto-unboxed on return.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8369, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8369, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) {
                return true;
            }
            // Other types and null go to Object.equals, which returns false.
            if (!(obj instanceof HomeCellInfo)) {
                return super.equals(obj);
            }
            HomeCellInfo other = (HomeCellInfo) obj;
            if (this.cellType != other.cellType) {
                return false;
            }
            if (this.cellName == null ? other.cellName != null : !this.cellName.equals(other.cellName)) {
                return false;
            }
            // A null cellDesc matches only a null cellDesc.
            return this.cellDesc == null ? other.cellDesc == null : this.cellDesc.equals(other.cellDesc);
        }

        /**
         * Example: cellType 2, both strings null gives 62, then 1922.
         */
        @Override
        public int hashCode() {
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8370, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8370, new Class[0], Integer.TYPE);
            }
            int i = (this.cellType + 0) * 31;
            int result = i + (this.cellName != null ? this.cellName.hashCode() : 0);
            int result2 = result * 31;
            return result2 + (this.cellDesc != null ? this.cellDesc.hashCode() : 0);
        }

        /**
         * Shallow copy; the Strings are shared.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8371, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8371, new Class[0], Object.class);
            } else {
                return super.clone();
            }
        }
    }


    /**
     * 课程信息
     */
    public static final class CourseMinorDetailsStruct implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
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
         * Twenty-four checks in declaration order; longs and ints by value, strings, images and
         * the level list null-safely.
         */
        @Override
        public boolean equals(Object obj) {
            // PatchProxy gate; the dispatched Boolean is auto-unboxed on return.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8355, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8355, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) {
                return true;
            }
            // Foreign types and null fall to Object.equals, which returns false.
            if (!(obj instanceof CourseMinorDetailsStruct)) {
                return super.equals(obj);
            }
            CourseMinorDetailsStruct other = (CourseMinorDetailsStruct) obj;
            // The long course id goes first; courseIdStr is checked separately right after.
            if (this.courseId != other.courseId) {
                return false;
            }
            if (this.courseIdStr == null ? other.courseIdStr != null : !this.courseIdStr.equals(other.courseIdStr)) {
                return false;
            }
            if (this.courseName == null ? other.courseName != null : !this.courseName.equals(other.courseName)) {
                return false;
            }
            if (this.salesType != other.salesType) {
                return false;
            }
            if (this.interactType != other.interactType) {
                return false;
            }
            if (this.description == null ? other.description != null : !this.description.equals(other.description)) {
                return false;
            }
            if (this.content == null ? other.content != null : !this.content.equals(other.content)) {
                return false;
            }
            if (this.protocol == null ? other.protocol != null : !this.protocol.equals(other.protocol)) {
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
            if (this.levelList == null ? other.levelList != null : !this.levelList.equals(other.levelList)) {
                return false;
            }
            if (this.smallCover == null ? other.smallCover != null : !this.smallCover.equals(other.smallCover)) {
                return false;
            }
            if (this.bigCover == null ? other.bigCover != null : !this.bigCover.equals(other.bigCover)) {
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
            // status decides the result.
            return this.status == other.status;
        }

        /**
         * Folds the same twenty-four fields across staged temporaries, with each long folded to
         * int; the order matches equals.
         */
        @Override
        public int hashCode() {
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8356, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8356, new Class[0], Integer.TYPE);
            }
            int result = (((0 + ((int) (this.courseId ^ (this.courseId >>> 32)))) * 31) + (this.courseIdStr != null ? this.courseIdStr.hashCode() : 0)) * 31;
            int result2 = ((((((result + (this.courseName != null ? this.courseName.hashCode() : 0)) * 31) + this.salesType) * 31) + this.interactType) * 31) + (this.description != null ? this.description.hashCode() : 0);
            int result3 = ((result2 * 31) + (this.content != null ? this.content.hashCode() : 0)) * 31;
            // reserveBeginTime is folded from long to int as the last addend of this stage.
            int result4 = ((((((result3 + (this.protocol != null ? this.protocol.hashCode() : 0)) * 31) + this.lessonCount) * 31) + this.finishedLessonCount) * 31) + ((int) (this.reserveBeginTime ^ (reserveBeginTime >>> 32)));
            int result5 = (((((((((((((result4 * 31) + ((int) (this.reserveEndTime ^ (this.reserveEndTime >>> 32)))) * 31) + ((int) (this.classBeginTime ^ (this.classBeginTime >>> 32)))) * 31) + ((int) (this.classEndTime ^ (this.classEndTime >>> 32)))) * 31) + this.limitStudentCount) * 31) + this.studentCount) * 31) + (this.levelList != null ? this.levelList.hashCode() : 0)) * 31) + (this.smallCover != null ? this.smallCover.hashCode() : 0);
            int result6 = (((((result5 * 31) + (this.bigCover != null ? this.bigCover.hashCode() : 0)) * 31) + this.studentStatus) * 31) + ((int) (this.signUpTime ^ (signUpTime >>> 32)));
            return ((((result6 * 31) + this.limitStudyDays) * 31) + ((int) (this.firstClassTime ^ (this.firstClassTime >>> 32)))) * 31 + this.status;
        }

        /**
         * Shallow copy; the images and the level list are shared.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8357, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8357, new Class[0], Object.class);
            } else {
                return super.clone();
            }
        }
    }

    /**
     * @Info 课节信息
     */
    public static final class ClassDetailsStruct implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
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

        /**
         * Boolean under JSON key fake_live_attended; compared last in equals.
         */
        @e(id = 20)
        @SerializedName(value = "fake_live_attended")
        public boolean fakeLiveAttended;

        /**
         * Nineteen checks in declaration order.
         */
        @Override
        public boolean equals(Object obj) {
            // PatchProxy gate; the dispatched Boolean is auto-unboxed on return.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8340, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8340, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) {
                return true;
            }
            // Other types and null go to Object.equals, which returns false.
            if (!(obj instanceof ClassDetailsStruct)) {
                return super.equals(obj);
            }
            ClassDetailsStruct other = (ClassDetailsStruct) obj;
            if (this.classId != other.classId) {
                return false;
            }
            if (this.classIdStr == null ? other.classIdStr != null : !this.classIdStr.equals(other.classIdStr)) {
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
            if (this.studentClassUrl == null ? other.studentClassUrl != null : !this.studentClassUrl.equals(other.studentClassUrl)) {
                return false;
            }
            if (this.cancelableTime != other.cancelableTime) {
                return false;
            }
            if (this.reschedulableTime != other.reschedulableTime) {
                return false;
            }
            if (this.lesson == null ? other.lesson != null : !this.lesson.equals(other.lesson)) {
                return false;
            }
            // teacher here is a TeacherDetailsStruct, so equality uses that type's longer field
            // set.
            if (this.teacher == null ? other.teacher != null : !this.teacher.equals(other.teacher)) {
                return false;
            }
            if (this.prepare == null ? other.prepare != null : !this.prepare.equals(other.prepare)) {
                return false;
            }
            // homework here is a StudentHomeworkDetailsStruct, not the summary type used in
            // ClassSummaryStruct.
            if (this.homework == null ? other.homework != null : !this.homework.equals(other.homework)) {
                return false;
            }
            if (this.replay == null ? other.replay != null : !this.replay.equals(other.replay)) {
                return false;
            }
            if (this.comment == null ? other.comment != null : !this.comment.equals(other.comment)) {
                return false;
            }
            if (this.classConsumed != other.classConsumed) {
                return false;
            }
            if (this.levelList == null ? other.levelList != null : !this.levelList.equals(other.levelList)) {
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

        /**
         * Folds the nineteen fields in equals order, staged through temporaries.
         */
        @Override
        public int hashCode() {
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8341, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8341, new Class[0], Integer.TYPE);
            }
            // Starts with the folded classId, then adds classIdStr.
            int result = (((0 + ((int) (this.classId ^ (this.classId >>> 32)))) * 31) + (this.classIdStr != null ? this.classIdStr.hashCode() : 0)) * 31;
            int result2 = (((((result + ((int) (this.beginTime ^ (this.beginTime >>> 32)))) * 31) + ((int) (this.endTime ^ (this.endTime >>> 32)))) * 31) + this.status) * 31;
            int result3 = (result2 + (this.studentClassUrl != null ? this.studentClassUrl.hashCode() : 0)) * 31;
            int result4 = ((((((result3 + ((int) (this.cancelableTime ^ (this.cancelableTime >>> 32)))) * 31) + ((int) (this.reschedulableTime ^ (this.reschedulableTime >>> 32)))) * 31) + (this.lesson != null ? this.lesson.hashCode() : 0)) * 31);
            int result5 = (result4 + (this.teacher != null ? this.teacher.hashCode() : 0)) * 31;
            int result6 = (result5 + (this.prepare != null ? this.prepare.hashCode() : 0)) * 31;
            int result7 = (result6 + (this.homework != null ? this.homework.hashCode() : 0)) * 31;
            int result8 = (result7 + (this.replay != null ? this.replay.hashCode() : 0)) * 31;
            int result9 = (((result8 + (this.comment != null ? this.comment.hashCode() : 0)) * 31) + (this.classConsumed ? 1 : 0)) * 31;
            int result10 = (result9 + (this.levelList != null ? this.levelList.hashCode() : 0)) * 31;
            return ((((result10 + ((int) (this.classDayCount ^ (this.classDayCount >>> 32)))) * 31) + (this.isMinorOverTerm ? 1 : 0)) * 31) + (this.fakeLiveAttended ? 1 : 0);
        }

        /**
         * Shallow copy; all nested objects and the level list are shared.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8342, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8342, new Class[0], Object.class);
            } else {
                return super.clone();
            }
        }
    }

    /**
     * Replay data: page URL, video id, a list of edited videos and an int duration.
     */
    public final static class ClassReplayStruct implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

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
            // PatchProxy gate; the dispatched Boolean is unboxed when isSupport answers true.
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 8343, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 8343, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (object == this) {
                return true;
            }

            // Foreign types and null fall to Object.equals, which returns false.
            if (!(object instanceof ClassReplayStruct)) {
                return super.equals(object);
            }
            ClassReplayStruct other = (ClassReplayStruct) object;

            if (!(this.replayClassUrl != null ? this.replayClassUrl.equals(other.replayClassUrl) : other.replayClassUrl == null)) {
                return false;
            }

            if (!(this.replayVideoId != null ? this.replayVideoId.equals(other.replayVideoId) : other.replayVideoId == null)) {
                return false;
            }

            // The EditedVideo list is compared in order; null differs from empty.
            if (!(this.editedVideoList != null ? this.editedVideoList.equals(other.editedVideoList) : other.editedVideoList == null)) {
                return false;
            }

            if (this.duration != other.duration) {
                return false;
            }

            return true;
        }

        /**
         * Example: strings null, list null, duration 30 gives 0, 0, 0, then 30.
         */
        public int hashCode() {
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8344, new Class[0], Integer.TYPE)) {
                return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8344, new Class[0], Integer.TYPE)).intValue();
            }

            int result = 0;

            result = result * 31 + (this.replayClassUrl == null ? 0 : this.replayClassUrl.hashCode());

            result = result * 31 + (this.replayVideoId == null ? 0 : this.replayVideoId.hashCode());

            result = result * 31 + (this.editedVideoList == null ? 0 : this.editedVideoList.hashCode());

            result = result * 31 + this.duration;

            return result;
        }

        /**
         * Shallow copy; the edited video list is shared.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8345, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8345, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Rating record: status, a long time, four star ratings with comments, and three flags.
     */
    public final static class ClassCommentStruct implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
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

        /**
         * String under JSON key report_schema; compared null-safely.
         */
        @e(id = 12)
        @SerializedName("report_schema")
        public String reportSchema;

        @e(id = 13)
        @SerializedName("has_report")
        public boolean hasReport;

        /**
         * Boolean with no JSON key override.
         */
        @e(id = 14)
        public boolean commentable;

        @e(id = 15)
        @SerializedName("support_report")
        public boolean supportReport;


        /**
         * Fourteen checks in declaration order.
         */
        public boolean equals(Object object) {
            // PatchProxy gate; a true answer returns the unboxed dispatched Boolean.
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 8337, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 8337, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (object == this) {
                return true;
            }

            // Other types and null go to Object.equals, which returns false.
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

            // Each comment string is compared null-safely; null matches only null.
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

        /**
         * Folds the fourteen fields in equals order; commentTime is folded from long to int.
         */
        public int hashCode() {
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8338, new Class[0], Integer.TYPE)) {
                return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8338, new Class[0], Integer.TYPE)).intValue();
            }

            int result = 0;

            result = result * 31 + this.status;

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

            result = result * 31 + (this.hasReport ? 1 : 0);

            result = result * 31 + (this.commentable ? 1 : 0);

            result = result * 31 + (this.supportReport ? 1 : 0);

            return result;
        }

        /**
         * Shallow copy; the Strings are shared.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8339, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8339, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Lesson details with PPT and content lists and two courseware URLs.
     */
    public final static class LessonDetailsStruct implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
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
         * List of KeyValueStruct with no JSON key override.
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
         * Thirteen checks in declaration order.
         */
        public boolean equals(Object object) {
            // PatchProxy gate; the dispatched Boolean is unboxed when isSupport answers true.
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 8380, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 8380, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (object == this) {
                return true;
            }

            // Foreign types and null fall to Object.equals, which returns false.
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

            // The LessonPPT list is compared in order; a reordered deck counts as different.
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

        /**
         * Folds the thirteen fields; lessonId and courseId are folded from long to int.
         */
        public int hashCode() {
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8381, new Class[0], Integer.TYPE)) {
                return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8381, new Class[0], Integer.TYPE)).intValue();
            }

            int result = 0;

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
         * Shallow copy; the lists are shared.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8382, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8382, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Homework details with counts, a time, a list of Integer values and a flag.
     */
    public final static class StudentHomeworkDetailsStruct implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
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
         * Boolean under JSON key has_homework, compared last.
         */
        @e(id = 7)
        @SerializedName("has_homework")
        public boolean hasHomework;


        /**
         * Seven checks in declaration order.
         */
        public boolean equals(Object object) {
            // PatchProxy gate; a true answer returns the unboxed dispatched Boolean.
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 8428, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 8428, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (object == this) {
                return true;
            }

            // Other types and null go to Object.equals, which returns false.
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

            // List<Integer> equality compares the boxed values with Integer.equals, in order; a
            // null list differs from an empty one.
            if (!(this.originDetails != null ? this.originDetails.equals(other.originDetails) : other.originDetails == null)) {
                return false;
            }

            if (this.hasHomework != other.hasHomework) {
                return false;
            }

            return true;
        }

        /**
         * Example: status 1, counts 0, finishTime 0, list null, hasHomework true gives 1 followed
         * by six multiplications by 31 plus 1, which is 887503682.
         */
        public int hashCode() {
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8429, new Class[0], Integer.TYPE)) {
                return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8429, new Class[0], Integer.TYPE)).intValue();
            }

            int result = 0;

            result = result * 31 + this.status;

            result = result * 31 + this.rightNo;

            result = result * 31 + this.errorNo;

            result = result * 31 + this.costTime;

            result = result * 31 + (int) (this.finishTime ^ (this.finishTime >>> 32));

            result = result * 31 + (this.originDetails == null ? 0 : this.originDetails.hashCode());

            result = result * 31 + (this.hasHomework ? 1 : 0);

            return result;
        }

        /**
         * Shallow copy; the Integer list is shared.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8430, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8430, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Preparation details with a type, a status, a lesson id string and a nested
     * SmartPrepareReport.
     */
    public final static class StudentPrepareDetailsStruct implements Serializable, Cloneable {
        /**
         * Shared static hook for this class's PatchProxy calls.
         */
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


        /**
         * Four checks; the nested report delegates to SmartPrepareReport.equals.
         */
        public boolean equals(Object object) {
            // PatchProxy gate; the dispatched Boolean is unboxed when isSupport answers true.
            if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 8463, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 8463, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (object == this) {
                return true;
            }

            // Foreign types and null fall to Object.equals, which returns false.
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

            if (!(this.smartPrepareReport != null ? this.smartPrepareReport.equals(other.smartPrepareReport) : other.smartPrepareReport == null)) {
                return false;
            }

            return true;
        }

        /**
         * Example: prepareType 1, status 1, both references null gives 1, 32, 992, then 30752.
         */
        public int hashCode() {
            // PatchProxy gate for hashCode.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8464, new Class[0], Integer.TYPE)) {
                return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8464, new Class[0], Integer.TYPE)).intValue();
            }

            int result = 0;

            result = result * 31 + this.prepareType;

            result = result * 31 + this.status;

            result = result * 31 + (this.smartLessonId == null ? 0 : this.smartLessonId.hashCode());

            result = result * 31 + (this.smartPrepareReport == null ? 0 : this.smartPrepareReport.hashCode());

            return result;
        }

        /**
         * Shallow copy; the report object is shared.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8465, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8465, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Nested message structs for teacher details and teacher tags, with their
     * equality, hash and clone logic.
     */
  
  public static final class TeacherDetailsStruct implements Serializable,Cloneable {

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Long uid; compared exactly and folded in hashCode.
     */
    @e(id =  1)
    @SerializedName("teacher_uid")
    public long teacherUid;

    @e(id =  2)
    public String name;

    @e(id =  3)
    @SerializedName("avatar_url")
    public String avatarUrl;

    @e(id =  4)
    @SerializedName("cn_nationality")
    public String cnNationality;

    @e(id =  5)
    @SerializedName("en_nationality")
    public String enNationality;

    @e(id =  6)
    @SerializedName("nationality_url")
    public String nationalityUrl;

    @e(id =  7)
    public int sex;

    @e(id =  8)
    public int age;

    @e(id =  9)
    @SerializedName("teacher_age")
    public int teacherAge;

    
    @e(id =  10)
    public String score;

    
    @e(id =  11)
    @SerializedName("edu_degree_type")
    public int eduDegreeType;

    
    @e(id =  12)
    public String intro;

    
    /**
     * List of VideoInfoStruct written with its fully qualified name; compared in order.
     */
    @e(Dl = e.a_2.REPEATED, id =  13)
    @SerializedName("intro_videos")
    public java.util.List<com.bytedance.ex.common.proto.VideoInfoStruct> introVideos;

    
    @e(Dl = e.a_2.REPEATED, id =  14)
    @SerializedName("intro_images")
    public java.util.List<com.bytedance.ex.common.proto.ImageInfoStruct> introImages;

    
    /**
     * List of TeacherTagStruct, declared below; element equality uses that type's equals.
     */
    @e(Dl = e.a_2.REPEATED, id =  15)
    public java.util.List<TeacherTagStruct> tags;

    
    @e(id =  16)
    public boolean following;

    
    @e(id =  17)
    public boolean historical;

    
    @e(id =  18)
    public boolean reservable;

    
    @e(Dl = e.a_2.REPEATED, id =  19)
    @SerializedName("esl_cert_images")
    public java.util.List<com.bytedance.ex.common.proto.ImageInfoStruct> eslCertImages;

    
    @e(Dl = e.a_2.REPEATED, id =  20)
    @SerializedName("teacher_cert_images")
    public java.util.List<com.bytedance.ex.common.proto.ImageInfoStruct> teacherCertImages;

    
    @e(id =  21)
    @SerializedName("edu_background")
    public String eduBackground;

    /**
     * Declared after the fields; position has no effect on serialization.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Explicit empty no-arg constructor, equal to the default one; every field starts as 0, false
     * or null.
     */
    public TeacherDetailsStruct() {
      
    }

    /**
     * Twenty-one checks in declaration order, written as an else-if chain.
     */
    @Override
    public boolean equals(final Object object) {
         // PatchProxy gate; the dispatched Boolean is unboxed when isSupport answers true.
         if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 8475, new Class[]{Object.class}, Boolean.TYPE)) {
             return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 8475, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (object == this) {
            return true;
        } else if (!(object instanceof TeacherDetailsStruct)) {
            return super.equals(object);
        } else {
            TeacherDetailsStruct teacherdetailsstructequals = (TeacherDetailsStruct)object;
            if (this.teacherUid != teacherdetailsstructequals.teacherUid) {
                return false;
            }
            if (this.name == null ? teacherdetailsstructequals.name != null : !this.name.equals(teacherdetailsstructequals.name)) {
                return false;
            }
            if (this.avatarUrl == null ? teacherdetailsstructequals.avatarUrl != null : !this.avatarUrl.equals(teacherdetailsstructequals.avatarUrl)) {
                return false;
            }
            if (this.cnNationality == null ? teacherdetailsstructequals.cnNationality != null : !this.cnNationality.equals(teacherdetailsstructequals.cnNationality)) {
                return false;
            }
            if (this.enNationality == null ? teacherdetailsstructequals.enNationality != null : !this.enNationality.equals(teacherdetailsstructequals.enNationality)) {
                return false;
            }
            if (this.nationalityUrl == null ? teacherdetailsstructequals.nationalityUrl != null : !this.nationalityUrl.equals(teacherdetailsstructequals.nationalityUrl)) {
                return false;
            }
            if (this.sex != teacherdetailsstructequals.sex) {
                return false;
            }
            if (this.age != teacherdetailsstructequals.age) {
                return false;
            }
            if (this.teacherAge != teacherdetailsstructequals.teacherAge) {
                return false;
            }
            if (this.score == null ? teacherdetailsstructequals.score != null : !this.score.equals(teacherdetailsstructequals.score)) {
                return false;
            }
            if (this.eduDegreeType != teacherdetailsstructequals.eduDegreeType) {
                return false;
            }
            if (this.intro == null ? teacherdetailsstructequals.intro != null : !this.intro.equals(teacherdetailsstructequals.intro)) {
                return false;
            }
            // The four media lists are each compared in order; null differs from empty.
            if (this.introVideos == null ? teacherdetailsstructequals.introVideos != null : !this.introVideos.equals(teacherdetailsstructequals.introVideos)) {
                return false;
            }
            if (this.introImages == null ? teacherdetailsstructequals.introImages != null : !this.introImages.equals(teacherdetailsstructequals.introImages)) {
                return false;
            }
            if (this.tags == null ? teacherdetailsstructequals.tags != null : !this.tags.equals(teacherdetailsstructequals.tags)) {
                return false;
            }
            if (this.following != teacherdetailsstructequals.following) {
                return false;
            }
            if (this.historical != teacherdetailsstructequals.historical) {
                return false;
            }
            if (this.reservable != teacherdetailsstructequals.reservable) {
                return false;
            }
            if (this.eslCertImages == null ? teacherdetailsstructequals.eslCertImages != null : !this.eslCertImages.equals(teacherdetailsstructequals.eslCertImages)) {
                return false;
            }
            if (this.teacherCertImages == null ? teacherdetailsstructequals.teacherCertImages != null : !this.teacherCertImages.equals(teacherdetailsstructequals.teacherCertImages)) {
                return false;
            }
            // eduBackground decides the result: null matches only null, otherwise String.equals.
            if (this.eduBackground == null ? teacherdetailsstructequals.eduBackground == null : this.eduBackground.equals(teacherdetailsstructequals.eduBackground)) {
                return true;
            }
            return false;
        }
      
    }

    /**
     * Folds the twenty-one fields in equals order; flags add 1 or 0.
     */
    @Override
    public int hashCode() {
        // PatchProxy gate for hashCode.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8476, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8476, new Class[0], Integer.TYPE)).intValue();
        } else {
            int hashcode = 0;
            // The uid is folded from long to int as the seed step.
            hashcode = hashcode * 31 + (int)(this.teacherUid ^ (this.teacherUid >>> 32));
            hashcode = hashcode * 31 + (this.name != null ? this.name.hashCode() : 0);
            hashcode = hashcode * 31 + (this.avatarUrl != null ? this.avatarUrl.hashCode() : 0);
            hashcode = hashcode * 31 + (this.cnNationality != null ? this.cnNationality.hashCode() : 0);
            hashcode = hashcode * 31 + (this.enNationality != null ? this.enNationality.hashCode() : 0);
            hashcode = hashcode * 31 + (this.nationalityUrl != null ? this.nationalityUrl.hashCode() : 0);
            hashcode = hashcode * 31 + this.sex;
            hashcode = hashcode * 31 + this.age;
            hashcode = hashcode * 31 + this.teacherAge;
            hashcode = hashcode * 31 + (this.score != null ? this.score.hashCode() : 0);
            hashcode = hashcode * 31 + this.eduDegreeType;
            hashcode = hashcode * 31 + (this.intro != null ? this.intro.hashCode() : 0);
            hashcode = hashcode * 31 + (this.introVideos != null ? this.introVideos.hashCode() : 0);
            hashcode = hashcode * 31 + (this.introImages != null ? this.introImages.hashCode() : 0);
            hashcode = hashcode * 31 + (this.tags != null ? this.tags.hashCode() : 0);
            hashcode = hashcode * 31 + (this.following ? 1 : 0);
            hashcode = hashcode * 31 + (this.historical ? 1 : 0);
            hashcode = hashcode * 31 + (this.reservable ? 1 : 0);
            hashcode = hashcode * 31 + (this.eslCertImages != null ? this.eslCertImages.hashCode() : 0);
            hashcode = hashcode * 31 + (this.teacherCertImages != null ? this.teacherCertImages.hashCode() : 0);
            hashcode = hashcode * 31 + (this.eduBackground != null ? this.eduBackground.hashCode() : 0);
            return hashcode;
        }
      
    }

    /**
     * Shallow copy; all lists are shared with the source.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8477, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8477, new Class[0], Object.class);
        } else {
            return super.clone();
        }
      
    }

  }

  /**
   * Teacher tag with a name, an int category and a category name.
   */
  public static final class TeacherTagStruct implements Serializable,Cloneable {

    /**
     * Shared static hook for this class's PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    
    @e(id =  1)
    public String name;

    
    /**
     * Int with no JSON key override.
     */
    @e(id =  2)
    public int category;

    
    /**
     * String under JSON key category_name.
     */
    @e(id =  3)
    @SerializedName("category_name")
    public String categoryName;

    /**
     * Pinned serialization version, declared after the fields.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Explicit empty no-arg constructor; all fields start as null or 0.
     */
    public TeacherTagStruct() {
      
    }

    /**
     * Name, category, then categoryName.
     */
    @Override
    public boolean equals(final Object object) {
         // PatchProxy gate; the dispatched Boolean is unboxed when isSupport answers true.
         if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 8481, new Class[]{Object.class}, Boolean.TYPE)) {
             return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 8481, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (object == this) {
            return true;
        } else if (!(object instanceof TeacherTagStruct)) {
            return super.equals(object);
        } else {
            TeacherTagStruct teachertagstructequals = (TeacherTagStruct)object;
            if (this.name == null ? teachertagstructequals.name != null : !this.name.equals(teachertagstructequals.name)) {
                return false;
            }
            if (this.category != teachertagstructequals.category) {
                return false;
            }
            // categoryName decides the result: null matches only null.
            if (this.categoryName == null ? teachertagstructequals.categoryName == null : this.categoryName.equals(teachertagstructequals.categoryName)) {
                return true;
            }
            return false;
        }
      
    }

    /**
     * Example: name null, category 3, categoryName null gives 0, 3, then 93.
     */
    @Override
    public int hashCode() {
        // PatchProxy gate for hashCode.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8482, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8482, new Class[0], Integer.TYPE)).intValue();
        } else {
            int hashcode = 0;
            hashcode = hashcode * 31 + (this.name != null ? this.name.hashCode() : 0);
            hashcode = hashcode * 31 + this.category;
            hashcode = hashcode * 31 + (this.categoryName != null ? this.categoryName.hashCode() : 0);
            return hashcode;
        }
      
    }

    /**
     * Shallow copy; the Strings are shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8483, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8483, new Class[0], Object.class);
        } else {
            return super.clone();
        }
      
    }

  }

}
