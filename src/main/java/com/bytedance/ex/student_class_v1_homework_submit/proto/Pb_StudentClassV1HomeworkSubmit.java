/*
 * Holds the request, result and response types of one homework-submit call as serializable value
 * objects with public fields. Gson reads and writes each field under the snake_case key in its
 * SerializedName annotation, and fields without one use their own names. The response nests the
 * result object in its data field, so response equality, hashing and cloning reach into that
 * object. Most methods first offer the call to the Robust PatchProxy and run their own body only
 * when it declines.
 */
package com.bytedance.ex.student_class_v1_homework_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentClassV1HomeworkSubmit {
  public static final class StudentClassV1HomeworkSubmitRequest implements Serializable, Cloneable {
    /**
     * Static, so all instances share it; the guarded methods below pass it to PatchProxy on every
     * call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fixed so Java serialization uses this UID instead of one computed from the class shape,
     * which would change when fields are added.
     */
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("class_id")
    public long classId;

    @e(id = 2)
    @SerializedName("cost_time")
    public int costTime;

    @e(id = 3)
    @SerializedName("origin_details")
    public String originDetails;

    @e(id = 4)
    @SerializedName("auto_get_reward")
    public boolean autoGetReward;

    public StudentClassV1HomeworkSubmitRequest() {
    }

    public boolean equals(Object object) {
      // When PatchProxy.isSupport accepts this call, matched by receiver, arguments and the
      // constant given here, the result of PatchProxy.accessDispatch is returned and the
      // comparison below never runs.
      if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7388, new Class[]{Object.class}, Boolean.TYPE))
        return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7388, new Class[]{Object.class}, Boolean.TYPE)).booleanValue(); 
      if (object == this)
        return true; 
      // Null and objects of other types land here; the superclass is Object and the same-reference
      // case has already returned, so this yields false.
      if (!(object instanceof StudentClassV1HomeworkSubmitRequest))
        return super.equals(object); 
      StudentClassV1HomeworkSubmitRequest studentClassV1HomeworkSubmitRequest = (StudentClassV1HomeworkSubmitRequest)object;
      // Compares classId, costTime, originDetails and autoGetReward in that order and stops at the
      // first difference; originDetails is compared null-safely, so two nulls count as equal but
      // null against a string does not.
      return (this.classId != studentClassV1HomeworkSubmitRequest.classId) ? false : ((this.costTime != studentClassV1HomeworkSubmitRequest.costTime) ? false : ((this.originDetails != null) ? this.originDetails.equals(studentClassV1HomeworkSubmitRequest.originDetails) : ((studentClassV1HomeworkSubmitRequest.originDetails == null))) ? ((this.autoGetReward != studentClassV1HomeworkSubmitRequest.autoGetReward) ? false : true) : false);
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7389, new Class[0], Integer.TYPE))
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7389, new Class[0], Integer.TYPE)).intValue(); 
      int result = 0;
      long value = this.classId;
      // Starts at 0 because result is still 0 here, so a null originDetails adds nothing to the
      // hash.
      int detailsHash = result;
      result = ((int)(value ^ value >>> 32L)) + 0;
      value = (result * 31 + this.costTime) * 31;
      if (this.originDetails != null)
        detailsHash = this.originDetails.hashCode(); 
      // Mixes the fields with multiplier 31 in the order equals compares them, so equal requests
      // hash alike. Example: classId 5, costTime 10, originDetails null and autoGetReward true
      // give 5, then (5*31+10)*31 = 5115, then 5115*31 = 158565, plus 1 = 158566.
      return ((int)(value + detailsHash) * 31 + (this.autoGetReward ? 1 : 0));
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7390, new Class[0], Object.class))
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7390, new Class[0], Object.class); 
      // Object.clone makes a shallow copy, so the clone refers to the same originDetails string.
      return super.clone();
    }
  }

  public static final class StudentClassV1HomeworkSubmitData implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(id = 1)
    public int star;

    @e(id = 2)
    @SerializedName("point_reward_count")
    public int pointRewardCount;

    public StudentClassV1HomeworkSubmitData() {
    }

    public boolean equals(Object object) {
      if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7386, new Class[]{Object.class}, Boolean.TYPE))
        return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7386, new Class[]{Object.class}, Boolean.TYPE)).booleanValue(); 
      if (object == this)
        return true; 
      if (!(object instanceof StudentClassV1HomeworkSubmitData))
        return super.equals(object); 
      StudentClassV1HomeworkSubmitData studentClassV1HomeworkSubmitData = (StudentClassV1HomeworkSubmitData)object;
      return (this.star != studentClassV1HomeworkSubmitData.star) ? false : ((this.pointRewardCount != studentClassV1HomeworkSubmitData.pointRewardCount) ? false : true);
    }

    public int hashCode() {
      // Computed directly, without the PatchProxy check the other methods make. Example: star 3
      // and pointRewardCount 20 give 3*31+20 = 113.
      return (0 + this.star) * 31 + this.pointRewardCount;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7387, new Class[0], Object.class))
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7387, new Class[0], Object.class); 
      return super.clone();
    }
  }

  public static final class StudentClassV1HomeworkSubmitResponse implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("err_no")
    public int errNo;

    @e(id = 2)
    @SerializedName("err_tips")
    public String errTips;

    @e(id = 3)
    public long ts;

    @e(id = 4)
    public StudentClassV1HomeworkSubmitData data;

    public StudentClassV1HomeworkSubmitResponse() {
    }

    public boolean equals(Object object) {
      if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7391, new Class[]{Object.class}, Boolean.TYPE))
        return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7391, new Class[]{Object.class}, Boolean.TYPE)).booleanValue(); 
      if (object == this)
        return true; 
      if (!(object instanceof StudentClassV1HomeworkSubmitResponse))
        return super.equals(object); 
      StudentClassV1HomeworkSubmitResponse studentClassV1HomeworkSubmitResponse = (StudentClassV1HomeworkSubmitResponse)object;
      // Checks errNo, errTips, ts and data in that order; errTips and data are compared
      // null-safely, and data equality delegates to StudentClassV1HomeworkSubmitData.equals.
      return (this.errNo != studentClassV1HomeworkSubmitResponse.errNo) ? false : (((this.errTips != null) ? this.errTips.equals(studentClassV1HomeworkSubmitResponse.errTips) : (studentClassV1HomeworkSubmitResponse.errTips == null)) ? ((this.ts != studentClassV1HomeworkSubmitResponse.ts) ? false : ((this.data != null) ? this.data.equals(studentClassV1HomeworkSubmitResponse.data) : ((studentClassV1HomeworkSubmitResponse.data == null))) ? true : false) : false);
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7392, new Class[0], Integer.TYPE))
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7392, new Class[0], Integer.TYPE)).intValue(); 
      int dataHash = 0;
      int hash = (0 + this.errNo) * 31;
      long partial = (hash + ((this.errTips != null) ? this.errTips.hashCode() : 0)) * 31;
      hash = (int)(this.ts ^ this.ts >>> 32L);
      if (this.data != null)
        dataHash = this.data.hashCode(); 
      // Example: errNo 0, errTips null, ts 1 and data null give partial 0, folded ts 1, and
      // (0+1)*31+0 = 31. A non-null data adds its own hash, so changing star or pointRewardCount
      // changes this hash too.
      return (int)(partial + hash) * 31 + dataHash;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7393, new Class[0], Object.class))
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7393, new Class[0], Object.class); 
      // Shallow copy: the clone and the original share one data object, so a change to data.star
      // through either is seen by both.
      return super.clone();
    }
  }
}
