/*
 * Holds plain record classes, all nested static types inside one final holder. Their public fields
 * carry Gson JSON key names and an id in the annotation named e. Each record compares by content:
 * equals checks fields one by one, hashCode folds the same fields with a 31-based formula, and
 * clone makes a shallow copy. Some records nest others: ChannelRequest and ChannelResponse wrap
 * Message and the message-list query types, TeamCheckTeamV1Data chains down to TeamDetail,
 * BigTeamDetail, UserInfo and TeamRtcInfo, and several small messages point at helper records such
 * as TeamBonus or ShowPlatformPosition. No record shares state or needs its methods called in any
 * order; callers read and write the fields directly.
 */
package com.tt.exkid;

import com.bytedance.rpc.annotation.e;

import java.util.List;
import java.util.Map;

/**
 * 通用业务模型
 */
public final class Common {

    /**
     * 通用参数
     */
    public static final class CommonParams implements java.io.Serializable, java.lang.Cloneable {
        /**
         * Fixing serialVersionUID at 0 means Java serialization does not derive the id from the
         * class shape. Compatible changes, such as adding a field, therefore leave older streams
         * readable. CommonParams has 17 fields with annotation ids 1 to 17 and no gaps.
         */
        private static final long serialVersionUID = 0L;
        /**
         * SerializedName pins the JSON key to device_id whatever the Java field is called, so
         * renaming deviceId does not change the wire key.
         */
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("device_id")
        public String deviceId;

        /**
         * A primitive long has no null state: a value absent from the input reads back as 0, and
         * equals cannot tell absent from an explicit 0.
         */
        @com.bytedance.rpc.annotation.e(id = 2)
        public long iid;

        /**
         * No SerializedName here, so under Gson's default naming the JSON key is the field name
         * exactly as written.
         */
        @com.bytedance.rpc.annotation.e(id = 3)
        public String ac;

        @com.bytedance.rpc.annotation.e(id = 4)
        public String channel;

        /**
         * An int with no SerializedName; like the other primitives it defaults to 0 and is
         * compared with != in equals.
         */
        @com.bytedance.rpc.annotation.e(id = 5)
        public int aid;

        @com.bytedance.rpc.annotation.e(id = 6)
        @com.google.gson.annotations.SerializedName("device_platform")
        public String devicePlatform;

        @com.bytedance.rpc.annotation.e(id = 7)
        public String language;

        @com.bytedance.rpc.annotation.e(id = 8)
        @com.google.gson.annotations.SerializedName("os_version")
        public String osVersion;

        /**
         * A long with no SerializedName, so the key is the bare field name; hashCode folds its two
         * 32-bit halves together.
         */
        @com.bytedance.rpc.annotation.e(id = 9)
        public long ts;

        /**
         * Stored as long, while sdkVersion below is an int, so the two version fields have
         * different ranges and are not interchangeable without a cast.
         */
        @com.bytedance.rpc.annotation.e(id = 10)
        @com.google.gson.annotations.SerializedName("version_code")
        public long versionCode;

        @com.bytedance.rpc.annotation.e(id = 11)
        @com.google.gson.annotations.SerializedName("device_type")
        public String deviceType;

        @com.bytedance.rpc.annotation.e(id = 12)
        @com.google.gson.annotations.SerializedName("device_brand")
        public String deviceBrand;

        @com.bytedance.rpc.annotation.e(id = 13)
        @com.google.gson.annotations.SerializedName("ab_version")
        public String abVersion;

        /**
         * The int range is up to 2147483647; hashCode adds the raw value with no folding.
         */
        @com.bytedance.rpc.annotation.e(id = 14)
        @com.google.gson.annotations.SerializedName("sdk_version")
        public int sdkVersion;

        @com.bytedance.rpc.annotation.e(id = 15)
        public String fp;

        @com.bytedance.rpc.annotation.e(id = 16)
        @com.google.gson.annotations.SerializedName("app_name")
        public String appName;

        /**
         * The name as is an ordinary identifier in Java, not a reserved word, so it compiles as a
         * plain field and becomes the JSON key under default naming.
         */
        @com.bytedance.rpc.annotation.e(id = 17)
        public String as;

        /**
         * Returns true at once for the same instance. Returns false for null or any other type.
         * Otherwise compares all 17 fields in declaration order and returns false at the first
         * mismatch, so later fields are not examined.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof CommonParams)) {
                // Reached for null or a non-CommonParams argument. Object.equals is reference
                // equality, and the same-instance case has already returned, so this branch yields
                // false.
                return super.equals(other);
            }

            CommonParams o = (CommonParams) other;
            // Null-safe string test: two nulls match, null against non-null fails, and otherwise
            // String.equals decides. An empty string and null count as different.
            if (this.deviceId != null ? !this.deviceId.equals(o.deviceId) : o.deviceId != null) {
                return false;
            }
            // Primitive fields compare by value; iid 0 on one side and 7 on the other returns
            // false here before channel or any later field is looked at.
            if (this.iid != o.iid) {
                return false;
            }
            if (this.ac != null ? !this.ac.equals(o.ac) : o.ac != null) {
                return false;
            }
            if (this.channel != null ? !this.channel.equals(o.channel) : o.channel != null) {
                return false;
            }
            if (this.aid != o.aid) {
                return false;
            }
            if (this.devicePlatform != null ? !this.devicePlatform.equals(o.devicePlatform) : o.devicePlatform != null) {
                return false;
            }
            if (this.language != null ? !this.language.equals(o.language) : o.language != null) {
                return false;
            }
            if (this.osVersion != null ? !this.osVersion.equals(o.osVersion) : o.osVersion != null) {
                return false;
            }
            if (this.ts != o.ts) {
                return false;
            }
            if (this.versionCode != o.versionCode) {
                return false;
            }
            if (this.deviceType != null ? !this.deviceType.equals(o.deviceType) : o.deviceType != null) {
                return false;
            }
            if (this.deviceBrand != null ? !this.deviceBrand.equals(o.deviceBrand) : o.deviceBrand != null) {
                return false;
            }
            if (this.abVersion != null ? !this.abVersion.equals(o.abVersion) : o.abVersion != null) {
                return false;
            }
            if (this.sdkVersion != o.sdkVersion) {
                return false;
            }
            if (this.fp != null ? !this.fp.equals(o.fp) : o.fp != null) {
                return false;
            }
            if (this.appName != null ? !this.appName.equals(o.appName) : o.appName != null) {
                return false;
            }
            if (this.as != null ? !this.as.equals(o.as) : o.as != null) {
                return false;
            }
            return true;
        }

        /**
         * Starts at 0, and for each field multiplies the running total by 31 and adds that field's
         * hash. It uses the same fields equals checks, so records that are equal get the same
         * result. int overflow wraps silently.
         */
        public int hashCode() {
            int result = 0;
            // A null string adds 0. Any field added to equals later should also be added here, or
            // equal objects could still hash the same while unequal ones collide more often.
            result = result * 31 + (this.deviceId != null ? this.deviceId.hashCode() : 0);
            // Folds the long to an int by XOR of its high and low halves, the same result as
            // Long.hashCode. For iid 5000000000 the high half is 1 and the low half 705032704,
            // giving 705032705.
            result = result * 31 + (int) (this.iid ^ (this.iid >>> 32));
            result = result * 31 + (this.ac != null ? this.ac.hashCode() : 0);
            result = result * 31 + (this.channel != null ? this.channel.hashCode() : 0);
            // An int adds its raw value. With only aid set to 3 and every other field null or 0,
            // the final hash is 3 times 31 to the power of the 12 fields that follow, wrapped to
            // int.
            result = result * 31 + this.aid;
            result = result * 31 + (this.devicePlatform != null ? this.devicePlatform.hashCode() : 0);
            result = result * 31 + (this.language != null ? this.language.hashCode() : 0);
            result = result * 31 + (this.osVersion != null ? this.osVersion.hashCode() : 0);
            result = result * 31 + (int) (this.ts ^ (this.ts >>> 32));
            result = result * 31 + (int) (this.versionCode ^ (this.versionCode >>> 32));
            result = result * 31 + (this.deviceType != null ? this.deviceType.hashCode() : 0);
            result = result * 31 + (this.deviceBrand != null ? this.deviceBrand.hashCode() : 0);
            result = result * 31 + (this.abVersion != null ? this.abVersion.hashCode() : 0);
            result = result * 31 + this.sdkVersion;
            result = result * 31 + (this.fp != null ? this.fp.hashCode() : 0);
            result = result * 31 + (this.appName != null ? this.appName.hashCode() : 0);
            result = result * 31 + (this.as != null ? this.as.hashCode() : 0);
            return result;
        }

        /**
         * Object.clone makes a field-by-field shallow copy. Because the class implements
         * Cloneable, the declared CloneNotSupportedException is not thrown. The copy shares String
         * references, which cannot change under it since strings are immutable.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * 课堂状态
     */
    public static final class RoomStatusInfo implements java.io.Serializable, java.lang.Cloneable {
        /**
         * Pinned serialVersionUID. Annotation ids run 1, 2, 5 to 9, 99 to 107, 109 to 125 and 130
         * to 132, so the numbering skips 3, 4, 10 to 98, 108 and 126 to 129.
         */
        private static final long serialVersionUID = 0L;
        /**
         * roomId is a long here, while RoomInfo, Message and the team records hold room ids as
         * String, so moving a value between them needs an explicit conversion.
         */
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("room_id")
        public long roomId;

        /**
         * Held as an int code; nothing in this class limits which values are accepted.
         */
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("room_status")
        public int roomStatus;

        /**
         * startTime and stopTime are independent longs; nothing here requires one to precede the
         * other or either to be non-zero.
         */
        @com.bytedance.rpc.annotation.e(id = 5)
        @com.google.gson.annotations.SerializedName("start_time")
        public long startTime;

        @com.bytedance.rpc.annotation.e(id = 6)
        @com.google.gson.annotations.SerializedName("stop_time")
        public long stopTime;

        /**
         * An int with no range check; a value of 0 or below passes through unchanged.
         */
        @com.bytedance.rpc.annotation.e(id = 7)
        @com.google.gson.annotations.SerializedName("hb_period")
        public int hbPeriod;

        /**
         * With no SerializedName, the key is timestamp itself under default naming, unlike the
         * snake_case keys of most neighbouring fields.
         */
        @com.bytedance.rpc.annotation.e(id = 8)
        public long timestamp;

        @com.bytedance.rpc.annotation.e(id = 9)
        public int progress;

        /**
         * A String file id, while filePageNo below is an int, so a page position needs both fields
         * read together.
         */
        @com.bytedance.rpc.annotation.e(id = 99)
        @com.google.gson.annotations.SerializedName("file_id")
        public String fileId;

        @com.bytedance.rpc.annotation.e(id = 100)
        @com.google.gson.annotations.SerializedName("file_page_no")
        public int filePageNo;

        @com.bytedance.rpc.annotation.e(id = 101)
        @com.google.gson.annotations.SerializedName("gift_count")
        public int giftCount;

        /**
         * doodleMode is a String here, while DoodleModeMsg.mode is an int, so copying one into the
         * other needs a conversion.
         */
        @com.bytedance.rpc.annotation.e(id = 102)
        @com.google.gson.annotations.SerializedName("doodle_mode")
        public String doodleMode;

        @com.bytedance.rpc.annotation.e(id = 103)
        @com.google.gson.annotations.SerializedName("toolbar_mode")
        public String toolbarMode;

        @com.bytedance.rpc.annotation.e(id = 104)
        @com.google.gson.annotations.SerializedName("teacher_av_mode")
        public String teacherAvMode;

        /**
         * teacherUid and studentUid are Strings here, while RoomInfo stores both as longs.
         */
        @com.bytedance.rpc.annotation.e(id = 105)
        @com.google.gson.annotations.SerializedName("teacher_uid")
        public String teacherUid;

        @com.bytedance.rpc.annotation.e(id = 106)
        @com.google.gson.annotations.SerializedName("student_uid")
        public String studentUid;

        /**
         * Same key, white_board, and String type as SwitchWhiteBoardMsg.whiteBoard, so that
         * message's value can be stored here without conversion.
         */
        @com.bytedance.rpc.annotation.e(id = 107)
        @com.google.gson.annotations.SerializedName("white_board")
        public String whiteBoard;

        @com.bytedance.rpc.annotation.e(id = 109)
        @com.google.gson.annotations.SerializedName("teacher_sticker")
        public String teacherSticker;

        @com.bytedance.rpc.annotation.e(id = 110)
        @com.google.gson.annotations.SerializedName("student_sticker")
        public String studentSticker;

        @com.bytedance.rpc.annotation.e(id = 111)
        @com.google.gson.annotations.SerializedName("gift_reward")
        public int giftReward;

        /**
         * The explicit 0 equals Java's default for int, so objects built with new see no
         * difference. When an instance comes from the no-argument constructor, 0 is also what
         * stays if layout_mode is absent from the input.
         */
        @com.bytedance.rpc.annotation.e(id = 112)
        @com.google.gson.annotations.SerializedName("layout_mode")
        public int layoutMode = 0;

        /**
         * Same explicit-zero initializer as layoutMode, with the same effect: 0 unless the input
         * supplies users_count.
         */
        @com.bytedance.rpc.annotation.e(id = 113)
        @com.google.gson.annotations.SerializedName("users_count")
        public int usersCount = 0;

        @com.bytedance.rpc.annotation.e(id = 114)
        @com.google.gson.annotations.SerializedName("check_in_reward")
        public int checkInReward;

        @com.bytedance.rpc.annotation.e(id = 115)
        @com.google.gson.annotations.SerializedName("interaction_id")
        public String interactionId;

        @com.bytedance.rpc.annotation.e(id = 116)
        @com.google.gson.annotations.SerializedName("interaction_type")
        public int interactionType;

        /**
         * Stored as a String, not a number, so equals compares it as text and "09" and "9" differ.
         */
        @com.bytedance.rpc.annotation.e(id = 117)
        @com.google.gson.annotations.SerializedName("interaction_begin_time")
        public String interactionBeginTime;

        @com.bytedance.rpc.annotation.e(id = 118)
        @com.google.gson.annotations.SerializedName("show_platform_list")
        public String showPlatformList;

        @com.bytedance.rpc.annotation.e(id = 119)
        @com.google.gson.annotations.SerializedName("switch_payment_page")
        public int switchPaymentPage;

        /**
         * Orders arrive as one String, not a list, so any inner structure is opaque to equals,
         * which compares the whole text.
         */
        @com.bytedance.rpc.annotation.e(id = 120)
        @com.google.gson.annotations.SerializedName("switch_payment_unpaid_orders")
        public String switchPaymentUnpaidOrders;

        @com.bytedance.rpc.annotation.e(id = 121)
        @com.google.gson.annotations.SerializedName("double_screen")
        public int doubleScreen;

        @com.bytedance.rpc.annotation.e(id = 122)
        @com.google.gson.annotations.SerializedName("double_screen_content")
        public String doubleScreenContent;

        @com.bytedance.rpc.annotation.e(id = 123)
        @com.google.gson.annotations.SerializedName("ppt_view_mode")
        public int pptViewMode;

        /**
         * A single String; equals and hashCode treat its contents as opaque text.
         */
        @com.bytedance.rpc.annotation.e(id = 124)
        @com.google.gson.annotations.SerializedName("interaction_options_str")
        public String interactionOptionsStr;

        @com.bytedance.rpc.annotation.e(id = 125)
        @com.google.gson.annotations.SerializedName("ppt_view_item_ids")
        public String pptViewItemIds;

        /**
         * rewardStar, rewardBoxProgress and notifyPopUp are Strings here, while NotifyPopUp exists
         * as a typed record; this class does not parse between them.
         */
        @com.bytedance.rpc.annotation.e(id = 130)
        @com.google.gson.annotations.SerializedName("reward_star")
        public String rewardStar;

        @com.bytedance.rpc.annotation.e(id = 131)
        @com.google.gson.annotations.SerializedName("reward_box_progress")
        public String rewardBoxProgress;

        @com.bytedance.rpc.annotation.e(id = 132)
        @com.google.gson.annotations.SerializedName("notify_pop_up")
        public String notifyPopUp;

