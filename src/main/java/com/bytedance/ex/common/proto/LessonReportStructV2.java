/*
 * Holds a lesson report shaped like LessonReportStruct, but without the teacher comment fields,
 * with a training evaluation report added, and with the class, teacher and student ids carried
 * both as long and as string. Gson maps each field by its SerializedName key. equals and hashCode
 * cover the same 24 instance fields in the same order, checking the three string ids and
 * trainEvaluateReport after the shared fields. clone gives a shallow copy. Each method first
 * offers the call to PatchProxy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Public mutable fields feed equals and hashCode, so an instance must not change while it sits in
 * a hash-based collection.
 */
public final class LessonReportStructV2 implements Serializable, Cloneable {
    /**
     * Shared by all instances and consulted by equals, hashCode and clone before their own logic
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at 0, so Java serialization keeps the same stream id even when fields are added or
     * removed.
     */
    private static final long serialVersionUID = 0;
    /**
     * 班次ID
     */
    @e(id = 1)
    @SerializedName("class_id")
    public long classId;
    /**
     * 班次ID的字符串格式
     */
    @e(id = 22)
    @SerializedName("class_id_str")
    public String classIdStr;
    /**
     * 班次状态
     */
    @e(id = 2)
    @SerializedName("class_state")
    public String classState;
    /**
     * 班次备注信息
     */
    @e(id = 3)
    @SerializedName("class_remark")
    public String classRemark;
    /**
     * 老师uid
     */
    @e(id = 4)
    @SerializedName("teacher_uid")
    public long teacherUid;
    /**
     * 老师uid的字符串格式
     */
    @e(id = 23)
    @SerializedName("teacher_uid_str")
    public String teacherUidStr;


    /**
     * studentId and studentIdStr are stored and compared independently, and nothing here keeps
     * them in step. A report with studentId 5 and studentIdStr "6" is simply a value that differs
     * from one with studentIdStr "5".
     */
    @e(id = 5)
    @SerializedName("student_id")
    public long studentId;
    /**
     * 学生ID的 字符串格式
     */
    @e(id = 24)
    @SerializedName("student_id_str")
    public String studentIdStr;
    /**
     * 学生课评分
     */
    @e(id = 6)
    @SerializedName("student_score")
    public int studentScore;
    /**
     * 学生课评星级
     */
    @e(id = 7)
    @SerializedName("student_stars")
    public int studentStars;
    /**
     * 学生课难度
     */
    @e(id = 8)
    @SerializedName("student_difficulty")
    public int studentDifficulty;
    /**
     * 学生评价文字
     */
    @e(id = 9)
    @SerializedName("student_comment")
    public String studentComment;
    /**
     * 学生评价时间
     */
    @e(id = 10)
    @SerializedName("student_comment_time")
    public long studentCommentTime;
    /**
     * 评价报告
     */
    @e(id = 11)
    @SerializedName("evaluate_report")
    public EvalReport evaluateReport;
    /**
     * 课训的类型
     */
    @e(id = 12)
    @SerializedName("lesson_type")
    public int lessonType;
    /**
     * 总得分
     */
    @e(id = 13)
    @SerializedName("total_score")
    public int totalScore;
    /**
     * 分钟数
     */
    @e(id = 14)
    @SerializedName("minute_sum")
    public int minuteSum;
    /**
     * 句子数目
     */
    @e(id = 15)
    @SerializedName("sentences_sum")
    public int sentencesSum;
    /**
     * 单词数目
     */
    @e(id = 16)
    @SerializedName("words_sum")
    public int wordsSum;
    /**
     * A null list and an empty list are unequal under equals, and they hash differently: null adds
     * 0, while an empty list adds 1, the List contract's starting value.
     */
    @e(id = 17, Dl = e.a_2.REPEATED)
    @SerializedName("next_lessons")
    public List<LessonStruct> nextLessons;
    /**
     * A plain int, added to the hash as-is after the running value is multiplied by 31.
     */
    @e(id = 18)
    @SerializedName("over_people")
    public int overPeople;
    @e(id = 19)
    @SerializedName("span_day")
    public int spanDay;
    /**
     * 评论阶段
     */
    @e(id = 20)
    @SerializedName("comment_stage")
    public int commentStage;
    /**
     * 训练评价报告
     */
    @e(id = 21)
    @SerializedName("train_evaluate_report")
    public TrainEvalReport trainEvaluateReport;

