/*
 * Defines the request, response and payload types for a chat call keyed by a room id. The response
 * holds error fields, a message and a ChatV1BannedUsersStruct. That struct in turn holds a total
 * count and a list of Common.UserInfo. equals and hashCode on the response reach into the nested
 * struct, and from there into the list and its elements, through their own equals and hashCode, so
 * the element type's methods affect the outer results. Every method begins with the same Robust
 * PatchProxy guard on the static changeQuickRedirect, which can replace its body with a patched
 * one.
 */
package com.bytedance.ex.chat_v1_banned_users.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tt.exkid.Common;

import java.io.Serializable;
import java.util.List;

public final class Pb_ChatV1BannedUsers {

    public static final class ChatV1BannedUsersRequest implements Serializable, Cloneable {
        /**
         * Shared by all request instances and consulted by each PatchProxy guard in this class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("room_id")
        public String roomId;

        public boolean equals(Object test) {
            if (PatchProxy.isSupport(new Object[]{test}, this, changeQuickRedirect, false, 4906, new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{test}, this, changeQuickRedirect, false, 4906, new Class[]{Object.class}, boolean.class)).booleanValue();
            }
            if (test == this) {
                return true;
            }
            if (!(test instanceof ChatV1BannedUsersRequest)) {
                // Object.equals is an identity check that already failed above, so this returns
                // false for null or any other type.
                return super.equals(test);
            }
            ChatV1BannedUsersRequest tmp = (ChatV1BannedUsersRequest) test;
            // Null-safe: two null room ids are equal, and null against a non-null id is not.
            if (this.roomId == null ? tmp.roomId != null : !this.roomId.equals(tmp.roomId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4907, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4907, new Class[0], Integer.TYPE)).intValue();
            }
            // The hash is roomId's own hash, or 0 when roomId is null, which keeps it consistent
            // with equals on that single field.
            int hashCode = 0 + (this.roomId == null ? 0 : this.roomId.hashCode());
            return hashCode;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4908, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4908, new Class[0], Object.class);
            }
            // Object.clone copies the one String reference; since strings are immutable, the clone
            // is effectively independent.
            return super.clone();
        }
    }

    public static final class ChatV1BannedUsersResponse implements Serializable, Cloneable {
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
        /**
         * data has no SerializedName, so under Gson's default naming its JSON key is the field
         * name itself.
         */
        @e(id = 5)
        public ChatV1BannedUsersStruct data;

        public boolean equals(Object test) {
            if (PatchProxy.isSupport(new Object[]{test}, this, changeQuickRedirect, false, 4909, new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{test}, this, changeQuickRedirect, false, 4909, new Class[]{Object.class}, boolean.class)).booleanValue();
            }
            if (test == this) {
                return true;
            }
            if (!(test instanceof ChatV1BannedUsersResponse)) {
                return super.equals(test);
            }
            ChatV1BannedUsersResponse tmp = (ChatV1BannedUsersResponse) test;
            // The primitive error number is compared first, and a mismatch ends the comparison
            // before any string is examined.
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
            // This delegates to ChatV1BannedUsersStruct.equals, which compares totalCount and then
            // the users list.
            if (this.data == null ? tmp.data != null : !this.data.equals(tmp.data)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4910, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4910, new Class[0], Integer.TYPE)).intValue();
            }
            // Folds errNo, the three strings and the struct hash as hash*31+fieldHash in
            // declaration order. Null fields add 0, and data contributes the struct's own
            // hashCode.
            int hashCode = 0 * 31;
            int result = ((hashCode + this.errNo) * 31) + (this.errTips == null ? 0 : this.errTips.hashCode());
            return (((((result * 31) + (this.errTipsEn == null ? 0 : this.errTipsEn.hashCode())) * 31) + (this.message == null ? 0 : this.message.hashCode())) * 31) + (this.data == null ? 0 : this.data.hashCode());
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4911, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4911, new Class[0], Object.class);
            }
            // The clone is shallow: the clone and the original share one data struct, so a change
            // to the clone's data.users is seen by the original.
            return super.clone();
        }
    }

    public static final class ChatV1BannedUsersStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("total_count")
        public long totalCount;
        /**
         * users may be null, and equals treats a null list and an empty list as different.
         */
        @e(Dl = e.a_2.REPEATED, id = 2)
        public List<Common.UserInfo> users;

        public boolean equals(Object test) {
            if (PatchProxy.isSupport(new Object[]{test}, this, changeQuickRedirect, false, 4912, new Class[]{Object.class}, boolean.class)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{test}, this, changeQuickRedirect, false, 4912, new Class[]{Object.class}, boolean.class)).booleanValue();
            }
            if (test == this) {
                return true;
            }
            if (!(test instanceof ChatV1BannedUsersStruct)) {
                return super.equals(test);
            }
            ChatV1BannedUsersStruct tmp = (ChatV1BannedUsersStruct) test;
            // totalCount is compared as a stored long and is not checked against the size of
            // users.
            if (this.totalCount != tmp.totalCount) {
                return false;
            }
            // List.equals compares elements pairwise in order using UserInfo.equals, so the same
            // users in a different order are unequal.
            if (this.users == null ? tmp.users != null : !this.users.equals(tmp.users)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4913, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4913, new Class[0], Integer.TYPE)).intValue();
            }
            int hashCode = 0 * 31;
            // The long is folded to an int by XOR-ing its high and low 32 bits, as Long.hashCode
            // does. For example, totalCount 4294967297 (high 1, low 1) folds to 0, giving 0*31 +
            // h(users).
            return ((hashCode + ((int) ((this.totalCount) ^ (this.totalCount >>> 32)))) * 31) + (this.users == null ? 0 : this.users.hashCode());
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4914, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4914, new Class[0], Object.class);
            }
            // The shallow copy shares the users list, so adding to or removing from the clone's
            // list also changes the original's.
            return super.clone();
        }
    }
}
