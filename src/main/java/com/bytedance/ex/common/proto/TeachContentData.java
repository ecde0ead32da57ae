/*
 * Wraps one boolean, which Gson maps to is_support, with value equality, a matching hash and a
 * field copy through clone.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TeachContentData implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    public @SerializedName("is_support") @e(id = 1) boolean isSupport;

    public TeachContentData() {
    }

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5649, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5649, new Class[]{Object.class}, Boolean.TYPE);
        } else if (obj == this) {
            return true;
        } else if (!(obj instanceof TeachContentData)) {
            // Here obj is neither this nor a TeachContentData, and the class extends Object
            // directly, so this identity check returns false.
            return super.equals(obj);
        } else {
            TeachContentData other = (TeachContentData)obj;
            if (this.isSupport != other.isSupport) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Unlike equals and clone, this runs without a PatchProxy check. true gives 31 * 0 + 1 = 1 and
     * false gives 0, which agrees with equals on the single field.
     */
    public int hashCode() {
        int computedHashCode = 0;
        computedHashCode = 31 * computedHashCode + (this.isSupport ? 1 : 0);
        return computedHashCode;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5650, new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5650, new Class[0], Object.class);
        } else {
            // The only instance field is a boolean, so the copy shares nothing with its source.
            return super.clone();
        }
    }
}
