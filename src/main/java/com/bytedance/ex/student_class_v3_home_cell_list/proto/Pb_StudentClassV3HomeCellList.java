/*
 * Holds the data for a home cell list call: an empty request, a response with a status code, error
 * text, a long ts and one nested struct, that struct's list of cells with a display index and
 * text, and a cell type pairing two common structs. A reader goes from response.data to listData
 * to each entry's cell and clazz, and any of these may be null. Each class defines field-by-field
 * equality, a matching 31-multiplier hash and a shallow clone. All methods but the request's
 * hashCode first offer the call to PatchProxy through the static changeQuickRedirect and return
 * the dispatched result when isSupport allows it.
 */
package com.bytedance.ex.student_class_v3_home_cell_list.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentClassV3HomeCellList {
  public static final class StudentV3HomeCellListResponse implements Serializable, Cloneable {
    /**
     * Shared per class and passed to every PatchProxy call below together with that method's own
     * id; the isSupport and accessDispatch pair in one method must use matching arguments.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * 状态码
     */
    @e(id = 1)
    @SerializedName("err_no")
    public int errNo;

    /**
     * 错误信息
     */
    @e(id = 2)
    @SerializedName("err_tips")
    public String errTips;

    /**
     * Keyed "ts" in JSON. It is a 64-bit value, so hashCode folds its two halves together before
     * mixing it in.
     */
    @e(id = 3)
    public long ts;

    /**
     * Unlike the schedule response, the list sits one level down inside this struct, which may
     * itself be null.
     */
    @e(id = 4)
    public StudentV3HomeCellListStruct data;

    @Override
    public boolean equals(Object that) {
      if (PatchProxy.isSupport(new Object[]{that}, this, changeQuickRedirect, false, 7592, new Class[]{Object.class}, boolean.class)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{that}, this, changeQuickRedirect, false, 7592, new Class[]{Object.class}, boolean.class)).booleanValue();
      }
      if (that == this) return true;
      if (!(that instanceof StudentV3HomeCellListResponse)) return super.equals(that);
      StudentV3HomeCellListResponse that2 = ((StudentV3HomeCellListResponse) that);
      if (this.errNo != that2.errNo) return false;
      if (!(this.errTips == null ? that2.errTips == null : this.errTips.equals(that2.errTips))) return false;
      // Compared as a full long, so values that differ only in their upper bits are still unequal
      // even when their hashes collide.
      if (this.ts != that2.ts) return false;
      if (!(this.data == null ? that2.data == null : this.data.equals(that2.data))) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7593, new Class[0], int.class)) {
        return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7593, new Class[0], int.class)).intValue();
      }
      int code = 0;
      code = code * 31 + this.errNo;
      code = code * 31 + (this.errTips == null ? 0 : this.errTips.hashCode());
      // The shift binds tighter than XOR, so this computes ts ^ (ts >>> 32). For ts = 4294967297,
      // the shift gives 1, the XOR gives 4294967296, and the int cast keeps the low 32 bits, which
      // are 0. That is the same contribution as ts 0; the collision is allowed because equals
      // still tells the two apart.
      code = code * 31 + (int)(this.ts ^ this.ts >>> 32);
      code = code * 31 + (this.data == null ? 0 : this.data.hashCode());
      return code;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7594, new Class[0], Object.class)) {
        return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7594, new Class[0], Object.class));
      }
      // Shallow copy: the clone shares the same data struct, so changes to its list are visible
      // through both objects.
      return super.clone();
    }
  }

  public static final class StudentV3HomeCellListStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * Keyed "list_data" in JSON. A null list and an empty list are unequal under equals and hash
     * differently.
     */
    @e(id = 1, Dl = e.a_2.REPEATED)
    @SerializedName("list_data")
    public List<StudentV3HomeCellStruct> listData;

    @e(id = 2)
    @SerializedName("show_index")
    public int showIndex;

    @e(id = 3)
    @SerializedName("show_text")
    public String showText;

    @Override
    public boolean equals(Object that) {
      if (PatchProxy.isSupport(new Object[]{that}, this, changeQuickRedirect, false, 7595, new Class[]{Object.class}, boolean.class)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{that}, this, changeQuickRedirect, false, 7595, new Class[]{Object.class}, boolean.class)).booleanValue();
      }
      if (that == this) return true;
      if (!(that instanceof StudentV3HomeCellListStruct)) return super.equals(that);
      StudentV3HomeCellListStruct that2 = ((StudentV3HomeCellListStruct) that);
      // Null-safe comparison: both sides null counts as equal; otherwise List.equals compares the
      // entries in order.
      if (!(this.listData == null ? that2.listData == null : this.listData.equals(that2.listData))) return false;
      if (showIndex != that2.showIndex) return false;
      if (!(this.showText == null ? that2.showText == null : this.showText.equals(that2.showText))) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7596, new Class[0], int.class)) {
        return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7596, new Class[0], int.class)).intValue();
      }
      // Each null counts as 0. For example, null listData, showIndex 3 and null showText give
      // (0*31+3)*31+0 = 93.
      int code = 0;
      code = code * 31 + (this.listData == null ? 0 : this.listData.hashCode());
      code = code * 31 + this.showIndex;
      code = code * 31 + (this.showText == null ? 0 : this.showText.hashCode());
      return code;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7597, new Class[0], Object.class)) {
        return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7597, new Class[0], Object.class));
      }
      return super.clone();
    }
  }

  public static final class StudentV3HomeCellStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * Keyed "cell" and "clazz" in JSON. Both are common proto types and are compared and hashed
     * through their own equals and hashCode.
     */
    @e(id = 1)
    public Pb_StudentStudentCommon.ClassCellStruct cell;

    @e(id = 2)
    public Pb_StudentStudentCommon.ClassSummaryStruct clazz;

    @Override
    public boolean equals(Object that) {
      if (PatchProxy.isSupport(new Object[]{that}, this, changeQuickRedirect, false, 7598, new Class[]{Object.class}, boolean.class)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{that}, this, changeQuickRedirect, false, 7598, new Class[]{Object.class}, boolean.class)).booleanValue();
      }
      if (that == this) return true;
      // For any other type, including null, Object.equals decides by identity, which here is
      // always false.
      if (!(that instanceof StudentV3HomeCellStruct)) return super.equals(that);
      StudentV3HomeCellStruct that2 = ((StudentV3HomeCellStruct) that);
      if (!(this.cell == null ? that2.cell == null : this.cell.equals(that2.cell))) return false;
      if (!(this.clazz == null ? that2.clazz == null : this.clazz.equals(that2.clazz))) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7599, new Class[0], int.class)) {
        return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7599, new Class[0], int.class)).intValue();
      }
      // Mixes cell and then clazz, matching the order in equals; two nulls give 0.
      int code = 0;
      code = code * 31 + (this.cell == null ? 0 : this.cell.hashCode());
      code = code * 31 + (this.clazz == null ? 0 : this.clazz.hashCode());
      return code;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7600, new Class[0], Object.class)) {
        return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7600, new Class[0], Object.class));
      }
      // Shallow copy: cell and clazz are shared with the original, not duplicated.
      return super.clone();
    }
  }

  /**
   * Has no fields, so equals holds for every pair of instances and the hash is always 0.
   */
  public static final class StudentV3HomeCellListRequest implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @Override
    public boolean equals(Object that) {
      if (PatchProxy.isSupport(new Object[]{that}, this, changeQuickRedirect, false, 7590, new Class[]{Object.class}, boolean.class)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{that}, this, changeQuickRedirect, false, 7590, new Class[]{Object.class}, boolean.class)).booleanValue();
      }
      if (that == this) return true;
      if (!(that instanceof StudentV3HomeCellListRequest)) return super.equals(that);
      StudentV3HomeCellListRequest that2 = ((StudentV3HomeCellListRequest) that);
      return true;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7591, new Class[0], Object.class)) {
        return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7591, new Class[0], Object.class));
      }
      return super.clone();
    }

    /**
     * Declared after clone but behaves like the schedule request's hash: a fixed 0 with no
     * PatchProxy check, consistent with every pair of instances being equal.
     */
    @Override
    public int hashCode() {
      int code = 0;
      return code;
    }
  }
}
