package com.ss.android.ex.taskcenter.adapter

import android.graphics.Bitmap
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieImageAsset

/**
 * Image assets whose file names match are redirected to per-chest variants named with index.
 */
class TreasureImageProvider(var index: Int) : LottieDrawable() {

    override fun getImageAsset(id: String): Bitmap? {
        var resultId = id
        val imageAsset = composition.images[id]
        if (null != imageAsset) {
            val fileName = imageAsset.fileName
            if (fileName.startsWith("icon_box")
                    || fileName.startsWith("icon_box03_open_2x")
                    || fileName.startsWith("task_treasurebox_close")
                    || fileName.startsWith("treasureBox")) {
                // For "icon_box.png" with index 2, this gives "icon_box_2.png", and the id becomes
                // the image assets folder + "icon_box_2.png" + "2". A name with no "." makes subSequence throw.
                val indexOfPoint = fileName.lastIndexOf(".")
                val suffixFileName = StringBuilder(fileName.subSequence(0, indexOfPoint)).append("_")
                        .append(index).append(fileName.substring(indexOfPoint)).toString()
                resultId = "$imageAssetsFolder$suffixFileName$index"
                // A new asset is added only once per id. Later calls reuse it with the original
                // width, height and dir name.
                if (composition.images[resultId] == null) {
                    val newAsset = LottieImageAsset(imageAsset.width, imageAsset.height, resultId, suffixFileName, imageAsset.dirName)
                    composition.images[newAsset.id] = newAsset
                }
            }
        }
        return super.getImageAsset(resultId)
    }
}
