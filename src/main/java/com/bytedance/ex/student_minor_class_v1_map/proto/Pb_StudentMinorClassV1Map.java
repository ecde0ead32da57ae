/*
 * Models the request and response of one exchange, with a request that has no fields. The response
 * carries an error number, Chinese- and English-keyed tip texts, a ts timestamp and a data
 * payload, which holds a main and a default list of image entries. Each entry pairs an
 * ImageInfoStruct with an int seqNo. Equality and hashing run deep: each class compares its own
 * fields and hands nested objects to their own equals and hashCode. Nearly every method first asks
 * PatchProxy whether the class's static changeQuickRedirect redirects it, and falls back to the
 * local body only when it does not.
 */
package com.bytedance.ex.student_minor_class_v1_map.proto;

import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentMinorClassV1Map {
  /**
   * With no fields, any two requests are equal and all share hash 0.
   */
  public static final class StudentMinorClassV1MapRequest implements Serializable, Cloneable {
    /**
     * One static hook per class, consulted by every PatchProxy.isSupport call below; setting it
     * affects all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Pinned to 0 so serialized instances stay readable as long as the value is left unchanged.
     */
    private static final long serialVersionUID = 0L;

    @Override
    public boolean equals(Object obj) {
       {
        // If PatchProxy accepts this call, its Boolean result is unboxed and returned in place of
        // the comparison below.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7791, new Class[]{Object.class}, Boolean.TYPE)) {
          return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7791, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
      }
      if (obj == this) {
        return true;
      }
      // A non-request or null argument reaches Object.equals, which is reference identity and has
      // already been ruled out, so it returns false.
      if (!(obj instanceof StudentMinorClassV1MapRequest)) {
        return super.equals(obj);
      }
      StudentMinorClassV1MapRequest that = (StudentMinorClassV1MapRequest) obj;
      boolean is_equal = true;
      return is_equal;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
       {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7792, new Class[0], Object.class)) {
          return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7792, new Class[0], Object.class);
        }
      }
      return super.clone();
    }

    /**
     * Always 0, matching an equals under which all requests are equal; this method does no
     * PatchProxy check.
     */
    @Override
    public int hashCode() {
      return 0;
    }
  }

  /**
   * Error fields, payload and timestamp travel together; equals and hashCode both cover all five
   * fields.
   */
  public static final class StudentMinorClassV1MapResponse implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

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

    /**
     * Null here equals only null; an empty payload object counts as a different value.
     */
    @e(
        id = 3
    )
    public StudentMinorClassV1Map data;

    @e(
        id = 4
    )
    public long ts;

    @e(
        id = 5
    )
    @SerializedName("err_tips_en")
    public String errTipsEn;

    private static final long serialVersionUID = 0L;

    @Override
    public boolean equals(Object obj) {
       {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7793, new Class[]{Object.class}, Boolean.TYPE)) {
          return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7793, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentMinorClassV1MapResponse)) {
        return super.equals(obj);
      }
      StudentMinorClassV1MapResponse that = (StudentMinorClassV1MapResponse) obj;
      boolean is_equal = true;
      // The checks stop at the first differing field; each reference field uses a null-safe test,
      // so null equals only null.
      if (!(this.errNo == that.errNo)) {
        return false;
      }
      if (!(this.errTips != null ? this.errTips.equals(that.errTips) : that.errTips == null)) {
        return false;
      }
      if (!(this.data != null ? this.data.equals(that.data) : that.data == null)) {
        return false;
      }
      if (!(this.ts == that.ts)) {
        return false;
      }
      if (!(this.errTipsEn != null ? this.errTipsEn.equals(that.errTipsEn) : that.errTipsEn == null)) {
        return false;
      }
      return is_equal;
    }

    @Override
    public int hashCode() {
       {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7794, new Class[0], Integer.TYPE)) {
          return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7794, new Class[0], Integer.TYPE)).intValue();
        }
      }
      int result = 0;
      // Each step multiplies the running value by 31 and adds the next field's hash. With errNo 2
      // and all other fields null or 0, the steps give 2, 62, 1922, 59582 and 1847042.
      result = result * 31 + this.errNo;
      result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
      result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
      // XORs the upper 32 bits of ts onto the lower 32 before truncating. For ts = 2^32 + 5, the
      // XOR gives 2^32 + 4 and the cast yields 4.
      result = result * 31 + (int) (this.ts ^ (this.ts >>> 32));
      result = result * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
       {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7795, new Class[0], Object.class)) {
          return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7795, new Class[0], Object.class);
        }
      }
      // Object.clone is shallow: both copies point at the same data object and strings.
      return super.clone();
    }
  }

  public static final class StudentMinorClassV1Map implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Entry order is part of the value, because List.equals walks both lists position by position;
     * seqNo takes no part in that ordering.
     */
    @e(
        id = 1,
        Dl = e.a_2.REPEATED
    )
    @SerializedName("image_list")
    public java.util.List<StudentMinorClassV1MapImage> imageList;

    @e(
        id = 2,
        Dl = e.a_2.REPEATED
    )
    @SerializedName("default_image_list")
    public java.util.List<StudentMinorClassV1MapImage> defaultImageList;

    private static final long serialVersionUID = 0L;

    @Override
    public boolean equals(Object obj) {
       {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7785, new Class[]{Object.class}, Boolean.TYPE)) {
          return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7785, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentMinorClassV1Map)) {
        return super.equals(obj);
      }
      StudentMinorClassV1Map that = (StudentMinorClassV1Map) obj;
      boolean is_equal = true;
      // An empty list and a null list are never equal, because a null field only matches null.
      if (!(this.imageList != null ? this.imageList.equals(that.imageList) : that.imageList == null)) {
        return false;
      }
      if (!(this.defaultImageList != null ? this.defaultImageList.equals(that.defaultImageList) : that.defaultImageList == null)) {
        return false;
      }
      return is_equal;
    }

    @Override
    public int hashCode() {
       {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7786, new Class[0], Integer.TYPE)) {
          return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7786, new Class[0], Integer.TYPE)).intValue();
        }
      }
      int result = 0;
      // Empty lists hash to 1 under the List contract and null contributes 0. Both lists empty
      // gives 1 then 32, while both null gives 0.
      result = result * 31 + (this.imageList != null ? this.imageList.hashCode() : 0);
      result = result * 31 + (this.defaultImageList != null ? this.defaultImageList.hashCode() : 0);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
       {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7787, new Class[0], Object.class)) {
          return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7787, new Class[0], Object.class);
        }
      }
      // The copy reuses the same two list objects, so changes made through either instance affect
      // both.
      return super.clone();
    }
  }

  public static final class StudentMinorClassV1MapImage implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(
        id = 1
    )
    public ImageInfoStruct image;

    /**
     * Defaults to 0 when never assigned, and a 0 takes part in equality and hashing like any other
     * value.
     */
    @e(
        id = 2
    )
    @SerializedName("seq_no")
    public int seqNo;

    private static final long serialVersionUID = 0L;

    @Override
    public boolean equals(Object obj) {
       {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7788, new Class[]{Object.class}, Boolean.TYPE)) {
          return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7788, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentMinorClassV1MapImage)) {
        return super.equals(obj);
      }
      StudentMinorClassV1MapImage that = (StudentMinorClassV1MapImage) obj;
      boolean is_equal = true;
      // Entry equality depends on ImageInfoStruct.equals for the image, then on an exact seqNo
      // match.
      if (!(this.image != null ? this.image.equals(that.image) : that.image == null)) {
        return false;
      }
      if (!(this.seqNo == that.seqNo)) {
        return false;
      }
      return is_equal;
    }

    @Override
    public int hashCode() {
       {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7789, new Class[0], Integer.TYPE)) {
          return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7789, new Class[0], Integer.TYPE)).intValue();
        }
      }
      int result = 0;
      // For image null and seqNo 7, result moves from 0 to 0*31+7 = 7.
      result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
      result = result * 31 + this.seqNo;
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
       {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7790, new Class[0], Object.class)) {
          return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7790, new Class[0], Object.class);
        }
      }
      // The clone keeps a reference to the same ImageInfoStruct, not a copy of it.
      return super.clone();
    }
  }
}
