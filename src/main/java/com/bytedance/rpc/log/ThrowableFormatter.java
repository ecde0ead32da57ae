/*
 * Turns a throwable into compact text that keeps the top frame and concentrates on frames from the
 * application's own packages. formatThrowable walks to the root cause and has filterFrames pick
 * frames under three budgets from computeLimits: total frames, depth, and frames matching a
 * package prefix. It then hands the result to a StackFilter, by default DefaultStackFilter, which
 * drops "access$" methods and renders the text. The package prefixes come from getIgnoredPackages,
 * which merges the app's package info with names given to setPackageNames and caches the reduced
 * set until setPackageNames is called again. The shared instance from getInstance uses limits 6,
 * 18 and 3.
 */
package com.bytedance.rpc.log;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.bytedance.rpc.RpcRuntime;
import com.bytedance.rpc.util.RpcUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class ThrowableFormatter {

    /**
     * Budget of frames from the ignored packages; computeLimits reads a negative value as one, and
     * zero as none.
     */
    private int maxRepeatFrames;
    /**
     * Frames kept before the package budget alone decides whether to continue; computeLimits reads
     * zero or less as five.
     */
    private int maxStackDepth;
    /**
     * Hard cap on frames kept before any tail scan; computeLimits reads zero or less as the whole
     * trace length.
     */
    private int maxTotalFrames;

    /**
     * Decides which frames count and how the chosen frames become text.
     */
    public static interface StackFilter {
        boolean acceptFrame(String className, String methodName);

        String format(String threadName, Throwable throwable, List<StackTraceElement> frames, boolean showLineNumbers);
    }

    static class DefaultStackFilter implements StackFilter {
        public static ChangeQuickRedirect changeQuickRedirect;

        DefaultStackFilter() {
        }

        @Override
        public boolean acceptFrame(String className, String methodName) {
            if (PatchProxy.isSupport(new Object[]{className, methodName}, this, changeQuickRedirect, false, 13957, new Class[]{String.class, String.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{className, methodName}, this, changeQuickRedirect, false, 13957, new Class[]{String.class, String.class}, Boolean.TYPE)).booleanValue();
            }
            // Rejects only methods whose names start with "access$"; the class name is not
            // consulted.
            return !methodName.startsWith("access$");
        }

        @Override
        public String format(String threadName, Throwable throwable, List<StackTraceElement> frames, boolean showLineNumbers) {
            if (PatchProxy.isSupport(new Object[]{threadName, throwable, frames, new Byte(showLineNumbers ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13958, new Class[]{String.class, Throwable.class, List.class, Boolean.TYPE}, String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[]{threadName, throwable, frames, new Byte(showLineNumbers ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13958, new Class[]{String.class, Throwable.class, List.class, Boolean.TYPE}, String.class);
            }
            // Output shape: the throwable's toString, then "@{name}" for a non-blank thread name,
            // then one line per frame.
            StringBuilder sb = new StringBuilder();
            sb.append(throwable.toString());
            if (RpcUtils.isNotBlank(threadName)) {
                sb.append(String.format("@{%s}", new Object[]{threadName}));
            }
            // A null frame list yields the header alone.
            int count = frames == null ? 0 : frames.size();
            for (int i = 0; i < count; i++) {
                appendFrame(frames.get(i), sb, showLineNumbers);
            }
            return sb.toString();
        }

        /**
         * Appends to sb, or to a new builder when sb is null, and returns whichever was used, so
         * calls can be chained.
         */
        public StringBuilder appendFrame(StackTraceElement frame, StringBuilder sb, boolean showLineNumbers) {
            if (PatchProxy.isSupport(new Object[]{frame, sb, new Byte(showLineNumbers ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13959, new Class[]{StackTraceElement.class, StringBuilder.class, Boolean.TYPE}, StringBuilder.class)) {
                return (StringBuilder) PatchProxy.accessDispatch(new Object[]{frame, sb, new Byte(showLineNumbers ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13959, new Class[]{StackTraceElement.class, StringBuilder.class, Boolean.TYPE}, StringBuilder.class);
            }
            StringBuilder target;
            if (sb == null) {
                target = new StringBuilder();
            } else {
                target = sb;
            }
            String className = frame.getClassName();
            String methodName = frame.getMethodName();
            int lineNumber = frame.getLineNumber();
            // A negative source line means it is unknown, so it is left out just as when
            // showLineNumbers is off: a frame prints "\n<(com.a.B:run)" instead of
            // "\n<(com.a.B:run:42)".
            if (!showLineNumbers || lineNumber < 0) {
                target.append(String.format("\n<(%s:%s)", new Object[]{className, methodName}));
            } else {
                target.append(String.format("\n<(%s:%s:%s)", new Object[]{className, methodName, Integer.valueOf(lineNumber)}));
            }
            return target;
        }
    }

    /**
     * Holds no state, so one instance serves every formatter that has no filter of its own.
     */
    private static final StackFilter defaultFilter = new DefaultStackFilter();
    /**
     * volatile so the unlocked read in getInstance sees a fully built formatter.
     */
    private static volatile ThrowableFormatter instance;

    /**
     * Built lazily by getIgnoredPackages and reset to null by setPackageNames; no entry is a
     * prefix of another.
     */
    private TreeSet<String> ignoredPackages;
    /**
     * Passed to collectPackageNames, so each activity's grandparent package is also collected.
     */
    private boolean includeParentPackages;
    /**
     * formatThrowable falls back to defaultFilter while this is null.
     */
    private StackFilter filter;
    private String[] packageNames;
    /**
     * Lets filterFrames look further down the trace for package frames when the other budgets run
     * out before the package budget is spent.
     */
    private boolean scanTail;
    private boolean showLineNumbers;
    /**
     * After a tail scan, drops frames from the front so the list stays the same length once the
     * top frame is restored.
     */
    private boolean trimToMatch;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The three flags start true. The limits are stored as given, and computeLimits interprets
     * non-positive values. Package names are stored only when the array is non-empty.
     */
    public ThrowableFormatter(int maxStackDepth, int maxTotalFrames, int maxRepeatFrames, String... packageNames) {
        this.showLineNumbers = true;
        this.scanTail = true;
        this.trimToMatch = true;
        this.includeParentPackages = true;
        this.maxTotalFrames = -1;
        this.maxStackDepth = -1;
        this.maxRepeatFrames = -1;
        this.maxStackDepth = maxStackDepth;
        this.maxTotalFrames = maxTotalFrames;
        this.maxRepeatFrames = maxRepeatFrames;
        if (packageNames != null && packageNames.length > 0) {
            setPackageNames(packageNames);
        }
    }

    /**
     * Double-checked locking builds one shared formatter with limits 6, 18 and 3 and no extra
     * package names, so only the collected app packages count.
     */
    public static ThrowableFormatter getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 13948, new Class[0], ThrowableFormatter.class)) {
            return (ThrowableFormatter) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 13948, new Class[0], ThrowableFormatter.class);
        }
        if (instance == null) {
            synchronized (ThrowableFormatter.class) {
                if (instance == null) {
                    ThrowableFormatter e = new ThrowableFormatter(6, 18, 3);
                    instance = e;
                }
            }
        }
        return instance;
    }

    /**
     * Clearing the cached set makes the next getIgnoredPackages call rebuild it with the new
     * names. Returns this for chaining.
     */
    public ThrowableFormatter setPackageNames(String... packageNames) {
        if (PatchProxy.isSupport(new Object[]{packageNames}, this, changeQuickRedirect, false, 13949, new Class[]{String[].class}, ThrowableFormatter.class)) {
            return (ThrowableFormatter) PatchProxy.accessDispatch(new Object[]{packageNames}, this, changeQuickRedirect, false, 13949, new Class[]{String[].class}, ThrowableFormatter.class);
        }
        this.packageNames = packageNames;
        if (this.ignoredPackages != null) {
            this.ignoredPackages.clear();
            this.ignoredPackages = null;
        }
        return this;
    }

    /**
     * Returns an empty set for a null context. Otherwise it adds the application's package name
     * and each activity's packageName; with includeParentPackage, an activity named
     * "com.example.ui.MainActivity" also adds "com.example". If the package lookup fails, the
     * stack trace is printed and the names gathered so far are returned.
     */
    public static HashSet<String> collectPackageNames(Context context, boolean includeParentPackage) {
        if (PatchProxy.isSupport(new Object[]{context, new Byte(includeParentPackage ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13950, new Class[]{Context.class, Boolean.TYPE}, HashSet.class)) {
            return (HashSet) PatchProxy.accessDispatch(new Object[]{context, new Byte(includeParentPackage ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13950, new Class[]{Context.class, Boolean.TYPE}, HashSet.class);
        }
        HashSet<String> packageNames = new HashSet();
        if (context != null) {
            try {
                String currentPackage = context.getApplicationContext().getPackageName();
                if (RpcUtils.isNotBlank(currentPackage)) {
                    packageNames.add(currentPackage);
                    ActivityInfo[] activityInfos = context.getApplicationContext().getPackageManager().getPackageInfo(currentPackage, 15).activities;
                    if (activityInfos != null && activityInfos.length > 0) {
                        for (ActivityInfo info : activityInfos) {
                            if (info != null && RpcUtils.isNotBlank(info.packageName)) {
                                packageNames.add(info.packageName);
                                if (includeParentPackage) {
                                    String fullName = info.name;
                                    int idx = fullName == null ? -1 : fullName.lastIndexOf('.');
                                    if (idx > 0) {
                                        fullName = fullName.substring(0, idx);
                                        int parentIdx = fullName.lastIndexOf('.');
                                        if (parentIdx > 0) {
                                            packageNames.add(fullName.substring(0, parentIdx));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return packageNames;
    }

    public TreeSet<String> getIgnoredPackages() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13951, new Class[0], TreeSet.class)) {
            return (TreeSet) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13951, new Class[0], TreeSet.class);
        }
        // Built once from RpcRuntime's context plus any non-blank packageNames, then cached.
        if (this.ignoredPackages == null) {
            HashSet<String> packageNames = collectPackageNames(RpcRuntime.getInstance().context, this.includeParentPackages);
            String[] strArr = this.packageNames;
            if (strArr != null && strArr.length > 0) {
                for (String pkg : strArr) {
                    if (RpcUtils.isNotBlank(pkg)) {
                        packageNames.add(pkg);
                    }
                }
            }
            // Keep only the shortest prefixes: a name covered by an existing prefix is skipped
            TreeSet<String> result = new TreeSet();
            // Names arrive in HashSet order, but the outcome does not depend on it: a name that
            // starts with a kept entry is skipped, and kept entries that start with the new name
            // are removed. {"com.app", "com.app.ui", "org.lib"} reduces to {"com.app", "org.lib"}
            // in any order, and since no entry prefixes another, a class name can match at most
            // one entry.
            for (String pkg : packageNames) {
                boolean addCurrent = true;
                if (!result.isEmpty()) {
                    Iterator it = result.iterator();
                    while (it.hasNext()) {
                        String kept = (String) it.next();
                        if (pkg.startsWith(kept)) {
                            addCurrent = false;
                            break;
                        } else if (kept.startsWith(pkg)) {
                            it.remove();
                        }
                    }
                }
                if (addCurrent) {
                    result.add(pkg);
                }
            }
            this.ignoredPackages = result;
        }
        return this.ignoredPackages;
    }

    /**
     * Follows getCause to the innermost throwable; null gives null.
     */
    public static Throwable getRootCause(Throwable throwable) {
        if (PatchProxy.isSupport(new Object[]{throwable}, null, changeQuickRedirect, true, 13952, new Class[]{Throwable.class}, Throwable.class)) {
            return (Throwable) PatchProxy.accessDispatch(new Object[]{throwable}, null, changeQuickRedirect, true, 13952, new Class[]{Throwable.class}, Throwable.class);
        }
        Throwable cause = null;
        if (throwable != null) {
            cause = throwable;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
        }
        return cause;
    }

    /**
     * Returns {total cap, depth, package budget}, each capped by the one before it. With limits 6,
     * 18 and 3, a 40-frame trace gives {18, 6, 3} and a 4-frame trace gives {4, 4, 3}. With
     * maxTotalFrames 18, maxStackDepth 0 and maxRepeatFrames -1, a 40-frame trace gives {18, 5,
     * 1}.
     */
    public int[] computeLimits(int length) {
        if (PatchProxy.isSupport(new Object[]{new Integer(length)}, this, changeQuickRedirect, false, 13953, new Class[]{Integer.TYPE}, int[].class)) {
            return (int[]) PatchProxy.accessDispatch(new Object[]{new Integer(length)}, this, changeQuickRedirect, false, 13953, new Class[]{Integer.TYPE}, int[].class);
        }
        int[] limits = new int[3];
        if (this.maxTotalFrames <= 0) {
            limits[0] = length;
        } else {
            limits[0] = Math.min(this.maxTotalFrames, length);
        }
        if (this.maxStackDepth <= 0) {
            limits[1] = Math.min(limits[0], 5);
        } else {
            limits[1] = Math.min(limits[0], this.maxStackDepth);
        }
        if (this.maxRepeatFrames < 0) {
            limits[2] = Math.min(limits[1], 1);
        } else {
            limits[2] = Math.min(limits[1], this.maxRepeatFrames);
        }
        return limits;
    }

    /**
     * Collects frames from the top down, skipping frames with a blank class or method name. Each
     * kept frame spends one unit of depth and one of the total budget, and a frame from an ignored
     * package also spends one unit of the package budget. Collection stops when the total budget
     * is used up, or when the depth and package budgets both are.
     */
    public List<StackTraceElement> filterFrames(StackTraceElement[] frameArray, StackFilter filter) {
        if (PatchProxy.isSupport(new Object[]{frameArray, filter}, this, changeQuickRedirect, false, 13954, new Class[]{StackTraceElement[].class, StackFilter.class}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{frameArray, filter}, this, changeQuickRedirect, false, 13954, new Class[]{StackTraceElement[].class, StackFilter.class}, List.class);
        }
        int total = frameArray.length;
        int[] limits = computeLimits(total);
        int totalCountLimit = limits[0];
        int remainingDepth = limits[1];
        int repeatCountLimit = limits[2];
        List<StackTraceElement> frames = new ArrayList(remainingDepth + 1);
        int idx = 0;
        while (idx < total) {
            StackTraceElement frame = frameArray[idx];
            String className = frame.getClassName();
            String methodName = frame.getMethodName();
            if (!RpcUtils.isNotBlank(className) || !RpcUtils.isNotBlank(methodName)) {
                idx++;
            } else if (idx == 0 || filter == null || filter.acceptFrame(className, methodName)) {
                remainingDepth--;
                totalCountLimit--;
                frames.add(frame);
                // Each frame matches at most one prefix, so this budget drops by at most one per
                // kept frame.
                if (repeatCountLimit > 0) {
                    for (String pkg : getIgnoredPackages()) {
                        if (className.startsWith(pkg)) {
                            repeatCountLimit--;
                        }
                    }
                }
                // With {18, 6, 3} and no package frames, the package budget never drains, so
                // collection runs past depth 6 until 18 frames are kept; if three package frames
                // appear within the first six, it stops at six.
                if ((repeatCountLimit > 0 || remainingDepth > 0) && totalCountLimit > 0) {
                    idx++;
                } else {
                    idx++;
                    // The tail scan runs only when scanTail is on, the package budget is not spent
                    // and frames remain.
                    if (!this.scanTail || repeatCountLimit <= 0 || idx >= total) {
                        return frames;
                    }
                    // Scan the remaining frames for further frames from the ignored packages
                    int i;
                    List<StackTraceElement> tailFrames = new ArrayList(total - idx + 1);
                    // Records the tail list's size at the last package match, so the tail is cut
                    // just after that frame; it stays -1 when nothing matches.
                    int tailRepeatCount = -1;
                    i = idx;
                    while (i < total) {
                        StackTraceElement tailFrame = frameArray[i];
                        String tailClassName = tailFrame.getClassName();
                        String tailMethodName = tailFrame.getMethodName();
                        // Unlike the main loop, the filter applies to every tail frame, the first
                        // included.
                        if (!RpcUtils.isNotBlank(tailClassName) || !RpcUtils.isNotBlank(tailMethodName) || (filter != null && !filter.acceptFrame(tailClassName, tailMethodName))) {
                            i++;
                        } else {
                            tailFrames.add(tailFrame);
                            for (String pkg : getIgnoredPackages()) {
                                if (tailClassName.startsWith(pkg)) {
                                    repeatCountLimit--;
                                    tailRepeatCount = tailFrames.size();
                                }
                            }
                            if (repeatCountLimit <= 0) {
                                break;
                            }
                            i++;
                        }
                    }
                    // With no package frame in the tail, the earlier selection is returned
                    // unchanged.
                    if (tailRepeatCount == -1) {
                        return frames;
                    }
                    int frameSize = frames.size();
                    frames.addAll(tailFrames.subList(0, tailRepeatCount));
                    if (this.trimToMatch) {
                        int fullSize = frames.size();
                        // Dropping the appended count plus one from the front leaves one frame
                        // fewer than before the tail; formatThrowable then puts the top frame
                        // back. For 18 kept and 2 tail frames, fullSize is 20 and trimCount 3, so
                        // indexes 3 to 19 remain (17 frames), and the restored top frame makes 18.
                        int trimCount = (frames.size() - frameSize) + 1;
                        // When only one frame was kept before the tail, trimCount equals the size
                        // and nothing is trimmed.
                        if (trimCount > 0 && trimCount < frames.size()) {
                            frames = frames.subList(trimCount, fullSize);
                        }
                    }
                    return frames;
                }
            } else {
                idx++;
            }
        }
        return frames;
    }

    /**
     * A null current thread gives a null name, which formatThrowable turns into "".
     */
    public String formatWithCurrentThread(Throwable throwable) {
        if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 13955, new Class[]{Throwable.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 13955, new Class[]{Throwable.class}, String.class);
        }
        Thread thread = Thread.currentThread();
        return formatThrowable(thread == null ? null : thread.getName(), throwable);
    }

    /**
     * A null throwable gives "".
     */
    public String formatThrowable(String threadName, Throwable throwable) {
        if (PatchProxy.isSupport(new Object[]{threadName, throwable}, this, changeQuickRedirect, false, 13956, new Class[]{String.class, Throwable.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{threadName, throwable}, this, changeQuickRedirect, false, 13956, new Class[]{String.class, Throwable.class}, String.class);
        }
        String msg = null;
        Throwable rootCause = getRootCause(throwable);
        if (rootCause != null) {
            StackTraceElement[] frameArray = rootCause.getStackTrace();
            List<StackTraceElement> frames = Collections.emptyList();
            StackFilter filter = this.filter == null ? defaultFilter : this.filter;
            if (frameArray != null && frameArray.length > 0) {
                frames = filterFrames(frameArray, filter);
                // The root cause's first frame always leads a non-empty trace: it is inserted when
                // the filtered list is empty or starts elsewhere, as after a trim.
                if (frames.size() == 0 || frames.get(0) != frameArray[0]) {
                    frames.add(0, frameArray[0]);
                }
            }
            // Passes the throwable as received, not rootCause, so the header names the outermost
            // exception while the frames belong to the root cause.
            msg = filter.format(threadName == null ? "" : threadName, throwable, frames, this.showLineNumbers);
        }
        return msg == null ? "" : msg;
    }
}
