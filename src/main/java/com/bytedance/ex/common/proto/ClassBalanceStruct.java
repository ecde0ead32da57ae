/*
 * Holds a class balance snapshot: major, trial and core public counts, totals, consumed and
 * remaining major counts, an expiry time, remaining days, and a weekly lesson rate. equals
 * compares all ten fields, and hashCode combines them in the same order so equal objects hash
 * alike. clone returns a copy. Each method first yields to an installed Robust patch and returns
 * that patch's result when one exists.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ClassBalanceStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * major and trial carry no SerializedName, so Gson keys them by their field names.
     */
    @e(id = 1)
    public int major;

    @e(id = 2)
    public int trial;

    @e(id = 3)
    @SerializedName("core_public")
    public int corePublic;

    @e(id = 4)
    @SerializedName("total_major")
    public int totalMajor;

    @e(id = 5)
    @SerializedName("total_trial")
    public int totalTrial;

    @e(id = 6)
    @SerializedName("consumption_major")
    public int consumptionMajor;

    @e(id = 7)
    @SerializedName("remaining_major")
    public int remainingMajor;

    @e(id = 8)
    @SerializedName("expire_time")
    public long expireTime;

    @e(id = 9)
    @SerializedName("remaining_days")
    public int remainingDays;

    @e(id = 10)
    @SerializedName("lesson_per_week")
    public float lessonPerWeek;

    @Override
    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 4993, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 4993, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof ClassBalanceStruct)) {
            // The superclass is Object, so this is an identity check already known to be false
            // here.
            return super.equals(other);
        }
        ClassBalanceStruct that = (ClassBalanceStruct) other;
        if (this.major != that.major) {
            return false;
        }
        if (this.trial != that.trial) {
            return false;
        }
        if (this.corePublic != that.corePublic) {
            return false;
        }
        if (this.totalMajor != that.totalMajor) {
            return false;
        }
        if (this.totalTrial != that.totalTrial) {
            return false;
        }
        if (this.consumptionMajor != that.consumptionMajor) {
            return false;
        }
        if (this.remainingMajor != that.remainingMajor) {
            return false;
        }
        if (this.expireTime != that.expireTime) {
            return false;
        }
        if (this.remainingDays != that.remainingDays) {
            return false;
        }
        // Float.compare makes NaN equal to NaN, which keeps equals reflexive. It also makes 0.0f
        // and -0.0f unequal, which == would treat as the same.
        return Float.compare(this.lessonPerWeek, that.lessonPerWeek) == 0;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4994, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4994, new Class[0], Integer.TYPE)).intValue();
        }
        int result = 0;
        int _expireTimehash = (int) (this.expireTime ^ (this.expireTime >>> 32));
        // The != 0.0f test is also false for -0.0f, so both zeros hash to 0. They differ under
        // equals, but sharing a hash is allowed. Every NaN maps to the single bit pattern
        // floatToIntBits returns for NaN, which matches Float.compare treating all NaNs as equal.
        int _lessonPerWeekhash = this.lessonPerWeek != 0.0f ? Float.floatToIntBits(this.lessonPerWeek) : 0;
        // Int fields enter the 31 polynomial directly; only the long and the float are converted
        // first. With everything zero except major set to 1, this partial result is 31^5 =
        // 28629151.
        result = 31 * (31 * (31 * (31 * (31 * (31 * result + this.major) + this.trial) + this.corePublic) + this.totalMajor) + this.totalTrial) + this.consumptionMajor;
        return 31 * (31 * (31 * (31 * result + this.remainingMajor) + _expireTimehash) + this.remainingDays) + _lessonPerWeekhash;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4995, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4995, new Class[0], Object.class);
        }
        // Object.clone copies every field, and all fields here are primitives, so the copy is
        // fully independent of the original.
        return super.clone();
    }
}