        /**
         * Returns false for null or another type. Otherwise compares all 36 fields in declaration
         * order, primitives first where they are declared first, and stops at the first
         * difference.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof RoomStatusInfo)) {
                // Only null or a non-RoomStatusInfo reaches this line, and Object.equals then
                // returns false because the identity case returned earlier.
                return super.equals(other);
            }

            RoomStatusInfo o = (RoomStatusInfo) other;
            // roomId is checked first, so records for different rooms are rejected after a single
            // long comparison.
            if (this.roomId != o.roomId) {
                return false;
            }
            if (this.roomStatus != o.roomStatus) {
                return false;
            }
            if (this.startTime != o.startTime) {
                return false;
            }
            if (this.stopTime != o.stopTime) {
                return false;
            }
            if (this.hbPeriod != o.hbPeriod) {
                return false;
            }
            // Because timestamp takes part, two status snapshots that differ only in this value
            // are unequal; code that removes duplicates with equals keeps both.
            if (this.timestamp != o.timestamp) {
                return false;
            }
            if (this.progress != o.progress) {
                return false;
            }
            if (this.fileId != null ? !this.fileId.equals(o.fileId) : o.fileId != null) {
                return false;
            }
            if (this.filePageNo != o.filePageNo) {
                return false;
            }
            if (this.giftCount != o.giftCount) {
                return false;
            }
            if (this.doodleMode != null ? !this.doodleMode.equals(o.doodleMode) : o.doodleMode != null) {
                return false;
            }
            if (this.toolbarMode != null ? !this.toolbarMode.equals(o.toolbarMode) : o.toolbarMode != null) {
                return false;
            }
            if (this.teacherAvMode != null ? !this.teacherAvMode.equals(o.teacherAvMode) : o.teacherAvMode != null) {
                return false;
            }
            if (this.teacherUid != null ? !this.teacherUid.equals(o.teacherUid) : o.teacherUid != null) {
                return false;
            }
            if (this.studentUid != null ? !this.studentUid.equals(o.studentUid) : o.studentUid != null) {
                return false;
            }
            if (this.whiteBoard != null ? !this.whiteBoard.equals(o.whiteBoard) : o.whiteBoard != null) {
                return false;
            }
            if (this.teacherSticker != null ? !this.teacherSticker.equals(o.teacherSticker) : o.teacherSticker != null) {
                return false;
            }
            if (this.studentSticker != null ? !this.studentSticker.equals(o.studentSticker) : o.studentSticker != null) {
                return false;
            }
            if (this.giftReward != o.giftReward) {
                return false;
            }
            // layoutMode and usersCount take part like any other int, so their explicit default of
            // 0 matches an unset 0 on the other side.
            if (this.layoutMode != o.layoutMode) {
                return false;
            }
            if (this.usersCount != o.usersCount) {
                return false;
            }
            if (this.checkInReward != o.checkInReward) {
                return false;
            }
            if (this.interactionId != null ? !this.interactionId.equals(o.interactionId) : o.interactionId != null) {
                return false;
            }
            if (this.interactionType != o.interactionType) {
                return false;
            }
            if (this.interactionBeginTime != null ? !this.interactionBeginTime.equals(o.interactionBeginTime) : o.interactionBeginTime != null) {
                return false;
            }
            if (this.showPlatformList != null ? !this.showPlatformList.equals(o.showPlatformList) : o.showPlatformList != null) {
                return false;
            }
            if (this.switchPaymentPage != o.switchPaymentPage) {
                return false;
            }
            if (this.switchPaymentUnpaidOrders != null ? !this.switchPaymentUnpaidOrders.equals(o.switchPaymentUnpaidOrders) : o.switchPaymentUnpaidOrders != null) {
                return false;
            }
            if (this.doubleScreen != o.doubleScreen) {
                return false;
            }
            if (this.doubleScreenContent != null ? !this.doubleScreenContent.equals(o.doubleScreenContent) : o.doubleScreenContent != null) {
                return false;
            }
            if (this.pptViewMode != o.pptViewMode) {
                return false;
            }
            if (this.interactionOptionsStr != null ? !this.interactionOptionsStr.equals(o.interactionOptionsStr) : o.interactionOptionsStr != null) {
                return false;
            }
            if (this.pptViewItemIds != null ? !this.pptViewItemIds.equals(o.pptViewItemIds) : o.pptViewItemIds != null) {
                return false;
            }
            if (this.rewardStar != null ? !this.rewardStar.equals(o.rewardStar) : o.rewardStar != null) {
                return false;
            }
            if (this.rewardBoxProgress != null ? !this.rewardBoxProgress.equals(o.rewardBoxProgress) : o.rewardBoxProgress != null) {
                return false;
            }
            if (this.notifyPopUp != null ? !this.notifyPopUp.equals(o.notifyPopUp) : o.notifyPopUp != null) {
                return false;
            }
            return true;
        }

        /**
         * Same 31-based fold as the other records, over all 36 fields in the equals order. With
         * only roomId set to 1, the total is 31 to the power of 35, wrapped to int.
         */
        public int hashCode() {
            int result = 0;
            // roomId 1 folds to (int)(1 ^ 0) = 1. A negative roomId of -1 folds to 0, the same as
            // roomId 0, because all 32 high bits XOR with all 32 low bits.
            result = result * 31 + (int) (this.roomId ^ (this.roomId >>> 32));
            result = result * 31 + this.roomStatus;
            result = result * 31 + (int) (this.startTime ^ (this.startTime >>> 32));
            result = result * 31 + (int) (this.stopTime ^ (this.stopTime >>> 32));
            result = result * 31 + this.hbPeriod;
            // timestamp is in the hash as well as in equals, so a snapshot whose timestamp changes
            // moves to a different bucket in any hash-based collection holding it.
            result = result * 31 + (int) (this.timestamp ^ (this.timestamp >>> 32));
            result = result * 31 + this.progress;
            result = result * 31 + (this.fileId != null ? this.fileId.hashCode() : 0);
            result = result * 31 + this.filePageNo;
            result = result * 31 + this.giftCount;
            result = result * 31 + (this.doodleMode != null ? this.doodleMode.hashCode() : 0);
            result = result * 31 + (this.toolbarMode != null ? this.toolbarMode.hashCode() : 0);
            result = result * 31 + (this.teacherAvMode != null ? this.teacherAvMode.hashCode() : 0);
            result = result * 31 + (this.teacherUid != null ? this.teacherUid.hashCode() : 0);
            result = result * 31 + (this.studentUid != null ? this.studentUid.hashCode() : 0);
            result = result * 31 + (this.whiteBoard != null ? this.whiteBoard.hashCode() : 0);
            result = result * 31 + (this.teacherSticker != null ? this.teacherSticker.hashCode() : 0);
            result = result * 31 + (this.studentSticker != null ? this.studentSticker.hashCode() : 0);
            result = result * 31 + this.giftReward;
            result = result * 31 + this.layoutMode;
            result = result * 31 + this.usersCount;
            result = result * 31 + this.checkInReward;
            result = result * 31 + (this.interactionId != null ? this.interactionId.hashCode() : 0);
            result = result * 31 + (this.interactionType);
            result = result * 31 + (this.interactionBeginTime != null ? this.interactionBeginTime.hashCode() : 0);
            result = result * 31 + (this.showPlatformList != null ? this.showPlatformList.hashCode() : 0);
            result = result * 31 + (this.switchPaymentPage);
            result = result * 31 + (this.switchPaymentUnpaidOrders != null ? this.switchPaymentUnpaidOrders.hashCode() : 0);
            result = result * 31 + this.doubleScreen;
            result = result * 31 + (this.doubleScreenContent != null ? this.doubleScreenContent.hashCode() : 0);
            result = result * 31 + this.pptViewMode;
            result = result * 31 + (this.interactionOptionsStr != null ? this.interactionOptionsStr.hashCode() : 0);
            result = result * 31 + (this.pptViewItemIds != null ? this.pptViewItemIds.hashCode() : 0);
            result = result * 31 + (this.rewardStar != null ? this.rewardStar.hashCode() : 0);
            result = result * 31 + (this.rewardBoxProgress != null ? this.rewardBoxProgress.hashCode() : 0);
            result = result * 31 + (this.notifyPopUp != null ? this.notifyPopUp.hashCode() : 0);
            return result;
        }

        /**
         * The shallow copy has only primitives and Strings, so changing any field on the clone
         * leaves the original untouched.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * 组队状态信息
     */
    public static final class RoomTeamStatusInfo implements java.io.Serializable, java.lang.Cloneable {
        /**
         * Groups a team's string identifiers and names with three String lists. Ids run 1 to 8.
         * Ids 6 to 8, the List fields, also pass Dl = e.a_2.REPEATED, as every List field in this
         * file does, while the Map fields do not.
         */
        private static final long serialVersionUID = 0L;
        /**
         * roomId here is a String, unlike the long roomId in RoomStatusInfo.
         */
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("room_id")
        public String roomId;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("team_id")
        public String teamId;

        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("big_team_id")
        public String bigTeamId;

        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("team_name")
        public String teamName;

        @com.bytedance.rpc.annotation.e(id = 5)
        @com.google.gson.annotations.SerializedName("big_team_name")
        public String bigTeamName;

        /**
         * The list is held as given; nothing here removes duplicates or sorts it, and null and an
         * empty list are distinct states.
         */
        @com.bytedance.rpc.annotation.e(id = 6, Dl = e.a_2.REPEATED)
        @com.google.gson.annotations.SerializedName("user_ids")
        public List<String> userIds;

        /**
         * A separate list from userIds, and nothing here requires banned ids to appear in userIds
         * as well. Under Java serialization the list instance put here must itself be
         * serializable.
         */
        @com.bytedance.rpc.annotation.e(id = 7, Dl = e.a_2.REPEATED)
        @com.google.gson.annotations.SerializedName("audio_banned_user_ids")
        public List<String> audioBannedUserIds;

        @com.bytedance.rpc.annotation.e(id = 8, Dl = e.a_2.REPEATED)
        @com.google.gson.annotations.SerializedName("video_banned_user_ids")
        public List<String> videoBannedUserIds;

        /**
         * Each List compares with List.equals, which is order-sensitive: [a, b] and [b, a] are
         * unequal, and an empty list does not equal null.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof RoomTeamStatusInfo)) {
                return super.equals(other);
            }

            RoomTeamStatusInfo o = (RoomTeamStatusInfo) other;
            if (this.roomId != null ? !this.roomId.equals(o.roomId) : o.roomId != null) {
                return false;
            }
            if (this.teamId != null ? !this.teamId.equals(o.teamId) : o.teamId != null) {
                return false;
            }
            if (this.bigTeamId != null ? !this.bigTeamId.equals(o.bigTeamId) : o.bigTeamId != null) {
                return false;
            }
            if (this.teamName != null ? !this.teamName.equals(o.teamName) : o.teamName != null) {
                return false;
            }
            if (this.bigTeamName != null ? !this.bigTeamName.equals(o.bigTeamName) : o.bigTeamName != null) {
                return false;
            }
            if (this.userIds != null ? !this.userIds.equals(o.userIds) : o.userIds != null) {
                return false;
            }
            if (this.audioBannedUserIds != null ? !this.audioBannedUserIds.equals(o.audioBannedUserIds) : o.audioBannedUserIds != null) {
                return false;
            }
            if (this.videoBannedUserIds != null ? !this.videoBannedUserIds.equals(o.videoBannedUserIds) : o.videoBannedUserIds != null) {
                return false;
            }
            return true;
        }

        /**
         * List.hashCode is itself 31-based over the elements, so a list's share changes whenever
         * an element is added, removed or moved. A record mutated this way after being stored as a
         * hash key ends up in the wrong bucket.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.roomId != null ? this.roomId.hashCode() : 0);
            result = result * 31 + (this.teamId != null ? this.teamId.hashCode() : 0);
            result = result * 31 + (this.bigTeamId != null ? this.bigTeamId.hashCode() : 0);
            result = result * 31 + (this.teamName != null ? this.teamName.hashCode() : 0);
            result = result * 31 + (this.bigTeamName != null ? this.bigTeamName.hashCode() : 0);
            // An empty list hashes to 1 while null adds 0, so userIds = [] and userIds = null give
            // different totals as well as being unequal.
            result = result * 31 + (this.userIds != null ? this.userIds.hashCode() : 0);
            result = result * 31 + (this.audioBannedUserIds != null ? this.audioBannedUserIds.hashCode() : 0);
            result = result * 31 + (this.videoBannedUserIds != null ? this.videoBannedUserIds.hashCode() : 0);
            return result;
        }

        /**
         * The shallow copy shares all three List instances with the original, so adding to the
         * clone's userIds also changes the original's list. Copy the lists first if the two must
         * diverge.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * 课件文件
     */
    public static final class RoomFile implements java.io.Serializable, java.lang.Cloneable {
        /**
         * Pinned serialVersionUID. Ids run 1 to 13 without gaps; the one List field,
         * selfAdaptions, carries the REPEATED attribute.
         */
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("file_id")
        public String fileId;

        /**
         * Five URI strings sit side by side: fileUri, fileI18NUri, and the hd and ld variants of
         * each. Nothing here chooses among them or requires any to be set.
         */
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("file_uri")
        public String fileUri;

        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("file_type")
        public String fileType;

        /**
         * An int, not a boolean, so values other than 0 and 1 pass through unchanged and equals
         * compares the raw number.
         */
        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("is_default")
        public int isDefault;

        /**
         * totalPage and totalSize share the int range, up to 2147483647, and neither is checked
         * against the other.
         */
        @com.bytedance.rpc.annotation.e(id = 5)
        @com.google.gson.annotations.SerializedName("total_page")
        public int totalPage;

        @com.bytedance.rpc.annotation.e(id = 6)
        @com.google.gson.annotations.SerializedName("total_size")
        public int totalSize;

        @com.bytedance.rpc.annotation.e(id = 7)
        @com.google.gson.annotations.SerializedName("file_i18n_uri")
        public String fileI18NUri;

        @com.bytedance.rpc.annotation.e(id = 8)
        @com.google.gson.annotations.SerializedName("hd_file_uri")
        public String hdFileUri;

        @com.bytedance.rpc.annotation.e(id = 9)
        @com.google.gson.annotations.SerializedName("ld_file_uri")
        public String ldFileUri;

        @com.bytedance.rpc.annotation.e(id = 10)
        @com.google.gson.annotations.SerializedName("hd_file_i18n_uri")
        public String hdFileI18NUri;

        @com.bytedance.rpc.annotation.e(id = 11)
        @com.google.gson.annotations.SerializedName("ld_file_i18n_uri")
        public String ldFileI18NUri;

        /**
         * Elements compare through RFSelfAdaption.equals, so two lists match only if every pageNum
         * and branchIdx pair agrees position by position.
         */
        @com.bytedance.rpc.annotation.e(id = 12, Dl = e.a_2.REPEATED)
        @com.google.gson.annotations.SerializedName("self_adaptions")
        public List<RFSelfAdaption> selfAdaptions;

        @com.bytedance.rpc.annotation.e(id = 13)
        @com.google.gson.annotations.SerializedName("file_title")
        public String fileTitle;

        /**
         * Returns false for null or another type; otherwise compares all 13 fields and recurses
         * into each RFSelfAdaption through List.equals.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof RoomFile)) {
                return super.equals(other);
            }

            RoomFile o = (RoomFile) other;
            if (this.fileId != null ? !this.fileId.equals(o.fileId) : o.fileId != null) {
                return false;
            }
            if (this.fileUri != null ? !this.fileUri.equals(o.fileUri) : o.fileUri != null) {
                return false;
            }
            if (this.fileType != null ? !this.fileType.equals(o.fileType) : o.fileType != null) {
                return false;
            }
            if (this.isDefault != o.isDefault) {
                return false;
            }
            if (this.totalPage != o.totalPage) {
                return false;
            }
            if (this.totalSize != o.totalSize) {
                return false;
            }
            if (this.fileI18NUri != null ? !this.fileI18NUri.equals(o.fileI18NUri) : o.fileI18NUri != null) {
                return false;
            }
            if (this.hdFileUri != null ? !this.hdFileUri.equals(o.hdFileUri) : o.hdFileUri != null) {
                return false;
            }
            if (this.ldFileUri != null ? !this.ldFileUri.equals(o.ldFileUri) : o.ldFileUri != null) {
                return false;
            }
            if (this.hdFileI18NUri != null ? !this.hdFileI18NUri.equals(o.hdFileI18NUri) : o.hdFileI18NUri != null) {
                return false;
            }
            if (this.ldFileI18NUri != null ? !this.ldFileI18NUri.equals(o.ldFileI18NUri) : o.ldFileI18NUri != null) {
                return false;
            }
            if (this.selfAdaptions != null ? !this.selfAdaptions.equals(o.selfAdaptions) : o.selfAdaptions != null) {
                return false;
            }
            if (this.fileTitle != null ? !this.fileTitle.equals(o.fileTitle) : o.fileTitle != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds all 13 fields in the equals order; selfAdaptions adds the list's own 31-based hash
         * over its elements.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.fileId != null ? this.fileId.hashCode() : 0);
            result = result * 31 + (this.fileUri != null ? this.fileUri.hashCode() : 0);
            result = result * 31 + (this.fileType != null ? this.fileType.hashCode() : 0);
            result = result * 31 + this.isDefault;
            result = result * 31 + this.totalPage;
            result = result * 31 + this.totalSize;
            result = result * 31 + (this.fileI18NUri != null ? this.fileI18NUri.hashCode() : 0);
            result = result * 31 + (this.hdFileUri != null ? this.hdFileUri.hashCode() : 0);
            result = result * 31 + (this.ldFileUri != null ? this.ldFileUri.hashCode() : 0);
            result = result * 31 + (this.hdFileI18NUri != null ? this.hdFileI18NUri.hashCode() : 0);
            result = result * 31 + (this.ldFileI18NUri != null ? this.ldFileI18NUri.hashCode() : 0);
            // List.hashCode calls RFSelfAdaption.hashCode for each element: a one-element list
            // holding pageNum 2 and branchIdx 3 gives 31 * 1 + 65 = 96.
            result = result * 31 + (this.selfAdaptions != null ? this.selfAdaptions.hashCode() : 0);
            result = result * 31 + (this.fileTitle != null ? this.fileTitle.hashCode() : 0);
            return result;
        }

        /**
         * The clone shares the selfAdaptions list and the RFSelfAdaption objects inside it, so
         * editing an element through either copy shows in both.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * rf自适应
     */
    public static final class RFSelfAdaption implements java.io.Serializable, java.lang.Cloneable {
        /**
         * Two int fields with ids 1 and 2; instances appear as elements of RoomFile.selfAdaptions.
         */
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("page_num")
        public int pageNum;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("branch_idx")
        public int branchIdx;

