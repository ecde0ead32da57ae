/*
 * Holds one invitee row as a plain value for Gson and Java serialization. It covers the phone, a
 * status, long time values from registration through payment and completion, the reward count and
 * amount, WeChat profile strings, the paid major count, the student name, a clue id and the
 * creation time. JSON keys are set to snake_case through SerializedName. The equals, hashCode and
 * clone methods each return a PatchProxy dispatch result when a redirect is registered in
 * changeQuickRedirect. Otherwise, equals and hashCode both cover all fifteen fields in declaration
 * order, and clone makes a shallow copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class InviteInfoStruct
        implements Serializable, Cloneable {

    /**
     * Static and shared by every instance; each overridden method passes it to PatchProxy before
     * doing its own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    /**
     * 手机号
     */
    @e(id = 1)
    public String phone;
    @e(id = 2)
    public int status;
    /**
     * 注册时间
     */
    @e(id = 3)
    @SerializedName("register_time")
    public long registerTime;
    @e(id = 4)
    @SerializedName("try_time")
    public long tryTime;
    /**
     * 付款时间
     */
    @e(id = 5)
    @SerializedName("pay_time")
    public long payTime;
    @e(id = 6)
    @SerializedName("pass_refund_time")
    public long passRefundTime;
    /**
     * 完成13专业时间
     */
    @e(id = 7)
    @SerializedName("finish_13_major_time")
    public long finish13MajorTime;
    /**
     * 奖励数量
     */
    @e(id = 8)
    @SerializedName("reward_quantity")
    public int rewardQuantity;
    /**
     * 奖励金额
     */
    @e(id = 9)
    @SerializedName("reward_money")
    public int rewardMoney;
    /**
     * 微信头像
     */
    @e(id = 10)
    @SerializedName("wx_avatar_url")
    public String wxAvatarUrl;
    /**
     * 微信昵称
     */
    @e(id = 11)
    @SerializedName("wx_nickname")
    public String wxNickname;
    /**
     * 已购专业数量
     */
    @e(id = 12)
    @SerializedName("paid_major_count")
    public int paidMajorCount;
    /**
     * 学员姓名
     */
    @e(id = 13)
    @SerializedName("student_name")
    public String studentName;
    /**
     * 线索id
     */
    @e(id = 14)
    @SerializedName("clue_id")
    public long clueId;
    /**
     * 创建时间
     */
    @e(id = 15)
    @SerializedName("create_time")
    public long createTime;

    @Override
    public boolean equals(Object other) {
        // When the redirect answers, none of the fifteen field checks below run.
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5261, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5261, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof InviteInfoStruct)) {
            // Null or any other type reaches Object.equals, which is identity and therefore false
            // here.
            return super.equals(other);
        }
        InviteInfoStruct otherValue = (InviteInfoStruct) other;
        // The phone is compared first and gates everything else; a null phone matches only another
        // null phone.
        if (this.phone != null ? this.phone.equals(otherValue.phone) : otherValue.phone == null) {
            // Eight primitive checks run next, in order: status, the five long times, then
            // rewardQuantity and rewardMoney, each returning false at the first difference.
            if (this.status != otherValue.status) {
                return false;
            }
            if (this.registerTime != otherValue.registerTime) {
                return false;
            }
            if (this.tryTime != otherValue.tryTime) {
                return false;
            }
            if (this.payTime != otherValue.payTime) {
                return false;
            }
            if (this.passRefundTime != otherValue.passRefundTime) {
                return false;
            }
            if (this.finish13MajorTime != otherValue.finish13MajorTime) {
                return false;
            }
            if (this.rewardQuantity != otherValue.rewardQuantity) {
                return false;
            }
            if (this.rewardMoney != otherValue.rewardMoney) {
                return false;
            }
            // Both WeChat strings must match, with null equal only to null, before paidMajorCount
            // is compared.
            if (this.wxAvatarUrl != null ? this.wxAvatarUrl.equals(otherValue.wxAvatarUrl) : otherValue.wxAvatarUrl == null) {
                if (this.wxNickname != null ? this.wxNickname.equals(otherValue.wxNickname) : otherValue.wxNickname == null) {
                    if (this.paidMajorCount != otherValue.paidMajorCount) {
                        return false;
                    }
                    // The studentName check gates the last two long comparisons, clueId and then
                    // createTime.
                    if (this.studentName != null ? this.studentName.equals(otherValue.studentName) : otherValue.studentName == null) {
                        if (this.clueId != otherValue.clueId) {
                            return false;
                        }
                        return this.createTime == otherValue.createTime;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5262, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5262, new Class[0], Integer.TYPE)).intValue();
        }
        // Uses the same fifteen fields in the same order as equals, so equal rows hash equally;
        // each long is folded by x ^ (x >>> 32). For example, createTime 7 with every other field
        // zero or null gives 7, because the last term is added without a further *31, while the
        // same 7 in clueId instead gives 7*31 = 217. Large values wrap around int range.
        return (((((((((((((((((((((((((((((0 * 31) + (this.phone == null ? 0 : this.phone.hashCode())) * 31) + this.status) * 31) + ((int) (this.registerTime ^ (this.registerTime >>> 32)))) * 31) + ((int) (this.tryTime ^ (this.tryTime >>> 32)))) * 31) + ((int) (this.payTime ^ (this.payTime >>> 32)))) * 31) + ((int) (this.passRefundTime ^ (this.passRefundTime >>> 32)))) * 31) + ((int) (this.finish13MajorTime ^ (this.finish13MajorTime >>> 32)))) * 31) + this.rewardQuantity) * 31) + this.rewardMoney) * 31) + (this.wxAvatarUrl == null ? 0 : this.wxAvatarUrl.hashCode())) * 31) + (this.wxNickname == null ? 0 : this.wxNickname.hashCode())) * 31) + this.paidMajorCount) * 31) + (this.studentName != null ? this.studentName.hashCode() : 0)) * 31) + ((int) (this.clueId ^ (this.clueId >>> 32)))) * 31) + ((int) (this.createTime ^ (this.createTime >>> 32)));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5263, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5263, new Class[0], Object.class);
        }
        // The copy shares the phone, WeChat and student name strings with the original.
        return super.clone();
    }
}
