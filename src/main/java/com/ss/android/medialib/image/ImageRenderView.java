/*
 * Shows one bitmap through a FilterImageRenderer on a GL texture view and lets callers change
 * filters and intensities or save the rendered result to a file. Each setter hands its values to
 * the renderer and then calls requestRender so the change is drawn. Saving registers a pixel
 * callback on the renderer and requests a frame; when the renderer calls back with width, height
 * and pixels, the callback builds a bitmap, compresses it to the given path and reports success.
 * onPause queues the renderer's release onto the GL thread. All methods except
 * setDrawFrameCallback first try a PatchProxy dispatch.
 */
package com.ss.android.medialib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ImageRenderView extends GLTextureView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created in init from both constructors and used by every setter; all image, filter and save
     * requests go through it.
     */
    FilterImageRenderer render;

    public interface SaveCallback {
        void onResult(boolean success);
    }

    public ImageRenderView(Context context) {
        super(context);
        init();
    }

    public ImageRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors call this, so the renderer exists before any setter runs. The GLES 2
     * client version is set before the renderer is attached, and render mode 0 is paired with the
     * requestRender calls in the setters so each change gets drawn.
     */
    private void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38296, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38296, new Class[0], Void.TYPE);
            return;
        }
        setEGLContextClientVersion(2);
        this.render = new FilterImageRenderer();
        setRenderer(this.render);
        setRenderMode(0);
    }

    @Override
    public void onPause() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38297, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38297, new Class[0], Void.TYPE);
            return;
        }
        super.onPause();
        // Release is queued onto the GL thread rather than called here, so it runs on the thread
        // that owns the renderer's GL state, after super.onPause().
        queueEvent(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38307, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38307, new Class[0], Void.TYPE);
                } else {
                    ImageRenderView.this.render.release();
                }
            }
        });
    }

    public void setImage(String path) {
        if (PatchProxy.isSupport(new Object[]{path}, this, changeQuickRedirect, false, 38298, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{path}, this, changeQuickRedirect, false, 38298, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // decodeFile yields null for a missing or undecodable file; the view then keeps its
        // current image and requests no frame.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            this.render.setImage(bitmap);
            requestRender();
        }
    }

    public void setImage(Bitmap bitmap) {
        if (PatchProxy.isSupport(new Object[]{bitmap}, this, changeQuickRedirect, false, 38299, new Class[]{Bitmap.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{bitmap}, this, changeQuickRedirect, false, 38299, new Class[]{Bitmap.class}, Void.TYPE);
        } else if (bitmap != null) {
            this.render.setImage(bitmap);
            requestRender();
        }
    }

    public void setFilterNew(String filterPath, float intensity) {
        if (PatchProxy.isSupport(new Object[]{filterPath, new Float(intensity)}, this, changeQuickRedirect, false, 38300, new Class[]{String.class, Float.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{filterPath, new Float(intensity)}, this, changeQuickRedirect, false, 38300, new Class[]{String.class, Float.TYPE}, Void.TYPE);
            return;
        }
        // Negative intensities snap to -1 and values above 1 to 1, so the renderer gets -1 or a
        // value in [0, 1]: -0.3 becomes -1, 1.5 becomes 1, 0.4 stays 0.4.
        if (intensity < 0.0f) {
            intensity = -1.0f;
        }
        if (intensity > 1.0f) {
            intensity = 1.0f;
        }
        this.render.setFilterNew(filterPath, intensity);
        requestRender();
    }

    public void setFilter(String filterPath, float intensity) {
        if (PatchProxy.isSupport(new Object[]{filterPath, new Float(intensity)}, this, changeQuickRedirect, false, 38301, new Class[]{String.class, Float.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{filterPath, new Float(intensity)}, this, changeQuickRedirect, false, 38301, new Class[]{String.class, Float.TYPE}, Void.TYPE);
            return;
        }
        // Unlike setFilterNew, the intensity is passed on unclamped.
        this.render.setFilter(filterPath, intensity);
        requestRender();
    }

    public void setIntensity(float intensity) {
        if (PatchProxy.isSupport(new Object[]{new Float(intensity)}, this, changeQuickRedirect, false, 38302, new Class[]{Float.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(intensity)}, this, changeQuickRedirect, false, 38302, new Class[]{Float.TYPE}, Void.TYPE);
            return;
        }
        // Passed on unclamped, as in setFilter.
        this.render.setIntensity(intensity);
        requestRender();
    }

    public void setFilter(String filterPath, String overLayFilterPath, float percent) {
        if (PatchProxy.isSupport(new Object[]{filterPath, overLayFilterPath, new Float(percent)}, this, changeQuickRedirect, false, 38303, new Class[]{String.class, String.class, Float.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{filterPath, overLayFilterPath, new Float(percent)}, this, changeQuickRedirect, false, 38303, new Class[]{String.class, String.class, Float.TYPE}, Void.TYPE);
            return;
        }
        this.render.setFilter(filterPath, overLayFilterPath, percent);
        requestRender();
    }

    public void setFilterNew(String filterPath, String overLayFilterPath, float percent, float intensity, float intensity2) {
        if (PatchProxy.isSupport(new Object[]{filterPath, overLayFilterPath, new Float(percent), new Float(intensity), new Float(intensity2)}, this, changeQuickRedirect, false, 38304, new Class[]{String.class, String.class, Float.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{filterPath, overLayFilterPath, new Float(percent), new Float(intensity), new Float(intensity2)}, this, changeQuickRedirect, false, 38304, new Class[]{String.class, String.class, Float.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE);
            return;
        }
        // Both intensities follow the same rule as the two-argument setFilterNew and go to the
        // renderer's saturation and brightness arguments; for intensity 2.0 and intensity2 -0.5
        // the renderer gets 1.0 and -1.0. percent is passed unclamped.
        if (intensity < 0.0f) {
            intensity = -1.0f;
        }
        if (intensity2 < 0.0f) {
            intensity2 = -1.0f;
        }
        float saturation = intensity;
        if (intensity > 1.0f) {
            saturation = 1.0f;
        }
        float brightness = intensity2;
        if (intensity2 > 1.0f) {
            brightness = 1.0f;
        }
        this.render.setFilterNew(filterPath, overLayFilterPath, percent, saturation, brightness);
        requestRender();
    }

    public float getFilterIntensity(String key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 38305, new Class[]{String.class}, Float.TYPE)) {
            return ((Float) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 38305, new Class[]{String.class}, Float.TYPE)).floatValue();
        } else if (TextUtils.isEmpty(key)) {
            return -1.0f;
        } else {
            return this.render.getFilterIntensity(key);
        }
    }

    public void saveImage(final String filePath, final Bitmap.CompressFormat format, final SaveCallback callback) {
        if (PatchProxy.isSupport(new Object[]{filePath, format, callback}, this, changeQuickRedirect, false, 38306, new Class[]{String.class, Bitmap.CompressFormat.class, SaveCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{filePath, format, callback}, this, changeQuickRedirect, false, 38306, new Class[]{String.class, Bitmap.CompressFormat.class, SaveCallback.class}, Void.TYPE);
            return;
        }
        // Saving is asynchronous: this registers a callback with the renderer, and requestRender
        // below prompts a frame so the renderer can deliver the pixels; the result reaches
        // callback only from inside onPixelsRead.
        this.render.setPixelCallback(new FilterImageRenderer.PixelReadCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPixelsRead(int width, int height, ByteBuffer buffer) {
                if (PatchProxy.isSupport(new Object[]{new Integer(width), new Integer(height), buffer}, this, changeQuickRedirect, false, 38308, new Class[]{Integer.TYPE, Integer.TYPE, ByteBuffer.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{new Integer(width), new Integer(height), buffer}, this, changeQuickRedirect, false, 38308, new Class[]{Integer.TYPE, Integer.TYPE, ByteBuffer.class}, Void.TYPE);
                    return;
                }
                // The buffer is copied as is into an ARGB_8888 bitmap, so it needs 4 bytes per
                // pixel, e.g. 720 x 1280 needs 3,686,400 bytes; copyPixelsFromBuffer throws when
                // it holds fewer, and since that is outside the try the callback is then not
                // reached.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(buffer);
                boolean success = false;
                BufferedOutputStream stream = null;
                try {
                    // FileOutputStream creates or truncates the file; if it cannot be opened, or
                    // compress throws, the catch leaves success false.
                    stream = new BufferedOutputStream(new FileOutputStream(filePath));
                    // Quality 80 applies only to lossy formats; PNG ignores it.
                    // success takes the value that compress returns.
                    success = bitmap.compress(format, 80, stream);
                } catch (Exception e) {
                    // 写入失败时回调结果为 false
                } finally {
                    // A failed close is logged and turns success back to false.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            success = false;
                        }
                    }
                }
                // A null callback is allowed; the result is then dropped.
                if (callback != null) {
                    callback.onResult(success);
                }
            }
        });
        requestRender();
    }

    public void setDrawFrameCallback(FilterImageRenderer.OnFrameDrawnListener listener) {
        // Sets the renderer's listener field directly, without the PatchProxy check the other
        // methods make.
        this.render.frameListener = listener;
    }
}
