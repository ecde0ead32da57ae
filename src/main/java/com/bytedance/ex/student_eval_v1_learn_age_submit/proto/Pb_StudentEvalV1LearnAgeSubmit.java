/*
 * Defines data holders for submitting a chosen learn age. The request carries one integer
 * learnAgeId. The response carries an error code, error text, a timestamp and an EvalInitialData
 * holding a finished flag plus two objects from Pb_StudentStudentCommon. Gson maps JSON keys from
 * @SerializedName and falls back to field names. In each class, equals checks exactly the fields
 * that hashCode folds with a multiplier of 31, and nearly every method first lets PatchProxy
 * decide whether accessDispatch answers instead of the local body.
 */
package com.bytedance.ex.student_eval_v1_learn_age_submit.proto;

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentEvalV1LearnAgeSubmit {
   /**
    * Two instances are equal when isEvalFinished matches and both nested objects are equal by
    * their own equals, with null matching only null.
    */
   public static final class EvalInitialData implements Serializable, Cloneable {
      public static ChangeQuickRedirect changeQuickRedirect;
      private static final long serialVersionUID = 0L;
      @e(
         id = 3
      )
      @SerializedName("eval_result_data")
      public Pb_StudentStudentCommon.EvalResultData evalResultData;
      @e(
         id = 2
      )
      @SerializedName("initial_eval_resource")
      public Pb_StudentStudentCommon.EvalResourceData initialEvalResource;
      /**
       * Read from is_eval_finished and left false when the key is missing.
       */
      @e(
         id = 1
      )
      @SerializedName("is_eval_finished")
      public boolean isEvalFinished;

      public boolean equals(Object o) {
         if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7683, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7683, new Class[]{Object.class}, Boolean.TYPE);
         } else if(o == this) {
            return true;
         } else if(!(o instanceof Pb_StudentEvalV1LearnAgeSubmit.EvalInitialData)) {
            return super.equals(o);
         } else {
            Pb_StudentEvalV1LearnAgeSubmit.EvalInitialData other = (Pb_StudentEvalV1LearnAgeSubmit.EvalInitialData)o;
            // The boolean is checked first, then initialEvalResource, then evalResultData; the
            // first mismatch returns false.
            if(this.isEvalFinished != other.isEvalFinished) {
               return false;
            } else {
               if(this.initialEvalResource != null) {
                  if(!this.initialEvalResource.equals(other.initialEvalResource)) {
                     return false;
                  }
               } else if(other.initialEvalResource != null) {
                  return false;
               }

               if(this.evalResultData != null) {
                  if(!this.evalResultData.equals(other.evalResultData)) {
                     return false;
                  }
               } else if(other.evalResultData != null) {
                  return false;
               }

               return true;
            }
         }
      }

      public int hashCode() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7684, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7684, new Class[0], Integer.TYPE)).intValue();
         } else {
            // True counts as 1 and false as 0. For a finished eval with both nested objects null,
            // the hash is (1*31+0)*31+0 = 961.
            int result = (this.isEvalFinished?1:0) + 0;
            result *= 31;
            int resultDataHash = 0;
            int resourceHash;
            if(this.initialEvalResource != null) {
               resourceHash = this.initialEvalResource.hashCode();
            } else {
               resourceHash = 0;
            }

            result = (result + resourceHash) * 31;
            if(this.evalResultData != null) {
               resultDataHash = this.evalResultData.hashCode();
            }

            return result + resultDataHash;
         }
      }

      /**
       * On the local path the copy is shallow, so the clone shares both nested objects with the
       * original.
       */
      public Object clone() throws CloneNotSupportedException {
         return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7685, new Class[0], Object.class)?PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7685, new Class[0], Object.class):super.clone();
      }
   }

   /**
    * Two requests are equal exactly when their ids match, and the hash is the id itself, so id 3
    * hashes to 3.
    */
   public static final class StudentEvalV1LearnAgeSubmitRequest implements Serializable, Cloneable {
      public static ChangeQuickRedirect changeQuickRedirect;
      private static final long serialVersionUID = 0L;
      @e(
         id = 1
      )
      @SerializedName("learn_age_id")
      public int learnAgeId;

      public boolean equals(Object o) {
         if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7686, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7686, new Class[]{Object.class}, Boolean.TYPE);
         } else if(o == this) {
            return true;
         } else if(!(o instanceof Pb_StudentEvalV1LearnAgeSubmit.StudentEvalV1LearnAgeSubmitRequest)) {
            return super.equals(o);
         } else {
            Pb_StudentEvalV1LearnAgeSubmit.StudentEvalV1LearnAgeSubmitRequest other = (Pb_StudentEvalV1LearnAgeSubmit.StudentEvalV1LearnAgeSubmitRequest)o;
            return this.learnAgeId != other.learnAgeId?false:true;
         }
      }

      /**
       * Has no PatchProxy check, so it always runs the local body; the result stays consistent
       * with equals because both depend only on learnAgeId.
       */
      public int hashCode() {
         return 0 + this.learnAgeId;
      }

      public Object clone() throws CloneNotSupportedException {
         return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7687, new Class[0], Object.class)?PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7687, new Class[0], Object.class):super.clone();
      }
   }

   /**
    * Same layout as the options-list response, except that data holds an EvalInitialData.
    */
   public static final class StudentEvalV1LearnAgeSubmitResponse implements Serializable, Cloneable {
      public static ChangeQuickRedirect changeQuickRedirect;
      private static final long serialVersionUID = 0L;
      @e(
         id = 4
      )
      public Pb_StudentEvalV1LearnAgeSubmit.EvalInitialData data;
      @e(
         id = 1
      )
      @SerializedName("err_no")
      public int errNo;
      @e(
         id = 2
      )
      @SerializedName("err_tips")
      public String errTips;
      @e(
         id = 3
      )
      public long ts;

      public boolean equals(Object o) {
         if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7688, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7688, new Class[]{Object.class}, Boolean.TYPE);
         } else if(o == this) {
            return true;
         } else if(!(o instanceof Pb_StudentEvalV1LearnAgeSubmit.StudentEvalV1LearnAgeSubmitResponse)) {
            return super.equals(o);
         } else {
            Pb_StudentEvalV1LearnAgeSubmit.StudentEvalV1LearnAgeSubmitResponse other = (Pb_StudentEvalV1LearnAgeSubmit.StudentEvalV1LearnAgeSubmitResponse)o;
            // Checks errNo, errTips, ts and then data, and stops at the first mismatch, so
            // data.equals runs only when the first three agree.
            if(this.errNo != other.errNo) {
               return false;
            } else {
               if(this.errTips != null) {
                  if(!this.errTips.equals(other.errTips)) {
                     return false;
                  }
               } else if(other.errTips != null) {
                  return false;
               }

               if(this.ts != other.ts) {
                  return false;
               } else {
                  if(this.data != null) {
                     if(!this.data.equals(other.data)) {
                        return false;
                     }
                  } else if(other.data != null) {
                     return false;
                  }

                  return true;
               }
            }
         }
      }

      public int hashCode() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7689, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7689, new Class[0], Integer.TYPE)).intValue();
         } else {
            // Builds ((errNo*31 + errTipsHash)*31 + tsHash)*31 + dataHash, with 0 standing in for
            // each null reference. All-default fields give 0.
            int hash = this.errNo + 0;
            int result = hash * 31;
            hash = 0;
            int errTipsHash;
            if(this.errTips != null) {
               errTipsHash = this.errTips.hashCode();
            } else {
               errTipsHash = 0;
            }

            result = (result + errTipsHash) * 31;
            // The fold maps ts -1 to 0: its upper and lower halves are both all ones, so the XOR
            // clears the low 32 bits that the cast keeps.
            int tsHash = (int)(this.ts ^ this.ts >>> 32);
            if(this.data != null) {
               hash = this.data.hashCode();
            }

            return (result + tsHash) * 31 + hash;
         }
      }

      public Object clone() throws CloneNotSupportedException {
         return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7690, new Class[0], Object.class)?PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7690, new Class[0], Object.class):super.clone();
      }
   }
}
