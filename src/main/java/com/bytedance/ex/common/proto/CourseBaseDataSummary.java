/*
 * Holds a compact course record as public mutable fields: ids, type codes, two flags, name,
 * creator and a list of title strings. It offers value equality, a matching hash and a shallow
 * clone. Each method first defers to PatchProxy with changeQuickRedirect. Otherwise equals checks
 * the fields in a fixed order and stops at the first difference, and hashCode folds the same
 * fields in the same order with multiplier 31.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class CourseBaseDataSummary implements Serializable, Cloneable {
    /**
     * The explicit zero keeps the serialization id stable, and altering it stops instances written
     * earlier from being read back.
     */
    private static final long serialVersionUID = 0L;
    @e(id = 11)
    @SerializedName("course_testing_type")
    public int courseTestingType;
    @e(id = 2)
    public int status;
    @e(id = 10)
    @SerializedName("course_data_type")
    public int courseDataType;
    @e(id = 8)
    @SerializedName("is_mix_course")
    public boolean isMixCourse;
    /**
     * May be null. equals treats null apart from an empty list and compares titles in order.
     */
    @e(Dl = e.a_2.REPEATED, id = 12)
    @SerializedName("test_course_titles")
    public List<String> testCourseTitles;
    @e(id = 5)
    @SerializedName("create_time")
    public long createTime;
    @e(id = 1)
    @SerializedName("business_line")
    public int businessLine;
    @e(id = 9)
    @SerializedName("is_support_K_level")
    public boolean isSupportKLevel;
    @e(id = 3)
    public long id;
    @e(id = 4)
    @SerializedName("course_type")
    public int courseType;
    @e(id = 7)
    public String creator;
    @e(id = 6)
    public String name;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CourseBaseDataSummary() {
    }

    @Override
    public boolean equals(Object other) {
        // Delegate to a hot patch when one is installed.
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5051, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5051, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }

        if (other == this) {
            return true;
        }

        // Identity was already checked above and the superclass is Object, so null or any other
        // type yields false here.
        if (!(other instanceof CourseBaseDataSummary)) {
            return super.equals(other);
        }

        CourseBaseDataSummary that = (CourseBaseDataSummary)other;
        // The primitive fields are checked before the strings and the list, so a primitive
        // mismatch returns before any String.equals call.
        if (this.businessLine != that.businessLine) {
            return false;
        }

        if (this.status != that.status) {
            return false;
        }

        if (this.id != that.id) {
            return false;
        }

        if (this.courseType != that.courseType) {
            return false;
        }

        if (this.createTime != that.createTime) {
            return false;
        }

        if (this.name != null) {
            if (!this.name.equals(that.name)) {
                return false;
            }
        } else if (that.name != null) {
            return false;
        }

        if (this.creator != null) {
            if (!this.creator.equals(that.creator)) {
                return false;
            }
        } else if (that.creator != null) {
            return false;
        }

        if (this.isMixCourse != that.isMixCourse) {
            return false;
        }

        if (this.isSupportKLevel != that.isSupportKLevel) {
            return false;
        }

        if (this.courseDataType != that.courseDataType) {
            return false;
        }

        if (this.courseTestingType != that.courseTestingType) {
            return false;
        }

        if (this.testCourseTitles != null) {
            if (!this.testCourseTitles.equals(that.testCourseTitles)) {
                return false;
            }
        } else if (that.testCourseTitles != null) {
            return false;
        }

        // Reached only when all twelve fields match.
        return true;
    }

    @Override
    public int hashCode() {
        // Delegate to a hot patch when one is installed.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5052, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5052, new Class[0], Integer.TYPE)).intValue();
        } else {
            // The seed is businessLine itself. For example, businessLine 2 and status 1 give
            // 2*31+1 = 63 after the next line.
            int result = this.businessLine + 0;
            result = result * 31 + this.status;
            result = result * 31 + (int)(this.id ^ this.id >>> 32);
            result = result * 31 + this.courseType;
            // The trailing * 31 prepares the slot for creator, which is why the creator hash below
            // is added without another multiply.
            result = ((result * 31 + (int)(this.createTime ^ this.createTime >>> 32)) * 31 + (this.name != null ? this.name.hashCode() : 0)) * 31;
            int fieldHash;
            if (this.creator != null) {
                fieldHash = this.creator.hashCode();
            } else {
                fieldHash = 0;
            }

            result = result + fieldHash;
            // Each flag counts as 1 for true and 0 for false, and the same variable is reused for
            // both flags.
            int flag;
            if (this.isMixCourse) {
                flag = 1;
            } else {
                flag = 0;
            }

            result = result * 31 + flag;
            if (this.isSupportKLevel) {
                flag = 1;
            } else {
                flag = 0;
            }

            result = (result * 31 + flag) * 31 + this.courseDataType;
            result = result * 31 + this.courseTestingType;
            if (this.testCourseTitles != null) {
                fieldHash = this.testCourseTitles.hashCode();
            } else {
                fieldHash = 0;
            }

            // testCourseTitles is folded last through List.hashCode, which depends on element
            // order, so it agrees with the order-sensitive list check in equals.
            return result * 31 + fieldHash;
        }
    }

    /**
     * Without a patch this is a shallow Object.clone, so the copy shares the same testCourseTitles
     * list with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegate to a hot patch when one is installed.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5053, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5053, new Class[0], Object.class) : super.clone();
    }
}
