package com.ss.android.ex.unee3d

import android.app.Application
import android.view.ViewGroup
import com.bytedance.router.Router
import com.bytedance.router.SmartRouter
import com.ss.android.ex.apputil.AppContext
import com.ss.android.exo.kid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** G6: the Unee 3D route opens the pet screen, which puts the Unity player's view into its container. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Unee3dActivityTest {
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
        assertTrue(container.getChildAt(container.childCount - 1) === activity.unityView)
    }
}
