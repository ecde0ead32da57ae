/*
 * Reads per-thread CPU time for a process from the Linux files /proc/<pid>/task/<tid>/stat.
 * readThreads lists every thread and builds a ThreadInfo with its id, name and summed CPU ticks.
 * updateCpuUsage rereads the same files for a given list, compares each reading with the entry's
 * lastCpuTime and turns the growth into a share of a caller-supplied total. It changes that list
 * in place, dropping threads that have exited or whose share is below 0.1.
 */
package com.bytedance.apm.perf.b;

import com.bytedance.common.utility.io.IoUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class ThreadCpuSampler {
    /**
     * When Robust has a patch for a method, the PatchProxy.isSupport check at the top sends the
     * call to the patch and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static LinkedList<ThreadInfo> readThreads(int pid) {
        if (PatchProxy.isSupport(new Object[]{new Integer(pid)}, null, changeQuickRedirect, true, 1270, new Class[]{Integer.TYPE}, LinkedList.class)) {
            return (LinkedList) PatchProxy.accessDispatch(new Object[]{new Integer(pid)}, null, changeQuickRedirect, true, 1270, new Class[]{Integer.TYPE}, LinkedList.class);
        }
        BufferedReader bufferedReader = null;
        // Each directory under task/ is one thread; a thread that exits after this listing is
        // handled by the FileNotFoundException branch.
        File[] listFiles = new File("/proc/" + pid + "/task/").listFiles();
        LinkedList<ThreadInfo> linkedList = new LinkedList<>();
        for (File file : listFiles) {
            try {
                try {
                    String path = file.getPath();
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(path + "/stat")), 1000);
                        String readLine = bufferedReader.readLine();
                        // Line format: "<tid> (<name>) <state> <fields...>"
                        int lastIndexOf = readLine.lastIndexOf(41);
                        // 41 and 40 are the char codes of ')' and '('; the last ')' is used so a
                        // name containing parentheses still parses. For "123 (Render) S 1 ...",
                        // head is "123 (Render", tid is 123, name is "Render", and the tail starts
                        // after ") S ".
                        String head = readLine.substring(0, lastIndexOf);
                        String tail = readLine.substring(lastIndexOf + 4);
                        int indexOf = head.indexOf(40);
                        int tid = Integer.parseInt(head.substring(0, indexOf - 1));
                        String name = head.substring(indexOf + 1);
                        String[] fields = tail.split(" ");
                        // Counting from the field after the state letter, fields[10] to fields[13]
                        // are utime, stime, cutime and cstime, so the value is the thread's total
                        // CPU time in clock ticks.
                        linkedList.add(new ThreadInfo(tid, name, Long.parseLong(fields[10]) + Long.parseLong(fields[11]) + Long.parseLong(fields[12]) + Long.parseLong(fields[13])));
                        IoUtils.close(bufferedReader);
                    } catch (FileNotFoundException e) {
                        IoUtils.close(bufferedReader);
                    }
                } catch (Exception e) {
                    IoUtils.close(bufferedReader);
                    // Any other failure, such as a parse error, discards the whole scan and
                    // returns null instead of a partial list.
                    return null;
                }
            } catch (Throwable th) {
                IoUtils.close(bufferedReader);
                throw th;
            }
        }
        return linkedList;
    }

    public static void updateCpuUsage(int pid, List<ThreadInfo> list, long totalDelta) {
        if (PatchProxy.isSupport(new Object[]{new Integer(pid), list, new Long(totalDelta)}, null, changeQuickRedirect, true, 1271, new Class[]{Integer.TYPE, List.class, Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(pid), list, new Long(totalDelta)}, null, changeQuickRedirect, true, 1271, new Class[]{Integer.TYPE, List.class, Long.TYPE}, Void.TYPE);
            return;
        }
        BufferedReader bufferedReader = null;
        String taskDir = "/proc/" + pid + "/task/";
        ListIterator<ThreadInfo> listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            try {
                ThreadInfo next = listIterator.next();
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(taskDir + next.tid + "/stat")), 1000);
                    String readLine = bufferedReader.readLine();
                    String[] fields = readLine.substring(readLine.lastIndexOf(41) + 4).split(" ");
                    long cpuTime = Long.parseLong(fields[10]) + Long.parseLong(fields[11]) + Long.parseLong(fields[12]) + Long.parseLong(fields[13]);
                    // Example: with lastCpuTime 500, a new reading of 560 and totalDelta 200,
                    // usage is 0.3 and the entry is kept. A reading of 515 gives 0.075, so the
                    // entry is removed.
                    float usage = ((float) (cpuTime - next.lastCpuTime)) / ((float) totalDelta);
                    if (usage >= 0.1d) {
                        next.cpuUsage = usage;
                        next.lastCpuTime = cpuTime;
                    } else {
                        listIterator.remove();
                    }
                    IoUtils.close(bufferedReader);
                } catch (FileNotFoundException e) {
                    // The stat file is gone, so the thread has exited and its entry is removed
                    // from the caller's list.
                    listIterator.remove();
                    IoUtils.close(bufferedReader);
                }
            } catch (Exception e) {
                IoUtils.close(bufferedReader);
                // Returns at once, leaving the entries not yet visited unchanged.
                return;
            } catch (Throwable th) {
                IoUtils.close(bufferedReader);
                throw th;
            }
        }
    }
}
