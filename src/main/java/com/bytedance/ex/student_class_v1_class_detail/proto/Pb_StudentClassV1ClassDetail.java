/*
 * Defines a request that holds a class id and a lesson id, and a response that holds an error
 * number, a tip text and a nested ClassDetailStruct; the struct carries two URLs, a course type,
 * vendor, password, class key, record path, status and room type. Fields with SerializedName use
 * that snake_case key in JSON, and fields without it use their own Java name. Every type has
 * field-wise, null-safe equality with a hashCode built from the same fields, so instances work as
 * map keys or set members. The response's equals and hashCode delegate to ClassDetailStruct's, so
 * nested details count toward response equality. Before their own logic, equals, clone and most
 * hashCode methods first let PatchProxy dispatch to a replacement registered through the type's
 * static changeQuickRedirect.
 */
package com.bytedance.ex.student_class_v1_class_detail.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentClassV1ClassDetail {

  public static final class StudentV1ClassDetailRequest implements Serializable, Cloneable {

    private static final long serialVersionUID = 0L;
    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id = 1)
    @SerializedName("class_id")
    public long classId;

    @e(id = 2)
    @SerializedName("lesson_id")
    public int lessonId;

    public StudentV1ClassDetailRequest() {
    }

    /**
     * Returns true only when both classId and lessonId match. A null or another type reaches
     * Object.equals, which yields false after the identity check above.
     */
    public boolean equals(Object object) {
      if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7314, new Class[]{Object.class}, Boolean.TYPE)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7314, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      }
      if (object == this) {
        return true;
      }
      if (!(object instanceof StudentV1ClassDetailRequest)) {
        return super.equals(object);
      }
      StudentV1ClassDetailRequest studentV1ClassDetailRequest = (StudentV1ClassDetailRequest) object;
      if (this.classId != studentV1ClassDetailRequest.classId) {
        return false;
      }
      return this.lessonId == studentV1ClassDetailRequest.lessonId;
    }

    public int hashCode() {
      // Uses the same hash as the cancel request. For example, classId -1 folds to 0, because its
      // high and low halves are both all ones and cancel under XOR, so the hash is just lessonId.
      return ((0 + ((int) (this.classId ^ (this.classId >>> 32)))) * 31) + this.lessonId;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7315, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7315, new Class[0], Object.class);
      }
      // Makes a shallow copy of primitive fields only, so the copy is independent of the original.
      return super.clone();
    }
  }

  public static final class StudentV1ClassDetailResponse implements Serializable, Cloneable {

    private static final long serialVersionUID = 0L;
    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id = 1)
    @SerializedName("err_no")
    public int errNo;

    @e(id = 2)
    @SerializedName("err_tips")
    public String errTips;

    /**
     * With no SerializedName, Gson reads and writes this field under the JSON key "data".
     */
    @e(id = 3)
    public ClassDetailStruct data;

    public StudentV1ClassDetailResponse() {
    }

    public boolean equals(Object object) {
      if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7316, new Class[]{Object.class}, Boolean.TYPE)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7316, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      }
      if (object == this) {
        return true;
      }
      if (!(object instanceof StudentV1ClassDetailResponse)) {
        return super.equals(object);
      }
      StudentV1ClassDetailResponse studentV1ClassDetailResponse = (StudentV1ClassDetailResponse) object;
      if (this.errNo != studentV1ClassDetailResponse.errNo) {
        return false;
      }
      if (this.errTips != null) {
        if (!this.errTips.equals(studentV1ClassDetailResponse.errTips)) {
          return false;
        }
      } else if (studentV1ClassDetailResponse.errTips != null) {
        return false;
      }
      // Nested equality goes through ClassDetailStruct.equals, so two responses with distinct but
      // field-equal detail objects are equal; a null detail equals only another null.
      if (this.data != null) {
        if (!this.data.equals(studentV1ClassDetailResponse.data)) {
          return false;
        }
      } else if (studentV1ClassDetailResponse.data != null) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      int rawValue = 0;
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7317, new Class[0], Integer.TYPE)) {
        return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7317, new Class[0], Integer.TYPE)).intValue();
      }
      // Hashes as errNo, then errTips, then data, in the same order that equals checks them; each
      // null field contributes 0.
      int rawValue2 = (((0 + this.errNo) * 31) + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
      if (this.data != null) {
        rawValue = this.data.hashCode();
      }
      return rawValue2 + rawValue;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7318, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7318, new Class[0], Object.class);
      }
      // The shallow copy shares the same ClassDetailStruct, so changing a field on the copy's data
      // also changes it on the original.
      return super.clone();
    }
  }

  /**
   * Every field feeds both equals and hashCode; a field added here has to be added to both, or
   * equal objects could hash differently.
   */
  public static final class ClassDetailStruct implements Serializable, Cloneable {

    private static final long serialVersionUID = 0L;
    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id = 1)
    @SerializedName("student_class_url")
    public String studentClassUrl;

    @e(id = 2)
    @SerializedName("replay_class_url")
    public String replayClassUrl;

    @e(id = 3)
    @SerializedName("course_type")
    public int courseType;

    /**
     * vendor and password lack SerializedName, so Gson maps them under their Java names.
     */
    @e(id = 4)
    public String vendor;

    @e(id = 5)
    public String password;

    @e(id = 6)
    @SerializedName("class_key")
    public String classKey;

    @e(id = 7)
    @SerializedName("tky_record_path")
    public String tkyRecordPath;

    /**
     * roomType is declared before status, but equals and hashCode both take status before
     * roomType; keeping that order the same in both keeps their results consistent.
     */
    @e(id = 9)
    @SerializedName("room_type")
    public int roomType;

    @e(id = 8)
    public int status;

    public ClassDetailStruct() {
    }

    public boolean equals(Object object) {
      if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 7311, new Class[]{Object.class}, Boolean.TYPE)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 7311, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      }
      if (object == this) {
        return true;
      }
      if (!(object instanceof ClassDetailStruct)) {
        return super.equals(object);
      }
      ClassDetailStruct classDetailStruct = (ClassDetailStruct) object;
      // Each String field follows the same rule: two nulls match, null against any non-null value
      // fails, and otherwise String.equals decides. The first mismatch returns false without
      // checking later fields.
      if (this.studentClassUrl != null) {
        if (!this.studentClassUrl.equals(classDetailStruct.studentClassUrl)) {
          return false;
        }
      } else if (classDetailStruct.studentClassUrl != null) {
        return false;
      }
      if (this.replayClassUrl != null) {
        if (!this.replayClassUrl.equals(classDetailStruct.replayClassUrl)) {
          return false;
        }
      } else if (classDetailStruct.replayClassUrl != null) {
        return false;
      }
      if (this.courseType != classDetailStruct.courseType) {
        return false;
      }
      if (this.vendor != null) {
        if (!this.vendor.equals(classDetailStruct.vendor)) {
          return false;
        }
      } else if (classDetailStruct.vendor != null) {
        return false;
      }
      if (this.password != null) {
        if (!this.password.equals(classDetailStruct.password)) {
          return false;
        }
      } else if (classDetailStruct.password != null) {
        return false;
      }
      if (this.classKey != null) {
        if (!this.classKey.equals(classDetailStruct.classKey)) {
          return false;
        }
      } else if (classDetailStruct.classKey != null) {
        return false;
      }
      if (this.tkyRecordPath != null) {
        if (!this.tkyRecordPath.equals(classDetailStruct.tkyRecordPath)) {
          return false;
        }
      } else if (classDetailStruct.tkyRecordPath != null) {
        return false;
      }
      if (this.status != classDetailStruct.status) {
        return false;
      }
      return this.roomType == classDetailStruct.roomType;
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7312, new Class[0], Integer.TYPE)) {
        return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7312, new Class[0], Integer.TYPE)).intValue();
      }
      // Each field is added, then the total is multiplied by 31. With all Strings null, courseType
      // 1, status 2 and roomType 3, the running value reaches 28629151 before status, then
      // 28629153 * 31 = 887503743, and adding roomType gives 887503746; with real strings the sum
      // wraps silently on int overflow.
      int rawValue2 = (((((((((((((((0 + (this.studentClassUrl != null ? this.studentClassUrl.hashCode() : 0)) * 31) + (this.replayClassUrl != null ? this.replayClassUrl.hashCode() : 0)) * 31) + this.courseType) * 31) + (this.vendor != null ? this.vendor.hashCode() : 0)) * 31) + (this.password != null ? this.password.hashCode() : 0)) * 31) + (this.classKey != null ? this.classKey.hashCode() : 0)) * 31) + (this.tkyRecordPath != null ? this.tkyRecordPath.hashCode() : 0)) * 31) + this.status) * 31;
      return rawValue2 + this.roomType;
    }

    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7313, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7313, new Class[0], Object.class);
      }
      // The shallow copy shares only Strings and primitives, so neither object can change the
      // other through it.
      return super.clone();
    }
  }
}
