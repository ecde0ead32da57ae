/*
 * Defines the payloads for submitting a student's profile. The request holds name, nickname,
 * avatar URI, sex, birthday, region, characters and channel id. The response holds an error
 * number, error tips and a nested data object that says whether the user is new and carries
 * success tips. Because the response embeds the data class, its equals and hashCode delegate to
 * that object's own methods. Each equals, hashCode and clone first lets PatchProxy run a patched
 * body, and otherwise falls back to field-by-field comparison or a shallow Object.clone.
 */
package com.bytedance.ex.student_user_v1_info_submit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentUserV1InfoSubmit {

    /**
     * Nested result carried inside StudentV1InfoSubmitResponse; its equality and hash feed
     * directly into the response's own equality and hash.
     */
    public static final class StudentV1InfoSubmitData implements Serializable, Cloneable {

        /**
         * Static and shared by this class's methods; PatchProxy reads it to decide whether a
         * patched body runs.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("is_new_user")
        public boolean isNewUser;
        @e(id = 2)
        @SerializedName("success_tips")
        public String successTips;

        @Override
        public boolean equals(Object o) {
            // A patched equals, when present, replaces everything below and its boxed result is
            // unwrapped.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8633, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8633, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentV1InfoSubmitData)) {
                    // Object.equals is identity, and o == this was already checked, so this
                    // returns false for null and for other types.
                    return super.equals(o);
                }
                StudentV1InfoSubmitData studentV1InfoSubmitData = (StudentV1InfoSubmitData) o;
                if (this.isNewUser != studentV1InfoSubmitData.isNewUser) {
                    return false;
                }
                if (this.successTips == null) {
                    if (studentV1InfoSubmitData.successTips != null) {
                        return false;
                    }
                } else if (!this.successTips.equals(studentV1InfoSubmitData.successTips)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8634, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8634, new Class[0], Integer.TYPE)).intValue();
            }
            // Counts true as 1 and false as 0, then adds the tips hash. Example: isNewUser true
            // with successTips null gives 1 * 31 + 0 = 31.
            return (this.successTips != null ? this.successTips.hashCode() : 0) + ((0 + (this.isNewUser ? 1 : 0)) * 31);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8635, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8635, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    public static final class StudentV1InfoSubmitRequest implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @e(id = 3)
        @SerializedName("avatar_uri")
        public String avatarUri;
        @e(id = 5)
        public long birthday;
        @e(id = 8)
        @SerializedName("channel_id")
        public int channelId;
        @e(id = 7)
        public String characters;
        @e(id = 1)
        public String name;
        @e(id = 2)
        public String nickname;
        @e(id = 6)
        public String region;
        @e(id = 4)
        public int sex;

        @Override
        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8636, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8636, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentV1InfoSubmitRequest)) {
                    return super.equals(o);
                }
                StudentV1InfoSubmitRequest studentV1InfoSubmitRequest = (StudentV1InfoSubmitRequest) o;
                // Each String field is compared null-safely: two nulls match, and a null never
                // matches a value. The first mismatch returns false at once.
                if (this.name == null) {
                    if (studentV1InfoSubmitRequest.name != null) {
                        return false;
                    }
                } else if (!this.name.equals(studentV1InfoSubmitRequest.name)) {
                    return false;
                }
                if (this.nickname == null) {
                    if (studentV1InfoSubmitRequest.nickname != null) {
                        return false;
                    }
                } else if (!this.nickname.equals(studentV1InfoSubmitRequest.nickname)) {
                    return false;
                }
                if (this.avatarUri == null) {
                    if (studentV1InfoSubmitRequest.avatarUri != null) {
                        return false;
                    }
                } else if (!this.avatarUri.equals(studentV1InfoSubmitRequest.avatarUri)) {
                    return false;
                }
                if (this.sex != studentV1InfoSubmitRequest.sex) {
                    return false;
                }
                // Compared as exact long values; no unit or range is checked here.
                if (this.birthday != studentV1InfoSubmitRequest.birthday) {
                    return false;
                }
                if (this.region == null) {
                    if (studentV1InfoSubmitRequest.region != null) {
                        return false;
                    }
                } else if (!this.region.equals(studentV1InfoSubmitRequest.region)) {
                    return false;
                }
                if (this.characters == null) {
                    if (studentV1InfoSubmitRequest.characters != null) {
                        return false;
                    }
                } else if (!this.characters.equals(studentV1InfoSubmitRequest.characters)) {
                    return false;
                }
                if (this.channelId != studentV1InfoSubmitRequest.channelId) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8637, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8637, new Class[0], Integer.TYPE)).intValue();
            }
            // Standard 31-multiplier chain over the eight fields in id order. Null strings
            // contribute 0, and birthday is folded to an int as in Long.hashCode. Example: all
            // strings null, sex 1, birthday 0 and channelId 2 gives ((1 * 31 + 0) * 31 * 31 * 31)
            // + 2 = 923,523 + 2 = 923,525, before any int wrap.
            return ((((((((((((((0 + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31) + (this.avatarUri == null ? 0 : this.avatarUri.hashCode())) * 31) + this.sex) * 31) + ((int) (this.birthday ^ (this.birthday >>> 32)))) * 31) + (this.region == null ? 0 : this.region.hashCode())) * 31) + (this.characters != null ? this.characters.hashCode() : 0)) * 31) + this.channelId;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8638, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8638, new Class[0], Object.class);
            }
            // Shallow copy: the strings are immutable, and the primitives are copied by value.
            return super.clone();
        }
    }

    public static final class StudentV1InfoSubmitResponse implements Serializable, Cloneable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        /**
         * Carries the success payload. It may be null, and equals and hashCode treat null as a
         * distinct value contributing 0.
         */
        @e(id = 3)
        public StudentV1InfoSubmitData data;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        @Override
        public boolean equals(Object o) {
            // Same PatchProxy dispatch as the other classes, using this class's own
            // changeQuickRedirect.
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8639, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8639, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (o == this) {
                return true;
            } else {
                if (!(o instanceof StudentV1InfoSubmitResponse)) {
                    return super.equals(o);
                }
                StudentV1InfoSubmitResponse studentV1InfoSubmitResponse = (StudentV1InfoSubmitResponse) o;
                if (this.errNo != studentV1InfoSubmitResponse.errNo) {
                    return false;
                }
                if (this.errTips == null) {
                    if (studentV1InfoSubmitResponse.errTips != null) {
                        return false;
                    }
                } else if (!this.errTips.equals(studentV1InfoSubmitResponse.errTips)) {
                    return false;
                }
                // Delegates to StudentV1InfoSubmitData.equals, so two responses match only if
                // their nested isNewUser and successTips also match.
                if (this.data == null) {
                    if (studentV1InfoSubmitResponse.data != null) {
                        return false;
                    }
                } else if (!this.data.equals(studentV1InfoSubmitResponse.data)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8640, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8640, new Class[0], Integer.TYPE)).intValue();
            }
            // Combines errNo and errTips the same way as the callback response, then folds in the
            // nested data hash. Example: errNo 0, errTips null and data null gives 0.
            return (((this.errTips != null ? this.errTips.hashCode() : 0) + ((0 + this.errNo) * 31)) * 31) + (this.data != null ? this.data.hashCode() : 0);
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8641, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8641, new Class[0], Object.class);
            }
            // Object.clone is shallow, so the copy shares the same StudentV1InfoSubmitData
            // instance; changing data through one response is visible through the other.
            return super.clone();
        }
    }
}
