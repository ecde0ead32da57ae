/*
 * Holds a vendor name, a ware status and a document id, which Gson maps to the keys vendor_name,
 * ware_status and doc_id. equals compares all three fields with null-safe checks, and hashCode
 * mixes the same three in the same order, so equal objects get equal hashes. clone returns a
 * shallow copy. Each method first gives a PatchProxy patch the chance to answer.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class VendorWareStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * 厂商
     */
    @e(id = 1)
    @SerializedName("vendor_name")
    public String vendorName;

    /**
     * 厂商-商品状态
     */
    @e(id = 2)
    @SerializedName("ware_status")
    public int wareStatus;

    /**
     * 厂商-文档id
     */
    @e(id = 3)
    @SerializedName("doc_id")
    public String docId;


    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5785,
                new Class[]{Object.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5785,
                    new Class[]{Object.class}, boolean.class);
        }

        if (obj == this) {
            return true;
        }
        // Null or a different type falls to Object.equals, which is an identity test and returns
        // false here.
        if (!(obj instanceof VendorWareStruct)) {
            return super.equals(obj);
        }
        VendorWareStruct o = (VendorWareStruct) obj;
        // A null vendorName only matches another null; docId below follows the same rule.
        if (this.vendorName != null ? !this.vendorName.equals(o.vendorName) : o.vendorName != null) {
            return false;
        }
        if (this.wareStatus != o.wareStatus) {
            return false;
        }
        if (this.docId != null ? !this.docId.equals(o.docId) : o.docId != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5786,
                new Class[0], int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5786,
                    new Class[0], int.class);
        }
        int result = 0;
        // A null string adds 0. For example, a null vendorName, wareStatus 3 and a null docId give
        // ((0 * 31 + 0) * 31 + 3) * 31 + 0 = 93.
        result = result * 31 + (this.vendorName != null ? this.vendorName.hashCode() : 0);
        result = result * 31 + this.wareStatus;
        result = result * 31 + (this.docId != null ? this.docId.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5787,
                new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5787,
                    new Class[0], Object.class);
        }

        // The copy shares the two String references, and the int status is copied by value.
        return super.clone();
    }
}
