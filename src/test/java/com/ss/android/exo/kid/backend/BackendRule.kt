package com.ss.android.exo.kid.backend

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.bumptech.glide.Glide
import com.bytedance.router.SmartRouter
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.center.classroom.ClassRoomLaunchActivity
import com.ss.android.ex.classroom.ClassRoomInfo
import com.ss.android.ex.monitor.activity.ActivityTracker
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The tests' shared set-up: the backend replacement on a free loopback port with the app's base url
 * pointed at it, and the app's context and activity tracker set up as ExApplication does; after the
 * test the server stops and the setting goes.
 */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer
        private set
    val app: Application get() = RuntimeEnvironment.getApplication()

    override fun before() {
        server = BackendServer.start()
        System.setProperty("exkid.api.base_url", server.baseUrl())
        if (app.javaClass == Application::class.java) { // the app's own start (ExApplication) does this itself
            AppContext.init(app)
            ActivityTracker.init(app)
        }
        // An image preload left running by an earlier test in this sandbox can reach Glide after that test's
        // app is gone; Glide 4.11 then stays marked as initializing. Start it here, while this app is installed.
        Glide::class.java.getDeclaredField("isInitializing").apply { isAccessible = true }.setBoolean(null, false)
        Glide.get(app)
    }

    override fun after() {
        server.stop()
        System.clearProperty("exkid.api.base_url")
    }

    /**
     * Runs the main looper until [done] holds, at most [timeoutMs] of real time (the backend answers on
     * its own threads, holding its state, so [done] reads the state under that lock); each round also moves
     * the clock by [step] (none by default).
     */
    fun idleUntil(step: Duration = Duration.ZERO, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!synchronized(server.state) { done() } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(10)
        }
    }

    /** The screen [from] (or the application) starts next, waited for, routed and built as Android would. */
    fun <T : Activity> next(from: Activity, screen: Class<T>, timeoutMs: Long = 20_000): T = nextController(from, screen, timeoutMs).get()

    /** [next]'s screen with its controller, for a test that closes it. */
    fun <T : Activity> nextController(from: Activity, screen: Class<T>, timeoutMs: Long = 20_000): ActivityController<T> {
        var intent: Intent? = null
        idleUntil(Duration.ofMillis(100), timeoutMs) {
            intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            intent != null
        }
        val routed = SmartRouter.smartIntent(intent!!)
        assertEquals(screen.name, routed.component!!.className)
        return Robolectric.buildActivity(screen, routed).setup()
    }

    /** The launch screen of the class [classId] entered from its home card's data, the room's permissions granted. */
    fun enterClass(classId: Long): ClassRoomLaunchActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val card = Intent(app, ClassRoomLaunchActivity::class.java)
            .putExtra("class_info", ClassRoomInfo(classIdStr = classId.toString(), classId = classId))
        return Robolectric.buildActivity(ClassRoomLaunchActivity::class.java, card).setup().get()
    }
}
