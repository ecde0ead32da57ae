/*
 * Holds one course record as public mutable fields, nested objects and lists, with value-based
 * equals, a matching hashCode and a shallow clone. Each of the three methods first asks
 * PatchProxy, passing changeQuickRedirect, whether a replacement applies, and returns that result
 * instead of running its own body. equals walks the fields in a fixed order and returns false at
 * the first mismatch. hashCode folds the same fields in the same order with multiplier 31, so
 * objects that equals accepts hash alike as long as the nested types keep that same contract.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class CourseBaseData implements Serializable, Cloneable {
    /**
     * Fixed at zero so Java serialization uses this id instead of deriving one from the class
     * shape. Changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Every list field may be null. equals treats a null list as different from an empty one, and
     * compares non-null lists element by element in order.
     */
    @e(Dl = e.a_2.REPEATED, id = 28)
    @SerializedName("default_settings")
    public List<LessonDefaultSettingDetail> defaultSettings;
    @e(id = 9)
    public ClasswareData classware;
    @e(id = 23)
    @SerializedName("create_time")
    public long createTime;
    @e(id = 10)
    public HomeworkData homework;
    /**
     * Compared first in equals, so records with different ids are rejected before any string,
     * nested object or list is examined.
     */
    @e(id = 1)
    public long id;
    @e(id = 6)
    @SerializedName("teach_content")
    public TeachContentData teachContent;
    @e(id = 30)
    @SerializedName("fake_live_resource")
    public FakeLiveInfoData fakeLiveResource;
    @e(id = 17)
    @SerializedName("consume_type")
    public int consumeType;
    @e(id = 13)
    @SerializedName("word_repeat")
    public WordRepeatData wordRepeat;
    @e(id = 19)
    @SerializedName("student_begin_level")
    public int studentBeginLevel;
    @e(id = 3)
    @SerializedName("course_type")
    public int courseType;
    @e(id = 22)
    public String creator;
    @e(id = 2)
    public String name;
    @e(id = 14)
    @SerializedName("conversation_repeat")
    public ConversationRepeatData conversationRepeat;
    @e(id = 4)
    @SerializedName("interact_type")
    public int interactType;
    @e(id = 7)
    @SerializedName("prepare_resource")
    public PrepareResourceData prepareResource;
    @e(id = 15)
    @SerializedName("word_remember")
    public WordRememberData wordRemember;
    @e(id = 26)
    @SerializedName("is_support_K_level")
    public boolean isSupportKLevel;
    @e(id = 5)
    public int status;
    @e(id = 27)
    @SerializedName("progress_relate_type")
    public int progressRelateType;
    @e(Dl = e.a_2.REPEATED, id = 24)
    @SerializedName("level_info")
    public List<CourseLevelData> levelInfo;
    @e(Dl = e.a_2.REPEATED, id = 21)
    public List<LevelMapping> mappings;
    @e(Dl = e.a_2.REPEATED, id = 29)
    @SerializedName("tag_structs")
    public List<KnowledgePointStruct> tagStructs;
    @e(id = 11)
    public ReportData report;
    @e(id = 31)
    @SerializedName("lesson_type")
    public int lessonType;
    @e(Dl = e.a_2.REPEATED, id = 16)
    @SerializedName("teacher_groups")
    public List<TeacherGroup> teacherGroups;
    @e(id = 12)
    public PlaybackData playback;
    @e(Dl = e.a_2.REPEATED, id = 25)
    @SerializedName("level_data")
    public List<CourseLessonData> levelData;
    @e(id = 18)
    @SerializedName("consume_count")
    public long consumeCount;
    @e(id = 20)
    @SerializedName("student_end_level")
    public int studentEndLevel;
    /**
     * Static and public, so one value is shared by all instances and handed to every PatchProxy
     * check in equals, hashCode and clone.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public CourseBaseData() {
    }

    /**
     * Returns true only when every field below matches. Primitives are compared with ==, and
     * strings, nested objects and lists with their own equals. Two nulls count as equal, and a
     * null against a non-null counts as unequal.
     */
    @Override
    public boolean equals(Object other) {
        // Delegate to a hot patch when one is installed.
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5048, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5048, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }

        // The same reference skips all field checks.
        if (other == this) {
            return true;
        }

        // The class extends Object and the identical-reference case has already returned, so this
        // identity fallback yields false for null or for any other type.
        if (!(other instanceof CourseBaseData)) {
            return super.equals(other);
        }

        CourseBaseData that = (CourseBaseData)other;
        if (this.id != that.id) {
            return false;
        }

        // Null-safe string comparison: a null name matches only another null name, so null against
        // any non-null name returns false.
        if (this.name != null) {
            if (!this.name.equals(that.name)) {
                return false;
            }
        } else if (that.name != null) {
            return false;
        }

        if (this.courseType != that.courseType) {
            return false;
        }

        if (this.interactType != that.interactType) {
            return false;
        }

        if (this.status != that.status) {
            return false;
        }

        if (this.teachContent != null) {
            if (!this.teachContent.equals(that.teachContent)) {
                return false;
            }
        } else if (that.teachContent != null) {
            return false;
        }

        if (this.prepareResource != null) {
            if (!this.prepareResource.equals(that.prepareResource)) {
                return false;
            }
        } else if (that.prepareResource != null) {
            return false;
        }

        if (this.classware != null) {
            if (!this.classware.equals(that.classware)) {
                return false;
            }
        } else if (that.classware != null) {
            return false;
        }

        if (this.homework != null) {
            if (!this.homework.equals(that.homework)) {
                return false;
            }
        } else if (that.homework != null) {
            return false;
        }

        if (this.report != null) {
            if (!this.report.equals(that.report)) {
                return false;
            }
        } else if (that.report != null) {
            return false;
        }

        if (this.playback != null) {
            if (!this.playback.equals(that.playback)) {
                return false;
            }
        } else if (that.playback != null) {
            return false;
        }

        if (this.wordRepeat != null) {
            if (!this.wordRepeat.equals(that.wordRepeat)) {
                return false;
            }
        } else if (that.wordRepeat != null) {
            return false;
        }

        if (this.conversationRepeat != null) {
            if (!this.conversationRepeat.equals(that.conversationRepeat)) {
                return false;
            }
        } else if (that.conversationRepeat != null) {
            return false;
        }

        if (this.wordRemember != null) {
            if (!this.wordRemember.equals(that.wordRemember)) {
                return false;
            }
        } else if (that.wordRemember != null) {
            return false;
        }

        // List.equals is order-sensitive, so the same teacher groups in a different order make two
        // records unequal.
        if (this.teacherGroups != null) {
            if (!this.teacherGroups.equals(that.teacherGroups)) {
                return false;
            }
        } else if (that.teacherGroups != null) {
            return false;
        }

        if (this.consumeType != that.consumeType) {
            return false;
        }

        if (this.consumeCount != that.consumeCount) {
            return false;
        }

        if (this.studentBeginLevel != that.studentBeginLevel) {
            return false;
        }

        if (this.studentEndLevel != that.studentEndLevel) {
            return false;
        }

        // Same null-safe, order-sensitive list rule as teacherGroups, applied to the mappings
        // list.
        if (this.mappings != null) {
            if (!this.mappings.equals(that.mappings)) {
                return false;
            }
        } else if (that.mappings != null) {
            return false;
        }

        if (this.creator != null) {
            if (!this.creator.equals(that.creator)) {
                return false;
            }
        } else if (that.creator != null) {
            return false;
        }

        if (this.createTime != that.createTime) {
            return false;
        }

        if (this.levelInfo != null) {
            if (!this.levelInfo.equals(that.levelInfo)) {
                return false;
            }
        } else if (that.levelInfo != null) {
            return false;
        }

        if (this.levelData != null) {
            if (!this.levelData.equals(that.levelData)) {
                return false;
            }
        } else if (that.levelData != null) {
            return false;
        }

        // Boolean flags are compared directly, so only true against true or false against false
        // passes.
        if (this.isSupportKLevel != that.isSupportKLevel) {
            return false;
        }

        if (this.progressRelateType != that.progressRelateType) {
            return false;
        }

        if (this.defaultSettings != null) {
            if (!this.defaultSettings.equals(that.defaultSettings)) {
                return false;
            }
        } else if (that.defaultSettings != null) {
            return false;
        }

        if (this.tagStructs != null) {
            if (!this.tagStructs.equals(that.tagStructs)) {
                return false;
            }
        } else if (that.tagStructs != null) {
            return false;
        }

        if (this.fakeLiveResource != null) {
            if (!this.fakeLiveResource.equals(that.fakeLiveResource)) {
                return false;
            }
        } else if (that.fakeLiveResource != null) {
            return false;
        }

        // lessonType is the last field checked, so this comparison decides the result once every
        // earlier field has matched.
        return this.lessonType == that.lessonType;
    }

    /**
     * Must stay in step with equals. Every field equals compares is mixed in here, and a field
     * hashed here but not compared in equals would break the rule that equal objects share a hash.
     */
    @Override
    public int hashCode() {
        // Delegate to a hot patch when one is installed.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5049, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5049, new Class[0], Integer.TYPE)).intValue();
        } else {
            // A long is folded to an int by XOR of its high and low 32 bits. For example, id
            // 0x100000002 folds to 1 ^ 2 = 3. The + 0 is the starting seed.
            int result = (int)(this.id ^ this.id >>> 32) + 0;
            // A null reference contributes 0, which matches equals treating two nulls as equal.
            int fieldHash = this.name != null ? this.name.hashCode() : 0;
            // Each step multiplies the running value by 31 before adding the next field, so field
            // order changes the hash. For example, id 3 and name hash 5 give 3*31+5 = 98, and int
            // overflow wraps silently.
            result = result * 31 + fieldHash;
            result = result * 31 + this.courseType;
            result = result * 31 + this.interactType;
            result = result * 31 + this.status;
            if (this.teachContent != null) {
                fieldHash = this.teachContent.hashCode();
            } else {
                fieldHash = 0;
            }

            result = result * 31 + fieldHash;
            if (this.prepareResource != null) {
                fieldHash = this.prepareResource.hashCode();
            } else {
                fieldHash = 0;
            }

            result = result * 31 + fieldHash;
            if (this.classware != null) {
                fieldHash = this.classware.hashCode();
            } else {
                fieldHash = 0;
            }

            result = result * 31 + fieldHash;
            if (this.homework != null) {
                fieldHash = this.homework.hashCode();
            } else {
                fieldHash = 0;
            }

            result = result * 31 + fieldHash;
            if (this.report != null) {
                fieldHash = this.report.hashCode();
            } else {
                fieldHash = 0;
            }

            result = result * 31 + fieldHash;
            if (this.playback != null) {
                fieldHash = this.playback.hashCode();
            } else {
                fieldHash = 0;
            }

            result = result * 31 + fieldHash;
            if (this.wordRepeat != null) {
                fieldHash = this.wordRepeat.hashCode();
            } else {
                fieldHash = 0;
            }

            result = result * 31 + fieldHash;
            if (this.conversationRepeat != null) {
                fieldHash = this.conversationRepeat.hashCode();
            } else {
                fieldHash = 0;
            }

            result = result * 31 + fieldHash;
            if (this.wordRemember != null) {
                fieldHash = this.wordRemember.hashCode();
            } else {
                fieldHash = 0;
            }

            result = result * 31 + fieldHash;
            if (this.teacherGroups != null) {
                fieldHash = this.teacherGroups.hashCode();
            } else {
                fieldHash = 0;
            }

            // Two folds in one line: the teacherGroups hash is added, then consumeType is mixed in
            // after another multiply by 31.
            result = (result * 31 + fieldHash) * 31 + this.consumeType;
            // Four folds in one line: consumeCount (folded like id), then studentBeginLevel, then
            // studentEndLevel, each after a multiply by 31.
            result = ((result * 31 + (int)(this.consumeCount ^ this.consumeCount >>> 32)) * 31 + this.studentBeginLevel) * 31 + this.studentEndLevel;
            if (this.mappings != null) {
                fieldHash = this.mappings.hashCode();
            } else {
                fieldHash = 0;
            }

            result = result * 31 + fieldHash;
            if (this.creator != null) {
                fieldHash = this.creator.hashCode();
            } else {
                fieldHash = 0;
            }

            result = result * 31 + fieldHash;
            // The XOR operands are in the reverse order from id, but XOR is commutative, so the
            // folded value is the same.
            result = result * 31 + (int)(this.createTime >>> 32 ^ this.createTime);
            if (this.levelInfo != null) {
                fieldHash = this.levelInfo.hashCode();
            } else {
                fieldHash = 0;
            }

            result = result * 31 + fieldHash;
            if (this.levelData != null) {
                fieldHash = this.levelData.hashCode();
            } else {
                fieldHash = 0;
            }

            result = result * 31 + fieldHash;
            // Booleans contribute 1 for true and 0 for false.
            int supportKLevel;
            if (this.isSupportKLevel) {
                supportKLevel = 1;
            } else {
                supportKLevel = 0;
            }

            result = result * 31 + supportKLevel;
            result = result * 31 + this.progressRelateType;
            if (this.defaultSettings != null) {
                fieldHash = this.defaultSettings.hashCode();
            } else {
                fieldHash = 0;
            }

            result = result * 31 + fieldHash;
            if (this.tagStructs != null) {
                fieldHash = this.tagStructs.hashCode();
            } else {
                fieldHash = 0;
            }

            result = result * 31 + fieldHash;
            if (this.fakeLiveResource != null) {
                fieldHash = this.fakeLiveResource.hashCode();
            } else {
                fieldHash = 0;
            }

            // fakeLiveResource and lessonType are mixed in last, matching the end of equals.
            return (result * 31 + fieldHash) * 31 + this.lessonType;
        }
    }

    /**
     * Without a patch, Object.clone makes a shallow copy. Primitives and string references are
     * copied, but the lists and nested objects are shared with the original, so changing one list
     * in place changes both. Because the class implements Cloneable, the super.clone path does not
     * throw the declared exception.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegate to a hot patch when one is installed.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5050, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5050, new Class[0], Object.class) : super.clone();
    }
}
