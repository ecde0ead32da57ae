/*
 * Carries a scored evaluation report: Chinese and English names, a list of EvalSubItem entries,
 * the student's score, the total score and a lesson type. equals compares cnName, enName and items
 * null-safely, then the three ints, and hashCode folds the same six fields in the same order with
 * the factor 31, keeping the two consistent. clone is a shallow copy. Each method yields to
 * PatchProxy.accessDispatch when PatchProxy.isSupport accepts changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class EvalReport implements Serializable, Cloneable {
   public static ChangeQuickRedirect changeQuickRedirect;
   private static final long serialVersionUID = 0L;
   @e(
      id = 1
   )
   @SerializedName("cn_name")
   public String cnName;
   @e(
      id = 2
   )
   @SerializedName("en_name")
   public String enName;
   /**
    * Has no SerializedName, so under its default naming Gson reads and writes this under the field
    * name items.
    */
   @e( Dl = e.a_2.REPEATED,id = 3
   )
   public List<EvalSubItem> items;
   @e(
      id = 4
   )
   @SerializedName("student_score")
   public int studentScore;
   @e(
      id = 5
   )
   @SerializedName("total_score")
   public int totalScore;
   @e(
      id = 6
   )
   @SerializedName("lesson_type")
   public int lessonType;

   public EvalReport() {
   }

   public boolean equals(Object other) {
      if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5181, new Class[]{Object.class}, Boolean.TYPE)) {
         return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5181, new Class[]{Object.class}, Boolean.TYPE);
      } else if (other == this) {
         return true;
      } else if (!(other instanceof EvalReport)) {
         // For null or an unrelated type this lands in Object.equals, which is false here because
         // other is not this.
         return super.equals(other);
      } else {
         EvalReport report = (EvalReport)other;
         // Each labelled block holds one field test; breaking out of it jumps to the return false
         // that follows the block, while passing every test reaches the score checks in the
         // innermost block.
         cnNameDiffers: {
            if (this.cnName == null) {
               if (report.cnName != null) {
                  break cnNameDiffers;
               }
            } else if (!this.cnName.equals(report.cnName)) {
               break cnNameDiffers;
            }

            enNameDiffers: {
               if (this.enName == null) {
                  if (report.enName != null) {
                     break enNameDiffers;
                  }
               } else if (!this.enName.equals(report.enName)) {
                  break enNameDiffers;
               }

               itemsDiffer: {
                  if (this.items == null) {
                     if (report.items != null) {
                        break itemsDiffer;
                     }
                  } else if (!this.items.equals(report.items)) {
                     break itemsDiffer;
                  }

                  // Scores are compared only after both names and the items list match, and
                  // lessonType is checked last.
                  if (this.studentScore != report.studentScore) {
                     return false;
                  } else if (this.totalScore != report.totalScore) {
                     return false;
                  } else {
                     return this.lessonType == report.lessonType;
                  }
               }

               return false;
            }

            return false;
         }

         return false;
      }
   }

   public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5182, new Class[0], Integer.TYPE)) {
         return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5182, new Class[0], Integer.TYPE);
      } else {
         int defaultHash = 0;
         // Adding 0 leaves the cnName hash as the start value; a null cnName contributes 0.
         int hash = (this.cnName != null ? this.cnName.hashCode() : 0) + 0;
         hash *= 31;
         int enNameHash;
         if (this.enName != null) {
            enNameHash = this.enName.hashCode();
         } else {
            enNameHash = 0;
         }

         hash = (hash + enNameHash) * 31;
         int itemsHash;
         if (this.items != null) {
            itemsHash = this.items.hashCode();
         } else {
            itemsHash = defaultHash;
         }

         // Example: all references null, studentScore 8, totalScore 10, lessonType 1 gives
         // ((0*31+8)*31+10)*31+1 = (248+10)*31+1 = 7999; larger values overflow and wrap silently
         // in int arithmetic.
         return ((((hash + itemsHash) * 31 + this.studentScore) * 31 + this.totalScore) * 31 + this.lessonType);
      }
   }

   public Object clone() throws CloneNotSupportedException {
      // The copy shares the items list and the name strings with this report, since super.clone
      // copies field references only.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5183, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5183, new Class[0], Object.class) : super.clone();
   }
}
