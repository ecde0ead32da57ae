/*
 * Defines data holders for a call that lists English learn-age options. The request has no fields.
 * The response carries an error code, error text, a timestamp and a data object that wraps a list
 * of options, each an integer id plus a description. Gson takes JSON keys from @SerializedName
 * where it is given and from the field name otherwise. Equality and hashing cover the same fields
 * in each class, and most methods first ask PatchProxy.isSupport whether accessDispatch should
 * answer in place of the local body.
 */
package com.bytedance.ex.student_eval_v1_learn_age_options_list.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Only groups the nested classes and holds no state of its own.
 */
public final class Pb_StudentEvalV1LearnAgeOptionsList {
   /**
    * One selectable option: two options are equal when both the id and the description match, and
    * two null descriptions count as a match.
    */
   public static final class LearnAgeOption implements Serializable, Cloneable {
      /**
       * Shared by every instance of this class and passed to PatchProxy.isSupport and
       * accessDispatch at the top of each method below.
       */
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Pinned to zero, so Java serialization checks against this constant rather than a value
       * computed from the class's shape.
       */
      private static final long serialVersionUID = 0L;
      @e(
         id = 2
      )
      public String description;
      /**
       * Read from the learn_age_id key and left at the Java default 0 when the key is missing.
       */
      @e(
         id = 1
      )
      @SerializedName("learn_age_id")
      public int learnAgeId;

