// Stand-in for the RTC SDK's Zego adapter pieces (outside code, not served): the EGL10 flavour.
package com.ss.video.rtc.oner.rtcvendor.Zego.ZegoLiveRoom.ve_gl;

public class EglBase10 {
    public static class Context implements EglBase.Context {
        public final javax.microedition.khronos.egl.EGLContext eglContext;

        public Context(javax.microedition.khronos.egl.EGLContext eglContext) {
            this.eglContext = eglContext;
        }
    }
}
