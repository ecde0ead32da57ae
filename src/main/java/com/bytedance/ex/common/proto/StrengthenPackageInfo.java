/*
 * Holds three integer counts (days, class count and open days), each mapped to a snake_case JSON
 * key. equals and clone go through the static patch hook first, while hashCode has no hook and
 * computes from the three fields directly. Without a patch, two instances are equal exactly when
 * all three counts match.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class StrengthenPackageInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @SerializedName("strengthen_days")
    @e(id = 1)
    public int strengthenDays;
    @SerializedName("strengthen_class_count")
    @e(id = 2)
    public int strengthenClassCount;
    @SerializedName("strengthen_open_days")
    @e(id = 3)
    public int strengthenOpenDays;

    public StrengthenPackageInfo() {
    }

    public final boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5578, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5578, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof StrengthenPackageInfo)) {
                // Here obj is not this and not of this type, so Object.equals returns false.
                return super.equals(obj);
            }
            StrengthenPackageInfo other = (StrengthenPackageInfo) obj;
            if (this.strengthenDays != other.strengthenDays) {
                return false;
            }
            if (this.strengthenClassCount != other.strengthenClassCount) {
                return false;
            }
            if (this.strengthenOpenDays != other.strengthenOpenDays) {
                return false;
            }
            return true;
        }
    }

    public final int hashCode() {
        // Horner form with 31 as the multiplier: days 1, class count 2 and open days 3 give (1 *
        // 31 + 2) * 31 + 3 = 1026. Large counts wrap on int overflow, which still gives a usable
        // hash.
        int hash = (((((0 + this.strengthenDays) * 31) + this.strengthenClassCount) * 31) + this.strengthenOpenDays);
        return hash;
    }

    public final Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5579, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5579, new Class[0], Object.class);
        }
        // A field-by-field copy; with only int fields, the clone shares no state with the
        // original.
        return super.clone();
    }
}
