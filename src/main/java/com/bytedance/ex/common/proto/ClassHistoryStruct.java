/*
 * Holds one class's history record (ratings and comments for student, teacher, lesson and service,
 * replay link and video id, report schema and edited video list) as a value object that Gson maps
 * by the SerializedName keys, or by field name where none is given. equals, hashCode and clone
 * each first ask the Robust PatchProxy, through the shared static changeQuickRedirect, whether a
 * replacement is supported, and return the dispatched result instead of running their own body if
 * so. Unpatched, equals and hashCode read the same eighteen fields in the same order, so instances
 * that are equal hash alike.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class ClassHistoryStruct implements Serializable, Cloneable {
    /**
     * Fixed at zero; Java serialization checks this value on read, so changing it makes already
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 0L;
    //id=1, 评价星级
    @e(id = 1)
    @SerializedName("comment_star")
    public int commentStar;
    //id=2, 教室回放链接
    @e(id = 2)
    @SerializedName("replay_url")
    public String replayUrl;
    //id=3, 班级id, int64
    @e(id = 3)
    @SerializedName("class_id")
    public long classId;
    //id=4, 班级id, str
    @e(id = 4)
    @SerializedName("class_id_str")
    public String classIdStr;
    //id=5, 是否已评价
    @e(id = 5)
    public boolean evaluated;
    //id=6, 上课时长
    @e(id = 6)
    public int duration;
    //id=7, 学生参与星级
    @e(id = 7)
    @SerializedName("student_stars")
    public int studentStars;
    //id=8, 学生评语
    @e(id = 8)
    @SerializedName("student_comment")
    public String studentComment;
    //id=9, 老师参与星级
    @e(id = 9)
    @SerializedName("teacher_stars")
    public int teacherStars;
    //id=10, 老师评语
    @e(id = 10)
    @SerializedName("teacher_comment")
    public String teacherComment;
    //id=11, 报告schema
    @e(id = 11)
    @SerializedName("report_schema")
    public String reportSchema;
    //id=12, 回放视频id
    @e(id = 12)
    @SerializedName("replay_video_id")
    public String replayVideoId;
    //id=13, 课程星级
    @e(id = 13)
    @SerializedName("lesson_stars")
    public int lessonStars;
    //id=14, 课程评语
    @e(id = 14)
    @SerializedName("lesson_comment")
    public String lessonComment;
    //id=15, 服务星级
    @e(id = 15)
    @SerializedName("service_stars")
    public int serviceStars;
    //id=16, 服务评语
    @e(id = 16)
    @SerializedName("service_comment")
    public String serviceComment;
    //id=17, 老师评论时间
    @e(id = 17)
    @SerializedName("teacher_comment_time")
    public long teacherCommentTime;
    //id=18, 视频剪辑信息
    @e(id = 18, Dl = e.a_2.REPEATED)
    @SerializedName("edited_video_list")
    public List<EditedVideo> editedVideoList;
    /**
     * Static, so one redirect serves every instance; each PatchProxy call in this class passes it
     * together with that method's own index.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean equals(Object obj) {
        // If a patch supports equals (index 5002), its Boolean result is unboxed and returned, and
        // none of the field comparisons below run.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5002, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5002, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        // For null or any other type this falls back to Object.equals, which is identity; since
        // obj is not this here, the result is false.
        if (!(obj instanceof ClassHistoryStruct)) {
            return super.equals(obj);
        }
        ClassHistoryStruct other = (ClassHistoryStruct) obj;
        // Primitives are compared with ==, and strings and editedVideoList with a null-safe
        // equals, so two nulls match but null never matches an empty string or an empty list;
        // List.equals is order-sensitive and relies on EditedVideo's own equals.
        return this.commentStar == other.commentStar && ((this.replayUrl == null) ? (other.replayUrl == null) : this.replayUrl.equals(other.replayUrl)) && this.classId == other.classId && ((this.classIdStr == null) ? (other.classIdStr == null) : this.classIdStr.equals(other.classIdStr)) && this.evaluated == other.evaluated && this.duration == other.duration && this.studentStars == other.studentStars && ((this.studentComment == null) ? (other.studentComment == null) : this.studentComment.equals(other.studentComment)) && this.teacherStars == other.teacherStars && ((this.teacherComment == null) ? (other.teacherComment == null) : this.teacherComment.equals(other.teacherComment)) && ((this.reportSchema == null) ? (other.reportSchema == null) : this.reportSchema.equals(other.reportSchema)) && ((this.replayVideoId == null) ? (other.replayVideoId == null) : this.replayVideoId.equals(other.replayVideoId)) && this.lessonStars == other.lessonStars && ((this.lessonComment == null) ? (other.lessonComment == null) : this.lessonComment.equals(other.lessonComment)) && this.serviceStars == other.serviceStars && ((this.serviceComment == null) ? (other.serviceComment == null) : this.serviceComment.equals(other.serviceComment)) && this.teacherCommentTime == other.teacherCommentTime && ((this.editedVideoList == null) ? (other.editedVideoList == null) : this.editedVideoList.equals(other.editedVideoList));
    }

    @Override
    public int hashCode() {
        // A supported patch for hashCode (index 5003) supplies the Integer that is returned
        // instead.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5003, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5003, new Class[0], Integer.TYPE)).intValue();
        }
        int result = 0;
        // Running fold h = 31*h + field in equals' field order, with null contributing 0; e.g.
        // commentStar 4 and a null replayUrl give 31*4 + 0 = 124.
        int result2 = (31 * ((31 * 0) + this.commentStar)) + ((this.replayUrl == null) ? 0 : this.replayUrl.hashCode());
        // Longs are reduced to an int by XORing their high and low 32-bit halves; e.g. classId
        // 0x100000002 contributes 1 ^ 2 = 3.
        int result3 = (31 * ((31 * result2) + ((int) (this.classId ^ (this.classId >>> 32))))) + ((this.classIdStr == null) ? 0 : this.classIdStr.hashCode());
        // evaluated contributes 1 when true and 0 when false.
        int i = 1;
        if (!this.evaluated) {
            i = 0;
        }
        int result4 = (31 * ((31 * ((31 * result3) + i)) + this.duration)) + this.studentStars;
        int result5 = (31 * ((31 * ((31 * result4) + (this.studentComment == null ? 0 : this.studentComment.hashCode()))) + this.teacherStars)) + (this.teacherComment == null ? 0 : this.teacherComment.hashCode());
        int result6 = (31 * ((31 * ((31 * ((31 * result5) + (this.reportSchema == null ? 0 : this.reportSchema.hashCode()))) + (this.replayVideoId == null ? 0 : this.replayVideoId.hashCode()))) + this.lessonStars)) + (this.lessonComment == null ? 0 : this.lessonComment.hashCode());
        int result7 = (31 * ((31 * ((31 * result6) + this.serviceStars)) + (this.serviceComment == null ? 0 : this.serviceComment.hashCode()))) + ((int) (this.teacherCommentTime ^ (this.teacherCommentTime >>> 32)));
        // result stays 0 for a null editedVideoList; otherwise the list's order-dependent hashCode
        // is folded in last.
        if (this.editedVideoList != null) {
            result = this.editedVideoList.hashCode();
        }
        return (31 * result7) + result;
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        // A supported patch for clone (index 5004) returns its own object in place of the copy.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5004, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5004, new Class[0], Object.class);
        }
        // Object.clone makes a shallow copy, so the clone and the original share the same
        // editedVideoList, and changes made to the list through one show in the other.
        return super.clone();
    }
}
