/*
 * Models a loading-animation fetch: an empty request, a data object holding an animation URL and
 * two long time values, and a response wrapping an error code, error tips, a ts value and that
 * data. Each model is Serializable and Cloneable. Every equals, hashCode and clone except the
 * request's hashCode first asks the Robust PatchProxy whether a patch takes over, and otherwise
 * runs its own field-by-field body. Response equality and hashing nest into the data object's own
 * methods, so the two stay consistent.
 */
package com.bytedance.ex.student_tools_v1_loading_animation.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentToolsV1LoadingAnimation {
   public static final class StudentToolsV1LoadingAnimationRequest implements Serializable, Cloneable {
      /**
       * Static hook passed to every PatchProxy guard in this class, each guard adding its own
       * fixed integer so a patch can take over one method.
       */
      public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
      /**
       * A fixed stream id means serialized instances keep matching this class even after it
       * changes.
       */
      private static final long serialVersionUID = 0L;

      @Override
      public boolean equals(Object o) {
         // When a patch is installed for this method, its result is returned and the comparison
         // below never runs.
         if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect,false, 8536, new Class[]{Object.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect,false, 8536, new Class[]{Object.class}, boolean.class);
         }
         if (o == this) return true;
         // Null and objects of other types go to Object.equals, which compares identity; since
         // identity was already checked above, this yields false.
         if (!(o instanceof StudentToolsV1LoadingAnimationRequest)) return super.equals(o);
         StudentToolsV1LoadingAnimationRequest other = (StudentToolsV1LoadingAnimationRequest)o;

         // The request has no fields, so any two request instances are equal.
         return true;
      }

      @Override
      public int hashCode() {
         // Constant 0 agrees with equals treating all requests as equal; unlike the other methods
         // here it has no patch guard.
         int result = 0;
         return result;
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 8537, new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 8537, new Class[0], Object.class);
         }
         // Object.clone makes a shallow field copy and does not throw, because the class
         // implements Cloneable.
         return super.clone();
      }
   }

   public static final class StudentToolsV1LoadingAnimationData implements Serializable, Cloneable {
      public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
      private static final long serialVersionUID = 0L;
      /**
       * Gson maps this field to the JSON key loading_animation_url, so renaming the Java field
       * leaves the wire name unchanged.
       */
      @SerializedName("loading_animation_url")
      @e(id = 1)
      public String loadingAnimationUrl;
      @SerializedName("effective_time")
      @e(id = 2)
      public long effectiveTime;
      @SerializedName("expired_time")
      @e(id = 3)
      public long expiredTime;

      @Override
      public boolean equals(Object o) {
         if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect,false, 8533, new Class[]{Object.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect,false, 8533, new Class[]{Object.class}, boolean.class);
         }
         if (o == this) return true;
         if (!(o instanceof StudentToolsV1LoadingAnimationData)) return super.equals(o);
         StudentToolsV1LoadingAnimationData other = (StudentToolsV1LoadingAnimationData)o;
         // Null-safe check: two null URLs count as equal, while null against a non-null URL does
         // not.
         if (this.loadingAnimationUrl == null ? other.loadingAnimationUrl != null : !this.loadingAnimationUrl.equals(other.loadingAnimationUrl)) return false;
         if (this.effectiveTime != other.effectiveTime) return false;
         if (this.expiredTime != other.expiredTime) return false;

         return true;
      }

      @Override
      public int hashCode() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 8534, new Class[0], int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 8534, new Class[0], int.class);
         }
         int result = 0;
         // Each step multiplies by 31 before adding the next field, so field order matters and an
         // object with a null URL and zero times hashes to 0.
         result = result * 31 + (this.loadingAnimationUrl != null ? this.loadingAnimationUrl.hashCode() : 0);
         // Folds the long into an int by XOR-ing its high and low halves; for 0x0000000100000005
         // the halves are 1 and 5, giving 4.
         result = result * 31 + (int) (this.effectiveTime ^ (this.effectiveTime >>> 32));
         result = result * 31 + (int) (this.expiredTime ^ (this.expiredTime >>> 32));
         return result;
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 8535, new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 8535, new Class[0], Object.class);
         }
         return super.clone();
      }
   }

   public static final class StudentToolsV1LoadingAnimationResponse implements Serializable, Cloneable {
      public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
      private static final long serialVersionUID = 0L;
      @SerializedName("err_no")
      @e(id = 1)
      public int errNo;
      @SerializedName("err_tips")
      @e(id = 2)
      public String errTips;
      /**
       * Without SerializedName, Gson uses the field name ts as the JSON key under its default
       * naming.
       */
      @e(id = 3)
      public long ts;
      @e(id = 4)
      public StudentToolsV1LoadingAnimationData data;

      @Override
      public boolean equals(Object o) {
         if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect,false, 8538, new Class[]{Object.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect,false, 8538, new Class[]{Object.class}, boolean.class);
         }
         if (o == this) return true;
         if (!(o instanceof StudentToolsV1LoadingAnimationResponse)) return super.equals(o);
         StudentToolsV1LoadingAnimationResponse other = (StudentToolsV1LoadingAnimationResponse)o;
         if (this.errNo != other.errNo) return false;
         if (this.errTips == null ? other.errTips != null : !this.errTips.equals(other.errTips)) return false;
         if (this.ts != other.ts) return false;
         // Delegates to the data object's equals, so nested payloads compare by their fields; a
         // null data equals only another null data.
         if (this.data == null ? other.data != null : !this.data.equals(other.data)) return false;

         return true;
      }

      @Override
      public int hashCode() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 8539, new Class[0], int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 8539, new Class[0], int.class);
         }
         int result = 0;
         result = result * 31 + this.errNo;
         result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
         result = result * 31 + (int) (this.ts ^ (this.ts >>> 32));
         // Uses the data object's hashCode, matching the delegation in equals so equal responses
         // hash alike.
         result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
         return result;
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 8540, new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 8540, new Class[0], Object.class);
         }
         // The copy shares the same data object, so changing a field through the clone's data also
         // changes the original's.
         return super.clone();
      }
   }
}
