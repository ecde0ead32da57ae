/*
 * A payment detail record: four int amounts, limitTime and createTime longs, teacherUid, two payee
 * strings and an int status. equals and hashCode cover all ten fields in declaration order;
 * primitives compare by value, and strings compare by equals, with null matching only null.
 * PatchProxy may answer any of the three methods first, and clone copies shallowly.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class PaymentDetailInfo implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * equals compares each amount separately, and nothing here checks that totalAmount relates to
     * classEarning, bonus or adjustments.
     */
    @e(id = 1)
    @SerializedName("total_amount")
    public int totalAmount;

    @e(id = 2)
    @SerializedName("class_earning")
    public int classEarning;

    @e(id = 3)
    public int bonus;

    @e(id = 4)
    public int adjustments;

    @e(id = 5)
    @SerializedName("limit_time")
    public long limitTime;

    @e(id = 6)
    @SerializedName("create_time")
    public long createTime;

    @e(id = 7)
    @SerializedName("teacher_uid")
    public long teacherUid;

    @e(id = 8)
    public String payee;

    @e(id = 9)
    @SerializedName("payee_account")
    public String payeeAccount;

    @e(id = 10)
    public int status;

    /**
     * Set explicitly so Java serialization checks against this fixed id instead of one derived
     * from the class.
     */
    private static final long serialVersionUID = 0;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5387, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5387, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof PaymentDetailInfo)) {
                // Object identity fallback, which gives false because obj == this has already
                // failed.
                return super.equals(obj);
            }
            PaymentDetailInfo paymentDetailInfo = (PaymentDetailInfo) obj;
            if (this.totalAmount != paymentDetailInfo.totalAmount) {
                return false;
            }
            if (this.classEarning != paymentDetailInfo.classEarning) {
                return false;
            }
            if (this.bonus != paymentDetailInfo.bonus) {
                return false;
            }
            if (this.adjustments != paymentDetailInfo.adjustments) {
                return false;
            }
            if (this.limitTime != paymentDetailInfo.limitTime) {
                return false;
            }
            if (this.createTime != paymentDetailInfo.createTime) {
                return false;
            }
            if (this.teacherUid != paymentDetailInfo.teacherUid) {
                return false;
            }
            if (this.payee != null ? !this.payee.equals(paymentDetailInfo.payee) : paymentDetailInfo.payee != null) {
                return false;
            }
            if (this.payeeAccount != null ? !this.payeeAccount.equals(paymentDetailInfo.payeeAccount) : paymentDetailInfo.payeeAccount != null) {
                return false;
            }
            if (this.status != paymentDetailInfo.status) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5388, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5388, new Class[0], Integer.TYPE)).intValue();
        }
        // If every field is 0 or null, the hash is 0. Larger values wrap on int overflow. For
        // example, totalAmount 100 alone reaches 100 * 31^4 = 92,352,100 before the later fields
        // are mixed in.
        int afterAdjustments = (((((((0 + this.totalAmount) * 31) + this.classEarning) * 31) + this.bonus) * 31) + this.adjustments) * 31;
        int limitTimeHash = (int) (this.limitTime ^ (this.limitTime >>> 32));
        // afterCreateTime is not yet multiplied by 31. The next line applies that multiply before
        // adding teacherUid, so each field still gets exactly one multiply.
        int afterCreateTime = ((afterAdjustments + limitTimeHash) * 31) + ((int) (this.createTime ^ (this.createTime >>> 32)));
        int afterTeacherUid = ((afterCreateTime * 31) + ((int) (this.teacherUid ^ (this.teacherUid >>> 32)))) * 31;
        int payeeAccountHash = 0;
        int afterPayee = (afterTeacherUid + (this.payee != null ? this.payee.hashCode() : 0)) * 31;
        if (this.payeeAccount != null) {
            payeeAccountHash = this.payeeAccount.hashCode();
        }
        // status is added last, with no multiply after it.
        return ((afterPayee + payeeAccountHash) * 31) + this.status;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5389, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5389, new Class[0], Object.class);
        }
        // Shallow copy; every field is a primitive or a String, so the copy holds the same string
        // references as the original.
        return super.clone();
    }
}
