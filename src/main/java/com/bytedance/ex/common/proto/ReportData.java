/*
 * Carries a support flag and a report template resource id and compares them by value: equals and
 * hashCode use both fields, and clone copies both.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ReportData implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0;
    @e(id = 1)
    @SerializedName("is_support")
    public boolean isSupport;
    @e(id = 2)
    @SerializedName("report_template_resource_id")
    public long reportTemplateResourceId;

    public ReportData() {
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // A registered PatchProxy replacement answers in place of the body below.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5496, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5496, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReportData)) {
            return super.equals(obj);
        }
        ReportData reportData = (ReportData) obj;
        // Equal only when both the flag and the id match; null and other types fall through to
        // Object.equals, which gives false because obj is not this.
        if (this.isSupport != reportData.isSupport || this.reportTemplateResourceId != reportData.reportTemplateResourceId) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // true counts as 1, so with isSupport true and id 5 the hash is 1*31 + 5 = 36. Unlike
        // equals and clone, this method has no PatchProxy check.
        return ((0 + (this.isSupport ? 1 : 0)) * 31) + ((int) (this.reportTemplateResourceId ^ (this.reportTemplateResourceId >>> 32)));
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5497, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5497, new Class[0], Object.class);
        } else {
            return super.clone();
        }
    }
}