        /**
         * Two int comparisons after the identity and type checks; with no reference fields there
         * is no null handling.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof RFSelfAdaption)) {
                return super.equals(other);
            }

            RFSelfAdaption o = (RFSelfAdaption) other;
            if (this.pageNum != o.pageNum) {
                return false;
            }
            if (this.branchIdx != o.branchIdx) {
                return false;
            }
            return true;
        }

        /**
         * With pageNum 2 and branchIdx 3: 0 * 31 + 2 = 2, then 2 * 31 + 3 = 65. Swapping to
         * pageNum 3 and branchIdx 2 gives 95, so field order matters.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + this.pageNum;
            result = result * 31 + this.branchIdx;
            return result;
        }

        /**
         * Both fields are primitives, so the clone is fully independent of the original.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * ai学生反馈视频列表
     */
    public static final class AiFeedbackVideo implements java.io.Serializable, java.lang.Cloneable {
        /**
         * Three String lists with ids 1 to 3, all with the REPEATED attribute.
         */
        private static final long serialVersionUID = 0L;
        /**
         * These SerializedName keys are PascalCase, unlike the snake_case keys elsewhere in this
         * file. Gson matches keys case-sensitively, so JSON spelled highLevelVids would not fill
         * this field.
         */
        @com.bytedance.rpc.annotation.e(id = 1, Dl = e.a_2.REPEATED)
        @com.google.gson.annotations.SerializedName("HighLevelVids")
        public List<String> highLevelVids;

        @com.bytedance.rpc.annotation.e(id = 2, Dl = e.a_2.REPEATED)
        @com.google.gson.annotations.SerializedName("MidLevelVids")
        public List<String> midLevelVids;

        @com.bytedance.rpc.annotation.e(id = 3, Dl = e.a_2.REPEATED)
        @com.google.gson.annotations.SerializedName("LowLevelVids")
        public List<String> lowLevelVids;

        /**
         * Compares the three lists in order with List.equals, so the same video ids in another
         * order, or placed under a different level, make the records unequal.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof AiFeedbackVideo)) {
                return super.equals(other);
            }

            AiFeedbackVideo o = (AiFeedbackVideo) other;
            if (this.highLevelVids != null ? !this.highLevelVids.equals(o.highLevelVids) : o.highLevelVids != null) {
                return false;
            }
            if (this.midLevelVids != null ? !this.midLevelVids.equals(o.midLevelVids) : o.midLevelVids != null) {
                return false;
            }
            if (this.lowLevelVids != null ? !this.lowLevelVids.equals(o.lowLevelVids) : o.lowLevelVids != null) {
                return false;
            }
            return true;
        }

        /**
         * An empty list adds 1 and a null list adds 0, so all-empty lists hash to (1 * 31 + 1) *
         * 31 + 1 = 993, while all-null lists hash to 0.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.highLevelVids != null ? this.highLevelVids.hashCode() : 0);
            result = result * 31 + (this.midLevelVids != null ? this.midLevelVids.hashCode() : 0);
            result = result * 31 + (this.lowLevelVids != null ? this.lowLevelVids.hashCode() : 0);
            return result;
        }

        /**
         * All three lists are shared with the clone, not copied.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * 用户信息
     */
    public static final class UserInfo implements java.io.Serializable, java.lang.Cloneable {
        /**
         * Annotation ids in this record start at 2, not 1, and run to 7.
         */
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("user_id")
        public String userId;

        /**
         * userRole and userStatus are int codes with no range check here.
         */
        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("user_role")
        public int userRole;

        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("user_status")
        public int userStatus;

        @com.bytedance.rpc.annotation.e(id = 5)
        @com.google.gson.annotations.SerializedName("user_name")
        public String userName;

        @com.bytedance.rpc.annotation.e(id = 6)
        @com.google.gson.annotations.SerializedName("user_avatar")
        public String userAvatar;

        /**
         * No SerializedName, so the key is attributes under default naming. Map.equals ignores
         * entry order, so two maps with the same pairs match whatever their implementation or
         * insertion order.
         */
        @com.bytedance.rpc.annotation.e(id = 7)
        public Map<String, String> attributes;

        /**
         * Returns false for null or another type; otherwise checks the six fields, ending with a
         * Map comparison that needs every key present on both sides with equal values.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof UserInfo)) {
                return super.equals(other);
            }

            UserInfo o = (UserInfo) other;

            if (this.userId != null ? !this.userId.equals(o.userId) : o.userId != null) {
                return false;
            }
            if (this.userRole != o.userRole) {
                return false;
            }
            if (this.userStatus != o.userStatus) {
                return false;
            }
            if (this.userName != null ? !this.userName.equals(o.userName) : o.userName != null) {
                return false;
            }
            if (this.userAvatar != null ? !this.userAvatar.equals(o.userAvatar) : o.userAvatar != null) {
                return false;
            }
            if (this.attributes != null ? !this.attributes.equals(o.attributes) : o.attributes != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds six fields. Map.hashCode is the sum over entries of key hash XOR value hash, so it
         * does not depend on order; a single entry whose key and value are the same string
         * contributes 0.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.userId != null ? this.userId.hashCode() : 0);
            result = result * 31 + this.userRole;
            result = result * 31 + this.userStatus;
            result = result * 31 + (this.userName != null ? this.userName.hashCode() : 0);
            result = result * 31 + (this.userAvatar != null ? this.userAvatar.hashCode() : 0);
            result = result * 31 + (this.attributes != null ? this.attributes.hashCode() : 0);
            return result;
        }

        /**
         * The attributes map is shared between original and clone; a put on either is seen by
         * both.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * 音视频信息
     */
    public static final class ChannelInfo implements java.io.Serializable, java.lang.Cloneable {
        /**
         * Seven fields, ids 1 to 7: five Strings followed by the ints env and rtcMode.
         */
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("channel_name")
        public String channelName;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("access_token")
        public String accessToken;

        /**
         * frontierUrl and backupUrl are held as given; nothing here checks their format or picks
         * one over the other.
         */
        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("frontier_url")
        public String frontierUrl;

        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("backup_url")
        public String backupUrl;

        @com.bytedance.rpc.annotation.e(id = 5)
        @com.google.gson.annotations.SerializedName("app_id")
        public String appId;

        /**
         * env has no SerializedName, so the key is env under default naming.
         */
        @com.bytedance.rpc.annotation.e(id = 6)
        public int env;

        @com.bytedance.rpc.annotation.e(id = 7)
        @com.google.gson.annotations.SerializedName("rtc_mode")
        public int rtcMode;

        /**
         * Compares the five strings null-safely, then the two ints, and returns false at the first
         * mismatch.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof ChannelInfo)) {
                return super.equals(other);
            }

            ChannelInfo o = (ChannelInfo) other;
            if (this.channelName != null ? !this.channelName.equals(o.channelName) : o.channelName != null) {
                return false;
            }
            if (this.accessToken != null ? !this.accessToken.equals(o.accessToken) : o.accessToken != null) {
                return false;
            }
            if (this.frontierUrl != null ? !this.frontierUrl.equals(o.frontierUrl) : o.frontierUrl != null) {
                return false;
            }
            if (this.backupUrl != null ? !this.backupUrl.equals(o.backupUrl) : o.backupUrl != null) {
                return false;
            }
            if (this.appId != null ? !this.appId.equals(o.appId) : o.appId != null) {
                return false;
            }
            if (this.env != o.env) {
                return false;
            }
            if (this.rtcMode != o.rtcMode) {
                return false;
            }
            return true;
        }

        /**
         * Strings add their hash or 0 when null, ints add their value. With only env set to 1 and
         * rtcMode 2, the result is 1 * 31 + 2 = 33.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.channelName != null ? this.channelName.hashCode() : 0);
            result = result * 31 + (this.accessToken != null ? this.accessToken.hashCode() : 0);
            result = result * 31 + (this.frontierUrl != null ? this.frontierUrl.hashCode() : 0);
            result = result * 31 + (this.backupUrl != null ? this.backupUrl.hashCode() : 0);
            result = result * 31 + (this.appId != null ? this.appId.hashCode() : 0);
            result = result * 31 + (this.env);
            result = result * 31 + (this.rtcMode);
            return result;
        }

        /**
         * All fields are Strings or ints, so the copy is independent of the original.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * 课程在RoomInfo中的内嵌结构体
     */
    public static final class CourseInfo implements java.io.Serializable, java.lang.Cloneable {
        /**
         * Thirteen fields with ids 1 to 13. RoomInfo holds this record in its courseInfo field.
         */
        private static final long serialVersionUID = 0L;
        /**
         * levelNo, unitNo and lessonNo are separate ints with no range check and no relation
         * enforced between them.
         */
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("level_no")
        public int levelNo;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("unit_no")
        public int unitNo;

        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("lesson_no")
        public int lessonNo;

        /**
         * classId is the only String among mostly int fields, so it is the only place equals needs
         * its null-safe string check until stdName.
         */
        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("class_id")
        public String classId;

        // course_type 课程类型
        @com.bytedance.rpc.annotation.e(id = 5)
        @com.google.gson.annotations.SerializedName("course_type")
        public int courseType;

        // course_level 课程等级
        @com.bytedance.rpc.annotation.e(id = 6)
        @com.google.gson.annotations.SerializedName("course_level")
        public int courseLevel;

        // level_type 级别类型
        @com.bytedance.rpc.annotation.e(id = 7)
        @com.google.gson.annotations.SerializedName("level_type")
        public int levelType;

        @com.bytedance.rpc.annotation.e(id = 8)
        @com.google.gson.annotations.SerializedName("class_type")
        public int classType;

        /**
         * templateRoomId is a long, in step with the long roomId of RoomStatusInfo but not with
         * the String roomId of RoomInfo.
         */
        @com.bytedance.rpc.annotation.e(id = 9)
        @com.google.gson.annotations.SerializedName("template_room_id")
        public long templateRoomId;

        /**
         * An int, while RoomInfo's time fields are longs, so a value copied from there needs a
         * narrowing cast that can lose data above 2147483647.
         */
        @com.bytedance.rpc.annotation.e(id = 10)
        @com.google.gson.annotations.SerializedName("schedule_time")
        public int scheduleTime;
        @com.bytedance.rpc.annotation.e(id = 11)
        @com.google.gson.annotations.SerializedName("interact_type")
        public int interactType;

        /**
         * Key std_name; a plain String with no format check.
         */
        @com.bytedance.rpc.annotation.e(id = 12)
        @com.google.gson.annotations.SerializedName("std_name")
        public String stdName;

        @com.bytedance.rpc.annotation.e(id = 13)
        @com.google.gson.annotations.SerializedName("module_type")
        public int moduleType;

        /**
         * Compares all 13 fields in declaration order and returns false at the first one that
         * differs.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof CourseInfo)) {
                return super.equals(other);
            }

            CourseInfo o = (CourseInfo) other;
            if (this.levelNo != o.levelNo) {
                return false;
            }
            if (this.unitNo != o.unitNo) {
                return false;
            }
            if (this.lessonNo != o.lessonNo) {
                return false;
            }
            if (this.classId != null ? !this.classId.equals(o.classId) : o.classId != null) {
                return false;
            }
            if (this.courseType != o.courseType) {
                return false;
            }
            if (this.courseLevel != o.courseLevel) {
                return false;
            }
            if (this.levelType != o.levelType) {
                return false;
            }
            if (this.classType != o.classType) {
                return false;
            }
            if (this.templateRoomId != o.templateRoomId) {
                return false;
            }
            if (this.scheduleTime != o.scheduleTime) {
                return false;
            }
            if (this.interactType != o.interactType) {
                return false;
            }
            if (this.stdName != null ? !this.stdName.equals(o.stdName) : o.stdName != null) {
                return false;
            }
            if (this.moduleType != o.moduleType) {
                return false;
            }
            return true;
        }

        /**
         * Folds the 13 fields in the equals order; templateRoomId is the only long and is folded
         * by XOR of its halves.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + this.levelNo;
            result = result * 31 + this.unitNo;
            result = result * 31 + this.lessonNo;
            result = result * 31 + (this.classId != null ? this.classId.hashCode() : 0);
            result = result * 31 + this.courseType;
            result = result * 31 + this.courseLevel;
            result = result * 31 + this.levelType;
            result = result * 31 + this.classType;
            result = result * 31 + (int) (this.templateRoomId ^ (this.templateRoomId >>> 32));
            result = result * 31 + this.scheduleTime;
            result = result * 31 + this.interactType;
            result = result * 31 + (this.stdName != null ? this.stdName.hashCode() : 0);
            result = result * 31 + this.moduleType;
            return result;
        }

        /**
         * All fields are primitives or Strings, so the clone is independent and the RoomInfo that
         * holds the original is unaffected by edits to the copy.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * 房间信息
     */
    public static final class RoomInfo implements java.io.Serializable, java.lang.Cloneable {
        /**
         * Sixteen fields, ids 1 to 16: identity, status codes, four times, a nested CourseInfo,
         * user ids and a page-number list.
         */
        private static final long serialVersionUID = 0L;
        /**
         * roomId is a String here; RoomStatusInfo keeps the same key, room_id, as a long.
         */
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("room_id")
        public String roomId;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("room_name")
        public String roomName;

        // room_type 房间类型
        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("room_type")
        public int roomType;

        // room_status 房间状态
        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("room_status")
        public int roomStatus;

        /**
         * beginTime, endTime, startTime and stopTime are four independent longs; nothing here
         * orders them or derives one from another.
         */
        @com.bytedance.rpc.annotation.e(id = 5)
        @com.google.gson.annotations.SerializedName("begin_time")
        public long beginTime;

        @com.bytedance.rpc.annotation.e(id = 6)
        @com.google.gson.annotations.SerializedName("end_time")
        public long endTime;

        @com.bytedance.rpc.annotation.e(id = 7)
        @com.google.gson.annotations.SerializedName("start_time")
        public long startTime;

        @com.bytedance.rpc.annotation.e(id = 8)
        @com.google.gson.annotations.SerializedName("stop_time")
        public long stopTime;

        @com.bytedance.rpc.annotation.e(id = 9)
        @com.google.gson.annotations.SerializedName("av_profile")
        public String avProfile;

        /**
         * A nested CourseInfo. equals and hashCode recurse into it, while clone copies only the
         * reference.
         */
        @com.bytedance.rpc.annotation.e(id = 10)
        @com.google.gson.annotations.SerializedName("course_info")
        public CourseInfo courseInfo;

        /**
         * teacherUid and studentUid are longs here, while RoomStatusInfo holds them as Strings
         * under the same keys.
         */
        @com.bytedance.rpc.annotation.e(id = 11)
        @com.google.gson.annotations.SerializedName("teacher_uid")
        public long teacherUid;

        @com.bytedance.rpc.annotation.e(id = 12)
        @com.google.gson.annotations.SerializedName("student_uid")
        public long studentUid;

        @com.bytedance.rpc.annotation.e(id = 13)
        @com.google.gson.annotations.SerializedName("room_subhead")
        public String roomSubhead;

        @com.bytedance.rpc.annotation.e(id = 14)
        @com.google.gson.annotations.SerializedName("room_live_type")
        public int roomLiveType;

        @com.bytedance.rpc.annotation.e(id = 15)
        @com.google.gson.annotations.SerializedName("record_class_version")
        public int recordClassVersion;

        /**
         * Page numbers are stored as Strings, so equality compares text: "2" and "02" differ.
         */
        @com.bytedance.rpc.annotation.e(id = 16, Dl = e.a_2.REPEATED)
        @com.google.gson.annotations.SerializedName("stimulus_box_page_no")
        public List<String> stimulusBoxPageNo;

        /**
         * Compares all 16 fields; courseInfo delegates to CourseInfo.equals and the list to
         * List.equals, both null-safe through the ternary pattern.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof RoomInfo)) {
                return super.equals(other);
            }

            RoomInfo o = (RoomInfo) other;
            if (this.roomId != null ? !this.roomId.equals(o.roomId) : o.roomId != null) {
                return false;
            }
            if (this.roomName != null ? !this.roomName.equals(o.roomName) : o.roomName != null) {
                return false;
            }
            if (this.roomType != o.roomType) {
                return false;
            }
            if (this.roomStatus != o.roomStatus) {
                return false;
            }
            if (this.beginTime != o.beginTime) {
                return false;
            }
            if (this.endTime != o.endTime) {
                return false;
            }
            if (this.startTime != o.startTime) {
                return false;
            }
            if (this.stopTime != o.stopTime) {
                return false;
            }
            if (this.avProfile != null ? !this.avProfile.equals(o.avProfile) : o.avProfile != null) {
                return false;
            }
            // A null courseInfo equals only a null courseInfo; if both are set, every one of
            // CourseInfo's 13 fields has to agree.
            if (this.courseInfo != null ? !this.courseInfo.equals(o.courseInfo) : o.courseInfo != null) {
                return false;
            }
            if (this.teacherUid != o.teacherUid) {
                return false;
            }
            if (this.studentUid != o.studentUid) {
                return false;
            }
            if (this.roomSubhead != null ? !this.roomSubhead.equals(o.roomSubhead) : o.roomSubhead != null) {
                return false;
            }
            if (this.roomLiveType != o.roomLiveType) {
                return false;
            }
            if (this.recordClassVersion != o.recordClassVersion) {
                return false;
            }
            if (this.stimulusBoxPageNo != null ? !this.stimulusBoxPageNo.equals(o.stimulusBoxPageNo) : o.stimulusBoxPageNo != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds all 16 fields in the equals order; courseInfo adds CourseInfo.hashCode or 0 when
         * null.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.roomId != null ? this.roomId.hashCode() : 0);
            result = result * 31 + (this.roomName != null ? this.roomName.hashCode() : 0);
            result = result * 31 + this.roomType;
            result = result * 31 + this.roomStatus;
            result = result * 31 + (int) (this.beginTime ^ (this.beginTime >>> 32));
            result = result * 31 + (int) (this.endTime ^ (this.endTime >>> 32));
            result = result * 31 + (int) (this.startTime ^ (this.startTime >>> 32));
            result = result * 31 + (int) (this.stopTime ^ (this.stopTime >>> 32));
            result = result * 31 + (this.avProfile != null ? this.avProfile.hashCode() : 0);
            result = result * 31 + (this.courseInfo != null ? this.courseInfo.hashCode() : 0);
            result = result * 31 + (int) (this.teacherUid ^ (this.teacherUid >>> 32));
            result = result * 31 + (int) (this.studentUid ^ (this.studentUid >>> 32));
            result = result * 31 + (this.roomSubhead != null ? this.roomSubhead.hashCode() : 0);
            result = result * 31 + this.roomLiveType;
            result = result * 31 + this.recordClassVersion;
            result = result * 31 + (this.stimulusBoxPageNo != null ? this.stimulusBoxPageNo.hashCode() : 0);
            return result;
        }

        /**
         * The clone shares courseInfo and stimulusBoxPageNo with the original, so setting
         * clone.courseInfo.lessonNo changes the original's lessonNo too.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Channel返回数据封装
     */
    public static final class ChannelResponse implements java.io.Serializable, java.lang.Cloneable {
        /**
         * Eight fields, ids 1 to 8: command code, sequence and error data, then a message id, an
         * optional GetMessagesRes and an optional Message.
         */
        private static final long serialVersionUID = 0L;
        /**
         * cmd has no SerializedName, so the key is cmd under default naming.
         */
        @com.bytedance.rpc.annotation.e(id = 1)
        public int cmd;
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("sequence_id")
        public String sequenceId;
        /**
         * errNo is an int; nothing here treats any value as success, that is up to the caller.
         */
        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("err_no")
        public int errNo;
        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("err_tips")
        public String errTips;
        /**
         * errTips and errTipsEn are separate Strings; nothing here falls back from one to the
         * other when one is missing.
         */
        @com.bytedance.rpc.annotation.e(id = 5)
        @com.google.gson.annotations.SerializedName("err_tips_en")
        public String errTipsEn;
        @com.bytedance.rpc.annotation.e(id = 6)
        @com.google.gson.annotations.SerializedName("msg_id")
        public String msgId;
        /**
         * When set, holds a GetMessagesRes whose msgs list nests further Message records, so
         * equality and hashing reach down two levels.
         */
        @com.bytedance.rpc.annotation.e(id = 7)
        @com.google.gson.annotations.SerializedName("msgs_res")
        public GetMessagesRes msgsRes;
        /**
         * notify is a field, and fields and methods live in separate namespaces in Java, so it
         * does not clash with Object.notify().
         */
        @com.bytedance.rpc.annotation.e(id = 8)
        public Message notify;

