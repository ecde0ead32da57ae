/*
 * Carries two trial-period counts, a number of days and a number of classes, each with a Gson key.
 * equals and hashCode use just these two ints, and clone is a field-for-field copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TryLearnInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @e(id = 2)
    @SerializedName("try_learn_class_count")
    public int tryLearnClassCount;

    @e(id = 1)
    @SerializedName("try_learn_days")
    public int tryLearnDays;


    public boolean equals(Object object) {
        boolean sameDays;
        // When changeQuickRedirect holds a patch for equals, its result is returned and the field
        // comparison is skipped.
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5772, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5772, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (object == this) {
            return true;
        } else {
            if (!(object instanceof TryLearnInfo)) {
                // Object.equals is identity, already checked, so other types give false.
                return super.equals(object);
            }
            TryLearnInfo tryLearnInfo = (TryLearnInfo) object;
            if (this.tryLearnDays == tryLearnInfo.tryLearnDays) {
                sameDays = true;
            } else {
                sameDays = false;
            }
            // Both the days and the class count must match for true; a mismatch in either one
            // rejects.
            if (!sameDays || this.tryLearnClassCount != tryLearnInfo.tryLearnClassCount) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        // Unlike equals and clone, this method has no PatchProxy check. Example: 7 days and 3
        // classes give 31*7+3 = 220, while 3 days and 7 classes give 100, so the field order
        // matters.
        return (31 * (0 + this.tryLearnDays)) + this.tryLearnClassCount;
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5773, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5773, new Class[0], Object.class);
        }
        // Both fields are ints, so the shallow copy shares nothing with the original.
        return super.clone();
    }
}
