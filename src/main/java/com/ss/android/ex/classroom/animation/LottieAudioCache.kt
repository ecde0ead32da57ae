/*
 * Prefetches a Lottie composition by URL, then extracts the first mp3 from that URL's zip under
 * lottie_network_cache and loads it into SoundPlayer, keyed by the URL. cachedUrls is filled only
 * when a composition arrives, so repeat calls made before then start another load.
 */
package com.ss.android.ex.classroom.animation

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory
import com.ss.android.ex.classroom.util.SoundPlayer
import okio.BufferedSink
import okio.Source
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipInputStream

class LottieAudioCache {
  val cachedUrls = mutableSetOf<String>()

  fun prefetch(context: Context, url: String) {
    if (cachedUrls.contains(url)) return
    LottieCompositionFactory.fromUrl(context, url).addListener { composition ->
      cachedUrls.add(url)
      extractMp3(context, url)
    }
  }

  // Unpacks the mp3 contained in the cached zip next to it and loads it as a sound
  fun extractMp3(context: Context, url: String) {
    val cachedZip = getCachedZip(context, url) ?: return
    // Only a trailing .zip is swapped, so the mp3 sits beside its zip: lottie_cache_abczip.zip
    // becomes lottie_cache_abczip.mp3.
    val mp3FilePath = cachedZip.absolutePath.replace(Regex("\\.zip$"), ".mp3")
    val mp3File = File(mp3FilePath)
    if (mp3File.exists()) {
      SoundPlayer.loadFileSound(mp3File, url)
    } else {
      runCatching {
        ZipInputStream(FileInputStream(cachedZip)).use { zipInputStream ->
          while (true) {
            val entry = zipInputStream.nextEntry ?: break
            // __MACOSX entries are skipped even when they end in .mp3, and the loop stops after
            // the first other .mp3 entry.
            if (!entry.name.contains("__MACOSX")) {
              if (entry.name.endsWith(".mp3")) {
                val source: Source = zipInputStream.source()
                val sink: BufferedSink = mp3File.sink().buffer()
                sink.use { it.writeAll(source) }
                SoundPlayer.loadFileSound(mp3File, url)
                break
              }
            }
            zipInputStream.closeEntry()
          }
        }
      }.onFailure {
        // A partly written mp3 is removed so the exists check above will not load it on a later
        // call.
        mp3File.delete()
      }
    }
  }

  private fun getCachedZip(context: Context, url: String): File? {
    // Each run of non-word characters is dropped, so the url a:b/c.zip maps to
    // lottie_cache_abczip.zip; null means no such zip exists.
    val zipCacheFileName = "lottie_cache_" + Regex("\\W+").replace(url, "") + ".zip"
    val zipFile = File(context.cacheDir, "lottie_network_cache/$zipCacheFileName")
    return zipFile.takeIf { it.exists() }
  }
}
