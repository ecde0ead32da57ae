/*
 * Carries seven int counters of finished and reserved counts for last week, the current week, next
 * week, today and the last day, each bound to a JSON key by Gson's SerializedName and tagged with
 * a numbered @e id. equals and clone first ask PatchProxy, through the static changeQuickRedirect,
 * whether a replacement body applies, and return the dispatched result if so; hashCode has no such
 * check. Otherwise equals compares the counters in ascending @e id order and hashCode folds them
 * in that same order, so objects that compare equal hash equal.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ClassTrendInfo implements Serializable, Cloneable {
    /**
     * Shared by all instances and passed to each PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Java serialization checks this value when reading; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 0;

    @e(id = 2)
    @SerializedName("curr_week_finished")
    public int currWeekFinished;

    @e(id = 3)
    @SerializedName("curr_week_reserved")
    public int currWeekReserved;

    @e(id = 7)
    @SerializedName("last_day_finished")
    public int lastDayFinished;

    @e(id = 1)
    @SerializedName("last_week_finished")
    public int lastWeekFinished;

    @e(id = 4)
    @SerializedName("next_week_reserved")
    public int nextWeekReserved;

    @e(id = 6)
    @SerializedName("today_finished")
    public int todayFinished;

    @e(id = 5)
    @SerializedName("today_reserved")
    public int todayReserved;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5012, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5012, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof ClassTrendInfo)) {
                // Reached for null and for other types; super is Object here, whose equals tests
                // identity, and identity was already ruled out, so the result is false.
                return super.equals(obj);
            }
            ClassTrendInfo classTrendInfo = (ClassTrendInfo) obj;
            if (this.lastWeekFinished != classTrendInfo.lastWeekFinished) {
                return false;
            }
            if (this.currWeekFinished != classTrendInfo.currWeekFinished) {
                return false;
            }
            if (this.currWeekReserved != classTrendInfo.currWeekReserved) {
                return false;
            }
            if (this.nextWeekReserved != classTrendInfo.nextWeekReserved) {
                return false;
            }
            if (this.todayReserved != classTrendInfo.todayReserved) {
                return false;
            }
            if (this.todayFinished != classTrendInfo.todayFinished) {
                return false;
            }
            if (this.lastDayFinished != classTrendInfo.lastDayFinished) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        // A 31-multiplier fold in which int overflow wraps silently; for example lastWeekFinished
        // = 1 with the rest 0 gives 31^6 = 887503681, while lastDayFinished = 1 alone gives 1.
        return ((((((0 + this.lastWeekFinished) * 31 + this.currWeekFinished) * 31 + this.currWeekReserved) * 31 + this.nextWeekReserved) * 31 + this.todayReserved) * 31 + this.todayFinished) * 31 + this.lastDayFinished;
    }

    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies field by field; with only int fields, the copy shares nothing
        // mutable with the original.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5013, new Class[0], Object.class) ? (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5013, new Class[0], Object.class) : super.clone();
    }
}
