/*
 * Holds one course's full structure as public fields: numbers, strings, nested data objects and
 * lists. Other code fills and reads these fields directly, and nothing here validates them or
 * gives defaults beyond Java's zero and null. Gson reads the JSON key from @SerializedName where
 * one is given and from the field name otherwise. equals and hashCode walk the same 36 instance
 * fields in the same order, so two instances that compare equal always hash alike. clone gives a
 * shallow copy, and each of the three methods first offers its call to PatchProxy before running
 * its own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Instances are mutable and have no synchronization, so one instance read and written from several
 * threads needs coordination outside this class.
 */
public final class SingleCourseStructureData implements Serializable, Cloneable {
    /**
     * Static, so all instances share it, and it is passed to every PatchProxy call below; nothing
     * in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at 0, so Java serialization does not derive a UID from the class shape; changing it
     * makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    public long id;

    @e(id = 2)
    public String title;

    /**
     * courseType, interactType and status are plain ints whose meanings are not defined here; a
     * JSON key that is absent leaves them at 0.
     */
    @e(id = 3)
    @SerializedName("course_type")
    public int courseType;

    @e(id = 4)
    @SerializedName("interact_type")
    public int interactType;

    @e(id = 5)
    public int status;

    /**
     * Nested data objects such as teachContent stay null when absent, and equals and hashCode then
     * rely on their own equals and hashCode.
     */
    @e(id = 6)
    @SerializedName("teach_content")
    public TeachContentData teachContent;

    @e(id = 7)
    @SerializedName("prepare_resource")
    public PrepareResourceData prepareResource;

    @e(id = 9)
    public ClasswareData classware;

    @e(id = 10)
    public HomeworkData homework;

    @e(id = 11)
    public ReportData report;

    @e(id = 12)
    public PlaybackData playback;

    @e(id = 13)
    @SerializedName("word_repeat")
    public WordRepeatData wordRepeat;

    @e(id = 14)
    @SerializedName("conversation_repeat")
    public ConversationRepeatData conversationRepeat;

    @e(id = 15)
    @SerializedName("word_remember")
    public WordRememberData wordRemember;

    /**
     * Lists such as teacherGroups stay null, not empty, when the key is absent, and equals treats
     * a null list and an empty list as different.
     */
    @e(id = 16, Dl = e.a_2.REPEATED)
    @SerializedName("teacher_groups")
    public List<TeacherGroup> teacherGroups;

    @e(id = 17)
    @SerializedName("consume_type")
    public int consumeType;

    @e(id = 18)
    @SerializedName("consume_count")
    public long consumeCount;

    /**
     * studentBeginLevel and studentEndLevel are compared by exact String.equals, so the same level
     * spelled in a different case does not match.
     */
    @e(id = 19)
    @SerializedName("student_begin_level")
    public String studentBeginLevel;

    @e(id = 20)
    @SerializedName("student_end_level")
    public String studentEndLevel;

    @e(id = 21, Dl = e.a_2.REPEATED)
    public List<LevelMapping> mappings;

    @e(id = 22)
    public String creator;

    @e(id = 23)
    @SerializedName("create_time")
    public long createTime;

    @e(id = 24)
    @SerializedName("level_title")
    public String levelTitle;

    @e(id = 25)
    @SerializedName("teacher_uid")
    public long teacherUid;

    /**
     * Nothing here ties classBeginTime, classEndTime and classDuration together; each is stored,
     * compared and hashed on its own.
     */
    @e(id = 26)
    @SerializedName("class_begin_time")
    public long classBeginTime;


    @e(id = 27)
    @SerializedName("student_count")
    public long studentCount;

    @e(id = 28)
    @SerializedName("class_description")
    public String classDescription;

    @e(id = 29)
    public String cover;

    @e(id = 30)
    @SerializedName("biz_status")
    public int bizStatus;

    @e(id = 31, Dl = e.a_2.REPEATED)
    @SerializedName("module_list")
    public List<CourseModuleData> moduleList;

    @e(id = 32)
    @SerializedName("lesson_type")
    public int lessonType;

    @e(id = 33, Dl = e.a_2.REPEATED)
    @SerializedName("tag_struct")
    public List<KnowledgePointStruct> tagStruct;

    @e(id = 34)
    @SerializedName("class_end_time")
    public long classEndTime;

    @e(id = 35)
    @SerializedName("class_duration")
    public long classDuration;

    @e(id = 36, Dl = e.a_2.REPEATED)
    @SerializedName("teach_info_config_list")
    public List<TeachInfoConfig> teachInfoConfigList;

    @e(id = 37, Dl = e.a_2.REPEATED)
    @SerializedName("teach_info_list")
    public List<TeachInfoData> teachInfoList;

    /**
     * Compares field by field in declaration order and returns false at the first difference, so a
     * cheap int check that fails stops the run before any later nested equals call.
     */
    @Override
    public boolean equals(Object obj) {
        // When PatchProxy accepts the call, its dispatched result is returned and none of the
        // comparisons below run.
        if(PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5560, new Class[]{Object.class}, Boolean.TYPE)){
            return (boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5560, new Class[]{Object.class}, Boolean.TYPE);
        }

