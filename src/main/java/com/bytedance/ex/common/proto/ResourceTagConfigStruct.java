/*
 * Groups a tag code and brief with a list of ResourceTagStruct entries. equals and hashCode cover
 * all three fields after PatchProxy has had the chance to supply a result, and clone copies
 * shallowly.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class ResourceTagConfigStruct
        implements Serializable, Cloneable
{
    private static final long serialVersionUID = 0L;
    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id = 1)
    @SerializedName("tag_code")
    public String tagCode;
    @e(id = 2)
    @SerializedName("tag_brief")
    public String tagBrief;
    /**
     * List equality calls ResourceTagStruct.equals on each element pair, so two configs match only
     * if their tags have the same tagId and tagName in the same order.
     */
    @e(Dl = e.a_2.REPEATED, id = 3)
    @SerializedName("tag_list")
    public List<ResourceTagStruct> tagList;

    public boolean equals(final Object o) {
        if (PatchProxy.isSupport(new Object[] { o }, this, ResourceTagConfigStruct.changeQuickRedirect, false, 5518, new Class[] { Object.class }, Boolean.TYPE)) {
            return (boolean)PatchProxy.accessDispatch(new Object[] { o }, this, ResourceTagConfigStruct.changeQuickRedirect, false, 5518, new Class[] { Object.class }, Boolean.TYPE);
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResourceTagConfigStruct)) {
            return super.equals(o);
        }
        final ResourceTagConfigStruct resourceTagConfigStruct = (ResourceTagConfigStruct)o;
        // A null field matches only null, so a config with no tagList differs from one holding an
        // empty list.
        return ((this.tagCode == null) ? (resourceTagConfigStruct.tagCode == null) : this.tagCode.equals(resourceTagConfigStruct.tagCode)) && ((this.tagBrief == null) ? (resourceTagConfigStruct.tagBrief == null) : this.tagBrief.equals(resourceTagConfigStruct.tagBrief)) && ((this.tagList == null) ? (resourceTagConfigStruct.tagList == null) : this.tagList.equals(resourceTagConfigStruct.tagList));
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, ResourceTagConfigStruct.changeQuickRedirect, false, 5519, new Class[0], Integer.TYPE)) {
            return (int)PatchProxy.accessDispatch(new Object[0], this, ResourceTagConfigStruct.changeQuickRedirect, false, 5519, new Class[0], Integer.TYPE);
        }
        // The list's hash is built from each ResourceTagStruct.hashCode, so equal tag lists give
        // equal hashes here too; null fields add 0, so a config with all fields null hashes to 0.
        return ((0 * 31 + ((this.tagCode != null) ? this.tagCode.hashCode() : 0)) * 31 + ((this.tagBrief != null) ? this.tagBrief.hashCode() : 0)) * 31 + ((this.tagList != null) ? this.tagList.hashCode() : 0);
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, ResourceTagConfigStruct.changeQuickRedirect, false, 5520, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, ResourceTagConfigStruct.changeQuickRedirect, false, 5520, new Class[0], Object.class);
        }
        // The copy and the original share one tagList and the same ResourceTagStruct objects, so
        // editing a tag through either shows in both.
        return super.clone();
    }
}
