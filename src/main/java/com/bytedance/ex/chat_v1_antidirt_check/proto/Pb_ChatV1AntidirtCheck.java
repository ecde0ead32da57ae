/*
 * Defines the request and response value types for one chat call: the request carries common
 * parameters and a content string, and the response carries an error number, two error-tip
 * strings, a message and a filteredContent string. Both types are public-field holders whose JSON
 * keys Gson takes from the SerializedName annotations, falling back to the field name under its
 * default naming. Each type has field-by-field equals, a matching hashCode and a clone. Each of
 * those methods first asks Robust's PatchProxy, through the shared static changeQuickRedirect,
 * whether a patch is registered, and returns the patched result instead of running its own body
 * when one is.
 */
package com.bytedance.ex.chat_v1_antidirt_check.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tt.exkid.Common;

import java.io.Serializable;

public final class Pb_ChatV1AntidirtCheck {

    public static final class ChatV1AntidirtCheckRequest implements Serializable, Cloneable {
        /**
         * Static, so it is shared by every request instance and read by each PatchProxy guard
         * below; it is the only state those guards take from this class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Java serialization checks this value when reading an object back, so changing it would
         * stop previously serialized instances from deserializing.
         */
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("common_params")
        public Common.CommonParams commonParams;
        @e(id = 2)
        public String content;

        public boolean equals(Object test) {
            // The numeric id and the argument and return-type arrays here must match those passed
            // to accessDispatch on the next line. Every guarded method in these files repeats this
            // pattern with its own id.
            if (PatchProxy.isSupport(new Object[]{test}, this, changeQuickRedirect, false, 4900, new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{test}, this, changeQuickRedirect, false, 4900, new Class[]{Object.class}, boolean.class)).booleanValue();
            }
            if (test == this) {
                return true;
            }
            if (!(test instanceof ChatV1AntidirtCheckRequest)) {
                // Object.equals compares identity, which the check above has already ruled out, so
                // any non-request argument, including null, yields false.
                return super.equals(test);
            }
            ChatV1AntidirtCheckRequest tmp = (ChatV1AntidirtCheckRequest) test;
            // This is a null-safe comparison: two null fields count as equal, and null against
            // non-null is a mismatch. CommonParams.equals decides the case where both are
            // non-null.
            if (this.commonParams == null ? tmp.commonParams != null : !this.commonParams.equals(tmp.commonParams)) {
                return false;
            }
            if (this.content == null ? tmp.content != null : !this.content.equals(tmp.content)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4901, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4901, new Class[0], Integer.TYPE)).intValue();
            }
            // Computes 31*h(commonParams)+h(content), with a null field hashing to 0, so objects
            // that are equal under equals get equal hashes. For example, null params and content
            // "a" give 0*31+97 = 97.
            int hashCode = (((this.commonParams == null ? 0 : this.commonParams.hashCode()) + 0) * 31) + (this.content == null ? 0 : this.content.hashCode());
            return hashCode;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4902, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4902, new Class[0], Object.class);
            }
            // Object.clone makes a shallow copy, so the clone and the original share the same
            // CommonParams instance.
            return super.clone();
        }
    }

    public static final class ChatV1AntidirtCheckResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        @SerializedName("err_tips_en")
        public String errTipsEn;
        @e(id = 4)
        public String message;
        @e(id = 5)
        @SerializedName("filtered_content")
        public String filteredContent;

        public boolean equals(Object test) {
            if (PatchProxy.isSupport(new Object[]{test}, this, changeQuickRedirect, false, 4903, new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{test}, this, changeQuickRedirect, false, 4903, new Class[]{Object.class}, boolean.class)).booleanValue();
            }
            if (test == this) {
                return true;
            }
            if (!(test instanceof ChatV1AntidirtCheckResponse)) {
                return super.equals(test);
            }
            ChatV1AntidirtCheckResponse tmp = (ChatV1AntidirtCheckResponse) test;
            // errNo is a primitive, so it is compared by value before the nullable string fields.
            if (this.errNo != tmp.errNo) {
                return false;
            }
            if (this.errTips == null ? tmp.errTips != null : !this.errTips.equals(tmp.errTips)) {
                return false;
            }
            if (this.errTipsEn == null ? tmp.errTipsEn != null : !this.errTipsEn.equals(tmp.errTipsEn)) {
                return false;
            }
            if (this.message == null ? tmp.message != null : !this.message.equals(tmp.message)) {
                return false;
            }
            if (this.filteredContent == null ? tmp.filteredContent != null : !this.filteredContent.equals(tmp.filteredContent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4904, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4904, new Class[0], Integer.TYPE)).intValue();
            }
            // The seed is always 0, and each field is folded in as hash*31+fieldHash in
            // declaration order, with nulls contributing 0. For example, errNo 1 with all strings
            // null gives 31, then 31^4 = 923521.
            int hashCode = 0 * 31;
            int result = ((hashCode + this.errNo) * 31) + (this.errTips == null ? 0 : this.errTips.hashCode());
            return (((((result * 31) + (this.errTipsEn == null ? 0 : this.errTipsEn.hashCode())) * 31) + (this.message == null ? 0 : this.message.hashCode())) * 31) + (this.filteredContent == null ? 0 : this.filteredContent.hashCode());
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4905, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4905, new Class[0], Object.class);
            }
            // The copy is shallow, but every field is an int or an immutable String, so the clone
            // cannot change through the original.
            return super.clone();
        }
    }
}
