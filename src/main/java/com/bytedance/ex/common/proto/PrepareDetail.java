/*
 * Holds a flag, a nested SmartPrepareReport and a string id as public fields, with snake_case JSON
 * keys set through Gson's SerializedName. It defines value equality and hashing over all three
 * fields. Each method checks PatchProxy for a redirect first and otherwise runs its local body.
 * clone is shallow, so a copy shares the nested report.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class PrepareDetail implements Serializable, Cloneable {
    @e(id = 1)
    @SerializedName("smart_supported")
    public boolean smartSupported;
    @e(id = 2)
    @SerializedName("smart_prepare_report")
    public SmartPrepareReport smartPrepareReport;
    @e(id = 3)
    @SerializedName("smart_lesson_id")
    public String smartLessonId;
    private static final long serialVersionUID = 0L;

    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean equals(Object object) {
        if (!PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5437, new Class[]{Object.class}, Boolean.TYPE)) {
            if (object == this) {
                return true;
            }
            // A null or a different type reaches Object.equals, whose identity test has already
            // failed, so the result is false.
            if (object instanceof PrepareDetail) {
                object = (PrepareDetail)object;
                if (this.smartSupported != ((PrepareDetail)object).smartSupported) {
                    return false;
                }
                Object value = this.smartPrepareReport;
                if (value == null ? ((PrepareDetail)object).smartPrepareReport != null : !value.equals(((PrepareDetail)object).smartPrepareReport)) {
                    return false;
                }
                value = this.smartLessonId;
                object = ((PrepareDetail)object).smartLessonId;
                // A null smartLessonId equals only another null; otherwise String.equals decides.
                if (value == null ? object != null : !value.equals(object)) return false;
                return true;
            }
            return super.equals(object);
        }
        object = PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5437, new Class[]{Object.class}, Boolean.TYPE);
        return (Boolean)object;
    }

    public int hashCode() {
        if (!PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5438, new Class[0], Integer.TYPE)) {
            int smartLessonIdHash = 0;
            // Encoded as 1 or 0, not Boolean.hashCode's 1231 or 1237; with the flag true and both
            // references null the result is (1 * 31 + 0) * 31 + 0 = 961.
            int smartSupportedHash = this.smartSupported ? 1 : 0;
            int smartPrepareReportHash = this.smartPrepareReport != null ? this.smartPrepareReport.hashCode() : 0;
            if (this.smartLessonId != null) {
                smartLessonIdHash = this.smartLessonId.hashCode();
            }
            return ((smartSupportedHash + 0) * 31 + smartPrepareReportHash) * 31 + smartLessonIdHash;
        }
        return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5438, new Class[0], Integer.TYPE);
    }

    public Object clone() throws CloneNotSupportedException {
        if (!PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5439, new Class[0], Object.class)) {
            return super.clone();
        }
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5439, new Class[0], Object.class);
    }
}
