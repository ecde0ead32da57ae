/*
 * Shared chat-message data types. ChatMessage holds one message: sender info, text, timestamps,
 * type, id, target and team. ChatMessageList wraps a repeated list of those messages plus a
 * has-more flag. As in the sibling proto classes, every equals, hashCode and clone first checks
 * PatchProxy for a registered redirect and otherwise compares, hashes or shallow-copies all
 * declared fields.
 */
package com.bytedance.ex.chat_api_common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tt.exkid.Common;

import java.io.Serializable;
import java.util.List;

public final class Pb_ChatApiCommon {

  /**
   * Equality and hashing cover all nine fields, in declaration order.
   */
  public static final class ChatMessage implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;
    public static ChangeQuickRedirect changeQuickRedirect;
    

    @e(id = 1)
    public Common.UserInfo user;

    @e(id = 2)
    public String content;

    @e(id = 3)
    public long time;

    @SerializedName("msg_type")
    @e(id = 4)
    public int msgType;

    @SerializedName("msg_id")
    @e(id = 5)
    public String msgId;

    @SerializedName("target_role")
    @e(id = 6)
    public int targetRole;

    @SerializedName("target_user_id")
    @e(id = 7)
    public long targetUserId;

    @SerializedName("relative_time")
    @e(id = 8)
    public long relativeTime;

    @SerializedName("team_id")
    @e(id = 9)
    public String teamId;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4879, new Class<?>[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4879, new Class<?>[]{Object.class}, Boolean.TYPE);
      }
      if (o == this) {
        return true;
      }
      if (!(o instanceof ChatMessage)) {
        return super.equals(o);
      }
      ChatMessage that = (ChatMessage) o;
      // Every nullable field is compared with the same rule: equal when both are null, unequal
      // when only one is, otherwise by equals.
      if (this.user != null ? !this.user.equals(that.user) : that.user != null) {
        return false;
      }
      if (this.content != null ? !this.content.equals(that.content) : that.content != null) {
        return false;
      }
      if (this.time != that.time) {
        return false;
      }
      if (this.msgType != that.msgType) {
        return false;
      }
      if (this.msgId != null ? !this.msgId.equals(that.msgId) : that.msgId != null) {
        return false;
      }
      if (this.targetRole != that.targetRole) {
        return false;
      }
      if (this.targetUserId != that.targetUserId) {
        return false;
      }
      if (this.relativeTime != that.relativeTime) {
        return false;
      }
      if (this.teamId != null ? !this.teamId.equals(that.teamId) : that.teamId != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4880, new Class<?>[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4880, new Class<?>[0], Integer.TYPE);
      }
      int hashCode = 0;
      hashCode = (this.user != null ? this.user.hashCode() : 0) + 31 * hashCode;
      hashCode = (this.content != null ? this.content.hashCode() : 0) + 31 * hashCode;
      // Folds a long into an int by XORing its high and low words; for time = 1L << 32 the high
      // word is 1 and the low word 0, giving 1.
      hashCode = ((int) (this.time ^ (this.time >>> 32))) + 31 * hashCode;
      // Int fields are added as they are, with no folding.
      hashCode = this.msgType + 31 * hashCode;
      hashCode = (this.msgId != null ? this.msgId.hashCode() : 0) + 31 * hashCode;
      hashCode = this.targetRole + 31 * hashCode;
      hashCode = ((int) (this.targetUserId ^ (this.targetUserId >>> 32))) + 31 * hashCode;
      hashCode = ((int) (this.relativeTime ^ (this.relativeTime >>> 32))) + 31 * hashCode;
      hashCode = (this.teamId != null ? this.teamId.hashCode() : 0) + 31 * hashCode;
      return hashCode;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4881, new Class<?>[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4881, new Class<?>[0], Object.class);
      }
      // The clone shares the user object and all strings with the original.
      return super.clone();
    }
  }

  /**
   * One page of chat messages; hasMore is the only signal that further messages exist beyond this
   * list.
   */
  public static final class ChatMessageList implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;
    public static ChangeQuickRedirect changeQuickRedirect;
    

    @e(Dl = e.a_2.REPEATED , id = 1)
    public List<ChatMessage> messages;

    @SerializedName("has_more")
    @e(id = 2)
    public boolean hasMore;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4882, new Class<?>[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4882, new Class<?>[]{Object.class}, Boolean.TYPE);
      }
      if (o == this) {
        return true;
      }
      if (!(o instanceof ChatMessageList)) {
        return super.equals(o);
      }
      ChatMessageList that = (ChatMessageList) o;
      // List.equals compares element by element in order, so the same messages in a different
      // order are unequal; each element uses ChatMessage.equals.
      if (this.messages != null ? !this.messages.equals(that.messages) : that.messages != null) {
        return false;
      }
      if (this.hasMore != that.hasMore) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4883, new Class<?>[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4883, new Class<?>[0], Integer.TYPE);
      }
      int hashCode = 0;
      hashCode = (this.messages != null ? this.messages.hashCode() : 0) + 31 * hashCode;
      // A boolean adds 1 or 0; with messages null and hasMore true the hash is 0, then 1 + 31 * 0
      // = 1.
      hashCode = (this.hasMore ? 1 : 0) + 31 * hashCode;
      return hashCode;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4884, new Class<?>[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4884, new Class<?>[0], Object.class);
      }
      // Shallow copy: the clone and the original share one List, so adding to one list changes
      // both.
      return super.clone();
    }
  }
}
