/*
 * Holds a person summary of six String and two int fields, with value equality, a matching hash
 * and a shallow copy. Each method asks PatchProxy first, via the shared changeQuickRedirect, and
 * returns a registered replacement's result if there is one. Otherwise equals compares the eight
 * fields in a fixed order, and hashCode mixes those same fields in that order, so equal objects
 * get equal hashes.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class StudentSummaryStruct implements Serializable, Cloneable {
    /**
     * Static patch handle shared across instances and passed to every PatchProxy call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 7)
    public int age;
    @e(id = 3)
    @SerializedName("avatar_url")
    public String avatarUrl;
    @e(id = 1)
    public String name;
    @e(id = 2)
    public String nickname;
    /**
     * An unset int reads 0, so an object whose sex was never set equals one where sex was set to
     * 0.
     */
    @e(id = 4)
    public int sex;
    /**
     * The show strings are compared separately from name, nickname and avatarUrl, so two records
     * with the same name but a different showName are unequal.
     */
    @e(id = 10)
    @SerializedName("show_avatar")
    public String showAvatar;
    @e(id = 8)
    @SerializedName("show_name")
    public String showName;
    @e(id = 9)
    @SerializedName("show_nickname")
    public String showNickname;
    /**
     * Zero and constant, so the serialized id stays the same when fields are added or removed.
     */
    private static final long serialVersionUID = 0;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5623, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5623, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof StudentSummaryStruct)) {
            // Null or another type falls back to Object identity and gives false, since o == this
            // was already handled.
            return super.equals(o);
        } else {
            StudentSummaryStruct other = (StudentSummaryStruct)o;
            // Each String is compared null-safely: both null match, and a null against a value is
            // unequal.
            if (this.name != null) {
                if (!this.name.equals(other.name)) {
                    return false;
                }
            } else if (other.name != null) {
                return false;
            }

            if (this.nickname != null) {
                if (!this.nickname.equals(other.nickname)) {
                    return false;
                }
            } else if (other.nickname != null) {
                return false;
            }

            if (this.avatarUrl != null) {
                if (!this.avatarUrl.equals(other.avatarUrl)) {
                    return false;
                }
            } else if (other.avatarUrl != null) {
                return false;
            }

            // sex is compared before age; either mismatch returns false before the show fields are
            // read.
            if (this.sex != other.sex) {
                return false;
            } else if (this.age != other.age) {
                return false;
            } else {
                if (this.showName != null) {
                    if (!this.showName.equals(other.showName)) {
                        return false;
                    }
                } else if (other.showName != null) {
                    return false;
                }

                if (this.showNickname != null) {
                    if (!this.showNickname.equals(other.showNickname)) {
                        return false;
                    }
                } else if (other.showNickname != null) {
                    return false;
                }

                if (this.showAvatar != null) {
                    if (!this.showAvatar.equals(other.showAvatar)) {
                        return false;
                    }
                } else if (other.showAvatar != null) {
                    return false;
                }

                // Reached only when all eight fields matched.
                return true;
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5624, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5624, new Class[0], Integer.TYPE);
        } else {
            // Example: every field null or zero except age 5 steps 0, 0, 0, 0, 5, 155, 4805,
            // 148955; larger values wrap around int overflow.
            int result = 0;
            result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
            result = 31 * result + (this.nickname != null ? this.nickname.hashCode() : 0);
            result = 31 * result + (this.avatarUrl != null ? this.avatarUrl.hashCode() : 0);
            result = 31 * result + this.sex;
            result = 31 * result + this.age;
            result = 31 * result + (this.showName != null ? this.showName.hashCode() : 0);
            result = 31 * result + (this.showNickname != null ? this.showNickname.hashCode() : 0);
            result = 31 * result + (this.showAvatar != null ? this.showAvatar.hashCode() : 0);
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // Unpatched, this is Object.clone, a shallow copy that reuses the original's String
        // references.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5625, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5625, new Class[0], Object.class) : super.clone();
    }
}
