/*
 * Holds an audit entry as public fields: two longs, an int result, a nested
 * ProfileRefuseReasonStruct and two strings, one field mapped to a snake_case JSON key through
 * Gson's SerializedName. equals and hashCode cover all six fields in declaration order, so they
 * stay consistent. Each of the three methods checks PatchProxy for a redirect under its own
 * constant before running its local body. clone returns a shallow copy, so the nested reason
 * object is shared.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ProfileInfoAuditStruct implements Serializable, Cloneable {
    @e(id = 1)
    public long time;
    @e(id = 2)
    public int result;
    /**
     * Compared and hashed through ProfileRefuseReasonStruct's own equals and hashCode.
     */
    @e(id = 3)
    public ProfileRefuseReasonStruct reason;
    @e(id = 4)
    public String comment;
    @e(id = 5)
    @SerializedName("record_time")
    public long recordTime;
    @e(id = 6)
    public String username;
    /**
     * Explicit, so Java serialization checks this constant instead of one computed from the class
     * structure.
     */
    private static final long serialVersionUID = 0L;

    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean equals(Object object) {
        if (!PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5442, new Class[]{Object.class}, Boolean.TYPE)) {
            if (object == this) {
                return true;
            }
            // A null or foreign argument reaches Object.equals, which returns false because
            // identity has already been excluded.
            if (object instanceof ProfileInfoAuditStruct) {
                object = (ProfileInfoAuditStruct)object;
                if (this.time != ((ProfileInfoAuditStruct)object).time) {
                    return false;
                }
                if (this.result != ((ProfileInfoAuditStruct)object).result) {
                    return false;
                }
                // Null-safe: two null references are equal, one null against a value is not,
                // otherwise the field type's equals decides.
                Object value = this.reason;
                if (value == null ? ((ProfileInfoAuditStruct)object).reason != null : !value.equals(((ProfileInfoAuditStruct)object).reason)) {
                    return false;
                }
                value = this.comment;
                if (value == null ? ((ProfileInfoAuditStruct)object).comment != null : !value.equals(((ProfileInfoAuditStruct)object).comment)) {
                    return false;
                }
                if (this.recordTime != ((ProfileInfoAuditStruct)object).recordTime) {
                    return false;
                }
                value = this.username;
                // object is reused to hold the other username, since the other instance is not
                // read again.
                object = ((ProfileInfoAuditStruct)object).username;
                if (value == null ? object != null : !value.equals(object)) return false;
                return true;
            }
            return super.equals(object);
        }
        object = PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5442, new Class[]{Object.class}, Boolean.TYPE);
        return (Boolean)object;
    }

    public int hashCode() {
        if (!PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5443, new Class[0], Integer.TYPE)) {
            long timestamp = this.time;
            int timeHash = (int)(timestamp ^ timestamp >>> 32);
            Object value = this.reason;
            int usernameHash = 0;
            int reasonHash = value != null ? value.hashCode() : 0;
            value = this.comment;
            int commentHash = value != null ? value.hashCode() : 0;
            timestamp = this.recordTime;
            // The XOR operands are swapped compared with timeHash, but XOR is commutative, so the
            // result is the same: recordTime 0x200000003 gives 2 XOR 3 = 1.
            int recordTimeHash = (int)(timestamp >>> 32 ^ timestamp);
            value = this.username;
            if (value != null) {
                usernameHash = value.hashCode();
            }
            // Folded in declaration order as result * 31 + fieldHash from a seed of 0, wrapping on
            // int overflow; all-zero and all-null fields give 0.
            return (((((timeHash + 0) * 31 + this.result) * 31 + reasonHash) * 31 + commentHash) * 31 + recordTimeHash) * 31 + usernameHash;
        }
        // The redirect must return a non-null Integer, because it is unboxed here.
        return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5443, new Class[0], Integer.TYPE);
    }

    public Object clone() throws CloneNotSupportedException {
        if (!PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5444, new Class[0], Object.class)) {
            return super.clone();
        }
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5444, new Class[0], Object.class);
    }
}
