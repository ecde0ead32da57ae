package com.ss.android.ex.ui.player;

/**
 * Events of an IMediaPlayer. Playback states: 0 stopped, 1 playing, 2 paused, 3 error.
 * DefaultPlayerEventListener gives every callback an empty body.
 */
public interface PlayerEventListener {

    void onStreamChanged(IMediaPlayer mediaPlayer, int type);

    void onLoadStateChanged(IMediaPlayer mediaPlayer, int state);

    void onPlaybackStateChanged(IMediaPlayer mediaPlayer, int state);

    void onBufferingUpdate(IMediaPlayer mediaPlayer, int percent);

    void onSeekComplete(boolean success);

    void onError(IMediaPlayer mediaPlayer, int code, String error);

    void onPrepare(IMediaPlayer mediaPlayer);

    void onPrepared(IMediaPlayer mediaPlayer);

    void onRenderStart(IMediaPlayer mediaPlayer);

    void onCompletion(IMediaPlayer mediaPlayer);
}
