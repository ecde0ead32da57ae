/*
 * Holds a record of two long ids, an int count, a comment string and a long time value, with
 * value-based equality: equals checks the five fields in ascending annotation-id order and
 * hashCode folds them in that same order. Each method first lets a PatchProxy replacement run when
 * changeQuickRedirect provides one.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class CommentInfoStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @e(id = 1)
    @SerializedName("student_id")
    public long studentId;

    @e(id = 4)
    @SerializedName("teacher_comment")
    public String teacherComment;

    @e(id = 5)
    @SerializedName("teacher_comment_time")
    public long teacherCommentTime;

    @e(id = 3)
    @SerializedName("teacher_stars")
    public int teacherStars;

    @e(id = 2)
    @SerializedName("teacher_uid")
    public long teacherUid;

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5031, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5031, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            // Null or another type reaches Object identity and returns false.
            if (!(other instanceof CommentInfoStruct)) {
                return super.equals(other);
            }
            CommentInfoStruct that = (CommentInfoStruct) other;
            if (this.studentId != that.studentId) {
                return false;
            }
            if (this.teacherUid != that.teacherUid) {
                return false;
            }
            if (this.teacherStars != that.teacherStars) {
                return false;
            }
            // teacherComment is the only reference field and is compared null-safely, so two nulls
            // match.
            if (this.teacherComment != null) {
                if (!this.teacherComment.equals(that.teacherComment)) {
                    return false;
                }
            } else if (that.teacherComment != null) {
                return false;
            }
            // teacherCommentTime carries id 5, so it comes last here, after teacherComment.
            if (this.teacherCommentTime != that.teacherCommentTime) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5032, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5032, new Class[0], Integer.TYPE)).intValue();
        }
        // Long fields fold to int as (int)(v ^ (v >>> 32)). Example: studentId 5 with everything
        // else 0 or null gives 5*31*31*31 = 148955 here, then 148955*31 = 4617605, and the zero
        // time adds 0, so the result is 4617605.
        int i = (((((0 + ((int) (this.studentId ^ (this.studentId >>> 32)))) * 31) + ((int) (this.teacherUid ^ (this.teacherUid >>> 32)))) * 31) + this.teacherStars) * 31;
        int hashCode = (i + (this.teacherComment != null ? this.teacherComment.hashCode() : 0)) * 31;
        return hashCode + ((int) (this.teacherCommentTime ^ (this.teacherCommentTime >>> 32)));
    }

    /**
     * The shallow copy is independent, as all fields are primitives or an immutable String.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5033, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5033, new Class[0], Object.class) : super.clone();
    }
}
