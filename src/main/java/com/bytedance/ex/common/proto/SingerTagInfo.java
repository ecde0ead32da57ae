/*
 * Holds two int ids, a name and an int level, with field-wise equals and hashCode and a clone.
 * Each method is routed first through Robust's PatchProxy and returns a patched result when one is
 * supplied.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class SingerTagInfo implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;
    @e(id = 1)
    public int id;
    @e(id = 2)
    @SerializedName("father_id")
    public int fatherId;
    @e(id = 3)
    public String name;
    @e(id = 4)
    public int level;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The int fields are compared with !=, and only name needs the null-safe check. Any other
     * type, or null, falls through to Object.equals and yields false.
     */
    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5548, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5548, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else {
            if (other instanceof SingerTagInfo) {
                SingerTagInfo info = (SingerTagInfo)other;
                if (this.id != info.id) {
                    return false;
                }

                if (this.fatherId != info.fatherId) {
                    return false;
                }

                if (this.name != null) {
                    if (!this.name.equals(info.name)) {
                        return false;
                    }
                } else if (info.name != null) {
                    return false;
                }

                if (this.level != info.level) {
                    return false;
                }

                return true;
            } else {
                return super.equals(other);
            }
        }
    }

    /**
     * The fields are folded in declaration order, and ints are added directly. For example, id 1,
     * fatherId 2, name null and level 3 give ((1*31+2)*31+0)*31+3 = 31716.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5549, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5549, new Class[0], Integer.TYPE);
        } else {
            byte seed = 0;
            int result = seed + this.id;
            result = result * 31 + this.fatherId;
            result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 31 + this.level;
            return result;
        }
    }

    /**
     * Every field is a primitive or an immutable String, so the shallow copy from Object.clone
     * cannot be changed through the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5550, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5550, new Class[0], Object.class) : super.clone();
    }
}
