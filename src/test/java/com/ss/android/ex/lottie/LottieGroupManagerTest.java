/*
 * Builds a temporary package source holding lottie_group-3.zip with one JSON file, and points
 * GeckoManager at it through SOURCE_PROPERTY. It then checks that, after LottieGroupManager
 * registers its update listener and the client is asked for lottie_group, GeckoResources reports
 * lottie as ready, resolves CDplayer.json to a file with the same bytes, and the client reports
 * version 3 as installed. The static geckoClient field is cleared by reflection before and after
 * the test, so each test builds its client on its own source.
 */
package com.ss.android.ex.lottie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.geckox.listener.a_2;
import com.ss.android.ex.GeckoManager;
import com.ss.android.ex.GeckoResources;
import com.ss.android.ex.apputil.AppContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The lottie group's package is fetched from the package source, unpacked and resolved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LottieGroupManagerTest {
    @Before
    public void noClientYet() {
        // the client is made once per process; an earlier test's may lack this test's package source
        ReflectionHelpers.setStaticField(GeckoManager.class, "geckoClient", null);
    }

    @After
    public void dropTheTestSource() {
        // the source and the client made on it are this test's temporary folders
        System.clearProperty(GeckoManager.SOURCE_PROPERTY);
        ReflectionHelpers.setStaticField(GeckoManager.class, "geckoClient", null);
    }

    @Test
    public void lottieGroupPackageIsInstalledAndResolved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        File source = Files.createTempDirectory("gecko-source").toFile();
        // The only 3 in the setup is this file name's suffix, and the final installed-version
        // check expects that number. The entry path cd_player/lottie/CDplayer.json lines up with
        // the getFilePath arguments below. The try block closes the zip, writing its central
        // directory before anything reads the file.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(source, "lottie_group-3.zip")))) {
            zip.putNextEntry(new ZipEntry("cd_player/lottie/CDplayer.json"));
            zip.write("{\"v\":\"5.5.2\"}".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        // Set before init, at a point where no client exists because the @Before cleared it.
        System.setProperty(GeckoManager.SOURCE_PROPERTY, source.getPath());
        GeckoManager.init(app);
        // Nothing has been fetched yet, so lottie must not report ready before the listener and
        // the request.
        assertFalse(GeckoResources.getInstance().isLottieReady());

        // The listener is registered before the request is made.
        LottieGroupManager.INSTANCE.registerUpdateListener();
        CountDownLatch done = new CountDownLatch(1);
        // The latch is released from wo on whichever thread calls it. Nothing here depends on what
        // a and a_2 do beyond that call.
        GeckoManager.Companion.getGeckoClient().a("lottie_group", new a_2() {
            @Override
            public void wo() {
                done.countDown();
            }
        });
        // await returns false after 10 s without a call, which fails this assertion instead of
        // hanging the test.
        assertTrue(done.await(10, TimeUnit.SECONDS));

        assertTrue(GeckoResources.getInstance().isLottieReady());
        String path = GeckoResources.getInstance().getFilePath("CDplayer.json", "cd_player", "lottie");
        // The resolved file must hold exactly the bytes written into the zip, compared as UTF-8
        // text.
        assertEquals("{\"v\":\"5.5.2\"}", new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        assertEquals(3, GeckoManager.Companion.getGeckoClient().getInstalledVersion("lottie_group"));
    }
}
