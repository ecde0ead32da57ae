/*
 * Holds one resource record as a plain data object with twenty-nine public mutable fields: ids,
 * times and names alongside nested structs and lists. Several fields carry @SerializedName, so
 * Gson reads and writes them under snake_case keys. equals and hashCode walk the same fields in
 * the same order, so records that compare equal always hash alike. Each of the three methods first
 * asks PatchProxy, through the shared static changeQuickRedirect, whether a replacement is
 * registered, and returns that replacement's result instead of running its own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * There is no constructor, so a new instance starts with every long and int at 0 and every String,
 * struct and list at null; callers fill the public fields directly.
 */
public final class AtomicResourceStruct implements Serializable, Cloneable {
    /**
     * Being static, it is shared by every instance; equals, hashCode and clone pass it to
     * PatchProxy.isSupport on each call, so one value affects all records at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id = 1)
    @SerializedName("resource_id")
    public long resourceId;
    @e(id = 2)
    public String name;
    @e(id = 3)
    public String description;
    @e(id = 4)
    public int status;
    @e(id = 5)
    public int type;
    @e(id = 6)
    @SerializedName("create_time")
    public long createTime;
    @e(id = 7)
    public String creator;
    @e(id = 8)
    @SerializedName("modify_time")
    public long modifyTime;
    @e(id = 9)
    public String operator;
    @e(id = 10)
    @SerializedName("file_length")
    public long fileLength;
    @e(id = 11)
    public VideoInfoStruct video;
    @e(id = 12)
    public ImageInfoStruct image;
    @e(id = 13)
    @SerializedName("course_ware")
    public CourseWareInfoStruct courseWare;
    @e(id = 14)
    public ConversationStruct conversation;
    @e(id = 15)
    public WordStruct word;
    /**
     * Equality and hashing go through List.equals and List.hashCode, so the same elements in a
     * different order make two records unequal, and a null list never equals an empty one.
     */
    @e(Dl = e.a_2.REPEATED, id = 16)
    @SerializedName("apply_info_list")
    public List<ApplyInfo> applyInfoList;
    @e(id = 17)
    @SerializedName("singer_content")
    public SingerContent singerContent;
    @e(id = 18)
    @SerializedName("singer_clazz")
    public SingerClazz singerClazz;
    @e(id = 19)
    @SerializedName("singer_album")
    public SingerAlbum singerAlbum;
    @e(id = 20)
    @SerializedName("singer_plan")
    public SingerPlan singerPlan;
    @e(Dl = e.a_2.REPEATED, id = 21)
    @SerializedName("scannable_video_list")
    public List<ScannableVideoStruct> scannableVideoList;
    @e(id = 22)
    public AtomicResourceTemplateStruct template;
    @e(id = 23)
    @SerializedName("picture_book")
    public PictureBookResourceStruct pictureBook;
    @e(Dl = e.a_2.REPEATED, id = 24)
    @SerializedName("knowledge_points")
    public List<KnowledgePointStruct> knowledgePoints;
    @e(id = 25)
    public QuestionStruct question;
    @e(id = 26)
    @SerializedName("ey_interactive_video")
    public EyInteractiveVideoStruct eyInteractiveVideo;
    @e(id = 27)
    @SerializedName("ey_word")
    public EyWordStruct eyWord;
    @e(id = 28)
    @SerializedName("ey_picture_book")
    public EyPictureBookStruct eyPictureBook;
    @e(id = 29)
    @SerializedName("ey_quiz")
    public EyQuizStruct eyQuiz;
    /**
     * Fixed at 0 so Java serialization does not derive a UID from the class shape; adding a field
     * then does not by itself make older streams fail the UID check.
     */
    private static final long serialVersionUID = 0;

