// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): an EGL holder (a GL host): keeps its context object, with no EGL behind it.
package com.ss.video.rtc.oner.video.render;

public class EglBase {
    public static final int[] CONFIG_PLAIN = {0x3024, 8, 0x3023, 8, 0x3022, 8, 0x3038};

    public static class Context {
    }

    private Context context = new Context();

    public static EglBase createEgl14(int[] configAttributes) {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
        context = null;
    }
}
