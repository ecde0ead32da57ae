/*
 * Stand-in for the APM SDK's method-trace decoder (SDK, not served). MethodTracer's buffer holds one long
 * per event: bit 63 set for a method entry, clear for its exit, the method id in bits 43..62 and the time
 * (ms after MethodTracer.baseTime) in the low 43 bits. buildSegments pairs entries with exits into
 * segments (id, duration, start, call depth); entries left open end at endTime. trimSegments merges
 * repeated calls of one method at one depth in a row and drops segments shorter than the given ms;
 * appendSegments writes one segment a line.
 */
package com.bytedance.apm.block.methodtrace;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;

final class TraceFormatter {
    private static final long TIME_MASK = 0x7ffffffffffL;

    private TraceFormatter() {
    }

    static void buildSegments(long[] buffer, LinkedList<MethodSegment> result, boolean strict, long endTime) {
        Deque<long[]> open = new ArrayDeque<>();
        LinkedList<MethodSegment> out = new LinkedList<>();
        for (long event : buffer) {
            if (event == 0) {
                continue;
            }
            int methodId = (int) ((event >>> 43) & 0xFFFFF);
            long time = event & TIME_MASK;
            if (event < 0) {
                open.push(new long[]{methodId, time, out.size()});
                continue;
            }
            // an exit: close the entries above it (left open by a missed exit) and then its own
            while (!open.isEmpty()) {
                long[] entry = open.pop();
                if (entry[0] == methodId) {
                    out.add((int) entry[2], new MethodSegment(methodId, (int) (time - entry[1]), entry[1], open.size()));
                    break;
                }
                if (strict) {
                    out.add((int) entry[2], new MethodSegment((int) entry[0], (int) (time - entry[1]), entry[1], open.size()));
                }
            }
            fixOrder(open, out);
        }
        long end = (endTime - MethodTracer.baseTime) & TIME_MASK;
        while (!open.isEmpty()) {
            long[] entry = open.pop();
            out.add((int) entry[2], new MethodSegment((int) entry[0], (int) Math.max(0, end - entry[1]), entry[1], open.size()));
        }
        result.addAll(out);
    }

    /** Entries still open were placed before segments closed later in their body; keep their slots. */
    private static void fixOrder(Deque<long[]> open, LinkedList<MethodSegment> out) {
        for (long[] entry : open) {
            entry[2] = Math.min(entry[2], out.size());
        }
    }

    static void trimSegments(LinkedList<MethodSegment> segments, int minDuration) {
        MethodSegment previous = null;
        for (Iterator<MethodSegment> it = segments.iterator(); it.hasNext(); ) {
            MethodSegment segment = it.next();
            if (previous != null && previous.equals(segment)) {
                previous.accumulate(segment.totalTime);
                it.remove();
            } else {
                previous = segment;
            }
        }
        segments.removeIf(s -> s.totalTime < minDuration);
    }

    static void appendSegments(LinkedList<MethodSegment> segments, StringBuilder builder) {
        for (MethodSegment segment : segments) {
            builder.append(segment).append('\n');
        }
    }
}
