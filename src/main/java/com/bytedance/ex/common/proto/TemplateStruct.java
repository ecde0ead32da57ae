/*
 * Carries one template record: a numeric id and type, a string key and name, content, title, url
 * and open url, a channel template id, signature, sender email and name, subject, creator with
 * creation time, and latest modifier with modification time. equals and hashCode cover all
 * seventeen fields in declaration order, and every string may be null on either side. equals,
 * hashCode and clone first ask PatchProxy for a registered replacement through
 * changeQuickRedirect, and return its result when one is present.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.Objects;

public final class TemplateStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at 0, so Java serialization keeps the same stream class id when fields are added or
     * removed.
     */
    private static final long serialVersionUID = 0;
    @e(
            id = 1
    )
    @SerializedName("template_id")
    public long templateId;
    @e(
            id = 2
    )
    @SerializedName("template_type")
    public int templateType;
    @e(
            id = 3
    )
    @SerializedName("template_key")
    public String templateKey;
    @e(
            id = 4
    )
    @SerializedName("template_name")
    public String templateName;
    @e(
            id = 5
    )
    public String content;
    @e(
            id = 6
    )
    public String title;
    @e(
            id = 7
    )
    public String url;
    @e(
            id = 8
    )
    @SerializedName("open_url")
    public String openUrl;
    @e(
            id = 9
    )
    @SerializedName("channel_template_id")
    public String channelTemplateId;
    @e(
            id = 10
    )
    public String signature;
    @e(
            id = 11
    )
    @SerializedName("from_email")
    public String fromEmail;
    @e(
            id = 12
    )
    @SerializedName("from_name")
    public String fromName;
    @e(
            id = 13
    )
    public String subject;
    @e(
            id = 14
    )
    public String creator;
    @e(
            id = 15
    )
    @SerializedName("create_time")
    public long createTime;
    @e(
            id = 16
    )
    @SerializedName("latest_modifier")
    public String latestModifier;
    @e(
            id = 17
    )
    @SerializedName("latest_modify_time")
    public long latestModifyTime;

    public TemplateStruct() {
    }

    /**
     * Returns false at the first field that differs; long and int fields are boxed and compared by
     * value, and strings are compared by String.equals with null-safe handling.
     */
    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5736, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5736, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof TemplateStruct)) {
            // Object.equals only reports identity, which was ruled out above, so null or another
            // type always gives false.
            return super.equals(other);
        } else {
            TemplateStruct o = (TemplateStruct)other;
            if (!Objects.equals(this.templateId, o.templateId)) {
                return false;
            } else if (!Objects.equals(this.templateType, o.templateType)) {
                return false;
            } else if (!Objects.equals(this.templateKey, o.templateKey)) {
                return false;
            } else if (!Objects.equals(this.templateName, o.templateName)) {
                return false;
            } else if (!Objects.equals(this.content, o.content)) {
                return false;
            } else if (!Objects.equals(this.title, o.title)) {
                return false;
            } else if (!Objects.equals(this.url, o.url)) {
                return false;
            } else if (!Objects.equals(this.openUrl, o.openUrl)) {
                return false;
            } else if (!Objects.equals(this.channelTemplateId, o.channelTemplateId)) {
                return false;
            } else if (!Objects.equals(this.signature, o.signature)) {
                return false;
            } else if (!Objects.equals(this.fromEmail, o.fromEmail)) {
                return false;
            } else if (!Objects.equals(this.fromName, o.fromName)) {
                return false;
            } else if (!Objects.equals(this.subject, o.subject)) {
                return false;
            } else if (!Objects.equals(this.creator, o.creator)) {
                return false;
            } else if (!Objects.equals(this.createTime, o.createTime)) {
                return false;
            } else if (!Objects.equals(this.latestModifier, o.latestModifier)) {
                return false;
            } else {
                return Objects.equals(this.latestModifyTime, o.latestModifyTime);
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5737, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5737, new Class[0], Integer.TYPE);
        } else {
            // Starts at 0 and, for each of the seventeen fields, multiplies by 31 and adds that
            // field's hash, wrapping on int overflow; with only latestModifyTime set to 4 and
            // every other field 0 or null, the result is 4, because the zero hashes add nothing.
            int code = 0;
            code = code * 31 + Objects.hashCode(this.templateId);
            code = code * 31 + Objects.hashCode(this.templateType);
            // A null string adds 0 through Objects.hashCode instead of throwing.
            code = code * 31 + Objects.hashCode(this.templateKey);
            code = code * 31 + Objects.hashCode(this.templateName);
            code = code * 31 + Objects.hashCode(this.content);
            code = code * 31 + Objects.hashCode(this.title);
            code = code * 31 + Objects.hashCode(this.url);
            code = code * 31 + Objects.hashCode(this.openUrl);
            code = code * 31 + Objects.hashCode(this.channelTemplateId);
            code = code * 31 + Objects.hashCode(this.signature);
            code = code * 31 + Objects.hashCode(this.fromEmail);
            code = code * 31 + Objects.hashCode(this.fromName);
            code = code * 31 + Objects.hashCode(this.subject);
            code = code * 31 + Objects.hashCode(this.creator);
            code = code * 31 + Objects.hashCode(this.createTime);
            code = code * 31 + Objects.hashCode(this.latestModifier);
            code = code * 31 + Objects.hashCode(this.latestModifyTime);
            return code;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly; all fields are primitives or immutable Strings, so
        // the copy can be changed without affecting the original.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5738, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5738, new Class[0], Object.class) : super.clone();
    }
}
