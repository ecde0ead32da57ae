/*
 * Gates a classroom activity on runtime permissions before the subclass's onPermissionsGranted
 * runs. On a fresh start, onCreate posts requestPermissionsIfNeeded to the main-thread handler,
 * which by default asks the system directly. The permission result and the return from app
 * settings both call it again with activate false and showCancel true, so later rounds show an
 * explanation dialog, or a dialog leading to app settings once RuntimePermissionUtil reports a
 * permanently denied permission. requestSettings marks that the settings page was opened and is
 * saved in the instance state, so a restored activity waits for onActivityResult instead of
 * requesting again. Pressing cancel in either dialog finishes the activity.
 */
package com.ss.android.ex.classroom

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import com.ss.android.ex.classroom.dialog.showDialog as showClassroomDialog
import com.ss.android.ex.classroom.rtc.DevExceptionReporter
import com.ss.android.ex.classroom.rtc.DisabledDevice
import com.ss.android.ex.classroom.rtc.SettingsAction
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.RuntimePermissionUtil
import com.ss.android.exo.kid.R
import pub.devrel.easypermissions.EasyPermissions

abstract class ClassRoomBaseActivity : BaseActivity() {

    companion object {
        /**
         * Bundle key for requestSettings; true after a restore means the settings page was open
         * when the state was saved.
         */
        const val STATE_KEY_REQUEST_SETTINGS_DIALOG_SHOWN = "state_key_request_settings"
        /**
         * Request code for the app settings page; onActivityResult rechecks only for this code.
         */
        const val REQUEST_CODE_CHECK_SETTINGS_DIALOG = 10010
        /**
         * Request code for the system permission prompt; onRequestPermissionsResult rechecks only
         * for this code.
         */
        const val REQUEST_CODE_CHECK_PERMISSION_DIALOG = 10011
    }

    /**
     * Runs the deferred first check after onCreate returns; finish and onDestroy clear its pending
     * callbacks so a queued check cannot run on a closing activity.
     */
    val mHandler = Handler(Looper.getMainLooper())
    /**
     * Every entry must be held before onPermissionsGranted fires; subclasses may override the
     * list, and an empty list counts as granted.
     */
    open val permissionList = listOf(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO)
    private var rationaleShown = false
    private var wasRestored = false

    /**
     * Set just before app settings is launched and cleared when that page returns.
     */
    var requestSettings = false

