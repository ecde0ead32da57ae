/*
 * Holds a video entry with an int type and duration, a cover URL mapped through Gson and a vid
 * string, and compares and hashes all four fields as a value. equals, hashCode and clone each
 * consult PatchProxy before running their own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class EditedVideo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(id = 1)
    public int type;

    @e(id = 2)
    @SerializedName("cover_url")
    public String coverUrl;

    @e(id = 3)
    public String vid;

    @e(id = 4)
    public int duration;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5128, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5128, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EditedVideo)) {
            return super.equals(obj);
        }
        EditedVideo editedVideo = (EditedVideo) obj;
        // type is checked first, then the two strings null-safely, then duration; the first
        // mismatch returns false.
        if (this.type != editedVideo.type) {
            return false;
        }
        if (this.coverUrl != null) {
            if (!this.coverUrl.equals(editedVideo.coverUrl)) {
                return false;
            }
        } else if (editedVideo.coverUrl != null) {
            return false;
        }
        if (this.vid != null) {
            if (!this.vid.equals(editedVideo.vid)) {
                return false;
            }
        } else if (editedVideo.vid != null) {
            return false;
        }
        return this.duration == editedVideo.duration;
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5129, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5129, new Class[0], Integer.TYPE)).intValue();
        }
        // Stays 0 when vid is null, matching the null handling of coverUrl.
        int vidHash = 0;
        // headHash already carries type and coverUrl plus one trailing multiply by 31, ready for
        // vid to be added.
        int headHash = (((0 + this.type) * 31) + (this.coverUrl != null ? coverUrl.hashCode() : 0)) * 31;
        if (this.vid != null) {
            vidHash = this.vid.hashCode();
        }
        // Example: type 1 with null strings and duration 0 gives ((1*31+0)*31+0)*31+0 = 29791, and
        // raising duration by 1 raises the result by 1.
        return ((headHash + vidHash) * 31) + this.duration;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5130, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5130, new Class[0], Object.class);
        }
        // Object.clone copies the ints and shares the two string references with the source.
        return super.clone();
    }
}
