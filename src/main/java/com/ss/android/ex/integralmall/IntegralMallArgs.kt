/*
 * Carries the points string from the activity to the MvRx fragment as a Parcelable. writeToParcel
 * writes only points, and ArgsCreator, exposed as CREATOR, reads that one string back. If fields
 * are added, the write order and the read order must stay in step.
 */
package com.ss.android.ex.integralmall

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

data class IntegralMallArgs(val points: String) : Parcelable {
    /**
     * Returns 0 because the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.isSupport(
                arrayOf(parcel, flags),
                this,
                changeQuickRedirect,
                false,
                27811,
                arrayOf(Parcel::class.java, Integer.TYPE),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(parcel, flags),
                this,
                changeQuickRedirect,
                false,
                27811,
                arrayOf(Parcel::class.java, Integer.TYPE),
                Void.TYPE
            )
            return
        }
        parcel.writeString(points)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: Parcelable.Creator<IntegralMallArgs> = ArgsCreator()
    }

    class ArgsCreator : Parcelable.Creator<IntegralMallArgs> {
        override fun createFromParcel(parcel: Parcel): IntegralMallArgs? {
            if (PatchProxy.isSupport(
                    arrayOf(parcel),
                    this,
                    changeQuickRedirect,
                    false,
                    27812,
                    arrayOf(Parcel::class.java),
                    Any::class.java
                )
            ) {
                return PatchProxy.accessDispatch(
                    arrayOf(parcel),
                    this,
                    changeQuickRedirect,
                    false,
                    27812,
                    arrayOf(Parcel::class.java),
                    Any::class.java
                ) as IntegralMallArgs?
            }
            // The !! throws on a null read. writeToParcel always writes points, a non-null String,
            // so a parcel it produced yields a value.
            return IntegralMallArgs(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IntegralMallArgs?>? {
            // Entries start as null, as the Parcelable.Creator contract allows.
            return arrayOfNulls(size)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
