/*
 * Defines the request and response messages for a room's users: the request carries room, user and
 * team id strings plus integer userRole and userStatus, and the response returns an error number,
 * two texts and a list of Common.UserInfo. Fields are public and mutable, and Gson maps them to
 * the JSON keys given in @SerializedName. Each equals, hashCode and clone defers to a patch
 * through PatchProxy when changeQuickRedirect supplies one, and otherwise compares, hashes or
 * shallow-copies every declared data field.
 */
package com.bytedance.ex.room_v1_room_users.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tt.exkid.Common;

import java.io.Serializable;
import java.util.List;

public final class Pb_RoomV1RoomUsers {
  public static final class RoomUsersV1Request implements Serializable, Cloneable {
    /**
     * Shared by both PatchProxy calls in every method of this class; the local bodies run when no
     * patch takes the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName("room_id")
    public String roomId;

    @e(id = 2)
    @SerializedName("user_id")
    public String userId;

    @e(id = 3)
    @SerializedName("user_role")
    public int userRole;

    @e(id = 4)
    @SerializedName("user_status")
    public int userStatus;

    @e(id = 5)
    @SerializedName("team_id")
    public String teamId;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7222, new Class[]{Object.class}, Boolean.TYPE)) 
      {
        return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7222, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      }
      if (obj == this) {
        return true;
      } else if (!(obj instanceof RoomUsersV1Request)) {
        // Null or another type reaches Object.equals, whose identity test already failed above, so
        // the result is false.
        return super.equals(obj);
      } else {
        RoomUsersV1Request other = (RoomUsersV1Request) obj;
        if (this.roomId != null ? !this.roomId.equals(other.roomId) : other.roomId != null) {
          return false;
        }
        if (this.userId != null ? !this.userId.equals(other.userId) : other.userId != null) {
          return false;
        }
        // Both int codes are compared by value; an unset int field holds Java's default 0, so it
        // equals an explicit 0.
        if (this.userRole != other.userRole || this.userStatus != other.userStatus) {
          return false;
        }
        return this.teamId != null ? this.teamId.equals(other.teamId) : other.teamId == null;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7223, new Class[0], Integer.TYPE)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7223, new Class[0], Integer.TYPE)).intValue();
      }
      int roomIdHash = this.roomId != null ? this.roomId.hashCode() : 0;
      // Worked case: null ids and team with userRole 2 and userStatus 1: 0*31+0 is 0, times 31
      // plus 2 is 2, times 31 plus 1 is 63, and times 31 is 1953; adding 0 for teamId gives 1953.
      int result = (((((roomIdHash * 31 + (this.userId != null ? this.userId.hashCode() : 0)) * 31 + this.userRole) * 31) + this.userStatus) * 31) + 0;
      return result + (this.teamId != null ? this.teamId.hashCode() : 0);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7224, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7224, new Class[0], Object.class);
      }
      // Shallow copy; every field is a String or an int, so the copy shares nothing mutable with
      // the original.
      return super.clone();
    }
    private static final long serialVersionUID = 0L;
  }

  public static final class RoomUsersV1Response implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName("err_no")
    public int errNo;

    @e(id = 2)
    public String message;

    @e(id = 3)
    @SerializedName("err_tips")
    public String errTips;

    /**
     * Order matters in equals and hashCode, because List compares and hashes elements by position.
     */
    @e(Dl = e.a_2.REPEATED, id = 4)
    public List<Common.UserInfo> users;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7225, new Class[]{Object.class}, Boolean.TYPE)) 
      {
        return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7225, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      }
      if (obj == this) {
        return true;
      } else if (!(obj instanceof RoomUsersV1Response)) {
        return super.equals(obj);
      } else {
        RoomUsersV1Response other = (RoomUsersV1Response) obj;
        if (this.errNo != other.errNo) {
          return false;
        }
        if (this.message != null ? !this.message.equals(other.message) : other.message != null) {
          return false;
        }
        if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
          return false;
        }
        // Two null user lists are equal, but an empty list and a null list are not, since only one
        // side is null.
        return this.users != null ? this.users.equals(other.users) : other.users == null;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7226, new Class[0], Integer.TYPE)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7226, new Class[0], Integer.TYPE)).intValue();
      }
      int errNoHash = 0 + this.errNo * 31;
      int messageHash = this.message != null ? this.message.hashCode() : 0;
      int errTipsHash = this.errTips != null ? this.errTips.hashCode() : 0;
      // Worked case: errNo 2 with null fields gives 62, then times 31 is 1922, times 31 again is
      // 59582, plus 0 for users.
      return (this.users != null ? this.users.hashCode() : 0) + ((((errNoHash + messageHash) * 31) + errTipsHash) * 31);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7227, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7227, new Class[0], Object.class);
      }
      // The users list is shared by reference with the copy, so adding to it affects both
      // responses.
      return super.clone();
    }
    private static final long serialVersionUID = 0L;
  }
}
