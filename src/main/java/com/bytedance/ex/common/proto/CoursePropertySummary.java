/*
 * Holds one course property record as a plain value object: business line, property type id and
 * name, property id and name, value and status. Gson maps each field to a snake_case JSON key, and
 * Java serialization can store it. Its equals, hashCode and clone each first ask the Robust
 * PatchProxy whether a replacement is installed, and return that result if so instead of running
 * their own bodies.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class CoursePropertySummary implements Serializable, Cloneable {
    /**
     * Static hook passed to every PatchProxy call below; whenever isSupport reports no patch, each
     * method falls through to its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Changing this value would make previously serialized instances unreadable by standard Java
     * deserialization.
     */
    private static final long serialVersionUID = 0;
    @e(id = 1)
    @SerializedName("business_line")
    public int businessLine = 0;

    @e(id = 3)
    @SerializedName("course_property_type_name")

    public String coursePropertyTypeName;

    @e(id = 5)
    @SerializedName("property_name")

    public String propertyName;

    @e(id = 2)
    @SerializedName("course_property_type_id")

    public long coursePropertyTypeId = 0L;

    @e(id = 4)
    @SerializedName("property_id")

    public long propertyId = 0L;

    @e(id = 6)
    @SerializedName("property_value")
    public long propertyValue = 0L;

    @e(id = 7)
    @SerializedName("property_status")
    public int propertyStatus = 0;

    public CoursePropertySummary() {
    }

    @Override
    public boolean equals(Object object) {
        // The numeric literal tells PatchProxy which method is asking, and each method here uses
        // its own value; the isSupport and accessDispatch calls in one method must pass the same
        // one.
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5087, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5087, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof CoursePropertySummary)) {
            // A null or a different type fails instanceof, and the superclass is Object, whose
            // identity test already failed above, so this returns false.
            return super.equals(object);
        }
        CoursePropertySummary other = (CoursePropertySummary) object;
        // Fields are compared in the order of their annotation ids, not their declaration order;
        // hashCode covers the same seven fields, so equal instances hash alike.
        if (this.businessLine != other.businessLine) {
            return false;
        }
        if (this.coursePropertyTypeId != other.coursePropertyTypeId) {
            return false;
        }

        // Null-safe comparison: two nulls match, but null against an empty string does not.
        if (this.coursePropertyTypeName != null ? !this.coursePropertyTypeName.equals(other.coursePropertyTypeName) : other.coursePropertyTypeName != null) {
            return false;
        }

        if (this.propertyId != other.propertyId) {
            return false;
        }

        if (this.propertyName != null ? !this.propertyName.equals(other.propertyName) : other.propertyName != null) {
            return false;
        }

        if (this.propertyValue != other.propertyValue) {
            return false;
        }
        if (this.propertyStatus != other.propertyStatus) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5088, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5088, new Class[0], Integer.TYPE)).intValue();
        }
        // Accumulates result * 31 + field in annotation-id order; for example, businessLine 1 with
        // every other field 0 or null is multiplied by 31 six more times, giving 887503681.
        result = result * 31 + this.businessLine;
        // Longs are folded by XOR-ing the high 32 bits onto the low 32 before the int cast, so
        // both halves count; a value of 1L << 32 contributes 1.
        result = result * 31 + (int) (this.coursePropertyTypeId ^ (this.coursePropertyTypeId >>> 32));
        result = result * 31 + (this.coursePropertyTypeName != null ? this.coursePropertyTypeName.hashCode() : 0);
        result = result * 31 + (int) (this.propertyId ^ (this.propertyId >>> 32));
        result = result * 31 + (this.propertyName != null ? this.propertyName.hashCode() : 0);
        result = result * 31 + (int) (this.propertyValue ^ (this.propertyValue >>> 32));
        result = result * 31 + this.propertyStatus;
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5089, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5089, new Class[0], Object.class);
        }
        // Implementing Cloneable keeps Object.clone from throwing; the copy is shallow, and since
        // the fields are primitives and immutable Strings, the two instances stay independent.
        return super.clone();
    }
}
