/*
 * Wraps one boolean, isSupport, bound to the JSON key is_support. equals and clone first defer to
 * PatchProxy when it reports a replacement body. hashCode computes its result directly, with no
 * PatchProxy check.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ClasswareData implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @e(id = 1)
    @SerializedName("is_support")
    public boolean isSupport;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5017, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5017, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof ClasswareData)) {
                // Null or any other type falls through to Object identity, which is already
                // excluded, so the answer is false.
                return super.equals(obj);
            }
            if (this.isSupport != ((ClasswareData) obj).isSupport) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        // Only two hash values are possible: 1 for true and 0 for false.
        return 0 + (this.isSupport ? 1 : 0);
    }

    public Object clone() throws CloneNotSupportedException {
        // Copies the single boolean field via Object.clone.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5018, new Class[0], Object.class) ? (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5018, new Class[0], Object.class) : super.clone();
    }
}
