/*
 * Carries course reservation settings: a list of integer reserve types and a signup end time
 * stored as a long. It is a Gson-mapped, Serializable value object whose equals, hashCode and
 * clone follow the same PatchProxy-first pattern as the neighbouring proto classes, and each of
 * them covers both fields.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class CourseReserveConfig implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * Holds boxed Integers and may be null; equals separates null from an empty list.
     */
    @e(id = 1, Dl = e.a_2.REPEATED)
    @SerializedName("reserve_types")
    public List<Integer> reserveTypes;

    @e(id = 2)
    @SerializedName("signup_end_time")
    public long signupEndTime = 0L;

    public CourseReserveConfig() {
    }

    @Override
    public boolean equals(Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5093, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5093, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof CourseReserveConfig)) {
            return super.equals(object);
        }
        CourseReserveConfig other = (CourseReserveConfig) object;
        // A list [1, 2] does not equal [2, 1], because List.equals compares elements pairwise in
        // order.
        if (this.reserveTypes != null ? !this.reserveTypes.equals(other.reserveTypes) : other.reserveTypes != null) {
            return false;
        }
        if (this.signupEndTime != other.signupEndTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5094, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5094, new Class[0], Integer.TYPE)).intValue();
        }
        // Example: with reserveTypes null and signupEndTime 5, the first step gives 0 and the
        // second gives 0 * 31 + 5, so the hash is 5.
        result = result * 31 + (this.reserveTypes != null ? this.reserveTypes.hashCode() : 0);
        result = result * 31 + (int) (this.signupEndTime ^ (this.signupEndTime >>> 32));
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5095, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5095, new Class[0], Object.class);
        }
        // Shallow copy: the clone and the original share one reserveTypes list.
        return super.clone();
    }
}
