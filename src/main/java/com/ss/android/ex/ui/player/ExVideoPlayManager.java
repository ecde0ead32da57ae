/*
 * The constructor creates one player and hands it to the render view and the controls layout. A
 * texture listener passes the render view's surface to the player when it becomes available, and
 * play() passes it again before each start. Only one screen listener is registered at a time:
 * setting a new one removes the old one first. release() releases the player and then detaches it
 * from both views.
 */
package com.ss.android.ex.ui.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.ss.android.ex.ui.player.view.MediaControlsLayout;
import com.ss.android.ex.ui.player.view.VideoRenderView;
import com.ss.ttvideoengine.Resolution;

/**
 * Drives one IMediaPlayer for a screen: hands it the render view's surface and the controls
 * layout, keeps the one screen listener, and forwards play, pause, seek and full screen calls.
 * Render view, controls and full screen control may each be null.
 */
public class ExVideoPlayManager {

    /** Engine image layout option that fills the view keeping the aspect ratio. */
    private static final int IMAGE_LAYOUT_ASPECT_FILL = 2;

    /**
     * Public, so callers can reach player calls that this class does not forward.
     */
    public IMediaPlayer mPlayer;
    private final VideoRenderView mRenderView;
    private final MediaControlsLayout mControlsLayout;
    private final IVideoFullScreenControl mFullScreenControl;
    private PlayerEventListener mPlayerEventListener;
    private boolean mLooping;

    public ExVideoPlayManager(Context context, VideoRenderView renderView,
                              MediaControlsLayout controlsLayout, String cacheDir) {
        this(context, renderView, controlsLayout, cacheDir, null);
    }

    public ExVideoPlayManager(Context context, VideoRenderView renderView, MediaControlsLayout controlsLayout,
                       String cacheDir, IVideoFullScreenControl fullScreenControl) {
        mRenderView = renderView;
        mControlsLayout = controlsLayout;
        mFullScreenControl = fullScreenControl;
        // Created before either view is wired, because both of them receive this instance.
        mPlayer = new ExMediaPlayerImpl(context);
        if (cacheDir != null) {
            // With a null cacheDir, the player's own default cache directory stays in place.
            mPlayer.setDefaultFileCacheDir(cacheDir);
        }
        if (renderView != null) {
            renderView.setPLayer(mPlayer);
            renderView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    // Passes the surface as soon as the texture exists, so a surface that appears
                    // after play() still reaches the player.
                    if (mPlayer != null) {
                        mPlayer.setSurface(mRenderView.getSurface());
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // Returning true lets TextureView release the SurfaceTexture itself once it is
                    // destroyed.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
            renderView.prepareSurfaceView();
        }
        if (controlsLayout != null) {
            controlsLayout.setPlayer(mPlayer);
        }
    }

    /** Replaces the screen's listener; the previous one stops receiving events. */
    public void setPlayerEventListener(PlayerEventListener listener) {
        // The old listener is removed before the new one is added, so two screen listeners never
        // get events together.
        if (mPlayerEventListener != null) {
            mPlayer.removeListener(mPlayerEventListener);
        }
        mPlayerEventListener = listener;
        mPlayer.addListener(listener);
    }

    /** Sets the video id to play without starting it; the video already set is kept as it is. */
    public void prepare(String mediaId) {
        // An early return for the id already set: calling prepare("a") twice leaves the second
        // call with no effect. A null id always goes on to setMediaSource(null, null).
        if (mediaId != null && mediaId.equals(mPlayer.getCurrentVideoId())) {
            return;
        }
        mPlayer.setMediaSource(mediaId, null);
    }

    public void play() {
        if (mRenderView != null) {
            // The surface is passed again on every start in case the render view's surface
            // changed. A null surface leaves the player with the one it had.
            Surface surface = mRenderView.getSurface();
            if (surface != null) {
                mPlayer.setSurface(surface);
            }
        }
        mPlayer.play();
    }

    public void play(String mediaId) {
        prepare(mediaId);
        play();
    }

    public void playSrcUrl(String url) {
        mPlayer.setMediaSource(null, url);
        play();
    }

    public void resume() {
        // Resuming is the same as playing, so the surface is passed again here too.
        play();
    }

    public void pause() {
        mPlayer.pause();
    }

    public void stop() {
        mPlayer.stop();
    }

    public void release() {
        // The views drop their reference to the released player. The listener field is cleared
        // without calling removeListener.
        mPlayer.release();
        if (mRenderView != null) {
            mRenderView.setPLayer(null);
        }
        if (mControlsLayout != null) {
            mControlsLayout.setPlayer(null);
        }
        mPlayerEventListener = null;
    }

    public void seekTo(int position) {
        mPlayer.seekTo(position);
    }

    /** Position of the playing video, in ms. */
    public int getPlayProgress() {
        return mPlayer.getCurrentPosition();
    }

    public void enableBoeUrl() {
        mPlayer.setBoe(true);
    }

    public void setImageLayoutAspectFill() {
        mPlayer.setImageLayoutOption(IMAGE_LAYOUT_ASPECT_FILL);
    }

    public void setResolution(Resolution resolution) {
        mPlayer.setResolution(resolution);
    }

    public Resolution getCurrentResolution() {
        return mPlayer.getCurrentResolution();
    }

    public void setLooping(boolean looping) {
        // Cached here, so isLooping and getLooping return this field (false until set) without
        // asking the player.
        mLooping = looping;
        mPlayer.setLooping(looping);
    }

    public boolean isLooping() {
        return mLooping;
    }

    public boolean getLooping() {
        return mLooping;
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        if (mRenderView != null) {
            mRenderView.setKeepScreenOn(keepScreenOn);
        }
    }

    public boolean isFullScreenStatus() {
        // False whenever no full screen control was given.
        return mFullScreenControl != null && mFullScreenControl.isFullScreenStatus();
    }

    public void enterWindowFullscreen() {
        // Does nothing when no full screen control was given, and exitWindowFullscreen works the
        // same way.
        if (mFullScreenControl != null) {
            mFullScreenControl.enterWindowFullscreen();
        }
    }

    public void exitWindowFullscreen() {
        if (mFullScreenControl != null) {
            mFullScreenControl.exitWindowFullscreen();
        }
    }
}
