/*
 * Describes a unit together with its lessons: id, name, topic, level name, an ImageInfoStruct
 * icon, an ordinal no, a status and a list of LessonStruct. equals compares all eight fields, and
 * hashCode folds them with multiplier 31 in the same order. Equality and hashing of the icon and
 * the lessons therefore depend on the equals and hashCode of ImageInfoStruct and LessonStruct.
 * Each method returns the PatchProxy dispatch result instead when changeQuickRedirect supplies a
 * patch.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class UnitLessonStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    /**
     * Compared and hashed through ImageInfoStruct's own equals and hashCode; a null icon matches
     * only null and adds 0 to the hash.
     */
    @e(id = 5)
    public ImageInfoStruct icon;

    @e(id = 1)
    public int id;

    /**
     * List order counts for both equality and hashing, and a null list is not equal to an empty
     * one.
     */
    @e(Dl = e.a_2.REPEATED, id = 8)
    public List<LessonStruct> lessons;

    @e(id = 4)
    @SerializedName("level_name")
    public String levelName;

    @e(id = 2)
    public String name;

    @e(id = 6)
    public int no;

    @e(id = 7)
    public int status;

    @e(id = 3)
    public String topic;


    public boolean equals(Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5777, new Class[]{Object.class}, Boolean.TYPE)) {
            // With a patch present, its Boolean is unboxed and returned in place of the checks
            // below.
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5777, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (object == this) {
            return true;
        } else {
            if (!(object instanceof UnitLessonStruct)) {
                // Object.equals is identity, already ruled out, so any other type gives false.
                return super.equals(object);
            }
            UnitLessonStruct unitLessonStruct = (UnitLessonStruct) object;
            if (this.id != unitLessonStruct.id) {
                return false;
            }
            if (this.name != null ? !this.name.equals(unitLessonStruct.name) : unitLessonStruct.name != null) {
                return false;
            }
            if (this.topic != null ? !this.topic.equals(unitLessonStruct.topic) : unitLessonStruct.topic != null) {
                return false;
            }
            if (this.levelName != null ? !this.levelName.equals(unitLessonStruct.levelName) : unitLessonStruct.levelName != null) {
                return false;
            }
            if (this.icon != null ? !this.icon.equals(unitLessonStruct.icon) : unitLessonStruct.icon != null) {
                return false;
            }
            if (this.no != unitLessonStruct.no) {
                return false;
            }
            if (this.status != unitLessonStruct.status) {
                return false;
            }
            // The list is checked last, after the cheaper scalar and string fields have matched.
            return this.lessons != null ? this.lessons.equals(unitLessonStruct.lessons) : unitLessonStruct.lessons == null;
        }
    }

    public int hashCode() {
        int nameHash;
        int topicHash;
        int levelNameHash;
        int iconHash;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5778, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5778, new Class[0], Integer.TYPE)).intValue();
        }
        // Each step multiplies the running value by 31 and adds the next field's hash, and a null
        // reference adds 0.
        int idResult = 0 + this.id;
        if (this.name != null) {
            nameHash = this.name.hashCode();
        } else {
            nameHash = 0;
        }
        int nameResult = (idResult * 31) + nameHash;
        if (this.topic != null) {
            topicHash = this.topic.hashCode();
        } else {
            topicHash = 0;
        }
        int topicResult = (nameResult * 31) + topicHash;
        if (this.levelName != null) {
            levelNameHash = this.levelName.hashCode();
        } else {
            levelNameHash = 0;
        }
        int levelNameResult = (topicResult * 31) + levelNameHash;
        if (this.icon != null) {
            iconHash = this.icon.hashCode();
        } else {
            iconHash = 0;
        }
        int hashCode = ((((((levelNameResult * 31) + iconHash) * 31) + this.no) * 31) + this.status) * 31;
        // The lessons hash is added after the final *31, with no further multiply. Example: no 1
        // and status 2 with everything else null or zero gives ((1*31)+2)*31 = 1023.
        return (this.lessons != null ? this.lessons.hashCode() : 0) + hashCode;
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5779, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5779, new Class[0], Object.class);
        }
        // Shallow copy: the clone shares the icon object and the lessons list with the original,
        // so a change made through one shows through the other.
        return super.clone();
    }
}
