/*
 * Holds one class session's details as a plain Serializable record: public mutable fields for the
 * student, teacher, lesson, timing, homework, preparation and replay data, with no methods or
 * checks. Callers read and write the fields directly, so keeping related fields consistent is up
 * to them.
 */
package com.bytedance.ex;

import com.bytedance.ex.common.proto.ClassHistoryStruct;
import com.bytedance.ex.common.proto.LessonStruct;
import com.bytedance.ex.common.proto.PrepareDetail;
import com.bytedance.ex.common.proto.StudentHomeWorkStruct;
import com.bytedance.ex.common.proto.StudentInfoStruct;
import com.bytedance.ex.common.proto.TeacherInfoStruct;
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassDetail implements Serializable {
    public StudentInfoStruct studentInfo;
    public TeacherInfoStruct teacherInfo;
    public LessonStruct lesson;
    public long beginTime;
    public long endTime;
    public int reserved;
    public int reserveSmsSent;
    public int studentAmount;
    public int needBuy;
    public ClassHistoryStruct history;
    public PrepareDetail prepareDetails;

    public boolean isReserveIn24H;

    // 预习信息
    public Pb_StudentStudentCommon.StudentPrepareSummaryStruct prepareV2;

    // 作业信息
    @e(id = 16)
    public StudentHomeWorkStruct homework;

    @e(id = 15)
    @SerializedName("homework_status")
    public int homeworkStatus;

    @e(id = 32)
    @SerializedName("has_homework")
    public boolean hasHomework;

    public Pb_StudentStudentCommon.StudentHomeworkDetailsStruct homeworkV2;

    // 课程信息
    public Pb_StudentStudentCommon.LessonCellInfo lessonCellInfo;

    // 摘要信息
    public Pb_StudentStudentCommon.LessonSummaryStruct lesson2;

    public String vendor;
    /**
     * classId and classIdStr, like beginTime and beginTimeStr, are separate fields with no link
     * between them; setting one leaves the other unchanged.
     */
    public long classId;
    public String classIdStr;
    public String beginTimeStr;
    public int teacherCandidateStatus;
    public int status;
    public int prepareStatus;
    public int prepareType;
    public int canCancel;
    public int classDay;
    public boolean fakeLiveAttended;
    public int rankPercentage;
    public int masterPercentage;

    public Pb_StudentStudentCommon.AIAssistCellInfo aiAssist;
    public int replayable;
    public int videoReplayable;
    public int coursewareStatus;
    public String studentClassUrl;
    public String teacherClassUrl;
    public long remained;

    /**
     * With serialVersionUID fixed at 0L, adding or removing fields does not by itself stop stored
     * instances from deserializing; changing this value makes them fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 0L;
}
