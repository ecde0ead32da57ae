/*
 * Pairs a key string with a uri string and gives the pair value semantics. equals is
 * null-tolerant, hashCode matches it, and clone is shallow; each method is first offered to
 * PatchProxy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ContentTosInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public String key;
    @e(id = 2)
    public String uri;

    /**
     * Equal when key and uri both match by content, with two nulls counting as a match. Null or
     * another type falls through to Object.equals and yields false.
     */
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5039, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5039, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else {
            if (!(o instanceof ContentTosInfo)) {
                return super.equals(o);
            }
            ContentTosInfo other = (ContentTosInfo) o;
            if (this.key != null ? !this.key.equals(other.key) : other.key != null) {
                return false;
            }
            if (this.uri != null ? !this.uri.equals(other.uri) : other.uri != null) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5040, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5040, new Class[0], Integer.TYPE)).intValue();
        }
        // Mixes key, then uri, with multiplier 31, counting nulls as 0. Key "a" (hash 97) with a
        // null uri gives 97 * 31 = 3007, and both null gives 0.
        int result = ((this.key != null ? this.key.hashCode() : 0) + 0) * 31;
        return result + (this.uri != null ? this.uri.hashCode() : 0);
    }

    /**
     * Shallow copy via Object.clone; both fields are immutable Strings, so the copy is fully
     * independent of the original.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5041, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5041, new Class[0], Object.class);
        }
        return super.clone();
    }
}
