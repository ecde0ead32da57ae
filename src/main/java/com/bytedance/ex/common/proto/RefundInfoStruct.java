/*
 * Holds one refund record as a mutable object with public fields, annotated with Gson JSON keys
 * and @e ids, and compares it by value. equals and hashCode both walk all twelve fields in
 * ascending @e id order, so objects that are equal always hash alike. clone returns a
 * field-by-field copy. Each of these three methods first asks PatchProxy, through
 * changeQuickRedirect, whether a replacement is registered, and if so returns that result without
 * running its own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class RefundInfoStruct implements Serializable, Cloneable {
    /**
     * Static and starts as null; every PatchProxy check in this class passes it, so equals,
     * hashCode and clone all depend on what it holds.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fixed at 0 so Java serialization uses this value instead of one computed from the class
     * layout; changing it stops instances serialized earlier from being read back.
     */
    private static final long serialVersionUID = 0;

    @e(id = 12)
    @SerializedName("order_retrieve_status")
    public int orderRetrieveStatus;
    @e(id = 9)
    @SerializedName("origin_order_id")
    public long originOrderId;
    @e(id = 5)
    @SerializedName("refund_no")
    public String refundNo;
    @e(id = 10)
    @SerializedName("refund_order_id")
    public long refundOrderId;
    @e(id = 11)
    @SerializedName("refund_type")
    public int refundType;
    @e(id = 1)
    @SerializedName("refund_way")
    public int refundWay;
    @e(id = 2)
    public int status;

    public RefundInfoStruct() {
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // When isSupport reports a replacement, the Boolean from accessDispatch is unboxed and
        // returned, and none of the comparisons below run.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5493, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5493, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        // This also catches null: obj is not this, so Object.equals returns false.
        if (!(obj instanceof RefundInfoStruct)) {
            return super.equals(obj);
        }
        RefundInfoStruct refundInfoStruct = (RefundInfoStruct) obj;
        // Primitives compare with != and strings with equals, where null matches only null; a
        // mismatch in any field returns false at once.
        if (this.refundWay != refundInfoStruct.refundWay || this.status != refundInfoStruct.status || this.applyTime != refundInfoStruct.applyTime || this.finishTime != refundInfoStruct.finishTime) {
            return false;
        }
        if (this.refundNo != null) {
            if (!this.refundNo.equals(refundInfoStruct.refundNo)) {
                return false;
            }
        } else if (refundInfoStruct.refundNo != null) {
            return false;
        }
        if (this.amount != refundInfoStruct.amount || this.userId != refundInfoStruct.userId) {
            return false;
        }
        if (this.operator != null) {
            if (!this.operator.equals(refundInfoStruct.operator)) {
                return false;
            }
        } else if (refundInfoStruct.operator != null) {
            return false;
        }
        if (this.originOrderId != refundInfoStruct.originOrderId || this.refundOrderId != refundInfoStruct.refundOrderId || this.refundType != refundInfoStruct.refundType || this.orderRetrieveStatus != refundInfoStruct.orderRetrieveStatus) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // All fields are public and mutable, so changing one while the object sits in a HashSet or
        // HashMap key changes its hash and the entry can no longer be found.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5494, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5494, new Class[0], Integer.TYPE)).intValue();
        }
        // Starts from 0, then for each field multiplies the running sum by 31 and adds that
        // field's hash, in the same order equals uses.
        int result = (((this.refundWay + 0) * 31) + this.status) * 31;
        int refundNoHash = this.refundNo != null ? this.refundNo.hashCode() : 0;
        // Longs fold as (int)(v ^ (v >>> 32)); for applyTime 0x100000001 the high and low words
        // cancel and give 0.
        result = ((((result + ((int) (this.applyTime ^ (this.applyTime >>> 32)))) * 31) + ((int) (this.finishTime ^ (this.finishTime >>> 32)))) * 31 + refundNoHash) * 31;
        int operatorHash = this.operator != null ? this.operator.hashCode() : 0;
        result = ((((result + ((int) (this.amount ^ (this.amount >>> 32)))) * 31) + ((int) (this.userId ^ (this.userId >>> 32)))) * 31 + operatorHash) * 31;
        return (((((result + ((int) (this.originOrderId ^ (this.originOrderId >>> 32)))) * 31) + ((int) (this.refundOrderId ^ (this.refundOrderId >>> 32)))) * 31 + this.refundType) * 31) + this.orderRetrieveStatus;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5495, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5495, new Class[0], Object.class);
        } else {
            // Object.clone gives a shallow copy: refundNo and operator are shared with the
            // original, and since strings are immutable no change can pass between the two.
            return super.clone();
        }
    }

    @e(id = 3)
    @SerializedName("apply_time")
    public long applyTime;
    @e(id = 6)
    public long amount;
    @e(id = 4)
    @SerializedName("finish_time")
    public long finishTime;
    @e(id = 8)
    public String operator;
    @e(id = 7)
    @SerializedName("user_id")
    public long userId;
}
