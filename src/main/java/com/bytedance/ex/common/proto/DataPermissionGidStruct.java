/*
 * Holds an int dataGroupId and a String groupName, which Gson maps to data_group_id and
 * group_name. equals requires both fields to match, treating two null names as equal, and hashCode
 * mixes the same two fields. This lets instances act as HashMap or HashSet keys as long as neither
 * field is changed while stored. Each method asks PatchProxy first and uses any reported
 * replacement.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class DataPermissionGidStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id = 1)
    @SerializedName("data_group_id")
    public int dataGroupId;
    @e(id = 2)
    @SerializedName("group_name")
    public String groupName;
    private static final long serialVersionUID = 0L;

    public DataPermissionGidStruct() {
    }

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5111, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5111, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof DataPermissionGidStruct)) {
            // null or another type reaches Object.equals, which yields false since identity was
            // already checked.
            return super.equals(o);
        } else {
            DataPermissionGidStruct struct = (DataPermissionGidStruct) o;
            // The int is checked first, so a differing dataGroupId returns false without touching
            // groupName.
            if (this.dataGroupId != struct.dataGroupId) {
                return false;
            } else {
                if (this.groupName == null) {
                    if (struct.groupName != null) {
                        return false;
                    }
                } else if (!this.groupName.equals(struct.groupName)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5112, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5112, new Class[0], Integer.TYPE);
        } else {
            int result = 0;
            // Example: dataGroupId 3 with groupName null gives 0 * 31 + 3 = 3, then 3 * 31 + 0 =
            // 93.
            result = result * 31 + this.dataGroupId;
            result = result * 31 + (this.groupName == null ? 0 : this.groupName.hashCode());
            return result;
        }
    }

    /**
     * The shallow copy shares the same groupName reference.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5113, new Class[0], Object.class) ? (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5113, new Class[0], Object.class) : super.clone();
    }
}
