/*
 * Maps the benchmarking-type numbers 0 to 8 to enum constants, with Gson reading and writing each
 * one as the quoted number in its SerializedName. getValue returns the constant's number and
 * throws for UNRECOGNIZED. findByValue uses a single switch over the contiguous range 0 to 8, so
 * each case returns the constant built with that same number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum BenchmarkingType {
    @SerializedName("0") benchmarking_type_unknown(0),
    @SerializedName("1") benchmarking_type_topic_cover(1),
    @SerializedName("2") benchmarking_type_word_cover(2),
    @SerializedName("3") benchmarking_type_language_cover(3),
    @SerializedName("4") benchmarking_type_new_course_standard(4),
    @SerializedName("5") benchmarking_type_GESE(5),
    @SerializedName("6") benchmarking_type_MOVERS(6),
    @SerializedName("7") benchmarking_type_KET(7),
    @SerializedName("8") benchmarking_type_CYLE(8),
    /**
     * Has no wire number; getValue rejects it and the switch in findByValue has no case for it.
     */
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // A Robust patch for this method, when present, supplies the value instead of the enum's
        // own field.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6062, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6062, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static BenchmarkingType findByValue(int value) {
        // Because the numbers run without gaps from 0 to 8, each case matches one constant; for
        // example, 5 returns benchmarking_type_GESE.
        switch (value) {
            case 0:
                return benchmarking_type_unknown;
            case 1:
                return benchmarking_type_topic_cover;
            case 2:
                return benchmarking_type_word_cover;
            case 3:
                return benchmarking_type_language_cover;
            case 4:
                return benchmarking_type_new_course_standard;
            case 5:
                return benchmarking_type_GESE;
            case 6:
                return benchmarking_type_MOVERS;
            case 7:
                return benchmarking_type_KET;
            case 8:
                return benchmarking_type_CYLE;
            // Covers negatives and numbers of 9 or more, such as -1 or 9, and returns null rather
            // than UNRECOGNIZED.
            default:
                return null;
        }
    }

    private BenchmarkingType(int value) {
        this.value = value;
    }
}
