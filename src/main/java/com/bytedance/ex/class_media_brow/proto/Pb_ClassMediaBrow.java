/*
 * Groups four value classes for one request/response exchange. ClassMediaBrowRequest carries a
 * class id and key. ClassMediaBrowResponse returns error fields plus a ClassMediaStruct, which
 * holds MediaData entries for a pre slot, a post slot and a list of others. Every class implements
 * equals and hashCode over the same fields in the same order, so instances with equal field values
 * are equal and hash alike, and a null field matches only null. Each overridden method first
 * offers the call to Robust's PatchProxy through the static changeQuickRedirect field, and runs
 * its own body only when PatchProxy does not take the call.
 */
package com.bytedance.ex.class_media_brow.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

/**
 * Acts only as a namespace: it has no members of its own, and the nested classes are static, so
 * they are built without an outer instance.
 */
public final class Pb_ClassMediaBrow {

    /**
     * Either string may be left null, and null counts as a distinct value in equals and hashCode.
     */
    public static final class ClassMediaBrowRequest implements Serializable, Cloneable {

        /**
         * Static, so one value is shared by every instance and read by every PatchProxy check in
         * this class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Fixed at 0 so Java serialization does not derive an id from the class shape.
         */
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("class_id")
        public String classId;
        @e(id = 2)
        @SerializedName("class_key")
        public String classKey;

