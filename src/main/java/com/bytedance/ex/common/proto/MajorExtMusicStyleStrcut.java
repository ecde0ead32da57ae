/*
 * Describes an item by three strings: id, cnName and enName. Gson maps the two name fields through
 * SerializedName and id by its field name. equals and hashCode both walk id, cnName, enName in
 * that order with null-safe handling, so value-equal instances share a hash. Every method gives
 * PatchProxy the first chance to supply its result through changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class MajorExtMusicStyleStrcut implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 2)
    @SerializedName("cn_name")
    public String cnName;
    @e(id = 3)
    @SerializedName("en_name")
    public String enName;
    @e(id = 1)
    public String id;

    public MajorExtMusicStyleStrcut() {
    }

    /**
     * Fields are checked in the order id, cnName, enName, which differs from declaration order and
     * has no effect on the outcome. A null matches only null.
     */
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5326, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5326, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else if (!(o instanceof MajorExtMusicStyleStrcut)) {
            return super.equals(o);
        } else {
            MajorExtMusicStyleStrcut other = (MajorExtMusicStyleStrcut) o;
            if (this.id != null) {
                if (!this.id.equals(other.id)) {
                    return false;
                }
            } else if (other.id != null) {
                return false;
            }

            if (this.cnName != null) {
                if (!this.cnName.equals(other.cnName)) {
                    return false;
                }
            } else if (other.cnName != null) {
                return false;
            }

            if (this.enName != null) {
                if (!this.enName.equals(other.enName)) {
                    return false;
                }
            } else if (other.enName != null) {
                return false;
            }

            return true;
        }
    }

    /**
     * Nulls contribute 0. Example: id "a" (hash 97) with both names null gives 97, then 3007, then
     * 93217.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5327, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5327, new Class[0], Integer.TYPE)).intValue();
        } else {
            byte initial = 0;
            int result = initial + (this.id != null ? this.id.hashCode() : 0);
            result = result * 31 + (this.cnName != null ? this.cnName.hashCode() : 0);
            result = result * 31 + (this.enName != null ? this.enName.hashCode() : 0);
            return result;
        }
    }

    /**
     * All three fields are immutable strings, so the shallow Object.clone copy shares nothing
     * mutable.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5328, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5328, new Class[0], Object.class) : super.clone();
    }
}
