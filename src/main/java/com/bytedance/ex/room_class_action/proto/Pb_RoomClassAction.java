/*
 * Defines the plain data classes exchanged for a room class action. The request carries an int
 * action code, a room id and a unique key; the response carries an error number, a message and
 * error tips. Fields are public and set directly, and Gson's @SerializedName gives the snake_case
 * JSON keys for the annotated ones. Each equals, hashCode and clone first asks PatchProxy whether
 * a replacement is reported for the class's static changeQuickRedirect; if so, it returns that
 * result instead of running its own body.
 */
package com.bytedance.ex.room_class_action.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_RoomClassAction {

    public static final class ClassActionRequest implements Serializable, Cloneable {

        /**
         * Static per class, so a replacement registered here applies to every instance of
         * ClassActionRequest. While PatchProxy reports none, each method falls through to its own
         * body.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Fixed at 0. Java serialization rejects a stream whose stored UID differs, so changing
         * this value makes instances serialized earlier unreadable.
         */
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        public int action;

        @SerializedName("room_id")
        @e(id = 2)
        public String roomId;

        @SerializedName("uniq_key")
        @e(id = 3)
        public String uniqKey;

        public boolean equals(Object obj) {
            // Both calls pass identical arguments, so what isSupport approves is exactly what
            // accessDispatch runs. The Boolean it returns is unboxed, and the field comparisons
            // below are then skipped.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7097, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7097, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            boolean result = true;
            if (obj == this) {
                return true;
            }
            // A null obj also lands here, since instanceof is false for null. super is Object,
            // whose equals is identity, and identity was already ruled out above, so the result is
            // false.
            if (!(obj instanceof ClassActionRequest)) {
                return super.equals(obj);
            }
            ClassActionRequest classActionRequest = (ClassActionRequest) obj;
            if (this.action != classActionRequest.action) {
                return false;
            }
            // Null-safe comparison: two null room ids count as equal, while a null and a non-null
            // do not.
            if (this.roomId == null ? classActionRequest.roomId != null : !this.roomId.equals(classActionRequest.roomId)) {
                return false;
            }
            // Only this last check writes to result, so reaching the return with true means action
            // and roomId already matched.
            if (this.uniqKey != null ? !this.uniqKey.equals(classActionRequest.uniqKey) : classActionRequest.uniqKey != null) {
                result = false;
            }
            return result;
        }

        public int hashCode() {
            int lastHash = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7098, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7098, new Class[0], Integer.TYPE)).intValue();
            }
            // Uses the same three fields as equals, with multiplier 31. For example, action 2 with
            // both strings null gives (2*31+0)*31+0 = 1922. int overflow wraps silently, which is
            // harmless for a hash.
            int actionHash = (this.action + 0) * 31;
            int hashCode = (actionHash + (this.roomId != null ? this.roomId.hashCode() : 0)) * 31;
            if (this.uniqKey != null) {
                lastHash = this.uniqKey.hashCode();
            }
            return hashCode + lastHash;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7099, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7099, new Class[0], Object.class);
            }
            // Object.clone makes a shallow copy, and the strings are shared, which is fine because
            // String is immutable. Since the class implements Cloneable, this call does not throw.
            return super.clone();
        }
    }

    public static final class ClassActionResponse implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        @SerializedName("err_no")
        @e(id = 1)
        public int errNo;

        @e(id = 2)
        public String message;

        @SerializedName("err_tips")
        @e(id = 3)
        public String errTips;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7100, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7100, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ClassActionResponse)) {
                return super.equals(obj);
            }
            ClassActionResponse classActionResponse = (ClassActionResponse) obj;
            // Compares errNo, then message, then errTips, and returns at the first mismatch. A
            // null string is equal only to another null.
            if (this.errNo != classActionResponse.errNo) {
                return false;
            }
            if (this.message == null ? classActionResponse.message != null : !this.message.equals(classActionResponse.message)) {
                return false;
            }
            if (this.errTips != null ? !this.errTips.equals(classActionResponse.errTips) : classActionResponse.errTips != null) {
                result = false;
            }
            return result;
        }

        public int hashCode() {
            int lastHash = 0;
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7101, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7101, new Class[0], Integer.TYPE)).intValue();
            }
            // Example: errNo 0 with a null message and a non-null errTips gives (0*31+0)*31 +
            // errTips.hashCode(), which is just errTips.hashCode().
            int errNoHash = (this.errNo + 0) * 31;
            int hashCode = (errNoHash + (this.message != null ? this.message.hashCode() : 0)) * 31;
            if (this.errTips != null) {
                lastHash = this.errTips.hashCode();
            }
            return hashCode + lastHash;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7102, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7102, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
}
