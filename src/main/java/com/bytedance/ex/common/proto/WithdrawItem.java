/*
 * Pairs two longs, an amount and an income type sent under the key income_type, as a value with
 * equality, hashing and cloning over both. equals and clone first return PatchProxy's dispatched
 * result when its support check passes.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class WithdrawItem implements Serializable, Cloneable {
  private static final long serialVersionUID = 0L;

  public static ChangeQuickRedirect changeQuickRedirect;
  @e(id = 1)
  public long amount;

  @e(id = 2)
  @SerializedName("income_type")
  public long incomeType;

  /**
   * Equal exactly when both longs match. No null case arises because both fields are primitives.
   */
  @Override
  public boolean equals(Object obj) {
    if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5812, new Class[]{Object.class}, Boolean.TYPE)) {
      return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5812, new Class[]{Object.class}, Boolean.TYPE);
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof WithdrawItem)) {
      return super.equals(obj);
    }
    WithdrawItem ot = (WithdrawItem) obj;
    if(amount != ot.amount) {
      return false;
    }
    if(incomeType != ot.incomeType) {
      return false;
    }

    return true;
  }

  /**
   * Example: amount 5 and incomeType 2 give 0*31 + 5 = 5, then 5*31 + 2 = 157, since Long.hashCode
   * of a small non-negative value is the value itself.
   */
  @Override
  public int hashCode() {
    int hash = 0;
    hash = hash * 31 + new Long(amount).hashCode();;
    hash = hash * 31 + new Long(incomeType).hashCode();;
    return hash;
  }

  /**
   * With only primitive fields, the shallow copy from Object.clone is fully independent of the
   * original.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5813, new Class[0], Object.class)) {
      return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5813, new Class[0], Object.class);
    }
    return super.clone();
  }
}
