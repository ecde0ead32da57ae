/*
 * Holds eight weekly teacher counters, each a TeacherDataCount, as a value that can be serialized,
 * compared and cloned. Every field has a numbered @e tag and a snake_case Gson key, so the JSON
 * names differ from the Java names. equals, hashCode and clone each ask PatchProxy first, through
 * the static changeQuickRedirect, and run their own body only when that check fails.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class WeekStruct implements Serializable, Cloneable {
  /**
   * A fixed id stops Java serialization from deriving one from the class shape, so adding a field
   * does not by itself change the id.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Static, so one value is shared by every instance and by all three methods below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @e(id = 1)
  @SerializedName("week_bookings")
  public TeacherDataCount weekBookings;

  @e(id = 2)
  @SerializedName("week_slots")
  public TeacherDataCount weekSlots;

  @e(id = 3)
  @SerializedName("week_completed_classes")
  public TeacherDataCount weekCompletedClasses;

  @e(id = 4)
  @SerializedName("week_missed_classes")
  public TeacherDataCount weekMissedClasses;

  @e(id = 5)
  @SerializedName("week_5_star")
  public TeacherDataCount week5Star;

  @e(id = 6)
  @SerializedName("week_3_star")
  public TeacherDataCount week3Star;

  @e(id = 7)
  @SerializedName("week_on_time")
  public TeacherDataCount weekOnTime;

  @e(id = 8)
  @SerializedName("week_teacher_late")
  public TeacherDataCount weekTeacherLate;

  /**
   * Two objects are equal only when all eight counters match pairwise, with null matching only
   * null. The first mismatch returns false without checking the rest.
   */
  @Override
  public boolean equals(Object obj) {
    if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5803, new Class[]{Object.class}, Boolean.TYPE)) {
      return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5803, new Class[]{Object.class}, Boolean.TYPE);
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof WeekStruct)) {
      // obj is not this here, so Object.equals, which tests identity, returns false for any other
      // type and for null.
      return super.equals(obj);
    }
    WeekStruct ot = (WeekStruct) obj;
    if(weekBookings != null ? !weekBookings.equals(ot.weekBookings) : ot.weekBookings != null) {
      return false;
    }
    if(weekSlots != null ? !weekSlots.equals(ot.weekSlots) : ot.weekSlots != null) {
      return false;
    }
    if(weekCompletedClasses != null ? !weekCompletedClasses.equals(ot.weekCompletedClasses) : ot.weekCompletedClasses != null) {
      return false;
    }
    if(weekMissedClasses != null ? !weekMissedClasses.equals(ot.weekMissedClasses) : ot.weekMissedClasses != null) {
      return false;
    }
    if(week5Star != null ? !week5Star.equals(ot.week5Star) : ot.week5Star != null) {
      return false;
    }
    if(week3Star != null ? !week3Star.equals(ot.week3Star) : ot.week3Star != null) {
      return false;
    }
    if(weekOnTime != null ? !weekOnTime.equals(ot.weekOnTime) : ot.weekOnTime != null) {
      return false;
    }
    if(weekTeacherLate != null ? !weekTeacherLate.equals(ot.weekTeacherLate) : ot.weekTeacherLate != null) {
      return false;
    }

    return true;
  }

  /**
   * Folds the counters in the same order equals checks them, as hash = hash * 31 + part, with a
   * null counter adding 0. Objects equal under equals therefore hash alike, and an object with all
   * eight counters null hashes to 0.
   */
  @Override
  public int hashCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5804, new Class[0], Integer.TYPE)) {
      return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5804, new Class[0], Integer.TYPE);
    }
    int hash = 0;
    hash = hash * 31 + (weekBookings != null ? weekBookings.hashCode() : 0);;
    hash = hash * 31 + (weekSlots != null ? weekSlots.hashCode() : 0);;
    hash = hash * 31 + (weekCompletedClasses != null ? weekCompletedClasses.hashCode() : 0);;
    hash = hash * 31 + (weekMissedClasses != null ? weekMissedClasses.hashCode() : 0);;
    hash = hash * 31 + (week5Star != null ? week5Star.hashCode() : 0);;
    hash = hash * 31 + (week3Star != null ? week3Star.hashCode() : 0);;
    hash = hash * 31 + (weekOnTime != null ? weekOnTime.hashCode() : 0);;
    hash = hash * 31 + (weekTeacherLate != null ? weekTeacherLate.hashCode() : 0);;
    return hash;
  }

  /**
   * Object.clone makes a shallow copy, so the clone points at the same TeacherDataCount objects
   * and a change made through one is seen through the other.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5805, new Class[0], Object.class)) {
      return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5805, new Class[0], Object.class);
    }
    return super.clone();
  }
}