        if(obj == this){
            return true;
        }

        // Any other type, and null, goes to Object.equals, which is identity; since obj == this
        // has already failed, the result is false.
        if(!(obj instanceof SingleCourseStructureData)){
            return super.equals(obj);
        }

        SingleCourseStructureData other = (SingleCourseStructureData)obj;

        // Reference fields below use a null-safe test: two nulls match, one null makes the objects
        // unequal, and otherwise the field's own equals decides.
        if(this.id != other.id){
            return false;
        }

        // String.equals
        if(this.title != null ? !this.title.equals(other.title) : other.title != null){
            return false;
        }

        if(this.courseType != other.courseType){
            return false;
        }

        if(this.interactType != other.interactType){
            return false;
        }

        if(this.status != other.status){
            return false;
        }

        // TeachContentData.equals
        if(this.teachContent != null ? !this.teachContent.equals(other.teachContent) : other.teachContent != null){
            return false;
        }

        // PrepareResourceData.equals
        if(this.prepareResource != null ? !this.prepareResource.equals(other.prepareResource) : other.prepareResource != null){
            return false;
        }

        // ClasswareData.equals
        if(this.classware != null ? !this.classware.equals(other.classware) : other.classware != null){
            return false;
        }

        // HomeworkData.equals
        if(this.homework != null ? !this.homework.equals(other.homework) : other.homework != null){
            return false;
        }

        // ReportData.equals
        if(this.report != null ? !this.report.equals(other.report) : other.report != null){
            return false;
        }

        // PlaybackData.equals
        if(this.playback != null ? !this.playback.equals(other.playback) : other.playback != null){
            return false;
        }

        // Same null-safe test: if this.wordRepeat is null and other.wordRepeat is not, the
        // condition is true and false is returned.
        if(this.wordRepeat != null ? !this.wordRepeat.equals(other.wordRepeat) : other.wordRepeat != null){
            return false;
        }

        if(this.conversationRepeat != null ? !this.conversationRepeat.equals(other.conversationRepeat) : other.conversationRepeat != null){
            return false;
        }

        if(this.wordRemember != null ? !this.wordRemember.equals(other.wordRemember) : other.wordRemember != null){
            return false;
        }

        // List.equals compares element by element in order, so the same teacher groups in a
        // different order make the objects unequal.
        if(this.teacherGroups != null ? !this.teacherGroups.equals(other.teacherGroups) : other.teacherGroups != null){
            return false;
        }

        // basic int
        if(this.consumeType != other.consumeType){
            return false;
        }

        // basic long
        if(this.consumeCount != other.consumeCount){
            return false;
        }

        // String.equals
        if(this.studentBeginLevel != null ? !this.studentBeginLevel.equals(other.studentBeginLevel) : other.studentBeginLevel != null){
            return false;
        }

        // String.equals
        if(this.studentEndLevel != null ? !this.studentEndLevel.equals(other.studentEndLevel) : other.studentEndLevel != null){
            return false;
        }

        // List<T>.equals
        if(this.mappings != null ? !this.mappings.equals(other.mappings) : other.mappings != null){
            return false;
        }

        // String.equals
        if(this.creator != null ? !this.creator.equals(other.creator) : other.creator != null){
            return false;
        }

        // basic long
        if(this.createTime != other.createTime){
            return false;
        }

        // String.equals
        if(this.levelTitle != null ? !this.levelTitle.equals(other.levelTitle) : other.levelTitle != null){
            return false;
        }

        // basic long
        if(this.teacherUid != other.teacherUid){
            return false;
        }

        // basic long
        if(this.classBeginTime != other.classBeginTime){
            return false;
        }

        // basic long
        if(this.studentCount != other.studentCount){
            return false;
        }

        // String.equals
        if(this.classDescription != null ? !this.classDescription.equals(other.classDescription) : other.classDescription != null){
            return false;
        }

        // String.equals
        if(this.cover != null ? !this.cover.equals(other.cover) : other.cover != null){
            return false;
        }

        // basic int
        if(this.bizStatus != other.bizStatus){
            return false;
        }

        if(this.moduleList != null ? !this.moduleList.equals(other.moduleList) : other.moduleList != null){
            return false;
        }

        if(this.lessonType != other.lessonType){
            return false;
        }

        if(this.tagStruct != null ? !this.tagStruct.equals(other.tagStruct) : other.tagStruct != null){
            return false;
        }

        // basic long
        if(this.classEndTime != other.classEndTime){
            return false;
        }

        // basic long
        if(this.classDuration != other.classDuration){
            return false;
        }

        if(this.teachInfoConfigList != null ? !this.teachInfoConfigList.equals(other.teachInfoConfigList) : other.teachInfoConfigList != null){
            return false;
        }

        if(this.teachInfoList != null ? !this.teachInfoList.equals(other.teachInfoList) : other.teachInfoList != null){
            return false;
        }

