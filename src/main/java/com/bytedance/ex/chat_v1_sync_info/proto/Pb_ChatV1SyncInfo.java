/*
 * Carries the request and response of a chat call whose reply holds two ban flags, with all of
 * their fields read and written as JSON through the Gson keys on the fields. The request holds
 * only a room id; the response holds an error number, two error tip strings, a message and a
 * nested struct of the two flags. Each class compares, hashes and clones by value over its own
 * fields, and the response's equals and hashCode reach into the struct's own methods through its
 * data field. Most methods first ask PatchProxy whether a redirect is installed for them; if it
 * is, the dispatched result is returned and the body below is skipped.
 */
package com.bytedance.ex.chat_v1_sync_info.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Pure container: the outer class has no fields or methods of its own, only the three nested
 * types.
 */
public final class Pb_ChatV1SyncInfo {

    /**
     * Both flags are primitives, so a JSON object that omits a key leaves that flag at Java's
     * default of false.
     */
    public final static class ChatV1SyncInfoStruct implements Serializable, Cloneable {
        /**
         * Shared by every instance and passed into each PatchProxy check in this class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        @e(id = 1)
        @SerializedName("all_banned")
        public boolean allBanned;
        @e(id = 2)
        @SerializedName("self_banned")
        public boolean selfBanned;
        /**
         * Java serialization only reads back streams written with the same value, so changing this
         * number breaks reading earlier serialized instances.
         */
        private static final long serialVersionUID = 0L;

        @Override
        public boolean equals(Object o) {
            // When PatchProxy reports a redirect, its boxed Boolean is unwrapped and returned
            // instead of running the comparison below.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4933, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4933, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof ChatV1SyncInfoStruct)) {
                // The superclass is Object, whose equals compares identity; since o == this was
                // already ruled out, a null or foreign argument yields false here.
                return super.equals(o);
            }
            ChatV1SyncInfoStruct other = (ChatV1SyncInfoStruct) o;
            if (this.allBanned != other.allBanned) {
                return false;
            }
            if (this.selfBanned != other.selfBanned) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the flags as 1 or 0 in field order, e.g. allBanned true and selfBanned false
            // gives (0*31+1)*31+0 = 31, while the reverse gives 1, so swapped flags hash apart.
            int result = 0;
            result = result * 31 + (this.allBanned ? 1 : 0);
            result = result * 31 + (this.selfBanned ? 1 : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4934, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4934, new Class[0], Object.class);
            }
            // Object.clone makes a field-by-field copy; with only booleans, the copy shares
            // nothing with the original.
            return super.clone();
        }
    }

    /**
     * Holds a single room id; a null id is allowed and handled by equals and hashCode.
     */
    public final static class ChatV1SyncInfoRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @e(id = 1)
        @SerializedName("room_id")
        public String roomId;
        private static final long serialVersionUID = 0L;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4927, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4927, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof ChatV1SyncInfoRequest)) {
                return super.equals(o);
            }
            ChatV1SyncInfoRequest other = (ChatV1SyncInfoRequest) o;
            // Null-safe: two null ids count as equal, while null against a non-null id does not.
            if (this.roomId != null ? !this.roomId.equals(other.roomId) : other.roomId != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4928, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4928, new Class[0], Integer.TYPE)).intValue();
            }
            int result = 0;
            // A null id contributes 0, matching equals, which treats two nulls as equal.
            result = result * 31 + (this.roomId != null ? this.roomId.hashCode() : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4929, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4929, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Error fields sit beside the payload; data may be null, and every null-able field is compared
     * and hashed null-safely.
     */
    public final static class ChatV1SyncInfoResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        @SerializedName("err_tips_en")
        public String errTipsEn;
        /**
         * Without a SerializedName, Gson uses the field name itself as the JSON key by default.
         */
        @e(id = 4)
        public String message;
        @e(id = 5)
        public ChatV1SyncInfoStruct data;
        private static final long serialVersionUID = 0L;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4930, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4930, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof ChatV1SyncInfoResponse)) {
                return super.equals(o);
            }
            ChatV1SyncInfoResponse other = (ChatV1SyncInfoResponse) o;
            if (this.errNo != other.errNo) {
                return false;
            }
            if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
                return false;
            }
            if (this.errTipsEn != null ? !this.errTipsEn.equals(other.errTipsEn) : other.errTipsEn != null) {
                return false;
            }
            if (this.message != null ? !this.message.equals(other.message) : other.message != null) {
                return false;
            }
            // Defers to ChatV1SyncInfoStruct.equals, so two responses with distinct struct objects
            // holding the same flags are equal.
            if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4931, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4931, new Class[0], Integer.TYPE)).intValue();
            }
            int result = 0;
            // Starts from errNo, e.g. errNo 1 with every other field null gives 1, 31, 961, 29791,
            // 923521 over the five steps; int overflow simply wraps.
            result = result * 31 + this.errNo;
            result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            result = result * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
            result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
            result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4932, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4932, new Class[0], Object.class);
            }
            // The copy is shallow: the clone and the original share the same data struct, so
            // changing a flag through one shows through the other.
            return super.clone();
        }
    }
}
