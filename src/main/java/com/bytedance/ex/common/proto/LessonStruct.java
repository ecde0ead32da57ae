/*
 * Holds one lesson's data as flat public fields, read and written by Gson under the JSON keys
 * given in each SerializedName. Each field also carries an @e annotation with a distinct id,
 * running 1 through 38 in declaration order. equals, hashCode and clone each first ask PatchProxy
 * whether changeQuickRedirect supplies a replacement for that call, and only otherwise run their
 * own bodies. Those bodies give value semantics: equals and hashCode walk the same 38 fields in
 * the same order, so equal objects hash alike. clone returns a shallow copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 课程类（课节粒度）
 **/
public final class LessonStruct implements Serializable, Cloneable {

    /**
     * Fixed at 0, so Java serialization checks streams against this constant rather than a value
     * computed from the class shape; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Static and shared by every instance; equals, hashCode and clone each pass it to
     * PatchProxy.isSupport, and while no redirect is supplied they fall through to their own
     * bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 课程 ID
    @e(id = 1)
    @SerializedName(value = "lesson_id")
    public int lessonId;

    // 品类 ID
    @e(id = 2)
    @SerializedName(value = "course_type")
    public int courseType;

    // 课程名称
    @e(id = 3)
    @SerializedName(value = "lesson_title")
    public String lessonTitle;

    // 课节类型
    @e(id = 4)
    @SerializedName(value = "lesson_type")
    public int lessonType;

    // 课的级别
    @e(id = 5)
    @SerializedName(value = "level_no")
    public int levelNo;

    // 第几册
    @e(id = 6)
    @SerializedName(value = "unit_no")
    public int unitNo;

    // 第几课
    @e(id = 7)
    @SerializedName(value = "lesson_no")
    public int lessonNo;

    /**
     * Read under the JSON key term_topic; like the other String fields, a null here equals only a
     * null in the other object.
     */
    @e(id = 8)
    @SerializedName(value = "term_topic")
    public String termTopic;

    // PPT URL
    @e(id = 9)
    @SerializedName(value = "ppt_url")
    public String pptUrl;

    // 课程对应的 PPT 列表
    @e(id = 10, Dl = e.a_2.REPEATED)
    public List<LessonPPT> ppts;

    /**
     * Keyed by string; equality goes through Map.equals, so two maps with the same entries match
     * whatever their iteration order, unlike the List fields, where order matters.
     */
    @e(id = 11)
    @SerializedName(value = "preview_videos")
    public Map<String, VideoInfoStruct> previewVideos;

    /**
     * No SerializedName here, so Gson takes the JSON key from the field name under its naming
     * policy, which by default is content itself.
     */
    @e(id = 12)
    public String content;

    /**
     * Nested ImageInfoStruct; equals and hashCode delegate to that type's own methods, so its
     * definition decides when two lessons' preview images match.
     */
    @e(id = 13)
    @SerializedName(value = "preview_img")
    public ImageInfoStruct previewImg;

    /**
     * Handled the same way as previewImg, under the JSON key top_img.
     */
    @e(id = 14)
    @SerializedName(value = "top_img")
    public ImageInfoStruct topImg;

    // PPT 名字
    @e(id = 15)
    @SerializedName(value = "ppt_name")
    public String pptName;

    // 课前准备
    @e(id = 16, Dl = e.a_2.REPEATED)
    @SerializedName(value = "student_prepare")
    public List<StudentPrepareCell> studentPrepare;

    // 报告链接
    @e(id = 17)
    @SerializedName(value = "report_url")
    public String reportUrl;

    /**
     * A single String rather than a list, so it is compared and hashed as one value.
     */
    @e(id = 18)
    @SerializedName(value = "report_imgs")
    public String reportImgs;

    // 报告名称
    @e(id = 19)
    @SerializedName(value = "report_name")
    public String reportName;

