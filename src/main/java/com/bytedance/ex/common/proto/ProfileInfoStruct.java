/*
 * Carries ID, major, certificate and intro images, intro videos, an expiry time and a validity
 * flag as a plain record that Gson maps to JSON through the @SerializedName keys. Each of equals,
 * hashCode and clone first asks PatchProxy for a replacement through changeQuickRedirect and
 * returns its result when one exists. Otherwise equals and hashCode visit the same nine fields in
 * the same order, so equal records hash alike.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class ProfileInfoStruct implements Serializable, Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Gson reads and writes this JSON key, not the field name, so renaming the Java field leaves
     * the wire format unchanged.
     */
    @SerializedName("id_pic")
    @e(id = 1)
    public ImageInfoStruct idPic;
    @SerializedName("id_hold_pic")
    @e(id = 2)
    public ImageInfoStruct idHoldPic;
    @SerializedName("major_pics")
    @e(Dl = e.a_2.REPEATED, id = 3)
    public List<com.bytedance.ex.common.proto.ImageInfoStruct> majorPics;
    @SerializedName("teacher_cert_pics")
    @e(Dl = e.a_2.REPEATED, id = 4)
    public List<com.bytedance.ex.common.proto.ImageInfoStruct> teacherCertPics;
    @SerializedName("esl_cert_pics")
    @e(Dl = e.a_2.REPEATED, id = 5)
    public List<com.bytedance.ex.common.proto.ESLCertStruct> eslCertPics;
    @SerializedName("intro_videos")
    @e(Dl = e.a_2.REPEATED, id = 6)
    public List<com.bytedance.ex.common.proto.VideoInfoStructInfo> introVideos;
    @SerializedName("intro_images")
    @e(Dl = e.a_2.REPEATED, id = 7)
    public List<com.bytedance.ex.common.proto.ImageInfoStruct> introImages;
    @SerializedName("id_expired_time")
    @e(id = 8)
    public long idExpiredTime;
    @SerializedName("id_expired_time_valid")
    @e(id = 9)
    public boolean idExpiredTimeValid;

    @Override
    public boolean equals(Object o) {
        // When PatchProxy reports a replacement, its boxed Boolean result is returned and no field
        // is compared.
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5445, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5445, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (o == this) return true;
        // Only Object is extended, so this is an identity check. Since o == this already failed,
        // it yields false for null or any other type.
        if (!(o instanceof ProfileInfoStruct)) return super.equals(o);

        ProfileInfoStruct o2 = (ProfileInfoStruct) o;
        
        if (!(idPic != null ? idPic.equals(o2.idPic) : o2.idPic == null)) return false;
        if (!(idHoldPic != null ? idHoldPic.equals(o2.idHoldPic) : o2.idHoldPic == null)) return false;
        // List.equals compares elements in order, so the same images reordered, or an empty list
        // against null, make the records unequal.
        if (!(majorPics != null ? majorPics.equals(o2.majorPics) : o2.majorPics == null)) return false;
        if (!(teacherCertPics != null ? teacherCertPics.equals(o2.teacherCertPics) : o2.teacherCertPics == null)) return false;
        if (!(eslCertPics != null ? eslCertPics.equals(o2.eslCertPics) : o2.eslCertPics == null)) return false;
        if (!(introVideos != null ? introVideos.equals(o2.introVideos) : o2.introVideos == null)) return false;
        if (!(introImages != null ? introImages.equals(o2.introImages) : o2.introImages == null)) return false;
        if (idExpiredTime != o2.idExpiredTime) return false;
        return idExpiredTimeValid == o2.idExpiredTimeValid;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5446, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5446, new Class[0], Integer.TYPE)).intValue();
        }
        // Null fields count as 0 and each step multiplies by 31; keep the field order in step with
        // equals.
        int result = idPic != null ? idPic.hashCode() : 0;
        result = result * 31 + (idHoldPic != null ? idHoldPic.hashCode() : 0);
        result = result * 31 + (majorPics != null ? majorPics.hashCode() : 0);
        result = result * 31 + (teacherCertPics != null ? teacherCertPics.hashCode() : 0);
        result = result * 31 + (eslCertPics != null ? eslCertPics.hashCode() : 0);
        result = result * 31 + (introVideos != null ? introVideos.hashCode() : 0);
        result = result * 31 + (introImages != null ? introImages.hashCode() : 0);
        // Folds the high 32 bits into the low ones: idExpiredTime = 1L << 32 adds 1.
        result = result * 31 + (int) (idExpiredTime ^ (idExpiredTime >>> 32));
        result = result * 31 + (idExpiredTimeValid ? 1 : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5447, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5447, new Class[0], Object.class);
        }
        // Object.clone copies field values, so the copy shares the lists and image structs with
        // this record.
        return super.clone();
    }

    private static final long serialVersionUID = 0;
}
