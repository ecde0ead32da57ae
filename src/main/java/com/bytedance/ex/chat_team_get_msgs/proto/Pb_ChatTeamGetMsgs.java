/*
 * Two serializable, cloneable value classes hold the data of a team message query. The request
 * carries room, team, interaction and class ids, a last message id, and the ints mode and reverse.
 * The response carries an error number, two error tip strings, a message, a
 * Pb_ChatApiCommon.ChatMessageList and a reqLastMsgId string. Callers set the public fields
 * directly, and Gson maps them by their SerializedName keys, or by the field name where none is
 * given. In both classes, equals, hashCode and clone first let PatchProxy, given
 * changeQuickRedirect, take over the call, and run their own body only when no redirect is
 * reported.
 */
package com.bytedance.ex.chat_team_get_msgs.proto;

import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_ChatTeamGetMsgs {
  public static final class ChatTeamGetMsgsRequest implements Serializable, Cloneable {
    /**
     * Shared by every request instance and handed to PatchProxy by the three overridden methods,
     * so assigning it affects the behavior of all requests at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Java serialization compares this value when reading a stream, so changing it makes instances
     * written under 0 fail to deserialize.
     */
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("room_id")
    public String roomId;

    @e(id = 2)
    @SerializedName("team_id")
    public String teamId;

    @e(id = 3)
    @SerializedName("interaction_id")
    public String interactionId;

    @e(id = 4)
    @SerializedName("class_id")
    public String classId;

    @e(id = 5)
    @SerializedName("last_msg_id")
    public String lastMsgId;

    /**
     * Has no SerializedName, so Gson uses the key mode. When never set it stays 0, and 0 is
     * compared and hashed like any other value.
     */
    @e(id = 6)
    public int mode;

    @e(id = 7)
    public int reverse;

    /**
     * Returns true only when all seven fields match, with ints compared by value and strings
     * compared null-safely.
     */
    @Override
    public boolean equals(Object obj) {
      // When PatchProxy reports a redirect, its dispatched Boolean is unboxed and returned, and
      // none of the comparisons below run.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 4888, new Class[]{Object.class}, boolean.class)) {
        return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 4888, new Class[]{Object.class}, boolean.class)).booleanValue();
      }
      if (obj == this) {
        return true;
      } else if (!(obj instanceof  ChatTeamGetMsgsRequest)) {
        // The class extends Object directly, so this is Object's identity test. Because obj ==
        // this has already failed, null and any non-request object give false.
        return super.equals(obj);
      } else {
        ChatTeamGetMsgsRequest another = (ChatTeamGetMsgsRequest)obj;
        // Each string field follows one rule: two nulls match, null against non-null fails, and
        // otherwise String.equals decides. The first mismatch returns false at once.
        if (this.roomId == null) {
          if (another.roomId != null) {
            return false;
          }
        } else if (!this.roomId.equals(another.roomId)) {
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
        if (this.classId == null) {
          if (another.classId != null) {
            return false;
          }
        } else if (!this.classId.equals(another.classId)) {
          return false;
        }
        if (this.lastMsgId == null) {
          if (another.lastMsgId != null) {
            return false;
          }
        } else if (!this.lastMsgId.equals(another.lastMsgId)) {
          return false;
        }
        if (this.mode != another.mode) {
          return false;
        } else if (this.reverse != another.reverse) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4889, new Class[0], int.class)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4889, new Class[0], int.class)).intValue();
      } else {
        // Folds roomId, teamId, interactionId, classId, lastMsgId, mode and reverse in that order,
        // multiplying by 31 before each next field and counting a null string as 0; int overflow
        // wraps silently. With all strings null, mode 1 and reverse 2, every step gives 0 until
        // the return, which computes (0 * 31 + 1) * 31 + 2 = 33.
        int n = 0;
        int n2 = (n + (this.roomId == null ? 0 : this.roomId.hashCode())) * 31;
        int n3 = this.teamId == null ? 0 : this.teamId.hashCode();
        n = (n2 + n3) * 31;
        n2 = this.interactionId == null ? 0 : this.interactionId.hashCode();
        n3 = (n + n2) * 31;
        n = this.classId == null ? 0 : this.classId.hashCode();
        int n4 = (n3 + n) * 31;
        n2 = this.lastMsgId == null ? 0 : this.lastMsgId.hashCode();
        return ((n4 + n2) * 31 + this.mode) * 31 + this.reverse;
      }
    }

    /**
     * Object.clone makes a shallow copy that shares the same String references. Implementing
     * Cloneable keeps it from throwing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4890, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4890, new Class[0], Object.class);
      } else {
        return super.clone();
      }
    }
  }

  public static final class ChatTeamGetMsgsResponse implements Serializable, Cloneable {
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
     * Compared and hashed through ChatMessageList's own equals and hashCode, so those methods
     * decide when two responses' lists match.
     */
    @e(id = 5)
    @SerializedName("msg_list")
    public Pb_ChatApiCommon.ChatMessageList msgList;

    @e(id = 6)
    @SerializedName("req_last_msg_id")
    public String reqLastMsgId;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 4891, new Class[]{Object.class}, boolean.class)) {
        return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 4891, new Class[]{Object.class}, boolean.class)).booleanValue();
      }
      if (obj == this) {
        return true;
      } else if (!(obj instanceof  ChatTeamGetMsgsResponse)) {
        return super.equals(obj);
      } else {
        ChatTeamGetMsgsResponse another = (ChatTeamGetMsgsResponse)obj;
        // errNo is compared first as an int. Only if it matches does the null-safe errTips check
        // run, and the remaining fields follow in order.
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
        if (this.msgList == null) {
          if (another.msgList != null) {
            return false;
          }
        } else if (!this.msgList.equals(another.msgList)) {
          return false;
        }
        if (this.reqLastMsgId == null) {
          if (another.reqLastMsgId != null) {
            return false;
          }
        } else if (!this.reqLastMsgId.equals(another.reqLastMsgId)) {
          return false;
        }
        return true;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4892, new Class[0], int.class)) {
        return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4892, new Class[0], int.class)).intValue();
      } else {
        // Folds errNo, errTips, errTipsEn, message, msgList and reqLastMsgId with multiplier 31,
        // counting null fields as 0. With errNo 1 and every other field null, the steps give 31,
        // 961, 29791, 923521 and then 28629151, which is returned plus 0.
        int n = 0;
        int n2 = (n + this.errNo) * 31;
        int n3 = this.errTips == null ? 0 : this.errTips.hashCode();
        n = (n2 + n3) * 31;
        n2 = this.errTipsEn == null ? 0 : this.errTipsEn.hashCode();
        n3 = (n + n2) * 31;
        n = this.message == null ? 0 : this.message.hashCode();
        n2 = (n3 + n) * 31;
        n = this.msgList == null ? 0 : this.msgList.hashCode();
        n2 = (n2 + n) * 31;
        n = this.reqLastMsgId == null ? 0 : this.reqLastMsgId.hashCode();
        return n2 + n;
      }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4893, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4893, new Class[0], Object.class);
      } else {
        // Shallow copy: the clone shares the same msgList object, so a change made to that list
        // through one response is visible through the other.
        return super.clone();
      }
    }
  }
}
