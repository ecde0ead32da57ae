/*
 * Holds one order as public mutable fields, with the JSON keys Gson uses given by @SerializedName,
 * and gives it value equality, a matching hash and a shallow copy. equals and hashCode walk the
 * same 42 fields in the same order, ascending by the id in each field's annotation, so two
 * instances that compare equal always hash alike. Each of the three methods first asks PatchProxy
 * whether a replacement is registered through the shared static changeQuickRedirect. If one is,
 * the method returns the dispatched result without running its own body.
 */
package com.bytedance.ex.common.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public final class OrderInfo
  implements Serializable, Cloneable
{
  /**
   * Public, static and shared by every instance, so setting it changes what the first PatchProxy
   * check in equals, hashCode and clone sees for all OrderInfo objects at once.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Declared explicitly, so Java serialization does not compute a UID from the class shape: adding
   * or removing fields keeps older streams readable, while changing this value makes them fail to
   * load with InvalidClassException.
   */
  private static final long serialVersionUID = 0L;
  @com.bytedance.rpc.annotation.e(id=33)
  public PackageAgreement agreenment;
  @com.bytedance.rpc.annotation.e(Dl=com.bytedance.rpc.annotation.e.a_2.REPEATED, id=28)
  @SerializedName("binded_present_order_ids")
  public List<Long> bindedPresentOrderIds;
  @com.bytedance.rpc.annotation.e(Dl=com.bytedance.rpc.annotation.e.a_2.REPEATED, id=24)
  @SerializedName("cal_coupon_list")
  public List<CalCouponDetail> calCouponList;
  @com.bytedance.rpc.annotation.e(id=40)
  @SerializedName("can_be_pay")
  public boolean canBePay;
  @com.bytedance.rpc.annotation.e(id=39)
  @SerializedName("can_be_pay_code")
  public int canBePayCode;
  @com.bytedance.rpc.annotation.e(id=34)
  @SerializedName("can_refund_days")
  public int canRefundDays;
  @com.bytedance.rpc.annotation.e(id=19)
  @SerializedName("chinese_desp")
  public String chineseDesp;
  @com.bytedance.rpc.annotation.e(id=9)
  @SerializedName("create_time")
  public long createTime;
  @com.bytedance.rpc.annotation.e(id=15)
  public String currency;
  @com.bytedance.rpc.annotation.e(id=37)
  @SerializedName("drainage_info")
  public DrainageInfo drainageInfo;
  @com.bytedance.rpc.annotation.e(id=17)
  @SerializedName("expire_time")
  public long expireTime;
  @com.bytedance.rpc.annotation.e(Dl=com.bytedance.rpc.annotation.e.a_2.REPEATED, id=38)
  @SerializedName("fq_nums")
  public List<Integer> fqNums;
  @com.bytedance.rpc.annotation.e(id=27)
  @SerializedName("hibernate_chance_available")
  public int hibernateChanceAvailable;
  @com.bytedance.rpc.annotation.e(id=36)
  @SerializedName("hibernate_period")
  public int hibernatePeriod;
  @com.bytedance.rpc.annotation.e(id=16)
  @SerializedName("installment_status")
  public int installmentStatus;
  @com.bytedance.rpc.annotation.e(Dl=com.bytedance.rpc.annotation.e.a_2.REPEATED, id=8)
  public List<GoodsItemInfo> items;
  @com.bytedance.rpc.annotation.e(id=12)
  public String name;
  @com.bytedance.rpc.annotation.e(id=26)
  public String notes;
  @com.bytedance.rpc.annotation.e(id=14)
  @SerializedName("oa_info")
  public OAOrderInfo oaInfo;
  /**
   * Compared with Map.equals in equals, so entry order never affects equality, unlike every List
   * field, where order matters.
   */
  @com.bytedance.rpc.annotation.e(id=42)
  @SerializedName("opt_data")
  public Map<String, String> optData;
  @com.bytedance.rpc.annotation.e(Dl=com.bytedance.rpc.annotation.e.a_2.REPEATED, id=30)
  @SerializedName("order_hibernate_records")
  public List<OrderHibernateRecord> orderHibernateRecords;
  @com.bytedance.rpc.annotation.e(id=2)
  @SerializedName("order_id")
  public long orderId;
  /**
   * Kept beside the numeric orderId and checked separately in equals, so records with the same
   * orderId but different string forms are unequal.
   */
  @com.bytedance.rpc.annotation.e(id=11)
  @SerializedName("order_id_str")
  public String orderIdStr;
  @com.bytedance.rpc.annotation.e(id=41)
  @SerializedName("order_type")
  public int orderType;
  @com.bytedance.rpc.annotation.e(id=25)
  @SerializedName("origin_pay_fee")
  public int originPayFee;
  @com.bytedance.rpc.annotation.e(id=21)
  @SerializedName("pay_deadline")
  public long payDeadline;
  @com.bytedance.rpc.annotation.e(id=4)
  @SerializedName("pay_fee")
  public int payFee;
  @com.bytedance.rpc.annotation.e(Dl=com.bytedance.rpc.annotation.e.a_2.REPEATED, id=23)
  @SerializedName("pay_infos")
  public List<PayInfo> payInfos;
  @com.bytedance.rpc.annotation.e(id=6)
  @SerializedName("pay_order_no")
  public String payOrderNo;
  @com.bytedance.rpc.annotation.e(id=10)
  @SerializedName("pay_time")
  public long payTime;
  @com.bytedance.rpc.annotation.e(id=22)
  @SerializedName("pay_type")
  public int payType;
  @com.bytedance.rpc.annotation.e(id=5)
  @SerializedName("pay_way")
  public int payWay;
  @com.bytedance.rpc.annotation.e(id=13)
  @SerializedName("qrcode_url")
  public String qrcodeUrl;
  @com.bytedance.rpc.annotation.e(id=20)
  public String region;
  @com.bytedance.rpc.annotation.e(id=18)
  @SerializedName("show_to_cus")
  public int showToCus;
  @com.bytedance.rpc.annotation.e(id=7)
  public int status;
  @com.bytedance.rpc.annotation.e(id=31)
  @SerializedName("strengthen_package_info")
  public StrengthenPackageInfo strengthenPackageInfo;
  @com.bytedance.rpc.annotation.e(id=35)
  @SerializedName("strengthen_period_info")
  public StrengthenPeriodInfo strengthenPeriodInfo;
  @com.bytedance.rpc.annotation.e(id=3)
  @SerializedName("total_fee")
  public int totalFee;
  @com.bytedance.rpc.annotation.e(id=32)
  @SerializedName("try_learn_info")
  public TryLearnInfo tryLearnInfo;
  @com.bytedance.rpc.annotation.e(Dl=com.bytedance.rpc.annotation.e.a_2.REPEATED, id=29)
  @SerializedName("upgrade_order_ids")
  public List<Long> upgradeOrderIds;
  @com.bytedance.rpc.annotation.e(id=1)
  @SerializedName("user_id")
  public long userId;
  
  public final boolean equals(Object object)
  {
    // Packs the argument and its declared type together with this method's number; when isSupport
    // accepts, the dispatched value is unboxed and returned and none of the field checks below
    // run.
    if (PatchProxy.isSupport(new Object[] { object }, this, changeQuickRedirect, false, 5356, new Class[] { Object.class }, Boolean.TYPE)) {
      return (Boolean)PatchProxy.accessDispatch(new Object[] { object }, this, changeQuickRedirect, false, 5356, new Class[] { Object.class }, Boolean.TYPE);
    }
    // Identity shortcut, so x.equals(x) is true without reading any field.
    if (object == this) {
      return true;
    }
    // Any non-OrderInfo, null included, goes to Object.equals, which compares references and so
    // yields false here, since the identical case already returned.
    if (!(object instanceof OrderInfo)) {
      return super.equals(object);
    }
    OrderInfo other = (OrderInfo)object;
    // Fields are checked in ascending annotation-id order and the first mismatch returns false, so
    // later fields are never read once one differs.
    if (this.userId != other.userId) {
      return false;
    }
    if (this.orderId != other.orderId) {
      return false;
    }
    if (this.totalFee != other.totalFee) {
      return false;
    }
    if (this.payFee != other.payFee) {
      return false;
    }
    if (this.payWay != other.payWay) {
      return false;
    }
    // The null-safe pattern used for every reference field: null matches only null, and otherwise
    // the non-null side's equals decides. The one String local is reused for each String field.
    String string = this.payOrderNo;
    if (string != null)
    {
      if (!string.equals(other.payOrderNo)) {
        return false;
      }
    }
    else if (other.payOrderNo != null) {
      return false;
    }
    if (this.status != other.status) {
      return false;
    }
    // List.equals compares size and then elements pairwise in order, so the same elements in
    // another order are unequal, and a null list never equals an empty one.
    List list = this.items;
    if (list != null)
    {
      if (!list.equals(other.items)) {
        return false;
      }
    }
    else if (other.items != null) {
      return false;
    }
    if (this.createTime != other.createTime) {
      return false;
    }
    if (this.payTime != other.payTime) {
      return false;
    }
    string = this.orderIdStr;
    if (string != null)
    {
      if (!string.equals(other.orderIdStr)) {
        return false;
      }
    }
    else if (other.orderIdStr != null) {
      return false;
    }
    string = this.name;
    if (string != null)
    {
      if (!string.equals(other.name)) {
        return false;
      }
    }
    else if (other.name != null) {
      return false;
    }
    string = this.qrcodeUrl;
    if (string != null)
    {
      if (!string.equals(other.qrcodeUrl)) {
        return false;
      }
    }
    else if (other.qrcodeUrl != null) {
      return false;
    }
    // Delegates to the nested type's own equals. That method must agree with the nested hashCode,
    // or equal OrderInfo objects could still hash differently.
    if (this.oaInfo != null)
    {
      if (!this.oaInfo.equals(other.oaInfo)) {
        return false;
      }
    }
    else if (other.oaInfo != null) {
      return false;
    }
    string = this.currency;
    if (string != null)
    {
      if (!string.equals(other.currency)) {
        return false;
      }
    }
    else if (other.currency != null) {
      return false;
    }
    if (this.installmentStatus != other.installmentStatus) {
      return false;
    }
    if (this.expireTime != other.expireTime) {
      return false;
    }
    if (this.showToCus != other.showToCus) {
      return false;
    }
    string = this.chineseDesp;
    if (string != null)
    {
      if (!string.equals(other.chineseDesp)) {
        return false;
      }
    }
    else if (other.chineseDesp != null) {
      return false;
    }
    string = this.region;
    if (string != null)
    {
      if (!string.equals(other.region)) {
        return false;
      }
    }
    else if (other.region != null) {
      return false;
    }
    if (this.payDeadline != other.payDeadline) {
      return false;
    }
    if (this.payType != other.payType) {
      return false;
    }
    list = this.payInfos;
    if (list != null)
    {
      if (!list.equals(other.payInfos)) {
        return false;
      }
    }
    else if (other.payInfos != null) {
      return false;
    }
    list = this.calCouponList;
    if (list != null)
    {
      if (!list.equals(other.calCouponList)) {
        return false;
      }
    }
    else if (other.calCouponList != null) {
      return false;
    }
    if (this.originPayFee != other.originPayFee) {
      return false;
    }
    string = this.notes;
    if (string != null)
    {
      if (!string.equals(other.notes)) {
        return false;
      }
    }
    else if (other.notes != null) {
      return false;
    }
    if (this.hibernateChanceAvailable != other.hibernateChanceAvailable) {
      return false;
    }
    list = this.bindedPresentOrderIds;
    if (list != null)
    {
      if (!list.equals(other.bindedPresentOrderIds)) {
        return false;
      }
    }
    else if (other.bindedPresentOrderIds != null) {
      return false;
    }
    list = this.upgradeOrderIds;
    if (list != null)
    {
      if (!list.equals(other.upgradeOrderIds)) {
        return false;
      }
    }
    else if (other.upgradeOrderIds != null) {
      return false;
    }
    list = this.orderHibernateRecords;
    if (list != null)
    {
      if (!list.equals(other.orderHibernateRecords)) {
        return false;
      }
    }
    else if (other.orderHibernateRecords != null) {
      return false;
    }
    if (this.strengthenPackageInfo != null)
    {
      if (!this.strengthenPackageInfo.equals(other.strengthenPackageInfo)) {
        return false;
      }
    }
    else if (other.strengthenPackageInfo != null) {
      return false;
    }
    if (this.tryLearnInfo != null)
    {
      if (!this.tryLearnInfo.equals(other.tryLearnInfo)) {
        return false;
      }
    }
    else if (other.tryLearnInfo != null) {
      return false;
    }
    if (this.agreenment != null)
    {
      if (!this.agreenment.equals(other.agreenment)) {
        return false;
      }
    }
    else if (other.agreenment != null) {
      return false;
    }
    if (this.canRefundDays != other.canRefundDays) {
      return false;
    }
    if (this.strengthenPeriodInfo != null)
    {
      if (!this.strengthenPeriodInfo.equals(other.strengthenPeriodInfo)) {
        return false;
      }
    }
    else if (other.strengthenPeriodInfo != null) {
      return false;
    }
    if (this.hibernatePeriod != other.hibernatePeriod) {
      return false;
    }
    if (this.drainageInfo != null)
    {
      if (!this.drainageInfo.equals(other.drainageInfo)) {
        return false;
      }
    }
    else if (other.drainageInfo != null) {
      return false;
    }
    list = this.fqNums;
    if (list != null)
    {
      if (!list.equals(other.fqNums)) {
        return false;
      }
    }
    else if (other.fqNums != null) {
      return false;
    }
    if (this.canBePayCode != other.canBePayCode) {
      return false;
    }
    // The only boolean field; hashCode maps it to 1 or 0 in the same position.
    if (this.canBePay != other.canBePay) {
      return false;
    }
    if (this.orderType != other.orderType) {
      return false;
    }
    // Last field checked. optData's id of 42 is the highest, so it closes both equals and
    // hashCode.
    if (this.optData != null)
    {
      if (!this.optData.equals(other.optData)) {
        return false;
      }
    }
    else if (other.optData != null) {
      return false;
    }
    // Reached only when all 42 fields match.
    return true;
  }
  
  public final int hashCode()
  {
    // Same patch check as in equals. The Integer result is unboxed to the primitive return type.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5357, new Class[0], Integer.TYPE)) {
      return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5357, new Class[0], Integer.TYPE)).intValue();
    }
    long value = this.userId;
    // Longs are folded into an int by XORing the high 32 bits into the low ones, as Long.hashCode
    // does. For example, userId 4294967298 (0x100000002) gives 2 XOR 1, which is 3; the + 0 starts
    // from an empty hash.
    int hash = (int)(value ^ value >>> 32) + 0;
    value = this.orderId;
    // Each step multiplies the running hash by 31 and adds the next field's hash, in equals' field
    // order, and int overflow wraps silently. With userId giving 3 and orderId giving 5, the hash
    // is 3*31+5 = 98 after this line.
    hash = hash * 31 + (int)(value ^ value >>> 32);
    hash = hash * 31 + this.totalFee;
    hash = hash * 31 + this.payFee;
    hash = hash * 31 + this.payWay;
    // A null reference adds 0, matching equals, which treats two nulls as equal.
    hash = hash * 31 + (this.payOrderNo != null ? this.payOrderNo.hashCode() : 0);
    hash = hash * 31 + this.status;
    hash = hash * 31 + (this.items != null ? this.items.hashCode() : 0);
    value = this.createTime;
    hash = hash * 31 + (int)(value ^ value >>> 32);
    value = this.payTime;
    hash = hash * 31 + (int)(value ^ value >>> 32);
    hash = hash * 31 + (this.orderIdStr != null ? this.orderIdStr.hashCode() : 0);
    hash = hash * 31 + (this.name != null ? this.name.hashCode() : 0);
    hash = hash * 31 + (this.qrcodeUrl != null ? this.qrcodeUrl.hashCode() : 0);
    hash = hash * 31 + (this.oaInfo != null ? this.oaInfo.hashCode() : 0);
    hash = hash * 31 + (this.currency != null ? this.currency.hashCode() : 0);
    hash = hash * 31 + this.installmentStatus;
    value = this.expireTime;
    hash = hash * 31 + (int)(value ^ value >>> 32);
    hash = hash * 31 + this.showToCus;
    hash = hash * 31 + (this.chineseDesp != null ? this.chineseDesp.hashCode() : 0);
    hash = hash * 31 + (this.region != null ? this.region.hashCode() : 0);
    value = this.payDeadline;
    hash = hash * 31 + (int)(value ^ value >>> 32);
    hash = hash * 31 + this.payType;
    hash = hash * 31 + (this.payInfos != null ? this.payInfos.hashCode() : 0);
    hash = hash * 31 + (this.calCouponList != null ? this.calCouponList.hashCode() : 0);
    hash = hash * 31 + this.originPayFee;
    hash = hash * 31 + (this.notes != null ? this.notes.hashCode() : 0);
    hash = hash * 31 + this.hibernateChanceAvailable;
    hash = hash * 31 + (this.bindedPresentOrderIds != null ? this.bindedPresentOrderIds.hashCode() : 0);
    hash = hash * 31 + (this.upgradeOrderIds != null ? this.upgradeOrderIds.hashCode() : 0);
    hash = hash * 31 + (this.orderHibernateRecords != null ? this.orderHibernateRecords.hashCode() : 0);
    hash = hash * 31 + (this.strengthenPackageInfo != null ? this.strengthenPackageInfo.hashCode() : 0);
    hash = hash * 31 + (this.tryLearnInfo != null ? this.tryLearnInfo.hashCode() : 0);
    hash = hash * 31 + (this.agreenment != null ? this.agreenment.hashCode() : 0);
    hash = hash * 31 + this.canRefundDays;
    hash = hash * 31 + (this.strengthenPeriodInfo != null ? this.strengthenPeriodInfo.hashCode() : 0);
    hash = hash * 31 + this.hibernatePeriod;
    hash = hash * 31 + (this.drainageInfo != null ? this.drainageInfo.hashCode() : 0);
    hash = hash * 31 + (this.fqNums != null ? this.fqNums.hashCode() : 0);
    hash = hash * 31 + this.canBePayCode;
    // true adds 1 and false adds 0.
    hash = hash * 31 + (this.canBePay ? 1 : 0);
    hash = hash * 31 + this.orderType;
    return hash * 31 + (this.optData != null ? this.optData.hashCode() : 0);
  }
  
  public Object clone()
    throws CloneNotSupportedException
  {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5358, new Class[0], Object.class)) {
      return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5358, new Class[0], Object.class);
    }
    // Object.clone succeeds because the class implements Cloneable and copies field by field.
    // Primitives are duplicated, but the lists, the map and the nested objects are shared, so
    // changing a list through the copy also changes it in the original.
    return super.clone();
  }
}
