/*
 * Calls PluginDownloader.getInstance().downloadPlugin with file URLs and with a slow local
 * HttpServer. It then polls the plug-in directory for the kept file and InstalledVersions for the
 * recorded version. setUp gives Mira and AppContext the Robolectric application and writes a
 * temporary reader.jar, whose md5 the tests pass in. The downloads finish outside the test thread,
 * so every check waits in short sleeps.
 */
package com.bytedance.morpheus.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.app.util.Md5Utils;
import com.bytedance.mira.Mira;
import com.bytedance.morpheus.AppContext;
import com.bytedance.plugin.PluginConfig;
import com.bytedance.util.PluginPathUtils;
import com.ss.android.socialbase.downloader.info.RandomAccessWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

/** A plug-in offered by the config is downloaded, its md5 checked and the file kept for the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PluginDownloaderTest {
    /**
     * The plug-in content. Its md5 is taken from the written file, not stated.
     */
    private final byte[] jar = "plugin classes".getBytes(StandardCharsets.UTF_8);
    private File source;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both contexts receive the application before any download. The config returns null for
        // the release build and for posts.
        Mira.setAppContext(app);
        AppContext.init(new PluginConfig() {
            @Override public Application getApplication() { return app; }
            @Override public String getReleaseBuild() { return null; }
            @Override public String executePost(int method, String url, byte[] content, String type) { return null; }
        });
        // A fresh temporary directory per run, so reader.jar and the .part and slow.jar files
        // written beside it cannot clash across runs.
        source = new File(Files.createTempDirectory("plugin-src").toFile(), "reader.jar");
        Files.write(source.toPath(), jar);
    }

    /**
     * Polls up to 100 times, 50 ms apart (about five seconds), for files in the plug-in directory
     * whose names start with the package name plus an underscore. It returns the first non-empty
     * listing, or an empty array when time runs out.
     */
    private File[] kept(String name) throws InterruptedException {
        File[] files = new File[0];
        for (int i = 0; i < 100 && files.length == 0; i++) {
            Thread.sleep(50);
            files = new File(PluginPathUtils.getPluginDir()).listFiles((d, n) -> n.startsWith(name + "_"));
        }
        return files;
    }

    @Test
    public void checkedPluginIsKeptAndRecorded() throws Exception {
        String md5 = Md5Utils.getFileMd5(source);
        // The arguments are the URL, the package name, version 3, the md5, false, an empty list, 1
        // and 0. The last one is the schedule, which is 1 for urgent per the later test.
        PluginDownloader.getInstance().downloadPlugin(source.toURI().toString(), "com.ex.reader", 3, md5, false,
                Collections.emptyList(), 1, 0);
        File[] files = kept("com.ex.reader");
        // Exactly one file is kept, byte-for-byte the source.
        assertEquals(1, files.length);
        assertArrayEquals(jar, Files.readAllBytes(files[0].toPath()));
        // The version may be recorded after the file appears, hence the extra wait.
        Thread.sleep(100);
        assertTrue(InstalledVersions.getInstance().isInstalled("com.ex.reader", 3));
    }

    /** Bytes still buffered when the download's file writer closes reach the file. */
    @Test
    public void closingTheWriterKeepsBufferedBytes() throws Exception {
        // The .part file is written straight through RandomAccessWriter, with no download
        // involved.
        File part = new File(source.getParentFile(), "reader.part");
        RandomAccessWriter writer = new RandomAccessWriter(part);
        writer.write(jar, 0, jar.length);
        // Only close is relied on to push the buffered bytes out; there is no flush before it.
        writer.close();
        assertArrayEquals(jar, Files.readAllBytes(part.toPath()));
    }

    @Test
    public void md5MismatchDropsTheDownload() throws Exception {
        // The stated md5 differs from the file's digest, so the download must be dropped.
        PluginDownloader.getInstance().downloadPlugin(source.toURI().toString(), "com.ex.bad", 2, "0000", false,
                Collections.emptyList(), 1, 0);
        // the download's last step records the version; wait for it
        for (int i = 0; i < 100 && !InstalledVersions.getInstance().isInstalled("com.ex.bad", 2); i++) {
            Thread.sleep(50);
        }
        // Nothing is kept under the package prefix, and no .jar named after the package exists
        // either.
        assertEquals(0, kept("com.ex.bad").length);
        assertFalse(new File(PluginPathUtils.getPluginDir(), "com.ex.bad.jar").exists());
    }

    /** An urgent plug-in (schedule 1) pauses the running plug-in download, which starts over once the urgent one is done. */
    @Test
    public void urgentPluginPausesTheOthersUntilItIsDone() throws Exception {
        // 200 zero bytes. The first serving sends them one at a time, 20 ms apart (about four
        // seconds), which leaves time for the urgent download to interrupt it.
        byte[] slow = new byte[200];
        File slowCopy = new File(source.getParentFile(), "slow.jar");
        Files.write(slowCopy.toPath(), slow);
        AtomicInteger starts = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/slow.jar", ex -> {
            // Counts the requests for slow.jar. n is fixed per request, so only the first one is
            // slowed down.
            int n = starts.incrementAndGet();
            ex.sendResponseHeaders(200, slow.length);
            try (OutputStream out = ex.getResponseBody()) {
                for (byte b : slow) {
                    out.write(b);
                    out.flush();
                    if (n == 1) Thread.sleep(20);
                }
            } catch (IOException | InterruptedException ignored) {
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/slow.jar";
            // The slow plug-in has schedule 0. It is served over HTTP and checked against the md5
            // of an identical local copy.
            PluginDownloader.getInstance().downloadPlugin(url, "com.ex.slow", 1, Md5Utils.getFileMd5(slowCopy), false,
                    Collections.emptyList(), 1, 0);
            // Waits until the server has seen the first request, so the urgent download starts
            // while the slow one is mid-transfer.
            for (int i = 0; i < 100 && starts.get() == 0; i++) Thread.sleep(20);
            // Schedule 1 makes this download urgent.
            PluginDownloader.getInstance().downloadPlugin(source.toURI().toString(), "com.ex.urgent", 1,
                    Md5Utils.getFileMd5(source), false, Collections.emptyList(), 1, 1);
            // kept waits for each file in turn: first the urgent one, then the restarted slow one.
            assertEquals(1, kept("com.ex.urgent").length);
            assertEquals(1, kept("com.ex.slow").length);
            // Two requests for slow.jar: the paused first transfer and the full restart.
            assertEquals(2, starts.get());
        } finally {
            server.stop(0);
        }
    }
}
