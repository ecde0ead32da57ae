/*
 * Holds one image attachment of a question as two strings, url and fileName. equals and hashCode
 * work on both strings by value, and clone makes a shallow copy. Each method first lets PatchProxy
 * take over when a patch is set in changeQuickRedirect, and otherwise runs the body shown.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class QuestionImageInfo implements Serializable, Cloneable {
    /**
     * Static patch hook consulted by equals, hashCode and clone; when it is empty, those methods
     * behave as written here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Must stay unchanged so that instances serialized earlier can still be read back.
     */
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public String url;
    /**
     * Gson maps this field to and from the JSON key file_name.
     */
    @e(id = 2)
    @SerializedName("file_name")
    public String fileName;
    public QuestionImageInfo() {
    }

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5463, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5463, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof QuestionImageInfo)) {
            // Covers null and objects of other types; Object.equals compares identity, and
            // identity was already ruled out, so the result is false.
            return super.equals(other);
        } else {
            QuestionImageInfo info = (QuestionImageInfo)other;
            // Two null urls count as equal, and a null url never equals a set one.
            if (this.url == null) {
                if (info.url != null) {
                    return false;
                }
            } else if (!this.url.equals(info.url)) {
                return false;
            }

            if (this.fileName == null) {
                if (info.fileName != null) {
                    return false;
                }
            } else if (!this.fileName.equals(info.fileName)) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5464, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5464, new Class[0], Integer.TYPE);
        } else {
            int start = 0;
            // Starts from 0, so with a null fileName the result is 31 times url's hash; e.g. url
            // "a" gives 31*97 = 3007.
            int result = 31 * start + (this.url == null ? 0 : this.url.hashCode());
            result = 31 * result + (this.fileName == null ? 0 : this.fileName.hashCode());
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // Without a patch, Object.clone returns a new instance holding the same two string
        // references.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5465, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5465, new Class[0], Object.class) : super.clone();
    }
}
