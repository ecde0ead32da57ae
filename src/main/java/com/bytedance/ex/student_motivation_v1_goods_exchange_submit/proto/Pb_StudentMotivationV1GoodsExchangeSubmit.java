/*
 * Defines the data classes for a goods-exchange submission: a request naming a goods id and a
 * quantity, and a response carrying an error number, error tips, a long ts and a nested result
 * with a code, text and hint. Fields are public, and Gson maps them to JSON keys, using the field
 * name itself where no SerializedName is given. Each class implements value equality and a
 * matching 31-multiplier hash over the same fields in the same order, and clones through
 * Object.clone. Every override first asks PatchProxy about its own numeric method id and returns
 * the dispatched result when support is reported, so only then is the body skipped.
 */
package com.bytedance.ex.student_motivation_v1_goods_exchange_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentMotivationV1GoodsExchangeSubmit {
    /**
     * Request; two requests are equal only when both goodsId and number match.
     */
    public static final class StudentMotivationV1GoodsExchangeSubmitRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("goods_id")
        public String goodsId;
        @e(id = 2)
        public int number;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7807, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7807, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentMotivationV1GoodsExchangeSubmitRequest)) {
                    // For null or another type this falls to Object identity, which is false
                    // because obj is not this.
                    return super.equals(obj);
                }
                StudentMotivationV1GoodsExchangeSubmitRequest studentMotivationV1GoodsExchangeSubmitRequest = (StudentMotivationV1GoodsExchangeSubmitRequest) obj;
                if (this.goodsId == null) {
                    if (studentMotivationV1GoodsExchangeSubmitRequest.goodsId != null) {
                        return false;
                    }
                } else if (!this.goodsId.equals(studentMotivationV1GoodsExchangeSubmitRequest.goodsId)) {
                    return false;
                }
                // goodsId is checked before number, following the hashCode order below.
                if (this.number != studentMotivationV1GoodsExchangeSubmitRequest.number) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7808, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7808, new Class[0], Integer.TYPE)).intValue();
            }
            // For example goodsId "a" (hash 97) with number 2 gives 97*31+2 = 3009, and a null
            // goodsId with number 3 gives 3.
            return ((0 + (this.goodsId == null ? 0 : this.goodsId.hashCode())) * 31) + this.number;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7809, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7809, new Class[0], Object.class);
            }
            // Shallow copy; a String and an int leave no mutable state shared with the original.
            return super.clone();
        }
    }

    /**
     * Response wrapper; equality covers errNo, errTips, ts and data, so responses differing only
     * in ts are unequal.
     */
    public static final class StudentMotivationV1GoodsExchangeSubmitResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 4)
        public StudentMotivationV1GoodsExchangeSubmit data;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public long ts;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7810, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7810, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentMotivationV1GoodsExchangeSubmitResponse)) {
                    return super.equals(obj);
                }
                StudentMotivationV1GoodsExchangeSubmitResponse studentMotivationV1GoodsExchangeSubmitResponse = (StudentMotivationV1GoodsExchangeSubmitResponse) obj;
                if (this.errNo != studentMotivationV1GoodsExchangeSubmitResponse.errNo) {
                    return false;
                }
                if (this.errTips == null) {
                    if (studentMotivationV1GoodsExchangeSubmitResponse.errTips != null) {
                        return false;
                    }
                } else if (!this.errTips.equals(studentMotivationV1GoodsExchangeSubmitResponse.errTips)) {
                    return false;
                }
                // ts is compared as an exact long, with no tolerance.
                if (this.ts != studentMotivationV1GoodsExchangeSubmitResponse.ts) {
                    return false;
                }
                // Two null results count as equal, and otherwise
                // StudentMotivationV1GoodsExchangeSubmit.equals decides.
                if (this.data == null) {
                    if (studentMotivationV1GoodsExchangeSubmitResponse.data != null) {
                        return false;
                    }
                } else if (!this.data.equals(studentMotivationV1GoodsExchangeSubmitResponse.data)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7811, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7811, new Class[0], Integer.TYPE)).intValue();
            }
            int hashCode = (0 + this.errNo) * 31;
            int i = 0;
            int hashCode2 = this.errTips == null ? 0 : this.errTips.hashCode();
            // The long ts is folded into an int by XORing its halves; with errNo 1, null errTips,
            // ts 1 and null data the hash is ((1*31+0)*31+1)*31+0 = 29822.
            int i2 = (((hashCode + hashCode2) * 31) + ((int) (this.ts ^ (this.ts >>> 32)))) * 31;
            if (this.data != null) {
                i = this.data.hashCode();
            }
            return i2 + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7812, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7812, new Class[0], Object.class);
            }
            // The copy shares the same data object, so changes made through one are visible in the
            // other.
            return super.clone();
        }
    }

    /**
     * Result payload nested in the response; all three fields take part in equals and hashCode.
     */
    public static final class StudentMotivationV1GoodsExchangeSubmit implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        public int code;
        /**
         * hint and text have no SerializedName, so their JSON keys are "hint" and "text".
         */
        @e(id = 3)
        public String hint;
        @e(id = 2)
        public String text;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7804, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7804, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentMotivationV1GoodsExchangeSubmit)) {
                    return super.equals(obj);
                }
                StudentMotivationV1GoodsExchangeSubmit studentMotivationV1GoodsExchangeSubmit = (StudentMotivationV1GoodsExchangeSubmit) obj;
                // The order code, text, hint matches the order hashCode combines them in.
                if (this.code != studentMotivationV1GoodsExchangeSubmit.code) {
                    return false;
                }
                if (this.text == null) {
                    if (studentMotivationV1GoodsExchangeSubmit.text != null) {
                        return false;
                    }
                } else if (!this.text.equals(studentMotivationV1GoodsExchangeSubmit.text)) {
                    return false;
                }
                if (this.hint == null) {
                    if (studentMotivationV1GoodsExchangeSubmit.hint != null) {
                        return false;
                    }
                } else if (!this.hint.equals(studentMotivationV1GoodsExchangeSubmit.hint)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7805, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7805, new Class[0], Integer.TYPE)).intValue();
            }
            // With code 1 and null text and hint the result is (1*31+0)*31+0 = 961.
            int hashCode = (0 + this.code) * 31;
            int i = 0;
            int hashCode2 = (hashCode + (this.text == null ? 0 : this.text.hashCode())) * 31;
            if (this.hint != null) {
                i = this.hint.hashCode();
            }
            return hashCode2 + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7806, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7806, new Class[0], Object.class);
            }
            // With only an int and two immutable Strings, the shallow copy shares no mutable state
            // with the original.
            return super.clone();
        }
    }
}
