/*
 * Holds the request and response payloads for fetching messages from several channels in one call.
 * The request carries a string-to-string map, and the response carries error fields plus a map of
 * per-key message results. Each nested class is a public-field value type annotated with RPC field
 * ids and Gson key names, with value-based equals and hashCode and a shallow clone. Every
 * overridden method first asks PatchProxy whether a redirected implementation is available and, if
 * so, returns that result instead of running its own body.
 */
package com.bytedance.ex.channel_mget_msgs.proto;

import com.bytedance.rpc.annotation.RpcFieldId;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tt.exkid.Common;

import java.io.Serializable;
import java.util.Map;

/**
 * Only a namespace; the nested classes do the work.
 */
public final class Pb_ChannelMGetMsgs {

  /**
   * Request payload; callers fill channelInfo directly, since there is no constructor or setter.
   */
  public static final class ChannelMGetMsgsRequest implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;
    /**
     * Sent as RPC field 1 and as JSON key channel_info; equals tells a null map apart from an
     * empty one, though both hash to 0.
     */
    @RpcFieldId(id = 1)
    @SerializedName("channel_info")
    public Map<String,String> channelInfo;
    /**
     * Static, so it is shared by all instances; the PatchProxy checks read it on every call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean equals(Object obj) {
      // The constant and signature passed here identify this method to PatchProxy; when it reports
      // support, the redirected Boolean is unboxed and returned and the comparison below is
      // skipped.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 4861, new Class[]{Object.class}, Boolean.TYPE)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 4861, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      } else if (obj == this) {
        return true;
      } else {
        // Object.equals is reference equality and obj is already known not to be this, so any
        // other type yields false here.
        if (!(obj instanceof ChannelMGetMsgsRequest)) {
          return super.equals(obj);
        }
        Map<String,String> otherChannelInfo = ((ChannelMGetMsgsRequest) obj).channelInfo;
        // Null-safe comparison: two null maps match, a null and a non-null map do not, and
        // otherwise Map.equals compares the entries.
        if (this.channelInfo != null ? !this.channelInfo.equals(otherChannelInfo) : otherChannelInfo != null) {
          return false;
        }
        return true;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4862, new Class[0], Integer.TYPE)) {
        return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4862, new Class[0], Integer.TYPE)).intValue();
      }
      // With one field the hash is just the map's hash, so a null or empty map gives 0 and equal
      // requests hash alike.
      return 0 + (this.channelInfo != null ? this.channelInfo.hashCode() : 0);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4863, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4863, new Class[0], Object.class);
      }
      // Object.clone copies fields one by one, so the copy shares the same channelInfo map, and
      // entry changes made through one are seen by the other.
      return super.clone();
    }
  }

  /**
   * Response payload: an error code, tip texts, and a map of per-key message results.
   */
  public static final class ChannelMGetMsgsResponse implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;
    @RpcFieldId(id = 1)
    @SerializedName("err_no")
    public int errNo;
    @RpcFieldId(id = 2)
    @SerializedName("err_tips")
    public String errTips;
    @RpcFieldId(id = 3)
    @SerializedName("err_tips_en")
    public String errTipsEn;
    @RpcFieldId(id = 4)
    public String message;
    /**
     * Sent as RPC field 5; Map.equals below relies on Common.GetMessagesRes.equals to compare the
     * values.
     */
    @RpcFieldId(id = 5)
    @SerializedName("msgs_res")
    public Map<String,Common.GetMessagesRes> msgsRes;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 4864, new Class[]{Object.class}, Boolean.TYPE)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 4864, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      } else if (obj == this) {
        return true;
      } else {
        if (!(obj instanceof ChannelMGetMsgsResponse)) {
          return super.equals(obj);
        }
        ChannelMGetMsgsResponse other = (ChannelMGetMsgsResponse) obj;
        // The int code is compared first, and any difference makes the objects unequal without
        // touching the strings.
        if (false | (this.errNo != other.errNo)) {
          return false;
        }
        // Each remaining field uses the same null-safe pattern: both null match, one null fails,
        // and otherwise equals decides.
        if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
          return false;
        }
        if (this.errTipsEn != null ? !this.errTipsEn.equals(other.errTipsEn) : other.errTipsEn != null) {
          return false;
        }
        if (this.message != null ? !this.message.equals(other.message) : other.message != null) {
          return false;
        }
        if (this.msgsRes != null ? !this.msgsRes.equals(other.msgsRes) : other.msgsRes != null) {
          return false;
        }
        return true;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4865, new Class[0], Integer.TYPE)) {
        return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4865, new Class[0], Integer.TYPE)).intValue();
      }
      // Folds the fields with a multiplier of 31 in the order errNo, errTips, errTipsEn, message,
      // msgsRes, with each null adding 0. For example, errNo 1 with every other field null gives
      // 31 and then 31*31*31*31 = 923521.
      int i = (0 + this.errNo) * 31;
      int errTipsHash = this.errTips != null ? this.errTips.hashCode() : 0;
      int errTipsEnHash = this.errTipsEn != null ? this.errTipsEn.hashCode() : 0;
      int messageHash = this.message != null ? this.message.hashCode() : 0;
      return (((((i + errTipsHash) * 31) + errTipsEnHash) * 31 + messageHash) * 31) + (this.msgsRes != null ? this.msgsRes.hashCode() : 0);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4866, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4866, new Class[0], Object.class);
      }
      // Shallow copy: the clone shares msgsRes and its GetMessagesRes values.
      return super.clone();
    }
  }
}
