/*
 * Holds a frame size in pixels as a width and height pair, defaulting to 720x1280, and lets it
 * pass through an Android Parcel. writeToParcel writes width then height, and CREATOR rebuilds the
 * object through the Parcel constructor, which reads them back in the same order. equals and
 * hashCode both compare by value, so two sizes with the same dimensions are interchangeable as
 * keys.
 */
package com.ss.android.ttvecamera;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TEFrameSizei implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These defaults stay only with the no-argument constructor; the Parcel constructor overwrites
     * both fields.
     */
    public int width = 720;
    public int height = 1280;

    public TEFrameSizei() {
    }

    /**
     * Reads width before height, mirroring writeToParcel; changing the order on only one side
     * swaps the two values.
     */
    public TEFrameSizei(Parcel in) {
        this.width  = in.readInt();
        this.height = in.readInt();
    }

    @Override // java.lang.Object
    public String toString() {
        // If PatchProxy.isSupport reports true for this method, the result comes from
        // PatchProxy.accessDispatch and the body below is skipped; the other guarded methods open
        // with the same check.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 40258, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 40258, new Class[0], String.class);
        }
        // Gives text such as "720x1280".
        return this.width + "x" + this.height;
    }

    public boolean equals(Object obj) {
        // Also returns false for null, since instanceof is false for it.
        if (!(obj instanceof TEFrameSizei)) {
            return false;
        }
        TEFrameSizei other = (TEFrameSizei) obj;
        if (this.width == other.width && this.height == other.height) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Equal sizes always give equal hashes; for 720x1280 this is 720*65537 + 1 + 1280 =
        // 47187921, and very large widths simply wrap around in int arithmetic.
        return ((this.width * 65537) + 1) + this.height;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 because the parcel carries only two ints and no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 40259, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 40259, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    /**
     * createFromParcel goes through parseFromParcel to the Parcel constructor.
     */
    public static final Creator<TEFrameSizei> CREATOR = new Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel in) {
            if (PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 40263, new Class[]{Parcel.class}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 40263, new Class[]{Parcel.class}, Object.class);
            }
            return parseFromParcel(in);
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int size) {
            if (PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 40262, new Class[]{Integer.TYPE}, Object[].class)) {
                return (Object[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 40262, new Class[]{Integer.TYPE}, Object[].class);
            }
            return createTypedArray(size);
        }

        public TEFrameSizei parseFromParcel(Parcel in) {
            if (PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 40261, new Class[]{Parcel.class}, TEFrameSizei.class)) {
                return (TEFrameSizei) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 40261, new Class[]{Parcel.class}, TEFrameSizei.class);
            }
            return new TEFrameSizei(in);
        }

        public TEFrameSizei[] createTypedArray(int size) {
            // Every element starts as null for the caller to fill.
            return new TEFrameSizei[size];
        }
    };
}
