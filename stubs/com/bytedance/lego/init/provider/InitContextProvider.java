package com.bytedance.lego.init.provider;

import com.bytedance.lego.init.e.c_2;

/**
 * Stand-in for the init scheduler's provider base; the tasks read its shared context.
 */
public abstract class InitContextProvider {
    public static final c_2 appContext = c_2.awQ;
}
