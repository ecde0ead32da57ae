/*
 * Holds one payment record as public fields: four int amounts, two long times, an operator, a
 * settlement number, an id, another string id, a status and a compliance link. Gson maps the
 * fields to JSON keys, using the @SerializedName key where one is given. equals and hashCode go
 * over all twelve fields in the same order, so records that compare equal also hash alike. clone
 * makes a shallow field copy. Each of the three methods first asks the Robust PatchProxy whether a
 * patch is loaded for it, and if so returns the patched result instead of running its own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * 支付信息
 */
public final class PaymentInfo implements Serializable, Cloneable {

  /**
   * Java serialization rejects a stream whose stored serialVersionUID differs from this value, so
   * changing it makes instances serialized earlier unreadable.
   */
  private static final long serialVersionUID = 0L;

  
  @e(
      id = 1
  )
  @SerializedName("total_amount")
  public int totalAmount;

  
  @e(
      id = 2
  )
  @SerializedName("class_earning")
  public int classEarning;

  
  @e(
      id = 3
  )
  public int bonus;

  
  @e(
      id = 4
  )
  public int adjustments;

  
  /**
   * limitTime and createTime are the only long fields; hashCode folds each into an int before
   * mixing it in.
   */
  @e(
      id = 5
  )
  @SerializedName("limit_time")
  public long limitTime;

  
  @e(
      id = 6
  )
  @SerializedName("create_time")
  public long createTime;

  
  @e(
      id = 7
  )
  public String operator;

  
  @e(
      id = 8
  )
  @SerializedName("settlement_number")
  public int settlementNumber;

  
  @e(
      id = 9
  )
  public int id;

  
  @e(
      id = 10
  )
  @SerializedName("ea_id")
  public String eaId;

  
  @e(
      id = 11
  )
  public int status;

  
  @e(
      id = 12
  )
  @SerializedName("compliance_url")
  public String complianceUrl;

  @Override
  public boolean equals(Object obj) {
    // If a patch for equals is registered, accessDispatch runs it with the same argument and its
    // Boolean result is unboxed and returned; the body below is skipped.
    if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5390, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5390, new Class[]{Object.class}, Boolean.TYPE));
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PaymentInfo)) {
      // Object.equals compares identity, and the identity check above has already failed, so any
      // non-PaymentInfo argument, null included, yields false.
      return super.equals(obj);
    }
    PaymentInfo other = (PaymentInfo) obj;
    if (this.totalAmount != other.totalAmount) {
      return false;
    }
    
    if (this.classEarning != other.classEarning) {
      return false;
    }
    
    if (this.bonus != other.bonus) {
      return false;
    }
    
    if (this.adjustments != other.adjustments) {
      return false;
    }
    
    if (this.limitTime != other.limitTime) {
      return false;
    }
    
    if (this.createTime != other.createTime) {
      return false;
    }
    
    // The string comparison is null-safe: two nulls count as equal, and null against a non-null
    // value does not. eaId and complianceUrl use the same pattern.
    if (this.operator != null ? !this.operator.equals(other.operator) : other.operator != null) {
      return false;
    }
    
    if (this.settlementNumber != other.settlementNumber) {
      return false;
    }
    
    if (this.id != other.id) {
      return false;
    }
    
    if (this.eaId != null ? !this.eaId.equals(other.eaId) : other.eaId != null) {
      return false;
    }
    
    if (this.status != other.status) {
      return false;
    }
    
    if (this.complianceUrl != null ? !this.complianceUrl.equals(other.complianceUrl) : other.complianceUrl != null) {
      return false;
    }
    
    return true;
  }

  @Override
  public int hashCode() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5391, new Class[0], Integer.TYPE)) {
      return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5391, new Class[0], Integer.TYPE));
    }
    // Each step multiplies by 31 and adds the next field, so the field order affects the result
    // and must stay in line with equals.
    int result = 0;
    result = result * 31 + totalAmount;
    
    result = result * 31 + classEarning;
    
    result = result * 31 + bonus;
    
    result = result * 31 + adjustments;
    
    // The long is folded by XOR of its high and low 32 bits. For example, limitTime = 1L << 32
    // gives 0x100000001, which casts to the int 1.
    result = result * 31 + (int) (limitTime ^ (limitTime >>> 32));
    
    result = result * 31 + (int) (createTime ^ (createTime >>> 32));
    
    result = result * 31 + (operator != null ? operator.hashCode() : 0);
    
    result = result * 31 + settlementNumber;
    
    result = result * 31 + id;
    
    result = result * 31 + (eaId != null ? eaId.hashCode() : 0);
    
    result = result * 31 + status;
    
    result = result * 31 + (complianceUrl != null ? complianceUrl.hashCode() : 0);
    
    return result;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5392, new Class[0], Object.class)) {
      return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5392, new Class[0], Object.class));
    }
    // Object.clone copies each field value, so the String fields refer to the same objects in both
    // instances. It does not throw, because the class implements Cloneable.
    return super.clone();
  }


  /**
   * Static and shared by all instances; every PatchProxy.isSupport call above passes it so the
   * patch system can look up a replacement for that method.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
