/*
 * Holds the beans for a call whose request names a lesson and a resource by long ids and a
 * dialogue and a node by strings. Its response returns an error number, tips, a timestamp and a
 * data object. That data object's only field is a session id string, serialized under the same
 * session_id key and type that the finish request above sends. The request, response and data
 * follow one pattern: every equals, hashCode and clone, including the data's hashCode, first asks
 * PatchProxy whether the class's static changeQuickRedirect should handle the call. Only when it
 * declines do they fall back to null-safe field comparison and a 31-multiplier hash.
 */
package com.bytedance.ex.student_practice_v2_conversation_repeat_audio_evaluation_init.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPracticeV2ConversationRepeatAudioEvaluationInit {

  public static final class StudentPracticeV2ConversationRepeatAudioEvaluationInitRequest implements
      Serializable,
      Cloneable {

    /**
     * Class-wide hook passed to each PatchProxy call in this request type. Assigning it can
     * redirect equals, hashCode and clone for every instance at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    @e(
        id = 1
    )
    @SerializedName("lesson_id")
    public long lessonId;
    @e(
        id = 2
    )
    @SerializedName("resource_id")
    public long resourceId;
    @e(
        id = 3
    )
    @SerializedName("dialogue_id")
    public String dialogueId;
    @e(
        id = 4
    )
    @SerializedName("node_id")
    public String nodeId;

    public StudentPracticeV2ConversationRepeatAudioEvaluationInitRequest() {
    }

    @Override
    public boolean equals(Object obj) {
      boolean isEqual;
      // A redirected call returns the Boolean from accessDispatch, and none of the field checks
      // below run.
      if(PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8249, new Class[]{Object.class}, Boolean.TYPE)) {
        isEqual = ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8249, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      } else if(obj == this) {
        isEqual = true;
      } else if(!(obj instanceof StudentPracticeV2ConversationRepeatAudioEvaluationInitRequest)) {
        // obj cannot be this here and is not a request, so Object's identity equals gives false. A
        // null argument takes this branch as well.
        isEqual = super.equals(obj);
      } else {
        Pb_StudentPracticeV2ConversationRepeatAudioEvaluationInit.StudentPracticeV2ConversationRepeatAudioEvaluationInitRequest other = (Pb_StudentPracticeV2ConversationRepeatAudioEvaluationInit.StudentPracticeV2ConversationRepeatAudioEvaluationInitRequest)obj;
        // The two long ids are checked before the strings. A mismatch in either gives false
        // without reading dialogueId or nodeId.
        if(this.lessonId != other.lessonId) {
          isEqual = false;
        } else if(this.resourceId != other.resourceId) {
          isEqual = false;
        } else {
          // Reached only when both ids match. Each string is compared null-safely, and the method
          // returns false on the first mismatch.
          if(this.dialogueId != null) {
            if(!this.dialogueId.equals(other.dialogueId)) {
              isEqual = false;
              return isEqual;
            }
          } else if(other.dialogueId != null) {
            isEqual = false;
            return isEqual;
          }

          if(this.nodeId != null) {
            if(!this.nodeId.equals(other.nodeId)) {
              isEqual = false;
              return isEqual;
            }
          } else if(other.nodeId != null) {
            isEqual = false;
            return isEqual;
          }

          // Reached only when both ids and both strings agree, counting two nulls as agreeing.
          isEqual = true;
        }
      }

      return isEqual;
    }

    @Override
    public int hashCode() {
      int hash;
      if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8250, new Class[0], Integer.TYPE)) {
        hash = ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8250, new Class[0], Integer.TYPE)).intValue();
      } else {
        int result = 0;
        // Each long is folded by XORing its high half into its low half before mixing. For
        // example, with lessonId 7, resourceId 2 and both strings null, the steps give 7, then
        // 7*31+2=219, then 219*31=6789, then 6789*31=210459.
        result = result * 31 + (int)(this.lessonId ^ this.lessonId >>> 32);
        result = result * 31 + (int)(this.resourceId ^ this.resourceId >>> 32);
        result = result * 31 + (this.dialogueId != null?this.dialogueId.hashCode():0);
        result = result * 31 + (this.nodeId != null?this.nodeId.hashCode():0);
        hash = result;
      }

      return hash;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      // The shallow copy shares the dialogueId and nodeId references, and the primitive ids are
      // copied by value.
      return !PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8251, new Class[0], Object.class)?super.clone():(Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8251, new Class[0], Object.class);
    }
  }

  public static final class StudentPracticeV2ConversationRepeatAudioEvaluationInitResponse implements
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
     * Payload whose sessionId is the only value it carries. Equality and hashing delegate to that
     * class, and null matches only null.
     */
    @e(
        id = 4
    )
    public Pb_StudentPracticeV2ConversationRepeatAudioEvaluationInit.StudentPracticeV2ConversationRepeatAudioEvaluationInitData data;

    public StudentPracticeV2ConversationRepeatAudioEvaluationInitResponse() {
    }

    @Override
    public boolean equals(Object obj) {
      boolean isEqual;
      if(PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8252, new Class[]{Object.class}, Boolean.TYPE)) {
        isEqual = ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8252, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      } else if(obj == this) {
        isEqual = true;
      } else if(!(obj instanceof StudentPracticeV2ConversationRepeatAudioEvaluationInitResponse)) {
        // The types differ and the references are not the same, so the inherited identity check
        // returns false.
        isEqual = super.equals(obj);
      } else {
        Pb_StudentPracticeV2ConversationRepeatAudioEvaluationInit.StudentPracticeV2ConversationRepeatAudioEvaluationInitResponse other = (Pb_StudentPracticeV2ConversationRepeatAudioEvaluationInit.StudentPracticeV2ConversationRepeatAudioEvaluationInitResponse)obj;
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

          // ts is compared only after errNo and errTips match. The data comparison decides the
          // result only when ts is equal too.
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
      if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8253, new Class[0], Integer.TYPE)) {
        hash = ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8253, new Class[0], Integer.TYPE)).intValue();
      } else {
        int result = 0;
        result = result * 31 + this.errNo;
        result = result * 31 + (this.errTips != null?this.errTips.hashCode():0);
        // A negative timestamp folds as well. For example, ts = -1 gives -1 >>> 32 = 4294967295,
        // and -1 ^ 4294967295 has only its upper 32 bits set, so the int cast contributes 0.
        result = result * 31 + (int)(this.ts ^ this.ts >>> 32);
        result = result * 31 + (this.data != null?this.data.hashCode():0);
        hash = result;
      }

      return hash;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      // The clone points at the same data instance as the original, so a change to data.sessionId
      // through one is visible through the other.
      return !PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8254, new Class[0], Object.class)?super.clone():(Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8254, new Class[0], Object.class);
    }
  }

  public static final class StudentPracticeV2ConversationRepeatAudioEvaluationInitData implements
      Serializable,
      Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    /**
     * Returned inside the response's data field. It uses the same session_id JSON key and String
     * type as the sessionId in the finish request.
     */
    @e(
        id = 1
    )
    @SerializedName("session_id")
    public String sessionId;

    public StudentPracticeV2ConversationRepeatAudioEvaluationInitData() {
    }

    @Override
    public boolean equals(Object obj) {
      boolean isEqual;
      if(PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8246, new Class[]{Object.class}, Boolean.TYPE)) {
        isEqual = ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8246, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      } else if(obj == this) {
        isEqual = true;
      } else if(!(obj instanceof StudentPracticeV2ConversationRepeatAudioEvaluationInitData)) {
        isEqual = super.equals(obj);
      } else {
        Pb_StudentPracticeV2ConversationRepeatAudioEvaluationInit.StudentPracticeV2ConversationRepeatAudioEvaluationInitData other = (Pb_StudentPracticeV2ConversationRepeatAudioEvaluationInit.StudentPracticeV2ConversationRepeatAudioEvaluationInitData)obj;
        // The single string is compared null-safely: both null means equal, and exactly one null
        // means not equal.
        if(this.sessionId != null) {
          if(!this.sessionId.equals(other.sessionId)) {
            isEqual = false;
            return isEqual;
          }
        } else if(other.sessionId != null) {
          isEqual = false;
          return isEqual;
        }

        isEqual = true;
      }

      return isEqual;
    }

    @Override
    public int hashCode() {
      int hash;
      if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8247, new Class[0], Integer.TYPE)) {
        hash = ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8247, new Class[0], Integer.TYPE)).intValue();
      } else {
        int result = 0;
        // A null sessionId contributes 0, so a data object without a session id hashes to 0.
        result = result * 31 + (this.sessionId != null?this.sessionId.hashCode():0);
        hash = result;
      }

      return hash;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      // Produces a field copy that shares the sessionId reference, unless a redirect installed for
      // this call supplies its own object.
      return !PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8248, new Class[0], Object.class)?super.clone():(Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8248, new Class[0], Object.class);
    }
  }
}