        /**
         * Compares cmd, sequenceId and the error fields first, then recurses into msgsRes, which
         * compares each Message in order, and finally into notify.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof ChannelResponse)) {
                return super.equals(other);
            }

            ChannelResponse o = (ChannelResponse) other;
            if (this.cmd != o.cmd) {
                return false;
            }
            if (this.sequenceId != null ? !this.sequenceId.equals(o.sequenceId) : o.sequenceId != null) {
                return false;
            }
            if (this.errNo != o.errNo) {
                return false;
            }
            if (this.errTips != null ? !this.errTips.equals(o.errTips) : o.errTips != null) {
                return false;
            }
            if (this.errTipsEn != null ? !this.errTipsEn.equals(o.errTipsEn) : o.errTipsEn != null) {
                return false;
            }
            if (this.msgId != null ? !this.msgId.equals(o.msgId) : o.msgId != null) {
                return false;
            }
            if (this.msgsRes != null ? !this.msgsRes.equals(o.msgsRes) : o.msgsRes != null) {
                return false;
            }
            if (this.notify != null ? !this.notify.equals(o.notify) : o.notify != null) {
                return false;
            }
            return true;
        }

        /**
         * Hashing walks every Message in msgsRes.msgs through List.hashCode, so the cost grows
         * with the number of messages held.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + this.cmd;
            result = result * 31 + (this.sequenceId != null ? this.sequenceId.hashCode() : 0);
            result = result * 31 + this.errNo;
            result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            result = result * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
            result = result * 31 + (this.msgId != null ? this.msgId.hashCode() : 0);
            result = result * 31 + (this.msgsRes != null ? this.msgsRes.hashCode() : 0);
            result = result * 31 + (this.notify != null ? this.notify.hashCode() : 0);
            return result;
        }

        /**
         * msgsRes and notify are shared with the clone, not copied, so edits to nested messages
         * show in both.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Channel请求数据封装
     */
    public static final class ChannelRequest implements java.io.Serializable, java.lang.Cloneable {
        /**
         * Four fields, ids 1 to 4: a command code, a sequence id, and the two optional payloads
         * sendMsg and getMsgs.
         */
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        public int cmd;
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("sequence_id")
        public String sequenceId;
        /**
         * sendMsg and getMsgs may both be set or both null; nothing here ties either one to cmd.
         */
        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("send_msg")
        public Message sendMsg;
        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("get_msgs")
        public GetMessagesReq getMsgs;

        /**
         * Compares cmd and sequenceId, then delegates to Message.equals and GetMessagesReq.equals
         * for the payloads, each null-safe.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof ChannelRequest)) {
                return super.equals(other);
            }

            ChannelRequest o = (ChannelRequest) other;
            if (this.cmd != o.cmd) {
                return false;
            }
            if (this.sequenceId != null ? !this.sequenceId.equals(o.sequenceId) : o.sequenceId != null) {
                return false;
            }
            if (this.sendMsg != null ? !this.sendMsg.equals(o.sendMsg) : o.sendMsg != null) {
                return false;
            }
            if (this.getMsgs != null ? !this.getMsgs.equals(o.getMsgs) : o.getMsgs != null) {
                return false;
            }
            return true;
        }

        /**
         * With cmd 1 and everything else null, the hash is 1 * 31 * 31 * 31 = 29791.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + this.cmd;
            result = result * 31 + (this.sequenceId != null ? this.sequenceId.hashCode() : 0);
            result = result * 31 + (this.sendMsg != null ? this.sendMsg.hashCode() : 0);
            result = result * 31 + (this.getMsgs != null ? this.getMsgs.hashCode() : 0);
            return result;
        }

        /**
         * The clone shares sendMsg and getMsgs with the original.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * A single channel message: routing ids, message ids, a type code, content with its content
     * type, a creation time, a device id, a relative time and a team id, 15 fields with ids 1 to
     * 15.
     */
    public static final class Message implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("client_id")
        public String clientId;
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("room_id")
        public String roomId;
        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("channel_id")
        public String channelId;
        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("service_id")
        public int serviceId;
        @com.bytedance.rpc.annotation.e(id = 5)
        @com.google.gson.annotations.SerializedName("from_id")
        public String fromId;
        @com.bytedance.rpc.annotation.e(id = 6)
        @com.google.gson.annotations.SerializedName("to_id")
        public String toId;
        @com.bytedance.rpc.annotation.e(id = 7)
        @com.google.gson.annotations.SerializedName("msg_id")
        public String msgId;
        @com.bytedance.rpc.annotation.e(id = 8)
        @com.google.gson.annotations.SerializedName("pre_msg_id")
        public String preMsgId;
        @com.bytedance.rpc.annotation.e(id = 9)
        @com.google.gson.annotations.SerializedName("msg_type")
        public int msgType;
        /**
         * content has no SerializedName, so its key is content; contentType beside it does have
         * one and uses content_type.
         */
        @com.bytedance.rpc.annotation.e(id = 10)
        public String content;

        @com.bytedance.rpc.annotation.e(id = 11)
        @com.google.gson.annotations.SerializedName("content_type")
        public String contentType;

        @com.bytedance.rpc.annotation.e(id = 12)
        @com.google.gson.annotations.SerializedName("create_time")
        public long createTime;

        @com.bytedance.rpc.annotation.e(id = 13)
        @com.google.gson.annotations.SerializedName("device_id")
        public String deviceId;

        /**
         * relativeTime is an int while createTime is a long, so the two time fields differ in
         * range.
         */
        @com.bytedance.rpc.annotation.e(id = 14)
        @com.google.gson.annotations.SerializedName("relative_time")
        public int relativeTime;

        @com.bytedance.rpc.annotation.e(id = 15)
        @com.google.gson.annotations.SerializedName("team_id")
        public String teamId;

        /**
         * Compares all 15 fields in order; two copies of the same message differing only in
         * createTime or relativeTime are unequal.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof Message)) {
                return super.equals(other);
            }

            Message o = (Message) other;
            if (this.clientId != null ? !this.clientId.equals(o.clientId) : o.clientId != null) {
                return false;
            }
            if (this.roomId != null ? !this.roomId.equals(o.roomId) : o.roomId != null) {
                return false;
            }
            if (this.channelId != null ? !this.channelId.equals(o.channelId) : o.channelId != null) {
                return false;
            }
            if (this.serviceId != o.serviceId) {
                return false;
            }
            if (this.fromId != null ? !this.fromId.equals(o.fromId) : o.fromId != null) {
                return false;
            }
            if (this.toId != null ? !this.toId.equals(o.toId) : o.toId != null) {
                return false;
            }
            if (this.msgId != null ? !this.msgId.equals(o.msgId) : o.msgId != null) {
                return false;
            }
            if (this.preMsgId != null ? !this.preMsgId.equals(o.preMsgId) : o.preMsgId != null) {
                return false;
            }
            if (this.msgType != o.msgType) {
                return false;
            }
            if (this.content != null ? !this.content.equals(o.content) : o.content != null) {
                return false;
            }
            if (this.contentType != null ? !this.contentType.equals(o.contentType) : o.contentType != null) {
                return false;
            }
            if (this.createTime != o.createTime) {
                return false;
            }
            if (this.deviceId != null ? !this.deviceId.equals(o.deviceId) : o.deviceId != null) {
                return false;
            }
            if (this.relativeTime != o.relativeTime) {
                return false;
            }
            if (this.teamId != null ? !this.teamId.equals(o.teamId) : o.teamId != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds 15 fields; createTime is the one long and goes through the XOR of its halves.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.clientId != null ? this.clientId.hashCode() : 0);
            result = result * 31 + (this.roomId != null ? this.roomId.hashCode() : 0);
            result = result * 31 + (this.channelId != null ? this.channelId.hashCode() : 0);
            result = result * 31 + this.serviceId;
            result = result * 31 + (this.fromId != null ? this.fromId.hashCode() : 0);
            result = result * 31 + (this.toId != null ? this.toId.hashCode() : 0);
            result = result * 31 + (this.msgId != null ? this.msgId.hashCode() : 0);
            result = result * 31 + (this.preMsgId != null ? this.preMsgId.hashCode() : 0);
            result = result * 31 + this.msgType;
            result = result * 31 + (this.content != null ? this.content.hashCode() : 0);
            result = result * 31 + (this.contentType != null ? this.contentType.hashCode() : 0);
            result = result * 31 + (int) (this.createTime ^ (this.createTime >>> 32));
            result = result * 31 + (this.deviceId != null ? this.deviceId.hashCode() : 0);
            result = result * 31 + (this.relativeTime);
            result = result * 31 + (this.teamId != null ? this.teamId.hashCode() : 0);
            return result;
        }

        /**
         * All fields are Strings or primitives, so the clone is independent of the original.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Two Strings, ids 1 and 2, carried as the getMsgs payload of ChannelRequest.
     */
    public static final class GetMessagesReq implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("channel_id")
        public String channelId;
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("last_msg_id")
        public String lastMsgId;

        /**
         * Null-safe comparison of channelId, then lastMsgId.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof GetMessagesReq)) {
                return super.equals(other);
            }

            GetMessagesReq o = (GetMessagesReq) other;
            if (this.channelId != null ? !this.channelId.equals(o.channelId) : o.channelId != null) {
                return false;
            }
            if (this.lastMsgId != null ? !this.lastMsgId.equals(o.lastMsgId) : o.lastMsgId != null) {
                return false;
            }
            return true;
        }

        /**
         * With channelId null and lastMsgId "a", the result is 0 * 31 + 97 = 97, since
         * "a".hashCode() is 97.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.channelId != null ? this.channelId.hashCode() : 0);
            result = result * 31 + (this.lastMsgId != null ? this.lastMsgId.hashCode() : 0);
            return result;
        }

        /**
         * Both fields are Strings, so the clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * The reply to a message-list query: a channel id, a REPEATED list of Message records and a
     * boolean flag, ids 1 to 3.
     */
    public static final class GetMessagesRes implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("channel_id")
        public String channelId;
        /**
         * No SerializedName, so the key is msgs; the list order is kept as given and takes part in
         * equality.
         */
        @com.bytedance.rpc.annotation.e(id = 2, Dl = e.a_2.REPEATED)
        public List<Message> msgs;
        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("has_more")
        public boolean hasMore;

        /**
         * Compares channelId, then the Message list element by element in order, then hasMore.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof GetMessagesRes)) {
                return super.equals(other);
            }

            GetMessagesRes o = (GetMessagesRes) other;
            if (this.channelId != null ? !this.channelId.equals(o.channelId) : o.channelId != null) {
                return false;
            }
            if (this.msgs != null ? !this.msgs.equals(o.msgs) : o.msgs != null) {
                return false;
            }
            if (this.hasMore != o.hasMore) {
                return false;
            }
            return true;
        }

        /**
         * Folds the three fields; the list adds List.hashCode, which calls Message.hashCode for
         * each element.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.channelId != null ? this.channelId.hashCode() : 0);
            result = result * 31 + (this.msgs != null ? this.msgs.hashCode() : 0);
            // A boolean adds 1 for true and 0 for false, unlike Boolean.hashCode, which uses 1231
            // and 1237. With only hasMore true, the total is 1.
            result = result * 31 + (this.hasMore ? 1 : 0);
            return result;
        }

        /**
         * The msgs list and its Message objects are shared with the clone.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Four String fields with ids 1 to 4. TeamDetail repeats the same four keys and ids, but the
     * two are separate classes, so a TeamInfo never equals a TeamDetail even with matching values.
     */
    public static final class TeamInfo implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("team_id")
        public String teamId;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("room_id")
        public String roomId;

        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("big_team_id")
        public String bigTeamId;

        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("team_name")
        public String teamName;

        /**
         * Compares teamId, roomId, bigTeamId and teamName null-safely, in that order.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof TeamInfo)) {
                return super.equals(other);
            }

            TeamInfo o = (TeamInfo) other;
            if (this.teamId != null ? !this.teamId.equals(o.teamId) : o.teamId != null) {
                return false;
            }
            if (this.roomId != null ? !this.roomId.equals(o.roomId) : o.roomId != null) {
                return false;
            }
            if (this.bigTeamId != null ? !this.bigTeamId.equals(o.bigTeamId) : o.bigTeamId != null) {
                return false;
            }
            if (this.teamName != null ? !this.teamName.equals(o.teamName) : o.teamName != null) {
                return false;
            }
            return true;
        }

        /**
         * A 31-based fold over the four strings, with 0 for each null.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.teamId != null ? this.teamId.hashCode() : 0);
            result = result * 31 + (this.roomId != null ? this.roomId.hashCode() : 0);
            result = result * 31 + (this.bigTeamId != null ? this.bigTeamId.hashCode() : 0);
            result = result * 31 + (this.teamName != null ? this.teamName.hashCode() : 0);
            return result;
        }

        /**
         * All four fields are Strings, so the clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Three fields, ids 1 to 3: an int mode and two String ids.
     */
    public static final class UserStickerMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;
        /**
         * mode is an int here, while ToolbarModeMsg.mode is a String; the same field name carries
         * different types across records.
         */
        @com.bytedance.rpc.annotation.e(id = 1)
        public int mode;
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("user_id")
        public String userId;
        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("sticker_id")
        public String stickerId;

        /**
         * Compares mode by value, then userId and stickerId null-safely.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof UserStickerMsg)) {
                return super.equals(other);
            }

            UserStickerMsg o = (UserStickerMsg) other;
            if (this.mode != o.mode) {
                return false;
            }
            if (this.userId != null ? !this.userId.equals(o.userId) : o.userId != null) {
                return false;
            }
            if (this.stickerId != null ? !this.stickerId.equals(o.stickerId) : o.stickerId != null) {
                return false;
            }
            return true;
        }

        /**
         * With mode 1 and both strings null: 1, then 31, then 961.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.mode);
            result = result * 31 + (this.userId != null ? this.userId.hashCode() : 0);
            result = result * 31 + (this.stickerId != null ? this.stickerId.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent; every field is an int or a String.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Two fields, ids 1 and 2: an int mode and a String user id.
     */
    public static final class SwitchAvModeMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("av_mode")
        public int avMode;
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("user_id")
        public String userId;

        /**
         * Compares avMode, then userId null-safely.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof SwitchAvModeMsg)) {
                return super.equals(other);
            }

            SwitchAvModeMsg o = (SwitchAvModeMsg) other;
            if (this.avMode != o.avMode) {
                return false;
            }
            if (this.userId != null ? !this.userId.equals(o.userId) : o.userId != null) {
                return false;
            }
            return true;
        }

        /**
         * With avMode 2 and userId null the hash is 2 * 31 = 62.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.avMode);
            result = result * 31 + (this.userId != null ? this.userId.hashCode() : 0);
            return result;
        }

        /**
         * Fields are an int and a String, so the clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Wraps exactly one UserInfo under the key user; no SerializedName is needed because the field
     * name is already the key.
     */
    public static final class UserJoinMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        public UserInfo user;

        /**
         * Delegates to UserInfo.equals for its one field; two messages whose user is null are
         * equal.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof UserJoinMsg)) {
                return super.equals(other);
            }

            UserJoinMsg o = (UserJoinMsg) other;
            if (this.user != null ? !this.user.equals(o.user) : o.user != null) {
                return false;
            }
            return true;
        }

        /**
         * Computes 0 * 31 plus the user's hash, so it equals user.hashCode(), or 0 when user is
         * null.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.user != null ? this.user.hashCode() : 0);
            return result;
        }

        /**
         * The UserInfo is shared with the clone, including its attributes map.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * The same shape as UserJoinMsg, but a separate class: with the same user the two get
     * identical hashes yet are never equal, because the instanceof check fails.
     */
    public static final class UserLeaveMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        public UserInfo user;

