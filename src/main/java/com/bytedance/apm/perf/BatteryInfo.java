package com.bytedance.apm.perf;

public class BatteryInfo {

    /**
     * Degrees, already divided by ten from the raw extra.
     */
    public float temperature;
    // Value of the "status" battery extra
    public int mStatus;
    // Value of the "plugged" battery extra, -1 when absent
    public int plugged;
}
