/*
 * Holds the plain value types for a submit call that sends a single entityGoodsId and gets back an
 * envelope with an error number, error text, a timestamp and a payload of a code and a text. Gson
 * maps the fields marked with SerializedName to snake_case keys, and the rest fall back to their
 * field names. Each type has equals and hashCode built over the same fields, so equal objects
 * always hash alike, plus a shallow clone. Every method first lets PatchProxy hand the call to an
 * installed Robust patch and runs its own body only when none takes it.
 */
package com.bytedance.ex.student_motivation_v1_unee_goods_to_entity_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentMotivationV1UneeGoodsToEntitySubmit {

    /**
     * Envelope in the same shape as the goods-list response, with this file's payload type in
     * data.
     */
    public static final class StudentMotivationV1UneeGoodsToEntitySubmitResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        /**
         * Without SerializedName, Gson's default naming reads and writes this field under the key
         * data; ts below likewise.
         */
        @e(
                id = 4
        )
        public Pb_StudentMotivationV1UneeGoodsToEntitySubmit.StudentMotivationV1UneeGoodsToEntitySubmit data;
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

        @Override
        public boolean equals(Object other) {
            // With a patch present, its boolean is returned and the field checks below are
            // skipped.
            if (PatchProxy.isSupport(new Object[] { other }, this, changeQuickRedirect, false, 7940, new Class[] { Object.class }, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[] { other }, this, changeQuickRedirect, false, 7940, new Class[] { Object.class }, Boolean.TYPE);
            }
            if (other == this) {
                return true;
            }

            // Null or any other type ends in Object.equals, an identity test already known to
            // fail, so the answer is false.
            if (!(other instanceof StudentMotivationV1UneeGoodsToEntitySubmitResponse)) {
                return super.equals(other);
            }

            StudentMotivationV1UneeGoodsToEntitySubmitResponse that = (StudentMotivationV1UneeGoodsToEntitySubmitResponse) other;

            if (this.errNo != that.errNo) {
                return false;
            }

            if (this.errTips == null ? that.errTips != null : !this.errTips.equals(that.errTips)) {
                return false;
            }

            if (this.ts != that.ts) {
                return false;
            }

            // Recurses into the payload's equals, which compares code and text; two null payloads
            // count as equal.
            if (this.data == null ? that.data != null : !this.data.equals(that.data)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7941, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7941, new Class[0], Integer.TYPE);
            }
            // Fold order matches equals: errNo, errTips, ts, data. With errNo = 0, errTips null,
            // ts = 5 and data null the steps give 0, 0, 5, 155.
            int result = 0;

            result = 31 * result + errNo;
            result = 31 * result + (errTips != null ? errTips.hashCode() : 0);
            // XOR of the high and low 32-bit halves keeps both halves of the timestamp in the hash
            // instead of truncating to the low bits.
            result = 31 * result + (int) (ts ^ (ts >>> 32));
            result = 31 * result + (data != null ? data.hashCode() : 0);

            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7942, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7942, new Class[0], Object.class);
            }
            // Shallow: the clone holds the same data object, so mutating its code or text is
            // visible through the original.
            Object result = super.clone();

            return result;
        }
    }

    /**
     * Request carrying only the id of the entity goods to submit.
     */
    public static final class StudentMotivationV1UneeGoodsToEntitySubmitRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @e(
                id = 1
        )
        @SerializedName("entity_goods_id")
        public String entityGoodsId;

        @Override
        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[] { other }, this, changeQuickRedirect, false, 7937, new Class[] { Object.class }, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[] { other }, this, changeQuickRedirect, false, 7937, new Class[] { Object.class }, Boolean.TYPE);
            }
            if (other == this) {
                return true;
            }

            if (!(other instanceof StudentMotivationV1UneeGoodsToEntitySubmitRequest)) {
                return super.equals(other);
            }

            StudentMotivationV1UneeGoodsToEntitySubmitRequest that = (StudentMotivationV1UneeGoodsToEntitySubmitRequest) other;

            // A null id equals only another null id; an empty string is a distinct value.
            if (this.entityGoodsId == null ? that.entityGoodsId != null : !this.entityGoodsId.equals(that.entityGoodsId)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7938, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7938, new Class[0], Integer.TYPE);
            }
            int result = 0;

            // With one field the hash is just the id's String hash, or 0 when the id is null.
            result = 31 * result + (entityGoodsId != null ? entityGoodsId.hashCode() : 0);

            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7939, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7939, new Class[0], Object.class);
            }
            // The lone field is an immutable String, so the shallow copy cannot be changed through
            // the original.
            Object result = super.clone();

            return result;
        }
    }

    /**
     * Result payload; equals and hashCode cover both code and text.
     */
    public static final class StudentMotivationV1UneeGoodsToEntitySubmit implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        /**
         * Has no SerializedName, so Gson's default naming uses the key code; text below likewise.
         */
        @e(
                id = 1
        )
        public int code;
        @e(
                id = 2
        )
        public String text;

        @Override
        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[] { other }, this, changeQuickRedirect, false, 7934, new Class[] { Object.class }, Boolean.TYPE)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[] { other }, this, changeQuickRedirect, false, 7934, new Class[] { Object.class }, Boolean.TYPE);
            }
            if (other == this) {
                return true;
            }

            if (!(other instanceof StudentMotivationV1UneeGoodsToEntitySubmit)) {
                return super.equals(other);
            }

            StudentMotivationV1UneeGoodsToEntitySubmit that = (StudentMotivationV1UneeGoodsToEntitySubmit) other;

            // The primitive code is compared first, so objects that differ in code return false
            // before the text is examined.
            if (this.code != that.code) {
                return false;
            }

            if (this.text == null ? that.text != null : !this.text.equals(that.text)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7935, new Class[0], Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7935, new Class[0], Integer.TYPE);
            }
            int result = 0;

            // For code = 1 and text null the steps give 1, then 31.
            result = 31 * result + code;
            result = 31 * result + (text != null ? text.hashCode() : 0);

            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7936, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7936, new Class[0], Object.class);
            }
            // Both fields are a primitive and an immutable String, so the copy shares nothing that
            // can be changed.
            Object result = super.clone();

            return result;
        }
    }
}
