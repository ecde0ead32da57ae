/*
 * Pairs a slide image with a tip string as a small Gson-mapped record. equals and hashCode use
 * PatchProxy's result when it reports a replacement; otherwise they compare or fold pptImg and
 * then tip. clone returns a shallow copy that shares the image object with the original.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class LessonPPT implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * equals and hashCode here defer to ImageInfoStruct's own equals and hashCode, and a null
     * image matches only null.
     */
    @SerializedName("ppt_img")
    @e(id = 1)
    public ImageInfoStruct pptImg;
    @e(id = 2)
    public String tip;

    public LessonPPT() {
    }

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5291, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5291, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof LessonPPT)) {
                return super.equals(obj);
            }
            LessonPPT lessonPPT = (LessonPPT) obj;
            if (this.pptImg == null ? lessonPPT.pptImg != null : !this.pptImg.equals(lessonPPT.pptImg)) {
                return false;
            }
            return this.tip == null ? lessonPPT.tip == null : this.tip.equals(lessonPPT.tip);
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5292, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5292, new Class[0], Integer.TYPE)).intValue();
        }
        // Example: pptImg null and tip "a" give 0*31 + 97 = 97; both fields null give 0.
        int hashCode = ((0 + (this.pptImg != null ? this.pptImg.hashCode() : 0)) * 31) + (this.tip != null ? this.tip.hashCode() : 0);
        return hashCode;
    }

    /**
     * Shallow: the copy holds the same ImageInfoStruct instance, so changes to its fields show
     * through both objects.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5293, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5293, new Class[0], Object.class);
        }
        return super.clone();
    }
}
