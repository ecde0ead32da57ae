/*
 * Holds three data classes for a submit call. The request carries a session, a sequence number, an
 * audio data string, an audio type and a text. The response carries an error number, error tips, a
 * timestamp and a nested data object, and that data object carries star, score, session and
 * sequence values. Gson maps fields to JSON keys through @SerializedName, and fields without it
 * keep their own names. Each class has value-based equals and hashCode over all its fields and a
 * shallow clone, and each of these first asks Robust's PatchProxy whether a patch should run
 * instead.
 */
package com.bytedance.ex.student_audio_v1_audio_evaluation_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentAudioV1AudioEvaluationSubmit {
  public static final class StudentAudioV1AudioEvaluationSubmitRequest implements Serializable,
                                                                                  Cloneable {

    /**
     * Static hook shared by all instances of this class; while it is null, PatchProxy.isSupport
     * reports no patch and every method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Declared explicitly so Java serialization does not derive an id from the class shape; adding
     * or removing fields leaves this value unchanged.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Written to JSON as session_id; equals and hashCode treat null as different from any string,
     * including an empty one.
     */
    @e(
            id = 1
    )
    @SerializedName("session_id")
    public String sessionId;

    @e(
            id = 2
    )
    @SerializedName("seq_no")
    public int seqNo;

    /**
     * The JSON key keeps the capitalised form AudioData rather than the snake_case used by the
     * other keys, so the wire name depends only on this annotation string.
     */
    @e(
            id = 3
    )
    @SerializedName("AudioData")
    public String audioData;

    @e(
            id = 4
    )
    @SerializedName("audio_type")
    public int audioType;

    @e(
            id = 5
    )
    public String text;

    @Override
    public boolean equals(Object obj) {
      // If a patch is registered through changeQuickRedirect, its result is returned and the
      // comparison below is skipped; the same guard opens every method in this document.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7291, new Class[]{Object.class}, boolean.class)){
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7291, new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }
      // Any other type falls back to Object.equals, which is identity; since obj is not this, that
      // yields false.
      if (!(obj instanceof StudentAudioV1AudioEvaluationSubmitRequest)) {
        return super.equals(obj);
      }
      StudentAudioV1AudioEvaluationSubmitRequest other = (StudentAudioV1AudioEvaluationSubmitRequest) obj;
      // Null-safe check: two nulls match, while null against a value, or a value against null,
      // does not.
      if (sessionId != null ? !sessionId.equals(other.sessionId)
          : other.sessionId != null) {
        return false;
      }
      if (seqNo != other.seqNo) {
        return false;
      }
      if (audioData != null ? !audioData.equals(other.audioData)
          : other.audioData != null) {
        return false;
      }
      if (audioType != other.audioType) {
        return false;
      }
      if (text != null ? !text.equals(other.text) : other.text != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7292, new Class[0], int.class)){
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7292, new Class[0], int.class);
      }
      // Folds fields in declaration order with multiplier 31, nulls counting as 0; e.g. sessionId
      // null, seqNo 2, audioData null, audioType 1, text null gives 2, 62, 1923, 59613.
      return ((((((((sessionId!= null ? sessionId.hashCode() : 0) + 0)*31 + seqNo)*31 + (audioData != null ? audioData.hashCode() : 0))*31 + audioType)*31 + (text != null ? text.hashCode() : 0))));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7293, new Class[0], Object.class)){
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7293, new Class[0], Object.class);
      }
      // Object.clone copies field by field, so the clone shares the same String instances; because
      // the class is Cloneable, the declared exception is not thrown here.
      return super.clone();
    }
  }

  public static final class StudentAudioV1AudioEvaluationSubmitResponse implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(
            id = 1
    )
    @SerializedName("err_no")
    public int errNo;

    @e(
            id = 2
    )
    @SerializedName("err_tips")
    public String errTips;

    /**
     * Compared as a full long in equals, but folded to an int for hashCode below.
     */
    @e(
            id = 3
    )
    public long ts;

    /**
     * Nested object compared through its own equals, so two responses match only when their data
     * objects match field by field.
     */
    @e(
            id = 4
    )
    public StudentAudioV1AudioEvaluationSubmitData data;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7294, new Class[]{Object.class}, boolean.class)){
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7294, new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentAudioV1AudioEvaluationSubmitResponse)) {
        return super.equals(obj);
      }
      StudentAudioV1AudioEvaluationSubmitResponse other = (StudentAudioV1AudioEvaluationSubmitResponse) obj;
      if (errNo != other.errNo) {
        return false;
      }
      if (errTips != null ? !errTips.equals(other.errTips)
          : other.errTips != null) {
        return false;
      }
      if (ts != other.ts) {
        return false;
      }
      if (data != null ? !data.equals(other.data)
          : other.data != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7295, new Class[0], int.class)){
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7295, new Class[0], int.class);
      }
      // The long ts is folded as ts ^ (ts >>> 32) before the cast; for ts = 1L << 32 the high word
      // 1 is XORed into the low word, giving 1 rather than 0.
      return ((((((errNo + 0)*31 + (errTips != null ? errTips.hashCode() : 0))*31 + (int)(ts ^ ts >>> 32))*31 + (data != null ? data.hashCode() : 0))));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7296, new Class[0], Object.class)){
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7296, new Class[0], Object.class);
      }
      // Shallow copy: the clone and the original point to the same data object, so changing
      // clone.data.score also changes the original's value.
      return super.clone();
    }
  }

  public static final class StudentAudioV1AudioEvaluationSubmitData implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(
            id = 1
    )
    public int star;

    @e(
            id = 2
    )
    @SerializedName("session_id")
    public String sessionId;

    @e(
            id = 3
    )
    public int score;

    @e(
            id = 4
    )
    @SerializedName("seq_no")
    public int seqNo;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7288, new Class[]{Object.class}, boolean.class)){
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7288, new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentAudioV1AudioEvaluationSubmitData)) {
        return super.equals(obj);
      }
      StudentAudioV1AudioEvaluationSubmitData other = (StudentAudioV1AudioEvaluationSubmitData) obj;
      if (star != other.star) {
        return false;
      }
      if (sessionId != null ? !sessionId.equals(other.sessionId)
          : other.sessionId != null) {
        return false;
      }
      if (score != other.score) {
        return false;
      }
      if (seqNo != other.seqNo) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7289, new Class[0], int.class)){
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7289, new Class[0], int.class);
      }
      // e.g. star 3, sessionId null, score 90, seqNo 1 gives 93, then 2973, then 92164.
      return ((((((star + 0)*31 + (sessionId != null ? sessionId.hashCode() : 0))*31 + score)*31 + seqNo)));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7290, new Class[0], Object.class)){
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7290, new Class[0], Object.class);
      }
      return super.clone();
    }
  }
}
