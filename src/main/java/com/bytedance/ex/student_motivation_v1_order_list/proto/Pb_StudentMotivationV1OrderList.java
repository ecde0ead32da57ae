/*
 * Defines the request and response data holders for a paged order listing. The request names a
 * page by pageNo and pageCount. The response carries an error number, error text, a long ts and a
 * StudentMotivationV1OrderList, which holds a totalCount and a list of StudentMotivationV1Order
 * entries, each describing one order's goods, price, status and three timestamps. The classes
 * share no state and take no particular call order. Each equals compares exactly the fields its
 * hashCode folds with a multiplier of 31, so equal objects hash equal. Long fields are folded by
 * XOR-ing their high and low halves. When the static hook is set, PatchProxy answers equals, clone
 * and every hashCode except the request's.
 */
package com.bytedance.ex.student_motivation_v1_order_list.proto;

import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentMotivationV1OrderList {

    /**
     * Page body: totalCount is kept separately from the order list, so its value need not match
     * the list's size.
     */
    public static final class StudentMotivationV1OrderList implements Serializable, Cloneable {

        // Hot-patch hook; when set, PatchProxy redirects the methods below.
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7859, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7859, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentMotivationV1OrderList)) {
                    return super.equals(obj);
                }
                StudentMotivationV1OrderList studentMotivationV1OrderList = (StudentMotivationV1OrderList) obj;
                // The int totalCount is compared before the list because that check is cheap and
                // can end the comparison early.
                if (this.totalCount != studentMotivationV1OrderList.totalCount) {
                    return false;
                }
                if (this.order == null ? studentMotivationV1OrderList.order != null : !this.order.equals(studentMotivationV1OrderList.order)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7860, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7860, new Class[0], Integer.TYPE)).intValue();
            }
            // totalCount is weighted by 31 and the list hash is added, for example totalCount 3
            // with a null list gives 3*31+0 = 93.
            int i = 0 + (this.totalCount * 31);
            return i + (this.order != null ? this.order.hashCode() : 0);
        }

        @SerializedName("total_count")
        @com.bytedance.rpc.annotation.e(id = 1)
        public int totalCount;

        @com.bytedance.rpc.annotation.e(Dl = e.a_2.REPEATED, id = 2)
        public List<StudentMotivationV1Order> order;

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7861, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7861, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Paging request holding two ints, so equality and hashing never meet a null.
     */
    public static final class StudentMotivationV1OrderListRequest implements Serializable, Cloneable {

        // Hot-patch hook; when set, PatchProxy redirects the methods below.
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7862, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7862, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentMotivationV1OrderListRequest)) {
                    return super.equals(obj);
                }
                StudentMotivationV1OrderListRequest request = (StudentMotivationV1OrderListRequest) obj;
                // Requests match only when both the page number and the page count match.
                if (this.pageNo != request.pageNo || this.pageCount != request.pageCount) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            // No PatchProxy check here, so the hook cannot redirect this method; pageNo 2 and
            // pageCount 10 give 2*31+10 = 72.
            return ((0 + this.pageNo) * 31) + this.pageCount;
        }

        @SerializedName("page_count")
        @com.bytedance.rpc.annotation.e(id = 2)
        public int pageCount;

        @SerializedName("page_no")
        @com.bytedance.rpc.annotation.e(id = 1)
        public int pageNo;

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7863, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7863, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Top-level response; equality and hashing span errNo, errTips, ts and data.
     */
    public static final class StudentMotivationV1OrderListResponse implements Serializable, Cloneable {

        // Hot-patch hook; when set, PatchProxy redirects the methods below.
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7864, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7864, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentMotivationV1OrderListResponse)) {
                    return super.equals(obj);
                }
                StudentMotivationV1OrderListResponse studentMotivationV1OrderListResponse = (StudentMotivationV1OrderListResponse) obj;
                if (this.errNo != studentMotivationV1OrderListResponse.errNo) {
                    return false;
                }
                if (this.errTips == null ? studentMotivationV1OrderListResponse.errTips != null : !this.errTips.equals(studentMotivationV1OrderListResponse.errTips)) {
                    return false;
                }
                // ts is compared as a full 64-bit value, even though its hash keeps only 32 bits.
                if (this.ts != studentMotivationV1OrderListResponse.ts) {
                    return false;
                }
                if (this.data == null ? studentMotivationV1OrderListResponse.data != null : !this.data.equals(studentMotivationV1OrderListResponse.data)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7865, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7865, new Class[0], Integer.TYPE)).intValue();
            }
            int i = this.errNo * 31;
            int i2 = 0;
            int hashCode = i + (this.errTips != null ? this.errTips.hashCode() : 0);
            // (int)(ts ^ (ts >>> 32)) folds the long into an int, the same result as
            // Long.hashCode; for ts = 4294967297 (2^32+1) the high half 1 XOR the value gives
            // 2^32, whose low 32 bits are 0.
            int i3 = (hashCode * 31) + ((int) (this.ts ^ (this.ts >>> 32)));
            if (this.data != null) {
                i2 = this.data.hashCode();
            }
            // data is folded last with one more multiplication by 31, so for errNo 1 with all else
            // zero or null the hash is 1*31*31*31 = 29791.
            return (i3 * 31) + i2;
        }

        @SerializedName("err_no")
        @com.bytedance.rpc.annotation.e(id = 1)
        public int errNo;

        @SerializedName("err_tips")
        @com.bytedance.rpc.annotation.e(id = 2)
        public String errTips;

        @com.bytedance.rpc.annotation.e(id = 3)
        public long ts;

        /**
         * Delegates to StudentMotivationV1OrderList, so response equality reaches down into every
         * order in the list.
         */
        @com.bytedance.rpc.annotation.e(id = 4)
        public StudentMotivationV1OrderList data;

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7866, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7866, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * A single order; its nine fields are compared and hashed in declaration order.
     */
    public static final class StudentMotivationV1Order implements Serializable, Cloneable {

        // Hot-patch hook; when set, PatchProxy redirects the methods below.
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7856, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7856, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentMotivationV1Order)) {
                    return super.equals(obj);
                }
                StudentMotivationV1Order order = (StudentMotivationV1Order) obj;
                // Reference fields goodsName, goodsSmallPic and orderId use null-aware checks,
                // while the ints and longs use plain !=.
                if (this.goodsName == null ? order.goodsName != null : !this.goodsName.equals(order.goodsName)) {
                    return false;
                }
                if (this.goodsNumber != order.goodsNumber) {
                    return false;
                }
                if (this.goodsSmallPic == null ? order.goodsSmallPic != null : !this.goodsSmallPic.equals(order.goodsSmallPic)) {
                    return false;
                }
                if (this.orderId == null ? order.orderId != null : !this.orderId.equals(order.orderId)) {
                    return false;
                }
                if (this.orderCreateTime != order.orderCreateTime) {
                    return false;
                }
                if (this.orderConfirmedTime != order.orderConfirmedTime) {
                    return false;
                }
                // orderPrice is compared as an int, so it carries no fractional part.
                if (this.orderPrice != order.orderPrice) {
                    return false;
                }
                if (this.orderStatus != order.orderStatus) {
                    return false;
                }
                if (this.orderExpiredTime != order.orderExpiredTime) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Builds the hash one field at a time in the same order as equals, multiplying by 31
         * between fields and folding each long into its two 32-bit halves.
         */
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7857, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7857, new Class[0], Integer.TYPE)).intValue();
            }
            int i = 0;
            // Starts from the goodsName hash (0 if null), multiplies by 31 and adds goodsNumber;
            // goodsName null with goodsNumber 4 gives 0*31+4 = 4, then 4*31 = 124 before
            // goodsSmallPic is added.
            int hashCode = ((((this.goodsName != null ? this.goodsName.hashCode() : 0) + 0) * 31) + this.goodsNumber) * 31;
            int hashCode2 = (hashCode + (this.goodsSmallPic != null ? this.goodsSmallPic.hashCode() : 0)) * 31;
            if (this.orderId != null) {
                i = this.orderId.hashCode();
            }
            int i2 = (hashCode2 + i) * 31;
            // orderCreateTime is folded like the other longs here, so two timestamps that differ
            // only by 2^32+1 can fold to the same int.
            int i3 = (i2 + ((int) (this.orderCreateTime ^ (this.orderCreateTime >>> 32)))) * 31;
            int i4 = (((((i3 + ((int) (this.orderConfirmedTime ^ (this.orderConfirmedTime >>> 32)))) * 31) + this.orderPrice) * 31) + this.orderStatus) * 31;
            // orderExpiredTime is the last field and is added without a final multiplication.
            return i4 + ((int) (this.orderExpiredTime ^ (this.orderExpiredTime >>> 32)));
        }

        @SerializedName("goods_name")
        @com.bytedance.rpc.annotation.e(id = 1)
        public String goodsName;

        @SerializedName("goods_number")
        @com.bytedance.rpc.annotation.e(id = 2)
        public int goodsNumber;

        /**
         * Shared image type from the common package; its equals and hashCode decide how this field
         * compares.
         */
        @SerializedName("goods_small_pic")
        @com.bytedance.rpc.annotation.e(id = 3)
        public ImageInfoStruct goodsSmallPic;

        @SerializedName("order_id")
        @com.bytedance.rpc.annotation.e(id = 4)
        public String orderId;

        /**
         * The three time fields are longs, and equals compares each of them at full width.
         */
        @SerializedName("order_create_time")
        @com.bytedance.rpc.annotation.e(id = 5)
        public long orderCreateTime;

        @SerializedName("order_confirmed_time")
        @com.bytedance.rpc.annotation.e(id = 6)
        public long orderConfirmedTime;

        @SerializedName("order_price")
        @com.bytedance.rpc.annotation.e(id = 7)
        public int orderPrice;

        @SerializedName("order_status")
        @com.bytedance.rpc.annotation.e(id = 8)
        public int orderStatus;

        @SerializedName("order_expired_time")
        @com.bytedance.rpc.annotation.e(id = 9)
        public long orderExpiredTime;

        /**
         * Object.clone gives a shallow copy, so the clone shares the goodsSmallPic instance with
         * this object.
         */
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7858, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7858, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
}