    /**
     * Compares field by field in declaration order with null-safe checks: two nulls match, and
     * null never equals a non-null value. Nested structs and lists use their own equals. Any field
     * added to the class must be added here and to hashCode in the same way, or equal records
     * could hash differently.
     */
    public boolean equals(Object o) {
        // When a replacement is registered for this method, its Boolean result is returned and
        // nothing below runs.
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4967, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4967, new Class[]{Object.class}, Boolean.TYPE));
        } else if (o == this) {
            return true;
        } else if (!(o instanceof AtomicResourceStruct)) {
            return super.equals(o);
        } else {
            AtomicResourceStruct struct = (AtomicResourceStruct)o;
            // The long id is checked first, so records with different ids fail without touching
            // any string or nested struct.
            if (this.resourceId != struct.resourceId) {
                return false;
            } else {
                // && short-circuits, so the first mismatching field ends the comparison and later
                // nested equals calls are skipped.
                return (this.name != null ? this.name.equals(struct.name) : struct.name == null)
                        && (this.description != null ? this.description.equals(struct.description) : struct.description == null)
                        && this.status == struct.status
                        && this.type == struct.type
                        && this.createTime == struct.createTime
                        && (this.creator != null ? this.creator.equals(struct.creator) : struct.creator == null)
                        && this.modifyTime == struct.modifyTime
                        && (this.operator != null ? this.operator.equals(struct.operator) : struct.operator == null)
                        && this.fileLength == struct.fileLength
                        && (this.video != null ? this.video.equals(struct.video) : struct.video == null)
                        && (this.image != null ? this.image.equals(struct.image) : struct.image == null)
                        && (this.courseWare != null ? this.courseWare.equals(struct.courseWare) : struct.courseWare == null)
                        && (this.conversation != null ? this.conversation.equals(struct.conversation) : struct.conversation == null)
                        && (this.word != null ? this.word.equals(struct.word) : struct.word == null)
                        && (this.applyInfoList != null ? this.applyInfoList.equals(struct.applyInfoList) : struct.applyInfoList == null)
                        && (this.singerContent != null ? this.singerContent.equals(struct.singerContent) : struct.singerContent == null)
                        && (this.singerClazz != null ? this.singerClazz.equals(struct.singerClazz) : struct.singerClazz == null)
                        && (this.singerAlbum != null ? this.singerAlbum.equals(struct.singerAlbum) : struct.singerAlbum == null)
                        && (this.singerPlan != null ? this.singerPlan.equals(struct.singerPlan) : struct.singerPlan == null)
                        && (this.scannableVideoList != null ? this.scannableVideoList.equals(struct.scannableVideoList) : struct.scannableVideoList == null)
                        && (this.template != null ? this.template.equals(struct.template) : struct.template == null)
                        && (this.pictureBook != null ? this.pictureBook.equals(struct.pictureBook) : struct.pictureBook == null)
                        && (this.knowledgePoints != null ? this.knowledgePoints.equals(struct.knowledgePoints) : struct.knowledgePoints == null)
                        && (this.question != null ? this.question.equals(struct.question) : struct.question == null)
                        && (this.eyInteractiveVideo != null ? this.eyInteractiveVideo.equals(struct.eyInteractiveVideo) : struct.eyInteractiveVideo == null)
                        && (this.eyWord != null ? this.eyWord.equals(struct.eyWord) : struct.eyWord == null)
                        && (this.eyPictureBook != null ? this.eyPictureBook.equals(struct.eyPictureBook) : struct.eyPictureBook == null)
                        && (this.eyQuiz != null ? this.eyQuiz.equals(struct.eyQuiz) : struct.eyQuiz == null);
            }
        }
    }

    /**
     * Builds a 31-multiplier hash over exactly the fields equals compares, in the same order, with
     * each null reference contributing 0.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4968, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4968, new Class[0], Integer.TYPE));
        } else {
            int result = 0;
            // A long is folded to an int by XOR-ing its high 32 bits into its low 32 bits, since
            // >>> binds tighter than ^. For resourceId 4294967298 (0x100000002) this gives 2 ^ 1 =
            // 3.
            result = result * 31 + (int)(this.resourceId ^ this.resourceId >>> 32);
            result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
            result = result * 31 + this.status;
            result = result * 31 + this.type;
            result = result * 31 + (int)(this.createTime ^ this.createTime >>> 32);
            result = result * 31 + (this.creator != null ? this.creator.hashCode() : 0);
            result = result * 31 + (int)(this.modifyTime ^ this.modifyTime >>> 32);
            result = result * 31 + (this.operator != null ? this.operator.hashCode() : 0);
            // The operands are swapped compared with the other long fields, but XOR is
            // commutative, so the folded value is the same.
            result = result * 31 + (int)(this.fileLength >>> 32 ^ this.fileLength);
            result = result * 31 + (this.video != null ? this.video.hashCode() : 0);
            result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
            result = result * 31 + (this.courseWare != null ? this.courseWare.hashCode() : 0);
            result = result * 31 + (this.conversation != null ? this.conversation.hashCode() : 0);
            result = result * 31 + (this.word != null ? this.word.hashCode() : 0);
            result = result * 31 + (this.applyInfoList != null ? this.applyInfoList.hashCode() : 0);
            result = result * 31 + (this.singerContent != null ? this.singerContent.hashCode() : 0);
            result = result * 31 + (this.singerClazz != null ? this.singerClazz.hashCode() : 0);
            result = result * 31 + (this.singerAlbum != null ? this.singerAlbum.hashCode() : 0);
            result = result * 31 + (this.singerPlan != null ? this.singerPlan.hashCode() : 0);
            result = result * 31 + (this.scannableVideoList != null ? this.scannableVideoList.hashCode() : 0);
            result = result * 31 + (this.template != null ? this.template.hashCode() : 0);
            result = result * 31 + (this.pictureBook != null ? this.pictureBook.hashCode() : 0);
            result = result * 31 + (this.knowledgePoints != null ? this.knowledgePoints.hashCode() : 0);
            result = result * 31 + (this.question != null ? this.question.hashCode() : 0);
            result = result * 31 + (this.eyInteractiveVideo != null ? this.eyInteractiveVideo.hashCode() : 0);
            result = result * 31 + (this.eyWord != null ? this.eyWord.hashCode() : 0);
            result = result * 31 + (this.eyPictureBook != null ? this.eyPictureBook.hashCode() : 0);
            result = result * 31 + (this.eyQuiz != null ? this.eyQuiz.hashCode() : 0);
            // int multiplication wraps on overflow, so the returned hash can be negative.
            return result;
        }
    }

    /**
     * Object.clone makes a shallow copy: scalars are copied, but the nested structs and lists are
     * shared, so changing one of them through the copy is seen by the original. Because the class
     * implements Cloneable, that call does not throw CloneNotSupportedException.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4969, new Class[0], Object.class) ? ((Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4969, new Class[0], Object.class)) : super.clone();
    }
}
