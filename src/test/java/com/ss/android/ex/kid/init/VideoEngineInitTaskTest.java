/*
 * Runs VideoEngineInitTask after AppContext is set. It checks that AppDirs.mediaDir now exists as
 * a directory, and that an event added to VideoEventManager.instance becomes the last AppLog
 * event, named video_playq, with the event's fields under params.
 */
package com.ss.android.ex.kid.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ss.android.common.applog.AppLog;
import com.ss.android.ex.admin.AppDirs;
import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.kid.application.SimpleAppEnvironment;
import com.ss.ttvideoengine.log.VideoEventManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/** The video engine's global setup makes the media folder and hands play logs to AppLog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoEngineInitTaskTest {
    @Test
    public void setupMakesMediaFolderAndForwardsPlayLogs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        new VideoEngineInitTask().init(new SimpleAppEnvironment(true, app));
        // isDirectory is false both when the path is missing and when it is a plain file.
        assertTrue(new File(AppDirs.mediaDir).isDirectory());

        // Only the newest AppLog event is checked, so events logged earlier by the setup do not
        // matter. If AppLog held no events at all, get(size - 1) would throw.
        VideoEventManager.instance.addEvent(new JSONObject().put("vid", "v42").put("play_time", 1200));
        List<JSONObject> events = AppLog.getEvents();
        JSONObject last = events.get(events.size() - 1);
        assertEquals("video_playq", last.getString("event"));
        assertEquals("v42", last.getJSONObject("params").getString("vid"));
    }
}
