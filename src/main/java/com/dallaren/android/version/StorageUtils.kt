package com.dallaren.android.version

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.text.TextUtils
import java.io.File
import java.io.IOException
import kotlin.jvm.JvmStatic

/**
 * 存储相关的工具类
 *
 */
object StorageUtils {
    // 检查 cache 当前状态的频率
    private const val CHECK_STORAGE_STATE_TIME = 5 * 1000L

    // 缓存 cache 当前状态
    private var cachedStorageState: String? = null

    // 缓存 cache 状态的更新时间
    private var lastStateCheckTime = -1L

    /**
     * 外部存储是否准备就绪
     */
    @JvmStatic
    val isExternalStorageMounted: Boolean
        get() = Environment.MEDIA_MOUNTED == queryStorageState()

    /**
     * 查询存储目录当前状态
     */
    private fun queryStorageState(): String? {
        // A cached state is reused for under 5 seconds after the last check. An empty cache always
        // forces a fresh query.
        return if (!TextUtils.isEmpty(cachedStorageState) &&
            System.currentTimeMillis() - lastStateCheckTime < CHECK_STORAGE_STATE_TIME
        ) {
            cachedStorageState // 有缓存
        } else {
            // The check time is set before the query. If the query throws, the old cached state
            // stays valid for another 5 seconds while this call returns empty, which never equals
            // MEDIA_MOUNTED.
            runCatching {
                lastStateCheckTime = System.currentTimeMillis()
                Environment.getExternalStorageState().also { cachedStorageState = it }
            }.getOrDefault("") // 默认异常
        }
    }

    /**
     * 获取当前存储目录的 path
     */
    @JvmStatic
    val externalCachePath: String
        get() = externalStorageDir.absolutePath

    /**
     * 获取当前存储目录
     */
    private val externalStorageDir: File
        get() =
            if (isExternalStorageMounted) {
                // Falls back to /sdcard/ when storage is not mounted, or the lookup throws or
                // returns null.
                runCatching { Environment.getExternalStorageDirectory() }.getOrNull()
            } else {
                null
            } ?: File("/sdcard/")

    /**
     * 获取应用 cache 外部存储文件夹路径
     * @param context ApplicationContext
     * @return 外部缓存路径
     */
    @JvmStatic
    fun getAppCachePath(context: Context): String {
        // 拼接 cache 文件夹的路径
        val path = externalCachePath + "/Android/data/" + context.packageName + "/cache/"
        // Creating the directory is a side effect and failures are ignored, so the returned path
        // may not exist.
        ensureDirectory(path) // 路径不存在就创建
        return path
    }

    /**
     * 获取应用 cache 存储文件夹
     * @param context ApplicationContext
     * @return 缓存目录
     */
    @JvmStatic
    fun getCacheDirectory(context: Context): File {
        // Defaults to preferring external storage.
        return getCacheDirectory(context, true)
    }

    /**
     * 获取应用 cache 存储文件夹
     * @param context ApplicationContext
     * @param preferExternal 优先使用外部存储
     * @return 缓存目录
     */
    @JvmStatic
    fun getCacheDirectory(context: Context, preferExternal: Boolean): File {
        var cacheDir: File? = null
        // 优先使用外部存储目录
        if (preferExternal && isExternalStorageMounted && hasWritePermission(context)) {
            cacheDir = createExternalCacheDir(context)
        }
        // 内部存储
        if (cacheDir == null) {
            cacheDir = context.cacheDir
        }
        // Last resort: builds the internal cache path by hand, without creating the directory.
        if (cacheDir == null) {
            val cacheDirPath = "/data/data/" + context.packageName + "/cache/"
            cacheDir = File(cacheDirPath)
        }
        return cacheDir
    }

    /**
     * 创建外部存储 cache 目录的 File 对象
     * @param context ApplicationContext
     * @return 外部存储 cache 目录的 File 对象
     */
    private fun createExternalCacheDir(context: Context): File? {
        // getAppCachePath already tries mkdirs, so the directory usually exists here; .nomedia is
        // written whether or not this call creates it.
        val cacheDir = File(getAppCachePath(context))
        // 目录不存在地话就创建文件；创建失败就无法使用外部内存
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            return null
        }
        // 创建 .nomedia 文件
        try {
            // .nomedia keeps media scanners out of the cache. If it cannot be created, the
            // directory is still returned.
            File(cacheDir, ".nomedia").createNewFile()
        } catch (e: IOException) {
        }
        return cacheDir
    }

    /**
     * 是否获取到写权限
     * @param context ApplicationContext
     * @return 是否可以写存储
     */
    fun hasWritePermission(context: Context): Boolean =
        context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * 确保目录存在
     * @param dir 文件夹路径
     */
    private fun ensureDirectory(dir: String?) {
        // A null or empty path is a no-op.
        if (TextUtils.isEmpty(dir)) return
        mkdirsIfMissing(File(dir))
    }

    /**
     * 如果文件夹不存在的话就创建
     * @param file 文件对象
     */
    private fun mkdirsIfMissing(file: File?) =
        when {
            file == null -> {}
            !file.exists() -> {
                try {
                    // The mkdirs result is ignored; callers must check existence themselves.
                    file.mkdirs()
                } catch (e: Exception) {
                }
            }
            else -> {}
        }
}
