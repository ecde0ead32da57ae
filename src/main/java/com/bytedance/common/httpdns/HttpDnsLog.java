/*
 * Writes messages tagged HttpDns to the Android log behind one static debug switch, prefixing each
 * with the current time as HH:mm:ss when the formatter exists.
 */
package com.bytedance.common.httpdns;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HttpDnsLog {

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * False until setDebugEnabled is called, which HttpDnsManager.setDebug does.
   */
  private static boolean debugEnabled;
  /**
   * Stays null if construction throws; messages are then logged without the time prefix.
   */
  private static DateFormat timeFormat;

  static {
    try {
      timeFormat = new SimpleDateFormat("HH:mm:ss");
    } catch (Exception e) {
      // do nothing
    }
  }
  static boolean debug() {
    return debugEnabled;
  }

  static void logDebug(String log) {
    if (PatchProxy.isSupport(
        new Object[] {log},
        null,
        changeQuickRedirect,
        true,
        2831,
        new Class[] {String.class},
        Void.TYPE)) {
      PatchProxy.accessDispatch(
          new Object[] {log}, null, changeQuickRedirect, true, 2831, new Class[] {String.class}, Void.TYPE);
      return;
    }
    // Dropped while debugging is off; a null message is dropped too.
    if (debugEnabled) {
      if (log != null) {
        if (timeFormat != null) {
          log = timeFormat.format(new Date()) + " " + log;
        }
        Log.d("HttpDns", log);
      }
    }
  }

  // 错误
  static void logWarn(String log) {
    if (PatchProxy.isSupport(
        new Object[] {log},
        null,
        changeQuickRedirect,
        true,
        2832,
        new Class[] {String.class},
        Void.TYPE)) {
      PatchProxy.accessDispatch(
          new Object[] {log}, null, changeQuickRedirect, true, 2832, new Class[] {String.class}, Void.TYPE);
      return;
    }
    // Warnings are written whether or not debugging is on.
    if (timeFormat != null) {
      log = timeFormat.format(new Date()) + " " + log;
    }
    if (log != null) {
      Log.w("HttpDns", log);
    }
  }

  static void logException(Exception e) {
    if (PatchProxy.isSupport(
        new Object[] {e},
        null,
        changeQuickRedirect,
        true,
        2833,
        new Class[] {Exception.class},
        Void.TYPE)) {
      PatchProxy.accessDispatch(
          new Object[] {e}, null, changeQuickRedirect, true, 2833, new Class[] {Exception.class}, Void.TYPE);
      return;
    }
    // Stack traces go to standard error, and only in debug mode.
    if (debugEnabled) {
      if (e != null) {
        e.printStackTrace();
      }
    }
  }

  static void setDebugEnabled(boolean enabled) {
    debugEnabled = enabled;
  }
}
