/*
 * Holds a count type and a count, both ints, with the type read by Gson under user_count_type.
 * equals and hashCode both use the two fields, and clone makes a field-by-field copy. equals and
 * clone first let a PatchProxy patch take the call; hashCode does not.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class UserCountStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * 用户计数类型
     */
    @e(id = 1)
    @SerializedName("user_count_type")
    public int userCountType;

    /**
     * 数量
     */
    @e(id = 2)
    public int count;


    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5783,
                new Class[]{Object.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5783,
                    new Class[]{Object.class}, boolean.class);
        }

        if (obj == this) {
            return true;
        }
        // Null or a different type falls to Object.equals, which is an identity test and returns
        // false here.
        if (!(obj instanceof UserCountStruct)) {
            return super.equals(obj);
        }
        UserCountStruct o = (UserCountStruct) obj;
        if (this.userCountType != o.userCountType) {
            return false;
        }
        if (this.count != o.count) {
            return false;
        }
        return true;
    }

    /**
     * This method has no PatchProxy check, so it always runs the arithmetic below. Example: type 2
     * and count 5 give (0 * 31 + 2) * 31 + 5 = 67. Swapping them gives 5 * 31 + 2 = 157, so equal
     * pairs in a different order hash differently.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + this.userCountType;
        result = result * 31 + this.count;
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5784,
                new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5784,
                    new Class[0], Object.class);
        }

        // The copy is shallow, but both fields are ints, so it shares nothing with the source.
        return super.clone();
    }
}
