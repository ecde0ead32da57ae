/*
 * Holds three plain beans for one call: a request carrying a session id, an audio id, a star and a
 * score as ints, and a reward flag; a response carrying an error number, error tips, a long
 * timestamp and a nested data object; and that data object, which holds a point reward count. Gson
 * maps each public field to the JSON key in its @SerializedName. Each type's equals and clone, and
 * every hashCode except the data object's, first asks PatchProxy whether the static
 * changeQuickRedirect should take the call. Only otherwise do they run their own field logic.
 */
package com.bytedance.ex.student_practice_v2_conversation_repeat_audio_evaluation_finish.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPracticeV2ConversationRepeatAudioEvaluationFinish {

  public static final class StudentPracticeV2ConversationRepeatAudioEvaluationFinishRequest implements
      Serializable,
      Cloneable {

    /**
     * Static hook shared by every instance of this class. Each PatchProxy call below passes it in,
     * and while isSupport declines, the methods use their own field-by-field code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pinned to 0, so Java serialization uses this fixed UID instead of one computed from the
     * class shape. Changing this value makes earlier serialized streams of this class unreadable.
     */
    private static final long serialVersionUID = 0L;
    @e(
        id = 1
    )
    @SerializedName("session_id")
    public String sessionId;
    @e(
        id = 2
    )
    @SerializedName("audio_vid")
    public String audioVid;
    @e(
        id = 3
    )
    public int star;
    @e(
        id = 4
    )
    public int score;
    @e(
        id = 5
    )
    @SerializedName("auto_get_reward")
    public boolean autoGetReward;

    public StudentPracticeV2ConversationRepeatAudioEvaluationFinishRequest() {
    }

    @Override
    public boolean equals(Object obj) {
      boolean isEqual;
      // The same integer and argument types go to both isSupport and accessDispatch. When a
      // redirect claims the call, its Boolean result replaces every comparison below.
      if(PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8240, new Class[]{Object.class}, Boolean.TYPE)) {
        isEqual = ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8240, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      } else if(obj == this) {
        isEqual = true;
      } else if(!(obj instanceof StudentPracticeV2ConversationRepeatAudioEvaluationFinishRequest)) {
        // Here obj is neither this nor a request, so Object.equals, which compares identity,
        // yields false. A null obj also ends here, because instanceof is false for null.
        isEqual = super.equals(obj);
      } else {
        Pb_StudentPracticeV2ConversationRepeatAudioEvaluationFinish.StudentPracticeV2ConversationRepeatAudioEvaluationFinishRequest other = (Pb_StudentPracticeV2ConversationRepeatAudioEvaluationFinish.StudentPracticeV2ConversationRepeatAudioEvaluationFinishRequest)obj;
        // Null-safe string check: two nulls count as equal, and a null against a value does not. A
        // mismatch returns false at once, without looking at later fields.
        if(this.sessionId != null) {
          if(!this.sessionId.equals(other.sessionId)) {
            isEqual = false;
            return isEqual;
          }
        } else if(other.sessionId != null) {
          isEqual = false;
          return isEqual;
        }

        if(this.audioVid != null) {
          if(!this.audioVid.equals(other.audioVid)) {
            isEqual = false;
            return isEqual;
          }
        } else if(other.audioVid != null) {
          isEqual = false;
          return isEqual;
        }

        // The three primitive fields are compared in declaration order, and the first difference
        // decides the result.
        if(this.star != other.star) {
          isEqual = false;
        } else if(this.score != other.score) {
          isEqual = false;
        } else if(this.autoGetReward != other.autoGetReward) {
          isEqual = false;
        } else {
          isEqual = true;
        }
      }

      return isEqual;
    }

    @Override
    public int hashCode() {
      int hash;
      if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8241, new Class[0], Integer.TYPE)) {
        hash = ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8241, new Class[0], Integer.TYPE)).intValue();
      } else {
        // Hashes the same five fields that equals compares, so equal requests get equal hashes.
        // For example, with both strings null, star 3, score 80 and autoGetReward true, the steps
        // give 0, 0, 3, then 3*31+80=173, then 173*31+1=5364.
        int result = 0;
        result = result * 31 + (this.sessionId != null?this.sessionId.hashCode():0);
        result = result * 31 + (this.audioVid != null?this.audioVid.hashCode():0);
        result = result * 31 + this.star;
        result = result * 31 + this.score;
        result = result * 31 + (this.autoGetReward?1:0);
        hash = result;
      }

      return hash;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      // Object.clone makes a shallow field copy and cannot throw here, because the class
      // implements Cloneable. If a redirect is installed for this call, its object is returned
      // instead.
      return !PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8242, new Class[0], Object.class)?super.clone():(Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8242, new Class[0], Object.class);
    }
  }

  public static final class StudentPracticeV2ConversationRepeatAudioEvaluationFinishResponse implements
      Serializable,
      Cloneable {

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
    @e(
        id = 3
    )
    public long ts;
    /**
     * Nested payload. Equality and hashing delegate to its own methods, and a null value matches
     * only another null.
     */
    @e(
        id = 4
    )
    public Pb_StudentPracticeV2ConversationRepeatAudioEvaluationFinish.StudentPracticeV2ConversationRepeatAudioEvaluationFinishData data;

    public StudentPracticeV2ConversationRepeatAudioEvaluationFinishResponse() {
    }

    @Override
    public boolean equals(Object obj) {
      boolean isEqual;
      if(PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8243, new Class[]{Object.class}, Boolean.TYPE)) {
        isEqual = ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8243, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      } else if(obj == this) {
        isEqual = true;
      } else if(!(obj instanceof StudentPracticeV2ConversationRepeatAudioEvaluationFinishResponse)) {
        isEqual = super.equals(obj);
      } else {
        Pb_StudentPracticeV2ConversationRepeatAudioEvaluationFinish.StudentPracticeV2ConversationRepeatAudioEvaluationFinishResponse other = (Pb_StudentPracticeV2ConversationRepeatAudioEvaluationFinish.StudentPracticeV2ConversationRepeatAudioEvaluationFinishResponse)obj;
        // errNo is compared before anything else, so differing error numbers give false without
        // reading the tips, the timestamp or the data.
        if(this.errNo != other.errNo) {
          isEqual = false;
        } else {
          if(this.errTips != null) {
            if(!this.errTips.equals(other.errTips)) {
              isEqual = false;
              return isEqual;
            }
          } else if(other.errTips != null) {
            isEqual = false;
            return isEqual;
          }

          if(this.ts != other.ts) {
            isEqual = false;
          } else if(this.data != null) {
            isEqual = this.data.equals(other.data);
          } else {
            isEqual = other.data == null;
          }
        }
      }

      return isEqual;
    }

    @Override
    public int hashCode() {
      int hash;
      if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8244, new Class[0], Integer.TYPE)) {
        hash = ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8244, new Class[0], Integer.TYPE)).intValue();
      } else {
        int result = 0;
        result = result * 31 + this.errNo;
        result = result * 31 + (this.errTips != null?this.errTips.hashCode():0);
        // Folds the 64-bit ts into an int by XORing its high half into its low half. For example,
        // ts = 4294967296 (1L<<32) gives 4294967296 ^ 1 = 4294967297, which casts to the int 1.
        result = result * 31 + (int)(this.ts ^ this.ts >>> 32);
        result = result * 31 + (this.data != null?this.data.hashCode():0);
        hash = result;
      }

      return hash;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      // The copy is shallow, so the clone and the original share one data object. A change to
      // data.pointRewardCount made through either one is seen by both.
      return !PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8245, new Class[0], Object.class)?super.clone():(Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8245, new Class[0], Object.class);
    }
  }

  public static final class StudentPracticeV2ConversationRepeatAudioEvaluationFinishData implements
      Serializable,
      Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    @e(
        id = 1
    )
    @SerializedName("point_reward_count")
    public int pointRewardCount;

    public StudentPracticeV2ConversationRepeatAudioEvaluationFinishData() {
    }

    @Override
    public boolean equals(Object obj) {
      boolean isEqual;
      if(PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8238, new Class[]{Object.class}, Boolean.TYPE)) {
        isEqual = ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8238, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      } else if(obj == this) {
        isEqual = true;
      } else if(!(obj instanceof StudentPracticeV2ConversationRepeatAudioEvaluationFinishData)) {
        isEqual = super.equals(obj);
      } else {
        Pb_StudentPracticeV2ConversationRepeatAudioEvaluationFinish.StudentPracticeV2ConversationRepeatAudioEvaluationFinishData other = (Pb_StudentPracticeV2ConversationRepeatAudioEvaluationFinish.StudentPracticeV2ConversationRepeatAudioEvaluationFinishData)obj;
        // The class has a single field, so two data objects are equal exactly when their point
        // reward counts match.
        isEqual = this.pointRewardCount == other.pointRewardCount;
      }

      return isEqual;
    }

    @Override
    public int hashCode() {
      // Computed directly, without consulting PatchProxy. For pointRewardCount 5 the result is
      // 0*31+5 = 5, so the hash is the count itself.
      int result = 0;
      result = result * 31 + this.pointRewardCount;
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      return !PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8239, new Class[0], Object.class)?super.clone():(Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8239, new Class[0], Object.class);
    }
  }
}
