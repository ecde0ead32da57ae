/*
 * Installs a fan-out Printer as the main looper's message logger so that several printers can
 * watch every message dispatch. init reads the looper's existing printer by reflection and keeps
 * it as the first active one. addPrinter only queues printers, and the wrapper activates them when
 * the next dispatch begins. Each line is forwarded to all active printers, and when a listener is
 * set, the forwarding time is reported to it.
 */
package com.bytedance.common.utility;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Printer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class LooperPrinterUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static Printer originalPrinter;
    private static boolean isInit;
    private static LooperPrinterWrapper wrapper;
    public static DispatchTimeListener listener;
    /**
     * This is a soft limit: exceeding it only logs an error on each line, for example with 6
     * active printers against the default 5.
     */
    public static int maxPrinters = 5;

    public static void init() {
        // If a Robust hot patch is registered, PatchProxy runs it instead and the body is skipped;
        // the other methods use the same guard.
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 2985, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 2985, new Class[0], Void.TYPE);
        } else if (!isInit) {
            // Set first so that repeated calls do nothing; addPrinter dereferences wrapper, so
            // init must run before it.
            isInit = true;
            wrapper = new LooperPrinterWrapper();
            // Keep the printer already installed on the main looper so it still receives messages.
            originalPrinter = getLoggingPrinter();
            if (originalPrinter != null) {
                wrapper.activePrinters.add(originalPrinter);
            }
            // This replaces the looper's printer, which is why the old one is read first.
            Looper.getMainLooper().setMessageLogging(wrapper);
        }
    }

    public static void addPrinter(Printer printer) {
        if (PatchProxy.isSupport(new Object[]{printer}, null, changeQuickRedirect, true, 2987, new Class[]{Printer.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{printer}, null, changeQuickRedirect, true, 2987, new Class[]{Printer.class}, Void.TYPE);
        } else if (printer != null && !wrapper.pendingPrinters.contains(printer)) {
            wrapper.pendingPrinters.add(printer);
            wrapper.addPending = true;
        }
    }

    private static Printer getLoggingPrinter() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 2989, new Class[0], Printer.class)) {
            return (Printer) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 2989, new Class[0], Printer.class);
        }
        try {
            // Reads Looper's private mLogging field; any failure returns null, and init then
            // proceeds with no inherited printer.
            Field field = Class.forName("android.os.Looper").getDeclaredField("mLogging");
            field.setAccessible(true);
            return (Printer) field.get(Looper.getMainLooper());
        } catch (Exception e) {
            return null;
        }
    }

    static class LooperPrinterWrapper implements Printer {
        public static ChangeQuickRedirect changeQuickRedirect;
        boolean addPending = false;
        List<Printer> activePrinters = new ArrayList();
        List<Printer> pendingPrinters = new ArrayList();
        List<Printer> printersToRemove = new ArrayList();
        boolean removalPending = false;

        LooperPrinterWrapper() {
        }

        @Override
        public void println(String msg) {
            if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 2990, new Class[]{String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, 2990, new Class[]{String.class}, Void.TYPE);
            } else if (!TextUtils.isEmpty(msg)) {
                // start stays 0 without a listener, and the final check then skips reporting even
                // if a listener was set in the meantime.
                long start = 0;
                if (LooperPrinterUtils.listener != null) {
                    start = System.currentTimeMillis();
                }
                // Pending printers join at the start of a dispatch ('>'), removals apply after its end ('<').
                if (msg.charAt(0) == '>' && this.addPending) {
                    for (Printer printer : this.pendingPrinters) {
                        // Keeps a printer that was queued while already active from being called
                        // twice per line.
                        if (!this.activePrinters.contains(printer)) {
                            this.activePrinters.add(printer);
                        }
                    }
                    this.pendingPrinters.clear();
                    this.addPending = false;
                }
                if (this.activePrinters.size() > LooperPrinterUtils.maxPrinters) {
                    Log.e("LooperPrinterUtils", "wrapper contains too many printer,please check if the useless printer have been removed");
                }
                for (Printer printer : this.activePrinters) {
                    if (printer != null) {
                        printer.println(msg);
                    }
                }
                // Applied after forwarding, so a printer marked for removal still gets this '<'
                // line before it leaves both the active and pending lists.
                if (msg.charAt(0) == '<' && this.removalPending) {
                    for (Printer printer : this.printersToRemove) {
                        this.activePrinters.remove(printer);
                        this.pendingPrinters.remove(printer);
                    }
                    this.printersToRemove.clear();
                    this.removalPending = false;
                }
                if (LooperPrinterUtils.listener != null && start > 0) {
                    // The duration covers this println and its forwarding to the active printers,
                    // not the handling of the message itself.
                    LooperPrinterUtils.listener.onDispatched(System.currentTimeMillis() - start);
                }
            }
        }
    }

    public interface DispatchTimeListener {
        void onDispatched(long durationMs);
    }
}
