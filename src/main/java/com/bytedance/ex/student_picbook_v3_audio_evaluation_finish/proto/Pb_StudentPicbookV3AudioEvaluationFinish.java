/*
 * Defines the request and response message pair for finishing an audio evaluation. The request
 * carries a session id, an audio vid, a star count and a score, and the response carries an error
 * number, error tips text and a ts value. Both are plain mutable holders whose string fields map
 * to JSON keys through Gson's SerializedName. Their equals, hashCode and clone first ask the
 * shared PatchProxy hook whether it claims the method, and return its result if so; otherwise they
 * compare or hash every field in declaration order.
 */
package com.bytedance.ex.student_picbook_v3_audio_evaluation_finish.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPicbookV3AudioEvaluationFinish {
  /**
   * Mutable request holder: every field is public and stays null or 0 until the caller assigns it.
   */
  public static final class StudentPicbookV3AudioEvaluationFinishRequest implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;

    @SerializedName("session_id")
    @e(id = 1)
    public String sessionId;

    @SerializedName("audio_vid")
    @e(id = 2)
    public String audioVid;

    /**
     * With no SerializedName, Gson's default naming uses the field name star as the JSON key, and
     * the same holds for score.
     */
    @e(id = 3)
    public int star;

    @e(id = 4)
    public int score;

    @Override
    public boolean equals(Object obj) {
      // When the hook reports support for this method, the patched result is returned as is and
      // none of the field checks below run.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect,false,8067,new Class[]{Object.class},Boolean.TYPE)){
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect,false,8067,new Class[]{Object.class},Boolean.TYPE);
      }
      if (obj == this) return true;
      // For any other type, including null, this falls back to Object.equals, which returns false
      // because identity was already handled above.
      if (!(obj instanceof StudentPicbookV3AudioEvaluationFinishRequest)) {
        return super.equals(obj);
      }
      StudentPicbookV3AudioEvaluationFinishRequest o = (StudentPicbookV3AudioEvaluationFinishRequest)obj;
      // Strings are compared null-safely: two nulls match, but one null against a value does not.
      String value = this.sessionId;
      if (value != null) {
        if (!value.equals(o.sessionId)) {
          return false;
        }
      } else if (o.sessionId != null) {
        return false;
      }

      value = this.audioVid;
      if (value != null) {
        if (!value.equals(o.audioVid)) {
          return false;
        }
      } else if (o.audioVid != null) {
        return false;
      }

      if (this.star != o.star) {
        return false;
      } else {
        return this.score == o.score;
      }
    }
    // Robust hot-patch redirect hook
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8068, new Class[0], Integer.TYPE)) {
        return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8068, new Class[0], Integer.TYPE);
      } else {
        int result = 0;
        // Builds a 31-multiplier hash over sessionId, audioVid, star and score in that order, with
        // a null string adding 0. Example: both strings null, star 2 and score 90 gives
        // (0*31+2)*31+90 = 152.
        int result2 = result * 31;
        String value = this.sessionId;
        result = result2 + (value != null ? value.hashCode() : 0);
        result2 = result * 31;
        value = this.audioVid;
        result = result2 + (value != null ? value.hashCode() : 0);
        result = result * 31 + this.star;
        result = result * 31 + this.score;
        return result;
      }
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8069, new Class[0], Object.class)) {
        return (Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8069, new Class[0], Object.class);
      } else {
        // Object.clone gives a shallow field copy, and it is not raised here because the class
        // implements Cloneable.
        return super.clone();
      }
    }
  }
  /**
   * Response holder: errNo and errTips come from the JSON keys err_no and err_tips, and ts comes
   * from the key ts under Gson's default naming.
   */
  public static final class StudentPicbookV3AudioEvaluationFinishResponse implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;

    @SerializedName("err_no")
    @e(id = 1)
    public int errNo;

    @SerializedName("err_tips")
    @e(id = 2)
    public String errTips;

    @e(id = 3)
    public long ts;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8070, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8070, new Class[]{Object.class}, Boolean.TYPE);
      } else if (obj == this) {
        return true;
      } else if (!(obj instanceof StudentPicbookV3AudioEvaluationFinishResponse)) {
        return super.equals(obj);
      } else {
        StudentPicbookV3AudioEvaluationFinishResponse o = (StudentPicbookV3AudioEvaluationFinishResponse)obj;
        // Fields are checked in the order errNo, errTips, ts, and the method returns false at the
        // first mismatch.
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
            return true;
          }
        }
      }
    }
    // Robust hot-patch redirect hook
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8071, new Class[0], Integer.TYPE)) {
        return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8071, new Class[0], Integer.TYPE);
      } else {
        int result = 0;
        // Unlike the request, each step adds the field and then multiplies, so ts is added last
        // without a multiply. Example: errNo 1, errTips null and ts 5 gives ((0+1)*31+0)*31+5 =
        // 966.
        result = (result + this.errNo) * 31;
        result = (result + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
        // Folds the 64-bit ts into an int by XOR-ing its high and low halves, the same mixing
        // Long.hashCode uses.
        result += (int)(this.ts ^ this.ts >>> 32);
        return result;
      }
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8072, new Class[0], Object.class)) {
        return (Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8072, new Class[0], Object.class);
      } else {
        return super.clone();
      }
    }
  }
}
