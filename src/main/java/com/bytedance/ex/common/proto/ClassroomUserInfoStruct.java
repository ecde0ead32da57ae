/*
 * Represents one classroom user as a long ts plus String user id, role, name, avatar and auth
 * code, bound to JSON keys by Gson's SerializedName. equals, hashCode and clone each first ask
 * PatchProxy through the static changeQuickRedirect whether a replacement body applies, and return
 * its dispatched result if so. Otherwise fields are compared and hashed in ascending @e id order.
 * A null string is equal only to null and adds 0 to the hash, which keeps the two methods
 * consistent.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ClassroomUserInfoStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @e(id = 6)
    @SerializedName("auth_code")
    public String authCode;

    /**
     * Has no SerializedName, so Gson uses the field name ts as its JSON key by default.
     */
    @e(id = 1)
    public long ts;

    @e(id = 5)
    @SerializedName("user_avatar")
    public String userAvatar;

    @e(id = 2)
    @SerializedName("user_id")
    public String userId;

    @e(id = 4)
    @SerializedName("user_name")
    public String userName;

    @e(id = 3)
    @SerializedName("user_role")
    public String userRole;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5014, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5014, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof ClassroomUserInfoStruct)) {
                // Null and foreign types land here; Object.equals tests identity, which was
                // already ruled out above, so this returns false.
                return super.equals(obj);
            }
            ClassroomUserInfoStruct classroomUserInfoStruct = (ClassroomUserInfoStruct) obj;
            if (this.ts != classroomUserInfoStruct.ts) {
                return false;
            }
            // Null-safe string check: a null field matches only a null field, otherwise
            // String.equals decides.
            if (this.userId != null ? !this.userId.equals(classroomUserInfoStruct.userId) : classroomUserInfoStruct.userId != null) {
                return false;
            }
            if (this.userRole != null ? !this.userRole.equals(classroomUserInfoStruct.userRole) : classroomUserInfoStruct.userRole != null) {
                return false;
            }
            if (this.userName != null ? !this.userName.equals(classroomUserInfoStruct.userName) : classroomUserInfoStruct.userName != null) {
                return false;
            }
            if (this.userAvatar != null ? !this.userAvatar.equals(classroomUserInfoStruct.userAvatar) : classroomUserInfoStruct.userAvatar != null) {
                return false;
            }
            // The last field is unrolled but keeps the same null rule: both null gives true, one
            // null gives false.
            if (this.authCode == null) {
                if (classroomUserInfoStruct.authCode != null) {
                    return false;
                }
                return true;
            } else if (!this.authCode.equals(classroomUserInfoStruct.authCode)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int authCodeHash = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5015, new Class[0], Integer.TYPE)) {
            // When PatchProxy reports support, the dispatched Integer is unboxed and returned and
            // none of the local fold runs.
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5015, new Class[0], Integer.TYPE)).intValue();
        }
        // Folds the 64-bit ts into an int by xoring its high and low halves; for ts = 4294967296
        // (2^32) that is 0x100000000 ^ 0x1 = 0x100000001, truncated to 1.
        int hashCode = (((int) (this.ts ^ (this.ts >>> 32))) + 0) * 31;
        int userIdHash = 0;
        if (this.userId != null) {
            userIdHash = this.userId.hashCode();
        }
        // Each step adds the next field's hash to the running value and multiplies by 31; ts = 0
        // and userId "a" (hash 97) give (0 + 97) * 31 = 3007 here.
        int withUserId = (hashCode + userIdHash) * 31;
        int userRoleHash = 0;
        if (this.userRole != null) {
            userRoleHash = this.userRole.hashCode();
        }
        int withUserRole = (withUserId + userRoleHash) * 31;
        int userNameHash = 0;
        if (this.userName != null) {
            userNameHash = this.userName.hashCode();
        }
        int withUserName = (withUserRole + userNameHash) * 31;
        int userAvatarHash = 0;
        if (this.userAvatar != null) {
            userAvatarHash = this.userAvatar.hashCode();
        }
        int withUserAvatar = (withUserName + userAvatarHash) * 31;
        if (this.authCode != null) {
            authCodeHash = this.authCode.hashCode();
        }
        // The auth code hash is added without a trailing multiply, which ends the fold.
        return withUserAvatar + authCodeHash;
    }

    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: the clone references the same String objects, and String is immutable.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5016, new Class[0], Object.class) ? (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5016, new Class[0], Object.class) : super.clone();
    }
}
