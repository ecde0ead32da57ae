/*
 * Holds the data classes for submitting a goods exchange. A request names the goods by goodsId,
 * and a response carries an error number, error tips, ts and a nested result with an integer code
 * and a text. The response's data field holds the result class defined here, so a response's
 * equality and hashing recurse into it. Each equals, hashCode and clone first checks PatchProxy
 * for a patched version and returns that result if one applies; otherwise it compares or mixes the
 * fields directly.
 */
package com.bytedance.ex.student_motivation_v1_unee_goods_exchange_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentMotivationV1UneeGoodsExchangeSubmit {

    /**
     * Result payload of an exchange submit. code and text have no SerializedName, so their JSON
     * keys follow Gson's naming policy, and equals and hashCode use both fields.
     */
    public static final class StudentMotivationV1UneeGoodsExchangeSubmit implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        public int code;
        @e(id = 2)
        public String text;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7916, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7916, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentMotivationV1UneeGoodsExchangeSubmit)) {
                    return super.equals(obj);
                }
                StudentMotivationV1UneeGoodsExchangeSubmit studentMotivationV1UneeGoodsExchangeSubmit = (StudentMotivationV1UneeGoodsExchangeSubmit) obj;
                // code is compared before text. text follows the usual null rule, where null
                // equals only null.
                if (this.code != studentMotivationV1UneeGoodsExchangeSubmit.code) {
                    return false;
                }
                if (this.text == null) {
                    if (studentMotivationV1UneeGoodsExchangeSubmit.text != null) {
                        return false;
                    }
                } else if (!this.text.equals(studentMotivationV1UneeGoodsExchangeSubmit.text)) {
                    return false;
                }
                return true;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7918, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7918, new Class[0], Object.class);
            }
            // The copy shares the same text String. String is immutable and code is an int, so the
            // clone's values cannot change through the original.
            return super.clone();
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7917, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7917, new Class[0], Integer.TYPE)).intValue();
            }
            // For example, code 1 and a null text give 1*31 + 0 = 31; code 0 and a null text give
            // 0, the same as a fresh instance.
            int i = (this.code + 0) * 31;
            return i + (this.text != null ? this.text.hashCode() : 0);
        }
    }

    /**
     * Only goodsId is sent, under the Gson key goods_id. Two requests are equal exactly when their
     * goodsId strings are equal or both are null.
     */
    public static final class StudentMotivationV1UneeGoodsExchangeSubmitRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("goods_id")
        public String goodsId;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7919, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7919, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentMotivationV1UneeGoodsExchangeSubmitRequest)) {
                    // Object.equals here sees a different object, so null and other types get
                    // false.
                    return super.equals(obj);
                }
                StudentMotivationV1UneeGoodsExchangeSubmitRequest studentMotivationV1UneeGoodsExchangeSubmitRequest = (StudentMotivationV1UneeGoodsExchangeSubmitRequest) obj;
                if (this.goodsId == null) {
                    if (studentMotivationV1UneeGoodsExchangeSubmitRequest.goodsId != null) {
                        return false;
                    }
                } else if (!this.goodsId.equals(studentMotivationV1UneeGoodsExchangeSubmitRequest.goodsId)) {
                    return false;
                }
                return true;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7921, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7921, new Class[0], Object.class);
            }
            return super.clone();
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7920, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7920, new Class[0], Integer.TYPE)).intValue();
            }
            // With a single field, the hash is just goodsId's String hash, or 0 when goodsId is
            // null.
            return 0 + (this.goodsId != null ? this.goodsId.hashCode() : 0);
        }
    }

    /**
     * Response envelope: errNo and errTips use the keys err_no and err_tips. ts and data have no
     * SerializedName keys, and data holds the submit result defined above.
     */
    public static final class StudentMotivationV1UneeGoodsExchangeSubmitResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 4)
        public StudentMotivationV1UneeGoodsExchangeSubmit data;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public long ts;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7922, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7922, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentMotivationV1UneeGoodsExchangeSubmitResponse)) {
                    return super.equals(obj);
                }
                StudentMotivationV1UneeGoodsExchangeSubmitResponse studentMotivationV1UneeGoodsExchangeSubmitResponse = (StudentMotivationV1UneeGoodsExchangeSubmitResponse) obj;
                if (this.errNo != studentMotivationV1UneeGoodsExchangeSubmitResponse.errNo) {
                    return false;
                }
                if (this.errTips == null) {
                    if (studentMotivationV1UneeGoodsExchangeSubmitResponse.errTips != null) {
                        return false;
                    }
                } else if (!this.errTips.equals(studentMotivationV1UneeGoodsExchangeSubmitResponse.errTips)) {
                    return false;
                }
                // ts takes part in equality, so identical results received with different ts
                // values compare unequal.
                if (this.ts != studentMotivationV1UneeGoodsExchangeSubmitResponse.ts) {
                    return false;
                }
                if (this.data == null) {
                    if (studentMotivationV1UneeGoodsExchangeSubmitResponse.data != null) {
                        return false;
                    }
                } else if (!this.data.equals(studentMotivationV1UneeGoodsExchangeSubmitResponse.data)) {
                    return false;
                }
                return true;
            }
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7924, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7924, new Class[0], Object.class);
            }
            // Shallow copy: the clone and the original share the same data object, so setting
            // data.code through one is seen through the other.
            return super.clone();
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7923, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7923, new Class[0], Integer.TYPE)).intValue();
            }
            int i = (this.errNo + 0) * 31;
            int i2 = 0;
            int hashCode = (i + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            // Mixes errNo, errTips, folded ts and data in that order. For example, errNo 0,
            // errTips null, ts 0 and data with code 1 and a null text give ((0*31+0)*31+0)*31 + 31
            // = 31.
            int i3 = (hashCode + ((int) (this.ts ^ (this.ts >>> 32)))) * 31;
            if (this.data != null) {
                i2 = this.data.hashCode();
            }
            return i3 + i2;
        }
    }
}
