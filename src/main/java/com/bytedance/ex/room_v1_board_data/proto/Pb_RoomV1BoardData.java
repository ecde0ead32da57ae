/*
 * Plain value classes for reading one board: GetBoardDataV1Request names a room and a board, and
 * GetBoardDataV1Response returns an error number, two texts and a nested BoardData holding a board
 * id and a list of strings. Each class follows the same pattern. Its public fields carry Gson JSON
 * keys, and its equals, hashCode and clone first ask PatchProxy whether a replacement body is
 * registered. Otherwise they compare, hash or copy the same fields in the same order. The
 * response's equals and hashCode reach into BoardData through its own methods, so changing
 * BoardData's fields changes how responses compare.
 */
package com.bytedance.ex.room_v1_board_data.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Only a namespace for the nested message classes; it holds no state and is never instantiated by
 * the code shown.
 */
public final class Pb_RoomV1BoardData {

    public static final class BoardData implements Serializable, Cloneable {
        /**
         * Static, so one redirect object is shared by every BoardData instance and is passed to
         * each PatchProxy check below.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Declared explicitly so Java serialization checks against this fixed value rather than
         * one computed from the class's members.
         */
        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("board_id")
        public String boardId;

        @e(Dl = e.a_2.REPEATED, id = 2)
        public List<String> data;

        public BoardData() {
        }

        /**
         * Two BoardData values are equal when both boardId and data match, with null equal only to
         * null.
         */
        public boolean equals(Object other) {
            // When PatchProxy reports a registered replacement for this method, its result is
            // returned and the body below is skipped.
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 7138, new Class[]{Object.class}, Boolean.TYPE)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 7138, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (other == this) {
                return true;
            }
            if (!(other instanceof BoardData)) {
                // For any other type this falls to Object.equals, which is identity only, so it
                // yields false since identity was already tested.
                return super.equals(other);
            }
            BoardData another = (BoardData) other;

            if (this.boardId != null ? !this.boardId.equals(another.boardId) : another.boardId != null) {
                return false;
            }
            // List.equals compares element by element in order, so the same strings in another
            // order are unequal.
            if (this.data != null ? !this.data.equals(another.data) : another.data != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7139, new Class[0], Integer.TYPE)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7139, new Class[0], Integer.TYPE);
            }
            int result = 0;

            // Folds fields as result*31 + fieldHash with null as 0, for example boardId "a" and
            // data null gives 97, then 97*31 = 3007; overflow wraps silently.
            result = result * 31 + (this.boardId != null ? this.boardId.hashCode() : 0);
            result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7140, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7140, new Class[0], Object.class);
            }
            // Object.clone copies fields shallowly, so the clone shares the same data list and
            // edits through either object affect both.
            return super.clone();
        }

    }

    /**
     * Request naming which board to fetch; both keys are Strings, and equality needs both to
     * match.
     */
    public static final class GetBoardDataV1Request implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("room_id")
        public String roomId;

        @e(id = 2)
        @SerializedName("board_id")
        public String boardId;

        public GetBoardDataV1Request() {
        }

        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 7141, new Class[]{Object.class}, Boolean.TYPE)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 7141, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (other == this) {
                return true;
            }
            if (!(other instanceof GetBoardDataV1Request)) {
                return super.equals(other);
            }
            GetBoardDataV1Request another = (GetBoardDataV1Request) other;

            // Fields are compared in declaration order, matching the order hashCode folds them in.
            if (this.roomId != null ? !this.roomId.equals(another.roomId) : another.roomId != null) {
                return false;
            }
            if (this.boardId != null ? !this.boardId.equals(another.boardId) : another.boardId != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7142, new Class[0], Integer.TYPE)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7142, new Class[0], Integer.TYPE);
            }
            int result = 0;

            result = result * 31 + (this.roomId != null ? this.roomId.hashCode() : 0);
            result = result * 31 + (this.boardId != null ? this.boardId.hashCode() : 0);
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7143, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7143, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Response envelope; errNo is a primitive, so it defaults to 0 when not set, and data may be
     * null.
     */
    public static final class GetBoardDataV1Response implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;

        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        @e(id = 2)
        public String message;

        @e(id = 3)
        @SerializedName("err_tips")
        public String errTips;

        /**
         * Equality and hashing of the response delegate to BoardData.equals and BoardData.hashCode
         * for this field.
         */
        @e(id = 4)
        public BoardData data;

        public GetBoardDataV1Response() {
        }

        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 7144, new Class[]{Object.class}, Boolean.TYPE)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 7144, new Class[]{Object.class}, Boolean.TYPE);
            }
            if (other == this) {
                return true;
            }
            if (!(other instanceof GetBoardDataV1Response)) {
                return super.equals(other);
            }
            GetBoardDataV1Response another = (GetBoardDataV1Response) other;

            // errNo is compared with == before the text fields, so a mismatch there returns
            // without touching the strings.
            if (this.errNo != another.errNo) {
                return false;
            }
            if (this.message != null ? !this.message.equals(another.message) : another.message != null) {
                return false;
            }
            if (this.errTips != null ? !this.errTips.equals(another.errTips) : another.errTips != null) {
                return false;
            }
            if (this.data != null ? !this.data.equals(another.data) : another.data != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7145, new Class[0], Integer.TYPE)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7145, new Class[0], Integer.TYPE);
            }
            int result = 0;

            // The int is added unchanged, for example errNo 5 with all else null gives 5, 155,
            // 4805, 148955.
            result = result * 31 + (this.errNo);
            result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
            result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7146, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7146, new Class[0], Object.class);
            }
            // The clone shares the same BoardData object; a deep copy would need BoardData.clone
            // called separately.
            return super.clone();
        }

    }
}
