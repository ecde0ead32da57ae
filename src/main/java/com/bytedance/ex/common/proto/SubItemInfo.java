/*
 * Holds a key and a name as a serializable value object whose equality, hash and copy are driven
 * by those two strings. Each of its three methods first asks PatchProxy whether a patch replaces
 * it and, if so, returns the dispatched result instead of running the body below.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class SubItemInfo implements Serializable, Cloneable {
    /**
     * A static hook shared by all instances and passed into each PatchProxy call below; the local
     * code runs only when the hook reports no patch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at 0 so Java serialization does not derive an id from the class shape; changing it
     * breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public String key;
    @e(id = 2)
    public String name;

    @Override
    public boolean equals(Object obj) {
        // When the hook reports a patch, the boxed Boolean from accessDispatch is unwrapped and
        // returned, and the comparison below is skipped.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5626, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5626, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SubItemInfo)) {
                // Object.equals compares identity, which was ruled out just above, so any argument
                // that is not a SubItemInfo, including null, yields false.
                return super.equals(obj);
            }
            SubItemInfo subItemInfo = (SubItemInfo) obj;
            // Two null keys count as equal, and a null key never equals a non-null one.
            if (this.key != null ? !this.key.equals(subItemInfo.key) : subItemInfo.key != null) {
                return false;
            }
            if (this.name != null ? !this.name.equals(subItemInfo.name) : subItemInfo.name != null) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5627, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5627, new Class[0], Integer.TYPE)).intValue();
        }
        int i = 0;
        // Starts from the key's hash, or 0 when the key is null, and folds in the name as
        // key*31+name; key "a" (97) and name "b" (98) give 97*31+98 = 3105.
        int hashCode = ((this.key != null ? this.key.hashCode() : 0) + 0) * 31;
        if (this.name != null) {
            i = this.name.hashCode();
        }
        return hashCode + i;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5628, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5628, new Class[0], Object.class);
        }
        // Object.clone makes a shallow field copy, so the clone refers to the same two String
        // instances as the original.
        return super.clone();
    }
}
