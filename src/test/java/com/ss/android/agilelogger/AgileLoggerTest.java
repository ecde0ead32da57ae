package com.ss.android.agilelogger;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** N5: a log line goes through the writer thread into the log file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AgileLoggerTest {
    @Test
    public void logLineIsWrittenToTheLogFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getFilesDir(), "alog-test");
        AgileLogger.init(new LogConfig.Builder(app).setLogDir(dir.getAbsolutePath()).build());
        AgileLogger.i("Lesson", "class started");
        AgileLogger.e("Lesson", "upload failed", new IllegalStateException("no network"));
        AgileLogger.flushPending();
        File[] files = dir.listFiles((d, name) -> name.endsWith(".alog"));
        assertTrue(files != null && files.length == 1);
        String text = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("[I][Lesson]class started"));
        assertTrue(text, text.contains("upload failed") && text.contains("IllegalStateException: no network"));
    }
}
