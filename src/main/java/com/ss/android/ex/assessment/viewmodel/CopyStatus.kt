/*
 * Pairs an integer status with an integer progress for a copy.
 */
package com.ss.android.ex.assessment.viewmodel

data class CopyStatus(val status : Int, val progress : Int)
