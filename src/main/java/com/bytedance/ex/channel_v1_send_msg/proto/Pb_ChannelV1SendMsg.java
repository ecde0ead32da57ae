/*
 * Request and response data classes for sending a message over a channel. Each field carries a
 * Gson JSON name (through @SerializedName) and a numeric field id in its @e annotation. Both
 * classes override equals, hashCode and clone, and each override first asks Robust's PatchProxy
 * whether a replacement is registered on the class's static changeQuickRedirect. If one is, its
 * result is returned; otherwise the built-in body runs. Equality and hashing cover every declared
 * field, so the two methods stay consistent.
 */
package com.bytedance.ex.channel_v1_send_msg.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tt.exkid.Common;

import java.io.Serializable;

public final class Pb_ChannelV1SendMsg {

  /**
   * Carries the outgoing message and the sequence id sent with it. Two requests are equal only
   * when both fields match under the null-safe comparison below.
   */
  public static final class ChannelV1SendMsgRequest implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by all instances; each override hands it to PatchProxy.isSupport, and the
     * normal body runs only when no matching redirect is installed.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    

    @SerializedName("send_msg")
    @e(id = 1)
    public Common.Message sendMsg;

    @SerializedName("sequence_id")
    @e(id = 2)
    public String sequenceId;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4873, new Class<?>[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4873, new Class<?>[]{Object.class}, Boolean.TYPE);
      }
      if (o == this) {
        return true;
      }
      // A null or foreign-typed argument falls to Object.equals, which compares identity; since o
      // == this was already ruled out, this branch returns false.
      if (!(o instanceof ChannelV1SendMsgRequest)) {
        return super.equals(o);
      }
      ChannelV1SendMsgRequest that = (ChannelV1SendMsgRequest) o;
      // Two null fields count as equal, but one null and one non-null do not; otherwise the
      // message's own equals decides.
      if (this.sendMsg != null ? !this.sendMsg.equals(that.sendMsg) : that.sendMsg != null) {
        return false;
      }
      if (this.sequenceId != null ? !this.sequenceId.equals(that.sequenceId) : that.sequenceId != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4874, new Class<?>[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4874, new Class<?>[0], Integer.TYPE);
      }
      int hashCode = 0;
      // Folds each field as field + 31 * running total, starting from 0; with sendMsg null and
      // sequenceId "a" the result is 0, then 97 + 31 * 0 = 97.
      hashCode = (this.sendMsg != null ? this.sendMsg.hashCode() : 0) + 31 * hashCode;
      hashCode = (this.sequenceId != null ? this.sequenceId.hashCode() : 0) + 31 * hashCode;
      return hashCode;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4875, new Class<?>[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4875, new Class<?>[0], Object.class);
      }
      // Object.clone copies the fields shallowly, so the clone shares the same Common.Message
      // instance as the original.
      return super.clone();
    }
  }

  /**
   * Result of a send: an error number, error tips in two fields, and a message string.
   */
  public static final class ChannelV1SendMsgResponse implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;
    public static ChangeQuickRedirect changeQuickRedirect;
    

    @SerializedName("err_no")
    @e(id = 1)
    public int errNo;

    @SerializedName("err_tips")
    @e(id = 2)
    public String errTips;

    @SerializedName("err_tips_en")
    @e(id = 3)
    public String errTipsEn;

    @e(id = 4)
    public String message;

    @Override
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4876, new Class<?>[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4876, new Class<?>[]{Object.class}, Boolean.TYPE);
      }
      if (o == this) {
        return true;
      }
      if (!(o instanceof ChannelV1SendMsgResponse)) {
        return super.equals(o);
      }
      ChannelV1SendMsgResponse that = (ChannelV1SendMsgResponse) o;
      // The primitive error number is compared directly before any of the nullable strings are
      // checked.
      if (this.errNo != that.errNo) {
        return false;
      }
      if (this.errTips != null ? !this.errTips.equals(that.errTips) : that.errTips != null) {
        return false;
      }
      if (this.errTipsEn != null ? !this.errTipsEn.equals(that.errTipsEn) : that.errTipsEn != null) {
        return false;
      }
      if (this.message != null ? !this.message.equals(that.message) : that.message != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4877, new Class<?>[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4877, new Class<?>[0], Integer.TYPE);
      }
      int hashCode = 0;
      // Example with errNo 3 and all strings null: 3, then 31 * 3 = 93, then 2883, then 89373.
      hashCode = this.errNo + 31 * hashCode;
      hashCode = (this.errTips != null ? this.errTips.hashCode() : 0) + 31 * hashCode;
      hashCode = (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0) + 31 * hashCode;
      hashCode = (this.message != null ? this.message.hashCode() : 0) + 31 * hashCode;
      return hashCode;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4878, new Class<?>[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4878, new Class<?>[0], Object.class);
      }
      // Shallow copy: the String fields are shared with the original.
      return super.clone();
    }
  }
}