    /**
     * Passed as showCancel on the first check; rationaleShown is never changed here, so by default
     * the first check asks the system without the explanation dialog.
     */
    open fun isRationaleShown(): Boolean = rationaleShown

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        wasRestored = savedInstanceState != null
        // request if first time
        if (savedInstanceState == null) {
            mHandler.post {
                requestPermissionsIfNeeded(true, isRationaleShown())
            }
        } else {
            // restored: only request again if the app settings page was not opened
            val requestSettings =
                savedInstanceState.getBoolean(STATE_KEY_REQUEST_SETTINGS_DIALOG_SHOWN, false)
            if (requestSettings.not()) {
                mHandler.post {
                    requestPermissionsIfNeeded(true, isRationaleShown())
                }
            }
        }
    }

    private fun proceedIfGranted(): Boolean {
        // With all four permissions held, onPermissionsGranted runs and the caller stops; it runs
        // again on every later check that finds them all granted.
        val granted = permissionList.isEmpty() || hasPermissions(*this.permissionList.toTypedArray())
        if (granted) onPermissionsGranted()
        return granted
    }

    abstract fun onPermissionsGranted()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_KEY_REQUEST_SETTINGS_DIALOG_SHOWN, requestSettings)
    }

    open fun getPermissionMessage(requestPermissions: List<String>): String {
        val showCamera = requestPermissions.contains(Manifest.permission.CAMERA)
        val showMic = requestPermissions.contains(Manifest.permission.RECORD_AUDIO)

        // Mic text only when RECORD_AUDIO is missing but CAMERA is not; e.g. [RECORD_AUDIO] gives
        // the mic text, while [CAMERA, RECORD_AUDIO] or [READ_EXTERNAL_STORAGE] give the camera
        // text.
        return if (showMic && !showCamera) {
            getString(R.string.classroom_permition_mic_ask)
        } else {
            getString(R.string.classroom_permition_cemera_ask)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_CHECK_PERMISSION_DIALOG) {
            // Every later round uses activate false and showCancel true, so a refusal leads to a
            // dialog rather than an immediate new system prompt.
            requestPermissionsIfNeeded(false, true)
        }
    }

    // check again after returning from the app settings page
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHECK_SETTINGS_DIALOG) {
            requestSettings = false
            requestPermissionsIfNeeded(false, true)
        }
    }

    private fun showPermissionDialog(showCancel: Boolean) {
        fun goSettings() {
            // Set before launching so a state save while in settings records it and the restored
            // onCreate skips its own request.
            requestSettings = true
            // open Settings -> app settings
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", packageName, null)
            }
            startActivityForResult(intent, REQUEST_CODE_CHECK_SETTINGS_DIALOG)
        }
        if (!showCancel) {
            // don't show cancel dialog, directly redirect to go into app settings activity
            goSettings()
            return
        }

        // Only camera, mic and write storage are tracked; a missing READ_EXTERNAL_STORAGE adds
        // nothing. Each tracked device is reported once per button press with the chosen action.
        val trackDevices = mutableListOf<DisabledDevice>()
        if (permissionList.contains(Manifest.permission.CAMERA) && !hasPermissions(Manifest.permission.CAMERA)) {
            trackDevices.add(DisabledDevice.Camera)
        }
        if (permissionList.contains(Manifest.permission.RECORD_AUDIO) && !hasPermissions(Manifest.permission.RECORD_AUDIO)) {
            trackDevices.add(DisabledDevice.Mic)
        }
        if (permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            trackDevices.add(DisabledDevice.Other)
        }

        // The positive button finishes the activity; the negative button opens app settings, whose
        // return reruns the check through onActivityResult.
        showClassroomDialog(this, false, false) {
            setContentRes(R.string.global_comfirm_reject_notice)
            setPositiveButton(R.string.global_cancle) { dialog, _ ->
                trackDevices.forEach { DevExceptionReporter.reportDeviceCheckFail(it, SettingsAction.Cancel) }
                dialog.dismiss()
                finish()
            }
            setNegativeButton(R.string.global_gosetting) { dialog, _ ->
                trackDevices.forEach { DevExceptionReporter.reportDeviceCheckFail(it, SettingsAction.Settings) }
                dialog.dismiss()
                goSettings()
            }
        }
    }


    fun requestPermissionsIfNeeded(
        activate: Boolean,
        showCancel: Boolean
    ) {
        // Nothing to do while finishing; when everything is granted, proceedIfGranted has already
        // called onPermissionsGranted.
        if (isFinishing || proceedIfGranted()) {
            return
        }
        val permissionArray = this.permissionList.toTypedArray()
        // activate true on the first check skips this branch, so the first round reaches the
        // system prompt or explanation dialog even if something is permanently denied.
        if (!activate && shouldShowRationale(*permissionArray)) {
            showPermissionDialog(showCancel = showCancel)
            return
        }
        if (!showCancel) {
            // request permissions directly, without the explanation dialog
            ActivityCompat.requestPermissions(
                this,
                this.permissionList.toTypedArray(),
                REQUEST_CODE_CHECK_PERMISSION_DIALOG
            )
            return
        }
        // explain the missing permissions before requesting them
        showClassroomDialog(this, false, false) {
            // The message is built only from the permissions still missing at the moment the
            // dialog is shown.
            setContent(getPermissionMessage(permissionList.filter {
                hasPermissions(it).not()
            }))
            setPositiveButton(R.string.global_cancle) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            setNegativeButton(R.string.global_confirm) { dialog, _ ->
                dialog.dismiss()
                ActivityCompat.requestPermissions(
                    this@ClassRoomBaseActivity,
                    permissionArray,
                    REQUEST_CODE_CHECK_PERMISSION_DIALOG
                )
            }
        }
    }

    /**
     * True only when every given permission is granted, as EasyPermissions.hasPermissions reports.
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        return EasyPermissions.hasPermissions(this, *permissions)
    }

    /**
     * Delegates to RuntimePermissionUtil.hasAnyPermanentlyDenied; true routes a non-activating
     * check to showPermissionDialog.
     */
    private fun shouldShowRationale(vararg permissions: String): Boolean {
        return RuntimePermissionUtil.hasAnyPermanentlyDenied(this, permissions.toList())
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun finish() {
        super.finish()
        // Clearing here as well stops a queued first check before onDestroy arrives.
        mHandler.removeCallbacksAndMessages(null)
    }
}
