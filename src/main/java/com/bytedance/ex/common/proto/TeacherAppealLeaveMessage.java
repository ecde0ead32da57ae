/*
 * Holds two long values and two Strings as one RPC/JSON message. equals and hashCode go through
 * messageTime, people, message and time, which is RpcField id order. equals, hashCode and clone
 * each allow redirection through PatchProxy first.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.RpcField;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TeacherAppealLeaveMessage implements Serializable, Cloneable {
   /**
    * Static and shared by every instance; passed to PatchProxy on each guarded call.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   
   private static final long serialVersionUID = 0L;
   
   @RpcField(
      id = 3
   )
   public String message;
   /**
    * Only this field has a SerializedName; message, people and time use their Java names as Gson
    * keys.
    */
   @RpcField(
      id = 1
   )
   @SerializedName("message_time")
   public long messageTime;
   @RpcField(
      id = 2
   )
   public String people;
   @RpcField(
      id = 4
   )
   public long time;

   public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5669, new Class[]{Object.class}, Boolean.TYPE)) {
         return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5669, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      } else if (o == this) {
         return true;
      } else if (!(o instanceof TeacherAppealLeaveMessage)) {
         // Null or another type goes to Object.equals, an identity test that fails because o is
         // not this.
         return super.equals(o);
      } else {
         TeacherAppealLeaveMessage other = (TeacherAppealLeaveMessage)o;
         // The longs compare with !=; the Strings below are null-aware, with null matching only
         // null.
         if(this.messageTime != other.messageTime){
             return false;
         }
         if(this.people == null){
             if(other.people != null){
                 return false;
             }
         }
         else{
             if(!this.people.equals(other.people)){
                 return false;
             }
         }
         if(this.message == null){
             if(other.message != null){
                 return false;
             }
         }
         else{
             if(!this.message.equals(other.message)){
                 return false;
             }
         }
         if(this.time != other.time){
             return false;
         }
         return true;
      }
   }

   public int hashCode() {
      // Each long is folded like Long.hashCode, because >>> binds tighter than ^, giving v ^ (v
      // >>> 32) cast to int. Example: messageTime = 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which
      // casts to 0. Null Strings add 0.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5670, new Class[0], Integer.TYPE)?((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5670, new Class[0], Integer.TYPE)).intValue():(((0 + (int)(this.messageTime ^ this.messageTime >>> 32)) * 31 + (this.people != null?this.people.hashCode():0)) * 31 + (this.message != null?this.message.hashCode():0)) * 31 + (int)(this.time ^ this.time >>> 32);
   }

   public Object clone() throws CloneNotSupportedException {
      // Object.clone copies the two longs and the two String references unless a redirect supplies
      // the result.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5671, new Class[0], Object.class)?(Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5671, new Class[0], Object.class):super.clone();
   }
}