        /**
         * One null-safe comparison through UserInfo.equals after the type check.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof UserLeaveMsg)) {
                return super.equals(other);
            }

            UserLeaveMsg o = (UserLeaveMsg) other;
            if (this.user != null ? !this.user.equals(o.user) : o.user != null) {
                return false;
            }
            return true;
        }

        /**
         * The result is the wrapped user's own hash, or 0 if user is null.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.user != null ? this.user.hashCode() : 0);
            return result;
        }

        /**
         * The clone shares its UserInfo reference with the original.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * A user id and a String map, ids 1 and 2.
     */
    public static final class UserAttrsMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("user_id")
        public String userId;
        /**
         * attrs has no SerializedName, so its key is attrs, while UserInfo's similar map uses the
         * key attributes.
         */
        @com.bytedance.rpc.annotation.e(id = 2)
        public Map<String, String> attrs;

        /**
         * Compares userId, then the maps with Map.equals, which ignores entry order.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof UserAttrsMsg)) {
                return super.equals(other);
            }

            UserAttrsMsg o = (UserAttrsMsg) other;
            if (this.userId != null ? !this.userId.equals(o.userId) : o.userId != null) {
                return false;
            }
            if (this.attrs != null ? !this.attrs.equals(o.attrs) : o.attrs != null) {
                return false;
            }
            return true;
        }

        /**
         * Map.hashCode sums key-XOR-value per entry, so re-inserting the same pairs in another
         * order gives the same hash.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.userId != null ? this.userId.hashCode() : 0);
            result = result * 31 + (this.attrs != null ? this.attrs.hashCode() : 0);
            return result;
        }

        /**
         * The attrs map is shared with the clone.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Four fields, ids 1 to 4: an int reason code and three Strings.
     */
    public static final class EvictUserMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        /**
         * reason has no SerializedName, so the key is reason; nothing here lists the allowed
         * codes.
         */
        @com.bytedance.rpc.annotation.e(id = 1)
        public int reason;
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("device_id")
        public String deviceId;
        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("conn_uuid")
        public String connUuid;
        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("user_agent")
        public String userAgent;

        /**
         * Compares reason, then deviceId, connUuid and userAgent null-safely.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof EvictUserMsg)) {
                return super.equals(other);
            }

            EvictUserMsg o = (EvictUserMsg) other;
            if (this.reason != o.reason) {
                return false;
            }
            if (this.deviceId != null ? !this.deviceId.equals(o.deviceId) : o.deviceId != null) {
                return false;
            }
            if (this.connUuid != null ? !this.connUuid.equals(o.connUuid) : o.connUuid != null) {
                return false;
            }
            if (this.userAgent != null ? !this.userAgent.equals(o.userAgent) : o.userAgent != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds the int reason and three string hashes, with 0 for a null string.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + this.reason;
            result = result * 31 + (this.deviceId != null ? this.deviceId.hashCode() : 0);
            result = result * 31 + (this.connUuid != null ? this.connUuid.hashCode() : 0);
            result = result * 31 + (this.userAgent != null ? this.userAgent.hashCode() : 0);
            return result;
        }

        /**
         * All fields are immutable values, so the clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Two fields, ids 1 and 2: a ticket id String and an int refresh type.
     */
    public static final class UserRecourseMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("ticket_id")
        public String ticketId;
        /**
         * Shares the key refresh_type and the int type with RefreshRequestMsg.refreshType.
         */
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("refresh_type")
        public int refreshType;

        /**
         * Compares ticketId null-safely, then refreshType.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof UserRecourseMsg)) {
                return super.equals(other);
            }

            UserRecourseMsg o = (UserRecourseMsg) other;
            if (this.ticketId != null ? !this.ticketId.equals(o.ticketId) : o.ticketId != null) {
                return false;
            }
            if (this.refreshType != o.refreshType) {
                return false;
            }
            return true;
        }

        /**
         * With ticketId null and refreshType 4, the hash is 0 * 31 + 4 = 4.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.ticketId != null ? this.ticketId.hashCode() : 0);
            result = result * 31 + this.refreshType;
            return result;
        }

        /**
         * The clone is independent of the original.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Two Map<String, String> fields, ids 1 and 2, with no REPEATED attribute since neither is a
     * List.
     */
    public static final class TechSupportStateMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        /**
         * Values are plain Strings, so any structure inside them is opaque here; equality is
         * Map.equals over the pairs.
         */
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("all_devices_info")
        public Map<String, String> allDevicesInfo;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("select_devices_id")
        public Map<String, String> selectDevicesId;

        /**
         * Compares both maps with Map.equals, which ignores insertion order.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof TechSupportStateMsg)) {
                return super.equals(other);
            }

            TechSupportStateMsg o = (TechSupportStateMsg) other;
            if (this.allDevicesInfo != null ? !this.allDevicesInfo.equals(o.allDevicesInfo) : o.allDevicesInfo != null) {
                return false;
            }
            if (this.selectDevicesId != null ? !this.selectDevicesId.equals(o.selectDevicesId) : o.selectDevicesId != null) {
                return false;
            }
            return true;
        }

        /**
         * Each map contributes the sum of key-XOR-value over its entries, so an empty map and a
         * null map both add 0, yet they are unequal.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.allDevicesInfo != null ? this.allDevicesInfo.hashCode() : 0);
            result = result * 31 + (this.selectDevicesId != null ? this.selectDevicesId.hashCode() : 0);
            return result;
        }

        /**
         * Both maps are shared with the clone.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Two fields, ids 1 and 2: an int type and a String content, neither with SerializedName.
     */
    public static final class TechOperationMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        public int type;

        @com.bytedance.rpc.annotation.e(id = 2)
        public String content;

        /**
         * Compares type, then content null-safely.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof TechOperationMsg)) {
                return super.equals(other);
            }

            TechOperationMsg o = (TechOperationMsg) other;
            if (this.type != o.type) {
                return false;
            }
            if (this.content != null ? !this.content.equals(o.content) : o.content != null) {
                return false;
            }
            return true;
        }

        /**
         * With type 3 and content null, the result is 3 * 31 = 93.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + this.type;
            result = result * 31 + (this.content != null ? this.content.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * One String field, whose key white_board matches RoomStatusInfo.whiteBoard.
     */
    public static final class SwitchWhiteBoardMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("white_board")
        public String whiteBoard;

        /**
         * Equal when both whiteBoard values are null or their strings are equal.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof SwitchWhiteBoardMsg)) {
                return super.equals(other);
            }

            SwitchWhiteBoardMsg o = (SwitchWhiteBoardMsg) other;
            if (this.whiteBoard != null ? !this.whiteBoard.equals(o.whiteBoard) : o.whiteBoard != null) {
                return false;
            }
            return true;
        }

        /**
         * The result is whiteBoard.hashCode(), or 0 when it is null.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.whiteBoard != null ? this.whiteBoard.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Eight fields, ids 1 to 8: three Strings for the file and its titles, then five int course
     * numbers.
     */
    public static final class SwitchPPTFileMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("file_id")
        public String fileId;

        // 文件名
        @com.bytedance.rpc.annotation.e(id = 2)
        public String name;

        /**
         * subhead has no SerializedName, so its key is subhead.
         */
        @com.bytedance.rpc.annotation.e(id = 3)
        public String subhead;

        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("level_no")
        public int levelNo;

        @com.bytedance.rpc.annotation.e(id = 5)
        @com.google.gson.annotations.SerializedName("level_type")
        public int levelType;

        @com.bytedance.rpc.annotation.e(id = 6)
        @com.google.gson.annotations.SerializedName("lesson_no")
        public int lessonNo;

        /**
         * lessonId is an int, while lessonNo is a separate int, and nothing here ties one to the
         * other.
         */
        @com.bytedance.rpc.annotation.e(id = 7)
        @com.google.gson.annotations.SerializedName("lesson_id")
        public int lessonId;

        @com.bytedance.rpc.annotation.e(id = 8)
        @com.google.gson.annotations.SerializedName("unit_no")
        public int unitNo;

        /**
         * Compares the three strings null-safely, then the five ints, stopping at the first
         * difference.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof SwitchPPTFileMsg)) {
                return super.equals(other);
            }

            SwitchPPTFileMsg o = (SwitchPPTFileMsg) other;
            if (this.fileId != null ? !this.fileId.equals(o.fileId) : o.fileId != null) {
                return false;
            }
            if (this.name != null ? !this.name.equals(o.name) : o.name != null) {
                return false;
            }
            if (this.subhead != null ? !this.subhead.equals(o.subhead) : o.subhead != null) {
                return false;
            }
            if (this.levelNo != o.levelNo) {
                return false;
            }
            if (this.levelType != o.levelType) {
                return false;
            }
            if (this.lessonNo != o.lessonNo) {
                return false;
            }
            if (this.lessonId != o.lessonId) {
                return false;
            }
            if (this.unitNo != o.unitNo) {
                return false;
            }
            return true;
        }

        /**
         * Folds the eight fields in the equals order: three string hashes, then the five ints
         * added raw.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.fileId != null ? this.fileId.hashCode() : 0);
            result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 31 + (this.subhead != null ? this.subhead.hashCode() : 0);
            result = result * 31 + this.levelNo;
            result = result * 31 + this.levelType;
            result = result * 31 + this.lessonNo;
            result = result * 31 + this.lessonId;
            result = result * 31 + this.unitNo;
            return result;
        }

        /**
         * The clone is independent; all fields are Strings or ints.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }


    /**
     * Six fields, ids 1 to 6: operation and quiz type codes, a file id, a page number, a mode and
     * a String data payload.
     */
    public static final class CoursewareOpMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("op_type")
        public int opType;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("file_id")
        public String fileId;

        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("page_no")
        public int pageNo;

        @com.bytedance.rpc.annotation.e(id = 4)
        public int mode;

        /**
         * data is kept as opaque text, so two messages with the same JSON content but different
         * spacing compare unequal.
         */
        @com.bytedance.rpc.annotation.e(id = 5)
        public String data;

        @com.bytedance.rpc.annotation.e(id = 6)
        @com.google.gson.annotations.SerializedName("quiz_type")
        public int quizType;

        /**
         * Compares opType, fileId, pageNo, mode, data and quizType in that order.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof CoursewareOpMsg)) {
                return super.equals(other);
            }

            CoursewareOpMsg o = (CoursewareOpMsg) other;
            if (this.opType != o.opType) {
                return false;
            }
            if (this.fileId != null ? !this.fileId.equals(o.fileId) : o.fileId != null) {
                return false;
            }
            if (this.pageNo != o.pageNo) {
                return false;
            }
            if (this.mode != o.mode) {
                return false;
            }
            if (this.data != null ? !this.data.equals(o.data) : o.data != null) {
                return false;
            }
            if (this.quizType != o.quizType) {
                return false;
            }
            return true;
        }

        /**
         * With only pageNo 5 set, the hash is 5 * 31 * 31 * 31 = 148955.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.opType);
            result = result * 31 + (this.fileId != null ? this.fileId.hashCode() : 0);
            result = result * 31 + (this.pageNo);
            result = result * 31 + (this.mode);
            result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
            result = result * 31 + (this.quizType);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Two fields with ids 1 and 3; id 2 is not used.
     */
    public static final class BoardDataMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        /**
         * board_id selects which board data belongs to; it is compared null-safely.
         */
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("board_id")
        public String boardId;

        /**
         * No SerializedName, so the key is data; the content is opaque text.
         */
        @com.bytedance.rpc.annotation.e(id = 3)
        public String data;

        /**
         * Compares boardId, then data, null-safely.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof BoardDataMsg)) {
                return super.equals(other);
            }

            BoardDataMsg o = (BoardDataMsg) other;
            if (this.boardId != null ? !this.boardId.equals(o.boardId) : o.boardId != null) {
                return false;
            }
            if (this.data != null ? !this.data.equals(o.data) : o.data != null) {
                return false;
            }
            return true;
        }

        /**
         * A two-step fold; with boardId "a" and data null the hash is 97 * 31 = 3007.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.boardId != null ? this.boardId.hashCode() : 0);
            result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * A single String mode, id 1, with no SerializedName.
     */
    public static final class ToolbarModeMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        public String mode;

        /**
         * Equal when both modes are null or their strings match exactly, so case differences
         * matter.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof ToolbarModeMsg)) {
                return super.equals(other);
            }

            ToolbarModeMsg o = (ToolbarModeMsg) other;
            if (this.mode != null ? !this.mode.equals(o.mode) : o.mode != null) {
                return false;
            }
            return true;
        }

        /**
         * The result is mode.hashCode(), or 0 for null; mode "a" gives 97.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.mode != null ? this.mode.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * An int mode and a user id, ids 1 and 2. RoomStatusInfo.doodleMode is a String, so moving
     * this mode there needs a conversion.
     */
    public static final class DoodleModeMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        public int mode;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("user_id")
        public String userId;

        /**
         * Compares mode by value, then userId null-safely.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof DoodleModeMsg)) {
                return super.equals(other);
            }

            DoodleModeMsg o = (DoodleModeMsg) other;
            if (this.mode != o.mode) {
                return false;
            }
            if (this.userId != null ? !this.userId.equals(o.userId) : o.userId != null) {
                return false;
            }
            return true;
        }

        /**
         * With mode 1 and userId null: 1, then 31.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.mode);
            result = result * 31 + (this.userId != null ? this.userId.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * One int field under the key layout_mode, the same key and type as RoomStatusInfo.layoutMode.
     */
    public static final class SwitchVideoPptMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("layout_mode")
        public int layoutMode;

        /**
         * Equal exactly when layoutMode matches.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof SwitchVideoPptMsg)) {
                return super.equals(other);
            }

            SwitchVideoPptMsg o = (SwitchVideoPptMsg) other;
            if (this.layoutMode != o.layoutMode) {
                return false;
            }
            return true;
        }

        /**
         * 0 * 31 plus layoutMode, so the hash equals layoutMode itself.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.layoutMode);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * One int refreshType, the same key as in UserRecourseMsg.
     */
    public static final class RefreshRequestMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("refresh_type")
        public int refreshType;

        /**
         * Equal exactly when refreshType matches.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof RefreshRequestMsg)) {
                return super.equals(other);
            }

            RefreshRequestMsg o = (RefreshRequestMsg) other;
            if (this.refreshType != o.refreshType) {
                return false;
            }
            return true;
        }

        /**
         * The hash equals refreshType itself.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.refreshType);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Three fields, ids 1 to 3: an int relative time, an int stall status and a long timestamp.
     */
    public static final class AiClassVideoStallMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("relative_time")
        public int relativeTime;
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("stall_status")
        public int stallStatus;
        /**
         * timestamp has no SerializedName, so its key is timestamp; it is a long while
         * relativeTime is an int.
         */
        @com.bytedance.rpc.annotation.e(id = 3)
        public long timestamp;

        /**
         * Compares the three fields by value; no nulls are possible since all are primitives.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof AiClassVideoStallMsg)) {
                return super.equals(other);
            }

            AiClassVideoStallMsg o = (AiClassVideoStallMsg) other;
            if (this.relativeTime != o.relativeTime) {
                return false;
            }
            if (this.stallStatus != o.stallStatus) {
                return false;
            }
            if (this.timestamp != o.timestamp) {
                return false;
            }
            return true;
        }

        /**
         * With relativeTime 1, stallStatus 0 and timestamp 0, the hash is 1 * 31 * 31 = 961.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.relativeTime);
            result = result * 31 + (this.stallStatus);
            // The long is folded to an int by XOR of its high and low 32-bit halves.
            result = result * 31 + (int) (this.timestamp ^ (this.timestamp >>> 32));
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * One long start time, id 1.
     */
    public static final class AiClassVideoStartMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("start_time")
        public long startTime;

        /**
         * Equal exactly when startTime matches.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof AiClassVideoStartMsg)) {
                return super.equals(other);
            }

            AiClassVideoStartMsg o = (AiClassVideoStartMsg) other;
            if (this.startTime != o.startTime) {
                return false;
            }
            return true;
        }

        /**
         * startTime -1 hashes to 0, like startTime 0, because every high bit XORs against a set
         * low bit and the cast keeps only the low half.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (int) (this.startTime ^ (this.startTime >>> 32));
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Two int fields, ids 1 and 2, with no relation between them checked here.
     */
    public static final class AdjustProgressMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("cur_progress")
        public int curProgress;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("adjust_time")
        public int adjustTime;

        /**
         * Compares curProgress, then adjustTime.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof AdjustProgressMsg)) {
                return super.equals(other);
            }

            AdjustProgressMsg o = (AdjustProgressMsg) other;
            if (this.curProgress != o.curProgress) {
                return false;
            }
            if (this.adjustTime != o.adjustTime) {
                return false;
            }
            return true;
        }

        /**
         * With curProgress 10 and adjustTime 5: 10 * 31 + 5 = 315.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + this.curProgress;
            result = result * 31 + this.adjustTime;
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * An int progress and a long timestamp, ids 1 and 2, both keyed by their field names.
     */
    public static final class ClassContinueMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        public int progress;
        @com.bytedance.rpc.annotation.e(id = 2)
        public long timestamp;

