/*
 * Holds the request and response data types for paging through a song list: the caller sets page
 * number, page size, level type and level number on the request, and the reply is a response with
 * an error number, error tips and a struct that pairs pagination info with a list of
 * CourseExtStruct items. Each type is a plain holder of public fields that Gson and the RPC layer
 * map by the declared names and ids. Apart from the request's hashCode, every equals, hashCode and
 * clone first asks PatchProxy whether a redirect exists for that method and, if one does, returns
 * the dispatched result instead of running its own body.
 */
package com.bytedance.ex.student_ext_v2_ext_song_list_brow.proto;

import com.bytedance.ex.common.proto.CourseExtStruct;
import com.bytedance.ex.common.proto.Pagination;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class Pb_StudentExtV2ExtSongListBrow {

    /**
     * Reply wrapper in which errNo and errTips carry the outcome and data carries the page; data
     * may be null, and a null data equals only another null in equals and adds 0 to the hash.
     */
    public static final class StudentV2ExtSongListBrowResponse implements Serializable, Cloneable {
        /**
         * Static hook passed to every PatchProxy.isSupport call in this class; it decides whether
         * each method runs its own body or the redirected one.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Held fixed so that Java serialization does not derive a class fingerprint from the
         * fields; changing it stops previously serialized instances from being read back.
         */
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public StudentV2ExtSongListStruct data;

        public StudentV2ExtSongListBrowResponse() {
        }

        @Override
        public boolean equals(Object obj) {
            // When a redirect is registered for this method, the dispatched result replaces the
            // field comparison below.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7743, new Class[]{Object.class}, Boolean.TYPE)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7743, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) return true;
            // For any other type this falls through to Object.equals, which tests identity, so it
            // returns false here because obj == this was already ruled out.
            if (!(obj instanceof StudentV2ExtSongListBrowResponse)) return super.equals(obj);
            StudentV2ExtSongListBrowResponse other = (StudentV2ExtSongListBrowResponse) obj;
            if (this.errNo != other.errNo) return false;
            if (this.errTips == null ? other.errTips != null : !this.errTips.equals(other.errTips)) return false;
            // Delegates to StudentV2ExtSongListStruct.equals, so the nested pagination and item
            // list are compared in depth, not by reference.
            if (this.data == null ? other.data != null : !this.data.equals(other.data)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7744, new Class[0], Integer.TYPE)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7744, new Class[0], Integer.TYPE);
            }
            int result = 0;
            // Folds the same fields that equals compares with the multiplier 31, so equal objects
            // get equal hashes; for example, errNo 2 with null tips and null data gives 2, then
            // 62, then 1922.
            result = 31 * result + errNo;
            result = 31 * result + (errTips == null ? 0 : errTips.hashCode());
            result = 31 * result + (data == null ? 0 : data.hashCode());
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7745, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7745, new Class[0], Object.class);
            }
            // Object.clone makes a shallow copy, so the clone shares the same errTips and data
            // instances, and a change to data made through either object shows in both.
            return super.clone();
        }
    }

    /**
     * Page payload in which pageInfo describes where the page sits and data holds that page's
     * items in order.
     */
    public static final class StudentV2ExtSongListStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("page_info")
        public Pagination pageInfo;
        @e(id = 2, Dl = e.a_2.REPEATED)
        public List<CourseExtStruct> data;

        public StudentV2ExtSongListStruct() {
        }

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7746, new Class[]{Object.class}, Boolean.TYPE)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7746, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) return true;
            if (!(obj instanceof StudentV2ExtSongListStruct)) return super.equals(obj);
            StudentV2ExtSongListStruct other = (StudentV2ExtSongListStruct) obj;
            if (this.pageInfo == null ? other.pageInfo != null : !this.pageInfo.equals(other.pageInfo)) return false;
            if (this.data == null ? other.data != null : !this.data.equals(other.data)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7747, new Class[0], Integer.TYPE)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7747, new Class[0], Integer.TYPE);
            }
            int result = 0;
            result = 31 * result + (pageInfo == null ? 0 : pageInfo.hashCode());
            result = 31 * result + (data == null ? 0 : data.hashCode());
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7748, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7748, new Class[0], Object.class);
            }
            // The copy is shallow, so the clone shares the same pageInfo and the same list, and
            // adding items to one shows in the other.
            return super.clone();
        }
    }

    /**
     * All four fields are ints that default to 0 when unset, so two untouched requests are equal
     * and each hashes to 0.
     */
    public static final class StudentV2ExtSongListBrowRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("page_no")
        public int pageNo;
        @e(id = 2)
        @SerializedName("page_count")
        public int pageCount;
        @e(id = 3)
        @SerializedName("level_type")
        public int levelType;
        @e(id = 4)
        @SerializedName("level_no")
        public int levelNo;

        public StudentV2ExtSongListBrowRequest() {
        }

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7741, new Class[]{Object.class}, Boolean.TYPE)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7741, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (obj == this) return true;
            if (!(obj instanceof StudentV2ExtSongListBrowRequest)) return super.equals(obj);
            StudentV2ExtSongListBrowRequest other = (StudentV2ExtSongListBrowRequest) obj;
            if (this.pageNo != other.pageNo) return false;
            if (this.pageCount != other.pageCount) return false;
            if (this.levelType != other.levelType) return false;
            if (this.levelNo != other.levelNo) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Computed directly, with no redirect check; for example, pageNo 1, pageCount 20,
            // levelType 0 and levelNo 3 give 1, then 51, then 1581, then 49014.
            int result = 0;
            result = 31 * result + pageNo;
            result = 31 * result + pageCount;
            result = 31 * result + levelType;
            result = 31 * result + levelNo;
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7742, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7742, new Class[0], Object.class);
            }
            // Every field is a primitive int, so the shallow copy that Object.clone makes shares
            // nothing with the original.
            return super.clone();
        }
    }
}
