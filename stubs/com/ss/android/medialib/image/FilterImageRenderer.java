// Stand-in for the video SDK's filter renderer (a GL/effect engine): keeps the image and the filter
// settings it is given; a drawn frame hands the image's RGBA pixels to the pixel callback once and
// tells the frame listener.
package com.ss.android.medialib.image;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class FilterImageRenderer implements GLSurfaceView.Renderer {
    public interface PixelReadCallback {
        void onPixelsRead(int width, int height, ByteBuffer buffer);
    }

    public interface OnFrameDrawnListener {
        void onFrameDrawn();
    }

    public OnFrameDrawnListener frameListener;
    private PixelReadCallback pixelCallback;
    private Bitmap image;
    private final Map<String, Float> intensities = new HashMap<>();

    public void setImage(Bitmap bitmap) {
        this.image = bitmap;
    }

    public void setFilter(String filterPath, float intensity) {
        intensities.put(filterPath, intensity);
    }

    public void setFilter(String filterPath, String overlayPath, float percent) {
        intensities.put(filterPath, 1f - percent);
        intensities.put(overlayPath, percent);
    }

    public void setFilterNew(String filterPath, float intensity) {
        intensities.put(filterPath, intensity);
    }

    public void setFilterNew(String filterPath, String overlayPath, float percent, float intensity, float intensity2) {
        intensities.put(filterPath, intensity);
        intensities.put(overlayPath, intensity2);
    }

    public void setIntensity(float intensity) {
        for (String key : intensities.keySet()) {
            intensities.put(key, intensity);
        }
    }

    public float getFilterIntensity(String key) {
        Float v = intensities.get(key);
        return v == null ? -1f : v;
    }

    public void setPixelCallback(PixelReadCallback callback) {
        this.pixelCallback = callback;
    }

    public void release() {
        image = null;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        PixelReadCallback cb = pixelCallback;
        if (cb != null && image != null) {
            pixelCallback = null;
            ByteBuffer buffer = ByteBuffer.allocate(image.getByteCount());
            image.copyPixelsToBuffer(buffer);
            buffer.rewind();
            cb.onPixelsRead(image.getWidth(), image.getHeight(), buffer);
        }
        if (frameListener != null) {
            frameListener.onFrameDrawn();
        }
    }
}
