/*
 * Holds the thirteen fields of one withdrawal record, mostly ints and longs plus three strings, as
 * a serializable and cloneable value. equals checks the fields in declaration order, and hashCode
 * folds them in that same order, so both use the same set. Each of the three methods first asks
 * PatchProxy, via the static changeQuickRedirect, whether to return a dispatched result instead.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class WithdrawInfoStruct implements Serializable, Cloneable {
  private static final long serialVersionUID = 0L;

  public static ChangeQuickRedirect changeQuickRedirect;
  @e(id = 1)
  public int status;

  @e(id = 2)
  @SerializedName("apply_time")
  public long applyTime;

  @e(id = 3)
  @SerializedName("finish_time")
  public long finishTime;

  @e(id = 4)
  @SerializedName("order_id")
  public long orderId;

  @e(id = 5)
  public String reason;

  @e(id = 6)
  public int payway;

  @e(id = 7)
  public long amount;

  @e(id = 8)
  public String operator;

  @e(id = 9)
  @SerializedName("withdraw_id")
  public long withdrawId;

  @e(id = 10)
  @SerializedName("user_id")
  public long userId;

  @e(id = 11)
  @SerializedName("user_name")
  public String userName;

  @e(id = 12)
  @SerializedName("clue_id")
  public long clueId;

  @e(id = 13)
  @SerializedName("audit_time")
  public long auditTime;

  /**
   * Primitive fields compare with !=, and strings use a null-aware equals. Any one differing
   * field, such as a default 0 against a set value, makes the result false. Another type reaches
   * Object.equals, which returns false because obj is not this.
   */
  @Override
  public boolean equals(Object obj) {
    if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5809, new Class[]{Object.class}, Boolean.TYPE)) {
      return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5809, new Class[]{Object.class}, Boolean.TYPE);
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof WithdrawInfoStruct)) {
      return super.equals(obj);
    }
    WithdrawInfoStruct ot = (WithdrawInfoStruct) obj;
    if(status != ot.status) {
      return false;
    }
    if(applyTime != ot.applyTime) {
      return false;
    }
    if(finishTime != ot.finishTime) {
      return false;
    }
    if(orderId != ot.orderId) {
      return false;
    }
    if(reason != null ? !reason.equals(ot.reason) : ot.reason != null) {
      return false;
    }
    if(payway != ot.payway) {
      return false;
    }
    if(amount != ot.amount) {
      return false;
    }
    if(operator != null ? !operator.equals(ot.operator) : ot.operator != null) {
      return false;
    }
    if(withdrawId != ot.withdrawId) {
      return false;
    }
    if(userId != ot.userId) {
      return false;
    }
    if(userName != null ? !userName.equals(ot.userName) : ot.userName != null) {
      return false;
    }
    if(clueId != ot.clueId) {
      return false;
    }
    if(auditTime != ot.auditTime) {
      return false;
    }

    return true;
  }

  /**
   * Primitives are boxed only to use their hashCode. Integer gives the int itself, and Long gives
   * (int)(v ^ (v >>> 32)), so 1L << 32 adds 1, the same as 1L. A null string adds 0.
   */
  @Override
  public int hashCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5810, new Class[0], Integer.TYPE)) {
      return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5810, new Class[0], Integer.TYPE);
    }
    int hash = 0;
    hash = hash * 31 + new Integer(status).hashCode();;
    hash = hash * 31 + new Long(applyTime).hashCode();;
    hash = hash * 31 + new Long(finishTime).hashCode();;
    hash = hash * 31 + new Long(orderId).hashCode();;
    hash = hash * 31 + (reason != null ? reason.hashCode() : 0);;
    hash = hash * 31 + new Integer(payway).hashCode();;
    hash = hash * 31 + new Long(amount).hashCode();;
    hash = hash * 31 + (operator != null ? operator.hashCode() : 0);;
    hash = hash * 31 + new Long(withdrawId).hashCode();;
    hash = hash * 31 + new Long(userId).hashCode();;
    hash = hash * 31 + (userName != null ? userName.hashCode() : 0);;
    hash = hash * 31 + new Long(clueId).hashCode();;
    hash = hash * 31 + new Long(auditTime).hashCode();;
    return hash;
  }

  /**
   * Every field is a primitive or an immutable String, so the shallow copy from Object.clone
   * cannot be changed through the original.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5811, new Class[0], Object.class)) {
      return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5811, new Class[0], Object.class);
    }
    return super.clone();
  }
}
