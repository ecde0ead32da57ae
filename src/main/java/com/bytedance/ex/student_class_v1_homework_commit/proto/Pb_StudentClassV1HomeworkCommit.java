/*
 * Defines a request and response pair of plain data holders whose public fields are mapped to JSON
 * keys through Gson's @SerializedName. The request carries a lesson id, right and wrong answer
 * counts, time spent and a list of integer answers; the response carries an error code and tip
 * text. Both types compare and hash by value over all their fields and clone shallowly. Each of
 * those methods first asks PatchProxy, using the class's static changeQuickRedirect, whether to
 * hand the call off, and returns the dispatched result instead of running its own body when it
 * does.
 */
package com.bytedance.ex.student_class_v1_homework_commit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Only a namespace: it has no fields or methods of its own, just the two nested message types.
 */
public final class Pb_StudentClassV1HomeworkCommit {
  /**
   * Request body; it is Serializable and Cloneable, so the equals, hashCode and clone below must
   * stay in step with its field list.
   */
  public static final class StudentV1HomeworkCommitRequest implements Serializable, Cloneable {
    /**
     * 课程id
     */
    @e(
        id = 1
    )
    @SerializedName("lesson_id")
    public int lessonId;

    /**
     * 正确题数
     */
    @e(
        id = 2
    )
    @SerializedName("right_no")
    public int rightNo;

    /**
     * 错误题数
     */
    @e(
        id = 3
    )
    @SerializedName("error_no")
    public int errorNo;

    /**
     * 本练习的用时
     */
    @e(
        id = 4
    )
    @SerializedName("cost_time")
    public int costTime;

    /**
     * 题目答案列表
     */
    @e(
        id = 5,
        Dl = e.a_2.REPEATED
    )
    @SerializedName("origin_details")
    public List<Integer> originDetails;

    @Override
    public boolean equals(Object obj) {
      // When PatchProxy reports that this method is redirected, the result of accessDispatch is
      // returned and none of the comparison below runs.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7355, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7355, new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) return true;
      // The superclass is Object, whose equals is identity, and identity was already ruled out
      // above, so any other type (or null) yields false here.
      if (!(obj instanceof StudentV1HomeworkCommitRequest)) return super
          .equals(obj);
      StudentV1HomeworkCommitRequest other = (StudentV1HomeworkCommitRequest) obj;
      if (this.lessonId != other.lessonId) return false;
      if (this.rightNo != other.rightNo) return false;
      if (this.errorNo != other.errorNo) return false;
      if (this.costTime != other.costTime) return false;
      // Null-safe: two null lists are equal, and otherwise List.equals compares the answers in
      // order, so the same values in a different order make the requests unequal.
      if (this.originDetails == null ? other.originDetails != null : ! this.originDetails.equals(other.originDetails)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7356, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7356, new Class[0], int.class);
      }
      // Folds each field in with the usual multiply-by-31 step; e.g. lessonId 3, rightNo 2,
      // errorNo 1, costTime 0 and a null list give 3, 95, 2946, 91326, then 2831106. Overflow
      // simply wraps in int arithmetic.
      int hash = 0;
      hash = hash * 31 + this.lessonId;
      hash = hash * 31 + this.rightNo;
      hash = hash * 31 + this.errorNo;
      hash = hash * 31 + this.costTime;
      hash = hash * 31 + (this.originDetails == null ? 0 : this.originDetails.hashCode());
      return hash;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7357, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7357, new Class[0], Object.class);
      }

      // Object.clone copies fields shallowly, so the clone shares the same originDetails list, and
      // editing one list changes both requests.
      return super.clone();
    }

    /**
     * Fixed explicitly so Java serialization does not derive an id from the class shape; changing
     * it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Static, so a single value is shared by every instance and consulted by each PatchProxy check
     * in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  }

  /**
   * Response to the request above, holding only a status code and message.
   */
  public static final class StudentV1HomeworkCommitResponse implements Serializable, Cloneable {
    /**
     * 服务器返回错误码
     */
    @e(
        id = 1
    )
    @SerializedName("err_no")
    public int errNo;

    /**
     * 错误提示信息
     */
    @e(
        id = 2
    )
    @SerializedName("err_tips")
    public String errTips;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7358, new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7358, new Class[]{Object.class}, boolean.class);
      }
      if (obj == this) return true;
      // As in the request, a non-matching type falls through to Object identity, which is already
      // known to be false.
      if (!(obj instanceof StudentV1HomeworkCommitResponse)) return super.equals(obj);
      StudentV1HomeworkCommitResponse other = (StudentV1HomeworkCommitResponse) obj;
      if (this.errNo != other.errNo) return false;
      // A null errTips equals only another null errTips; otherwise String.equals decides,
      // case-sensitively.
      if (this.errTips == null ? other.errTips != null : ! this.errTips.equals(other.errTips)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7359, new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7359, new Class[0], int.class);
      }
      int hash = 0;
      // For example errNo 5 with null errTips gives 5, then 5 * 31 + 0 = 155.
      hash = hash * 31 + this.errNo;
      hash = hash * 31 + (this.errTips == null ? 0 : this.errTips.hashCode());
      return hash;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7360, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7360, new Class[0], Object.class);
      }

      // Shallow copy; the String field is immutable, so sharing it between original and clone is
      // harmless.
      return super.clone();
    }

    /**
     * Fixed at zero for the same reason as in the request type.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Shared by all response instances and read by each PatchProxy check above.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  }
}
