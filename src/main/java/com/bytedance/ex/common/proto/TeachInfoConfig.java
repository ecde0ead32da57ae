/*
 * Holds a tag number, a list of Long ids and a boolean flag, which Gson maps to snake_case keys.
 * equals and hashCode cover all three fields in the same order, so equal objects hash alike. Each
 * of equals, hashCode and clone first defers to PatchProxy when a replacement is installed through
 * the static changeQuickRedirect. clone copies field values only, so the copy shares the
 * knowledgePointIds list.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class TeachInfoConfig implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    public @SerializedName("teach_info_tag") @e(id = 1) int teachInfoTag;
    /**
     * Compared with List.equals, so both element order and element values count. A null list
     * matches only null, not an empty list.
     */
    public @SerializedName("knowledge_point_ids") @e(
            Dl = e.a_2.REPEATED,
            id = 2
    ) List<Long> knowledgePointIds;
    public @SerializedName("is_show_week_report") @e(id = 3) boolean isShowWeekReport;

    public TeachInfoConfig() {
    }

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5651, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5651, new Class[]{Object.class}, Boolean.TYPE);
        } else if (obj == this) {
            return true;
        } else if (!(obj instanceof TeachInfoConfig)) {
            // Here obj is neither this nor a TeachInfoConfig, and the class extends Object
            // directly, so this identity check returns false.
            return super.equals(obj);
        } else {
            TeachInfoConfig other = (TeachInfoConfig)obj;
            if (this.teachInfoTag != other.teachInfoTag) {
                return false;
            } else if (this.knowledgePointIds != null) {
                if (!this.knowledgePointIds.equals(other.knowledgePointIds)) {
                    return false;
                }
            } else if (other.knowledgePointIds != null) {
                return false;
            }

            if (this.isShowWeekReport != other.isShowWeekReport) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5652, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5652, new Class[0], Integer.TYPE);
        } else {
            // Multiplies by 31 before each add, with a null list adding 0 and true adding 1. With
            // teachInfoTag 2, a null list and the flag true, the steps give 2, then 62, then 1923.
            int computedHashCode = 0;
            computedHashCode = 31 * computedHashCode + this.teachInfoTag;
            computedHashCode = 31 * computedHashCode + (this.knowledgePointIds != null ? this.knowledgePointIds.hashCode() : 0);
            computedHashCode = 31 * computedHashCode + (this.isShowWeekReport ? 1 : 0);
            return computedHashCode;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5653, new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5653, new Class[0], Object.class);
        } else {
            // Shallow copy: the int and the boolean are copied, while both objects refer to the
            // same knowledgePointIds list.
            return super.clone();
        }
    }
}
