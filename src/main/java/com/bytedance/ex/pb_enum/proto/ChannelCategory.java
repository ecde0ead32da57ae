/*
 * Numbers channel categories 0 through 12 with one constant each, and each listed constant's
 * @SerializedName repeats its int as a string, so Gson and findByValue use the same codes.
 * getValue reads the stored int and findByValue walks a switch back to the constant. UNRECOGNIZED
 * (-1) is the only constant that neither method hands across.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * <pre>
 * 渠道
 * </pre>
 *
 * Protobuf enum {@code ChannelCategory}
 */
public enum ChannelCategory {
    /**
     * <code>@SerializedName("0") channel_category_unknow = 0;</code>
     */
    @SerializedName("0")
    channel_category_unknow(0),
    /**
     * <code>@SerializedName("1") channel_category_tmk = 1;</code>
     */
    @SerializedName("1")
    channel_category_tmk(1),
    /**
     * <code>@SerializedName("2") channel_category_invite = 2;</code>
     */
    @SerializedName("2")
    channel_category_invite(2),
    /**
     * <code>@SerializedName("3") channel_category_ug = 3;</code>
     */
    @SerializedName("3")
    channel_category_ug(3),
    /**
     * <code>@SerializedName("4") channel_category_ground = 4;</code>
     */
    @SerializedName("4")
    channel_category_ground(4),
    /**
     * <code>@SerializedName("5") channel_category_mall = 5;</code>
     */
    @SerializedName("5")
    channel_category_mall(5),
    /**
     * <code>@SerializedName("6") channel_category_marketing = 6;</code>
     */
    @SerializedName("6")
    channel_category_marketing(6),
    /**
     * <code>@SerializedName("7") channel_category_natural = 7;</code>
     */
    @SerializedName("7")
    channel_category_natural(7),
    /**
     * <code>@SerializedName("8") channel_category_other = 8;</code>
     */
    @SerializedName("8")
    channel_category_other(8),
    /**
     * <code>@SerializedName("9") channel_category_group_buying = 9;</code>
     */
    @SerializedName("9")
    channel_category_group_buying(9),
    /**
     * <code>@SerializedName("10") channel_category_subscription = 10;</code>
     */
    @SerializedName("10")
    channel_category_subscription(10),
    /**
     * <code>@SerializedName("11") channel_category_kol = 11;</code>
     */
    @SerializedName("11")
    channel_category_kol(11),
    /**
     * <code>@SerializedName("12") channel_category_campaign = 12;</code>
     */
    @SerializedName("12")
    channel_category_campaign(12),
    /**
     * Sits last with -1, so a new channel needs a numbered constant above it plus a matching case
     * in findByValue; without the case, the new code would decode to null.
     */
    UNRECOGNIZED(-1);
    
    /**
     * Holds the redirect that PatchProxy consults on each getValue call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Returns the wire number, e.g. channel_category_kol gives 11; on UNRECOGNIZED it throws
     * IllegalArgumentException instead of returning -1.
     */
    public final int getValue() {
        // Checked first, so an installed patch can override even the UNRECOGNIZED guard below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6092, new Class[0], int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6092, new Class[0], int.class);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }
    
    /**
     * Maps 0 to 12 onto constants, e.g. 9 returns channel_category_group_buying; 13, -1 or any
     * other int falls to the default and returns null.
     */
    public static ChannelCategory findByValue(int value) {
        switch (value) {
            case 0:
                return channel_category_unknow;
            case 1:
                return channel_category_tmk;
            case 2:
                return channel_category_invite;
            case 3:
                return channel_category_ug;
            case 4:
                return channel_category_ground;
            case 5:
                return channel_category_mall;
            case 6:
                return channel_category_marketing;
            case 7:
                return channel_category_natural;
            case 8:
                return channel_category_other;
            case 9:
                return channel_category_group_buying;
            case 10:
                return channel_category_subscription;
            case 11:
                return channel_category_kol;
            case 12:
                return channel_category_campaign;
            default:
                return null;
        }
    }
    
    /**
     * Set once by the constructor from the number written beside each constant; it is final, so a
     * constant's code cannot change at runtime.
     */
    private final int value;
    
    ChannelCategory(int value) {
        this.value = value;
    }
}
