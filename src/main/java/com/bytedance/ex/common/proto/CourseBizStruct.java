/*
 * Carries one course record as a serializable value: ids, names, a level range, reservation and
 * sales windows, student counts, level mappings and nested teacher, student and reserve configs.
 * Where a SerializedName is given, Gson uses that key; other fields such as creator, description,
 * id and extra keep their Java name. equals and hashCode both walk all thirty-six fields in
 * declaration order, so equal records hash alike, and any added field must join both. Every method
 * first asks PatchProxy, through the static changeQuickRedirect, whether a replacement exists and
 * returns its result if so.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class CourseBizStruct implements Serializable,Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Gson reads and writes this as course_biz_id. Like every long field here, hashCode folds it
     * to an int as v ^ (v >>> 32).
     */
    @e(id = 1)
    @SerializedName("course_biz_id")
    public long courseBizId;


    /**
     * 创建人
     */
    @e(id = 2)
    public String creator;


    /**
     * Compared and hashed on its own, apart from courseBizId and id, so equality needs all three
     * to match.
     */
    @e(id = 3)
    @SerializedName("course_base_id")
    public long courseBaseId;


    /**
     * 课程销售类型
     */
    @e(id = 4)
    @SerializedName("course_biz_sales_type")
    public int courseBizSalesType;


    /**
     * Kept separately from status (field 29). equals requires both to match, and nothing in this
     * class derives one from the other.
     */
    @e(id = 5)
    @SerializedName("course_biz_status")
    public int courseBizStatus;


    /**
     * 英文名称
     */
    @e(id = 6)
    @SerializedName("en_name")
    public String enName;


    /**
     * 中文名称
     */
    @e(id = 7)
    @SerializedName("cn_name")
    public String cnName;


    /**
     * 描述
     */
    @e(id = 8)
    public String description;


    /**
     * 互动类型
     */
    @e(id = 9)
    @SerializedName("course_interact_type")
    public int courseInteractType;


    /**
     * 开始级别num
     */
    @e(id = 10)
    @SerializedName("begin_level_no")
    public long beginLevelNo;


    /**
     * 结束级别num
     */
    @e(id = 11)
    @SerializedName("end_level_no")
    public long endLevelNo;


    /**
     * 预约配置
     */
    @e(id = 12)
    @SerializedName("course_reserve_config")
    public CourseReserveConfig courseReserveConfig;


    /**
     * 当前学生人数
     */
    @e(id = 13)
    @SerializedName("cur_student_count")
    public long curStudentCount;


    /**
     * 最多学生人数
     */
    @e(id = 14)
    @SerializedName("limit_student_count")
    public long limitStudentCount;


    /**
     * Compared with List.equals, so the same elements in another order, or an empty list against
     * null, make two records unequal. clone shares this list with the copy.
     */
    @e(id = 15,Dl = e.a_2.REPEATED)
    public List<LevelMapping> mappings;


    /**
     * 上课时长（秒）
     */
    @e(id = 16)
    @SerializedName("limit_study_seconds")
    public long limitStudySeconds;


    /**
     * 可预约开始时间
     */
    @e(id = 17)
    @SerializedName("reservable_begin_time")
    public long reservableBeginTime;


    /**
     * 可预约结束时间
     */
    @e(id = 18)
    @SerializedName("reservable_end_time")
    public long reservableEndTime;


    /**
     * 可售开始时间
     */
    @e(id = 19)
    @SerializedName("sales_begin_time")
    public long salesBeginTime;


    /**
     * 可售结束时间
     */
    @e(id = 20)
    @SerializedName("sales_end_time")
    public long salesEndTime;


    /**
     * 创建时间
     */
    @e(id = 21)
    @SerializedName("create_time")
    public long createTime;


    /**
     * biz description
     */
    @e(id = 22)
    @SerializedName("biz_description")
    public CourseBizDescription bizDescription;


    /**
     * A plain String compared by text. It is independent of the mappings list, and this class
     * never builds one from the other.
     */
    @e(id = 23)
    @SerializedName("level_mappings")
    public String levelMappings;


    /**
     * 老师相关配置
     */
    @e(id = 24)
    @SerializedName("teacher_config")
    public TeacherConfig teacherConfig;


    /**
     * 修改时间戳
     */
    @e(id = 25)
    @SerializedName("modify_ime")
    public int modifyIme;


    /**
     * 学生相关配置
     */
    @e(id = 26)
    @SerializedName("student_config")
    public StudentConfig studentConfig;


    /**
     * biz Id
     */
    @e(id = 27)
    public long id;


    /**
     * 扩展字段
     */
    @e(id = 28)
    public String extra;


    /**
     * 课程状态
     */
    @e(id = 29)
    public int status;


    /**
     * 展示用户
     */
    @e(id = 30)
    @SerializedName("show_to_cus")
    public int showToCus;


    /**
     * 课程售卖类型
     */
    @e(id = 31)
    @SerializedName("sales_type")
    public int salesType;


    /**
     * 匹配等待时间秒
     */
    @e(id = 32)
    @SerializedName("match_seconds")
    public int matchSeconds;


    /**
     * 互动类型
     */
    @e(id = 33)
    @SerializedName("interact_type")
    public int interactType;


    /**
     * 预约配置
     */
    @e(id = 34)
    @SerializedName("reserve_config")
    public CourseReserveConfig reserveConfig;


    /**
     * 是否组课的课程
     */
    @e(id = 35)
    @SerializedName("is_mix_course")
    public boolean isMixCourse;


    /**
     * 课程内容
     */
    @e(id = 36)
    @SerializedName("course_content")
    public String courseContent;

    /**
     * Java serialization rejects a stream whose stored UID differs. Changing this value stops
     * instances serialized earlier from being read back.
     */
    private static final long serialVersionUID = 0L;

    @Override
    public boolean equals(Object o) {
        // If PatchProxy reports a replacement, its Boolean result is unboxed and returned and none
        // of the checks below run. The same arguments go to both isSupport and accessDispatch.
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5060, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5060, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        boolean equal = true;
        if (o == this) {
            return true;
        }
        // Null or any other type goes to Object.equals, which is false because o is not this.
        if (!(o instanceof CourseBizStruct)) {
            return super.equals(o);
        }
        CourseBizStruct courseBizStruct = (CourseBizStruct) o;
        // Fields are checked in declaration order. The first mismatch returns false without
        // reading the later fields.
        if (this.courseBizId != courseBizStruct.courseBizId) {
            return false;
        }
        if (this.creator != null ? !this.creator.equals(courseBizStruct.creator) : courseBizStruct.creator != null) {
            return false;
        }
        if (this.courseBaseId != courseBizStruct.courseBaseId) {
            return false;
        }
        if (this.courseBizSalesType != courseBizStruct.courseBizSalesType) {
            return false;
        }
        if (this.courseBizStatus != courseBizStruct.courseBizStatus) {
            return false;
        }
        if (this.enName != null ? !this.enName.equals(courseBizStruct.enName) : courseBizStruct.enName != null) {
            return false;
        }
        if (this.cnName != null ? !this.cnName.equals(courseBizStruct.cnName) : courseBizStruct.cnName != null) {
            return false;
        }
        if (this.description != null ? !this.description.equals(courseBizStruct.description) : courseBizStruct.description != null) {
            return false;
        }
        if (this.courseInteractType != courseBizStruct.courseInteractType) {
            return false;
        }
        if (this.beginLevelNo != courseBizStruct.beginLevelNo) {
            return false;
        }
        if (this.endLevelNo != courseBizStruct.endLevelNo) {
            return false;
        }
        // Nested objects and strings are compared null-safely. Both null counts as equal and one
        // null does not; otherwise their own equals decides.
        if (this.courseReserveConfig != null ? !this.courseReserveConfig.equals(courseBizStruct.courseReserveConfig) : courseBizStruct.courseReserveConfig != null) {
            return false;
        }
        if (this.curStudentCount != courseBizStruct.curStudentCount) {
            return false;
        }
        if (this.limitStudentCount != courseBizStruct.limitStudentCount) {
            return false;
        }
        if (this.mappings != null ? !this.mappings.equals(courseBizStruct.mappings) : courseBizStruct.mappings != null) {
            return false;
        }
        if (this.limitStudySeconds != courseBizStruct.limitStudySeconds) {
            return false;
        }
        if (this.reservableBeginTime != courseBizStruct.reservableBeginTime) {
            return false;
        }
        if (this.reservableEndTime != courseBizStruct.reservableEndTime) {
            return false;
        }
        if (this.salesBeginTime != courseBizStruct.salesBeginTime) {
            return false;
        }
        if (this.salesEndTime != courseBizStruct.salesEndTime) {
            return false;
        }
        if (this.createTime != courseBizStruct.createTime) {
            return false;
        }
        if (this.bizDescription != null ? !this.bizDescription.equals(courseBizStruct.bizDescription) : courseBizStruct.bizDescription != null) {
            return false;
        }
        if (this.levelMappings != null ? !this.levelMappings.equals(courseBizStruct.levelMappings) : courseBizStruct.levelMappings != null) {
            return false;
        }
        if (this.teacherConfig != null ? !this.teacherConfig.equals(courseBizStruct.teacherConfig) : courseBizStruct.teacherConfig != null) {
            return false;
        }
        if (this.modifyIme != courseBizStruct.modifyIme) {
            return false;
        }
        if (this.studentConfig != null ? !this.studentConfig.equals(courseBizStruct.studentConfig) : courseBizStruct.studentConfig != null) {
            return false;
        }
        if (this.id != courseBizStruct.id) {
            return false;
        }
        if (this.extra != null ? !this.extra.equals(courseBizStruct.extra) : courseBizStruct.extra != null) {
            return false;
        }
        if (this.status != courseBizStruct.status) {
            return false;
        }
        if (this.showToCus != courseBizStruct.showToCus) {
            return false;
        }
        if (this.salesType != courseBizStruct.salesType) {
            return false;
        }
        if (this.matchSeconds != courseBizStruct.matchSeconds) {
            return false;
        }
        if (this.interactType != courseBizStruct.interactType) {
            return false;
        }
        if (this.reserveConfig != null ? !this.reserveConfig.equals(courseBizStruct.reserveConfig) : courseBizStruct.reserveConfig != null) {
            return false;
        }
        if (this.isMixCourse != courseBizStruct.isMixCourse) {
            return false;
        }
        // The last field sets equal instead of returning, which gives the same answer the early
        // returns would.
        if (this.courseContent != null ? !this.courseContent.equals(courseBizStruct.courseContent) : courseBizStruct.courseContent != null) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5061, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5061, new Class[0], Integer.TYPE)).intValue();
        }
        // Each step adds one field and multiplies by 31, and overflow wraps as int arithmetic
        // does. For example, courseBizId 5 with a null creator starts the result at (5*31 + 0)*31
        // = 4805.
        int result = (((int) (this.courseBizId ^ (this.courseBizId >>> 32))) * 31 + (this.creator != null ? this.creator.hashCode() : 0)) * 31;
        result = (((result + ((int) (this.courseBaseId ^ (this.courseBaseId >>> 32)))) * 31 + this.courseBizSalesType) * 31 + this.courseBizStatus) * 31;
        result = (result + (this.enName != null ? this.enName.hashCode() : 0)) * 31;
        result = (result + (this.cnName != null ? this.cnName.hashCode() : 0)) * 31;
        result = ((result + (this.description != null ? this.description.hashCode() : 0)) * 31 + this.courseInteractType) * 31;
        result = (((result + ((int) (this.beginLevelNo ^ (this.beginLevelNo >>> 32)))) * 31 + ((int) (this.endLevelNo ^ (this.endLevelNo >>> 32)))) * 31
                + (this.courseReserveConfig != null ? this.courseReserveConfig.hashCode() : 0)) * 31;
        // Long counts fold their high and low halves, so a limitStudentCount of 30 contributes
        // exactly 30 because its high 32 bits are 0.
        result = (((result + ((int) (this.curStudentCount ^ (this.curStudentCount >>> 32)))) * 31 + ((int) (this.limitStudentCount ^ (this.limitStudentCount >>> 32)))) * 31
                + (this.mappings != null ? this.mappings.hashCode() : 0)) * 31;
        result = (((((((result + ((int) (this.limitStudySeconds ^ (this.limitStudySeconds >>> 32)))) * 31
                + ((int) (this.reservableBeginTime ^ (this.reservableBeginTime >>> 32)))) * 31
                + ((int) (this.reservableEndTime ^ (this.reservableEndTime >>> 32)))) * 31
                + ((int) (this.salesBeginTime ^ (this.salesBeginTime >>> 32)))) * 31
                + ((int) (this.salesEndTime ^ (this.salesEndTime >>> 32)))) * 31
                + ((int) (this.createTime ^ (this.createTime >>> 32)))) * 31
                + (this.bizDescription != null ? this.bizDescription.hashCode() : 0)) * 31;
        result = (result + (this.levelMappings != null ? this.levelMappings.hashCode() : 0)) * 31;
        // int fields such as modifyIme and the type codes are added directly, with no folding.
        result = ((result + (this.teacherConfig != null ? this.teacherConfig.hashCode() : 0)) * 31 + this.modifyIme) * 31;
        result = (result + (this.studentConfig != null ? this.studentConfig.hashCode() : 0)) * 31;
        result = (((((((result + ((int) (this.id ^ (this.id >>> 32)))) * 31 + (this.extra != null ? this.extra.hashCode() : 0)) * 31 + this.status) * 31
                + this.showToCus) * 31 + this.salesType) * 31 + this.matchSeconds) * 31 + this.interactType) * 31;
        // A boolean adds 1 for true and 0 for false. courseContent is added last without a further
        // multiply, matching the final check in equals.
        result = ((result + (this.reserveConfig != null ? this.reserveConfig.hashCode() : 0)) * 31 + (this.isMixCourse ? 1 : 0)) * 31;
        return result + (this.courseContent != null ? this.courseContent.hashCode() : 0);
    }


    /**
     * Object.clone copies field by field, so the strings, the nested configs and the mappings list
     * are shared with the copy rather than duplicated. Because the class is Cloneable, super.clone
     * does not throw here.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5062, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5062, new Class[0], Object.class);
        }
        return super.clone();
    }
}
