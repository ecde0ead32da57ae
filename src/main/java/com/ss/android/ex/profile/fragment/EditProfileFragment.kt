/*
 * Binds the edit rows of the profile screen to the ProfileViewModel that the host activity shares.
 * Each row's callback writes its change through the view model, and invalidate redraws every row
 * from state.showUserInfo. Save hands the two typed names to updateName, and invalidate follows
 * state.submitRequest through Loading to Fail or Success, resetting it after either one. An avatar
 * change goes from the picker popup to the camera or the gallery and comes back through
 * onActivityResult as a cache file. That file is uploaded with callbacks that share one start
 * time.
 */
package com.ss.android.ex.profile.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.bytedance.ex.pb_enum.proto.SexType
import com.ss.android.ex.profile.popup.AvatorSelectPopup
import com.ss.android.ex.profile.popup.BirthdaySelectPopup
import com.ss.android.ex.profile.popup.NicknamePopup
import com.ss.android.ex.profile.view.edit.BirthdayView
import com.ss.android.ex.profile.view.edit.GenderView
import com.ss.android.ex.profile.view.edit.NameView
import com.ss.android.ex.profile.view.edit.NatureView
import com.ss.android.ex.profile.viewmodel.ProfileViewModel
import com.ss.android.ex.ui.BaseFragment
import com.ss.android.ex.ui.DateTimeUtils
import com.ss.android.ex.ui.image.loadNetImageScaled
import com.ss.android.exo.kid.R
import java.io.File

/**
 * 编辑个人资料：头像、英文名、中文名、性别、生日和性格。修改先写入 ProfileViewModel 的 editUserInfo，
 * 保存时提交（info_submit），提交成功后返回个人中心。
 */
class EditProfileFragment : BaseFragment(R.layout.fragment_edit_profile) {

    /**
     * Scoped to the host activity, so the fragments of that activity share one state. It is not
     * private because AvatarUploadFailureCallback reads it through the fragment to log the upload
     * time.
     */
    val viewModel: ProfileViewModel by activityViewModel()

