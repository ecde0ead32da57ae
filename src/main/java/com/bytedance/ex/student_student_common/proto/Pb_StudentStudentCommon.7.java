package com.bytedance.ex.student_student_common.proto;

import com.bytedance.ex.common.proto.ClassHistoryStruct;
import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.ex.common.proto.LessonStruct;
import com.bytedance.ex.common.proto.PrepareDetail;
import com.bytedance.ex.common.proto.StudentHomeWorkStruct;
import com.bytedance.ex.common.proto.StudentInfoStruct;
import com.bytedance.ex.common.proto.TeacherInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Holder for nested message types. Each one is Serializable and Cloneable and compares by value
 * across every declared field, so a field added to a type must also be added to its equals and
 * hashCode.
 */
public final class Pb_StudentStudentCommon {

  public static final class StudentActivityV1PicbookInfo implements Serializable, Cloneable {

    /**
     * Null unless something assigns it. Every overridden method passes it to PatchProxy.isSupport
     * first and, when that returns true, returns the accessDispatch result instead of running its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Java serialization rejects a stream whose UID differs from this one, so changing the value
     * stops previously serialized instances from being read.
     */
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("picbook_id")
    public long picbookId;

    @e(id = 2)
    public ImageInfoStruct cover;

    @e(id = 3)
    @SerializedName("page_count")
    public int pageCount;

    @e(id = 4)
    @SerializedName("picbook_url")
    public String picbookUrl;

    /**
     * List.equals is order-sensitive, so the same pages in a different order make two instances
     * unequal. A null list and an empty list are also unequal.
     */
    @e(Dl = e.a_2.REPEATED, id = 5)
    @SerializedName("page_result_list")
    public List<StudentActivityPicbookV1PageResult> pageResultList;

    /**
     * Value equality over all five fields, with null fields equal only to null. The checks stop at
     * the first field that differs.
     */
    @Override
    public boolean equals(Object obj) {
      // isSupport and accessDispatch receive identical arguments. If one of them is edited, the
      // other must be edited to match, or the dispatch will not line up with the check.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8423, new Class[]{Object.class}, Boolean.TYPE)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8423, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      } else if (obj == this) {
        return true;
      } else {
        if (!(obj instanceof StudentActivityV1PicbookInfo)) {
          // The class extends Object, and obj == this has already failed at this point.
          // Object.equals is therefore always false here, including when obj is null.
          return super.equals(obj);
        }
        StudentActivityV1PicbookInfo other = (StudentActivityV1PicbookInfo) obj;
        if (this.picbookId != other.picbookId) {
          return false;
        }
        ImageInfoStruct cover = this.cover;
        if (cover != null) {
          if (!cover.equals(other.cover)) {
            return false;
          }
        } else if (other.cover != null) {
          return false;
        }
        if (this.pageCount != other.pageCount) {
          return false;
        }
        String picbookUrl = this.picbookUrl;
        if (picbookUrl != null) {
          if (!picbookUrl.equals(other.picbookUrl)) {
            return false;
          }
        } else if (other.picbookUrl != null) {
          return false;
        }
        List<StudentActivityPicbookV1PageResult> pageResultList = this.pageResultList;
        List<StudentActivityPicbookV1PageResult> otherPageResultList = other.pageResultList;
        // A null list is not treated as empty. null vs. an empty list returns false, and hashCode
        // keeps this consistent by giving null 0 and the empty list 1.
        if (pageResultList != null) {
          if (!pageResultList.equals(otherPageResultList)) {
            return false;
          }
        } else if (otherPageResultList != null) {
          return false;
        }
        return true;
      }
    }

