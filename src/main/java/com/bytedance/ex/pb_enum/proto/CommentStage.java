/*
 * Maps comment-stage codes 0, 1, 2 and 10 to enum constants and back, with UNRECOGNIZED holding -1
 * as a code that getValue refuses to return. Gson uses the @SerializedName strings as the JSON
 * form.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CommentStage {
    @SerializedName("0") stage_unknown(0), @SerializedName("1") stage_uncomment(1), @SerializedName("2") stage_part(
            2), @SerializedName("10") stage_done(10), UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 6140, new Class[]{}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 6140, new Class[]{}, Integer.TYPE)).intValue();
        } else {
            // For UNRECOGNIZED, control skips to the throw below.
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static CommentStage findByValue(int value) {
        // Tests run in order and the last one is inverted: 10 falls through to stage_done, while 3
        // to 9, negatives and anything above 10 return null.
        if (value == 0) {
            return stage_unknown;
        }
        if (value == 1) {
            return stage_uncomment;
        }
        if (value == 2) {
            return stage_part;
        }
        if (value != 10) {
            return null;
        }
        return stage_done;
    }

    private CommentStage(int value) {
        this.value = value;
    }
}
