package com.bytedance.lego.init;

import com.bytedance.lego.init.model.InitPeriod;

/**
 * Stand-in for the init scheduler's period tracker that activities call: begin and end hand the
 * period to the scheduler core (f).
 */
public final class InitPeriodTracker {
    private InitPeriodTracker() {
    }

    public static void begin(InitPeriod period) {
        f.a(period);
    }

    public static void end(InitPeriod period) {
        f.b(period);
    }
}
