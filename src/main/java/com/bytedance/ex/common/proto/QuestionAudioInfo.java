/*
 * Holds one audio attachment of a question as two strings, vid and fileName. equals and hashCode
 * compare and hash both strings by value, and clone makes a shallow copy. Each of these three
 * methods first asks PatchProxy whether a patch set in changeQuickRedirect takes the call, and
 * runs its own body only when none does.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class QuestionAudioInfo implements Serializable, Cloneable {
    /**
     * Static hook read by equals, hashCode and clone; while it holds no patch, those methods keep
     * the behaviour written below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept fixed, because changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public String vid;
    /**
     * Gson reads and writes this field under the JSON key file_name instead of fileName.
     */
    @e(id = 2)
    @SerializedName("file_name")
    public String fileName;
    public QuestionAudioInfo() {
    }

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5457, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5457, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof QuestionAudioInfo)) {
            // Reached only when other is not this and not a QuestionAudioInfo, null included, so
            // Object's identity check returns false.
            return super.equals(other);
        } else {
            QuestionAudioInfo info = (QuestionAudioInfo)other;
            // Null-safe comparison: two nulls match, and a null never matches a non-null string.
            if (this.vid == null) {
                if (info.vid != null) {
                    return false;
                }
            } else if (!this.vid.equals(info.vid)) {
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
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5458, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5458, new Class[0], Integer.TYPE);
        } else {
            int start = 0;
            // Hashes the same fields as equals, so equal objects hash alike; e.g. vid "a" (hash
            // 97) with a null fileName gives 31*0+97 = 97, then 31*97+0 = 3007.
            int result = 31 * start + (this.vid == null ? 0 : this.vid.hashCode());
            result = 31 * result + (this.fileName == null ? 0 : this.fileName.hashCode());
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // On the unpatched path, Object.clone copies both string references into a new instance,
        // and no exception is thrown because the class is Cloneable.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5459, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5459, new Class[0], Object.class) : super.clone();
    }
}
