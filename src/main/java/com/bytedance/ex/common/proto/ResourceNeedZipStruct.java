/*
 * Carries two string lists, image and audio, with equals, hashCode and clone that first return a
 * result from any PatchProxy replacement registered in changeQuickRedirect and otherwise work on
 * both lists.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class ResourceNeedZipStruct
        implements Serializable, Cloneable
{
    private static final long serialVersionUID = 0L;
    public static ChangeQuickRedirect changeQuickRedirect;
    @e(Dl = e.a_2.REPEATED, id = 1)
    public List<String> image;
    @e(Dl = e.a_2.REPEATED, id = 2)
    public List<String> audio;

    public boolean equals(final Object o) {
        if (PatchProxy.isSupport(new Object[] { o }, this, ResourceNeedZipStruct.changeQuickRedirect, false, 5509, new Class[] { Object.class }, Boolean.TYPE)) {
            return (boolean)PatchProxy.accessDispatch(new Object[] { o }, this, ResourceNeedZipStruct.changeQuickRedirect, false, 5509, new Class[] { Object.class }, Boolean.TYPE);
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResourceNeedZipStruct)) {
            return super.equals(o);
        }
        final ResourceNeedZipStruct resourceNeedZipStruct = (ResourceNeedZipStruct)o;
        // Each list must be null on both sides or equal element by element in order, so ["a","b"]
        // and ["b","a"] differ.
        return ((this.image == null) ? (resourceNeedZipStruct.image == null) : this.image.equals(resourceNeedZipStruct.image)) && ((this.audio == null) ? (resourceNeedZipStruct.audio == null) : this.audio.equals(resourceNeedZipStruct.audio));
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, ResourceNeedZipStruct.changeQuickRedirect, false, 5510, new Class[0], Integer.TYPE)) {
            return (int)PatchProxy.accessDispatch(new Object[0], this, ResourceNeedZipStruct.changeQuickRedirect, false, 5510, new Class[0], Integer.TYPE);
        }
        // A null list adds 0, so two nulls hash to 0; a null image with an empty audio list gives
        // 0 * 31 + 1 = 1, because an empty List hashes to 1.
        return (0 * 31 + ((this.image != null) ? this.image.hashCode() : 0)) * 31 + ((this.audio != null) ? this.audio.hashCode() : 0);
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, ResourceNeedZipStruct.changeQuickRedirect, false, 5511, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, ResourceNeedZipStruct.changeQuickRedirect, false, 5511, new Class[0], Object.class);
        }
        // The clone shares both lists with the original, so changing one list through either
        // object shows in both.
        return super.clone();
    }
}
