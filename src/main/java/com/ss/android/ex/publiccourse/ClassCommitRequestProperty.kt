/*
 * Holds a reusable property reference to PublicState's classCommitRequest field.
 */
package com.ss.android.ex.publiccourse

import com.ss.android.ex.publiccourse.viewmodel.PublicState

val ClassCommitRequestProperty = PublicState::classCommitRequest
