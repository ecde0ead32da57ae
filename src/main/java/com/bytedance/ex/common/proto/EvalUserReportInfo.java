/*
 * Holds two values about a user's report, an isSelf flag and a code string, keyed for Gson by
 * SerializedName on isSelf and by field name for code. equals compares the flag, then the code
 * null-safely, and hashCode combines the same two, while clone makes a field copy. Each method
 * returns the result of PatchProxy.accessDispatch instead when PatchProxy.isSupport accepts
 * changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class EvalUserReportInfo implements Serializable, Cloneable {
   public static ChangeQuickRedirect changeQuickRedirect;
   private static final long serialVersionUID = 0L;
   @e(
      id = 1
   )
   @SerializedName("is_self")
   public boolean isSelf;
   @e(
      id = 2
   )
   public String code;

   public EvalUserReportInfo() {
   }

   public boolean equals(Object other) {
      if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5193, new Class[]{Object.class}, Boolean.TYPE)) {
         return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5193, new Class[]{Object.class}, Boolean.TYPE);
      } else if (other == this) {
         return true;
      } else if (!(other instanceof EvalUserReportInfo)) {
         // Null or another type reaches Object.equals, which returns false because other is not
         // this.
         return super.equals(other);
      } else {
         EvalUserReportInfo info = (EvalUserReportInfo)other;
         if (this.isSelf != info.isSelf) {
            return false;
         } else {
            if (this.code == null) {
               if (info.code != null) {
                  return false;
               }
            } else if (!this.code.equals(info.code)) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5194, new Class[0], Integer.TYPE)) {
         return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5194, new Class[0], Integer.TYPE);
      } else {
         // The flag counts as 1 or 0 and is scaled by 31; example: isSelf true with code "a" (hash
         // 97) gives 31 + 97 = 128, and with code null just 31.
         int hash = ((this.isSelf ? 1 : 0) + 0) * 31;
         int codeHash;
         if (this.code != null) {
            codeHash = this.code.hashCode();
         } else {
            codeHash = 0;
         }

         return hash + codeHash;
      }
   }

   public Object clone() throws CloneNotSupportedException {
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5195, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5195, new Class[0], Object.class) : super.clone();
   }
}
