/*
 * Defines the request and response for fetching one lesson's details by class id, as serializable
 * value objects whose Gson keys come from their SerializedName annotations. The response carries a
 * status code, a tips string, a ts value and a LessonDetailsStruct from Pb_StudentStudentCommon,
 * whose own equals and hashCode decide how the response compares and hashes. Each equals, hashCode
 * and clone except the request's hashCode first lets the Robust PatchProxy take over the call.
 */
package com.bytedance.ex.student_class_v1_lesson_details.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentClassV1LessonDetails {
  public static final class StudentV1LessonDetailsRequest implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("class_id")
    public long classId;

    public StudentV1LessonDetailsRequest() {
    }

    public boolean equals(Object object) {
      if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7394, new Class[]{Object.class}, Boolean.TYPE))
        return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7394, new Class[]{Object.class}, Boolean.TYPE)).booleanValue(); 
      if (object == this)
        return true; 
      // A null or foreign object reaches Object.equals, which is false here because the
      // same-reference case has already returned.
      if (!(object instanceof StudentV1LessonDetailsRequest))
        return super.equals(object); 
      StudentV1LessonDetailsRequest studentV1LessonDetailsRequest = (StudentV1LessonDetailsRequest)object;
      return (this.classId == studentV1LessonDetailsRequest.classId);
    }

    public int hashCode() {
      // Folds the long classId to 32 bits by xoring its high half into its low half. Example:
      // classId 4294967303 (high half 1, low half 7) gives 7^1 = 6.
      return 0 + (int)(this.classId ^ this.classId >>> 32L);
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7395, new Class[0], Object.class))
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7395, new Class[0], Object.class); 
      // Object.clone copies the single long field by value.
      return super.clone();
    }
  }

  public static final class StudentV1LessonDetailsResponse implements Serializable, Cloneable {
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
    public Pb_StudentStudentCommon.LessonDetailsStruct data;

    public StudentV1LessonDetailsResponse() {
    }

    public boolean equals(Object object) {
      if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7396, new Class[]{Object.class}, Boolean.TYPE))
        return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7396, new Class[]{Object.class}, Boolean.TYPE)).booleanValue(); 
      if (object == this)
        return true; 
      if (!(object instanceof StudentV1LessonDetailsResponse))
        return super.equals(object); 
      StudentV1LessonDetailsResponse studentV1LessonDetailsResponse = (StudentV1LessonDetailsResponse)object;
      // Compares errNo, errTips, ts and data in that order, with null-safe checks for the two
      // reference fields; two responses with null data and matching other fields are equal.
      return (this.errNo != studentV1LessonDetailsResponse.errNo) ? false : (((this.errTips != null) ? this.errTips.equals(studentV1LessonDetailsResponse.errTips) : (studentV1LessonDetailsResponse.errTips == null)) ? ((this.ts != studentV1LessonDetailsResponse.ts) ? false : ((this.data != null) ? this.data.equals(studentV1LessonDetailsResponse.data) : ((studentV1LessonDetailsResponse.data == null))) ? true : false) : false);
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7397, new Class[0], Integer.TYPE))
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7397, new Class[0], Integer.TYPE)).intValue(); 
      int dataHash = 0;
      int hash = (0 + this.errNo) * 31;
      long partial = (hash + ((this.errTips != null) ? this.errTips.hashCode() : 0)) * 31;
      hash = (int)(this.ts ^ this.ts >>> 32L);
      if (this.data != null)
        dataHash = this.data.hashCode(); 
      // Combines the four fields with multiplier 31 in the order equals checks them, so equal
      // responses hash alike; the folded ts joins the running sum before the final multiply, and a
      // null errTips or data contributes 0.
      return (int)(partial + hash) * 31 + dataHash;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7398, new Class[0], Object.class))
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7398, new Class[0], Object.class); 
      // The copy shares the same LessonDetailsStruct instance as the original.
      return super.clone();
    }
  }
}
