/*
 * Summarizes one inviter's referral figures as a plain value for Gson and Java serialization. It
 * covers reward totals, invitee counts at each stage, cashable and cashed amounts as longs, an
 * expiry flag, a code, WeChat profile strings, the phone and a uid. The equals, hashCode and clone
 * methods each first return a PatchProxy dispatch result when a redirect is registered through
 * changeQuickRedirect. Otherwise, equals and hashCode walk all sixteen fields in declaration
 * order, and clone copies them shallowly.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class InviteStatsStruct
        implements Serializable, Cloneable {

    /**
     * Shared static hook read by the three overridden methods before they run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    /**
     * 累计奖励数量
     */
    @e(id = 1)
    @SerializedName("total_reward_quantity")
    public int totalRewardQuantity;
    /**
     * 累计奖励金额
     */
    @e(id = 2)
    @SerializedName("total_reward_money")
    public int totalRewardMoney;
    /**
     * 注册人数
     */
    @e(id = 3)
    @SerializedName("register_count")
    public int registerCount;
    @e(id = 4)
    @SerializedName("try_count")
    public int tryCount;
    /**
     * 付款人数
     */
    @e(id = 5)
    @SerializedName("pay_count")
    public int payCount;
    @e(id = 6)
    @SerializedName("pass_refund_count")
    public int passRefundCount;
    /**
     * 已完成13专业人数
     */
    @e(id = 7)
    @SerializedName("finish_13_major_count")
    public int finish13MajorCount;
    /**
     * 可提现金额
     */
    @e(id = 8)
    @SerializedName("cashable_money")
    public long cashableMoney;
    /**
     * 已提现金额
     */
    @e(id = 9)
    @SerializedName("cashed_money")
    public long cashedMoney;
    /**
     * 是否过期
     */
    @e(id = 10)
    @SerializedName("is_expired")
    public boolean isExpired;
    /**
     * 未注册人数
     */
    @e(id = 11)
    @SerializedName("unregistered_count")
    public int unregisteredCount;
    @e(id = 12)
    public String code;
    /**
     * 微信头像url
     */
    @e(id = 13)
    @SerializedName("wx_avatar_url")
    public String wxAvatarUrl;
    /**
     * 微信昵称
     */
    @e(id = 14)
    @SerializedName("wx_nickname")
    public String wxNickname;
    /**
     * 手机号
     */
    @e(id = 15)
    public String phone;
    /**
     * 用户id
     */
    @e(id = 16)
    public long uid;

    @Override
    public boolean equals(Object other) {
        // An active redirect decides equality on its own, skipping every field check below.
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5264, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5264, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof InviteStatsStruct)) {
            // A null or differently typed argument reaches Object.equals, which compares identity
            // and so yields false here.
            return super.equals(other);
        }
        InviteStatsStruct otherValue = (InviteStatsStruct) other;
        // All eleven primitive fields, the boolean isExpired among them, are checked before any
        // string, so most mismatches return without touching a reference.
        if (this.totalRewardQuantity != otherValue.totalRewardQuantity) {
            return false;
        }
        if (this.totalRewardMoney != otherValue.totalRewardMoney) {
            return false;
        }
        if (this.registerCount != otherValue.registerCount) {
            return false;
        }
        if (this.tryCount != otherValue.tryCount) {
            return false;
        }
        if (this.payCount != otherValue.payCount) {
            return false;
        }
        if (this.passRefundCount != otherValue.passRefundCount) {
            return false;
        }
        if (this.finish13MajorCount != otherValue.finish13MajorCount) {
            return false;
        }
        // The two money fields are longs, unlike the int reward totals above; both sides are
        // compared with plain ==.
        if (this.cashableMoney != otherValue.cashableMoney) {
            return false;
        }
        if (this.cashedMoney != otherValue.cashedMoney) {
            return false;
        }
        if (this.isExpired != otherValue.isExpired) {
            return false;
        }
        if (this.unregisteredCount != otherValue.unregisteredCount) {
            return false;
        }
        // The strings code, wxAvatarUrl and wxNickname must each match in turn, with null equal
        // only to null, before phone and uid are reached.
        if (this.code != null ? this.code.equals(otherValue.code) : otherValue.code == null) {
            if (this.wxAvatarUrl != null ? this.wxAvatarUrl.equals(otherValue.wxAvatarUrl) : otherValue.wxAvatarUrl == null) {
                if (this.wxNickname != null ? this.wxNickname.equals(otherValue.wxNickname) : otherValue.wxNickname == null) {
                    // The && short-circuits, so uid is compared only after the phone matches.
                    return (this.phone != null ? this.phone.equals(otherValue.phone) : otherValue.phone == null) && this.uid == otherValue.uid;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5265, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5265, new Class[0], Integer.TYPE)).intValue();
        }
        // Here isExpired adds 1 or 0, and each long adds x ^ (x >>> 32). For example, isExpired
        // true with every other field zero or null gives 1, which is then multiplied by 31 six
        // more times for the fields after it: 31^6 = 887503681. Any field added to equals must be
        // added here too, or equal objects would hash differently.
        return (((((((((((((((((((((((((((((((0 * 31) + this.totalRewardQuantity) * 31) + this.totalRewardMoney) * 31) + this.registerCount) * 31) + this.tryCount) * 31) + this.payCount) * 31) + this.passRefundCount) * 31) + this.finish13MajorCount) * 31) + ((int) (this.cashableMoney ^ (this.cashableMoney >>> 32)))) * 31) + ((int) (this.cashedMoney ^ (this.cashedMoney >>> 32)))) * 31) + (this.isExpired ? 1 : 0)) * 31) + this.unregisteredCount) * 31) + (this.code == null ? 0 : this.code.hashCode())) * 31) + (this.wxAvatarUrl == null ? 0 : this.wxAvatarUrl.hashCode())) * 31) + (this.wxNickname == null ? 0 : this.wxNickname.hashCode())) * 31) + (this.phone != null ? this.phone.hashCode() : 0)) * 31) + ((int) (this.uid ^ (this.uid >>> 32)));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5266, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5266, new Class[0], Object.class);
        }
        // Object.clone copies the four string references as-is, so the copy and the original share
        // them.
        return super.clone();
    }
}
