package com.ss.android.ex.profile

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.mvrx.withState
import com.ss.android.ex.home.MainActivity
import com.ss.android.ex.profile.fragment.EditProfileFragment
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import java.io.File
import java.math.BigInteger
import java.net.URL
import java.security.MessageDigest
import java.time.Duration
import java.util.Base64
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
import org.robolectric.shadows.ShadowDialog

/** The home's profile entrance opens the profile of the child the backend holds; the editor uploads the photo taken and shows the avatar picked, a refused name leaves it usable, and the avatar and names saved reach the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileActivityTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun profileLoadsAndTheEditedAvatarAndNamesReachTheBackend() {
        // from the home screen's profile entrance
        ValueAnimator.setDurationScale(0f)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        home.get().findViewById<View>(R.id.homeProfileEntrance).performClick()
        val profile = backend.nextController(home.get(), ProfileActivity::class.java)
        val activity = profile.get()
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
        // a photo taken with the camera: the camera writes it to the file the app shares, and that file is uploaded
        editor.requireView().findViewById<View>(R.id.ivAvatar).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<View>(R.id.tvTakePhoto).performClick()
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content://com.ss.android.exo.kid.provider/cache/avatar_photo.jpg", output.toString())
        val photo = "a camera photo".toByteArray()
        File(activity.cacheDir, output.lastPathSegment!!).writeBytes(photo)
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        backend.idleUntil { server.state.list("pictures").size() > 0 }
        assertEquals(photo.toList(), Base64.getDecoder().decode(server.state.list("pictures")[0].asJsonObject["bytes"].asString).toList())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        editor.requireView().findViewById<View>(R.id.ivAvatar).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<View>(R.id.tvAlbum).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val png = URL(server.baseUrl() + "/img/avatar.png").readBytes()
        val picture = File(activity.cacheDir, "picked.png").apply { writeBytes(png) }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val uri = "picture/" + BigInteger(1, MessageDigest.getInstance("MD5").digest(png)).toString(16).padStart(32, '0')
        backend.idleUntil { withState(editor.viewModel) { it.editUserInfo?.uri } == uri }
        val kept = server.state.list("pictures")[1].asJsonObject
        assertEquals(uri, kept["uri"].asString)
        assertEquals(png.toList(), Base64.getDecoder().decode(kept["bytes"].asString).toList())
        // the editor shows the picked avatar
        val avatar = editor.requireView().findViewById<ImageView>(R.id.ivAvatar)
        backend.idleUntil(Duration.ofMillis(50)) { avatar.drawable != null }
        assertNotNull(avatar.drawable)

        // a name the rules refuse (one letter) leaves the editor usable: no loading stays up, nothing is sent
        val enName = activity.findViewById<View>(R.id.editEnName).findViewById<EditText>(R.id.etName)
        assertEquals("Mia", enName.text.toString())
        enName.setText("K")
        activity.findViewById<View>(R.id.editSave).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertEquals("Mia", server.state.student().get("nickname").asString)
        enName.setText("Kevin")
        // the Chinese-name row takes Chinese characters only: the seed's name passes unchanged
        assertEquals("米娅", activity.findViewById<View>(R.id.editCnName).findViewById<EditText>(R.id.etName).text.toString())
        activity.findViewById<View>(R.id.editSave).performClick()
        backend.idleUntil { server.state.student().get("nickname").asString == "Kevin" }
        assertEquals("Kevin", server.state.student().get("nickname").asString)
        assertEquals("米娅", server.state.student().get("name").asString)
        assertEquals(uri, server.state.student().get("avatar_uri").asString)

        // a later visit shows the uploaded avatar from its url
        val again = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        again.get().findViewById<View>(R.id.llEdit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val later = again.get().supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().first().viewModel
        backend.idleUntil { withState(later) { it.userInfo?.url }?.isNotEmpty() == true }
        assertEquals(server.baseUrl() + "/" + uri, withState(later) { it.userInfo?.url })
        again.pause().stop().destroy()
        profile.pause().stop().destroy()
        home.pause().stop().destroy()
    }
}
