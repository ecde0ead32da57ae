/*
 * Shared tag strings, each of the form <monitor><area>, that label log output by monitoring area.
 * The fields are public, static and not final, so any code can reassign them.
 */
package com.bytedance.apm.log;

public class MonitorTags {
    public static String settingTag = "<monitor><setting>";
    public static String batteryTag = "<monitor><battery>";
    public static String perfTag = "<monitor><perf>";
    public static String eventTag = "<monitor><event>";
    public static String uiActionTag = "<monitor><ui_action>";
    public static String smartTrafficTag = "<monitor><smart_traffic>";
    public static String netTag = "<monitor><net>";
    public static String flowTag = "<monitor><flow>";
    public static String verifyTag = "<monitor><verify>";
    public static String storeTag = "<monitor><store>";
    public static String reportTag = "<monitor><report>";
}
