/*
 * Holds one medal record in six public fields, with value equality, a matching hash and a shallow
 * copy. Each of equals, hashCode and clone first asks PatchProxy, using the shared
 * changeQuickRedirect, whether a replacement is registered; if one is, it returns that result, and
 * otherwise the body below runs. equals and hashCode read the same six fields in the same order,
 * so equal records hash equally.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class StudentMedalStruct implements Serializable, Cloneable {
    /**
     * Static, so every instance shares it; it is passed to each PatchProxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 6)
    @SerializedName("course_type")
    public int courseType;
    @e(id = 3)
    @SerializedName("level_no")
    public int levelNo;
    @e(id = 5)
    @SerializedName("level_type")
    public int levelType;
    @e(id = 2)
    public String logo;
    @e(id = 1)
    public String name;
    @e(id = 4)
    @SerializedName("unit_no")
    public int unitNo;
    /**
     * Fixed at zero, so Java serialization does not derive an id from the class shape, and adding
     * or removing fields leaves it unchanged.
     */
    private static final long serialVersionUID = 0;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5605, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5605, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof StudentMedalStruct)) {
            // The class is final and extends Object, so this is an identity test; since o is not
            // this, it returns false, including for null.
            return super.equals(o);
        } else {
            StudentMedalStruct other = (StudentMedalStruct)o;
            // Strings compare null-safely: two nulls match, and one null against a value does not.
            if (this.name != null) {
                if (!this.name.equals(other.name)) {
                    return false;
                }
            } else if (other.name != null) {
                return false;
            }

            if (this.logo != null) {
                if (!this.logo.equals(other.logo)) {
                    return false;
                }
            } else if (other.logo != null) {
                return false;
            }

            if (this.levelNo != other.levelNo) {
                return false;
            } else if (this.unitNo != other.unitNo) {
                return false;
            } else if (this.levelType != other.levelType) {
                return false;
            } else {
                return this.courseType == other.courseType;
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5606, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5606, new Class[0], Integer.TYPE);
        } else {
            // Each field is folded in as result = 31*result + field, with nulls counting 0 and int
            // overflow wrapping; for example levelNo 1 with every other field zero or null steps
            // 0, 0, 1, 31, 961, 29791.
            int result = 0;
            result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
            result = 31 * result + (this.logo != null ? this.logo.hashCode() : 0);
            result = 31 * result + this.levelNo;
            result = 31 * result + this.unitNo;
            result = 31 * result + this.levelType;
            result = 31 * result + this.courseType;
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // Without a patch this is Object.clone, a shallow field copy; it does not throw here
        // because the class implements Cloneable.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5607, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5607, new Class[0], Object.class) : super.clone();
    }
}
