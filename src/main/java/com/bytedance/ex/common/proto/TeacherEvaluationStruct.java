/*
 * Bundles a teacher's profile fields (uid, name, avatar and nationality URLs, sex, age and
 * teaching age) with an evaluation text as a mutable value object. Gson maps teacherUid,
 * avatarUrl, nationalityUrl and teacherAge to snake_case keys, and the other fields by their Java
 * names. equals checks the nine fields in declaration order and returns true only once all of them
 * match. hashCode folds the same nine fields in the same order, and clone returns a field copy.
 * Every method routes through the Robust patch hook first.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TeacherEvaluationStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Constant 0, so the serialization UID stays the same whatever fields are added or removed.
     */
    private static final long serialVersionUID = 0;

    @e(id = 1)
    @SerializedName("teacher_uid")
    public long teacherUid;

    @e(id = 2)
    public String name;

    @e(id = 3)
    @SerializedName("avatar_url")
    public String avatarUrl;

    @e(id = 4)
    public String nationality;

    @e(id = 5)
    @SerializedName("nationality_url")
    public String nationalityUrl;

    @e(id = 6)
    public int sex;

    @e(id = 7)
    public int age;

    @e(id = 8)
    @SerializedName("teacher_age")
    public int teacherAge;

    @e(id = 9)
    public String evaluation;

    public boolean equals(Object obj) {
        // Robust patch hook: when a patch supports this method, its result is returned and the
        // field checks below never run.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5704, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5704, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            // A null or foreign-type argument falls to Object.equals, which compares identity and
            // so returns false here.
            if (!(obj instanceof TeacherEvaluationStruct)) {
                return super.equals(obj);
            }
            TeacherEvaluationStruct teacherEvaluationStruct = (TeacherEvaluationStruct) obj;
            if (this.teacherUid != teacherEvaluationStruct.teacherUid) {
                return false;
            }
            // Each string uses the same null-safe test: both null match, one null does not, and
            // otherwise String.equals decides.
            if (this.name == null ? teacherEvaluationStruct.name != null : !this.name.equals(teacherEvaluationStruct.name)) {
                return false;
            }
            if (this.avatarUrl == null ? teacherEvaluationStruct.avatarUrl != null : !this.avatarUrl.equals(teacherEvaluationStruct.avatarUrl)) {
                return false;
            }
            if (this.nationality == null ? teacherEvaluationStruct.nationality != null : !this.nationality.equals(teacherEvaluationStruct.nationality)) {
                return false;
            }
            if (this.nationalityUrl == null ? teacherEvaluationStruct.nationalityUrl != null : !this.nationalityUrl.equals(teacherEvaluationStruct.nationalityUrl)) {
                return false;
            }
            if (this.sex != teacherEvaluationStruct.sex) {
                return false;
            }
            if (this.age != teacherEvaluationStruct.age) {
                return false;
            }
            if (this.teacherAge != teacherEvaluationStruct.teacherAge) {
                return false;
            }
            if (this.evaluation == null ? teacherEvaluationStruct.evaluation != null : !this.evaluation.equals(teacherEvaluationStruct.evaluation)) {
                return false;
            }
            // Reached only when all nine fields match.
            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5705, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5705, new Class[0], Integer.TYPE)).intValue();
        }
        // The long uid is folded as high XOR low halves, e.g. 0xFFFFFFFFL gives 0xFFFFFFFF ^ 0,
        // which is -1 as an int.
        int uidHash = ((int) (this.teacherUid ^ (this.teacherUid >>> 32))) + 0;
        int nationalityUrlHash = 0;
        int hashCode = (uidHash * 31) + (this.name != null ? this.name.hashCode() : 0);
        int hashCode2 = (hashCode * 31) + (this.avatarUrl != null ? this.avatarUrl.hashCode() : 0);
        int hashCode3 = (hashCode2 * 31) + (this.nationality != null ? this.nationality.hashCode() : 0);
        // A null nationalityUrl leaves its term at 0, consistent with equals treating two nulls as
        // equal.
        if (this.nationalityUrl != null) {
            nationalityUrlHash = this.nationalityUrl.hashCode();
        }
        // The tail adds sex, age, teacherAge and evaluation in the same order as equals, so equal
        // objects always get equal hashes.
        return (((((((((hashCode3 * 31) + nationalityUrlHash) * 31) + this.sex) * 31) + this.age) * 31) + this.teacherAge) * 31) + (this.evaluation != null ? this.evaluation.hashCode() : 0);
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5706, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5706, new Class[0], Object.class);
        } else {
            // Object.clone copies every field; the class implements Cloneable, so no exception is
            // thrown, and the shared Strings are immutable.
            return super.clone();
        }
    }
}
