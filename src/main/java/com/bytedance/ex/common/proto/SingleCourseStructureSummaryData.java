/*
 * Carries a short summary of one course as public fields that deserialization fills: id, title,
 * type and status codes, start time, teacher name, level range, creation time and student count.
 * Gson takes keys from @SerializedName where given. equals and hashCode cover the same 12 instance
 * fields in the same order, so equal instances hash alike. clone returns a shallow copy, which
 * here shares only the String fields. Each method first offers its call to PatchProxy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class SingleCourseStructureSummaryData implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at 0, so serialized instances stay readable only while the field layout remains
     * compatible.
     */
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    public long id;

    @e(id = 2)
    public String title;

    @e(id = 3)
    @SerializedName("course_type")
    public int courseType;

    @e(id = 4)
    @SerializedName("interact_type")
    public int interactType;

    @e(id = 5)
    public int status;

    @e(id = 6)
    @SerializedName("biz_status")
    public int bizStatus;

    @e(id = 7)
    @SerializedName("class_begin_time")
    public long classBeginTime;

    /**
     * teacherName is compared with the null-safe test in equals: two nulls match, one null does
     * not.
     */
    @e(id = 8)
    @SerializedName("teacher_name")
    public String teacherName;

    /**
     * The level fields are longs here, so they are compared with != and hashed with the long fold,
     * not with String methods.
     */
    @e(id = 9)
    @SerializedName("student_begin_level")
    public long studentBeginLevel;

    @e(id = 10)
    @SerializedName("student_end_level")
    public long studentEndLevel;

    @e(id = 11)
    @SerializedName("create_time")
    public long createTime;

    @e(id = 12)
    @SerializedName("student_count")
    public long studentCount;

    /**
     * Returns false at the first field that differs; an absent key leaves 0 or null, and two such
     * instances compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        // A dispatched PatchProxy result replaces the whole comparison below.
        if(PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5563, new Class[]{Object.class}, Boolean.TYPE)){
            return (boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5563, new Class[]{Object.class}, Boolean.TYPE);
        }

        if(obj == this){
            return true;
        }

        // Null and other types go to Object.equals, which is false here because the identity check
        // already failed.
        if(!(obj instanceof SingleCourseStructureSummaryData)){
            return super.equals(obj);
        }

        SingleCourseStructureSummaryData other = (SingleCourseStructureSummaryData)obj;

        if(this.id != other.id){
            return false;
        }

        // String.equals
        if(this.title != null ? !this.title.equals(other.title) : other.title != null){
            return false;
        }

        if(this.courseType != other.courseType){
            return false;
        }

        if(this.interactType != other.interactType){
            return false;
        }

        if(this.status != other.status){
            return false;
        }

        if(this.bizStatus != other.bizStatus){
            return false;
        }

        // basic long
        if(this.classBeginTime != other.classBeginTime){
            return false;
        }

        // String.equals
        if(this.teacherName != null ? !this.teacherName.equals(other.teacherName) : other.teacherName != null){
            return false;
        }

        // basic long
        if(this.studentBeginLevel != other.studentBeginLevel){
            return false;
        }

        // basic long
        if(this.studentEndLevel != other.studentEndLevel){
            return false;
        }

        // basic long
        if(this.createTime != other.createTime){
            return false;
        }

        // basic long
        if(this.studentCount != other.studentCount){
            return false;
        }

        // Reached only when all 12 instance fields match.
        return true;
    }

    /**
     * Same 31-multiplier fold as equals' field order. With title "a" and every other field 0,
     * title adds 97 and the ten later steps each multiply by 31 and add 0.
     */
    @Override
    public int hashCode() {
        if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 5564, new Class[]{}, Integer.TYPE)){
            return (int)PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 5564, new Class[]{}, Integer.TYPE);
        }

        // Each long field adds (int)(v ^ (v >>> 32)); for a value below 2^32, such as createTime
        // 1000, that is just 1000.
        int result = 0;
        // basic long
        result = result * 31 + (int)(this.id ^ (this.id >>> 32));

        // String.hashCode
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);

        result = result * 31 + this.courseType;

        result = result * 31 + this.interactType;

        result = result * 31 + this.status;

        result = result * 31 + this.bizStatus;

        // basic long
        result = result * 31 + (int)(this.classBeginTime ^ (this.classBeginTime >>> 32));

        // String.hashCode
        result = result * 31 + (this.teacherName != null ? this.teacherName.hashCode() : 0);

        // basic long
        result = result * 31 + (int)(this.studentBeginLevel ^ (this.studentBeginLevel >>> 32));

        // basic long
        result = result * 31 + (int)(this.studentEndLevel ^ (this.studentEndLevel >>> 32));

        // basic long
        result = result * 31 + (int)(this.createTime ^ (this.createTime >>> 32));

        // basic long
        result = result * 31 + (int)(this.studentCount ^ (this.studentCount >>> 32));

        return result;
    }

    /**
     * Object.clone copies the primitive fields and shares the String references, which is enough
     * since strings cannot change.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 5565, new Class[]{}, Object.class)){
            return (Object)PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 5565, new Class[]{}, Object.class);
        }

        return super.clone();
    }

}
