package com.bytedance.apm.trace.fps;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Choreographer;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the APM SDK's frame-rate tracer: between start() and stop() it counts the frames
 * that Choreographer draws on the calling (looper) thread; stop() hands the frames per second to
 * the listener set with a(). enterScene/exitScene trace a named scene the same way and log its
 * rate.
 */
public class FpsTracer {
    private static final String TAG = "FpsTracer";
    private static final Map<String, FpsTracer> SCENES = new HashMap<>();

    public interface b_2 {
        void d(double fps);
    }

    private final String scene;
    private final boolean reportToServer;
    private b_2 listener;
    private boolean running;
    private long startTime;
    private int frames;

    private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (running) {
                frames++;
                // Asks again 1 ms on, which is still before the next frame on a device; a host
                // that draws at once when asked (Robolectric) is not kept drawing forever.
                Choreographer.getInstance().postFrameCallbackDelayed(this, 1);
            }
        }
    };

    public FpsTracer(String scene, boolean reportToServer) {
        this.scene = scene;
        this.reportToServer = reportToServer;
    }

    public static void enterScene(String scene) {
        if (Looper.myLooper() == null) {
            return;
        }
        FpsTracer tracer = new FpsTracer(scene, false);
        synchronized (SCENES) {
            FpsTracer old = SCENES.put(scene, tracer);
            if (old != null) {
                old.stop();
            }
        }
        tracer.start();
    }

    public static void exitScene(String scene) {
        FpsTracer tracer;
        synchronized (SCENES) {
            tracer = SCENES.remove(scene);
        }
        if (tracer != null) {
            tracer.a(new b_2() {
                @Override
                public void d(double fps) {
                    Log.i(TAG, tracer.scene + " fps " + fps);
                }
            });
            tracer.stop();
        }
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void start() {
        if (running || Looper.myLooper() == null) {
            return;
        }
        running = true;
        frames = 0;
        startTime = SystemClock.uptimeMillis();
        Choreographer.getInstance().postFrameCallback(frameCallback);
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        Choreographer.getInstance().removeFrameCallback(frameCallback);
        long elapsed = SystemClock.uptimeMillis() - startTime;
        if (elapsed > 0 && listener != null) {
            listener.d(frames * 1000.0 / elapsed);
        }
    }
}
