/*
 * Pairs a begin time and an end time as ints, mapped by Gson to begin_time and end_time, and
 * compares, hashes and clones by value; equals and clone return a Robust patch's result when one
 * is supported.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ClassTimePair implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;
    @e(id = 1)
    @SerializedName("begin_time")
    public int beginTime;
    @e(id = 2)
    @SerializedName("end_time")
    public int endTime;
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5010, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5010, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClassTimePair)) {
            // An instance of ClassSearchTimePair with the same two values still fails this test,
            // so it never equals a ClassTimePair.
            return super.equals(obj);
        }
        ClassTimePair other = (ClassTimePair) obj;
        // Both values must match, and order matters: (8,12) and (12,8) are different pairs.
        return this.beginTime == other.beginTime && this.endTime == other.endTime;
    }

    public int hashCode() {
        // This method skips the patch check and returns 31*beginTime + endTime; e.g. 8 and 12 give
        // 260.
        return (31 * ((31 * 0) + this.beginTime)) + this.endTime;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5011, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5011, new Class[0], Object.class);
        }
        // A shallow copy is a complete copy here, since only int fields hold data.
        return super.clone();
    }
}
