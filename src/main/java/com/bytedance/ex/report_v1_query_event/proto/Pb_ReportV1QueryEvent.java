/*
 * Holds the request and response message types for a query call: the request carries common
 * parameters plus a SQL string, and the response carries an error number, two error-tip strings, a
 * message and a result string. Each type is a plain public-field holder, and Gson key names come
 * from @SerializedName where present and from the bare field name otherwise. Every equals,
 * hashCode and clone first asks PatchProxy whether a hot patch replaces the method and, if so,
 * returns the patched result; otherwise it runs the field-by-field body. equals and hashCode read
 * the same fields, so equal objects share a hash.
 */
package com.bytedance.ex.report_v1_query_event.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tt.exkid.Common;

import java.io.Serializable;

public final class Pb_ReportV1QueryEvent {
    public static final class ReportV1QueryRequest implements Serializable, Cloneable {
        /**
         * Static hook read by PatchProxy.isSupport in each method below; a method's own body runs
         * only when no patch is reported for it.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * A fixed serial version keeps Java serialization from depending on a computed class UID.
         */
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("common_params")
        public Common.CommonParams commonParams;
        @e(id = 2)
        public String sql;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7050, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7050, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                // On a type mismatch this calls Object.equals, and since the identity check above
                // already failed, it returns false; null input lands here too.
                if (!(obj instanceof ReportV1QueryRequest)) {
                    return super.equals(obj);
                }
                ReportV1QueryRequest request = (ReportV1QueryRequest) obj;
                // Null-safe comparison: two nulls count as equal, but one null against a value
                // does not.
                if (this.commonParams != null ? !this.commonParams.equals(request.commonParams) : request.commonParams != null) {
                    return false;
                }
                if (this.sql != null ? !this.sql.equals(request.sql) : request.sql != null) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7051, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7051, new Class[0], Integer.TYPE)).intValue();
            }
            // Starts the 31-multiplier chain at 0. Example: commonParams null and sql "a" gives (0
            // + 0) * 31 + 97 = 97.
            int i = 0 * 31;
            int hashCode = (i + (this.commonParams != null ? this.commonParams.hashCode() : 0)) * 31;
            return hashCode + (this.sql != null ? this.sql.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7052, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7052, new Class[0], Object.class);
            }
            // Object.clone makes a shallow copy, so the clone shares commonParams with this
            // object; since Cloneable is implemented, it does not throw here.
            return super.clone();
        }
    }

    public static final class ReportV1QueryResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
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
         * Stored under the key "message" because no Gson name is given.
         */
        @e(id = 4)
        public String message;
        @e(id = 5)
        @SerializedName("res_data")
        public String resData;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7053, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7053, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof ReportV1QueryResponse)) {
                    return super.equals(obj);
                }
                ReportV1QueryResponse response = (ReportV1QueryResponse) obj;
                // errNo is compared first as a primitive; the string fields follow with the same
                // null-safe rule as the request.
                if (this.errNo != response.errNo) {
                    return false;
                }
                if (this.errTips != null ? !this.errTips.equals(response.errTips) : response.errTips != null) {
                    return false;
                }
                if (this.errTipsEn != null ? !this.errTipsEn.equals(response.errTipsEn) : response.errTipsEn != null) {
                    return false;
                }
                if (this.message != null ? !this.message.equals(response.message) : response.message != null) {
                    return false;
                }
                if (this.resData != null ? !this.resData.equals(response.resData) : response.resData != null) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7054, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7054, new Class[0], Integer.TYPE)).intValue();
            }
            // Folds errNo and then each string in declaration order, with a null string adding 0.
            // Example: errNo 1 with all strings null gives 31, 961, 29791, then 923521. Int
            // arithmetic wraps on overflow, which is harmless for hashing.
            int i = (0 + this.errNo) * 31;
            int resDataHash = 0;
            int hashCode = (i + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            int hashCode2 = (hashCode + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0)) * 31;
            int hashCode3 = (hashCode2 + (this.message != null ? this.message.hashCode() : 0)) * 31;
            if (this.resData != null) {
                resDataHash = this.resData.hashCode();
            }
            return hashCode3 + resDataHash;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7055, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7055, new Class[0], Object.class);
            }
            // Shallow copy: the clone shares the same String references, which is harmless because
            // Strings are immutable.
            return super.clone();
        }
    }
}
