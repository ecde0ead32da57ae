/*
 * Holds one schedule slot of a teacher: uid, begin and end times, a status, the linked class as
 * both a long id and a string id, class status, course, class and interact types, and three
 * booleans, with Gson keys set by @SerializedName. equals and hashCode cover all thirteen fields
 * in the same order, so a field added later has to join both to keep equal objects hashing alike.
 * equals, hashCode and clone each first check PatchProxy for a registered replacement and return
 * its result when one exists.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.Objects;

public final class TeacherTimeScheduleStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(
            id = 1
    )
    @SerializedName("teacher_uid")
    public long teacherUid;
    @e(
            id = 2
    )
    @SerializedName("begin_time")
    public long beginTime;
    @e(
            id = 3
    )
    @SerializedName("end_time")
    public long endTime;
    @e(
            id = 4
    )
    public int status;
    @e(
            id = 5
    )
    @SerializedName("class_id")
    public long classId;
    @e(
            id = 6
    )
    @SerializedName("class_status")
    public int classStatus;
    @e(
            id = 7
    )
    @SerializedName("class_id_str")
    public String classIdStr;
    @e(
            id = 8
    )
    @SerializedName("course_type")
    public int courseType;
    @e(
            id = 9
    )
    @SerializedName("can_reserve_in_24_h")
    public boolean canReserveIn24H;
    @e(
            id = 10
    )
    @SerializedName("class_type")
    public int classType;
    @e(
            id = 11
    )
    @SerializedName("interact_type")
    public int interactType;
    @e(
            id = 12
    )
    @SerializedName("is_reserve_in_24_h")
    public boolean isReserveIn24H;
    @e(
            id = 13
    )
    @SerializedName("is_additional_schedule")
    public boolean isAdditionalSchedule;

    public TeacherTimeScheduleStruct() {
    }

    /**
     * Compares field by field and returns false at the first difference; primitives are boxed for
     * Objects.equals, which then compares their values, and classIdStr may be null on either side,
     * with two nulls counting as equal.
     */
    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5727, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5727, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof TeacherTimeScheduleStruct)) {
            // Object.equals only reports identity, already ruled out above, so null or another
            // type always gives false.
            return super.equals(other);
        } else {
            TeacherTimeScheduleStruct o = (TeacherTimeScheduleStruct)other;
            if (!Objects.equals(this.teacherUid, o.teacherUid)) {
                return false;
            } else if (!Objects.equals(this.beginTime, o.beginTime)) {
                return false;
            } else if (!Objects.equals(this.endTime, o.endTime)) {
                return false;
            } else if (!Objects.equals(this.status, o.status)) {
                return false;
            } else if (!Objects.equals(this.classId, o.classId)) {
                return false;
            } else if (!Objects.equals(this.classStatus, o.classStatus)) {
                return false;
            } else if (!Objects.equals(this.classIdStr, o.classIdStr)) {
                return false;
            } else if (!Objects.equals(this.courseType, o.courseType)) {
                return false;
            } else if (!Objects.equals(this.canReserveIn24H, o.canReserveIn24H)) {
                return false;
            } else if (!Objects.equals(this.classType, o.classType)) {
                return false;
            } else if (!Objects.equals(this.interactType, o.interactType)) {
                return false;
            } else if (!Objects.equals(this.isReserveIn24H, o.isReserveIn24H)) {
                return false;
            } else {
                return Objects.equals(this.isAdditionalSchedule, o.isAdditionalSchedule);
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5728, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5728, new Class[0], Integer.TYPE);
        } else {
            // Horner-style fold: each step multiplies the running code by 31 and adds the next
            // field's hash, overflowing silently in int, so the order of the fields changes the
            // result.
            int code = 0;
            code = code * 31 + Objects.hashCode(this.teacherUid);
            code = code * 31 + Objects.hashCode(this.beginTime);
            code = code * 31 + Objects.hashCode(this.endTime);
            code = code * 31 + Objects.hashCode(this.status);
            code = code * 31 + Objects.hashCode(this.classId);
            code = code * 31 + Objects.hashCode(this.classStatus);
            // A null classIdStr contributes 0 through Objects.hashCode instead of throwing.
            code = code * 31 + Objects.hashCode(this.classIdStr);
            code = code * 31 + Objects.hashCode(this.courseType);
            // Booleans add 1 or 0 rather than Boolean.hashCode's 1231 or 1237; equals still agrees
            // with this because equal flags add the same digit.
            code = code * 31 + (this.canReserveIn24H ? 1 : 0);
            code = code * 31 + Objects.hashCode(this.classType);
            code = code * 31 + Objects.hashCode(this.interactType);
            code = code * 31 + (this.isReserveIn24H ? 1 : 0);
            code = code * 31 + (this.isAdditionalSchedule ? 1 : 0);
            return code;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy; every field here is a primitive or an immutable
        // String, so the copy shares no mutable state with the original.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5729, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5729, new Class[0], Object.class) : super.clone();
    }
}
