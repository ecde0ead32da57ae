// Stand-in for the video SDK's GL texture view (a GL host): a TextureView that keeps its renderer and
// runs it on requestRender() on the calling thread, with no GL context behind it.
package com.ss.android.medialib.image;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.TextureView;

public class GLTextureView extends TextureView {
    private GLSurfaceView.Renderer renderer;
    private int renderMode = 1;
    private int clientVersion;
    private boolean surfaceCreated;

    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEGLContextClientVersion(int version) {
        this.clientVersion = version;
    }

    public void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void queueEvent(Runnable r) {
        r.run();
    }

    public void requestRender() {
        if (renderer == null) {
            return;
        }
        if (!surfaceCreated) {
            surfaceCreated = true;
            renderer.onSurfaceCreated(null, null);
            renderer.onSurfaceChanged(null, getWidth(), getHeight());
        }
        renderer.onDrawFrame(null);
    }

    public void onPause() {
        surfaceCreated = false;
    }

    public void onResume() {
    }
}
