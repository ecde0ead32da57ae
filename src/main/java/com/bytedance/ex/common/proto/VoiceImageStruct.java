/*
 * Holds a voice id, an image and a text, with the voice id under the Gson key voice_id. equals
 * checks the three fields null-safely, and hashCode mixes the same three in the same order. clone
 * gives a shallow copy that shares the image object. In each method, PatchProxy is consulted first
 * and a patch's result wins if one takes the call.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class VoiceImageStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * audio id
     */
    @e(id = 1)
    @SerializedName("voice_id")
    public String voiceId;

    /**
     * 图片
     */
    @e(id = 2)
    public ImageInfoStruct image;

    /**
     * 音频文本
     */
    @e(id = 3)
    public String text;


    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5794,
                new Class[]{Object.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5794,
                    new Class[]{Object.class}, boolean.class);
        }

        if (obj == this) {
            return true;
        }
        // Null or a different type falls to Object.equals, which is an identity test and returns
        // false here.
        if (!(obj instanceof VoiceImageStruct)) {
            return super.equals(obj);
        }
        VoiceImageStruct o = (VoiceImageStruct) obj;
        if (this.voiceId != null ? !this.voiceId.equals(o.voiceId) : o.voiceId != null) {
            return false;
        }
        // Equality of the image is left to ImageInfoStruct.equals. A null image equals only
        // another null image.
        if (this.image != null ? !this.image.equals(o.image) : o.image != null) {
            return false;
        }
        if (this.text != null ? !this.text.equals(o.text) : o.text != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5795,
                new Class[0], int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5795,
                    new Class[0], int.class);
        }
        int result = 0;
        result = result * 31 + (this.voiceId != null ? this.voiceId.hashCode() : 0);
        // Uses ImageInfoStruct.hashCode, which has to agree with its equals for this hash to stay
        // consistent with the check above.
        result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
        result = result * 31 + (this.text != null ? this.text.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5796,
                new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5796,
                    new Class[0], Object.class);
        }

        // The image reference is copied, not the image, so edits to it show in both objects.
        return super.clone();
    }
}
