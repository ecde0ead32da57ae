/*
 * Holds one tag record, an int tag plus six strings, with Gson key names on five of them and value
 * equality over all seven fields. equals and hashCode visit the fields in the same order, so equal
 * records hash alike, and clone returns a shallow copy. Each method first defers to a PatchProxy
 * patch registered under its own id.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TeacherClassDataTagInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public int tag;
    @e(id = 6)
    @SerializedName("tag_name")
    public String tagName;
    @e(id = 7)
    @SerializedName("tag_name_cn")
    public String tagNameCn;
    @e(id = 3)
    @SerializedName("tip_cn")
    public String tipCn;
    @e(id = 4)
    @SerializedName("tip_en")
    public String tipEn;
    @e(id = 2)
    public String url;
    @e(id = 5)
    @SerializedName("url_show_word")
    public String urlShowWord;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        int i = 0;
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5681, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5681, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TeacherClassDataTagInfo)) {
            return super.equals(obj);
        }
        TeacherClassDataTagInfo teacherClassDataTagInfo = (TeacherClassDataTagInfo) obj;
        // tag is compared first as a primitive, then each string is compared by value, with two
        // nulls counting as equal.
        if (this.tag != teacherClassDataTagInfo.tag) {
            return false;
        }
        if (this.url == null ? teacherClassDataTagInfo.url != null : !this.url.equals(teacherClassDataTagInfo.url)) {
            return false;
        }
        if (this.tipCn == null ? teacherClassDataTagInfo.tipCn != null : !this.tipCn.equals(teacherClassDataTagInfo.tipCn)) {
            return false;
        }
        if (this.tipEn == null ? teacherClassDataTagInfo.tipEn != null : !this.tipEn.equals(teacherClassDataTagInfo.tipEn)) {
            return false;
        }
        if (this.urlShowWord == null ? teacherClassDataTagInfo.urlShowWord != null : !this.urlShowWord.equals(teacherClassDataTagInfo.urlShowWord)) {
            return false;
        }
        if (this.tagName == null ? teacherClassDataTagInfo.tagName != null : !this.tagName.equals(teacherClassDataTagInfo.tagName)) {
            return false;
        }
        // The last string decides the result directly: if this side is non-null, its equals gives
        // the answer; otherwise the result is true only if the other side is null too.
        if (this.tagNameCn != null) {
            return this.tagNameCn.equals(teacherClassDataTagInfo.tagNameCn);
        }
        if (teacherClassDataTagInfo.tagNameCn != null) {
            i = 1;
        }
        return i == 0;
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5682, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5682, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is seeded with tag and multiplied by 31 after each of the six strings; tag 1
        // with every string null gives 31 to the sixth power, 887503681, while tag 3 overflows the
        // int range and wraps to a negative value, which still hashes consistently.
        int result = (this.tag + 0) * 31;
        result = (result + (this.url != null ? this.url.hashCode() : 0)) * 31;
        result = (result + (this.tipCn != null ? this.tipCn.hashCode() : 0)) * 31;
        result = (result + (this.tipEn != null ? this.tipEn.hashCode() : 0)) * 31;
        result = (result + (this.urlShowWord != null ? this.urlShowWord.hashCode() : 0)) * 31;
        result = (result + (this.tagName != null ? this.tagName.hashCode() : 0)) * 31;
        return result + (this.tagNameCn != null ? this.tagNameCn.hashCode() : 0);
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5683, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5683, new Class[0], Object.class);
        }
        // Strings cannot change, so the shallow copy made here shares no state that could be
        // altered through the other object.
        return super.clone();
    }
}
