/*
 * Defines four Serializable, Cloneable message classes: a request holding a room id; a response
 * with an error number, error tips and a nested SalesClassInfoStruct; that struct, with class URL,
 * class key, an int interact type and a nested SaleClassroomUserInfoStruct; and that user struct,
 * with a long ts plus user id, role, name, avatar and auth code strings. Data nests from response
 * to struct to user info, and equals and hashCode recurse down that chain through the nested
 * objects' own methods. Every equals, hashCode and clone first offers the call to PatchProxy with
 * its class's static changeQuickRedirect, and runs its local body only when no patch handles it.
 */
package com.bytedance.ex.sales_class_info.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_SalesClassInfo {
  public static final class SalesClassInfoRequest implements Serializable, Cloneable {
    /**
     * Patch hook consulted at the start of each method in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName("room_id")
    public String roomId;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7264, new Class[]{Object.class}, Boolean.TYPE)) 
      {
        return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7264, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      }
      if (obj == this) {
        return true;
      } else if (!(obj instanceof SalesClassInfoRequest)) {
        // Null or a different type falls through to Object.equals, which is identity and so false
        // after the check above.
        return super.equals(obj);
      } else {
        SalesClassInfoRequest other = (SalesClassInfoRequest) obj;
        return this.roomId != null ? this.roomId.equals(other.roomId) : other.roomId == null;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7265, new Class[0], Integer.TYPE)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7265, new Class[0], Integer.TYPE)).intValue();
      }
      // The hash is the room id's hash, or 0 for null, so it tracks the single field equals
      // compares.
      return 0 + (this.roomId != null ? this.roomId.hashCode() : 0);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7266, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7266, new Class[0], Object.class);
      }
      return super.clone();
    }
    private static final long serialVersionUID = 0L;
  }

  public static final class SalesClassInfoResponse implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName("err_no")
    public int errNo;

    @e(id = 2)
    @SerializedName("err_tips")
    public String errTips;

    @e(id = 3)
    public SalesClassInfoStruct data;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7267, new Class[]{Object.class}, Boolean.TYPE)) 
      {
        return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7267, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      }
      if (obj == this) {
        return true;
      } else if (!(obj instanceof SalesClassInfoResponse)) {
        return super.equals(obj);
      } else {
        SalesClassInfoResponse other = (SalesClassInfoResponse) obj;
        if (this.errNo != other.errNo) {
          return false;
        }
        if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
          return false;
        }
        // Delegates to SalesClassInfoStruct.equals, which in turn compares the nested user info,
        // so equality runs through all three levels.
        return this.data != null ? this.data.equals(other.data) : other.data == null;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7268, new Class[0], Integer.TYPE)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7268, new Class[0], Integer.TYPE)).intValue();
      }
      int errNoHash = 0 + this.errNo * 31;
      int errTipsHash = this.errTips != null ? this.errTips.hashCode() : 0;
      // Worked case: errNo 2 with null tips and data gives 62, plus 0, times 31 is 1922, plus 0
      // for data; a non-null data adds SalesClassInfoStruct.hashCode, which itself recurses into
      // the user info.
      return (this.data != null ? this.data.hashCode() : 0) + ((errNoHash + errTipsHash) * 31);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7269, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7269, new Class[0], Object.class);
      }
      // Shallow copy: the clone points at the same SalesClassInfoStruct, so editing the clone's
      // data also edits the original's.
      return super.clone();
    }
    private static final long serialVersionUID = 0L;
  }

  public static final class SalesClassInfoStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName("class_url")
    public String classUrl;

    @e(id = 2)
    @SerializedName("class_key")
    public String classKey;

    /**
     * Compared and hashed as a raw int; an unset value is Java's default 0 and equals an explicit
     * 0.
     */
    @e(id = 3)
    @SerializedName("interact_type")
    public int interactType;

    @e(id = 4)
    @SerializedName("user_info")
    public SaleClassroomUserInfoStruct userInfo;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7270, new Class[]{Object.class}, Boolean.TYPE)) 
      {
        return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7270, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      }
      if (obj == this) {
        return true;
      } else if (!(obj instanceof SalesClassInfoStruct)) {
        return super.equals(obj);
      } else {
        SalesClassInfoStruct other = (SalesClassInfoStruct) obj;
        if (this.classUrl != null ? !this.classUrl.equals(other.classUrl) : other.classUrl != null) {
          return false;
        }
        if (this.classKey != null ? !this.classKey.equals(other.classKey) : other.classKey != null) {
          return false;
        }
        if (this.interactType != other.interactType) {
          return false;
        }
        // Null-safe delegation to SaleClassroomUserInfoStruct.equals: two nulls match, and one
        // null fails.
        return this.userInfo != null ? this.userInfo.equals(other.userInfo) : other.userInfo == null;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7271, new Class[0], Integer.TYPE)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7271, new Class[0], Integer.TYPE)).intValue();
      }
      int classUrlHash = this.classUrl != null ? this.classUrl.hashCode() : 0;
      // Worked case: null url, key and userInfo with interactType 1: 0*31+0 is 0, times 31 plus 1
      // is 1, times 31 is 31, and the two added zeros leave 31.
      int result = ((((classUrlHash * 31 + (this.classKey != null ? this.classKey.hashCode() : 0)) * 31) + this.interactType) * 31) + 0;
      return result + (this.userInfo != null ? this.userInfo.hashCode() : 0);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7272, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7272, new Class[0], Object.class);
      }
      // The userInfo object is shared with the copy, not duplicated.
      return super.clone();
    }
    private static final long serialVersionUID = 0L;
  }

  public static final class SaleClassroomUserInfoStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Compared by value in equals and folded into the hash from both 32-bit halves.
     */
    @e(id = 1)
    public long ts;

    @e(id = 2)
    @SerializedName("user_id")
    public String userId;

    @e(id = 3)
    @SerializedName("user_role")
    public String userRole;

    @e(id = 4)
    @SerializedName("user_name")
    public String userName;

    @e(id = 5)
    @SerializedName("user_avatar")
    public String userAvatar;

    @e(id = 6)
    @SerializedName("auth_code")
    public String authCode;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7261, new Class[]{Object.class}, Boolean.TYPE)) 
      {
        return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7261, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      }
      if (obj == this) {
        return true;
      } else if (!(obj instanceof SaleClassroomUserInfoStruct)) {
        return super.equals(obj);
      } else {
        SaleClassroomUserInfoStruct other = (SaleClassroomUserInfoStruct) obj;
        // The long ts is checked first, then each String under the null-safe rule; the first
        // mismatch returns false.
        if (this.ts != other.ts) {
          return false;
        }
        if (this.userId != null ? !this.userId.equals(other.userId) : other.userId != null) {
          return false;
        }
        if (this.userRole != null ? !this.userRole.equals(other.userRole) : other.userRole != null) {
          return false;
        }
        if (this.userName != null ? !this.userName.equals(other.userName) : other.userName != null) {
          return false;
        }
        if (this.userAvatar != null ? !this.userAvatar.equals(other.userAvatar) : other.userAvatar != null) {
          return false;
        }
        return this.authCode != null ? this.authCode.equals(other.authCode) : other.authCode == null;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7262, new Class[0], Integer.TYPE)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7262, new Class[0], Integer.TYPE)).intValue();
      }
      // XOR with the unsigned-shifted copy folds the high 32 bits into the low ones, giving the
      // same value as Long.hashCode; ts 1 and ts 1L<<32 both give 1, a collision that equals still
      // tells apart.
      int tsHash = (int) (this.ts ^ (this.ts >>> 32));
      int tsPart = tsHash * 31;
      int userIdHash = this.userId != null ? this.userId.hashCode() : 0;
      // Worked case with ts 1 and every String null: tsPart is 31, (31+0)*31+0 is 961, then adding
      // 0 for the role and multiplying by 31 gives 29791.
      int rolePart = ((this.userRole != null ? this.userRole.hashCode() : 0) + (((tsPart + userIdHash) * 31) + 0)) * 31;
      int userNameHash = this.userName != null ? this.userName.hashCode() : 0;
      int userAvatarHash = this.userAvatar != null ? this.userAvatar.hashCode() : 0;
      // Continuing that case: (0+29791)*31 is 923521, plus 0 for the avatar, times 31 is 28629151,
      // plus 0 for authCode; the fields enter in the order equals checks them.
      return (this.authCode != null ? this.authCode.hashCode() : 0) + ((((userNameHash + rolePart) * 31) + userAvatarHash) * 31);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7263, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7263, new Class[0], Object.class);
      }
      // Every field is a long or a String, so the shallow copy shares nothing mutable with the
      // original.
      return super.clone();
    }
    /**
     * Pinned so Java serialization does not derive a version from the class layout; changing it
     * stops earlier serialized user info from loading.
     */
    private static final long serialVersionUID = 0L;
  }
}
