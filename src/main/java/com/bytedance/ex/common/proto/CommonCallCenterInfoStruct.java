/*
 * Holds one boolean flag and two int ids, compared field by field in equals and combined in the
 * same order in hashCode. equals and clone defer to a PatchProxy replacement when
 * changeQuickRedirect supplies one, while hashCode has no such check and always computes its value
 * from the fields.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class CommonCallCenterInfoStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @e(id = 1)
    @SerializedName("enable_call")
    public boolean enableCall;

    @e(id = 3)
    @SerializedName("need_communicate_call_id")
    public int needCommunicateCallId;

    @e(id = 2)
    @SerializedName("need_communicate_clue_id")
    public int needCommunicateClueId;

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5034, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5034, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof CommonCallCenterInfoStruct)) {
                return super.equals(other);
            }
            CommonCallCenterInfoStruct that = (CommonCallCenterInfoStruct) other;
            // Order follows the annotation ids: the flag first, then needCommunicateClueId (2),
            // then needCommunicateCallId (3).
            if (this.enableCall != that.enableCall) {
                return false;
            }
            if (this.needCommunicateClueId != that.needCommunicateClueId) {
                return false;
            }
            if (this.needCommunicateCallId != that.needCommunicateCallId) {
                return false;
            }
            return true;
        }
    }

    /**
     * The flag adds 1 or 0 rather than Boolean.hashCode's constants. Example: true, clue id 2 and
     * call id 3 give (1*31+2)*31+3 = 1026. Equal objects still hash alike, since equals requires
     * all three fields to match.
     */
    public int hashCode() {
        return ((((0 + (this.enableCall ? 1 : 0)) * 31) + this.needCommunicateClueId) * 31) + this.needCommunicateCallId;
    }

    /**
     * Object.clone gives a fully independent copy here because all three fields are primitives.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5035, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5035, new Class[0], Object.class) : super.clone();
    }
}
