/*
 * Holds the request and reply shapes for submitting a team interaction in a live room.
 * TeamInteractionSubmitRequest carries room, user, team and interaction identifiers plus an
 * interaction type and value. TeamInteractionSubmitResponse carries an error code, message and
 * tips, plus an optional TeamInteractionSubmitResponseData holding a bonus. Each class puts Gson
 * JSON keys and numbered @e tags on public mutable fields, and gives value-based equals and
 * hashCode over every field plus a shallow clone. Each overridden method except the bonus holder's
 * hashCode first asks PatchProxy, through the class's static changeQuickRedirect, whether to
 * return a dispatched result instead of running its own body.
 */
package com.bytedance.ex.room_team_interaction_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_RoomTeamInteractionSubmit {

  /**
   * Nothing here validates the fields, so any of the four strings may be null, and the two ints
   * read 0 when never set.
   */
  public static final class TeamInteractionSubmitRequest implements Serializable, Cloneable {
    /**
     * Static, so one assignment is seen by every instance, because each PatchProxy check in this
     * class passes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Pinned at 0, so Java serialization matches streams written with this UID; changing it makes
     * instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 0;

    // 直播间 id
    @SerializedName("room_id")
    @e(id = 1)
    public String roomId;

    // 用户uid
    @SerializedName("user_id")
    @e(id = 2)
    public String userId;

    // 组队id
    @SerializedName("team_id")
    @e(id = 3)
    public String teamId;

    @SerializedName("interaction_id")
    @e(id = 4)
    public String interactionId;

    // 用来区分是哪一种互动
    @SerializedName("interaction_type")
    @e(id = 5)
    public int interactionType;

    /**
     * This field has no SerializedName, so Gson derives its JSON key from the field name under
     * whatever naming policy it is configured with.
     */
    @e(id = 6)
    public int value;

    @Override
    public boolean equals(Object that) {
      // When this check passes, the Boolean from PatchProxy.accessDispatch is unboxed and
      // returned, and none of the field comparisons below run.
      if (PatchProxy.isSupport(
          new Object[]{that},
          this,
          changeQuickRedirect,
          false,
          7124,
          new Class[]{Object.class},
          Boolean.TYPE)) {
        return ((Boolean)
                PatchProxy.accessDispatch(
                    new Object[]{that}, this, changeQuickRedirect, false, 7124, new Class[]{Object.class}, Boolean.TYPE))
            .booleanValue();
      }
      if (this == that) return true;
      // Any other type, null included, goes to Object.equals, which is identity; identity already
      // failed above, so the result is false.
      if (!(that instanceof TeamInteractionSubmitRequest)) return super.equals(that);
      TeamInteractionSubmitRequest thatBasePB = (TeamInteractionSubmitRequest) that;

      // Each string is compared null-safely: two nulls match, null against non-null does not, and
      // otherwise String.equals decides.
      if (this.roomId == null) {
        if (thatBasePB.roomId != null) return false;
      } else if (!this.roomId.equals(thatBasePB.roomId)) return false;

      if (this.userId == null) {
        if (thatBasePB.userId != null) return false;
      } else if (!this.userId.equals(thatBasePB.userId)) return false;

      if (this.teamId == null) {
        if (thatBasePB.teamId != null) return false;
      } else if (!this.teamId.equals(thatBasePB.teamId)) return false;

      if (this.interactionId == null) {
        if (thatBasePB.interactionId != null) return false;
      } else if (!this.interactionId.equals(thatBasePB.interactionId)) return false;

      // The ints compare by value, so a request whose ints were never set equals one where both
      // were set to 0.
      if (this.interactionType != thatBasePB.interactionType) return false;
      if (this.value != thatBasePB.value) return false;

      return true;
    }

    @Override
    public int hashCode() {
      // This is the same dispatch check as in equals; a dispatched hash must still agree with
      // equals, or hash-based collections will miss entries.
      if (PatchProxy.isSupport(
          new Object[0],
          this,
          changeQuickRedirect,
          false,
          7125,
          new Class[0],
          Integer.TYPE)) {
        return ((Integer)
                PatchProxy.accessDispatch(
                    new Object[0], this, changeQuickRedirect, false, 7125, new Class[0], Integer.TYPE))
            .intValue();
      }
      // Folds each field as 31 * result + hash in declaration order, with null counting as 0 and
      // int overflow wrapping. Example: all strings null, interactionType 2 and value 3 give 0,
      // then 2, then 31 * 2 + 3 = 65.
      int result = 0;
      result = 31 * result + (roomId == null ? 0 : roomId.hashCode());
      result = 31 * result + (userId == null ? 0 : userId.hashCode());
      result = 31 * result + (teamId == null ? 0 : teamId.hashCode());
      result = 31 * result + (interactionId == null ? 0 : interactionId.hashCode());
      result = 31 * result + interactionType;
      result = 31 * result + value;
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(
          new Object[0],
          this,
          changeQuickRedirect,
          false,
          7126,
          new Class[0],
          Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7126, new Class[0], Object.class);
      }
      // Object.clone copies each field; Cloneable is implemented, so it does not throw, and
      // strings are immutable, so the copy stands alone.
      return super.clone();
    }
  }

  /**
   * errNo reads 0 when never set, and data stays null unless something assigns it.
   */
  public static final class TeamInteractionSubmitResponse implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0;

    @SerializedName("err_no")
    @e(id = 1)
    public int errNo;

    /**
     * message has no SerializedName, so its JSON key comes from the field name under Gson's naming
     * policy.
     */
    @e(id = 2)
    public String message;

    @SerializedName("err_tips")
    @e(id = 3)
    public String errTips;

    @e(id = 4)
    public Pb_RoomTeamInteractionSubmit.TeamInteractionSubmitResponseData data;

    @Override
    public boolean equals(Object that) {
      if (PatchProxy.isSupport(
          new Object[]{that},
          this,
          changeQuickRedirect,
          false,
          7127,
          new Class[]{Object.class},
          Boolean.TYPE)) {
        return ((Boolean)
                PatchProxy.accessDispatch(
                    new Object[]{that}, this, changeQuickRedirect, false, 7127, new Class[]{Object.class}, Boolean.TYPE))
            .booleanValue();
      }
      if (this == that) return true;
      if (!(that instanceof TeamInteractionSubmitResponse)) return super.equals(that);
      TeamInteractionSubmitResponse thatBasePB = (TeamInteractionSubmitResponse) that;
      if (this.errNo != thatBasePB.errNo) return false;
      if (this.message == null) {
        if (thatBasePB.message != null) return false;
      } else if (!this.message.equals(thatBasePB.message)) return false;

      if (this.errTips == null) {
        if (thatBasePB.errTips != null) return false;
      } else if (!this.errTips.equals(thatBasePB.errTips)) return false;

      // data is compared through TeamInteractionSubmitResponseData.equals, so two replies holding
      // distinct data objects with the same bonus are equal.
      if (this.data == null) {
        if (thatBasePB.data != null) return false;
      } else if (!this.data.equals(thatBasePB.data)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(
          new Object[0],
          this,
          changeQuickRedirect,
          false,
          7128,
          new Class[0],
          Integer.TYPE)) {
        return ((Integer)
                PatchProxy.accessDispatch(
                    new Object[0], this, changeQuickRedirect, false, 7128, new Class[0], Integer.TYPE))
            .intValue();
      }
      // Example: errNo 1 with every reference null gives 1, then 31, then 961, then 29791.
      int result = 0;
      result = 31 * result + errNo;
      result = 31 * result + (message == null ? 0 : message.hashCode());
      result = 31 * result + (errTips == null ? 0 : errTips.hashCode());
      result = 31 * result + (data == null ? 0 : data.hashCode());
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(
          new Object[0],
          this,
          changeQuickRedirect,
          false,
          7129,
          new Class[0],
          Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7129, new Class[0], Object.class);
      }
      // The copy is shallow, so the clone shares the same data object, and a change to data.bonus
      // through either reply shows in both.
      return super.clone();
    }
  }

  public static final class TeamInteractionSubmitResponseData implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0;

    // 组队bonus
    @e(id = 1)
    public int bonus;

    @Override
    public boolean equals(Object that) {
      if (PatchProxy.isSupport(
          new Object[]{that},
          this,
          changeQuickRedirect,
          false,
          7130,
          new Class[]{Object.class},
          Boolean.TYPE)) {
        return ((Boolean)
                PatchProxy.accessDispatch(
                    new Object[]{that}, this, changeQuickRedirect, false, 7130, new Class[]{Object.class}, Boolean.TYPE))
            .booleanValue();
      }
      if (this == that) return true;
      if (!(that instanceof TeamInteractionSubmitResponseData)) return super.equals(that);
      TeamInteractionSubmitResponseData thatBasePB = (TeamInteractionSubmitResponseData) that;

      // Equality rests only on bonus.
      if (this.bonus != thatBasePB.bonus) return false;

      return true;
    }

    @Override
    public int hashCode() {
      // With one field the hash is 31 * 0 + bonus, which is just bonus; for example, bonus 5
      // hashes to 5.
      int result = 0;
      result = 31 * result + bonus;
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(
          new Object[0],
          this,
          changeQuickRedirect,
          false,
          7131,
          new Class[0],
          Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7131, new Class[0], Object.class);
      }
      // bonus is an int, so this field copy leaves the clone fully independent of the original.
      return super.clone();
    }
  }
}
