/*
 * Holds a width and a height as ints, compares and hashes them by value, and copies them through a
 * Parcel as two ints, width first. Both constructors assign both fields. writeToParcel, toString
 * and createFromParcel check PatchProxy first and return through it when it reports a replacement.
 */
package com.ss.android.vesdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class VESize implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int width = 720;
    public int height = 1280;

    public VESize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 41626, new Class[]{Parcel.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 41626, new Class[]{Parcel.class, int.class}, Void.TYPE);
            return;
        }
        dest.writeInt(width);
        dest.writeInt(height);
    }

    /**
     * Two sizes are equal only when both width and height match. A null argument or an object of
     * another type gives false.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof VESize && width == ((VESize) obj).width && height == ((VESize) obj).height;
    }

    /**
     * Example: 720 by 1280 gives 31*720+1280 = 23600. Equal sizes always share a hash, consistent
     * with equals.
     */
    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    /**
     * Formats the size as width*height, for example 720*1280.
     */
    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 41627, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 41627, new Class[0], String.class);
        }
        return "" + width + "*" + height;
    }

    /**
     * Reads width and then height, the order in which writeToParcel writes them.
     */
    public VESize(Parcel in) {
        width = in.readInt();
        height = in.readInt();
    }

    public static final Parcelable.Creator<VESize> CREATOR = new Parcelable.Creator<VESize>() {
        @Override
        public VESize createFromParcel(Parcel source) {
            if (PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 41628, new Class[]{Parcel.class}, VESize.class)) {
                return (VESize) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 41628, new Class[]{Parcel.class}, VESize.class);
            }
            return new VESize(source);
        }

        @Override
        public VESize[] newArray(int size) {
            return new VESize[size];
        }
    };
}
