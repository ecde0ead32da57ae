/*
 * Groups one LevelStruct with a list of UnitStruct items. Value equality and hashing cover both
 * fields: level first, then the list, with a null on both sides counted as a match. equals,
 * hashCode and clone are each routed through PatchProxy before their own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class LevelUnitStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public LevelStruct level;
    @e(Dl = e.a_2.REPEATED, id = 2)
    public List<UnitStruct> units;

    public LevelUnitStruct() {
    }

    /**
     * A non-LevelUnitStruct argument falls to Object.equals and yields false, since the identity
     * case returned earlier.
     */
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5320, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5320, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else if (!(o instanceof LevelUnitStruct)) {
            return super.equals(o);
        } else {
            LevelUnitStruct other = (LevelUnitStruct) o;
            if (this.level != null) {
                if (!this.level.equals(other.level)) {
                    return false;
                }
            } else if (other.level != null) {
                return false;
            }

            // List.equals needs the same size and pairwise-equal UnitStruct elements in the same
            // order.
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
     * With both fields null the result is 0*31 + 0 = 0. Otherwise it is level.hashCode()*31 +
     * units.hashCode().
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5321, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5321, new Class[0], Integer.TYPE)).intValue();
        } else {
            byte initial = 0;
            int result = initial + (this.level != null ? this.level.hashCode() : 0);
            result = result * 31 + (this.units != null ? this.units.hashCode() : 0);
            return result;
        }
    }

    /**
     * Object.clone copies references only, so edits to level or units through the copy show in the
     * original.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5322, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5322, new Class[0], Object.class) : super.clone();
    }
}
