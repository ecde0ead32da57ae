/*
 * Plays a frame-by-frame animation on an ImageView by reading a typed array of drawable IDs and
 * swapping the view's image on a Handler at a fixed interval. The constructor loads the IDs, shows
 * the first one and decodes a Bitmap whose memory later decodes are told to reuse through
 * decodeOptions.inBitmap. start posts a self-reposting Runnable that advances the frame through
 * nextFrameResId on each tick. The loop ends on stop, when a playOnce run passes its last frame,
 * or when the view has been collected. The Handler, frameIndex, the flags and the bitmap are
 * shared between the public methods and that Runnable.
 */
package com.ss.android.ex.ui.animation;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.apputil.AppContext;

import java.io.InputStream;
import java.lang.ref.SoftReference;

public class FrameAnimator {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Drawable IDs copied from the typed array; an entry that is not a resource is stored as 0.
     */
    private int[] frameResIds;
    /**
     * Index of the frame last returned by nextFrameResId; it starts at -1 so the first call yields
     * index 0.
     */
    private int frameIndex;
    public int frameDuration;
    /**
     * Held softly so the animator does not keep the view alive; once the reference is cleared, the
     * next tick ends the animation and calls the end listener.
     */
    public SoftReference<ImageView> imageViewRef;
    public Handler handler;
    private int frameArrayResId;
    public boolean playOnce;
    /**
     * isStarted means playback is wanted; isRunning means a tick is scheduled. The Runnable clears
     * isRunning when it finds isStarted false or the view gone.
     */
    public boolean isStarted;
    public boolean isRunning;
    public BitmapFactory.Options decodeOptions;
    /**
     * Once this becomes null, the Runnable uses setImageResource for every later frame.
     */
    public Bitmap bitmap;
    public FrameAnimationListener endListener;

    public interface FrameAnimationListener {
        void onAnimationEnd();
    }

    public FrameAnimator(ImageView imageView, int frameArrayRes, int frameRate) {
        this.frameArrayResId = frameArrayRes;
        this.frameIndex = -1;
        // Milliseconds per frame by integer division: 25 fps gives 40, 30 fps gives 33. A
        // frameRate of 0 throws ArithmeticException.
        this.frameDuration = 1000 / frameRate;
        this.imageViewRef = new SoftReference<>(imageView);
        // Created with no looper argument, so it binds to the constructing thread's looper and
        // every tick runs on that thread.
        this.handler = new Handler();

        loadFrameResIds();
        if (this.frameResIds.length > 0) {
            imageView.setImageResource(this.frameResIds[0]);
        }
        decodeOptions = createDecodeOptions();
        // Consumes index 0, which the line above already shows, so the first tick shows index 1
        // (or wraps back to 0 with one frame). The frame array must hold at least one entry for
        // this call.
        bitmap = decodeFrame(decodeOptions, nextFrameResId());
        // Later decodes with these options reuse this bitmap's memory.
        decodeOptions.inBitmap = bitmap;
    }

    private BitmapFactory.Options createDecodeOptions() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 34556, new Class[0], BitmapFactory.Options.class)) {
            return (BitmapFactory.Options) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 34556, new Class[0], BitmapFactory.Options.class);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        options.inMutable = true;
        options.inJustDecodeBounds = true;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return options;
    }

    private Bitmap decodeFrame(BitmapFactory.Options options, int resID) {
        if (PatchProxy.isSupport(new Object[]{options, new Integer(resID)}, this, changeQuickRedirect, false, 34557, new Class[]{BitmapFactory.Options.class, Integer.TYPE}, Bitmap.class)) {
            return (Bitmap) PatchProxy.accessDispatch(new Object[]{options, new Integer(resID)}, this, changeQuickRedirect, false, 34557, new Class[]{BitmapFactory.Options.class, Integer.TYPE}, Bitmap.class);
        }
        return BitmapFactory.decodeResource(imageViewRef.get().getResources(), resID, decodeOptions);
    }

    /**
     * Advances to the next frame; wraps around, or stays on the last frame when playing once.
     */
    public int nextFrameResId() {
        // Example with three frames and playOnce: calls return indices 0, 1, 2, then the fourth
        // call clamps to 2 and clears isStarted, so the last frame is shown again and the
        // following tick stops.
        frameIndex++;
        if (frameIndex >= this.frameResIds.length) {
            if (playOnce) {
                isStarted = false;
                frameIndex = this.frameResIds.length - 1;
            } else {
                frameIndex = 0;
            }
        }
        return this.frameResIds[frameIndex];
    }

    public synchronized void start() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 34558, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 34558, new Class[0], Void.TYPE);
            return;
        }
        isStarted = true;
        // A tick is already scheduled; setting isStarted alone keeps it going, and also keeps
        // alive a playOnce run whose final tick has not yet seen isStarted cleared.
        if (isRunning) {
            return; // Animation continue to run.
        }
        Runnable runnable = new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 34561, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 34561, new Class[0], Void.TYPE);
                    return;
                }
                ImageView imageView = imageViewRef.get();
                // Reached when a playOnce run has finished or the view has been collected; stop
                // removes pending ticks, so it does not lead here.
                if (!isStarted || imageView == null) {
                    isRunning = false;

                    if (endListener != null) {
                        endListener.onAnimationEnd();
                    }
                    return; // Stop animation.
                }

                isRunning = true; // Start run animation.
                // Reposting before drawing keeps ticks coming while the view is hidden; frames
                // only advance while it is shown.
                handler.postDelayed(this, frameDuration);

                if (imageView.isShown()) {
                    int resId = nextFrameResId();
                    if (bitmap != null) {
                        try {
                            // Decodes into the shared bitmap through decodeOptions; on any
                            // exception the bitmap is recycled and dropped, and this and all later
                            // frames are set by resource ID.
                            InputStream is = imageView.getResources().openRawResource(resId);
                            bitmap = BitmapFactory.decodeStream(is, null, decodeOptions);
                        } catch (Exception e) {
                            e.printStackTrace();
                            bitmap.recycle();
                            bitmap = null;
                        }
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        } else {
                            imageView.setImageResource(resId);
                            bitmap = null;
                        }
                    } else {
                        imageView.setImageResource(resId);
                    }
                }
            }
        };
        // Marked running before the first post, so a second start before the first tick returns
        // early instead of posting a second Runnable.
        isRunning = true;
        handler.post(runnable);
    }

    public synchronized void stop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 34559, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 34559, new Class[0], Void.TYPE);
            return;
        }
        isStarted = false;
        // Removes every pending tick from this animator's own Handler, so the loop ends without
        // calling the end listener.
        handler.removeCallbacksAndMessages(null);
        isRunning = false;
    }

    private void loadFrameResIds() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 34560, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 34560, new Class[0], Void.TYPE);
            return;
        }
        // Reads through AppContext resources rather than the view's; the TypedArray is recycled
        // once its IDs are copied.
        TypedArray ar = AppContext.getResources().obtainTypedArray(this.frameArrayResId);
        this.frameResIds = new int[ar.length()];
        for (int i = 0; i < frameResIds.length; ++i) {
            frameResIds[i] = ar.getResourceId(i, 0);
        }
        ar.recycle();
    }
}
