/*
 * Holds the message classes for a room reset-progress call. The request carries a room id string.
 * The response carries an error number, a message, error tips and a nested data object that has no
 * fields. Gson reads and writes the annotated fields under the names given by SerializedName, and
 * every field also carries a numeric id in an e annotation. Each clone, equals and hashCode,
 * except the data class's hashCode, first asks PatchProxy about the class's static
 * changeQuickRedirect and returns the dispatched result when PatchProxy reports support. Equality
 * is field by field with null equal to null, and each hashCode mixes exactly the fields that
 * equals compares.
 */
package com.bytedance.ex.room_v1_reset_progress.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_RoomV1ResetProgress {

    /**
     * All fields are public and start at Java defaults, so errNo is 0 and the three references are
     * null until a caller or deserializer fills them. Both equals and hashCode accept those nulls.
     */
    public static final class ResetProgressV1Response implements Serializable, Cloneable {
        /**
         * Shared by every instance of this class; each method below passes it to PatchProxy to
         * decide whether to dispatch the call elsewhere.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Fixed at 0, so Java serialization checks streams against this value rather than one
         * computed from the class shape. Changing it makes previously serialized instances fail to
         * deserialize.
         */
        private static final long serialVersionUID = 0;
        @e(id = 4)
        public ResetProgressData data;
        /**
         * Gson maps this field to the JSON key err_no rather than the Java name.
         */
        @SerializedName("err_no")
        @e(id = 1)
        public int errNo;
        @SerializedName("err_tips")
        @e(id = 3)
        public String errTips;
        @e(id = 2)
        public String message;

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7207, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7207, new Class[0], Object.class);
            }
            // Object.clone makes a shallow copy and cannot throw here because the class implements
            // Cloneable. The copy shares the same data, message and errTips references as the
            // original.
            return super.clone();
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7205, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7205, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // Null or a foreign type falls to Object.equals, which compares identity and so
                // yields false, since obj == this was already ruled out.
                if (!(obj instanceof ResetProgressV1Response)) {
                    return super.equals(obj);
                }
                ResetProgressV1Response resetProgressV1Response = (ResetProgressV1Response) obj;
                // Fields are checked cheapest first: the int errNo, then the two strings, then
                // data. The first mismatch returns false.
                if (this.errNo != resetProgressV1Response.errNo) {
                    return false;
                }
                // Two null strings count as equal, while a null on only one side is a mismatch.
                if (this.message == null ? resetProgressV1Response.message != null : !this.message.equals(resetProgressV1Response.message)) {
                    return false;
                }
                if (this.errTips == null ? resetProgressV1Response.errTips != null : !this.errTips.equals(resetProgressV1Response.errTips)) {
                    return false;
                }
                // This goes through ResetProgressData.equals, so any two non-null data objects
                // match, and only a null on one side makes the responses differ.
                return this.data == null ? resetProgressV1Response.data == null : this.data.equals(resetProgressV1Response.data);
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7206, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7206, new Class[0], Integer.TYPE)).intValue();
            }
            // Uses the usual 31-multiplier mix in the order errNo, message, errTips, data, with a
            // null contributing 0. For errNo 2 and every reference null, (2*31+0)*31 = 1922, then
            // 1922*31 = 59582, and adding 0 gives 59582. Overflow wraps in int arithmetic.
            int hashCode = (((this.errNo + 0) * 31) + (this.message != null ? this.message.hashCode() : 0)) * 31;
            int hashCode2 = (hashCode + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            // A non-null data adds ResetProgressData.hashCode, which is always 0, so data never
            // changes the result. This matches equals, which treats any two non-null data objects
            // alike.
            return hashCode2 + (this.data != null ? this.data.hashCode() : 0);
        }
    }

    /**
     * Has no fields, so all instances carry the same state. For that reason equals treats any two
     * of them as equal and hashCode is constant, keeping the two consistent.
     */
    public static final class ResetProgressData implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7201, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7201, new Class[0], Object.class);
            }
            return super.clone();
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7200, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7200, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof ResetProgressData)) {
                    // Anything that is not a ResetProgressData, including null, reaches
                    // Object.equals and gets false.
                    return super.equals(obj);
                }
                ResetProgressData resetProgressData = (ResetProgressData) obj;
                // With no fields to compare, a type match is enough for true.
                return true;
            }
        }

        /**
         * Returns 0 without consulting PatchProxy. A constant agrees with equals because every
         * instance is equal to every other.
         */
        public int hashCode() {
            return 0;
        }
    }

    public static final class ResetProgressV1Request implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        /**
         * Gson reads and writes this field under the key room_id.
         */
        @SerializedName("room_id")
        @e(id = 1)
        public String roomId;

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7204, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7204, new Class[0], Object.class);
            }
            return super.clone();
        }

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7202, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7202, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof ResetProgressV1Request)) {
                    return super.equals(obj);
                }
                ResetProgressV1Request resetProgressV1Request = (ResetProgressV1Request) obj;
                // Equality rests on roomId alone: two requests with null ids are equal, and a null
                // id against a non-null id is not.
                return this.roomId == null ? resetProgressV1Request.roomId == null : this.roomId.equals(resetProgressV1Request.roomId);
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7203, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7203, new Class[0], Integer.TYPE)).intValue();
            }
            // The result is the string's own hash, or 0 for a null id, so equal requests always
            // hash alike.
            return 0 + (this.roomId != null ? this.roomId.hashCode() : 0);
        }
    }
}
