package com.ss.android.ex.assessment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PreparePdfArgs(val classId: Long,val courseType: Int): Parcelable {
    override fun toString(): String {
        return "PreparePdfArgs(classId=$classId, courseType=$courseType)"
    }
}
