/*
 * Maps contract-status numbers 0 to 7 to enum constants and back. Gson uses the @SerializedName
 * strings, and findByValue and getValue convert raw ints. UNRECOGNIZED lies outside the range, so
 * getValue rejects it and findByValue never returns it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherContractStatus {
    @SerializedName("0")
    contract_initialed(0),
    @SerializedName("1")
    unsigned(1),
    @SerializedName("2")
    signing(2),
    @SerializedName("3")
    signed(3),
    @SerializedName("4")
    to_verify(4),
    @SerializedName("5")
    verify_failed(5),
    @SerializedName("6")
    modify_to_verify(6),
    @SerializedName("7")
    suspended(7),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Returns the stored number, or the patched Integer if PatchProxy dispatches; UNRECOGNIZED
     * throws IllegalArgumentException.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6782, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6782, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Each case label equals the number passed to that constant's constructor. For example, 5
     * gives verify_failed, and 8 or -1 fall to the default and return null.
     */
    public static TeacherContractStatus findByValue(int value) {
        switch (value) {
            case 0:
                return contract_initialed;
            case 1:
                return unsigned;
            case 2:
                return signing;
            case 3:
                return signed;
            case 4:
                return to_verify;
            case 5:
                return verify_failed;
            case 6:
                return modify_to_verify;
            case 7:
                return suspended;
            default:
                return null;
        }
    }

    private TeacherContractStatus(int value) {
        this.value = value;
    }
}
