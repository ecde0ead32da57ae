/*
 * Defines the request and response payloads for an in-app purchase payment callback: the request
 * carries an order id, a receipt and a transaction id, and the response carries an error number
 * and error tips. Both classes are mutable value objects with public fields, filled either by
 * callers or by Gson through the @SerializedName keys. Their equals and hashCode are value-based
 * and read the same fields in the same order, so equal objects hash alike. Every equals, hashCode
 * and clone first asks PatchProxy whether a hot-patched body should run instead, and runs its own
 * body only when it should not.
 */
package com.bytedance.ex.student_user_v1_iap_pay_callback.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentUserV1IapPayCallback {

    public static final class StudentV1IAPPayCallbackRequest implements Serializable, Cloneable {

        /**
         * Static and shared by all three methods of this class. PatchProxy reads it to decide
         * whether a patched version of a method replaces the local body.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Pinned at zero so Java serialization checks this fixed value instead of one computed
         * from the class shape.
         */
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("order_id")
        public long orderId;
        @e(id = 2)
        public String receipt;
        @e(id = 3)
        @SerializedName("transaction_id")
        public String transactionId;

        @Override
        public boolean equals(Object o) {
            // If a patch is active, accessDispatch runs it with the same argument, and the boxed
            // Boolean it returns is unwrapped as the result; otherwise the local comparison below
            // runs.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8627, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8627, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentV1IAPPayCallbackRequest)) {
                    // Object.equals is identity, and o == this was already ruled out, so this
                    // branch yields false for null and for any other type.
                    return super.equals(o);
                }
                StudentV1IAPPayCallbackRequest studentV1IAPPayCallbackRequest = (StudentV1IAPPayCallbackRequest) o;
                if (this.orderId != studentV1IAPPayCallbackRequest.orderId) {
                    return false;
                }
                // Null-safe string comparison: two nulls match, while null against a value, or a
                // value against null, does not.
                if (this.receipt == null) {
                    if (studentV1IAPPayCallbackRequest.receipt != null) {
                        return false;
                    }
                } else if (!this.receipt.equals(studentV1IAPPayCallbackRequest.receipt)) {
                    return false;
                }
                if (this.transactionId == null) {
                    if (studentV1IAPPayCallbackRequest.transactionId != null) {
                        return false;
                    }
                } else if (!this.transactionId.equals(studentV1IAPPayCallbackRequest.transactionId)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8628, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8628, new Class[0], Integer.TYPE)).intValue();
            }
            // Folds the long with its upper 32 bits, as Long.hashCode does, and then combines the
            // fields with multiplier 31, wrapping silently on int overflow. Example: orderId 5
            // with both strings null gives ((0 + 5) * 31 + 0) * 31 + 0 = 4805.
            return ((((0 + ((int) (this.orderId ^ (this.orderId >>> 32)))) * 31) + (this.receipt == null ? 0 : this.receipt.hashCode())) * 31) + (this.transactionId != null ? this.transactionId.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8629, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8629, new Class[0], Object.class);
            }
            // Object.clone makes a shallow field copy; the String fields are immutable, so sharing
            // them between copies is harmless.
            return super.clone();
        }
    }

    public static final class StudentV1IAPPayCallbackResponse implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        @Override
        public boolean equals(Object o) {
            // Same dispatch pattern as the request class, using this class's own
            // changeQuickRedirect.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8630, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8630, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentV1IAPPayCallbackResponse)) {
                    return super.equals(o);
                }
                StudentV1IAPPayCallbackResponse studentV1IAPPayCallbackResponse = (StudentV1IAPPayCallbackResponse) o;
                if (this.errNo != studentV1IAPPayCallbackResponse.errNo) {
                    return false;
                }
                if (this.errTips == null) {
                    if (studentV1IAPPayCallbackResponse.errTips != null) {
                        return false;
                    }
                } else if (!this.errTips.equals(studentV1IAPPayCallbackResponse.errTips)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8631, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8631, new Class[0], Integer.TYPE)).intValue();
            }
            // Equivalent to errNo * 31 plus the tips hash. Example: errNo 1 with errTips null
            // gives 31, and errNo 0 with errTips null gives 0.
            return (this.errTips != null ? this.errTips.hashCode() : 0) + ((0 + this.errNo) * 31);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8632, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8632, new Class[0], Object.class);
            }
            // Shallow copy of both fields.
            return super.clone();
        }
    }
}
