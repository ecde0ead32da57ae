/*
 * Pairs one UnitDetailStruct with a list of LessonStruct and supplies value-based equals and
 * hashCode over both fields, plus a shallow clone. Each of the three methods first asks
 * PatchProxy, through the shared static changeQuickRedirect, whether a replacement is installed,
 * and runs its own body only when none is.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TermLessonStruct implements Serializable, Cloneable {
    /**
     * Public and static, so one assignment affects every instance; each PatchProxy check in this
     * class passes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at zero so Java serialization accepts streams written by any build of this class with
     * the same fields; changing it makes previously serialized instances fail to load.
     */
    private static final long serialVersionUID = 0;

    @e(id = 1)
    public UnitDetailStruct term;

    @e(id = 2, Dl = e.a_2.REPEATED)
    public java.util.List<LessonStruct> lessons;

    @Override
    public boolean equals(Object obj) {
        // When PatchProxy.isSupport answers true, the accessDispatch result is unboxed and
        // returned, and none of the comparison below runs.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5739, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5739, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) return true;

        // For any other type, including null, Object.equals compares identity, which already
        // failed above, so the result is false.
        if (!(obj instanceof TermLessonStruct)) return super.equals(obj);

        TermLessonStruct that = (TermLessonStruct) obj;
        // Null-safe comparison: two null terms match, but one null and one set do not.
        if (this.term != null ? !this.term.equals(that.term)
            : that.term != null) return false;
        if (this.lessons != null ? !this.lessons.equals(that.lessons)
            : that.lessons != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5740, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5740, new Class[0], Integer.TYPE)).intValue();
        }
        int result = 0;

        result = result * 31 + (term != null ? term.hashCode() : 0);
        // Example: a null term and an empty lessons list give 0, then 0*31 + 1 = 1, because an
        // empty List hashes to 1.
        result = result * 31 + (lessons != null ? lessons.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws java.lang.CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5741, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5741, new Class[0], Object.class);
        }
        // Object.clone copies references only, so the clone shares the same term object and the
        // same lessons list.
        return super.clone();
    }
}
