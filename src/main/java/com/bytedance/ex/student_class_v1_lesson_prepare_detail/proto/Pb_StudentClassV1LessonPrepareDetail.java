/*
 * Defines the request and response for loading a lesson's preparation detail by lesson id, as
 * serializable value objects whose Gson keys come from their SerializedName annotations. The
 * response has no ts field; its payload is a list of StudentPrepareCell items, so equality and
 * hashing follow java.util.List rules over those items. Each method except the request's hashCode
 * first offers the call to the Robust PatchProxy.
 */
package com.bytedance.ex.student_class_v1_lesson_prepare_detail.proto;

import com.bytedance.ex.common.proto.StudentPrepareCell;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentClassV1LessonPrepareDetail {
  public static final class StudentV1LessonPrepareDetailRequest implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("lesson_id")
    public int lessonId;

    public StudentV1LessonPrepareDetailRequest() {
    }

    public boolean equals(Object object) {
      if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7399, new Class[]{Object.class}, Boolean.TYPE))
        return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7399, new Class[]{Object.class}, Boolean.TYPE)).booleanValue(); 
      if (object == this)
        return true; 
      if (!(object instanceof StudentV1LessonPrepareDetailRequest))
        return super.equals(object); 
      StudentV1LessonPrepareDetailRequest studentV1LessonPrepareDetailRequest = (StudentV1LessonPrepareDetailRequest)object;
      return (this.lessonId != studentV1LessonPrepareDetailRequest.lessonId) ? false : true;
    }

    public int hashCode() {
      // The int lessonId is its own hash, so lesson 42 hashes to 42, matching equals.
      return 0 + this.lessonId;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7400, new Class[0], Object.class))
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7400, new Class[0], Object.class); 
      return super.clone();
    }
  }

  public static final class StudentV1LessonPrepareDetailResponse implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("err_no")
    public int errNo;

    @e(id = 2)
    @SerializedName("err_tips")
    public String errTips;

    /**
     * Compared and hashed as a List, so element order counts; null and an empty list differ, since
     * equals treats them as unequal and their hashes are 0 and 1.
     */
    @e(Dl = e.a_2.REPEATED, id = 3)
    public List<StudentPrepareCell> data;

    public StudentV1LessonPrepareDetailResponse() {
    }

    public boolean equals(Object object) {
      if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7401, new Class[]{Object.class}, Boolean.TYPE))
        return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7401, new Class[]{Object.class}, Boolean.TYPE)).booleanValue(); 
      if (object == this)
        return true; 
      if (!(object instanceof StudentV1LessonPrepareDetailResponse))
        return super.equals(object); 
      StudentV1LessonPrepareDetailResponse studentV1LessonPrepareDetailResponse = (StudentV1LessonPrepareDetailResponse)object;
      // Checks errNo, then errTips null-safely, then data through List.equals, which compares the
      // StudentPrepareCell items pairwise with their own equals.
      return (this.errNo != studentV1LessonPrepareDetailResponse.errNo) ? false : (((this.errTips != null) ? this.errTips.equals(studentV1LessonPrepareDetailResponse.errTips) : (studentV1LessonPrepareDetailResponse.errTips == null)) ? ((this.data != null) ? this.data.equals(studentV1LessonPrepareDetailResponse.data) : ((studentV1LessonPrepareDetailResponse.data == null))) : false);
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7402, new Class[0], Integer.TYPE))
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7402, new Class[0], Integer.TYPE)).intValue(); 
      int dataHash = 0;
      int hash = (0 + this.errNo) * 31;
      hash = (hash + ((this.errTips != null) ? this.errTips.hashCode() : 0)) * 31;
      if (this.data != null)
        dataHash = this.data.hashCode(); 
      // Example: errNo 1, errTips null and data null give (1*31+0)*31 = 961; an empty list in
      // place of null adds 1, giving 962.
      return hash + dataHash;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7403, new Class[0], Object.class))
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7403, new Class[0], Object.class); 
      // The copy shares the same list object, so a cell added through one response shows in the
      // other.
      return super.clone();
    }
  }
}
