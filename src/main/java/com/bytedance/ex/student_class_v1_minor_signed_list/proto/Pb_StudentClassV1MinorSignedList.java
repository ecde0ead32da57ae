/*
 * Defines the request and response data for a paged list. The request carries a page number, a
 * page size and two int values, reversed and hideNoScheduled. The response wraps an error code,
 * error text, a long ts and a struct. That struct pairs a list of
 * Pb_StudentStudentCommon.CourseMinorDetailsStruct with a PaginationStruct. Equality and hashing
 * cover every field and go down into the struct, each list element and the pagination object. Most
 * methods first let PatchProxy return a replacement result, and clone gives a shallow copy.
 */
package com.bytedance.ex.student_class_v1_minor_signed_list.proto;

import com.bytedance.ex.common.proto.PaginationStruct;
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentClassV1MinorSignedList {
  public static final class StudentV1MinorSignedListResponse implements Serializable, Cloneable {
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
    public StudentV1MinorSignedListStruct data;

    /**
     * 判断内容是否相同
     *
     * @param otherObj
     * @return boolean
     */
    @Override
    public boolean equals(Object otherObj) {
      if (PatchProxy.isSupport(new Object[]{otherObj}, this, changeQuickRedirect, false, 7433, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{otherObj}, this, changeQuickRedirect, false, 7433, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (otherObj == this) { return true; }
      if (!(otherObj instanceof StudentV1MinorSignedListResponse)) {
        return super.equals(otherObj);
      }
      StudentV1MinorSignedListResponse other = (StudentV1MinorSignedListResponse) otherObj;
      if (errNo != other.errNo) { return false; }
      if (errTips != null ? !errTips.equals(other.errTips) : other.errTips != null) { return false; }
      // A direct long comparison, with no widening or rounding, so any difference in ts makes the
      // responses unequal.
      if (ts != other.ts) { return false; }
      if (data != null ? !data.equals(other.data) : other.data != null) { return false; }
      return true;
    }

    /**
     * 关键字段的hash
     *
     * @return int
     */
    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7434, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7434, new Class[0], Integer.TYPE);
      }
      int result = 0;
      result = result * 31 + this.errNo;
      result = result * 31 + (errTips != null ? errTips.hashCode() : 0);
      // Folds the long into an int by XORing its high half into its low half. For example, ts
      // 0x100000002 XOR 1 gives 0x100000003, which truncates to 3.
      result = result * 31 + (int) (this.ts ^ (this.ts >>> 32));
      result = result * 31 + (data != null ? data.hashCode() : 0);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7435, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7435, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  public static final class StudentV1MinorSignedListRequest implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("page_no")
    public int pageNo;

    @e(id = 2)
    @SerializedName("page_size")
    public int pageSize;

    @e(id = 3)
    public int reversed;

    @e(id = 4)
    @SerializedName("hide_no_scheduled")
    public int hideNoScheduled;

    /**
     * 判断内容是否相同
     *
     * @param otherObj
     * @return boolean
     */
    @Override
    public boolean equals(Object otherObj) {
      if (PatchProxy.isSupport(new Object[]{otherObj}, this, changeQuickRedirect, false, 7431, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{otherObj}, this, changeQuickRedirect, false, 7431, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (otherObj == this) { return true; }
      if (!(otherObj instanceof StudentV1MinorSignedListRequest)) {
        return super.equals(otherObj);
      }
      StudentV1MinorSignedListRequest other = (StudentV1MinorSignedListRequest) otherObj;
      if (pageNo != other.pageNo) { return false; }
      if (pageSize != other.pageSize) { return false; }
      if (reversed != other.reversed) { return false; }
      if (hideNoScheduled != other.hideNoScheduled) { return false; }
      return true;
    }

    /**
     * 关键字段的hash
     *
     * @return int
     */
    @Override
    public int hashCode() {
      // Plain 31-fold of the four ints in declaration order. For example, pageNo 1, pageSize 20,
      // reversed 0 and hideNoScheduled 1 give 1, then 51, then 1581, then 49012.
      int result = 0;
      result = result * 31 + this.pageNo;
      result = result * 31 + this.pageSize;
      result = result * 31 + this.reversed;
      result = result * 31 + this.hideNoScheduled;
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7432, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7432, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  public static final class StudentV1MinorSignedListStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    /**
     * May be null or empty, and equals treats these two cases as different.
     */
    @e(Dl = e.a_2.REPEATED, id = 1)
    @SerializedName("list_data")
    public List<Pb_StudentStudentCommon.CourseMinorDetailsStruct> listData;

    @e(id = 2)
    @SerializedName("page_info")
    public PaginationStruct pageInfo;

    /**
     * 判断内容是否相同
     *
     * @param otherObj
     * @return boolean
     */
    @Override
    public boolean equals(Object otherObj) {
      if (PatchProxy.isSupport(new Object[]{otherObj}, this, changeQuickRedirect, false, 7436, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{otherObj}, this, changeQuickRedirect, false, 7436, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (otherObj == this) { return true; }
      if (!(otherObj instanceof StudentV1MinorSignedListStruct)) {
        return super.equals(otherObj);
      }
      StudentV1MinorSignedListStruct other = (StudentV1MinorSignedListStruct) otherObj;
      // List.equals checks size and then each element in order through
      // CourseMinorDetailsStruct.equals, so reordered pages compare unequal.
      if (listData != null ? !listData.equals(other.listData) : other.listData != null) { return false; }
      if (pageInfo != null ? !pageInfo.equals(other.pageInfo) : other.pageInfo != null) { return false; }
      return true;
    }

    /**
     * 关键字段的hash
     *
     * @return int
     */
    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7437, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7437, new Class[0], Integer.TYPE);
      }
      int result = 0;
      result = result * 31 + (listData != null ? listData.hashCode() : 0);
      // Combines the list's hash, which depends on element order, with the pagination hash. A null
      // in either counts as 0.
      result = result * 31 + (pageInfo != null ? pageInfo.hashCode() : 0);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7438, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7438, new Class[0], Object.class);
      }
      // The shallow copy shares listData and pageInfo with the original, so edits to either nested
      // object show up in both.
      return super.clone();
    }
  }
}
