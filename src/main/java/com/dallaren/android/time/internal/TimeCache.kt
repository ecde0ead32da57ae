/*
 * Persists one NetTimeResult to realTime.dat in the app's files directory as 88 bytes. The layout
 * is the 36-byte boot id, then four longs (32 bytes, 68 in all), then a 20-byte HMAC-SHA1 over
 * those 68 bytes keyed with the boot id. loadCache accepts the file only when the stored boot id
 * equals the current one and the HMAC matches. A file from another boot is rejected and deleted,
 * because its elapsed-realtime stamp no longer applies.
 */
package com.dallaren.android.time.internal

import android.content.Context

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.readByteString

import com.dallaren.android.time.NetTimeResult

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID

internal object TimeCache {

    private val bootId: ByteString = readBootId()

    /**
     * Reads the kernel's per-boot id. If that fails, it uses a random UUID string of the same 36
     * characters, which lives only as long as this process, so files written under it fail the
     * check in a later process.
     */
    private fun readBootId(): ByteString {
        try {
            FileInputStream("/proc/sys/kernel/random/boot_id").use {
                return it.readByteString(36)
            }
        } catch (ignored: Exception) {
            return UUID.randomUUID().toString().encodeUtf8()
        }
    }

    /**
     * 加载缓存数据
     */
    @JvmStatic
    fun loadCache(context: Context?): NetTimeResult? {
        if (null == context) return null
        val cacheFile = File(context.filesDir, "realTime.dat")
        if (!cacheFile.exists()) {
            reportLoadCacheFailed("file not exists")
            return null
        }
        if (!cacheFile.isFile) {
            reportLoadCacheFailed("not a file")
            return null
        }
        // Shorter files are rejected but not deleted; longer files are read only up to their first
        // 88 bytes.
        if (cacheFile.length() < 88) {
            reportLoadCacheFailed("unexpected file length")
            return null
        }

        try {
            val sourceBuffer = Buffer()
            FileInputStream(cacheFile).use {
                sourceBuffer.readFrom(it, 88)
            }

            // snapshot leaves the buffer unread, so the fields can still be consumed after the
            // expected HMAC is computed from the first 68 bytes.
            val hmacKey = sourceBuffer.snapshot(68)
            val hash = hmacKey.hmacSha1(bootId)
            val bootId = sourceBuffer.readByteString(36)
            val currentTime = sourceBuffer.readLong()
            val clockOffset = sourceBuffer.readLong()
            val roundTripTime = sourceBuffer.readLong()
            val accuracy = sourceBuffer.readLong()
            val hashMac = sourceBuffer.readByteString(20)
            if (bootId == this.bootId) {
                if (hash == hashMac) {
                    return NetTimeResult(currentTime, clockOffset, roundTripTime, accuracy)
                } else {
                    reportLoadCacheFailed("hash mac not eq")
                }
            } else {
                reportLoadCacheFailed("BOOT_ID not eq")
            }
            // A wrong boot id or HMAC deletes the file; an exception while reading leaves it in
            // place.
            cacheFile.delete()
        } catch (e: Exception) {
            reportLoadCacheFailed(e.toString())
        }
        return null
    }

    /**
     * 保存数据到缓存文件
     */
    @JvmStatic
    fun saveCache(context: Context?, result: NetTimeResult): Boolean {
        if (null == context) return false
        val cacheFile = File(context.filesDir, "realTime.dat")
        try {
            FileOutputStream(cacheFile).use {
                val sourceBuffer = Buffer()
                sourceBuffer.write(bootId)
                sourceBuffer.writeLong(result.bootTime)
                sourceBuffer.writeLong(result.clockOffset)
                sourceBuffer.writeLong(result.roundTripTime)
                sourceBuffer.writeLong(result.accuracy)
                // The HMAC covers the 68 bytes written so far, which matches what loadCache
                // recomputes.
                sourceBuffer.write(sourceBuffer.snapshot().hmacSha1(bootId))
                sourceBuffer.writeTo(it)
            }
            return true
        } catch (e: Exception) {
            reportStoreCacheFailed(e.toString())
        }
        return false
    }
}
