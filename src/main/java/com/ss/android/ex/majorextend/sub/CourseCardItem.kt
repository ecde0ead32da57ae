package com.ss.android.ex.majorextend.sub

import com.bytedance.ex.common.proto.CourseExtStruct
import com.ss.android.ex.ui.card.CardAnimationHolder
import com.ss.android.ex.ui.card.animation.CardAnimation

/**
 * Wraps CourseExtStruct. Nullable text fields come back as empty strings, never null.
 */
open class CourseCardItem(val courseExtStruct: CourseExtStruct,
                     animation: CardAnimation? = null) : CardAnimationHolder(animation) {
    fun getVocabulary(): Int {
        return courseExtStruct.vocabulary
    }

    fun getLexileTitle(): String {
        return courseExtStruct.lexileDescription?.title ?: ""
    }

    fun getLexileContent(): String {
        return courseExtStruct.lexileDescription?.content ?: ""
    }

    fun getLexile(): String {
        return courseExtStruct.lexile ?: ""
    }


    fun getCoverUrl(): String {
        return courseExtStruct.cover?.url ?: ""
    }

    fun getMediaId(): String {
        return courseExtStruct.videoId ?: ""
    }

    fun getTitle(): String {
        return courseExtStruct.enName ?: ""
    }

    fun getLevelType(): Int {
        return courseExtStruct.levelType
    }

    fun getLevelNo(): Int {
        return courseExtStruct.levelNo
    }

    fun getLevelText(): String {
        // Level type 1 gives a K prefix and any other type gives Level, with no space. Type 1 with
        // level 2 gives "K2", and type 0 with level 3 gives "Level3".
        val type = if (courseExtStruct.levelType == 1) {
            "K"
        } else {
            "Level"
        }
        return "${type}${courseExtStruct.levelNo}"
    }

    fun getUnitNo(): Int {
        return courseExtStruct.unitNo
    }

    fun getStyleCnName(): String {
        return courseExtStruct.style?.cnName ?: ""
    }

    fun getLyricWords(): String {
        return courseExtStruct.lyricWords ?: ""
    }

}
