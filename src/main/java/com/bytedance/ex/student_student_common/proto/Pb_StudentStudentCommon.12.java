package com.bytedance.ex.student_student_common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Nested message structs for teacher details and teacher tags, with their
 * equality, hash and clone logic.
 */
public final class Pb_StudentStudentCommon {
  
  /**
   * This holds one teacher's profile. Instances are compared and hashed by value over all 21
   * fields, so they are not safe as map keys while any field changes.
   */
  public static final class TeacherDetailsStruct implements Serializable,Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * SerializedName fixes the snake_case JSON key. Fields without it, such as name, sex and age,
     * use the Java field name as the key.
     */
    @e(id =  1)
    @SerializedName("teacher_uid")
    public long teacherUid;

    @e(id =  2)
    public String name;

    @e(id =  3)
    @SerializedName("avatar_url")
    public String avatarUrl;

    @e(id =  4)
    @SerializedName("cn_nationality")
    public String cnNationality;

    @e(id =  5)
    @SerializedName("en_nationality")
    public String enNationality;

    @e(id =  6)
    @SerializedName("nationality_url")
    public String nationalityUrl;

    @e(id =  7)
    public int sex;

    @e(id =  8)
    public int age;

    @e(id =  9)
    @SerializedName("teacher_age")
    public int teacherAge;

    
    @e(id =  10)
    public String score;

    
    @e(id =  11)
    @SerializedName("edu_degree_type")
    public int eduDegreeType;

    
    @e(id =  12)
    public String intro;

    
    @e(Dl = e.a_2.REPEATED, id =  13)
    @SerializedName("intro_videos")
    public java.util.List<com.bytedance.ex.common.proto.VideoInfoStruct> introVideos;

    
    @e(Dl = e.a_2.REPEATED, id =  14)
    @SerializedName("intro_images")
    public java.util.List<com.bytedance.ex.common.proto.ImageInfoStruct> introImages;

    
    @e(Dl = e.a_2.REPEATED, id =  15)
    public java.util.List<TeacherTagStruct> tags;

    
    @e(id =  16)
    public boolean following;

    
    @e(id =  17)
    public boolean historical;

    
    @e(id =  18)
    public boolean reservable;

    
    @e(Dl = e.a_2.REPEATED, id =  19)
    @SerializedName("esl_cert_images")
    public java.util.List<com.bytedance.ex.common.proto.ImageInfoStruct> eslCertImages;

    
    @e(Dl = e.a_2.REPEATED, id =  20)
    @SerializedName("teacher_cert_images")
    public java.util.List<com.bytedance.ex.common.proto.ImageInfoStruct> teacherCertImages;

    
    @e(id =  21)
    @SerializedName("edu_background")
    public String eduBackground;

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 0L;

    public TeacherDetailsStruct() {
      
    }

