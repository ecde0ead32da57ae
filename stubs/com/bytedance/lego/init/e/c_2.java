package com.bytedance.lego.init.e;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the init scheduler's shared context as its callers write it: awQ is the one
 * instance, xy() its parameter map (the application puts "init_params" there for the tasks).
 */
public class c_2 {
    public static final c_2 awQ = new c_2();

    private final Map<String, Object> params = new ConcurrentHashMap<>();

    public Map<String, Object> xy() {
        return params;
    }
}
