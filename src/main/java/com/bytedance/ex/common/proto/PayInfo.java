/*
 * A payment order record: long ids with string counterparts, stageId, currency and payFee,
 * payStatus, payDeadline, the canBePay flag and its code, fqNums, qrcodeUrl, payWay, an optional
 * pay way list, channelOrderNo and payTime. Gson maps the fields through snake_case
 * @SerializedName keys. equals compares all 17 fields, and hashCode folds the same 17 in the same
 * order with multiplier 31, after reducing each long to an int by xoring its two halves. Each
 * method gives way to PatchProxy when it reports support, and clone copies shallowly.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class PayInfo implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * orderId and orderIdStr are separate fields that nothing here keeps in step, and equals
     * requires both to match.
     */
    @e(id = 1)
    @SerializedName("order_id")
    public long orderId;

    @e(id = 2)
    @SerializedName("pay_order_id")
    public long payOrderId;

    @e(id = 3)
    @SerializedName("stage_id")
    public int stageId;

    @e(id = 4)
    public String currency;

    @e(id = 5)
    @SerializedName("pay_fee")
    public int payFee;

    @e(id = 6)
    @SerializedName("pay_status")
    public int payStatus;

    @e(id = 7)
    @SerializedName("pay_deadline")
    public long payDeadline;

    @e(id = 8)
    @SerializedName("can_be_pay")
    public boolean canBePay;

    @e(id = 9)
    @SerializedName("can_be_pay_code")
    public long canBePayCode;

    /**
     * A list of boxed Integers. List.equals compares it element by element in order, and a null
     * list differs from an empty one.
     */
    @e(Dl = e.a_2.REPEATED, id = 10)
    @SerializedName("fq_nums")
    public List<Integer> fqNums;

    @e(id = 11)
    @SerializedName("qrcode_url")
    public String qrcodeUrl;

    @e(id = 12)
    @SerializedName("pay_way")
    public int payWay;

    @e(id = 13)
    @SerializedName("channel_order_no")
    public String channelOrderNo;

    @e(id = 14)
    @SerializedName("pay_time")
    public long payTime;

    @e(id = 15)
    @SerializedName("pay_order_id_str")
    public String payOrderIdStr;

    @e(id = 16)
    @SerializedName("order_id_str")
    public String orderIdStr;

    @e(Dl = e.a_2.REPEATED, id = 17)
    @SerializedName("optional_pay_way_list")
    public List<Integer> optionalPayWayList;

    /**
     * Fixed explicitly so Java serialization does not derive an id from the class shape; changing
     * it breaks reading instances that were serialized earlier.
     */
    private static final long serialVersionUID = 0;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5384, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5384, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof PayInfo)) {
                // Falls back to Object identity, which is false here (null included) because the
                // identity check above has already failed.
                return super.equals(obj);
            }
            PayInfo payInfo = (PayInfo) obj;
            // Checks run in declaration order and stop at the first mismatch. Longs and ints
            // compare with ==, strings and lists with equals, and null matches only null.
            if (this.orderId != payInfo.orderId) {
                return false;
            }
            if (this.payOrderId != payInfo.payOrderId) {
                return false;
            }
            if (this.stageId != payInfo.stageId) {
                return false;
            }
            if (this.currency != null ? !this.currency.equals(payInfo.currency) : payInfo.currency != null) {
                return false;
            }
            if (this.payFee != payInfo.payFee) {
                return false;
            }
            if (this.payStatus != payInfo.payStatus) {
                return false;
            }
            if (this.payDeadline != payInfo.payDeadline) {
                return false;
            }
            if (this.canBePay != payInfo.canBePay) {
                return false;
            }
            if (this.canBePayCode != payInfo.canBePayCode) {
                return false;
            }
            if (this.fqNums != null ? !this.fqNums.equals(payInfo.fqNums) : payInfo.fqNums != null) {
                return false;
            }
            if (this.qrcodeUrl != null ? !this.qrcodeUrl.equals(payInfo.qrcodeUrl) : payInfo.qrcodeUrl != null) {
                return false;
            }
            if (this.payWay != payInfo.payWay) {
                return false;
            }
            if (this.channelOrderNo != null ? !this.channelOrderNo.equals(payInfo.channelOrderNo) : payInfo.channelOrderNo != null) {
                return false;
            }
            if (this.payTime != payInfo.payTime) {
                return false;
            }
            if (this.payOrderIdStr != null ? !this.payOrderIdStr.equals(payInfo.payOrderIdStr) : payInfo.payOrderIdStr != null) {
                return false;
            }
            if (this.orderIdStr != null ? !this.orderIdStr.equals(payInfo.orderIdStr) : payInfo.orderIdStr != null) {
                return false;
            }
            if (this.optionalPayWayList != null ? !this.optionalPayWayList.equals(payInfo.optionalPayWayList) : payInfo.optionalPayWayList != null) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5385, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5385, new Class[0], Integer.TYPE)).intValue();
        }
        // Longs are folded with (int)(v ^ (v >>> 32)), the same rule as Long.hashCode. For orderId
        // = 0x100000005 the halves 1 and 5 xor to 4. The + 0 is the empty starting total.
        int afterStageId = ((((((int) (this.orderId ^ (this.orderId >>> 32))) + 0) * 31) + ((int) (this.payOrderId ^ (this.payOrderId >>> 32)))) * 31 + this.stageId) * 31;
        int optionalPayWayHash = 0;
        int afterPayStatus = ((((afterStageId + (this.currency != null ? this.currency.hashCode() : 0)) * 31) + this.payFee) * 31 + this.payStatus) * 31;
        // Folds payDeadline as a long, then adds canBePay as 1 for true or 0 for false.
        int afterCanBePay = (((afterPayStatus + ((int) (this.payDeadline ^ (this.payDeadline >>> 32)))) * 31) + (this.canBePay ? 1 : 0)) * 31;
        // fqNums contributes List.hashCode, which for Integers depends on both the values and
        // their order.
        int afterFqNums = (((afterCanBePay + ((int) (this.canBePayCode ^ (this.canBePayCode >>> 32)))) * 31) + (this.fqNums != null ? this.fqNums.hashCode() : 0)) * 31;
        int afterPayWay = (((afterFqNums + (this.qrcodeUrl != null ? this.qrcodeUrl.hashCode() : 0)) * 31) + this.payWay) * 31;
        int afterChannelOrderNo = (afterPayWay + (this.channelOrderNo != null ? this.channelOrderNo.hashCode() : 0)) * 31;
        int afterPayOrderIdStr = (((afterChannelOrderNo + ((int) (this.payTime ^ (this.payTime >>> 32)))) * 31) + (this.payOrderIdStr != null ? this.payOrderIdStr.hashCode() : 0)) * 31;
        int afterOrderIdStr = (afterPayOrderIdStr + (this.orderIdStr != null ? this.orderIdStr.hashCode() : 0)) * 31;
        // optionalPayWayList is the last term and is added with no multiply after it.
        if (this.optionalPayWayList != null) {
            optionalPayWayHash = this.optionalPayWayList.hashCode();
        }
        return afterOrderIdStr + optionalPayWayHash;
    }

    /**
     * Object.clone copies fields shallowly, so the copy shares both Integer lists with the
     * original.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5386, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5386, new Class[0], Object.class);
        }
        return super.clone();
    }
}
