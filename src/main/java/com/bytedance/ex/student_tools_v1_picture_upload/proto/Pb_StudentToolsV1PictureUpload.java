/*
 * Models a picture upload: a request carrying the raw file bytes, a result with url, uri and md5
 * strings, and a response wrapping an error code, two error-tip strings, a ts value and that
 * result. Each model is Serializable and Cloneable, and equals and hashCode cover every field
 * null-safely, with the response nesting into the result's own methods. Every equals, hashCode and
 * clone here first asks the Robust PatchProxy whether a patch takes over, and runs its own body
 * only when none does.
 */
package com.bytedance.ex.student_tools_v1_picture_upload.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.Arrays;

public final class Pb_StudentToolsV1PictureUpload {
   public static final class StudentV1PictureUploadRequest implements Serializable, Cloneable {
      /**
       * Static hook passed to each PatchProxy guard in this class together with a fixed per-method
       * integer.
       */
      public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
      /**
       * A fixed stream id keeps serialized instances compatible with this class across edits.
       */
      private static final long serialVersionUID = 0L;
      @e(id = 1)
      public byte[] file;

      @Override
      public boolean equals(Object o) {
         // A matching patch returns its own result here and skips the byte comparison.
         if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect,false, 8541, new Class[]{Object.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect,false, 8541, new Class[]{Object.class}, boolean.class);
         }
         if (o == this) return true;
         // Null and foreign types fall to Object.equals, an identity test that is false here
         // because o == this was handled above.
         if (!(o instanceof StudentV1PictureUploadRequest)) return super.equals(o);
         StudentV1PictureUploadRequest other = (StudentV1PictureUploadRequest)o;
         // Arrays.equals compares contents: two separate arrays with the same bytes are equal, two
         // null arrays are equal, and null against an empty array is not.
         if (!Arrays.equals(this.file, other.file)) return false;

         return true;
      }

      @Override
      public int hashCode() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 8542, new Class[0], int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 8542, new Class[0], int.class);
         }
         int result = 0;
         // Arrays.hashCode is content-based, so it agrees with equals; for {1, 2} it computes
         // 31*1+1 = 32, then 31*32+2 = 994.
         result = result * 31 + (this.file != null ? Arrays.hashCode(this.file) : 0);
         return result;
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 8543, new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 8543, new Class[0], Object.class);
         }
         // Shallow copy: the clone holds the same byte array, so writing into its bytes also
         // alters the original request.
         return super.clone();
      }
   }

   public static final class StudentV1PictureUploadResult implements Serializable, Cloneable {
      public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
      private static final long serialVersionUID = 0L;
      /**
       * url, uri and md5 carry no SerializedName, so Gson uses these field names as JSON keys
       * under default naming.
       */
      @e(id = 1)
      public String url;
      @e(id = 2)
      public String uri;
      @e(id = 3)
      public String md5;

      @Override
      public boolean equals(Object o) {
         if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect,false, 8547, new Class[]{Object.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect,false, 8547, new Class[]{Object.class}, boolean.class);
         }
         if (o == this) return true;
         if (!(o instanceof StudentV1PictureUploadResult)) return super.equals(o);
         StudentV1PictureUploadResult other = (StudentV1PictureUploadResult)o;
         // Each string check treats two nulls as equal and null against a value as unequal.
         if (this.url == null ? other.url != null : !this.url.equals(other.url)) return false;
         if (this.uri == null ? other.uri != null : !this.uri.equals(other.uri)) return false;
         if (this.md5 == null ? other.md5 != null : !this.md5.equals(other.md5)) return false;

         return true;
      }

      @Override
      public int hashCode() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 8548, new Class[0], int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 8548, new Class[0], int.class);
         }
         int result = 0;
         // Fields are combined in declaration order with multiplier 31, so an all-null result
         // hashes to 0.
         result = result * 31 + (this.url != null ? this.url.hashCode() : 0);
         result = result * 31 + (this.uri != null ? this.uri.hashCode() : 0);
         result = result * 31 + (this.md5 != null ? this.md5.hashCode() : 0);
         return result;
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 8549, new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 8549, new Class[0], Object.class);
         }
         return super.clone();
      }
   }

   public static final class StudentV1PictureUploadResponse implements Serializable, Cloneable {
      public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
      private static final long serialVersionUID = 0L;
      @SerializedName("err_no")
      @e(id = 1)
      public int errNo;
      @SerializedName("err_tips")
      @e(id = 2)
      public String errTips;
      /**
       * Gson maps this field to the JSON key err_tips_en.
       */
      @SerializedName("err_tips_en")
      @e(id = 3)
      public String errTipsEn;
      @e(id = 4)
      public long ts;
      @e(id = 5)
      public StudentV1PictureUploadResult data;

      @Override
      public boolean equals(Object o) {
         if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect,false, 8544, new Class[]{Object.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect,false, 8544, new Class[]{Object.class}, boolean.class);
         }
         if (o == this) return true;
         // Non-response arguments, including null, end in an identity test that returns false.
         if (!(o instanceof StudentV1PictureUploadResponse)) return super.equals(o);
         StudentV1PictureUploadResponse other = (StudentV1PictureUploadResponse)o;
         if (this.errNo != other.errNo) return false;
         if (this.errTips == null ? other.errTips != null : !this.errTips.equals(other.errTips)) return false;
         if (this.errTipsEn == null ? other.errTipsEn != null : !this.errTipsEn.equals(other.errTipsEn)) return false;
         if (this.ts != other.ts) return false;
         // Compares the nested result through its own equals; a null result equals only another
         // null result.
         if (this.data == null ? other.data != null : !this.data.equals(other.data)) return false;

         return true;
      }

      @Override
      public int hashCode() {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 8545, new Class[0], int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 8545, new Class[0], int.class);
         }
         int result = 0;
         result = result * 31 + this.errNo;
         result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
         result = result * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
         // The long ts is folded by XOR of its upper and lower 32 bits, the same mix the
         // loading-animation models use.
         result = result * 31 + (int) (this.ts ^ (this.ts >>> 32));
         // Uses the result's own hashCode, keeping equal responses at equal hashes.
         result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
         return result;
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
         if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 8546, new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 8546, new Class[0], Object.class);
         }
         // The clone shares the same result object, so edits through either response's data show
         // in both.
         return super.clone();
      }
   }
}
