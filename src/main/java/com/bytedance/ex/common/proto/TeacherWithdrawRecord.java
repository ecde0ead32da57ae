/*
 * Describes one teacher withdrawal: the teacher uid and name parts, an int amount and status,
 * start, end and apply times, a payway, payee and payee account, withdrawal and payment ids, a
 * list of WithdrawItem details and an operator. equals and hashCode cover all eighteen fields in
 * declaration order, so a new field has to join both to keep equal records hashing alike. Each of
 * the three methods first asks PatchProxy for a registered replacement and returns that result
 * when one exists. The fields are public and mutable, so a record's hash changes whenever a field
 * is reassigned.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class TeacherWithdrawRecord implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at 0, so Java serialization keeps the same stream class id when fields are added or
     * removed.
     */
    private static final long serialVersionUID = 0;
    @e(
            id = 1
    )
    @SerializedName("teacher_uid")
    public long teacherUid;
    @e(
            id = 2
    )
    @SerializedName("teacher_name")
    public String teacherName;
    @e(
            id = 3
    )
    public int amount;
    @e(
            id = 4
    )
    public int status;
    @e(
            id = 5
    )
    @SerializedName("start_time")
    public long startTime;
    @e(
            id = 6
    )
    @SerializedName("end_time")
    public long endTime;
    @e(
            id = 7
    )
    @SerializedName("apply_time")
    public long applyTime;
    @e(
            id = 8
    )
    public long payway;
    @e(
            id = 9
    )
    public String payee;
    @e(
            id = 10
    )
    @SerializedName("payee_account")
    public String payeeAccount;
    @e(
            id = 11
    )
    @SerializedName("withdraw_id")
    public long withdrawId;
    @e(
            id = 12
    )
    @SerializedName("payment_id")
    public String paymentId;
    /**
     * May be null; equals treats a null list and an empty list as different, and hashCode counts a
     * null list as 0.
     */
    @e(
            Dl = e.a_2.REPEATED,
            id = 13
    )
    @SerializedName("withdraw_detail")
    public List<WithdrawItem> withdrawDetail;
    @e(
            id = 14
    )
    public String name;
    @e(
            id = 15
    )
    @SerializedName("first_name")
    public String firstName;
    @e(
            id = 16
    )
    @SerializedName("middle_name")
    public String middleName;
    @e(
            id = 17
    )
    @SerializedName("last_name")
    public String lastName;
    @e(
            id = 18
    )
    public String operator;

    public TeacherWithdrawRecord() {
    }

    /**
     * Stops at the first field that differs; the strings and the list may be null, and two nulls
     * count as equal.
     */
    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5733, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5733, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof TeacherWithdrawRecord)) {
            // Object.equals only tests identity, already ruled out above, so null or another type
            // gives false.
            return super.equals(other);
        } else {
            TeacherWithdrawRecord o = (TeacherWithdrawRecord)other;
            if (!Objects.equals(this.teacherUid, o.teacherUid)) {
                return false;
            } else if (!Objects.equals(this.teacherName, o.teacherName)) {
                return false;
            } else if (!Objects.equals(this.amount, o.amount)) {
                return false;
            } else if (!Objects.equals(this.status, o.status)) {
                return false;
            } else if (!Objects.equals(this.startTime, o.startTime)) {
                return false;
            } else if (!Objects.equals(this.endTime, o.endTime)) {
                return false;
            } else if (!Objects.equals(this.applyTime, o.applyTime)) {
                return false;
            } else if (!Objects.equals(this.payway, o.payway)) {
                return false;
            } else if (!Objects.equals(this.payee, o.payee)) {
                return false;
            } else if (!Objects.equals(this.payeeAccount, o.payeeAccount)) {
                return false;
            } else if (!Objects.equals(this.withdrawId, o.withdrawId)) {
                return false;
            } else if (!Objects.equals(this.paymentId, o.paymentId)) {
                return false;
            } else if (!Objects.equals(this.withdrawDetail, o.withdrawDetail)) {
                return false;
            } else if (!Objects.equals(this.name, o.name)) {
                return false;
            } else if (!Objects.equals(this.firstName, o.firstName)) {
                return false;
            } else if (!Objects.equals(this.middleName, o.middleName)) {
                return false;
            } else if (!Objects.equals(this.lastName, o.lastName)) {
                return false;
            } else {
                return Objects.equals(this.operator, o.operator);
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5734, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5734, new Class[0], Integer.TYPE);
        } else {
            // Each step sets code to code*31 plus the next field's hash, with int overflow; with
            // two fields hashing to 5 then 7 this would give 0*31+5 = 5, then 5*31+7 = 162, and
            // here eighteen such steps run in declaration order.
            int code = 0;
            code = code * 31 + Objects.hashCode(this.teacherUid);
            code = code * 31 + Objects.hashCode(this.teacherName);
            code = code * 31 + Objects.hashCode(this.amount);
            code = code * 31 + Objects.hashCode(this.status);
            code = code * 31 + Objects.hashCode(this.startTime);
            code = code * 31 + Objects.hashCode(this.endTime);
            code = code * 31 + Objects.hashCode(this.applyTime);
            code = code * 31 + Objects.hashCode(this.payway);
            code = code * 31 + Objects.hashCode(this.payee);
            code = code * 31 + Objects.hashCode(this.payeeAccount);
            code = code * 31 + Objects.hashCode(this.withdrawId);
            code = code * 31 + Objects.hashCode(this.paymentId);
            // List.hashCode depends on element order and on each element's hash, which matches the
            // order-sensitive equals above.
            code = code * 31 + Objects.hashCode(this.withdrawDetail);
            code = code * 31 + Objects.hashCode(this.name);
            code = code * 31 + Objects.hashCode(this.firstName);
            code = code * 31 + Objects.hashCode(this.middleName);
            code = code * 31 + Objects.hashCode(this.lastName);
            code = code * 31 + Objects.hashCode(this.operator);
            return code;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so the clone and the original share the same
        // withdrawDetail list, and a change to that list through one is seen by both.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5735, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5735, new Class[0], Object.class) : super.clone();
    }
}
