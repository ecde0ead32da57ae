// Stand-in for the video engine SDK (com.ss.ttvideoengine): a host device. No decoding or
// network: it keeps the state the calls imply (source, prepared, playing, paused, position,
// completion) and reports it to its VideoEngineListener on the main thread. Position advances
// with the main looper's clock while playing; a clip lasts DEFAULT_DURATION_MS.
package com.ss.ttvideoengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.ss.ttvideoengine.log.VideoEventManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TTVideoEngine {
    public static final int PLAYBACK_STATE_STOPPED = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ERROR = 3;
    public static final int LOAD_STATE_PLAYABLE = 1;

    /** Length the stand-in gives every clip, in ms. */
    public static int DEFAULT_DURATION_MS = 10_000;
    private static final int TICK_MS = 100;

    private static final Map<Integer, Object> GLOBAL_OPTIONS = new java.util.HashMap<>();
    private static final List<PreloaderVidItem> PRELOAD_TASKS = new ArrayList<>();
    private static boolean dataLoaderStarted;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Integer> intOptions = new java.util.HashMap<>();
    private VideoEngineListener listener;
    private String videoId;
    private String directUrl;
    private DataSource dataSource;
    private String cacheDir;
    private Surface surface;
    private Resolution resolution = Resolution.Standard;
    private boolean looping;
    private boolean prepared;
    private boolean released;
    private int playbackState = PLAYBACK_STATE_STOPPED;
    private int position;
    private long lastTick;
    private float volume = 1f;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (playbackState != PLAYBACK_STATE_PLAYING) {
                return;
            }
            advance();
            if (playbackState == PLAYBACK_STATE_PLAYING) {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    /** As a real player: the first frame renders after play() returns, once playing, so a pause there holds it. */
    private final Runnable renderStart = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onRenderStart(TTVideoEngine.this);
            }
        }
    };

    /**
     * Both arguments are ignored in this stub, whereas the SDK's engine uses the context to set up
     * its player.
     */
    public TTVideoEngine(Context context, int type) {
    }

    /**
     * Global values are only stored here and nothing in this stub reads them, whereas the SDK
     * applies such keys to its data loader and engine setup.
     */
    public static void setStringValue(int key, String value) {
        GLOBAL_OPTIONS.put(key, value);
    }

    public static void setIntValue(int key, int value) {
        GLOBAL_OPTIONS.put(key, value);
    }

    /**
     * Only sets a flag in this stub, while the SDK starts its data-loading service for caching and
     * preloading.
     */
    public static void startDataLoader(Context context) {
        dataLoaderStarted = true;
    }

    /** Queues a preload; the stand-in fetches nothing and reports the task done. */
    public static void addTask(PreloaderVidItem item) {
        PRELOAD_TASKS.add(item);
        if (item.getCallBackListener() != null) {
            item.getCallBackListener().preloadItemInfo(
                    new PreLoaderItemCallBackInfo(PreLoaderItemCallBackInfo.KEY_IS_PRELOAD_END_SUCCEED));
        }
    }

    public void setListener(VideoEngineListener listener) {
        this.listener = listener;
    }

    /**
     * Options are stored but never change playback in this stub, whereas the SDK's player applies
     * them.
     */
    public void setIntOption(int key, int value) {
        intOptions.put(key, value);
    }

    public void configResolution(Resolution resolution) {
        if (resolution != null && resolution != this.resolution) {
            this.resolution = resolution;
            if (listener != null && prepared) {
                listener.onStreamChanged(this, 0);
            }
        }
    }

    public Resolution getCurrentResolution() {
        return resolution;
    }

    public void setDefaultFileCacheDir(String dir) {
        cacheDir = dir;
    }

    public void setSurface(Surface surface) {
        // The surface is only kept: this stub draws nothing into it, unlike the SDK, which renders
        // decoded frames there.
        this.surface = surface;
    }

    public void setDirectURL(String url) {
        resetSource();
        directUrl = url;
    }

    public void setVideoID(String id) {
        resetSource();
        videoId = id;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    private void resetSource() {
        handler.removeCallbacks(tick);
        handler.removeCallbacks(renderStart);
        prepared = false;
        position = 0;
        playbackState = PLAYBACK_STATE_STOPPED;
        videoId = null;
        directUrl = null;
        dataSource = null;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** Prepares the source on first play, then plays from the current position. */
    public void play() {
        if (released || playbackState == PLAYBACK_STATE_PLAYING) {
            return;
        }
        if (videoId == null && directUrl == null) {
            fail(-1, "no source");
            return;
        }
        boolean firstFrame = !prepared;
        if (!prepared) {
            if (listener != null) {
                listener.onPrepare(this);
            }
            if (dataSource != null) {
                dataSource.apiForFetcher(new java.util.HashMap<>(), 1);
            }
            prepared = true;
            if (listener != null) {
                listener.onLoadStateChanged(this, LOAD_STATE_PLAYABLE);
                listener.onPrepared(this);
                listener.onBufferingUpdate(this, 100);
            }
        }
        if (position >= getDuration()) {
            position = 0;
        }
        setPlaybackState(PLAYBACK_STATE_PLAYING);
        lastTick = SystemClock.uptimeMillis();
        handler.postDelayed(tick, TICK_MS);
        if (firstFrame) {
            handler.post(renderStart);
        }
    }

    public void pause() {
        if (playbackState == PLAYBACK_STATE_PLAYING) {
            advance();
            handler.removeCallbacks(tick);
            if (playbackState == PLAYBACK_STATE_PLAYING) {
                setPlaybackState(PLAYBACK_STATE_PAUSED);
            }
        }
    }

    public void stop() {
        handler.removeCallbacks(tick);
        if (playbackState != PLAYBACK_STATE_STOPPED) {
            position = 0;
            setPlaybackState(PLAYBACK_STATE_STOPPED);
        }
    }

    public void releaseAsync() {
        handler.removeCallbacks(tick);
        handler.removeCallbacks(renderStart);
        released = true;
        prepared = false;
        playbackState = PLAYBACK_STATE_STOPPED;
        listener = null;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public int getCurrentPlaybackTime() {
        return position;
    }

    public int getDuration() {
        // Gives a fixed length once prepared and 0 before, unlike the SDK, which reports the
        // duration of the loaded media.
        return prepared ? DEFAULT_DURATION_MS : 0;
    }

    public int getLoadedProgress() {
        return prepared ? 100 : 0;
    }

    public void seekTo(int msec, SeekCompletionListener seekListener) {
        boolean ok = prepared && msec >= 0;
        if (ok) {
            position = Math.min(msec, getDuration());
            lastTick = SystemClock.uptimeMillis();
        }
        if (seekListener != null) {
            seekListener.onCompletion(ok);
        }
    }

    public void setVolume(float left, float right) {
        volume = Math.max(0f, Math.min(getMaxVolume(), (left + right) / 2f));
    }

    public float getVolume() {
        return volume;
    }

    public float getMaxVolume() {
        return 1f;
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        position += (int) (now - lastTick);
        lastTick = now;
        if (position >= getDuration()) {
            position = getDuration();
            complete();
        }
    }

    private void complete() {
        handler.removeCallbacks(tick);
        logPlay();
        if (listener != null) {
            listener.onCompletion(this);
        }
        if (looping && !released) {
            position = 0;
            lastTick = SystemClock.uptimeMillis();
            handler.postDelayed(tick, TICK_MS);
        } else {
            setPlaybackState(PLAYBACK_STATE_STOPPED);
        }
    }

    private void fail(int code, String description) {
        setPlaybackState(PLAYBACK_STATE_ERROR);
        if (listener != null) {
            listener.onError(new com.ss.ttvideoengine.utils.Error("stand-in", code, description));
        }
    }

    private void setPlaybackState(int state) {
        playbackState = state;
        if (listener != null) {
            listener.onPlaybackStateChanged(this, state);
        }
    }

    private void logPlay() {
        try {
            JSONObject event = new JSONObject();
            event.put("video_id", videoId != null ? videoId : directUrl);
            event.put("duration", getDuration());
            VideoEventManager.instance.addEvent(event);
        } catch (JSONException ignored) {
        }
    }
}
