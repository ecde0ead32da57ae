/*
 * Encodes preparation types as the ints 0 to 4; for example, 3 stands for prepare_type_all. Gson
 * serializes each coded constant as its number in quotes. getValue reads the stored code, and
 * findByValue performs the reverse lookup, returning null where no constant matches.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum PrepareType {
    @SerializedName("0")
    prepare_type_unknown(0),
    @SerializedName("1")
    prepare_type_ai(1),
    @SerializedName("2")
    prepare_type_video(2),
    @SerializedName("3")
    prepare_type_all(3),
    @SerializedName("4")
    prepare_type_pdf(4),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Patched behavior, if present, takes precedence. Otherwise UNRECOGNIZED throws and each other
     * constant returns its code.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6536, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6536, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static PrepareType findByValue(int value) {
        if (value == 0) {
            return prepare_type_unknown;
        }
        if (value == 1) {
            return prepare_type_ai;
        }
        if (value == 2) {
            return prepare_type_video;
        }
        if (value == 3) {
            return prepare_type_all;
        }
        // Values such as 5 or -1 fail every test above and return null here.
        if (value != 4) {
            return null;
        }
        return prepare_type_pdf;
    }

    private PrepareType(int value) {
        this.value = value;
    }
}
