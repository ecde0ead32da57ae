/*
 * Holds four serializable, cloneable data types for a file-status exchange: a request naming a
 * room, a file and a file type; a response with error number, message, error tips and a payload;
 * the payload with page and step numbers, a list of item ids and a list of page entries; and each
 * entry with a page number and a list of message strings. Equality and hashing cascade from
 * response to payload to entry through List.equals and List.hashCode, which compare and hash
 * elements in order. As in the class-template types, every method checks PatchProxy.isSupport
 * first and returns PatchProxy.accessDispatch's result when that check is true.
 */
package com.bytedance.ex.room_v1_file_status.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Serves only as a namespace grouping the nested message types; it has no members of its own.
 */
public final class Pb_RoomV1FileStatus {

  public static final class FileStatusV1Response implements Serializable,
      Cloneable {

    /**
     * Static, so one value is shared by every instance of this class and passed to each PatchProxy
     * check below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Declared explicitly so serialization matches by this fixed value; editing fields leaves it
     * unchanged.
     */
    private static final long serialVersionUID = 0L;

    @e(
        id = 1
    )
    @SerializedName("err_no")
    public int errNo;

    @e(
        id = 2
    )
    public String message;

    @e(
        id = 3
    )
    @SerializedName("err_tips")
    public String errTips;

    /**
     * Nested payload; response equality and hash depend on FileStatusData's equals and hashCode,
     * and through it on InterWareData's.
     */
    @e(
        id = 4
    )
    public Pb_RoomV1FileStatus.FileStatusData data;

    public FileStatusV1Response() {
    }

    /**
     * Compares errNo first, then message, errTips and data, returning false at the first mismatch;
     * two null fields count as equal, a null and a non-null never do.
     */
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7174, new Class[]{Object.class}, Boolean.TYPE)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7174, new Class[]{Object.class}, Boolean.TYPE);
      } else if (o == this) {
        return true;
      } else if (!(o instanceof Pb_RoomV1FileStatus.FileStatusV1Response)) {
        return super.equals(o);
      } else {
        Pb_RoomV1FileStatus.FileStatusV1Response response = (Pb_RoomV1FileStatus.FileStatusV1Response) o;
        if (this.errNo != response.errNo) {
          return false;
        } else {
          if (this.message == null) {
            if (response.message != null) {
              return false;
            }
          } else if (!this.message.equals(response.message)) {
            return false;
          }

          if (this.errTips == null) {
            if (response.errTips != null) {
              return false;
            }
          } else if (!this.errTips.equals(response.errTips)) {
            return false;
          }

          if (this.data == null) {
            if (response.data != null) {
              return false;
            }
          } else if (!this.data.equals(response.data)) {
            return false;
          }

          return true;
        }
      }
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7175, new Class[0], Integer.TYPE)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7175, new Class[0], Integer.TYPE);
      } else {
        byte seed = 0;
        // Standard 31-based fold in field order, wrapping on int overflow; errNo 0 with all other
        // fields null hashes to 0.
        int result = seed + this.errNo;
        result = 31 * result + (this.message != null ? this.message.hashCode() : 0);
        result = 31 * result + (this.errTips != null ? this.errTips.hashCode() : 0);
        result = 31 * result + (this.data != null ? this.data.hashCode() : 0);
        return result;
      }
    }

    /**
     * Shallow copy: the clone shares the same data object, and so the same lists inside it.
     */
    public Object clone() throws CloneNotSupportedException {
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7176, new Class[0], Object.class) ? (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7176, new Class[0], Object.class) : super.clone();
    }
  }

  /**
   * One page entry: a page number plus that page's message strings.
   */
  public static final class InterWareData implements Serializable,
      Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(
        id = 1
    )
    @SerializedName("page_no")
    public int pageNo;

    /**
     * Marked repeated in its serialization annotation, matching the List type.
     */
    @e(
        Dl = e.a_2.REPEATED,
        id = 2
    )
    public List<String> msgs;

    public InterWareData() {
    }

    /**
     * pageNo is compared first; msgs then uses List.equals, so the same strings in a different
     * order are unequal.
     */
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7177, new Class[]{Object.class}, Boolean.TYPE)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7177, new Class[]{Object.class}, Boolean.TYPE);
      } else if (o == this) {
        return true;
      } else if (!(o instanceof Pb_RoomV1FileStatus.InterWareData)) {
        return super.equals(o);
      } else {
        Pb_RoomV1FileStatus.InterWareData data = (Pb_RoomV1FileStatus.InterWareData) o;
        if (this.pageNo != data.pageNo) {
          return false;
        } else {
          // A null list and an empty list are not equal, because only null matches null here.
          if (this.msgs == null) {
            if (data.msgs != null) {
              return false;
            }
          } else if (!this.msgs.equals(data.msgs)) {
            return false;
          }

          return true;
        }
      }
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7178, new Class[0], Integer.TYPE)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7178, new Class[0], Integer.TYPE);
      } else {
        byte seed = 0;
        // pageNo 2 with msgs null hashes to 31 * 2 = 62, while an empty list, whose List.hashCode
        // is 1, gives 63, mirroring the null-versus-empty split in equals.
        int result = seed + this.pageNo;
        result = 31 * result + (this.msgs != null ? this.msgs.hashCode() : 0);
        return result;
      }
    }

    /**
     * Shallow copy: the clone and the original share one msgs list, so adding to it through either
     * changes both.
     */
    public Object clone() throws CloneNotSupportedException {
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7179, new Class[0], Object.class) ? (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7179, new Class[0], Object.class) : super.clone();
    }
  }

  public static final class FileStatusData implements Serializable,
      Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(
        id = 1
    )
    @SerializedName("page_no")
    public int pageNo;

    @e(
        id = 2
    )
    @SerializedName("step_no")
    public int stepNo;

    /**
     * Marked repeated and read or written under the JSON key item_ids.
     */
    @e(
        Dl = e.a_2.REPEATED,
        id = 3
    )
    @SerializedName("item_ids")
    public List<String> itemIds;

    /**
     * Marked repeated and read or written under the JSON key inter_ware_data; each element is
     * compared and hashed through InterWareData.
     */
    @e(
        Dl = e.a_2.REPEATED,
        id = 4
    )
    @SerializedName("inter_ware_data")
    public List<InterWareData> interWareData;

    public FileStatusData() {
    }

    /**
     * Checks the two int fields before the lists, so a page or step mismatch returns false without
     * walking any list.
     */
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7168, new Class[]{Object.class}, Boolean.TYPE)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7168, new Class[]{Object.class}, Boolean.TYPE);
      } else if (o == this) {
        return true;
      } else if (!(o instanceof Pb_RoomV1FileStatus.FileStatusData)) {
        return super.equals(o);
      } else {
        Pb_RoomV1FileStatus.FileStatusData data = (Pb_RoomV1FileStatus.FileStatusData) o;
        if (this.pageNo != data.pageNo) {
          return false;
        } else if (this.stepNo != data.stepNo) {
          return false;
        } else {
          if (this.itemIds == null) {
            if (data.itemIds != null) {
              return false;
            }
          } else if (!this.itemIds.equals(data.itemIds)) {
            return false;
          }

          // List.equals calls InterWareData.equals element by element, so both lists must hold
          // equal entries in the same order.
          if (this.interWareData == null) {
            if (data.interWareData != null) {
              return false;
            }
          } else if (!this.interWareData.equals(data.interWareData)) {
            return false;
          }

          return true;
        }
      }
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7169, new Class[0], Integer.TYPE)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7169, new Class[0], Integer.TYPE);
      } else {
        byte seed = 0;
        // Folds pageNo, stepNo and the two list hashes in that order; pageNo 1, stepNo 2 and both
        // lists null give 1, then 33, 1023, 31713.
        int result = seed + this.pageNo;
        result = 31 * result + this.stepNo;
        result = 31 * result + (this.itemIds != null ? this.itemIds.hashCode() : 0);
        result = 31 * result + (this.interWareData != null ? this.interWareData.hashCode() : 0);
        return result;
      }
    }

    /**
     * Shallow copy: both lists are shared with the original, so list changes made through the
     * clone show in both.
     */
    public Object clone() throws CloneNotSupportedException {
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7170, new Class[0], Object.class) ? (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7170, new Class[0], Object.class) : super.clone();
    }
  }

  /**
   * Names what to query: a room, a file and the file's type, each a String under a snake_case JSON
   * key.
   */
  public static final class FileStatusV1Request implements Serializable,
      Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    @e(
        id = 1
    )
    @SerializedName("room_id")
    public String roomId;

    @e(
        id = 2
    )
    @SerializedName("file_id")
    public String fileId;

    @e(
        id = 3
    )
    @SerializedName("file_type")
    public String fileType;

    public FileStatusV1Request() {
    }

    /**
     * Compares roomId, fileId and fileType in turn, returning false at the first mismatch;
     * matching nulls count as equal.
     */
    public boolean equals(Object o) {
      if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7171, new Class[]{Object.class}, Boolean.TYPE)) {
        return (boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7171, new Class[]{Object.class}, Boolean.TYPE);
      } else if (o == this) {
        return true;
      } else if (!(o instanceof Pb_RoomV1FileStatus.FileStatusV1Request)) {
        return super.equals(o);
      } else {
        Pb_RoomV1FileStatus.FileStatusV1Request request = (Pb_RoomV1FileStatus.FileStatusV1Request) o;
        if (this.roomId == null) {
          if (request.roomId != null) {
            return false;
          }
        } else if (!this.roomId.equals(request.roomId)) {
          return false;
        }

        if (this.fileId == null) {
          if (request.fileId != null) {
            return false;
          }
        } else if (!this.fileId.equals(request.fileId)) {
          return false;
        }

        if (this.fileType == null) {
          if (request.fileType != null) {
            return false;
          }
        } else if (!this.fileType.equals(request.fileType)) {
          return false;
        }

        return true;
      }
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7172, new Class[0], Integer.TYPE)) {
        return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7172, new Class[0], Integer.TYPE);
      } else {
        byte seed = 0;
        // Computes 31 * (31 * h(roomId) + h(fileId)) + h(fileType), with 0 for any null; all three
        // null gives 0, and only fileType "a" gives 97.
        int result = this.roomId != null ? this.roomId.hashCode() : 0;
        result = 31 * (seed + result);
        result += this.fileId != null ? this.fileId.hashCode() : 0;
        result = 31 * result + (this.fileType != null ? this.fileType.hashCode() : 0);
        return result;
      }
    }

    /**
     * Shallow copy; every field is a String, so the copy shares only immutable values.
     */
    public Object clone() throws CloneNotSupportedException {
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7173, new Class[0], Object.class) ? (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7173, new Class[0], Object.class) : super.clone();
    }
  }
}
