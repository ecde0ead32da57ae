/*
 * Plain value classes for a request, response and nested configuration data: SyncInfoV1Request
 * holds a room id and an int mode, and SyncInfoV1Response holds an error number, message, tips and
 * a SyncInfoData. SyncInfoData nests I18nInfoData, WssConfigInfo (a default ServerInfo plus a list
 * of ServerInfo), and CommonConfigInfo, whose reward star and box objects both use
 * RewardStarDynamicEffectWebUri. Each field carries an RpcFieldTag id, and fields whose JSON key
 * differs from the Java name also carry a Gson SerializedName. Every class compares and hashes by
 * value over the same fields, in the order they are declared. Nested objects are compared through
 * their own equals, so comparing two responses walks the whole tree. Each equals, hashCode, clone
 * and getValue first checks PatchProxy through the static changeQuickRedirect hook, and clone is
 * the shallow Object.clone.
 */
package com.bytedance.ex.room_v1_sync_info.proto;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Only a namespace: it has no fields or methods of its own, and each nested type is a static final
 * class or an enum that can be used without an outer instance.
 */
public final class Pb_RoomV1SyncInfo {

    /**
     * Holds one raw config string, eight int settings, a RewardStarAccumulation and a
     * RewardBoxAccumulation. equals and hashCode both cover all eleven fields, so any field added
     * here must be added to both methods to keep equal objects hashing alike.
     */
    public static final class CommonConfigInfo implements Serializable, Cloneable {
        /**
         * This is a static hook shared by all instances of the class, and shown code never assigns
         * it. Each method passes it to PatchProxy.isSupport before running its own body.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The fixed value 0 makes Java serialization use this number in its compatibility check
         * instead of computing one from the class shape.
         */
        private static final long serialVersionUID = 0L;

        /**
         * The RpcFieldTag ids run 1 to 11 in declaration order. The SerializedName gives the
         * snake_case JSON key that Gson reads and writes in place of the Java name.
         */
        @RpcFieldTag(id = 1)
        @SerializedName("raw_config")
        public String rawConfig;

        @RpcFieldTag(id = 2)
        @SerializedName("xunyou_accel")
        public int xunyouAccel;

        @RpcFieldTag(id = 3)
        @SerializedName("enable_fake_switch")
        public int enableFakeSwitch;

        @RpcFieldTag(id = 4)
        @SerializedName("check_in_reward_count")
        public int checkInRewardCount;

        @RpcFieldTag(id = 5)
        @SerializedName("xunyou_protocol")
        public int xunyouProtocol;

        @RpcFieldTag(id = 6)
        @SerializedName("enable_webview_intercept")
        public int enableWebviewIntercept;

        @RpcFieldTag(id = 7)
        @SerializedName("enable_show_platform")
        public int enableShowPlatform;

        @RpcFieldTag(id = 8)
        @SerializedName("enable_ppt_video_full_screen")
        public int enablePptVideoFullScreen;

        /**
         * This is a nested object that may be null. equals and hashCode handle the null case on
         * their own, so no default instance is needed.
         */
        @RpcFieldTag(id = 9)
        @SerializedName("reward_star_accumulation")
        public RewardStarAccumulation rewardStarAccumulation;

        @RpcFieldTag(id = 10)
        @SerializedName("reward_box_accumulation")
        public RewardBoxAccumulation rewardBoxAccumulation;

        @RpcFieldTag(id = 11)
        @SerializedName("enable_info_sticker")
        public int enableInfoSticker;

