/*
 * Value object for one word item: an image, an audio id and audio name, a name and an evaluation
 * name, the word split into pieces with and without timing, and a question type. Each field
 * carries a numeric id in the e annotation, and most also carry a Gson SerializedName key. equals
 * and hashCode read the same eight fields in the same order, so equal instances always hash alike,
 * and clone returns a shallow copy. Every public method first offers its call to PatchProxy and
 * runs its own body only when no replacement is reported.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class EyWordStruct implements Serializable, Cloneable {
    /**
     * Static hook shared by all instances and passed to every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed serialization version; changing it makes Java serialization reject previously
     * serialized instances with InvalidClassException.
     */
    private static final long serialVersionUID = 0;
    @e(id = 2)
    @SerializedName("audio_id")
    public String audioId;
    @e(id = 3)
    @SerializedName("audio_name")
    public String audioName;
    @e(id = 5)
    @SerializedName("evaluation_name")
    public String evaluationName;
    @e(id = 1)
    public ImageInfoStruct image;
    @e(id = 4)
    public String name;
    @e(id = 8)
    @SerializedName("question_type")
    public int questionType;
    /**
     * Marked REPEATED in its annotation and held as a list, so equality and hashing follow List
     * rules, where element order and duplicates both count.
     */
    @e(Dl = e.a_2.REPEATED, id = 6)
    @SerializedName("words_split")
    public List<String> wordsSplit;
    @e(Dl = e.a_2.REPEATED, id = 7)
    @SerializedName("words_split_with_time")
    public List<WordsSplitWithTimeStruct> wordsSplitWithTime;

    public boolean equals(Object other) {
        // When PatchProxy.isSupport reports a replacement for this method, the boolean comes from
        // accessDispatch with the same arguments, and none of the field checks below run.
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5214, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5214, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            // Anything that is not an EyWordStruct, null included, falls to Object.equals, which
            // is identity; identity was already ruled out above, so the result is false.
            if (!(other instanceof EyWordStruct)) {
                return super.equals(other);
            }
            EyWordStruct another = (EyWordStruct) other;
            // Each reference field is compared null-safely: two nulls match, one null fails, and
            // otherwise the field's own equals decides. The image check therefore depends on
            // ImageInfoStruct.equals.
            if (this.image != null) {
                if (!this.image.equals(another.image)) {
                    return false;
                }
            } else if (another.image != null) {
                return false;
            }
            if (this.audioId != null) {
                if (!this.audioId.equals(another.audioId)) {
                    return false;
                }
            } else if (another.audioId != null) {
                return false;
            }
            if (this.audioName != null) {
                if (!this.audioName.equals(another.audioName)) {
                    return false;
                }
            } else if (another.audioName != null) {
                return false;
            }
            if (this.name != null) {
                if (!this.name.equals(another.name)) {
                    return false;
                }
            } else if (another.name != null) {
                return false;
            }
            if (this.evaluationName != null) {
                if (!this.evaluationName.equals(another.evaluationName)) {
                    return false;
                }
            } else if (another.evaluationName != null) {
                return false;
            }
            if (this.wordsSplit != null) {
                if (!this.wordsSplit.equals(another.wordsSplit)) {
                    return false;
                }
            } else if (another.wordsSplit != null) {
                return false;
            }
            // List.equals compares the sizes and then each element pair in order, relying on
            // WordsSplitWithTimeStruct.equals for the elements.
            if (this.wordsSplitWithTime != null) {
                if (!this.wordsSplitWithTime.equals(another.wordsSplitWithTime)) {
                    return false;
                }
            } else if (another.wordsSplitWithTime != null) {
                return false;
            }
            // questionType is the only primitive field and is checked last, so reaching here means
            // all seven reference fields matched.
            if (this.questionType == another.questionType) {
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        int i = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5215, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5215, new Class[0], Integer.TYPE)).intValue();
        }
        // Uses the 31-multiplier fold in the same field order as equals, adding 0 for each null
        // field; int overflow wraps silently. With only questionType = 5 set, every term here is
        // 0, and the method returns 5.
        int hashCode = ((((((((((((this.image != null ? this.image.hashCode() : 0) + 0) * 31) + (this.audioId != null ? this.audioId.hashCode() : 0)) * 31) + (this.audioName != null ? this.audioName.hashCode() : 0)) * 31) + (this.name != null ? this.name.hashCode() : 0)) * 31) + (this.evaluationName != null ? this.evaluationName.hashCode() : 0)) * 31) + (this.wordsSplit != null ? this.wordsSplit.hashCode() : 0)) * 31;
        if (this.wordsSplitWithTime != null) {
            i = this.wordsSplitWithTime.hashCode();
        }
        return ((hashCode + i) * 31) + this.questionType;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5216, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5216, new Class[0], Object.class);
        }
        // Object.clone copies fields shallowly, so the copy shares the image and both lists with
        // this instance.
        return super.clone();
    }
}