        // Reached only when all 36 instance fields match; the static fields take no part.
        return true;
    }

    /**
     * Folds every field that equals compares into one int, in the same order, with the
     * multiply-by-31 step. Any field added to or removed from one method must also change in the
     * other, or equal objects could hash differently.
     */
    @Override
    public int hashCode() {
        if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 5561, new Class[]{}, Integer.TYPE)){
            return (int)PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 5561, new Class[]{}, Integer.TYPE);
        }

        // Starting at 0 means an instance with every field zero or null hashes to 0. The int
        // arithmetic may overflow, and Java wraps it without error. Each long is folded to 32 bits
        // by XORing its high half into its low half: for id = 0x100000005, the XOR with 0x1 gives
        // 0x100000004, and the int cast keeps 4.
        int result = 0;
        // basic long
        result = result * 31 + (int)(this.id ^ (this.id >>> 32));

        // String.hashCode
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);

        // Ints are added directly: a running result R with courseType 2 becomes R * 31 + 2.
        result = result * 31 + this.courseType;

        result = result * 31 + this.interactType;

        result = result * 31 + this.status;

        // A null nested object adds 0, which matches equals treating two nulls as equal.
        result = result * 31 + (this.teachContent != null ? this.teachContent.hashCode() : 0);

        // PrepareResourceData.hashCode
        result = result * 31 + (this.prepareResource != null ? this.prepareResource.hashCode() : 0);

        result = result * 31 + (this.classware != null ? this.classware.hashCode() : 0);

        result = result * 31 + (this.homework != null ? this.homework.hashCode() : 0);

        // ReportData.hashCode
        result = result * 31 + (this.report != null ? this.report.hashCode() : 0);

        // PlaybackData.hashCode
        result = result * 31 + (this.playback != null ? this.playback.hashCode() : 0);

        result = result * 31 + (this.wordRepeat != null ? this.wordRepeat.hashCode() : 0);

        result = result * 31 + (this.conversationRepeat != null ? this.conversationRepeat.hashCode() : 0);

        // WordRememberData.hashCode
        result = result * 31 + (this.wordRemember != null ? this.wordRemember.hashCode() : 0);

        // List.hashCode depends on element order, the same as List.equals, so reordered lists
        // usually hash differently.
        result = result * 31 + (this.teacherGroups != null ? this.teacherGroups.hashCode() : 0);

        result = result * 31 + (this.consumeType);

        // basic long
        result = result * 31 + (int)(this.consumeCount ^ (this.consumeCount >>> 32));

        // String.hashCode
        result = result * 31 + (this.studentBeginLevel != null ? this.studentBeginLevel.hashCode() : 0);

        // String.hashCode
        result = result * 31 + (this.studentEndLevel != null ? this.studentEndLevel.hashCode() : 0);

        result = result * 31 + (this.mappings != null ? this.mappings.hashCode() : 0);

        result = result * 31 + (this.creator != null ? this.creator.hashCode() : 0);

        // basic long
        result = result * 31 + (int)(this.createTime ^ (this.createTime >>> 32));

        result = result * 31 + (this.levelTitle != null ? this.levelTitle.hashCode() : 0);

        // basic long
        result = result * 31 + (int)(this.teacherUid ^ (this.teacherUid >>> 32));

        // basic long
        result = result * 31 + (int)(this.classBeginTime ^ (this.classBeginTime >>> 32));

        // basic long
        result = result * 31 + (int)(this.studentCount ^ (this.studentCount >>> 32));

        result = result * 31 + (this.classDescription != null ? this.classDescription.hashCode() : 0);

        result = result * 31 + (this.cover != null ? this.cover.hashCode() : 0);

        result = result * 31 + (this.bizStatus);

        result = result * 31 + (this.moduleList != null ? this.moduleList.hashCode() : 0);

        result = result * 31 + (this.lessonType);

        result = result * 31 + (this.tagStruct != null ? this.tagStruct.hashCode() : 0);

        // basic long
        result = result * 31 + (int)(this.classEndTime ^ (this.classEndTime >>> 32));

        // basic long
        result = result * 31 + (int)(this.classDuration ^ (this.classDuration >>> 32));

        result = result * 31 + (this.teachInfoConfigList != null ? this.teachInfoConfigList.hashCode() : 0);

        result = result * 31 + (this.teachInfoList != null ? this.teachInfoList.hashCode() : 0);

        // Equal instances get equal results because both methods read the same fields; unequal
        // instances may still collide.
        return result;
    }

    /**
     * Object.clone makes a shallow copy. Primitives are copied, but nested data objects and lists
     * are the same instances in both copies, so adding to the copy's teacherGroups also changes
     * the original's list.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 5562, new Class[]{}, Object.class)){
            return (Object)PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 5562, new Class[]{}, Object.class);
        }

        // Cannot throw CloneNotSupportedException here because the class implements Cloneable,
        // even though the method declares it.
        return super.clone();
    }

}
