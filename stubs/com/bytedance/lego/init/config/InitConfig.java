package com.bytedance.lego.init.config;

import com.bytedance.lego.init.e.c_2;

/**
 * Stand-in for the init scheduler's handle on its shared context, under the names the tasks use.
 */
public final class InitConfig {
    public static final c_2 INSTANCE = c_2.awQ;
    public static final c_2 instance = c_2.awQ;

    private InitConfig() {
    }
}
