/*
 * Holds an int education value, university and major strings and a list of major URI strings, and
 * compares and hashes all four fields as a value. The list goes through List.equals and
 * List.hashCode, so element order counts. Each method checks PatchProxy for a hot patch first, and
 * clone is shallow.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Education implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(id = 1)
    public int education;

    @e(id = 2)
    public String university;

    @e(id = 3)
    public String major;

    /**
     * Serialized by Gson under "major_uri"; equals and hashCode treat null and an empty list as
     * different.
     */
    @e(Dl = e.a_2.REPEATED, id = 4)
    @SerializedName("major_uri")
    public List<String> majorUri;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5131, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5131, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Education)) {
            // An EducationStruct never matches here, even with the same values, because the
            // instanceof check fails for that unrelated class.
            return super.equals(obj);
        }
        Education other = (Education) obj;
        if (this.education != other.education) {
            return false;
        }
        if (this.university != null) {
            if (!this.university.equals(other.university)) {
                return false;
            }
        } else if (other.university != null) {
            return false;
        }
        if (this.major != null) {
            if (!this.major.equals(other.major)) {
                return false;
            }
        } else if (other.major != null) {
            return false;
        }
        // List.equals requires the same size and equal strings at each index.
        if (this.majorUri != null) {
            if (!this.majorUri.equals(other.majorUri)) {
                return false;
            }
        } else if (other.majorUri != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<String> majorUri;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5132, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5132, new Class[0], Integer.TYPE)).intValue();
        }
        int majorUriHash = 0;
        String value = this.university;
        // Folds education, university and major with weight 31, then multiplies once more so the
        // list hash can be added.
        int hashCode = (((((0 + this.education) * 31) + (value != null ? value.hashCode() : 0)) * 31) + ((value = this.major) != null ? value.hashCode() : 0)) * 31;
        majorUri = this.majorUri;
        if (majorUri != null) {
            majorUriHash = majorUri.hashCode();
        }
        // Example: education 2 with all other fields null gives ((2*31)*31)*31 = 59582, and an
        // empty majorUri list would make it 59583.
        return hashCode + majorUriHash;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5133, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5133, new Class[0], Object.class);
        }
        // The clone shares the majorUri list object with the source.
        return super.clone();
    }
}
