/*
 * Holds an image url with its height and width as a serializable value. equals and hashCode read
 * the same three fields, so equal images hash alike. Each method first asks PatchProxy whether a
 * replacement body exists for it and returns that result if so.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * 尺寸图片信息
 */
public final class CourseBizImgStruct implements Serializable,Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * 图片url
     */
    @e(id = 1)
    public String url;


    /**
     * 图片高度
     */
    @e(id = 2)
    public long height;


    /**
     * 图片宽度
     */
    @e(id = 3)
    public long width;

    private static final long serialVersionUID = 0L;

    /**
     * A null or foreign-type argument falls through to Object.equals, which is false here because
     * o is not this. Otherwise url is compared null-safely, then height and width.
     */
    @Override
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5057, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5057, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        boolean equal = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof CourseBizImgStruct)) {
            return super.equals(o);
        }
        CourseBizImgStruct courseBizImgStruct = (CourseBizImgStruct) o;
        if (this.url != null ? !this.url.equals(courseBizImgStruct.url) : courseBizImgStruct.url != null) {
            return false;
        }
        if (this.height != courseBizImgStruct.height) {
            return false;
        }
        if (this.width != courseBizImgStruct.width) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5058, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5058, new Class[0], Integer.TYPE)).intValue();
        }
        // Folds the fields with multiplier 31, with a null url giving 0. With url null, height 2
        // and width 3 the result is (0*31 + 2)*31 + 3 = 65. Each long is folded to an int as h ^
        // (h >>> 32), so 0x100000002 gives 3.
        int hashCode = (this.url != null ? this.url.hashCode() : 0) * 31;
        int result = (hashCode + ((int) (this.height ^ (this.height >>> 32)))) * 31;
        return result + ((int) (this.width ^ (this.width >>> 32)));
    }


    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5059, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5059, new Class[0], Object.class);
        }
        return super.clone();
    }
}
