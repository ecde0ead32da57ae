/*
 * Stand-in for the maker's ALog border formatter (SDK, not served): frames the given lines in a box.
 */
package com.ss.android.agilelogger.formatter.border;

import com.ss.android.agilelogger.formatter.LogFormatter;

public class BorderFormatter implements LogFormatter<String[]> {
    @Override
    public String format(String[] lines) {
        StringBuilder sb = new StringBuilder("╔════════════════════════════════════════════\n");
        if (lines != null) {
            for (String line : lines) {
                if (line != null) {
                    for (String part : line.split("\n")) {
                        sb.append("║ ").append(part).append('\n');
                    }
                }
            }
        }
        return sb.append("╚════════════════════════════════════════════").toString();
    }
}
