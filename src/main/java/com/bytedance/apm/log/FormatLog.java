/*
 * Defines a printf-style logger interface and a default implementation that writes to
 * android.util.Log at info, warn and error levels. The default formats the message only when
 * arguments are given, and FormatLogUtils picks it up as its logger.
 */
package com.bytedance.apm.log;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FormatLog {

    public interface FormatLogger {
        void info(String tag, String msg, Object... args);

        void warn(String tag, String msg, Object... args);

        void error(String tag, String msg, Object... args);
    }

    /**
     * Public and reassignable, but FormatLogUtils copies it once when that class initializes, so a
     * later reassignment does not reach FormatLogUtils.
     */
    public static FormatLogger defaultLogger = new FormatLogger() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void info(String tag, String msg, Object... args) {
            if (PatchProxy.isSupport(new Object[]{tag, msg, args}, this, changeQuickRedirect, false, 1098, new Class[]{String.class, String.class, Object[].class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{tag, msg, args}, this, changeQuickRedirect, false, 1098, new Class[]{String.class, String.class, Object[].class}, Void.TYPE);
            } else {
                // With no args the message is logged verbatim, so a literal % survives; with args,
                // ("took %d ms", 12) becomes "took 12 ms", and a mismatched pattern makes
                // String.format throw out of this call.
                Log.i(tag, args == null || args.length == 0 ? msg : String.format(msg, args));
            }
        }

        @Override
        public void warn(String tag, String msg, Object... args) {
            if (PatchProxy.isSupport(new Object[]{tag, msg, args}, this, changeQuickRedirect, false, 1100, new Class[]{String.class, String.class, Object[].class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{tag, msg, args}, this, changeQuickRedirect, false, 1100, new Class[]{String.class, String.class, Object[].class}, Void.TYPE);
            } else {
                // Same formatting rule as info, written at warn level.
                Log.w(tag, args == null || args.length == 0 ? msg : String.format(msg, args));
            }
        }

        @Override
        public void error(String tag, String msg, Object... args) {
            if (PatchProxy.isSupport(new Object[]{tag, msg, args}, this, changeQuickRedirect, false, 1101, new Class[]{String.class, String.class, Object[].class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{tag, msg, args}, this, changeQuickRedirect, false, 1101, new Class[]{String.class, String.class, Object[].class}, Void.TYPE);
            } else {
                Log.e(tag, args == null || args.length == 0 ? msg : String.format(msg, args));
            }
        }
    };
}
