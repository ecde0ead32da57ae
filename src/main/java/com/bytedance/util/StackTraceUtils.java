/*
 * Renders a throwable's printed stack trace, including its cause chain, into a string, and returns
 * an empty string for null.
 */
package com.bytedance.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StackTraceUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String getStackTraceString(Throwable t) {
        if (PatchProxy.isSupport(new Object[]{t}, null, changeQuickRedirect, true, 13247, new Class[]{Throwable.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{t}, null, changeQuickRedirect, true, 13247, new Class[]{Throwable.class}, String.class);
        }
        if (t == null) {
            return "";
        }
        // printStackTrace writes into the StringWriter through the PrintWriter, so toString gives
        // exactly the text printStackTrace would print.
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
