/*
 * Bundles four optional strings into one content item: text plus the values under the Gson keys
 * voice_id, video_id and img_url. equals compares all four with null-aware String.equals, hashCode
 * combines them in the same order with multiplier 31, and clone returns a field-for-field copy.
 * Each method defers to a PatchProxy replacement when one is registered through
 * changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class HomeworkMetaStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @SerializedName("img_url")
    @e(id = 3)
    public String imgUrl;

    @SerializedName("video_id")
    @e(id = 2)
    public String videoId;

    @SerializedName("voice_id")
    @e(id = 1)
    public String voiceId;

    @e(id = 4)
    public String text;

    /**
     * A null string equals only null, and an empty string is a distinct value, so a field holding
     * null and one holding "" make two items unequal.
     */
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5237, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5237, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof HomeworkMetaStruct)) {
                return super.equals(obj);
            }
            HomeworkMetaStruct homeworkMetaStruct = (HomeworkMetaStruct) obj;
            if (this.voiceId != null ? !this.voiceId.equals(homeworkMetaStruct.voiceId) : homeworkMetaStruct.voiceId != null) {
                return false;
            }
            if (this.videoId != null ? !this.videoId.equals(homeworkMetaStruct.videoId) : homeworkMetaStruct.videoId != null) {
                return false;
            }
            if (this.imgUrl != null ? !this.imgUrl.equals(homeworkMetaStruct.imgUrl) : homeworkMetaStruct.imgUrl != null) {
                return false;
            }
            return this.text != null ? this.text.equals(homeworkMetaStruct.text) : homeworkMetaStruct.text == null;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5238, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5238, new Class[0], Integer.TYPE)).intValue();
        }
        int i = 0;
        // Example with voiceId "a" (hash 97) and the rest null: 97*31 = 3007, *31 = 93217, *31 =
        // 2889727, plus 0 for the null text gives 2889727.
        int hashCode = (0 + ((this.voiceId != null) ? this.voiceId.hashCode() : 0)) * 31;
        int hashCode2 = (hashCode + ((this.videoId != null) ? this.videoId.hashCode() : 0)) * 31;
        int hashCode3 = (hashCode2 + ((this.imgUrl != null) ? this.imgUrl.hashCode() : 0)) * 31;
        if (this.text != null) {
            i = this.text.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * The copy is shallow, but all four fields are immutable Strings, so the clone behaves as an
     * independent copy.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5239, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5239, new Class[0], Object.class) : super.clone();
    }
}
