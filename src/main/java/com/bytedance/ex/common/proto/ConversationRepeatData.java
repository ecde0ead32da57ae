/*
 * Bundles a boolean flag, a list of ConversationStruct entries and a cover image into one value
 * type. equals and hashCode both cover the three fields in the order isSupport, conversationList,
 * coverPic. They leave comparing the list and the image to those types' own equals and hashCode.
 * clone copies only references, and every method first yields to a PatchProxy redirect when one is
 * present.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class ConversationRepeatData implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * List.equals compares elements position by position, so the same entries in a different order
     * make two objects unequal.
     */
    @e(Dl = e.a_2.REPEATED, id = 2)
    @SerializedName("conversation_list")
    public List<ConversationStruct> conversationList;
    @e(id = 3)
    @SerializedName("cover_pic")
    public ImageInfoStruct coverPic;
    @e(id = 1)
    @SerializedName("is_support")
    public boolean isSupport;

    /**
     * A null list or image equals only null, so an empty list and a null list do not match.
     */
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5042, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5042, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else {
            if (!(o instanceof ConversationRepeatData)) {
                return super.equals(o);
            }
            ConversationRepeatData other = (ConversationRepeatData) o;
            if (this.isSupport != other.isSupport) {
                return false;
            }
            if (this.conversationList != null ? !this.conversationList.equals(other.conversationList) : other.conversationList != null) {
                return false;
            }
            if (this.coverPic != null ? !this.coverPic.equals(other.coverPic) : other.coverPic != null) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5043, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5043, new Class[0], Integer.TYPE)).intValue();
        }
        // The flag counts as 1 or 0. With isSupport true and both references null, the result is 1
        // * 31 * 31 = 961.
        int result = ((this.isSupport ? 1 : 0) + 0) * 31;
        int result2 = (result + (this.conversationList != null ? this.conversationList.hashCode() : 0)) * 31;
        return result2 + (this.coverPic != null ? this.coverPic.hashCode() : 0);
    }

    /**
     * The copy is shallow: it shares the same list and cover image instances. Adding to the
     * clone's list therefore also changes the original's list.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5044, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5044, new Class[0], Object.class);
        }
        return super.clone();
    }
}
