// Stand-in for the RTC SDK's Zego adapter pieces (outside code, not served): the EGL14 flavour.
package com.ss.video.rtc.oner.rtcvendor.Zego.ZegoLiveRoom.ve_gl;

public class EglBase14 {
    public static class Context implements EglBase.Context {
        public final android.opengl.EGLContext eglContext;

        public Context(android.opengl.EGLContext eglContext) {
            this.eglContext = eglContext;
        }
    }
}
