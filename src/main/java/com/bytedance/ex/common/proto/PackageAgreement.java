/*
 * Holds one package agreement (link, title, text and a pop-up flag) as a serializable, cloneable
 * value. equals and hashCode both read url, title, content and isPop in that order, so instances
 * that compare equal also hash alike. Each of the three methods first asks PatchProxy whether
 * changeQuickRedirect takes the call; if so, it returns the dispatched result instead of running
 * its own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

// 套餐协议
public final class PackageAgreement implements Serializable, Cloneable {
    /**
     * Public static that nothing in this class assigns, so it stays null unless set from outside;
     * it is passed to every PatchProxy check here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A fixed id stops Java serialization from deriving one from the class shape.
     */
    private static final long serialVersionUID = 0L;
    
    // 协议内容
    @e(id = 3)
    public String content;
    
    // 是否弹窗
    @e(id = 4)
    @SerializedName("is_pop")
    public boolean isPop;
    
    // 协议标题
    @e(id = 2)
    public String title;
    
    // 协议链接
    @e(id = 1)
    public String url;
    
    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5365, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5365, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            // A null argument or any other type ends up here; identity was already ruled out
            // above, so Object.equals returns false.
            if (!(other instanceof PackageAgreement)) {
                return super.equals(other);
            }
            
            PackageAgreement packageAgreement = (PackageAgreement) other;
            
            String value = this.url;
            // Two nulls count as a match; a null against a non-null value does not.
            if (value != null ? !value.equals(packageAgreement.url) : packageAgreement.url != null) {
                return false;
            }
            
            value = this.title;
            if (value != null ? !value.equals(packageAgreement.title) : packageAgreement.title != null) {
                return false;
            }
            
            value = this.content;
            if (value != null ? !value.equals(packageAgreement.content) : packageAgreement.content != null) {
                return false;
            }
            
            return this.isPop == packageAgreement.isPop;
        }
    }
    
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5366, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5366, new Class[0], Integer.TYPE)).intValue();
        }
        int result = 0;
        int hash = 0 * 31;
        String value = this.url;
        int partialHash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.title;
        hash = (partialHash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.content;
        // A null content adds result, which is still 0, just as a null url or title adds 0. With
        // all three strings null, the sum stays 0 through each multiplication by 31, and the
        // method returns 1 when isPop is true and 0 otherwise.
        result = (hash + (value != null ? value.hashCode() : result)) * 31;
        return result + (this.isPop ? 1 : 0);
    }
    
    /**
     * Object.clone copies fields shallowly, so the copy shares the original's string references.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5367, new Class[0], Object.class)
                ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5367, new Class[0], Object.class) : super.clone();
    }
}
