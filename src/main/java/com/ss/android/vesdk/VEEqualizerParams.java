/*
 * Holds one equalizer setting as public fields and copies it through a Parcel. The fields are a
 * name, a preamp value, and a gain and a width for each of ten bands named by frequency. Defaults
 * give preamp 12, every gain 0 and every width 1. writeToParcel sends the name, the preamp, the
 * ten widths and then the ten gains, and the Parcel constructor reads them back in exactly that
 * order. That order differs from declaration and toString order, so any field added or moved must
 * change both methods together. toString, writeToParcel and createFromParcel first check
 * PatchProxy and return through it when it reports a replacement.
 */
package com.ss.android.vesdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Equalizer parameter object
 */

public class VEEqualizerParams implements Parcelable {
    /**
     * Shared by every instance. PatchProxy consults it in the checks at the top of toString,
     * writeToParcel and createFromParcel.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Empty by default. writeString and readString also carry a null name, which toString then
     * prints as name='null'.
     */
    public String name = "";
    public float preamp = 12.0f;
    public float amp31 = 0.0f;
    public float amp63 = 0.0f;
    public float amp125 = 0.0f;
    public float amp250 = 0.0f;
    public float amp500 = 0.0f;
    public float amp1000 = 0.0f;
    public float amp2000 = 0.0f;
    public float amp4000 = 0.0f;
    public float amp8000 = 0.0f;
    public float amp16000 = 0.0f;

    public float freqWidth31 = 1.0f; // 31 band frequency width
    public float freqWidth63 = 1.0f; // 63 band frequency width
    public float freqWidth125 = 1.0f; // 125 band frequency width
    public float freqWidth250 = 1.0f; // 250 band frequency width
    public float freqWidth500 = 1.0f; // 500 band frequency width
    public float freqWidth1000 = 1.0f; // 1000 band frequency width
    public float freqWidth2000 = 1.0f; // 2000 band frequency width
    public float freqWidth4000 = 1.0f; // 4000 band frequency width
    public float freqWidth8000 = 1.0f; // 8000 band frequency width
    public float freqWidth16000 = 1.0f; // 16000 band frequency width

    /**
     * Builds one line naming all 22 fields in declaration order; a default instance shows name=''
     * and preamp=12.0 followed by gains of 0.0 and widths of 1.0.
     */
    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 41536, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 41536, new Class[0], String.class);
        }
        return "VEEqualizerParams{" +
                "name='" + name + '\'' +
                ", preamp=" + preamp +
                ", amp31=" + amp31 +
                ", amp63=" + amp63 +
                ", amp125=" + amp125 +
                ", amp250=" + amp250 +
                ", amp500=" + amp500 +
                ", amp1000=" + amp1000 +
                ", amp2000=" + amp2000 +
                ", amp4000=" + amp4000 +
                ", amp8000=" + amp8000 +
                ", amp16000=" + amp16000 +
                ", freqWidth31=" + freqWidth31 +
                ", freqWidth63=" + freqWidth63 +
                ", freqWidth125=" + freqWidth125 +
                ", freqWidth250=" + freqWidth250 +
                ", freqWidth500=" + freqWidth500 +
                ", freqWidth1000=" + freqWidth1000 +
                ", freqWidth2000=" + freqWidth2000 +
                ", freqWidth4000=" + freqWidth4000 +
                ", freqWidth8000=" + freqWidth8000 +
                ", freqWidth16000=" + freqWidth16000 +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 41537, new Class[]{Parcel.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 41537, new Class[]{Parcel.class, int.class}, Void.TYPE);
            return;
        }
        // Layout on the wire is one string followed by 21 floats. Widths go before gains here even
        // though gains are declared first.
        dest.writeString(name);
        dest.writeFloat(preamp);

        dest.writeFloat(freqWidth31);
        dest.writeFloat(freqWidth63);
        dest.writeFloat(freqWidth125);
        dest.writeFloat(freqWidth250);
        dest.writeFloat(freqWidth500);
        dest.writeFloat(freqWidth1000);
        dest.writeFloat(freqWidth2000);
        dest.writeFloat(freqWidth4000);
        dest.writeFloat(freqWidth8000);
        dest.writeFloat(freqWidth16000);

        dest.writeFloat(amp31);
        dest.writeFloat(amp63);
        dest.writeFloat(amp125);
        dest.writeFloat(amp250);
        dest.writeFloat(amp500);
        dest.writeFloat(amp1000);
        dest.writeFloat(amp2000);
        dest.writeFloat(amp4000);
        dest.writeFloat(amp8000);
        dest.writeFloat(amp16000);
    }

    /**
     * Leaves every field at its declared default.
     */
    public VEEqualizerParams() {
    }

    /**
     * Must read in the same sequence writeToParcel writes. Swapping the width and gain blocks
     * would load widths into gains without any error, since all the values are floats.
     */
    public VEEqualizerParams(Parcel source) {
        name = source.readString();
        preamp = source.readFloat();

        freqWidth31 = source.readFloat();
        freqWidth63 = source.readFloat();
        freqWidth125 = source.readFloat();
        freqWidth250 = source.readFloat();
        freqWidth500 = source.readFloat();
        freqWidth1000 = source.readFloat();
        freqWidth2000 = source.readFloat();
        freqWidth4000 = source.readFloat();
        freqWidth8000 = source.readFloat();
        freqWidth16000 = source.readFloat();

        amp31 = source.readFloat();
        amp63 = source.readFloat();
        amp125 = source.readFloat();
        amp250 = source.readFloat();
        amp500 = source.readFloat();
        amp1000 = source.readFloat();
        amp2000 = source.readFloat();
        amp4000 = source.readFloat();
        amp8000 = source.readFloat();
        amp16000 = source.readFloat();

    }

    public static final Creator<VEEqualizerParams> CREATOR = new Creator<VEEqualizerParams>() {
        @Override
        public VEEqualizerParams createFromParcel(Parcel source) {
            if (PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 41538, new Class[]{Parcel.class}, VEEqualizerParams.class)) {
                return (VEEqualizerParams) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 41538, new Class[]{Parcel.class}, VEEqualizerParams.class);
            }
            // Delegates to the Parcel constructor, so the read order lives in one place.
            return new VEEqualizerParams(source);
        }

        @Override
        public VEEqualizerParams[] newArray(int size) {
            return new VEEqualizerParams[size];
        }
    };
}
