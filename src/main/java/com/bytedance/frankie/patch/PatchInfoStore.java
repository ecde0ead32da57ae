/*
 * Keeps the list of PatchInfo entries for the current app update version. It reads that list
 * either from the "ies_patch" SharedPreferences or, through a ContentProvider call on the
 * package's ".frankie" authority, from whichever process hosts that provider, and it writes the
 * list back to the prefs. A cached list counts only when its stored version string equals
 * updateVersionCode, so setUpdateVersionCode has to run before any load or save. Saves, clears and
 * offline events can send a "notify" call to the provider, gated by the shared subProcessSupported
 * flag that checkIsSupportSubProcess sets.
 */
package com.bytedance.frankie.patch;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.frankie.cache.MossCacheCleaner;
import com.bytedance.frankie.download.model.PatchInfo;
import com.bytedance.frankie.download.util.SeparatedListUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class PatchInfoStore {
    /**
     * Set only by checkIsSupportSubProcess and read by notifySubProcess to decide whether a
     * non-offline change is pushed through the provider.
     */
    private static boolean subProcessSupported;
    /**
     * Handed to PatchProxy at the top of every method to decide whether that method's body is
     * replaced by a dispatched call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Compared with the stored "patch_version_key" and dereferenced by loads and saves, so it must
     * be set before they run.
     */
    private static String updateVersionCode;

    // 应用更新版本号
    public static void setUpdateVersionCode(String updateVersionCode) {
        PatchInfoStore.updateVersionCode = updateVersionCode;
    }

    // 按参数选择从SharedPreferences或ContentProvider读取PatchInfo的列表
    public static List<PatchInfo> loadPatchList(Context context, String patchRootDir, boolean ifLoadSharedPreference) {
        // When PatchProxy reports support for this method, the whole call is dispatched with the
        // boolean boxed as a Byte of 1 or 0, and its result is returned in place of the code
        // below.
        if (PatchProxy.isSupport(new Object[]{context, patchRootDir, new Byte(ifLoadSharedPreference ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9728, new Class[]{Context.class, String.class, Boolean.TYPE}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{context, patchRootDir, new Byte(ifLoadSharedPreference ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9728, new Class[]{Context.class, String.class, Boolean.TYPE}, List.class);
        }
        // True reads the local prefs and may clean the old version's cache under patchRootDir;
        // false asks the provider and never cleans.
        return ifLoadSharedPreference ? loadPatchListFromPrefs(context, patchRootDir) : loadPatchListFromProvider(context);
    }

    // 从sharepreference获取PatchInfo的列表
    private static List<PatchInfo> loadPatchListFromPrefs(Context context, String sourceDir) {
        if (PatchProxy.isSupport(new Object[]{context, sourceDir}, null, changeQuickRedirect, true, 9729, new Class[]{Context.class, String.class}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{context, sourceDir}, null, changeQuickRedirect, true, 9729, new Class[]{Context.class, String.class}, List.class);
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("ies_patch", 0);
        String cachedVersionCode = sharedPreferences.getString("patch_version_key", null);
        String cachedPatchListStr = sharedPreferences.getString("patch_key", "");
        // Example: with updateVersionCode "120" and stored "120", the ';'-split list is returned.
        // With stored "119", the "119" cache under sourceDir is cleaned and an empty list is
        // returned. With nothing stored, an empty list is returned without cleaning.
        if (updateVersionCode.equals(cachedVersionCode)) {
            return SeparatedListUtils.splitToList(cachedPatchListStr, ";");
        } else {
            // 一些清理工作
            if (!TextUtils.isEmpty(cachedVersionCode)) {
                MossCacheCleaner.cleanVersion(sourceDir, cachedVersionCode);
            }
            return new ArrayList<>();
        }
    }

    // 通过ContentProvider查询PatchInfo的列表
    public static List<PatchInfo> loadPatchListFromProvider(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 9730, new Class[]{Context.class}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 9730, new Class[]{Context.class}, List.class);
        }
        try {
            // Same authority as the "clear" and "notify" calls, so all three reach one provider.
            Uri uri = Uri.parse("content://" + context.getPackageName() + ".frankie");
            Bundle bundle = context.getContentResolver().call(uri, "query", null, null);
            String cachedVersionCode = "";
            String cachedPatchListStr = "";
            // A null bundle keeps both strings empty, and then the version check decides whether
            // the empty list below is returned.
            if (bundle != null) {
                cachedVersionCode = bundle.getString("patch_version_key");
                cachedPatchListStr = bundle.getString("patch_key");
            }
            if (updateVersionCode.equals(cachedVersionCode)) {
                return SeparatedListUtils.splitToList(cachedPatchListStr, ";");
            }
        } catch (Exception e) {
            // Any failure, including an absent provider, is logged and ends in an empty list
            // instead of an exception.
            Log.e("Frankie", "queryFromProvider failed: " + Log.getStackTraceString(e));
        }
        return new ArrayList<>();
    }

    // 保存PatchInfo的列表到sharepreference
    public static void savePatchList(Context context, List<PatchInfo> patchInfoList, boolean persist) {
        if (PatchProxy.isSupport(new Object[]{context, patchInfoList, new Byte(persist ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9731, new Class[]{Context.class, List.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, patchInfoList, new Byte(persist ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9731, new Class[]{Context.class, List.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // With persist false nothing is written and no process is notified.
        if (!persist) {
            return;
        }

        SharedPreferences pref = context.getSharedPreferences("ies_patch", 0);
        // The joined string is what gets stored and compared, so an unchanged list under the same
        // version skips the write entirely.
        String patchJson = SeparatedListUtils.joinList(patchInfoList, ";");
        boolean cachedValid = updateVersionCode.equals(pref.getString("patch_version_key", null));
        boolean infoChanged = !patchJson.equals(pref.getString("patch_key", ""));
        // 版本和列表都未变化时无需保存
        if (cachedValid && !infoChanged) {
            return;
        }

        SharedPreferences.Editor editor = pref.edit();
        editor.putString("patch_version_key", updateVersionCode);
        editor.putString("patch_key", patchJson == null ? "" : patchJson);
        // apply writes asynchronously, unlike the commit used by clearSharedPrefsPatchKey.
        editor.apply();
        // 同一版本下列表有变化时通知子进程
        if (cachedValid && infoChanged){
            notifySubProcess(context, false);
            Log.d("Frankie", "sp changed! notifySubProcess");
        }
    }

    // 清除patch信息和sharepreference
    public static void clearPatchInfo(Context context, boolean crash) {
        if (PatchProxy.isSupport(new Object[]{context, new Byte(crash ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9732, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, new Byte(crash ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9732, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE);
            return;
        }

        // The crash path skips the provider and clears the prefs synchronously in this process.
        if (crash) {
            // 直接清除SharedPreferences中的patch信息
            clearSharedPrefsPatchKey(context);
        } else {
            try {
                Uri uri = Uri.parse("content://" + context.getPackageName() + ".frankie");
                // If the provider call throws, the catch falls back to clearing the local prefs.
                context.getContentResolver().call(uri, "clear", null, null);
            } catch (Exception e) {
                clearSharedPrefsPatchKey(context);
                Log.e("Frankie", "clearInfoForCrash error!");
            }
        }
    }

    private static void clearSharedPrefsPatchKey(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 9733, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 9733, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        SharedPreferences pref = context.getSharedPreferences("ies_patch", 0);
        SharedPreferences.Editor editor = pref.edit();
        // Only the list is blanked; "patch_version_key" stays, so a later prefs load under the
        // same version splits an empty string instead of cleaning.
        editor.putString("patch_key", "");
        // commit blocks until the write is stored, so the blank list is persisted before callers
        // continue.
        editor.commit(); // 同步写入
    }

    // 下线的时候
    public static void onOfflineNotify(Context context, boolean offline) {
        if (PatchProxy.isSupport(new Object[]{context, new Byte(offline ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9734, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, new Byte(offline ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9734, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // An offline value of false does nothing at all.
        if(offline) {
            clearSharedPrefsPatchKey(context);
            Log.d("Frankie", "offline!! notifySubProcess");
            // forOffline true makes notifySubProcess call the provider regardless of
            // subProcessSupported.
            notifySubProcess(context, true);
        }
    }

    public static void notifySubProcess(Context context, boolean forOffline) {
        if (PatchProxy.isSupport(new Object[]{context, new Byte(forOffline ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9735, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, new Byte(forOffline ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9735, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        try {
            // Offline notices always go out; other notices go out only when
            // checkIsSupportSubProcess last stored true.
            if (forOffline || (!forOffline && subProcessSupported)) {
                Uri uri = Uri.parse("content://" + context.getPackageName() + ".frankie");
                context.getContentResolver().call(uri, "notify", null, null);
            }
        } catch (Exception e) {
            // Provider failures are logged and swallowed, so callers such as savePatchList are
            // unaffected.
            Log.e("Frankie", "sharePref notifySubProcess error!");
        }
    }

    /**
     * Cases: an empty list gives true and a null list gives false. Otherwise it returns true at
     * the first non-null entry with supportSubProcess set, else false; for example, [A(false),
     * B(true)] gives true.
     */
    public static boolean hasSubProcessSupport(List<PatchInfo> patchInfoList) {
        if (PatchProxy.isSupport(new Object[]{patchInfoList}, null, changeQuickRedirect, true, 9736, new Class[]{List.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{patchInfoList}, null, changeQuickRedirect, true, 9736, new Class[]{List.class}, Boolean.TYPE);
        } else if (patchInfoList != null && patchInfoList.size() <= 0) {
            // 空列表视为支持
            return true;
        } else {
            if (patchInfoList != null) {
                for (PatchInfo patchInfo : patchInfoList) {
                    if (null != patchInfo && patchInfo.supportSubProcess) {
                        Log.d("Frankie", "isSupportSubProcess:true");
                        return true;
                    }
                }
            }
            Log.d("Frankie", "isSupportSubProcess:false");
            return false;
        }
    }


    /**
     * Unlike hasSubProcessSupport, only the first entry is consulted, and the result is stored
     * rather than returned.
     */
    public static void checkIsSupportSubProcess(List<PatchInfo> patchInfoList, boolean save) {
        if (PatchProxy.isSupport(new Object[]{patchInfoList, new Byte(save ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9737, new Class[]{List.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{patchInfoList, new Byte(save ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9737, new Class[]{List.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // save为false时不修改subProcessSupported
        if (!save) {
            return;
        }

        // An empty list gives false and a null list falls to false below. A non-empty list takes
        // the first entry's flag, so [A(false), B(true)] stores false.
        if (patchInfoList != null && patchInfoList.size() <= 0) {
            subProcessSupported = false;
            return;
        }
        if (patchInfoList != null && patchInfoList.size() > 0 && patchInfoList.get(0).supportSubProcess) {
            subProcessSupported = true;
        } else {
            subProcessSupported = false;
        }
        Log.d("Frankie", "checkIsSupportSubProccess:" + subProcessSupported);
    }
}
