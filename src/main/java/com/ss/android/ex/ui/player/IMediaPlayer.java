package com.ss.android.ex.ui.player;

import android.view.Surface;

import com.ss.ttvideoengine.Resolution;

/**
 * One video player: a source, a surface, playback control and PlayerEventListener callbacks.
 * ExMediaPlayerImpl implements it over the video engine; ExVideoPlayManager drives it for a screen.
 */
public interface IMediaPlayer {

    void setDefaultFileCacheDir(String fileCacheDir);

    void setSurface(Surface surface);

    /** An empty id plays source as a direct URL; otherwise the id is played. */
    void setMediaSource(String id, String source);

    void play();

    void pause();

    void stop();

    void release();

    boolean isPlayWhenReady();

    int getCurrentPosition();

    int getDuration();

    /** Buffered part, in percent of the duration. */
    int getLoadedProgress();

    void seekTo(int position);

    void setVolume(float volume);

    float getVolume();

    float getMaxVolume();

    void addListener(PlayerEventListener listener);

    void removeListener(PlayerEventListener listener);

    void setLooping(boolean looping);

    void setBoe(boolean isBoe);

    void setImageLayoutOption(int option);

    void setResolution(Resolution resolution);

    Resolution getCurrentResolution();

    String getCurrentVideoId();
}
