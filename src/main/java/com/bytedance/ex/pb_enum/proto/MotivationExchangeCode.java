/*
 * Lists result codes 0 to 11 for a motivation exchange. Gson reads and writes them through the
 * quoted numbers in @SerializedName, and findByValue and getValue convert between int and
 * constant. The codes are contiguous, so findByValue uses a single switch.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum MotivationExchangeCode {
    @SerializedName("0")
    motivation_exchange_unknown(0),

    @SerializedName("1")
    motivation_exchange_success(1),

    @SerializedName("2")
    motivation_exchange_confirmable(2),
    /**
     * <pre>
     * 总余额不足以支付该项兑换商品
     * </pre>
     */
    @SerializedName("3")
    motivation_exchange_balance_insufficient(3),

    @SerializedName("4")
    motivation_exchange_stock_insufficient(4),

    @SerializedName("5")
    motivation_exchange_exceed_exchange_limit(5),
    /**
     * <pre>
     * 商品已下架
     * </pre>
     */
    @SerializedName("6")
    motivation_exchange_goods_off_shelf(6),
    /**
     * <pre>
     * 未到预售开始时间
     * </pre>
     */
    @SerializedName("7")
    motivation_exchange_presale_time_error(7),
    /**
     * <pre>
     * 无地址信息
     * </pre>
     */
    @SerializedName("8")
    motivation_exchange_address_empty(8),
    /**
     * <pre>
     *无权限
     * </pre>
     */
    @SerializedName("9")
    motivation_exchange_permission_deny(9),

    @SerializedName("10")
    motivation_exchange_price_changed(10),
    @SerializedName("11")
    motivation_exchange_teacher_frozen(11),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once by the constructor; getValue reads it.
     */
    private final int value;

    public final int getValue() {
        // An installed patch answers here, before the UNRECOGNIZED check; otherwise the stored
        // code is returned.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6431, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6431, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            // For example, motivation_exchange_permission_deny.getValue() returns 9.
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Each case returns the constant whose code equals value; for example, 3 gives
     * motivation_exchange_balance_insufficient.
     */
    public static MotivationExchangeCode findByValue(int value) {
        switch (value) {
            case 0:
                return motivation_exchange_unknown;
            case 1:
                return motivation_exchange_success;
            case 2:
                return motivation_exchange_confirmable;
            case 3:
                return motivation_exchange_balance_insufficient;
            case 4:
                return motivation_exchange_stock_insufficient;
            case 5:
                return motivation_exchange_exceed_exchange_limit;
            case 6:
                return motivation_exchange_goods_off_shelf;
            case 7:
                return motivation_exchange_presale_time_error;
            case 8:
                return motivation_exchange_address_empty;
            case 9:
                return motivation_exchange_permission_deny;
            case 10:
                return motivation_exchange_price_changed;
            case 11:
                return motivation_exchange_teacher_frozen;
            // Anything outside 0 to 11, such as 12 or -1, returns null rather than UNRECOGNIZED,
            // so callers must handle null.
            default:
                return null;
        }
    }

    private MotivationExchangeCode(int value) {
        this.value = value;
    }
}
