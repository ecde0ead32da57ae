/*
 * Stand-in for org.tkwebrtc (the TK vendor's renamed WebRTC, not served): an EGL context holder.
 * Nothing is rendered; the context is a plain token handed to the renderers.
 */
package org.tkwebrtc;

public class EglBase {
    public static class Context {
    }

    private Context context = new Context();

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
        context = null;
    }
}
