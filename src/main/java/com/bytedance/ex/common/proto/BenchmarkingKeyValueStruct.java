/*
 * Holds a key, a value and an int key type as a plain data object. It has null-safe equality over
 * all three fields, a hash built from the same fields in the same order, and a shallow clone. A
 * PatchProxy replacement, when registered, answers in place of any of those three methods.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class BenchmarkingKeyValueStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id = 1)
    public String key;
    @e(id = 2)
    public String value;
    /**
     * Serialized under key_type; it is compared with == and added to the hash unchanged.
     */
    @e(id = 3)
    @SerializedName("key_type")
    public int keyType;
    private static final long serialVersionUID = 0;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4973, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4973, new Class[]{Object.class}, Boolean.TYPE));
        } else if (o == this) {
            return true;
        } else if (!(o instanceof BenchmarkingKeyValueStruct)) {
            // Reached only for a null or foreign-type argument, and returns false because
            // Object.equals is identity.
            return super.equals(o);
        } else {
            BenchmarkingKeyValueStruct struct = (BenchmarkingKeyValueStruct)o;
            return (this.key != null ? this.key.equals(struct.key) : struct.key == null)
                    && (this.value != null ? this.value.equals(struct.value) : struct.value == null)
                    && this.keyType == struct.keyType;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4974, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4974, new Class[0], Integer.TYPE));
        } else {
            // Worked example: key "a", value null and keyType 7 give 97, then 97 * 31 + 0 = 3007,
            // then 3007 * 31 + 7 = 93224.
            int result = 0;
            result = result * 31 + (this.key != null ? this.key.hashCode() : 0);
            result = result * 31 + (this.value != null ? this.value.hashCode() : 0);
            result = result * 31 + this.keyType;
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4975, new Class[0], Object.class) ? ((Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4975, new Class[0], Object.class)) : super.clone();
    }
}
