/*
 * Holds one student's profile as a mutable record of 31 public instance fields, each tagged with
 * an @e id from 1 to 31, with a Gson SerializedName wherever the JSON key is given explicitly.
 * Three fields hold nested structs (avatar, intention, extraInfo), so equality and hashing here
 * rely on those types' own equals and hashCode. equals, hashCode and clone each first ask
 * PatchProxy whether a replacement is active and return its result if so. Otherwise equals
 * compares every field, hashCode folds the same fields in the same order, and clone makes a
 * shallow copy. Because every field is public and writable, a hash taken before a field changes
 * will not match the hash computed afterwards.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * 学生信息
 */
public final class StudentInfoStruct implements Serializable, Cloneable {
    /**
     * Pinned to 0 so Java serialization does not derive a version from the class shape; adding or
     * removing fields does not by itself change this value.
     */
    private static final long serialVersionUID = 0L;

    /**
     * One static hook shared by every instance and passed to each PatchProxy call below; changing
     * it affects all objects of this class at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    public String name;

    @e(id = 2)
    public String nickname;

    @e(id = 3)
    public ImageInfoStruct avatar;

    /**
     * Compared and hashed as a raw int, so any two distinct values make objects unequal.
     */
    @e(id = 4)
    public int sex;

    // 学生生日
    @e(id = 5)
    public String birthday;

    // 学生ID
    @e(id = 6)
    @SerializedName("student_id")
    public long studentId;

    // 年龄
    @e(id = 7)
    public int age;

    // 学生意向
    @e(id = 8)
    public StudentIntentionStruct intention;

    @e(id = 9)
    @SerializedName("join_day_count")
    public int joinDayCount;

    @e(id = 10)
    @SerializedName("paid_time")
    public long paidTime;

    @e(id = 11)
    @SerializedName("ct_key")
    public String ctKey;

    @e(id = 12)
    @SerializedName("ori_ct_key")
    public String oriCtKey;

    @e(id = 13)
    @SerializedName("favor_teacher")
    public String favorTeacher;

    @e(id = 14)
    @SerializedName("favor_timeslot")
    public String favorTimeslot;

    @e(id = 15)
    @SerializedName("group_id")
    public int groupId;

    @e(id = 16)
    @SerializedName("renew_status")
    public int renewStatus;

    @e(id = 17)
    public String region;

    @e(id = 18)
    @SerializedName("level_type")
    public int levelType;

    // 学生标签 level_no
    @e(id = 19)
    @SerializedName("level_no")
    public int levelNo;

    // 学生标签 level_name
    @e(id = 20)
    @SerializedName("level_name")
    public String levelName;

    @e(id = 21)
    @SerializedName("evaluate_status")
    public int evaluateStatus;

    // 额外信息
    @e(id = 22)
    @SerializedName("extra_info")
    public StudentExtraInfoStruct extraInfo;

    /**
     * Booleans feed the hash as 1 for true and 0 for false.
     */
    @e(id = 23)
    @SerializedName("accept_standby")
    public boolean acceptStandby;

    @e(id = 24)
    @SerializedName("ori_status")
    public long oriStatus;

    @e(id = 25)
    @SerializedName("cc_handover")
    public String ccHandover;

    @e(id = 26)
    @SerializedName("show_name")
    public String showName;

    @e(id = 27)
    @SerializedName("show_nickname")
    public String showNickname;

    @e(id = 28)
    @SerializedName("show_avatar")
    public String showAvatar;

    @e(id = 29)
    @SerializedName("is_avatar_in_audit")
    public boolean isAvatarInAudit;

    @e(id = 30)
    @SerializedName("audit_name")
    public String auditName;

    @e(id = 31)
    @SerializedName("audit_nickname")
    public String auditNickname;

