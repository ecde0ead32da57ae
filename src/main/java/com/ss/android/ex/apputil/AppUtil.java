/*
 * Static helpers for an Android app. They identify the current process and whether the app is in
 * the foreground, classify the active network, and post work to the main thread. They also read
 * analytics and account identifiers as strings, walk a Context chain to its Activity, and read the
 * id-value entries of an APK's signing block. The signing-block path runs from
 * readSigningBlockEntries to findApkSigningBlock, which finds the central directory through
 * findEocdOffset and readCentralDirectoryOffset, then reads the block with readApkSigningBlock and
 * splits it with parseSigningBlockEntries using sliceRange and sliceLength. Every method except
 * getMainHandler and the constructors first asks PatchProxy.isSupport and, when it answers true,
 * returns PatchProxy.accessDispatch's result instead of running its own body.
 */
package com.ss.android.ex.apputil;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dallaren.android.log.LogDelegator;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.ex.account.IAccountManager;
import com.ss.android.ex.fake.FakeFactory;
import com.ss.android.ex.home.api.HomePageApi;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so the class is used without instances; the only shared state is the two
 * static fields below.
 */
public class AppUtil {
    /**
     * Public and non-final, so it can be set from outside; each PatchProxy check in this class
     * passes it along with that method's own number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bound to the main looper when the class loads, so anything posted through it runs on the
     * main thread whichever thread posts it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The answer rests on getProcessName, which can return null when the process list is
     * unavailable or lacks this pid; ProcessUtils gets that value as is.
     */
    public static boolean isMainProcess(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 17866, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 17866, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        return ProcessUtils.isMainProcess(context, getProcessName(context));
    }

