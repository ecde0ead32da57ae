/*
 * Two serializable, cloneable value classes hold the data of a team message post call. The request
 * carries room, class, team and interaction ids, a content string, and the ints msgType and
 * roomType. The response carries an error number, two error tip strings, a message and one
 * Pb_ChatApiCommon.ChatMessage. Callers set the public fields directly, and Gson maps them by
 * their SerializedName keys or field names. Each equals, hashCode and clone first lets PatchProxy,
 * given changeQuickRedirect, take over the call, and runs its own body only when no redirect is
 * reported.
 */
package com.bytedance.ex.chat_team_post_msg.proto;

import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_ChatTeamPostMsg {
  public static final class ChatTeamPostMsgRequest implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("room_id")
    public String roomId;

    /**
     * Has no SerializedName, so Gson uses the key content. A null value is treated as equal only
     * to another null.
     */
    @e(id = 2)
    public String content;

    @e(id = 3)
    @SerializedName("msg_type")
    public int msgType;

    @e(id = 4)
    @SerializedName("class_id")
    public String classId;

    @e(id = 5)
    @SerializedName("room_type")
    public int roomType;

    @e(id = 6)
    @SerializedName("team_id")
    public String teamId;

    @e(id = 7)
    @SerializedName("interaction_id")
    public String interactionId;

    /**
     * Returns true only when all seven fields match, with ints compared by value and strings
     * compared null-safely.
     */
    @Override
    public boolean equals(Object obj) {
      // A reported redirect supplies the Boolean result, and none of the field checks below run.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 4894, new Class[]{Object.class}, boolean.class)) {
        return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 4894, new Class[]{Object.class}, boolean.class)).booleanValue();
      }
      if (obj == this) {
        return true;
      } else if (!(obj instanceof  ChatTeamPostMsgRequest)) {
        // This is Object's identity test, so after the obj == this check, null and any other type
        // give false.
        return super.equals(obj);
      } else {
        ChatTeamPostMsgRequest another = (ChatTeamPostMsgRequest)obj;
        if (this.roomId == null) {
          if (another.roomId != null) {
            return false;
          }
        } else if (!this.roomId.equals(another.roomId)) {
          return false;
        }
        if (this.content == null) {
          if (another.content != null) {
            return false;
          }
        } else if (!this.content.equals(another.content)) {
          return false;
        }
        // msgType is checked before classId. A mismatch returns false at once; otherwise the
        // null-safe classId check runs.
        if (this.msgType != another.msgType) {
          return false;
        } else if (this.classId == null) {
          if (another.classId != null) {
            return false;
          }
        } else if (!this.classId.equals(another.classId)) {
          return false;
        }
        // As with msgType, an unset 0 counts as equal to an explicit 0.
        if (this.roomType != another.roomType) {
          return false;
        }
        if (this.teamId == null) {
          if (another.teamId != null) {
            return false;
          }
        } else if (!this.teamId.equals(another.teamId)) {
          return false;
        }
        if (this.interactionId == null) {
          if (another.interactionId != null) {
            return false;
          }
        } else if (!this.interactionId.equals(another.interactionId)) {
          return false;
        }
        return true;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4895, new Class[0], int.class)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4895, new Class[0], int.class)).intValue();
      } else {
        // Each int is added right after a multiply and then multiplied by 31 on its own line, so
        // it still gets its own factor of 31. With every string null, msgType 1 and roomType 2,
        // the steps give 1, then 31, then 31 * 31 + 2 = 963, then 29853, and finally 29853 * 31 =
        // 925443, which is returned plus 0.
        int n = 0;
        int n2 = (n + (this.roomId == null ? 0 : this.roomId.hashCode())) * 31;
        int n3 = this.content == null ? 0 : this.content.hashCode();
        n2 = (n2 + n3) * 31 + this.msgType;
        n2 = n2 * 31;
        n3 = this.classId == null ? 0 : this.classId.hashCode();
        n2 = (n2 + n3) * 31 + this.roomType;
        n2 = n2 * 31;
        n3 = this.teamId == null ? 0 : this.teamId.hashCode();
        n3 = (n2 + n3) * 31;
        n2 = this.interactionId == null ? 0 : this.interactionId.hashCode();
        return n3 + n2;
      }
    }

    /**
     * Object.clone makes a shallow copy, and Cloneable lets it succeed. The copy shares the same
     * String references.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4896, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4896, new Class[0], Object.class);
      } else {
        return super.clone();
      }
    }
  }

  public static final class ChatTeamPostMsgResponse implements Serializable, Cloneable {
    /**
     * Shared by every response instance and handed to PatchProxy by its three overridden methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("err_no")
    public int errNo;

    @e(id = 2)
    @SerializedName("err_tips")
    public String errTips;

    @e(id = 3)
    @SerializedName("err_tips_en")
    public String errTipsEn;

    @e(id = 4)
    public String message;

    /**
     * Compared and hashed through ChatMessage's own equals and hashCode.
     */
    @e(id = 5)
    @SerializedName("chat_message")
    public Pb_ChatApiCommon.ChatMessage chatMessage;

    /**
     * Matches only when errNo, the three strings and chatMessage all match.
     */
    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 4897, new Class[]{Object.class}, boolean.class)) {
        return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 4897, new Class[]{Object.class}, boolean.class)).booleanValue();
      }
      if (obj == this) {
        return true;
      } else if (!(obj instanceof  ChatTeamPostMsgResponse)) {
        return super.equals(obj);
      } else {
        ChatTeamPostMsgResponse another = (ChatTeamPostMsgResponse)obj;
        // errNo is compared first, and the errTips check runs only when the numbers match.
        if (this.errNo != another.errNo) {
          return false;
        } else if (this.errTips == null) {
          if (another.errTips != null) {
            return false;
          }
        } else if (!this.errTips.equals(another.errTips)) {
          return false;
        }
        if (this.errTipsEn == null) {
          if (another.errTipsEn != null) {
            return false;
          }
        } else if (!this.errTipsEn.equals(another.errTipsEn)) {
          return false;
        }
        if (this.message == null) {
          if (another.message != null) {
            return false;
          }
        } else if (!this.message.equals(another.message)) {
          return false;
        }
        if (this.chatMessage == null) {
          if (another.chatMessage != null) {
            return false;
          }
        } else if (!this.chatMessage.equals(another.chatMessage)) {
          return false;
        }
        return true;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4898, new Class[0], int.class)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4898, new Class[0], int.class)).intValue();
      } else {
        // Uses the same 31-multiplier scheme over errNo, errTips, errTipsEn, message and
        // chatMessage, with nulls counting as 0. With errNo 1 and the rest null, the steps give
        // 31, 961, 29791 and 923521, which is returned plus 0.
        int n = 0;
        int n2 = (n + this.errNo) * 31;
        int n3 = this.errTips == null ? 0 : this.errTips.hashCode();
        n = (n2 + n3) * 31;
        n2 = this.errTipsEn == null ? 0 : this.errTipsEn.hashCode();
        n3 = (n + n2) * 31;
        n = this.message == null ? 0 : this.message.hashCode();
        n2 = (n3 + n) * 31;
        n = this.chatMessage == null ? 0 : this.chatMessage.hashCode();
        return n2 + n;
      }
    }

    /**
     * The clone shares the same chatMessage object, so a change made to it through one response
     * shows through the other.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4899, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4899, new Class[0], Object.class);
      } else {
        return super.clone();
      }
    }
  }
}