        /**
         * Compares progress, then timestamp.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof ClassContinueMsg)) {
                return super.equals(other);
            }

            ClassContinueMsg o = (ClassContinueMsg) other;
            if (this.progress != o.progress) {
                return false;
            }
            if (this.timestamp != o.timestamp) {
                return false;
            }
            return true;
        }

        /**
         * With progress 2 and timestamp 1: 2 * 31 + 1 = 63.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.progress);
            result = result * 31 + (int) (this.timestamp ^ (this.timestamp >>> 32));
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Three fields, ids 1 to 3: a page number, an int result and a feedback video id String.
     */
    public static final class InteractFeedbackMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("page_no")
        public int pageNo;
        /**
         * The field is named result, so inside hashCode the local accumulator of the same name
         * shadows it, and the field has to be read as this.result.
         */
        @com.bytedance.rpc.annotation.e(id = 2)
        public int result;
        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("feedback_vid")
        public String feedbackVid;

        /**
         * Compares pageNo, result and feedbackVid in that order.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof InteractFeedbackMsg)) {
                return super.equals(other);
            }

            InteractFeedbackMsg o = (InteractFeedbackMsg) other;
            if (this.pageNo != o.pageNo) {
                return false;
            }
            if (this.result != o.result) {
                return false;
            }
            if (this.feedbackVid != null ? !this.feedbackVid.equals(o.feedbackVid) : o.feedbackVid != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds pageNo, the result field and feedbackVid; with pageNo 1, result 1 and feedbackVid
         * null: 1, 32, 992.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.pageNo);
            // The bare name on the left and in the multiply is the local accumulator; this.result
            // is the int field added to it.
            result = result * 31 + (this.result);
            result = result * 31 + (this.feedbackVid != null ? this.feedbackVid.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * One int type, id 1, with no SerializedName.
     */
    public static final class HighFiveMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        public int type;

        /**
         * Equal exactly when type matches.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof HighFiveMsg)) {
                return super.equals(other);
            }

            HighFiveMsg o = (HighFiveMsg) other;
            if (this.type != o.type) {
                return false;
            }
            return true;
        }

        /**
         * The hash equals type itself.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.type);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Five fields with ids 1, 2, 3, 5 and 6; id 4 is not used.
     */
    public static final class TeamInteractionControlMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("control_type")
        public int controlType;
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("interaction_type")
        public int interactionType;
        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("page_no")
        public int pageNo;
        /**
         * data is keyed by its field name and held as opaque text.
         */
        @com.bytedance.rpc.annotation.e(id = 5)
        public String data;
        @com.bytedance.rpc.annotation.e(id = 6)
        @com.google.gson.annotations.SerializedName("interaction_id")
        public String interactionId;

        /**
         * Compares the three ints, then data and interactionId null-safely.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof TeamInteractionControlMsg)) {
                return super.equals(other);
            }

            TeamInteractionControlMsg o = (TeamInteractionControlMsg) other;
            if (this.controlType != o.controlType) {
                return false;
            }
            if (this.interactionType != o.interactionType) {
                return false;
            }
            if (this.pageNo != o.pageNo) {
                return false;
            }
            if (this.data != null ? !this.data.equals(o.data) : o.data != null) {
                return false;
            }
            if (this.interactionId != null ? !this.interactionId.equals(o.interactionId) : o.interactionId != null) {
                return false;
            }
            return true;
        }

        /**
         * With controlType 1, interactionType 2, pageNo 3 and both strings null: 1, 33, 1026,
         * 31806, 985986.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.controlType);
            result = result * 31 + (this.interactionType);
            result = result * 31 + (this.pageNo);
            result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
            result = result * 31 + (this.interactionId != null ? this.interactionId.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Five fields, ids 1 to 5, three int codes, a long user id and an operator name String.
     */
    public static final class BanChatMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("ban_type")
        public int banType;
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("op_type")
        public int opType;
        /**
         * userId is a long here, while most records in this file hold user ids as Strings, so
         * matching it against them needs a conversion.
         */
        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("user_id")
        public long userId;
        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("operator_role")
        public int operatorRole;
        @com.bytedance.rpc.annotation.e(id = 5)
        @com.google.gson.annotations.SerializedName("operator_name")
        public String operatorName;

        /**
         * Compares banType, opType, userId, operatorRole and operatorName in that order.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof BanChatMsg)) {
                return super.equals(other);
            }

            BanChatMsg o = (BanChatMsg) other;
            if (this.banType != o.banType) {
                return false;
            }
            if (this.opType != o.opType) {
                return false;
            }
            if (this.userId != o.userId) {
                return false;
            }
            if (this.operatorRole != o.operatorRole) {
                return false;
            }
            if (this.operatorName != null ? !this.operatorName.equals(o.operatorName) : o.operatorName != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds the fields in the equals order; userId is folded from long to int first.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.banType);
            result = result * 31 + (this.opType);
            // For userId 4294967296, the high half is 1 and the low half 0, so the fold gives 1.
            result = result * 31 + (int) (this.userId ^ (this.userId >>> 32));
            result = result * 31 + (this.operatorRole);
            result = result * 31 + (this.operatorName != null ? this.operatorName.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * One String message id under the key msg_id.
     */
    public static final class SkipVideoMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("msg_id")
        public String msgId;

        /**
         * Equal when both msgIds are null or equal strings.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof SkipVideoMsg)) {
                return super.equals(other);
            }

            SkipVideoMsg o = (SkipVideoMsg) other;
            if (this.msgId != null ? !this.msgId.equals(o.msgId) : o.msgId != null) {
                return false;
            }
            return true;
        }

        /**
         * The hash is msgId.hashCode(), or 0 when null.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.msgId != null ? this.msgId.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Eight fields, ids 1 to 8: resource and audio ids, text, int timeout and try count, two long
     * timestamps and a long score.
     */
    public static final class CwRepeatInfo implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("resource_id")
        public String resourceId;
        @com.bytedance.rpc.annotation.e(id = 2)
        public String text;
        /**
         * timeout has no SerializedName and no stated unit; nothing here checks it is positive.
         */
        @com.bytedance.rpc.annotation.e(id = 3)
        public int timeout;
        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("try_times")
        public int tryTimes;
        @com.bytedance.rpc.annotation.e(id = 5)
        @com.google.gson.annotations.SerializedName("audio_id")
        public String audioId;
        /**
         * beginTs and finishTs are independent longs; nothing here requires finishTs to be at or
         * after beginTs.
         */
        @com.bytedance.rpc.annotation.e(id = 6)
        @com.google.gson.annotations.SerializedName("begin_ts")
        public long beginTs;
        @com.bytedance.rpc.annotation.e(id = 7)
        @com.google.gson.annotations.SerializedName("finish_ts")
        public long finishTs;
        /**
         * score is a long keyed by its field name.
         */
        @com.bytedance.rpc.annotation.e(id = 8)
        public long score;

        /**
         * Compares all eight fields in declaration order, stopping at the first mismatch.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof CwRepeatInfo)) {
                return super.equals(other);
            }

            CwRepeatInfo o = (CwRepeatInfo) other;
            if (this.resourceId != null ? !this.resourceId.equals(o.resourceId) : o.resourceId != null) {
                return false;
            }
            if (this.text != null ? !this.text.equals(o.text) : o.text != null) {
                return false;
            }
            if (this.timeout != o.timeout) {
                return false;
            }
            if (this.tryTimes != o.tryTimes) {
                return false;
            }
            if (this.audioId != null ? !this.audioId.equals(o.audioId) : o.audioId != null) {
                return false;
            }
            if (this.beginTs != o.beginTs) {
                return false;
            }
            if (this.finishTs != o.finishTs) {
                return false;
            }
            if (this.score != o.score) {
                return false;
            }
            return true;
        }

        /**
         * Strings add their hash or 0, ints add raw values, and the three longs are folded before
         * adding.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.resourceId != null ? this.resourceId.hashCode() : 0);
            result = result * 31 + (this.text != null ? this.text.hashCode() : 0);
            result = result * 31 + (this.timeout);
            result = result * 31 + (this.tryTimes);
            result = result * 31 + (this.audioId != null ? this.audioId.hashCode() : 0);
            result = result * 31 + (int) (this.beginTs ^ (this.beginTs >>> 32));
            result = result * 31 + (int) (this.finishTs ^ (this.finishTs >>> 32));
            result = result * 31 + (int) (this.score ^ (this.score >>> 32));
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * One long progress time under the key progress_time.
     */
    public static final class ResumeClassMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("progress_time")
        public long progressTime;

        /**
         * Equal exactly when progressTime matches.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof ResumeClassMsg)) {
                return super.equals(other);
            }

            ResumeClassMsg o = (ResumeClassMsg) other;
            if (this.progressTime != o.progressTime) {
                return false;
            }
            return true;
        }

        /**
         * A progressTime below 2147483648 that is not negative folds to itself, so 1000 hashes to
         * 1000.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (int) (this.progressTime ^ (this.progressTime >>> 32));
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Five fields, ids 1 to 5: an int count, then gift, receiver, sender and unique-key Strings.
     */
    public static final class RewardGiftMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        public int count;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("gift_id")
        public String giftId;
        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("recv_uid")
        public String recvUid;
        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("send_uid")
        public String sendUid;
        /**
         * uniqKey takes part in equals like every other field, so two messages with the same
         * uniqKey but a different count are unequal; nothing here treats it as an identity.
         */
        @com.bytedance.rpc.annotation.e(id = 5)
        @com.google.gson.annotations.SerializedName("uniq_key")
        public String uniqKey;

        /**
         * Compares count, then the four strings null-safely.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof RewardGiftMsg)) {
                return super.equals(other);
            }

            RewardGiftMsg o = (RewardGiftMsg) other;
            if (this.count != o.count) {
                return false;
            }
            if (this.giftId != null ? !this.giftId.equals(o.giftId) : o.giftId != null) {
                return false;
            }
            if (this.recvUid != null ? !this.recvUid.equals(o.recvUid) : o.recvUid != null) {
                return false;
            }
            if (this.sendUid != null ? !this.sendUid.equals(o.sendUid) : o.sendUid != null) {
                return false;
            }
            if (this.uniqKey != null ? !this.uniqKey.equals(o.uniqKey) : o.uniqKey != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds count and the four string hashes; with count 1 and all strings null, the hash is
         * 31 to the fourth power, 923521.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.count);
            result = result * 31 + (this.giftId != null ? this.giftId.hashCode() : 0);
            result = result * 31 + (this.recvUid != null ? this.recvUid.hashCode() : 0);
            result = result * 31 + (this.sendUid != null ? this.sendUid.hashCode() : 0);
            result = result * 31 + (this.uniqKey != null ? this.uniqKey.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Five fields, ids 1 to 5. recv_uid, send_uid and uniq_key use the same keys and ids 3 to 5 as
     * RewardGiftMsg, but count has id 2 here and id 1 there.
     */
    public static final class StimulusBoxProgress implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        /**
         * The field carries the same name as the class; inside the class the bare name refers to
         * the field.
         */
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("stimulus_box_progress")
        public int stimulusBoxProgress;

        @com.bytedance.rpc.annotation.e(id = 2)
        public int count;
        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("recv_uid")
        public String recvUid;
        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("send_uid")
        public String sendUid;
        @com.bytedance.rpc.annotation.e(id = 5)
        @com.google.gson.annotations.SerializedName("uniq_key")
        public String uniqKey;

        /**
         * Compares the two ints, then the three strings null-safely.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof StimulusBoxProgress)) {
                return super.equals(other);
            }

            StimulusBoxProgress o = (StimulusBoxProgress) other;
            if (this.stimulusBoxProgress != o.stimulusBoxProgress) {
                return false;
            }
            if (this.count != o.count) {
                return false;
            }
            if (this.recvUid != null ? !this.recvUid.equals(o.recvUid) : o.recvUid != null) {
                return false;
            }
            if (this.sendUid != null ? !this.sendUid.equals(o.sendUid) : o.sendUid != null) {
                return false;
            }
            if (this.uniqKey != null ? !this.uniqKey.equals(o.uniqKey) : o.uniqKey != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds the five fields in the equals order.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.stimulusBoxProgress);
            result = result * 31 + (this.count);
            result = result * 31 + (this.recvUid != null ? this.recvUid.hashCode() : 0);
            result = result * 31 + (this.sendUid != null ? this.sendUid.hashCode() : 0);
            result = result * 31 + (this.uniqKey != null ? this.uniqKey.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Three fields, ids 1 to 3: two int pages and a file id.
     */
    public static final class FlipPageMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        /**
         * fromPage and toPage are unchecked ints, so equal values or any range are kept as given.
         */
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("from_page")
        public int fromPage;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("to_page")
        public int toPage;

        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("file_id")
        public String fileId;

        /**
         * Compares fromPage, toPage, then fileId null-safely.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof FlipPageMsg)) {
                return super.equals(other);
            }

            FlipPageMsg o = (FlipPageMsg) other;
            if (this.fromPage != o.fromPage) {
                return false;
            }
            if (this.toPage != o.toPage) {
                return false;
            }
            if (this.fileId != null ? !this.fileId.equals(o.fileId) : o.fileId != null) {
                return false;
            }
            return true;
        }

        /**
         * With fromPage 1, toPage 2 and fileId null: 1, then 33, then 33 * 31 = 1023.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.fromPage);
            result = result * 31 + (this.toPage);
            result = result * 31 + (this.fileId != null ? this.fileId.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Four fields, ids 1 to 4: page, from and to ints keyed by their field names, and a file id.
     */
    public static final class FlipPageStepMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        public int page;
        @com.bytedance.rpc.annotation.e(id = 2)
        public int from;
        @com.bytedance.rpc.annotation.e(id = 3)
        public int to;
        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("file_id")
        public String fileId;

        /**
         * Compares page, from, to and fileId in that order.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof FlipPageStepMsg)) {
                return super.equals(other);
            }

            FlipPageStepMsg o = (FlipPageStepMsg) other;
            if (this.page != o.page) {
                return false;
            }
            if (this.from != o.from) {
                return false;
            }
            if (this.to != o.to) {
                return false;
            }
            if (this.fileId != null ? !this.fileId.equals(o.fileId) : o.fileId != null) {
                return false;
            }
            return true;
        }

        /**
         * With page 1, from 0, to 0 and fileId null, the hash is 31 * 31 * 31 = 29791.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.page);
            result = result * 31 + (this.from);
            result = result * 31 + (this.to);
            result = result * 31 + (this.fileId != null ? this.fileId.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Four fields, ids 1 to 4: page and mode ints, and item and file id Strings.
     */
    public static final class ClickDynamicPptMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        public int page;

        @com.bytedance.rpc.annotation.e(id = 2)
        public int mode;

        /**
         * A single item id String, while SwitchPPTViewMsg.itemIds holds several in one String.
         */
        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("item_id")
        public String itemId;

        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("file_id")
        public String fileId;

        /**
         * Compares page, mode, itemId and fileId in order.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof ClickDynamicPptMsg)) {
                return super.equals(other);
            }

            ClickDynamicPptMsg o = (ClickDynamicPptMsg) other;
            if (this.page != o.page) {
                return false;
            }
            if (this.mode != o.mode) {
                return false;
            }
            if (this.itemId != null ? !this.itemId.equals(o.itemId) : o.itemId != null) {
                return false;
            }
            if (this.fileId != null ? !this.fileId.equals(o.fileId) : o.fileId != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds the four fields in the equals order.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.page);
            result = result * 31 + (this.mode);
            result = result * 31 + (this.itemId != null ? this.itemId.hashCode() : 0);
            result = result * 31 + (this.fileId != null ? this.fileId.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Three int fields, ids 1 to 3, all keyed by their field names; RankingTeamData holds one as
     * bonus.
     */
    public static final class TeamBonus implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        public int type;

        @com.bytedance.rpc.annotation.e(id = 2)
        public int count;

        /**
         * duration carries no unit here and is not checked for range.
         */
        @com.bytedance.rpc.annotation.e(id = 3)
        public int duration;

        /**
         * Compares type, count and duration by value.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof TeamBonus)) {
                return super.equals(other);
            }

            TeamBonus o = (TeamBonus) other;
            if (this.type != o.type) {
                return false;
            }
            if (this.count != o.count) {
                return false;
            }
            if (this.duration != o.duration) {
                return false;
            }
            return true;
        }

        /**
         * With type 1, count 2 and duration 3: 1, then 33, then 33 * 31 + 3 = 1026.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.type);
            result = result * 31 + (this.count);
            result = result * 31 + (this.duration);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Three fields, ids 1 to 3: a nested TeamInfo, an int ranking and a nested TeamBonus.
     */
    public static final class RankingTeamData implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("team_info")
        public TeamInfo teamInfo;

        /**
         * ranking is a plain int; nothing here keeps it unique across a list of RankingTeamData.
         */
        @com.bytedance.rpc.annotation.e(id = 2)
        public int ranking;
        @com.bytedance.rpc.annotation.e(id = 3)
        public TeamBonus bonus;

        /**
         * Compares teamInfo through TeamInfo.equals, then ranking, then bonus through
         * TeamBonus.equals.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof RankingTeamData)) {
                return super.equals(other);
            }

            RankingTeamData o = (RankingTeamData) other;
            if (this.teamInfo != null ? !this.teamInfo.equals(o.teamInfo) : o.teamInfo != null) {
                return false;
            }
            if (this.ranking != o.ranking) {
                return false;
            }
            if (this.bonus != null ? !this.bonus.equals(o.bonus) : o.bonus != null) {
                return false;
            }
            return true;
        }

        /**
         * Nested records add their own hashCode, or 0 when null.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.teamInfo != null ? this.teamInfo.hashCode() : 0);
            result = result * 31 + (this.ranking);
            result = result * 31 + (this.bonus != null ? this.bonus.hashCode() : 0);
            return result;
        }

        /**
         * teamInfo and bonus are shared with the clone, so changing clone.bonus.count also changes
         * the original's bonus.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class LeaderboardType implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        // 排行榜有效排名次数
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("leaderboard_topk")
        public int leaderboardTopk;

        // 是否展示并列排行榜
        @com.bytedance.rpc.annotation.e(id = 2)
        public boolean tied;

        /**
         * Compares leaderboardTopk, then tied.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof LeaderboardType)) {
                return super.equals(other);
            }

            LeaderboardType o = (LeaderboardType) other;
            if (this.leaderboardTopk != o.leaderboardTopk) {
                return false;
            }
            if (this.tied != o.tied) {
                return false;
            }
            return true;
        }

        /**
         * With leaderboardTopk 3 and tied true: 3 * 31 + 1 = 94.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.leaderboardTopk);
            result = result * 31 + (this.tied ? 1 : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Holds two TeamCheckTeamV1Data records, ids 1 and 2.
     */
    public static final class PartrolTeamInfo implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("current_team")
        public TeamCheckTeamV1Data currentTeam;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("next_team")
        public TeamCheckTeamV1Data nextTeam;