    // 课程 PPT 状态
    @e(id = 20)
    @SerializedName(value = "ppt_status")
    public String pptStatus;

    // 主题
    @e(id = 21)
    @SerializedName(value = "lesson_topic")
    public String lessonTopic;

    /**
     * Primitive int with no SerializedName, so a value absent from the JSON stays 0 and cannot be
     * told apart from an explicit 0.
     */
    @e(id = 22)
    public int status;

    @e(id = 23)
    @SerializedName(value = "course_type_name")
    public String courseTypeName;

    /**
     * Boxed Integers compared element by element in order: List hash of [1, 2] is 31*(31+1)+2 =
     * 994, of [2, 1] is 31*(31+2)+1 = 1024, and the two lists are unequal.
     */
    @e(id = 24, Dl = e.a_2.REPEATED)
    @SerializedName(value = "level_list")
    public List<Integer> levelList;

    // 课程封面 URL
    @e(id = 25)
    @SerializedName(value = "cover_url")
    public String coverUrl;

    // 级别类型
    @e(id = 26)
    @SerializedName(value = "level_type")
    public int levelType;

    /**
     * Same ordered comparison as levelList; a null list and an empty list are unequal, since the
     * null check only matches another null.
     */
    @e(id = 27, Dl = e.a_2.REPEATED)
    @SerializedName(value = "level_type_list")
    public List<Integer> levelTypeList;

    // 课程封面图
    @e(id = 28)
    @SerializedName(value = "cover_img")
    public ImageInfoStruct coverImg;

    // EY 课程 ID
    @e(id = 29)
    @SerializedName(value = "ey_lesson_id")
    public long eyLessonId;

    // webware压缩包名称
    @e(id = 30)
    @SerializedName(value = "webware_zip_name")
    public String webwareZipName;

    // webware压缩包地址
    @e(id = 31)
    @SerializedName(value = "webware_zip_url")
    public String webwareZipUrl;

    // 课节名称
    @e(id = 32)
    public String name;

    // 低清晰度webware压缩包名称
    @e(id = 33)
    @SerializedName(value = "low_definition_webware_zip_name")
    public String lowDefinitionWebwareZipName;

    // 低清晰度webware压缩包地址
    @e(id = 34)
    @SerializedName(value = "low_definition_webware_zip_url")
    public String lowDefinitionWebwareZipUrl;

    /**
     * Read under low_definition_file_id next to the low-definition zip fields, though nothing in
     * this class links their values.
     */
    @e(id = 35)
    @SerializedName(value = "low_definition_file_id")
    public String lowDefinitionFileId;

    // 教学内容
    @e(id = 36, Dl = e.a_2.REPEATED)
    @SerializedName(value = "teach_content")
    public List<KeyValueStruct> teachContent;

    /**
     * No SerializedName, so the JSON key comes from the field name, as with content.
     */
    @e(id = 37)
    public String description;

    /**
     * Held as text and compared with String.equals, so "07" and "7" count as different values.
     */
    @e(id = 38)
    @SerializedName(value = "course_id_str")
    public String courseIdStr;


    /**
     * Leaves every reference field null and every number 0; Gson can use this constructor when it
     * creates instances before filling fields.
     */
    public LessonStruct() {
    }

