/*
 * Pairs a score with Chinese and English descriptions in a serializable value object. equals
 * matches cnDesc and enDesc null-safely, then the score, and hashCode combines the same three
 * fields with the factor 31, so equal instances hash alike. Each method defers to
 * PatchProxy.accessDispatch whenever PatchProxy.isSupport accepts changeQuickRedirect, and clone
 * otherwise makes a shallow copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class EvalScoreStruct implements Serializable, Cloneable {
   public static ChangeQuickRedirect changeQuickRedirect;
   private static final long serialVersionUID = 0L;
   @e(
      id = 1
   )
   @SerializedName("cn_desc")
   public String cnDesc;
   @e(
      id = 2
   )
   @SerializedName("en_desc")
   public String enDesc;
   /**
    * No SerializedName here, so Gson uses the field name score as its key.
    */
   @e(
      id = 3
   )
   public int score;

   public EvalScoreStruct() {
   }

   public boolean equals(Object other) {
      if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5184, new Class[]{Object.class}, Boolean.TYPE)) {
         return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5184, new Class[]{Object.class}, Boolean.TYPE);
      } else if (other == this) {
         return true;
      } else if (!(other instanceof EvalScoreStruct)) {
         // Null or another type ends in Object.equals, which returns false since the identity test
         // already failed.
         return super.equals(other);
      } else {
         EvalScoreStruct struct = (EvalScoreStruct)other;
         // Only a cnDesc mismatch breaks this block and reaches the return false after it; an
         // enDesc mismatch returns false directly.
         cnDescDiffers: {
            if (this.cnDesc == null) {
               if (struct.cnDesc != null) {
                  break cnDescDiffers;
               }
            } else if (!this.cnDesc.equals(struct.cnDesc)) {
               break cnDescDiffers;
            }

            if (this.enDesc == null) {
               if (struct.enDesc != null) {
                  return false;
               }
            } else if (!this.enDesc.equals(struct.enDesc)) {
               return false;
            }

            return this.score == struct.score;
         }

         return false;
      }
   }

   public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5185, new Class[0], Integer.TYPE)) {
         return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5185, new Class[0], Integer.TYPE);
      } else {
         int hash;
         if (this.cnDesc != null) {
            hash = this.cnDesc.hashCode();
         } else {
            hash = 0;
         }

         // Example: cnDesc null, enDesc null, score 4 gives (0+0)*31 = 0, then (0+0)*31+4 = 4, so
         // the score alone decides the hash when both strings are null.
         hash = (hash + 0) * 31;
         int enDescHash;
         if (this.enDesc != null) {
            enDescHash = this.enDesc.hashCode();
         } else {
            enDescHash = 0;
         }

         return (hash + enDescHash) * 31 + this.score;
      }
   }

   public Object clone() throws CloneNotSupportedException {
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5186, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5186, new Class[0], Object.class) : super.clone();
   }
}
