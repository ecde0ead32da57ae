package com.ss.android.ex.classroom.chat.model

/**
 * The body of a translation answer: {"data": {"translations": [{"translatedText": "..."}]}}.
 */
class TranslateResponseBody {
    var data: Data? = null

    class Data {
        var translations: List<Translation>? = null
    }

    class Translation {
        var translatedText: String? = null
        var detectedSourceLanguage: String? = null
    }
}
