/*
 * Plugin describes one plugin entry: it is built from a JSON description or unpacked from a
 * Parcel, and it is sent across processes through writeToParcel and CREATOR. isValid checks the
 * required attributes per pluginType, and isVersionInRange tests a version code against the
 * min/max bounds. The life field holds a numeric stage that the is*Stage/State predicates compare
 * against fixed thresholds. The counters and lock objects are per-instance and are not parcelled,
 * so an unparcelled copy gets fresh ones.
 */
package com.bytedance.mira.plugin;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bytedance.mira.util.DebugLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Plugin implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String mPackageName;
    /**
     * Starts at -1; neither the JSON constructor nor anything shown here sets it, so only a Parcel
     * copy or outside code gives it a real value.
     */
    public int mVersionCode = -1;

    public String pluginName;
    public int pluginType;
    public boolean shareRes = true;
    public boolean standalone;

    public List<String> extraPackages = new ArrayList<>();

    public int minVersionCode;
    /**
     * Together with minVersionCode (default 0) this makes every non-negative version acceptable
     * unless the JSON narrows the range.
     */
    public int maxVersionCode = Integer.MAX_VALUE;
    public String internalPluginMD5;
    public int internalPluginVersion;
    // lifecycle stage; stages are ordered, later stages have higher values
    public volatile int life = 1;
    public String routerModuleName;
    public String routerRegExp;
    /**
     * Holds 1 or 2: the JSON constructor maps a JSON loadSign of 1 to 2 and any other value to 1.
     */
    public int loadSign = 1;


    public String classToVerify;
    public boolean internalAsSo;
    public int reinstallIfRomUpdate;
    public boolean isMiraInternalPluginSwitcher;

    public boolean loadAsHostClass;

    public boolean disabledInDebug;

    /**
     * These counters are excluded from equals, hashCode and the parcel, so each instance,
     * including each unparcelled copy, starts from zero.
     */
    public AtomicInteger loadCount = new AtomicInteger(0);
    public AtomicInteger installCount = new AtomicInteger(0);

    /**
     * These are plain monitor objects, and each instance gets its own pair.
     */
    public Object loadLock = new Object();
    public Object installLock = new Object();

    public Plugin() {
    }

    /**
     * Constructs Plugin from its JSON description.
     *
     * @param pluginStr the JSON object that describes the plugin
     */
    public Plugin(JSONObject pluginStr) throws JSONException {
        // optString and optInt return "" and 0 for missing keys, so an absent packageName yields
        // "" (which isValid rejects), not null.
        mPackageName = pluginStr.optString("packageName");
        pluginName = pluginStr.optString("pluginName");
        pluginType = pluginStr.optInt("pluginType");
        shareRes = pluginStr.optBoolean("shareRes", true);
        standalone = pluginStr.optBoolean("standalone", false);
        classToVerify = pluginStr.optString("classToVerify");
        internalPluginMD5 = pluginStr.optString("internalPluginMD5");
        internalPluginVersion = pluginStr.optInt("internalPluginVersion");
        // This is a remap, not a copy: JSON loadSign 1 gives 2; 0, a missing key, or 5 all give 1.
        loadSign = pluginStr.optInt("loadSign") == 1 ? 2 : 1;
        routerModuleName = pluginStr.optString("routerModuleName");
        routerRegExp = pluginStr.optString("routerRegExp");
        // Explicit defaults keep the open range [0, Integer.MAX_VALUE] when the JSON omits either
        // bound.
        minVersionCode = pluginStr.optInt("minVersionCode", 0);
        maxVersionCode = pluginStr.optInt("maxVersionCode", Integer.MAX_VALUE);
        isMiraInternalPluginSwitcher = pluginStr.optBoolean("_isMiraInternalPluginSwitcher", false);
        loadAsHostClass = pluginStr.optBoolean("loadAsHostClass", false);
        disabledInDebug = pluginStr.optBoolean("disabledInDebug", false);
        internalAsSo = pluginStr.optBoolean("internalAsSo", false);
        reinstallIfRomUpdate = pluginStr.optInt("reinstallIfRomUpdate", 0);

        // A missing or non-array extraPackages leaves the list empty rather than null.
        JSONArray extraPackagesArray = pluginStr.optJSONArray("extraPackages");
        if (extraPackagesArray != null) {
            for (int i = 0; i < extraPackagesArray.length(); ++i) {
                // Unlike the opt* calls above, getString can throw JSONException, which propagates
                // out of the constructor.
                extraPackages.add(extraPackagesArray.getString(i));
            }
        }
    }

    public boolean isInternal() {
        // Type 1 counts as internal here; internalAsSo also counts, whatever the type.
        return pluginType == 1 || internalAsSo;
    }

    public boolean isPlugin() {
        // When PatchProxy reports a dispatch for this method id, its boxed result is returned and
        // the body below is skipped; the same guard opens each of the following methods.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 12102, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 12102, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // This is stricter than isInternal: it needs a non-empty package, type 1 and no switcher
        // flag, while internalAsSo plays no part.
        return !TextUtils.isEmpty(mPackageName)
                && pluginType == 1
                && !isMiraInternalPluginSwitcher;
    }

    /**
     * Returns whether plugin is valid or invalid.
     *
     * @return true if plugin is valid; false otherwise.
     */
    public boolean isValid() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 12103, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 12103, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // The checks run in order and stop at the first failure, logging one error each, so only
        // the first problem is reported.
        if (TextUtils.isEmpty(mPackageName)) {
            DebugLog.e("Plugin", "pluginAttribute missing mPackageName.");
            return false;
        }

        if (pluginType != 1 && pluginType != 2) {
            DebugLog.e("Plugin", "pluginAttribute " + mPackageName + " invalid. must be 1 or 2.");
            return false;
        }

        // Only type 1 needs the version, MD5 and name; a type 2 entry with just a package name
        // passes.
        if (pluginType == 1) {
            if (isMiraInternalPluginSwitcher) {
                DebugLog.e("Plugin", "pluginAttribute " + mPackageName + " not being built as plugin but as a host module.");
                return false;
            }

            if (internalPluginVersion <= 0) {
                DebugLog.e("Plugin", "pluginAttribute " + mPackageName + " invalid. missing internalPluginVersion.");
                return false;
            }

            if (TextUtils.isEmpty(internalPluginMD5)) {
                DebugLog.e("Plugin", "pluginAttribute " + mPackageName + " invalid. missing internalPluginMD5.");
                return false;
            }

            if (TextUtils.isEmpty(pluginName)) {
                DebugLog.e("Plugin", "pluginAttribute " + mPackageName + " invalid. missing pluginName.");
                return false;
            }
        }
        return true;
    }

    public boolean isVersionInRange(int versionCode) {
        // With min 10 and max 20: 15 passes, 9 and 21 fail, and a negative code always fails even
        // if minVersionCode is negative.
        return versionCode >= 0 && versionCode >= minVersionCode && versionCode <= maxVersionCode;
    }

    public boolean isEarlyStage() {
        return life < 4;
    }

    public boolean isUnresolved() {
        // Stages 4 and 6 count here but 5 does not, so this is a set test, not a range test.
        return life == 4 || life == 6;
    }

    public boolean isLoadedState() {
        return life == 7;
    }

    public boolean isResolved() {
        // Stage 7 makes both this and isLoadedState true, while stage 8 satisfies this and
        // isActive but not isLoadedState.
        return life >= 7;
    }

    public boolean isInitialStage() {
        return life < 3;
    }

    public boolean isActive() {
        return life == 8;
    }

    @Override
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 12104, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 12104, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (this == o) {
            return true;
        }
        // The exact class must match, so a subclass instance never equals a Plugin even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Plugin plugin = (Plugin) o;

        if (mVersionCode != plugin.mVersionCode) {
            return false;
        }
        if (loadAsHostClass != plugin.loadAsHostClass) {
            return false;
        }
        if (disabledInDebug != plugin.disabledInDebug) {
            return false;
        }
        // Only these four fields decide equality; name, type, life and the rest are ignored, which
        // hashCode mirrors.
        return mPackageName != null ? mPackageName.equals(plugin.mPackageName) : plugin.mPackageName == null;

    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 12105, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 12105, new Class[0], Integer.TYPE)).intValue();
        }
        // It uses the same four fields as equals with the 31-multiplier scheme, so equal objects
        // hash alike; a null package contributes 0.
        int result = mPackageName != null ? mPackageName.hashCode() : 0;
        result = 31 * result + mVersionCode;
        result = 31 * result + (loadAsHostClass ? 1 : 0);
        result = 31 * result + (disabledInDebug ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 12106, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 12106, new Class[0], String.class);
        }
        return "Plugin{" +
                "pkg=" + mPackageName +
                ", ver=" + mVersionCode +
                ", type=" + pluginType +
                ", life=" + life +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 12107, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 12107, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The write order is a contract with Plugin(Parcel): any field added, removed or reordered
        // here must change there identically.
        dest.writeString(mPackageName);
        dest.writeInt(mVersionCode);
        dest.writeString(pluginName);
        dest.writeInt(pluginType);
        dest.writeByte(this.standalone ? (byte) 1 : 0);
        dest.writeStringList(this.extraPackages);
        dest.writeInt(minVersionCode);
        dest.writeInt(maxVersionCode);
        dest.writeString(internalPluginMD5);
        dest.writeInt(internalPluginVersion);
        dest.writeInt(life);
        dest.writeString(routerModuleName);
        dest.writeString(routerRegExp);
        dest.writeInt(loadSign);
        dest.writeByte(internalAsSo ? (byte) 1 : 0);
        dest.writeInt(reinstallIfRomUpdate);
        dest.writeByte(loadAsHostClass ? (byte) 1 : 0);
        dest.writeByte(disabledInDebug ? (byte) 1 : 0);
    }

    /**
     * Fields outside the parcel sequence, such as shareRes, classToVerify and
     * isMiraInternalPluginSwitcher, keep their declared initial values in the copy.
     */
    public Plugin(Parcel in) {
        mPackageName = in.readString();
        mVersionCode = in.readInt();
        pluginName = in.readString();
        pluginType = in.readInt();
        this.standalone = in.readByte() != 0;
        // This replaces the list that the field initializer created instead of adding to it.
        this.extraPackages = in.createStringArrayList();
        minVersionCode = in.readInt();
        maxVersionCode = in.readInt();
        internalPluginMD5 = in.readString();
        internalPluginVersion = in.readInt();
        life = in.readInt();
        routerModuleName = in.readString();
        routerRegExp = in.readString();
        loadSign = in.readInt();
        internalAsSo = in.readByte() != 0;
        reinstallIfRomUpdate = in.readInt();
        loadAsHostClass = in.readByte() != 0;
        disabledInDebug = in.readByte() != 0;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild Plugin instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<Plugin> CREATOR = new Parcelable.Creator<Plugin>() {

        @Override
        public Plugin createFromParcel(Parcel in) {
            return new Plugin(in);
        }

        @Override
        public Plugin[] newArray(int size) {
            return new Plugin[size];
        }
    };
}
