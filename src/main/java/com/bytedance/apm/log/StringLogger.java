/*
 * Static logging facade whose messages arrive as several string pieces, joined by concat before
 * output. Each static method forwards to a TaggedLogger held in printer, which by default writes
 * to android.util.Log at the matching level. infoJson builds a JSONObject from key/value pairs and
 * logs its text at info level. Every method first checks PatchProxy.isSupport and, when it is
 * true, hands the call to accessDispatch instead.
 */
package com.bytedance.apm.log;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class StringLogger {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Joins the pieces with concat and writes them with no separator: verbose to Log.v, info to
     * Log.i, debug to Log.d, warn to Log.w and error to Log.e.
     */
    private static TaggedLogger defaultPrinter = new TaggedLogger() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void verbose(String tag, String... msg) {
            if (PatchProxy.isSupport(new Object[]{tag, msg}, this, changeQuickRedirect, false, 1091, new Class[]{String.class, String[].class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{tag, msg}, this, changeQuickRedirect, false, 1091, new Class[]{String.class, String[].class}, Void.TYPE);
            } else {
                Log.v(tag, concat(msg));
            }
        }

        @Override
        public void info(String tag, String... msg) {
            if (PatchProxy.isSupport(new Object[]{tag, msg}, this, changeQuickRedirect, false, 1092, new Class[]{String.class, String[].class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{tag, msg}, this, changeQuickRedirect, false, 1092, new Class[]{String.class, String[].class}, Void.TYPE);
            } else {
                Log.i(tag, concat(msg));
            }
        }

        @Override
        public void debug(String tag, String... msg) {
            if (PatchProxy.isSupport(new Object[]{tag, msg}, this, changeQuickRedirect, false, 1093, new Class[]{String.class, String[].class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{tag, msg}, this, changeQuickRedirect, false, 1093, new Class[]{String.class, String[].class}, Void.TYPE);
            } else {
                Log.d(tag, concat(msg));
            }
        }

        @Override
        public void warn(String tag, String... msg) {
            if (PatchProxy.isSupport(new Object[]{tag, msg}, this, changeQuickRedirect, false, 1094, new Class[]{String.class, String[].class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{tag, msg}, this, changeQuickRedirect, false, 1094, new Class[]{String.class, String[].class}, Void.TYPE);
            } else {
                Log.w(tag, concat(msg));
            }
        }

        @Override
        public void error(String tag, String... msg) {
            if (PatchProxy.isSupport(new Object[]{tag, msg}, this, changeQuickRedirect, false, 1095, new Class[]{String.class, String[].class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{tag, msg}, this, changeQuickRedirect, false, 1095, new Class[]{String.class, String[].class}, Void.TYPE);
            } else {
                Log.e(tag, concat(msg));
            }
        }
    };

    /**
     * Private and set only from defaultPrinter in the static block; the null checks below would
     * drop every message if it were ever null.
     */
    private static TaggedLogger printer;

    static {
        printer = defaultPrinter;
    }


    /**
     * Appends the pieces in order with no separator: ("a", "b", null) gives "abnull", because
     * StringBuilder appends null as the text null, and no pieces give an empty string. A null
     * array, as opposed to null elements, throws NullPointerException in the loop. The 400 is only
     * the starting capacity, and longer results grow the builder.
     */
    public static String concat(String... msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, null, changeQuickRedirect, true, 1083, new Class[]{String[].class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{msg}, null, changeQuickRedirect, true, 1083, new Class[]{String[].class}, String.class);
        }
        StringBuilder sb = new StringBuilder(400);
        for (String s : msg) {
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * Passes the raw pieces on; joining is left to the printer.
     */
    public static void verbose(String tag, String... msg) {
        if (PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 1084, new Class[]{String.class, String[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 1084, new Class[]{String.class, String[].class}, Void.TYPE);
        } else if (printer != null) {
            printer.verbose(tag, msg);
        }
    }

    /**
     * Error level follows the same path, passing the pieces unjoined to printer.error.
     */
    public static void error(String tag, String... msg) {
        if (PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 1085, new Class[]{String.class, String[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 1085, new Class[]{String.class, String[].class}, Void.TYPE);
        } else if (printer != null) {
            printer.error(tag, msg);
        }
    }

    public static void warn(String tag, String... msg) {
        if (PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 1086, new Class[]{String.class, String[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 1086, new Class[]{String.class, String[].class}, Void.TYPE);
        } else if (printer != null) {
            printer.warn(tag, msg);
        }
    }

    public static void info(String tag, String... msg) {
        if (PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 1087, new Class[]{String.class, String[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 1087, new Class[]{String.class, String[].class}, Void.TYPE);
        } else if (printer != null) {
            printer.info(tag, msg);
        }
    }

    // args are alternating keys and values
    public static void infoJson(String tag, Object... args) {
        if (PatchProxy.isSupport(new Object[]{tag, args}, null, changeQuickRedirect, true, 1088, new Class[]{String.class, Object[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, args}, null, changeQuickRedirect, true, 1088, new Class[]{String.class, Object[].class}, Void.TYPE);
        } else if (printer != null) {
            JSONObject jsonObject = new JSONObject();
            int len = args.length;
            // An odd count leaves a key without a value, so the call throws
            // IllegalArgumentException before anything is logged; this check runs only when a
            // printer is set.
            if (len % 2 != 0) {
                throw new IllegalArgumentException();
            }
            try {
                for (int i = 0; i < len; i += 2) {
                    // Keys and values both go through String.valueOf, so ("ms", 12, "err", null)
                    // logs {"ms":"12","err":"null"}; a repeated key keeps its last value, since
                    // put replaces it.
                    jsonObject.put(String.valueOf(args[i]), String.valueOf(args[i + 1]));
                }
            } catch (JSONException e) {
                // A JSONException is only printed, and the pairs stored before it are still logged
                // below.
                e.printStackTrace();
            }
            printer.info(tag, jsonObject.toString());
        }
    }

    /**
     * Debug output goes through the same printer as the other levels, with no separate enable
     * flag.
     */
    public static void debug(String tag, String... msg) {
        if (PatchProxy.isSupport(new Object[]{tag, msg}, null, changeQuickRedirect, true, 1089, new Class[]{String.class, String[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag, msg}, null, changeQuickRedirect, true, 1089, new Class[]{String.class, String[].class}, Void.TYPE);
        } else if (printer != null) {
            printer.debug(tag, msg);
        }
    }
}
