/*
 * Converts training event types between the integers 0–6 and enum constants, and @SerializedName
 * makes Gson emit the same numbers as strings. For the seven known constants the values happen to
 * equal the ordinals, but conversion still belongs in getValue and findByValue. UNRECOGNIZED sits
 * last with -1 and has no usable number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 训练事件类型
 */
public enum TrainEventType {
    @SerializedName("0")
    train_event_type_undefined(0),

    @SerializedName("1")
    train_event_type_star(1),

    @SerializedName("2")
    train_event_type_star_cancel(2),

    @SerializedName("3")
    train_event_type_viewing(3),

    @SerializedName("4")
    train_event_type_favourite(4),

    @SerializedName("5")
    train_event_type_favorite_cancel(5),

    @SerializedName("6")
    train_event_type_duration(6),

    UNRECOGNIZED(-1),
    ;

    /**
     * Static redirect handle that getValue passes to PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Returns the stored number unless PatchProxy redirects the call. UNRECOGNIZED throws
     * IllegalArgumentException instead of exposing -1; for example, train_event_type_favourite
     * gives 4.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6944, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6944, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Each case mirrors a constructor value; any value outside 0–6, such as 7 or -1, returns null.
     */
    public static TrainEventType findByValue(int value) {
        switch (value) {
            case 0:
                return train_event_type_undefined;
            case 1:
                return train_event_type_star;
            case 2:
                return train_event_type_star_cancel;
            case 3:
                return train_event_type_viewing;
            case 4:
                return train_event_type_favourite;
            case 5:
                return train_event_type_favorite_cancel;
            case 6:
                return train_event_type_duration;
            default:
                return null;
        }
    }

    private TrainEventType(int value) {
        this.value = value;
    }
}
