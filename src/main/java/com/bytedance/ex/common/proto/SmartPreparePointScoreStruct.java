/*
 * Holds one string key and one string value as public fields and gives them value semantics. Two
 * instances are equal when both strings match, and a null matches only a null. hashCode combines
 * the same two fields in the same order, so equal instances hash alike. clone returns a shallow
 * copy, and each method first offers its call to PatchProxy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class SmartPreparePointScoreStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    public String key;

    @e(id = 2)
    public String value;

    @Override
    public boolean equals(Object obj) {
        if(PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5566, new Class[]{Object.class}, Boolean.TYPE)){
            return (boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5566, new Class[]{Object.class}, Boolean.TYPE);
        }

        if(obj == this){
            return true;
        }

        // Null and other types go to Object.equals, which is false here because the identity check
        // failed.
        if(!(obj instanceof SmartPreparePointScoreStruct)){
            return super.equals(obj);
        }

        SmartPreparePointScoreStruct other = (SmartPreparePointScoreStruct)obj;

        // String.equals
        if(this.key != null ? !this.key.equals(other.key) : other.key != null){
            // The key and the value must both match; a matching key alone is not enough.
            return false;
        }

        // String.equals
        if(this.value != null ? !this.value.equals(other.value) : other.value != null){
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 5567, new Class[]{}, Integer.TYPE)){
            return (int)PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 5567, new Class[]{}, Integer.TYPE);
        }

        // Order matters: key "a" with value null gives 0 * 31 + 97 = 97, then 97 * 31 + 0 = 3007,
        // while swapping them gives 0 and then 97.
        int result = 0;
        // String.hashCode
        result = result * 31 + (this.key != null ? this.key.hashCode() : 0);

        // String.hashCode
        result = result * 31 + (this.value != null ? this.value.hashCode() : 0);

        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 5568, new Class[]{}, Object.class)){
            return (Object)PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 5568, new Class[]{}, Object.class);
        }

        // The copy shares the two String references with the original.
        return super.clone();
    }

}
