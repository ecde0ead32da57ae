/*
 * Cuts one wide course-map background into a list of clip rectangles for a horizontal list, each
 * carrying evenly spaced figure anchors. Both builders put a 300 px bridge strip from the image's
 * right end first, with no anchors, then add one clip per started group of seven or three items as
 * counted by ceilDivide. Anchor positions are stored as fractions of the clip's width and height,
 * so a view can scale them to any size. The background URLs come from a server-setting snapshot
 * that PreloadTask also uses.
 */
package com.ss.android.ex.ui.horizonmap

import android.graphics.Rect
import com.ss.android.ex.setting.ServerSettingHelperDelegator

object MapClipBuilder {
    const val CLIP_ITEM_WIDTH = 450
    const val CLIP_ITEM_HEIGHT = 768
    private const val COURSE_MAP_ITEM_NUM = 7 // 每个地图的长度为7个小人

    /**
     * 533 / 768 ≈ 0.694 of the clip height; every anchor built here gets this axisY.
     */
    private const val COURSM_CLIP_END_AXISY = 533 / 768.0f // 小人元素的纵轴

    /**
     * Read once at object initialization, so all four getters return fields of that same snapshot.
     */
    private val mapClipBg = ServerSettingHelperDelegator.getMapClipBg()

    fun getPublicCourseBg(): String {
        return mapClipBg.publicCourse
    }

    fun getMajorCourseBg(): String {
        return mapClipBg.majorCourse
    }

    fun getMinorCourseBg(): String {
        return mapClipBg.minorCourse
    }

    fun getTrialCourseBg(): String {
        return mapClipBg.trialCourse
    }

    fun buildSevenColumnClips(
        itemCount: Int,
        backgroundImageUrl: String,
        isAnim: Boolean
    ): List<MapClipInfoModel> {
        val mapSize = intArrayOf(CLIP_ITEM_WIDTH * COURSE_MAP_ITEM_NUM, CLIP_ITEM_HEIGHT)
        val mapClipInfoList = ArrayList<MapClipInfoModel>()

        // 开始加水桥
        var bridgeMapClipInfo = MapClipInfoModel()
        val bridgeItemRect = Rect()
        bridgeItemRect.top = 0
        bridgeItemRect.bottom = mapSize[1]
        // The seven-column map is 3150 px wide, so the bridge covers x 2850 to 3150.
        bridgeItemRect.left = mapSize[0] - 300
        bridgeItemRect.right = mapSize[0]

        setBackgroundUrl(bridgeMapClipInfo, backgroundImageUrl)
        bridgeMapClipInfo.clipRegion = bridgeItemRect
        bridgeMapClipInfo.mapElementInfoList.clear()
        bridgeMapClipInfo.isAnim = isAnim
        mapClipInfoList.add(bridgeMapClipInfo)
        // 水桥结束

        var mapElementLeft = 0
        // itemCount 10 or 14 gives 2 clips, and 0 gives 1.
        for (i in 0 until ceilDivide(COURSE_MAP_ITEM_NUM, itemCount)) {
            val mapClipInfo = MapClipInfoModel()
            val mapElementInfoList = ArrayList<MapElementInfoModel>()
            val itemRect = Rect()
            itemRect.top = 0
            itemRect.bottom = mapSize[1]
            itemRect.left = mapElementLeft
            val nextMapElementRight = COURSE_MAP_ITEM_NUM * (i + 1)
            // nextMapElementRight is a multiple of 7, so lastWidth is 0, every clip spans the full
            // 3150 px, and mapElementLeft below resets to 0.
            val lastWidth =
                nextMapElementRight % COURSE_MAP_ITEM_NUM
            if (lastWidth == 0) {
                itemRect.right = CLIP_ITEM_WIDTH * COURSE_MAP_ITEM_NUM
            } else {
                itemRect.right = lastWidth * CLIP_ITEM_WIDTH
            }

            // 已经裁剪到底
            if (itemRect.right > mapSize[0]) {
                itemRect.right = mapSize[0]
            }

            for (j in 0 until COURSE_MAP_ITEM_NUM) {
                val elementInfo: MapElementInfoModel =
                    MapElementInfoModel()
                // Centre of the j-th 450 px column as a fraction of clip width: j = 0 gives
                // 225/3150 ≈ 0.071, and j = 6 gives 2925/3150 ≈ 0.929.
                elementInfo.axisX =
                    CLIP_ITEM_WIDTH.toFloat() * (j * 2 + 1) / 2 / itemRect.width()
                // Positions continue across clips, so clip 1 holds 7 to 13; each clip gets seven
                // anchors whatever itemCount is.
                elementInfo.elementPosition = j + i * COURSE_MAP_ITEM_NUM
                elementInfo.axisY =
                    COURSM_CLIP_END_AXISY
                mapElementInfoList.add(elementInfo)
            }
            mapElementLeft =
                if (nextMapElementRight >= COURSE_MAP_ITEM_NUM) 0 else itemRect.right
            setBackgroundUrl(mapClipInfo, backgroundImageUrl)
            mapClipInfo.clipRegion = itemRect
            mapClipInfo.mapElementInfoList.clear()
            mapClipInfo.mapElementInfoList.addAll(mapElementInfoList)
            mapClipInfo.isAnim = isAnim
            mapClipInfoList.add(mapClipInfo)
        }
        return mapClipInfoList
    }

