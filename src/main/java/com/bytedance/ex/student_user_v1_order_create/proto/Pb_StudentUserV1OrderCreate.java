/*
 * Declares the messages for an order-creation call: a request with goods id, goods type, pay way
 * and a coupon-code string, and a response with an error number, error text and a nested result.
 * That result type holds the order id both as a long and as a string. Because the response's data
 * field is that third type, comparing or hashing a response calls into the struct's own equals and
 * hashCode. All three are public-field holders mapped by Gson SerializedName keys and @e ids, with
 * equals and hashCode built from every field and a shallow clone. Each method first offers itself
 * to the Robust PatchProxy under its own numeric id and runs its body only when no patch claims
 * it.
 */
package com.bytedance.ex.student_user_v1_order_create.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentUserV1OrderCreate {
    public static final class StudentV1OrderCreateRequest implements Serializable, Cloneable {
        /**
         * Shared by every instance and passed to each PatchProxy call below; nothing in this class
         * assigns it.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Fixed at 0 so Java serialization does not derive the UID from the class shape.
         */
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("goods_id")
        public long goodsId;
        @e(id = 2)
        @SerializedName("goods_type")
        public int goodsType;
        @e(id = 3)
        @SerializedName("pay_way")
        public int payWay;
        @e(id = 4)
        @SerializedName("i18n_coupon_codes")
        public String i18NCouponCodes;

        public boolean equals(Object other_) {
            // If PatchProxy accepts method id 8664 for this hook, the patched result replaces the
            // field checks below.
            if (PatchProxy.isSupport(new Object[]{other_}, this, changeQuickRedirect, false, 8664, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{other_}, this, changeQuickRedirect, false, 8664, new Class[]{Object.class}, Boolean.TYPE);
            } else if (other_ == this) {
                return true;
            } else {
                if (!(other_ instanceof StudentV1OrderCreateRequest)) {
                    // Object.equals is identity, which already failed above, so other types and
                    // null end as false.
                    return super.equals(other_);
                }
                StudentV1OrderCreateRequest other = (StudentV1OrderCreateRequest) other_;
                // The goods id is compared as a full long, so ids that share a hash, such as 1 and
                // 1L<<32, still differ here.
                if (this.goodsId != other.goodsId) {
                    return false;
                }
                if (this.goodsType != other.goodsType) {
                    return false;
                }
                if (this.payWay != other.payWay) {
                    return false;
                }
                // Null-safe text check: both null is equal, null against non-null is not.
                if (this.i18NCouponCodes == null ? other.i18NCouponCodes != null : !this.i18NCouponCodes.equals(other.i18NCouponCodes)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8665, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8665, new Class[0], Integer.TYPE)).intValue();
            }
            int result = 0;
            // The long is folded by XOR of its high and low 32 bits, as Long.hashCode does, then
            // every field is mixed with multiplier 31, for example goodsId 5, goodsType 1, payWay
            // 2 and no coupon codes give ((5*31+1)*31+2)*31 = 149978.
            int result2 = (((((((result * 31) + ((int) (this.goodsId ^ (this.goodsId >>> 32)))) * 31) + this.goodsType) * 31) + this.payWay) * 31) + (this.i18NCouponCodes == null ? 0 : this.i18NCouponCodes.hashCode());
            return result2;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8666, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8666, new Class[0], Object.class);
            }
            // Object.clone copies field by field and does not throw, because the class implements
            // Cloneable.
            return super.clone();
        }
    }

    public static final class StudentV1OrderCreateResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public StudentV1CreateOrderStruct data;

        public boolean equals(Object other_) {
            if (PatchProxy.isSupport(new Object[]{other_}, this, changeQuickRedirect, false, 8667, new Class[]{Object.class}, Boolean.TYPE)) {
                // Unboxes the patched Boolean explicitly; the result is the same as the implicit
                // unboxing in the sibling classes.
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other_}, this, changeQuickRedirect, false, 8667, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (other_ == this) {
                return true;
            } else {
                if (!(other_ instanceof StudentV1OrderCreateResponse)) {
                    return super.equals(other_);
                }
                StudentV1OrderCreateResponse other = (StudentV1OrderCreateResponse) other_;
                if (this.errNo != other.errNo) {
                    return false;
                }
                // Null-safe text check: two null tips are equal, null against non-null is not.
                if (this.errTips == null ? other.errTips != null : !this.errTips.equals(other.errTips)) {
                    return false;
                }
                // Uses StudentV1CreateOrderStruct.equals below, which needs both orderId and
                // strOrderId to match.
                if (this.data == null ? other.data != null : !this.data.equals(other.data)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8668, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8668, new Class[0], Integer.TYPE)).intValue();
            }
            int result = 0;
            int i = 0;
            // A null errTips counts as 0 before the data hash is mixed in.
            int result2 = (((result * 31) + this.errNo) * 31) + (this.errTips == null ? 0 : this.errTips.hashCode());
            if (this.data != null) {
                // Calls the struct's hashCode below, so equal responses hash alike because equal
                // structs do.
                i = this.data.hashCode();
            }
            return (result2 * 31) + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8669, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8669, new Class[0], Object.class);
            }
            // Shallow copy: the clone shares the same data struct, so changing its fields shows in
            // both responses.
            return super.clone();
        }
    }

    public static final class StudentV1CreateOrderStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("order_id")
        public long orderId;
        @e(id = 2)
        @SerializedName("str_order_id")
        public String strOrderId;

        public boolean equals(Object other_) {
            // If PatchProxy accepts method id 8661 for this hook, the patched result replaces the
            // comparison below.
            if (PatchProxy.isSupport(new Object[]{other_}, this, changeQuickRedirect, false, 8661, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{other_}, this, changeQuickRedirect, false, 8661, new Class[]{Object.class}, Boolean.TYPE);
            } else if (other_ == this) {
                return true;
            } else {
                if (!(other_ instanceof StudentV1CreateOrderStruct)) {
                    // Object.equals is identity, already ruled out, so other types and null end as
                    // false.
                    return super.equals(other_);
                }
                StudentV1CreateOrderStruct other = (StudentV1CreateOrderStruct) other_;
                // Both forms of the order id must match for two structs to be equal.
                if (this.orderId != other.orderId) {
                    return false;
                }
                if (this.strOrderId == null ? other.strOrderId != null : !this.strOrderId.equals(other.strOrderId)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8662, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8662, new Class[0], Integer.TYPE)).intValue();
            }
            // Handled by PatchProxy under id 8662 when a patch claims it; otherwise it falls
            // through to the local computation.
            int result = 0;
            int i = 0;
            // Traced with orderId 1 and strOrderId null: 0*31 + 1*31 + 0 = 31. When strOrderId is
            // set, its String hash is added once, without a further multiply.
            int result2 = (result * 31) + ((int) (this.orderId ^ (this.orderId >>> 32))) * 31;
            if (this.strOrderId != null) {
                i = this.strOrderId.hashCode();
            }
            return result2 + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8663, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8663, new Class[0], Object.class);
            }
            // Shallow copy: the clone refers to the same strOrderId string as the original.
            return super.clone();
        }
    }
}