    /**
     * Matches Process.myPid against the running-process list fetched fresh on each call, with no
     * caching. It returns null when the list is null or no entry has this pid, and logs a warning
     * in the second case.
     */
    public static String getProcessName(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 17867, new Class[]{Context.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 17867, new Class[]{Context.class}, String.class);
        }
        int myPid = Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = getRunningProcesses(context);
        if (runningProcesses == null) {
            return null;
        }
        for (int i = 0; i < runningProcesses.size(); i++) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = runningProcesses.get(i);
            // Null entries in the list are skipped rather than ending the scan.
            if (runningAppProcessInfo != null && runningAppProcessInfo.pid == myPid) {
                return runningAppProcessInfo.processName;
            }
        }
        LogDelegator.INSTANCE.w("ExAppUtil", "getProcessName, but process pid not exist in Running Stack");
        return null;
    }

    /**
     * Needs no Context and ignores the screen state: true whenever the started-activity count
     * reported by ExActivityLifecycleCallbacks is nonzero, unlike isAppInForeground.
     */
    public static boolean isForeground() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 17868, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 17868, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return ExActivityLifecycleCallbacks.Companion.getStartedActivityCount() != 0;
    }

    /**
     * Returns null in two cases, each logged: no ActivityManager service, or a null process list
     * from it. Callers must null-check, as getProcessName does.
     */
    public static List<ActivityManager.RunningAppProcessInfo> getRunningProcesses(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 17870, new Class[]{Context.class}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 17870, new Class[]{Context.class}, List.class);
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        if (activityManager == null) {
            LogDelegator.INSTANCE.w("ExAppUtil", "getRunningProcess, Can't fine Activity Service, %s", context);
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            LogDelegator.INSTANCE.w("ExAppUtil", "getRunningProcess, process info list is nil, %s", context);
        }
        return runningAppProcesses;
    }

    /**
     * The context argument is not used. Any Throwable from killProcess is printed and swallowed,
     * so the call returns normally if the kill fails.
     */
    public static void killCurrentProcess(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 17873, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 17873, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        try {
            Process.killProcess(Process.myPid());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Logs, then ends the VM with exit status -1; nothing after the System.exit call runs.
     */
    public static void killApp() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 17874, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 17874, new Class[0], Void.TYPE);
            return;
        }
        LogDelegator.INSTANCE.d("ExAppUtil", "kill UI Process killApp");
        System.exit(-1);
    }

    /**
     * Shared by isNetworkConnected and getNetworkType. ConnectivityManager returns null here when
     * no network is active, and both callers handle that.
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 17879, new Class[]{Context.class}, NetworkInfo.class)) {
            return (NetworkInfo) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 17879, new Class[]{Context.class}, NetworkInfo.class);
        }
        return ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
    }

    /**
     * Uses isConnected, while getNetworkType uses isAvailable, so a network that is available but
     * not yet connected gives false here but a type such as "WIFI" there.
     */
    public static boolean isNetworkConnected(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 17880, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 17880, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        NetworkInfo activeNetworkInfo = getActiveNetworkInfo(context);
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    /**
     * Returns one of "No", "WIFI", "2G", "3G", "4G" or "UNKNOWN". "No" covers both no active
     * network and a network that is not available.
     */
    public static String getNetworkType(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 17881, new Class[]{Context.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 17881, new Class[]{Context.class}, String.class);
        }
        NetworkInfo activeNetworkInfo = getActiveNetworkInfo(context);
        if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
            return "No";
        }
        // Any type other than TYPE_WIFI and TYPE_MOBILE gives "UNKNOWN".
        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (activeNetworkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "UNKNOWN";
        }
        // Subtypes not listed fall through to the name check.
        switch (activeNetworkInfo.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            default:
                // Example: an unlisted subtype whose name is "wcdma" matches case-insensitively
                // and yields "3G"; any other name yields "UNKNOWN".
                String subtypeName = activeNetworkInfo.getSubtypeName();
                if (subtypeName.equalsIgnoreCase("TD-SCDMA") || subtypeName.equalsIgnoreCase("WCDMA") || subtypeName.equalsIgnoreCase("CDMA2000")) {
                    return "3G";
                }
                return "UNKNOWN";
        }
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Always posts, even when called on the main thread, so the runnable never runs inline; it
     * runs after the main looper's current message finishes.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (PatchProxy.isSupport(new Object[]{runnable}, null, changeQuickRedirect, true, 17882, new Class[]{Runnable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{runnable}, null, changeQuickRedirect, true, 17882, new Class[]{Runnable.class}, Void.TYPE);
            return;
        }
        getMainHandler().post(runnable);
    }

    /**
     * True only when the process list is non-null, the screen is on, and a process named exactly
     * the package name has IMPORTANCE_FOREGROUND. Processes with any other name, such as a
     * secondary process whose name adds a suffix, never count.
     */
    public static boolean isAppInForeground(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 17883, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 17883, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService("activity");
        String packageName = context.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        // Checked after the process list, so a null list returns false before the PowerManager is
        // queried; with the screen off the result is false even for a foreground process.
        if (!((PowerManager) context.getSystemService("power")).isScreenOn()) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
            if (runningAppProcessInfo.processName.equals(packageName) && runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public static boolean isLargeScreen(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 17884, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 17884, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        // Only the size bits of screenLayout are compared, so other layout flags such as long or
        // layout-direction do not affect the result.
        Configuration configuration = context.getResources().getConfiguration();
        // Both large and xlarge screens count.
        return (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getDeviceId() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 17886, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 17886, new Class[0], String.class);
        }
        // A null id from TeaAgent becomes "", so callers can concatenate or compare without null
        // checks; getInstallId follows the same rule.
        String serverDeviceId = TeaAgent.getServerDeviceId();
        if (serverDeviceId == null) {
            return "";
        }
        return serverDeviceId;
    }

    public static String getInstallId() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 17887, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 17887, new Class[0], String.class);
        }
        String installId = TeaAgent.getInstallId();
        if (installId == null) {
            return "";
        }
        return installId;
    }

    /**
     * With flags 0, queryIntentActivities is not limited to activities with CATEGORY_DEFAULT, so
     * true means at least one activity of any kind matches. The result is boxed, but never null
     * from this body.
     */
    public static Boolean canResolveIntent(Context context, Intent intent) {
        if (PatchProxy.isSupport(new Object[]{context, intent}, null, changeQuickRedirect, true, 17888, new Class[]{Context.class, Intent.class}, Boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{context, intent}, null, changeQuickRedirect, true, 17888, new Class[]{Context.class, Intent.class}, Boolean.class);
        }
        return Boolean.valueOf(context.getPackageManager().queryIntentActivities(intent, 0).size() > 0);
    }

    /**
     * Immutable pair with null-safe equality. Because of the getClass comparison, a subclass
     * instance never equals a Pair.
     */
    static final class Pair<A, B> {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Final public fields; the private constructor leaves of() as the only way to build a Pair
         * from outside.
         */
        public final A first;
        public final B second;

        private Pair(A a, B b) {
            this.first = a;
            this.second = b;
        }

        /**
         * Holds whatever references it gets; nulls are allowed in either slot.
         */
        public static <A, B> Pair<A, B> of(A a, B b) {
            if (PatchProxy.isSupport(new Object[]{a, b}, null, changeQuickRedirect, true, 17907, new Class[]{Object.class, Object.class}, Pair.class)) {
                return (Pair) PatchProxy.accessDispatch(new Object[]{a, b}, null, changeQuickRedirect, true, 17907, new Class[]{Object.class, Object.class}, Pair.class);
            }
            return new Pair<>(a, b);
        }

        /**
         * Computes (hash(first) + 31) * 31 + hash(second), with null hashing to 0. Example: both
         * null gives 31 * 31 = 961; hashes 1 and 2 give 32 * 31 + 2 = 994.
         */
        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17908, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17908, new Class[0], Integer.TYPE)).intValue();
            }
            int secondHash = 0;
            A a = this.first;
            int hashCode = ((a == null ? 0 : a.hashCode()) + 31) * 31;
            B b = this.second;
            if (b != null) {
                secondHash = b.hashCode();
            }
            return hashCode + secondHash;
        }

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 17909, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 17909, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (this == obj) {
                return true;
            } else {
                if (obj == null) {
                    return false;
                }
                if (getClass() != obj.getClass()) {
                    return false;
                }
                Pair other = (Pair) obj;
                A a = this.first;
                if (a == null) {
                    if (other.first != null) {
                        return false;
                    }
                } else if (!a.equals(other.first)) {
                    return false;
                }
                B b = this.second;
                if (b == null) {
                    if (other.second != null) {
                        return false;
                    }
                } else if (!b.equals(other.second)) {
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Returns null for a null or empty path, and otherwise a HashMap that is simply empty on any
     * failure, because every Throwable is printed and swallowed. Values are turned into Strings
     * with the platform default charset. Insertion order from parseSigningBlockEntries is lost in
     * the HashMap.
     */
    public static Map<Integer, String> readSigningBlockEntries(String apkPath) {
        if (PatchProxy.isSupport(new Object[]{apkPath}, null, changeQuickRedirect, true, 17889, new Class[]{String.class}, Map.class)) {
            return (Map) PatchProxy.accessDispatch(new Object[]{apkPath}, null, changeQuickRedirect, true, 17889, new Class[]{String.class}, Map.class);
        }
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        HashMap<Integer, String> hashMap = new HashMap<>();
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(apkPath, "r");
            // Only the block buffer of the returned Pair is used; its file offset is dropped.
            for (Map.Entry<Integer, ByteBuffer> next : parseSigningBlockEntries(findApkSigningBlock(randomAccessFile.getChannel()).first).entrySet()) {
                // entry 0x7109871a is skipped
                if (!(next == null || next.getKey() == null || next.getKey().intValue() == 1896449818)) {
                    try {
                        // A failure while copying or decoding one entry skips only that entry and
                        // keeps the rest.
                        byte[] copyBytes = copyBytes(next.getValue());
                        hashMap.put(next.getKey(), new String(copyBytes));
                    } catch (Throwable unused) {
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            // Closing in finally releases the file on success and on every failure path; a failed
            // close is ignored.
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (Throwable unused) {
                }
            }
        }
        return hashMap;
    }

    /**
     * Returns the whole block as a little-endian buffer, from its leading size field through the
     * footer, paired with the block's file offset.
     */
    public static Pair<ByteBuffer, Long> findApkSigningBlock(FileChannel fileChannel) throws IOException, ApkSigningException {
        if (PatchProxy.isSupport(new Object[]{fileChannel}, null, changeQuickRedirect, true, 17890, new Class[]{FileChannel.class}, Pair.class)) {
            return (Pair) PatchProxy.accessDispatch(new Object[]{fileChannel}, null, changeQuickRedirect, true, 17890, new Class[]{FileChannel.class}, Pair.class);
        }
        return readApkSigningBlock(fileChannel, findZipCentralDirectoryOffset(fileChannel));
    }

    /**
     * The block sits just before the central directory: an 8-byte size, the entries, another
     * 8-byte size, then a 16-byte magic. The last three form the 24-byte footer read first.
     */
    public static Pair<ByteBuffer, Long> readApkSigningBlock(FileChannel fileChannel, long centralDirectoryOffset) throws IOException, ApkSigningException {
        if (PatchProxy.isSupport(new Object[]{fileChannel, new Long(centralDirectoryOffset)}, null, changeQuickRedirect, true, 17891, new Class[]{FileChannel.class, Long.TYPE}, Pair.class)) {
            return (Pair) PatchProxy.accessDispatch(new Object[]{fileChannel, new Long(centralDirectoryOffset)}, null, changeQuickRedirect, true, 17891, new Class[]{FileChannel.class, Long.TYPE}, Pair.class);
        } else if (centralDirectoryOffset >= 32) {
            // Reads the footer: bytes 0 to 7 hold the size and bytes 8 to 23 the magic.
            fileChannel.position(centralDirectoryOffset - 24);
            ByteBuffer allocate = ByteBuffer.allocate(24);
            fileChannel.read(allocate);
            allocate.order(ByteOrder.LITTLE_ENDIAN);
            // footer magic "APK Sig Block 42"
            if (allocate.getLong(8) != 2334950737559900225L || allocate.getLong(16) != 3617552046287187010L) {
                throw new ApkSigningException("No APK Signing Block before ZIP Central Directory");
            }
            // footerSize counts the block after its leading 8-byte size field, footer included.
            long footerSize = allocate.getLong(0);
            // The lower bound 24 leaves room for the footer. The upper bound 2147483639 is
            // Integer.MAX_VALUE - 8, so 8 + footerSize still fits in an int buffer size.
            if (footerSize >= allocate.capacity() && footerSize <= 2147483639) {
                int blockSize = (int) (8 + footerSize);
                // Example: with the central directory at 1000 and a footer size of 200, blockSize
                // is 208 and the block starts at 792.
                long blockOffset = centralDirectoryOffset - blockSize;
                if (blockOffset >= 0) {
                    fileChannel.position(blockOffset);
                    ByteBuffer blockBuffer = ByteBuffer.allocate(blockSize);
                    fileChannel.read(blockBuffer);
                    blockBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    long headerSize = blockBuffer.getLong(0);
                    // The leading size must equal the footer size, which guards against a magic
                    // match over unrelated bytes.
                    if (headerSize == footerSize) {
                        return Pair.of(blockBuffer, Long.valueOf(blockOffset));
                    }
                    throw new ApkSigningException("APK Signing Block sizes in header and footer do not match: " + headerSize + " vs " + footerSize);
                }
                throw new ApkSigningException("APK Signing Block offset out of range: " + blockOffset);
            }
            throw new ApkSigningException("APK Signing Block size out of range: " + footerSize);
        } else {
            throw new ApkSigningException("APK too small for APK Signing Block. ZIP Central Directory offset: " + centralDirectoryOffset);
        }
    }

    public static long findZipCentralDirectoryOffset(FileChannel fileChannel) throws IOException {
        if (PatchProxy.isSupport(new Object[]{fileChannel}, null, changeQuickRedirect, true, 17892, new Class[]{FileChannel.class}, Long.TYPE)) {
            return ((Long) PatchProxy.accessDispatch(new Object[]{fileChannel}, null, changeQuickRedirect, true, 17892, new Class[]{FileChannel.class}, Long.TYPE)).longValue();
        }
        return readCentralDirectoryOffset(fileChannel, findEocdOffset(fileChannel));
    }

    // Returns the ZIP comment length once an EOCD record whose comment length matches its position is found.
    public static long findEocdOffset(FileChannel fileChannel) throws IOException {
        if (PatchProxy.isSupport(new Object[]{fileChannel}, null, changeQuickRedirect, true, 17893, new Class[]{FileChannel.class}, Long.TYPE)) {
            return ((Long) PatchProxy.accessDispatch(new Object[]{fileChannel}, null, changeQuickRedirect, true, 17893, new Class[]{FileChannel.class}, Long.TYPE)).longValue();
        }
        // Scans backward from the last place a 22-byte EOCD record can start. Each step i is a
        // candidate comment length, capped at 65535, the largest value the 2-byte field can hold.
        long size = fileChannel.size();
        if (size >= 22) {
            // Example: in a 1000-byte file with no comment the first candidate is at 978, and its
            // comment-length field at 998 must read 0, so 0 is returned.
            long lastEocdPosition = size - 22;
            long maxCommentLength = Math.min(lastEocdPosition, 65535);
            for (int i = 0; i <= maxCommentLength; i++) {
                long eocdPosition = lastEocdPosition - i;
                ByteBuffer allocate = ByteBuffer.allocate(4);
                fileChannel.position(eocdPosition);
                fileChannel.read(allocate);
                allocate.order(ByteOrder.LITTLE_ENDIAN);
                // EOCD signature 0x06054b50
                if (allocate.getInt(0) == 101010256) {
                    ByteBuffer lengthBuffer = ByteBuffer.allocate(2);
                    // The comment length is the 2-byte field at offset 20 inside the EOCD record.
                    fileChannel.position(20 + eocdPosition);
                    fileChannel.read(lengthBuffer);
                    lengthBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    short commentLength = lengthBuffer.getShort(0);
                    // Requiring the length to equal the distance from the end rejects signature
                    // bytes that merely appear inside a comment.
                    if (commentLength == i) {
                        return commentLength;
                    }
                }
            }
            throw new IOException("ZIP End of Central Directory (EOCD) record not found");
        }
        throw new IOException("APK too small for ZIP End of Central Directory (EOCD) record");
    }

    /**
     * commentLength is the value returned by findEocdOffset, not a file offset.
     */
    public static long readCentralDirectoryOffset(FileChannel fileChannel, long commentLength) throws IOException {
        if (PatchProxy.isSupport(new Object[]{fileChannel, new Long(commentLength)}, null, changeQuickRedirect, true, 17894, new Class[]{FileChannel.class, Long.TYPE}, Long.TYPE)) {
            return ((Long) PatchProxy.accessDispatch(new Object[]{fileChannel, new Long(commentLength)}, null, changeQuickRedirect, true, 17894, new Class[]{FileChannel.class, Long.TYPE}, Long.TYPE)).longValue();
        }
        ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.order(ByteOrder.LITTLE_ENDIAN);
        // The EOCD starts at size - commentLength - 22, and its 4-byte central directory offset is
        // 16 bytes in, hence size - commentLength - 6; for a 1000-byte file with no comment that
        // is 994.
        fileChannel.position((fileChannel.size() - commentLength) - 6);
        fileChannel.read(allocate);
        // The 4 bytes are read as a little-endian int and widened to long.
        return allocate.getInt(0);
    }

    /**
     * Copies the bytes between position and limit out of the backing array, adding arrayOffset
     * because slices share their parent's array at a shifted start. It needs an array-backed
     * buffer; the slices here all come from ByteBuffer.allocate.
     */
    private static byte[] copyBytes(ByteBuffer byteBuffer) {
        if (PatchProxy.isSupport(new Object[]{byteBuffer}, null, changeQuickRedirect, true, 17895, new Class[]{ByteBuffer.class}, byte[].class)) {
            return (byte[]) PatchProxy.accessDispatch(new Object[]{byteBuffer}, null, changeQuickRedirect, true, 17895, new Class[]{ByteBuffer.class}, byte[].class);
        }
        byte[] array = byteBuffer.array();
        int arrayOffset = byteBuffer.arrayOffset();
        return Arrays.copyOfRange(array, byteBuffer.position() + arrayOffset, arrayOffset + byteBuffer.limit());
    }

    /**
     * Skips the 8-byte leading size and the 24-byte footer, then reads entries of the form: 8-byte
     * length, 4-byte id, value of length - 4 bytes. Values are slices sharing the block's bytes. A
     * repeated id replaces the earlier value but keeps its first insertion position.
     */
    public static Map<Integer, ByteBuffer> parseSigningBlockEntries(ByteBuffer byteBuffer) throws ApkSigningException {
        if (PatchProxy.isSupport(new Object[]{byteBuffer}, null, changeQuickRedirect, true, 17896, new Class[]{ByteBuffer.class}, Map.class)) {
            return (Map) PatchProxy.accessDispatch(new Object[]{byteBuffer}, null, changeQuickRedirect, true, 17896, new Class[]{ByteBuffer.class}, Map.class);
        }
        // Multi-byte reads below depend on little-endian order, which readApkSigningBlock sets on
        // the buffer it returns.
        checkLittleEndian(byteBuffer);
        ByteBuffer sliceRange = sliceRange(byteBuffer, 8, byteBuffer.capacity() - 24);
        LinkedHashMap<Integer, ByteBuffer> linkedHashMap = new LinkedHashMap<>();
        int entryNumber = 0;
        while (sliceRange.hasRemaining()) {
            entryNumber++;
            if (sliceRange.remaining() >= 8) {
                long entryLength = sliceRange.getLong();
                // Below 4 there is no room for the id; the upper bound keeps the int cast below
                // from losing data.
                if (entryLength < 4 || entryLength > Integer.MAX_VALUE) {
                    throw new ApkSigningException("APK Signing Block entry #" + entryNumber + " size out of range: " + entryLength);
                }
                int length = (int) entryLength;
                // Computed before getInt advances the position, so this is where the next entry's
                // length field starts. Example: length 12 means a 4-byte id and an 8-byte value,
                // and the next entry begins 12 bytes later.
                int position = sliceRange.position() + length;
                if (length <= sliceRange.remaining()) {
                    linkedHashMap.put(Integer.valueOf(sliceRange.getInt()), sliceLength(sliceRange, length - 4));
                    sliceRange.position(position);
                } else {
                    throw new ApkSigningException("APK Signing Block entry #" + entryNumber + " size out of range: " + length + ", available: " + sliceRange.remaining());
                }
            } else {
                throw new ApkSigningException("Insufficient data to read size of APK Signing Block entry #" + entryNumber);
            }
        }
        return linkedHashMap;
    }

    private static void checkLittleEndian(ByteBuffer byteBuffer) {
        if (PatchProxy.isSupport(new Object[]{byteBuffer}, null, changeQuickRedirect, true, 17897, new Class[]{ByteBuffer.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{byteBuffer}, null, changeQuickRedirect, true, 17897, new Class[]{ByteBuffer.class}, Void.TYPE);
        } else if (byteBuffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    /**
     * start and end are absolute indices within the capacity, regardless of the current position and
     * limit. The slice shares content and byte order with the source.
     */
    private static ByteBuffer sliceRange(ByteBuffer byteBuffer, int start, int end) {
        if (PatchProxy.isSupport(new Object[]{byteBuffer, new Integer(start), new Integer(end)}, null, changeQuickRedirect, true, 17898, new Class[]{ByteBuffer.class, Integer.TYPE, Integer.TYPE}, ByteBuffer.class)) {
            return (ByteBuffer) PatchProxy.accessDispatch(new Object[]{byteBuffer, new Integer(start), new Integer(end)}, null, changeQuickRedirect, true, 17898, new Class[]{ByteBuffer.class, Integer.TYPE, Integer.TYPE}, ByteBuffer.class);
        } else if (start < 0) {
            throw new IllegalArgumentException("start: " + start);
        } else if (end < start) {
            throw new IllegalArgumentException("end < start: " + end + " < " + start);
        } else {
            int capacity = byteBuffer.capacity();
            if (end > byteBuffer.capacity()) {
                throw new IllegalArgumentException("end > capacity: " + end + " > " + capacity);
            }
            int limit = byteBuffer.limit();
            int position = byteBuffer.position();
            try {
                // Position goes to 0 first so that lowering the limit to end never clips it, and
                // start can then be set within the new limit.
                byteBuffer.position(0);
                byteBuffer.limit(end);
                byteBuffer.position(start);
                ByteBuffer slice = byteBuffer.slice();
                // slice() starts in big-endian order, so the source order is copied onto it;
                // sliceLength does the same.
                slice.order(byteBuffer.order());
                return slice;
            } finally {
                // The limit is restored before the position, because a saved position past the
                // temporary limit would otherwise be rejected.
                byteBuffer.position(0);
                byteBuffer.limit(limit);
                byteBuffer.position(position);
            }
        }
    }

    /**
     * Takes size bytes from the current position and advances the source past them. The source limit
     * is restored in finally.
     */
    private static ByteBuffer sliceLength(ByteBuffer byteBuffer, int size) throws BufferUnderflowException {
        if (PatchProxy.isSupport(new Object[]{byteBuffer, new Integer(size)}, null, changeQuickRedirect, true, 17899, new Class[]{ByteBuffer.class, Integer.TYPE}, ByteBuffer.class)) {
            return (ByteBuffer) PatchProxy.accessDispatch(new Object[]{byteBuffer, new Integer(size)}, null, changeQuickRedirect, true, 17899, new Class[]{ByteBuffer.class, Integer.TYPE}, ByteBuffer.class);
        } else if (size >= 0) {
            int limit = byteBuffer.limit();
            int position = byteBuffer.position();
            int end = size + position;
            // The end >= position check catches int overflow of size + position. Fewer than size
            // remaining bytes gives BufferUnderflowException.
            if (end >= position && end <= limit) {
                byteBuffer.limit(end);
                try {
                    ByteBuffer slice = byteBuffer.slice();
                    slice.order(byteBuffer.order());
                    // Moves the source past the taken bytes, so consecutive calls walk through the
                    // buffer.
                    byteBuffer.position(end);
                    return slice;
                } finally {
                    byteBuffer.limit(limit);
                }
            } else {
                throw new BufferUnderflowException();
            }
        } else {
            throw new IllegalArgumentException("size: " + size);
        }
    }

    /**
     * Checked exception for structural problems in the signing block, raised by
     * readApkSigningBlock and parseSigningBlockEntries and caught, with everything else, in
     * readSigningBlockEntries.
     */
    public static class ApkSigningException extends Exception {
        private static final long serialVersionUID = 1;

        public ApkSigningException(String message) {
            super(message);
        }

        public ApkSigningException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /**
     * Follows getBaseContext through ContextWrapper layers until an Activity appears. Example: a
     * ContextThemeWrapper around an Activity unwraps once. Returns null for a null view, a null
     * base context, or a non-wrapper, non-Activity context, which is logged.
     */
    public static Activity getActivityFromView(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, null, changeQuickRedirect, true, 17900, new Class[]{View.class}, Activity.class)) {
            return (Activity) PatchProxy.accessDispatch(new Object[]{view}, null, changeQuickRedirect, true, 17900, new Class[]{View.class}, Activity.class);
        }
        Context context = null;
        if (view != null) {
            context = view.getContext();
        }
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                LogDelegator.INSTANCE.w("ViewUtils", "find non-ContextWrapper in view: " + context);
                return null;
            }
        }
        return null;
    }

    /**
     * Same unwrapping as getActivityFromView, starting from the given context; a null context
     * returns null without logging.
     */
    public static Activity getActivity(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 17901, new Class[]{Context.class}, Activity.class)) {
            return (Activity) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 17901, new Class[]{Context.class}, Activity.class);
        }
        Context current = context;
        while (current != null) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            if (current instanceof ContextWrapper) {
                current = ((ContextWrapper) current).getBaseContext();
            } else {
                LogDelegator.INSTANCE.w("ViewUtils", "find non-ContextWrapper in view: " + current);
                return null;
            }
        }
        return null;
    }

    public static String getUid() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 17902, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 17902, new Class[0], String.class);
        }
        // With no IAccountManager from FakeFactory the result is ""; otherwise the user id is
        // turned into text by string concatenation.
        IAccountManager iAccountManager = FakeFactory.obtain(IAccountManager.class);
        if (iAccountManager == null) {
            return "";
        }
        return "" + iAccountManager.getUserId();
    }

    public static String getStudentId() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 17903, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 17903, new Class[0], String.class);
        }
        // Returns "" when either the HomePageApi or its student info is missing; otherwise the
        // student id is turned into text by concatenation.
        HomePageApi homePageApi = FakeFactory.obtain(HomePageApi.class);
        if (homePageApi == null) {
            return "";
        }
        if (homePageApi.getStudentInfo() != null) {
            return "" + homePageApi.getStudentInfo().studentId;
        }
        return "";
    }
}
