package com.ss.android.ex.profile

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.airbnb.mvrx.withState
import com.ss.android.ex.profile.fragment.EditProfileFragment
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import java.io.File
import java.time.Duration
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** L1: the profile shows the child the backend holds; the avatar picked and the names saved in the editor reach the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileActivityTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun profileLoadsAndTheEditedAvatarAndNamesReachTheBackend() {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // the seed's child is "Mia"
        backend.idleUntil { activity.findViewById<TextView>(R.id.tvNickname)?.text?.toString() == "Mia" }
        assertEquals("Mia", activity.findViewById<TextView>(R.id.tvNickname).text.toString())

        // debounced clicks drop taps in the first second of Robolectric's clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.llEdit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the avatar: a picture picked from the album is uploaded, and its uri saved with the names
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val editor = activity.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().first()
        editor.requireView().findViewById<View>(R.id.ivAvatar).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<View>(R.id.tvAlbum).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val picture = File(activity.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        backend.idleUntil { withState(editor.viewModel) { it.editUserInfo?.uri } == "picture/7cfdd07889b3295d6a550914ab35e068" }
        val kept = server.state.list("pictures")[0].asJsonObject
        assertEquals("picture/7cfdd07889b3295d6a550914ab35e068", kept["uri"].asString)
        assertEquals(listOf<Byte>(1, 2, 3, 4, 5), Base64.getDecoder().decode(kept["bytes"].asString).toList())

        val enName = activity.findViewById<View>(R.id.editEnName).findViewById<EditText>(R.id.etName)
        assertEquals("Mia", enName.text.toString())
        enName.setText("Kevin")
        // the Chinese-name row takes Chinese characters only: the seed's name passes unchanged
        assertEquals("米娅", activity.findViewById<View>(R.id.editCnName).findViewById<EditText>(R.id.etName).text.toString())
        activity.findViewById<View>(R.id.editSave).performClick()
        backend.idleUntil { server.state.student().get("nickname").asString == "Kevin" }
        assertEquals("Kevin", server.state.student().get("nickname").asString)
        assertEquals("米娅", server.state.student().get("name").asString)
        assertEquals("picture/7cfdd07889b3295d6a550914ab35e068", server.state.student().get("avatar_uri").asString)

        // a later visit shows the uploaded avatar from its url
        val again = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        again.findViewById<View>(R.id.llEdit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val later = again.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().first().viewModel
        backend.idleUntil { withState(later) { it.userInfo?.url }?.isNotEmpty() == true }
        assertEquals(server.baseUrl() + "/picture/7cfdd07889b3295d6a550914ab35e068", withState(later) { it.userInfo?.url })
    }
}