        @Override
        public boolean equals(Object obj) {
            // If PatchProxy reports that it supports this call for the current
            // changeQuickRedirect, the boxed Boolean from accessDispatch is unboxed and returned,
            // and none of the comparison below runs.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7228, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7228, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            // An object is always equal to itself, which also skips the field-by-field walk.
            if (obj == this) {
                return true;
            }
            // A null argument or a different type fails instanceof. Object.equals then compares
            // identity, which already failed above, so the result is false.
            if (!(obj instanceof CommonConfigInfo)) {
                return super.equals(obj);
            }
            CommonConfigInfo commonConfigInfo = (CommonConfigInfo) obj;
            // This is the null-safe pattern used for every reference field in this file: two nulls
            // are equal, null and non-null differ, and otherwise String.equals decides.
            if (this.rawConfig != null) {
                if (!this.rawConfig.equals(commonConfigInfo.rawConfig)) {
                    return false;
                }
            } else if (commonConfigInfo.rawConfig != null) {
                return false;
            }
            // The seven int fields are compared in one expression, and a difference in any one of
            // them ends the comparison with false.
            if (this.xunyouAccel != commonConfigInfo.xunyouAccel || this.enableFakeSwitch != commonConfigInfo.enableFakeSwitch || this.checkInRewardCount != commonConfigInfo.checkInRewardCount || this.xunyouProtocol != commonConfigInfo.xunyouProtocol || this.enableWebviewIntercept != commonConfigInfo.enableWebviewIntercept || this.enableShowPlatform != commonConfigInfo.enableShowPlatform || this.enablePptVideoFullScreen != commonConfigInfo.enablePptVideoFullScreen) {
                return false;
            }
            // Comparison is delegated to RewardStarAccumulation.equals, which compares its lists
            // with List.equals. Two configs that hold the same URIs in a different order are
            // therefore unequal.
            if (this.rewardStarAccumulation != null) {
                if (!this.rewardStarAccumulation.equals(commonConfigInfo.rewardStarAccumulation)) {
                    return false;
                }
            } else if (commonConfigInfo.rewardStarAccumulation != null) {
                return false;
            }
            if (this.rewardBoxAccumulation != null) {
                if (!this.rewardBoxAccumulation.equals(commonConfigInfo.rewardBoxAccumulation)) {
                    return false;
                }
            } else if (commonConfigInfo.rewardBoxAccumulation != null) {
                return false;
            }
            // enableInfoSticker is checked last, so when every earlier field matches, the result
            // rests on this int.
            return this.enableInfoSticker == commonConfigInfo.enableInfoSticker;
        }

