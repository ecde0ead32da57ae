/*
 * Holds a teacher's certificate state, with an afterDays count, a list of TeacherMinorCertificate
 * entries, a status and a long applyTimes, using the same PatchProxy-guarded equals, hashCode and
 * clone pattern as the other record types.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class TeacherCertificate implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    @SerializedName("after_days")
    public int afterDays;
    /**
     * May be null or empty, and the two are not equal; list order matters to both equals and
     * hashCode.
     */
    @e(id = 2, Dl = e.a_2.REPEATED)
    @SerializedName("certificate_list")
    public List<TeacherMinorCertificate> certificateList;
    @e(id = 3)
    public int status;
    @e(id = 4)
    @SerializedName("apply_times")
    public long applyTimes;

    public TeacherCertificate() {
    }

    /**
     * Returns false for null or any other type, via Object's identity equals, and otherwise
     * compares all four fields in declaration order.
     */
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5675, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5675, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof TeacherCertificate)) {
                return super.equals(obj);
            }
            TeacherCertificate teacherCertificate = (TeacherCertificate) obj;
            if (this.afterDays != teacherCertificate.afterDays) {
                return false;
            }
            if (this.certificateList != null ? !this.certificateList.equals(teacherCertificate.certificateList) : teacherCertificate.certificateList != null) {
                return false;
            }
            if (this.status != teacherCertificate.status) {
                return false;
            }
            if (this.applyTimes != teacherCertificate.applyTimes) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5676, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5676, new Class[0], Integer.TYPE)).intValue();
        }
        // 31-based polynomial with applyTimes folded by x ^ (x >>> 32). For afterDays 2, a null
        // list, status 1 and applyTimes 5: 2*31 = 62, plus 0 then times 31 gives 1922, plus 1
        // gives 1923, times 31 gives 59613, plus 5 gives 59618.
        return (((((((0 + this.afterDays) * 31) + (this.certificateList != null ? this.certificateList.hashCode() : 0)) * 31) + this.status) * 31) + ((int) (this.applyTimes ^ (this.applyTimes >>> 32))));
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5677, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5677, new Class[0], Object.class);
        }
        // Shallow copy; certificateList is shared with the original rather than duplicated.
        return super.clone();
    }
}