    @Override
    public boolean equals(final Object object) {
         // When isSupport accepts this call, the dispatched result is returned unchanged and none
         // of the field checks below run. The same key, 8475, must be passed to both calls.
         if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 8475, new Class[]{Object.class}, Boolean.TYPE)) {
             return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 8475, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (object == this) {
            return true;
        } else if (!(object instanceof TeacherDetailsStruct)) {
            // Object.equals compares identity. The object == this case has already returned, so
            // this branch is always false, and so is a null argument.
            return super.equals(object);
        } else {
            TeacherDetailsStruct teacherdetailsstructequals = (TeacherDetailsStruct)object;
            if (this.teacherUid != teacherdetailsstructequals.teacherUid) {
                return false;
            }
            if (this.name == null ? teacherdetailsstructequals.name != null : !this.name.equals(teacherdetailsstructequals.name)) {
                return false;
            }
            if (this.avatarUrl == null ? teacherdetailsstructequals.avatarUrl != null : !this.avatarUrl.equals(teacherdetailsstructequals.avatarUrl)) {
                return false;
            }
            if (this.cnNationality == null ? teacherdetailsstructequals.cnNationality != null : !this.cnNationality.equals(teacherdetailsstructequals.cnNationality)) {
                return false;
            }
            if (this.enNationality == null ? teacherdetailsstructequals.enNationality != null : !this.enNationality.equals(teacherdetailsstructequals.enNationality)) {
                return false;
            }
            if (this.nationalityUrl == null ? teacherdetailsstructequals.nationalityUrl != null : !this.nationalityUrl.equals(teacherdetailsstructequals.nationalityUrl)) {
                return false;
            }
            if (this.sex != teacherdetailsstructequals.sex) {
                return false;
            }
            if (this.age != teacherdetailsstructequals.age) {
                return false;
            }
            if (this.teacherAge != teacherdetailsstructequals.teacherAge) {
                return false;
            }
            if (this.score == null ? teacherdetailsstructequals.score != null : !this.score.equals(teacherdetailsstructequals.score)) {
                return false;
            }
            if (this.eduDegreeType != teacherdetailsstructequals.eduDegreeType) {
                return false;
            }
            if (this.intro == null ? teacherdetailsstructequals.intro != null : !this.intro.equals(teacherdetailsstructequals.intro)) {
                return false;
            }
            // A null list and an empty list are unequal here. Lists also compare element by
            // element in order, so the same items in a different order are unequal.
            if (this.introVideos == null ? teacherdetailsstructequals.introVideos != null : !this.introVideos.equals(teacherdetailsstructequals.introVideos)) {
                return false;
            }
            if (this.introImages == null ? teacherdetailsstructequals.introImages != null : !this.introImages.equals(teacherdetailsstructequals.introImages)) {
                return false;
            }
            if (this.tags == null ? teacherdetailsstructequals.tags != null : !this.tags.equals(teacherdetailsstructequals.tags)) {
                return false;
            }
            if (this.following != teacherdetailsstructequals.following) {
                return false;
            }
            if (this.historical != teacherdetailsstructequals.historical) {
                return false;
            }
            if (this.reservable != teacherdetailsstructequals.reservable) {
                return false;
            }
            if (this.eslCertImages == null ? teacherdetailsstructequals.eslCertImages != null : !this.eslCertImages.equals(teacherdetailsstructequals.eslCertImages)) {
                return false;
            }
            if (this.teacherCertImages == null ? teacherdetailsstructequals.teacherCertImages != null : !this.teacherCertImages.equals(teacherdetailsstructequals.teacherCertImages)) {
                return false;
            }
            // This final check is written the other way round from the ones above: it returns true
            // when eduBackground matches, including both null.
            if (this.eduBackground == null ? teacherdetailsstructequals.eduBackground == null : this.eduBackground.equals(teacherdetailsstructequals.eduBackground)) {
                return true;
            }
            return false;
        }
      
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8476, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8476, new Class[0], Integer.TYPE)).intValue();
        } else {
            // This hash must stay in step with equals. Every field compared there is mixed in
            // here, so a field added to one must be added to the other.
            int hashcode = 0;
            // This folds the long into an int in the same way as Long.hashCode. For example,
            // teacherUid = (1L << 32) | 5 gives 1 ^ 5 = 4.
            hashcode = hashcode * 31 + (int)(this.teacherUid ^ (this.teacherUid >>> 32));
            hashcode = hashcode * 31 + (this.name != null ? this.name.hashCode() : 0);
            hashcode = hashcode * 31 + (this.avatarUrl != null ? this.avatarUrl.hashCode() : 0);
            hashcode = hashcode * 31 + (this.cnNationality != null ? this.cnNationality.hashCode() : 0);
            hashcode = hashcode * 31 + (this.enNationality != null ? this.enNationality.hashCode() : 0);
            hashcode = hashcode * 31 + (this.nationalityUrl != null ? this.nationalityUrl.hashCode() : 0);
            hashcode = hashcode * 31 + this.sex;
            hashcode = hashcode * 31 + this.age;
            hashcode = hashcode * 31 + this.teacherAge;
            hashcode = hashcode * 31 + (this.score != null ? this.score.hashCode() : 0);
            hashcode = hashcode * 31 + this.eduDegreeType;
            hashcode = hashcode * 31 + (this.intro != null ? this.intro.hashCode() : 0);
            hashcode = hashcode * 31 + (this.introVideos != null ? this.introVideos.hashCode() : 0);
            hashcode = hashcode * 31 + (this.introImages != null ? this.introImages.hashCode() : 0);
            hashcode = hashcode * 31 + (this.tags != null ? this.tags.hashCode() : 0);
            // Booleans contribute 1 or 0. This only has to agree with equals, not with
            // Boolean.hashCode.
            hashcode = hashcode * 31 + (this.following ? 1 : 0);
            hashcode = hashcode * 31 + (this.historical ? 1 : 0);
            hashcode = hashcode * 31 + (this.reservable ? 1 : 0);
            hashcode = hashcode * 31 + (this.eslCertImages != null ? this.eslCertImages.hashCode() : 0);
            hashcode = hashcode * 31 + (this.teacherCertImages != null ? this.teacherCertImages.hashCode() : 0);
            hashcode = hashcode * 31 + (this.eduBackground != null ? this.eduBackground.hashCode() : 0);
            return hashcode;
        }
      
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // As in equals, a supported patch replaces the clone entirely, so the copy that comes back
        // depends on the dispatched code.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8477, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8477, new Class[0], Object.class);
        } else {
            // Object.clone makes a shallow copy. The copy shares the introVideos, introImages,
            // tags and certificate image lists with the original, so a change to a list through
            // one shows in the other.
            return super.clone();
        }
      
    }

  }

  public static final class TeacherTagStruct implements Serializable,Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    
    @e(id =  1)
    public String name;

    
    @e(id =  2)
    public int category;

    
    @e(id =  3)
    @SerializedName("category_name")
    public String categoryName;

    private static final long serialVersionUID = 0L;

    public TeacherTagStruct() {
      
    }

    @Override
    public boolean equals(final Object object) {
         if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 8481, new Class[]{Object.class}, Boolean.TYPE)) {
             return ((Boolean)PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 8481, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (object == this) {
            return true;
        } else if (!(object instanceof TeacherTagStruct)) {
            // As with TeacherDetailsStruct, this is always false, because identity was already
            // checked above.
            return super.equals(object);
        } else {
            TeacherTagStruct teachertagstructequals = (TeacherTagStruct)object;
            if (this.name == null ? teachertagstructequals.name != null : !this.name.equals(teachertagstructequals.name)) {
                return false;
            }
            if (this.category != teachertagstructequals.category) {
                return false;
            }
            // The last field returns true on a match, including when both categoryName values are
            // null.
            if (this.categoryName == null ? teachertagstructequals.categoryName == null : this.categoryName.equals(teachertagstructequals.categoryName)) {
                return true;
            }
            return false;
        }
      
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8482, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8482, new Class[0], Integer.TYPE)).intValue();
        } else {
            // This combines the same three fields in the same order as equals. For name = null,
            // category = 2 and categoryName = null the result is 0*31 + 2 = 2, then 2*31 + 0 = 62.
            int hashcode = 0;
            hashcode = hashcode * 31 + (this.name != null ? this.name.hashCode() : 0);
            hashcode = hashcode * 31 + this.category;
            hashcode = hashcode * 31 + (this.categoryName != null ? this.categoryName.hashCode() : 0);
            return hashcode;
        }
      
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8483, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8483, new Class[0], Object.class);
        } else {
            // This is a shallow field copy. Every field is a String or a primitive, so it behaves
            // like a full copy.
            return super.clone();
        }
      
    }

  }

}
