package com.bytedance.ex.sales_class_info.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Request, response and payload types for the sales class info call. The response nests
 * SalesClassInfoStruct, which nests SaleClassroomUserInfoStruct.
 */
public final class Pb_SalesClassInfo {
  public static final class SalesClassInfoRequest implements Serializable, Cloneable {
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
        // The superclass is Object, so any other type gives false here.
        return super.equals(obj);
      } else {
        SalesClassInfoRequest other = (SalesClassInfoRequest) obj;
        String roomId = this.roomId;
        String otherRoomId = other.roomId;
        return roomId != null ? roomId.equals(otherRoomId) : otherRoomId == null;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7265, new Class[0], Integer.TYPE)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7265, new Class[0], Integer.TYPE)).intValue();
      }
      String roomId = this.roomId;
      return 0 + (roomId != null ? roomId.hashCode() : 0);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7266, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7266, new Class[0], Object.class);
      }
      return super.clone();
    }
    /**
     * Changing this value stops Java deserialization of instances written with the old value.
     */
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

    /**
     * This field has no SerializedName, so its JSON key is "data". It is null when not set.
     */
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
        String errTips = this.errTips;
        String otherErrTips = other.errTips;
        if (errTips != null ? !errTips.equals(otherErrTips) : otherErrTips != null) {
          return false;
        }
        SalesClassInfoStruct data = this.data;
        SalesClassInfoStruct otherData = other.data;
        // The nested struct is compared through its own equals, which goes down into userInfo. Two
        // responses match only if the whole nested tree matches.
        return data != null ? data.equals(otherData) : otherData == null;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7268, new Class[0], Integer.TYPE)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7268, new Class[0], Integer.TYPE)).intValue();
      }
      int errNoHash = 0 + this.errNo * 31;
      String errTips = this.errTips;
      int errTipsHash = errTips != null ? errTips.hashCode() : 0;
      SalesClassInfoStruct data = this.data;
      // data is added last without a further multiplier. Example: errNo 1 with errTips and data
      // null gives (31 + 0) * 31 = 961.
      return (data != null ? data.hashCode() : 0) + ((errNoHash + errTipsHash) * 31);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7269, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7269, new Class[0], Object.class);
      }
      // This is a shallow copy, so the clone shares the same data instance with the original.
      return super.clone();
    }
    private static final long serialVersionUID = 0L;
  }

  /**
   * Class payload holding an address, a key, an interaction type and the user's info.
   */
  public static final class SalesClassInfoStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName("class_url")
    public String classUrl;

    @e(id = 2)
    @SerializedName("class_key")
    public String classKey;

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
        String classUrl = this.classUrl;
        String otherClassUrl = other.classUrl;
        if (classUrl != null ? !classUrl.equals(otherClassUrl) : otherClassUrl != null) {
          return false;
        }
        String classKey = this.classKey;
        String otherClassKey = other.classKey;
        if (classKey != null ? !classKey.equals(otherClassKey) : otherClassKey != null) {
          return false;
        }
        // interactType is an int that defaults to 0, so unset and explicit 0 compare equal.
        if (this.interactType != other.interactType) {
          return false;
        }
        SaleClassroomUserInfoStruct userInfo = this.userInfo;
        SaleClassroomUserInfoStruct otherUserInfo = other.userInfo;
        return userInfo != null ? userInfo.equals(otherUserInfo) : otherUserInfo == null;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7271, new Class[0], Integer.TYPE)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7271, new Class[0], Integer.TYPE)).intValue();
      }
      String classUrl = this.classUrl;
      int classUrlHash = classUrl != null ? classUrl.hashCode() : 0;
      String classKey = this.classKey;
      // The hash order is classUrl, classKey, interactType, userInfo. Example: both strings and
      // userInfo null, interactType 3 gives ((0 + 0) * 31 + 3) * 31 = 93.
      int result = ((((classUrlHash * 31 + (classKey != null ? classKey.hashCode() : 0)) * 31) + this.interactType) * 31) + 0;
      SaleClassroomUserInfoStruct userInfo = this.userInfo;
      return result + (userInfo != null ? userInfo.hashCode() : 0);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7272, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7272, new Class[0], Object.class);
      }
      // This is a shallow copy, so the clone and the original share one userInfo object.
      return super.clone();
    }
    private static final long serialVersionUID = 0L;
  }

  /**
   * User details inside the payload. userRole is a String here, unlike the int role in the room
   * users request.
   */
  public static final class SaleClassroomUserInfoStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This field has no SerializedName, so its JSON key is "ts".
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
        // The primitive ts is checked first, and a mismatch returns before any string is compared.
        if (this.ts != other.ts) {
          return false;
        }
        String userId = this.userId;
        String otherUserId = other.userId;
        if (userId != null ? !userId.equals(otherUserId) : otherUserId != null) {
          return false;
        }
        String userRole = this.userRole;
        String otherUserRole = other.userRole;
        if (userRole != null ? !userRole.equals(otherUserRole) : otherUserRole != null) {
          return false;
        }
        String userName = this.userName;
        String otherUserName = other.userName;
        if (userName != null ? !userName.equals(otherUserName) : otherUserName != null) {
          return false;
        }
        String userAvatar = this.userAvatar;
        String otherUserAvatar = other.userAvatar;
        if (userAvatar != null ? !userAvatar.equals(otherUserAvatar) : otherUserAvatar != null) {
          return false;
        }
        String authCode = this.authCode;
        String otherAuthCode = other.authCode;
        return authCode != null ? authCode.equals(otherAuthCode) : otherAuthCode == null;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7262, new Class[0], Integer.TYPE)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7262, new Class[0], Integer.TYPE)).intValue();
      }
      // This folds the 64-bit ts into an int the way Long.hashCode does. Example: ts = (1 << 32) +
      // 5 gives 5 XOR 1 = 4.
      int tsHash = (int) (this.ts ^ (this.ts >>> 32));
      String userId = this.userId;
      int tsPart = tsHash * 31;
      int userIdHash = userId != null ? userId.hashCode() : 0;
      String userRole = this.userRole;
      // The terms are written out of source order, but the result matches the usual order ts,
      // userId, userRole, userName, userAvatar, authCode, with a multiplication by 31 between each
      // step.
      int rolePart = ((userRole != null ? userRole.hashCode() : 0) + (((tsPart + userIdHash) * 31) + 0)) * 31;
      String userName = this.userName;
      int userNameHash = userName != null ? userName.hashCode() : 0;
      String userAvatar = this.userAvatar;
      int userAvatarHash = userAvatar != null ? userAvatar.hashCode() : 0;
      String authCode = this.authCode;
      return (authCode != null ? authCode.hashCode() : 0) + ((((userNameHash + rolePart) * 31) + userAvatarHash) * 31);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7263, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7263, new Class[0], Object.class);
      }
      // Every field is a long or a String, so the shallow copy shares only immutable values.
      return super.clone();
    }
    private static final long serialVersionUID = 0L;
  }
}