      public boolean equals(Object o) {
         // When the patch hook reports support, its result replaces the whole local comparison
         // below.
         if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7672, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7672, new Class[]{Object.class}, Boolean.TYPE);
         } else if(o == this) {
            return true;
         } else if(!(o instanceof Pb_StudentEvalV1LearnAgeOptionsList.LearnAgeOption)) {
            // Defers to Object.equals, which compares identity; identity was already ruled out
            // above, so this yields false.
            return super.equals(o);
         } else {
            Pb_StudentEvalV1LearnAgeOptionsList.LearnAgeOption other = (Pb_StudentEvalV1LearnAgeOptionsList.LearnAgeOption)o;
            // Checks the id first and then the description; a mismatch in either returns false, so
            // the result is true only when both fields agree.
            if(this.learnAgeId != other.learnAgeId) {
               return false;
            } else {
               // Null-safe string comparison: a null description equals only another null
               // description.
               if(this.description != null) {
                  if(!this.description.equals(other.description)) {
                     return false;
                  }
               } else if(other.description != null) {
                  return false;
               }

               return true;
            }
         }
      }

      public int hashCode() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7673, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7673, new Class[0], Integer.TYPE)).intValue();
         } else {
            // The hash is learnAgeId*31 plus the description's hash, or plus 0 when it is null.
            // For example, id 2 with no description gives 62, and int overflow simply wraps.
            int result = this.learnAgeId;
            int descriptionHash = 0;
            int sum = result + 0;
            result = sum * 31;
            if(this.description != null) {
               descriptionHash = this.description.hashCode();
            }

            return result + descriptionHash;
         }
      }

      /**
       * Unless the hook intercepts, Object.clone makes a shallow copy, so the clone shares the
       * same description String.
       */
      public Object clone() throws CloneNotSupportedException {
         return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7674, new Class[0], Object.class)?PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7674, new Class[0], Object.class):super.clone();
      }
   }

   /**
    * Wraps the option list, and both equality and hash delegate to that list. Element order and
    * LearnAgeOption.equals on each element therefore decide the result.
    */
   public static final class LearnAgeOptionData implements Serializable, Cloneable {
      public static ChangeQuickRedirect changeQuickRedirect;
      private static final long serialVersionUID = 0L;
      /**
       * May be null, which equals only another null list; an empty list is not equal to null.
       */
      @e(
         Dl = e.a_2.REPEATED,
         id = 1
      )
      @SerializedName("english_learn_age_option")
      public List<Pb_StudentEvalV1LearnAgeOptionsList.LearnAgeOption> englishLearnAgeOption;

      public boolean equals(Object o) {
         if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7675, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7675, new Class[]{Object.class}, Boolean.TYPE);
         } else if(o == this) {
            return true;
         } else if(!(o instanceof Pb_StudentEvalV1LearnAgeOptionsList.LearnAgeOptionData)) {
            return super.equals(o);
         } else {
            Pb_StudentEvalV1LearnAgeOptionsList.LearnAgeOptionData other = (Pb_StudentEvalV1LearnAgeOptionsList.LearnAgeOptionData)o;
            // List.equals compares sizes and then elements pairwise in order, so the same options
            // in a different order are unequal.
            if(this.englishLearnAgeOption != null) {
               if(!this.englishLearnAgeOption.equals(other.englishLearnAgeOption)) {
                  return false;
               }
            } else if(other.englishLearnAgeOption != null) {
               return false;
            }

            return true;
         }
      }

      public int hashCode() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7676, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7676, new Class[0], Integer.TYPE)).intValue();
         } else {
            // Returns the list's own hashCode or 0 for a null list. Under the List contract an
            // empty list hashes to 1, so null and empty also hash differently.
            int optionsHash = 0;
            if(this.englishLearnAgeOption != null) {
               optionsHash = this.englishLearnAgeOption.hashCode();
            }

            return optionsHash + 0;
         }
      }

      /**
       * On the local path the copy is shallow: the clone and the original share one list object,
       * so a change made through one is seen through the other.
       */
      public Object clone() throws CloneNotSupportedException {
         return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7677, new Class[0], Object.class)?PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7677, new Class[0], Object.class):super.clone();
      }
   }

   /**
    * Has no fields, so any two instances are equal and every instance hashes to 0.
    */
   public static final class StudentEvalV1LearnAgeOptionsListRequest implements Serializable, Cloneable {
      public static ChangeQuickRedirect changeQuickRedirect;
      private static final long serialVersionUID = 0L;

      public boolean equals(Object o) {
         if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7678, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7678, new Class[]{Object.class}, Boolean.TYPE);
         } else if(o == this) {
            return true;
         } else {
            // Any instance of this class matches, since there is nothing to compare; other types
            // fall to Object.equals and yield false.
            return !(o instanceof Pb_StudentEvalV1LearnAgeOptionsList.StudentEvalV1LearnAgeOptionsListRequest)?super.equals(o):true;
         }
      }

      public int hashCode() {
         return 0;
      }

      public Object clone() throws CloneNotSupportedException {
         return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7679, new Class[0], Object.class)?PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7679, new Class[0], Object.class):super.clone();
      }
   }

   public static final class StudentEvalV1LearnAgeOptionsListResponse implements Serializable, Cloneable {
      public static ChangeQuickRedirect changeQuickRedirect;
      private static final long serialVersionUID = 0L;
      @e(
         id = 4
      )
      public Pb_StudentEvalV1LearnAgeOptionsList.LearnAgeOptionData data;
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
      /**
       * Also keyed by its field name, and compared and hashed as a full 64-bit value.
       */
      @e(
         id = 3
      )
      public long ts;

      public boolean equals(Object o) {
         if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7680, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7680, new Class[]{Object.class}, Boolean.TYPE);
         } else if(o == this) {
            return true;
         } else if(!(o instanceof Pb_StudentEvalV1LearnAgeOptionsList.StudentEvalV1LearnAgeOptionsListResponse)) {
            return super.equals(o);
         } else {
            Pb_StudentEvalV1LearnAgeOptionsList.StudentEvalV1LearnAgeOptionsListResponse other = (Pb_StudentEvalV1LearnAgeOptionsList.StudentEvalV1LearnAgeOptionsListResponse)o;
            // Fields are checked in the order errNo, errTips, ts, data, and the first mismatch
            // returns false without running the nested data.equals.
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
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7681, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7681, new Class[0], Integer.TYPE)).intValue();
         } else {
            // Folds the fields in the order errNo, errTips, ts, data with a multiplier of 31. For
            // example, errNo 1, null errTips, ts 5 and null data step through 31, 961 and
            // (961+5)*31 = 29946, and adding 0 gives 29946.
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
            // XORs the high 32 bits into the low ones before truncating to int, so timestamps that
            // differ only in their upper half still hash differently.
            int tsHash = (int)(this.ts ^ this.ts >>> 32);
            if(this.data != null) {
               hash = this.data.hashCode();
            }

            return (result + tsHash) * 31 + hash;
         }
      }

      public Object clone() throws CloneNotSupportedException {
         return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7682, new Class[0], Object.class)?PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7682, new Class[0], Object.class):super.clone();
      }
   }
}