    /**
     * Built on the first toggleBirthdayPicker and then kept, so a second tap finds the same popup
     * showing and dismisses it.
     */
    private var birthdayPopup: BirthdaySelectPopup? = null
    /**
     * Holds the action from requestStoragePermission while the system dialog is up. A second
     * request made before the answer replaces the first action.
     */
    private var pendingPermissionAction: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Edits start from what the profile shows.
        withState(viewModel) { viewModel.updateUserInfo(it.userInfo) }
        val clickHandler = ViewClickHandler(this)
        view.findViewById<View>(R.id.ivAvatar).setOnClickListener { clickHandler(it) }
        view.findViewById<NameView>(R.id.editEnName).apply {
            setTitle(getString(R.string.profile_edit_en_name))
            showSelectName(true)
            setSelectNameCallback(SelectNameClickRef(this@EditProfileFragment))
        }
        view.findViewById<NameView>(R.id.editCnName).apply {
            setTitle(getString(R.string.profile_edit_cn_name))
            showSelectName(false)
        }
        view.findViewById<GenderView>(R.id.editGender).setGenderCallback(GenderClickRef(this))
        view.findViewById<BirthdayView>(R.id.editBirthday).setShowDatePickerListener(BirthdayClickRef(this))
        view.findViewById<NatureView>(R.id.editNature).setNatureCallback(NatureClickRef(this))
        view.findViewById<View>(R.id.editSave).setOnClickListener {
            // Both names are read from the rows' text fields when Save is tapped and passed on
            // every tap, whether or not they changed.
            val enName = view.findViewById<NameView>(R.id.editEnName).findViewById<TextView>(R.id.etName).text.toString()
            val cnName = view.findViewById<NameView>(R.id.editCnName).findViewById<TextView>(R.id.etName).text.toString()
            viewModel.updateName(enName, cnName)
        }
        view.findViewById<View>(R.id.editBack).setOnClickListener { activity?.onBackPressed() }
    }

    override fun invalidate() = withState(viewModel) { state ->
        val root = view ?: return@withState
        state.showUserInfo?.let { info ->
            root.findViewById<NameView>(R.id.editEnName).setName(info.nickname)
            root.findViewById<NameView>(R.id.editCnName).setName(info.name)
            root.findViewById<GenderView>(R.id.editGender).showGender(info.sex)
            // birthday is taken as epoch milliseconds. For example, 0 becomes 1 January 1970 UTC
            // before YEAR_FORMAT2 formats it.
            root.findViewById<BirthdayView>(R.id.editBirthday).setDate(DateTimeUtils.YEAR_FORMAT2.format(java.util.Date(info.birthday)))
            root.findViewById<NatureView>(R.id.editNature).showNature(info.characters ?: "")
            loadNetImageScaled(root.findViewById(R.id.ivAvatar), info.url)
        }
        // The loading shows only for a submit the name rules let through; a refused name changes no state.
        if (state.submitRequest is Loading) startLoading()
        (state.submitRequest as? Fail<*>)?.let { fail ->
            viewModel.resetSubmitState()
            // resetSubmitState ran just before this, so the next invalidate no longer sees Fail
            // and the error shows only once. A null message is shown as an empty string.
            errorLoading(fail.error.message ?: "")
        }
        // On success the loading stops and the state is reset, so a later render does not go back
        // a second time. The screen then returns to the profile.
        if (state.submitRequest is Success) {
            stopLoading()
            viewModel.resetSubmitState()
            activity?.onBackPressed()
        }
    }

    fun updateNickname(nature: String) {
        viewModel.updateNature(nature)
    }

    fun updateSex(type: SexType) {
        viewModel.updateSex(type)
    }

    /** Shows the birthday picker next to the row, or hides it when it is up. */
    fun toggleBirthdayPicker(view: View) {
        // The picker gives a Date. Its time in milliseconds goes to updateBirthday, which is the
        // same unit that invalidate formats.
        val popup = birthdayPopup ?: BirthdaySelectPopup(requireContext()) { date ->
            viewModel.updateBirthday(date.time)
        }.also { birthdayPopup = it }
        if (popup.isShowing) popup.dismiss() else popup.showAnchored(view)
    }

    fun showNicknameDialog(view: View) = withState(viewModel) {
        // The popup starts from the shown nickname, or from null while the state holds no user
        // info.
        NicknamePopup(requireContext(), viewModel, it.showUserInfo?.nickname).showAnchored(view)
    }

    /** Runs [action] once reading pictures is allowed, asking for it first when needed. */
    fun requestStoragePermission(action: () -> Unit) {
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
        if (granted) {
            action()
        } else {
            // The answer arrives in onRequestPermissionsResult under REQUEST_STORAGE.
            pendingPermissionAction = action
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_STORAGE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val action = pendingPermissionAction
        // The action is cleared before the check, so a denial, a cancel or another request code
        // also drops it.
        pendingPermissionAction = null
        // A cancelled dialog can deliver an empty grantResults. firstOrNull then gives null and
        // the action does not run.
        if (requestCode == REQUEST_STORAGE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            action?.invoke()
        }
    }

    fun showAvatarPicker() {
        // No popup is shown once the view is gone.
        val anchor = view?.findViewById<ImageView>(R.id.ivAvatar) ?: return
        // The authority packageName + ".provider" must match a FileProvider declared in the
        // manifest. The write grant lets the camera app fill photoFile(). A capture returns as
        // REQUEST_PHOTO and a gallery pick as REQUEST_PICTURE.
        AvatorSelectPopup(requireContext(), takePhoto = {
            // The camera writes the photo to a cache file shared through the app's FileProvider.
            val photo = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", photoFile())
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photo)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_PHOTO)
        }, selectPhoto = {
            startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICTURE)
        }).showAnchored(anchor)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera wrote straight into photoFile(), so data is not read here. A cancelled
        // capture falls through and is dropped by the next check.
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK) return uploadAvatar(photoFile())
        if (requestCode != REQUEST_PICTURE || resultCode != Activity.RESULT_OK || data?.data == null) return
        // The picked picture is copied to the cache and uploaded from there.
        val file = File(requireContext().cacheDir, "avatar_upload.jpg")
        // Each copy overwrites the previous avatar_upload.jpg. If the resolver gives a null
        // stream, nothing is uploaded.
        requireContext().contentResolver.openInputStream(data.data!!)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return
        uploadAvatar(file)
    }

    /**
     * Every call uses the same name, so each capture overwrites the last one and onActivityResult
     * finds the same file again.
     */
    private fun photoFile() = File(requireContext().cacheDir, "avatar_photo.jpg")

    private fun uploadAvatar(file: File) {
        startLoading()
        // One elapsedRealtime start is given to both callbacks, so the duration they log covers
        // the whole upload.
        val startTime = SystemClock.elapsedRealtime()
        viewModel.uploadFile(file, AvatarUploadCallback(startTime, this), AvatarUploadFailureCallback(startTime, this))
    }

    fun showError(message: String) {
        errorLoading(message)
    }

    companion object {
        /**
         * The three codes are distinct, so onRequestPermissionsResult and onActivityResult can
         * tell their results apart.
         */
        private const val REQUEST_STORAGE = 1001
        private const val REQUEST_PICTURE = 1002
        private const val REQUEST_PHOTO = 1003
    }
}
