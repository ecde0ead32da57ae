/*
 * Describes one sellable package: ids, prices, texts, cover images, goods items, permissions,
 * extra string data, and nested agreement, trial, add-on and drainage records. equals checks every
 * instance field in a fixed order and returns false at the first mismatch. hashCode folds the same
 * fields in the same order by adding each value and multiplying by 31, so equal objects hash
 * equally. Each method first lets PatchProxy, with changeQuickRedirect, take over the call before
 * its own body runs.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * All fields are public and mutable, and equals and hashCode read them live. Changing a field
 * after the object is used as a HashMap key or stored in a HashSet changes its hash, so the
 * collection can no longer find it.
 */
public final class PackageInfo implements Serializable, Cloneable {
    /**
     * Static hook passed to each PatchProxy check below; nothing in this class sets it, so it is
     * null unless assigned from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A fixed value stops Java serialization from computing an id from the class shape.
     */
    private static final long serialVersionUID = 0L;
    
    // 套餐协议
    @e(id = 26)
    public PackageAgreement agreenment;
    
    // 可退款天数
    @e(id = 27)
    @SerializedName("can_refund_days")
    public int canRefundDays;
    
    // 中文描述
    @e(id = 12)
    @SerializedName("chinese_desp")
    public String chineseDesp;
    
    // 套餐创建时间戳
    @e(id = 8)
    @SerializedName("create_time")
    public long createTime;
    
    // 币种
    @e(id = 15)
    public String currency;
    
    // 描述
    @e(id = 13)
    public String description;
    
    // 展示价格
    @e(id = 5)
    @SerializedName("display_price")
    public int displayPrice;
    
    // 套餐导流信息
    @e(id = 29)
    @SerializedName("drainage_info")
    public DrainageInfo drainageInfo;
    
    // 有效期
    @e(id = 22)
    @SerializedName("expire_period")
    public long expirePeriod;
    
    // 商品ID
    @e(id = 1)
    @SerializedName("goods_id")
    public long goodsId;
    
    // 套餐Id
    @e(id = 2)
    @SerializedName("package_id")
    public long packageId;
    
    // string类型套餐id
    @e(id = 3)
    @SerializedName("package_id_str")
    public String packageIdStr;
    
    // 价格
    @e(id = 4)
    public int price;
    
    // 地区
    @e(id = 14)
    public String region;
    
    // 套餐类型
    @e(id = 11)
    @SerializedName("package_type")
    public int packageType;
    
    // 商品项列表
    @e(Dl = e.a_2.REPEATED, id = 7)
    public List<GoodsItemInfo> items;
    
    // 套餐名称
    @e(id = 6)
    public String name;
    
    // 是否对用户展示
    @e(id = 10)
    @SerializedName("show_to_cus")
    public int showToCus;
    
    // 当前套餐状态
    @e(id = 9)
    public int status;
    
    // 移动端封面
    @e(id = 17)
    @SerializedName("mobile_cover_img")
    public String mobileCoverImg;
    
    /**
     * Nullable text that takes part in equals and hashCode like the other string fields.
     */
    @e(id = 18)
    public String operator;
    
    // 权限列表
    @e(id = 19, Dl = e.a_2.REPEATED)
    public List<Integer> permissions;
    
    /**
     * A String-to-String map compared with Map.equals, so entry order does not matter. A null map
     * and an empty map are unequal.
     */
    @e(id = 20)
    @SerializedName("opt_data")
    public Map<String, String> optData;
    
    // 订单类型
    @e(id = 21)
    @SerializedName("order_type")
    public int orderType;
    
    // 课程hibernate数量
    @e(id = 23)
    @SerializedName("hibernate_quantity")
    public int hibernateQuantity;
    
    // 增强包信息
    @e(id = 24)
    @SerializedName("strengthen_package_info")
    public StrengthenPackageInfo strengthenPackageInfo;
    
