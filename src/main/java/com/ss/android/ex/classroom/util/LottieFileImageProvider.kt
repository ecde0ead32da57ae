/*
 * Supplies bitmaps to Lottie image layers, trying three sources in order. The first is an asset
 * path registered for the image id. The second is a base64 data URI embedded in the asset's file
 * name. The last is the asset's folder joined with its file name under the app's assets. All
 * decodes share one options object built once in init.
 */
package com.ss.android.ex.classroom.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset
import com.ss.android.ex.log.ExLog
import java.io.IOException
import java.io.InputStream

class LottieFileImageProvider(context: Context) : ImageAssetDelegate {

    private val applicationContext = context.applicationContext

    private val decodeOptions: BitmapFactory.Options

    /**
     * Maps a Lottie image id to an asset path that overrides the asset's own file name while
     * present.
     */
    private val bitmapPaths = HashMap<String, String>(2, 1f)

    init {
        val options = BitmapFactory.Options()
        options.inScaled = true
        options.inDensity = DisplayMetrics.DENSITY_MEDIUM
        decodeOptions = options
    }

    /**
     * A null path removes the id's override, so later fetches fall back to the asset's file name.
     */
    fun putAssetPath(id: String, path: String?) {
        if (path == null) {
            bitmapPaths.remove(id)
        } else {
            bitmapPaths[id] = path
        }
    }

    override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
        // If an override fails to open or decode, it falls through to the file name instead of
        // returning null.
        val path = bitmapPaths[asset.id]
        if (path != null) {
            val bitmapPathBitmap = loadAssetBitmap(path)
            if (bitmapPathBitmap != null) {
                return bitmapPathBitmap
            }
        }
        val fileName = asset.fileName ?: return null
        var bytes: ByteArray
        if (fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
            // Contents look like a base64 data URI, with the format data:image/png;base64,<data>.
            try {
                // The first comma ends the media-type header, so everything after it is the base64
                // payload.
                val commaIndex = fileName.indexOf(',')
                bytes = Base64.decode(fileName.substring(commaIndex + 1), Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                ExLog.w("LottieFileAssets", "data URL did not have correct base64 format.", e)
                return null
            }

            // decodeByteArray returns null when the decoded bytes are not an image.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, decodeOptions)
        }
        val imagesFolder = asset.dirName
        // A missing folder throws IllegalStateException through error() instead of returning null.
        if (TextUtils.isEmpty(imagesFolder)) {
            error("没有设置Lottie的资源文件夹："
                    + "assertId:${asset.id}")
        }
        // Joins folder and file with exactly one slash: "images/" and "images" both give
        // "images/img_0.png" for "img_0.png".
        val assetPath = if (imagesFolder.endsWith("/")) {
            imagesFolder + fileName
        } else {
            "$imagesFolder/${fileName}"
        }
        return loadAssetBitmap(assetPath)
    }

    private fun loadAssetBitmap(assetPath: String): Bitmap? {
        var `is`: InputStream? = null
        try {
            // A missing asset is logged and yields null instead of throwing.
            `is` = applicationContext.assets.open(assetPath)
        } catch (e: IOException) {
            ExLog.w("LottieFileAssets", "Unable to open asset.", e)
            return null
        }

        // use closes the stream even if decoding throws; decodeStream returns null for undecodable
        // data.
        return `is`.use { BitmapFactory.decodeStream(it, null, decodeOptions) }
    }
}
