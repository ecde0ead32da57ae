/*
 * Defines the request and response shapes for a paged goods listing. The request carries pageNo,
 * pageCount, minPrice and maxPrice. The response wraps an error number, error tips, a timestamp
 * and a list object, which holds a total count and brief entries for individual goods. Data nests
 * from the response through its data field to the list and then to each brief entry, and equals
 * and hashCode follow that same nesting by delegating to the contained objects. Every class is a
 * public-field holder keyed for Gson through @SerializedName. Most of the overridden methods first
 * offer the call to a PatchProxy patch registered on changeQuickRedirect before running their own
 * body.
 */
package com.bytedance.ex.student_motivation_v1_goods_list.proto;

import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentMotivationV1GoodsList {
  /**
   * Unlike the detail type, this holds a single small image rather than image lists, and a
   * hasStock int in place of stock and limit fields. The image may be null and is compared and
   * hashed null-safely.
   */
  public static final class StudentMotivationV1GoodsBriefInfo implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName("goods_id")
    public String goodsId;

    @e(id = 2)
    @SerializedName("goods_name")
    public String goodsName;

    @e(id = 3)
    public int price;

    @e(id = 4)
    @SerializedName("goods_small_pic")
    public ImageInfoStruct goodsSmallPic;

    @e(id = 5)
    @SerializedName("has_stock")
    public int hasStock;

    @e(id = 6)
    @SerializedName("is_on_sale")
    public int isOnSale;

    @e(id = 7)
    @SerializedName("on_sale_price")
    public int onSalePrice;

    @e(id = 8)
    public int tag;

    @e(id = 9)
    @SerializedName("on_sale_tag_countdown")
    public long onSaleTagCountdown;

    @e(id = 10)
    @SerializedName("pre_sale_tag_ts")
    public long preSaleTagTs;

    @e(id = 11)
    @SerializedName("enable_exchange_count")
    public long enableExchangeCount;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7834, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7834, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      }
      // A non-matching type falls through to Object.equals, which is identity, and returns false
      // because obj == this has already been ruled out.
      if (!(obj instanceof StudentMotivationV1GoodsBriefInfo)) {
        return super.equals(obj);
      }
      StudentMotivationV1GoodsBriefInfo other = (StudentMotivationV1GoodsBriefInfo) obj;
      if (this.goodsId != null ? !this.goodsId.equals(other.goodsId) : other.goodsId != null) {
        return false;
      }
      if (this.goodsName != null ? !this.goodsName.equals(other.goodsName) : other.goodsName != null) {
        return false;
      }
      if (this.price != other.price) {
        return false;
      }
      // The image is compared through its own equals; a null on both sides counts as a match.
      if (this.goodsSmallPic != null ? !this.goodsSmallPic.equals(other.goodsSmallPic) : other.goodsSmallPic != null) {
        return false;
      }
      if (this.hasStock != other.hasStock) {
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
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7835, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7835, new Class[0], Integer.TYPE);
      }
      // Fields are hashed in equals order with the multiplier 31. For example, with goodsId and
      // goodsName both null and price 5, the running value goes 0, 0, 5, and then a null image
      // makes it 155.
      int i = 0;
      i = i * 31 + (this.goodsId != null ? this.goodsId.hashCode() : 0);
      i = i * 31 + (this.goodsName != null ? this.goodsName.hashCode() : 0);
      i = i * 31 + this.price;
      i = i * 31 + (this.goodsSmallPic != null ? this.goodsSmallPic.hashCode() : 0);
      i = i * 31 + this.hasStock;
      i = i * 31 + this.isOnSale;
      i = i * 31 + this.onSalePrice;
      i = i * 31 + this.tag;
      // The same long fold is used for each of the three long fields. For -1L, the value is -1 ^
      // 0xFFFFFFFF = 0xFFFFFFFF00000000, whose low int is 0.
      i = (i * 31) + (int) (this.onSaleTagCountdown ^ this.onSaleTagCountdown >>> 32);
      i = (i * 31) + (int) (this.preSaleTagTs ^ this.preSaleTagTs >>> 32);
      i = (i * 31) + (int) (this.enableExchangeCount ^ this.enableExchangeCount >>> 32);
      return i;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7836, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7836, new Class[0], Object.class);
      }
      // The copy shares goodsSmallPic and the strings with the original.
      return super.clone();
    }
  }

  /**
   * totalCount is stored separately from goodsBriefInfo. Nothing here ties it to the list's size,
   * so the two can differ.
   */
  public static final class StudentMotivationV1GoodsList implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName("total_count")
    public int totalCount;

    /**
     * The list may be null. A null list and an empty list are unequal and hash to 0 and 1
     * respectively.
     */
    @e(id = 2, Dl = e.a_2.REPEATED)
    @SerializedName("goods_brief_info")
    public List<StudentMotivationV1GoodsBriefInfo> goodsBriefInfo;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7837, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7837, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentMotivationV1GoodsList)) {
        return super.equals(obj);
      }
      StudentMotivationV1GoodsList other = (StudentMotivationV1GoodsList) obj;
      if (this.totalCount != other.totalCount) {
        return false;
      }
      // List.equals is order-sensitive, and it calls each brief entry's equals in turn.
      if (this.goodsBriefInfo != null ? !this.goodsBriefInfo.equals(other.goodsBriefInfo) : other.goodsBriefInfo != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7838, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7838, new Class[0], Integer.TYPE);
      }
      int i = 0;
      i = i * 31 + this.totalCount;
      i = i * 31 + (this.goodsBriefInfo != null ? this.goodsBriefInfo.hashCode() : 0);
      return i;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7839, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7839, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * The request holds four plain ints with no checks in this class. A field that is never set
   * stays 0 and is still sent as 0, because Gson writes primitive fields.
   */
  public static final class StudentMotivationV1GoodsListRequest implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(id = 1)
    @SerializedName("page_no")
    public int pageNo;

    @e(id = 2)
    @SerializedName("page_count")
    public int pageCount;

    @e(id = 3)
    @SerializedName("min_price")
    public int minPrice;

    @e(id = 4)
    @SerializedName("max_price")
    public int maxPrice;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7840, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7840, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentMotivationV1GoodsListRequest)) {
        return super.equals(obj);
      }
      StudentMotivationV1GoodsListRequest other = (StudentMotivationV1GoodsListRequest) obj;
      if (this.pageNo != other.pageNo) {
        return false;
      }
      if (this.pageCount != other.pageCount) {
        return false;
      }
      if (this.minPrice != other.minPrice) {
        return false;
      }
      if (this.maxPrice != other.maxPrice) {
        return false;
      }
      return true;
    }

    /**
     * The four ints are combined in equals order. For example, pageNo 1, pageCount 20, minPrice 0
     * and maxPrice 0 give ((1*31+20)*31+0)*31+0 = 49011.
     */
    @Override
    public int hashCode() {
      int i = 0;
      i = i * 31 + this.pageNo;
      i = i * 31 + this.pageCount;
      i = i * 31 + this.minPrice;
      i = i * 31 + this.maxPrice;
      return i;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7841, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7841, new Class[0], Object.class);
      }
      return super.clone();
    }
  }

  /**
   * data may be null. When it is not, equality and hashing reach through the list into every brief
   * entry.
   */
  public static final class StudentMotivationV1GoodsListResponse implements Serializable, Cloneable {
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
    public StudentMotivationV1GoodsList data;

    @Override
    public boolean equals(Object obj) {
      if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7842, new Class[]{Object.class}, Boolean.TYPE)) {
        return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7842, new Class[]{Object.class}, Boolean.TYPE);
      }
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof StudentMotivationV1GoodsListResponse)) {
        return super.equals(obj);
      }
      StudentMotivationV1GoodsListResponse other = (StudentMotivationV1GoodsListResponse) obj;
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
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7843, new Class[0], Integer.TYPE)) {
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7843, new Class[0], Integer.TYPE);
      }
      int i = 0;
      i = i * 31 + this.errNo;
      i = i * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
      // ts is folded from long to int the same way as the long fields above.
      i = (i * 31) + (int) (this.ts ^ this.ts >>> 32);
      i = i * 31 + (this.data != null ? this.data.hashCode() : 0);
      return i;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7844, new Class[0], Object.class)) {
        return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7844, new Class[0], Object.class);
      }
      // The shallow copy shares the same list object, and so the same brief entries, with the
      // original.
      return super.clone();
    }
  }
}
