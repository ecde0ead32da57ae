/*
 * Data shapes for the chat-history call: a request keyed by a serial string, and a response made
 * of error fields plus a repeated list of ChatData records. None of these classes overrides equals
 * or hashCode, so instances compare by identity, and none implements Cloneable.
 */
package com.bytedance.ex.chat_history.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class Pb_ChatHistory {

  public static final class ChatHistoryRequest implements Serializable {
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    public String serial;

  }

  public static final class ChatData implements Serializable {
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    public int type;

    @e(id = 2)
    public long ts;

    @e(id = 3)
    public String toUserNickname;

    @e(id = 4)
    public String toUserID;

    @e(id = 5)
    public String msg;

    @e(id = 6)
    public String fromID;

    @e(id = 7)
    public String serial;

    @e(id = 8)
    public String nickname;

    @e(id = 9)
    public int userRole;

    @e(id = 10)
    public String userAvatar;

  }

  /**
   * Error fields use snake_case JSON names, while the list keeps its Java name, data.
   */
  public static final class ChatHistoryResponse implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("err_no")
    @e(id = 1)
    public int errNo;

    @SerializedName("err_tips")
    @e(id = 2)
    public String errTips;

    @SerializedName("err_tips_en")
    @e(id = 3)
    public String errTipsEn;

    @e(Dl = e.a_2.REPEATED, id = 4)
    public List<ChatData> data;

  }
}
