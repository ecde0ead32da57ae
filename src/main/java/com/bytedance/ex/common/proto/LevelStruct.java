/*
 * Carries a level record of seven fields: the ints id, status, no, type and courseType, and the
 * strings name and description. Only courseType has a Gson SerializedName. equals and hashCode
 * cover all seven fields. equals checks id first, so a different id ends the comparison at once,
 * then compares the strings null-safely and the remaining ints by value. Every method is offered
 * to PatchProxy before its own body runs.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class LevelStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 7)
    @SerializedName("course_type")
    public int courseType;
    @e(id = 3)
    public String description;
    @e(id = 1)
    public int id;
    @e(id = 2)
    public String name;
    @e(id = 5)
    public int no;
    @e(id = 4)
    public int status;
    @e(id = 6)
    public int type;

    public LevelStruct() {
    }

    /**
     * Checks run in the order id, name, description, status, no, type, courseType, and the first
     * mismatch returns false. A non-LevelStruct argument reaches Object.equals, which is false
     * because identity was already tested.
     */
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5314, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5314, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else if (!(o instanceof LevelStruct)) {
            return super.equals(o);
        } else {
            LevelStruct other = (LevelStruct) o;
            if (this.id != other.id) {
                return false;
            } else {
                if (this.name != null) {
                    if (!this.name.equals(other.name)) {
                        return false;
                    }
                } else if (other.name != null) {
                    return false;
                }

                if (this.description != null) {
                    if (!this.description.equals(other.description)) {
                        return false;
                    }
                } else if (other.description != null) {
                    return false;
                }

                if (this.status != other.status) {
                    return false;
                } else if (this.no != other.no) {
                    return false;
                } else if (this.type != other.type) {
                    return false;
                } else return this.courseType == other.courseType;
            }
        }
    }

    /**
     * Folds the fields in the same order equals checks them, and int overflow wraps silently.
     * Example: id 1, every string null and every other int 0 gives 1, 31, 961, 29791, 923521,
     * 28629151, 887503681.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5315, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5315, new Class[0], Integer.TYPE)).intValue();
        } else {
            byte initial = 0;
            int result = initial + this.id;
            result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
            result = result * 31 + this.status;
            result = result * 31 + this.no;
            result = result * 31 + this.type;
            result = result * 31 + this.courseType;
            return result;
        }
    }

    /**
     * Object.clone copies each field. Every field is a primitive or a String, so the copy never
     * shares mutable state with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5316, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5316, new Class[0], Object.class) : super.clone();
    }
}
