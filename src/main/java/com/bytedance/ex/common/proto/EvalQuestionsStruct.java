/*
 * Holds one evaluation's question list together with its evaluation id and an age-in-months value,
 * as a serializable value object whose Gson keys come from the SerializedName annotations. Its
 * equals and hashCode read the same three fields, so two instances that compare equal always hash
 * alike, and clone gives a shallow copy. Every method first checks PatchProxy with
 * changeQuickRedirect and, when that reports support, returns the result of accessDispatch instead
 * of running its own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class EvalQuestionsStruct implements Serializable, Cloneable {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Fixed at zero, so Java serialization keeps this identifier when fields change instead of
    * computing one from the class shape.
    */
   private static final long serialVersionUID = 0L;
   @e( Dl = e.a_2.REPEATED,id = 2
   )
   @SerializedName("question_data")
   public List<HomeworkStruct> questionData;
   @e(
      id = 1
   )
   @SerializedName("eval_id")
   public int evalId;
   @e(
      id = 3
   )
   @SerializedName("age_month_amount")
   public int ageMonthAmount;

   public EvalQuestionsStruct() {
   }

   public boolean equals(Object other) {
      if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5178, new Class[]{Object.class}, Boolean.TYPE)) {
         return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5178, new Class[]{Object.class}, Boolean.TYPE);
      } else if (other == this) {
         return true;
      } else if (!(other instanceof EvalQuestionsStruct)) {
         // Reached for null or any other type; Object.equals is an identity test and identity was
         // already ruled out above, so this yields false.
         return super.equals(other);
      } else {
         EvalQuestionsStruct struct = (EvalQuestionsStruct)other;
         if (this.evalId != struct.evalId) {
            return false;
         } else {
            // Null-safe list check: two null lists count as equal, but a null list never equals an
            // empty one.
            questionDataEqual: {
               if (this.questionData == null) {
                  if (struct.questionData == null) {
                     break questionDataEqual;
                  }
               } else if (this.questionData.equals(struct.questionData)) {
                  break questionDataEqual;
               }

               return false;
            }

            return this.ageMonthAmount == struct.ageMonthAmount;
         }
      }
   }

   public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5179, new Class[0], Integer.TYPE)) {
         return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5179, new Class[0], Integer.TYPE);
      } else {
         int hash = 0;
         // Example: evalId 2, questionData null, ageMonthAmount 5 gives (0*31+2)*31 = 62, then
         // (62+0)*31+5 = 1927.
         hash = (hash * 31 + this.evalId) * 31;
         int questionDataHash;
         if (this.questionData != null) {
            questionDataHash = this.questionData.hashCode();
         } else {
            questionDataHash = 0;
         }

         return (hash + questionDataHash) * 31 + this.ageMonthAmount;
      }
   }

   public Object clone() throws CloneNotSupportedException {
      // super.clone copies field references only, so the clone shares the same questionData list
      // with this instance.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5180, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5180, new Class[0], Object.class) : super.clone();
   }
}
