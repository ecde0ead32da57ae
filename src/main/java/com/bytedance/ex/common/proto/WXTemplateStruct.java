/*
 * Holds a message template as six String fields. Four of them (deputy_industry, primary_industry,
 * template_id) plus title, content and example map to Gson keys, the first three in snake_case.
 * equals requires all six fields to match null-safely, and hashCode mixes the same six in the same
 * order. clone returns a shallow copy. Each method gives a PatchProxy patch the first chance to
 * answer.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class WXTemplateStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * 副行业
     */
    @e(id = 1)
    @SerializedName("deputy_industry")
    public String deputyIndustry;

    /**
     * 标题
     */
    @e(id = 2)
    public String title;

    /**
     * 主行业
     */
    @e(id = 3)
    @SerializedName("primary_industry")
    public String primaryIndustry;

    /**
     * 模板id
     */
    @e(id = 4)
    @SerializedName("template_id")
    public String templateId;

    /**
     * 内容
     */
    @e(id = 5)
    public String content;

    /**
     * 示例
     */
    @e(id = 6)
    public String example;


    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5797,
                new Class[]{Object.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5797,
                    new Class[]{Object.class}, boolean.class);
        }

        if (obj == this) {
            return true;
        }
        // Null or a different type falls to Object.equals, which is an identity test and returns
        // false here.
        if (!(obj instanceof WXTemplateStruct)) {
            return super.equals(obj);
        }
        WXTemplateStruct o = (WXTemplateStruct) obj;
        // Each of the six checks treats two nulls as equal and a null against a non-null as
        // different. Comparison is exact and case-sensitive, via String.equals.
        if (this.deputyIndustry != null ? !this.deputyIndustry.equals(o.deputyIndustry) : o.deputyIndustry != null) {
            return false;
        }
        if (this.title != null ? !this.title.equals(o.title) : o.title != null) {
            return false;
        }
        if (this.primaryIndustry != null ? !this.primaryIndustry.equals(o.primaryIndustry) : o.primaryIndustry != null) {
            return false;
        }
        if (this.templateId != null ? !this.templateId.equals(o.templateId) : o.templateId != null) {
            return false;
        }
        if (this.content != null ? !this.content.equals(o.content) : o.content != null) {
            return false;
        }
        if (this.example != null ? !this.example.equals(o.example) : o.example != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5798,
                new Class[0], int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5798,
                    new Class[0], int.class);
        }
        // Each null field adds 0 after the multiply. For example, title "a" (hash 97) with every
        // other field null gives 97 * 31^4 = 89581537. Longer texts overflow and wrap silently.
        int result = 0;
        result = result * 31 + (this.deputyIndustry != null ? this.deputyIndustry.hashCode() : 0);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.primaryIndustry != null ? this.primaryIndustry.hashCode() : 0);
        result = result * 31 + (this.templateId != null ? this.templateId.hashCode() : 0);
        result = result * 31 + (this.content != null ? this.content.hashCode() : 0);
        result = result * 31 + (this.example != null ? this.example.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5799,
                new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5799,
                    new Class[0], Object.class);
        }

        // All six fields are Strings, so the shallow copy is independent in practice.
        return super.clone();
    }
}
