/*
 * Describes one experience entry made of begin and end times, an int school type and teaching
 * position, free-text organization, working position and description, and two lists of Integer.
 * Gson maps the fields to the snake_case keys shown, using the field names for organization and
 * description. equals compares all nine fields and hashCode mixes them in the same order. Each of
 * these, and clone, first checks PatchProxy through the shared changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class ExperienceInfoStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Serialized forms stay readable only while this stays 0.
     */
    private static final long serialVersionUID = 0;
    @e(
            id = 3
    )
    @SerializedName("school_type")
    public int schoolType;
    @e(
            id = 7
    )
    @SerializedName("working_position")
    public String workingPosition;
    @e(
            id = 9
    )
    public String description;
    @e(
            id = 1
    )
    @SerializedName("begin_time")
    public long beginTime;
    @e(
            id = 6
    )
    @SerializedName("teaching_position")
    public int teachingPosition;
    /**
     * Elements are boxed Integers, so List.equals compares them with Integer.equals by value, not
     * by reference.
     */
    @e(
            Dl = e.a_2.REPEATED,
            id = 5
    )
    @SerializedName("school_level")
    public List<Integer> schoolLevel;
    @e(
            id = 4
    )
    public String organization;
    @e(
            Dl = e.a_2.REPEATED,
            id = 8
    )
    @SerializedName("teach_subject")
    public List<Integer> teachSubject;
    @e(
            id = 2
    )
    @SerializedName("end_time")
    public long endTime;

    public ExperienceInfoStruct() {
    }

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5202, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5202, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof ExperienceInfoStruct)) {
            // Object.equals cannot succeed here because the identity case already returned, so
            // null and foreign types give false.
            return super.equals(other);
        } else {
            ExperienceInfoStruct that = (ExperienceInfoStruct)other;
            // The long and int checks run before the null-safe reference comparisons, and the
            // first mismatch returns without looking further.
            if (this.beginTime != that.beginTime) {
                return false;
            } else if (this.endTime != that.endTime) {
                return false;
            } else if (this.schoolType != that.schoolType) {
                return false;
            } else {
                if (this.organization != null) {
                    if (!this.organization.equals(that.organization)) {
                        return false;
                    }
                } else if (that.organization != null) {
                    return false;
                }

                if (this.schoolLevel != null) {
                    // Order counts: schoolLevel [1, 2] is not equal to [2, 1] under List.equals.
                    if (!this.schoolLevel.equals(that.schoolLevel)) {
                        return false;
                    }
                } else if (that.schoolLevel != null) {
                    return false;
                }

                if (this.teachingPosition != that.teachingPosition) {
                    return false;
                } else {
                    if (this.workingPosition != null) {
                        if (!this.workingPosition.equals(that.workingPosition)) {
                            return false;
                        }
                    } else if (that.workingPosition != null) {
                        return false;
                    }

                    if (this.teachSubject != null) {
                        if (!this.teachSubject.equals(that.teachSubject)) {
                            return false;
                        }
                    } else if (that.teachSubject != null) {
                        return false;
                    }

                    if (this.description != null) {
                        if (!this.description.equals(that.description)) {
                            return false;
                        }
                    } else if (that.description != null) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5203, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5203, new Class[0], Integer.TYPE);
        } else {
            int result = 0;
            // XORs the high 32 bits into the low 32 so both halves count: beginTime = 4294967296,
            // only high word 1, gives 1 rather than the 0 a plain int cast would.
            result = 31 * result + (int)(this.beginTime ^ this.beginTime >>> 32);
            result = 31 * result + (int)(this.endTime ^ this.endTime >>> 32);
            result = 31 * result + this.schoolType;
            result = 31 * result + (this.organization != null ? this.organization.hashCode() : 0);
            result = 31 * result + (this.schoolLevel != null ? this.schoolLevel.hashCode() : 0);
            result = 31 * result + this.teachingPosition;
            result = 31 * result + (this.workingPosition != null ? this.workingPosition.hashCode() : 0);
            result = 31 * result + (this.teachSubject != null ? this.teachSubject.hashCode() : 0);
            // A null description adds 0, the same as in equals, where two nulls match.
            result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5204, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5204, new Class[0], Object.class);
        } else {
            // Shallow copy: both Integer lists are shared with the clone, so changes to
            // schoolLevel or teachSubject through one show in the other.
            return super.clone();
        }
    }
}