        @Override
        public boolean equals(Object o) {
            // If PatchProxy.isSupport accepts this method, accessDispatch supplies the result and
            // the comparison below is skipped.
            if (com.meituan.robust.PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4947, new Class[]{Object.class}, boolean.class)) {
                return (boolean) com.meituan.robust.PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4947, new Class[]{Object.class}, boolean.class);
            }
            if (o == this) {
                return true;
            }
            // Object.equals is reference equality and o == this was already ruled out, so this
            // branch returns false, including when o is null.
            if (!(o instanceof ClassMediaBrowRequest)) {
                return super.equals(o);
            }
            ClassMediaBrowRequest output = (ClassMediaBrowRequest) o;
            // Null-safe comparison: two nulls match, and a null matches nothing else.
            if (this.classId != null ? !this.classId.equals(output.classId) : output.classId != null) {
                return false;
            }
            if (this.classKey != null ? !this.classKey.equals(output.classKey) : output.classKey != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4948, new Class[0], Integer.TYPE)) {
                return ((Integer) com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4948, new Class[0], Integer.TYPE)).intValue();
            }
            // Multiplies by 31 before adding each field's hash; classId "a" (hash 97) with a null
            // classKey gives 97 * 31 + 0 = 3007.
            int hash = (0 * 31) + (this.classId != null ? this.classId.hashCode() : 0);
            return (hash * 31) + (this.classKey != null ? this.classKey.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4949, new Class[0], Object.class)) {
                return com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4949, new Class[0], Object.class);
            }
            // Object.clone makes a shallow copy, but both fields are immutable strings, so nothing
            // mutable is shared.
            return super.clone();
        }
    }

    public static final class ClassMediaBrowResponse implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        @SerializedName("err_tips_en")
        public String errTipsEn;
        @e(id = 4)
        public ClassMediaStruct data;

        @Override
        public boolean equals(Object o) {
            if (com.meituan.robust.PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4950, new Class[]{Object.class}, boolean.class)) {
                return (boolean) com.meituan.robust.PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4950, new Class[]{Object.class}, boolean.class);
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof ClassMediaBrowResponse)) {
                return super.equals(o);
            }
            ClassMediaBrowResponse output = (ClassMediaBrowResponse) o;
            if (this.errNo != output.errNo) {
                return false;
            }
            if (this.errTips != null ? !this.errTips.equals(output.errTips) : output.errTips != null) {
                return false;
            }
            if (this.errTipsEn != null ? !this.errTipsEn.equals(output.errTipsEn) : output.errTipsEn != null) {
                return false;
            }
            // Delegates to ClassMediaStruct.equals, which in turn compares the MediaData entries
            // it holds.
            if (this.data != null ? !this.data.equals(output.data) : output.data != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4951, new Class[0], Integer.TYPE)) {
                return ((Integer) com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4951, new Class[0], Integer.TYPE)).intValue();
            }
            // Folds errNo in as is; errNo 3 with every other field null gives 3 * 31 * 31 * 31 =
            // 89373.
            int hash = (0 * 31) + this.errNo;
            int hash2 = (hash * 31) + (this.errTips != null ? this.errTips.hashCode() : 0);
            int hash3 = (hash2 * 31) + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
            return (hash3 * 31) + (this.data != null ? this.data.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4952, new Class[0], Object.class)) {
                return com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4952, new Class[0], Object.class);
            }
            // Shallow copy: the clone shares the same ClassMediaStruct instance, so changing it
            // through one response changes it in both.
            return super.clone();
        }
    }

    public static final class ClassMediaStruct implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("pre_media")
        public MediaData preMedia;
        @e(id = 2)
        @SerializedName("post_media")
        public MediaData postMedia;
        /**
         * Marked REPEATED; Gson maps it to the JSON array other_medias.
         */
        @e(id = 3, Dl = e.a_2.REPEATED)
        @SerializedName("other_medias")
        public List<MediaData> otherMedias;

        @Override
        public boolean equals(Object o) {
            if (com.meituan.robust.PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4953, new Class[]{Object.class}, boolean.class)) {
                return (boolean) com.meituan.robust.PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4953, new Class[]{Object.class}, boolean.class);
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof ClassMediaStruct)) {
                return super.equals(o);
            }
            ClassMediaStruct output = (ClassMediaStruct) o;
            if (this.preMedia != null ? !this.preMedia.equals(output.preMedia) : output.preMedia != null) {
                return false;
            }
            if (this.postMedia != null ? !this.postMedia.equals(output.postMedia) : output.postMedia != null) {
                return false;
            }
            // List.equals compares size, then each element pair in order via MediaData.equals, so
            // the same entries in a different order are unequal.
            if (this.otherMedias != null ? !this.otherMedias.equals(output.otherMedias) : output.otherMedias != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4954, new Class[0], Integer.TYPE)) {
                return ((Integer) com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4954, new Class[0], Integer.TYPE)).intValue();
            }
            int hash = (0 * 31) + (this.preMedia != null ? this.preMedia.hashCode() : 0);
            int hash2 = (hash * 31) + (this.postMedia != null ? this.postMedia.hashCode() : 0);
            // A null list adds 0 but an empty list's hashCode is 1, so a null list and an empty
            // list differ in both hash and equality.
            return (hash2 * 31) + (this.otherMedias != null ? this.otherMedias.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4955, new Class[0], Object.class)) {
                return com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4955, new Class[0], Object.class);
            }
            // The clone shares preMedia, postMedia and the otherMedias list with the original, so
            // adding to the list through either one shows in both.
            return super.clone();
        }
    }

    /**
     * Holds four media ids as strings; any of them may be null, and equality requires all four to
     * match.
     */
    public static final class MediaData implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("pic_id")
        public String picId;
        @e(id = 2)
        @SerializedName("audio_id")
        public String audioId;
        @e(id = 3)
        @SerializedName("video_id")
        public String videoId;
        @e(id = 4)
        @SerializedName("tt_vid")
        public String ttVid;

        @Override
        public boolean equals(Object o) {
            if (com.meituan.robust.PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4956, new Class[]{Object.class}, boolean.class)) {
                return (boolean) com.meituan.robust.PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4956, new Class[]{Object.class}, boolean.class);
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof MediaData)) {
                return super.equals(o);
            }
            MediaData output = (MediaData) o;
            // Fields are checked in declaration order, and the method returns false at the first
            // mismatch.
            if (this.picId != null ? !this.picId.equals(output.picId) : output.picId != null) {
                return false;
            }
            if (this.audioId != null ? !this.audioId.equals(output.audioId) : output.audioId != null) {
                return false;
            }
            if (this.videoId != null ? !this.videoId.equals(output.videoId) : output.videoId != null) {
                return false;
            }
            if (this.ttVid != null ? !this.ttVid.equals(output.ttVid) : output.ttVid != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4957, new Class[0], Integer.TYPE)) {
                return ((Integer) com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4957, new Class[0], Integer.TYPE)).intValue();
            }
            int hash = (0 * 31) + (this.picId != null ? this.picId.hashCode() : 0);
            int hash2 = (hash * 31) + (this.audioId != null ? this.audioId.hashCode() : 0);
            int hash3 = (hash2 * 31) + (this.videoId != null ? this.videoId.hashCode() : 0);
            // With only picId "a" set, the hash is 97 * 31 * 31 * 31 = 2889727.
            return (hash3 * 31) + (this.ttVid != null ? this.ttVid.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4958, new Class[0], Object.class)) {
                return com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4958, new Class[0], Object.class);
            }
            return super.clone();
        }
    }
}
