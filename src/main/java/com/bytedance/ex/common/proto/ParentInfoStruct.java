/*
 * A serializable value record of profile fields, held as public mutable fields: strings,
 * wx-prefixed strings, a students list, a user count list, three flags, an int hasDelivery, and
 * nested avatar, agreement and delivery objects. Gson maps the fields through @SerializedName
 * keys. equals checks all 21 fields and hashCode folds the same 21 in the same order, so fields
 * that compare equal feed the same hash. clone gives a shallow copy. Each of the three methods
 * first asks PatchProxy whether to hand the call off, using the shared static changeQuickRedirect,
 * and runs its own logic only when that check is false.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class ParentInfoStruct implements Serializable, Cloneable {

    /**
     * Static, so one value serves every instance. Each method passes it to PatchProxy.isSupport,
     * and when that returns true the method returns PatchProxy.accessDispatch's result instead of
     * running the code after it.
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

    /**
     * Compared with List.equals, so element order matters, and a null list is not equal to an
     * empty one.
     */
    @e(Dl = e.a_2.REPEATED, id = 7)
    public List<StudentInfoStruct> students;

    @e(id = 10)
    @SerializedName("is_new_user")
    public boolean isNewUser;

    /**
     * This is an int, not a boolean: equals compares the exact number and hashCode adds it
     * directly, so 1 and 2 count as different values.
     */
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
     * Declared explicitly so Java serialization does not derive an id from the class shape;
     * changing it makes already serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Returns false at the first field that differs. A reference field matches when both sides are
     * null or when this side's equals accepts the other side's value; primitives compare with ==.
     */
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5378, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5378, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof ParentInfoStruct)) {
                // super is Object, whose equals is identity. Since obj == this has already failed,
                // this returns false, and that includes null.
                return super.equals(obj);
            }
            ParentInfoStruct parentInfoStruct = (ParentInfoStruct) obj;
            // phone is checked first, matching its place as the first term of hashCode.
            if (this.phone != null ? !this.phone.equals(parentInfoStruct.phone) : parentInfoStruct.phone != null) {
                return false;
            }
            if (this.email != null ? !this.email.equals(parentInfoStruct.email) : parentInfoStruct.email != null) {
                return false;
            }
            if (this.location != null ? !this.location.equals(parentInfoStruct.location) : parentInfoStruct.location != null) {
                return false;
            }
            if (this.msgType != null ? !this.msgType.equals(parentInfoStruct.msgType) : parentInfoStruct.msgType != null) {
                return false;
            }
            if (this.name != null ? !this.name.equals(parentInfoStruct.name) : parentInfoStruct.name != null) {
                return false;
            }
            if (this.avatar != null ? !this.avatar.equals(parentInfoStruct.avatar) : parentInfoStruct.avatar != null) {
                return false;
            }
            if (this.students != null ? !this.students.equals(parentInfoStruct.students) : parentInfoStruct.students != null) {
                return false;
            }
            if (this.isWxBinded != parentInfoStruct.isWxBinded) {
                return false;
            }
            if (this.code != null ? !this.code.equals(parentInfoStruct.code) : parentInfoStruct.code != null) {
                return false;
            }
            if (this.isNewUser != parentInfoStruct.isNewUser) {
                return false;
            }
            if (this.wxAvatarUrl != null ? !this.wxAvatarUrl.equals(parentInfoStruct.wxAvatarUrl) : parentInfoStruct.wxAvatarUrl != null) {
                return false;
            }
            if (this.wxNickname != null ? !this.wxNickname.equals(parentInfoStruct.wxNickname) : parentInfoStruct.wxNickname != null) {
                return false;
            }
            if (this.wxInfoTime != null ? !this.wxInfoTime.equals(parentInfoStruct.wxInfoTime) : parentInfoStruct.wxInfoTime != null) {
                return false;
            }
            if (this.contactNumber != null ? !this.contactNumber.equals(parentInfoStruct.contactNumber) : parentInfoStruct.contactNumber != null) {
                return false;
            }
            if (this.registerEmail != null ? !this.registerEmail.equals(parentInfoStruct.registerEmail) : parentInfoStruct.registerEmail != null) {
                return false;
            }
            if (this.region != null ? !this.region.equals(parentInfoStruct.region) : parentInfoStruct.region != null) {
                return false;
            }
            if (this.hasDelivery != parentInfoStruct.hasDelivery) {
                return false;
            }
            if (this.userCountList != null ? !this.userCountList.equals(parentInfoStruct.userCountList) : parentInfoStruct.userCountList != null) {
                return false;
            }
            if (this.hasRecentCoupon != parentInfoStruct.hasRecentCoupon) {
                return false;
            }
            if (this.tradeAgreement != null ? !this.tradeAgreement.equals(parentInfoStruct.tradeAgreement) : parentInfoStruct.tradeAgreement != null) {
                return false;
            }
            if (this.deliveryInfo != null ? !this.deliveryInfo.equals(parentInfoStruct.deliveryInfo) : parentInfoStruct.deliveryInfo != null) {
                return false;
            }
            return true;
        }
    }

    /**
     * Keeps a running total: each step adds one field's hash and multiplies by 31. A null field
     * adds 0, a boolean adds 1 or 0, and hasDelivery adds its own int. Int overflow wraps
     * silently. With every field null, false or 0, the result is 0.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5379, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5379, new Class[0], Integer.TYPE)).intValue();
        }
        int deliveryInfoHash = 0;
        // The + 0 is the empty starting total; phone is the first term of the chain.
        int afterPhone = ((this.phone != null ? this.phone.hashCode() : 0) + 0) * 31;
        int afterEmail = (afterPhone + (this.email != null ? this.email.hashCode() : 0)) * 31;
        int afterLocation = (afterEmail + (this.location != null ? this.location.hashCode() : 0)) * 31;
        int afterMsgType = (afterLocation + (this.msgType != null ? this.msgType.hashCode() : 0)) * 31;
        int afterName = (afterMsgType + (this.name != null ? this.name.hashCode() : 0)) * 31;
        int afterAvatar = (afterName + (this.avatar != null ? this.avatar.hashCode() : 0)) * 31;
        // This step covers two fields, students and then isWxBinded, so the variable name only
        // marks where the step ends. Reordering terms changes every result but not the agreement
        // with equals.
        int afterWxBinded = (((afterAvatar + (this.students != null ? this.students.hashCode() : 0)) * 31) + (this.isWxBinded ? 1 : 0)) * 31;
        int afterNewUser = (((afterWxBinded + (this.code != null ? this.code.hashCode() : 0)) * 31) + (this.isNewUser ? 1 : 0)) * 31;
        int afterWxAvatarUrl = (afterNewUser + (this.wxAvatarUrl != null ? this.wxAvatarUrl.hashCode() : 0)) * 31;
        int afterWxNickname = (afterWxAvatarUrl + (this.wxNickname != null ? this.wxNickname.hashCode() : 0)) * 31;
        int afterWxInfoTime = (afterWxNickname + (this.wxInfoTime != null ? this.wxInfoTime.hashCode() : 0)) * 31;
        int afterContactNumber = (afterWxInfoTime + (this.contactNumber != null ? this.contactNumber.hashCode() : 0)) * 31;
        int afterRegisterEmail = (afterContactNumber + (this.registerEmail != null ? this.registerEmail.hashCode() : 0)) * 31;
        // Covers region and then hasDelivery, whose raw int value is added between region and
        // userCountList.
        int afterHasDelivery = (((afterRegisterEmail + (this.region != null ? this.region.hashCode() : 0)) * 31) + this.hasDelivery) * 31;
        int afterRecentCoupon = (((afterHasDelivery + (this.userCountList != null ? this.userCountList.hashCode() : 0)) * 31) + (this.hasRecentCoupon ? 1 : 0)) * 31;
        int afterTradeAgreement = (afterRecentCoupon + (this.tradeAgreement != null ? this.tradeAgreement.hashCode() : 0)) * 31;
        // deliveryInfo is the last term and is added with no multiply after it.
        if (this.deliveryInfo != null) {
            deliveryInfoHash = this.deliveryInfo.hashCode();
        }
        return afterTradeAgreement + deliveryInfoHash;
    }

    /**
     * Object.clone copies fields shallowly, so the copy shares students, userCountList, avatar,
     * tradeAgreement and deliveryInfo with the original, and a list changed through one is seen
     * through the other. Implementing Cloneable keeps super.clone from throwing.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5380, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5380, new Class[0], Object.class);
        }
        return super.clone();
    }
}
