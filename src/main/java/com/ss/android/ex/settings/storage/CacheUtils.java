/*
 * Measures and clears the app's files directory, AppDirs.filesDir. getCacheSize sums file lengths
 * through computeSize and turns the byte total into a readable string with formatSize. clearCache
 * deletes the same tree depth-first through deleteRecursive. Every method first asks PatchProxy
 * about a patch on changeQuickRedirect and, if one applies, returns the patched result instead of
 * running its own body. No state is kept between calls, so each call walks the tree again.
 */
package com.ss.android.ex.settings.storage;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.admin.AppDirs;

import java.io.File;
import java.math.BigDecimal;

/**
 * 清除缓存，计算缓存大小
 */
public class CacheUtils {

  /**
   * Patch hook shared by all PatchProxy checks here; nothing in this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * 获取缓存大小
   */
  public static String getCacheSize() throws Exception {
    if (PatchProxy
        .isSupport(new Object[0], null, changeQuickRedirect, true, 32831, new Class[0],
            String.class)) {
      return (String) PatchProxy
          .accessDispatch(new Object[0], null, changeQuickRedirect, true, 32831,
              new Class[0], String.class);
    }
    // The long byte total widens to double for formatSize, so 1536 bytes yields "1.50KB".
    return formatSize(computeSize(new File(AppDirs.filesDir)));
  }

  /**
   * 清除缓存
   */
  public static boolean clearCache() {
    if (PatchProxy
        .isSupport(new Object[0], null, changeQuickRedirect, true, 32832, new Class[0],
            Boolean.TYPE)) {
      return ((Boolean) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true,
          32832, new Class[0], Boolean.TYPE)).booleanValue();
    }
    // The root directory is deleted too, so the result is false if any entry or the root itself
    // could not be removed.
    return deleteRecursive(new File(AppDirs.filesDir));
  }

  /**
   * 递归删除缓存
   */
  private static boolean deleteRecursive(File file) {
    if (PatchProxy
        .isSupport(new Object[]{file}, null, changeQuickRedirect, true, 32833,
            new Class[]{File.class}, Boolean.TYPE)) {
      return ((Boolean) PatchProxy
          .accessDispatch(new Object[]{file}, null, changeQuickRedirect, true,
              32833, new Class[]{File.class}, Boolean.TYPE)).booleanValue();
    }
    // Children go first because File.delete fails on a non-empty directory; the first failed child
    // stops the walk and leaves the remaining entries in place.
    if (file != null && file.isDirectory()) {
      for (String name : file.list()) {
        if (!deleteRecursive(new File(file, name))) {
          return false;
        }
      }
    }
    if (file != null) {
      return file.delete();
    }
    return true;
  }

  /**
   * 计算缓存大小
   */
  private static long computeSize(File file) throws Exception {
    if (PatchProxy
        .isSupport(new Object[]{file}, null, changeQuickRedirect, true, 32834,
            new Class[]{File.class}, Long.TYPE)) {
      return ((Long) PatchProxy
          .accessDispatch(new Object[]{file}, null, changeQuickRedirect, true,
              32834, new Class[]{File.class}, Long.TYPE)).longValue();
    }
    long size = 0;
    // If listFiles returns null, for example for a plain file, the exception is caught and the
    // size summed so far is returned instead of being thrown.
    try {
      File[] files = file.listFiles();
      int length = files.length;
      int i = 0;
      while (i < length) {
        File child = files[i];
        size = child.isDirectory() ? size + computeSize(child) : size + child.length();
        i++;
      }
      return size;
    } catch (Exception e) {
      e.printStackTrace();
      return size;
    }
  }

  /**
   * 格式化单位
   */
  private static String formatSize(double size) {
    if (PatchProxy
        .isSupport(new Object[]{new Double(size)}, null, changeQuickRedirect, true, 32835,
            new Class[]{Double.TYPE}, String.class)) {
      return (String) PatchProxy
          .accessDispatch(new Object[]{new Double(size)}, null, changeQuickRedirect, true,
              32835, new Class[]{Double.TYPE}, String.class);
    }
    // Each step divides by 1024 and stops at the first unit below 1: 512 bytes gives kb 0.5, so
    // the raw double prints as "512.0B".
    double kb = size / 1024.0d;
    if (kb < 1.0d) {
      return size + "B";
    }
    double mb = kb / 1024.0d;
    if (mb < 1.0d) {
      BigDecimal bigDecimal = new BigDecimal(Double.toString(kb));
      // Going through Double.toString rounds the shortest decimal form half-up (mode 4), so 1.005
      // becomes "1.01".
      return bigDecimal.setScale(2, 4).toPlainString() + "KB";
    }
    double gb = mb / 1024.0d;
    if (gb < 1.0d) {
      BigDecimal bigDecimal = new BigDecimal(Double.toString(mb));
      return bigDecimal.setScale(2, 4).toPlainString() + "MB";
    }
    double tb = gb / 1024.0d;
    if (tb < 1.0d) {
      BigDecimal bigDecimal = new BigDecimal(Double.toString(gb));
      return bigDecimal.setScale(2, 4).toPlainString() + "GB";
    }
    BigDecimal bigDecimal = new BigDecimal(tb);
    return bigDecimal.setScale(2, 4).toPlainString() + "TB";
  }
}
