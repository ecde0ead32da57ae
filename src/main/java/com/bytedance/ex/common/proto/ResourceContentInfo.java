/*
 * A value type with no fields: every instance equals every other, hashCode returns a constant, and
 * clone yields another instance that is equal to the first.
 */
package com.bytedance.ex.common.proto;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ResourceContentInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0;

    public ResourceContentInfo() {
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5498, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5498, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            // With nothing to compare, any ResourceContentInfo counts as equal; null and other
            // types go to Object.equals, which gives false because obj is not this.
            return !(obj instanceof ResourceContentInfo) ? super.equals(obj) : true;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5499, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5499, new Class[0], Object.class);
        } else {
            return super.clone();
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A constant keeps the rule that equal objects hash alike, since every instance equals
        // every other.
        return 0;
    }
}
