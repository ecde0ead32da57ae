/*
 * Holds one lesson report as a flat, mutable record: class, teacher and student ids, the student's
 * score, stars, difficulty and comment, lesson totals, an evaluation report, follow-up lessons and
 * the teacher's comment. Gson matches each field to JSON by its SerializedName key. equals and
 * hashCode walk the same 23 instance fields in the same order, so equal objects always get equal
 * hashes. clone returns a shallow copy. Each of the three methods first offers its call to
 * PatchProxy and runs its own body only when no redirect is taken.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * All fields are public and mutable and feed equals and hashCode, so an instance placed in a
 * HashSet or used as a map key must not be changed afterwards, or lookups will no longer find it.
 */
public final class LessonReportStruct implements Serializable, Cloneable {
    /**
     * A static hook shared by every instance; equals, hashCode and clone each pass it to
     * PatchProxy before doing their own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pinned to 0 rather than left for Java serialization to derive from the class layout, so
     * adding or removing fields does not by itself change the stream id.
     */
    private static final long serialVersionUID = 0;
    /**
     * 班次ID
     */
    @e(id = 1)
    @SerializedName("class_id")
    public long classId;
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
     * Compared by value in equals and folded into the hash the same way as classId and teacherUid.
     */
    @e(id = 5)
    @SerializedName("student_id")
    public long studentId;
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
     * equals treats null and an empty list as different: with this side null and the other side
     * empty, the other side is not null, so equals returns false. hashCode likewise adds 0 for
     * null but 1 for an empty list, which is the List contract's starting value.
     */
    @e(id = 17, Dl = e.a_2.REPEATED)
    @SerializedName("next_lessons")
    public List<LessonStruct> nextLessons;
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
     * 老师评论
     */
    @e(id = 21)
    @SerializedName("teacher_comment")
    public String teacherComment;
    /**
     * 老师评论时间
     */
    @e(id = 22)
    @SerializedName("teacher_comment_time")
    public long teacherCommentTime;
    /**
     * 老师评论星级
     */
    @e(id = 23)
    @SerializedName("teacher_stars")
    public int teacherStars;

    /**
     * Compares every instance field in declaration order and returns false at the first mismatch,
     * so the order affects only speed, not the result.
     */
    @Override
    public boolean equals(Object obj) {
        // When PatchProxy reports a redirect for this call, its Boolean result is unboxed and
        // returned, and nothing below runs.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5297, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5297, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        // Object.equals is identity, and identity was already ruled out above, so any object that
        // is not a LessonReportStruct, including null, yields false here.
        if (!(obj instanceof LessonReportStruct)) {
            return super.equals(obj);
        }
        LessonReportStruct lessonReportStruct = (LessonReportStruct) obj;
        if (this.classId != lessonReportStruct.classId) {
            return false;
        }
        // This null-aware test is used for every reference field: two nulls match, one null
        // against a value does not, and otherwise the field's own equals decides.
        if (this.classState == null ? lessonReportStruct.classState != null : !this.classState.equals(lessonReportStruct.classState)) {
            return false;
        }
        if (this.classRemark == null ? lessonReportStruct.classRemark != null : !this.classRemark.equals(lessonReportStruct.classRemark)) {
            return false;
        }
        if (this.teacherUid != lessonReportStruct.teacherUid) {
            return false;
        }
        if (this.studentId != lessonReportStruct.studentId) {
            return false;
        }
        if (this.studentScore != lessonReportStruct.studentScore) {
            return false;
        }
        if (this.studentStars != lessonReportStruct.studentStars) {
            return false;
        }
        if (this.studentDifficulty != lessonReportStruct.studentDifficulty) {
            return false;
        }
        if (this.studentComment == null ? lessonReportStruct.studentComment != null : !this.studentComment.equals(lessonReportStruct.studentComment)) {
            return false;
        }
        if (this.studentCommentTime != lessonReportStruct.studentCommentTime) {
            return false;
        }
        if (this.evaluateReport == null ? lessonReportStruct.evaluateReport != null : !this.evaluateReport.equals(lessonReportStruct.evaluateReport)) {
            return false;
        }
        if (this.lessonType != lessonReportStruct.lessonType) {
            return false;
        }
        if (this.totalScore != lessonReportStruct.totalScore) {
            return false;
        }
        if (this.minuteSum != lessonReportStruct.minuteSum) {
            return false;
        }
        if (this.sentencesSum != lessonReportStruct.sentencesSum) {
            return false;
        }
        if (this.wordsSum != lessonReportStruct.wordsSum) {
            return false;
        }
        if (this.nextLessons == null ? lessonReportStruct.nextLessons != null : !this.nextLessons.equals(lessonReportStruct.nextLessons)) {
            return false;
        }
        if (this.overPeople != lessonReportStruct.overPeople) {
            return false;
        }
        if (this.spanDay != lessonReportStruct.spanDay) {
            return false;
        }
        if (this.commentStage != lessonReportStruct.commentStage) {
            return false;
        }
        if (this.teacherComment == null ? lessonReportStruct.teacherComment != null : !this.teacherComment.equals(lessonReportStruct.teacherComment)) {
            return false;
        }
        if (this.teacherCommentTime != lessonReportStruct.teacherCommentTime) {
            return false;
        }
        // teacherStars is the last field, so its comparison becomes the result once everything
        // before it has matched.
        return this.teacherStars == lessonReportStruct.teacherStars;
    }

