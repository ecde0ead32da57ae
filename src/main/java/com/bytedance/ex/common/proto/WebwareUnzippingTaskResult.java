/*
 * Holds a task id, a URI and a page total, all as Strings, with the Gson keys task_id, uri and
 * total_pages. equals compares the three null-safely, and hashCode mixes them in the same order so
 * that equal results hash alike. clone returns a shallow copy. Before each method's own body runs,
 * PatchProxy is asked whether a patch takes the call.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class WebwareUnzippingTaskResult implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * 任务id
     */
    @e(id = 1)
    @SerializedName("task_id")
    public String taskId;

    /**
     * URI
     */
    @e(id = 2)
    public String uri;

    /**
     * 页面总数
     */
    @e(id = 3)
    @SerializedName("total_pages")
    public String totalPages;


    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5800,
                new Class[]{Object.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5800,
                    new Class[]{Object.class}, boolean.class);
        }

        if (obj == this) {
            return true;
        }
        // Null or a different type falls to Object.equals, which is an identity test and returns
        // false here.
        if (!(obj instanceof WebwareUnzippingTaskResult)) {
            return super.equals(obj);
        }
        WebwareUnzippingTaskResult o = (WebwareUnzippingTaskResult) obj;
        if (this.taskId != null ? !this.taskId.equals(o.taskId) : o.taskId != null) {
            return false;
        }
        if (this.uri != null ? !this.uri.equals(o.uri) : o.uri != null) {
            return false;
        }
        // totalPages is compared as text, so "10" and "010" count as different even though they
        // name the same number.
        if (this.totalPages != null ? !this.totalPages.equals(o.totalPages) : o.totalPages != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5801,
                new Class[0], int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5801,
                    new Class[0], int.class);
        }
        int result = 0;
        // Uses the same fields as equals, so any field added to one must also be added to the
        // other. With all three fields null, the hash is 0.
        result = result * 31 + (this.taskId != null ? this.taskId.hashCode() : 0);
        result = result * 31 + (this.uri != null ? this.uri.hashCode() : 0);
        result = result * 31 + (this.totalPages != null ? this.totalPages.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5802,
                new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5802,
                    new Class[0], Object.class);
        }

        // The three String references are copied into the new object unchanged.
        return super.clone();
    }
}
