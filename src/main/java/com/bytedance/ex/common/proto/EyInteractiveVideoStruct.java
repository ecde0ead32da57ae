/*
 * Wraps a single contentUrl string that Gson reads and writes under the content_url key, and gives
 * it value equality on that string. equals, hashCode and clone each let PatchProxy take over the
 * call through changeQuickRedirect first.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class EyInteractiveVideoStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(
            id = 1
    )
    @SerializedName("content_url")
    public String contentUrl;

    public EyInteractiveVideoStruct() {
    }

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5205, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5205, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof EyInteractiveVideoStruct)) {
            // Object.equals here can only return false, because the identity case returned
            // earlier.
            return super.equals(other);
        } else {
            EyInteractiveVideoStruct that = (EyInteractiveVideoStruct)other;
            // Two null URLs are equal; a null against any string is not.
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
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5206, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5206, new Class[0], Integer.TYPE);
        } else {
            int result = 0;
            // With one field the hash is just contentUrl.hashCode(), or 0 when null, since 31 * 0
            // adds nothing.
            result = 31 * result + (this.contentUrl != null ? this.contentUrl.hashCode() : 0);
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5207, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5207, new Class[0], Object.class);
        } else {
            // The copy shares the String reference; Strings are immutable, so the two objects
            // still change independently.
            return super.clone();
        }
    }
}
