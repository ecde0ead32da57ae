/*
 * Holds a record of fourteen public fields: plain strings, three string lists, and nested image,
 * file-download and two video structures. It gives the record value semantics. equals and hashCode
 * walk the same fields in the same order, so objects that are equal also hash alike. clone returns
 * a shallow copy. Each of the three methods first asks Robust's PatchProxy whether a patch handles
 * the call. If one does, it returns the patched result and skips its own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * There is no constructor beyond the default one, so every field starts as null until a caller or
 * a deserializer sets it. The fields are public and mutable. Changing one after the object has
 * been used as a hash key changes its hashCode.
 */
public final class SingerContent implements Serializable, Cloneable {
    /**
     * Fixed at 0 so that Java serialization matches streams by this value. Changing it makes
     * previously written streams unreadable.
     */
    private static final long serialVersionUID = 0L;
    @e(id = 1)
    public String name;
    @e(id = 2)
    public String description;
    @e(id = 3)
    @SerializedName("cover_img_info")
    public ImageInfoStruct coverImgInfo;
    /**
     * Null and an empty list are different values here. equals treats them as unequal, and
     * hashCode counts null as 0 but an empty list as 1.
     */
    @e(Dl = e.a_2.REPEATED, id = 4)
    @SerializedName("tag_names")
    public List<String> tagNames;
    @e(id = 5)
    @SerializedName("suit_age")
    public String suitAge;
    @e(id = 6)
    public String lexiler;
    @e(id = 7)
    @SerializedName("music_style")
    public String musicStyle;
    @e(id = 8)
    @SerializedName("music_theme")
    public String musicTheme;
    @e(Dl = e.a_2.REPEATED, id = 9)
    @SerializedName("key_words")
    public List<String> keyWords;
    @e(Dl = e.a_2.REPEATED, id = 10)
    @SerializedName("key_sentences")
    public List<String> keySentences;
    @e(id = 11)
    @SerializedName("lrc_info")
    public FileDownloadStruct lrcInfo;
    @e(id = 12)
    @SerializedName("audio_info")
    public VideoInfoStruct audioInfo;
    @e(id = 13)
    @SerializedName("video_info")
    public VideoInfoStruct videoInfo;
    @e(id = 14)
    @SerializedName("english_name")
    public String englishName;
    /**
     * Shared by every instance. Each method passes it to PatchProxy, and the call leaves this
     * class only when PatchProxy reports the method as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Checks each field null-safely. Two nulls match, null against non-null fails, and otherwise
     * the field's own equals decides. The first mismatch returns false without checking the rest.
     */
    public boolean equals(Object other) {
        // isSupport and accessDispatch receive identical arguments. The patched result comes back
        // as an Object and is unboxed from Boolean.
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5542, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5542, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else {
            if (other instanceof SingerContent) {
                SingerContent content = (SingerContent)other;
                if (this.name != null) {
                    if (!this.name.equals(content.name)) {
                        return false;
                    }
                } else if (content.name != null) {
                    return false;
                }

                if (this.description != null) {
                    if (!this.description.equals(content.description)) {
                        return false;
                    }
                } else if (content.description != null) {
                    return false;
                }

                if (this.coverImgInfo != null) {
                    if (!this.coverImgInfo.equals(content.coverImgInfo)) {
                        return false;
                    }
                } else if (content.coverImgInfo != null) {
                    return false;
                }

                // List.equals compares element by element in order, so the same tags in a
                // different order make two objects unequal.
                if (this.tagNames != null) {
                    if (!this.tagNames.equals(content.tagNames)) {
                        return false;
                    }
                } else if (content.tagNames != null) {
                    return false;
                }

                if (this.suitAge != null) {
                    if (!this.suitAge.equals(content.suitAge)) {
                        return false;
                    }
                } else if (content.suitAge != null) {
                    return false;
                }

                if (this.lexiler != null) {
                    if (!this.lexiler.equals(content.lexiler)) {
                        return false;
                    }
                } else if (content.lexiler != null) {
                    return false;
                }

                if (this.musicStyle != null) {
                    if (!this.musicStyle.equals(content.musicStyle)) {
                        return false;
                    }
                } else if (content.musicStyle != null) {
                    return false;
                }

                if (this.musicTheme != null) {
                    if (!this.musicTheme.equals(content.musicTheme)) {
                        return false;
                    }
                } else if (content.musicTheme != null) {
                    return false;
                }

                if (this.keyWords != null) {
                    if (!this.keyWords.equals(content.keyWords)) {
                        return false;
                    }
                } else if (content.keyWords != null) {
                    return false;
                }

                if (this.keySentences != null) {
                    if (!this.keySentences.equals(content.keySentences)) {
                        return false;
                    }
                } else if (content.keySentences != null) {
                    return false;
                }

                if (this.lrcInfo != null) {
                    if (!this.lrcInfo.equals(content.lrcInfo)) {
                        return false;
                    }
                } else if (content.lrcInfo != null) {
                    return false;
                }

                if (this.audioInfo != null) {
                    if (!this.audioInfo.equals(content.audioInfo)) {
                        return false;
                    }
                } else if (content.audioInfo != null) {
                    return false;
                }

                if (this.videoInfo != null) {
                    if (!this.videoInfo.equals(content.videoInfo)) {
                        return false;
                    }
                } else if (content.videoInfo != null) {
                    return false;
                }

                if (this.englishName != null) {
                    if (!this.englishName.equals(content.englishName)) {
                        return false;
                    }
                } else if (content.englishName != null) {
                    return false;
                }

                return true;
            } else {
                // Reached for null or any other type. Object.equals is an identity test, which was
                // already ruled out above, so the result is false.
                return super.equals(other);
            }
        }
    }

    /**
     * Folds fields with the multiply-by-31 scheme, counting a null field as 0. Int overflow wraps
     * silently. For example, with only name "a" (hash 97) and description "b" (hash 98) set, the
     * first two steps give 97*31+98 = 3105. That value is then multiplied by 31 once for each of
     * the twelve remaining fields.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5543, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5543, new Class[0], Integer.TYPE);
        } else {
            byte seed = 0;
            int result = seed + (this.name != null ? this.name.hashCode() : 0);
            result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
            result = result * 31 + (this.coverImgInfo != null ? this.coverImgInfo.hashCode() : 0);
            result = result * 31 + (this.tagNames != null ? this.tagNames.hashCode() : 0);
            result = result * 31 + (this.suitAge != null ? this.suitAge.hashCode() : 0);
            result = result * 31 + (this.lexiler != null ? this.lexiler.hashCode() : 0);
            result = result * 31 + (this.musicStyle != null ? this.musicStyle.hashCode() : 0);
            result = result * 31 + (this.musicTheme != null ? this.musicTheme.hashCode() : 0);
            result = result * 31 + (this.keyWords != null ? this.keyWords.hashCode() : 0);
            result = result * 31 + (this.keySentences != null ? this.keySentences.hashCode() : 0);
            result = result * 31 + (this.lrcInfo != null ? this.lrcInfo.hashCode() : 0);
            result = result * 31 + (this.audioInfo != null ? this.audioInfo.hashCode() : 0);
            result = result * 31 + (this.videoInfo != null ? this.videoInfo.hashCode() : 0);
            // A field added to equals must also be folded in here. Otherwise two equal objects
            // could produce different hashes.
            result = result * 31 + (this.englishName != null ? this.englishName.hashCode() : 0);
            return result;
        }
    }

    /**
     * Object.clone copies field references, so the lists and nested structures are shared with the
     * copy. Mutating a list through one object is visible through the other.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5544, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5544, new Class[0], Object.class) : super.clone();
    }
}