        @Override
        public int hashCode() {
            // The same redirect check as in equals applies, with the boxed Integer from
            // accessDispatch unboxed as the result.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7229, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7229, new Class[0], Integer.TYPE)).intValue();
            }
            // This is a base-31 polynomial over the fields in declaration order, starting from
            // rawConfig, with null counted as 0. For example, if only enablePptVideoFullScreen is
            // 1, three more multiplications by 31 follow, giving 29791. If only enableInfoSticker
            // is 1, the hash is 1. Int overflow wraps silently.
            int hashCode = (((((((((((((((((((((this.rawConfig != null ? this.rawConfig.hashCode() : 0) + 0) * 31) + this.xunyouAccel) * 31) + this.enableFakeSwitch) * 31) + this.checkInRewardCount) * 31) + this.xunyouProtocol) * 31) + this.enableWebviewIntercept) * 31) + this.enableShowPlatform) * 31) + this.enablePptVideoFullScreen) * 31) + (this.rewardStarAccumulation != null ? this.rewardStarAccumulation.hashCode() : 0)) * 31) + (this.rewardBoxAccumulation != null ? this.rewardBoxAccumulation.hashCode() : 0)) * 31) + this.enableInfoSticker;
            return hashCode;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7230, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7230, new Class[0], Object.class);
            }
            // Object.clone copies field values, so the copy shares rawConfig and both reward
            // objects with the original. Changing a nested reward object through one is seen
            // through the other.
            return super.clone();
        }
    }

    /**
     * Holds an int count, a single URI string and one RewardStarDynamicEffectWebUri. All three
     * fields take part in equals and hashCode.
     */
    public static final class RewardBoxAccumulation implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @RpcFieldTag(id = 1)
        @SerializedName("reward_num_in_box")
        public int rewardNumInBox;
        @RpcFieldTag(id = 2)
        @SerializedName("dynamic_effect_zip_uris")
        public String dynamicEffectZipUris;
        /**
         * This field holds a single object despite the plural name, unlike the List with the same
         * JSON key in RewardStarAccumulation.
         */
        @RpcFieldTag(id = 3)
        @SerializedName("dynamic_effect_web_uris")
        public RewardStarDynamicEffectWebUri dynamicEffectWebUris;

        @Override
        public boolean equals(Object obj) {
            // The PatchProxy redirect check is the same as in CommonConfigInfo.equals.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7234, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7234, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RewardBoxAccumulation)) {
                return super.equals(obj);
            }
            RewardBoxAccumulation rewardBoxAccumulation = (RewardBoxAccumulation) obj;
            // The int is compared first, so a count mismatch returns false before any string or
            // nested compare.
            if (this.rewardNumInBox != rewardBoxAccumulation.rewardNumInBox) {
                return false;
            }
            if (this.dynamicEffectZipUris != null) {
                if (!this.dynamicEffectZipUris.equals(rewardBoxAccumulation.dynamicEffectZipUris)) {
                    return false;
                }
            } else if (rewardBoxAccumulation.dynamicEffectZipUris != null) {
                return false;
            }
            // Delegates to RewardStarDynamicEffectWebUri.equals, which compares its three strings
            // with the same null-safe rule.
            if (this.dynamicEffectWebUris != null) {
                if (!this.dynamicEffectWebUris.equals(rewardBoxAccumulation.dynamicEffectWebUris)) {
                    return false;
                }
            } else if (rewardBoxAccumulation.dynamicEffectWebUris != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7235, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7235, new Class[0], Integer.TYPE)).intValue();
            }
            // For example, rewardNumInBox = 3 with both references null gives 3*31 = 93, then
            // 93*31 = 2883, plus 0, for a result of 2883.
            int i = (this.rewardNumInBox + 0) * 31;
            int hashCode = (i + (this.dynamicEffectZipUris != null ? this.dynamicEffectZipUris.hashCode() : 0)) * 31;
            return hashCode + (this.dynamicEffectWebUris != null ? this.dynamicEffectWebUris.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7236, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7236, new Class[0], Object.class);
            }
            // The copy shares dynamicEffectWebUris with the original, because Object.clone does
            // not copy nested objects.
            return super.clone();
        }
    }

    /**
     * Holds an int setting and two lists. Both lists are tagged REPEATED in RpcFieldTag, which
     * matches their List type.
     */
    public static final class RewardStarAccumulation implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @RpcFieldTag(id = 1)
        @SerializedName("enable_reward_star_accumulation")
        public int enableRewardStarAccumulation;
        /**
         * This is a list of RewardStarDynamicEffectWebUri, whose elements are compared by that
         * class's equals when lists are compared.
         */
        @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
        @SerializedName("dynamic_effect_web_uris")
        public java.util.List<RewardStarDynamicEffectWebUri> dynamicEffectWebUris;
        /**
         * The JSON key matches the single-string field in RewardBoxAccumulation, but here the
         * value is a list of strings.
         */
        @RpcFieldTag(id = 3, tag = RpcFieldTag.Tag.REPEATED)
        @SerializedName("dynamic_effect_zip_uris")
        public java.util.List<String> dynamicEffectZipUris;

        @Override
        public boolean equals(Object obj) {
            // When PatchProxy handles the call, its Boolean result replaces the list comparison
            // below.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7237, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7237, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RewardStarAccumulation)) {
                return super.equals(obj);
            }
            RewardStarAccumulation rewardStarAccumulation = (RewardStarAccumulation) obj;
            if (this.enableRewardStarAccumulation != rewardStarAccumulation.enableRewardStarAccumulation) {
                return false;
            }
            // List.equals requires the same size and pairwise-equal elements in the same order. An
            // empty list and null are treated as different here.
            if (this.dynamicEffectWebUris != null) {
                if (!this.dynamicEffectWebUris.equals(rewardStarAccumulation.dynamicEffectWebUris)) {
                    return false;
                }
            } else if (rewardStarAccumulation.dynamicEffectWebUris != null) {
                return false;
            }
            if (this.dynamicEffectZipUris != null) {
                if (!this.dynamicEffectZipUris.equals(rewardStarAccumulation.dynamicEffectZipUris)) {
                    return false;
                }
            } else if (rewardStarAccumulation.dynamicEffectZipUris != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7238, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7238, new Class[0], Integer.TYPE)).intValue();
            }
            // For example, with enableRewardStarAccumulation = 1 and both lists null, the result
            // is 31*31 = 961. With an empty web URI list it is (31+1)*31 = 992, because an empty
            // List hashes to 1, so null and empty hash differently as well.
            int i = (this.enableRewardStarAccumulation + 0) * 31;
            int hashCode = (i + (this.dynamicEffectWebUris != null ? this.dynamicEffectWebUris.hashCode() : 0)) * 31;
            return hashCode + (this.dynamicEffectZipUris != null ? this.dynamicEffectZipUris.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7239, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7239, new Class[0], Object.class);
            }
            // The clone shares both list objects with the original, so adding to the copy's list
            // also changes the original's contents.
            return super.clone();
        }
    }

    /**
     * Groups three URI strings, each of which may be null. The class is used by value in
     * RewardBoxAccumulation and as list elements in RewardStarAccumulation.
     */
    public static final class RewardStarDynamicEffectWebUri implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @RpcFieldTag(id = 1)
        @SerializedName("json_uri")
        public String jsonUri;
        @RpcFieldTag(id = 2)
        @SerializedName("sound_effect_uri")
        public String soundEffectUri;
        @RpcFieldTag(id = 3)
        @SerializedName("image_uri")
        public String imageUri;

        @Override
        public boolean equals(Object obj) {
            // If the redirect is active, its Boolean result is returned and the three string
            // checks are skipped.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7240, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7240, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RewardStarDynamicEffectWebUri)) {
                return super.equals(obj);
            }
            RewardStarDynamicEffectWebUri rewardStarDynamicEffectWebUri = (RewardStarDynamicEffectWebUri) obj;
            // The three strings are checked in declaration order, each with the null-safe pattern,
            // and the first mismatch returns false.
            if (this.jsonUri != null) {
                if (!this.jsonUri.equals(rewardStarDynamicEffectWebUri.jsonUri)) {
                    return false;
                }
            } else if (rewardStarDynamicEffectWebUri.jsonUri != null) {
                return false;
            }
            if (this.soundEffectUri != null) {
                if (!this.soundEffectUri.equals(rewardStarDynamicEffectWebUri.soundEffectUri)) {
                    return false;
                }
            } else if (rewardStarDynamicEffectWebUri.soundEffectUri != null) {
                return false;
            }
            if (this.imageUri != null) {
                if (!this.imageUri.equals(rewardStarDynamicEffectWebUri.imageUri)) {
                    return false;
                }
            } else if (rewardStarDynamicEffectWebUri.imageUri != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7241, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7241, new Class[0], Integer.TYPE)).intValue();
            }
            // For example, with jsonUri = "a" (String hash 97) and the other two null, this line
            // gives 97*31 = 3007, and the next gives 3007*31 = 93217. With all three null the
            // result is 0.
            int hashCode = (((this.jsonUri != null ? this.jsonUri.hashCode() : 0) + 0) * 31) + (this.soundEffectUri != null ? this.soundEffectUri.hashCode() : 0);
            return (hashCode * 31) + (this.imageUri != null ? this.imageUri.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7242, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7242, new Class[0], Object.class);
            }
            // All three fields are immutable Strings, so sharing them between the copy and the
            // original has no visible effect.
            return super.clone();
        }
    }

    /**
     * Holds a url and region pair. It has no SerializedName, so Gson uses the field names url and
     * region as keys unless the Gson instance sets a naming policy.
     */
    public static final class ServerInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @RpcFieldTag(id = 1)
        public String url;
        @RpcFieldTag(id = 2)
        public String region;

        @Override
        public boolean equals(Object obj) {
            // When PatchProxy supports this call, its answer is returned in place of the url and
            // region comparison.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7243, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7243, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ServerInfo)) {
                return super.equals(obj);
            }
            ServerInfo serverInfo = (ServerInfo) obj;
            // url is compared before region, and both use the null-safe rule, so two instances
            // with both fields null are equal.
            if (this.url != null) {
                if (!this.url.equals(serverInfo.url)) {
                    return false;
                }
            } else if (serverInfo.url != null) {
                return false;
            }
            if (this.region != null) {
                if (!this.region.equals(serverInfo.region)) {
                    return false;
                }
            } else if (serverInfo.region != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7244, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7244, new Class[0], Integer.TYPE)).intValue();
            }
            // For example, url null and region null give (0+0)*31 + 0 = 0. A url with hash h and a
            // null region gives h*31.
            int hashCode = ((this.url != null ? this.url.hashCode() : 0) + 0) * 31;
            return hashCode + (this.region != null ? this.region.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7245, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7245, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Holds a boolean, a default ServerInfo and a list of ServerInfo. The list is compared and
     * hashed with List semantics, so element order matters.
     */
    public static final class WssConfigInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        /**
         * The JSON key is "i18n", while the Java field is i18N.
         */
        @RpcFieldTag(id = 1)
        @SerializedName("i18n")
        public boolean i18N;

        /**
         * The Java field cannot be named default because that is a keyword. SerializedName
         * restores "default" as the JSON key.
         */
        @RpcFieldTag(id = 2)
        @SerializedName("default")
        public ServerInfo default_;

        /**
         * The list is tagged REPEATED. With no SerializedName, Gson uses the key servers.
         */
        @RpcFieldTag(id = 4, tag = RpcFieldTag.Tag.REPEATED)
        public java.util.List<ServerInfo> servers;

        @Override
        public boolean equals(Object obj) {
            // The redirect check comes before the boolean, default and servers comparisons.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7258, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7258, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof WssConfigInfo)) {
                return super.equals(obj);
            }
            WssConfigInfo wssConfigInfo = (WssConfigInfo) obj;
            // The boolean is checked first. default_ is then compared through ServerInfo.equals,
            // and servers through List.equals, which calls ServerInfo.equals on each pair.
            if (this.i18N != wssConfigInfo.i18N) {
                return false;
            }
            if (this.default_ != null) {
                if (!this.default_.equals(wssConfigInfo.default_)) {
                    return false;
                }
            } else if (wssConfigInfo.default_ != null) {
                return false;
            }
            if (this.servers != null) {
                if (!this.servers.equals(wssConfigInfo.servers)) {
                    return false;
                }
            } else if (wssConfigInfo.servers != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7259, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7259, new Class[0], Integer.TYPE)).intValue();
            }
            // The boolean counts as 1 or 0 here, not the 1231/1237 of Boolean.hashCode. With i18N
            // true and both references null, the result is 31*31 = 961.
            int i = ((this.i18N ? 1 : 0) + 0) * 31;
            int hashCode = (i + (this.default_ != null ? this.default_.hashCode() : 0)) * 31;
            return hashCode + (this.servers != null ? this.servers.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7260, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7260, new Class[0], Object.class);
            }
            // The copy shares default_ and the servers list with the original.
            return super.clone();
        }
    }

    /**
     * Holds a boolean and three strings, all of which take part in equals and hashCode.
     */
    public static final class I18nInfoData implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        @RpcFieldTag(id = 1)
        @SerializedName("i18n")
        public boolean i18N;

        @RpcFieldTag(id = 2)
        public String country;

        @RpcFieldTag(id = 3)
        public String frontier;

        /**
         * The JSON key is "frontier_i18n", while the Java name is frontierI18N. frontier and
         * country have no SerializedName and keep their Java names as keys.
         */
        @RpcFieldTag(id = 4)
        @SerializedName("frontier_i18n")
        public String frontierI18N;

        @Override
        public boolean equals(Object obj) {
            // If PatchProxy supports the call, its Boolean result is returned at once.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7231, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7231, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof I18nInfoData)) {
                return super.equals(obj);
            }
            I18nInfoData i18nInfoData = (I18nInfoData) obj;
            // The boolean is compared first, then country, frontier and frontierI18N, each
            // null-safe.
            if (this.i18N != i18nInfoData.i18N) {
                return false;
            }
            if (this.country != null) {
                if (!this.country.equals(i18nInfoData.country)) {
                    return false;
                }
            } else if (i18nInfoData.country != null) {
                return false;
            }
            if (this.frontier != null) {
                if (!this.frontier.equals(i18nInfoData.frontier)) {
                    return false;
                }
            } else if (i18nInfoData.frontier != null) {
                return false;
            }
            if (this.frontierI18N != null) {
                if (!this.frontierI18N.equals(i18nInfoData.frontierI18N)) {
                    return false;
                }
            } else if (i18nInfoData.frontierI18N != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7232, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7232, new Class[0], Integer.TYPE)).intValue();
            }
            // For example, with i18N true and all strings null: i = 31, then 961, then 29791, plus
            // 0, for a result of 29791.
            int i = ((this.i18N ? 1 : 0) + 0) * 31;
            int hashCode = (i + (this.country != null ? this.country.hashCode() : 0)) * 31;
            int hashCode2 = (hashCode + (this.frontier != null ? this.frontier.hashCode() : 0)) * 31;
            return hashCode2 + (this.frontierI18N != null ? this.frontierI18N.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7233, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7233, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Has four numbered constants plus UNRECOGNIZED. Gson writes a constant as its SerializedName
     * string, such as "255" for sync_all. UNRECOGNIZED has no SerializedName, so Gson would use
     * its constant name.
     */
    public enum SyncMode {
        @SerializedName("0")
        timestamp(0),
        @SerializedName("1")
        frontier(1),
        @SerializedName("2")
        conn_opt(2),
        @SerializedName("255")
        sync_all(255),
        /**
         * This constant stores -1, but getValue never returns that value, and findByValue never
         * returns this constant.
         */
        UNRECOGNIZED(-1);
        
        /**
         * This is the redirect hook consulted by getValue. findByValue and the constructor do not
         * use it.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private final int value;

        /**
         * Returns the stored number, for example 255 for sync_all. For UNRECOGNIZED it throws
         * IllegalArgumentException instead of returning -1, unless PatchProxy handles the call
         * first.
         */
        public final int getValue() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7257, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7257, new Class[0], Integer.TYPE)).intValue();
            }
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        /**
         * Maps 0, 1, 2 and 255 to their constants and returns null for every other int. Both 3 and
         * -1 give null, not UNRECOGNIZED, so callers must check for null.
         */
        public static SyncMode findByValue(int value) {
            if (value == 0) {
                return timestamp;
            }
            if (value == 1) {
                return frontier;
            }
            if (value == 2) {
                return conn_opt;
            }
            // By this point 0, 1 and 2 have already matched, so any value other than 255 falls
            // through to null.
            if (value != 255) {
                return null;
            }
            return sync_all;
        }

        /**
         * Enum constructors are private by rule. Each constant's number is fixed here and never
         * changes.
         */
        private SyncMode(int value) {
            this.value = value;
        }
    }

    /**
     * Holds a long timestamp, I18nInfoData, WssConfigInfo, a connOpt string and CommonConfigInfo.
     * All five fields are compared and hashed, so equality covers the whole nested configuration.
     */
    public static final class SyncInfoData implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        /**
         * This long has no SerializedName, so Gson uses the key timestamp.
         */
        @RpcFieldTag(id = 1)
        public long timestamp;
        @RpcFieldTag(id = 2)
        @SerializedName("i18n")
        public I18nInfoData i18N;
        /**
         * The field named frontier holds a WssConfigInfo, not a string. Its JSON key is frontier,
         * from the field name.
         */
        @RpcFieldTag(id = 3)
        public WssConfigInfo frontier;
        @RpcFieldTag(id = 4)
        @SerializedName("conn_opt")
        public String connOpt;
        @RpcFieldTag(id = 5)
        public CommonConfigInfo config;

        @Override
        public boolean equals(Object obj) {
            // When PatchProxy handles the call, none of the nested equals calls below run.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7246, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7246, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SyncInfoData)) {
                return super.equals(obj);
            }
            SyncInfoData syncInfoData = (SyncInfoData) obj;
            // The cheap long compare runs first. The nested objects are compared only after it
            // matches.
            if (this.timestamp != syncInfoData.timestamp) {
                return false;
            }
            if (this.i18N != null) {
                if (!this.i18N.equals(syncInfoData.i18N)) {
                    return false;
                }
            } else if (syncInfoData.i18N != null) {
                return false;
            }
            if (this.frontier != null) {
                if (!this.frontier.equals(syncInfoData.frontier)) {
                    return false;
                }
            } else if (syncInfoData.frontier != null) {
                return false;
            }
            if (this.connOpt != null) {
                if (!this.connOpt.equals(syncInfoData.connOpt)) {
                    return false;
                }
            } else if (syncInfoData.connOpt != null) {
                return false;
            }
            if (this.config != null) {
                if (!this.config.equals(syncInfoData.config)) {
                    return false;
                }
            } else if (syncInfoData.config != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7247, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7247, new Class[0], Integer.TYPE)).intValue();
            }
            // The long is folded into an int by XOR-ing its high and low halves, as Long.hashCode
            // does. For example, timestamp = 1L<<32 folds to 1, so i = 31. Values that differ only
            // in ways that cancel out in the XOR collide.
            int i = (((int) (this.timestamp ^ (this.timestamp >>> 32))) + 0) * 31;
            int hashCode = (i + (this.i18N != null ? this.i18N.hashCode() : 0)) * 31;
            int hashCode2 = (hashCode + (this.frontier != null ? this.frontier.hashCode() : 0)) * 31;
            int hashCode3 = (hashCode2 + (this.connOpt != null ? this.connOpt.hashCode() : 0)) * 31;
            return hashCode3 + (this.config != null ? this.config.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7248, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7248, new Class[0], Object.class);
            }
            // The copy shares i18N, frontier and config with the original, so changing nested
            // settings through the clone also changes the original.
            return super.clone();
        }
    }

    /**
     * Holds an int error number, two strings and a SyncInfoData. All four fields take part in
     * equals and hashCode.
     */
    public static final class SyncInfoV1Response implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        /**
         * The JSON key is "err_no". message and data have no SerializedName and use their Java
         * names.
         */
        @RpcFieldTag(id = 1)
        @SerializedName("err_no")
        public int errNo;

        @RpcFieldTag(id = 2)
        public String message;

        @RpcFieldTag(id = 3)
        @SerializedName("err_tips")
        public String errTips;

        @RpcFieldTag(id = 4)
        public SyncInfoData data;

        @Override
        public boolean equals(Object obj) {
            // If the redirect is active, its Boolean result replaces the comparison of errNo, the
            // strings and data.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7252, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7252, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SyncInfoV1Response)) {
                return super.equals(obj);
            }
            SyncInfoV1Response syncInfoV1Response = (SyncInfoV1Response) obj;
            // errNo is checked first, so two responses with different numbers are unequal whatever
            // their messages say.
            if (this.errNo != syncInfoV1Response.errNo) {
                return false;
            }
            if (this.message != null) {
                if (!this.message.equals(syncInfoV1Response.message)) {
                    return false;
                }
            } else if (syncInfoV1Response.message != null) {
                return false;
            }
            if (this.errTips != null) {
                if (!this.errTips.equals(syncInfoV1Response.errTips)) {
                    return false;
                }
            } else if (syncInfoV1Response.errTips != null) {
                return false;
            }
            // Comparing data walks SyncInfoData and every object nested in it, so this is the
            // deepest comparison in the file.
            if (this.data != null) {
                if (!this.data.equals(syncInfoV1Response.data)) {
                    return false;
                }
            } else if (syncInfoV1Response.data != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7253, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7253, new Class[0], Integer.TYPE)).intValue();
            }
            // For example, errNo = 1 with all references null gives 31, then 961, then 29791,
            // which is the result.
            int i = (this.errNo + 0) * 31;
            int hashCode = (i + (this.message != null ? this.message.hashCode() : 0)) * 31;
            int hashCode2 = (hashCode + (this.errTips != null ? this.errTips.hashCode() : 0)) * 31;
            return hashCode2 + (this.data != null ? this.data.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7254, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7254, new Class[0], Object.class);
            }
            // The copy shares data with the original, because Object.clone copies only the
            // reference.
            return super.clone();
        }
    }

    /**
     * Holds a room id string and an int mode. equals and hashCode use both fields.
     */
    public static final class SyncInfoV1Request implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        @RpcFieldTag(id = 1)
        @SerializedName("room_id")
        public String roomId;

        /**
         * This is a plain int, not a SyncMode, so any value is stored as given. It has no
         * SerializedName, so Gson uses the key mode.
         */
        @RpcFieldTag(id = 2)
        public int mode;

        @Override
        public boolean equals(Object obj) {
            // When PatchProxy supports the call, its result is returned instead of comparing
            // roomId and mode.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7249, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7249, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SyncInfoV1Request)) {
                return super.equals(obj);
            }
            SyncInfoV1Request syncInfoV1Request = (SyncInfoV1Request) obj;
            // This is the same null-safe string rule as elsewhere, written as a ternary: if roomId
            // is non-null, String.equals decides; otherwise the other roomId must also be null.
            if (this.roomId != null ? !this.roomId.equals(syncInfoV1Request.roomId) : syncInfoV1Request.roomId != null) {
                return false;
            }
            return this.mode == syncInfoV1Request.mode;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7250, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7250, new Class[0], Integer.TYPE)).intValue();
            }
            // For example, roomId null and mode 2 give 0*31 + 2 = 2. roomId "a" (hash 97) and mode
            // 0 give 97*31 = 3007.
            return ((0 + (this.roomId != null ? this.roomId.hashCode() : 0)) * 31) + this.mode;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7251, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7251, new Class[0], Object.class);
            }
            // Both fields are a String and an int, so the shallow copy shares nothing that can
            // change.
            return super.clone();
        }
    }
}
