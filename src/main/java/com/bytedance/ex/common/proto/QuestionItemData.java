/*
 * Holds one content item: id, html and text strings plus lists of audio, image and video
 * attachments. It mirrors the first six fields of QuestionData and serves as the element type of
 * QuestionData.explain, so equality of a question's explanations runs through the equals here.
 * equals and hashCode visit the same six fields in the same order, and clone is shallow. Each
 * method first defers to PatchProxy when a patch is set in changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class QuestionItemData implements Serializable, Cloneable {
    /**
     * Patch hook read by equals, hashCode and clone; while it is unset, those methods run as
     * written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed so that serialized forms stay compatible; changing it makes old data unreadable.
     */
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public String id;
    @e(id = 2)
    public String html;
    @e(id = 3)
    public String text;
    /**
     * The three lists below hold attachments whose order matters for equals and hashCode.
     */
    @e(id = 4, Dl = e.a_2.REPEATED)
    public List<QuestionAudioInfo> audio;
    @e(id = 5, Dl = e.a_2.REPEATED)
    public List<QuestionImageInfo> image;
    @e(id = 6, Dl = e.a_2.REPEATED)
    public List<QuestionVideoInfo> video;
    public QuestionItemData() {
    }

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5466, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5466, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof QuestionItemData)) {
            // For null or any other type, Object's identity check returns false here, because the
            // same-object case has already returned.
            return super.equals(other);
        } else {
            QuestionItemData data = (QuestionItemData)other;
            if (this.id == null) {
                if (data.id != null) {
                    return false;
                }
            } else if (!this.id.equals(data.id)) {
                return false;
            }

            if (this.html == null) {
                if (data.html != null) {
                    return false;
                }
            } else if (!this.html.equals(data.html)) {
                return false;
            }

            if (this.text == null) {
                if (data.text != null) {
                    return false;
                }
            } else if (!this.text.equals(data.text)) {
                return false;
            }

            // A null list equals only another null list; an empty list is not equal to null, since
            // the else-branch calls List.equals on it.
            if (this.audio == null) {
                if (data.audio != null) {
                    return false;
                }
            } else if (!this.audio.equals(data.audio)) {
                return false;
            }

            if (this.image == null) {
                if (data.image != null) {
                    return false;
                }
            } else if (!this.image.equals(data.image)) {
                return false;
            }

            if (this.video == null) {
                if (data.video != null) {
                    return false;
                }
            } else if (!this.video.equals(data.video)) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5467, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5467, new Class[0], Integer.TYPE);
        } else {
            int start = 0;
            // Six 31-weighted steps matching the equals field order; a null list contributes 0 and
            // an empty list 1, so a null list and an empty list also hash differently.
            int result = 31 * start + (this.id == null ? 0 : this.id.hashCode());
            result = 31 * result + (this.html == null ? 0 : this.html.hashCode());
            result = 31 * result + (this.text == null ? 0 : this.text.hashCode());
            result = 31 * result + (this.audio == null ? 0 : this.audio.hashCode());
            result = 31 * result + (this.image == null ? 0 : this.image.hashCode());
            result = 31 * result + (this.video == null ? 0 : this.video.hashCode());
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // The unpatched copy shares the three lists with the original, so changing one list's
        // contents shows through both objects.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5468, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5468, new Class[0], Object.class) : super.clone();
    }
}
