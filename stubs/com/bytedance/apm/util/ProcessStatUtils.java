/*
 * Stand-in for the APM SDK's process statistics (SDK, not served): this process's CPU time in clock ticks
 * (user + system, fields 14 and 15 of /proc/self/stat; 0 where the file cannot be read) and the clock
 * ticks per second (sysconf, else the given default); isProcStatCanRead tells whether /proc/self/stat can be read.
 */
package com.bytedance.apm.util;

import android.system.Os;
import android.system.OsConstants;

import java.io.BufferedReader;
import java.io.FileReader;

public final class ProcessStatUtils {
    private ProcessStatUtils() {
    }

    public static long getProcessCpuTime() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/stat"))) {
            String line = reader.readLine();
            // the command name (field 2) may hold spaces: count the fields after its closing parenthesis
            String[] fields = line.substring(line.lastIndexOf(')') + 2).split(" ");
            return Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isProcStatCanRead() {
        return new java.io.File("/proc/self/stat").canRead();
    }

    public static long getScClkTck(long defaultValue) {
        try {
            long ticks = Os.sysconf(OsConstants._SC_CLK_TCK);
            return ticks > 0 ? ticks : defaultValue;
        } catch (Throwable t) {
            return defaultValue;
        }
    }
}