        /**
         * Each side recurses through TeamCheckTeamV1Data into TeamDetail, BigTeamDetail, the
         * UserInfo list, TeamRtcInfo and RoomTeamStatusInfo, so one comparison can walk a deep
         * tree.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof PartrolTeamInfo)) {
                return super.equals(other);
            }

            PartrolTeamInfo o = (PartrolTeamInfo) other;
            if (this.currentTeam != null ? !this.currentTeam.equals(o.currentTeam) : o.currentTeam != null) {
                return false;
            }
            if (this.nextTeam != null ? !this.nextTeam.equals(o.nextTeam) : o.nextTeam != null) {
                return false;
            }
            return true;
        }

        /**
         * Hashing walks the same nested tree as equals; each null branch adds 0.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.currentTeam != null ? this.currentTeam.hashCode() : 0);
            result = result * 31 + (this.nextTeam != null ? this.nextTeam.hashCode() : 0);
            return result;
        }

        /**
         * Both nested records are shared with the clone.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Four fields, ids 1 to 4: a TeamDetail, a RoomTeamStatusInfo, and two Strings for the team
     * channel and the highest team message id.
     */
    public static final class TeamCheckTeamV1Data implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        /**
         * team has no SerializedName, so its key is team.
         */
        @com.bytedance.rpc.annotation.e(id = 1)
        public TeamDetail team;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("team_status")
        public RoomTeamStatusInfo teamStatus;

        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("team_channel_id")
        public String teamChannelId;

        /**
         * Stored as a String, so this class only tests it for equality and applies no numeric
         * order.
         */
        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("max_team_msg_id")
        public String maxTeamMsgId;

        /**
         * Compares team, teamStatus, teamChannelId and maxTeamMsgId in order, recursing into the
         * two nested records.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof TeamCheckTeamV1Data)) {
                return super.equals(other);
            }

            TeamCheckTeamV1Data o = (TeamCheckTeamV1Data) other;
            if (this.team != null ? !this.team.equals(o.team) : o.team != null) {
                return false;
            }
            if (this.teamStatus != null ? !this.teamStatus.equals(o.teamStatus) : o.teamStatus != null) {
                return false;
            }
            if (this.teamChannelId != null ? !this.teamChannelId.equals(o.teamChannelId) : o.teamChannelId != null) {
                return false;
            }
            if (this.maxTeamMsgId != null ? !this.maxTeamMsgId.equals(o.maxTeamMsgId) : o.maxTeamMsgId != null) {
                return false;
            }
            return true;
        }

        /**
         * Nested records add their own hash, or 0 when null.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.team != null ? this.team.hashCode() : 0);
            result = result * 31 + (this.teamStatus != null ? this.teamStatus.hashCode() : 0);
            result = result * 31 + (this.teamChannelId != null ? this.teamChannelId.hashCode() : 0);
            result = result * 31 + (this.maxTeamMsgId != null ? this.maxTeamMsgId.hashCode() : 0);
            return result;
        }

        /**
         * team and teamStatus are shared with the clone, including their lists.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Seven fields, ids 1 to 7: four identity Strings, a nested BigTeamDetail, a REPEATED list of
     * UserInfo and a TeamRtcInfo.
     */
    public static final class TeamDetail implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("team_id")
        public String teamId;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("room_id")
        public String roomId;

        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("big_team_id")
        public String bigTeamId;

        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("team_name")
        public String teamName;

        /**
         * bigTeamId above and bigTeam.bigTeamId are separate copies; nothing here keeps them in
         * step, and equals checks both.
         */
        @com.bytedance.rpc.annotation.e(id = 5)
        @com.google.gson.annotations.SerializedName("big_team")
        public BigTeamDetail bigTeam;

        /**
         * Elements compare through UserInfo.equals, including each user's attributes map, in list
         * order.
         */
        @com.bytedance.rpc.annotation.e(id = 6, Dl = e.a_2.REPEATED)
        @com.google.gson.annotations.SerializedName("team_users")
        public List<UserInfo> teamUsers;

        @com.bytedance.rpc.annotation.e(id = 7)
        @com.google.gson.annotations.SerializedName("team_rtc")
        public TeamRtcInfo teamRtc;

        /**
         * Compares the four strings, then bigTeam, teamUsers and teamRtc, stopping at the first
         * difference.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof TeamDetail)) {
                return super.equals(other);
            }

            TeamDetail o = (TeamDetail) other;
            if (this.teamId != null ? !this.teamId.equals(o.teamId) : o.teamId != null) {
                return false;
            }
            if (this.roomId != null ? !this.roomId.equals(o.roomId) : o.roomId != null) {
                return false;
            }
            if (this.bigTeamId != null ? !this.bigTeamId.equals(o.bigTeamId) : o.bigTeamId != null) {
                return false;
            }
            if (this.teamName != null ? !this.teamName.equals(o.teamName) : o.teamName != null) {
                return false;
            }
            if (this.bigTeam != null ? !this.bigTeam.equals(o.bigTeam) : o.bigTeam != null) {
                return false;
            }
            if (this.teamUsers != null ? !this.teamUsers.equals(o.teamUsers) : o.teamUsers != null) {
                return false;
            }
            if (this.teamRtc != null ? !this.teamRtc.equals(o.teamRtc) : o.teamRtc != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds seven fields; the list adds List.hashCode over each UserInfo.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.teamId != null ? this.teamId.hashCode() : 0);
            result = result * 31 + (this.roomId != null ? this.roomId.hashCode() : 0);
            result = result * 31 + (this.bigTeamId != null ? this.bigTeamId.hashCode() : 0);
            result = result * 31 + (this.teamName != null ? this.teamName.hashCode() : 0);
            result = result * 31 + (this.bigTeam != null ? this.bigTeam.hashCode() : 0);
            result = result * 31 + (this.teamUsers != null ? this.teamUsers.hashCode() : 0);
            result = result * 31 + (this.teamRtc != null ? this.teamRtc.hashCode() : 0);
            return result;
        }

        /**
         * bigTeam, teamUsers and teamRtc are shared with the clone.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Four fields, ids 1 to 4. channel_name and access_token match ChannelInfo's keys and ids, but
     * app_id and env have ids 3 and 4 here against 5 and 6 there, and the two classes never
     * compare equal.
     */
    public static final class TeamRtcInfo implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("channel_name")
        public String channelName;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("access_token")
        public String accessToken;

        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("app_id")
        public String appId;

        /**
         * env is keyed by its field name, as in ChannelInfo.
         */
        @com.bytedance.rpc.annotation.e(id = 4)
        public int env;

        /**
         * Compares the three strings null-safely, then env.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof TeamRtcInfo)) {
                return super.equals(other);
            }

            TeamRtcInfo o = (TeamRtcInfo) other;
            if (this.channelName != null ? !this.channelName.equals(o.channelName) : o.channelName != null) {
                return false;
            }
            if (this.accessToken != null ? !this.accessToken.equals(o.accessToken) : o.accessToken != null) {
                return false;
            }
            if (this.appId != null ? !this.appId.equals(o.appId) : o.appId != null) {
                return false;
            }
            if (this.env != o.env) {
                return false;
            }
            return true;
        }

        /**
         * Folds three string hashes and env.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.channelName != null ? this.channelName.hashCode() : 0);
            result = result * 31 + (this.accessToken != null ? this.accessToken.hashCode() : 0);
            result = result * 31 + (this.appId != null ? this.appId.hashCode() : 0);
            result = result * 31 + (this.env);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Three String fields, ids 1 to 3, nested in TeamDetail as bigTeam.
     */
    public static final class BigTeamDetail implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("big_team_id")
        public String bigTeamId;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("room_id")
        public String roomId;

        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("big_team_name")
        public String bigTeamName;

        /**
         * Compares bigTeamId, roomId and bigTeamName in order.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof BigTeamDetail)) {
                return super.equals(other);
            }

            BigTeamDetail o = (BigTeamDetail) other;
            if (this.bigTeamId != null ? !this.bigTeamId.equals(o.bigTeamId) : o.bigTeamId != null) {
                return false;
            }
            if (this.roomId != null ? !this.roomId.equals(o.roomId) : o.roomId != null) {
                return false;
            }
            if (this.bigTeamName != null ? !this.bigTeamName.equals(o.bigTeamName) : o.bigTeamName != null) {
                return false;
            }
            return true;
        }

        /**
         * A 31-based fold over the three strings, with 0 for each null.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.bigTeamId != null ? this.bigTeamId.hashCode() : 0);
            result = result * 31 + (this.roomId != null ? this.roomId.hashCode() : 0);
            result = result * 31 + (this.bigTeamName != null ? this.bigTeamName.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * A single String user id, id 1.
     */
    public static final class TeamUser implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("user_id")
        public String userId;

        /**
         * Equal when both userIds are null or equal strings.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof TeamUser)) {
                return super.equals(other);
            }

            TeamUser o = (TeamUser) other;
            if (this.userId != null ? !this.userId.equals(o.userId) : o.userId != null) {
                return false;
            }
            return true;
        }

        /**
         * The result equals userId.hashCode(), or 0 when null.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.userId != null ? this.userId.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Three String fields, ids 1 to 3: user, room and team ids.
     */
    public static final class MediaOperatationMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("user_id")
        public String userId;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("room_id")
        public String roomId;

        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("team_id")
        public String teamId;

        /**
         * Compares userId, roomId and teamId null-safely.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof MediaOperatationMsg)) {
                return super.equals(other);
            }

            MediaOperatationMsg o = (MediaOperatationMsg) other;
            if (this.userId != null ? !this.userId.equals(o.userId) : o.userId != null) {
                return false;
            }
            if (this.roomId != null ? !this.roomId.equals(o.roomId) : o.roomId != null) {
                return false;
            }
            if (this.teamId != null ? !this.teamId.equals(o.teamId) : o.teamId != null) {
                return false;
            }
            return true;
        }

        /**
         * A 31-based fold over the three strings.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.userId != null ? this.userId.hashCode() : 0);
            result = result * 31 + (this.roomId != null ? this.roomId.hashCode() : 0);
            result = result * 31 + (this.teamId != null ? this.teamId.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Four fields with ids 2, 4, 5 and 6; ids 1 and 3 are not used.
     */
    public static final class DeviceDebugMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        /**
         * A nested SelectDeviceId whose equality and hash are part of this record's.
         */
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("select_device_id")
        public SelectDeviceId selectDeviceId;


        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("user_id")
        public String userId;

        @com.bytedance.rpc.annotation.e(id = 5)
        @com.google.gson.annotations.SerializedName("room_id")
        public String roomId;

        @com.bytedance.rpc.annotation.e(id = 6)
        @com.google.gson.annotations.SerializedName("team_id")
        public String teamId;

        /**
         * Compares selectDeviceId through SelectDeviceId.equals, then the three id strings.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof DeviceDebugMsg)) {
                return super.equals(other);
            }

            DeviceDebugMsg o = (DeviceDebugMsg) other;
            if (this.selectDeviceId != null ? !this.selectDeviceId.equals(o.selectDeviceId) : o.selectDeviceId != null) {
                return false;
            }
            if (this.userId != null ? !this.userId.equals(o.userId) : o.userId != null) {
                return false;
            }
            if (this.roomId != null ? !this.roomId.equals(o.roomId) : o.roomId != null) {
                return false;
            }
            if (this.teamId != null ? !this.teamId.equals(o.teamId) : o.teamId != null) {
                return false;
            }
            return true;
        }

        /**
         * selectDeviceId adds its own hash, or 0 when null.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.selectDeviceId != null ? this.selectDeviceId.hashCode() : 0);
            result = result * 31 + (this.userId != null ? this.userId.hashCode() : 0);
            result = result * 31 + (this.roomId != null ? this.roomId.hashCode() : 0);
            result = result * 31 + (this.teamId != null ? this.teamId.hashCode() : 0);
            return result;
        }

        /**
         * selectDeviceId is shared with the clone.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Three REPEATED lists of DeviceInfo, ids 1 to 3, keyed by their field names.
     */
    public static final class AllDeviceInfo implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1, Dl = e.a_2.REPEATED)
        public List<DeviceInfo> speaker;

        @com.bytedance.rpc.annotation.e(id = 2, Dl = e.a_2.REPEATED)
        public List<DeviceInfo> camera;

        @com.bytedance.rpc.annotation.e(id = 3, Dl = e.a_2.REPEATED)
        public List<DeviceInfo> microphone;

        /**
         * Compares the speaker, camera and microphone lists in order, element by element through
         * DeviceInfo.equals.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof AllDeviceInfo)) {
                return super.equals(other);
            }

            AllDeviceInfo o = (AllDeviceInfo) other;
            if (this.speaker != null ? !this.speaker.equals(o.speaker) : o.speaker != null) {
                return false;
            }
            if (this.camera != null ? !this.camera.equals(o.camera) : o.camera != null) {
                return false;
            }
            if (this.microphone != null ? !this.microphone.equals(o.microphone) : o.microphone != null) {
                return false;
            }
            return true;
        }

        /**
         * Each list adds List.hashCode, 1 when empty and 0 when null.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.speaker != null ? this.speaker.hashCode() : 0);
            result = result * 31 + (this.camera != null ? this.camera.hashCode() : 0);
            result = result * 31 + (this.microphone != null ? this.microphone.hashCode() : 0);
            return result;
        }

        /**
         * All three lists and their DeviceInfo elements are shared with the clone.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Three fields, ids 1 to 3: a device id, a name and a boolean flag.
     */
    public static final class DeviceInfo implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("device_id")
        public String deviceId;

        @com.bytedance.rpc.annotation.e(id = 2)
        public String name;

        /**
         * With no SerializedName, the key is isCustomName in camelCase under default naming,
         * unlike the snake_case keys used elsewhere.
         */
        @com.bytedance.rpc.annotation.e(id = 3)
        public boolean isCustomName;

        /**
         * Compares deviceId, name, then isCustomName.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof DeviceInfo)) {
                return super.equals(other);
            }

            DeviceInfo o = (DeviceInfo) other;
            if (this.deviceId != null ? !this.deviceId.equals(o.deviceId) : o.deviceId != null) {
                return false;
            }
            if (this.name != null ? !this.name.equals(o.name) : o.name != null) {
                return false;
            }
            if (this.isCustomName != o.isCustomName) {
                return false;
            }
            return true;
        }

        /**
         * The boolean adds 1 or 0; with both strings null and isCustomName true, the hash is 1.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.deviceId != null ? this.deviceId.hashCode() : 0);
            result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 31 + (this.isCustomName ? 1 : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Three String fields with the same names as AllDeviceInfo's lists, but each holds one value
     * rather than a list.
     */
    public static final class SelectDeviceId implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        public String speaker;

        @com.bytedance.rpc.annotation.e(id = 2)
        public String camera;

        @com.bytedance.rpc.annotation.e(id = 3)
        public String microphone;

        /**
         * Compares speaker, camera and microphone null-safely.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof SelectDeviceId)) {
                return super.equals(other);
            }

            SelectDeviceId o = (SelectDeviceId) other;
            if (this.speaker != null ? !this.speaker.equals(o.speaker) : o.speaker != null) {
                return false;
            }
            if (this.camera != null ? !this.camera.equals(o.camera) : o.camera != null) {
                return false;
            }
            if (this.microphone != null ? !this.microphone.equals(o.microphone) : o.microphone != null) {
                return false;
            }
            return true;
        }

        /**
         * A 31-based fold over the three strings.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.speaker != null ? this.speaker.hashCode() : 0);
            result = result * 31 + (this.camera != null ? this.camera.hashCode() : 0);
            result = result * 31 + (this.microphone != null ? this.microphone.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Eight fields, ids 1 to 8: seven long counts and a String structure description.
     */
    public static final class RoomTeamStruct implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        /**
         * The counts are independent longs; no check here relates full or few counts to totals.
         */
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("big_team_cnt")
        public long bigTeamCnt;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("big_team_full_cnt")
        public long bigTeamFullCnt;

        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("big_team_few_cnt")
        public long bigTeamFewCnt;

        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("team_cnt")
        public long teamCnt;

        @com.bytedance.rpc.annotation.e(id = 5)
        @com.google.gson.annotations.SerializedName("team_full_cnt")
        public long teamFullCnt;

        @com.bytedance.rpc.annotation.e(id = 6)
        @com.google.gson.annotations.SerializedName("team_few_cnt")
        public long teamFewCnt;

        @com.bytedance.rpc.annotation.e(id = 7)
        @com.google.gson.annotations.SerializedName("student_cnt")
        public long studentCnt;

        /**
         * groupStruct is opaque text to this class.
         */
        @com.bytedance.rpc.annotation.e(id = 8)
        @com.google.gson.annotations.SerializedName("group_struct")
        public String groupStruct;

