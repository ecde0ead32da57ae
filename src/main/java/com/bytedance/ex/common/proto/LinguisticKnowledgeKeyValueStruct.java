/*
 * Stores a key/value pair of strings with an int keyType. Only keyType is given a Gson
 * SerializedName, so key and value keep their field names. equals compares key, then value, then
 * keyType, and hashCode folds them in that same order, so equal pairs hash alike. Each method is
 * first dispatched through PatchProxy with the shared changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class LinguisticKnowledgeKeyValueStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public String key;
    @e(id = 3)
    @SerializedName("key_type")
    public int keyType;
    @e(id = 2)
    public String value;

    public LinguisticKnowledgeKeyValueStruct() {
    }

    /**
     * The strings are compared null-safely: null matches null, and a null on one side only returns
     * false. A non-matching type goes to Object.equals, which is false here.
     */
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5323, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5323, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else if (!(o instanceof LinguisticKnowledgeKeyValueStruct)) {
            return super.equals(o);
        } else {
            LinguisticKnowledgeKeyValueStruct other = (LinguisticKnowledgeKeyValueStruct) o;
            if (this.key != null) {
                if (!this.key.equals(other.key)) {
                    return false;
                }
            } else if (other.key != null) {
                return false;
            }

            if (this.value != null) {
                if (!this.value.equals(other.value)) {
                    return false;
                }
            } else if (other.value != null) {
                return false;
            }

            // keyType decides only after both strings have matched.
            return this.keyType == other.keyType;
        }
    }

    /**
     * Example: key "a" (hash 97), value null, keyType 2 gives 97, then 97*31+0 = 3007, then
     * 3007*31+2 = 93219.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5324, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5324, new Class[0], Integer.TYPE)).intValue();
        } else {
            byte initial = 0;
            int result = initial + (this.key != null ? this.key.hashCode() : 0);
            result = result * 31 + (this.value != null ? this.value.hashCode() : 0);
            result = result * 31 + this.keyType;
            return result;
        }
    }

    /**
     * Field-by-field copy. The strings are immutable and keyType is primitive, so the clone is
     * independent of the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5325, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5325, new Class[0], Object.class) : super.clone();
    }
}
