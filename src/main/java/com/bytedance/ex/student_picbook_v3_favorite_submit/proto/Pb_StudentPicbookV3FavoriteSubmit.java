/*
 * Holds the request and reply for a single picbook favorite change, each with field-wise equals
 * and hashCode and a shallow clone. The request names the picbook by a long id plus an int action,
 * and the reply carries only an error code, error text and a long ts. Each method except the
 * request's hashCode first lets Robust's PatchProxy substitute a patched implementation before its
 * own body runs.
 */
package com.bytedance.ex.student_picbook_v3_favorite_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPicbookV3FavoriteSubmit {
    public static final class StudentPicbookV3FavoriteSubmitRequest implements Serializable, Cloneable {
        /**
         * Static hook passed to PatchProxy.isSupport by the patchable methods below; one value
         * covers all instances.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("picbook_id")
        public long picbookId;
        @e(id = 2)
        public int action;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8107, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8107, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPicbookV3FavoriteSubmitRequest)) {
                    // Other types and null fall through to Object.equals, which returns false
                    // because obj is not this.
                    return super.equals(obj);
                }
                StudentPicbookV3FavoriteSubmitRequest studentPicbookV3FavoriteSubmitRequest = (StudentPicbookV3FavoriteSubmitRequest) obj;
                // Compares the id and then the action; both must match.
                if (this.picbookId != studentPicbookV3FavoriteSubmitRequest.picbookId) {
                    return false;
                }
                return this.action == studentPicbookV3FavoriteSubmitRequest.action;
            }
        }

        public int hashCode() {
            // Folds the long id by XORing its two 32-bit halves, then combines it with action: id
            // 7 and action 1 give 7*31+1 = 218, and the trailing + 0 leaves that unchanged.
            return (((0 + ((int) (this.picbookId ^ (this.picbookId >>> 32)))) * 31) + this.action) + 0;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8108, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8108, new Class[0], Object.class);
            }
            // Both fields are primitives, so the copy made by Object.clone shares no state with
            // the source.
            return super.clone();
        }
    }

    public static final class StudentPicbookV3FavoriteSubmitResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public long ts;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8109, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8109, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPicbookV3FavoriteSubmitResponse)) {
                    return super.equals(obj);
                }
                StudentPicbookV3FavoriteSubmitResponse studentPicbookV3FavoriteSubmitResponse = (StudentPicbookV3FavoriteSubmitResponse) obj;
                if (this.errNo != studentPicbookV3FavoriteSubmitResponse.errNo) {
                    return false;
                }
                // Null-safe text check: two null errTips are equal, and a null against any string
                // is not.
                if (this.errTips == null) {
                    if (studentPicbookV3FavoriteSubmitResponse.errTips != null) {
                        return false;
                    }
                } else if (!this.errTips.equals(studentPicbookV3FavoriteSubmitResponse.errTips)) {
                    return false;
                }
                return this.ts == studentPicbookV3FavoriteSubmitResponse.ts;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8110, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8110, new Class[0], Integer.TYPE)).intValue();
            }
            int i = ((this.errNo + 0) * 31) + 0;
            // errNo 1, errTips null and ts 0 give i = 31, then (31+0)*31 + 0 = 961.
            return ((i + (this.errTips == null ? 0 : this.errTips.hashCode())) * 31) + ((int) (this.ts ^ (this.ts >>> 32)));
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8111, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8111, new Class[0], Object.class);
            }
            // Copies field by field; the clone shares the same errTips String, which cannot be
            // modified.
            return super.clone();
        }
    }
}
