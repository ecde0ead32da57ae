/*
 * Holds sixteen integer amounts as one message. Each public field carries an RPC field id and,
 * where the Java name differs from the key, a Gson JSON name. equals and hashCode both read the
 * fields in ascending id order. equals and clone first ask PatchProxy whether a replacement is
 * registered through the shared changeQuickRedirect, and only run their own body when none is.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.RpcField;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TeacherAbstractIncome implements Serializable, Cloneable {
   /**
    * Static, so one value is shared by every instance; each method passes it to
    * PatchProxy.isSupport to decide whether to route the call to PatchProxy.accessDispatch instead
    * of the code that follows.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   
   /**
    * Fixed explicitly so Java serialization does not derive a version from the class shape; adding
    * or removing fields keeps this same value.
    */
   private static final long serialVersionUID = 0L;
   
   /**
    * Fields are declared alphabetically, not by RPC id; without SerializedName, Gson reads and
    * writes this one under the key adjustments, as it does for bonus and standby.
    */
   @RpcField(
      id = 6
   )
   public int adjustments;
   @RpcField(
      id = 7
   )
   @SerializedName("adjustments_add")
   public int adjustmentsAdd;
   @RpcField(
      id = 8
   )
   @SerializedName("adjustments_ded")
   public int adjustmentsDed;
   @RpcField(
      id = 11
   )
   @SerializedName("amount_base")
   public int amountBase;
   @RpcField(
      id = 12
   )
   @SerializedName("amount_incentive")
   public int amountIncentive;
   @RpcField(
      id = 4
   )
   public int bonus;
   @RpcField(
      id = 1
   )
   @SerializedName("class_earnings")
   public int classEarnings;
   @RpcField(
      id = 2
   )
   @SerializedName("core_class")
   public int coreClass;
   @RpcField(
      id = 5
   )
   @SerializedName("enrolment_bonus")
   public int enrolmentBonus;
   @RpcField(
      id = 10
   )
   @SerializedName("milestone_bonus")
   public int milestoneBonus;
   @RpcField(
      id = 13
   )
   @SerializedName("minor_class")
   public int minorClass;
   @RpcField(
      id = 9
   )
   @SerializedName("referral_bonus")
   public int referralBonus;
   @RpcField(
      id = 16
   )
   public int standby;
   @RpcField(
      id = 15
   )
   @SerializedName("total_income")
   public int totalIncome;
   @RpcField(
      id = 14
   )
   @SerializedName("train_class")
   public int trainClass;
   @RpcField(
      id = 3
   )
   @SerializedName("trial_class")
   public int trialClass;

   public boolean equals(Object o) {
      // When a redirect is registered, its boolean result replaces the whole comparison below.
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5660, new Class[]{Object.class}, Boolean.TYPE)) {
         return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5660, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      } else if (o == this) {
         return true;
      } else if (!(o instanceof TeacherAbstractIncome)) {
         // Reached for null and for any other type; Object.equals compares identity and o is
         // already known not to be this, so the result is false.
         return super.equals(o);
      } else {
         TeacherAbstractIncome other = (TeacherAbstractIncome)o;
         // Fields are compared in RpcField id order 1 through 16, and the first difference returns
         // false without checking the rest.
         if(this.classEarnings != other.classEarnings){
             return false;
         }
         if(this.coreClass != other.coreClass){
             return false;
         }
         if(this.trialClass != other.trialClass){
             return false;
         }
         if(this.bonus != other.bonus){
             return false;
         }
         if(this.enrolmentBonus != other.enrolmentBonus){
             return false;
         }
         if(this.adjustments != other.adjustments){
             return false;
         }
         if(this.adjustmentsAdd != other.adjustmentsAdd){
             return false;
         }
         if(this.adjustmentsDed != other.adjustmentsDed){
             return false;
         }
         if(this.referralBonus != other.referralBonus){
             return false;
         }
         if(this.milestoneBonus != other.milestoneBonus){
             return false;
         }
         if(this.amountBase != other.amountBase){
             return false;
         }
         if(this.amountIncentive != other.amountIncentive){
             return false;
         }
         if(this.minorClass != other.minorClass){
             return false;
         }
         if(this.trainClass != other.trainClass){
             return false;
         }
         if(this.totalIncome != other.totalIncome){
             return false;
         }
         if(this.standby != other.standby){
             return false;
         }
         return true;
      }
   }

   public int hashCode() {
      // A 31-based fold over the same sixteen fields in id order, so objects that are equal under
      // equals hash alike; the arithmetic wraps silently on int overflow. Example: only standby =
      // 1 gives 1, and only totalIncome = 1 gives 31.
      return (((((((((((((((0 + this.classEarnings) * 31 + this.coreClass) * 31 + this.trialClass) * 31 + this.bonus) * 31 + this.enrolmentBonus) * 31 + this.adjustments) * 31 + this.adjustmentsAdd) * 31 + this.adjustmentsDed) * 31 + this.referralBonus) * 31 + this.milestoneBonus) * 31 + this.amountBase) * 31 + this.amountIncentive) * 31 + this.minorClass) * 31 + this.trainClass) * 31 + this.totalIncome) * 31 + this.standby;
   }

   public Object clone() throws CloneNotSupportedException {
      // Without a redirect, Object.clone copies every int field, so later changes to the copy do
      // not touch the original.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5661, new Class[0], Object.class)?(Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5661, new Class[0], Object.class):super.clone();
   }
}
