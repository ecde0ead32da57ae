/*
 * Covers three ways into the pet screen. The //unee3d route builds Unee3dActivity and puts its
 * unityView last in the container. A presenter whose asset request fails still answers the
 * player's message under the same seq. In a signed-in plug-in build, the mall's Unee button
 * installs the plug-in before the pet screen opens.
 */
package com.ss.android.ex.unee3d

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.bytedance.mira.Mira
import com.bytedance.router.Router
import com.bytedance.router.SmartRouter
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.home.MainActivity
import com.ss.android.ex.integralmall.IntegralMallActivity
import com.ss.android.ex.kid.LaunchFlowTest
import com.ss.android.ex.kid.LauncherActivity
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import com.ss.android.exo.kid.backend.BackendServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Unee 3D route opens the pet screen, which puts the Unity player's view into its container. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Unee3dActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun routeOpensThePetScreenWithTheUnityPlayerView() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        Router.buildRoute(app, "//unee3d").open()
        val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(Unee3dActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(Unee3dActivity::class.java, intent).setup().get()
        val container = activity.findViewById<ViewGroup>(R.id.container)
        assertNotNull(activity.unityView)
        // As the container's last child, the player view was added after its other children and is
        // drawn after them.
        assertTrue(container.getChildAt(container.childCount - 1) === activity.unityView)
    }

    /** Unity asks for the pet's assets and the request fails: Unity still gets its seq answered, with status 1. */
    @Test
    fun aFailedAssetRequestIsAnsweredToUnity() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        // not created: a created pet screen marks the process for a restart (AppContext.sFlag)
        val presenter = Unee3dPresenter(Robolectric.buildActivity(Unee3dActivity::class.java).get())
        // Every call to the asset_info path fails with a 500, so the presenter's request takes its
        // failure path.
        backend.server.on("/api/student/motivation/v2/asset_info/") { throw BackendServer.Failure(500, "server error") }
        // The factory's player is cast to SUnityPlayer so that the test can read the messages it
        // was sent.
        val player = UnityFactory.getISUnityPlayer() as SUnityPlayer
        // 7 is the seq. Both the wait and the check look for "seq":7 in the sent JSON, and the
        // last such message must carry status_code 1.
        presenter.GetStudentAssetInfo("{}", 7)
        backend.idleUntil { player.sent.any { it.message.orEmpty().contains("\"seq\":7") } }
        assertTrue(player.sent.last { it.message.orEmpty().contains("\"seq\":7") }.message!!.contains("\"status_code\":1"))
    }

    /** A plug-in build: the mall's Unee button waits for the Unee plug-in, which the backend offers, and then opens the pet. */
    @Test
    @Config(application = LaunchFlowTest.SignedInApplication::class, instrumentedPackages = ["com.ss.android.ex.unee3d"])
    fun mallUneeButtonInstallsThePlugInThenOpensThePet() {
        // A duration scale of 0 makes value animators end at once, so the home and mall screens do
        // not wait on their animations.
        ValueAnimator.setDurationScale(0f)
        // backend.next returns the next screen of the given class started from the one passed in;
        // each later step builds on the screen the previous step returned.
        val home = backend.next(Robolectric.buildActivity(LauncherActivity::class.java).setup().get(), MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        home.findViewById<View>(R.id.homeMallEntrance).performClick()
        val mall = backend.next(home, IntegralMallActivity::class.java)
        backend.idleUntil { mall.findViewById<View>(R.id.ivUnee) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The plug-in is not installed before the tap, so the later version check shows that the
        // tap itself installed it, at version 1.
        assertTrue(!Mira.isPluginInstalled("com.ss.android.ex.unee3d"))
        mall.findViewById<View>(R.id.ivUnee).performClick()

        val pet = backend.next(mall, Unee3dActivity::class.java)
        assertEquals(1, Mira.getInstalledPluginVersion("com.ss.android.ex.unee3d"))
        // A second plug-in id stays uninstalled, so the tap installed only the plug-in the button
        // needs.
        assertTrue(!Mira.isPluginInstalled("com.ss.android.ex.pdfreader"))
        assertTrue(pet.findViewById<ViewGroup>(R.id.container).indexOfChild(pet.unityView) >= 0)
        listOf<Activity>(pet, mall, home).forEach { it.finish() }
    }
}
