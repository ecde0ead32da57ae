/*
 * Carries a homework result, made up of counts, level, duration, class id and lesson id, across
 * Android Parcels. Each nullable number is written as an int flag, 1 or 0, followed by the value
 * only when the flag is 1. The creator reads the same sequence in the same order, so the two
 * methods must change together, field for field.
 */
package com.ss.android.ex.majorcourse.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 更新homework数据
 */
data class UpdateHomeWorkInfo (val rightNo: Int?, val errorNo: Int?, val level: Int?, val duration: Long?, val classId: String?, val lessonId: Long?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        rightNo?.let { it -> parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        errorNo?.let { it -> parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        level?.let { it -> parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        duration?.let { it -> parcel.writeInt(1); parcel.writeLong(it)} ?: parcel.writeInt(0)
        // writeString encodes null by itself, so classId needs no presence flag.
        parcel.writeString(classId)
        lessonId?.let { it -> parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = UpdateHomeWorkInfoCreator()
    }

}

// Parcelable creator
class UpdateHomeWorkInfoCreator : Parcelable.Creator<UpdateHomeWorkInfo> {
    /**
     * For example, rightNo=3 and errorNo=null are written as 1,3,0 and read back as 3, then null.
     */
    override fun createFromParcel(source: Parcel) = UpdateHomeWorkInfo(
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readLong() else null,
            source.readString(),
            if (source.readInt() != 0) source.readLong() else null
    )

    override fun newArray(size: Int): Array<UpdateHomeWorkInfo?> = arrayOfNulls(size)

}
