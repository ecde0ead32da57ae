/*
 * Describes a current period through a start time and an end time held as longs, plus a consume
 * count. equals compares start, end and count in turn. hashCode folds each long into an int and
 * combines the values using 31 as the multiplier. equals and clone consult the static patch hook
 * first, while hashCode computes directly.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class StrengthenPeriodInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @SerializedName("current_start_time")
    @e(id = 1)
    public long currentStartTime;
    @SerializedName("current_end_time")
    @e(id = 2)
    public long currentEndTime;
    @SerializedName("current_consume_count")
    @e(id = 3)
    public int currentConsumeCount;

    public StrengthenPeriodInfo() {
    }

    public final boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5580, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5580, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof StrengthenPeriodInfo)) {
                // Arguments of other types fall through to Object.equals, which is false because
                // obj is not this.
                return super.equals(obj);
            }
            StrengthenPeriodInfo other = (StrengthenPeriodInfo) obj;
            if (this.currentStartTime != other.currentStartTime) {
                return false;
            }
            if (this.currentEndTime != other.currentEndTime) {
                return false;
            }
            if (this.currentConsumeCount != other.currentConsumeCount) {
                return false;
            }
            return true;
        }
    }

    public final int hashCode() {
        // (int)(t ^ (t >>> 32)) folds the 64-bit start time into 32 bits, the same value
        // Long.hashCode gives.
        int hash = ((0 + ((int) (this.currentStartTime ^ (this.currentStartTime >>> 32)))) * 31);
        // Adds the end time and the count to the running hash: start 0, end 1 and count 2 give (0
        // * 31 + 1) * 31 + 2 = 33.
        int result = (((hash + ((int) (this.currentEndTime ^ (this.currentEndTime >>> 32)))) * 31) + this.currentConsumeCount);
        return result;
    }

    public final Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5581, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5581, new Class[0], Object.class);
        }
        // All fields are primitives, so the copy shares no state with the original.
        return super.clone();
    }
}
