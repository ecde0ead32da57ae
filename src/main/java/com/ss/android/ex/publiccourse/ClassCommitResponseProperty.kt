/*
 * Holds a reusable property reference to PublicState's classCommitResponse field.
 */
package com.ss.android.ex.publiccourse

import com.ss.android.ex.publiccourse.viewmodel.PublicState

val ClassCommitResponseProperty = PublicState::classCommitResponse
