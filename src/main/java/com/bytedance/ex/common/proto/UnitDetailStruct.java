/*
 * Describes one unit of a course term: ids and numbers for the unit, the term and the lesson
 * range, name and topic text, a content string and a status int, with Gson keys for the snake_case
 * fields. equals checks all nine fields, and hashCode folds the same nine in the same order with
 * multiplier 31, unitId first and status last. equals, hashCode and clone first hand off to a
 * PatchProxy patch when changeQuickRedirect supplies one.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class UnitDetailStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @e(id = 4)
    @SerializedName("begin_lesson_no")
    public int beginLessonNo;

    @e(id = 6)
    public String content;

    @e(id = 5)
    @SerializedName("end_lesson_no")
    public int endLessonNo;

    @e(id = 9)
    public int status;

    @e(id = 8)
    @SerializedName("term_id")
    public int termId;

    @e(id = 2)
    @SerializedName("term_name")
    public String termName;

    @e(id = 7)
    @SerializedName("term_no")
    public int termNo;

    @e(id = 3)
    @SerializedName("term_topic")
    public String termTopic;

    @e(id = 1)
    @SerializedName("unit_id")
    public int unitId;


    public boolean equals(Object object) {
        boolean sameTermId;
        // A patch installed through changeQuickRedirect replaces the whole comparison when
        // PatchProxy reports support.
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5774, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5774, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (object == this) {
            return true;
        } else {
            if (!(object instanceof UnitDetailStruct)) {
                // Object.equals is identity, and identity was already checked, so any other type
                // yields false.
                return super.equals(object);
            }
            UnitDetailStruct unitDetailStruct = (UnitDetailStruct) object;
            // Int comparisons and null-safe string comparisons run in field order, and the first
            // mismatch returns false.
            if (this.unitId != unitDetailStruct.unitId) {
                return false;
            }
            if (this.termName != null ? !this.termName.equals(unitDetailStruct.termName) : unitDetailStruct.termName != null) {
                return false;
            }
            if (this.termTopic != null ? !this.termTopic.equals(unitDetailStruct.termTopic) : unitDetailStruct.termTopic != null) {
                return false;
            }
            if (this.beginLessonNo != unitDetailStruct.beginLessonNo) {
                return false;
            }
            if (this.endLessonNo != unitDetailStruct.endLessonNo) {
                return false;
            }
            if (this.content != null ? !this.content.equals(unitDetailStruct.content) : unitDetailStruct.content != null) {
                return false;
            }
            if (this.termNo != unitDetailStruct.termNo) {
                return false;
            }
            if (this.termId != unitDetailStruct.termId) {
                sameTermId = false;
            } else {
                sameTermId = true;
            }
            // termId and status must both match; the flag only moves the termId test out of the
            // combined condition.
            if (!sameTermId || this.status != unitDetailStruct.status) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        int termNameHash;
        int termTopicHash;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5775, new Class[0], Integer.TYPE)) {
            // A patched hashCode returns its own Integer, and the fold below is skipped.
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5775, new Class[0], Integer.TYPE)).intValue();
        }
        int result = 0 + this.unitId;
        if (this.termName != null) {
            termNameHash = this.termName.hashCode();
        } else {
            termNameHash = 0;
        }
        // nameResult already carries the multiply for the next field, so termTopicHash is added
        // before the following *31.
        int nameResult = ((result * 31) + termNameHash) * 31;
        if (this.termTopic != null) {
            termTopicHash = this.termTopic.hashCode();
        } else {
            termTopicHash = 0;
        }
        int hashCode = (((((((nameResult + termTopicHash) * 31) + this.beginLessonNo) * 31) + this.endLessonNo) * 31) + (this.content != null ? this.content.hashCode() : 0)) * 31;
        // int overflow wraps silently. Example: every field zero or null except termId 1 and
        // status 2 gives 1*31+2 = 33.
        return ((((hashCode + this.termNo) * 31) + this.termId) * 31) + this.status;
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5776, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5776, new Class[0], Object.class);
        }
        // The fields are only ints and immutable Strings, so the shallow copy shares nothing that
        // can change.
        return super.clone();
    }
}