    /**
     * Compares every instance field and stops at the first difference; the string ids are checked
     * last, even though each is declared next to its long form.
     */
    @Override
    public boolean equals(Object obj) {
        // When PatchProxy takes the call, its Boolean result is returned and the field comparison
        // is skipped.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5300, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5300, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        // Identity was already tested above and Object.equals is identity, so null or any other
        // type ends up false.
        if (!(obj instanceof LessonReportStructV2)) {
            return super.equals(obj);
        }
        LessonReportStructV2 lessonReportStructV2 = (LessonReportStructV2) obj;
        if (this.classId != lessonReportStructV2.classId) {
            return false;
        }
        // Reference fields use this null-aware form: two nulls count as equal, one null against a
        // value does not, and otherwise String.equals decides.
        if (this.classState == null ? lessonReportStructV2.classState != null : !this.classState.equals(lessonReportStructV2.classState)) {
            return false;
        }
        if (this.classRemark == null ? lessonReportStructV2.classRemark != null : !this.classRemark.equals(lessonReportStructV2.classRemark)) {
            return false;
        }
        if (this.teacherUid != lessonReportStructV2.teacherUid) {
            return false;
        }
        if (this.studentId != lessonReportStructV2.studentId) {
            return false;
        }
        if (this.studentScore != lessonReportStructV2.studentScore) {
            return false;
        }
        if (this.studentStars != lessonReportStructV2.studentStars) {
            return false;
        }
        if (this.studentDifficulty != lessonReportStructV2.studentDifficulty) {
            return false;
        }
        if (this.studentComment == null ? lessonReportStructV2.studentComment != null : !this.studentComment.equals(lessonReportStructV2.studentComment)) {
            return false;
        }
        if (this.studentCommentTime != lessonReportStructV2.studentCommentTime) {
            return false;
        }
        if (this.evaluateReport == null ? lessonReportStructV2.evaluateReport != null : !this.evaluateReport.equals(lessonReportStructV2.evaluateReport)) {
            return false;
        }
        if (this.lessonType != lessonReportStructV2.lessonType) {
            return false;
        }
        if (this.totalScore != lessonReportStructV2.totalScore) {
            return false;
        }
        if (this.minuteSum != lessonReportStructV2.minuteSum) {
            return false;
        }
        if (this.sentencesSum != lessonReportStructV2.sentencesSum) {
            return false;
        }
        if (this.wordsSum != lessonReportStructV2.wordsSum) {
            return false;
        }
        if (this.nextLessons == null ? lessonReportStructV2.nextLessons != null : !this.nextLessons.equals(lessonReportStructV2.nextLessons)) {
            return false;
        }
        if (this.overPeople != lessonReportStructV2.overPeople) {
            return false;
        }
        if (this.spanDay != lessonReportStructV2.spanDay) {
            return false;
        }
        if (this.commentStage != lessonReportStructV2.commentStage) {
            return false;
        }
        // Delegates to TrainEvalReport.equals when this side is non-null; a null on both sides
        // counts as a match.
        if (this.trainEvaluateReport == null ? lessonReportStructV2.trainEvaluateReport != null : !this.trainEvaluateReport.equals(lessonReportStructV2.trainEvaluateReport)) {
            return false;
        }
        // classIdStr is checked apart from classId, so two reports with the same classId are
        // unequal if one has classIdStr null and the other has it set.
        if (this.classIdStr == null ? lessonReportStructV2.classIdStr != null : !this.classIdStr.equals(lessonReportStructV2.classIdStr)) {
            return false;
        }
        if (this.teacherUidStr == null ? lessonReportStructV2.teacherUidStr != null : !this.teacherUidStr.equals(lessonReportStructV2.teacherUidStr)) {
            return false;
        }
        // The last check returns its result directly: true only when both studentIdStr values are
        // null or both are equal strings.
        return this.studentIdStr == null ? lessonReportStructV2.studentIdStr == null : this.studentIdStr.equals(lessonReportStructV2.studentIdStr);
    }

    /**
     * Mixes in the same 24 fields that equals compares, in the same order, so objects that are
     * equal under equals always produce the same hash.
     */
    @Override
    public int hashCode() {
        // A redirected call returns the patch's Integer instead of computing the hash here.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5301, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5301, new Class[0], Integer.TYPE)).intValue();
        }
        // Longs are folded by xoring their high and low 32 bits. For example, classId -1 has both
        // halves all ones, so it folds to 0, just like classId 0. A fresh instance with every
        // field zero or null hashes to 0.
        int hashCode = ((((((int) (this.classId ^ (this.classId >>> 32))) + 0) * 31) + (this.classState != null ? this.classState.hashCode() : 0)) * 31) + (this.classRemark != null ? this.classRemark.hashCode() : 0);
        int afterTeacher = (hashCode * 31) + ((int) (this.teacherUid ^ (this.teacherUid >>> 32)));
        int afterStudent = (((((((((afterTeacher * 31) + ((int) (this.studentId ^ (this.studentId >>> 32)))) * 31) + this.studentScore) * 31) + this.studentStars) * 31) + this.studentDifficulty) * 31) + (this.studentComment != null ? this.studentComment.hashCode() : 0);
        int hashCode2 = (((((afterStudent * 31) + ((int) (this.studentCommentTime ^ (this.studentCommentTime >>> 32)))) * 31) + (this.evaluateReport != null ? this.evaluateReport.hashCode() : 0)) * 31) + this.lessonType;
        int afterScores = (((((hashCode2 * 31) + this.totalScore) * 31) + this.minuteSum) * 31) + this.sentencesSum;
        int afterWords = ((afterScores * 31) + this.wordsSum) * 31;
        // The trailing * 31 prepares for trainEvaluateReport, which is added on the next line.
        int afterStage = ((((afterWords + (this.nextLessons != null ? this.nextLessons.hashCode() : 0)) * 31 + this.overPeople) * 31 + this.spanDay) * 31 + this.commentStage) * 31;
        // The four fields found only in this class are mixed in last, in the same order that
        // equals checks them; null references add 0.
        return (((afterStage + (this.trainEvaluateReport != null ? this.trainEvaluateReport.hashCode() : 0)) * 31 + (this.classIdStr != null ? this.classIdStr.hashCode() : 0)) * 31 + (this.teacherUidStr != null ? this.teacherUidStr.hashCode() : 0)) * 31 + (this.studentIdStr != null ? this.studentIdStr.hashCode() : 0);
    }

    /**
     * Object.clone copies field values, so the copy shares nextLessons, evaluateReport and
     * trainEvaluateReport with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5302, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5302, new Class[0], Object.class);
        }
        // This succeeds because the class implements Cloneable; otherwise Object.clone would throw
        // CloneNotSupportedException.
        return super.clone();
    }
}
