/*
 * Holds one string key/value pair plus an integer keyType, and compares and hashes instances by
 * all three fields. Gson reads key and value under their field names and keyType under key_type.
 * Each override first offers the call to Robust's PatchProxy through changeQuickRedirect, and runs
 * its own body only when PatchProxy does not take the call.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public final class AbilityTrainingKeyValueStruct implements Serializable, Cloneable {

    /**
     * Static hook shared by all instances and read by each PatchProxy check below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    public String key;
    @e(id = 2)
    public String value;
    @e(id = 3)
    @SerializedName("key_type")
    public int keyType;

    @Override
    public boolean equals(Object o) {
        if (com.meituan.robust.PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4961, new Class[]{Object.class}, boolean.class)) {
            return (boolean) com.meituan.robust.PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4961, new Class[]{Object.class}, boolean.class);
        }
        if (o == this) {
            return true;
        }
        // This fallback is reference equality; since o == this already failed, it returns false,
        // and also returns false for null.
        if (!(o instanceof AbilityTrainingKeyValueStruct)) {
            return super.equals(o);
        }
        AbilityTrainingKeyValueStruct output = (AbilityTrainingKeyValueStruct) o;
        if (this.key != null ? !this.key.equals(output.key) : output.key != null) {
            return false;
        }
        if (this.value != null ? !this.value.equals(output.value) : output.value != null) {
            return false;
        }
        // The primitive is compared last, after the null-safe string checks.
        if (this.keyType != output.keyType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4962, new Class[0], Integer.TYPE)) {
            return ((Integer) com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4962, new Class[0], Integer.TYPE)).intValue();
        }
        int hash = (0 * 31) + (this.key != null ? this.key.hashCode() : 0);
        int hash2 = (hash * 31) + (this.value != null ? this.value.hashCode() : 0);
        // Adds keyType unchanged at the end; key "a" with a null value and keyType 2 gives 97 * 31
        // * 31 + 2 = 93219.
        return (hash2 * 31) + this.keyType;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4963, new Class[0], Object.class)) {
            return com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4963, new Class[0], Object.class);
        }
        // Object.clone copies the fields shallowly, which is enough here because strings are
        // immutable and keyType is a primitive.
        return super.clone();
    }
}
