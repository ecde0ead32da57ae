/*
 * Describes the preparation step before a lesson as a Gson-mapped record: a parent video, an
 * access status code, a name and an access condition string. equals and hashCode first defer to
 * PatchProxy when it reports a replacement, then handle the four fields in the order parentVideo,
 * accessStatus, name, accessCondition. clone gives a shallow copy in which the VideoInfoStruct is
 * shared.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class LessonPrepareStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @SerializedName("access_condition")
    @e(id = 4)
    public String accessCondition;
    @SerializedName("access_status")
    @e(id = 2)
    public int accessStatus;
    @e(id = 3)
    public String name;
    /**
     * Compared and hashed through VideoInfoStruct's own equals and hashCode; null matches only
     * null.
     */
    @SerializedName("parent_video")
    @e(id = 1)
    public VideoInfoStruct parentVideo;

    public LessonPrepareStruct() {
    }

    /**
     * A null argument or an object of another type reaches Object.equals, which is identity-based
     * and so false here.
     */
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5294, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5294, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof LessonPrepareStruct)) {
                return super.equals(obj);
            }
            LessonPrepareStruct lessonPrepareStruct = (LessonPrepareStruct) obj;
            if (this.parentVideo == null ? lessonPrepareStruct.parentVideo != null : !this.parentVideo.equals(lessonPrepareStruct.parentVideo)) {
                return false;
            }
            if (this.accessStatus != lessonPrepareStruct.accessStatus) {
                return false;
            }
            if (this.name == null ? lessonPrepareStruct.name != null : !this.name.equals(lessonPrepareStruct.name)) {
                return false;
            }
            return this.accessCondition == null ? lessonPrepareStruct.accessCondition == null : this.accessCondition.equals(lessonPrepareStruct.accessCondition);
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5295, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5295, new Class[0], Integer.TYPE)).intValue();
        }
        // Example: parentVideo null, accessStatus 2 and name null give ((0*31)+2)*31+0 = 62. The
        // next step makes it 1922, and a null accessCondition leaves the result at 1922.
        int hashCode = ((((0 + (this.parentVideo != null ? this.parentVideo.hashCode() : 0)) * 31) + this.accessStatus) * 31) + (this.name != null ? this.name.hashCode() : 0);
        int shifted = hashCode * 31;
        return shifted + (this.accessCondition != null ? this.accessCondition.hashCode() : 0);
    }

    /**
     * Shallow copy from Object.clone: parentVideo refers to the same object in both, while the
     * Strings are immutable.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5296, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5296, new Class[0], Object.class);
        }
        return super.clone();
    }
}
