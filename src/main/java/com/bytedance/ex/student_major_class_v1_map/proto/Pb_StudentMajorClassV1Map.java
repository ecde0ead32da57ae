/*
 * Models one exchange: a request with no fields, and a response holding an error number, two error
 * texts, a timestamp ts and a data payload. The payload holds two ordered lists of image entries,
 * and each entry pairs an ImageInfoStruct with a seqNo. Each class's equals and hashCode call the
 * nested class's own equals and hashCode, so comparison reaches down through response, payload,
 * lists and entries. Almost every equals, hashCode and clone first asks PatchProxy whether the
 * shared static changeQuickRedirect redirects the call. Only if it does not does the method run
 * its own body. Gson's SerializedName maps camel-case fields to snake_case JSON keys; data, ts and
 * image keep their Java names.
 */
package com.bytedance.ex.student_major_class_v1_map.proto;

import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentMajorClassV1Map {
  /**
   * Has no fields, so every pair of requests compares equal and all hash to the same value.
   */
  public static final class StudentMajorClassV1MapRequest implements Serializable, Cloneable {
    /**
     * Static, so one assignment changes the PatchProxy checks for every instance of this class at
     * once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fixed at 0 so Java serialization does not derive an id from the class shape; changing it
     * stops previously serialized instances from loading.
     */
    private static final long serialVersionUID = 0L;

    @Override
    public boolean equals(Object obj) {
       {
        // When PatchProxy.isSupport accepts this call, the redirected result is unboxed and
        // returned, and the body below never runs.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7780, new Class[]{Object.class}, Boolean.TYPE)) {
          return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7780, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
      }
      if (obj == this) {
        return true;
      }
      // Anything that is not a request, null included, falls to Object.equals, which is identity
      // and already failed above, so the answer is false.
      if (!(obj instanceof StudentMajorClassV1MapRequest)) {
        return super.equals(obj);
      }
      StudentMajorClassV1MapRequest that = (StudentMajorClassV1MapRequest) obj;
      boolean is_equal = true;
      return is_equal;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
       {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7781, new Class[0], Object.class)) {
          return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7781, new Class[0], Object.class);
        }
      }
      return super.clone();
    }

    /**
     * The constant 0 agrees with equals, which finds any two requests equal; unlike clone there is
     * no PatchProxy check here.
     */
    @Override
    public int hashCode() {
      return 0;
    }
  }

  /**
   * The four-way check runs in equals and hashCode alike, so the two stay consistent as long as
   * any new field is added to both.
   */
  public static final class StudentMajorClassV1MapResponse implements Serializable, Cloneable {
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
     * A null payload matches only another null payload; a payload with both lists null is a
     * different value.
     */
    @e(
        id = 3
    )
    public StudentMajorClassV1Map data;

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
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7782, new Class[]{Object.class}, Boolean.TYPE)) {
          return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7782, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentMajorClassV1MapResponse)) {
        return super.equals(obj);
      }
      StudentMajorClassV1MapResponse that = (StudentMajorClassV1MapResponse) obj;
      boolean is_equal = true;
      // Fields are checked in declaration order and the first mismatch returns false; objects use
      // null-safe equals, so two nulls match but null never matches a value.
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
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7783, new Class[0], Integer.TYPE)) {
          return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7783, new Class[0], Integer.TYPE)).intValue();
        }
      }
      int result = 0;
      // Standard 31-multiplier fold over each field in turn. With errNo 1 and everything else null
      // or 0, the steps give 1, 31, 961, 29791 and 923521.
      result = result * 31 + this.errNo;
      result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
      result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
      // Folds the 64-bit ts into an int by XOR-ing its high half onto its low half. For ts = 2^32,
      // ts >>> 32 is 1, and the cast keeps the low bits, giving 1.
      result = result * 31 + (int) (this.ts ^ (this.ts >>> 32));
      result = result * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
       {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7784, new Class[0], Object.class)) {
          return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7784, new Class[0], Object.class);
        }
      }
      // Object.clone copies fields shallowly, so the copy shares data and its lists with the
      // original; changing one changes the other.
      return super.clone();
    }
  }

  public static final class StudentMajorClassV1Map implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * List.equals compares element by element in order, so the same entries in another order make
     * two payloads unequal whatever their seqNo values.
     */
    @e(
        id = 1,
        Dl = e.a_2.REPEATED
    )
    @SerializedName("image_list")
    public java.util.List<StudentMajorClassV1MapImage> imageList;

    @e(
        id = 2,
        Dl = e.a_2.REPEATED
    )
    @SerializedName("default_image_list")
    public java.util.List<StudentMajorClassV1MapImage> defaultImageList;

    private static final long serialVersionUID = 0L;

    @Override
    public boolean equals(Object obj) {
       {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7774, new Class[]{Object.class}, Boolean.TYPE)) {
          return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7774, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentMajorClassV1Map)) {
        return super.equals(obj);
      }
      StudentMajorClassV1Map that = (StudentMajorClassV1Map) obj;
      boolean is_equal = true;
      // A null list matches only a null list, and an empty list is a value, so null and empty
      // compare unequal.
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
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7775, new Class[0], Integer.TYPE)) {
          return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7775, new Class[0], Integer.TYPE)).intValue();
        }
      }
      int result = 0;
      // List.hashCode is 1 for an empty list and 0 is used for null. Two empty lists give 1 then
      // 1*31+1 = 32, while two nulls give 0.
      result = result * 31 + (this.imageList != null ? this.imageList.hashCode() : 0);
      result = result * 31 + (this.defaultImageList != null ? this.defaultImageList.hashCode() : 0);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
       {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7776, new Class[0], Object.class)) {
          return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7776, new Class[0], Object.class);
        }
      }
      // The clone shares both list objects with the original, so adding an entry to one shows up
      // in the other.
      return super.clone();
    }
  }

  public static final class StudentMajorClassV1MapImage implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(
        id = 1
    )
    public ImageInfoStruct image;

    /**
     * Java starts it at 0, and 0 counts in equals and hashCode like any other number.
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
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7777, new Class[]{Object.class}, Boolean.TYPE)) {
          return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7777, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentMajorClassV1MapImage)) {
        return super.equals(obj);
      }
      StudentMajorClassV1MapImage that = (StudentMajorClassV1MapImage) obj;
      boolean is_equal = true;
      // Delegates to ImageInfoStruct.equals, so whatever that class compares decides whether two
      // entries match.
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
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7778, new Class[0], Integer.TYPE)) {
          return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7778, new Class[0], Integer.TYPE)).intValue();
        }
      }
      int result = 0;
      // With image null and seqNo 3, the steps give 0 then 0*31+3 = 3.
      result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
      result = result * 31 + this.seqNo;
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
       {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7779, new Class[0], Object.class)) {
          return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7779, new Class[0], Object.class);
        }
      }
      // Shallow copy: the clone holds the same ImageInfoStruct reference as the original.
      return super.clone();
    }
  }
}