    // 试学信息
    @e(id = 25)
    @SerializedName("try_learn_info")
    public TryLearnInfo tryLearnInfo;
    
    // PC端封面
    @e(id = 16)
    @SerializedName("web_cover_img")
    public String webCoverImg;
    
    // hibernate周期
    @e(id = 28)
    @SerializedName("hibernate_period")
    public int hibernatePeriod;
    
    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5368, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5368, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof PackageInfo)) {
                // Reached for null or any object that is not a PackageInfo; Object.equals then
                // yields false, because identity was already ruled out.
                return super.equals(other);
            }
            
            PackageInfo packageInfo = (PackageInfo) other;
            
            // Primitive ids are compared first, so most mismatches return before any string or
            // collection comparison runs.
            if (this.goodsId != packageInfo.goodsId) {
                return false;
            }
            
            if (this.packageId != packageInfo.packageId) {
                return false;
            }
            
            String value = this.packageIdStr;
            // Two nulls match; null against a value, or an empty string against null, does not.
            if (value != null ? !value.equals(packageInfo.packageIdStr) : packageInfo.packageIdStr != null) {
                return false;
            }
            
            if (this.price != packageInfo.price) {
                return false;
            }
            
            if (this.displayPrice != packageInfo.displayPrice) {
                return false;
            }
            
            value = this.name;
            if (value != null ? !value.equals(packageInfo.name) : packageInfo.name != null) {
                return false;
            }
            
            // List.equals is order-sensitive, so the same goods items in another order make the
            // packages unequal. An empty list never equals null.
            if (this.items != null ? !this.items.equals(packageInfo.items) : packageInfo.items != null) {
                return false;
            }
            
            if (this.createTime != packageInfo.createTime) {
                return false;
            }
            
            if (this.status != packageInfo.status) {
                return false;
            }
            
            if (this.showToCus != packageInfo.showToCus) {
                return false;
            }
            
            if (this.packageType != packageInfo.packageType) {
                return false;
            }
            
            value = this.chineseDesp;
            if (value != null ? !value.equals(packageInfo.chineseDesp) : packageInfo.chineseDesp != null) {
                return false;
            }
            
            value = this.description;
            if (value != null ? !value.equals(packageInfo.description) : packageInfo.description != null) {
                return false;
            }
            
            value = this.region;
            if (value != null ? !value.equals(packageInfo.region) : packageInfo.region != null) {
                return false;
            }
            
            value = this.currency;
            if (value != null ? !value.equals(packageInfo.currency) : packageInfo.currency != null) {
                return false;
            }
            
            value = this.webCoverImg;
            if (value != null ? !value.equals(packageInfo.webCoverImg) : packageInfo.webCoverImg != null) {
                return false;
            }
            
            value = this.mobileCoverImg;
            if (value != null ? !value.equals(packageInfo.mobileCoverImg) : packageInfo.mobileCoverImg != null) {
                return false;
            }
            
            value = this.operator;
            if (value != null ? !value.equals(packageInfo.operator) : packageInfo.operator != null) {
                return false;
            }
            
            // The permission ids must match in the same order and with the same repeats.
            if (this.permissions != null ? !this.permissions.equals(packageInfo.permissions) : packageInfo.permissions != null) {
                return false;
            }
            
            if (this.optData != null ? !this.optData.equals(packageInfo.optData) : packageInfo.optData != null) {
                return false;
            }
            
            if (this.orderType != packageInfo.orderType) {
                return false;
            }
            
            if (this.expirePeriod != packageInfo.expirePeriod) {
                return false;
            }
            
            if (this.hibernateQuantity != packageInfo.hibernateQuantity) {
                return false;
            }
            
            // The nested records use their own equals, with the same rule for nulls.
            if (this.strengthenPackageInfo != null ? !this.strengthenPackageInfo.equals(packageInfo.strengthenPackageInfo) : packageInfo.strengthenPackageInfo != null) {
                return false;
            }
            
            if (this.tryLearnInfo != null ? !this.tryLearnInfo.equals(packageInfo.tryLearnInfo) : packageInfo.tryLearnInfo != null) {
                return false;
            }
            
            // Goes through PackageAgreement.equals, so the agreement's url, title, content and
            // isPop all count toward this object's equality.
            if (this.agreenment != null ? !this.agreenment.equals(packageInfo.agreenment) : packageInfo.agreenment != null) {
                return false;
            }
            
            if (this.canRefundDays != packageInfo.canRefundDays) {
                return false;
            }
            
            if (this.hibernatePeriod != packageInfo.hibernatePeriod) {
                return false;
            }
            
            if (this.drainageInfo != null ? !this.drainageInfo.equals(packageInfo.drainageInfo) : packageInfo.drainageInfo != null) {
                return false;
            }
            
            // Only reached when all 29 fields match.
            return true;
        }
    }
    
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5369, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5369, new Class[0], Integer.TYPE)).intValue();
        }
        // Each long is folded to an int as (int)(v ^ (v >>> 32)), which XORs its high and low
        // halves. For example, 1 gives 1, and 4294967297 (2^32 + 1) gives 0.
        long longValue = this.goodsId;
        // Starting from 0, goodsId 1 and packageId 2 give (0 + 1) * 31 + 2 = 33.
        int result = ((0 + ((int) (longValue ^ (longValue >>> 32)))) * 31) + ((int) (this.packageId ^ (this.packageId >>> 32)));
        String value = this.packageIdStr;
        // Several fields are chained in one expression, each added and then multiplied by 31; int
        // overflow wraps silently and throws nothing.
        result = ((((((result * 31) + (value != null ? value.hashCode() : 0)) * 31) + this.price) * 31) + this.displayPrice) * 31;
        value = this.name;
        int partialHash = (result + (value != null ? value.hashCode() : 0)) * 31;
        // A null list adds 0, while an empty list adds its List.hashCode of 1, so the two stay
        // distinct here as they do in equals.
        result = (partialHash + (this.items != null ? this.items.hashCode() : 0)) * 31;
        longValue = this.createTime;
        result = (((((((result + ((int) (longValue ^ (longValue >>> 32)))) * 31) + this.status) * 31) + this.showToCus) * 31) + this.packageType) * 31;
        value = this.chineseDesp;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.description;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.region;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.currency;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.webCoverImg;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.mobileCoverImg;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.operator;
        partialHash = (result + (value != null ? value.hashCode() : 0)) * 31;
        result = (partialHash + (this.permissions != null ? this.permissions.hashCode() : 0)) * 31;
        // Map.hashCode sums its entry hashes, so entry order does not affect the result, matching
        // Map.equals.
        result = (((result + (this.optData != null ? this.optData.hashCode() : 0)) * 31) + this.orderType) * 31;
        longValue = this.expirePeriod;
        result = (((result + ((int) (longValue ^ (longValue >>> 32)))) * 31) + this.hibernateQuantity) * 31;
        result = (result + (this.strengthenPackageInfo != null ? this.strengthenPackageInfo.hashCode() : 0)) * 31;
        result = (result + (this.tryLearnInfo != null ? this.tryLearnInfo.hashCode() : 0)) * 31;
        // The nested agreement contributes PackageAgreement.hashCode; canRefundDays and
        // hibernatePeriod then go in as plain ints.
        result = ((((result + (this.agreenment != null ? this.agreenment.hashCode() : 0)) * 31) + this.canRefundDays) * 31) + this.hibernatePeriod;
        // drainageInfo is added last, with no multiplication after it, which closes the chain.
        return (result * 31) + (this.drainageInfo != null ? this.drainageInfo.hashCode() : 0);
    }
    
    /**
     * Object.clone is shallow: the copy shares items, permissions, optData and the nested records
     * with the original, so a change made to a shared list or map through one object shows in
     * both.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5370, new Class[0], Object.class)
                ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5370, new Class[0], Object.class) : super.clone();
    }
}
