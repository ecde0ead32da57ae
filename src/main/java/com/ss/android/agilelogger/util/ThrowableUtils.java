/*
 * Turns a throwable into its printed stack trace as a string. It returns an empty string for null,
 * or when any throwable in the cause chain is an UnknownHostException. A PatchProxy patch, when
 * installed, replaces the method.
 */
package com.ss.android.agilelogger.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.ss.android.agilelogger.AgileLogger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public class ThrowableUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String packagePrefix;

    static {
        String className = AgileLogger.class.getName();
        // 46 is the character code of '.', so the prefix is AgileLogger's package name with a
        // trailing dot: "a.b.AgileLogger" gives "a.b.".
        packagePrefix = className.substring(0, className.lastIndexOf(46) + 1);
    }

    public static String getStackTraceString(Throwable tr) {
        if (PatchProxy.isSupport(new Object[]{tr}, null, changeQuickRedirect, true, 16333, new Class[]{Throwable.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{tr}, null, changeQuickRedirect, true, 16333, new Class[]{Throwable.class}, String.class);
        } else if (tr == null) {
            return "";
        } else {
            for (Throwable t = tr; t != null; t = t.getCause()) {
                if (t instanceof UnknownHostException) {
                    return "";
                }
            }
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            tr.printStackTrace(pw);
            // Flushing before reading makes sure the whole buffered trace has reached the
            // StringWriter.
            pw.flush();
            return sw.toString();
        }
    }
}
