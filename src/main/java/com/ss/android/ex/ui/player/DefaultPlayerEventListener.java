/*
 * Provides no-op bodies for the PlayerEventListener callbacks, so a subclass overrides only the
 * events it cares about and leaves the rest to these empty defaults. Being abstract, it is meant
 * to be extended rather than used directly, and it passes no events on by itself.
 */
package com.ss.android.ex.ui.player;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class DefaultPlayerEventListener implements PlayerEventListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onStreamChanged(IMediaPlayer mediaPlayer, int type) {

    }

    @Override
    public void onLoadStateChanged(IMediaPlayer mediaPlayer, int state) {

    }

    @Override
    public void onPlaybackStateChanged(IMediaPlayer mediaPlayer, int state) {

    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mediaPlayer, int percent) {

    }

    /**
     * Unlike the other callbacks, this one gets no player, only whether the seek succeeded.
     */
    @Override
    public void onSeekComplete(boolean success) {

    }

    @Override
    public void onError(IMediaPlayer mediaPlayer, int code, String error) {

    }

    @Override
    public void onPrepare(IMediaPlayer mediaPlayer) {

    }

    @Override
    public void onPrepared(IMediaPlayer mediaPlayer) {

    }

    @Override
    public void onRenderStart(IMediaPlayer mediaPlayer) {

    }

    @Override
    public void onCompletion(IMediaPlayer mediaPlayer) {

    }

}
