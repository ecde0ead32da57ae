/*
 * Carries a type resource id plus optional title and category arrays through a Parcel so they can
 * pass between Android components.
 */
package com.ss.android.ex.majorextend.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class VideoListArgs(
        val mTypeResId: Int = 0,
        val titles: Array<String>? = null,
        val categorys: IntArray? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order of int, string array and int array must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.mTypeResId)
        dest.writeStringArray(this.titles)
        dest.writeIntArray(this.categorys)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VideoListArgs> = object : Parcelable.Creator<VideoListArgs> {
            override fun createFromParcel(source: Parcel): VideoListArgs {
                // A null array written earlier is read back as null, so the nullable fields keep
                // their null values.
                return VideoListArgs(source.readInt(), source.createStringArray(), source.createIntArray())
            }

            override fun newArray(size: Int): Array<VideoListArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
