/*
 * Carries sixteen integer counters as one message, each tagged with an RPC field id and, for most
 * of them, a Gson key. equals walks the fields in id order and stops at the first mismatch.
 * hashCode folds the same fields in the same order. equals and clone can be rerouted through
 * PatchProxy when a redirect is registered on changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.RpcField;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TeacherAchievementRecordsOfLatestNCourses implements Serializable, Cloneable {
   /**
    * Shared by all instances and read by PatchProxy.isSupport on each guarded call.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   
   private static final long serialVersionUID = 0L;
   
   @RpcField(
      id = 7
   )
   @SerializedName("common_rules_penalty")
   public int commonRulesPenalty;
   /**
    * The Java names do not follow the JSON keys letter for letter, for example i0star maps to
    * i0Star and i2_24hcancel to i224Hcancel. Code that builds or reads JSON must use the
    * SerializedName values.
    */
   @RpcField(
      id = 15
   )
   @SerializedName("i0star")
   public int i0Star;
   @RpcField(
      id = 14
   )
   @SerializedName("i1star")
   public int i1Star;
   @RpcField(
      id = 3
   )
   @SerializedName("i2_24hcancel")
   public int i224Hcancel;
   @RpcField(
      id = 4
   )
   @SerializedName("i24hcancel")
   public int i24Hcancel;
   @RpcField(
      id = 2
   )
   @SerializedName("i2hcancel")
   public int i2Hcancel;
   @RpcField(
      id = 13
   )
   @SerializedName("i2star")
   public int i2Star;
   @RpcField(
      id = 12
   )
   @SerializedName("i3star")
   public int i3Star;
   @RpcField(
      id = 11
   )
   @SerializedName("i4star")
   public int i4Star;
   @RpcField(
      id = 10
   )
   @SerializedName("i5star")
   public int i5Star;
   @RpcField(
      id = 16
   )
   @SerializedName("in_calc_count")
   public int inCalcCount;
   /**
    * No SerializedName here, so Gson uses the field name late as the key; the same holds for
    * noshow.
    */
   @RpcField(
      id = 5
   )
   public int late;
   @RpcField(
      id = 1
   )
   public int noshow;
   @RpcField(
      id = 8
   )
   @SerializedName("others_rules_penalty")
   public int othersRulesPenalty;
   @RpcField(
      id = 9
   )
   @SerializedName("qa_score_penalty")
   public int qaScorePenalty;
   @RpcField(
      id = 6
   )
   @SerializedName("teacher_it_fatal")
   public int teacherItFatal;

   public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5664, new Class[]{Object.class}, Boolean.TYPE)) {
         // A registered redirect supplies the boolean directly and the field checks are skipped.
         return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5664, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      } else if (o == this) {
         return true;
      } else if (!(o instanceof TeacherAchievementRecordsOfLatestNCourses)) {
         // Null and foreign types reach Object.equals, which is an identity test, and o is not
         // this, so this branch yields false.
         return super.equals(o);
      } else {
         TeacherAchievementRecordsOfLatestNCourses other = (TeacherAchievementRecordsOfLatestNCourses)o;
         // Order follows the RpcField ids, from noshow (1) first to inCalcCount (16) last; any
         // unequal field ends the check with false.
         if(this.noshow != other.noshow){
             return false;
         }
         if(this.i2Hcancel != other.i2Hcancel){
             return false;
         }
         if(this.i224Hcancel != other.i224Hcancel){
             return false;
         }
         if(this.i24Hcancel != other.i24Hcancel){
             return false;
         }
         if(this.late != other.late){
             return false;
         }
         if(this.teacherItFatal != other.teacherItFatal){
             return false;
         }
         if(this.commonRulesPenalty != other.commonRulesPenalty){
             return false;
         }
         if(this.othersRulesPenalty != other.othersRulesPenalty){
             return false;
         }
         if(this.qaScorePenalty != other.qaScorePenalty){
             return false;
         }
         if(this.i5Star != other.i5Star){
             return false;
         }
         if(this.i4Star != other.i4Star){
             return false;
         }
         if(this.i3Star != other.i3Star){
             return false;
         }
         if(this.i2Star != other.i2Star){
             return false;
         }
         if(this.i1Star != other.i1Star){
             return false;
         }
         if(this.i0Star != other.i0Star){
             return false;
         }
         if(this.inCalcCount != other.inCalcCount){
             return false;
         }
         return true;
      }
   }

   public int hashCode() {
      // Horner form with multiplier 31 over the fields in id order. Only inCalcCount = 1 gives 1,
      // and only i0Star = 1 gives 31. Large counts overflow and wrap without error.
      return (((((((((((((((0 + this.noshow) * 31 + this.i2Hcancel) * 31 + this.i224Hcancel) * 31 + this.i24Hcancel) * 31 + this.late) * 31 + this.teacherItFatal) * 31 + this.commonRulesPenalty) * 31 + this.othersRulesPenalty) * 31 + this.qaScorePenalty) * 31 + this.i5Star) * 31 + this.i4Star) * 31 + this.i3Star) * 31 + this.i2Star) * 31 + this.i1Star) * 31 + this.i0Star) * 31 + this.inCalcCount;
   }

   public Object clone() throws CloneNotSupportedException {
       // Object.clone copies all sixteen ints unless a redirect returns another object.
       return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5665, new Class[0], Object.class)?(Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5665, new Class[0], Object.class):super.clone();
   }
}
