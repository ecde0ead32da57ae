/*
 * Defines the integer codes a room session exchanges as nested enums: services, message kinds,
 * roles, statuses, user attributes, operation subtypes and result codes. Each enum converts both
 * ways between constant and number. A private constructor stores the number in a final value
 * field, getValue reads it back, and the static findByValue maps a number to a constant through a
 * switch, returning null when no constant has that number. The @SerializedName strings make Gson
 * write and read each constant as the decimal text of its number rather than its name, so the JSON
 * form and the int form agree. Every enum also has an UNRECOGNIZED constant with value -1;
 * getValue refuses it, and no findByValue ever returns it.
 */
package com.tt.exkid;

import com.google.gson.annotations.SerializedName;

/**
 * Holds no fields or methods of its own and only groups the enums, so callers refer to them as
 * RoomEnumType.MessageType, RoomEnumType.UserRole and so on.
 */
public final class RoomEnumType {

  /**
   * Service codes 0 to 5 are contiguous, so findByValue inverts getValue over exactly that range.
   * For example, findByValue(5) gives service_room_team, while findByValue(6) or findByValue(-1)
   * gives null.
   */
  public enum ServiceId {
    /**
     * The annotation string and the constructor argument must stay equal. Gson puts "0" in JSON
     * while getValue returns 0, and a mismatch would give one constant two different encodings
     * depending on which path produced it.
     */
    @SerializedName("0") service_unknown(0),
    @SerializedName("1") service_user(1),
    @SerializedName("2") service_classroom(2),
    @SerializedName("3") service_chat(3),
    @SerializedName("4") service_courseware(4),
    @SerializedName("5") service_room_team(5),     // 小组课
    UNRECOGNIZED(-1);