    @Override
    public boolean equals(Object obj) {
        // If the patch hook reports a replacement for this method, its boxed Boolean is unboxed
        // and returned, and none of the field checks below run; both calls receive identical
        // arguments so the check and the dispatch refer to the same method.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5593, new Class[]{Object.class}, boolean.class)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5593, new Class[]{Object.class}, boolean.class)).booleanValue();
        }
        // Same reference is always equal, which also skips the 31 field checks.
        if (obj == this) {
            return true;
        }
        // The class is final and extends Object, so super.equals is reference identity; since obj
        // != this here, this returns false for null and for any other type.
        if (!(obj instanceof StudentInfoStruct)) {
            return super.equals(obj);
        }
        StudentInfoStruct other = (StudentInfoStruct) obj;
        // Null-safe pattern used for every reference field: both null counts as a match, one null
        // fails, otherwise the field's own equals decides.
        if (this.name != null) {
            if (!this.name.equals(other.name)) {
                return false;
            }
        } else if (other.name != null) {
            return false;
        }
        if (this.nickname != null) {
            if (!this.nickname.equals(other.nickname)) {
                return false;
            }
        } else if (other.nickname != null) {
            return false;
        }
        if (this.avatar != null) {
            // Delegates to ImageInfoStruct.equals, so avatar equality is only as deep as that type
            // defines it.
            if (!this.avatar.equals(other.avatar)) {
                return false;
            }
        } else if (other.avatar != null) {
            return false;
        }
        // Primitive fields are compared with != directly; the first mismatch returns false without
        // checking later fields.
        if (this.sex != other.sex) {
            return false;
        }
        if (this.birthday != null) {
            if (!this.birthday.equals(other.birthday)) {
                return false;
            }
        } else if (other.birthday != null) {
            return false;
        }
        if (this.studentId != other.studentId) {
            return false;
        }
        if (this.age != other.age) {
            return false;
        }
        if (this.intention != null) {
            // Recurses into StudentIntentionStruct.equals, which in turn compares its two item
            // structs and expectClassTime.
            if (!this.intention.equals(other.intention)) {
                return false;
            }
        } else if (other.intention != null) {
            return false;
        }
        if (this.joinDayCount != other.joinDayCount) {
            return false;
        }
        if (this.paidTime != other.paidTime) {
            return false;
        }
        if (this.ctKey != null) {
            if (!this.ctKey.equals(other.ctKey)) {
                return false;
            }
        } else if (other.ctKey != null) {
            return false;
        }
        if (this.oriCtKey != null) {
            if (!this.oriCtKey.equals(other.oriCtKey)) {
                return false;
            }
        } else if (other.oriCtKey != null) {
            return false;
        }
        if (this.favorTeacher != null) {
            if (!this.favorTeacher.equals(other.favorTeacher)) {
                return false;
            }
        } else if (other.favorTeacher != null) {
            return false;
        }
        if (this.favorTimeslot != null) {
            if (!this.favorTimeslot.equals(other.favorTimeslot)) {
                return false;
            }
        } else if (other.favorTimeslot != null) {
            return false;
        }
        if (this.groupId != other.groupId) {
            return false;
        }
        if (this.renewStatus != other.renewStatus) {
            return false;
        }
        if (this.region != null) {
            if (!this.region.equals(other.region)) {
                return false;
            }
        } else if (other.region != null) {
            return false;
        }
        if (this.levelType != other.levelType) {
            return false;
        }
        if (this.levelNo != other.levelNo) {
            return false;
        }
        if (this.levelName != null) {
            if (!this.levelName.equals(other.levelName)) {
                return false;
            }
        } else if (other.levelName != null) {
            return false;
        }
        if (this.evaluateStatus != other.evaluateStatus) {
            return false;
        }
        if (this.extraInfo != null) {
            // Delegates to StudentExtraInfoStruct.equals; a new field added here must also be
            // added to hashCode so equal objects keep equal hashes.
            if (!this.extraInfo.equals(other.extraInfo)) {
                return false;
            }
        } else if (other.extraInfo != null) {
            return false;
        }
        if (this.acceptStandby != other.acceptStandby) {
            return false;
        }
        if (this.oriStatus != other.oriStatus) {
            return false;
        }
        if (this.ccHandover != null) {
            if (!this.ccHandover.equals(other.ccHandover)) {
                return false;
            }
        } else if (other.ccHandover != null) {
            return false;
        }
        if (this.showName != null) {
            if (!this.showName.equals(other.showName)) {
                return false;
            }
        } else if (other.showName != null) {
            return false;
        }
        if (this.showNickname != null) {
            if (!this.showNickname.equals(other.showNickname)) {
                return false;
            }
        } else if (other.showNickname != null) {
            return false;
        }
        if (this.showAvatar != null) {
            if (!this.showAvatar.equals(other.showAvatar)) {
                return false;
            }
        } else if (other.showAvatar != null) {
            return false;
        }
        if (this.isAvatarInAudit != other.isAvatarInAudit) {
            return false;
        }
        if (this.auditName != null) {
            if (!this.auditName.equals(other.auditName)) {
                return false;
            }
        } else if (other.auditName != null) {
            return false;
        }
        if (this.auditNickname != null) {
            if (!this.auditNickname.equals(other.auditNickname)) {
                return false;
            }
        } else if (other.auditNickname != null) {
            return false;
        }
        // Reached only when all 31 fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Same patch check as in equals; when active, the boxed Integer from the hook is returned
        // instead of the computed hash.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5594, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5594, new Class[0], Integer.TYPE)).intValue();
        }
        // Holds auditNickname's hash for the final step and stays 0 when that field is null.
        int i = 0;
        // Starts from 0 and, for each field in declaration order, multiplies the running value by
        // 31 and adds the field's hash; null references add 0, so an object with every field at
        // its default hashes to 0.
        int result = (0 * 31) + (this.name != null ? this.name.hashCode() : 0);
        int result2 = (result * 31) + (this.nickname != null ? this.nickname.hashCode() : 0);
        int result3 = (((result2 * 31) + (this.avatar != null ? this.avatar.hashCode() : 0)) * 31) + this.sex;
        int result4 = (result3 * 31) + (this.birthday != null ? this.birthday.hashCode() : 0);
        // Longs are folded as (v >>> 32) ^ v and truncated to int; for studentId = 0x100000002 the
        // high word 1 XOR the low word 2 gives 3.
        int result5 = (((result4 * 31) + ((int) ((this.studentId >>> 32) ^ this.studentId))) * 31) + this.age;
        int result6 = (((result5 * 31) + (this.intention != null ? this.intention.hashCode() : 0)) * 31) + this.joinDayCount;
        int result7 = (((result6 * 31) + ((int) ((this.paidTime >>> 32) ^ this.paidTime))) * 31) + (this.ctKey != null ? this.ctKey.hashCode() : 0);
        int result8 = (result7 * 31) + (this.oriCtKey != null ? this.oriCtKey.hashCode() : 0);
        int result9 = (result8 * 31) + (this.favorTeacher != null ? this.favorTeacher.hashCode() : 0);
        int result10 = (((((result9 * 31) + (this.favorTimeslot != null ? this.favorTimeslot.hashCode() : 0)) * 31) + this.groupId) * 31) + this.renewStatus;
        int result11 = (((((result10 * 31) + (this.region != null ? this.region.hashCode() : 0)) * 31) + this.levelType) * 31) + this.levelNo;
        int result12 = (((result11 * 31) + (this.levelName != null ? this.levelName.hashCode() : 0)) * 31) + this.evaluateStatus;
        // Overflow in these int multiplications wraps silently, which is expected; only
        // consistency with equals matters, not the size of the number.
        int result13 = (((result12 * 31) + (this.extraInfo != null ? this.extraInfo.hashCode() : 0)) * 31) + (this.acceptStandby ? 1 : 0);
        int result14 = (((result13 * 31) + ((int) ((this.oriStatus >>> 32) ^ this.oriStatus))) * 31) + (this.ccHandover != null ? this.ccHandover.hashCode() : 0);
        int result15 = (result14 * 31) + (this.showName != null ? this.showName.hashCode() : 0);
        int result16 = (result15 * 31) + (this.showNickname != null ? this.showNickname.hashCode() : 0);
        int result17 = (((result16 * 31) + (this.showAvatar != null ? this.showAvatar.hashCode() : 0)) * 31) + (this.isAvatarInAudit ? 1 : 0);
        int result18 = (result17 * 31) + (this.auditName != null ? this.auditName.hashCode() : 0);
        if (this.auditNickname != null) {
            i = this.auditNickname.hashCode();
        }
        // Final fold adds auditNickname's hash, so all 31 fields contribute, in the same order
        // that equals checks them.
        return (result18 * 31) + i;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // When the hook reports a replacement, its returned object is used as the clone unchanged.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5595, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5595, new Class[0], Object.class);
        }
        // Object.clone copies field values only, so the clone shares avatar, intention, extraInfo
        // and every String with the original; mutating a nested struct through one is visible
        // through the other.
        return super.clone();
    }
}
