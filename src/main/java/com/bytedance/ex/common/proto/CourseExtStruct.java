/*
 * Holds the fields of one extended course entry as a serializable value: type and level, unit and
 * term numbers, names, cover images, video, lyric and lexile data, and colours, with Gson keys set
 * by SerializedName where present. equals and hashCode read all twenty-three fields in declaration
 * order, so equal entries hash alike, and any added field must go into both. Each method first
 * hands control to PatchProxy through the static changeQuickRedirect and runs its own body only
 * when no replacement is reported. clone is shallow, so the image, style and description objects
 * stay shared.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class CourseExtStruct implements Serializable,Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * 扩展课程类型
     */
    @e(id = 1)
    public int type;


    /**
     * 级别类型
     */
    @e(id = 2)
    @SerializedName("level_type")
    public int levelType;


    /**
     * 级别num
     */
    @e(id = 3)
    @SerializedName("level_no")
    public int levelNo;


    /**
     * 单元no
     */
    @e(id = 4)
    @SerializedName("unit_no")
    public int unitNo;


    /**
     * Gson key term_no. As an int it enters hashCode directly, unlike the long fields releaseTime
     * and videoDuration, which are folded.
     */
    @e(id = 5)
    @SerializedName("term_no")
    public int termNo;


    /**
     * 封面
     */
    @e(id = 6)
    public ImageInfoStruct cover;


    /**
     * 英文名称
     */
    @e(id = 7)
    @SerializedName("en_name")
    public String enName;


    /**
     * 中文名称
     */
    @e(id = 8)
    @SerializedName("cn_name")
    public String cnName;


    /**
     * 视频id
     */
    @e(id = 9)
    @SerializedName("video_id")
    public String videoId;


    /**
     * 课程状态
     */
    @e(id = 10)
    public int status;


    /**
     * 歌词
     */
    @e(id = 11)
    @SerializedName("lyric_words")
    public String lyricWords;


    /**
     * 词汇量
     */
    @e(id = 12)
    public int vocabulary;


    /**
     * lexile 描述
     */
    @e(id = 13)
    public String lexile;


    /**
     * 课程风格
     */
    @e(id = 14)
    public MajorExtMusicStyleStrcut style;


    /**
     * 名称颜色
     */
    @e(id = 15)
    @SerializedName("name_color")
    public String nameColor;


    /**
     * 动态封面
     */
    @e(id = 16)
    @SerializedName("dynamic_cover")
    public ImageInfoStruct dynamicCover;


    /**
     * A string id compared by text in equals. Null on both sides counts as equal; null on one side
     * does not.
     */
    @e(id = 17)
    @SerializedName("ext_id")
    public String extId;


    /**
     * A long, so hashCode folds it as v ^ (v >>> 32). A value of 1000 has no high bits and
     * contributes 1000.
     */
    @e(id = 18)
    @SerializedName("release_time")
    public long releaseTime;


    /**
     * 动态lottie资源url
     */
    @e(id = 19)
    @SerializedName("dynamic_lottie_url")
    public String dynamicLottieUrl;


    /**
     * 扩展类型中文名称
     */
    @e(id = 20)
    @SerializedName("ext_type_cn_name")
    public String extTypeCnName;


    /**
     * 视频时长
     */
    @e(id = 21)
    @SerializedName("video_duration")
    public long videoDuration;


    /**
     * lexile 描述
     */
    @e(id = 22)
    @SerializedName("lexile_description")
    public DescriptionStruct lexileDescription;


    /**
     * 扩展类型名称颜色
     */
    @e(id = 23)
    @SerializedName("ext_type_name_color")
    public String extTypeNameColor;

    /**
     * Serialization checks this UID against the stored one, so changing it prevents reading
     * entries serialized before the change.
     */
    private static final long serialVersionUID = 0L;

    @Override
    public boolean equals(Object o) {
        // A reported replacement returns its unboxed result immediately and skips every comparison
        // below.
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5063, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5063, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        boolean equal = true;
        if (o == this) {
            return true;
        }
        // Null or another type falls to Object.equals, which is false since o is not this.
        if (!(o instanceof CourseExtStruct)) {
            return super.equals(o);
        }
        CourseExtStruct courseExtStruct = (CourseExtStruct) o;
        if (this.type != courseExtStruct.type) {
            return false;
        }
        if (this.levelType != courseExtStruct.levelType) {
            return false;
        }
        if (this.levelNo != courseExtStruct.levelNo) {
            return false;
        }
        if (this.unitNo != courseExtStruct.unitNo) {
            return false;
        }
        if (this.termNo != courseExtStruct.termNo) {
            return false;
        }
        // Images, style and description are compared null-safely through their own equals. Both
        // null counts as equal and one null does not.
        if (this.cover != null ? !this.cover.equals(courseExtStruct.cover) : courseExtStruct.cover != null) {
            return false;
        }
        if (this.enName != null ? !this.enName.equals(courseExtStruct.enName) : courseExtStruct.enName != null) {
            return false;
        }
        if (this.cnName != null ? !this.cnName.equals(courseExtStruct.cnName) : courseExtStruct.cnName != null) {
            return false;
        }
        if (this.videoId != null ? !this.videoId.equals(courseExtStruct.videoId) : courseExtStruct.videoId != null) {
            return false;
        }
        if (this.status != courseExtStruct.status) {
            return false;
        }
        if (this.lyricWords != null ? !this.lyricWords.equals(courseExtStruct.lyricWords) : courseExtStruct.lyricWords != null) {
            return false;
        }
        if (this.vocabulary != courseExtStruct.vocabulary) {
            return false;
        }
        if (this.lexile != null ? !this.lexile.equals(courseExtStruct.lexile) : courseExtStruct.lexile != null) {
            return false;
        }
        if (this.style != null ? !this.style.equals(courseExtStruct.style) : courseExtStruct.style != null) {
            return false;
        }
        if (this.nameColor != null ? !this.nameColor.equals(courseExtStruct.nameColor) : courseExtStruct.nameColor != null) {
            return false;
        }
        if (this.dynamicCover != null ? !this.dynamicCover.equals(courseExtStruct.dynamicCover) : courseExtStruct.dynamicCover != null) {
            return false;
        }
        if (this.extId != null ? !this.extId.equals(courseExtStruct.extId) : courseExtStruct.extId != null) {
            return false;
        }
        if (this.releaseTime != courseExtStruct.releaseTime) {
            return false;
        }
        if (this.dynamicLottieUrl != null ? !this.dynamicLottieUrl.equals(courseExtStruct.dynamicLottieUrl) : courseExtStruct.dynamicLottieUrl != null) {
            return false;
        }
        if (this.extTypeCnName != null ? !this.extTypeCnName.equals(courseExtStruct.extTypeCnName) : courseExtStruct.extTypeCnName != null) {
            return false;
        }
        if (this.videoDuration != courseExtStruct.videoDuration) {
            return false;
        }
        if (this.lexileDescription != null ? !this.lexileDescription.equals(courseExtStruct.lexileDescription) : courseExtStruct.lexileDescription != null) {
            return false;
        }
        // The final field clears equal instead of returning, which yields the same result as an
        // early return.
        if (this.extTypeNameColor != null ? !this.extTypeNameColor.equals(courseExtStruct.extTypeNameColor) : courseExtStruct.extTypeNameColor != null) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5064, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5064, new Class[0], Integer.TYPE)).intValue();
        }
        // Five int fields fold before any object field. With type 1, levelType 2 and levelNo,
        // unitNo and termNo 0, the result is 33*31 = 1023, then 31713, then 983103, then 30476193
        // after the last multiply.
        int result = (((((((this.type * 31) + this.levelType) * 31) + this.levelNo) * 31) + this.unitNo) * 31 + this.termNo) * 31;
        result = (result + (this.cover != null ? this.cover.hashCode() : 0)) * 31;
        result = (result + (this.enName != null ? this.enName.hashCode() : 0)) * 31;
        result = (result + (this.cnName != null ? this.cnName.hashCode() : 0)) * 31;
        result = ((result + (this.videoId != null ? this.videoId.hashCode() : 0)) * 31 + this.status) * 31;
        result = ((result + (this.lyricWords != null ? this.lyricWords.hashCode() : 0)) * 31 + this.vocabulary) * 31;
        result = (result + (this.lexile != null ? this.lexile.hashCode() : 0)) * 31;
        result = (result + (this.style != null ? this.style.hashCode() : 0)) * 31;
        result = (result + (this.nameColor != null ? this.nameColor.hashCode() : 0)) * 31;
        result = (result + (this.dynamicCover != null ? this.dynamicCover.hashCode() : 0)) * 31;
        result = (result + (this.extId != null ? this.extId.hashCode() : 0)) * 31;
        // Each remaining field is added and then multiplied by 31. extTypeNameColor is added last
        // with no multiply, matching the order in equals.
        result = ((result + ((int) (this.releaseTime ^ (this.releaseTime >>> 32)))) * 31 + (this.dynamicLottieUrl != null ? this.dynamicLottieUrl.hashCode() : 0)) * 31;
        result = (result + (this.extTypeCnName != null ? this.extTypeCnName.hashCode() : 0)) * 31;
        result = ((result + ((int) (this.videoDuration ^ (this.videoDuration >>> 32)))) * 31 + (this.lexileDescription != null ? this.lexileDescription.hashCode() : 0)) * 31;
        return result + (this.extTypeNameColor != null ? this.extTypeNameColor.hashCode() : 0);
    }


    /**
     * Object.clone copies references, so cover, dynamicCover, style and lexileDescription are
     * shared between the original and the copy. Cloneable is implemented, so super.clone does not
     * throw.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5065, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5065, new Class[0], Object.class);
        }
        return super.clone();
    }
}
