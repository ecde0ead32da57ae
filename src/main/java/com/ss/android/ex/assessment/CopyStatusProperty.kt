/*
 * Holds a property reference to PreparePdfState's copyStatus, usable as a getter.
 */
package com.ss.android.ex.assessment

import com.ss.android.ex.assessment.viewmodel.PreparePdfState

val CopyStatusProperty = PreparePdfState::copyStatus
