/*
 * Holds a begin and end time as two ints, mapped by Gson to begin_time and end_time, with equals
 * and hashCode over both values and a clone; equals and clone defer to a Robust patch when one is
 * supported.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ClassSearchTimePair implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;
    @e(id = 1)
    @SerializedName("begin_time")
    public int beginTime;
    @e(id = 2)
    @SerializedName("end_time")
    public int endTime;
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5008, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5008, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClassSearchTimePair)) {
            return super.equals(obj);
        }
        ClassSearchTimePair other = (ClassSearchTimePair) obj;
        // Equal only when both ends match, and order matters: (9,10) and (10,9) are not equal.
        return this.beginTime == other.beginTime && this.endTime == other.endTime;
    }

    /**
     * Unlike equals and clone, this method has no PatchProxy check. It returns 31*beginTime +
     * endTime; e.g. 9 and 10 give 289, while 10 and 9 give 319.
     */
    public int hashCode() {
        return (31 * ((31 * 0) + this.beginTime)) + this.endTime;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5009, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5009, new Class[0], Object.class);
        }
        // Both fields are ints, so the copy made by Object.clone shares no state with the
        // original.
        return super.clone();
    }
}
