/*
 * Gives integer reason codes in three bands: 0 and 1, 11 to 16, and 21 to 24. Each constant keeps
 * its code in value, and Gson reads and writes it as that code in string form. getValue returns
 * the code, and findByValue turns a code back into a constant. Codes in the gaps, such as 2 or 17,
 * and -1 get no constant from findByValue, only null.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;

public enum StudentFatalReason {
    /**
     * 其他
     */
    @SerializedName("0")   student_fatal_reason_other(0),
    /**
     * 网络问题
     */
    @SerializedName("1")   network_error(1),
    /**
     * 临时有事无法上课
     */
    @SerializedName("11")   have_someting_cannot_attend(11),
    /**
     * 长时间失联
     */
    @SerializedName("12")   losing_contact(12),
    /**
     * 主动要求取消
     */
    @SerializedName("13")   initiative_request_cancel(13),
    /**
     * 设备故障
     */
    @SerializedName("14")   device_error(14),
    /**
     * 软件下载失败
     */
    @SerializedName("15")   software_download_error(15),
    /**
     * 系统不符合要求
     */
    @SerializedName("16")   system_not_to_standard(16),
    /**
     * 麦克风故障
     */
    @SerializedName("21")   microphone_error(21),
    /**
     * 扬声器故障
     */
    @SerializedName("22")   speaker_error(22),
    /**
     * 相机故障
     */
    @SerializedName("23")   camera_error(23),
    /**
     * 耗时太久
     */
    @SerializedName("24")   cost_too_long_error(24),
    /**
     * getValue throws for this constant, so no code is ever produced from it.
     */
    UNRECOGNIZED(-1),
    ;

    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * If PatchProxy.isSupport accepts the call, the int comes from PatchProxy.accessDispatch;
     * otherwise the stored code is returned.
     */
    public final int getValue() {
        if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6662, new Class[0], int.class)) {
            return ((Integer) com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6662, new Class[0], int.class)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Tests 0 and 1 first, then 21 to 24 through nested checks, then 11 to 16 in a switch. For
     * example, 23 reaches camera_error at the third nested check, while 17 passes every check and
     * hits the switch default, giving null.
     */
    public static StudentFatalReason findByValue(int value) {
        if (value == 0) {
            return student_fatal_reason_other;
        }
        if (value == 1) {
            return network_error;
        }
        if (value != 21) {
            if (value != 22) {
                if (value != 23) {
                    if (value != 24) {
                        // Reached only when value is none of 0, 1, 21, 22, 23 or 24.
                        switch (value) {
                            case 11:
                                return have_someting_cannot_attend;
                            case 12:
                                return losing_contact;
                            case 13:
                                return initiative_request_cancel;
                            case 14:
                                return device_error;
                            case 15:
                                return software_download_error;
                            case 16:
                                return system_not_to_standard;
                            default:
                                return null;
                        }
                    } else {
                        return cost_too_long_error;
                    }
                } else {
                    return camera_error;
                }
            } else {
                return speaker_error;
            }
        } else {
            return microphone_error;
        }
    }

    private StudentFatalReason(int value) {
        this.value = value;
    }
}
