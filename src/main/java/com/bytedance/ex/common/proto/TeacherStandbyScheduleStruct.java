/*
 * Holds three longs, a teacher uid and a begin and end time, which Gson maps to snake_case JSON
 * keys, and gives them value semantics. equals and hashCode both cover exactly these three fields,
 * so two instances with the same values match in hash-based collections. equals and clone first
 * ask PatchProxy, through changeQuickRedirect, whether a replacement is registered, and return
 * that result instead of running their own body when one is.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.Objects;

public final class TeacherStandbyScheduleStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at 0, so Java serialization keeps the same stream class id when fields are added or
     * removed.
     */
    private static final long serialVersionUID = 0;
    @e(
            id = 1
    )
    @SerializedName("teacher_uid")
    public long teacherUid;
    @e(
            id = 2
    )
    @SerializedName("begin_time")
    public long beginTime;
    @e(
            id = 3
    )
    @SerializedName("end_time")
    public long endTime;

    public TeacherStandbyScheduleStruct() {
    }

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5725, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5725, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof TeacherStandbyScheduleStruct)) {
            // Object.equals only tests identity, which was already ruled out above, so null or any
            // other type yields false.
            return super.equals(other);
        } else {
            TeacherStandbyScheduleStruct o = (TeacherStandbyScheduleStruct)other;
            if (!Objects.equals(this.teacherUid, o.teacherUid)) {
                return false;
            } else if (!Objects.equals(this.beginTime, o.beginTime)) {
                return false;
            } else {
                return Objects.equals(this.endTime, o.endTime);
            }
        }
    }

    /**
     * Folds the three Long hashes as h(uid)*961 + h(begin)*31 + h(end), wrapping on int overflow;
     * for uid 1, begin 2 and end 3 that is 961 + 62 + 3 = 1026.
     */
    public int hashCode() {
        int code = 0;
        code = code * 31 + Objects.hashCode(this.teacherUid);
        code = code * 31 + Objects.hashCode(this.beginTime);
        code = code * 31 + Objects.hashCode(this.endTime);
        return code;
    }

    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5726, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5726, new Class[0], Object.class) : super.clone();
    }
}