    @Override
    public boolean equals(Object that) {
        // When PatchProxy.isSupport reports a redirect, the result comes from
        // PatchProxy.accessDispatch and the comparison below is skipped; both calls take the same
        // arguments, constant and types and must stay in step.
        if (PatchProxy.isSupport(new Object[]{that}, this, changeQuickRedirect, false, 5303, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{that}, this, changeQuickRedirect, false, 5303, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (that == this)
            return true;
        else if (!(that instanceof LessonStruct))
            return super.equals(that);
        // Reached only for another LessonStruct; a null or any other type went to Object.equals
        // above, which compares identity and so returns false, since that is not this.
        LessonStruct other = (LessonStruct)that;
        // Checks all 38 fields with &&, so the first mismatch stops it; primitives use ==,
        // references match when both are null or equals says so. A field added to the class needs
        // adding here and in hashCode together.
        return this.lessonId == other.lessonId && this.courseType == other.courseType && (this.lessonTitle == null ? other.lessonTitle == null : this.lessonTitle.equals(other.lessonTitle)) && this.lessonType == other.lessonType && this.levelNo == other.levelNo && this.unitNo == other.unitNo && this.lessonNo == other.lessonNo && (this.termTopic == null ? other.termTopic == null : this.termTopic.equals(other.termTopic)) && (this.pptUrl == null ? other.pptUrl == null : this.pptUrl.equals(other.pptUrl)) && (this.ppts == null ? other.ppts == null : this.ppts.equals(other.ppts)) && (this.previewVideos == null ? other.previewVideos == null : this.previewVideos.equals(other.previewVideos)) && (this.content == null ? other.content == null : this.content.equals(other.content)) && (this.previewImg == null ? other.previewImg == null : this.previewImg.equals(other.previewImg)) && (this.topImg == null ? other.topImg == null : this.topImg.equals(other.topImg)) && (this.pptName == null ? other.pptName == null : this.pptName.equals(other.pptName)) && (this.studentPrepare == null ? other.studentPrepare == null : this.studentPrepare.equals(other.studentPrepare)) && (this.reportUrl == null ? other.reportUrl == null : this.reportUrl.equals(other.reportUrl)) && (this.reportImgs == null ? other.reportImgs == null : this.reportImgs.equals(other.reportImgs)) && (this.reportName == null ? other.reportName == null : this.reportName.equals(other.reportName)) && (this.pptStatus == null ? other.pptStatus == null : this.pptStatus.equals(other.pptStatus)) && (this.lessonTopic == null ? other.lessonTopic == null : this.lessonTopic.equals(other.lessonTopic)) && this.status == other.status && (this.courseTypeName == null ? other.courseTypeName == null : this.courseTypeName.equals(other.courseTypeName)) && (this.levelList == null ? other.levelList == null : this.levelList.equals(other.levelList)) && (this.coverUrl == null ? other.coverUrl == null : this.coverUrl.equals(other.coverUrl)) && this.levelType == other.levelType && (this.levelTypeList == null ? other.levelTypeList == null : this.levelTypeList.equals(other.levelTypeList)) && (this.coverImg == null ? other.coverImg == null : this.coverImg.equals(other.coverImg)) && this.eyLessonId == other.eyLessonId && (this.webwareZipName == null ? other.webwareZipName == null : this.webwareZipName.equals(other.webwareZipName)) && (this.webwareZipUrl == null ? other.webwareZipUrl == null : this.webwareZipUrl.equals(other.webwareZipUrl)) && (this.name == null ? other.name == null : this.name.equals(other.name)) && (this.lowDefinitionWebwareZipName == null ? other.lowDefinitionWebwareZipName == null : this.lowDefinitionWebwareZipName.equals(other.lowDefinitionWebwareZipName)) && (this.lowDefinitionWebwareZipUrl == null ? other.lowDefinitionWebwareZipUrl == null : this.lowDefinitionWebwareZipUrl.equals(other.lowDefinitionWebwareZipUrl)) && (this.lowDefinitionFileId == null ? other.lowDefinitionFileId == null : this.lowDefinitionFileId.equals(other.lowDefinitionFileId)) && (this.teachContent == null ? other.teachContent == null : this.teachContent.equals(other.teachContent)) && (this.description == null ? other.description == null : this.description.equals(other.description)) && (this.courseIdStr == null ? other.courseIdStr == null : this.courseIdStr.equals(other.courseIdStr));
    }

    @Override
    public int hashCode() {
        // Same redirect check as in equals, with its own constant; a dispatched result replaces
        // the computed hash.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5304, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5304, new Class[0], Integer.TYPE)).intValue();
        } else {
            // Folds fields in the same order as equals: each step multiplies by 31 and adds the
            // next field's hash, null counting 0, with int overflow wrapping. With lessonId 1 and
            // courseType 2: 31*0+1 = 1, then 31*1+2 = 33, and so on.
            int result = 0;
            result = 31 * result + lessonId;
            result = 31 * result + courseType;
            result = 31 * result + ((lessonTitle == null) ? 0 : lessonTitle.hashCode());
            result = 31 * result + lessonType;
            result = 31 * result + levelNo;
            result = 31 * result + unitNo;
            result = 31 * result + lessonNo;
            result = 31 * result + ((termTopic == null) ? 0 : termTopic.hashCode());
            result = 31 * result + ((pptUrl == null) ? 0 : pptUrl.hashCode());
            result = 31 * result + ((ppts == null) ? 0 : ppts.hashCode());
            result = 31 * result + ((previewVideos == null) ? 0 : previewVideos.hashCode());
            result = 31 * result + ((content == null) ? 0 : content.hashCode());
            result = 31 * result + ((previewImg == null) ? 0 : previewImg.hashCode());
            result = 31 * result + ((topImg == null) ? 0 : topImg.hashCode());
            result = 31 * result + ((pptName == null) ? 0 : pptName.hashCode());
            result = 31 * result + ((studentPrepare == null) ? 0 : studentPrepare.hashCode());
            result = 31 * result + ((reportUrl == null) ? 0 : reportUrl.hashCode());
            result = 31 * result + ((reportImgs == null) ? 0 : reportImgs.hashCode());
            result = 31 * result + ((reportName == null) ? 0 : reportName.hashCode());
            result = 31 * result + ((pptStatus == null) ? 0 : pptStatus.hashCode());
            result = 31 * result + ((lessonTopic == null) ? 0 : lessonTopic.hashCode());
            result = 31 * result + status;
            result = 31 * result + ((courseTypeName == null) ? 0 : courseTypeName.hashCode());
            result = 31 * result + ((levelList == null) ? 0 : levelList.hashCode());
            result = 31 * result + ((coverUrl == null) ? 0 : coverUrl.hashCode());
            result = 31 * result + levelType;
            result = 31 * result + ((levelTypeList == null) ? 0 : levelTypeList.hashCode());
            result = 31 * result + ((coverImg == null) ? 0 : coverImg.hashCode());
            // Folds the 64-bit id into 32 bits by XOR of its upper and lower halves, as
            // Long.hashCode does; for example 1L<<32 becomes 1.
            result = 31 * result + (int) (eyLessonId ^ (eyLessonId >>> 32));
            result = 31 * result + ((webwareZipName == null) ? 0 : webwareZipName.hashCode());
            result = 31 * result + ((webwareZipUrl == null) ? 0 : webwareZipUrl.hashCode());
            result = 31 * result + ((name == null) ? 0 : name.hashCode());
            result = 31 * result + ((lowDefinitionWebwareZipName == null) ? 0 : lowDefinitionWebwareZipName.hashCode());
            result = 31 * result + ((lowDefinitionWebwareZipUrl == null) ? 0 : lowDefinitionWebwareZipUrl.hashCode());
            result = 31 * result + ((lowDefinitionFileId == null) ? 0 : lowDefinitionFileId.hashCode());
            result = 31 * result + ((teachContent == null) ? 0 : teachContent.hashCode());
            result = 31 * result + ((description == null) ? 0 : description.hashCode());
            result = 31 * result + ((courseIdStr == null) ? 0 : courseIdStr.hashCode());
            return result;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Dispatches to a redirect when one is supplied, otherwise copies through Object.clone.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5305, new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5305, new Class[0], Object.class);
        } else {
            // Object.clone makes a shallow copy, so the lists, map and nested structs are shared
            // with the original, and changing a list through one shows through the other.
            return super.clone();
        }
    }
}
