/*
 * Pairs a message string with a long checkTime, which Gson reads and writes as check_time. equals
 * matches the message null-safely and then the time exactly, and hashCode combines the same two
 * fields in that order. Both methods, and clone, are first offered to PatchProxy through
 * changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class MessageList implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 2)
    @SerializedName("check_time")
    public long checkTime;
    @e(id = 1)
    public String message;

    public MessageList() {
    }

    /**
     * A non-MessageList argument reaches Object.equals and gives false. Two null messages count as
     * equal.
     */
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5329, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5329, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else if (!(o instanceof MessageList)) {
            return super.equals(o);
        } else {
            MessageList other = (MessageList) o;
            if (this.message != null) {
                if (!this.message.equals(other.message)) {
                    return false;
                }
            } else if (other.message != null) {
                return false;
            }

            // The long values must match exactly.
            return this.checkTime == other.checkTime;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5330, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5330, new Class[0], Integer.TYPE)).intValue();
        } else {
            byte initial = 0;
            int result = initial + (this.message != null ? this.message.hashCode() : 0);
            // Folds the long into an int by XOR of its high and low 32 bits; >>> binds tighter
            // than ^. Example: checkTime 1L<<32 gives (1L<<32)^1, which casts to 1.
            result = result * 31 + (int) (this.checkTime ^ this.checkTime >>> 32);
            return result;
        }
    }

    /**
     * The copy is independent because a String and a long hold no shared mutable state.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5331, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5331, new Class[0], Object.class) : super.clone();
    }
}
