/*
 * Pairs two WeekStruct values, currentWeek and lastWeek, which Gson maps to current_week and
 * last_week. equals and hashCode check and hash both fields null-safely in the same order, so
 * their results rest on WeekStruct's own equals and hashCode. Each method first defers to
 * PatchProxy through the static changeQuickRedirect, and clone is shallow, so a copy points at the
 * same two WeekStruct objects.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class CurrentAndLastWeekStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id = 1)
    @SerializedName("current_week")
    public WeekStruct currentWeek;
    @e(id = 2)
    @SerializedName("last_week")
    public WeekStruct lastWeek;
    private static final long serialVersionUID = 0L;

    public CurrentAndLastWeekStruct() {
    }

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5108, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5108, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof CurrentAndLastWeekStruct)) {
            // A null or any other type ends in Object.equals, which is false here because o ==
            // this already failed.
            return super.equals(o);
        } else {
            CurrentAndLastWeekStruct struct = (CurrentAndLastWeekStruct) o;
            // Field order matters: a struct holding (A, B) is not equal to one holding (B, A)
            // unless A equals B.
            if (this.currentWeek == null) {
                if (struct.currentWeek != null) {
                    return false;
                }
            } else if (!this.currentWeek.equals(struct.currentWeek)) {
                return false;
            }

            if (this.lastWeek == null) {
                if (struct.lastWeek != null) {
                    return false;
                }
            } else if (!this.lastWeek.equals(struct.lastWeek)) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5109, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5109, new Class[0], Integer.TYPE);
        } else {
            int result = 0;
            // Example: with currentWeek null and lastWeek hashing to 7, this gives 0, then 0 * 31
            // + 7 = 7; with both null the result is 0.
            result = result * 31 + (this.currentWeek == null ? 0 : this.currentWeek.hashCode());
            result = result * 31 + (this.lastWeek == null ? 0 : this.lastWeek.hashCode());
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5110, new Class[0], Object.class) ? (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5110, new Class[0], Object.class) : super.clone();
    }
}
