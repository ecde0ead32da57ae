/*
 * Holds one clue record as public fields that Gson reads and writes under the JSON keys given by
 * SerializedName or, where that is absent, the field names, each field also tagged with a numeric
 * id. Instances have value semantics: equals walks all 34 fields in ascending order of those ids
 * and stops at the first mismatch, and hashCode folds the same fields in the same order. Equal
 * records therefore hash alike, provided neither method is patched and the nested types keep the
 * same contract. Nested values (student, intentionInfo, clueExtraInfo and the tagInfo list) are
 * compared and hashed through their own equals and hashCode. equals, hashCode and clone each first
 * ask PatchProxy whether a replacement is installed through changeQuickRedirect and, if so, return
 * its result instead of running their own code.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class ClueInfo implements Serializable, Cloneable {
    /**
     * Static patch hook shared by all instances; each method passes it to PatchProxy.isSupport and
     * runs its own body only when that call returns false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pinned at 0 so Java serialization uses this value instead of one computed from the class
     * shape; adding fields then does not by itself change the id checked when reading older
     * serialized forms.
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

    /**
     * Like id, locale, notes, phone, region, registered, source, status and student, this field
     * has no SerializedName, so Gson's default naming keys it by the Java field name.
     */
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
     * Compared and hashed with List.equals and List.hashCode, which depend on element order; a
     * null list and an empty list do not compare equal, and a null list adds 0 to the hash.
     */
    @e(Dl = e.a_2.REPEATED, id = 27)
    @SerializedName("tag_info")
    public List<TagInfoDetailStruct> tagInfo;

    /**
     * A null or non-ClueInfo argument falls through to super.equals, which is Object identity;
     * since the other == this case has already returned true, that yields false. Otherwise fields
     * are checked one by one and the first difference returns false, so reaching the end means all
     * 34 matched.
     */
    public boolean equals(Object other) {
        // When a patch for this method is registered, its Boolean result is unboxed and returned
        // and none of the comparisons below run.
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5025, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5025, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof ClueInfo)) {
                return super.equals(other);
            }
            ClueInfo that = (ClueInfo) other;
            if (this.status != that.status) {
                return false;
            }
            // Object fields use a null-safe test that repeats for each of them below: two nulls
            // match, exactly one null is a mismatch, and otherwise this side's equals decides.
            if (this.source != null) {
                if (!this.source.equals(that.source)) {
                    return false;
                }
            } else if (that.source != null) {
                return false;
            }
            if (this.studentId != that.studentId) {
                return false;
            }
            if (this.notes != null) {
                if (!this.notes.equals(that.notes)) {
                    return false;
                }
            } else if (that.notes != null) {
                return false;
            }
            if (this.extra != null) {
                if (!this.extra.equals(that.extra)) {
                    return false;
                }
            } else if (that.extra != null) {
                return false;
            }
            if (this.phone != null) {
                if (!this.phone.equals(that.phone)) {
                    return false;
                }
            } else if (that.phone != null) {
                return false;
            }
            if (this.id != that.id) {
                return false;
            }
            // Equality of the nested student record is whatever the equals of the student object
            // defines, so a change there changes when two ClueInfo values match.
            if (this.student != null) {
                if (!this.student.equals(that.student)) {
                    return false;
                }
            } else if (that.student != null) {
                return false;
            }
            if (this.locale != null) {
                if (!this.locale.equals(that.locale)) {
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
            if (this.channelTitle != null) {
                if (!this.channelTitle.equals(that.channelTitle)) {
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
            if (this.commNote != null) {
                if (!this.commNote.equals(that.commNote)) {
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
            if (this.ccHandover != null) {
                if (!this.ccHandover.equals(that.ccHandover)) {
                    return false;
                }
            } else if (that.ccHandover != null) {
                return false;
            }
            if (this.region != null) {
                if (!this.region.equals(that.region)) {
                    return false;
                }
            } else if (that.region != null) {
                return false;
            }
            if (this.registerEmail != null) {
                if (!this.registerEmail.equals(that.registerEmail)) {
                    return false;
                }
            } else if (that.registerEmail != null) {
                return false;
            }
            if (this.contactNumber != null) {
                if (!this.contactNumber.equals(that.contactNumber)) {
                    return false;
                }
            } else if (that.contactNumber != null) {
                return false;
            }
            // Delegates to ClueIntentionStruct.equals, which compares its five fields, so any
            // difference in intention data makes the clues unequal.
            if (this.intentionInfo != null) {
                if (!this.intentionInfo.equals(that.intentionInfo)) {
                    return false;
                }
            } else if (that.intentionInfo != null) {
                return false;
            }
            if (this.tagInfo != null) {
                if (!this.tagInfo.equals(that.tagInfo)) {
                    return false;
                }
            } else if (that.tagInfo != null) {
                return false;
            }
            if (this.clueExtraInfo != null) {
                if (!this.clueExtraInfo.equals(that.clueExtraInfo)) {
                    return false;
                }
            } else if (that.clueExtraInfo != null) {
                return false;
            }
            if (this.phoneEncrypted != null) {
                if (!this.phoneEncrypted.equals(that.phoneEncrypted)) {
                    return false;
                }
            } else if (that.phoneEncrypted != null) {
                return false;
            }
            if (this.mobileId != null) {
                if (!this.mobileId.equals(that.mobileId)) {
                    return false;
                }
            } else if (that.mobileId != null) {
                return false;
            }
            if (this.channelId != that.channelId) {
                return false;
            }
            if (this.ctKey != null) {
                if (!this.ctKey.equals(that.ctKey)) {
                    return false;
                }
            } else if (that.ctKey != null) {
                return false;
            }
            if (this.salesKey != null) {
                if (!this.salesKey.equals(that.salesKey)) {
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
     * Builds a 31-multiplier polynomial: start at 0 and, for each field in the order equals uses,
     * multiply the running value by 31 and add that field's hash, with a null reference adding 0
     * and int overflow wrapping silently. A field added to equals must also be added here, or
     * equal objects could land in different hash buckets.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5026, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5026, new Class[0], Integer.TYPE)).intValue();
        }
        // Example: a fresh instance with every field at 0 or null adds 0 at each step, so the
        // whole result is 0.
        int i = (this.status + 0) * 31;
        int i2 = 0;
        int hashCode = (i + (this.source != null ? this.source.hashCode() : 0)) * 31;
        // Long fields are folded to int as (int)(v ^ (v >>> 32)), matching Long.hashCode; for
        // studentId 0x100000002 the high word 1 XORs into the low word 2, giving 3.
        int hashCode2 = (((hashCode + ((int) (this.studentId ^ (this.studentId >>> 32)))) * 31) + (this.notes != null ? this.notes.hashCode() : 0)) * 31;
        int hashCode3 = (hashCode2 + (this.extra != null ? this.extra.hashCode() : 0)) * 31;
        int i0 = (((hashCode3 + (this.phone != null ? this.phone.hashCode() : 0)) * 31) + this.id) * 31;
        int hashCode4 = (i0 + (this.student != null ? this.student.hashCode() : 0)) * 31;
        int l = ((((hashCode4 + (this.locale != null ? this.locale.hashCode() : 0)) * 31) + ((int) (this.createTime ^ (this.createTime >>> 32)))) * 31) + this.registered;
        int i1 = ((l * 31) + this.inviterClueId) * 31;
        int hashCode5 = (((i1 + (this.channelTitle != null ? this.channelTitle.hashCode() : 0)) * 31) + this.studentStatus) * 31;
        int hashCode6 = (((((((hashCode5 + ((int) (this.paidTime ^ (this.paidTime >>> 32)))) * 31) + ((int) (this.groupId ^ (this.groupId >>> 32)))) * 31) + ((int) (this.oriGid ^ (this.oriGid >>> 32)))) * 31) + ((int) (this.publicGroup ^ (this.publicGroup >>> 32)))) * 31;
        int hashCode7 = (hashCode6 + (this.commNote != null ? this.commNote.hashCode() : 0)) * 31;
        int i3 = (((hashCode7 + ((int) (this.commTime ^ (this.commTime >>> 32)))) * 31) + this.protectStatus) * 31;
        int hashCode8 = (i3 + (this.ccHandover != null ? this.ccHandover.hashCode() : 0)) * 31;
        int hashCode9 = (hashCode8 + (this.region != null ? this.region.hashCode() : 0)) * 31;
        int hashCode10 = (hashCode9 + (this.registerEmail != null ? this.registerEmail.hashCode() : 0)) * 31;
        int hashCode11 = (hashCode10 + (this.contactNumber != null ? this.contactNumber.hashCode() : 0)) * 31;
        int hashCode12 = (hashCode11 + (this.intentionInfo != null ? this.intentionInfo.hashCode() : 0)) * 31;
        // tagInfo contributes List.hashCode, so reordering the same tags can change the hash.
        int hashCode13 = (hashCode12 + (this.tagInfo != null ? this.tagInfo.hashCode() : 0)) * 31;
        int hashCode14 = (hashCode13 + (this.clueExtraInfo != null ? this.clueExtraInfo.hashCode() : 0)) * 31;
        int hashCode15 = (hashCode14 + (this.phoneEncrypted != null ? this.phoneEncrypted.hashCode() : 0)) * 31;
        int hashCode16 = (((hashCode15 + (this.mobileId != null ? this.mobileId.hashCode() : 0)) * 31) + this.channelId) * 31;
        int hashCode17 = (hashCode16 + (this.ctKey != null ? this.ctKey.hashCode() : 0)) * 31;
        // i2 starts at 0 and takes salesKey's hash only when salesKey is non-null.
        if (this.salesKey != null) {
            i2 = this.salesKey.hashCode();
        }
        int i4 = (hashCode17 + i2) * 31;
        // parentUid is the last term and is added without a further multiply by 31.
        return i4 + ((int) (this.parentUid ^ (this.parentUid >>> 32)));
    }

    /**
     * Unpatched, Object.clone returns a shallow copy: primitives and String references are copied,
     * but student, intentionInfo, clueExtraInfo and the tagInfo list are shared with the original,
     * so changing their contents through one copy shows through the other. Implementing Cloneable
     * is what keeps Object.clone from throwing CloneNotSupportedException here.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5027, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5027, new Class[0], Object.class) : super.clone();
    }
}
