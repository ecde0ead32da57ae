/*
 * Holds the request that submits a class id and the response that returns a status code with tip
 * text. Both classes compare and hash over every field they declare, with null-safe handling of
 * the string fields. Their equals, hashCode and clone first let Robust's PatchProxy run a redirect
 * stored in the static changeQuickRedirect, and only otherwise run their own code.
 */
package com.bytedance.ex.student_public_class_v1_class_commit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPublicClassV1ClassCommit {

  public static final class StudentPublicClassV1ClassCommitRequest implements Serializable, Cloneable {
    /**
     * The Robust redirect that PatchProxy.isSupport checks in each method of this request.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * An explicit UID means Java serialization does not derive one from the class's fields.
     */
    private static final long serialVersionUID = 0L;
    /**
     * 提交的班级id
     */
    @SerializedName("class_id")
    @e(id = 1)
    public String classId;

    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8309, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8309, new Class[]{Object.class}, Boolean.TYPE);
      } else if (obj == this) {
        return true;
      } else {
        if (!(obj instanceof StudentPublicClassV1ClassCommitRequest)) {
          // obj is not this, so Object's identity equality returns false here, including for null.
          return super.equals(obj);
        } else {
          StudentPublicClassV1ClassCommitRequest other = (StudentPublicClassV1ClassCommitRequest)obj;
          // Two null ids are equal; otherwise String.equals compares the contents.
          return this.classId == null ? other.classId == null : this.classId.equals(other.classId);
        }
      }
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8310, new Class[0], Integer.TYPE)) {
        return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8310, new Class[0], Integer.TYPE);
      } else {
        int result = 0;
        // A null id adds 0; otherwise the String hash is used, so classId "A" gives 0 * 31 + 65 =
        // 65.
        result = result * 31 + (this.classId == null ? 0 : this.classId.hashCode());
        return result;
      }
    }

    public Object clone() throws CloneNotSupportedException {
      // Object.clone copies the classId reference; Cloneable is implemented, so it does not throw.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8311, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8311, new Class[0], Object.class) : super.clone();
    }
  }

  public static final class StudentPublicClassV1ClassCommitResponse implements Serializable, Cloneable {
    /**
     * Redirect slot consulted by PatchProxy in this response's guarded methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    /**
     * 返回错误码
     */
    @SerializedName("err_no")
    @e(id = 1)
    public int errNo;
    /**
     * 返回提示
     */
    @SerializedName("err_tips")
    @e(id = 2)
    public String errTips;

    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8312, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8312, new Class[]{Object.class}, Boolean.TYPE);
      } else if (obj == this) {
        return true;
      } else {
        if (!(obj instanceof StudentPublicClassV1ClassCommitResponse)) {
          // Since obj is not this, falling back to Object's identity check yields false.
          return super.equals(obj);
        } else {
          StudentPublicClassV1ClassCommitResponse other = (StudentPublicClassV1ClassCommitResponse)obj;
          if (this.errNo != other.errNo) {
            return false;
          } else {
            // errTips is compared only after errNo matches; two null tips are equal.
            return this.errTips == null ? other.errTips == null : this.errTips.equals(other.errTips);
          }
        }
      }
    }

    public int hashCode() {
      int result = 0;
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8313, new Class[0], Integer.TYPE)) {
        return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8313, new Class[0], Integer.TYPE);
      } else {
        // errNo 2 with a null tip steps through 0 * 31 + 2 = 2 and then 2 * 31 + 0 = 62.
        result = result * 31 + this.errNo;
        result = result * 31 + (this.errTips == null ? 0 : this.errTips.hashCode());
        return result;
      }
    }

    public Object clone() throws CloneNotSupportedException {
      // Object.clone gives a shallow copy that keeps the same errTips reference.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8314, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8314, new Class[0], Object.class) : super.clone();
    }
  }
}