    private fun setBackgroundUrl(bridgeMapClipInfo: MapClipInfoModel, backgroundImageUrl: String) {
        bridgeMapClipInfo.drwableNetworkUrl = backgroundImageUrl
    }

    /**
     * Rounds itemCount / mapItemNum up, but returns 1 instead of 0 for itemCount 0; a mapItemNum
     * of 0 throws ArithmeticException.
     */
    fun ceilDivide(mapItemNum: Int, itemCount: Int): Int {
        return if (itemCount % mapItemNum == 0) {
            if (itemCount / mapItemNum > 0) itemCount / mapItemNum else itemCount / mapItemNum + 1
        } else {
            itemCount / mapItemNum + 1
        }
    }

    fun buildThreeColumnClips(
        userItemCount: Int,
        backgroundImageUrl: String,
        isAnim: Boolean
    ): List<MapClipInfoModel> {
        val mapElementNum = 3
        // Pads to at least four user items, plus two slots, so itemCount is at least 6 and at
        // least two clips are built.
        val realUserItemCount = if (userItemCount < 4) 4 else userItemCount
        val itemCount = realUserItemCount + 2

        val mapSize = intArrayOf(4096, CLIP_ITEM_HEIGHT)
        val mapClipInfoList = ArrayList<MapClipInfoModel>()

        // 开始加水桥
        var bridgeMapClipInfo: MapClipInfoModel = MapClipInfoModel()
        val bridgeItemRect = Rect()
        bridgeItemRect.top = 0
        bridgeItemRect.bottom = mapSize[1]
        bridgeItemRect.left = mapSize[0] - 300
        bridgeItemRect.right = mapSize[0]

        bridgeMapClipInfo.drwableNetworkUrl = backgroundImageUrl
        bridgeMapClipInfo.clipRegion = bridgeItemRect
        bridgeMapClipInfo.mapElementInfoList.clear()
        bridgeMapClipInfo.isAnim = isAnim
        mapClipInfoList.add(bridgeMapClipInfo)
        // 水桥结束

        var mapElementLeft = 0

        // userItemCount 7 gives itemCount 9 and 3 clips; 8 gives 10 and 4.
        val imageCount = ceilDivide(mapElementNum, itemCount)
        for (i in 0 until imageCount) {
            val mapClipInfo = MapClipInfoModel()
            val mapElementInfoList = ArrayList<MapElementInfoModel>()
            val itemRect = Rect()
            itemRect.top = 0
            itemRect.bottom = mapSize[1]
            itemRect.left = mapElementLeft
            // Cycles 3, 6, 0, so the clips cover x 0–1350, 1350–2700 and 2700–4096, then repeat
            // from 0; the bridge is 3796–4096.
            var lastWidth = mapElementNum * (i + 1) % (3 * 3)

            if (lastWidth == 0) {
                itemRect.right = mapSize[0]
            } else {
                itemRect.right = lastWidth * CLIP_ITEM_WIDTH
            }

            // 已经裁剪到底
            if (itemRect.right > mapSize[0]) {
                itemRect.right = mapSize[0]
            }

            // 构造每个元素
            for (j in 0 until mapElementNum) {
                val elementInfo: MapElementInfoModel = MapElementInfoModel()
                // Clip widths are 1350 or 1396 px; for width 1350 the three anchors sit at 0.167,
                // 0.5 and 0.833.
                elementInfo.axisX =
                    CLIP_ITEM_WIDTH.toFloat() * (j * 2 + 1) / 2 / itemRect.width()
                elementInfo.elementPosition = j + i * mapElementNum
                elementInfo.axisY =
                    COURSM_CLIP_END_AXISY
                mapElementInfoList.add(elementInfo)
            }

            mapElementLeft =
                if (lastWidth != 0) itemRect.right else 0

            mapClipInfo.drwableNetworkUrl = backgroundImageUrl
            mapClipInfo.clipRegion = itemRect
            mapClipInfo.mapElementInfoList.clear()
            mapClipInfo.mapElementInfoList.addAll(mapElementInfoList)
            mapClipInfo.isAnim = isAnim
            mapClipInfoList.add(mapClipInfo)
        }
        return mapClipInfoList
    }
}
