/*
 * Carries three parallel arrays (string entries, durations and per-segment flags) and moves them
 * through a Parcel. The public constructor takes the entry count from the matrix array and the
 * flag count from segUseCher. writeToParcel writes both counts ahead of the arrays so that CREATOR
 * can size its buffers before reading, and the two sides must keep the same order. Both parceling
 * methods first ask PatchProxy whether changeQuickRedirect has a replacement and, if so, return
 * through it and skip the body.
 */
package com.ss.android.vesdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class VECherEffectParam implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String[] matrix;
    private double[] duration;

    private int totalNum;
    private int length;
    private boolean[] segUseCher;

    /**
     * Throws NullPointerException when matrix or segUseCher is null, because the lengths of both
     * arrays are read during construction.
     */
    public VECherEffectParam(String[] matrix, double[] duration, boolean[] segUseCher) {
        this(matrix, duration, matrix.length, segUseCher);
    }

    private VECherEffectParam(String[] matrix, double[] duration, int length, boolean[] segUseCher) {
        this.matrix = matrix;
        this.duration = duration;
        this.length = length;
        this.segUseCher = segUseCher;
        // totalNum is the flag count that writeToParcel sends ahead of the arrays so the reader
        // knows how many flags to expect.
        totalNum = segUseCher.length;
    }

    /**
     * Returns the stored array itself, so edits made by the caller change this object.
     */
    public String[] getMatrix() {
        return matrix;
    }

    public void setMatrix(String[] matrix) {
        this.matrix = matrix;
    }

    public double[] getDuration() {
        return duration;
    }

    public void setDuration(double[] duration) {
        this.duration = duration;
    }

    public boolean[] getSegUseCher() {
        return segUseCher;
    }

    public void setSegUseCher(boolean[] segUseCher) {
        this.segUseCher = segUseCher;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        if (PatchProxy.isSupport(new Object[]{destination, new Integer(flags)}, this, changeQuickRedirect, false, 41526, new Class[]{Parcel.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{destination, new Integer(flags)}, this, changeQuickRedirect, false, 41526, new Class[]{Parcel.class, int.class}, Void.TYPE);
            return;
        }
        // Example: three matrix entries and five flags write 3, then 5, then the arrays. The
        // reader allocates String[3], double[6] and boolean[5] from those two counts.
        destination.writeInt(matrix.length);
        destination.writeInt(totalNum);
        destination.writeStringArray(matrix);
        destination.writeDoubleArray(duration);
        destination.writeBooleanArray(segUseCher);
    }

    public static final Creator<VECherEffectParam> CREATOR = new Creator<VECherEffectParam>() {
        @Override
        public VECherEffectParam createFromParcel(Parcel source) {
            if (PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 41527, new Class[]{Parcel.class}, VECherEffectParam.class)) {
                return (VECherEffectParam) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 41527, new Class[]{Parcel.class}, VECherEffectParam.class);
            }
            // Parcel's array readers throw if the stored length differs from the buffer. So
            // duration must hold exactly twice as many values as matrix, and the flag array must
            // match the count written.
            int matrixLength = source.readInt();
            int totalNum = source.readInt();
            String[] matrix = new String[matrixLength];
            source.readStringArray(matrix);
            // two duration values per matrix entry
            double[] durtion = new double[matrixLength * 2];
            source.readDoubleArray(durtion);
            boolean[] segUseCher = new boolean[totalNum];
            source.readBooleanArray(segUseCher);
            return new VECherEffectParam(matrix, durtion, segUseCher);
        }

        @Override
        public VECherEffectParam[] newArray(int size) {
            return new VECherEffectParam[size];
        }

    };
}
