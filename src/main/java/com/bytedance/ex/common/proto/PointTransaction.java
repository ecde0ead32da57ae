/*
 * Holds one record of numeric ids, an amount, two balances, two times and three strings as public
 * mutable fields, with Gson's SerializedName giving snake_case JSON keys to most of them. equals
 * compares all fifteen fields, and hashCode mixes the same fifteen, which keeps the two
 * consistent. Each of the three methods first checks PatchProxy for a redirect under its own
 * constant and returns the dispatched result when one applies. Otherwise the method runs its local
 * body. clone returns a shallow copy from Object.clone.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class PointTransaction implements Serializable, Cloneable {
    @e(id = 1)
    @SerializedName("app_id")
    public int appId;
    @e(id = 2)
    @SerializedName("user_id")
    public long userId;
    @e(id = 3)
    @SerializedName("point_type_id")
    public int pointTypeId;
    @e(id = 5)
    @SerializedName("transaction_id")
    public long transactionId;
    @e(id = 6)
    public long amount;
    @e(id = 7)
    @SerializedName("from_balance")
    public long fromBalance;
    @e(id = 8)
    @SerializedName("to_balance")
    public long toBalance;
    @e(id = 9)
    @SerializedName("outer_id")
    public long outerId;
    @e(id = 10)
    public int source;
    @e(id = 11)
    public int action;
    @e(id = 13)
    public String operator;
    @e(id = 14)
    public String extra;
    @e(id = 15)
    @SerializedName("create_time")
    public long createTime;
    @e(id = 16)
    @SerializedName("receive_time")
    public long receiveTime;
    @e(id = 17)
    public String remark;
    /**
     * Fixed explicitly so Java serialization checks this constant instead of a value computed from
     * the class structure.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Static and shared by all instances; equals, hashCode and clone each hand it to PatchProxy
     * along with their own constant.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean equals(Object object) {
        if (!PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5434, new Class[]{Object.class}, Boolean.TYPE)) {
            if (object == this) {
                return true;
            }
            // A null or a foreign type falls through to Object.equals, which compares identity and
            // therefore returns false once the identity check above has failed.
            if (object instanceof PointTransaction) {
                // The parameter variable is reused to hold the cast reference, and every later
                // access casts it again, which cannot fail after the instanceof test.
                object = (PointTransaction)object;
                // Primitive fields are compared with != in declaration order and the first
                // mismatch returns false, so amounts and balances must match exactly.
                if (this.appId != ((PointTransaction)object).appId) {
                    return false;
                }
                if (this.userId != ((PointTransaction)object).userId) {
                    return false;
                }
                if (this.pointTypeId != ((PointTransaction)object).pointTypeId) {
                    return false;
                }
                if (this.transactionId != ((PointTransaction)object).transactionId) {
                    return false;
                }
                if (this.amount != ((PointTransaction)object).amount) {
                    return false;
                }
                if (this.fromBalance != ((PointTransaction)object).fromBalance) {
                    return false;
                }
                if (this.toBalance != ((PointTransaction)object).toBalance) {
                    return false;
                }
                if (this.outerId != ((PointTransaction)object).outerId) {
                    return false;
                }
                if (this.source != ((PointTransaction)object).source) {
                    return false;
                }
                if (this.action != ((PointTransaction)object).action) {
                    return false;
                }
                // For each string, a null field equals only a null field; otherwise String.equals
                // decides.
                Object value = this.operator;
                if (value == null ? ((PointTransaction)object).operator != null : !value.equals(((PointTransaction)object).operator)) {
                    return false;
                }
                value = this.extra;
                if (value == null ? ((PointTransaction)object).extra != null : !value.equals(((PointTransaction)object).extra)) {
                    return false;
                }
                if (this.createTime != ((PointTransaction)object).createTime) {
                    return false;
                }
                if (this.receiveTime != ((PointTransaction)object).receiveTime) {
                    return false;
                }
                value = this.remark;
                // object is overwritten with the other instance's remark, since the other instance
                // is not needed after this last comparison.
                object = ((PointTransaction)object).remark;
                if (value == null ? object != null : !value.equals(object)) {
                    return false;
                }
                return true;
            }
            return super.equals(object);
        }
        // The dispatcher's result is cast to Boolean and unboxed, so a null result would throw
        // NullPointerException.
        object = PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5434, new Class[]{Object.class}, Boolean.TYPE);
        return (Boolean)object;
    }

    public int hashCode() {
        if (!PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5435, new Class[0], Integer.TYPE)) {
            // High and low halves are XORed as in Long.hashCode: userId -1 has all 64 bits set,
            // the halves cancel, and it hashes to 0, the same as userId 0.
            int userIdHash = (int)(this.userId ^ this.userId >>> 32);
            long number = this.transactionId;
            int transactionIdHash = (int)(number ^ number >>> 32);
            number = this.amount;
            int amountHash = (int)(number ^ number >>> 32);
            number = this.fromBalance;
            int fromBalanceHash = (int)(number ^ number >>> 32);
            number = this.toBalance;
            int toBalanceHash = (int)(number ^ number >>> 32);
            number = this.outerId;
            int outerIdHash = (int)(number ^ number >>> 32);
            Object value = this.operator;
            // Remains zero for a null remark, as operatorHash and extraHash do for their null
            // fields.
            int remarkHash = 0;
            int operatorHash = value != null ? value.hashCode() : 0;
            value = this.extra;
            int extraHash = value != null ? value.hashCode() : 0;
            number = this.createTime;
            int createTimeHash = (int)(number ^ number >>> 32);
            number = this.receiveTime;
            int receiveTimeHash = (int)(number ^ number >>> 32);
            value = this.remark;
            if (value != null) {
                remarkHash = value.hashCode();
            }
            // Fields are folded in declaration order as result * 31 + fieldHash, starting from
            // appId plus 0, with int overflow wrapping; an instance whose fields are all zero or
            // null hashes to 0.
            return ((((((((((((((this.appId + 0) * 31 + userIdHash) * 31 + this.pointTypeId) * 31 + transactionIdHash) * 31 + amountHash) * 31 + fromBalanceHash) * 31 + toBalanceHash) * 31 + outerIdHash) * 31 + this.source) * 31 + this.action) * 31 + operatorHash) * 31 + extraHash) * 31 + createTimeHash) * 31 + receiveTimeHash) * 31 + remarkHash;
        }
        return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5435, new Class[0], Integer.TYPE);
    }

    public Object clone() throws CloneNotSupportedException {
        if (!PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5436, new Class[0], Object.class)) {
            // Shallow: the three strings are shared by the copy, and the primitive fields are
            // duplicated.
            return super.clone();
        }
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5436, new Class[0], Object.class);
    }
}
