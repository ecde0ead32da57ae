/*
 * Wraps the list of NaTrainAssessmentModuleStruct entries that make up a report template, read
 * from and written to the JSON key assessment_module_list. Equality and hash depend only on that
 * list. clone is shallow, so a copy keeps the same list instance. Each method first lets a patch
 * installed in changeQuickRedirect take over through PatchProxy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class NaTrainAssessmentReportTemplateStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(Dl = e.a_2.REPEATED, id = 1)
    @SerializedName("assessment_module_list")
    public List<NaTrainAssessmentModuleStruct> assessmentModuleList;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5344, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5344, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else {
            if (!(o instanceof NaTrainAssessmentReportTemplateStruct)) {
                return super.equals(o);
            }
            NaTrainAssessmentReportTemplateStruct naTrainAssessmentReportTemplateStruct = (NaTrainAssessmentReportTemplateStruct) o;
            // Null and empty lists are not equal; two lists match only if their sizes agree and
            // each pair of elements agrees under the module class's equals.
            if (!(this.assessmentModuleList == null ? naTrainAssessmentReportTemplateStruct.assessmentModuleList == null : this.assessmentModuleList.equals(naTrainAssessmentReportTemplateStruct.assessmentModuleList))) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5345, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5345, new Class[0], Integer.TYPE)).intValue();
        }
        // With one field there is no 31 multiplier: a null list gives 0 and an empty list gives 1,
        // the List.hashCode of no elements.
        return 0 + (this.assessmentModuleList != null ? this.assessmentModuleList.hashCode() : 0);
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5346, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5346, new Class[0], Object.class);
        }
        // Object.clone cannot throw here because the class implements Cloneable.
        return super.clone();
    }
}
