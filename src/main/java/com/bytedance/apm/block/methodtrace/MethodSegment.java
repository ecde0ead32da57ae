/*
 * Holds one aggregated trace entry: a method id at a call depth, how many times it was merged,
 * summed duration and first start time, printed as one comma-separated line.
 */
package com.bytedance.apm.block.methodtrace;

public class MethodSegment {

    public int methodId;
    public int count = 1;
    public int totalTime;
    public int depth;
    public long startTime;

    public MethodSegment(int methodId, int duration, long startTime, int depth) {
        this.methodId = methodId;
        this.totalTime = duration;
        this.depth = depth;
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return depth + "," + methodId + "," + count + "," + totalTime + "," + startTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MethodSegment) {
            MethodSegment other = (MethodSegment) obj;
            if (other.methodId == this.methodId && other.depth == this.depth) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * methodId + depth;
    }

    public void accumulate(long duration) {
        count++;
        totalTime += duration;
    }
}
