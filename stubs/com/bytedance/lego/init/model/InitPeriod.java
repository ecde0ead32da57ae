package com.bytedance.lego.init.model;

/**
 * Stand-in for the init scheduler's (lego init) startup periods. Each period P has the marker nodes
 * "P_START" and "P_END" in LaunchTaskRegistry's task map: beginning P releases the tasks that wait on
 * P_START, ending P waits for the tasks P_END depends on.
 */
public enum InitPeriod {
    APP_ATTACHBASE2SUPER, APP_SUPER2ATTACHBASEEND, APP_ONCREATE2SUPER, APP_SUPER2ONCREATEEND,
    SPLASH_ONCREATE2SUPER, SPLASH_SUPER2ONCREATEEND, SPLASH_ONRESUME2SUPER, SPLASH_SUPER2ONRESUMEEND,
    MAIN_ONCREATE2SUPER, MAIN_SUPER2ONCREATEEND, MAIN_ONRESUME2SUPER, MAIN_SUPER2ONRESUMEEND
}
