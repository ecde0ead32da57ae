/*
 * Carries one coupon's two ids, a type code and two fee values as plain number fields, with Gson
 * key names taken from SerializedName. equals and hashCode both use all five fields in the same
 * order. equals and clone defer to PatchProxy when a patch redirect is supported, while hashCode
 * always computes its value directly.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class CalCouponDetail implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    // 优惠券id
    @e(id = 1)
    @SerializedName("coupon_id")
    public long couponId;
    // 用户优惠券id
    @e(id = 2)
    @SerializedName("user_coupon_id")
    public long userCouponId;
    // 优惠券类型
    @e(id = 3)
    @SerializedName("coupon_type")
    public int couponType;
    /**
     * Serialized under fr_fee; held as an int, so it is compared and hashed exactly.
     */
    @e(id = 4)
    @SerializedName("fr_fee")
    public int frFee;
    @e(id = 5)
    @SerializedName("to_fee")
    public int toFee;

    @Override
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4982, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4982, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof CalCouponDetail)) {
            // For null or another type this is Object identity, already false after the o == this
            // check.
            return super.equals(o);
        } else {
            CalCouponDetail detail = (CalCouponDetail) o;
            // All five fields are primitives, so equality is a chain of == checks that stops at
            // the first difference.
            if (this.couponId != detail.couponId) {
                return false;
            } else if (this.userCouponId != detail.userCouponId) {
                return false;
            } else if (this.couponType != detail.couponType) {
                return false;
            } else if (this.frFee != detail.frFee) {
                return false;
            } else if (this.toFee != detail.toFee) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Example with couponId and userCouponId both 0, couponType 2, frFee 3 and toFee 4: result
     * goes 0, 0, 2, then 31*2+3 = 65, then 31*65+4 = 2019.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (int) (this.couponId ^ this.couponId >>> 32);
        result = 31 * result + (int) (this.userCouponId ^ this.userCouponId >>> 32);
        result = 31 * result + this.couponType;
        result = 31 * result + this.frFee;
        result = 31 * result + this.toFee;
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone gives a field-by-field copy; with only primitive fields the copy shares no
        // objects with the original.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4983, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4983, new Class[0], Object.class) : super.clone();
    }

    public CalCouponDetail() {
    }
}