    /**
     * Checks for UNRECOGNIZED first so that -1 never leaves as if it were a real code; this throws
     * IllegalArgumentException instead. Every other constant returns its constructor argument, so
     * service_chat returns 3.
     */
    public final int getValue() {
      if (this == ServiceId.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Reverse lookup for a code that arrives as a plain int. The switch has one case per constant
     * except UNRECOGNIZED, so any other number, including -1, reaches the default. Callers must
     * null-check the result.
     */
    public static ServiceId findByValue(int value) {
      switch (value) {
        case 0: {
          return service_unknown;
        }
        case 1: {
          return service_user;
        }
        case 2: {
          return service_classroom;
        }
        case 3: {
          return service_chat;
        }
        case 4: {
          return service_courseware;
        }
        case 5: {
          return service_room_team;
        }
        // A null result fed straight into a Java switch statement throws NullPointerException, so
        // a caller that switches on the lookup result has to test for null first.
        default: {
          return null;
        }
      }
    }

    /**
     * The wire code of the constant. It is final and set once by the constructor, so it cannot
     * change after the enum class is initialised.
     */
    private final int value;

    private ServiceId(int value) {
      this.value = value;
    }
  }

  /**
   * Message codes are sparse, with no constants for 6, 17, 24, 38, 42 to 49, 54 to 60, 67 to 99,
   * 102 to 199 and 203 to 10000. findByValue returns null for every one of those, so
   * findByValue(17) is null while findByValue(18) is update_attribute.
   */
  public enum MessageType {
    @SerializedName("0") message_type_unknown(0),
    @SerializedName("1") heartbeat(1),
    @SerializedName("2") add_board_data(2),
    @SerializedName("3") flip_page(3),
    @SerializedName("4") flip_page_step(4),
    @SerializedName("5") user_sticker(5),
    /**
     * The jump from 5 to 7 is mirrored in findByValue, which has no case 6. Reusing an unused
     * number for a new type needs the constant and a matching case, or the lookup keeps returning
     * null.
     */
    @SerializedName("7") student_doodle(7),
    @SerializedName("8") reward_gift(8),
    @SerializedName("9") click_dynamic_ppt(9),
    @SerializedName("10") start_class(10),
    @SerializedName("11") stop_class(11),
    @SerializedName("12") toolbar_mode(12),
    @SerializedName("13") switch_av_mode(13),
    @SerializedName("14") user_join(14),
    @SerializedName("15") user_leave(15),
    @SerializedName("16") user_eviction(16),
    @SerializedName("18") update_attribute(18),
    @SerializedName("19") video_status(19),
    @SerializedName("20") new_chat(20),
    @SerializedName("21") user_recourse(21),
    @SerializedName("22") tech_info(22),
    @SerializedName("23") tech_operation(23),
    @SerializedName("25") switch_whiteboard(25),
    @SerializedName("26") refresh_request(26),
    @SerializedName("27") switch_video_ppt(27),
    @SerializedName("28") thumbup(28),
    @SerializedName("29") ban_chat(29),
    @SerializedName("30") high_five(30),    // 击掌
    @SerializedName("31") class_continue(31),
    @SerializedName("32") interact_feedback(32),
    @SerializedName("33") adjust_progress(33),
    @SerializedName("34") update_team(34),
    @SerializedName("35") ai_class_video_stall(35),
    @SerializedName("36") ai_class_video_start(36),
    @SerializedName("37") ai_class_finish(37),
    @SerializedName("39") show_platform(39),
    @SerializedName("40") team_interaction_control(40),
    @SerializedName("41") team_heartbeat(41),
    @SerializedName("50") switch_payment_page(50),
    @SerializedName("51") double_screen(51),
    @SerializedName("52") double_screen_content(52),
    @SerializedName("53") switch_ppt_view(53),
    /**
     * resume_class (61) and suspend_class (62) sit apart from start_class (10) and stop_class
     * (11). Their numbers, not their positions in this list, are what reach JSON and getValue.
     */
    @SerializedName("61") resume_class(61),
    @SerializedName("62") suspend_class(62),
    @SerializedName("63") rtc_push_stream_status(63),
    @SerializedName("64") append_recourse_info(64),
    @SerializedName("65") info_sticker(65),
    @SerializedName("66") notify_pop_up(66),          // 课中主动弹窗通知
    @SerializedName("100") switch_ppt_file(100),
    @SerializedName("101") courseware_operation(101),
    @SerializedName("200") audit_operation(200),                 // 质检操作
    @SerializedName("201") skip_video(201),
    @SerializedName("202") stimulus_box_progress(202),
    /**
     * 10001 lies far above every other code, but the switch handles it as a direct case like the
     * rest, and Gson writes it as the string "10001".
     */
    @SerializedName("10001") browser_ping(10001),              // browser 心跳
    UNRECOGNIZED(-1);

    /**
     * Same guard as the other enums: only UNRECOGNIZED throws. For example, heartbeat returns 1
     * and browser_ping returns 10001.
     */
    public final int getValue() {
      if (this == MessageType.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    public static MessageType findByValue(int value) {
      switch (value) {
        case 0: {
          return message_type_unknown;
        }
        case 1: {
          return heartbeat;
        }
        case 2: {
          return add_board_data;
        }
        case 3: {
          return flip_page;
        }
        case 4: {
          return flip_page_step;
        }
        case 5: {
          return user_sticker;
        }
        case 7: {
          return student_doodle;
        }
        case 8: {
          return reward_gift;
        }
        case 9: {
          return click_dynamic_ppt;
        }
        case 10: {
          return start_class;
        }
        case 11: {
          return stop_class;
        }
        case 12: {
          return toolbar_mode;
        }
        case 13: {
          return switch_av_mode;
        }
        case 14: {
          return user_join;
        }
        case 15: {
          return user_leave;
        }
        case 16: {
          return user_eviction;
        }
        case 18: {
          return update_attribute;
        }
        case 19: {
          return video_status;
        }
        case 20: {
          return new_chat;
        }
        case 21: {
          return user_recourse;
        }
        case 22: {
          return tech_info;
        }
        case 23: {
          return tech_operation;
        }
        case 25: {
          return switch_whiteboard;
        }
        case 26: {
          return refresh_request;
        }
        case 27: {
          return switch_video_ppt;
        }
        case 28: {
          return thumbup;
        }
        case 29: {
          return ban_chat;
        }
        case 30: {
          return high_five;
        }
        case 31: {
          return class_continue;
        }
        case 32: {
          return interact_feedback;
        }
        case 33: {
          return adjust_progress;
        }
        case 34: {
          return update_team;
        }
        case 35: {
          return ai_class_video_stall;
        }
        case 36: {
          return ai_class_video_start;
        }
        case 37: {
          return ai_class_finish;
        }
        case 39: {
          return show_platform;
        }
        case 40: {
          return team_interaction_control;
        }
        case 41: {
          return team_heartbeat;
        }
        case 50: {
          return switch_payment_page;
        }
        case 51: {
          return double_screen;
        }
        case 52: {
          return double_screen_content;
        }
        case 53: {
          return switch_ppt_view;
        }
        case 61: {
          return resume_class;
        }
        case 62: {
          return suspend_class;
        }
        case 63: {
          return rtc_push_stream_status;
        }
        case 64: {
          return append_recourse_info;
        }
        case 65: {
          return info_sticker;
        }
        case 66: {
          return notify_pop_up;
        }
        case 100: {
          return switch_ppt_file;
        }
        case 101: {
          return courseware_operation;
        }
        case 200: {
          return audit_operation;
        }
        case 201: {
          return skip_video;
        }
        case 202: {
          return stimulus_box_progress;
        }
        case 10001: {
          return browser_ping;
        }
        // Reached for gap numbers, numbers above 10001 and negatives; the result is null, not
        // UNRECOGNIZED.
        default: {
          return null;
        }
      }
    }

    /**
     * Holds the number passed in by each message constant; ordinal() would give a different value
     * because the codes skip numbers.
     */
    private final int value;

    /**
     * Stores the code given by the constant declaration; for example, the declaration for thumbup
     * passes 28.
     */
    private MessageType(int value) {
      this.value = value;
    }
  }

  /**
   * Role codes run 0 to 6 with no gaps. findByValue(2) gives ur_student and findByValue(7) gives
   * null.
   */
  public enum UserRole {
    @SerializedName("0") ur_unknown(0),
    @SerializedName("1") ur_teacher(1),
    @SerializedName("2") ur_student(2),
    @SerializedName("3") ur_patrol(3),
    @SerializedName("4") ur_tech_support(4),
    @SerializedName("5") ur_asst_teacher(5),
    @SerializedName("6") ur_doodle_audit(6),
    UNRECOGNIZED(-1);

    /**
     * Returns the role code, for example 5 for ur_asst_teacher, and throws only for UNRECOGNIZED.
     */
    public final int getValue() {
      if (this == UserRole.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Maps a role number back to its constant; numbers outside 0 to 6 yield null.
     */
    public static UserRole findByValue(int value) {
      switch (value) {
        case 0: {
          return ur_unknown;
        }
        case 1: {
          return ur_teacher;
        }
        case 2: {
          return ur_student;
        }
        case 3: {
          return ur_patrol;
        }
        case 4: {
          return ur_tech_support;
        }
        case 5: {
          return ur_asst_teacher;
        }
        case 6: {
          return ur_doodle_audit;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Role code as fixed by the constant declaration.
     */
    private final int value;

    private UserRole(int value) {
      this.value = value;
    }
  }

  /**
   * Status codes run 0 to 3. findByValue(3) gives us_eviction, and 4 or any negative number gives
   * null.
   */
  public enum UserStatus {
    @SerializedName("0") us_unknown(0),
    @SerializedName("1") us_online(1),
    @SerializedName("2") us_offline(2),
    @SerializedName("3") us_eviction(3),
    UNRECOGNIZED(-1);

    /**
     * Returns 0 to 3 for the named statuses and throws for UNRECOGNIZED, so code that serialises a
     * status as an int must exclude UNRECOGNIZED first.
     */
    public final int getValue() {
      if (this == UserStatus.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Lookup by number; the default branch covers everything outside 0 to 3.
     */
    public static UserStatus findByValue(int value) {
      switch (value) {
        case 0: {
          return us_unknown;
        }
        case 1: {
          return us_online;
        }
        case 2: {
          return us_offline;
        }
        case 3: {
          return us_eviction;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Status code stored once per constant.
     */
    private final int value;

    private UserStatus(int value) {
      this.value = value;
    }
  }


  /**
   * Room status codes 0 to 3, one per constant. The enum itself puts no order on transitions
   * between them; it only encodes the numbers.
   */
  public enum RoomStatus {
    @SerializedName("0") rs_created(0),
    @SerializedName("1") rs_classing(1),
    @SerializedName("2") rs_finished(2),
    @SerializedName("3") rs_terminated(3),
    UNRECOGNIZED(-1);

    /**
     * Gives the numeric status, for example 1 for rs_classing, and rejects UNRECOGNIZED.
     */
    public final int getValue() {
      if (this == RoomStatus.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * findByValue(2) gives rs_finished; an unmatched number gives null.
     */
    public static RoomStatus findByValue(int value) {
      switch (value) {
        case 0: {
          return rs_created;
        }
        case 1: {
          return rs_classing;
        }
        case 2: {
          return rs_finished;
        }
        case 3: {
          return rs_terminated;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Room status number supplied by the constant.
     */
    private final int value;

    private RoomStatus(int value) {
      this.value = value;
    }
  }


  /**
   * Room type codes 0 to 3; rt_team_class carries 3, and findByValue(3) returns it.
   */
  public enum RoomType {
    @SerializedName("0") rt_unknown(0),
    @SerializedName("1") rt_one_one(1),
    @SerializedName("2") rt_open_class(2),
    @SerializedName("3") rt_team_class(3), // 小组课
    UNRECOGNIZED(-1);

    /**
     * Returns the room type number and throws only for UNRECOGNIZED.
     */
    public final int getValue() {
      if (this == RoomType.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Any number other than 0 to 3 gives null rather than rt_unknown, so a caller that wants a
     * fallback has to substitute one itself.
     */
    public static RoomType findByValue(int value) {
      switch (value) {
        case 0: {
          return rt_unknown;
        }
        case 1: {
          return rt_one_one;
        }
        case 2: {
          return rt_open_class;
        }
        case 3: {
          return rt_team_class;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Room type number kept per constant.
     */
    private final int value;

    private RoomType(int value) {
      this.value = value;
    }
  }

  /**
   * Live type codes 0 to 3. rlt_unknown is a real constant with value 0, unlike UNRECOGNIZED with
   * -1; findByValue(0) returns it.
   */
  public enum RoomLiveType {
    @SerializedName("0") rlt_unknown(0),
    @SerializedName("1") rlt_live(1),
    @SerializedName("2") rlt_record(2),
    @SerializedName("3") rlt_fake_live(3),
    UNRECOGNIZED(-1);

    /**
     * Returns 0 to 3; for example, rlt_fake_live gives 3.
     */
    public final int getValue() {
      if (this == RoomLiveType.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Covers exactly the four named codes and falls to null otherwise.
     */
    public static RoomLiveType findByValue(int value) {
      switch (value) {
        case 0: {
          return rlt_unknown;
        }
        case 1: {
          return rlt_live;
        }
        case 2: {
          return rlt_record;
        }
        case 3: {
          return rlt_fake_live;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Live type number fixed at construction.
     */
    private final int value;

    private RoomLiveType(int value) {
      this.value = value;
    }
  }


  /**
   * Course level codes 0 to 2, contiguous. findByValue(1) gives cl_kid and findByValue(3) gives
   * null.
   */
  public enum CourseLevel {
    @SerializedName("0") cl_unknown(0),
    @SerializedName("1") cl_kid(1),
    @SerializedName("2") cl_normal(2),
    UNRECOGNIZED(-1);

    /**
     * Returns the course level number, with the same UNRECOGNIZED guard as the other enums.
     */
    public final int getValue() {
      if (this == CourseLevel.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Three cases plus a null default.
     */
    public static CourseLevel findByValue(int value) {
      switch (value) {
        case 0: {
          return cl_unknown;
        }
        case 1: {
          return cl_kid;
        }
        case 2: {
          return cl_normal;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Course level number from the declaration.
     */
    private final int value;

    private CourseLevel(int value) {
      this.value = value;
    }
  }

  /**
   * Attribute codes run 0 to 11, then 14 to 24, then 100 and 101. There are no constants for 12,
   * 13 or 25 to 99, so findByValue(12) gives null while findByValue(100) gives cameraError.
   */
  public enum UserAttribute {
    @SerializedName("0") attr_unknown(0),
    @SerializedName("1") attr_device_id(1),
    @SerializedName("2") attr_conn_uuid(2),
    @SerializedName("3") attr_av_mode(3),
    @SerializedName("4") attr_sticker_id(4),
    @SerializedName("5") attr_doodle_mode(5),
    @SerializedName("6") attr_ip(6),
    @SerializedName("7") attr_gift(7),
    @SerializedName("8") attr_user_agent(8),
    @SerializedName("9") attr_device_name(9),
    @SerializedName("10") attr_system_info(10),
    @SerializedName("11") attr_app_info(11),
    @SerializedName("14") attr_location(14),
    @SerializedName("15") attr_check_in_reward(15),
    @SerializedName("16") attr_all_devices_info(16),
    @SerializedName("17") attr_select_devices_id(17),
    @SerializedName("18") attr_tech_disable_audio(18),
    @SerializedName("19") attr_tech_disable_video(19),
    @SerializedName("20") attr_tech_video_demotion(20),
    @SerializedName("21") attr_low_end_device(21),
    @SerializedName("22") attr_user_os(22),
    @SerializedName("23") attr_support_sticker(23),//判断是否支持贴纸
    @SerializedName("24") attr_user_info_sticker(24),//用户贴纸信息
    /**
     * These two constants follow the same contract as the attr_ ones, carrying JSON strings "100"
     * and "101" and matching switch cases.
     */
    @SerializedName("100") cameraError(100),//摄像头采集失败
    @SerializedName("101") microphoneError(101),//麦克风采集失败
    UNRECOGNIZED(-1);


    /**
     * Returns the attribute number, for example 24 for attr_user_info_sticker, and throws only for
     * UNRECOGNIZED.
     */
    public final int getValue() {
      if (this == UserAttribute.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Reverse lookup over the three ranges above; anything else, including 12 and 13, reaches the
     * default.
     */
    public static UserAttribute findByValue(int value) {
      switch (value) {
        case 0: {
          return attr_unknown;
        }
        case 1: {
          return attr_device_id;
        }
        case 2: {
          return attr_conn_uuid;
        }
        case 3: {
          return attr_av_mode;
        }
        case 4: {
          return attr_sticker_id;
        }
        case 5: {
          return attr_doodle_mode;
        }
        case 6: {
          return attr_ip;
        }
        case 7: {
          return attr_gift;
        }
        case 8: {
          return attr_user_agent;
        }
        case 9: {
          return attr_device_name;
        }
        case 10: {
          return attr_system_info;
        }
        case 11: {
          return attr_app_info;
        }
        case 14: {
          return attr_location;
        }
        case 15: {
          return attr_check_in_reward;
        }
        case 16: {
          return attr_all_devices_info;
        }
        case 17: {
          return attr_select_devices_id;
        }
        case 18: {
          return attr_tech_disable_audio;
        }
        case 19: {
          return attr_tech_disable_video;
        }
        case 20: {
          return attr_tech_video_demotion;
        }
        case 21: {
          return attr_low_end_device;
        }
        case 22: {
          return attr_user_os;
        }
        case 23: {
          return attr_support_sticker;
        }
        case 24: {
          return attr_user_info_sticker;
        }
        // Matches cameraError's constructor argument and annotation string.
        case 100:{
          return  cameraError;
        }
        case 101:{
          return microphoneError;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Attribute code stored once per constant.
     */
    private final int value;

    private UserAttribute(int value) {
      this.value = value;
    }
  }

  /**
   * Eviction reason codes 0 to 4. findByValue(4) gives evict_audit_interrupt and findByValue(5)
   * gives null.
   */
  public enum EvictionReason {
    @SerializedName("0") evict_unknown(0),
    @SerializedName("1") evict_same_user_id(1),
    @SerializedName("2") evict_same_user_role(2),
    @SerializedName("3") evict_classroom_closed(3),
    @SerializedName("4") evict_audit_interrupt(4),
    UNRECOGNIZED(-1);

    /**
     * Returns the eviction reason number; asking UNRECOGNIZED for its number throws
     * IllegalArgumentException.
     */
    public final int getValue() {
      if (this == EvictionReason.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Five cases covering 0 to 4 and a null default.
     */
    public static EvictionReason findByValue(int value) {
      switch (value) {
        case 0: {
          return evict_unknown;
        }
        case 1: {
          return evict_same_user_id;
        }
        case 2: {
          return evict_same_user_role;
        }
        case 3: {
          return evict_classroom_closed;
        }
        case 4:{
          return evict_audit_interrupt;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Eviction reason number kept by each constant.
     */
    private final int value;

    private EvictionReason(int value) {
      this.value = value;
    }
  }

  /**
   * Technical operation codes run contiguously from 0 to 16. For example, findByValue(14) gives
   * op_video_demotion, findByValue(15) gives op_video_demotion_recovery, and findByValue(17) gives
   * null.
   */
  public enum TechOperationType {
    @SerializedName("0") op_unknown(0),
    @SerializedName("1") op_fresh(1),
    @SerializedName("2") op_switch_av(2),
    @SerializedName("3") op_switch_ppt_cdn(3),
    @SerializedName("4") op_switch_camera(4),
    @SerializedName("5") op_switch_mic(5),
    @SerializedName("6") op_switch_speaker(6),
    @SerializedName("7") op_switch_speaker_volume(7),
    @SerializedName("8") op_music_play(8),
    @SerializedName("9") op_switch_video(9),
    @SerializedName("10") op_enable_audio(10),
    @SerializedName("11") op_disable_audio(11),
    @SerializedName("12") op_enable_video(12),
    @SerializedName("13") op_disable_video(13),
    @SerializedName("14") op_video_demotion(14),
    @SerializedName("15") op_video_demotion_recovery(15),
    @SerializedName("16") op_device_debug(16),
    UNRECOGNIZED(-1);

    /**
     * Returns 0 to 16 for the named operations and throws for UNRECOGNIZED.
     */
    public final int getValue() {
      if (this == TechOperationType.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * The case list runs 0 to 16 in order; adding an operation code means adding a case here too.
     */
    public static TechOperationType findByValue(int value) {
      switch (value) {
        case 0: {
          return op_unknown;
        }
        case 1: {
          return op_fresh;
        }
        case 2: {
          return op_switch_av;
        }
        case 3: {
          return op_switch_ppt_cdn;
        }
        case 4: {
          return op_switch_camera;
        }
        case 5: {
          return op_switch_mic;
        }
        case 6: {
          return op_switch_speaker;
        }
        case 7: {
          return op_switch_speaker_volume;
        }
        case 8: {
          return op_music_play;
        }
        case 9: {
          return op_switch_video;
        }
        case 10: {
          return op_enable_audio;
        }
        case 11: {
          return op_disable_audio;
        }
        case 12: {
          return op_enable_video;
        }
        case 13: {
          return op_disable_video;
        }
        case 14: {
          return op_video_demotion;
        }
        case 15: {
          return op_video_demotion_recovery;
        }
        case 16: {
          return op_device_debug;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Operation code set by the constant declaration.
     */
    private final int value;

    private TechOperationType(int value) {
      this.value = value;
    }
  }

  /**
   * Channel command codes 0 to 3; findByValue(2) gives cmd_get_msgs.
   */
  public enum ChannelCmd {
    @SerializedName("0") cmd_unknown(0),
    @SerializedName("1") cmd_send_msg(1),
    @SerializedName("2") cmd_get_msgs(2),
    @SerializedName("3") cmd_notify_msg(3),
    UNRECOGNIZED(-1);

    /**
     * Returns the command number, with UNRECOGNIZED rejected.
     */
    public final int getValue() {
      if (this == ChannelCmd.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Four cases and a null default for anything else.
     */
    public static ChannelCmd findByValue(int value) {
      switch (value) {
        case 0: {
          return cmd_unknown;
        }
        case 1: {
          return cmd_send_msg;
        }
        case 2: {
          return cmd_get_msgs;
        }
        case 3: {
          return cmd_notify_msg;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Command number fixed per constant.
     */
    private final int value;

    private ChannelCmd(int value) {
      this.value = value;
    }
  }

  /**
   * Sector data codes 0 to 7, contiguous. findByValue(7) gives sector_data_choice_half_pair and
   * findByValue(8) gives null.
   */
  public enum SectorDataType {
    @SerializedName("0") sector_data_unknown(0),
    @SerializedName("1") sector_data_repeat_good(1),
    @SerializedName("2") sector_data_repeat_middle(2),
    @SerializedName("3") sector_data_repeat_bad(3),
    @SerializedName("4") sector_data_choice_once(4),
    @SerializedName("5") sector_data_choice_no_once(5),
    @SerializedName("6") sector_data_choice_error(6),
    @SerializedName("7") sector_data_choice_half_pair(7),
    UNRECOGNIZED(-1);

    /**
     * The qualified name RoomEnumType.SectorDataType refers to this same enum, so the comparison
     * behaves exactly like the short form used elsewhere.
     */
    public final int getValue() {
      if (this == RoomEnumType.SectorDataType.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Return type written with its outer class name; it is the same type as SectorDataType, and
     * unknown numbers give null.
     */
    public static RoomEnumType.SectorDataType findByValue(int value) {
      switch (value) {
        case 0: {
          return sector_data_unknown;
        }
        case 1: {
          return sector_data_repeat_good;
        }
        case 2: {
          return sector_data_repeat_middle;
        }
        case 3: {
          return sector_data_repeat_bad;
        }
        case 4: {
          return sector_data_choice_once;
        }
        case 5:{
          return sector_data_choice_no_once;
        }
        case 6:{
          return sector_data_choice_error;
        }
        case 7:{
          return sector_data_choice_half_pair;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Sector data code stored per constant.
     */
    private final int value;

    private SectorDataType(int value) {
      this.value = value;
    }
  }

  /**
   * Reward codes 0 to 3; findByValue(3) gives reward_check_in and findByValue(4) gives null.
   */
  public enum RewardType {
    @SerializedName("0") reward_unknown(0),
    @SerializedName("1") reward_teacher_reward(1),
    @SerializedName("2") reward_course_ware_answer(2),
    @SerializedName("3") reward_check_in(3),
    UNRECOGNIZED(-1);

    /**
     * Returns the reward code, for example 1 for reward_teacher_reward, and throws for
     * UNRECOGNIZED.
     */
    public final int getValue() {
      if (this == RewardType.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Four cases and a null default.
     */
    public static RewardType findByValue(int value) {
      switch (value) {
        case 0: {
          return reward_unknown;
        }
        case 1: {
          return reward_teacher_reward;
        }
        case 2: {
          return reward_course_ware_answer;
        }
        case 3: {
          return reward_check_in;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Reward code kept by each constant.
     */
    private final int value;

    private RewardType(int value) {
      this.value = value;
    }
  }


  /**
   * Team interaction codes 0 to 7, contiguous; findByValue(7) gives team_ia_vote and
   * findByValue(8) gives null.
   */
  public enum TeamInteractionType {
    @SerializedName("0") team_ia_unknow(0),
    @SerializedName("1") team_ia_gendu(1),
    @SerializedName("2") team_ia_rendu(2),
    @SerializedName("3") team_ia_quiz(3),
    @SerializedName("4") team_ia_chat(4),
    @SerializedName("5") team_ia_click_box(5),
    @SerializedName("6") team_ia_support_speaker(6),
    @SerializedName("7") team_ia_vote(7),
    UNRECOGNIZED(-1);

    /**
     * Same guard as the other enums, written with the qualified type name.
     */
    public final int getValue() {
      if (this == RoomEnumType.TeamInteractionType.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Lookup over 0 to 7; anything else returns null.
     */
    public static RoomEnumType.TeamInteractionType findByValue(int value) {
      switch (value) {
        case 0: {
          return team_ia_unknow;
        }
        case 1: {
          return team_ia_gendu;
        }
        case 2: {
          return team_ia_rendu;
        }
        case 3: {
          return team_ia_quiz;
        }
        case 4: {
          return team_ia_chat;
        }
        case 5:{
          return team_ia_click_box;
        }
        case 6:{
          return team_ia_support_speaker;
        }
        case 7:{
          return team_ia_vote;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Interaction code set once per constant.
     */
    private final int value;

    private TeamInteractionType(int value) {
      this.value = value;
    }
  }

  /**
   * Courseware operation codes run 0 to 10, then 101 to 103. findByValue(10) gives
   * cwop_quiz_turn_card, findByValue(11) gives null, and findByValue(101) gives
   * cwop_quiz_template_guide.
   */
  public enum CoursewareOpType {
    @SerializedName("0") cwop_unknown(0),
    @SerializedName("1") cwop_click(1),
    @SerializedName("2") cwop_drag(2),
    @SerializedName("3") cwop_quiz_control(3),
    @SerializedName("4") cwop_quiz_submit(4),
    @SerializedName("5") cwop_quiz_options(5),
    @SerializedName("6") cwop_repeat_finish(6),
    @SerializedName("7") cwop_repeat_submit(7),
    @SerializedName("8") cwop_repeat_begin(8),
    @SerializedName("9") cwop_quiz_voice_recover(9),
    @SerializedName("10") cwop_quiz_turn_card(10),
    @SerializedName("101") cwop_quiz_template_guide(101),
    @SerializedName("102") cwop_quiz_answer_wrong_ever(102), // 题目做过错题
    @SerializedName("103") cwop_quiz_multiple_page(103),     // 题目答案展示在多页
    UNRECOGNIZED(-1);

    /**
     * Returns the operation code; for example, cwop_quiz_multiple_page gives 103.
     */
    public final int getValue() {
      if (this == CoursewareOpType.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Covers both ranges; numbers 11 to 100 and above 103 fall to the default.
     */
    public static CoursewareOpType findByValue(int value) {
      switch (value) {
        case 0: {
          return cwop_unknown;
        }
        case 1: {
          return cwop_click;
        }
        case 2: {
          return cwop_drag;
        }
        case 3: {
          return cwop_quiz_control;
        }
        case 4: {
          return cwop_quiz_submit;
        }
        case 5: {
          return cwop_quiz_options;
        }
        case 6: {
          return cwop_repeat_finish;
        }
        case 7: {
          return cwop_repeat_submit;
        }
        case 8: {
          return cwop_repeat_begin;
        }
        case 9: {
          return cwop_quiz_voice_recover;
        }
        case 10: {
          return cwop_quiz_turn_card;
        }
        case 101: {
          return cwop_quiz_template_guide;
        }
        case 102: {
          return cwop_quiz_answer_wrong_ever;
        }
        case 103: {
          return cwop_quiz_multiple_page;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Courseware operation code from the declaration.
     */
    private final int value;

    private CoursewareOpType(int value) {
      this.value = value;
    }
  }

  /**
   * RTC mode codes 0 to 2; findByValue(2) gives rtc_mode_communication.
   */
  public enum RtcMode {
    @SerializedName("0") rtc_mode_unknown(0),
    @SerializedName("1") rtc_mode_live(1),
    @SerializedName("2") rtc_mode_communication(2),
    UNRECOGNIZED(-1);

    /**
     * Returns 0, 1 or 2, and throws for UNRECOGNIZED.
     */
    public final int getValue() {
      if (this == RtcMode.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Three cases and a null default.
     */
    public static RtcMode findByValue(int value) {
      switch (value) {
        case 0: {
          return rtc_mode_unknown;
        }
        case 1: {
          return rtc_mode_live;
        }
        case 2: {
          return rtc_mode_communication;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Mode number stored per constant.
     */
    private final int value;

    private RtcMode(int value) {
      this.value = value;
    }
  }

  /**
   * Codes 0 to 2. The action constants pair with the show_platform message type (39) only by name;
   * nothing in this enum ties them together.
   */
  public enum ShowPlatformAction {
    @SerializedName("0") show_plat_form_action_unknown(0),
    @SerializedName("1") show_plat_form_action_show(1),
    @SerializedName("2") show_plat_form_action_hide(2),
    UNRECOGNIZED(-1);

    /**
     * Returns the action number and rejects UNRECOGNIZED.
     */
    public final int getValue() {
      if (this == ShowPlatformAction.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * findByValue(1) gives show_plat_form_action_show; numbers other than 0 to 2 give null.
     */
    public static ShowPlatformAction findByValue(int value) {
      switch (value) {
        case 0: {
          return show_plat_form_action_unknown;
        }
        case 1: {
          return show_plat_form_action_show;
        }
        case 2: {
          return show_plat_form_action_hide;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Action number fixed at construction.
     */
    private final int value;

    private ShowPlatformAction(int value) {
      this.value = value;
    }
  }

  /**
   * Control codes 0 to 2; findByValue(1) gives control_begin and findByValue(2) gives control_end.
   */
  public enum TeamInteractionControlType {
    @SerializedName("0") control_unknow(0),
    @SerializedName("1") control_begin(1),
    @SerializedName("2") control_end(2),
    UNRECOGNIZED(-1);

    /**
     * Returns the control number, with the UNRECOGNIZED guard.
     */
    public final int getValue() {
      if (this == TeamInteractionControlType.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Three cases and a null default.
     */
    public static TeamInteractionControlType findByValue(int value) {
      switch (value) {
        case 0: {
          return control_unknow;
        }
        case 1: {
          return control_begin;
        }
        case 2: {
          return control_end;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Control number kept per constant.
     */
    private final int value;

    private TeamInteractionControlType(int value) {
      this.value = value;
    }
  }

  /**
   * Option type codes 0 to 2; findByValue(2) gives option_yn.
   */
  public enum TeamOptionType {
    @SerializedName("0") option_unknown(0),
    @SerializedName("1") option_ab(1),
    @SerializedName("2") option_yn(2),
    UNRECOGNIZED(-1);

    /**
     * Returns 0, 1 or 2 for the named constants.
     */
    public final int getValue() {
      if (this == TeamOptionType.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Anything outside 0 to 2 yields null.
     */
    public static TeamOptionType findByValue(int value) {
      switch (value) {
        case 0: {
          return option_unknown;
        }
        case 1: {
          return option_ab;
        }
        case 2: {
          return option_yn;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Option type number per constant.
     */
    private final int value;

    private TeamOptionType(int value) {
      this.value = value;
    }
  }

  /**
   * Team status codes 0 to 3; findByValue(3) gives room_team_status_prepared.
   */
  public enum RoomTeamStatus {
    @SerializedName("0") room_team_status_unknown(0),
    @SerializedName("1") room_team_status_used(1),
    @SerializedName("2") room_team_status_dismissed(2),     // 解散
    @SerializedName("3") room_team_status_prepared(3),      // 准备进入
    UNRECOGNIZED(-1);

    /**
     * Returns the team status number and throws for UNRECOGNIZED.
     */
    public final int getValue() {
      if (this == RoomTeamStatus.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * The cases omit braces, but each one returns at once, so no case falls through to the next.
     */
    public static RoomTeamStatus findByValue(int value) {
      switch (value) {
        case 0:
          return room_team_status_unknown;
        case 1:
          return room_team_status_used;
        case 2:
          return room_team_status_dismissed;
        case 3:
          return room_team_status_prepared;
        default:
          return null;
      }
    }

    /**
     * Team status number set by the declaration.
     */
    private final int value;

    private RoomTeamStatus(int value) {
      this.value = value;
    }
  }

  /**
   * Class action codes 0 to 2; findByValue(2) gives class_action_stop.
   */
  public enum ClassActionType {
    @SerializedName("0") class_action_unknown(0),
    @SerializedName("1") class_action_start(1),
    @SerializedName("2") class_action_stop(2),
    UNRECOGNIZED(-1);

    /**
     * Returns the action number, with UNRECOGNIZED rejected.
     */
    public final int getValue() {
      if (this == ClassActionType.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Three cases and a null default.
     */
    public static ClassActionType findByValue(int value) {
      switch (value) {
        case 0: {
          return class_action_unknown;
        }
        case 1: {
          return class_action_start;
        }
        case 2: {
          return class_action_stop;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Action number kept per constant.
     */
    private final int value;

    private ClassActionType(int value) {
      this.value = value;
    }
  }

  /**
   * Quiz type codes 0 to 2; findByValue(2) gives cwquiz_repeat and findByValue(3) gives null.
   */
  public enum CoursewareQuizType {
    @SerializedName("0") cwquiz_unknown(0),
    @SerializedName("1") cwquiz_choice(1),          // 选择
    @SerializedName("2") cwquiz_repeat(2),          // 跟读
    UNRECOGNIZED(-1);

    /**
     * Returns 0, 1 or 2 and throws only for UNRECOGNIZED.
     */
    public final int getValue() {
      if (this == CoursewareQuizType.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Maps the three known numbers and returns null otherwise.
     */
    public static CoursewareQuizType findByValue(int value) {
      switch (value) {
        case 0: {
          return cwquiz_unknown;
        }
        case 1: {
          return cwquiz_choice;
        }
        case 2: {
          return cwquiz_repeat;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Quiz type number fixed per constant.
     */
    private final int value;

    private CoursewareQuizType(int value) {
      this.value = value;
    }
  }

  /**
   * Replay status codes 0 to 2; the constant replay_unknown (0) is distinct from a null lookup
   * result.
   */
  public enum ReplayStatus {
    @SerializedName("0") replay_unknown(0),
    @SerializedName("1") replay_success(1),          // 回放成功
    @SerializedName("2") replay_failed(2),           // 回放失败
    UNRECOGNIZED(-1);

    /**
     * Returns the replay status number; for example, replay_failed gives 2.
     */
    public final int getValue() {
      if (this == ReplayStatus.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Three cases and a null default.
     */
    public static ReplayStatus findByValue(int value) {
      switch (value) {
        case 0: {
          return replay_unknown;
        }
        case 1: {
          return replay_success;
        }
        case 2: {
          return replay_failed;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Replay status number from the declaration.
     */
    private final int value;

    private ReplayStatus(int value) {
      this.value = value;
    }
  }

  /**
   * Answer result codes 0 to 4, contiguous; findByValue(4) gives answer_result_type_half_pair and
   * findByValue(5) gives null.
   */
  public enum AnswerResultType {
    @SerializedName("0") answer_result_type_unknown(0),
    @SerializedName("1") answer_result_type_error(1),
    @SerializedName("2") answer_result_type_right_once(2),          // 选择正确，一次正确
    @SerializedName("3") answer_result_type_right_repeated(3),          // 选择正确，多次尝试
    @SerializedName("4") answer_result_type_half_pair(4),
    UNRECOGNIZED(-1);

    /**
     * Returns the answer result number and rejects UNRECOGNIZED.
     */
    public final int getValue() {
      if (this == AnswerResultType.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Five cases covering 0 to 4.
     */
    public static AnswerResultType findByValue(int value) {
      switch (value) {
        case 0: {
          return answer_result_type_unknown;
        }
        case 1: {
          return answer_result_type_error;
        }
        case 2: {
          return answer_result_type_right_once;
        }
        case 3: {
          return answer_result_type_right_repeated;
        }
        case 4: {
          return answer_result_type_half_pair;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Answer result number per constant.
     */
    private final int value;

    private AnswerResultType(int value) {
      this.value = value;
    }
  }

  /**
   * Audit type codes 0 to 4; findByValue(4) gives audit_doodle_interrupt.
   */
  public enum RoomAuditType {
    @SerializedName("0") audit_unknow(0),
    @SerializedName("1") audit_rtc_warn(1),
    @SerializedName("2") audit_rtc_interrupt(2),
    @SerializedName("3") audit_doodle_warn(3),
    @SerializedName("4") audit_doodle_interrupt(4),
    UNRECOGNIZED(-1);

    /**
     * Returns the audit code, with the usual UNRECOGNIZED guard.
     */
    public final int getValue() {
      if (this == RoomAuditType.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Numbers outside 0 to 4 return null.
     */
    public static RoomAuditType findByValue(int value) {
      switch (value) {
        case 0: {
          return audit_unknow;
        }
        case 1: {
          return audit_rtc_warn;
        }
        case 2: {
          return audit_rtc_interrupt;
        }
        case 3: {
          return audit_doodle_warn;
        }
        case 4: {
          return audit_doodle_interrupt;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Audit code kept per constant.
     */
    private final int value;

    private RoomAuditType(int value) {
      this.value = value;
    }
  }

  /**
   * Push stream status codes 0 to 2; the rtc_push_stream_status message type (63) is a separate
   * number in MessageType.
   */
  public enum RtcPushStreamStatus {
    @SerializedName("0") rtc_push_stream_status_unknown(0),
    @SerializedName("1") rtc_push_stream_status_success(1),
    @SerializedName("2") rtc_push_stream_status_failed(2),
    UNRECOGNIZED(-1);

    /**
     * Returns 0, 1 or 2 and throws for UNRECOGNIZED.
     */
    public final int getValue() {
      if (this == RtcPushStreamStatus.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Three cases and a null default.
     */
    public static RtcPushStreamStatus findByValue(int value) {
      switch (value) {
        case 0: {
          return rtc_push_stream_status_unknown;
        }
        case 1: {
          return rtc_push_stream_status_success;
        }
        case 2: {
          return rtc_push_stream_status_failed;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Status number set once.
     */
    private final int value;

    private RtcPushStreamStatus(int value) {
      this.value = value;
    }
  }

  /**
   * View mode codes 0 to 3 plus 10, with no constants for 4 to 9; findByValue(10) gives
   * ppt_view_mode_reserved_full_screen and findByValue(4) gives null.
   */
  public enum PPTViewMode {
    @SerializedName("0") ppt_view_mode_default(0),
    @SerializedName("1") ppt_view_mode_video_full_screen(1),
    @SerializedName("2") ppt_view_mode_video_h5_full_screen(2),
    @SerializedName("3") ppt_view_mode_full_screen(3),
    @SerializedName("10") ppt_view_mode_reserved_full_screen(10),
    UNRECOGNIZED(-1);

    /**
     * Returns the view mode number; for example, ppt_view_mode_full_screen gives 3.
     */
    public final int getValue() {
      if (this == PPTViewMode.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Covers 0 to 3 and 10; every other number goes to the default.
     */
    public static PPTViewMode findByValue(int value) {
      switch (value) {
        case 0: {
          return ppt_view_mode_default;
        }
        case 1: {
          return ppt_view_mode_video_full_screen;
        }
        case 2: {
          return ppt_view_mode_video_h5_full_screen;
        }
        case 3: {
          return ppt_view_mode_full_screen;
        }
        case 10: {
          return ppt_view_mode_reserved_full_screen;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * View mode number fixed per constant.
     */
    private final int value;

    private PPTViewMode(int value) {
      this.value = value;
    }
  }

  /**
   * RTC codes are sparse: 0, 200, 201, 300, 500, 501 and 600. Any number between them, such as 202
   * or 400, has no constant and looks up to null.
   */
  public enum RtcCode {
    @SerializedName("0") rtc_code_unknown(0),
    @SerializedName("200") rtc_code_started(200),
    @SerializedName("201") rtc_code_running(201),
    @SerializedName("300") rtc_code_push_stream_idle(300),
    @SerializedName("500") rtc_code_unknown_error(500),
    @SerializedName("501") rtc_code_running_timeout(501),
    @SerializedName("600") rtc_code_push_stream_restarted_with_error(600),
    UNRECOGNIZED(-1);

    /**
     * Returns the stored code, for example 501 for rtc_code_running_timeout.
     */
    public final int getValue() {
      if (this == RtcCode.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * The case for 600 comes before 500 and 501, but case order does not change which constant a
     * number maps to; all seven codes are covered.
     */
    public static RtcCode findByValue(int value) {
      switch (value) {
        case 0: {
          return rtc_code_unknown;
        }
        case 200: {
          return rtc_code_started;
        }
        case 201: {
          return rtc_code_running;
        }
        case 300: {
          return rtc_code_push_stream_idle;
        }
        case 600: {
          return rtc_code_push_stream_restarted_with_error;
        }
        case 500:{
          return rtc_code_unknown_error;
        }
        case 501:{
          return  rtc_code_running_timeout;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * RTC code stored per constant.
     */
    private final int value;

    private RtcCode(int value) {
      this.value = value;
    }
  }

  /**
   * Fake live version codes 0 to 2; findByValue(2) gives fake_live_room_version_server_push.
   */
  public enum FakeLiveRoomVersion {
    @SerializedName("0") fake_live_room_version_unknown(0),
    @SerializedName("1") fake_live_room_version_cli_play(1),            // 仿直播间，客户端播放
    @SerializedName("2") fake_live_room_version_server_push(2),            // 仿直播间，服务端推流
    UNRECOGNIZED(-1);

    /**
     * Returns 0, 1 or 2 and throws for UNRECOGNIZED.
     */
    public final int getValue() {
      if (this == FakeLiveRoomVersion.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Three cases and a null default.
     */
    public static FakeLiveRoomVersion findByValue(int value) {
      switch (value) {
        case 0: {
          return fake_live_room_version_unknown;
        }
        case 1: {
          return fake_live_room_version_cli_play;
        }
        case 2: {
          return fake_live_room_version_server_push;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Version number kept per constant.
     */
    private final int value;

    private FakeLiveRoomVersion(int value) {
      this.value = value;
    }
  }

  /**
   * Environment codes 0 to 2; findByValue(1) gives product and findByValue(3) gives null.
   */
  public enum RtcEnv {
    @SerializedName("0") unknow(0),
    @SerializedName("1") product(1),
    @SerializedName("2") boe(2),
    UNRECOGNIZED(-1);

    /**
     * Returns the environment number, with the UNRECOGNIZED guard.
     */
    public final int getValue() {
      if (this == RtcEnv.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }

    /**
     * Maps 0, 1 and 2 to their constants; anything else gives null.
     */
    public static RtcEnv findByValue(int value) {
      switch (value) {
        case 0: {
          return unknow;
        }
        case 1: {
          return product;
        }
        case 2: {
          return boe;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Environment number set by the declaration.
     */
    private final int value;

    private RtcEnv(int value) {
      this.value = value;
    }
  }

  /**
   * Sticker action codes 0 to 3; findByValue(3) gives sticker_remove and findByValue(4) gives
   * null.
   */
  public enum StickerAction {
    @SerializedName("0")sticker_unknown(0),
    @SerializedName("1")sticker_update(1),
    @SerializedName("2")sticker_insert(2),
    @SerializedName("3")sticker_remove(3),
    UNRECOGNIZED(-1);

    /**
     * Returns the action number and throws for UNRECOGNIZED.
     */
    public final int getValue() {
      if (this == StickerAction.UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.value;
    }
    /**
     * Four cases covering 0 to 3 and a null default, like the other lookups.
     */
    public static StickerAction findByValue(int value) {
      switch (value) {
        case 0: {
          return sticker_unknown;
        }
        case 1: {
          return sticker_update;
        }
        case 2: {
          return sticker_insert;
        }
        case 3: {
          return sticker_remove;
        }
        default: {
          return null;
        }
      }
    }

    /**
     * Sticker action number fixed per constant.
     */
    private final int value;

    private StickerAction(int value) {
      this.value = value;
    }
  }

}
