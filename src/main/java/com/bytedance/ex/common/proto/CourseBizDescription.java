/*
 * Holds a course's display description as public mutable fields: cover strings, text fields, three
 * image structs and a list of wish strings. It offers value equality, a matching hash and a
 * shallow clone. Each method first defers to PatchProxy when changeQuickRedirect supplies a
 * replacement. equals compares the eleven fields in a fixed order, treating two nulls as equal.
 * hashCode folds the same fields in that order by multiplying by 31 and adding each field's hash,
 * so equal objects hash alike as long as CourseBizImgStruct keeps that contract.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class CourseBizDescription implements Serializable, Cloneable {
    /**
     * The explicit zero pins the serialization id, so changing it breaks reading instances stored
     * earlier.
     */
    private static final long serialVersionUID = 0L;
    /**
     * imgTextDesp, certification and frontCover share this struct type and are compared and hashed
     * through its own equals and hashCode.
     */
    @e(id = 6)
    @SerializedName("img_text_desp")
    public CourseBizImgStruct imgTextDesp;
    @e(id = 10)
    @SerializedName("certification_color_code")
    public String certificationColorCode;
    @e(id = 3)
    @SerializedName("suit_student")
    public String suitStudent;
    @e(id = 1)
    @SerializedName("big_cover")
    public String bigCover;
    @e(id = 5)
    public String rule;
    @e(id = 11)
    @SerializedName("front_cover")
    public CourseBizImgStruct frontCover;
    @e(id = 2)
    @SerializedName("small_cover")
    public String smallCover;
    /**
     * May be null. equals treats null apart from an empty list, and comparison is element by
     * element in order.
     */
    @e(Dl = e.a_2.REPEATED, id = 9)
    @SerializedName("certificate_wishes")
    public List<String> certificateWishes;
    @e(id = 7)
    public CourseBizImgStruct certification;
    @e(id = 4)
    @SerializedName("hiht_light")
    public String hihtLight;
    @e(id = 8)
    @SerializedName("title_of_honour")
    public String titleOfHonour;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CourseBizDescription() {
    }

    @Override
    public boolean equals(Object other) {
        // Delegate to a hot patch when one is installed.
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5054, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5054, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }

        if (other == this) {
            return true;
        }

        // The superclass is Object and identity was already checked, so this yields false for null
        // or any other type.
        if (!(other instanceof CourseBizDescription)) {
            return super.equals(other);
        }

        CourseBizDescription that = (CourseBizDescription)other;
        // Each string field is compared with String.equals, and a null field matches only another
        // null field.
        if (this.bigCover != null) {
            if (!this.bigCover.equals(that.bigCover)) {
                return false;
            }
        } else if (that.bigCover != null) {
            return false;
        }

        if (this.smallCover != null) {
            if (!this.smallCover.equals(that.smallCover)) {
                return false;
            }
        } else if (that.smallCover != null) {
            return false;
        }

        if (this.suitStudent != null) {
            if (!this.suitStudent.equals(that.suitStudent)) {
                return false;
            }
        } else if (that.suitStudent != null) {
            return false;
        }

        if (this.hihtLight != null) {
            if (!this.hihtLight.equals(that.hihtLight)) {
                return false;
            }
        } else if (that.hihtLight != null) {
            return false;
        }

        if (this.rule != null) {
            if (!this.rule.equals(that.rule)) {
                return false;
            }
        } else if (that.rule != null) {
            return false;
        }

        if (this.imgTextDesp != null) {
            if (!this.imgTextDesp.equals(that.imgTextDesp)) {
                return false;
            }
        } else if (that.imgTextDesp != null) {
            return false;
        }

        if (this.certification != null) {
            if (!this.certification.equals(that.certification)) {
                return false;
            }
        } else if (that.certification != null) {
            return false;
        }

        if (this.titleOfHonour != null) {
            if (!this.titleOfHonour.equals(that.titleOfHonour)) {
                return false;
            }
        } else if (that.titleOfHonour != null) {
            return false;
        }

        if (this.certificateWishes != null) {
            if (!this.certificateWishes.equals(that.certificateWishes)) {
                return false;
            }
        } else if (that.certificateWishes != null) {
            return false;
        }

        if (this.certificationColorCode != null) {
            if (!this.certificationColorCode.equals(that.certificationColorCode)) {
                return false;
            }
        } else if (that.certificationColorCode != null) {
            return false;
        }

        // The last check is inverted. It returns true when the frontCover values match or both are
        // null, and false when exactly one is null or they differ. Reaching it means all ten
        // earlier fields already matched.
        if (this.frontCover != null) {
            if (this.frontCover.equals(that.frontCover)) {
                return true;
            }
        } else if (that.frontCover == null) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Delegate to a hot patch when one is installed.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5055, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5055, new Class[0], Integer.TYPE)).intValue();
        } else {
            // The text and image locals are reused for each field of their type. Each field's hash
            // is added, then the total is multiplied by 31 before the next field.
            String text = this.bigCover;
            int result;
            if (text != null) {
                result = text.hashCode();
            } else {
                result = 0;
            }

            // 0 + result seeds the hash with bigCover's hash. For example, a bigCover hash of 7
            // with a null smallCover gives 7*31 + 0 = 217 after the next block.
            result = (0 + result) * 31;
            text = this.smallCover;
            if (text != null) {
                result += text.hashCode();
            } else {
                result += 0;
            }

            result *= 31;
            text = this.suitStudent;
            if (text != null) {
                result += text.hashCode();
            } else {
                result += 0;
            }

            result *= 31;
            text = this.hihtLight;
            if (text != null) {
                result += text.hashCode();
            } else {
                result += 0;
            }

            result *= 31;
            text = this.rule;
            if (text != null) {
                result += text.hashCode();
            } else {
                result += 0;
            }

            result *= 31;
            CourseBizImgStruct image = this.imgTextDesp;
            if (image != null) {
                result += image.hashCode();
            } else {
                result += 0;
            }

            result *= 31;
            image = this.certification;
            if (image != null) {
                result += image.hashCode();
            } else {
                result += 0;
            }

            result *= 31;
            text = this.titleOfHonour;
            if (text != null) {
                result += text.hashCode();
            } else {
                result += 0;
            }

            result *= 31;
            // certificateWishes goes through List.hashCode, which depends on element order, in
            // line with the order-sensitive comparison in equals.
            if (this.certificateWishes != null) {
                result += this.certificateWishes.hashCode();
            } else {
                result += 0;
            }

            result *= 31;
            text = this.certificationColorCode;
            if (text != null) {
                result += text.hashCode();
            } else {
                result += 0;
            }

            result *= 31;
            // A null frontCover adds nothing, the same as the += 0 branches above, so the result
            // is then just the running total after the last multiply.
            if (this.frontCover != null) {
                result += this.frontCover.hashCode();
            }

            return result;
        }
    }

    /**
     * Without a patch this is a shallow Object.clone, so the copy shares the three image structs
     * and the certificateWishes list with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegate to a hot patch when one is installed.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5056, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5056, new Class[0], Object.class) : super.clone();
    }
}
