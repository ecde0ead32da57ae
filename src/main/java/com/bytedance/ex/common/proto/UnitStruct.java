/*
 * Holds one unit record as seven public fields that Gson reads and writes under their own names,
 * except levelName, which uses the key level_name. equals and hashCode use the same seven fields
 * in the same order, so two records that compare equal also hash alike. clone returns a
 * field-by-field copy. In each of the three methods, PatchProxy is asked first whether a patch set
 * through changeQuickRedirect takes the call, and if it does, the patch's result is returned in
 * place of the body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class UnitStruct implements Serializable, Cloneable {
    /**
     * Shared by every instance and passed to every PatchProxy call in this class, so setting it
     * affects all UnitStruct objects at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Declared explicitly so Java serialization does not compute a version from the class shape,
     * which would change whenever a member is added.
     */
    private static final long serialVersionUID = 0L;

    @e(id = 1)
    public int id;

    @e(id = 2)
    public String name;

    @e(id = 3)
    public String topic;

    @e(id = 4)
    @SerializedName("level_name")
    public String levelName;

    /**
     * The only non-String reference field, so equals and hashCode defer to ImageInfoStruct's own
     * equals and hashCode for it.
     */
    @e(id = 5)
    public ImageInfoStruct icon;

    @e(id = 6)
    public int no;

    @e(id = 7)
    public int status;


    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5780,
                new Class[]{Object.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5780,
                    new Class[]{Object.class}, boolean.class);
        }

        if (obj == this) {
            return true;
        }
        // Any other type, null included, reaches Object.equals, which tests identity and so
        // returns false, because the same-object case has already returned.
        if (!(obj instanceof UnitStruct)) {
            return super.equals(obj);
        }
        UnitStruct o = (UnitStruct) obj;
        if (this.id != o.id) {
            return false;
        }
        // Two null names count as equal, and a null never equals a non-null. The same pattern is
        // used for topic, levelName and icon.
        if (this.name != null ? !this.name.equals(o.name) : o.name != null) {
            return false;
        }
        if (this.topic != null ? !this.topic.equals(o.topic) : o.topic != null) {
            return false;
        }
        if (this.levelName != null ? !this.levelName.equals(o.levelName) : o.levelName != null) {
            return false;
        }
        if (this.icon != null ? !this.icon.equals(o.icon) : o.icon != null) {
            return false;
        }
        if (this.no != o.no) {
            return false;
        }
        if (this.status != o.status) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5781,
                new Class[0], int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5781,
                    new Class[0], int.class);
        }
        // Multiplying by 31 before each add makes field order matter. With id 1 and every other
        // field null or 0, the result is 1 * 31^6 = 887503681. Larger values wrap silently in int
        // arithmetic.
        int result = 0;
        result = result * 31 + this.id;
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.topic != null ? this.topic.hashCode() : 0);
        result = result * 31 + (this.levelName != null ? this.levelName.hashCode() : 0);
        result = result * 31 + (this.icon != null ? this.icon.hashCode() : 0);
        result = result * 31 + this.no;
        result = result * 31 + this.status;
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5782,
                new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5782,
                    new Class[0], Object.class);
        }

        // Object.clone copies each field as is, so the copy shares the same icon object. It does
        // not throw, because the class implements Cloneable.
        return super.clone();
    }
}
