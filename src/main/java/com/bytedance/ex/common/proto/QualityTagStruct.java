/*
 * Pairs a name with a count as a record that Gson and Java serialization can carry. It has
 * value-based equals and hashCode over both fields and a shallow clone, each open to a PatchProxy
 * replacement through changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class QualityTagStruct implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    public String name;
    @e(id = 2)
    public int count;

    @Override
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5454, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5454, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (o == this) return true;
        // Null or another type falls to Object identity and yields false.
        if (!(o instanceof QualityTagStruct)) return super.equals(o);

        QualityTagStruct o2 = (QualityTagStruct) o;
        
        // Names compare with String.equals, so case matters; a null name equals only a null name.
        if (!(name != null ? name.equals(o2.name) : o2.name == null)) return false;
        return count == o2.count;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5455, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5455, new Class[0], Integer.TYPE)).intValue();
        }
        // Worked examples: name null and count 5 give 5; name "a" and count 0 give 97 * 31 = 3007.
        int result = name != null ? name.hashCode() : 0;
        result = result * 31 + count;
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5456, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5456, new Class[0], Object.class);
        }
        // Copies both fields, sharing the same String instance.
        return super.clone();
    }

    private static final long serialVersionUID = 0;
}
