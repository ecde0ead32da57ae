/*
 * Encodes the remodel edition as the codes 0 to 2. Gson reads and writes the quoted code string,
 * and getValue and findByValue convert between constants and codes.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/*
 重制版本
* */
public enum RemodelEditionType {
    @SerializedName("0")
    remodel_edition_unknown(0),
    @SerializedName("1")
    remodel_edition_standard(1),
    @SerializedName("2")
    remodel_edition_professional(2),
    /**
     * Has no serialized name and no valid code; getValue refuses it and findByValue never returns
     * it.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6569, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6569, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Only 0, 1 and 2 resolve; e.g. 2 gives remodel_edition_professional, while 3 or -1 give null.
     */
    public static RemodelEditionType findByValue(int value) {
        if (value == 0) {
            return remodel_edition_unknown;
        }
        if (value == 1) {
            return remodel_edition_standard;
        }
        if (value != 2) {
            return null;
        }
        return remodel_edition_professional;
    }

    private RemodelEditionType(int value) {
        this.value = value;
    }
}
