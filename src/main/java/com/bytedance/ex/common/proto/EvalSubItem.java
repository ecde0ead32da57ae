/*
 * Models one scored section of an evaluation: an id, English and Chinese names, a list of
 * EvalQuestion entries, a list of integer answers, the earned sum score and the total score.
 * equals checks the five reference fields null-safely in declaration order, then the two ints, and
 * hashCode folds those seven fields in the same order with the factor 31, so equal items share a
 * hash. clone gives a shallow copy that shares both lists. Each method lets
 * PatchProxy.accessDispatch answer when PatchProxy.isSupport accepts changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class EvalSubItem implements Serializable, Cloneable {
   public static ChangeQuickRedirect changeQuickRedirect;
   private static final long serialVersionUID = 0L;
   /**
    * The plain field name is also the Gson key here, as it is for questions and answers below,
    * since none of them has SerializedName.
    */
   @e(
      id = 1
   )
   public String id;
   @e(
      id = 2
   )
   @SerializedName("en_name")
   public String enName;
   @e(
      id = 3
   )
   @SerializedName("cn_name")
   public String cnName;
   @e( Dl = e.a_2.REPEATED,id = 4
   )
   public List<EvalQuestion> questions;
   /**
    * List.equals compares elements pairwise in order, so the same answers in another order make
    * two items unequal.
    */
   @e( Dl = e.a_2.REPEATED,id = 5
   )
   public List<Integer> answers;
   @e(
      id = 6
   )
   @SerializedName("sum_score")
   public int sumScore;
   @e(
      id = 7
   )
   @SerializedName("total_score")
   public int totalScore;

   public EvalSubItem() {
   }

   public boolean equals(Object other) {
      if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5190, new Class[]{Object.class}, Boolean.TYPE)) {
         return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5190, new Class[]{Object.class}, Boolean.TYPE);
      } else if (other == this) {
         return true;
      } else if (!(other instanceof EvalSubItem)) {
         // Null or another type ends at Object.equals, which is false here because identity was
         // already excluded.
         return super.equals(other);
      } else {
         EvalSubItem item = (EvalSubItem)other;
         // Five nested labelled blocks, one per reference field; any mismatch breaks to the return
         // false right after its block, and sumScore and totalScore are compared only when all
         // five match.
         idDiffers: {
            if (this.id == null) {
               if (item.id != null) {
                  break idDiffers;
               }
            } else if (!this.id.equals(item.id)) {
               break idDiffers;
            }

            enNameDiffers: {
               if (this.enName == null) {
                  if (item.enName != null) {
                     break enNameDiffers;
                  }
               } else if (!this.enName.equals(item.enName)) {
                  break enNameDiffers;
               }

               cnNameDiffers: {
                  if (this.cnName == null) {
                     if (item.cnName != null) {
                        break cnNameDiffers;
                     }
                  } else if (!this.cnName.equals(item.cnName)) {
                     break cnNameDiffers;
                  }

                  questionsDiffer: {
                     // A null list equals only another null list; an empty list differs from null
                     // here, and under the List contract an empty list hashes to 1 while null
                     // contributes 0.
                     if (this.questions == null) {
                        if (item.questions != null) {
                           break questionsDiffer;
                        }
                     } else if (!this.questions.equals(item.questions)) {
                        break questionsDiffer;
                     }

                     answersDiffer: {
                        if (this.answers == null) {
                           if (item.answers != null) {
                              break answersDiffer;
                           }
                        } else if (!this.answers.equals(item.answers)) {
                           break answersDiffer;
                        }

                        if (this.sumScore != item.sumScore) {
                           return false;
                        }

                        return this.totalScore == item.totalScore;
                     }

                     return false;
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
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5191, new Class[0], Integer.TYPE)) {
         return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5191, new Class[0], Integer.TYPE);
      } else {
         int hash;
         if (this.id != null) {
            hash = this.id.hashCode();
         } else {
            hash = 0;
         }

         // Example: id "a" (hash 97) with every other field null or zero: 97 is multiplied by 31
         // at each of six steps, giving 97*31^6, which exceeds the int range and wraps.
         hash = (hash + 0) * 31;
         int fieldHash;
         if (this.enName != null) {
            fieldHash = this.enName.hashCode();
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
         if (this.questions != null) {
            fieldHash = this.questions.hashCode();
         } else {
            fieldHash = 0;
         }

         hash = (hash + fieldHash) * 31;
         if (this.answers != null) {
            fieldHash = this.answers.hashCode();
         } else {
            fieldHash = 0;
         }

         return ((hash + fieldHash) * 31 + this.sumScore) * 31 + this.totalScore;
      }
   }

   public Object clone() throws CloneNotSupportedException {
      // Object.clone copies the list references, so adding to questions or answers on the clone
      // also changes this item.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5192, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5192, new Class[0], Object.class) : super.clone();
   }
}
