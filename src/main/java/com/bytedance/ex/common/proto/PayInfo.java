package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are declared, compared and hashed in id order 1 to 17.
 */
public final class PayInfo implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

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

    private static final long serialVersionUID = 0;

    /**
     * orderId/orderIdStr and payOrderId/payOrderIdStr are compared independently. Nothing here
     * keeps each pair in step, so equal numeric ids with differing strings still make the objects
     * unequal.
     */
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5384, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5384, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof PayInfo)) {
                // Returns false for null or other types, since obj != this was already checked.
                return super.equals(obj);
            }
            PayInfo payInfo = (PayInfo) obj;
            if (this.orderId != payInfo.orderId) {
                return false;
            }
            if (this.payOrderId != payInfo.payOrderId) {
                return false;
            }
            if (this.stageId != payInfo.stageId) {
                return false;
            }
            String currency = this.currency;
            if (currency != null ? !currency.equals(payInfo.currency) : payInfo.currency != null) {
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
            List<Integer> fqNums = this.fqNums;
            // List.equals compares boxed Integers by value and in order, so [3, 6] and [6, 3] are
            // unequal.
            if (fqNums != null ? !fqNums.equals(payInfo.fqNums) : payInfo.fqNums != null) {
                return false;
            }
            String qrcodeUrl = this.qrcodeUrl;
            if (qrcodeUrl != null ? !qrcodeUrl.equals(payInfo.qrcodeUrl) : payInfo.qrcodeUrl != null) {
                return false;
            }
            if (this.payWay != payInfo.payWay) {
                return false;
            }
            String channelOrderNo = this.channelOrderNo;
            if (channelOrderNo != null ? !channelOrderNo.equals(payInfo.channelOrderNo) : payInfo.channelOrderNo != null) {
                return false;
            }
            if (this.payTime != payInfo.payTime) {
                return false;
            }
            String payOrderIdStr = this.payOrderIdStr;
            if (payOrderIdStr != null ? !payOrderIdStr.equals(payInfo.payOrderIdStr) : payInfo.payOrderIdStr != null) {
                return false;
            }
            String orderIdStr = this.orderIdStr;
            if (orderIdStr != null ? !orderIdStr.equals(payInfo.orderIdStr) : payInfo.orderIdStr != null) {
                return false;
            }
            List<Integer> optionalPayWayList = this.optionalPayWayList;
            List<Integer> otherOptionalPayWayList = payInfo.optionalPayWayList;
            if (optionalPayWayList != null ? !optionalPayWayList.equals(otherOptionalPayWayList) : otherOptionalPayWayList != null) {
                return false;
            }
            return true;
        }
    }

    /**
     * Each long is folded as (int)(v ^ (v >>> 32)), the same as Long.hashCode. Example: for v =
     * 0x1_0000_0005, v >>> 32 is 1, the xor is 0x1_0000_0004, and the int cast keeps 4.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5385, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5385, new Class[0], Integer.TYPE)).intValue();
        }
        long orderId = this.orderId;
        long payOrderId = this.payOrderId;
        // The + 0 is the zero seed, so the first term is just orderId's folded value.
        int afterStageId = ((((((int) (orderId ^ (orderId >>> 32))) + 0) * 31) + ((int) (payOrderId ^ (payOrderId >>> 32)))) * 31 + this.stageId) * 31;
        String currency = this.currency;
        int optionalPayWayHash = 0;
        int afterPayStatus = ((((afterStageId + (currency != null ? currency.hashCode() : 0)) * 31) + this.payFee) * 31 + this.payStatus) * 31;
        long payDeadline = this.payDeadline;
        // canBePay adds 1 or 0.
        int afterCanBePay = (((afterPayStatus + ((int) (payDeadline ^ (payDeadline >>> 32)))) * 31) + (this.canBePay ? 1 : 0)) * 31;
        long canBePayCode = this.canBePayCode;
        List<Integer> fqNums = this.fqNums;
        int afterFqNums = (((afterCanBePay + ((int) (canBePayCode ^ (canBePayCode >>> 32)))) * 31) + (fqNums != null ? fqNums.hashCode() : 0)) * 31;
        String qrcodeUrl = this.qrcodeUrl;
        int afterPayWay = (((afterFqNums + (qrcodeUrl != null ? qrcodeUrl.hashCode() : 0)) * 31) + this.payWay) * 31;
        String channelOrderNo = this.channelOrderNo;
        int afterChannelOrderNo = (afterPayWay + (channelOrderNo != null ? channelOrderNo.hashCode() : 0)) * 31;
        long payTime = this.payTime;
        String payOrderIdStr = this.payOrderIdStr;
        int afterPayOrderIdStr = (((afterChannelOrderNo + ((int) (payTime ^ (payTime >>> 32)))) * 31) + (payOrderIdStr != null ? payOrderIdStr.hashCode() : 0)) * 31;
        String orderIdStr = this.orderIdStr;
        int afterOrderIdStr = (afterPayOrderIdStr + (orderIdStr != null ? orderIdStr.hashCode() : 0)) * 31;
        List<Integer> optionalPayWayList = this.optionalPayWayList;
        // A null list contributes 0, while an empty list's hashCode is 1. Null and empty therefore
        // also hash differently, consistent with equals treating them as unequal.
        if (optionalPayWayList != null) {
            optionalPayWayHash = optionalPayWayList.hashCode();
        }
        return afterOrderIdStr + optionalPayWayHash;
    }

    /**
     * Shallow copy: fqNums and optionalPayWayList are shared with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5386, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5386, new Class[0], Object.class);
        }
        return super.clone();
    }
}
