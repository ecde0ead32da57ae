/*
 * Holds one XyWhiteListInfo record: two long ids, a phone number, a remark, an operator and a long
 * creation time, with Gson keys clue_id, phone_num and create_time. equals compares the six fields
 * in declaration order, using == for the longs and null-safe checks for the Strings. hashCode
 * folds the same six fields with multiplier 31, and clone returns a shallow copy. Each method
 * first returns PatchProxy's result when PatchProxy reports a replacement.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class XyWhiteListInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public long id;

    @e(id = 2)
    @SerializedName("clue_id")
    public long clueId;

    @e(id = 3)
    @SerializedName("phone_num")
    public String phoneNum;

    @e(id = 4)
    public String remark;

    @e(id = 5)
    public String operator;

    /**
     * A long compared with == and hashed through the same XOR fold as the two ids.
     */
    @e(id = 6)
    @SerializedName("create_time")
    public long createTime;

    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5832, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5832, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        // Null and other types fall to Object's identity equals, which is false here because obj
        // == this returned earlier.
        if (!(obj instanceof XyWhiteListInfo)) {
            return super.equals(obj);
        }
        XyWhiteListInfo xyWhiteListInfo = (XyWhiteListInfo) obj;
        if (this.id != xyWhiteListInfo.id) {
            return false;
        }
        if (this.clueId != xyWhiteListInfo.clueId) {
            return false;
        }
        // String fields match when both are null or when String.equals holds; one null alone
        // returns false.
        if (this.phoneNum != null ? !this.phoneNum.equals(xyWhiteListInfo.phoneNum) : xyWhiteListInfo.phoneNum != null) {
            return false;
        }
        if (this.remark != null ? !this.remark.equals(xyWhiteListInfo.remark) : xyWhiteListInfo.remark != null) {
            return false;
        }
        if (this.operator != null ? !this.operator.equals(xyWhiteListInfo.operator) : xyWhiteListInfo.operator != null) {
            return false;
        }
        if (this.createTime != xyWhiteListInfo.createTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5833, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5833, new Class[0], Integer.TYPE)).intValue();
        }
        // (int)(v ^ (v >>> 32)) is the same fold as Long.hashCode, so id 1 with clueId 0 gives
        // 1*31 + 0 = 31.
        int result = ((0 + ((int) (this.id ^ (this.id >>> 32)))) * 31) + ((int) (this.clueId ^ (this.clueId >>> 32)));
        // Continuing that example with phoneNum and remark null: ((31*31 + 0)*31 + 0)*31 = 923521.
        int hashCode = (((((result * 31) + (this.phoneNum != null ? this.phoneNum.hashCode() : 0)) * 31) + (this.remark != null ? this.remark.hashCode() : 0)) * 31);
        int operatorHash = this.operator != null ? this.operator.hashCode() : 0;
        // With operator null and createTime 0, the result is (923521 + 0)*31 + 0 = 28629151;
        // larger inputs wrap through int overflow without error.
        return ((hashCode + operatorHash) * 31) + ((int) (this.createTime ^ (this.createTime >>> 32)));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5834, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5834, new Class[0], Object.class);
        }
        // The shallow copy shares only String references; the three longs are copied by value.
        return super.clone();
    }
}
