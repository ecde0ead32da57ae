/*
 * Describes a lesson as a flat record of names, level range, times, teacher, sale and status
 * codes, a cover image and webware zip details. Gson maps it to JSON by the @SerializedName keys
 * or plain field names. equals and hashCode walk the same twenty fields in declaration order,
 * comparing primitives directly and objects with null-aware equals. Each of them, and clone, first
 * returns a PatchProxy replacement when changeQuickRedirect supplies one.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class PublicLessonStruct implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    @SerializedName("lesson_name")
    @e(id = 1)
    public String lessonName;
    @e(id = 2)
    public String description;
    @SerializedName("course_type")
    @e(id = 3)
    public int courseType;
    @SerializedName("start_level_no")
    @e(id = 4)
    public int startLevelNo;
    /**
     * The JSON key must be kept exactly as written, since Gson matches keys by exact string.
     */
    @SerializedName("end_levle_no")
    @e(id = 5)
    public int endLevleNo;
    @SerializedName("begin_time")
    @e(id = 6)
    public long beginTime;
    @SerializedName("end_time")
    @e(id = 7)
    public long endTime;
    @SerializedName("teacher_uid")
    @e(id = 8)
    public long teacherUid;
    @SerializedName("teacher_name")
    @e(id = 9)
    public String teacherName;
    @SerializedName("sale_status")
    @e(id = 10)
    public int saleStatus;
    @e(id = 11)
    public int status;
    @SerializedName("status_name")
    @e(id = 12)
    public String statusName;
    @SerializedName("teacher_class_url")
    @e(id = 13)
    public String teacherClassUrl;
    /**
     * Nested struct, compared and hashed through its own equals and hashCode.
     */
    @e(id = 14)
    public com.bytedance.ex.common.proto.ImageInfoStruct cover;
    @SerializedName("lesson_id")
    @e(id = 15)
    public int lessonId;
    @SerializedName("student_count")
    @e(id = 16)
    public int studentCount;
    @SerializedName("start_level_type")
    @e(id = 17)
    public int startLevelType;
    @SerializedName("end_levle_type")
    @e(id = 18)
    public int endLevleType;
    @SerializedName("webware_zip_name")
    @e(id = 19)
    public String webwareZipName;
    @SerializedName("webware_zip_url")
    @e(id = 20)
    public String webwareZipUrl;

    @Override
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5451, new Class[]{Object.class}, Boolean.TYPE)) {
            // A replacement's boxed Boolean is returned directly, skipping every field check.
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5451, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (o == this) return true;
        // Object identity decides here, so null or another type yields false.
        if (!(o instanceof PublicLessonStruct)) return super.equals(o);

        PublicLessonStruct o2 = (PublicLessonStruct) o;
        
        // Strings and other objects use equals, with null matching only null; the int and long
        // fields below use ==.
        if (!(lessonName != null ? lessonName.equals(o2.lessonName) : o2.lessonName == null)) return false;
        if (!(description != null ? description.equals(o2.description) : o2.description == null)) return false;
        if (courseType != o2.courseType) return false;
        if (startLevelNo != o2.startLevelNo) return false;
        if (endLevleNo != o2.endLevleNo) return false;
        if (beginTime != o2.beginTime) return false;
        if (endTime != o2.endTime) return false;
        if (teacherUid != o2.teacherUid) return false;
        if (!(teacherName != null ? teacherName.equals(o2.teacherName) : o2.teacherName == null)) return false;
        if (saleStatus != o2.saleStatus) return false;
        if (status != o2.status) return false;
        if (!(statusName != null ? statusName.equals(o2.statusName) : o2.statusName == null)) return false;
        if (!(teacherClassUrl != null ? teacherClassUrl.equals(o2.teacherClassUrl) : o2.teacherClassUrl == null)) return false;
        if (!(cover != null ? cover.equals(o2.cover) : o2.cover == null)) return false;
        if (lessonId != o2.lessonId) return false;
        if (studentCount != o2.studentCount) return false;
        if (startLevelType != o2.startLevelType) return false;
        if (endLevleType != o2.endLevleType) return false;
        if (!(webwareZipName != null ? webwareZipName.equals(o2.webwareZipName) : o2.webwareZipName == null)) return false;
        return webwareZipUrl != null ? webwareZipUrl.equals(o2.webwareZipUrl) : o2.webwareZipUrl == null;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5452, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5452, new Class[0], Integer.TYPE)).intValue();
        }
        // Same field order as equals, each step multiplying by 31 and adding the field's hash, so
        // records that are equal hash alike.
        int result = lessonName != null ? lessonName.hashCode() : 0;
        result = result * 31 + (description != null ? description.hashCode() : 0);
        // Int fields are added as they are; the sum may overflow and wrap, which only changes the
        // hash value.
        result = result * 31 + courseType;
        result = result * 31 + startLevelNo;
        result = result * 31 + endLevleNo;
        // A long is folded by XOR of its halves: beginTime = 0x100000002 gives (int)(0x100000002 ^
        // 0x1) = 3.
        result = result * 31 + (int) (beginTime ^ (beginTime >>> 32));
        result = result * 31 + (int) (endTime ^ (endTime >>> 32));
        result = result * 31 + (int) (teacherUid ^ (teacherUid >>> 32));
        result = result * 31 + (teacherName != null ? teacherName.hashCode() : 0);
        result = result * 31 + saleStatus;
        result = result * 31 + status;
        result = result * 31 + (statusName != null ? statusName.hashCode() : 0);
        result = result * 31 + (teacherClassUrl != null ? teacherClassUrl.hashCode() : 0);
        // A null cover adds 0; otherwise the nested struct's own hashCode is added.
        result = result * 31 + (cover != null ? cover.hashCode() : 0);
        result = result * 31 + lessonId;
        result = result * 31 + studentCount;
        result = result * 31 + startLevelType;
        result = result * 31 + endLevleType;
        result = result * 31 + (webwareZipName != null ? webwareZipName.hashCode() : 0);
        result = result * 31 + (webwareZipUrl != null ? webwareZipUrl.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5453, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5453, new Class[0], Object.class);
        }
        // Object.clone makes a shallow copy: strings and the cover struct are shared, primitives
        // are copied.
        return super.clone();
    }

    /**
     * Kept at 0 so serialized forms stay tied to this value rather than a computed one.
     */
    private static final long serialVersionUID = 0;
}
