/*
 * Holds one teacher change record. It carries an origin and a current teacher id and class id, a
 * change time, an operator, a list of quality tags, and several video and link strings, each
 * mapped to a JSON key by Gson annotations. equals compares every field. hashCode mixes the same
 * fields in the same order, so equal records hash alike. clone returns a shallow copy. Each of the
 * three methods first asks the Robust patch proxy whether a replacement is installed; if one is,
 * it returns that result instead of running its own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class ChangeTeacherLog implements Serializable, Cloneable {
    /**
     * Patch redirect shared by all instances. Every method hands it to the proxy first, and while
     * no patch is installed the methods run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pinned to 0, so Java serialization uses this fixed version id instead of computing one from
     * the class layout.
     */
    private static final long serialVersionUID = 0;
    @e(id = 1)
    @SerializedName("origin_teacher_uid")
    public long originTeacherUid;

    @e(id = 2)
    @SerializedName("origin_class_id")
    public long originClassId;

    @e(id = 3)
    @SerializedName("current_teacher_uid")
    public long currentTeacherUid;

    @e(id = 4)
    @SerializedName("current_class_id")
    public long currentClassId;

    @e(id = 5)
    @SerializedName("change_time")
    public long changeTime;

    /**
     * This field has no SerializedName, so Gson keys it by the field name itself under its default
     * naming.
     */
    @e(id = 6)
    public String operator;

    /**
     * May be null. equals treats a null list as different from an empty one, and hashCode gives 0
     * for null but 1 for an empty list.
     */
    @e(id = 35, Dl = e.a_2.REPEATED)
    @SerializedName("quality_tags")
    public List<QualityTagStruct> qualityTags;

    @e(id = 36)
    @SerializedName("teacher_compose_vid")
    public String teacherComposeVid;

    @e(id = 37)
    @SerializedName("teacher_quality_index_url")
    public String teacherQualityIndexUrl;

    @e(id = 38)
    @SerializedName("teacher_vid")
    public String teacherVid;

    @e(id = 39)
    @SerializedName("class_type")
    public int classType;

    @e(id = 40)
    @SerializedName("replay_delete")
    public int replayDelete;

    @Override
    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 4990, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 4990, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (other == this) {
            return true;
        }
        // The class extends Object, so super.equals is an identity test that is already known to
        // be false at this point; any other type yields false.
        if (!(other instanceof ChangeTeacherLog)) {
            return super.equals(other);
        }
        ChangeTeacherLog that = (ChangeTeacherLog) other;
        if (this.originTeacherUid != that.originTeacherUid) {
            return false;
        }
        if (this.originClassId != that.originClassId) {
            return false;
        }
        if (this.currentTeacherUid != that.currentTeacherUid) {
            return false;
        }
        if (this.currentClassId != that.currentClassId) {
            return false;
        }
        if (this.changeTime != that.changeTime) {
            return false;
        }
        // Null-safe comparison: two nulls match, and null against a non-null value does not. The
        // same pattern repeats for each reference field below.
        if (this.operator == null ? that.operator != null : !this.operator.equals(that.operator)) {
            return false;
        }
        if (this.qualityTags == null ? that.qualityTags != null : !this.qualityTags.equals(that.qualityTags)) {
            return false;
        }
        if (this.teacherComposeVid == null ? that.teacherComposeVid != null : !this.teacherComposeVid.equals(that.teacherComposeVid)) {
            return false;
        }
        if (this.teacherQualityIndexUrl == null ? that.teacherQualityIndexUrl != null : !this.teacherQualityIndexUrl.equals(that.teacherQualityIndexUrl)) {
            return false;
        }
        if (this.teacherVid == null ? that.teacherVid != null : !this.teacherVid.equals(that.teacherVid)) {
            return false;
        }
        if (this.classType != that.classType) {
            return false;
        }
        return this.replayDelete == that.replayDelete;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4991, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4991, new Class[0], Integer.TYPE)).intValue();
        }
        int result = 0;
        // Folds the 64-bit value into 32 bits by XORing its high half onto its low half, as
        // Long.hashCode does. For example, 0x100000001 XOR 0x1 gives 0x100000000, which casts to
        // 0.
        int _originTeacherUidhash = (int) (this.originTeacherUid ^ (this.originTeacherUid >>> 32));
        int _originClassIdhash = (int) (this.originClassId ^ (this.originClassId >>> 32));
        int _currentTeacherUidhash = (int) (this.currentTeacherUid ^ (this.currentTeacherUid >>> 32));
        int _currentClassIdhash = (int) (this.currentClassId ^ (this.currentClassId >>> 32));
        int _changeTimehash = (int) (this.changeTime ^ (this.changeTime >>> 32));
        // A Horner-style polynomial in 31 over the fields, in the same order equals checks them.
        // Because result starts at 0, the first term is just the first hash. Null references add
        // 0, and int overflow wraps silently, which hashing tolerates.
        result = 31 * (31 * (31 * (31 * (31 * (31 * (31 * result + _originTeacherUidhash) + _originClassIdhash) + _currentTeacherUidhash) + _currentClassIdhash) + _changeTimehash) + (this.operator != null ? this.operator.hashCode() : 0)) + (this.qualityTags != null ? this.qualityTags.hashCode() : 0);
        // Continues the same running value with the last five fields. The ints classType and
        // replayDelete enter directly, without conversion.
        return 31 * (31 * (31 * (31 * (31 * result + (this.teacherComposeVid != null ? this.teacherComposeVid.hashCode() : 0)) + (this.teacherQualityIndexUrl != null ? this.teacherQualityIndexUrl.hashCode() : 0)) + (this.teacherVid != null ? this.teacherVid.hashCode() : 0)) + this.classType) + this.replayDelete;
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4992, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4992, new Class[0], Object.class);
        }
        // Object.clone copies field by field. The copy therefore shares the same strings and the
        // same quality tag list, so changing that list through one object shows in the other.
        // Cloneable is implemented, so the exception does not arise here.
        return super.clone();
    }
}
