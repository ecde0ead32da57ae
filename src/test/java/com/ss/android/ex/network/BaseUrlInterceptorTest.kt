package com.ss.android.ex.network

import android.app.Application
import com.bytedance.ex.chat_history.proto.ChatHistoryApi
import com.bytedance.ex.chat_history.proto.Pb_ChatHistory.ChatHistoryRequest
import com.bytedance.rpc.transport.ttnet.TtNetTransport
import com.google.gson.JsonParser
import com.ss.android.exo.kid.backend.BackendRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A host-rewrite interceptor registered on the app's transport, as the classroom plug-ins register theirs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseUrlInterceptorTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    private val chatHistoryHost = object : BaseUrlInterceptor() {
        override fun getTestHost() = "staging.lessons.example"
        override fun getOnlineHost() = "lessons.example"
        override fun getBaseUrlPaths() = listOf("/exkid/tky/chat_history")
    }

    @Before
    fun start() {
        TtNetTransport.addInterceptor(chatHistoryHost)
    }

    @After
    fun stop() {
        TtNetTransport.removeInterceptor(chatHistoryHost)
    }

    @Test
    fun aCallToAnotherHostReachesTheLocalServerThroughTheRewrite() {
        val serials = mutableListOf<String?>()
        server.on("/exkid/tky/chat_history/") { call ->
            serials += call.param("serial")
            JsonParser.parseString("""{"err_no":0,"data":[{"msg":"hello","serial":"${call.param("serial")}"}]}""")
        }
        val rsp = ChatHistoryApi.fetchHistory(ChatHistoryRequest().apply { serial = "s7" }).blockingFirst()
        assertEquals(listOf<String?>("s7"), serials)
        assertEquals("hello", rsp.data[0].msg)
    }
}
