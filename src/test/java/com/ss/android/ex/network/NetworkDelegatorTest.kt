package com.ss.android.ex.network

import android.app.Application
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ss.android.exo.kid.backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The plug-in installer's post (INetwork service → NetworkImpl → NetworkUtil.postBody) to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkDelegatorTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun aLargeBodyGoesGzippedAndTheAnswerComesBack() {
        server.on("/api/plugin/config/v2/") { call ->
            JsonObject().apply { add("seen", call.params) }
        }
        val plugins = (1..20).joinToString(",") { """{"packagename":"com.example.plugin$it","versioncode":$it}""" }
        val answer = NetworkDelegator.executePost(20480, server.baseUrl() + "/api/plugin/config/v2/?aid=1",
                """{"plugin":[$plugins]}""".toByteArray(), "application/json")
        val seen = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("seen")
        assertEquals(20, seen.getAsJsonArray("plugin").size())
        assertEquals("com.example.plugin20", seen.getAsJsonArray("plugin")[19].asJsonObject["packagename"].asString)
    }
}
