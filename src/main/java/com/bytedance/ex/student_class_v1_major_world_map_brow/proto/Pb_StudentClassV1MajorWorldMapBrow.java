/*
 * Defines the data carried by a world-map request and its response. The request holds two int
 * values, continentType and needCoord. The response holds an error code, error text and a
 * WorldMapStruct. That struct holds two lists: image entries placed by row and column numbers, and
 * coordinate entries with level, unit, lock state and type. Every field has an @e id, and most
 * also have a Gson @SerializedName key. Each class compares and hashes over all its fields, going
 * down into nested structs and lists, so two responses match only when their whole trees match.
 * Most methods first let PatchProxy supply a replacement result.
 */
package com.bytedance.ex.student_class_v1_major_world_map_brow.proto;

import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentClassV1MajorWorldMapBrow {
  public static final class StudentV1MajorWorldMapBrowResponse implements Serializable, Cloneable {
    /**
     * Static, so one value here serves the PatchProxy check in every method of every instance of
     * this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Java serialization checks this value when reading, so changing it stops instances written
     * before the change from deserializing.
     */
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("err_no")
    public int errNo;

    @e(id = 2)
    @SerializedName("err_tips")
    public String errTips;

    @e(id = 3)
    public WorldMapStruct data;

    /**
     * 判断内容是否相同
     *
     * @param otherObj
     * @return boolean
     */
    @Override
    public boolean equals(Object otherObj) {
      // If isSupport reports a patch for this method, accessDispatch runs it and its result is
      // returned in place of the body below. The arrays describe the one Object parameter, and
      // Boolean.TYPE describes the return type.
      if (PatchProxy.isSupport(new Object[]{otherObj}, this, changeQuickRedirect, false, 7419, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{otherObj}, this, changeQuickRedirect, false, 7419, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (otherObj == this) { return true; }
      // Any other type falls through to Object.equals, which is identity only, and identity was
      // already ruled out above, so this yields false.
      if (!(otherObj instanceof StudentV1MajorWorldMapBrowResponse)) {
        return super.equals(otherObj);
      }
      StudentV1MajorWorldMapBrowResponse other = (StudentV1MajorWorldMapBrowResponse) otherObj;
      if (errNo != other.errNo) { return false; }
      // A null errTips equals only another null errTips. A null on one side alone returns false.
      if (errTips != null ? !errTips.equals(other.errTips) : other.errTips != null) { return false; }
      // Delegates to WorldMapStruct.equals, so the comparison continues through both of its lists
      // and each element in them.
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
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7420, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7420, new Class[0], Integer.TYPE);
      }
      // Standard 31-multiplier fold, in field order, with null counted as 0. For example, errNo 1
      // with null errTips and null data gives 1, then 31, then 961. Large values wrap silently in
      // int arithmetic.
      int result = 0;
      result = result * 31 + this.errNo;
      result = result * 31 + (errTips != null ? errTips.hashCode() : 0);
      result = result * 31 + (data != null ? data.hashCode() : 0);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7421, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7421, new Class[0], Object.class);
      }
      // Object.clone makes a shallow copy, and Cloneable is implemented, so it does not throw. The
      // copy shares errTips and data with the original, so changing data's lists through one
      // object shows in the other.
      return super.clone();
    }
  }

  public static final class StudentV1MajorWorldMapBrowRequest implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("continent_type")
    public int continentType;

    @e(id = 2)
    @SerializedName("need_coord")
    public int needCoord;

    /**
     * 判断内容是否相同
     *
     * @param otherObj
     * @return boolean
     */
    @Override
    public boolean equals(Object otherObj) {
      if (PatchProxy.isSupport(new Object[]{otherObj}, this, changeQuickRedirect, false, 7417, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{otherObj}, this, changeQuickRedirect, false, 7417, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (otherObj == this) { return true; }
      if (!(otherObj instanceof StudentV1MajorWorldMapBrowRequest)) {
        return super.equals(otherObj);
      }
      StudentV1MajorWorldMapBrowRequest other = (StudentV1MajorWorldMapBrowRequest) otherObj;
      if (continentType != other.continentType) { return false; }
      if (needCoord != other.needCoord) { return false; }
      return true;
    }

    /**
     * 关键字段的hash
     *
     * @return int
     */
    @Override
    public int hashCode() {
      // Same fold as the response, with both ints fed in directly. For example, continentType 2
      // and needCoord 1 gives 2, then 63.
      int result = 0;
      result = result * 31 + this.continentType;
      result = result * 31 + this.needCoord;
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7418, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7418, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  public static final class WorldMapStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    /**
     * May be null or empty, and these are not equal here. Equals treats null as matching only
     * null, while hashCode gives 0 for null and 1 for an empty list.
     */
    @e(Dl = e.a_2.REPEATED, id = 1)
    @SerializedName("image_list")
    public List<WorldMapSubImageStruct> imageList;

    @e(Dl = e.a_2.REPEATED, id = 2)
    @SerializedName("coord_list")
    public List<WorldMapCoordMeta> coordList;

    /**
     * 判断内容是否相同
     *
     * @param otherObj
     * @return boolean
     */
    @Override
    public boolean equals(Object otherObj) {
      if (PatchProxy.isSupport(new Object[]{otherObj}, this, changeQuickRedirect, false, 7425, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{otherObj}, this, changeQuickRedirect, false, 7425, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (otherObj == this) { return true; }
      if (!(otherObj instanceof WorldMapStruct)) {
        return super.equals(otherObj);
      }
      WorldMapStruct other = (WorldMapStruct) otherObj;
      // List.equals compares size and then elements pairwise in order, so the same entries in a
      // different order are unequal.
      if (imageList != null ? !imageList.equals(other.imageList) : other.imageList != null) { return false; }
      if (coordList != null ? !coordList.equals(other.coordList) : other.coordList != null) { return false; }
      return true;
    }

    /**
     * 关键字段的hash
     *
     * @return int
     */
    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7426, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7426, new Class[0], Integer.TYPE);
      }
      int result = 0;
      result = result * 31 + (imageList != null ? imageList.hashCode() : 0);
      result = result * 31 + (coordList != null ? coordList.hashCode() : 0);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7427, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7427, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  public static final class WorldMapCoordMeta implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    public float x;

    @e(id = 2)
    public float y;

    @e(id = 3)
    @SerializedName("level_no")
    public int levelNo;

    @e(id = 4)
    @SerializedName("unit_no")
    public int unitNo;

    @e(id = 5)
    public boolean unlocked;

    @e(id = 6)
    @SerializedName("level_type")
    public int levelType;

    /**
     * 判断内容是否相同
     *
     * @param otherObj
     * @return boolean
     */
    @Override
    public boolean equals(Object otherObj) {
      if (PatchProxy.isSupport(new Object[]{otherObj}, this, changeQuickRedirect, false, 7422, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{otherObj}, this, changeQuickRedirect, false, 7422, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (otherObj == this) { return true; }
      if (!(otherObj instanceof WorldMapCoordMeta)) {
        return super.equals(otherObj);
      }
      WorldMapCoordMeta other = (WorldMapCoordMeta) otherObj;
      // Float.compare is used rather than !=. It makes NaN equal to NaN and treats 0.0f and -0.0f
      // as different, giving equals a consistent total order on floats.
      if (Float.compare(x, other.x) != 0) { return false; }
      if (Float.compare(y, other.y) != 0) { return false; }
      if (levelNo != other.levelNo) { return false; }
      if (unitNo != other.unitNo) { return false; }
      if (unlocked != other.unlocked) { return false; }
      if (levelType != other.levelType) { return false; }
      return true;
    }

    /**
     * 关键字段的hash
     *
     * @return int
     */
    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7423, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7423, new Class[0], Integer.TYPE);
      }
      int result = 0;
      // The != 0.0F test is false for both zeros, so 0.0f and -0.0f both hash to 0, which is
      // allowed for unequal objects. NaN passes the test, and floatToIntBits maps every NaN to one
      // bit pattern, which keeps the hash in step with Float.compare.
      result = result * 31 + (x != 0.0F ? Float.floatToIntBits(x) : 0);
      result = result * 31 + (y != 0.0F ? Float.floatToIntBits(y) : 0);
      result = result * 31 + this.levelNo;
      result = result * 31 + this.unitNo;
      // The boolean adds 1 when unlocked and 0 otherwise, keeping the 31-fold pattern.
      result = result * 31 + (this.unlocked ? 1 : 0);
      result = result * 31 + this.levelType;
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7424, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7424, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  public static final class WorldMapSubImageStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    /**
     * Compared and hashed through ImageInfoStruct's own equals and hashCode, with null treated as
     * its own value.
     */
    @e(id = 1)
    public ImageInfoStruct image;

    @e(id = 2)
    @SerializedName("row_no")
    public int rowNo;

    @e(id = 3)
    @SerializedName("column_no")
    public int columnNo;

    /**
     * 判断内容是否相同
     *
     * @param otherObj
     * @return boolean
     */
    @Override
    public boolean equals(Object otherObj) {
      if (PatchProxy.isSupport(new Object[]{otherObj}, this, changeQuickRedirect, false, 7428, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{otherObj}, this, changeQuickRedirect, false, 7428, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (otherObj == this) { return true; }
      if (!(otherObj instanceof WorldMapSubImageStruct)) {
        return super.equals(otherObj);
      }
      WorldMapSubImageStruct other = (WorldMapSubImageStruct) otherObj;
      // Only when image matches do the row and column numbers get checked. All three fields must
      // agree.
      if (image != null ? !image.equals(other.image) : other.image != null) { return false; }
      if (rowNo != other.rowNo) { return false; }
      if (columnNo != other.columnNo) { return false; }
      return true;
    }

    /**
     * 关键字段的hash
     *
     * @return int
     */
    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7429, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7429, new Class[0], Integer.TYPE);
      }
      int result = 0;
      result = result * 31 + (image != null ? image.hashCode() : 0);
      result = result * 31 + this.rowNo;
      result = result * 31 + this.columnNo;
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7430, new Class[0], Object.class)) {
        return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7430, new Class[0], Object.class);
      }
      return super.clone();
    }
  }
}
