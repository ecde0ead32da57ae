/*
 * Holds the message shapes for one exchange. The request carries an int book id, an int page
 * number and a string audio id, sent under book_id, page_no and user_audio_id. The response
 * carries an error number and error text. Both classes give value semantics: they compare and hash
 * every field and copy fields in clone. Each equals, hashCode and clone here first asks PatchProxy
 * whether a patch is registered in changeQuickRedirect, and if one is, it returns the patch's
 * result in place of the body.
 */
package com.bytedance.ex.student_picbook_v1_picbook_progress_commit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPicbookV1PicbookProgressCommit {

    public static final class StudentV1PicBookProgressCommitRequest implements Serializable, Cloneable {

        /**
         * Null until assigned from outside; when it holds a patch, PatchProxy may route this
         * class's methods to it.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Kept at zero; changing it makes instances serialized under the old value fail to
         * deserialize.
         */
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName(value = "book_id")
        public int bookId;

        @e(id = 2)
        @SerializedName(value = "page_no")
        public int pageNo;

        /**
         * Sent under user_audio_id and may be null; equals and hashCode both treat null as a
         * distinct value rather than failing.
         */
        @e(id = 3)
        @SerializedName(value = "user_audio_id")
        public String userAudioId;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8038, new Class[]{Object.class}, boolean.class)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8038, new Class[]{Object.class}, boolean.class);
            }
            if (obj == this) {
                return true;
            }
            // Covers null and other types, returning false through Object's identity test because
            // the same-object case was already handled.
            if (!(obj instanceof StudentV1PicBookProgressCommitRequest)) {
                return super.equals(obj);
            }
            StudentV1PicBookProgressCommitRequest that = (StudentV1PicBookProgressCommitRequest) obj;

            if ((this.bookId != that.bookId)) {
                return false;
            }

            if ((this.pageNo != that.pageNo)) {
                return false;
            }

            // Null-safe: two nulls are equal and a null never equals a non-null; otherwise
            // String.equals decides.
            if ((this.userAudioId == null ? that.userAudioId != null : !this.userAudioId.equals(that.userAudioId))) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8039, new Class[0], int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8039, new Class[0], int.class);
            }
            int result = 0;

            result = result * 31 + this.bookId;

            result = result * 31 + this.pageNo;

            // A null audio id adds 0, so bookId 1, pageNo 2 and a null id give (1*31+2)*31+0 =
            // 1023.
            result = result * 31 + (this.userAudioId == null ? 0 : this.userAudioId.hashCode());

            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8040, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8040, new Class[0], Object.class);
            }
            // Copies the fields; the string reference is shared, and a String cannot be changed in
            // place.
            StudentV1PicBookProgressCommitRequest clone = (StudentV1PicBookProgressCommitRequest) super.clone();

            return clone;
        }
    }

    public static final class StudentV1PicBookProgressCommitResponse implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName(value = "err_no")
        public int errNo;

        @e(id = 2)
        @SerializedName(value = "err_tips")
        public String errTips;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8041, new Class[]{Object.class}, boolean.class)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8041, new Class[]{Object.class}, boolean.class);
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentV1PicBookProgressCommitResponse)) {
                return super.equals(obj);
            }
            StudentV1PicBookProgressCommitResponse that = (StudentV1PicBookProgressCommitResponse) obj;

            // errNo is checked first, so a differing code returns false before any string
            // comparison.
            if ((this.errNo != that.errNo)) {
                return false;
            }

            if ((this.errTips == null ? that.errTips != null : !this.errTips.equals(that.errTips))) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8042, new Class[0], int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8042, new Class[0], int.class);
            }
            int result = 0;

            result = result * 31 + this.errNo;

            // With errNo 1 and a null errTips the result is 1*31+0 = 31.
            result = result * 31 + (this.errTips == null ? 0 : this.errTips.hashCode());

            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8043, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8043, new Class[0], Object.class);
            }
            StudentV1PicBookProgressCommitResponse clone = (StudentV1PicBookProgressCommitResponse) super.clone();

            return clone;
        }
    }
}
