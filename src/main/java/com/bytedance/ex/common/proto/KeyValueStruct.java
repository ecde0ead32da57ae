/*
 * Holds one string key and string value and gives the pair value semantics: equals and hashCode
 * look only at key and value, both null-safe, and clone makes a field-for-field copy. Each method
 * first asks PatchProxy whether a redirect is registered through changeQuickRedirect and, if so,
 * returns whatever that redirect returns instead of running the code below.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class KeyValueStruct implements Serializable, Cloneable {
    @e(id = 1)
    public String key;
    @e(id = 2)
    public String value;

    /**
     * Static, so one value is shared by every instance and handed to PatchProxy at the top of each
     * method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5267, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5267, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else {
            if (!(o instanceof KeyValueStruct)) {
                // Here o is not this, so Object.equals returns false, including for null.
                return super.equals(o);
            }
            KeyValueStruct keyValueStruct = (KeyValueStruct) o;
            if (this.key == null ? keyValueStruct.key != null : !this.key.equals(keyValueStruct.key)) {
                return false;
            }
            if (this.value == null ? keyValueStruct.value != null : !this.value.equals(keyValueStruct.value)) {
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
        // Order-sensitive mix: key "a" (hash 97) with value null gives (97 + 0) * 31 + 0 = 3007,
        // and both null give 0.
        int hashCode = ((this.key != null ? this.key.hashCode() : 0) + 0) * 31;
        if (this.value != null) {
            i = this.value.hashCode();
        }
        return hashCode + i;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5269, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5269, new Class[0], Object.class);
        }
        // Object.clone copies the two String references, and since the class declares Cloneable
        // the declared exception does not arise here.
        return super.clone();
    }
}
