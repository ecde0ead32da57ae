/*
 * Holds the message types for an event-reporting call: a request bundles common parameters with an
 * ordered list of EventData records, and a response carries an error number, two error-tip strings
 * and a message. Each EventData holds a timestamp, an event string and four maps: headers, user
 * values, long-valued params and string-valued params. All types share one pattern: equals,
 * hashCode and clone first defer to a PatchProxy hot patch if one is reported, and otherwise
 * compare or hash fields null-safely in the same order. Gson keys come from @SerializedName where
 * given and from the field name otherwise.
 */
package com.bytedance.ex.report_v1_report_event.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tt.exkid.Common;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public final class Pb_ReportV1ReportEvent {

    public static final class EventData implements Serializable, Cloneable {
        /**
         * Static hook consulted by PatchProxy.isSupport at the start of every method of this
         * class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 2)
        public String event;
        @e(id = 4)
        public Map<String, String> header;
        @e(id = 3)
        public Map<String, Long> param;
        @e(id = 6)
        @SerializedName("param_str")
        public Map<String, String> paramStr;
        @e(id = 1)
        public long time;
        @e(id = 5)
        public Map<String, String> user;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7056, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7056, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof EventData)) {
                    // super is Object, so with identity already ruled out this returns false,
                    // including for null.
                    return super.equals(obj);
                }
                EventData data = (EventData) obj;
                // The primitive time is checked first, then event and the four maps in the order
                // param, header, user, paramStr. Map.equals compares entries, not insertion order
                // or map class.
                if (this.time != data.time) {
                    return false;
                }
                if (this.event != null ? !this.event.equals(data.event) : data.event != null) {
                    return false;
                }
                if (this.param != null ? !this.param.equals(data.param) : data.param != null) {
                    return false;
                }
                if (this.header != null ? !this.header.equals(data.header) : data.header != null) {
                    return false;
                }
                if (this.user != null ? !this.user.equals(data.user) : data.user != null) {
                    return false;
                }
                if (this.paramStr != null ? !this.paramStr.equals(data.paramStr) : data.paramStr != null) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7057, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7057, new Class[0], Integer.TYPE)).intValue();
            }
            // Mixes the high 32 bits of time into the low ones, the same fold Long.hashCode uses.
            // Example: time 4294967296 (1L << 32) gives 4294967296 ^ 1 = 4294967297, which casts
            // to int 1, so the chain starts at 1 * 31 = 31.
            int i = (0 + ((int) (this.time ^ (this.time >>> 32)))) * 31;
            int paramStrHash = 0;
            int hashCode = (i + (this.event != null ? this.event.hashCode() : 0)) * 31;
            int hashCode2 = (hashCode + (this.param != null ? this.param.hashCode() : 0)) * 31;
            int hashCode3 = (hashCode2 + (this.header != null ? this.header.hashCode() : 0)) * 31;
            int hashCode4 = (hashCode3 + (this.user != null ? this.user.hashCode() : 0)) * 31;
            // A null paramStr adds 0, as every other null field does above; keep this order in
            // step with equals when adding a field.
            if (this.paramStr != null) {
                paramStrHash = this.paramStr.hashCode();
            }
            return hashCode4 + paramStrHash;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7058, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7058, new Class[0], Object.class);
            }
            // Object.clone copies references, so the clone shares the same maps, and a change made
            // to a map through one copy shows through the other.
            return super.clone();
        }
    }

    public static final class ReportV1ReportRequest implements Serializable, Cloneable {
        /**
         * Same kind of static patch hook as in EventData, but held separately per class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("common_params")
        public Common.CommonParams commonParams;
        @e(Dl = e.a_2.REPEATED, id = 2)
        @SerializedName("event_data_list")
        public List<EventData> eventDataList;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7059, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7059, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof ReportV1ReportRequest)) {
                    return super.equals(obj);
                }
                ReportV1ReportRequest request = (ReportV1ReportRequest) obj;
                // Null-safe: two null commonParams match, but one null and one value do not.
                if (this.commonParams != null ? !this.commonParams.equals(request.commonParams) : request.commonParams != null) {
                    return false;
                }
                // Delegates to List.equals, which calls EventData.equals on each pair of elements.
                if (this.eventDataList != null ? !this.eventDataList.equals(request.eventDataList) : request.eventDataList != null) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7060, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7060, new Class[0], Integer.TYPE)).intValue();
            }
            // Because 0 * 31 is 0, the hash is the commonParams hash times 31 plus the list hash;
            // with both fields null it is 0.
            int i = 0 * 31;
            int hashCode = (i + (this.commonParams != null ? this.commonParams.hashCode() : 0)) * 31;
            return hashCode + (this.eventDataList != null ? this.eventDataList.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7061, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7061, new Class[0], Object.class);
            }
            // The clone shares eventDataList and its EventData elements with the original; a deep
            // copy would need each element cloned separately.
            return super.clone();
        }
    }

    public static final class ReportV1ReportResponse implements Serializable, Cloneable {
        /**
         * Same per-class patch hook as the other types.
         */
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
        @e(id = 4)
        public String message;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7062, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7062, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof ReportV1ReportResponse)) {
                    return super.equals(obj);
                }
                ReportV1ReportResponse response = (ReportV1ReportResponse) obj;
                // errNo is compared first; the three strings follow with the null-safe rule.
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
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7063, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7063, new Class[0], Integer.TYPE)).intValue();
            }
            // Folds errNo, errTips, errTipsEn and message in order. Example: errNo 1 with all
            // strings null gives 31, 961, then 29791.
            int i = (0 + this.errNo) * 31;
            int messageHash = 0;
            int hashCode = (i + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            int hashCode2 = (hashCode + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0)) * 31;
            if (this.message != null) {
                messageHash = this.message.hashCode();
            }
            return hashCode2 + messageHash;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7064, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7064, new Class[0], Object.class);
            }
            // Shallow copy, which for this type copies only an int and immutable String
            // references.
            return super.clone();
        }
    }
}
