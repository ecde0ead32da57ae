/*
 * Holds a list of texts, a list of Long ids, a tag number and a boolean flag, which Gson maps to
 * snake_case keys. equals and hashCode take the four fields in the same order, so equal objects
 * hash alike. Each of equals, hashCode and clone first returns a PatchProxy result when a
 * replacement is installed through the static changeQuickRedirect. clone is shallow, so both lists
 * stay shared with the source.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class TeachInfoData implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    /**
     * Compared and hashed as a List, so the order of the strings matters.
     */
    public @SerializedName("text_list") @e(
            Dl = e.a_2.REPEATED,
            id = 1
    ) List<String> textList;
    public @SerializedName("knowledge_point_ids") @e(
            Dl = e.a_2.REPEATED,
            id = 2
    ) List<Long> knowledgePointIds;
    public @SerializedName("teach_info_tag") @e(id = 3) int teachInfoTag;
    public @SerializedName("is_show_week_report") @e(id = 4) boolean isShowWeekReport;

    public TeachInfoData() {
    }

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5654, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5654, new Class[]{Object.class}, Boolean.TYPE);
        } else if (obj == this) {
            return true;
        } else if (!(obj instanceof TeachInfoData)) {
            // Here obj is neither this nor a TeachInfoData, and the class extends Object directly,
            // so this identity check returns false.
            return super.equals(obj);
        } else {
            TeachInfoData other = (TeachInfoData)obj;
            // A null list equals only a null list, so an empty textList on one side and a null one
            // on the other make the objects unequal.
            if (this.textList != null) {
                if (!this.textList.equals(other.textList)) {
                    return false;
                }
            } else if (other.textList != null) {
                return false;
            }

            if (this.knowledgePointIds != null) {
                if (!this.knowledgePointIds.equals(other.knowledgePointIds)) {
                    return false;
                }
            } else if (other.knowledgePointIds != null) {
                return false;
            }

            if (this.teachInfoTag != other.teachInfoTag) {
                return false;
            } else if (this.isShowWeekReport != other.isShowWeekReport) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5655, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5655, new Class[0], Integer.TYPE);
        } else {
            // A null list adds 0, while an empty list adds its List hash of 1. With an empty
            // textList and every other field null, zero or false, the steps give 1, 31, 961 and
            // then 29791.
            int computedHashCode = 0;
            computedHashCode = 31 * computedHashCode + (this.textList != null ? this.textList.hashCode() : 0);
            computedHashCode = 31 * computedHashCode + (this.knowledgePointIds != null ? this.knowledgePointIds.hashCode() : 0);
            computedHashCode = 31 * computedHashCode + this.teachInfoTag;
            computedHashCode = 31 * computedHashCode + (this.isShowWeekReport ? 1 : 0);
            return computedHashCode;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5656, new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5656, new Class[0], Object.class);
        } else {
            // Object.clone copies the references, so changing textList or knowledgePointIds
            // through the clone also changes the source.
            return super.clone();
        }
    }
}
