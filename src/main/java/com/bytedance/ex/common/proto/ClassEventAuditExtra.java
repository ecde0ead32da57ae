/*
 * Holds audit details: an audit type and reason, a task id, a media type, a source URL, a text,
 * and a list of picture strings. equals compares all seven fields in declaration order, and
 * hashCode folds the same fields in that order. clone makes a shallow copy. Each method first
 * checks for an installed Robust patch and, if one exists, returns its result without running the
 * body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class ClassEventAuditExtra implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    @SerializedName("audit_type")
    public int auditType;

    @e(id = 2)
    @SerializedName("audit_reason")
    public String auditReason;

    @e(id = 3)
    @SerializedName("tcs_task_id")
    public String tcsTaskId;

    @e(id = 4)
    @SerializedName("media_type")
    public int mediaType;

    @e(id = 5)
    @SerializedName("source_url")
    public String sourceUrl;

    @e(id = 6)
    @SerializedName("chn_text")
    public String chnText;

    /**
     * May be null. List.equals compares elements in order, so the same pictures in a different
     * order make the records unequal. A null list and an empty list also differ: they hash to 0
     * and 1.
     */
    @e(id = 7, Dl = e.a_2.REPEATED)
    @SerializedName("pic_list")
    public List<String> picList;

    @Override
    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 4999, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 4999, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof ClassEventAuditExtra)) {
            // The superclass is Object, so this is an identity test already known to be false
            // here.
            return super.equals(other);
        }
        ClassEventAuditExtra that = (ClassEventAuditExtra) other;
        if (this.auditType != that.auditType) {
            return false;
        }
        if (this.auditReason == null ? that.auditReason != null : !this.auditReason.equals(that.auditReason)) {
            return false;
        }
        if (this.tcsTaskId == null ? that.tcsTaskId != null : !this.tcsTaskId.equals(that.tcsTaskId)) {
            return false;
        }
        if (this.mediaType != that.mediaType) {
            return false;
        }
        if (this.sourceUrl == null ? that.sourceUrl != null : !this.sourceUrl.equals(that.sourceUrl)) {
            return false;
        }
        if (this.chnText == null ? that.chnText != null : !this.chnText.equals(that.chnText)) {
            return false;
        }
        // Returns the last comparison directly. Both lists null counts as a match; otherwise
        // List.equals compares sizes and then each element pair.
        return this.picList == null ? that.picList == null : this.picList.equals(that.picList);
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5000, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5000, new Class[0], Integer.TYPE)).intValue();
        }
        int result = 0;
        // Covers the first three fields. Since result starts at 0, with auditType 1 and both
        // strings null this gives 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * (31 * (31 * result + this.auditType) + (this.auditReason != null ? this.auditReason.hashCode() : 0)) + (this.tcsTaskId != null ? this.tcsTaskId.hashCode() : 0);
        // Adds the remaining four fields in equals order, so two records that are equal under
        // equals always produce the same value.
        return 31 * (31 * (31 * (31 * result + this.mediaType) + (this.sourceUrl != null ? this.sourceUrl.hashCode() : 0)) + (this.chnText != null ? this.chnText.hashCode() : 0)) + (this.picList != null ? this.picList.hashCode() : 0);
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5001, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5001, new Class[0], Object.class);
        }
        // Object.clone copies references, so the copy shares the same picture list. Adding to that
        // list through the copy also changes the original.
        return super.clone();
    }
}
