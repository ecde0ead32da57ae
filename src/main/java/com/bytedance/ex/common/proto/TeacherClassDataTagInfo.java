package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * One tag entry. Two entries are equal only when all seven fields match.
 */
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
        // Null or a different type falls to Object.equals, which returns false here because obj ==
        // this has already failed.
        if (!(obj instanceof TeacherClassDataTagInfo)) {
            return super.equals(obj);
        }
        TeacherClassDataTagInfo teacherClassDataTagInfo = (TeacherClassDataTagInfo) obj;
        if (this.tag != teacherClassDataTagInfo.tag) {
            return false;
        }
        String url = this.url;
        if (url == null ? teacherClassDataTagInfo.url != null : !url.equals(teacherClassDataTagInfo.url)) {
            return false;
        }
        String tipCn = this.tipCn;
        if (tipCn == null ? teacherClassDataTagInfo.tipCn != null : !tipCn.equals(teacherClassDataTagInfo.tipCn)) {
            return false;
        }
        String tipEn = this.tipEn;
        if (tipEn == null ? teacherClassDataTagInfo.tipEn != null : !tipEn.equals(teacherClassDataTagInfo.tipEn)) {
            return false;
        }
        String urlShowWord = this.urlShowWord;
        if (urlShowWord == null ? teacherClassDataTagInfo.urlShowWord != null : !urlShowWord.equals(teacherClassDataTagInfo.urlShowWord)) {
            return false;
        }
        // String.equals is case-sensitive, so tag names that differ only in case are unequal.
        String tagName = this.tagName;
        if (tagName == null ? teacherClassDataTagInfo.tagName != null : !tagName.equals(teacherClassDataTagInfo.tagName)) {
            return false;
        }
        String tagNameCn = this.tagNameCn;
        String otherTagNameCn = teacherClassDataTagInfo.tagNameCn;
        if (tagNameCn != null) {
            return tagNameCn.equals(otherTagNameCn);
        }
        if (otherTagNameCn != null) {
            i = 1;
        }
        return i == 0;
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5682, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5682, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash follows the same field order as equals. tag is multiplied by 31 six times: tag
        // 2 with all strings null gives 2 * 887503681 = 1775007362. Larger values wrap around.
        int result = (this.tag + 0) * 31;
        String url = this.url;
        result = (result + (url != null ? url.hashCode() : 0)) * 31;
        String tipCn = this.tipCn;
        result = (result + (tipCn != null ? tipCn.hashCode() : 0)) * 31;
        String tipEn = this.tipEn;
        result = (result + (tipEn != null ? tipEn.hashCode() : 0)) * 31;
        String urlShowWord = this.urlShowWord;
        result = (result + (urlShowWord != null ? urlShowWord.hashCode() : 0)) * 31;
        String tagName = this.tagName;
        result = (result + (tagName != null ? tagName.hashCode() : 0)) * 31;
        String tagNameCn = this.tagNameCn;
        return result + (tagNameCn != null ? tagNameCn.hashCode() : 0);
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5683, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5683, new Class[0], Object.class);
        }
        // Every field is an int or a String, so this shallow copy can be changed without affecting
        // the original.
        return super.clone();
    }
}
