/*
 * Holds four integer fields, major, trial, corePublic and purchaseStatus, with the last two under
 * snake_case JSON keys. Without a patch, two summaries are equal only when all four integers
 * match, and hashCode combines the same four. equals and clone are routed through the static patch
 * hook first; hashCode is not.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class StudentAccountSummary implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public int major;
    @e(id = 2)
    public int trial;
    @SerializedName("core_public")
    @e(id = 3)
    public int corePublic;
    @SerializedName("purchase_status")
    @e(id = 4)
    public int purchaseStatus;

    public StudentAccountSummary() {
    }

    public final boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5582, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5582, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof StudentAccountSummary)) {
                // Object.equals is identity, and obj is not this here, so an argument of a
                // different type compares false.
                return super.equals(obj);
            }
            StudentAccountSummary other = (StudentAccountSummary) obj;
            if (this.major != other.major) {
                return false;
            }
            if (this.trial != other.trial) {
                return false;
            }
            if (this.corePublic != other.corePublic) {
                return false;
            }
            if (this.purchaseStatus != other.purchaseStatus) {
                return false;
            }
            return true;
        }
    }

    public final int hashCode() {
        // Horner form with 31: major 1, trial 0, corePublic 0 and purchaseStatus 1 give ((1 * 31 +
        // 0) * 31 + 0) * 31 + 1 = 29792.
        int hash = (((((((0 + this.major) * 31) + this.trial) * 31) + this.corePublic) * 31) + this.purchaseStatus);
        return hash;
    }

    public final Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5583, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5583, new Class[0], Object.class);
        }
        // Copies the four ints, so the clone is independent of the original.
        return super.clone();
    }
}
