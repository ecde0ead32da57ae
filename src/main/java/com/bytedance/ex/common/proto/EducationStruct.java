/*
 * Holds an int education value, university and major strings, and two string lists, majorUri and
 * majorUrl, and compares and hashes all five fields as a value. Both lists go through List.equals
 * and List.hashCode, so element order counts and an empty list differs from null. Each method
 * checks PatchProxy for a hot patch first. clone is shallow, so the copy shares both lists.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class EducationStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(id = 1)
    public int education;

    @e(id = 2)
    public String university;

    @e(id = 3)
    public String major;

    @e(Dl = e.a_2.REPEATED, id = 4)
    @SerializedName("major_uri")
    public List<String> majorUri;

    /**
     * Serialized by Gson under "major_url"; nothing in this class ties its size or contents to
     * majorUri.
     */
    @e(Dl = e.a_2.REPEATED, id = 5)
    @SerializedName("major_url")
    public List<String> majorUrl;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5134, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5134, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EducationStruct)) {
            // An Education value never matches here, even with the same fields, because the
            // instanceof check fails for that unrelated class.
            return super.equals(obj);
        }
        EducationStruct educationStruct = (EducationStruct) obj;
        if (this.education != educationStruct.education) {
            return false;
        }
        if (this.university != null) {
            if (!this.university.equals(educationStruct.university)) {
                return false;
            }
        } else if (educationStruct.university != null) {
            return false;
        }
        if (this.major != null) {
            if (!this.major.equals(educationStruct.major)) {
                return false;
            }
        } else if (educationStruct.major != null) {
            return false;
        }
        // Each list must match in size and element order, and two null lists count as equal.
        if (this.majorUri != null) {
            if (!this.majorUri.equals(educationStruct.majorUri)) {
                return false;
            }
        } else if (educationStruct.majorUri != null) {
            return false;
        }
        if (this.majorUrl != null) {
            if (!this.majorUrl.equals(educationStruct.majorUrl)) {
                return false;
            }
        } else if (educationStruct.majorUrl != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Holds majorUri inside the hash chain, then is reused for majorUrl.
        List<String> entries;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5135, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5135, new Class[0], Integer.TYPE)).intValue();
        }
        int majorUrlHash = 0;
        String value = this.university;
        // Folds education, university, major and majorUri with weight 31, and the trailing
        // multiply leaves room for majorUrl.
        int hashCode = (((((((0 + this.education) * 31) + (value != null ? value.hashCode() : 0)) * 31) + ((value = this.major) != null ? value.hashCode() : 0)) * 31) + ((entries = this.majorUri) != null ? entries.hashCode() : 0)) * 31;
        entries = this.majorUrl;
        if (entries != null) {
            majorUrlHash = entries.hashCode();
        }
        // Example: education 2 with every other field null gives 2 * 31^4 = 1847042, and setting
        // majorUrl to an empty list makes it 1847043.
        return hashCode + majorUrlHash;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5136, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5136, new Class[0], Object.class);
        }
        // The copy and the source share both list objects, so adding to one list is seen through
        // both.
        return super.clone();
    }
}
