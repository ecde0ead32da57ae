/*
 * Holds template states keyed by codes 0 to 3, which Gson also uses as strings through
 * @SerializedName. getValue and findByValue convert in opposite directions, so
 * findByValue(c.getValue()) returns c for each of the four numbered constants.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TemplateStatus {
    @SerializedName("0") template_status_unknow(0),
    @SerializedName("1") template_status_invalid(1),
    @SerializedName("2") template_status_valid(2),
    @SerializedName("3") template_status_deprecated(3),
    UNRECOGNIZED(-1);

    private final int value;
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // Robust hot-fix hook: a loaded patch may replace this method
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6911, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6911, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED is the only constant that fails this test, so getValue throws for it
        // instead of returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TemplateStatus findByValue(int value) {
        if (value == 0) {
            return template_status_unknow;
        }
        if (value == 1) {
            return template_status_invalid;
        }
        if (value == 2) {
            return template_status_valid;
        }
        // Codes are checked in ascending order. Any code other than 0 to 3, such as 4 or -1,
        // returns null.
        if (value != 3) {
            return null;
        }
        return template_status_deprecated;
    }

    /**
     * The code is fixed when the class is initialised, taken from the number in each constant's
     * declaration, and never changes afterwards.
     */
    private TemplateStatus(int value) {
        this.value = value;
    }
}
