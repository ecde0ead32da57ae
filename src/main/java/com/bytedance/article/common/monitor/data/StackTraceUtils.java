/*
 * Renders a throwable, its suppressed exceptions and its cause chain as one string in the usual
 * JDK stack-trace layout. Long frame lists are cut to a head and a tail with a skip line between
 * them. getStackTraceString owns the writer and calls printStackTrace, which prints the top level
 * and recurses through printNestedStackTrace. An identity set passed down the recursion stops
 * cycles, and the frame budget halves at each nesting level.
 */
package com.bytedance.article.common.monitor.data;

import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class StackTraceUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns an empty string if printing throws, and also for a null throwable, because
     * printStackTrace then writes nothing.
     */
    public static String getStackTraceString(Throwable tr) {
        if (PatchProxy.isSupport(new Object[]{tr}, null, changeQuickRedirect, true, 2237, new Class[]{Throwable.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{tr}, null, changeQuickRedirect, true, 2237, new Class[]{Throwable.class}, String.class);
        }
        StringWriter stWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stWriter);
        try {
            printStackTrace(tr, printWriter);
            String stringBuilder = stWriter.toString();
            return stringBuilder;
        } catch (Throwable th) {
            return "";
        } finally {
            // Runs on every path, including the early return from the catch.
            printWriter.close();
        }
    }

    private static void printStackTrace(Throwable tr, PrintWriter pw) {
        if (PatchProxy.isSupport(new Object[]{tr, pw}, null, changeQuickRedirect, true, 2238, new Class[]{Throwable.class, PrintWriter.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tr, pw}, null, changeQuickRedirect, true, 2238, new Class[]{Throwable.class, PrintWriter.class}, Void.TYPE);
        } else if (tr != null && pw != null) {
            // Compares by identity, so two equal but distinct throwables are both printed, while
            // the same instance met again is reported as circular.
            Set<Throwable> dejaVu = Collections.newSetFromMap(new IdentityHashMap());
            dejaVu.add(tr);
            pw.println(tr);
            StackTraceElement[] trace = tr.getStackTrace();
            // Long traces keep the leading and trailing frames and skip the middle.
            boolean truncated = trace.length > 384;
            int i = 0;
            for (StackTraceElement traceElement : trace) {
                // With 500 frames, indices 0 to 256 print (257 frames). At i = 257 the skip line
                // reports 500 - 257 - 128 = 115, and the tail loop prints frames 372 to 499, so
                // all 500 are accounted for.
                if (truncated && i > 256) {
                    pw.println("\t... skip " + ((trace.length - i) - 128) + " lines");
                    break;
                } else {
                    pw.println("\tat " + traceElement);
                    i++;
                }
            }
            if (truncated) {
                for (int frameIndex = trace.length - 128; frameIndex < trace.length; frameIndex++) {
                    pw.println("\tat " + trace[frameIndex]);
                }
            }
            // getSuppressed needs API level 19, so older devices leave out suppressed exceptions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                for (Throwable se : tr.getSuppressed()) {
                    printNestedStackTrace(se, pw, trace, "Suppressed: ", "\t", dejaVu, 128);
                }
            }
            Throwable cause = tr.getCause();
            if (cause != null) {
                printNestedStackTrace(cause, pw, trace, "Caused by: ", "", dejaVu, 128);
            }
        }
    }

    private static void printNestedStackTrace(Throwable tr, PrintWriter pw, StackTraceElement[] outerTrace, String caption, String indent, Set<Throwable> dejaVu, int maxDepth) {
        if (PatchProxy.isSupport(new Object[]{tr, pw, outerTrace, caption, indent, dejaVu, Integer.valueOf(maxDepth)}, null, changeQuickRedirect, true, 2239, new Class[]{Throwable.class, PrintWriter.class, StackTraceElement[].class, String.class, String.class, Set.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tr, pw, outerTrace, caption, indent, dejaVu, Integer.valueOf(maxDepth)}, null, changeQuickRedirect, true, 2239, new Class[]{Throwable.class, PrintWriter.class, StackTraceElement[].class, String.class, String.class, Set.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // A throwable already in dejaVu is not expanded again, which ends recursion when a cause
        // chain loops back on itself.
        if (!dejaVu.contains(tr)) {
            dejaVu.add(tr);
            StackTraceElement[] trace = tr.getStackTrace();
            // With maxDepth 128 the block is cut only above 192 frames. For 200 frames it prints
            // 129 head frames (i from 0 to 128), a skip of 200 - 129 - 64 = 7, then the last 64.
            boolean truncated = trace.length > maxDepth + (maxDepth / 2);
            pw.println(indent + caption + tr);
            int i = 0;
            for (StackTraceElement traceElement : trace) {
                if (truncated && i > maxDepth) {
                    int skipped = (trace.length - i) - (maxDepth / 2);
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("\t... skip ");
                    stringBuilder.append(skipped);
                    stringBuilder.append(" lines");
                    pw.println(stringBuilder.toString());
                    break;
                }
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("\tat ");
                stringBuilder.append(traceElement);
                pw.println(stringBuilder.toString());
                i++;
            }
            if (truncated) {
                for (int frameIndex = trace.length - (maxDepth / 2); frameIndex < trace.length; frameIndex++) {
                    pw.println("\tat " + trace[frameIndex]);
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Throwable[] suppressed = tr.getSuppressed();
                for (Throwable se : suppressed) {
                    // Each level halves the budget with a floor of 10, giving 128, 64, 32, 16 and
                    // then 10 for every deeper level. Suppressed blocks indent one tab further,
                    // while causes keep the parent's indent.
                    printNestedStackTrace(se, pw, trace, "Suppressed: ", indent + "\t", dejaVu, Math.max(10, maxDepth / 2));
                }
            }
            Throwable cause = tr.getCause();
            if (cause != null) {
                printNestedStackTrace(cause, pw, trace, "Caused by: ", indent, dejaVu, Math.max(10, maxDepth / 2));
            }
            return;
        }
        // This is reached only for a repeated instance, and it always uses a single tab whatever
        // the indent.
        pw.println("\t[CIRCULAR REFERENCE:" + tr + "]");
    }
}
