/*
 * Lists ticket finish kinds with codes 0 to 5, written to and read from JSON by Gson as the
 * numeric strings in @SerializedName. getValue gives a constant's code and findByValue resolves a
 * code to a constant, returning null for codes it does not know.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TicketFinishType {
    @SerializedName("0") DEFAULT_FINISH(0),
    @SerializedName("1") NOT_PROCESSING_FINISH(1),
    @SerializedName("2") NOT_DONE_FINISH(2),
    @SerializedName("3") PROCESS_FAIL_FINISH(3),
    @SerializedName("4") CANCEL_FINISH(4),
    @SerializedName("5") TRANSLATE_FINISH(5),
    UNRECOGNIZED(-1);

    private final int value;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * First offers the call to PatchProxy. When no patch handles it, the enum's own rule applies:
     * return value, or throw IllegalArgumentException for UNRECOGNIZED.
     */
    public final int getValue() {
        // Robust hot-fix hook: a loaded patch may replace this method
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6914, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6914, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TicketFinishType findByValue(int value) {
        if (value == 0) {
            return DEFAULT_FINISH;
        }
        if (value == 1) {
            return NOT_PROCESSING_FINISH;
        }
        if (value == 2) {
            return NOT_DONE_FINISH;
        }
        if (value == 3) {
            return PROCESS_FAIL_FINISH;
        }
        if (value == 4) {
            return CANCEL_FINISH;
        }
        // After codes 0 to 4 are handled, only 5 passes this check; findByValue(6) returns null.
        if (value != 5) {
            return null;
        }
        return TRANSLATE_FINISH;
    }

    private TicketFinishType(int value) {
        this.value = value;
    }
}
