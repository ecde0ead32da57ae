/*
 * Completion callback for an avatar upload: given the uploaded url and uri, it ends loading and
 * saves both in the view model on the UI thread.
 */
package com.ss.android.ex.profile.fragment

import com.ss.android.ex.log.ExLog as Logger

class AvatarUploadCallback internal constructor(private val startTime: Long,
                                    private val fragment: EditProfileFragment) : (String, String) -> Unit {
    override fun invoke(url: String, uri: String) {
        fragment.activity?.runOnUiThread {
            Logger.e("avatar", "头像上传成功")
            fragment.stopLoading()
            fragment.viewModel.updateAvatar(url, uri)
        }
        // Runs on the calling thread, outside the activity check, so the duration is recorded even
        // when the fragment has no activity.
        fragment.viewModel.trackCommitDuration(0, "", startTime, "dev_profile_edit_avatar_upload_commit")
    }

}
