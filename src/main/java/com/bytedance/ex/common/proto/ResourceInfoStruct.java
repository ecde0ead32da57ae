/*
 * Describes a resource with ids, name, description, status, type, timestamps, file length, content
 * and zip info and URLs, an apply-info list, an edit-auth user list, related course info and an
 * app version, and compares it by value. equals and hashCode both walk all nineteen fields in
 * ascending @e id order and hand nested objects and lists to their own equals and hashCode. clone
 * makes a shallow copy. Each of the three methods first lets a PatchProxy replacement, looked up
 * through changeQuickRedirect, answer instead.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class ResourceInfoStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0;
    @e(id = 19)
    @SerializedName("app_version")
    public String appVersion;
    /**
     * Both lists compare element by element in order, through ApplyInfo.equals or String.equals; a
     * null list is unequal to an empty one.
     */
    @e(Dl = e.a_2.REPEATED, id = 16)
    @SerializedName("apply_info_list")
    public List<ApplyInfo> applyInfoList;
    @e(id = 6)
    @SerializedName("create_time")
    public long createTime;
    @e(id = 7)
    public String creator;
    @e(id = 3)
    public String description;
    @e(Dl = e.a_2.REPEATED, id = 17)
    @SerializedName("edit_auth_user_list")
    public List<String> editAuthUserList;
    @e(id = 10)
    @SerializedName("file_length")
    public long fileLength;
    @e(id = 2)
    public String name;
    @e(id = 9)
    public String operator;
    /**
     * Compared and hashed through ResourceRelevantCourseInfo's own equals and hashCode.
     */
    @e(id = 18)
    @SerializedName("relevant_course_info")
    public ResourceRelevantCourseInfo relevantCourseInfo;
    @e(id = 1)
    @SerializedName("resource_id")
    public long resourceId;
    @e(id = 4)
    public int status;
    @e(id = 8)
    @SerializedName("modify_time")
    public long modifyTime;

    public ResourceInfoStruct() {
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // If isSupport reports a replacement, its unboxed Boolean is returned and the field checks
        // below are skipped.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5503, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5503, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResourceInfoStruct)) {
            return super.equals(obj);
        }
        ResourceInfoStruct resourceInfoStruct = (ResourceInfoStruct) obj;
        // resourceId is checked first, so two records with different ids are told apart after a
        // single long comparison.
        if (this.resourceId != resourceInfoStruct.resourceId) {
            return false;
        }
        if (this.name != null) {
            if (!this.name.equals(resourceInfoStruct.name)) {
                return false;
            }
        } else if (resourceInfoStruct.name != null) {
            return false;
        }
        if (this.description != null) {
            if (!this.description.equals(resourceInfoStruct.description)) {
                return false;
            }
        } else if (resourceInfoStruct.description != null) {
            return false;
        }
        // type is declared near the end of the class, but it is compared here, between status and
        // createTime, in keeping with its @e id.
        if (this.status != resourceInfoStruct.status || this.type != resourceInfoStruct.type || this.createTime != resourceInfoStruct.createTime) {
            return false;
        }
        if (this.creator != null) {
            if (!this.creator.equals(resourceInfoStruct.creator)) {
                return false;
            }
        } else if (resourceInfoStruct.creator != null) {
            return false;
        }
        if (this.modifyTime != resourceInfoStruct.modifyTime) {
            return false;
        }
        if (this.operator != null) {
            if (!this.operator.equals(resourceInfoStruct.operator)) {
                return false;
            }
        } else if (resourceInfoStruct.operator != null) {
            return false;
        }
        if (this.fileLength != resourceInfoStruct.fileLength) {
            return false;
        }
        // ResourceContentInfo.equals treats any two instances as equal, so this check only
        // separates a null contentInfo from a non-null one.
        if (this.contentInfo != null) {
            if (!this.contentInfo.equals(resourceInfoStruct.contentInfo)) {
                return false;
            }
        } else if (resourceInfoStruct.contentInfo != null) {
            return false;
        }
        // contentTosInfo and zipTosInfo share the type ContentTosInfo, and both are compared
        // through that class's equals.
        if (this.contentTosInfo != null) {
            if (!this.contentTosInfo.equals(resourceInfoStruct.contentTosInfo)) {
                return false;
            }
        } else if (resourceInfoStruct.contentTosInfo != null) {
            return false;
        }
        if (this.zipTosInfo != null) {
            if (!this.zipTosInfo.equals(resourceInfoStruct.zipTosInfo)) {
                return false;
            }
        } else if (resourceInfoStruct.zipTosInfo != null) {
            return false;
        }
        if (this.contentTosUrl != null) {
            if (!this.contentTosUrl.equals(resourceInfoStruct.contentTosUrl)) {
                return false;
            }
        } else if (resourceInfoStruct.contentTosUrl != null) {
            return false;
        }
        if (this.zipTosUrl != null) {
            if (!this.zipTosUrl.equals(resourceInfoStruct.zipTosUrl)) {
                return false;
            }
        } else if (resourceInfoStruct.zipTosUrl != null) {
            return false;
        }
        // Lists are equal only when their sizes match and their elements match pairwise in order;
        // an empty list never equals null.
        if (this.applyInfoList != null) {
            if (!this.applyInfoList.equals(resourceInfoStruct.applyInfoList)) {
                return false;
            }
        } else if (resourceInfoStruct.applyInfoList != null) {
            return false;
        }
        if (this.editAuthUserList != null) {
            if (!this.editAuthUserList.equals(resourceInfoStruct.editAuthUserList)) {
                return false;
            }
        } else if (resourceInfoStruct.editAuthUserList != null) {
            return false;
        }
        if (this.relevantCourseInfo != null) {
            if (!this.relevantCourseInfo.equals(resourceInfoStruct.relevantCourseInfo)) {
                return false;
            }
        } else if (resourceInfoStruct.relevantCourseInfo != null) {
            return false;
        }
        if (this.appVersion != null) {
            if (!this.appVersion.equals(resourceInfoStruct.appVersion)) {
                return false;
            }
        } else if (resourceInfoStruct.appVersion != null) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Fields are public and mutable, so changing one while the object is a HashMap key or in a
        // HashSet makes that entry unreachable.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5504, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5504, new Class[0], Integer.TYPE)).intValue();
        }
        // Same 31-multiplier fold as the other classes, in the same field order as equals; a long
        // such as resourceId adds (int)(v ^ (v >>> 32)), so an id of 7 adds 7.
        int result = ((((int) (this.resourceId ^ (this.resourceId >>> 32))) + 0) * 31 + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = ((((result + (this.description != null ? this.description.hashCode() : 0)) * 31) + this.status) * 31 + this.type) * 31;
        result = ((result + ((int) (this.createTime ^ (this.createTime >>> 32)))) * 31 + (this.creator != null ? this.creator.hashCode() : 0)) * 31;
        result = ((result + ((int) (this.modifyTime ^ (this.modifyTime >>> 32)))) * 31 + (this.operator != null ? this.operator.hashCode() : 0)) * 31;
        // ResourceContentInfo.hashCode is always 0, so a present and an absent contentInfo add the
        // same amount here, even though equals tells them apart.
        result = ((((result + ((int) (this.fileLength ^ (this.fileLength >>> 32)))) * 31) + (this.contentInfo != null ? this.contentInfo.hashCode() : 0)) * 31 + (this.contentTosInfo != null ? this.contentTosInfo.hashCode() : 0)) * 31;
        result = (result + (this.zipTosInfo != null ? this.zipTosInfo.hashCode() : 0)) * 31;
        result = (result + (this.contentTosUrl != null ? this.contentTosUrl.hashCode() : 0)) * 31;
        result = (result + (this.zipTosUrl != null ? this.zipTosUrl.hashCode() : 0)) * 31;
        result = (result + (this.applyInfoList != null ? this.applyInfoList.hashCode() : 0)) * 31;
        result = (result + (this.editAuthUserList != null ? this.editAuthUserList.hashCode() : 0)) * 31;
        result = (result + (this.relevantCourseInfo != null ? this.relevantCourseInfo.hashCode() : 0)) * 31;
        // int arithmetic wraps on overflow throughout, which is allowed for hash codes because
        // only consistency with equals matters.
        return result + (this.appVersion != null ? this.appVersion.hashCode() : 0);
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5505, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5505, new Class[0], Object.class);
        } else {
            // Shallow copy: applyInfoList, editAuthUserList, relevantCourseInfo and the
            // ContentTosInfo objects are shared, so mutating them through the clone also changes
            // the original.
            return super.clone();
        }
    }

    @e(id = 11)
    @SerializedName("content_info")
    public ResourceContentInfo contentInfo;
    @e(id = 12)
    @SerializedName("content_tos_info")
    public ContentTosInfo contentTosInfo;
    @e(id = 14)
    @SerializedName("content_tos_url")
    public String contentTosUrl;
    @e(id = 5)
    public int type;
    @e(id = 13)
    @SerializedName("zip_tos_info")
    public ContentTosInfo zipTosInfo;
    @e(id = 15)
    @SerializedName("zip_tos_url")
    public String zipTosUrl;
}
