/*
 * Wraps a TTVideoEngine behind the IMediaPlayer interface: commands such as setMediaSource, play,
 * seekTo and setVolume go to the engine, and the engine's callbacks return through one inner
 * ComponentListener, which relays them to each registered PlayerEventListener with this wrapper as
 * the player. The listener list is the state shared by the outer class and the inner listener, and
 * release empties it. play does nothing until setMediaSource has stored an id or a source, and
 * setBoe must come before setMediaSource for its flag to reach the data source.
 */
package com.ss.android.ex.ui.player;

import android.content.Context;
import android.text.TextUtils;
import android.view.Surface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dallaren.android.log.LogDelegator;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.SeekCompletionListener;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineListener;
import com.ss.ttvideoengine.utils.Error;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ExMediaPlayerImpl implements IMediaPlayer {
    /**
     * Hot-patch hook: when PatchProxy.isSupport reports a patch for a method's numeric id, the
     * method hands its arguments to PatchProxy.accessDispatch and skips its own body; otherwise
     * the code after the check runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Last values given to setMediaSource; play checks both and getCurrentVideoId returns the id,
     * and both are kept even when only one of them drives the engine.
     */
    private String mMediaId;
    private String mMediaSource;

    /**
     * One object serves as both the engine listener and the seek completion callback, so every
     * engine event handled here passes through it.
     */
    private final ComponentListener mComponentListener = new ComponentListener();
    private TTVideoEngine mTTVideoEngine;

    /**
     * Listeners in registration order, with no null or duplicate entries (see addListener); the
     * relay methods iterate it directly, so a listener that adds or removes listeners from inside
     * a callback makes the ArrayList iterator throw ConcurrentModificationException.
     */
    public List<PlayerEventListener> mPlayerEventListeners =
            new ArrayList<>();
    /**
     * Read only when setMediaSource gets a non-empty id, so changing it afterwards does not touch
     * a source already set.
     */
    private boolean isBoe = false;

    /**
     * Holds the last layout option sent to the engine; it starts at 0 and the constructor pushes
     * that value.
     */
    private int imageLayoutOption = 0;

    /**
     * Package-private, so instances are created from within this package; the engine is fully
     * configured here before any source is set.
     */
    ExMediaPlayerImpl(Context context) {
        // The application context is passed, so the engine does not hold on to the caller's own
        // context, such as an activity.
        mTTVideoEngine = new TTVideoEngine(context.getApplicationContext(),
                0);
        mTTVideoEngine.setListener(mComponentListener);
        // High is only the starting resolution; setResolution replaces it later.
        mTTVideoEngine.configResolution(Resolution.High);
        mTTVideoEngine.setIntOption(160, 1);

        mTTVideoEngine.setIntOption(21, 1);
        // Goes through the public setter so the field and the engine start out agreeing.
        setImageLayoutOption(imageLayoutOption);
    }

    @Override
    public void setDefaultFileCacheDir(String fileCacheDir) {
        if (PatchProxy.isSupport(new Object[]{fileCacheDir}, this, changeQuickRedirect, false, 35617, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{fileCacheDir}, this, changeQuickRedirect, false, 35617, new Class[]{String.class}, Void.TYPE);
        } else {
            mTTVideoEngine.setDefaultFileCacheDir(fileCacheDir);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (PatchProxy.isSupport(new Object[]{surface}, this, changeQuickRedirect, false, 35618, new Class[]{Surface.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{surface}, this, changeQuickRedirect, false, 35618, new Class[]{Surface.class}, Void.TYPE);
        } else {
            mTTVideoEngine.setSurface(surface);
        }
    }

    @Override
    public void setMediaSource(String id, String source) {
        if (PatchProxy.isSupport(new Object[]{id, source}, this, changeQuickRedirect, false, 35619, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{id, source}, this, changeQuickRedirect, false, 35619, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        LogDelegator.INSTANCE.d("ExMediaPlayerImpl", "setMediaSource " + id + "," + source);
        mMediaId = id;
        mMediaSource = source;
        if (TextUtils.isEmpty(id)) {
            mTTVideoEngine.setDirectURL(source);
        } else {
            mTTVideoEngine.setVideoID(id);
            // A fresh VideoDataSource is made on each call, so it reads isBoe as it stands at that
            // moment.
            mTTVideoEngine.setDataSource(new VideoDataSource(id, isBoe));
        }
    }

    @Override
    public void play() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35620, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35620, new Class[0], Void.TYPE);
            return;
        }
        if (TextUtils.isEmpty(mMediaId) && TextUtils.isEmpty(mMediaSource)) {
            LogDelegator.INSTANCE.i("ExMediaPlayerImpl", "can't play, not set source");
            return;
        }
        mTTVideoEngine.play();

    }

    @Override
    public void pause() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35621, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35621, new Class[0], Void.TYPE);
            return;
        }
        mTTVideoEngine.pause();
    }

    @Override
    public void stop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35622, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35622, new Class[0], Void.TYPE);
        } else {
            mTTVideoEngine.stop();
        }
    }

    @Override
    public void release() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35623, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35623, new Class[0], Void.TYPE);
            return;
        }
        mTTVideoEngine.releaseAsync();
        mPlayerEventListeners.clear();
    }

    @Override
    public boolean isPlayWhenReady() {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35624, new Class[0], Boolean.TYPE) ? ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35624, new Class[0], Boolean.TYPE)).booleanValue() : mTTVideoEngine.getPlaybackState() == 1;
    }

    @Override
    public int getCurrentPosition() {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35625, new Class[0], Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35625, new Class[0], Integer.TYPE)).intValue() : mTTVideoEngine.getCurrentPlaybackTime();
    }

    @Override
    public int getDuration() {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35626, new Class[0], Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35626, new Class[0], Integer.TYPE)).intValue() : mTTVideoEngine.getDuration();
    }

    @Override
    public int getLoadedProgress() {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35627, new Class[0], Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35627, new Class[0], Integer.TYPE)).intValue() : mTTVideoEngine.getLoadedProgress();
    }

    @Override
    public void seekTo(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 35628, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 35628, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            mTTVideoEngine.seekTo(position, mComponentListener);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (PatchProxy.isSupport(new Object[]{new Float(volume)}, this, changeQuickRedirect, false, 35629, new Class[]{Float.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(volume)}, this, changeQuickRedirect, false, 35629, new Class[]{Float.TYPE}, Void.TYPE);
            return;
        }
        float adjustedVolume = getMaxVolume() * volume;
        mTTVideoEngine.setVolume(adjustedVolume, adjustedVolume);
    }

    @Override
    public float getVolume() {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35630, new Class[0], Float.TYPE) ? ((Float) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35630, new Class[0], Float.TYPE)).floatValue() : mTTVideoEngine.getVolume();
    }

    @Override
    public float getMaxVolume() {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35631, new Class[0], Float.TYPE) ? ((Float) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35631, new Class[0], Float.TYPE)).floatValue() : mTTVideoEngine.getMaxVolume();
    }

    @Override
    public void addListener(PlayerEventListener listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 35632, new Class[]{PlayerEventListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 35632, new Class[]{PlayerEventListener.class}, Void.TYPE);
            return;
        }
        if (listener != null && !mPlayerEventListeners.contains(listener)) {
            mPlayerEventListeners.add(listener);
        }

    }

    @Override
    public void removeListener(PlayerEventListener listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 35633, new Class[]{PlayerEventListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 35633, new Class[]{PlayerEventListener.class}, Void.TYPE);
            return;
        }
        if (listener != null && mPlayerEventListeners.contains(listener)) {
            mPlayerEventListeners.remove(listener);
        }
    }

    @Override
    public void setLooping(boolean looping) {
        // The boolean is boxed as a Byte of 1 or 0 for the patch check, while the declared
        // parameter type stays boolean.
        if (PatchProxy.isSupport(new Object[]{new Byte(looping?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 35634, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(looping?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 35634, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            mTTVideoEngine.setLooping(looping);
        }
    }


    @Override
    public void setBoe(boolean isBoe) {
        this.isBoe = isBoe;
    }

    @Override
    public void setImageLayoutOption(int option) {
        if (PatchProxy.isSupport(new Object[]{new Integer(option)}, this, changeQuickRedirect, false, 35635, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(option)}, this, changeQuickRedirect, false, 35635, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        imageLayoutOption = option;
        mTTVideoEngine.setIntOption(4, imageLayoutOption);
    }

    @Override
    public void setResolution(Resolution resolution) {
        if (PatchProxy.isSupport(new Object[]{resolution}, this, changeQuickRedirect, false, 35636, new Class[]{Resolution.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{resolution}, this, changeQuickRedirect, false, 35636, new Class[]{Resolution.class}, Void.TYPE);
        } else {
            mTTVideoEngine.configResolution(resolution);
        }
    }

    @Override
    public Resolution getCurrentResolution() {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35637, new Class[0], Resolution.class) ? (Resolution) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35637, new Class[0], Resolution.class) : mTTVideoEngine.getCurrentResolution();
    }

    @Override
    public String getCurrentVideoId() {
        return mMediaId;
    }

    /**
     * Adapts engine callbacks to PlayerEventListener calls: each relay method calls the matching
     * method on each registered listener in list order, passing ExMediaPlayerImpl.this instead of
     * the engine so listeners always see the IMediaPlayer wrapper.
     */
    private final class ComponentListener implements SeekCompletionListener,
            VideoEngineListener {
        /**
         * Separate patch hook for this inner class; inside it, this field hides the outer class's
         * field of the same name.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        private ComponentListener() {
        }

        @Override
        public void onPlaybackStateChanged(TTVideoEngine engine, int state) {
            if (PatchProxy.isSupport(new Object[]{engine, new Integer(state)}, this, changeQuickRedirect, false, 35638, new Class[]{TTVideoEngine.class, Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{engine, new Integer(state)}, this, changeQuickRedirect, false, 35638, new Class[]{TTVideoEngine.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            LogDelegator.INSTANCE.i("ExMediaPlayerImpl", "onPlaybackStateChanged " + state);
            // The raw Iterator is why each element is cast back to PlayerEventListener.
            Iterator iterator = mPlayerEventListeners.iterator();
            while (iterator.hasNext()) {
                PlayerEventListener listener = (PlayerEventListener) iterator.next();
                listener.onPlaybackStateChanged(ExMediaPlayerImpl.this, state);
            }
        }

        @Override
        public void onLoadStateChanged(TTVideoEngine engine, int state) {
            if (PatchProxy.isSupport(new Object[]{engine, new Integer(state)}, this, changeQuickRedirect, false, 35639, new Class[]{TTVideoEngine.class, Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{engine, new Integer(state)}, this, changeQuickRedirect, false, 35639, new Class[]{TTVideoEngine.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            Iterator iterator = mPlayerEventListeners.iterator();
            while (iterator.hasNext()) {
                PlayerEventListener listener = (PlayerEventListener) iterator.next();
                listener.onLoadStateChanged(ExMediaPlayerImpl.this, state);
            }
        }

        @Override
        public void onBufferingUpdate(TTVideoEngine engine, int percent) {
            if (PatchProxy.isSupport(new Object[]{engine, new Integer(percent)}, this, changeQuickRedirect, false, 35640, new Class[]{TTVideoEngine.class, Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{engine, new Integer(percent)}, this, changeQuickRedirect, false, 35640, new Class[]{TTVideoEngine.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            Iterator iterator = mPlayerEventListeners.iterator();
            while (iterator.hasNext()) {
                PlayerEventListener listener = (PlayerEventListener) iterator.next();
                listener.onBufferingUpdate(ExMediaPlayerImpl.this, percent);
            }
        }

        @Override
        public void onPrepare(TTVideoEngine engine) {
            if (PatchProxy.isSupport(new Object[]{engine}, this, changeQuickRedirect, false, 35641, new Class[]{TTVideoEngine.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{engine}, this, changeQuickRedirect, false, 35641, new Class[]{TTVideoEngine.class}, Void.TYPE);
                return;
            }
            Iterator iterator = mPlayerEventListeners.iterator();
            while (iterator.hasNext()) {
                PlayerEventListener listener = (PlayerEventListener) iterator.next();
                listener.onPrepare(ExMediaPlayerImpl.this);
            }
        }

        @Override
        public void onPrepared(TTVideoEngine engine) {
            if (PatchProxy.isSupport(new Object[]{engine}, this, changeQuickRedirect, false, 35642, new Class[]{TTVideoEngine.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{engine}, this, changeQuickRedirect, false, 35642, new Class[]{TTVideoEngine.class}, Void.TYPE);
                return;
            }
            Iterator iterator = mPlayerEventListeners.iterator();
            while (iterator.hasNext()) {
                PlayerEventListener listener = (PlayerEventListener) iterator.next();
                listener.onPrepared(ExMediaPlayerImpl.this);
            }
        }

        @Override
        public void onRenderStart(TTVideoEngine engine) {
            if (PatchProxy.isSupport(new Object[]{engine}, this, changeQuickRedirect, false, 35643, new Class[]{TTVideoEngine.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{engine}, this, changeQuickRedirect, false, 35643, new Class[]{TTVideoEngine.class}, Void.TYPE);
                return;
            }
            Iterator iterator = mPlayerEventListeners.iterator();
            while (iterator.hasNext()) {
                PlayerEventListener listener = (PlayerEventListener) iterator.next();
                listener.onRenderStart(ExMediaPlayerImpl.this);
            }
        }

        @Override
        public void onStreamChanged(TTVideoEngine engine, int type) {
            if (PatchProxy.isSupport(new Object[]{engine, new Integer(type)}, this, changeQuickRedirect, false, 35644, new Class[]{TTVideoEngine.class, Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{engine, new Integer(type)}, this, changeQuickRedirect, false, 35644, new Class[]{TTVideoEngine.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            Iterator iterator = mPlayerEventListeners.iterator();
            while (iterator.hasNext()) {
                PlayerEventListener listener = (PlayerEventListener) iterator.next();
                listener.onStreamChanged(ExMediaPlayerImpl.this, type);
            }
        }

        @Override
        public void onCompletion(TTVideoEngine engine) {
            if (PatchProxy.isSupport(new Object[]{engine}, this, changeQuickRedirect, false, 35645, new Class[]{TTVideoEngine.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{engine}, this, changeQuickRedirect, false, 35645, new Class[]{TTVideoEngine.class}, Void.TYPE);
                return;
            }
            Iterator iterator = mPlayerEventListeners.iterator();

            while (iterator.hasNext()) {
                PlayerEventListener listener = (PlayerEventListener) iterator.next();
                listener.onCompletion(ExMediaPlayerImpl.this);
            }

        }

        @Override
        public void onError(Error error) {
            if (PatchProxy.isSupport(new Object[]{error}, this, changeQuickRedirect, false, 35646, new Class[]{Error.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{error}, this, changeQuickRedirect, false, 35646, new Class[]{Error.class}, Void.TYPE);
                return;
            }
            LogDelegator.INSTANCE.e("ExMediaPlayerImpl", "onError " + error.toString());
            Iterator iterator = mPlayerEventListeners.iterator();
            while (iterator.hasNext()) {
                PlayerEventListener listener = (PlayerEventListener) iterator.next();
                listener.onError(ExMediaPlayerImpl.this, error.code, error.description);
            }
        }

        @Override
        public void onCompletion(boolean isCompletion) {
            if (PatchProxy.isSupport(new Object[]{new Byte(isCompletion?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 35647, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{new Byte(isCompletion?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 35647, new Class[]{Boolean.TYPE}, Void.TYPE);
                return;
            }
            LogDelegator.INSTANCE.e("ExMediaPlayerImpl", "onSeekComplete success: " + isCompletion);
            Iterator iterator = mPlayerEventListeners.iterator();

            while (iterator.hasNext()) {
                PlayerEventListener listener = (PlayerEventListener) iterator.next();
                listener.onSeekComplete(isCompletion);
            }

        }

        @Override
        public void onVideoStatusException(int type) {
        }

        @Override
        public void onVideoSizeChanged(TTVideoEngine engine, int width, int height) {
        }
    }
}
