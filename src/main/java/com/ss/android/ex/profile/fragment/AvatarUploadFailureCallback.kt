/*
 * Takes an upload result string, passes it to an UploadFailureRunnable on the UI thread, then
 * records the commit duration.
 */
package com.ss.android.ex.profile.fragment

class AvatarUploadFailureCallback(private val startTime: Long, internal val fragment: EditProfileFragment) : Function1<String, Unit> {

    override fun invoke(uploadResult: String) {
        // If the fragment is detached, activity is null and nothing is posted, but tracking below
        // still runs.
        fragment.activity?.runOnUiThread( UploadFailureRunnable(this, uploadResult) )
        fragment.viewModel.trackCommitDuration(1, uploadResult, startTime, "dev_profile_edit_avatar_upload_commit")
    }
}
