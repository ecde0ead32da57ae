/*
 * Holds one record of teacher-class data as nine public fields, which Gson maps to snake_case JSON
 * keys through @SerializedName, and gives the record value semantics. equals and hashCode walk the
 * same nine fields in the same order, so records that compare equal also hash alike. clone makes a
 * shallow copy. Each of the three methods first asks PatchProxy whether a patch is registered
 * under its own method id, and if one is, returns that patch's result instead of running its body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class TeacherClassData implements Serializable, Cloneable {
    /**
     * All instances share this field, and it is passed to every PatchProxy check below; when no
     * patch applies, the bodies run as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
     * adding a field does not by itself make older streams unreadable.
     */
    private static final long serialVersionUID = 0;
    @e(id = 4)
    @SerializedName("current_and_last_week_struct")
    public CurrentAndLastWeekStruct currentAndLastWeekStruct;
    @e(id = 6)
    @SerializedName("recent_booking")
    public RecentBooking recentBooking;
    @e(id = 3)
    @SerializedName("recent_booking_tag_list")
    public TeacherClassPerformanceTagStruct recentBookingTagList;
    @e(id = 5)
    @SerializedName("recent_performance")
    public RecentPerformanceStruct recentPerformance;
    @e(id = 2)
    @SerializedName("recent_performance_tag_list")
    public TeacherClassPerformanceTagStruct recentPerformanceTagList;
    @e(Dl = e.a_2.REPEATED, id = 8)
    @SerializedName("show_to_parent_tag_list")
    public List<TeacherClassDataTagInfo> showToParentTagList;
    @e(id = 1)
    @SerializedName("tag_list")
    public TeacherClassTagStruct tagList;
    @e(id = 9)
    @SerializedName("trial_transform_data")
    public TeacherTrialTransformData trialTransformData;
    @e(id = 7)
    @SerializedName("update_time")
    public long updateTime;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        int i = 0;
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5678, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5678, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        // Any other type, including null, goes to Object.equals, which tests identity; identity
        // was already ruled out above, so the result is false.
        if (!(obj instanceof TeacherClassData)) {
            return super.equals(obj);
        }
        TeacherClassData teacherClassData = (TeacherClassData) obj;
        // A reference field matches when both sides are null or when the non-null side's equals
        // accepts the other side; the first mismatch returns false, so later fields are not read.
        if (this.tagList == null ? teacherClassData.tagList != null : !this.tagList.equals(teacherClassData.tagList)) {
            return false;
        }
        if (this.recentPerformanceTagList == null ? teacherClassData.recentPerformanceTagList != null : !this.recentPerformanceTagList.equals(teacherClassData.recentPerformanceTagList)) {
            return false;
        }
        if (this.recentBookingTagList == null ? teacherClassData.recentBookingTagList != null : !this.recentBookingTagList.equals(teacherClassData.recentBookingTagList)) {
            return false;
        }
        if (this.currentAndLastWeekStruct == null ? teacherClassData.currentAndLastWeekStruct != null : !this.currentAndLastWeekStruct.equals(teacherClassData.currentAndLastWeekStruct)) {
            return false;
        }
        if (this.recentPerformance == null ? teacherClassData.recentPerformance != null : !this.recentPerformance.equals(teacherClassData.recentPerformance)) {
            return false;
        }
        if (this.recentBooking == null ? teacherClassData.recentBooking != null : !this.recentBooking.equals(teacherClassData.recentBooking)) {
            return false;
        }
        if (this.updateTime != teacherClassData.updateTime) {
            return false;
        }
        // List equality depends on order and compares elements with
        // TeacherClassDataTagInfo.equals, so the same tags in a different order make two records
        // unequal.
        if (this.showToParentTagList == null ? teacherClassData.showToParentTagList != null : !this.showToParentTagList.equals(teacherClassData.showToParentTagList)) {
            return false;
        }
        // For the last field, i stays 0 only when both values are null, which returns true; null
        // here and non-null there sets i to 1, which returns false.
        if (this.trialTransformData != null) {
            return this.trialTransformData.equals(teacherClassData.trialTransformData);
        }
        if (teacherClassData.trialTransformData != null) {
            i = 1;
        }
        return i == 0;
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5679, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5679, new Class[0], Integer.TYPE)).intValue();
        }
        int i = 0;
        // The hash starts at 0 and is multiplied by 31 after each field is added, in the order
        // equals checks them; a null field adds 0, so a record whose fields are all null or zero
        // hashes to 0.
        int result = ((this.tagList != null ? this.tagList.hashCode() : 0) + 0) * 31;
        result = (result + (this.recentPerformanceTagList != null ? this.recentPerformanceTagList.hashCode() : 0)) * 31;
        result = (result + (this.recentBookingTagList != null ? this.recentBookingTagList.hashCode() : 0)) * 31;
        result = (result + (this.currentAndLastWeekStruct != null ? this.currentAndLastWeekStruct.hashCode() : 0)) * 31;
        result = (result + (this.recentPerformance != null ? this.recentPerformance.hashCode() : 0)) * 31;
        result = (result + (this.recentBooking != null ? this.recentBooking.hashCode() : 0)) * 31;
        // updateTime is folded to 32 bits by XORing its high and low halves; with updateTime 1 and
        // every other field null, this gives ((0 + 1) * 31 + 0) * 31 = 961, which is returned
        // unchanged.
        result = ((result + ((int) (this.updateTime ^ (this.updateTime >>> 32)))) * 31 + (this.showToParentTagList != null ? this.showToParentTagList.hashCode() : 0)) * 31;
        if (this.trialTransformData != null) {
            i = this.trialTransformData.hashCode();
        }
        return result + i;
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5680, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5680, new Class[0], Object.class);
        }
        // Object.clone copies field values only, so the clone shares its lists and nested objects
        // with this record; because the class implements Cloneable, this call does not throw.
        return super.clone();
    }
}
