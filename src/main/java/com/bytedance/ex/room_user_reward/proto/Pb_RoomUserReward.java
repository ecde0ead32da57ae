/*
 * Defines the request and reply for rewarding a user in a live room. UserRewardRequest names a
 * reward type, score and gift amounts, a quiz id, a room id and a unique key. UserRewardResponse
 * returns an error code, message and tips. Both classes tag public fields with Gson keys and
 * numbered @e ids, and implement field-by-field equals, a 31-multiplier hashCode and a shallow
 * clone. Each of those methods first consults PatchProxy with the class's static
 * changeQuickRedirect and, when that check passes, returns the dispatched result instead.
 */
package com.bytedance.ex.room_user_reward.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_RoomUserReward {

  /**
   * type, score and gift default to 0 and the strings to null, and no range or presence check is
   * made. The three ints carry no SerializedName, so their JSON keys follow Gson's naming policy
   * for the field names.
   */
  public static final class UserRewardRequest implements Serializable, Cloneable {
    /**
     * This static field is shared by all instances, and every PatchProxy check in this class reads
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fixed at 0 so Java serialization compatibility depends on this constant; altering it breaks
     * reading earlier serialized objects.
     */
    private static final long serialVersionUID = 0;

    // 奖励类型
    @e(id = 1)
    public int type;

    // score 分数奖励数值
    @e(id = 2)
    public int score;

    // gift 礼物奖励数值
    @e(id = 3)
    public int gift;

    // 题目 id
    @SerializedName(value = "quiz_id")
    @e(id = 4)
    public String quizId;

    // 直播间 id
    @SerializedName(value = "room_id")
    @e(id = 5)
    public String roomId;

    // 唯一 key
    @SerializedName(value = "uniq_key")
    @e(id = 6)
    public String uniqKey;

    @Override
    public boolean equals(Object that) {
      // If this check passes, the unboxed Boolean from accessDispatch is the answer and the
      // comparisons below are skipped.
      if (PatchProxy.isSupport(
          new Object[]{that},
          this,
          changeQuickRedirect,
          false,
          7132,
          new Class[]{Object.class},
          Boolean.TYPE)) {
        return ((Boolean)
                PatchProxy.accessDispatch(
                    new Object[]{that}, this, changeQuickRedirect, false, 7132, new Class[]{Object.class}, Boolean.TYPE))
            .booleanValue();
      }
      if (this == that) return true;
      // For a non-matching type or null, Object.equals compares identity, which already failed, so
      // the result is false.
      if (!(that instanceof UserRewardRequest)) return super.equals(that);
      UserRewardRequest thatBasePB = (UserRewardRequest) that;

      // The ints are checked first, then each string null-safely, where a null field only matches
      // another null.
      if (this.type != thatBasePB.type) return false;
      if (this.score != thatBasePB.score) return false;
      if (this.gift != thatBasePB.gift) return false;

      if (this.quizId == null) {
        if (thatBasePB.quizId != null) return false;
      } else if (!this.quizId.equals(thatBasePB.quizId)) return false;

      if (this.roomId == null) {
        if (thatBasePB.roomId != null) return false;
      } else if (!this.roomId.equals(thatBasePB.roomId)) return false;

      if (this.uniqKey == null) {
        if (thatBasePB.uniqKey != null) return false;
      } else if (!this.uniqKey.equals(thatBasePB.uniqKey)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(
          new Object[0],
          this,
          changeQuickRedirect,
          false,
          7133,
          new Class[0],
          Integer.TYPE)) {
        return ((Integer)
                PatchProxy.accessDispatch(
                    new Object[0], this, changeQuickRedirect, false, 7133, new Class[0], Integer.TYPE))
            .intValue();
      }
      // Example: type 1, score 10, gift 0 and all strings null give 1, 41, 1271, 39401, 1221431
      // and finally 37864361; larger string hashes can wrap past the int range.
      int result = 0;
      result = 31 * result + type;
      result = 31 * result + score;
      result = 31 * result + gift;
      result = 31 * result + (quizId == null ? 0 : quizId.hashCode());
      result = 31 * result + (roomId == null ? 0 : roomId.hashCode());
      result = 31 * result + (uniqKey == null ? 0 : uniqKey.hashCode());
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(
          new Object[0],
          this,
          changeQuickRedirect,
          false,
          7134,
          new Class[0],
          Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7134, new Class[0], Object.class);
      }
      // This is a shallow field copy; the fields are ints and immutable strings, so the clone can
      // be changed without touching the original.
      return super.clone();
    }
  }

  /**
   * errNo reads 0 until set, and message and errTips may be null.
   */
  public static final class UserRewardResponse implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0;

    @SerializedName(value = "err_no")
    @e(id = 1)
    public int errNo;

    @e(id = 2)
    public String message;

    @SerializedName(value = "err_tips")
    @e(id = 3)
    public String errTips;

    @Override
    public boolean equals(Object that) {
      if (PatchProxy.isSupport(
          new Object[]{that},
          this,
          changeQuickRedirect,
          false,
          7135,
          new Class[]{Object.class},
          Boolean.TYPE)) {
        return ((Boolean)
                PatchProxy.accessDispatch(
                    new Object[]{that}, this, changeQuickRedirect, false, 7135, new Class[]{Object.class}, Boolean.TYPE))
            .booleanValue();
      }
      if (this == that) return true;
      // Object.equals here is identity, already ruled out, so any other type or null yields false.
      if (!(that instanceof UserRewardResponse)) return super.equals(that);
      UserRewardResponse thatBasePB = (UserRewardResponse) that;
      if (this.errNo != thatBasePB.errNo) return false;
      if (this.message == null) {
        if (thatBasePB.message != null) return false;
      } else if (!this.message.equals(thatBasePB.message)) return false;

      if (this.errTips == null) {
        if (thatBasePB.errTips != null) return false;
      } else if (!this.errTips.equals(thatBasePB.errTips)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(
          new Object[0],
          this,
          changeQuickRedirect,
          false,
          7136,
          new Class[0],
          Integer.TYPE)) {
        return ((Integer)
                PatchProxy.accessDispatch(
                    new Object[0], this, changeQuickRedirect, false, 7136, new Class[0], Integer.TYPE))
            .intValue();
      }
      // Example: errNo 1 with both strings null gives 1, then 31, then 961.
      int result = 0;
      result = 31 * result + errNo;
      result = 31 * result + (message == null ? 0 : message.hashCode());
      result = 31 * result + (errTips == null ? 0 : errTips.hashCode());
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(
          new Object[0],
          this,
          changeQuickRedirect,
          false,
          7137,
          new Class[0],
          Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7137, new Class[0], Object.class);
      }
      // The int and two strings copy as-is, so the shallow clone stands alone.
      return super.clone();
    }
  }
}
