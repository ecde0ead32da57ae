/*
 * Carries four integer counts as one RPC/JSON message. equals and hashCode work over RpcField ids
 * 1 to 4 in order, and equals and clone can be rerouted through PatchProxy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.RpcField;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TeacherAchievementRecordsOfLatest30d implements Serializable, Cloneable {
   public static ChangeQuickRedirect changeQuickRedirect;
   
   private static final long serialVersionUID = 0L;
   
   /**
    * The Java names drop the underscore in the JSON keys, so c11_17 reaches this field only
    * through SerializedName; renaming the field does not change the wire key.
    */
   @RpcField(
      id = 2
   )
   @SerializedName("c11_17")
   public int c1117;
   @RpcField(
      id = 3
   )
   @SerializedName("c17_19")
   public int c1719;
   @RpcField(
      id = 4
   )
   @SerializedName("c19_21")
   public int c1921;
   @RpcField(
      id = 1
   )
   @SerializedName("c9_11")
   public int c911;

   public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5662, new Class[]{Object.class}, Boolean.TYPE)) {
         return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5662, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      } else if (o == this) {
         return true;
      } else if (!(o instanceof TeacherAchievementRecordsOfLatest30d)) {
         // Null or another type lands here; Object.equals is an identity check and o != this, so
         // the answer is false.
         return super.equals(o);
      } else {
         TeacherAchievementRecordsOfLatest30d other = (TeacherAchievementRecordsOfLatest30d)o;
         // Checked in id order: c911, c1117, c1719, c1921.
         if(this.c911 != other.c911){
             return false;
         }
         if(this.c1117 != other.c1117){
             return false;
         }
         if(this.c1719 != other.c1719){
             return false;
         }
         if(this.c1921 != other.c1921){
             return false;
         }
         return true;
      }
   }

   public int hashCode() {
      // Example: c911 = 1 with the rest 0 gives ((1*31+0)*31+0)*31+0 = 29791, while c1921 = 1
      // alone gives 1. The same value in different fields therefore hashes differently.
      return (((0 + this.c911) * 31 + this.c1117) * 31 + this.c1719) * 31 + this.c1921;
   }

   public Object clone() throws CloneNotSupportedException {
      // Object.clone copies the four ints; a registered redirect replaces that result.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5663, new Class[0], Object.class)?(Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5663, new Class[0], Object.class):super.clone();
   }
}
