/*
 * Mutable state for one dubbing exchange, holding both request fields (text, audio, seqNo) and
 * response fields (result type, star, score, URLs), with defaults usable before a result arrives.
 * Only hasGetResult is @Volatile, so only writes to it are guaranteed visible across threads
 * without other synchronization.
 */
package com.ss.android.ex.follow.model

data class DubData(

    var text: String? = null,

    var textId: String? = null,

    var speakingType: Int = 0,

    var audioOriginalVid: String? = null,

    var sessionId: String? = null,

    var audioData: String? = null,

    // 当前发送的seq_no
    var seqNo: Int = 0,

    var stopWaitingTime: Int = 1,

    var resultType: Int = 0,

    var responseSessionId: String? = null,

    var responseSeqNo: Int = 0,

    // 对于语音评测给出的星级
    var star: Int = 1,

    var score: Int = 0,

    var lastSeqNo: Int = 0,

    var goodOrBad: Boolean = true,

    @Volatile
    var hasGetResult: Boolean = false,

    var finished: Boolean = false,

    var isSilence: Boolean = false,

    var audioUrl: String? = null,

    var requestId: String? = null,

    var scoreLevel: Int = 0,

    var userVoiceUrl: String? = null,
)
