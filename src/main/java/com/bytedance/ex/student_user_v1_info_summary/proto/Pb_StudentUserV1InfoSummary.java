/*
 * Defines three serializable value types for fetching a student's info summary: a request with
 * device and channel details, a response with an error number, error tips and a nested summary,
 * and the summary itself with profile, course-position and status fields. Gson reads and writes
 * the snake_case keys named by SerializedName. Each equals, hashCode and clone first asks
 * PatchProxy.isSupport whether its class's changeQuickRedirect takes over that call and, if so,
 * returns what accessDispatch gives; only otherwise does its own body run. In each type, equals
 * and hashCode cover the same fields, so equal objects always hash alike.
 */
package com.bytedance.ex.student_user_v1_info_summary.proto;

import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.ex.common.proto.StudentExtraInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentUserV1InfoSummary {

    /**
     * All fields are public and mutable and there is no constructor logic, so a new instance holds
     * null references and zero numbers until a deserializer or caller fills them; the status,
     * level and flag numbers are plain ints with no range checks here.
     */
    public static final class StudentUserV1InfoSummary implements Serializable, Cloneable {
        /**
         * Fields without SerializedName, such as this one, use the Java field name itself as their
         * JSON key under Gson's default naming.
         */
        @e(id = 1)
        public String name;
        @e(id = 2)
        public String nickname;
        @e(id = 3)
        public ImageInfoStruct avatar;
        @e(id = 4)
        public int sex;
        @e(id = 5)
        public String birthday;
        @e(id = 6)
        @SerializedName("student_id")
        public long studentId;
        @e(id = 7)
        public int age;
        @e(id = 8)
        public String region;
        @e(id = 9)
        @SerializedName("evaluate_status")
        public int evaluateStatus;
        @e(id = 10)
        @SerializedName("extra_info")
        public StudentExtraInfoStruct extraInfo;
        @e(id = 11)
        @SerializedName("level_type")
        public int levelType;
        @e(id = 12)
        @SerializedName("level_no")
        public int levelNo;
        @e(id = 13)
        @SerializedName("unit_no")
        public int unitNo;
        @e(id = 14)
        @SerializedName("lesson_no")
        public int lessonNo;
        @e(id = 15)
        @SerializedName("purchase_status")
        public int purchaseStatus;
        @e(id = 16)
        @SerializedName("level_name")
        public String levelName;
        @e(id = 17)
        @SerializedName("unit_name")
        public String unitName;
        @e(id = 18)
        @SerializedName("lesson_name")
        public String lessonName;
        @e(id = 19)
        @SerializedName("boot_status")
        public int bootStatus;
        @e(id = 20)
        @SerializedName("child_privacy_protection_hint")
        public int childPrivacyProtectionHint;
        @e(id = 21)
        @SerializedName("user_boot_status")
        public int userBootStatus;
        @e(id = 22)
        @SerializedName("is_new_device")
        public int isNewDevice;
        /**
         * With the UID fixed explicitly, adding or reordering fields does not by itself change the
         * class identity that Java serialization checks; the other two types do the same.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Static, so one redirect is shared by every instance of this class; each method hands it
         * to PatchProxy with a method-specific number that is identical in its isSupport and
         * accessDispatch calls.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean equals(Object obj) {
            // The Object and Class arrays describe this method's argument and return type to
            // PatchProxy; when isSupport is true, the dispatched Boolean is unboxed and returned
            // and none of the field checks below run.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8642, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8642, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            // Null and objects of any other type fail instanceof; Object.equals then compares
            // identity, which already failed above, so the result is false.
            if (!(obj instanceof StudentUserV1InfoSummary)) {
                return super.equals(obj);
            }
            StudentUserV1InfoSummary studentUserV1InfoSummary = (StudentUserV1InfoSummary) obj;
            // Reference fields use a null-safe test: two nulls match, null against non-null does
            // not, and otherwise String.equals or the nested type's own equals decides.
            if (this.name != null ? !this.name.equals(studentUserV1InfoSummary.name) : studentUserV1InfoSummary.name != null) {
                return false;
            }
            if (this.nickname != null ? !this.nickname.equals(studentUserV1InfoSummary.nickname) : studentUserV1InfoSummary.nickname != null) {
                return false;
            }
            if (this.avatar != null ? !this.avatar.equals(studentUserV1InfoSummary.avatar) : studentUserV1InfoSummary.avatar != null) {
                return false;
            }
            if (this.sex != studentUserV1InfoSummary.sex) {
                return false;
            }
            if (this.birthday != null ? !this.birthday.equals(studentUserV1InfoSummary.birthday) : studentUserV1InfoSummary.birthday != null) {
                return false;
            }
            if (this.studentId != studentUserV1InfoSummary.studentId) {
                return false;
            }
            if (this.age != studentUserV1InfoSummary.age) {
                return false;
            }
            if (this.region != null ? !this.region.equals(studentUserV1InfoSummary.region) : studentUserV1InfoSummary.region != null) {
                return false;
            }
            if (this.evaluateStatus != studentUserV1InfoSummary.evaluateStatus) {
                return false;
            }
            if (this.extraInfo != null ? !this.extraInfo.equals(studentUserV1InfoSummary.extraInfo) : studentUserV1InfoSummary.extraInfo != null) {
                return false;
            }
            if (this.levelType != studentUserV1InfoSummary.levelType) {
                return false;
            }
            if (this.levelNo != studentUserV1InfoSummary.levelNo) {
                return false;
            }
            if (this.unitNo != studentUserV1InfoSummary.unitNo) {
                return false;
            }
            if (this.lessonNo != studentUserV1InfoSummary.lessonNo) {
                return false;
            }
            if (this.purchaseStatus != studentUserV1InfoSummary.purchaseStatus) {
                return false;
            }
            if (this.levelName != null ? !this.levelName.equals(studentUserV1InfoSummary.levelName) : studentUserV1InfoSummary.levelName != null) {
                return false;
            }
            if (this.unitName != null ? !this.unitName.equals(studentUserV1InfoSummary.unitName) : studentUserV1InfoSummary.unitName != null) {
                return false;
            }
            if (this.lessonName != null ? !this.lessonName.equals(studentUserV1InfoSummary.lessonName) : studentUserV1InfoSummary.lessonName != null) {
                return false;
            }
            if (this.bootStatus != studentUserV1InfoSummary.bootStatus) {
                return false;
            }
            if (this.childPrivacyProtectionHint != studentUserV1InfoSummary.childPrivacyProtectionHint) {
                return false;
            }
            if (this.userBootStatus != studentUserV1InfoSummary.userBootStatus) {
                return false;
            }
            // Reaching this line means all 21 earlier fields matched, so the last comparison alone
            // decides the result.
            return this.isNewDevice == studentUserV1InfoSummary.isNewDevice;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8643, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8643, new Class[0], Integer.TYPE)).intValue();
            }
            // A rolling hash with multiplier 31 runs over the fields in the same order as equals,
            // with null references adding 0; int overflow wraps silently, which only spreads the
            // value and never throws.
            int result = ((this.name == null ? 0 : this.name.hashCode()) + 0) * 31;
            int result2 = (result + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31;
            int result3 = ((result2 + (this.avatar == null ? 0 : this.avatar.hashCode())) * 31) + this.sex;
            int result4 = ((result3 * 31) + (this.birthday == null ? 0 : this.birthday.hashCode())) * 31;
            // The long is folded into an int by xoring its high and low halves: studentId 1L<<32
            // gives 0x100000001, whose int cast is 1, so the high bits still change the hash
            // instead of being cut off.
            int result5 = (((result4 + ((int) (this.studentId ^ (this.studentId >>> 32)))) * 31) + this.age) * 31;
            int result6 = (((result5 + (this.region == null ? 0 : this.region.hashCode())) * 31) + this.evaluateStatus) * 31;
            int result7 = (((((((((result6 + (this.extraInfo == null ? 0 : this.extraInfo.hashCode())) * 31) + this.levelType) * 31) + this.levelNo) * 31) + this.unitNo) * 31) + this.lessonNo) * 31;
            int result8 = (result7 + this.purchaseStatus) * 31;
            int result9 = (result8 + (this.levelName == null ? 0 : this.levelName.hashCode())) * 31;
            int result10 = (result9 + (this.unitName == null ? 0 : this.unitName.hashCode())) * 31;
            // The last field is added without a trailing multiply, so a summary whose only
            // non-zero field is isNewDevice = 1 hashes to exactly 1.
            return ((((((((result10 + (this.lessonName != null ? this.lessonName.hashCode() : 0)) * 31) + this.bootStatus) * 31) + this.childPrivacyProtectionHint) * 31) + this.userBootStatus) * 31) + this.isNewDevice;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8644, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8644, new Class[0], Object.class);
            }
            // Object.clone makes a shallow copy: the strings and the nested avatar and extraInfo
            // objects are shared with the original, so changing a nested object through the copy
            // also changes the original; implementing Cloneable keeps this call from throwing.
            return super.clone();
        }
    }

    /**
     * The request side of the exchange; like the summary, it is a plain field holder whose fields
     * start null, zero or false.
     */
    public static final class StudentUserV1InfoSummaryRequest implements Serializable, Cloneable {
        @e(id = 1)
        @SerializedName("device_platform")
        public String devicePlatform;
        @e(id = 2)
        public String channel;
        @e(id = 3)
        @SerializedName("channel_id")
        public int channelId;
        @e(id = 4)
        @SerializedName("need_device_pop_up")
        public boolean needDevicePopUp;
        @e(id = 5)
        public int version;
        private static final long serialVersionUID = 0L;
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8645, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8645, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentUserV1InfoSummaryRequest)) {
                // As in the summary, null or a foreign type ends in Object.equals, which returns
                // false because identity was already ruled out.
                return super.equals(obj);
            }
            StudentUserV1InfoSummaryRequest studentUserV1InfoSummaryRequest = (StudentUserV1InfoSummaryRequest) obj;
            if (this.devicePlatform != null ? !this.devicePlatform.equals(studentUserV1InfoSummaryRequest.devicePlatform) : studentUserV1InfoSummaryRequest.devicePlatform != null) {
                return false;
            }
            if (this.channel != null ? !this.channel.equals(studentUserV1InfoSummaryRequest.channel) : studentUserV1InfoSummaryRequest.channel != null) {
                return false;
            }
            if (this.channelId != studentUserV1InfoSummaryRequest.channelId) {
                return false;
            }
            // Booleans compare directly; hashCode maps this same field to 1 or 0 so the two
            // methods stay consistent.
            if (this.needDevicePopUp != studentUserV1InfoSummaryRequest.needDevicePopUp) {
                return false;
            }
            return this.version == studentUserV1InfoSummaryRequest.version;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8646, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8646, new Class[0], Integer.TYPE)).intValue();
            }
            int result = ((this.devicePlatform == null ? 0 : this.devicePlatform.hashCode()) + 0) * 31;
            // Example: with null strings, channelId 0, needDevicePopUp true and version 0 the
            // steps give ((0*31+0)*31+1)*31+0 = 31, while the same request with the flag false and
            // version 5 hashes to 5.
            return ((((((result + (this.channel != null ? this.channel.hashCode() : 0)) * 31) + this.channelId) * 31) + (this.needDevicePopUp ? 1 : 0)) * 31) + this.version;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8647, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8647, new Class[0], Object.class);
            }
            // Shallow copy again, though every field here is a String or primitive, so the copy
            // shares no mutable state with the original.
            return super.clone();
        }
    }

    /**
     * The reply wrapper: errNo and errTips come alongside data, which stays null whenever the
     * payload is absent, so callers must check it before reading summary fields.
     */
    public static final class StudentUserV1InfoSummaryResponse implements Serializable, Cloneable {
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public StudentUserV1InfoSummary data;
        private static final long serialVersionUID = 0L;
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8648, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8648, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentUserV1InfoSummaryResponse)) {
                return super.equals(obj);
            }
            StudentUserV1InfoSummaryResponse studentUserV1InfoSummaryResponse = (StudentUserV1InfoSummaryResponse) obj;
            if (this.errNo != studentUserV1InfoSummaryResponse.errNo) {
                return false;
            }
            if (this.errTips != null ? !this.errTips.equals(studentUserV1InfoSummaryResponse.errTips) : studentUserV1InfoSummaryResponse.errTips != null) {
                return false;
            }
            // The nested comparison delegates to the summary's equals, so two responses match only
            // when all 22 summary fields match as well, or when both data references are null.
            return this.data != null ? this.data.equals(studentUserV1InfoSummaryResponse.data) : studentUserV1InfoSummaryResponse.data == null;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8649, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8649, new Class[0], Integer.TYPE)).intValue();
            }
            int result = (0 + this.errNo) * 31;
            int result2 = (result + (this.errTips == null ? 0 : this.errTips.hashCode())) * 31;
            // Example: errNo 1 with null errTips and data gives (0+1)*31 = 31, then (31+0)*31 =
            // 961, then 961+0 = 961; a non-null data adds the summary's own hash.
            return result2 + (this.data != null ? this.data.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8650, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8650, new Class[0], Object.class);
            }
            // The clone shares its data object with the original, so editing summary fields
            // through either response changes both.
            return super.clone();
        }
    }
}
