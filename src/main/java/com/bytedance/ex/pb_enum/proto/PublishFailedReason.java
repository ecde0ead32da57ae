/*
 * Codes the reasons a publish failed as 0, 1 or 2, with UNRECOGNIZED as the constant that has no
 * code. Gson reads and writes the quoted codes via @SerializedName. getValue and findByValue
 * convert between constant and int.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum PublishFailedReason {
    @SerializedName("0")
    publish_failed_reason_undefined(0),
    @SerializedName("1")
    publish_failed_reason_resource_not_released(1),
    @SerializedName("2")
    publish_failed_reason_lack_resource(2),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Returns the stored code, for example 2 for publish_failed_reason_lack_resource. UNRECOGNIZED
     * is rejected with IllegalArgumentException.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6548, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6548, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static PublishFailedReason findByValue(int value) {
        if (value == 0) {
            return publish_failed_reason_undefined;
        }
        if (value == 1) {
            return publish_failed_reason_resource_not_released;
        }
        // Every value other than 0, 1 and 2 returns null, so -1 does not map back to UNRECOGNIZED.
        if (value != 2) {
            return null;
        }
        return publish_failed_reason_lack_resource;
    }

    private PublishFailedReason(int value) {
        this.value = value;
    }
}
