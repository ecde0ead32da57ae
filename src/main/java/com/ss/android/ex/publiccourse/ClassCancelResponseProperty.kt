/*
 * Holds a reusable property reference to PublicState's classCancelResponse field.
 */
package com.ss.android.ex.publiccourse

import com.ss.android.ex.publiccourse.viewmodel.PublicState

val ClassCancelResponseProperty = PublicState::classCancelResponse
