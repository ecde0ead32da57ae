/*
 * Describes a lesson's default setting: interaction, lesson and consume type codes, a consume
 * count, and two repeated lists of module types and lesson ids, carried as a Gson-mapped record.
 * Each method first lets PatchProxy supply a replacement result and otherwise runs its own body.
 * equals and hashCode walk the same six fields in the same order, which keeps them consistent.
 * clone copies fields shallowly, so both lists end up shared between the copy and the original.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class LessonDefaultSetting implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @SerializedName("consume_count")
    @e(id = 5)
    public int consumeCount;
    @SerializedName("consume_type")
    @e(id = 4)
    public int consumeType;
    @SerializedName("interact_type")
    @e(id = 1)
    public int interactType;
    /**
     * A null list and an empty list count as different values: equals treats null separately, and
     * an empty List hashes to 1 while null hashes to 0.
     */
    @SerializedName("lesson_ids")
    @e(Dl = e.a_2.REPEATED, id = 6)
    public List<Long> lessonIds;
    @SerializedName("lesson_type")
    @e(id = 2)
    public int lessonType;
    @SerializedName("module_types")
    @e(Dl = e.a_2.REPEATED, id = 3)
    public List<Integer> moduleTypes;

    public LessonDefaultSetting() {
    }

    /**
     * The two type ints are checked first, then moduleTypes, then the consume fields, then
     * lessonIds. Lists compare element by element through List.equals, so order inside a list
     * matters. A null argument or another type falls through to Object.equals, which is false at
     * this point.
     */
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5282, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5282, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof LessonDefaultSetting)) {
                return super.equals(obj);
            }
            LessonDefaultSetting lessonDefaultSetting = (LessonDefaultSetting) obj;
            if (this.interactType != lessonDefaultSetting.interactType || this.lessonType != lessonDefaultSetting.lessonType) {
                return false;
            }
            if (this.moduleTypes == null ? lessonDefaultSetting.moduleTypes != null : !this.moduleTypes.equals(lessonDefaultSetting.moduleTypes)) {
                return false;
            }
            if (this.consumeType != lessonDefaultSetting.consumeType || this.consumeCount != lessonDefaultSetting.consumeCount) {
                return false;
            }
            return this.lessonIds == null ? lessonDefaultSetting.lessonIds == null : this.lessonIds.equals(lessonDefaultSetting.lessonIds);
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5283, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5283, new Class[0], Integer.TYPE)).intValue();
        }
        // Example: interactType 1, lessonType 2 and moduleTypes null give partial = (1*31+2)*31+0
        // = 1023. With the remaining fields 0 or null, the result is 1023*31*31*31 = 30476193.
        int partial = ((((0 + this.interactType) * 31) + this.lessonType) * 31) + (this.moduleTypes != null ? this.moduleTypes.hashCode() : 0);
        int result = (((((partial * 31) + this.consumeType) * 31) + this.consumeCount) * 31) + (this.lessonIds != null ? this.lessonIds.hashCode() : 0);
        return result;
    }

    /**
     * Shallow copy: moduleTypes and lessonIds point to the same list objects in both copies, so
     * changing a list through one copy shows in the other.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5284, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5284, new Class[0], Object.class);
        }
        return super.clone();
    }
}
