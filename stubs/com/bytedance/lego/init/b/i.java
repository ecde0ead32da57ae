package com.bytedance.lego.init.b;

import com.bytedance.lego.init.model.InitPeriod;

/**
 * Stand-in for the init scheduler's short name of the application periods, as AppStartupManager
 * writes them; the values are the InitPeriod constants.
 */
public final class i {
    public static final InitPeriod APP_ATTACHBASE2SUPER = InitPeriod.APP_ATTACHBASE2SUPER;
    public static final InitPeriod APP_SUPER2ATTACHBASEEND = InitPeriod.APP_SUPER2ATTACHBASEEND;
    public static final InitPeriod APP_ONCREATE2SUPER = InitPeriod.APP_ONCREATE2SUPER;
    public static final InitPeriod APP_SUPER2ONCREATEEND = InitPeriod.APP_SUPER2ONCREATEEND;

    private i() {
    }
}
