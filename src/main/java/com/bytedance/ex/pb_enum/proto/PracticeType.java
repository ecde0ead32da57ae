/*
 * Lists practice types by the codes 0 to 2, with UNRECOGNIZED as the constant that has no code.
 * Gson maps each coded constant to its quoted number. getValue and findByValue translate between
 * constants and ints.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum PracticeType {
    @SerializedName("0")
    priacice_type_undefined(0),
    @SerializedName("1")
    priacice_type_word_repeat(1),
    @SerializedName("2")
    priacice_type_conversation_rpeat(2),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * UNRECOGNIZED is refused with IllegalArgumentException even though its field holds -1. For
     * other constants the stored code is returned; for example, priacice_type_word_repeat returns
     * 1.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6533, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6533, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static PracticeType findByValue(int value) {
        if (value == 0) {
            return priacice_type_undefined;
        }
        if (value == 1) {
            return priacice_type_word_repeat;
        }
        // Any int other than 0, 1 or 2 ends here with null.
        if (value != 2) {
            return null;
        }
        return priacice_type_conversation_rpeat;
    }

    private PracticeType(int value) {
        this.value = value;
    }
}
