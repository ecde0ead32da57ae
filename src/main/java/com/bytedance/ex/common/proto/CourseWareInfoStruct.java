/*
 * Holds one set of courseware details, two lists plus fourteen scalar fields for a PPT, a zip and
 * two ggk-prefixed zip variants, which Gson reads and writes under the snake_case keys in the
 * SerializedName annotations. The class has no logic beyond value semantics: equals and hashCode
 * both walk all sixteen fields in the same declaration order, so two structs decoded from
 * identical payloads compare equal and hash alike. Each public method first asks PatchProxy
 * whether a replacement is registered on the shared static changeQuickRedirect, and if so it
 * returns that result instead of running its own body. clone yields a shallow field copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class CourseWareInfoStruct implements Serializable, Cloneable {
    /**
     * This field is static and public, so one assignment changes the PatchProxy check in equals,
     * hashCode and clone for every instance at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both list fields go through List.equals and List.hashCode, which depend on element order and
     * on the element type's own equals, so the same items in another order make two structs
     * unequal.
     */
    @e(id = 1, Dl = e.a_2.REPEATED)
    @SerializedName("ppt_list")
    public List<LessonPPT> pptList;
    @e(id = 2)
    @SerializedName("ppt_name")
    public String pptName;
    /**
     * Int fields are compared with != and added straight into the hash, so a value never set
     * (default 0) cannot be told apart from an explicit 0.
     */
    @e(id = 3)
    @SerializedName("ppt_length")
    public int pptLength;
    @e(id = 4)
    @SerializedName("ppt_url")
    public String pptUrl;
    @e(id = 5)
    @SerializedName("zip_name")
    public String zipName;
    @e(id = 6)
    @SerializedName("zip_length")
    public int zipLength;
    @e(id = 7)
    @SerializedName("zip_url")
    public String zipUrl;
    @e(id = 8, Dl = e.a_2.REPEATED)
    @SerializedName("vendor_ware_list")
    public List<VendorWareStruct> vendorWareList;
    @e(id = 9)
    @SerializedName("ggk_small_zip_name")
    public String ggkSmallZipName;
    @e(id = 10)
    @SerializedName("ggk_small_zip_length")
    public int ggkSmallZipLength;
    @e(id = 11)
    @SerializedName("ggk_small_zip_url")
    public String ggkSmallZipUrl;
    @e(id = 12)
    @SerializedName("ggk_small_preview_url")
    public String ggkSmallPreviewUrl;
    @e(id = 13)
    @SerializedName("ggk_big_zip_name")
    public String ggkBigZipName;
    @e(id = 14)
    @SerializedName("ggk_big_zip_length")
    public int ggkBigZipLength;
    @e(id = 15)
    @SerializedName("ggk_big_zip_url")
    public String ggkBigZipUrl;
    @e(id = 16)
    @SerializedName("ggk_big_preview_url")
    public String ggkBigPreviewUrl;
    /**
     * This value is fixed, so java.io serialization keeps accepting streams this class wrote
     * before compatible field edits; changing it makes those older streams fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Every reference field starts null and every int starts at 0 until a deserializer or a caller
     * fills them in.
     */
    public CourseWareInfoStruct() {
    }

    /**
     * Checks fields one at a time and returns false at the first mismatch; the deep nesting only
     * encodes that early exit, in declaration order.
     */
    public boolean equals(Object o) {
        // When PatchProxy reports a registered replacement, its boxed Boolean result is returned
        // and none of the field checks below run; both calls must pass the same index and
        // signature arrays.
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5102, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5102, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof CourseWareInfoStruct)) {
            // A null or any other type reaches Object.equals, which tests identity. Because o ==
            // this was already ruled out, the result here is false.
            return super.equals(o);
        } else {
            CourseWareInfoStruct struct = (CourseWareInfoStruct) o;
            // Each reference field follows one pattern: a null here matches only a null there,
            // otherwise equals on this side decides. The other struct's field may be null without
            // causing a NullPointerException.
            if (this.pptList == null) {
                if (struct.pptList != null) {
                    return false;
                }
            } else if (!this.pptList.equals(struct.pptList)) {
                return false;
            }

            if (this.pptName == null) {
                if (struct.pptName != null) {
                    return false;
                }
            } else if (!this.pptName.equals(struct.pptName)) {
                return false;
            }

            // An int mismatch returns at once; the else block continues to the remaining fields
            // only when the values match.
            if (this.pptLength != struct.pptLength) {
                return false;
            } else {
                if (this.pptUrl == null) {
                    if (struct.pptUrl != null) {
                        return false;
                    }
                } else if (!this.pptUrl.equals(struct.pptUrl)) {
                    return false;
                }

                if (this.zipName == null) {
                    if (struct.zipName != null) {
                        return false;
                    }
                } else if (!this.zipName.equals(struct.zipName)) {
                    return false;
                }

                if (this.zipLength != struct.zipLength) {
                    return false;
                } else {
                    if (this.zipUrl == null) {
                        if (struct.zipUrl != null) {
                            return false;
                        }
                    } else if (!this.zipUrl.equals(struct.zipUrl)) {
                        return false;
                    }

                    // Element equality comes from VendorWareStruct.equals, so this comparison is
                    // only as deep as that class makes it.
                    if (this.vendorWareList == null) {
                        if (struct.vendorWareList != null) {
                            return false;
                        }
                    } else if (!this.vendorWareList.equals(struct.vendorWareList)) {
                        return false;
                    }

                    if (this.ggkSmallZipName == null) {
                        if (struct.ggkSmallZipName != null) {
                            return false;
                        }
                    } else if (!this.ggkSmallZipName.equals(struct.ggkSmallZipName)) {
                        return false;
                    }

                    if (this.ggkSmallZipLength != struct.ggkSmallZipLength) {
                        return false;
                    } else {
                        if (this.ggkSmallZipUrl == null) {
                            if (struct.ggkSmallZipUrl != null) {
                                return false;
                            }
                        } else if (!this.ggkSmallZipUrl.equals(struct.ggkSmallZipUrl)) {
                            return false;
                        }

                        if (this.ggkSmallPreviewUrl == null) {
                            if (struct.ggkSmallPreviewUrl != null) {
                                return false;
                            }
                        } else if (!this.ggkSmallPreviewUrl.equals(struct.ggkSmallPreviewUrl)) {
                            return false;
                        }

                        if (this.ggkBigZipName == null) {
                            if (struct.ggkBigZipName != null) {
                                return false;
                            }
                        } else if (!this.ggkBigZipName.equals(struct.ggkBigZipName)) {
                            return false;
                        }

                        if (this.ggkBigZipLength != struct.ggkBigZipLength) {
                            return false;
                        } else {
                            if (this.ggkBigZipUrl == null) {
                                if (struct.ggkBigZipUrl != null) {
                                    return false;
                                }
                            } else if (!this.ggkBigZipUrl.equals(struct.ggkBigZipUrl)) {
                                return false;
                            }

                            if (this.ggkBigPreviewUrl == null) {
                                if (struct.ggkBigPreviewUrl != null) {
                                    return false;
                                }
                            } else if (!this.ggkBigPreviewUrl.equals(struct.ggkBigPreviewUrl)) {
                                return false;
                            }

                            // Reached only when all sixteen fields matched.
                            return true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Must stay in step with equals. A field added to one and not the other could let equal
     * structs produce different hashes and break HashMap or HashSet lookups.
     */
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5103, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5103, new Class[0], Integer.TYPE);
        } else {
            // Starting from 0, each field updates result to result * 31 + h in declaration order,
            // where h is 0 for a null reference and the int itself for int fields. Overflow wraps
            // silently. Example: with only pptName set, hashing to 10, and everything else null or
            // 0, the first step leaves 0 and the second gives 10; each of the fourteen later steps
            // then multiplies by 31.
            int result = 0;
            result = result * 31 + (this.pptList == null ? 0 : this.pptList.hashCode());
            result = result * 31 + (this.pptName == null ? 0 : this.pptName.hashCode());
            result = result * 31 + this.pptLength;
            result = result * 31 + (this.pptUrl == null ? 0 : this.pptUrl.hashCode());
            result = result * 31 + (this.zipName == null ? 0 : this.zipName.hashCode());
            result = result * 31 + this.zipLength;
            result = result * 31 + (this.zipUrl == null ? 0 : this.zipUrl.hashCode());
            result = result * 31 + (this.vendorWareList == null ? 0 : this.vendorWareList.hashCode());
            result = result * 31 + (this.ggkSmallZipName == null ? 0 : this.ggkSmallZipName.hashCode());
            result = result * 31 + this.ggkSmallZipLength;
            result = result * 31 + (this.ggkSmallZipUrl == null ? 0 : this.ggkSmallZipUrl.hashCode());
            result = result * 31 + (this.ggkSmallPreviewUrl == null ? 0 : this.ggkSmallPreviewUrl.hashCode());
            result = result * 31 + (this.ggkBigZipName == null ? 0 : this.ggkBigZipName.hashCode());
            result = result * 31 + this.ggkBigZipLength;
            result = result * 31 + (this.ggkBigZipUrl == null ? 0 : this.ggkBigZipUrl.hashCode());
            result = result * 31 + (this.ggkBigPreviewUrl == null ? 0 : this.ggkBigPreviewUrl.hashCode());
            return result;
        }
    }

    /**
     * Without a patch, Object.clone copies each field; since the class implements Cloneable this
     * does not throw. The copy shares the same List instances, so adding to pptList through one
     * object is visible through the other.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5104, new Class[0], Object.class) ? (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5104, new Class[0], Object.class) : super.clone();
    }
}
