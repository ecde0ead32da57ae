package com.ss.android.ex.profile.view

import com.airbnb.epoxy.EpoxyController

/**
 * Builders of the profile page's models: each makes its model, lets the block set it up and adds
 * it to the controller.
 */
inline fun EpoxyController.profileHeader(modelInitializer: ProfileHeaderViewModel.() -> Unit) {
    ProfileHeaderViewModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.gradeAndMedal(modelInitializer: GradeAndMedalViewModel.() -> Unit) {
    GradeAndMedalViewModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.profileInfo(modelInitializer: ProfileInfoViewModel.() -> Unit) {
    ProfileInfoViewModel().apply(modelInitializer).addTo(this)
}
