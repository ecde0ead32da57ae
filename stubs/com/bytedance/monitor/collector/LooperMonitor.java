/*
 * Stand-in for the monitor SDK's main-looper monitor (SDK, not served): chains a message-logging
 * printer onto the main looper (LooperPrinterUtils) on the first listener and tells each valid listener of every dispatch start
 * (">>>>> Dispatching") and end ("<<<<< Finished").
 */
package com.bytedance.monitor.collector;

import com.bytedance.common.utility.LooperPrinterUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LooperMonitor {
    private static final List<LooperDispatchListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static boolean installed;

    private LooperMonitor() {
    }

    public static synchronized void addListener(LooperDispatchListener listener) {
        if (listener == null || LISTENERS.contains(listener)) {
            return;
        }
        LISTENERS.add(listener);
        if (!installed) {
            installed = true;
            LooperPrinterUtils.init();
            LooperPrinterUtils.addPrinter(LooperMonitor::dispatch);
        }
    }

    public static void removeListener(LooperDispatchListener listener) {
        LISTENERS.remove(listener);
    }

    static void dispatch(String line) {
        if (line == null) {
            return;
        }
        boolean start = line.startsWith(">>>>> Dispatching");
        if (!start && !line.startsWith("<<<<< Finished")) {
            return;
        }
        for (LooperDispatchListener listener : LISTENERS) {
            if (!listener.isValid()) {
                continue;
            }
            if (start) {
                listener.onDispatchStart(line);
            } else {
                listener.onDispatchEnd(line);
            }
        }
    }
}
