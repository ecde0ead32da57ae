/*
 * Parcelable holder that passes classId and courseType to the fragment.
 */
package com.ss.android.ex.assessment

import android.os.Parcel
import android.os.Parcelable

data class PreparePdfArgs(val classId: Long,val courseType: Int): Parcelable {
    override fun toString(): String {
        return "PreparePdfArgs(classId=$classId, courseType=$courseType)"
    }

    /**
     * The write order (long, then int) must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(classId)
        parcel.writeInt(courseType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PreparePdfArgs> {
        override fun createFromParcel(parcel: Parcel) = PreparePdfArgs(parcel.readLong(), parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<PreparePdfArgs>(size)
    }
}
