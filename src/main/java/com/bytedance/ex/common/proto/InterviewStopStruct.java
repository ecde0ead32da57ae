/*
 * Records the stop of an interview as a plain value for Gson and Java serialization: an int
 * status, a reason, the operating user and the operation time, with snake_case JSON keys for the
 * two opt fields. The equals, hashCode and clone methods each return a PatchProxy dispatch result
 * when a redirect is installed through changeQuickRedirect. Otherwise, equals and hashCode both
 * cover the four fields in declaration order, and clone copies them shallowly.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class InterviewStopStruct
        implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    @e(id = 1)
    public int status;
    @e(id = 2)
    public String reason;
    @e(id = 3)
    @SerializedName("opt_user")
    public String optUser;
    @e(id = 4)
    @SerializedName("opt_time")
    public long optTime;

    @Override
    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5255, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5255, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (other == this) {
            return true;
        }
        // A null or non-matching argument goes to Object.equals, which compares identity and so
        // returns false after the check above.
        if (!(other instanceof InterviewStopStruct)) {
            return super.equals(other);
        }
        InterviewStopStruct otherValue = (InterviewStopStruct) other;
        if (this.status != otherValue.status) {
            return false;
        }
        // The status is already known to match here; reason must match, with null equal only to
        // null, before optUser and optTime are checked.
        if (this.reason != null ? this.reason.equals(otherValue.reason) : otherValue.reason == null) {
            // The && short-circuits, so optTime is compared only when optUser matches.
            return (this.optUser != null ? this.optUser.equals(otherValue.optUser) : otherValue.optUser == null) && this.optTime == otherValue.optTime;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5256, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5256, new Class[0], Integer.TYPE)).intValue();
        }
        // For example, status 1 with reason and optUser null and optTime 0 gives 1, then 1*31,
        // then 31*31, then 961*31 = 29791; optTime is folded as x ^ (x >>> 32).
        return (((((((0 * 31) + this.status) * 31) + (this.reason == null ? 0 : this.reason.hashCode())) * 31) + (this.optUser != null ? this.optUser.hashCode() : 0)) * 31) + ((int) (this.optTime ^ (this.optTime >>> 32)));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5257, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5257, new Class[0], Object.class);
        }
        // Object.clone copies reason and optUser by reference.
        return super.clone();
    }
}
