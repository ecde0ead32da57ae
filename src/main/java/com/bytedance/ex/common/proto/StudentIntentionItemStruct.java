/*
 * Describes one selectable intention option: an id, name and description, two images for the
 * selected and unselected states, and a long score. equals and hashCode cover all six fields in
 * the same order, and clone is shallow, each first deferring to PatchProxy when a replacement is
 * active.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * 学生意向选项
 */
public final class StudentIntentionItemStruct implements Serializable, Cloneable {
    /**
     * Fixed at 0 so the serialization version check does not depend on the field list.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Static, so the same hook applies to every instance of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    public String id;

    @e(id = 2)
    public String name;

    @e(id = 3)
    public String desc;

    @e(id = 4)
    @SerializedName("icon_selected")
    public ImageInfoStruct iconSelected;

    @e(id = 5)
    @SerializedName("icon_unselected")
    public ImageInfoStruct iconUnselected;

    @e(id = 6)
    public long score;

    @Override
    public boolean equals(Object obj) {
        // A replacement reported by the hook short-circuits the whole comparison.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5596, new Class[]{Object.class}, boolean.class)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5596, new Class[]{Object.class}, boolean.class)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        // For any non-matching type or null this reaches Object.equals, which is identity and
        // therefore false here.
        if (!(obj instanceof StudentIntentionItemStruct)) {
            return super.equals(obj);
        }
        StudentIntentionItemStruct other = (StudentIntentionItemStruct) obj;
        if (this.id != null) {
            if (!this.id.equals(other.id)) {
                return false;
            }
        } else if (other.id != null) {
            return false;
        }
        if (this.name != null) {
            if (!this.name.equals(other.name)) {
                return false;
            }
        } else if (other.name != null) {
            return false;
        }
        if (this.desc != null) {
            if (!this.desc.equals(other.desc)) {
                return false;
            }
        } else if (other.desc != null) {
            return false;
        }
        // Both icons compare through ImageInfoStruct.equals; null on both sides counts as equal.
        if (this.iconSelected != null) {
            if (!this.iconSelected.equals(other.iconSelected)) {
                return false;
            }
        } else if (other.iconSelected != null) {
            return false;
        }
        if (this.iconUnselected != null) {
            if (!this.iconUnselected.equals(other.iconUnselected)) {
                return false;
            }
        } else if (other.iconUnselected != null) {
            return false;
        }
        // Score is compared last; two options differing only in score are unequal.
        if (this.score != other.score) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5597, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5597, new Class[0], Integer.TYPE)).intValue();
        }
        // Folds id, name, desc and the two icons with the usual multiply-by-31 step, null adding
        // 0; all-null strings and icons give 0 before score is added.
        int result = (0 * 31) + (this.id != null ? this.id.hashCode() : 0);
        int result2 = (result * 31) + (this.name != null ? this.name.hashCode() : 0);
        int result3 = (result2 * 31) + (this.desc != null ? this.desc.hashCode() : 0);
        int result4 = (result3 * 31) + (this.iconSelected != null ? this.iconSelected.hashCode() : 0);
        int result5 = (result4 * 31) + (this.iconUnselected != null ? this.iconUnselected.hashCode() : 0);
        // With all reference fields null and score = 7 the result is 0 * 31 + (7 ^ 0) = 7.
        return (result5 * 31) + ((int) (this.score ^ (this.score >>> 32)));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5598, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5598, new Class[0], Object.class);
        }
        // Shallow copy: both icon structs remain shared with the original.
        return super.clone();
    }
}
