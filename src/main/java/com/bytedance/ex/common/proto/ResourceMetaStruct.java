/*
 * Holds one resource metadata record in public mutable fields, read from JSON through Gson's
 * SerializedName keys and usable with Java serialization and cloning. Each of equals, hashCode and
 * clone first asks PatchProxy, with the shared changeQuickRedirect field, whether a replacement is
 * registered; if so, it returns that result and skips the body below. equals and hashCode cover
 * the same thirteen fields in the same order. A field added to one must also be added to the
 * other, or equal objects could hash differently.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class ResourceMetaStruct
        implements Serializable, Cloneable
{
    /**
     * Fixed at zero, so Java serialization does not derive an id from the class shape, and adding
     * or removing fields leaves the id unchanged.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Static, so one value is shared by every instance; each method hands it to PatchProxy before
     * running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id = 1)
    @SerializedName("resource_type")
    public long resourceType;
    @e(id = 2)
    @SerializedName("resource_code")
    public String resourceCode;
    @e(id = 3)
    @SerializedName("create_time")
    public long createTime;
    @e(id = 4)
    @SerializedName("modify_time")
    public long modifyTime;
    /**
     * Has no SerializedName, so under Gson's default naming the JSON key is the field name itself,
     * as for modifier, name, status and description.
     */
    @e(id = 5)
    public String creator;
    @e(id = 6)
    public String modifier;
    @e(id = 7)
    public String name;
    @e(id = 8)
    public int status;
    @e(id = 9)
    public String description;
    @e(Dl = e.a_2.REPEATED, id = 10)
    @SerializedName("business_lines")
    public List<Integer> businessLines;
    @e(id = 11)
    @SerializedName("content_info_json_schema")
    public String contentInfoJsonSchema;
    @e(id = 12)
    @SerializedName("content_extra_json_schema")
    public String contentExtraJsonSchema;
    @e(id = 13)
    @SerializedName("tos_content_json_schema")
    public String tosContentJsonSchema;

    public boolean equals(final Object o) {
        // When PatchProxy reports support, the dispatched result is cast to boolean and returned,
        // and no field is compared.
        if (PatchProxy.isSupport(new Object[] { o }, this, ResourceMetaStruct.changeQuickRedirect, false, 5506, new Class[] { Object.class }, Boolean.TYPE)) {
            return (boolean)PatchProxy.accessDispatch(new Object[] { o }, this, ResourceMetaStruct.changeQuickRedirect, false, 5506, new Class[] { Object.class }, Boolean.TYPE);
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResourceMetaStruct)) {
            // For null or any other type this falls back to Object.equals, which is identity;
            // since o == this already failed, the result is false.
            return super.equals(o);
        }
        final ResourceMetaStruct resourceMetaStruct = (ResourceMetaStruct)o;
        // Longs and the int compare with ==, while strings and the list use equals, where null
        // matches only null; && stops at the first difference, so a differing resourceType skips
        // every string check.
        return this.resourceType == resourceMetaStruct.resourceType && ((this.resourceCode == null) ? (resourceMetaStruct.resourceCode == null) : this.resourceCode.equals(resourceMetaStruct.resourceCode)) && this.createTime == resourceMetaStruct.createTime && this.modifyTime == resourceMetaStruct.modifyTime && ((this.creator == null) ? (resourceMetaStruct.creator == null) : this.creator.equals(resourceMetaStruct.creator)) && ((this.modifier == null) ? (resourceMetaStruct.modifier == null) : this.modifier.equals(resourceMetaStruct.modifier)) && ((this.name == null) ? (resourceMetaStruct.name == null) : this.name.equals(resourceMetaStruct.name)) && this.status == resourceMetaStruct.status && ((this.description == null) ? (resourceMetaStruct.description == null) : this.description.equals(resourceMetaStruct.description)) && ((this.businessLines == null) ? (resourceMetaStruct.businessLines == null) : this.businessLines.equals(resourceMetaStruct.businessLines)) && ((this.contentInfoJsonSchema == null) ? (resourceMetaStruct.contentInfoJsonSchema == null) : this.contentInfoJsonSchema.equals(resourceMetaStruct.contentInfoJsonSchema)) && ((this.contentExtraJsonSchema == null) ? (resourceMetaStruct.contentExtraJsonSchema == null) : this.contentExtraJsonSchema.equals(resourceMetaStruct.contentExtraJsonSchema)) && ((this.tosContentJsonSchema == null) ? (resourceMetaStruct.tosContentJsonSchema == null) : this.tosContentJsonSchema.equals(resourceMetaStruct.tosContentJsonSchema));
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, ResourceMetaStruct.changeQuickRedirect, false, 5507, new Class[0], Integer.TYPE)) {
            return (int)PatchProxy.accessDispatch(new Object[0], this, ResourceMetaStruct.changeQuickRedirect, false, 5507, new Class[0], Integer.TYPE);
        }
        // Starts at 0 and folds each field as h * 31 + fieldHash, with null adding 0; a long
        // contributes its high 32 bits XOR its low 32 bits, so 1 gives 1 and 0x100000001 gives 1 ^
        // 1 = 0. modifyTime is written in reverse order with the same result. Overflow wraps
        // silently.
        return ((((((((((((0 * 31 + (int)(this.resourceType ^ this.resourceType >>> 32)) * 31 + ((this.resourceCode != null) ? this.resourceCode.hashCode() : 0)) * 31 + (int)(this.createTime ^ this.createTime >>> 32)) * 31 + (int)(this.modifyTime >>> 32 ^ this.modifyTime)) * 31 + ((this.creator != null) ? this.creator.hashCode() : 0)) * 31 + ((this.modifier != null) ? this.modifier.hashCode() : 0)) * 31 + ((this.name != null) ? this.name.hashCode() : 0)) * 31 + this.status) * 31 + ((this.description != null) ? this.description.hashCode() : 0)) * 31 + ((this.businessLines != null) ? this.businessLines.hashCode() : 0)) * 31 + ((this.contentInfoJsonSchema != null) ? this.contentInfoJsonSchema.hashCode() : 0)) * 31 + ((this.contentExtraJsonSchema != null) ? this.contentExtraJsonSchema.hashCode() : 0)) * 31 + ((this.tosContentJsonSchema != null) ? this.tosContentJsonSchema.hashCode() : 0);
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, ResourceMetaStruct.changeQuickRedirect, false, 5508, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, ResourceMetaStruct.changeQuickRedirect, false, 5508, new Class[0], Object.class);
        }
        // Object.clone copies shallowly, so the businessLines list is shared, and a change to it
        // through either object shows in both.
        return super.clone();
    }
}
