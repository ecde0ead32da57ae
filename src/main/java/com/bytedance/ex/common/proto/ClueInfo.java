package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class ClueInfo implements Serializable, Cloneable {
    /**
     * Passed to every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at 0, so Java serialization checks no other version number. Changing it makes bytes
     * written with 0 fail to deserialize.
     */
    private static final long serialVersionUID = 0;

    @e(id = 22)
    @SerializedName("cc_handover")
    public String ccHandover;

    @e(id = 51)
    @SerializedName("channel_id")
    public int channelId;

    @e(id = 13)
    @SerializedName("channel_title")
    public String channelTitle;

    @e(id = 28)
    @SerializedName("clue_extra_info")
    public ClueExtraInfo clueExtraInfo;

    @e(id = 19)
    @SerializedName("comm_note")
    public String commNote;

    @e(id = 20)
    @SerializedName("comm_time")
    public long commTime;

    @e(id = 25)
    @SerializedName("contact_number")
    public String contactNumber;

    @e(id = 10)
    @SerializedName("create_time")
    public long createTime;

    @e(id = 52)
    @SerializedName("ct_key")
    public String ctKey;

    @e(id = 5)
    public String extra;

    @e(id = 16)
    @SerializedName("group_id")
    public long groupId;

    @e(id = 7)
    public int id;

    @e(id = 26)
    @SerializedName("intention_info")
    public ClueIntentionStruct intentionInfo;

    @e(id = 12)
    @SerializedName("inviter_clue_id")
    public int inviterClueId;

    @e(id = 9)
    public String locale;

    @e(id = 50)
    @SerializedName("mobile_id")
    public String mobileId;

    @e(id = 4)
    public String notes;

    @e(id = 17)
    @SerializedName("ori_gid")
    public long oriGid;

    @e(id = 15)
    @SerializedName("paid_time")
    public long paidTime;

    @e(id = 54)
    @SerializedName("parent_uid")
    public long parentUid;

    @e(id = 6)
    public String phone;

    @e(id = 30)
    @SerializedName("phone_encrypted")
    public String phoneEncrypted;

    @e(id = 21)
    @SerializedName("protect_status")
    public int protectStatus;

    @e(id = 18)
    @SerializedName("public_group")
    public long publicGroup;

    @e(id = 23)
    public String region;

    @e(id = 24)
    @SerializedName("register_email")
    public String registerEmail;

    @e(id = 11)
    public int registered;

    @e(id = 53)
    @SerializedName("sales_key")
    public String salesKey;

    @e(id = 2)
    public String source;

    @e(id = 1)
    public int status;

    @e(id = 8)
    public StudentInfoStruct student;

    @e(id = 3)
    @SerializedName("student_id")
    public long studentId;

    @e(id = 14)
    @SerializedName("student_status")
    public int studentStatus;

    /**
     * Null and an empty list are different values here: equals treats them as unequal, and
     * hashCode gives 0 for null but 1 for an empty list.
     */
    @e(Dl = e.a_2.REPEATED, id = 27)
    @SerializedName("tag_info")
    public List<TagInfoDetailStruct> tagInfo;

    public boolean equals(Object other) {
        // When PatchProxy.isSupport reports a replacement for this method, the value from
        // accessDispatch is returned and nothing below runs.
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5025, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5025, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            // The class is final and inherits Object.equals, which compares identity. Identity was
            // already ruled out above, so any non-ClueInfo argument, including null, yields false.
            if (!(other instanceof ClueInfo)) {
                return super.equals(other);
            }
            ClueInfo that = (ClueInfo) other;
            if (this.status != that.status) {
                return false;
            }
            // Reference fields count as equal when both are null or when equals holds. A null on
            // only one side means unequal.
            String str = this.source;
            if (str != null) {
                if (!str.equals(that.source)) {
                    return false;
                }
            } else if (that.source != null) {
                return false;
            }
            if (this.studentId != that.studentId) {
                return false;
            }
            String str2 = this.notes;
            if (str2 != null) {
                if (!str2.equals(that.notes)) {
                    return false;
                }
            } else if (that.notes != null) {
                return false;
            }
            String str3 = this.extra;
            if (str3 != null) {
                if (!str3.equals(that.extra)) {
                    return false;
                }
            } else if (that.extra != null) {
                return false;
            }
            String str4 = this.phone;
            if (str4 != null) {
                if (!str4.equals(that.phone)) {
                    return false;
                }
            } else if (that.phone != null) {
                return false;
            }
            if (this.id != that.id) {
                return false;
            }
            // Nested structs and the tag list are compared through their own equals, so the result
            // depends on those classes.
            StudentInfoStruct studentInfoStruct = this.student;
            if (studentInfoStruct != null) {
                if (!studentInfoStruct.equals(that.student)) {
                    return false;
                }
            } else if (that.student != null) {
                return false;
            }
            String str5 = this.locale;
            if (str5 != null) {
                if (!str5.equals(that.locale)) {
                    return false;
                }
            } else if (that.locale != null) {
                return false;
            }
            if (this.createTime != that.createTime) {
                return false;
            }
            if (this.registered != that.registered) {
                return false;
            }
            if (this.inviterClueId != that.inviterClueId) {
                return false;
            }
            String str6 = this.channelTitle;
            if (str6 != null) {
                if (!str6.equals(that.channelTitle)) {
                    return false;
                }
            } else if (that.channelTitle != null) {
                return false;
            }
            if (this.studentStatus != that.studentStatus) {
                return false;
            }
            if (this.paidTime != that.paidTime) {
                return false;
            }
            if (this.groupId != that.groupId) {
                return false;
            }
            if (this.oriGid != that.oriGid) {
                return false;
            }
            if (this.publicGroup != that.publicGroup) {
                return false;
            }
            String str7 = this.commNote;
            if (str7 != null) {
                if (!str7.equals(that.commNote)) {
                    return false;
                }
            } else if (that.commNote != null) {
                return false;
            }
            if (this.commTime != that.commTime) {
                return false;
            }
            if (this.protectStatus != that.protectStatus) {
                return false;
            }
            String str8 = this.ccHandover;
            if (str8 != null) {
                if (!str8.equals(that.ccHandover)) {
                    return false;
                }
            } else if (that.ccHandover != null) {
                return false;
            }
            String str9 = this.region;
            if (str9 != null) {
                if (!str9.equals(that.region)) {
                    return false;
                }
            } else if (that.region != null) {
                return false;
            }
            String str10 = this.registerEmail;
            if (str10 != null) {
                if (!str10.equals(that.registerEmail)) {
                    return false;
                }
            } else if (that.registerEmail != null) {
                return false;
            }
            String str11 = this.contactNumber;
            if (str11 != null) {
                if (!str11.equals(that.contactNumber)) {
                    return false;
                }
            } else if (that.contactNumber != null) {
                return false;
            }
            ClueIntentionStruct clueIntentionStruct = this.intentionInfo;
            if (clueIntentionStruct != null) {
                if (!clueIntentionStruct.equals(that.intentionInfo)) {
                    return false;
                }
            } else if (that.intentionInfo != null) {
                return false;
            }
            List<TagInfoDetailStruct> list = this.tagInfo;
            if (list != null) {
                if (!list.equals(that.tagInfo)) {
                    return false;
                }
            } else if (that.tagInfo != null) {
                return false;
            }
            ClueExtraInfo clueExtraInfo2 = this.clueExtraInfo;
            if (clueExtraInfo2 != null) {
                if (!clueExtraInfo2.equals(that.clueExtraInfo)) {
                    return false;
                }
            } else if (that.clueExtraInfo != null) {
                return false;
            }
            String str12 = this.phoneEncrypted;
            if (str12 != null) {
                if (!str12.equals(that.phoneEncrypted)) {
                    return false;
                }
            } else if (that.phoneEncrypted != null) {
                return false;
            }
            String str13 = this.mobileId;
            if (str13 != null) {
                if (!str13.equals(that.mobileId)) {
                    return false;
                }
            } else if (that.mobileId != null) {
                return false;
            }
            if (this.channelId != that.channelId) {
                return false;
            }
            String str14 = this.ctKey;
            if (str14 != null) {
                if (!str14.equals(that.ctKey)) {
                    return false;
                }
            } else if (that.ctKey != null) {
                return false;
            }
            String str15 = this.salesKey;
            if (str15 != null) {
                if (!str15.equals(that.salesKey)) {
                    return false;
                }
            } else if (that.salesKey != null) {
                return false;
            }
            if (this.parentUid != that.parentUid) {
                return false;
            }
            return true;
        }
    }

    /**
     * Uses the usual multiply-by-31 scheme in the same field order as equals. Reordering the terms
     * changes every hash value but not equality. Int overflow wraps silently. An instance with
     * every field at its default hashes to 0.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5026, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5026, new Class[0], Integer.TYPE)).intValue();
        }
        int i = (this.status + 0) * 31;
        String str = this.source;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.notes;
        // A long is folded to an int as (int)(x ^ (x >>> 32)), matching Long.hashCode. For
        // example, studentId 4294967297 (2^32 + 1) folds to 1 ^ 1 = 0, the same result as
        // studentId 0.
        int hashCode2 = (((hashCode + ((int) (this.studentId ^ (this.studentId >>> 32)))) * 31) + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.extra;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.phone;
        int i0 = (((hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31) + this.id) * 31;
        StudentInfoStruct studentInfoStruct = this.student;
        int hashCode4 = (i0 + (studentInfoStruct != null ? studentInfoStruct.hashCode() : 0)) * 31;
        String str5 = this.locale;
        int l = ((((hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31) + ((int) (this.createTime ^ (this.createTime >>> 32)))) * 31) + this.registered;
        int i1 = ((l * 31) + this.inviterClueId) * 31;
        String str6 = this.channelTitle;
        int hashCode5 = (((i1 + (str6 != null ? str6.hashCode() : 0)) * 31) + this.studentStatus) * 31;
        long j = this.paidTime;
        long j2 = this.groupId;
        long j3 = this.oriGid;
        long j4 = this.publicGroup;
        int hashCode6 = (((((((hashCode5 + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + ((int) (j3 ^ (j3 >>> 32)))) * 31) + ((int) (j4 ^ (j4 >>> 32)))) * 31;
        String str7 = this.commNote;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        long j5 = this.commTime;
        int i3 = (((hashCode7 + ((int) (j5 ^ (j5 >>> 32)))) * 31) + this.protectStatus) * 31;
        String str8 = this.ccHandover;
        int hashCode8 = (i3 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.region;
        int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.registerEmail;
        int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.contactNumber;
        int hashCode11 = (hashCode10 + (str11 != null ? str11.hashCode() : 0)) * 31;
        ClueIntentionStruct clueIntentionStruct = this.intentionInfo;
        int hashCode12 = (hashCode11 + (clueIntentionStruct != null ? clueIntentionStruct.hashCode() : 0)) * 31;
        List<TagInfoDetailStruct> list = this.tagInfo;
        int hashCode13 = (hashCode12 + (list != null ? list.hashCode() : 0)) * 31;
        ClueExtraInfo clueExtraInfo2 = this.clueExtraInfo;
        int hashCode14 = (hashCode13 + (clueExtraInfo2 != null ? clueExtraInfo2.hashCode() : 0)) * 31;
        String str12 = this.phoneEncrypted;
        int hashCode15 = (hashCode14 + (str12 != null ? str12.hashCode() : 0)) * 31;
        String str13 = this.mobileId;
        int hashCode16 = (((hashCode15 + (str13 != null ? str13.hashCode() : 0)) * 31) + this.channelId) * 31;
        String str14 = this.ctKey;
        int hashCode17 = (hashCode16 + (str14 != null ? str14.hashCode() : 0)) * 31;
        String str15 = this.salesKey;
        // A null salesKey contributes 0, like every other null reference field.
        if (str15 != null) {
            i2 = str15.hashCode();
        }
        int i4 = (hashCode17 + i2) * 31;
        long j6 = this.parentUid;
        return i4 + ((int) (j6 ^ (j6 >>> 32)));
    }

    /**
     * Unless PatchProxy dispatches a replacement, this returns Object.clone. Implementing
     * Cloneable means that call does not throw. The copy is shallow: student, intentionInfo,
     * clueExtraInfo and the tagInfo list are shared with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5027, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5027, new Class[0], Object.class) : super.clone();
    }
}
