/*
 * Holds a list of strings for each of thirteen profile items, such as sex, birthday, avatar and
 * the picture sets. Gson maps them to JSON, keyed by @SerializedName where given and otherwise by
 * the field name under its default naming. Each of equals, hashCode and clone defers to a
 * PatchProxy replacement when changeQuickRedirect supplies one. Otherwise equals compares all
 * thirteen lists with null-aware List.equals, and hashCode combines them in the same order.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class ProfileRefuseReasonStruct implements Serializable, Cloneable {

    /**
     * Public and static, so one value serves every instance; each method runs its own body only
     * when PatchProxy.isSupport returns false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @e(Dl = e.a_2.REPEATED, id = 1)
    public List<String> sex;
    @SerializedName("id_num")
    @e(Dl = e.a_2.REPEATED, id = 2)
    public List<String> idNum;
    @SerializedName("avatar_url")
    @e(Dl = e.a_2.REPEATED, id = 3)
    public List<String> avatarUrl;
    @e(Dl = e.a_2.REPEATED, id = 4)
    public List<String> birthday;
    @e(Dl = e.a_2.REPEATED, id = 5)
    public List<String> nationality;
    @e(Dl = e.a_2.REPEATED, id = 6)
    public List<String> university;
    @e(Dl = e.a_2.REPEATED, id = 7)
    public List<String> major;
    @SerializedName("intro_videos")
    @e(Dl = e.a_2.REPEATED, id = 8)
    public List<String> introVideos;
    @SerializedName("intro_images")
    @e(Dl = e.a_2.REPEATED, id = 9)
    public List<String> introImages;
    @SerializedName("id_pic")
    @e(Dl = e.a_2.REPEATED, id = 10)
    public List<String> idPic;
    @SerializedName("major_pics")
    @e(Dl = e.a_2.REPEATED, id = 11)
    public List<String> majorPics;
    @SerializedName("teacher_cert_pics")
    @e(Dl = e.a_2.REPEATED, id = 12)
    public List<String> teacherCertPics;
    @SerializedName("esl_cert_pics")
    @e(Dl = e.a_2.REPEATED, id = 13)
    public List<String> eslCertPics;

    @Override
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5448, new Class[]{Object.class}, Boolean.TYPE)) {
            // A replacement's boxed Boolean is returned as is and the field checks below are
            // skipped.
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5448, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (o == this) return true;
        // For null or a foreign type this falls to Object identity, which is false because o ==
        // this already failed.
        if (!(o instanceof ProfileRefuseReasonStruct)) return super.equals(o);

        ProfileRefuseReasonStruct o2 = (ProfileRefuseReasonStruct) o;
        
        // Each list is compared by List.equals, element by element in order; a null list equals
        // only another null list, not an empty one.
        if (!(sex != null ? sex.equals(o2.sex) : o2.sex == null)) return false;
        if (!(idNum != null ? idNum.equals(o2.idNum) : o2.idNum == null)) return false;
        if (!(avatarUrl != null ? avatarUrl.equals(o2.avatarUrl) : o2.avatarUrl == null)) return false;
        if (!(birthday != null ? birthday.equals(o2.birthday) : o2.birthday == null)) return false;
        if (!(nationality != null ? nationality.equals(o2.nationality) : o2.nationality == null)) return false;
        if (!(university != null ? university.equals(o2.university) : o2.university == null)) return false;
        if (!(major != null ? major.equals(o2.major) : o2.major == null)) return false;
        if (!(introVideos != null ? introVideos.equals(o2.introVideos) : o2.introVideos == null)) return false;
        if (!(introImages != null ? introImages.equals(o2.introImages) : o2.introImages == null)) return false;
        if (!(idPic != null ? idPic.equals(o2.idPic) : o2.idPic == null)) return false;
        if (!(majorPics != null ? majorPics.equals(o2.majorPics) : o2.majorPics == null)) return false;
        if (!(teacherCertPics != null ? teacherCertPics.equals(o2.teacherCertPics) : o2.teacherCertPics == null)) return false;
        // The last field's check is the return value, so all thirteen lists must match for true.
        return eslCertPics != null ? eslCertPics.equals(o2.eslCertPics) : o2.eslCertPics == null;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5449, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5449, new Class[0], Integer.TYPE)).intValue();
        }
        // Null lists add 0 and an empty list adds 1 under the List hash rule. With only
        // eslCertPics set to an empty list, every earlier step stays 0 and the result is 1.
        int result = sex != null ? sex.hashCode() : 0;
        result = result * 31 + (idNum != null ? idNum.hashCode() : 0);
        result = result * 31 + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        result = result * 31 + (birthday != null ? birthday.hashCode() : 0);
        result = result * 31 + (nationality != null ? nationality.hashCode() : 0);
        result = result * 31 + (university != null ? university.hashCode() : 0);
        result = result * 31 + (major != null ? major.hashCode() : 0);
        result = result * 31 + (introVideos != null ? introVideos.hashCode() : 0);
        result = result * 31 + (introImages != null ? introImages.hashCode() : 0);
        result = result * 31 + (idPic != null ? idPic.hashCode() : 0);
        result = result * 31 + (majorPics != null ? majorPics.hashCode() : 0);
        result = result * 31 + (teacherCertPics != null ? teacherCertPics.hashCode() : 0);
        result = result * 31 + (eslCertPics != null ? eslCertPics.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5450, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5450, new Class[0], Object.class);
        }
        // Shallow copy: the clone points at the same thirteen lists, so editing one list through
        // the copy changes the original too.
        return super.clone();
    }

    /**
     * Fixed at 0 so Java serialization does not derive one from the class shape; both ends must
     * agree on it or deserialization fails.
     */
    private static final long serialVersionUID = 0;
}
