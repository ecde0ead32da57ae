/*
 * Holds plain data classes for one request and response exchange. The request has no fields. The
 * response carries errNo, errTips, ts and a payload in data. The payload holds a list of units,
 * and each unit holds two ints and a list of Integer values. Fields are public and tagged with
 * Gson SerializedName keys and with e annotations carrying an id, so serializers read and write
 * them directly. Each equals, hashCode and clone that calls PatchProxy first asks whether the
 * static changeQuickRedirect hook takes over. Otherwise it compares or hashes fields in
 * declaration order, so equal objects yield equal hashes.
 */
package com.bytedance.ex.student_practice_v1_conversation_repeat_level_unit_list.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public final class Pb_StudentPracticeV1ConversationRepeatLevelUnitList {

  /**
   * Request with no fields, so every instance equals every other; hashCode returns the constant 0
   * so that equal objects still share a hash.
   */
  public static final class StudentPracticeV1ConversationRepeatLevelUnitListRequest implements
      java.io.Serializable, Cloneable {

    private static final long serialVersionUID = 0L;

    @Override
    public boolean equals(Object o) {
      // When PatchProxy.isSupport reports that the changeQuickRedirect hook handles this method,
      // keyed by 8175, the hooked result is returned and the comparison below is skipped.
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8175,
          new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect,
            false, 8175, new Class[]{Object.class}, boolean.class);
      }
      if (o == this) {
        return true;
      }
      // A null or foreign-type argument goes to Object.equals, which checks identity, so it gives
      // false here because the same-object check already failed.
      if (!(o instanceof StudentPracticeV1ConversationRepeatLevelUnitListRequest)) {
        return super.equals(o);
      }
      StudentPracticeV1ConversationRepeatLevelUnitListRequest request = (StudentPracticeV1ConversationRepeatLevelUnitListRequest) o;
      return true;
    }

    @Override
    public int hashCode() {
      // Not routed through PatchProxy, unlike equals and clone; the constant keeps the hash
      // consistent with equals, which treats all instances of this type as equal.
      return 0;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8176,
          new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            8176, new Class[0], Object.class);
      }
      // Object.clone makes a field-by-field copy; with no fields, the copy is just a new empty
      // request.
      return super.clone();
    }

    /**
     * Hook consulted by equals and clone; it is static, so one value serves all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  }

  /**
   * Payload wrapping the unit list; equality and hash depend only on that list, so two payloads
   * match when their lists hold equal units in the same order.
   */
  public static final class StudentPracticeV1ConversationRepeatLevelUnitList implements
      java.io.Serializable, Cloneable {

    private static final long serialVersionUID = 0L;

    /**
     * Marked REPEATED in e and read from JSON key level_unit; it may be null, and a null list
     * equals only another null list.
     */
    @e(id = 1
        , Dl = e.a_2.REPEATED)
    @SerializedName("level_unit")
    public List<StudentPracticeV1ConversationRepeatLevelUnit> levelUnit;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8172,
          new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect,
            false, 8172, new Class[]{Object.class}, boolean.class);
      }
      if (o == this) {
        return true;
      }
      if (!(o instanceof StudentPracticeV1ConversationRepeatLevelUnitList)) {
        return super.equals(o);
      }
      StudentPracticeV1ConversationRepeatLevelUnitList list = (StudentPracticeV1ConversationRepeatLevelUnitList) o;
      // Null-safe comparison: both null is equal, one null is unequal, otherwise List.equals
      // compares each unit in turn through the unit's own equals.
      return !(this.levelUnit != null ? !this.levelUnit.equals(list.levelUnit)
          : list.levelUnit != null);
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8173,
          new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            8173, new Class[0], int.class);
      }
      int result = 0;
      // A null list hashes to 0; starting from 0, the multiply by 31 adds nothing, so the result
      // is just the list's hash.
      result = result * 31 + (this.levelUnit != null ? this.levelUnit.hashCode() : 0);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8174,
          new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            8174, new Class[0], Object.class);
      }
      // Shallow copy: the clone shares the same levelUnit list object, so changes to list contents
      // made through one are seen through the other.
      return super.clone();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
  }

  /**
   * Response carrying errNo, errTips, ts and the unit-list payload in data.
   */
  public static final class StudentPracticeV1ConversationRepeatLevelUnitListResponse implements
      java.io.Serializable, Cloneable {

    private static final long serialVersionUID = 0L;

    @SerializedName("err_no")
    @e(id = 1
    )
    public int errNo;

    @SerializedName("err_tips")
    @e(id = 2
    )
    public String errTips;

    /**
     * ts and data carry no SerializedName, so Gson's field naming policy picks their JSON keys.
     */
    @e(id = 3
    )
    public long ts;

    @e(id = 4
    )
    public StudentPracticeV1ConversationRepeatLevelUnitList data;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8177,
          new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect,
            false, 8177, new Class[]{Object.class}, boolean.class);
      }
      if (o == this) {
        return true;
      }
      if (!(o instanceof StudentPracticeV1ConversationRepeatLevelUnitListResponse)) {
        return super.equals(o);
      }
      StudentPracticeV1ConversationRepeatLevelUnitListResponse response = (StudentPracticeV1ConversationRepeatLevelUnitListResponse) o;
      // Compares errNo, errTips, ts, then data, stopping at the first difference; errTips and data
      // are compared null-safely, data through the payload's own equals.
      return !(this.errNo != response.errNo) ? (!(this.errTips != null ? !this.errTips
          .equals(response.errTips) : response.errTips != null) ? (!(this.ts != response.ts) ? !(
          this.data != null ? !this.data.equals(response.data) : response.data != null)
          : false) : false) : false;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8178,
          new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            8178, new Class[0], int.class);
      }
      int result = 0;
      result = result * 31 + this.errNo;
      result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
      // Folds the 64-bit ts into an int by XOR of its high and low halves, as Long.hashCode does;
      // for ts = 0x100000002 the halves 1 and 2 give 3.
      result = result * 31 + (int) (this.ts ^ this.ts >>> 32);
      result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8179,
          new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            8179, new Class[0], Object.class);
      }
      // Shallow copy, so the clone shares the same data payload object with the original.
      return super.clone();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
  }

  /**
   * One unit entry: levelType and levelNo plus a list of unit numbers, compared and hashed in that
   * order.
   */
  public static final class StudentPracticeV1ConversationRepeatLevelUnit implements
      java.io.Serializable, Cloneable {

    private static final long serialVersionUID = 0L;

    @SerializedName("level_type")
    @e(id = 1
    )
    public int levelType;

    @SerializedName("level_no")
    @e(id = 2
    )
    public int levelNo;

    /**
     * List of Integer values marked REPEATED in e; the list itself may be null.
     */
    @SerializedName("unit_no")
    @e(id = 3
        , Dl = e.a_2.REPEATED)
    public List<Integer> unitNo;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8169,
          new Class[]{Object.class}, boolean.class)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect,
            false, 8169, new Class[]{Object.class}, boolean.class);
      }
      if (o == this) {
        return true;
      }
      if (!(o instanceof StudentPracticeV1ConversationRepeatLevelUnit)) {
        return super.equals(o);
      }
      StudentPracticeV1ConversationRepeatLevelUnit unit = (StudentPracticeV1ConversationRepeatLevelUnit) o;
      // Compares levelType, then levelNo, then the unitNo list null-safely; list element order
      // matters for equality.
      return !(this.levelType != unit.levelType) ? (!(this.levelNo != unit.levelNo) ? !(
          this.unitNo != null ? !this.unitNo.equals(unit.unitNo) : unit.unitNo != null) : false)
          : false;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8170,
          new Class[0], int.class)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            8170, new Class[0], int.class);
      }
      int result = 0;
      // Example with levelType 1, levelNo 2 and unitNo null: 0*31+1 = 1, then 1*31+2 = 33, then
      // 33*31+0 = 1023.
      result = result * 31 + this.levelType;
      result = result * 31 + this.levelNo;
      result = result * 31 + (this.unitNo != null ? this.unitNo.hashCode() : 0);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8171,
          new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            8171, new Class[0], Object.class);
      }
      // Shallow copy; the unitNo list is shared with the original.
      return super.clone();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
  }
}
