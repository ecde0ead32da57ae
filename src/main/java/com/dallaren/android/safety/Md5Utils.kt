/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hex characters.
 */
package com.dallaren.android.safety

import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Utils {
    @JvmStatic
    fun md5(string: String): String {
        val hash: ByteArray = try {
            MessageDigest.getInstance("MD5").digest(string.toByteArray(Charsets.UTF_8))
        } catch (nsae: NoSuchAlgorithmException) {
            throw RuntimeException("Huh, MD5 should be supported?", nsae)
        } catch (uee: UnsupportedEncodingException) {
            throw RuntimeException("Huh, UTF-8 should be supported?", uee)
        }
        val hex = StringBuilder(hash.size * 2)
        for (b in hash) {
            // Masking with 0xFF turns a signed byte such as -1 into 255, and values under 16 get a
            // leading zero, so 0x0A becomes "0a" rather than "a".
            if (b.toInt() and 0xFF < 0x10) hex.append("0")
            hex.append(Integer.toHexString(b.toInt() and 0xFF))
        }
        return hex.toString()
    }
}
