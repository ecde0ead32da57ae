/*
 * Wraps a CourseExtStruct as a card item that can carry a CardAnimation, and exposes its fields as
 * read-only properties that are recomputed on every access, with null strings turned into empty
 * ones.
 */
package com.ss.android.ex.majorextend.sub

import com.bytedance.ex.common.proto.CourseExtStruct
import com.ss.android.ex.ui.card.CardAnimationHolder
import com.ss.android.ex.ui.card.animation.CardAnimation

open class CourseCardItem(val courseExtStruct: CourseExtStruct,
                     animation: CardAnimation? = null) : CardAnimationHolder(animation) {
    val vocabulary: Int get() {
        return courseExtStruct.vocabulary
    }

    val lexileTitle: String get() {
        // Empty when either lexileDescription or its title is null.
        return courseExtStruct.lexileDescription?.title ?: ""
    }

    val lexileContent: String get() {
        return courseExtStruct.lexileDescription?.content ?: ""
    }

    val lexile: String get() {
        return courseExtStruct.lexile ?: ""
    }


    val coverUrl: String get() {
        return courseExtStruct.cover?.url ?: ""
    }

    val mediaId: String get() {
        return courseExtStruct.videoId ?: ""
    }

    val title: String get() {
        return courseExtStruct.enName ?: ""
    }

    val levelType: Int get() {
        return courseExtStruct.levelType
    }

    val levelNo: Int get() {
        return courseExtStruct.levelNo
    }

    val levelText: String get() {
        // Level type 1 gives a "K" prefix and any other type gives "Level", so type 1 with levelNo
        // 3 yields "K3" and type 2 with levelNo 3 yields "Level3".
        val type = if (courseExtStruct.levelType == 1) {
            "K"
        } else {
            "Level"
        }
        return "${type}${courseExtStruct.levelNo}"
    }

    val unitNo: Int get() {
        return courseExtStruct.unitNo
    }

    val styleCnName: String get() {
        return courseExtStruct.style?.cnName ?: ""
    }

    val lyricWords: String get() {
        return courseExtStruct.lyricWords ?: ""
    }

}
