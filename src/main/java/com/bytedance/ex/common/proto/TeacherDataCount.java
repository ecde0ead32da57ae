package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * A count paired with a time value. Two instances are equal when both fields match.
 */
public final class TeacherDataCount implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 2)
    public int num;
    @e(id = 1)
    public long time;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5693, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5693, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TeacherDataCount)) {
            return super.equals(obj);
        }
        TeacherDataCount teacherDataCount = (TeacherDataCount) obj;
        return this.time == teacherDataCount.time && this.num == teacherDataCount.num;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Unlike equals and clone, this runs without a patch dispatch. If equals is ever patched,
        // this must still agree with it.
        // The time hash is the Long.hashCode fold: time 5 and num 3 give 5 * 31 + 3 = 158.
        return ((0 + ((int) (this.time ^ (this.time >>> 32)))) * 31) + this.num;
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5694, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5694, new Class[0], Object.class);
        }
        // Both fields are primitives, so the clone is fully independent of the original.
        return super.clone();
    }
}
