/*
 * Pairs one LevelStruct with a list of UnitLessonStruct entries. equals relies on LevelStruct's
 * own field-wise equality and on List equality over the units, so comparison reaches into nested
 * objects. hashCode combines the same two fields in the same order. Both methods and clone are
 * first offered to PatchProxy through the shared changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class LevelUnitLessonStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public LevelStruct level;
    @e(Dl = e.a_2.REPEATED, id = 2)
    public List<UnitLessonStruct> units;

    public LevelUnitLessonStruct() {
    }

    /**
     * Each field counts as equal when both sides are null, or when the non-null side's equals
     * accepts the other side. A null level against a non-null level returns false.
     */
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5317, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5317, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else if (!(o instanceof LevelUnitLessonStruct)) {
            return super.equals(o);
        } else {
            LevelUnitLessonStruct other = (LevelUnitLessonStruct) o;
            if (this.level != null) {
                if (!this.level.equals(other.level)) {
                    return false;
                }
            } else if (other.level != null) {
                return false;
            }

            if (this.units != null) {
                if (!this.units.equals(other.units)) {
                    return false;
                }
            } else if (other.units != null) {
                return false;
            }

            return true;
        }
    }

    /**
     * Example: a null level and an empty units list give 0*31 + 1 = 1, because an empty List
     * hashes to 1. A null list hashes to 0, so null and empty units also differ in hash.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5318, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5318, new Class[0], Integer.TYPE)).intValue();
        } else {
            byte initial = 0;
            int result = initial + (this.level != null ? this.level.hashCode() : 0);
            result = result * 31 + (this.units != null ? this.units.hashCode() : 0);
            return result;
        }
    }

    /**
     * Shallow copy. The level object and the units list are the same instances as in the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5319, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5319, new Class[0], Object.class) : super.clone();
    }
}
