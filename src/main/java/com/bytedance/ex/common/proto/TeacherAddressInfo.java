/*
 * Holds nine String parts of an address as one RPC/JSON message. equals treats two nulls as equal
 * and a null against a non-null as different, and compares non-null values with String.equals in
 * RpcField id order. hashCode mirrors this, with null contributing 0, so equal objects hash alike.
 * equals, hashCode and clone each first check PatchProxy for a redirect registered on the shared
 * changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.RpcField;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TeacherAddressInfo implements Serializable, Cloneable {
   public static ChangeQuickRedirect changeQuickRedirect;
   
   /**
    * Fixed so the serialized form keeps this version when fields change.
    */
   private static final long serialVersionUID = 0L;
   
   /**
    * Any String field may be null; nothing here sets defaults, and equals and hashCode accept null
    * in every field.
    */
   @RpcField(
      id = 7
   )
   @SerializedName("address_detail")
   public String addressDetail;
   /**
    * Maps to the JSON key address_detail2 only through SerializedName.
    */
   @RpcField(
      id = 8
   )
   @SerializedName("address_detail2")
   public String addressDetail2;
   @RpcField(
      id = 1
   )
   @SerializedName("address_id")
   public String addressId;
   /**
    * city, country, name, state and zip have no SerializedName, so Gson uses their Java names as
    * keys.
    */
   @RpcField(
      id = 6
   )
   public String city;
   @RpcField(
      id = 2
   )
   @SerializedName("contact_number")
   public String contactNumber;
   @RpcField(
      id = 4
   )
   public String country;
   @RpcField(
      id = 3
   )
   public String name;
   @RpcField(
      id = 5
   )
   public String state;
   @RpcField(
      id = 9
   )
   public String zip;

   public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5666, new Class[]{Object.class}, Boolean.TYPE)) {
         // If a redirect exists, its result stands in for the null-aware comparison below.
         return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5666, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
      } else if (o == this) {
         return true;
      } else if (!(o instanceof TeacherAddressInfo)) {
         // Null or another type falls back to Object.equals, an identity check that is already
         // known to fail here.
         return super.equals(o);
      } else {
         TeacherAddressInfo other = (TeacherAddressInfo)o;
         // Null-aware pattern used for every field: null matches only null, and otherwise
         // String.equals decides. That comparison is case-sensitive, so "NY" and "ny" differ.
         if(this.addressId == null){
             if(other.addressId != null){
                return false;
             }
         }
         else{
             if(!this.addressId.equals(other.addressId)){
                 return false;
             }
         }
         if(this.contactNumber == null){
             if(other.contactNumber != null){
                 return false;
             }
         }
         else{
             if(!this.contactNumber.equals(other.contactNumber)){
                 return false;
             }
         }
         if(this.name == null){
             if(other.name != null){
                 return false;
             }
         }
         else{
             if(!this.name.equals(other.name)){
                 return false;
             }
         }
         if(this.country == null){
             if(other.country != null){
                 return false;
             }
         }
         else{
             if(!this.country.equals(other.country)){
                 return false;
             }
         }
         if(this.state == null){
             if(other.state != null){
                 return false;
             }
         }
         else{
             if(!this.state.equals(other.state)){
                 return false;
             }
         }
         if(this.city == null){
             if(other.city != null){
                 return false;
             }
         }
         else{
             if(!this.city.equals(other.city)){
                 return false;
             }
         }
         if(this.addressDetail == null){
             if(other.addressDetail != null){
                 return false;
             }
         }
         else{
             if(!this.addressDetail.equals(other.addressDetail)){
                 return false;
             }
         }
         if(this.addressDetail2 == null){
             if(other.addressDetail2 != null){
                 return false;
             }
         }
         else{
             if(!this.addressDetail2.equals(other.addressDetail2)){
                 return false;
             }
         }
         if(this.zip == null){
             if(other.zip != null){
                 return false;
             }
         }
         else{
             if(!this.zip.equals(other.zip)){
                 return false;
             }
         }
         return true;
      }
   }

   public int hashCode() {
      // Redirect first; otherwise a 31-based fold over the nine fields in id order, with null
      // adding 0. Example: only zip set gives zip.hashCode(), and only addressDetail2 set gives 31
      // * addressDetail2.hashCode(), wrapped to int.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5667, new Class[0], Integer.TYPE)?((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5667, new Class[0], Integer.TYPE)).intValue():((((((((0 + (this.addressId != null?this.addressId.hashCode():0)) * 31 + (this.contactNumber != null?this.contactNumber.hashCode():0)) * 31 + (this.name != null?this.name.hashCode():0)) * 31 + (this.country != null?this.country.hashCode():0)) * 31 + (this.state != null?this.state.hashCode():0)) * 31 + (this.city != null?this.city.hashCode():0)) * 31 + (this.addressDetail != null?this.addressDetail.hashCode():0)) * 31 + (this.addressDetail2 != null?this.addressDetail2.hashCode():0)) * 31 + (this.zip != null?this.zip.hashCode():0);
   }

   public Object clone() throws CloneNotSupportedException {
      // Object.clone copies the nine references, so the clone shares String objects with the
      // original; reassigning a field on one does not change the other.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5668, new Class[0], Object.class)?(Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5668, new Class[0], Object.class):super.clone();
   }
}
