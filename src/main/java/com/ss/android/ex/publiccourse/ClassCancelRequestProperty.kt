/*
 * Holds a reusable property reference to PublicState's classCancelRequest field.
 */
package com.ss.android.ex.publiccourse

import com.ss.android.ex.publiccourse.viewmodel.PublicState

val ClassCancelRequestProperty = PublicState::classCancelRequest
