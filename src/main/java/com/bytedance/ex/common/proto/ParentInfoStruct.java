package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Plain data holder with public mutable fields. equals and hashCode read whatever the fields hold
 * at call time, so an instance must not be changed while it is stored as a key in a hash-based
 * collection.
 */
public final class ParentInfoStruct implements Serializable, Cloneable {

    /**
     * Robust hot-patch hook, checked at the start of equals, hashCode and clone before their own
     * bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 2)
    public String email;

    @e(id = 3)
    public String location;

    @e(id = 4)
    @SerializedName("msg_type")
    public String msgType;

    @e(id = 5)
    public String name;

    @e(Dl = e.a_2.REPEATED, id = 7)
    public List<StudentInfoStruct> students;

    @e(id = 10)
    @SerializedName("is_new_user")
    public boolean isNewUser;

    @e(id = 17)
    @SerializedName("has_delivery")
    public int hasDelivery;

    @e(Dl = e.a_2.REPEATED, id = 18)
    @SerializedName("user_count_list")
    public List<UserCountStruct> userCountList;

    @e(id = 19)
    @SerializedName("has_recent_coupon")
    public boolean hasRecentCoupon;

    @e(id = 20)
    @SerializedName("trade_agreement")
    public TradeConfirmInfoStruct tradeAgreement;

    @e(id = 21)
    @SerializedName("delivery_info")
    public ParentDeliveryInfo deliveryInfo;

    @e(id = 11)
    @SerializedName("wx_avatar_url")
    public String wxAvatarUrl;

    @e(id = 12)
    @SerializedName("wx_nickname")
    public String wxNickname;

    @e(id = 13)
    @SerializedName("wx_info_time")
    public String wxInfoTime;

    @e(id = 14)
    @SerializedName("contact_number")
    public String contactNumber;

    @e(id = 15)
    @SerializedName("register_email")
    public String registerEmail;

    @e(id = 9)
    public String code;

    @e(id = 16)
    public String region;

    @e(id = 1)
    public String phone;

    @e(id = 6)
    public ImageInfoStruct avatar;

    @e(id = 8)
    @SerializedName("is_wx_binded")
    public boolean isWxBinded;

    /**
     * Kept fixed at 0. Changing it makes streams written under the old value fail Java
     * deserialization with InvalidClassException.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Compares fields in ascending order of their id attribute, not declaration order. A field
     * added to the class must be added both here and in hashCode, or equal objects could hash
     * differently. Two null references count as equal; null against non-null is unequal.
     */
    public boolean equals(Object obj) {
        // When a Robust patch is active for this method, its result is returned and nothing below
        // runs.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5378, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5378, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof ParentInfoStruct)) {
                // Reached for null or any other type. super is Object.equals and obj != this was
                // already checked, so this returns false.
                return super.equals(obj);
            }
            ParentInfoStruct parentInfoStruct = (ParentInfoStruct) obj;
            String phone = this.phone;
            if (phone != null ? !phone.equals(parentInfoStruct.phone) : parentInfoStruct.phone != null) {
                return false;
            }
            String email = this.email;
            if (email != null ? !email.equals(parentInfoStruct.email) : parentInfoStruct.email != null) {
                return false;
            }
            String location = this.location;
            if (location != null ? !location.equals(parentInfoStruct.location) : parentInfoStruct.location != null) {
                return false;
            }
            String msgType = this.msgType;
            if (msgType != null ? !msgType.equals(parentInfoStruct.msgType) : parentInfoStruct.msgType != null) {
                return false;
            }
            String name = this.name;
            if (name != null ? !name.equals(parentInfoStruct.name) : parentInfoStruct.name != null) {
                return false;
            }
            ImageInfoStruct avatar = this.avatar;
            // Nested structs are compared through their own equals.
            if (avatar != null ? !avatar.equals(parentInfoStruct.avatar) : parentInfoStruct.avatar != null) {
                return false;
            }
            List<StudentInfoStruct> students = this.students;
            // List equality is element-wise and order-sensitive, so the same students in a
            // different order make the structs unequal. A null list is not equal to an empty one.
            if (students != null ? !students.equals(parentInfoStruct.students) : parentInfoStruct.students != null) {
                return false;
            }
            if (this.isWxBinded != parentInfoStruct.isWxBinded) {
                return false;
            }
            String code = this.code;
            if (code != null ? !code.equals(parentInfoStruct.code) : parentInfoStruct.code != null) {
                return false;
            }
            if (this.isNewUser != parentInfoStruct.isNewUser) {
                return false;
            }
            String wxAvatarUrl = this.wxAvatarUrl;
            if (wxAvatarUrl != null ? !wxAvatarUrl.equals(parentInfoStruct.wxAvatarUrl) : parentInfoStruct.wxAvatarUrl != null) {
                return false;
            }
            String wxNickname = this.wxNickname;
            if (wxNickname != null ? !wxNickname.equals(parentInfoStruct.wxNickname) : parentInfoStruct.wxNickname != null) {
                return false;
            }
            String wxInfoTime = this.wxInfoTime;
            if (wxInfoTime != null ? !wxInfoTime.equals(parentInfoStruct.wxInfoTime) : parentInfoStruct.wxInfoTime != null) {
                return false;
            }
            String contactNumber = this.contactNumber;
            if (contactNumber != null ? !contactNumber.equals(parentInfoStruct.contactNumber) : parentInfoStruct.contactNumber != null) {
                return false;
            }
            String registerEmail = this.registerEmail;
            if (registerEmail != null ? !registerEmail.equals(parentInfoStruct.registerEmail) : parentInfoStruct.registerEmail != null) {
                return false;
            }
            String region = this.region;
            if (region != null ? !region.equals(parentInfoStruct.region) : parentInfoStruct.region != null) {
                return false;
            }
            if (this.hasDelivery != parentInfoStruct.hasDelivery) {
                return false;
            }
            List<UserCountStruct> userCountList = this.userCountList;
            if (userCountList != null ? !userCountList.equals(parentInfoStruct.userCountList) : parentInfoStruct.userCountList != null) {
                return false;
            }
            if (this.hasRecentCoupon != parentInfoStruct.hasRecentCoupon) {
                return false;
            }
            TradeConfirmInfoStruct tradeAgreement = this.tradeAgreement;
            if (tradeAgreement != null ? !tradeAgreement.equals(parentInfoStruct.tradeAgreement) : parentInfoStruct.tradeAgreement != null) {
                return false;
            }
            ParentDeliveryInfo deliveryInfo = this.deliveryInfo;
            ParentDeliveryInfo otherDeliveryInfo = parentInfoStruct.deliveryInfo;
            if (deliveryInfo != null ? !deliveryInfo.equals(otherDeliveryInfo) : otherDeliveryInfo != null) {
                return false;
            }
            return true;
        }
    }

    /**
     * Uses the usual 31-multiplier chain over exactly the fields equals compares, in the same
     * order. An all-default instance (nulls, false, 0) hashes to 0. Int overflow wraps silently,
     * which does no harm to a hash.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5379, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5379, new Class[0], Integer.TYPE)).intValue();
        }
        String phone = this.phone;
        int deliveryInfoHash = 0;
        int afterPhone = ((phone != null ? phone.hashCode() : 0) + 0) * 31;
        String email = this.email;
        int afterEmail = (afterPhone + (email != null ? email.hashCode() : 0)) * 31;
        String location = this.location;
        int afterLocation = (afterEmail + (location != null ? location.hashCode() : 0)) * 31;
        String msgType = this.msgType;
        int afterMsgType = (afterLocation + (msgType != null ? msgType.hashCode() : 0)) * 31;
        String name = this.name;
        int afterName = (afterMsgType + (name != null ? name.hashCode() : 0)) * 31;
        ImageInfoStruct avatar = this.avatar;
        int afterAvatar = (afterName + (avatar != null ? avatar.hashCode() : 0)) * 31;
        List<StudentInfoStruct> students = this.students;
        // Booleans add 1 or 0 before the next multiply by 31.
        int afterWxBinded = (((afterAvatar + (students != null ? students.hashCode() : 0)) * 31) + (this.isWxBinded ? 1 : 0)) * 31;
        String code = this.code;
        int afterNewUser = (((afterWxBinded + (code != null ? code.hashCode() : 0)) * 31) + (this.isNewUser ? 1 : 0)) * 31;
        String wxAvatarUrl = this.wxAvatarUrl;
        int afterWxAvatarUrl = (afterNewUser + (wxAvatarUrl != null ? wxAvatarUrl.hashCode() : 0)) * 31;
        String wxNickname = this.wxNickname;
        int afterWxNickname = (afterWxAvatarUrl + (wxNickname != null ? wxNickname.hashCode() : 0)) * 31;
        String wxInfoTime = this.wxInfoTime;
        int afterWxInfoTime = (afterWxNickname + (wxInfoTime != null ? wxInfoTime.hashCode() : 0)) * 31;
        String contactNumber = this.contactNumber;
        int afterContactNumber = (afterWxInfoTime + (contactNumber != null ? contactNumber.hashCode() : 0)) * 31;
        String registerEmail = this.registerEmail;
        int afterRegisterEmail = (afterContactNumber + (registerEmail != null ? registerEmail.hashCode() : 0)) * 31;
        String region = this.region;
        // hasDelivery is an int and is added raw, not folded to 0/1.
        int afterHasDelivery = (((afterRegisterEmail + (region != null ? region.hashCode() : 0)) * 31) + this.hasDelivery) * 31;
        List<UserCountStruct> userCountList = this.userCountList;
        int afterRecentCoupon = (((afterHasDelivery + (userCountList != null ? userCountList.hashCode() : 0)) * 31) + (this.hasRecentCoupon ? 1 : 0)) * 31;
        TradeConfirmInfoStruct tradeAgreement = this.tradeAgreement;
        int afterTradeAgreement = (afterRecentCoupon + (tradeAgreement != null ? tradeAgreement.hashCode() : 0)) * 31;
        ParentDeliveryInfo deliveryInfo = this.deliveryInfo;
        // A null deliveryInfo contributes 0. It is added last with no trailing multiply.
        if (deliveryInfo != null) {
            deliveryInfoHash = deliveryInfo.hashCode();
        }
        return afterTradeAgreement + deliveryInfoHash;
    }

    /**
     * Object.clone makes a shallow copy. The lists and nested structs stay shared with the
     * original, so changing students through the clone also changes it here. Cloneable is
     * implemented, so this call does not throw.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5380, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5380, new Class[0], Object.class);
        }
        return super.clone();
    }
}
