/*
 * Holds one word record as public fields: text, description, part-of-speech codes, phonetic, audio
 * id and name, an image, a resource id and an evaluate word. Gson names give the JSON keys where
 * they differ from the field names. equals compares all nine fields, with two nulls counting as
 * equal, and hashCode folds the same nine fields with multiplier 31 so that equal objects hash
 * alike. clone makes a shallow copy. Each of the three methods first asks PatchProxy for a
 * replacement and, if one is reported, returns that result instead of running its own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class WordStruct implements Serializable, Cloneable {
    /**
     * Static hook passed to every PatchProxy call in this class; a method takes the replacement
     * path only when PatchProxy.isSupport returns true for it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Declared explicitly so Java serialization uses this fixed value instead of one computed from
     * the class shape.
     */
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public String name;

    @e(id = 2)
    public String description;

    /**
     * Null and an empty list are not equal here, and they hash differently: null contributes 0,
     * while an empty List hashes to 1.
     */
    @e(id = 3, Dl = e.a_2.REPEATED)
    @SerializedName("part_of_speech_list")
    public List<Integer> partOfSpeechList;

    @e(id = 4)
    public String phonetic;

    @e(id = 6)
    @SerializedName("audio_id")
    public String audioId;

    @e(id = 7)
    @SerializedName("audio_name")
    public String audioName;

    /**
     * Compared and hashed through ImageInfoStruct's own equals and hashCode; clone shares this
     * reference rather than copying the image.
     */
    @e(id = 8)
    public ImageInfoStruct image;

    /**
     * Primitive field that defaults to 0 and is compared with ==, so it has no null case.
     */
    @e(id = 9)
    @SerializedName("resource_id")
    public long resourceId;

    @e(id = 10)
    @SerializedName("evaluate_word")
    public String evaluateWord;

    @Override
    public boolean equals(Object obj) {
        // When PatchProxy reports a replacement for this method, its Boolean result is unboxed and
        // returned, and the field comparison below never runs.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5820, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5820, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        // Null and objects of other types reach Object.equals, which compares identity; the
        // identity case has already returned above, so this yields false.
        if (!(obj instanceof WordStruct)) {
            return super.equals(obj);
        }
        WordStruct wordStruct = (WordStruct) obj;
        // Every reference field uses this pattern: two nulls match, one null does not, and
        // otherwise the field's own equals decides; the first mismatch returns false.
        if (this.name != null ? !this.name.equals(wordStruct.name) : wordStruct.name != null) {
            return false;
        }
        if (this.description != null ? !this.description.equals(wordStruct.description) : wordStruct.description != null) {
            return false;
        }
        if (this.partOfSpeechList != null ? !this.partOfSpeechList.equals(wordStruct.partOfSpeechList) : wordStruct.partOfSpeechList != null) {
            return false;
        }
        if (this.phonetic != null ? !this.phonetic.equals(wordStruct.phonetic) : wordStruct.phonetic != null) {
            return false;
        }
        if (this.audioId != null ? !this.audioId.equals(wordStruct.audioId) : wordStruct.audioId != null) {
            return false;
        }
        if (this.audioName != null ? !this.audioName.equals(wordStruct.audioName) : wordStruct.audioName != null) {
            return false;
        }
        if (this.image != null ? !this.image.equals(wordStruct.image) : wordStruct.image != null) {
            return false;
        }
        if (this.resourceId != wordStruct.resourceId) {
            return false;
        }
        if (this.evaluateWord != null ? !this.evaluateWord.equals(wordStruct.evaluateWord) : wordStruct.evaluateWord != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5821, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5821, new Class[0], Integer.TYPE)).intValue();
        }
        // Each step adds one field's hash and multiplies by 31, with int overflow wrapping
        // silently. For example, if only resourceId is 3 and all else is null, result stays 0
        // until that step, gives (0+3)*31 = 93, and the method returns 93 + 0 = 93.
        int result = ((0 * 31) + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        result = (result + (this.partOfSpeechList != null ? this.partOfSpeechList.hashCode() : 0)) * 31;
        result = (result + (this.phonetic != null ? this.phonetic.hashCode() : 0)) * 31;
        result = (result + (this.audioId != null ? this.audioId.hashCode() : 0)) * 31;
        result = (result + (this.audioName != null ? this.audioName.hashCode() : 0)) * 31;
        result = (result + (this.image != null ? this.image.hashCode() : 0)) * 31;
        // Long's hashCode XORs the high and low 32 bits, so a resourceId of 3 contributes 3.
        result = (result + Long.valueOf(this.resourceId).hashCode()) * 31;
        int evaluateWordHash = 0;
        if (this.evaluateWord != null) {
            evaluateWordHash = this.evaluateWord.hashCode();
        }
        // The last field is added without the trailing *31; the field order must stay the same as
        // in equals' field set for the hashes to stay stable.
        return result + evaluateWordHash;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5822, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5822, new Class[0], Object.class);
        }
        // Object.clone copies every field reference, so the copy shares partOfSpeechList and image
        // with the original; Cloneable keeps it from throwing.
        return super.clone();
    }
}