    /**
     * This must mix exactly the fields that equals compares, or equal objects could land in
     * different hash buckets. The order of mixing changes the value but not correctness.
     */
    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8424, new Class[0], Integer.TYPE)) {
        return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8424, new Class[0], Integer.TYPE)).intValue();
      }
      // Folds the long into an int the same way Long.hashCode does. For example, picbookId 5 gives
      // 5, but 4294967297 (0x100000001) gives 0x100000001 ^ 1 = 0x100000000, which casts to 0.
      int result = (int) (picbookId ^ (picbookId >>> 32));
      // int multiplication wraps silently on overflow. That is acceptable, since only consistency
      // with equals matters.
      result = result * 31 + (cover != null ? cover.hashCode() : 0);
      result = result * 31 + pageCount;
      result = result * 31 + (picbookUrl != null ? picbookUrl.hashCode() : 0);
      result = result * 31 + (pageResultList != null ? pageResultList.hashCode() : 0);
      return result;
    }

    /**
     * Object.clone makes a shallow copy. The copy shares cover and pageResultList with this
     * instance, so mutating one list is visible through both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8425, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8425, new Class[0], Object.class) : super.clone();
    }
  }

  /**
   * Status and hint plus two lists of goods ids, kept as strings. Equality and hashing follow the
   * same null and order rules as the types around it.
   */
  public static final class UneeDetail implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    @SerializedName("exchange_status")
    public int exchangeStatus;

    @e(id = 2)
    @SerializedName("exchange_hint")
    public String exchangeHint;

    /**
     * Compared element by element in order. Duplicate ids are kept and count toward both equality
     * and the hash.
     */
    @e(Dl = e.a_2.REPEATED, id = 3)
    @SerializedName("cur_virtual_goods_ids")
    public List<String> curVirtualGoodsIds;

    @e(Dl = e.a_2.REPEATED, id = 4)
    @SerializedName("exchanged_entity_goods_ids")
    public List<String> exchangedEntityGoodsIds;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8484, new Class[]{Object.class}, Boolean.TYPE)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8484, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      } else if (obj == this) {
        return true;
      } else {
        if (!(obj instanceof UneeDetail)) {
          return super.equals(obj);
        }
        UneeDetail uneeDetail = (UneeDetail) obj;
        if (this.exchangeStatus != uneeDetail.exchangeStatus) {
          return false;
        }
        String exchangeHint = this.exchangeHint;
        if (exchangeHint != null) {
          if (!exchangeHint.equals(uneeDetail.exchangeHint)) {
            return false;
          }
        } else if (uneeDetail.exchangeHint != null) {
          return false;
        }
        List<String> curVirtualGoodsIds = this.curVirtualGoodsIds;
        if (curVirtualGoodsIds != null) {
          if (!curVirtualGoodsIds.equals(uneeDetail.curVirtualGoodsIds)) {
            return false;
          }
        } else if (uneeDetail.curVirtualGoodsIds != null) {
          return false;
        }
        List<String> exchangedEntityGoodsIds = this.exchangedEntityGoodsIds;
        List<String> otherExchangedEntityGoodsIds = uneeDetail.exchangedEntityGoodsIds;
        if (exchangedEntityGoodsIds != null) {
          if (!exchangedEntityGoodsIds.equals(otherExchangedEntityGoodsIds)) {
            return false;
          }
        } else if (otherExchangedEntityGoodsIds != null) {
          return false;
        }
        return true;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8485, new Class[0], Integer.TYPE)) {
        return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8485, new Class[0], Integer.TYPE)).intValue();
      }
      // Worked example: exchangeStatus 1 with every other field null gives ((1*31+0)*31+0)*31+0 =
      // 29791.
      int result = exchangeStatus;
      result = result * 31 + (exchangeHint != null ? exchangeHint.hashCode() : 0);
      result = result * 31 + (curVirtualGoodsIds != null ? curVirtualGoodsIds.hashCode() : 0);
      result = result * 31 + (exchangedEntityGoodsIds != null ? exchangedEntityGoodsIds.hashCode() : 0);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      // Shallow copy. Both lists are shared with the clone.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8486, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8486, new Class[0], Object.class) : super.clone();
    }
  }

  /**
   * Per-class record with 49 fields. equals and hashCode walk them in declaration order, so new
   * fields should be appended at the end of both methods.
   */
  public static final class OldClassInfoStruct implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    public LessonStruct lesson;

    /**
     * beginTime, beginTimeStr and startTime are independent fields. Nothing here keeps them
     * consistent, and equals compares each one separately.
     */
    @e(id = 2)
    @SerializedName("begin_time")
    public long beginTime;

    @e(id = 3)
    @SerializedName("end_time")
    public long endTime;

    @e(id = 4)
    @SerializedName("teacher_info")
    public TeacherInfoStruct teacherInfo;

    @e(id = 5)
    @SerializedName("student_class_url")
    public String studentClassUrl;

    @e(id = 6)
    @SerializedName("teacher_class_url")
    public String teacherClassUrl;

    @e(id = 7)
    @SerializedName("can_cancel")
    public int canCancel;

    @e(id = 8)
    public int status;

    @e(id = 9)
    @SerializedName("class_id")
    public long classId;

    @e(id = 10)
    @SerializedName("class_id_str")
    public String classIdStr;

    @e(id = 11)
    public ClassHistoryStruct history;

    @e(id = 12)
    @SerializedName("student_info")
    public StudentInfoStruct studentInfo;

    @e(id = 13)
    @SerializedName("begin_time_str")
    public String beginTimeStr;

    @e(id = 14)
    @SerializedName("prepare_status")
    public int prepareStatus;

    @e(id = 15)
    @SerializedName("homework_status")
    public int homeworkStatus;

    @e(id = 16)
    public StudentHomeWorkStruct homework;

    @e(id = 17)
    public long remained;

    @e(id = 18)
    @SerializedName("student_amount")
    public int studentAmount;

    @e(id = 19)
    @SerializedName("need_buy")
    public int needBuy;

    @e(id = 20)
    public int reserved;

    @e(id = 21)
    public int replayable;

    @e(id = 22)
    @SerializedName("video_replayable")
    public int videoReplayable;

    @e(id = 23)
    public String vendor;

    @e(id = 24)
    @SerializedName("teacher_candidate_status")
    public int teacherCandidateStatus;

    @e(id = 25)
    @SerializedName("prepare_details")
    public PrepareDetail prepareDetails;

    @e(id = 26)
    @SerializedName("master_percentage")
    public int masterPercentage;

    @e(id = 27)
    @SerializedName("rank_percentage")
    public int rankPercentage;

    @e(id = 28)
    @SerializedName("class_day")
    public int classDay;

    /**
     * Gson maps this to the key "is_reserve_in_24_h". The field name differs, so the annotation is
     * what keeps the wire name.
     */
    @e(id = 29)
    @SerializedName("is_reserve_in_24_h")
    public boolean isReserveIn24H;

    @e(id = 30)
    @SerializedName("courseware_status")
    public int coursewareStatus;

    @e(id = 31)
    @SerializedName("reserve_sms_sent")
    public int reserveSmsSent;

    @e(id = 32)
    @SerializedName("has_homework")
    public boolean hasHomework;

    @e(id = 33)
    @SerializedName("prepare_v2")
    public StudentPrepareSummaryStruct prepareV2;

    @e(id = 34)
    @SerializedName("homework_v2")
    public StudentHomeworkDetailsStruct homeworkV2;

    @e(id = 35)
    @SerializedName("student_stars")
    public int studentStars;

    @e(id = 36)
    @SerializedName("student_comment")
    public String studentComment;

    @e(id = 37)
    @SerializedName("teacher_stars")
    public int teacherStars;

    @e(id = 38)
    @SerializedName("teacher_comment")
    public String teacherComment;

    @e(id = 39)
    @SerializedName("teacher_comment_time")
    public long teacherCommentTime;

    @e(id = 40)
    @SerializedName("service_stars")
    public int serviceStars;

    @e(id = 41)
    @SerializedName("service_comment")
    public String serviceComment;

    @e(id = 42)
    @SerializedName("lesson_stars")
    public int lessonStars;

    @e(id = 43)
    @SerializedName("lesson_comment")
    public String lessonComment;

    @e(id = 44)
    @SerializedName("class_type")
    public int classType;

    @e(id = 45)
    @SerializedName("course_type")
    public int courseType;

    @e(id = 46)
    @SerializedName("teacher_late")
    public boolean teacherLate;

    @e(id = 47)
    @SerializedName("start_time")
    public long startTime;

    @e(id = 48)
    @SerializedName("student_count")
    public int studentCount;

    @e(id = 49)
    @SerializedName("ai_assist")
    public AIAssistCellInfo aiAssist;

    /**
     * Compares every field. Nested structs use their own equals, while strings and lists follow
     * the same null-equals-only-null rule as above.
     */
    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8412, new Class[]{Object.class}, Boolean.TYPE)) {
        return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8412, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      } else if (obj == this) {
        return true;
      } else {
        if (!(obj instanceof OldClassInfoStruct)) {
          // Always false here, for the same reason as in the other types: identity was already
          // checked above.
          return super.equals(obj);
        }
        OldClassInfoStruct other = (OldClassInfoStruct) obj;
        LessonStruct lesson = this.lesson;
        if (lesson != null) {
          if (!lesson.equals(other.lesson)) {
            return false;
          }
        } else if (other.lesson != null) {
          return false;
        }
        if (this.beginTime != other.beginTime) {
          return false;
        }
        if (this.endTime != other.endTime) {
          return false;
        }
        TeacherInfoStruct teacherInfo = this.teacherInfo;
        if (teacherInfo != null) {
          if (!teacherInfo.equals(other.teacherInfo)) {
            return false;
          }
        } else if (other.teacherInfo != null) {
          return false;
        }
        String studentClassUrl = this.studentClassUrl;
        if (studentClassUrl != null) {
          if (!studentClassUrl.equals(other.studentClassUrl)) {
            return false;
          }
        } else if (other.studentClassUrl != null) {
          return false;
        }
        String teacherClassUrl = this.teacherClassUrl;
        if (teacherClassUrl != null) {
          if (!teacherClassUrl.equals(other.teacherClassUrl)) {
            return false;
          }
        } else if (other.teacherClassUrl != null) {
          return false;
        }
        if (this.canCancel != other.canCancel) {
          return false;
        }
        if (this.status != other.status) {
          return false;
        }
        if (this.classId != other.classId) {
          return false;
        }
        String classIdStr = this.classIdStr;
        if (classIdStr != null) {
          if (!classIdStr.equals(other.classIdStr)) {
            return false;
          }
        } else if (other.classIdStr != null) {
          return false;
        }
        ClassHistoryStruct history = this.history;
        if (history != null) {
          if (!history.equals(other.history)) {
            return false;
          }
        } else if (other.history != null) {
          return false;
        }
        StudentInfoStruct studentInfo = this.studentInfo;
        if (studentInfo != null) {
          if (!studentInfo.equals(other.studentInfo)) {
            return false;
          }
        } else if (other.studentInfo != null) {
          return false;
        }
        String beginTimeStr = this.beginTimeStr;
        if (beginTimeStr != null) {
          if (!beginTimeStr.equals(other.beginTimeStr)) {
            return false;
          }
        } else if (other.beginTimeStr != null) {
          return false;
        }
        if (this.prepareStatus != other.prepareStatus) {
          return false;
        }
        if (this.homeworkStatus != other.homeworkStatus) {
          return false;
        }
        StudentHomeWorkStruct homework = this.homework;
        if (homework != null) {
          if (!homework.equals(other.homework)) {
            return false;
          }
        } else if (other.homework != null) {
          return false;
        }
        if (this.remained != other.remained) {
          return false;
        }
        if (this.studentAmount != other.studentAmount) {
          return false;
        }
        if (this.needBuy != other.needBuy) {
          return false;
        }
        if (this.reserved != other.reserved) {
          return false;
        }
        if (this.replayable != other.replayable) {
          return false;
        }
        if (this.videoReplayable != other.videoReplayable) {
          return false;
        }
        String vendor = this.vendor;
        if (vendor != null) {
          if (!vendor.equals(other.vendor)) {
            return false;
          }
        } else if (other.vendor != null) {
          return false;
        }
        if (this.teacherCandidateStatus != other.teacherCandidateStatus) {
          return false;
        }
        PrepareDetail prepareDetails = this.prepareDetails;
        if (prepareDetails != null) {
          if (!prepareDetails.equals(other.prepareDetails)) {
            return false;
          }
        } else if (other.prepareDetails != null) {
          return false;
        }
        if (this.masterPercentage != other.masterPercentage) {
          return false;
        }
        if (this.rankPercentage != other.rankPercentage) {
          return false;
        }
        if (this.classDay != other.classDay) {
          return false;
        }
        if (this.isReserveIn24H != other.isReserveIn24H) {
          return false;
        }
        if (this.coursewareStatus != other.coursewareStatus) {
          return false;
        }
        if (this.reserveSmsSent != other.reserveSmsSent) {
          return false;
        }
        if (this.hasHomework != other.hasHomework) {
          return false;
        }
        StudentPrepareSummaryStruct prepareV2 = this.prepareV2;
        if (prepareV2 != null) {
          if (!prepareV2.equals(other.prepareV2)) {
            return false;
          }
        } else if (other.prepareV2 != null) {
          return false;
        }
        StudentHomeworkDetailsStruct homeworkV2 = this.homeworkV2;
        if (homeworkV2 != null) {
          if (!homeworkV2.equals(other.homeworkV2)) {
            return false;
          }
        } else if (other.homeworkV2 != null) {
          return false;
        }
        if (this.studentStars != other.studentStars) {
          return false;
        }
        String studentComment = this.studentComment;
        if (studentComment != null) {
          if (!studentComment.equals(other.studentComment)) {
            return false;
          }
        } else if (other.studentComment != null) {
          return false;
        }
        if (this.teacherStars != other.teacherStars) {
          return false;
        }
        String teacherComment = this.teacherComment;
        if (teacherComment != null) {
          if (!teacherComment.equals(other.teacherComment)) {
            return false;
          }
        } else if (other.teacherComment != null) {
          return false;
        }
        if (this.teacherCommentTime != other.teacherCommentTime) {
          return false;
        }
        if (this.serviceStars != other.serviceStars) {
          return false;
        }
        String serviceComment = this.serviceComment;
        if (serviceComment != null) {
          if (!serviceComment.equals(other.serviceComment)) {
            return false;
          }
        } else if (other.serviceComment != null) {
          return false;
        }
        if (this.lessonStars != other.lessonStars) {
          return false;
        }
        String lessonComment = this.lessonComment;
        if (lessonComment != null) {
          if (!lessonComment.equals(other.lessonComment)) {
            return false;
          }
        } else if (other.lessonComment != null) {
          return false;
        }
        if (this.classType != other.classType) {
          return false;
        }
        if (this.courseType != other.courseType) {
          return false;
        }
        if (this.teacherLate != other.teacherLate) {
          return false;
        }
        if (this.startTime != other.startTime) {
          return false;
        }
        if (this.studentCount != other.studentCount) {
          return false;
        }
        // aiAssist was added last and is compared last. A new field should follow it so that
        // equals and hashCode stay parallel.
        AIAssistCellInfo aiAssist = this.aiAssist;
        AIAssistCellInfo otherAiAssist = other.aiAssist;
        if (aiAssist != null) {
          if (!aiAssist.equals(otherAiAssist)) {
            return false;
          }
        } else if (otherAiAssist != null) {
          return false;
        }
        return true;
      }
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8413, new Class[0], Integer.TYPE)) {
        return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8413, new Class[0], Integer.TYPE)).intValue();
      }
      // Each long (beginTime, endTime, classId, remained, teacherCommentTime, startTime) is folded
      // with x ^ (x >>> 32). Any two values whose high and low halves XOR to the same int
      // therefore collide.
      int result = lesson != null ? lesson.hashCode() : 0;
      result = result * 31 + (int) (beginTime ^ (beginTime >>> 32));
      result = result * 31 + (int) (endTime ^ (endTime >>> 32));
      result = result * 31 + (teacherInfo != null ? teacherInfo.hashCode() : 0);
      result = result * 31 + (studentClassUrl != null ? studentClassUrl.hashCode() : 0);
      result = result * 31 + (teacherClassUrl != null ? teacherClassUrl.hashCode() : 0);
      result = result * 31 + canCancel;
      result = result * 31 + status;
      result = result * 31 + (int) (classId ^ (classId >>> 32));
      result = result * 31 + (classIdStr != null ? classIdStr.hashCode() : 0);
      result = result * 31 + (history != null ? history.hashCode() : 0);
      result = result * 31 + (studentInfo != null ? studentInfo.hashCode() : 0);
      result = result * 31 + (beginTimeStr != null ? beginTimeStr.hashCode() : 0);
      result = result * 31 + prepareStatus;
      result = result * 31 + homeworkStatus;
      result = result * 31 + (homework != null ? homework.hashCode() : 0);
      result = result * 31 + (int) (remained ^ (remained >>> 32));
      result = result * 31 + studentAmount;
      result = result * 31 + needBuy;
      result = result * 31 + reserved;
      result = result * 31 + replayable;
      result = result * 31 + videoReplayable;
      result = result * 31 + (vendor != null ? vendor.hashCode() : 0);
      result = result * 31 + teacherCandidateStatus;
      result = result * 31 + (prepareDetails != null ? prepareDetails.hashCode() : 0);
      result = result * 31 + masterPercentage;
      result = result * 31 + rankPercentage;
      result = result * 31 + classDay;
      // booleans add 1 or 0 here rather than Boolean.hashCode's 1231 or 1237. This is still
      // consistent with equals because both sides use the same rule.
      result = result * 31 + (isReserveIn24H ? 1 : 0);
      result = result * 31 + coursewareStatus;
      result = result * 31 + reserveSmsSent;
      result = result * 31 + (hasHomework ? 1 : 0);
      result = result * 31 + (prepareV2 != null ? prepareV2.hashCode() : 0);
      result = result * 31 + (homeworkV2 != null ? homeworkV2.hashCode() : 0);
      result = result * 31 + studentStars;
      result = result * 31 + (studentComment != null ? studentComment.hashCode() : 0);
      result = result * 31 + teacherStars;
      result = result * 31 + (teacherComment != null ? teacherComment.hashCode() : 0);
      result = result * 31 + (int) (teacherCommentTime ^ (teacherCommentTime >>> 32));
      result = result * 31 + serviceStars;
      result = result * 31 + (serviceComment != null ? serviceComment.hashCode() : 0);
      result = result * 31 + lessonStars;
      result = result * 31 + (lessonComment != null ? lessonComment.hashCode() : 0);
      result = result * 31 + classType;
      result = result * 31 + courseType;
      result = result * 31 + (teacherLate ? 1 : 0);
      result = result * 31 + (int) (startTime ^ (startTime >>> 32));
      result = result * 31 + studentCount;
      result = result * 31 + (aiAssist != null ? aiAssist.hashCode() : 0);
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      // Shallow copy. Nested structs, strings and any lists inside them are shared with the
      // original.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8414, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8414, new Class[0], Object.class) : super.clone();
    }
  }

}
