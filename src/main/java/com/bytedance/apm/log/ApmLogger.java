/*
 * Static gate that forwards debug and info messages to a single LogPrinter, dropping them when no
 * printer is set or output is disabled. debug and info check the enabled flag, while debugInfo
 * checks debugEnabled instead, so setEnable does not affect it.
 */
package com.bytedance.apm.log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ApmLogger {
	public static ChangeQuickRedirect changeQuickRedirect;
	private static LogPrinter printer;
	private static boolean enabled = true;

	private static boolean debugEnabled;


	public static void setEnable(boolean enable) {
		enabled = enable;
	}

	public static boolean isDebugEnabled() {
		return debugEnabled;
	}


	/**
	 * A non-null printer turns output back on even after setEnable(false); passing null leaves the
	 * flag alone but silences every method, since each one requires a printer.
	 */
	public static void setPrinter(LogPrinter printer) {
		ApmLogger.printer = printer;
		if (printer != null) {
			enabled = true;
		}
	}


	/**
	 * Handed to PatchProxy when isSupport is true; otherwise the message is printed only when
	 * output is enabled and a printer is set.
	 */
	public static void debug(String tag, String msg) {
		if (PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 1080, new Class[]{String.class, String.class}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 1080, new Class[]{String.class, String.class}, Void.TYPE);
		} else if (enabled && printer != null) {
			printer.debug(tag, msg);
		}
	}


	public static void info(String tag, String msg) {
		if (PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 1081, new Class[]{String.class, String.class}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 1081, new Class[]{String.class, String.class}, Void.TYPE);
		} else if (enabled && printer != null) {
			printer.info(tag, msg);
		}
	}

	// logs at info level, but only while debug logging is on
	public static void debugInfo(String tag, String msg) {
		if (PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 1082, new Class[]{String.class, String.class}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 1082, new Class[]{String.class, String.class}, Void.TYPE);
		} else if (debugEnabled && printer != null) {
			printer.info(tag, msg);
		}
	}
}
