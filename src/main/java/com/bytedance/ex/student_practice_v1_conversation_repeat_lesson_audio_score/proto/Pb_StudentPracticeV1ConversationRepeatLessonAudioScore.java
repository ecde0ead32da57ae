/*
 * Holds the Gson-mapped classes for a scoring call. The request names a lesson and a resource by
 * 64-bit id, and a dialogue and a node by string. The response carries an error number, error
 * tips, a timestamp and a data object that holds a single star count. In each class, equals and
 * hashCode use exactly the same fields, and the response passes both calls on to the score object,
 * so equal responses always hash alike. Most methods first ask Robust's PatchProxy for an
 * installed replacement and return that instead; the score's hashCode does not.
 */
package com.bytedance.ex.student_practice_v1_conversation_repeat_lesson_audio_score.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPracticeV1ConversationRepeatLessonAudioScore {

  public static final class StudentPracticeV1ConversationRepeatLessonAudioScoreResponse implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    @e(id = 1) @SerializedName("err_no") public int errNo;

    /**
     * Gson key err_tips; may be null.
     */
    @e(id = 2) @SerializedName("err_tips") public String errTips;

    @e(id = 3) public long ts;

    /**
     * May be null; equals and hashCode both handle a null value.
     */
    @e(id = 4) public StudentPracticeV1ConversationRepeatLessonAudioScore data;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[] {obj}, this, changeQuickRedirect, false, 8150, new Class[] {Object.class}, boolean.class)) {
        // An installed patch's boxed result is unwrapped and returned in place of the comparisons
        // below.
        return ((Boolean)PatchProxy.accessDispatch(new Object[] {obj}, this, changeQuickRedirect, false, 8150, new Class[] {Object.class}, boolean.class)).booleanValue();
      }
      if (obj == this) {
        return true;
      }
      // Here obj is null or of another type, so Object.equals compares identity, and because obj
      // is not this the result is false.
      if (!(obj instanceof StudentPracticeV1ConversationRepeatLessonAudioScoreResponse)) {
        return super.equals(obj);
      }
      StudentPracticeV1ConversationRepeatLessonAudioScoreResponse other = (StudentPracticeV1ConversationRepeatLessonAudioScoreResponse) obj;
      if (this.errNo != other.errNo) {
        return false;
      }
      if (this.errTips != null ?
          !this.errTips.equals(other.errTips) : other.errTips != null) {
        return false;
      }
      if (this.ts != other.ts) {
        return false;
      }
      // Passes on to the score object's equals, which compares only star.
      if (this.data != null ?
          !this.data.equals(other.data) : other.data != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8151, new Class[0], int.class)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8151, new Class[0], int.class)).intValue();
      }
      // For example, errNo 2 with every other field null or zero goes 2, 62, 1922, then 59582.
      int ret = 0;
      ret = ret * 31 + errNo;
      ret = ret * 31 + (errTips != null ? errTips.hashCode() : 0);
      // XORs the high 32 bits of ts into the low 32 bits, the same fold Long.hashCode uses.
      ret = ret * 31 + (int) (ts ^ ts >>> 32);
      ret = ret * 31 + (data != null ? data.hashCode() : 0);
      return ret;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8152, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8152, new Class[0], Object.class);
      }
      // Shallow copy: the clone and the original share one data object, so changing star through
      // either one changes both.
      return super.clone();
    }

  }

  public static final class StudentPracticeV1ConversationRepeatLessonAudioScoreRequest implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    /**
     * Gson key lesson_id.
     */
    @e(id = 1) @SerializedName("lesson_id") public long lessonId;

    @e(id = 2) @SerializedName("resource_id") public long resourceId;

    /**
     * Gson keys dialogue_id here and node_id below; both strings may be null.
     */
    @e(id = 3) @SerializedName("dialogue_id") public String dialogueId;

    @e(id = 4) @SerializedName("node_id") public String nodeId;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[] {obj}, this, changeQuickRedirect, false, 8147, new Class[] {Object.class}, boolean.class)) {
        return ((Boolean)PatchProxy.accessDispatch(new Object[] {obj}, this, changeQuickRedirect, false, 8147, new Class[] {Object.class}, boolean.class)).booleanValue();
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentPracticeV1ConversationRepeatLessonAudioScoreRequest)) {
        return super.equals(obj);
      }
      StudentPracticeV1ConversationRepeatLessonAudioScoreRequest other = (StudentPracticeV1ConversationRepeatLessonAudioScoreRequest) obj;
      // Compares the two primitive ids first, then the strings null-safely, where two nulls match.
      if (this.lessonId != other.lessonId) {
        return false;
      }
      if (this.resourceId != other.resourceId) {
        return false;
      }
      if (this.dialogueId != null ?
          !this.dialogueId.equals(other.dialogueId) : other.dialogueId != null) {
        return false;
      }
      if (this.nodeId != null ?
          !this.nodeId.equals(other.nodeId) : other.nodeId != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8148, new Class[0], int.class)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8148, new Class[0], int.class)).intValue();
      }
      int ret = 0;
      // For example, lessonId 5, resourceId 7 and both strings null go 5, 162, 5022, then 155682.
      ret = ret * 31 + (int) (lessonId ^ lessonId >>> 32);
      ret = ret * 31 + (int) (resourceId ^ resourceId >>> 32);
      ret = ret * 31 + (dialogueId != null ? dialogueId.hashCode() : 0);
      ret = ret * 31 + (nodeId != null ? nodeId.hashCode() : 0);
      return ret;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8149, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8149, new Class[0], Object.class);
      }
      // Only longs and immutable strings are copied, so the clone is independent of the original
      // in practice.
      return super.clone();
    }

  }

  public static final class StudentPracticeV1ConversationRepeatLessonAudioScore implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    /**
     * The single value this score object holds; its JSON key is star.
     */
    @e(id = 1) public int star;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[] {obj}, this, changeQuickRedirect, false, 8145, new Class[] {Object.class}, boolean.class)) {
        return ((Boolean)PatchProxy.accessDispatch(new Object[] {obj}, this, changeQuickRedirect, false, 8145, new Class[] {Object.class}, boolean.class)).booleanValue();
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentPracticeV1ConversationRepeatLessonAudioScore)) {
        return super.equals(obj);
      }
      StudentPracticeV1ConversationRepeatLessonAudioScore other = (StudentPracticeV1ConversationRepeatLessonAudioScore) obj;
      // Two score objects are equal exactly when their star values are equal.
      if (this.star != other.star) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int ret = 0;
      // The hash equals star itself: 3 stars hash to 3.
      ret = ret * 31 + star;
      return ret;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8146, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8146, new Class[0], Object.class);
      }
      // With a single primitive field, the shallow copy shares no state with the original.
      return super.clone();
    }

  }
}
