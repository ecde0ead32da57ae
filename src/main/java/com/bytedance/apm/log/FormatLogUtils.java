/*
 * Static front end that forwards info, warn and error calls with their format arguments to a
 * FormatLogger taken from FormatLog.defaultLogger when the class initializes. Formatting happens
 * inside that logger, and a null logger simply drops messages.
 */
package com.bytedance.apm.log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FormatLogUtils {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Private and assigned only in the static block below, so its value is whatever
	 * FormatLog.defaultLogger held at initialization.
	 */
	private static FormatLog.FormatLogger logger;

	static {
		logger = FormatLog.defaultLogger;
	}


	public static void info(String tag, String msg, Object... args) {
		// When PatchProxy.isSupport is true the call is handed to accessDispatch; otherwise the
		// arguments are passed through unchanged.
		if (PatchProxy.isSupport(new Object[]{tag, msg, args}, null, changeQuickRedirect, true, 1103, new Class[]{String.class, String.class, Object[].class}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{tag, msg, args}, null, changeQuickRedirect, true, 1103, new Class[]{String.class, String.class, Object[].class}, Void.TYPE);
		} else if (logger != null) {
			logger.info(tag, msg, args);
		}
	}


	public static void warn(String tag, String msg, Object... args) {
		if (PatchProxy.isSupport(new Object[]{tag, msg, args}, null, changeQuickRedirect, true, 1105, new Class[]{String.class, String.class, Object[].class}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{tag, msg, args}, null, changeQuickRedirect, true, 1105, new Class[]{String.class, String.class, Object[].class}, Void.TYPE);
		} else if (logger != null) {
			logger.warn(tag, msg, args);
		}
	}


	public static void error(String tag, String msg, Object... args) {
		if (PatchProxy.isSupport(new Object[]{tag, msg, args}, null, changeQuickRedirect, true, 1108, new Class[]{String.class, String.class, Object[].class}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{tag, msg, args}, null, changeQuickRedirect, true, 1108, new Class[]{String.class, String.class, Object[].class}, Void.TYPE);
		} else if (logger != null) {
			logger.error(tag, msg, args);
		}
	}
}
