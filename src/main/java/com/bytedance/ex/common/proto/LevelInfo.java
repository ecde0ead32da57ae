/*
 * Holds a level type and level number as two ints with value equality over both; equals and clone
 * first let PatchProxy hand the call to a redirect in changeQuickRedirect, while hashCode always
 * computes directly.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class LevelInfo implements Serializable, Cloneable {

    private static final long serialVersionUID = 0L;

    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName(value = "level_type")
    public int levelType;

    @e(id = 2)
    @SerializedName(value = "level_no")
    public int levelNo;


    public LevelInfo() {
    }

    @Override
    public boolean equals(Object that) {
        if (PatchProxy.isSupport(new Object[]{that}, this, changeQuickRedirect, false, 5306, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{that}, this, changeQuickRedirect, false, 5306, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (that == this)
            return true;
        else if (!(that instanceof LevelInfo))
            return super.equals(that);
        LevelInfo other = (LevelInfo)that;
        // Equal only when both ints match; a null or other type went to Object.equals above, which
        // gives false.
        return this.levelType == other.levelType && this.levelNo == other.levelNo;
    }

    @Override
    public int hashCode() {
        // For levelType 2 and levelNo 3: 31*0+2 = 2, then 31*2+3 = 65.
        int result = 0;
        result = 31 * result + levelType;
        result = 31 * result + levelNo;
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5307, new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5307, new Class[0], Object.class);
        } else {
            // With only two int fields, the shallow copy from Object.clone shares nothing with the
            // original.
            return super.clone();
        }
    }
}
