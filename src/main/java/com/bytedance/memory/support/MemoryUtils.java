/*
 * Static helpers for the memory module: the share of the maximum heap now in use, recursive file
 * deletion, a debuggable-build check and switching an app component on or off. getUsedMemoryRate
 * relies on getMaxMemory, which stores Runtime.maxMemory in a static field after the first call.
 * The other helpers do not depend on each other and keep no state.
 */
package com.bytedance.memory.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.math.BigDecimal;

public class MemoryUtils {

    /**
     * -1 means not yet read; any other value is the stored result of Runtime.maxMemory.
     */
    private static long cachedMaxMemory = -1L;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 获取用户已用内存占全部可申请内存的比例
     *
     * @return 内存占比（0-100）
     */
    public static float getUsedMemoryRate() {
        // When PatchProxy offers a redirect for this method, its result is returned instead of the
        // computation below.
        if (PatchProxy.isSupport(new Object[]{}, null, changeQuickRedirect, true, 10852, new Class[]{}, Float.TYPE)) {
            return ((Float) PatchProxy.accessDispatch(new Object[]{}, null, changeQuickRedirect, true, 10852, new Class[]{}, Float.TYPE)).floatValue();
        }
        // Used heap is allocated minus free within the current heap; for example, total 96 MB and
        // free 32 MB gives 64 MB used.
        BigDecimal used = new BigDecimal(Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory());
        BigDecimal max = new BigDecimal(getMaxMemory());
        // The ratio is rounded half-up to four decimals before scaling, so the result has at most
        // two decimals. For example, 64 MB of a 256 MB maximum gives 0.2500, returned as 25.0; 1
        // of 3 bytes gives 0.3333, about 33.33.
        float currentRate = (float) used.divide(max, 4, BigDecimal.ROUND_HALF_UP).doubleValue() * 100;
        MemoryLog.debug("currentRate %f", currentRate);
        return currentRate;
    }

    /**
     * 可申请的最大内存
     *
     * @return 最大内存 unit: byte
     */
    private static long getMaxMemory() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 10854, new Class[0], Long.TYPE)) {
            return ((Long) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 10854, new Class[0], Long.TYPE)).longValue();
        }
        // After the first call the stored value is returned without asking Runtime again.
        if (cachedMaxMemory != -1) {
            return cachedMaxMemory;
        }
        cachedMaxMemory = Runtime.getRuntime().maxMemory();
        return cachedMaxMemory;
    }

    /**
     * 递归删除文件和文件下的所有子文件
     *
     * @param file 待删除文件或文件夹
     */
    public static void deleteRecursively(File file) {
        if (PatchProxy.isSupport(new Object[]{file}, null, changeQuickRedirect, true, 10856, new Class[]{File.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{file}, null, changeQuickRedirect, true, 10856, new Class[]{File.class}, Void.TYPE);
            return;
        }
        // Null or nonexistent input returns without doing anything.
        if (file == null) {
            return;
        }
        if (!file.exists()) {
            return;
        }

        // A directory's children are removed first, because File.delete only removes an empty
        // directory. Plain files are deleted directly; other entries are handled by recursion.
        if (file.isDirectory()) {
            for (File f : file.listFiles()) {
                if (f.isFile()) {
                    f.delete();
                } else if (file.isDirectory()) {
                    deleteRecursively(f);
                }
            }
        }
        // Last, deletes the file itself, or the directory once it is empty. The boolean results of
        // delete are ignored, so nothing reports a failed deletion.
        file.delete();

    }

    /**
     * 用于检测是否是debug包
     *
     * @param context context
     * @return true 表示debug包，false表示release包
     */
    public static boolean isDebuggable(final Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 10857, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 10857, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        // A null context, or any failure while reading ApplicationInfo, is caught and reported as
        // false, the same answer as a release build.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // Tests the FLAG_DEBUGGABLE bit in the application flags.
            return (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }


    public static void setComponentEnabled(Context context, Class<?> componentClass, boolean enabled) {
        if (PatchProxy.isSupport(new Object[]{context, componentClass, new Byte(enabled ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10859, new Class[]{Context.class, Class.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, componentClass, new Byte(enabled ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10859, new Class[]{Context.class, Class.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // A null componentClass leaves the component state untouched.
        if (componentClass != null) {
            ComponentName componentName = new ComponentName(context, componentClass);
            // DONT_KILL_APP asks the package manager not to kill the app when the state changes.
            context.getPackageManager().setComponentEnabledSetting(componentName, enabled ?
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
    }
}