    /**
     * Folds the same fields as equals, in the same order, using the multiply-by-31-then-add step.
     * Int overflow wraps silently, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        // A redirected call returns the patch's Integer, unboxed, instead of computing the hash.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5298, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5298, new Class[0], Integer.TYPE)).intValue();
        }
        // Each long is folded to an int by xoring its high and low 32 bits. For example, classId
        // 4294967297 has both halves equal to 1, so it contributes 1 ^ 1 = 0, the same as classId
        // 0. The + 0 starts the hash from zero, and null strings add 0, so a fresh instance with
        // every field zero or null hashes to 0.
        int hashCode = ((((((int) (this.classId ^ (this.classId >>> 32))) + 0) * 31) + (this.classState != null ? this.classState.hashCode() : 0)) * 31) + (this.classRemark != null ? this.classRemark.hashCode() : 0);
        int afterTeacher = (hashCode * 31) + ((int) (this.teacherUid ^ (this.teacherUid >>> 32)));
        int afterStudent = (((((((((afterTeacher * 31) + ((int) (this.studentId ^ (this.studentId >>> 32)))) * 31) + this.studentScore) * 31) + this.studentStars) * 31) + this.studentDifficulty) * 31) + (this.studentComment != null ? this.studentComment.hashCode() : 0);
        int hashCode2 = (((((afterStudent * 31) + ((int) (this.studentCommentTime ^ (this.studentCommentTime >>> 32)))) * 31) + (this.evaluateReport != null ? this.evaluateReport.hashCode() : 0)) * 31) + this.lessonType;
        int afterScores = (((((hashCode2 * 31) + this.totalScore) * 31) + this.minuteSum) * 31) + this.sentencesSum;
        int afterWords = ((afterScores * 31) + this.wordsSum) * 31;
        // The trailing * 31 leaves the running value ready for teacherCommentTime to be added on
        // the next line.
        int hashCode3 = (((((((((afterWords + (this.nextLessons != null ? this.nextLessons.hashCode() : 0)) * 31) + this.overPeople) * 31) + this.spanDay) * 31) + this.commentStage) * 31) + (this.teacherComment != null ? this.teacherComment.hashCode() : 0)) * 31;
        return ((hashCode3 + ((int) (this.teacherCommentTime ^ (this.teacherCommentTime >>> 32)))) * 31) + this.teacherStars;
    }

    /**
     * Object.clone copies field values, so the copy shares the same nextLessons list and
     * evaluateReport object, and a change made through one instance is visible through the other.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5299, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5299, new Class[0], Object.class);
        }
        // This succeeds because the class implements Cloneable; without that, Object.clone would
        // throw CloneNotSupportedException.
        return super.clone();
    }
}
