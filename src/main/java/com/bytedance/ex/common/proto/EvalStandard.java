/*
 * Describes one evaluation standard as five strings: English name and description, Chinese name
 * and description, and a reference URL, each mapped to a Gson key by SerializedName. equals walks
 * the fields in declaration order with null-safe checks, treating two nulls as equal, and hashCode
 * folds the same fields in the same order, so equal standards hash alike. clone returns a shallow
 * field copy. Each method first lets PatchProxy.accessDispatch answer when PatchProxy.isSupport
 * accepts changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class EvalStandard implements Serializable, Cloneable {
   public static ChangeQuickRedirect changeQuickRedirect;
   private static final long serialVersionUID = 0L;
   @e(
      id = 1
   )
   @SerializedName("en_name")
   public String enName;
   @e(
      id = 2
   )
   @SerializedName("en_desc")
   public String enDesc;
   @e(
      id = 3
   )
   @SerializedName("cn_name")
   public String cnName;
   @e(
      id = 4
   )
   @SerializedName("cn_desc")
   public String cnDesc;
   @e(
      id = 5
   )
   @SerializedName("refer_url")
   public String referUrl;

   public EvalStandard() {
   }

   public boolean equals(Object other) {
      if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5187, new Class[]{Object.class}, Boolean.TYPE)) {
         return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5187, new Class[]{Object.class}, Boolean.TYPE);
      } else if (other == this) {
         return true;
      } else if (!(other instanceof EvalStandard)) {
         // Null or an object of another type falls to Object.equals, which gives false because the
         // identity test above already failed.
         return super.equals(other);
      } else {
         EvalStandard standard = (EvalStandard)other;
         // The four labelled blocks nest; a mismatch in one field breaks its block and lands on
         // the return false directly after it, so only a full match on the first four fields
         // reaches the referUrl test.
         enNameDiffers: {
            if (this.enName == null) {
               if (standard.enName != null) {
                  break enNameDiffers;
               }
            } else if (!this.enName.equals(standard.enName)) {
               break enNameDiffers;
            }

            enDescDiffers: {
               if (this.enDesc == null) {
                  if (standard.enDesc != null) {
                     break enDescDiffers;
                  }
               } else if (!this.enDesc.equals(standard.enDesc)) {
                  break enDescDiffers;
               }

               cnNameDiffers: {
                  if (this.cnName == null) {
                     if (standard.cnName != null) {
                        break cnNameDiffers;
                     }
                  } else if (!this.cnName.equals(standard.cnName)) {
                     break cnNameDiffers;
                  }

                  cnDescDiffers: {
                     if (this.cnDesc == null) {
                        if (standard.cnDesc != null) {
                           break cnDescDiffers;
                        }
                     } else if (!this.cnDesc.equals(standard.cnDesc)) {
                        break cnDescDiffers;
                     }

                     // referUrl is the last field tested and, unlike the others, returns false
                     // directly instead of breaking a label.
                     if (this.referUrl == null) {
                        if (standard.referUrl != null) {
                           return false;
                        }
                     } else if (!this.referUrl.equals(standard.referUrl)) {
                        return false;
                     }

                     return true;
                  }

                  return false;
               }

               return false;
            }

            return false;
         }

         return false;
      }
   }

   public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5188, new Class[0], Integer.TYPE)) {
         return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5188, new Class[0], Integer.TYPE);
      } else {
         // Starts at 0 and stays 0 for a null referUrl, which is added at the end without a final
         // multiply by 31.
         int referUrlHash = 0;
         int hash;
         if (this.enName != null) {
            hash = this.enName.hashCode();
         } else {
            hash = 0;
         }

         // Example: enName "a" (String hash 97) with the other four null gives 97, multiplied by
         // 31 at each of the four steps, ending at 97*923521 = 89581537.
         hash = (hash + 0) * 31;
         int fieldHash;
         if (this.enDesc != null) {
            fieldHash = this.enDesc.hashCode();
         } else {
            fieldHash = 0;
         }

         hash = (hash + fieldHash) * 31;
         if (this.cnName != null) {
            fieldHash = this.cnName.hashCode();
         } else {
            fieldHash = 0;
         }

         hash = (hash + fieldHash) * 31;
         if (this.cnDesc != null) {
            fieldHash = this.cnDesc.hashCode();
         } else {
            fieldHash = 0;
         }

         hash = (hash + fieldHash) * 31;
         if (this.referUrl != null) {
            referUrlHash = this.referUrl.hashCode();
         }

         // Larger string hashes make these products overflow; int arithmetic wraps the same way
         // every time, so equal standards still get equal hashes.
         return hash + referUrlHash;
      }
   }

   public Object clone() throws CloneNotSupportedException {
      // The copy refers to the same String objects as this instance, since super.clone copies
      // field references.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5189, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5189, new Class[0], Object.class) : super.clone();
   }
}
