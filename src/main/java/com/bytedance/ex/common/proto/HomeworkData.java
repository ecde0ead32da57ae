/*
 * Wraps a single boolean flag, read from the Gson key is_support, as a value object whose equals
 * and hashCode depend only on that flag and whose clone is a field-for-field copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class HomeworkData implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @SerializedName("is_support")
    @e(id = 1)
    public boolean isSupport;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5235, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5235, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof HomeworkData)) {
                // Null or another type reaches Object.equals, which is false here since identity
                // was checked above.
                return super.equals(obj);
            }
            return this.isSupport == ((HomeworkData) obj).isSupport;
        }
    }

    /**
     * Unlike equals and clone, this skips PatchProxy; it yields 1 for true and 0 for false,
     * consistent with equals.
     */
    public int hashCode() {
        return (0 * 37) + (this.isSupport ? 1 : 0);
    }

    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5236, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5236, new Class[0], Object.class) : super.clone();
    }
}
