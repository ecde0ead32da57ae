/*
 * Holds a close-order record that links a clue and class to a reservation time, a status, creating
 * and operating sales keys, timestamps and three URL strings, with Gson key names set by
 * SerializedName. Every numeric field, status and closeOrderType included, is a long. equals
 * checks ccVideoReplayUrl right after ccVideoClassUrl instead of in declaration order, and
 * hashCode mixes fields in that same order. equals, hashCode and clone first defer to PatchProxy
 * when a patch redirect is supported.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class CcVideoCloseOrderInfo implements Serializable, Cloneable {
    /**
     * Static and shared by every instance; passed to PatchProxy in each method with a per-method
     * constant.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    // id
    @e(id = 1)
    public long id;
    // 线索id
    @e(id = 2)
    @SerializedName("clue_id")
    public long clueId;
    // 课程id
    @e(id = 3)
    @SerializedName("class_id")
    public long classId;
    // 成交类型
    @e(id = 4)
    @SerializedName("close_order_type")
    public long closeOrderType;
    // 约课时间
    @e(id = 5)
    @SerializedName("reserve_time")
    public long reserveTime;
    // 状态
    @e(id = 6)
    public long status;
    /**
     * Serialized under cc_video_class_url; compared and hashed by string content, with null
     * matching only null.
     */
    @e(id = 7)
    @SerializedName("cc_video_class_url")
    public String ccVideoClassUrl;
    // 创建销售唯一标识
    @e(id = 8)
    @SerializedName("creator_sales_key")
    public String creatorSalesKey;
    // 操作销售唯一标识
    @e(id = 9)
    @SerializedName("operator_sales_key")
    public String operatorSalesKey;
    // 修改时间
    @e(id = 10)
    @SerializedName("modify_time")
    public long modifyTime;
    // 创建时间
    @e(id = 11)
    @SerializedName("create_time")
    public long createTime;
    // cc视频回放链接
    @e(id = 12)
    @SerializedName("cc_video_replay_url")
    public String ccVideoReplayUrl;
    /**
     * The last field checked in equals and the last one mixed into hashCode.
     */
    @e(id = 13)
    @SerializedName("supervise_class_url")
    public String superviseClassUrl;

    /**
     * Compares all 13 fields: longs with ==, strings with equals, where a null string matches only
     * another null. The first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4987, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4987, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof CcVideoCloseOrderInfo)) {
            // For null or another type this is Object identity, already false after the o == this
            // check.
            return super.equals(o);
        } else {
            CcVideoCloseOrderInfo info = (CcVideoCloseOrderInfo) o;
            // The six long fields come first, all exact comparisons.
            if (this.id != info.id) {
                return false;
            } else if (this.clueId != info.clueId) {
                return false;
            } else if (this.classId != info.classId) {
                return false;
            } else if (this.closeOrderType != info.closeOrderType) {
                return false;
            } else if (this.reserveTime != info.reserveTime) {
                return false;
            } else if (this.status != info.status) {
                return false;
            } else {
                if (this.ccVideoClassUrl != null) {
                    if (!this.ccVideoClassUrl.equals(info.ccVideoClassUrl)) {
                        return false;
                    }
                } else if (info.ccVideoClassUrl != null) {
                    return false;
                }

                // The replay URL is checked here, ahead of the sales keys, though it is declared
                // after them; equality does not depend on this order.
                if (this.ccVideoReplayUrl != null) {
                    if (!this.ccVideoReplayUrl.equals(info.ccVideoReplayUrl)) {
                        return false;
                    }
                } else if (info.ccVideoReplayUrl != null) {
                    return false;
                }

                if (this.creatorSalesKey != null) {
                    if (!this.creatorSalesKey.equals(info.creatorSalesKey)) {
                        return false;
                    }
                } else if (info.creatorSalesKey != null) {
                    return false;
                }

                if (this.operatorSalesKey != null) {
                    if (!this.operatorSalesKey.equals(info.operatorSalesKey)) {
                        return false;
                    }
                } else if (info.operatorSalesKey != null) {
                    return false;
                }

                // Both timestamps are longs compared exactly.
                if (this.modifyTime != info.modifyTime) {
                    return false;
                } else if (this.createTime != info.createTime) {
                    return false;
                } else {
                    if (this.superviseClassUrl != null) {
                        if (!this.superviseClassUrl.equals(info.superviseClassUrl)) {
                            return false;
                        }
                    } else if (info.superviseClassUrl != null) {
                        return false;
                    }

                    // Reaching here means all 13 fields matched.
                    return true;
                }
            }
        }
    }

    /**
     * Uses the multiply-by-31 scheme over the same 13 fields in the same order as equals; strings
     * use String.hashCode and nulls add 0. Unlike equals, the hash value changes if fields are
     * reordered, so reordering keeps consistency but alters every stored hash.
     */
    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4988, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4988, new Class[0], Integer.TYPE);
        } else {
            int result = 0;
            // Longs fold like Long.hashCode, (int)(v ^ v>>>32): status = -1L gives
            // 0xFFFFFFFF00000000, which truncates to 0, so a status of -1 adds nothing at its
            // step.
            result = 31 * result + (int) (this.id ^ this.id >>> 32);
            result = 31 * result + (int) (this.clueId ^ this.clueId >>> 32);
            result = 31 * result + (int) (this.classId ^ this.classId >>> 32);
            result = 31 * result + (int) (this.closeOrderType ^ this.closeOrderType >>> 32);
            result = 31 * result + (int) (this.reserveTime ^ this.reserveTime >>> 32);
            result = 31 * result + (int) (this.status ^ this.status >>> 32);
            result = 31 * result + (this.ccVideoClassUrl != null ? this.ccVideoClassUrl.hashCode() : 0);
            result = 31 * result + (this.ccVideoReplayUrl != null ? this.ccVideoReplayUrl.hashCode() : 0);
            result = 31 * result + (this.creatorSalesKey != null ? this.creatorSalesKey.hashCode() : 0);
            result = 31 * result + (this.operatorSalesKey != null ? this.operatorSalesKey.hashCode() : 0);
            result = 31 * result + (int) (this.modifyTime ^ this.modifyTime >>> 32);
            result = 31 * result + (int) (this.createTime ^ this.createTime >>> 32);
            result = 31 * result + (this.superviseClassUrl != null ? this.superviseClassUrl.hashCode() : 0);
            return result;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields one by one; all fields are longs or Strings, so no mutable
        // object is shared with the original.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4989, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4989, new Class[0], Object.class) : super.clone();
    }

    public CcVideoCloseOrderInfo() {
    }
}
