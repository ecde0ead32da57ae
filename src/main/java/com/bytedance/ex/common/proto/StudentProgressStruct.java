/*
 * Holds a progress record of sixteen annotated fields (strings, int counters and a list of
 * integers), with value equality, a consistent hash and a shallow copy. equals walks the fields in
 * a fixed order and stops at the first difference, and hashCode mixes the same sixteen fields in
 * the same order, so the two stay consistent only while their field lists match. Each of the three
 * methods first checks PatchProxy with the shared changeQuickRedirect and returns a registered
 * replacement's result when there is one.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class StudentProgressStruct implements Serializable, Cloneable {
    /**
     * Static patch handle shared by all instances and handed to each PatchProxy call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 13)
    @SerializedName("continent_type")
    public int continentType;
    @e(id = 4)
    @SerializedName("finished_lesson_count")
    public int finishedLessonCount;
    @e(id = 11)
    @SerializedName("history_count")
    public int historyCount;
    @e(id = 16)
    @SerializedName("lesson_name")
    public String lessonName;
    @e(id = 10)
    @SerializedName("lesson_no")
    public int lessonNo;
    @e(id = 1)
    @SerializedName("level_name")
    public String levelName;
    @e(id = 2)
    @SerializedName("level_no")
    public int levelNo;
    @e(id = 15)
    @SerializedName("level_type")
    public int levelType;
    @e(id = 3)
    @SerializedName("new_level_need_count")
    public int newLevelNeedCount;
    @e(id = 12)
    @SerializedName("reserved_lesson_count")
    public int reservedLessonCount;
    @e(id = 5)
    @SerializedName("total_spoken_time")
    public int totalSpokenTime;
    @e(id = 9)
    @SerializedName("unit_count")
    public int unitCount;
    @e(id = 7)
    @SerializedName("unit_name")
    public String unitName;
    @e(id = 8)
    @SerializedName("unit_no")
    public int unitNo;
    /**
     * The only collection field in this class; its annotation marks it REPEATED. Equality uses
     * List.equals, so order and length matter: [1, 2] and [2, 1] are unequal.
     */
    @e(
            Dl = e.a_2.REPEATED,
            id = 14
    )
    @SerializedName("unlocked_continents")
    public List<Integer> unlockedContinents;
    @e(id = 6)
    @SerializedName("week_progress")
    public String weekProgress;
    /**
     * Pinned to zero so the serialized id does not track field changes.
     */
    private static final long serialVersionUID = 0;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5620, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5620, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof StudentProgressStruct)) {
            // For null or another type, Object.equals is used, which yields false because identity
            // was already tested.
            return super.equals(o);
        } else {
            StudentProgressStruct other = (StudentProgressStruct)o;
            if (this.levelName != null) {
                if (!this.levelName.equals(other.levelName)) {
                    return false;
                }
            } else if (other.levelName != null) {
                return false;
            }

            // Int counters compare with !=, and the first mismatch returns false without reading
            // the remaining fields.
            if (this.levelNo != other.levelNo) {
                return false;
            } else if (this.newLevelNeedCount != other.newLevelNeedCount) {
                return false;
            } else if (this.finishedLessonCount != other.finishedLessonCount) {
                return false;
            } else if (this.totalSpokenTime != other.totalSpokenTime) {
                return false;
            } else {
                if (this.weekProgress != null) {
                    if (!this.weekProgress.equals(other.weekProgress)) {
                        return false;
                    }
                } else if (other.weekProgress != null) {
                    return false;
                }

                if (this.unitName != null) {
                    if (!this.unitName.equals(other.unitName)) {
                        return false;
                    }
                } else if (other.unitName != null) {
                    return false;
                }

                if (this.unitNo != other.unitNo) {
                    return false;
                } else if (this.unitCount != other.unitCount) {
                    return false;
                } else if (this.lessonNo != other.lessonNo) {
                    return false;
                } else if (this.historyCount != other.historyCount) {
                    return false;
                } else if (this.reservedLessonCount != other.reservedLessonCount) {
                    return false;
                } else if (this.continentType != other.continentType) {
                    return false;
                } else {
                    // Null-safe list check: two null lists match, but a null list never equals an
                    // empty one, in either direction.
                    if (this.unlockedContinents != null) {
                        if (!this.unlockedContinents.equals(other.unlockedContinents)) {
                            return false;
                        }
                    } else if (other.unlockedContinents != null) {
                        return false;
                    }

                    if (this.levelType != other.levelType) {
                        return false;
                    } else {
                        if (this.lessonName != null) {
                            if (!this.lessonName.equals(other.lessonName)) {
                                return false;
                            }
                        } else if (other.lessonName != null) {
                            return false;
                        }

                        // Reached only after all sixteen fields matched.
                        return true;
                    }
                }
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5621, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5621, new Class[0], Integer.TYPE);
        } else {
            // Accumulates result = 31*result + part in equals order, with null strings counting 0
            // and int overflow wrapping.
            int result = 0;
            result = 31 * result + (this.levelName != null ? this.levelName.hashCode() : 0);
            result = 31 * result + this.levelNo;
            result = 31 * result + this.newLevelNeedCount;
            result = 31 * result + this.finishedLessonCount;
            result = 31 * result + this.totalSpokenTime;
            result = 31 * result + (this.weekProgress != null ? this.weekProgress.hashCode() : 0);
            result = 31 * result + (this.unitName != null ? this.unitName.hashCode() : 0);
            result = 31 * result + this.unitNo;
            result = 31 * result + this.unitCount;
            result = 31 * result + this.lessonNo;
            result = 31 * result + this.historyCount;
            result = 31 * result + this.reservedLessonCount;
            result = 31 * result + this.continentType;
            // List.hashCode combines element hashes in order, so reordering the list changes the
            // hash. A null list adds 0 and an empty list adds 1, matching the equals rule that
            // they are unequal.
            result = 31 * result + (this.unlockedContinents != null ? this.unlockedContinents.hashCode() : 0);
            result = 31 * result + this.levelType;
            result = 31 * result + (this.lessonName != null ? this.lessonName.hashCode() : 0);
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: the clone holds the same unlockedContinents list, so adding to it through
        // either object changes it for both.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5622, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5622, new Class[0], Object.class) : super.clone();
    }
}
