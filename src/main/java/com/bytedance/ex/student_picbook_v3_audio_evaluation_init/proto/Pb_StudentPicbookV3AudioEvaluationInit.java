/*
 * Defines the message types for starting an audio evaluation of a picture-book text. The request
 * names a picbook id, a text id and the text itself, and the response wraps an error number, error
 * tips, a ts value and a nested data object holding a session id. The response owns the InitData
 * object, so response equality and hashing reach into it through InitData's own equals and
 * hashCode. Every equals, hashCode and clone first consults the shared PatchProxy hook and returns
 * its result when the hook claims the method; otherwise fields are compared or hashed in
 * declaration order.
 */
package com.bytedance.ex.student_picbook_v3_audio_evaluation_init.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPicbookV3AudioEvaluationInit {
  /**
   * Request holder: picbookId is a primitive long, so it defaults to 0 rather than null and is
   * compared with != in equals.
   */
  public static final class StudentPicbookV3AudioEvaluationInitRequest implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;

    @SerializedName("picbook_id")
    @e(id = 1)
    public long picbookId;

    @SerializedName("text_id")
    @e(id = 2)
    public String textId;

    /**
     * Has no SerializedName, so Gson's default naming reads and writes this field under the key
     * text.
     */
    @e(id = 3)
    public String text;

    @Override
    public boolean equals(Object obj) {

      // A supported hook short-circuits the method with the patched result, and the field checks
      // below run only otherwise.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect,false,8076,new Class[]{Object.class},Boolean.TYPE)){
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect,false,8076,new Class[]{Object.class},Boolean.TYPE);
      }
      if (obj == this) return true;
      // Non-matching types and null go to Object.equals, which returns false since the identity
      // case was handled just above.
      if (!(obj instanceof StudentPicbookV3AudioEvaluationInitRequest)) {
        return super.equals(obj);
      }
      StudentPicbookV3AudioEvaluationInitRequest o = (StudentPicbookV3AudioEvaluationInitRequest)obj;
      // picbookId is checked first, then textId and text null-safely, with two nulls counting as
      // equal.
      if (this.picbookId != o.picbookId) {
        return false;
      } else {
        String value = this.textId;
        if (value != null) {
          if (!value.equals(o.textId)) {
            return false;
          }
        } else if (o.textId != null) {
          return false;
        }

        value = this.text;
        if (value != null) {
          if (!value.equals(o.text)) {
            return false;
          }
        } else if (o.text != null) {
          return false;
        }

        return true;
      }
    }

    // Robust hot-patch redirect hook
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8077, new Class[0], Integer.TYPE)) {
        return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8077, new Class[0], Integer.TYPE);
      } else {
        int result = 0;
        // The long is folded as high half XOR low half before being added. Example: picbookId 3
        // with textId and text both null gives (3*31+0)*31+0 = 2883.
        long $picbookId = this.picbookId;
        result += (int)($picbookId ^ $picbookId >>> 32);
        result *= 31;
        String value = this.textId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.text;
        result += value != null ? value.hashCode() : 0;
        return result;
      }
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8078, new Class[0], Object.class)) {
        return (Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8078, new Class[0], Object.class);
      } else {
        // Makes a shallow copy via Object.clone; the class implements Cloneable, so the declared
        // exception is not raised here.
        return super.clone();
      }
    }
  }

  /**
   * Response holder: data stays null when the payload has no data entry, and equals and hashCode
   * treat a null data as a value of its own.
   */
  public static final class StudentPicbookV3AudioEvaluationInitResponse implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;

    @SerializedName("err_no")
    @e(id = 1)
    public int errNo;

    @SerializedName("err_tips")
    @e(id = 2)
    public String errTips;

    @e(id = 3)
    public long ts;

    @e(id = 4)
    public StudentPicbookV3AudioEvaluationInitData data;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8079, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8079, new Class[]{Object.class}, Boolean.TYPE);
      } else if (obj == this) {
        return true;
      } else if (!(obj instanceof StudentPicbookV3AudioEvaluationInitResponse)) {
        return super.equals(obj);
      } else {
        StudentPicbookV3AudioEvaluationInitResponse o = (StudentPicbookV3AudioEvaluationInitResponse)obj;
        if (this.errNo != o.errNo) {
          return false;
        } else {
          if (this.errTips != null) {
            if (!this.errTips.equals(o.errTips)) {
              return false;
            }
          } else if (o.errTips != null) {
            return false;
          }

          if (this.ts != o.ts) {
            return false;
          } else {
            // The nested data is compared through InitData.equals, so two responses with distinct
            // but equal data objects are equal.
            if (this.data != null) {
              if (!this.data.equals(o.data)) {
                return false;
              }
            } else if (o.data != null) {
              return false;
            }

            return true;
          }
        }
      }
    }

    // Robust hot-patch redirect hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8080, new Class[0], Integer.TYPE)) {
        return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8080, new Class[0], Integer.TYPE);
      } else {
        int result = 0;
        result = (result + this.errNo) * 31;
        result = (result + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
        // ts is folded like Long.hashCode and added without a multiply, then data is mixed in with
        // one more multiply by 31. Example: errNo 0, errTips null, ts 2 and data null gives
        // ((0*31+0)*31+2)*31+0 = 62.
        result += (int)(this.ts ^ this.ts >>> 32);
        result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
        return result;
      }
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8081, new Class[0], Object.class)) {
        return (Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8081, new Class[0], Object.class);
      } else {
        // Object.clone copies field references only, so the clone and the original share one
        // InitData instance, and a change to its sessionId shows through both.
        return super.clone();
      }
    }
  }

  /**
   * Nested payload of the init response, with a single sessionId field read from the JSON key
   * session_id.
   */
  public static final class StudentPicbookV3AudioEvaluationInitData implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;

    @SerializedName("session_id")
    @e(id = 1)
    public String sessionId;

    @Override
    public boolean equals(Object obj) {

      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect,false,8073,new Class[]{Object.class},Boolean.TYPE)){
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect,false,8073,new Class[]{Object.class},Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      } else if (!(obj instanceof StudentPicbookV3AudioEvaluationInitData)) {
        return super.equals(obj);
      } else {
        StudentPicbookV3AudioEvaluationInitData o = (StudentPicbookV3AudioEvaluationInitData)obj;
        // Equality here reduces to a null-safe sessionId comparison.
        if (this.sessionId != null) {
          if (!this.sessionId.equals(o.sessionId)) {
            return false;
          }
        } else if (o.sessionId != null) {
          return false;
        }

        return true;
      }
    }
    // Robust hot-patch redirect hook
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public int hashCode() {

      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8074, new Class[0], Integer.TYPE)) {
        return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8074, new Class[0], Integer.TYPE);
      } else {
        int result = 0;
        // The hash is just sessionId's hash, or 0 when it is null, which keeps it consistent with
        // equals because both depend only on sessionId.
        result += (this.sessionId != null ? this.sessionId.hashCode() : 0);
        return result;
      }
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8075, new Class[0], Object.class)) {
        return (Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8075, new Class[0], Object.class);
      } else {
        return super.clone();
      }
    }
  }
}
