/*
 * Defines the request and response data classes for finishing an audio evaluation. The request
 * carries an audioVid string, score, star, a session id and an audio type. The response carries
 * errNo, errTips and ts. Both classes expose public fields tagged with e ids and, where present,
 * Gson SerializedName keys. Their equals, hashCode and clone first let PatchProxy hand the call to
 * the static changeQuickRedirect hook; otherwise they compare and hash every field in declaration
 * order, keeping the hashes of equal objects equal.
 */
package com.bytedance.ex.student_practice_v1_edu_audio_evaluation_finish.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class Pb_StudentPracticeV1EduAudioEvaluationFinish {

  public static final class StudentPracticeV1EduAudioEvaluationFinishRequest implements
      java.io.Serializable, Cloneable {

    private static final long serialVersionUID = 0L;

    @SerializedName("audio_vid")
    @e(id = 1
    )
    public String audioVid;

    /**
     * score and star have no SerializedName, so Gson's naming policy picks their JSON keys; no
     * range is checked here, so any int is kept.
     */
    @e(id = 2
    )
    public int score;

    @e(id = 3
    )
    public int star;

    @SerializedName("session_id")
    @e(id = 4
    )
    public String sessionId;

    @SerializedName("audio_type")
    @e(id = 5
    )
    public int audioType;

    @Override
    public boolean equals(Object o) {
      // If the hook supports this method, selected by 8180, its result replaces the field
      // comparison below.
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8180,
          new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect,
            false, 8180, new Class[]{Object.class}, boolean.class);
      }
      if (o == this) {
        return true;
      }
      if (!(o instanceof StudentPracticeV1EduAudioEvaluationFinishRequest)) {
        // Null or another type falls to Object.equals, which checks identity and so returns false
        // here.
        return super.equals(o);
      }
      StudentPracticeV1EduAudioEvaluationFinishRequest request = (StudentPracticeV1EduAudioEvaluationFinishRequest) o;
      // Checks audioVid, score, star, sessionId and audioType in that order and returns false at
      // the first mismatch; a null string equals only null.
      return !(this.audioVid != null ? !this.audioVid.equals(request.audioVid)
          : request.audioVid != null)
          ? (!(this.score != request.score) ? (!(this.star != request.star) ? (!(
              this.sessionId != null ? !this.sessionId.equals(request.sessionId)
                  : request.sessionId != null) ? !(this.audioType != request.audioType) : false) : false)
          : false) : false;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8181,
          new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            8181, new Class[0], int.class);
      }
      int result = 0;
      // Example with every field null or 0 except audioType 5: each step keeps 0 until the last,
      // giving 0*31+5 = 5.
      result = result * 31 + (this.audioVid != null ? this.audioVid.hashCode() : 0);
      result = result * 31 + this.score;
      result = result * 31 + this.star;
      result = result * 31 + (this.sessionId != null ? this.sessionId.hashCode() : 0);
      result = result * 31 + this.audioType;
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8182,
          new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            8182, new Class[0], Object.class);
      }
      // Field-by-field copy that shares the same String objects with the original.
      return super.clone();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
  }

  /**
   * Response with only errNo, errTips and ts, and no payload.
   */
  public static final class StudentPracticeV1EduAudioEvaluationFinishResponse implements
      java.io.Serializable, Cloneable {

    private static final long serialVersionUID = 0L;

    @SerializedName("err_no")
    @e(id = 1
    )
    public int errNo;

    @SerializedName("err_tips")
    @e(id = 2
    )
    public String errTips;

    @e(id = 3
    )
    public long ts;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8183,
          new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect,
            false, 8183, new Class[]{Object.class}, boolean.class);
      }
      if (o == this) {
        return true;
      }
      if (!(o instanceof StudentPracticeV1EduAudioEvaluationFinishResponse)) {
        return super.equals(o);
      }
      StudentPracticeV1EduAudioEvaluationFinishResponse response = (StudentPracticeV1EduAudioEvaluationFinishResponse) o;
      // Compares errNo, then errTips null-safely, then ts; any difference yields false.
      return !(this.errNo != response.errNo) ? (!(this.errTips != null ? !this.errTips
          .equals(response.errTips) : response.errTips != null)
          ? !(this.ts != response.ts) : false) : false;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8184,
          new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            8184, new Class[0], int.class);
      }
      int result = 0;
      result = result * 31 + this.errNo;
      result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
      // ts is reduced to an int by XOR of its upper and lower 32 bits; for ts = 5 the upper half
      // is 0, so the term is 5.
      result = result * 31 + (int) (this.ts ^ this.ts >>> 32);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8185,
          new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            8185, new Class[0], Object.class);
      }
      return super.clone();
    }

    /**
     * Static hook shared by all instances and read by each of the three overridden methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  }
}
