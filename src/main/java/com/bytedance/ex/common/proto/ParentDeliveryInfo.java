/*
 * Stores a parent's delivery address: record id, receiver phone and name, province, city and
 * county ids with their names, and the street detail, all as nullable strings. equals walks these
 * ten fields in that fixed order, checking nulls first, and stops at the first difference.
 * hashCode folds the same ten fields in the same order, so equal objects hash alike. Each method
 * first offers the call to PatchProxy with changeQuickRedirect and runs its own body only when the
 * call is not taken.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

// 家长收货信息
public final class ParentDeliveryInfo implements Serializable, Cloneable {
    /**
     * Public static hook handed to every PatchProxy check below; it stays null unless assigned
     * outside this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed so that Java serialization does not compute an id from the class shape.
     */
    private static final long serialVersionUID = 0L;
    
    // 详细地址
    @e(id = 10)
    @SerializedName("address_detail")
    public String addressDetail;
    
    // 市id
    @e(id = 6)
    @SerializedName("city_id")
    public String cityId;
    
    // 市名称
    @e(id = 7)
    @SerializedName("city_name")
    public String cityName;
    
    // 区县id
    @e(id = 8)
    @SerializedName("county_id")
    public String countyId;
    
    // 区县名称
    @e(id = 9)
    @SerializedName("county_name")
    public String countyName;
    
    // 收货信息id
    @e(id = 1)
    @SerializedName("delivery_id")
    public String deliveryId;
    
    // 省份id
    @e(id = 4)
    @SerializedName("province_id")
    public String provinceId;
    
    // 省份名称
    @e(id = 5)
    @SerializedName("province_name")
    public String provinceName;
    
    // 收货人姓名
    @e(id = 3)
    @SerializedName("reciever_name")
    public String recieverName;
    
    // 收货人手机号
    @e(id = 2)
    @SerializedName("reciever_phone")
    public String recieverPhone;
    
    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5375, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5375, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof ParentDeliveryInfo)) {
                // Null or any non-ParentDeliveryInfo gets false from Object.equals, since identity
                // was already checked.
                return super.equals(other);
            }
            
            ParentDeliveryInfo parentDeliveryInfo = (ParentDeliveryInfo) other;
            
            String value = this.deliveryId;
            // A matching delivery id is not enough on its own: every later field must match too.
            // Two records with all fields null compare equal, while an empty string and null do
            // not.
            if (value != null ? !value.equals(parentDeliveryInfo.deliveryId) : parentDeliveryInfo.deliveryId != null) {
                return false;
            }
            
            value = this.recieverPhone;
            if (value != null ? !value.equals(parentDeliveryInfo.recieverPhone) : parentDeliveryInfo.recieverPhone != null) {
                return false;
            }
            
            value = this.recieverName;
            if (value != null ? !value.equals(parentDeliveryInfo.recieverName) : parentDeliveryInfo.recieverName != null) {
                return false;
            }
            
            // Ids and names are compared separately, so two records with the same province id but
            // differently written names are unequal.
            value = this.provinceId;
            if (value != null ? !value.equals(parentDeliveryInfo.provinceId) : parentDeliveryInfo.provinceId != null) {
                return false;
            }
            
            value = this.provinceName;
            if (value != null ? !value.equals(parentDeliveryInfo.provinceName) : parentDeliveryInfo.provinceName != null) {
                return false;
            }
            
            value = this.cityId;
            if (value != null ? !value.equals(parentDeliveryInfo.cityId) : parentDeliveryInfo.cityId != null) {
                return false;
            }
            
            value = this.cityName;
            if (value != null ? !value.equals(parentDeliveryInfo.cityName) : parentDeliveryInfo.cityName != null) {
                return false;
            }
            
            value = this.countyId;
            if (value != null ? !value.equals(parentDeliveryInfo.countyId) : parentDeliveryInfo.countyId != null) {
                return false;
            }
            
            value = this.countyName;
            if (value != null ? !value.equals(parentDeliveryInfo.countyName) : parentDeliveryInfo.countyName != null) {
                return false;
            }
            
            value = this.addressDetail;
            if (value != null ? !value.equals(parentDeliveryInfo.addressDetail) : parentDeliveryInfo.addressDetail != null) {
                return false;
            }
            
            // Reached only when all ten strings match.
            return true;
        }
    }
    
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5376, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5376, new Class[0], Integer.TYPE)).intValue();
        }
        // Each null field adds 0. For example, with only addressDetail set to "a", every earlier
        // step stays 0 and the result is "a".hashCode() = 97.
        int result = 0;
        String value = this.deliveryId;
        // Earlier fields are multiplied by 31 more times, so a non-null deliveryId ends up scaled
        // by 31^9; int overflow simply wraps.
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.recieverPhone;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.recieverName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.provinceId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.provinceName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.cityId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.cityName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.countyId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.countyName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.addressDetail;
        // The last field is added with no trailing multiplication by 31.
        return result + (value != null ? value.hashCode() : 0);
    }
    
    /**
     * The copy is shallow, but every field is an immutable String, so the copy and the original
     * share no mutable state.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5377, new Class[0], Object.class)
                ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5377, new Class[0], Object.class) : super.clone();
    }
}