        /**
         * Compares the seven longs, then groupStruct.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof RoomTeamStruct)) {
                return super.equals(other);
            }

            RoomTeamStruct o = (RoomTeamStruct) other;
            if (this.bigTeamCnt != o.bigTeamCnt) {
                return false;
            }
            if (this.bigTeamFullCnt != o.bigTeamFullCnt) {
                return false;
            }
            if (this.bigTeamFewCnt != o.bigTeamFewCnt) {
                return false;
            }
            if (this.teamCnt != o.teamCnt) {
                return false;
            }
            if (this.teamFullCnt != o.teamFullCnt) {
                return false;
            }
            if (this.teamFewCnt != o.teamFewCnt) {
                return false;
            }
            if (this.studentCnt != o.studentCnt) {
                return false;
            }
            if (this.groupStruct != null ? !this.groupStruct.equals(o.groupStruct) : o.groupStruct != null) {
                return false;
            }
            return true;
        }

        /**
         * Each long is folded to int before it is added.
         */
        public int hashCode() {
            int result = 0;
            // A count of 5 folds to 5, since its high half is 0.
            result = result * 31 + (int) (this.bigTeamCnt ^ (this.bigTeamCnt >>> 32));
            result = result * 31 + (int) (this.bigTeamFullCnt ^ (this.bigTeamFullCnt >>> 32));
            result = result * 31 + (int) (this.bigTeamFewCnt ^ (this.bigTeamFewCnt >>> 32));
            result = result * 31 + (int) (this.teamCnt ^ (this.teamCnt >>> 32));
            result = result * 31 + (int) (this.teamFullCnt ^ (this.teamFullCnt >>> 32));
            result = result * 31 + (int) (this.teamFewCnt ^ (this.teamFewCnt >>> 32));
            result = result * 31 + (int) (this.studentCnt ^ (this.studentCnt >>> 32));
            result = result * 31 + (this.groupStruct != null ? this.groupStruct.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Four fields, ids 1 to 4: a role, a user id, an int action and a nested ShowPlatformPosition.
     */
    public static final class ShowPlatformMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("user_role")
        public int userRole;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("user_id")
        public String userId;

        @com.bytedance.rpc.annotation.e(id = 3)
        public int action;

        /**
         * pos is keyed by its field name and compared through ShowPlatformPosition.equals.
         */
        @com.bytedance.rpc.annotation.e(id = 4)
        public ShowPlatformPosition pos;

        /**
         * Compares userRole, userId, action, then pos.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof ShowPlatformMsg)) {
                return super.equals(other);
            }

            ShowPlatformMsg o = (ShowPlatformMsg) other;
            if (this.userRole != o.userRole) {
                return false;
            }
            if (this.userId != null ? !this.userId.equals(o.userId) : o.userId != null) {
                return false;
            }
            if (this.action != o.action) {
                return false;
            }
            if (this.pos != null ? !this.pos.equals(o.pos) : o.pos != null) {
                return false;
            }
            return true;
        }

        /**
         * pos adds its own hash, or 0 when null.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.userRole);
            result = result * 31 + (this.userId != null ? this.userId.hashCode() : 0);
            result = result * 31 + (this.action);
            result = result * 31 + (this.pos != null ? this.pos.hashCode() : 0);
            return result;
        }

        /**
         * pos is shared with the clone, so moving it through the clone moves the original too.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Two long fields, ids 1 and 2, keyed by their field names.
     */
    public static final class ShowPlatformPosition implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        public long x;

        @com.bytedance.rpc.annotation.e(id = 2)
        public long y;

        /**
         * Compares x, then y.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof ShowPlatformPosition)) {
                return super.equals(other);
            }

            ShowPlatformPosition o = (ShowPlatformPosition) other;
            if (this.x != o.x) {
                return false;
            }
            if (this.y != o.y) {
                return false;
            }
            return true;
        }

        /**
         * With x 1 and y 2: 1 * 31 + 2 = 33.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (int) (this.x ^ (this.x >>> 32));
            result = result * 31 + (int) (this.y ^ (this.y >>> 32));
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * One int, keyed double_screen like RoomStatusInfo.doubleScreen.
     */
    public static final class DoubleScreenMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("double_screen")
        public int doubleScreen;

        /**
         * Equal exactly when doubleScreen matches.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof DoubleScreenMsg)) {
                return super.equals(other);
            }

            DoubleScreenMsg o = (DoubleScreenMsg) other;
            if (this.doubleScreen != o.doubleScreen) {
                return false;
            }
            return true;
        }

        /**
         * The hash equals doubleScreen itself.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.doubleScreen);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Three fields, ids 1 to 3: a text String and two int positions.
     */
    public static final class DoubleScreenContentMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        public String text;

        /**
         * Nothing here checks that selectedStart is at most selectedEnd or that either lies within
         * text's length.
         */
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("selected_start")
        public int selectedStart;

        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("selected_end")
        public int selectedEnd;

        /**
         * Compares text, then selectedStart, then selectedEnd.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof DoubleScreenContentMsg)) {
                return super.equals(other);
            }

            DoubleScreenContentMsg o = (DoubleScreenContentMsg) other;
            if (this.text != null ? !this.text.equals(o.text) : o.text != null) {
                return false;
            }
            if (this.selectedStart != o.selectedStart) {
                return false;
            }
            if (this.selectedEnd != o.selectedEnd) {
                return false;
            }
            return true;
        }

        /**
         * With text null, selectedStart 1 and selectedEnd 4: 0, 1, 35.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.text != null ? this.text.hashCode() : 0);
            result = result * 31 + (this.selectedStart);
            result = result * 31 + (this.selectedEnd);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * An int mode and a String itemIds, ids 1 and 2.
     */
    public static final class SwitchPPTViewMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        public int mode;

        /**
         * Several ids travel as one String, so equals compares the whole text and a change of
         * order or separator makes records unequal.
         */
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("item_ids")
        public String itemIds;

        /**
         * Compares mode, then itemIds.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof SwitchPPTViewMsg)) {
                return super.equals(other);
            }

            SwitchPPTViewMsg o = (SwitchPPTViewMsg) other;
            if (this.mode != o.mode) {
                return false;
            }
            if (this.itemIds != null ? !this.itemIds.equals(o.itemIds) : o.itemIds != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds mode and the itemIds hash.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.mode);
            result = result * 31 + (this.itemIds != null ? this.itemIds.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * An int sequence and an option name, ids 1 and 2.
     */
    public static final class TeamOption implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        public int sequence;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("option_name")
        public String optionName;

        /**
         * Compares sequence, then optionName.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof TeamOption)) {
                return super.equals(other);
            }

            TeamOption o = (TeamOption) other;
            if (this.sequence != o.sequence) {
                return false;
            }
            if (this.optionName != null ? !this.optionName.equals(o.optionName) : o.optionName != null) {
                return false;
            }
            return true;
        }

        /**
         * With sequence 2 and optionName null the hash is 62.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.sequence);
            result = result * 31 + (this.optionName != null ? this.optionName.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * One int status, id 1. VideoStatus has the same shape, but the two never compare equal.
     */
    public static final class RtcPushStreamStatusMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        public int status;

        /**
         * Equal exactly when status matches.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof RtcPushStreamStatusMsg)) {
                return super.equals(other);
            }

            RtcPushStreamStatusMsg o = (RtcPushStreamStatusMsg) other;
            if (this.status != o.status) {
                return false;
            }
            return true;
        }

        /**
         * The hash equals status itself, the same value VideoStatus gives for the same status.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.status);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * One int status, id 1, keyed by its field name.
     */
    public static final class VideoStatus implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        public int status;

        /**
         * Equal exactly when status matches.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof VideoStatus)) {
                return super.equals(other);
            }

            VideoStatus o = (VideoStatus) other;
            if (this.status != o.status) {
                return false;
            }
            return true;
        }

        /**
         * The hash equals status itself.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.status);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Seven fields, ids 1 to 7: two int codes, four Strings and a REPEATED list of picture
     * Strings.
     */
    public static final class RoomAuditMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;
        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("audit_type")
        public int auditType;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("audit_reason")
        public String auditReason;

        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("media_type")
        public int mediaType;

        /**
         * tcsTaskId is a plain String with no format check.
         */
        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("tcs_task_id")
        public String tcsTaskId;

        @com.bytedance.rpc.annotation.e(id = 5)
        @com.google.gson.annotations.SerializedName("source_url")
        public String sourceUrl;

        @com.bytedance.rpc.annotation.e(id = 6)
        @com.google.gson.annotations.SerializedName("chn_text")
        public String chnText;

        /**
         * Order matters for equality; the list is held as given.
         */
        @com.bytedance.rpc.annotation.e(id = 7, Dl = e.a_2.REPEATED)
        @com.google.gson.annotations.SerializedName("pic_list")
        public List<String> picList;

        /**
         * Compares the two ints and four strings, then picList with List.equals.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof RoomAuditMsg)) {
                return super.equals(other);
            }

            RoomAuditMsg o = (RoomAuditMsg) other;
            if (this.auditType != o.auditType) {
                return false;
            }
            if (this.auditReason != null ? !this.auditReason.equals(o.auditReason) : o.auditReason != null) {
                return false;
            }
            if (this.mediaType != o.mediaType) {
                return false;
            }
            if (this.tcsTaskId != null ? !this.tcsTaskId.equals(o.tcsTaskId) : o.tcsTaskId != null) {
                return false;
            }
            if (this.sourceUrl != null ? !this.sourceUrl.equals(o.sourceUrl) : o.sourceUrl != null) {
                return false;
            }
            if (this.chnText != null ? !this.chnText.equals(o.chnText) : o.chnText != null) {
                return false;
            }
            if (this.picList != null ? !this.picList.equals(o.picList) : o.picList != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds seven fields; an empty picList adds 1 and a null one adds 0.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.auditType);
            result = result * 31 + (this.auditReason != null ? this.auditReason.hashCode() : 0);
            result = result * 31 + (this.mediaType);
            result = result * 31 + (this.tcsTaskId != null ? this.tcsTaskId.hashCode() : 0);
            result = result * 31 + (this.sourceUrl != null ? this.sourceUrl.hashCode() : 0);
            result = result * 31 + (this.chnText != null ? this.chnText.hashCode() : 0);
            result = result * 31 + (this.picList != null ? this.picList.hashCode() : 0);
            return result;
        }

        /**
         * picList is shared with the clone.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * A boolean flag and an int role, ids 1 and 2. RoomStatusInfo.notifyPopUp holds a String
     * instead, and nothing here parses between them.
     */
    public static final class NotifyPopUp implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("enable_digital_toolbox_pops")
        public boolean enableDigitalToolboxPops;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("user_role")
        public int userRole;

        /**
         * Compares the boolean, then userRole.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof NotifyPopUp)) {
                return super.equals(other);
            }

            NotifyPopUp o = (NotifyPopUp) other;
            if (this.enableDigitalToolboxPops != o.enableDigitalToolboxPops) {
                return false;
            }
            if (this.userRole != o.userRole) {
                return false;
            }
            return true;
        }

        /**
         * With the flag true and userRole 2: 1 * 31 + 2 = 33.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.enableDigitalToolboxPops ? 1 : 0);
            result = result * 31 + (this.userRole);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * An int flag and an orders String, ids 1 and 2. RoomStatusInfo keeps similar values under the
     * different keys switch_payment_page and switch_payment_unpaid_orders.
     */
    public static final class SwitchPaymentPageMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("on_payment_page")
        public int onPaymentPage;

        /**
         * orders has no SerializedName, so its key is orders, and the text is opaque here.
         */
        @com.bytedance.rpc.annotation.e(id = 2)
        public String orders;

        /**
         * Compares onPaymentPage, then orders.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof SwitchPaymentPageMsg)) {
                return super.equals(other);
            }

            SwitchPaymentPageMsg o = (SwitchPaymentPageMsg) other;
            if (this.onPaymentPage != o.onPaymentPage) {
                return false;
            }
            if (this.orders != null ? !this.orders.equals(o.orders) : o.orders != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds onPaymentPage and the orders hash.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.onPaymentPage);
            result = result * 31 + (this.orders != null ? this.orders.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Ten fields, ids 1 to 10. Position, scale and rotation are Strings, so equals compares text:
     * "1.0" and "1" are unequal even though they parse to the same number.
     */
    public static final class InfoSticker implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("effect_id")
        public String effectId;

        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("effect_unique_id")
        public String effectUniqueId;

        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("position_x")
        public String positionX;

        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("position_y")
        public String positionY;

        @com.bytedance.rpc.annotation.e(id = 5)
        @com.google.gson.annotations.SerializedName("scale_x")
        public String scaleX;

        @com.bytedance.rpc.annotation.e(id = 6)
        @com.google.gson.annotations.SerializedName("scale_y")
        public String scaleY;

        /**
         * The explicit key matches the field name, so renaming the Java field would leave the JSON
         * key unchanged.
         */
        @com.bytedance.rpc.annotation.e(id = 7)
        @com.google.gson.annotations.SerializedName("rotation")
        public String rotation;

        /**
         * zOrder is keyed z_order and compared as an int.
         */
        @com.bytedance.rpc.annotation.e(id = 8)
        @com.google.gson.annotations.SerializedName("z_order")
        public int zOrder;

        @com.bytedance.rpc.annotation.e(id = 9)
        @com.google.gson.annotations.SerializedName("action")
        public int action;

        @com.bytedance.rpc.annotation.e(id = 10)
        @com.google.gson.annotations.SerializedName("user_id")
        public String userId;

        /**
         * Compares the seven strings, then zOrder and action, then userId.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof InfoSticker)) {
                return super.equals(other);
            }

            InfoSticker o = (InfoSticker) other;
            if (this.effectId != null ? !this.effectId.equals(o.effectId) : o.effectId != null) {
                return false;
            }
            if (this.effectUniqueId != null ? !this.effectUniqueId.equals(o.effectUniqueId) : o.effectUniqueId != null) {
                return false;
            }
            if (this.positionX != null ? !this.positionX.equals(o.positionX) : o.positionX != null) {
                return false;
            }
            if (this.positionY != null ? !this.positionY.equals(o.positionY) : o.positionY != null) {
                return false;
            }
            if (this.scaleX != null ? !this.scaleX.equals(o.scaleX) : o.scaleX != null) {
                return false;
            }
            if (this.scaleY != null ? !this.scaleY.equals(o.scaleY) : o.scaleY != null) {
                return false;
            }
            if (this.rotation != null ? !this.rotation.equals(o.rotation) : o.rotation != null) {
                return false;
            }
            if (this.zOrder != o.zOrder) {
                return false;
            }
            if (this.action != o.action) {
                return false;
            }
            if (this.userId != null ? !this.userId.equals(o.userId) : o.userId != null) {
                return false;
            }
            return true;
        }

        /**
         * Folds all ten fields in the equals order; strings add their hash or 0.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.effectId != null ? this.effectId.hashCode() : 0);
            result = result * 31 + (this.effectUniqueId != null ? this.effectUniqueId.hashCode() : 0);
            result = result * 31 + (this.positionX != null ? this.positionX.hashCode() : 0);
            result = result * 31 + (this.positionY != null ? this.positionY.hashCode() : 0);
            result = result * 31 + (this.scaleX != null ? this.scaleX.hashCode() : 0);
            result = result * 31 + (this.scaleY != null ? this.scaleY.hashCode() : 0);
            result = result * 31 + (this.rotation != null ? this.rotation.hashCode() : 0);
            result = result * 31 + (this.zOrder);
            result = result * 31 + (this.action);
            result = result * 31 + (this.userId != null ? this.userId.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Four fields, ids 1 to 4: a ticket id, a boolean, a source user id and a question key.
     */
    public static final class AppendRecourseInfoMsg implements java.io.Serializable, java.lang.Cloneable {
        private static final long serialVersionUID = 0L;

        @com.bytedance.rpc.annotation.e(id = 1)
        @com.google.gson.annotations.SerializedName("ticket_id")
        public String ticketId;

        /**
         * appendImg is a boolean, so an absent value reads as false.
         */
        @com.bytedance.rpc.annotation.e(id = 2)
        @com.google.gson.annotations.SerializedName("append_img")
        public boolean appendImg;

        @com.bytedance.rpc.annotation.e(id = 3)
        @com.google.gson.annotations.SerializedName("source_user_id")
        public String sourceUserId;

        @com.bytedance.rpc.annotation.e(id = 4)
        @com.google.gson.annotations.SerializedName("question_key")
        public String questionKey;

        /**
         * Compares ticketId, appendImg, sourceUserId and questionKey in order.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof AppendRecourseInfoMsg)) {
                return super.equals(other);
            }

            AppendRecourseInfoMsg o = (AppendRecourseInfoMsg) other;
            if (this.ticketId != null ? !this.ticketId.equals(o.ticketId) : o.ticketId != null) {
                return false;
            }
            if (this.appendImg != o.appendImg) {
                return false;
            }
            if (this.sourceUserId != null ? !this.sourceUserId.equals(o.sourceUserId) : o.sourceUserId != null) {
                return false;
            }
            if (this.questionKey != null ? !this.questionKey.equals(o.questionKey) : o.questionKey != null) {
                return false;
            }
            return true;
        }

        /**
         * The boolean adds 1 or 0; with only appendImg true the hash is 31 * 31 = 961.
         */
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.ticketId != null ? this.ticketId.hashCode() : 0);
            result = result * 31 + (this.appendImg ? 1 : 0);
            result = result * 31 + (this.sourceUserId != null ? this.sourceUserId.hashCode() : 0);
            result = result * 31 + (this.questionKey != null ? this.questionKey.hashCode() : 0);
            return result;
        }

        /**
         * The clone is independent, since all fields are Strings or a boolean.
         */
        public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
            return super.clone();
        }
    }

}
