/*
 * Defines the request and response shapes for fetching the detail of one goods item. The request
 * carries a goods id. The response wraps an error number, error tips, a timestamp and a detail
 * object. The detail object holds names, two image lists, prices, stock numbers, flags and
 * counters. All three classes are public-field holders whose JSON keys come from Gson's
 * @SerializedName, and they also implement Serializable. Each class overrides equals, hashCode and
 * clone, and each override first asks PatchProxy whether a patch is registered on the class's
 * changeQuickRedirect; if one is, it returns the patched result instead of running its own body.
 */
package com.bytedance.ex.student_motivation_v1_goods_info.proto;

import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentMotivationV1GoodsInfo {
  /**
   * Fields are public and mutable and are never checked here. Any reference field may be null, and
   * every numeric field stays zero until it is set; equals, hashCode and clone all handle null
   * references explicitly.
   */
  public static final class StudentMotivationV1GoodsDetailInfo implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;
    /**
     * This static field is shared by every instance of the class. It is what PatchProxy inspects
     * at the top of each overridden method below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName("goods_id")
    public String goodsId;

    @e(id = 2)
    @SerializedName("goods_name")
    public String goodsName;

    @e(id = 3)
    @SerializedName("exchange_description")
    public String exchangeDescription;

    /**
     * Both image lists may be null. A null list and an empty list are not equal here, and they
     * hash differently too: 0 for null and 1 for an empty list.
     */
    @e(id = 4, Dl = e.a_2.REPEATED)
    @SerializedName("goods_big_pics")
    public List<ImageInfoStruct> goodsBigPics;

    @e(id = 5, Dl = e.a_2.REPEATED)
    @SerializedName("goods_detail_pics")
    public List<ImageInfoStruct> goodsDetailPics;

    @e(id = 6)
    @SerializedName("goods_price")
    public int goodsPrice;

    @e(id = 7)
    public int stock;

    @e(id = 8)
    @SerializedName("max_exchange_number")
    public int maxExchangeNumber;

    @e(id = 9)
    @SerializedName("enable_stock_limit")
    public int enableStockLimit;

    @e(id = 10)
    @SerializedName("is_on_sale")
    public int isOnSale;

    @e(id = 11)
    @SerializedName("on_sale_price")
    public int onSalePrice;

    @e(id = 12)
    public int tag;

    @e(id = 13)
    @SerializedName("on_sale_tag_countdown")
    public long onSaleTagCountdown;

    @e(id = 14)
    @SerializedName("pre_sale_tag_ts")
    public long preSaleTagTs;

    @e(id = 15)
    @SerializedName("enable_exchange_count")
    public long enableExchangeCount;

    @Override
    public boolean equals(Object obj) {
      // The same method number appears in both the isSupport check and the accessDispatch call,
      // and each method uses a different number. Keep the two calls paired if either one changes.
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7813, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7813, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      }
      // For any other type this falls back to Object.equals, which compares identity. Since obj ==
      // this has already failed, the result here is false, including when obj is null.
      if (!(obj instanceof StudentMotivationV1GoodsDetailInfo)) {
        return super.equals(obj);
      }
      StudentMotivationV1GoodsDetailInfo other = (StudentMotivationV1GoodsDetailInfo) obj;
      // The comparison is null-safe: two nulls match, and a null against a value fails; otherwise
      // String.equals decides.
      if (this.goodsId != null ? !this.goodsId.equals(other.goodsId) : other.goodsId != null) {
        return false;
      }
      if (this.goodsName != null ? !this.goodsName.equals(other.goodsName) : other.goodsName != null) {
        return false;
      }
      if (this.exchangeDescription != null ? !this.exchangeDescription.equals(other.exchangeDescription) : other.exchangeDescription != null) {
        return false;
      }
      // List.equals compares the lists element by element in order and relies on each element's
      // own equals. The same pictures in a different order count as unequal.
      if (this.goodsBigPics != null ? !this.goodsBigPics.equals(other.goodsBigPics) : other.goodsBigPics != null) {
        return false;
      }
      if (this.goodsDetailPics != null ? !this.goodsDetailPics.equals(other.goodsDetailPics) : other.goodsDetailPics != null) {
        return false;
      }
      // Primitive fields are compared directly. Any field added to equals must also feed hashCode,
      // or two equal objects could hash differently.
      if (this.goodsPrice != other.goodsPrice) {
        return false;
      }
      if (this.stock != other.stock) {
        return false;
      }
      if (this.maxExchangeNumber != other.maxExchangeNumber) {
        return false;
      }
      if (this.enableStockLimit != other.enableStockLimit) {
        return false;
      }
      if (this.isOnSale != other.isOnSale) {
        return false;
      }
      if (this.onSalePrice != other.onSalePrice) {
        return false;
      }
      if (this.tag != other.tag) {
        return false;
      }
      if (this.onSaleTagCountdown != other.onSaleTagCountdown) {
        return false;
      }
      if (this.preSaleTagTs != other.preSaleTagTs) {
        return false;
      }
      if (this.enableExchangeCount != other.enableExchangeCount) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7814, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7814, new Class[0], Integer.TYPE);
      }
      // Fields are folded in the same order as in equals, multiplying by 31 each step; int
      // overflow simply wraps. A null reference contributes 0.
      int i = 0;
      i = i * 31 + (this.goodsId != null ? this.goodsId.hashCode() : 0);
      i = i * 31 + (this.goodsName != null ? this.goodsName.hashCode() : 0);
      i = i * 31 + (this.exchangeDescription != null ? this.exchangeDescription.hashCode() : 0);
      i = i * 31 + (this.goodsBigPics != null ? this.goodsBigPics.hashCode() : 0);
      i = i * 31 + (this.goodsDetailPics != null ? this.goodsDetailPics.hashCode() : 0);
      i = i * 31 + this.goodsPrice;
      i = i * 31 + this.stock;
      i = i * 31 + this.maxExchangeNumber;
      i = i * 31 + this.enableStockLimit;
      i = i * 31 + this.isOnSale;
      i = i * 31 + this.onSalePrice;
      i = i * 31 + this.tag;
      // A long is folded to an int by XORing its high 32 bits into its low 32 bits. For example,
      // 0x100000002 becomes 0x100000002 ^ 0x1 = 0x100000003, whose low int is 3.
      i = (i * 31) + (int) (this.onSaleTagCountdown ^ this.onSaleTagCountdown >>> 32);
      i = (i * 31) + (int) (this.preSaleTagTs ^ this.preSaleTagTs >>> 32);
      i = (i * 31) + (int) (this.enableExchangeCount ^ this.enableExchangeCount >>> 32);
      return i;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7815, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7815, new Class[0], Object.class);
      }
      // Object.clone makes a shallow copy. The copy shares the same image lists, so adding to a
      // list through the copy also changes the original.
      return super.clone();
    }
  }

  /**
   * Only the goods id decides equality and the hash here; a null id hashes to 0.
   */
  public static final class StudentMotivationV1GoodsDetailInfoRequest implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName("goods_id")
    public String goodsId;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7816, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7816, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentMotivationV1GoodsDetailInfoRequest)) {
        return super.equals(obj);
      }
      StudentMotivationV1GoodsDetailInfoRequest other = (StudentMotivationV1GoodsDetailInfoRequest) obj;
      if (this.goodsId != null ? !this.goodsId.equals(other.goodsId) : other.goodsId != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7817, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7817, new Class[0], Integer.TYPE);
      }
      int i = 0;
      i = i * 31 + (this.goodsId != null ? this.goodsId.hashCode() : 0);
      return i;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7818, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7818, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * The detail payload sits in data, next to errNo, errTips and ts, and data may be null. Equality
   * and hashing delegate to the nested detail object's own equals and hashCode.
   */
  public static final class StudentMotivationV1GoodsDetailInfoResponse implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName("err_no")
    public int errNo;

    @e(id = 2)
    @SerializedName("err_tips")
    public String errTips;

    @e(id = 3)
    public long ts;

    @e(id = 4)
    public StudentMotivationV1GoodsDetailInfo data;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7819, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7819, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentMotivationV1GoodsDetailInfoResponse)) {
        return super.equals(obj);
      }
      StudentMotivationV1GoodsDetailInfoResponse other = (StudentMotivationV1GoodsDetailInfoResponse) obj;
      if (this.errNo != other.errNo) {
        return false;
      }
      if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
        return false;
      }
      if (this.ts != other.ts) {
        return false;
      }
      if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7820, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7820, new Class[0], Integer.TYPE);
      }
      int i = 0;
      i = i * 31 + this.errNo;
      i = i * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
      i = (i * 31) + (int) (this.ts ^ this.ts >>> 32);
      i = i * 31 + (this.data != null ? this.data.hashCode() : 0);
      return i;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7821, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7821, new Class[0], Object.class);
      }
      // The clone shares the same data object and errTips string as the original.
      return super.clone();
    }
  }
}
