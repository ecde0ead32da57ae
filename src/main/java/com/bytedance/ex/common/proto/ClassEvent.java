/*
 * Holds one class event record: a timestamp, an event id, an action code, a class id and key, the
 * user's id, role and name, and vendor and extra strings. equals checks all ten fields in turn and
 * stops at the first difference. hashCode mixes them in that same order, so equal events hash
 * alike. clone gives a field-by-field copy. Each method first defers to an installed Robust patch
 * and returns its result instead when one is present.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ClassEvent implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * ts, action, vendor and extra have no SerializedName, so Gson keys them by their field names.
     */
    @e(id = 1)
    public long ts;

    @e(id = 2)
    @SerializedName("event_id")
    public long eventId;

    @e(id = 3)
    public int action;

    @e(id = 4)
    @SerializedName("class_id")
    public long classId;

    @e(id = 5)
    @SerializedName("class_key")
    public long classKey;

    @e(id = 6)
    @SerializedName("user_id")
    public long userId;

    @e(id = 7)
    @SerializedName("user_role")
    public int userRole;

    @e(id = 8)
    @SerializedName("user_name")
    public String userName;

    @e(id = 9)
    public String vendor;

    @e(id = 10)
    public String extra;

    @Override
    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 4996, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 4996, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof ClassEvent)) {
            // The class extends Object, so this identity test is already known to be false here.
            return super.equals(other);
        }
        ClassEvent that = (ClassEvent) other;
        if (this.ts != that.ts) {
            return false;
        }
        if (this.eventId != that.eventId) {
            return false;
        }
        if (this.action != that.action) {
            return false;
        }
        if (this.classId != that.classId) {
            return false;
        }
        if (this.classKey != that.classKey) {
            return false;
        }
        if (this.userId != that.userId) {
            return false;
        }
        if (this.userRole != that.userRole) {
            return false;
        }
        if (this.userName == null ? that.userName != null : !this.userName.equals(that.userName)) {
            return false;
        }
        if (this.vendor == null ? that.vendor != null : !this.vendor.equals(that.vendor)) {
            return false;
        }
        // The final check returns its result directly: two nulls match, and otherwise
        // String.equals decides, which returns false for a null argument.
        return this.extra == null ? that.extra == null : this.extra.equals(that.extra);
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4997, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4997, new Class[0], Integer.TYPE)).intValue();
        }
        int result = 0;
        // XORs the high half onto the low half. For example, ts = 0xFFFFFFFF00000000 XOR
        // 0x00000000FFFFFFFF gives all 64 bits set, and the cast to int yields -1.
        int _tshash = (int) (this.ts ^ (this.ts >>> 32));
        int _eventIdhash = (int) (this.eventId ^ (this.eventId >>> 32));
        int _classIdhash = (int) (this.classId ^ (this.classId >>> 32));
        int _classKeyhash = (int) (this.classKey ^ (this.classKey >>> 32));
        int _userIdhash = (int) (this.userId ^ (this.userId >>> 32));
        // The 31 polynomial follows the same field order as equals. action and userRole are ints
        // and enter without folding.
        result = 31 * (31 * (31 * (31 * (31 * (31 * (31 * result + _tshash) + _eventIdhash) + this.action) + _classIdhash) + _classKeyhash) + _userIdhash) + this.userRole;
        // The three strings are appended to the same running value, and each null string
        // contributes 0.
        return 31 * (31 * (31 * result + (this.userName != null ? this.userName.hashCode() : 0)) + (this.vendor != null ? this.vendor.hashCode() : 0)) + (this.extra != null ? this.extra.hashCode() : 0);
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4998, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4998, new Class[0], Object.class);
        }
        // The copy shares its string fields with the original, but strings are immutable, so
        // neither object can change the other through them.
        return super.clone();
    }
}
