/*
 * Describes one entry with a numeric id, a name and a title, and compares and hashes instances by
 * all three fields. The long id is folded into the int hash the same way Long.hashCode does it.
 * Like the other serializable classes, each override first offers the call to Robust's PatchProxy
 * through changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public final class ApplyInfo implements Serializable, Cloneable {

    /**
     * Static and shared across instances; PatchProxy reads it to decide whether to take each call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    public long id;
    @e(id = 2)
    public String name;
    @e(id = 3)
    public String title;

    @Override
    public boolean equals(Object o) {
        if (com.meituan.robust.PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4964, new Class[]{Object.class}, boolean.class)) {
            return (boolean) com.meituan.robust.PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4964, new Class[]{Object.class}, boolean.class);
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApplyInfo)) {
            return super.equals(o);
        }
        ApplyInfo output = (ApplyInfo) o;
        // Compares the primitive id first, so a differing id returns false without touching the
        // strings.
        if (this.id != output.id) {
            return false;
        }
        if (this.name != null ? !this.name.equals(output.name) : output.name != null) {
            return false;
        }
        if (this.title != null ? !this.title.equals(output.title) : output.title != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4965, new Class[0], Integer.TYPE)) {
            return ((Integer) com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4965, new Class[0], Integer.TYPE)).intValue();
        }
        // XORs the high 32 bits into the low 32 before truncating; id 1L << 32 folds to 1, and id
        // 5 with both strings null gives 5 * 31 * 31 = 4805.
        int hash = (0 * 31) + ((int) (this.id ^ (this.id >>> 32)));
        int hash2 = (hash * 31) + (this.name != null ? this.name.hashCode() : 0);
        return (hash2 * 31) + (this.title != null ? this.title.hashCode() : 0);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4966, new Class[0], Object.class)) {
            return com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4966, new Class[0], Object.class);
        }
        // A shallow copy: the long is copied and the two strings are shared, which is harmless
        // because strings are immutable.
        return super.clone();
    }
}
