package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Plain pair of nullable strings. equals and hashCode both use key then value, so a field added to
 * one must be added to the other.
 */
public final class KeyValueStruct implements Serializable, Cloneable {
    @e(id = 1)
    public String key;
    @e(id = 2)
    public String value;

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at 0 so Java serialization does not derive an id from the class shape; changing it
     * makes earlier serialized data unreadable.
     */
    private static final long serialVersionUID = 0L;

    public boolean equals(Object o) {
        // When PatchProxy reports support, its dispatched result is returned and nothing below
        // runs.
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5267, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5267, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else {
            if (!(o instanceof KeyValueStruct)) {
                // The superclass is Object, so this compares by identity; since o != this, it
                // yields false.
                return super.equals(o);
            }
            KeyValueStruct keyValueStruct = (KeyValueStruct) o;
            String str = this.key;
            if (str == null ? keyValueStruct.key != null : !str.equals(keyValueStruct.key)) {
                return false;
            }
            String str2 = this.value;
            String str3 = keyValueStruct.value;
            if (str2 == null ? str3 != null : !str2.equals(str3)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        int i = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5268, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5268, new Class[0], Integer.TYPE)).intValue();
        }
        String str = this.key;
        // Example: key "a" (97) and value "b" (98) give 97 * 31 + 98 = 3105. A null field counts
        // as 0.
        int hashCode = ((str != null ? str.hashCode() : 0) + 0) * 31;
        String str2 = this.value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5269, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5269, new Class[0], Object.class);
        }
        // Shallow copy. Sharing the strings is harmless because they are immutable.
        return super.clone();
    }
}
