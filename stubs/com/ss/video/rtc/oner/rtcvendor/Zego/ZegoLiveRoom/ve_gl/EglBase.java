// Stand-in for the RTC SDK's Zego adapter pieces (outside code, not served): an EGL holder (a GL host): keeps the shared context and surface state it is told, with no EGL behind it.
package com.ss.video.rtc.oner.rtcvendor.Zego.ZegoLiveRoom.ve_gl;

public class EglBase {
    public static final int[] CONFIG_PIXEL_BUFFER = {0x3024, 8, 0x3023, 8, 0x3022, 8, 0x3033, 1, 0x3038};

    public interface Context {
    }

    public final Context sharedContext;
    private boolean hasSurface;
    private boolean current;

    protected EglBase(Context sharedContext) {
        this.sharedContext = sharedContext;
    }

    public static EglBase create(Context sharedContext, int[] configAttributes) {
        return new EglBase(sharedContext);
    }

    public void createDummyPbufferSurface() {
        hasSurface = true;
    }

    public void makeCurrent() {
        if (!hasSurface) throw new RuntimeException("No EGLSurface - can not make current");
        current = true;
    }

    public boolean isCurrent() {
        return current;
    }

    public void releaseSurface() {
        hasSurface = false;
        current = false;
    }

    public void release() {
        releaseSurface();
    }
}
