/*
 * Holds one contentUrl string, mapped by Gson to content_url, and bases equality and hashing on
 * that string alone. Each method can be taken over by PatchProxy via changeQuickRedirect before
 * its body runs.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class EyQuizStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Instances serialized earlier stay readable only while this stays 0.
     */
    private static final long serialVersionUID = 0;
    @e(
            id = 1
    )
    @SerializedName("content_url")
    public String contentUrl;

    public EyQuizStruct() {
    }

    public boolean equals(Object other) {
        // If PatchProxy accepts the call, its dispatched result replaces the string comparison
        // entirely.
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5211, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5211, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof EyQuizStruct)) {
            return super.equals(other);
        } else {
            EyQuizStruct that = (EyQuizStruct)other;
            // Null-safe: null matches only null, and otherwise String.equals decides.
            if (this.contentUrl != null) {
                if (!this.contentUrl.equals(that.contentUrl)) {
                    return false;
                }
            } else if (that.contentUrl != null) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5212, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5212, new Class[0], Integer.TYPE);
        } else {
            int result = 0;
            // The result is contentUrl.hashCode(), or 0 for null; contentUrl "a" gives 97.
            result = 31 * result + (this.contentUrl != null ? this.contentUrl.hashCode() : 0);
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5213, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5213, new Class[0], Object.class);
        } else {
            // Shallow copy sharing the immutable String.
            return super.clone();
        }
    }
}
