/*
 * Represents a course tag by its own id, a father id and a list of sub ids, with the two
 * multi-word fields mapped by Gson to snake_case keys. equals and hashCode cover all three fields
 * in annotation-id order. These two methods and clone first hand over to a Robust patch when
 * PatchProxy reports one.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class CourseTagStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * No SerializedName here, so the JSON key is simply id.
     */
    @e(id = 1)
    public long id = 0L;

    @e(id = 2)
    @SerializedName("father_id")
    public long fatherId = 0L;

    /**
     * Boxed Long ids that may be null; list order matters in equals, and null differs from empty.
     */
    @e(id = 3, Dl = e.a_2.REPEATED)
    @SerializedName("sub_ids")
    public List<Long> subIds;

    public CourseTagStruct() {
    }

    @Override
    public boolean equals(Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5099, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5099, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof CourseTagStruct)) {
            return super.equals(object);
        }
        CourseTagStruct other = (CourseTagStruct) object;
        // Primitive ids are compared first, so a mismatch there returns before the list is walked.
        if (this.id != other.id) {
            return false;
        }
        if (this.fatherId != other.fatherId) {
            return false;
        }

        if (this.subIds != null ? !this.subIds.equals(other.subIds) : other.subIds != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5100, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5100, new Class[0], Integer.TYPE)).intValue();
        }
        // Example: id 1, fatherId 0 and subIds null give 1, then 31, then 961.
        result = result * 31 + (int) (this.id ^ (this.id >>> 32));
        result = result * 31 + (int) (this.fatherId ^ (this.fatherId >>> 32));
        result = result * 31 + (this.subIds != null ? this.subIds.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5101, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5101, new Class[0], Object.class);
        }
        // Shallow copy: the clone shares the subIds list with the original.
        return super.clone();
    }
}
