package com.ss.android.ex.network

import android.app.Application
import com.bytedance.ex.chat_history.proto.ChatHistoryApi
import com.bytedance.ex.chat_history.proto.Pb_ChatHistory.ChatHistoryRequest
import com.bytedance.rpc.transport.ttnet.TtNetTransport
import com.google.gson.JsonParser
import com.ss.android.ex.apputil.AppContext
import com.ss.android.exo.kid.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A host-rewrite interceptor registered on the app's transport, as the classroom plug-ins register theirs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseUrlInterceptorTest {
    private lateinit var server: BackendServer

    private val chatHistoryHost = object : BaseUrlInterceptor() {
        override fun getTestHost() = "staging.lessons.example"
        override fun getOnlineHost() = "lessons.example"
        override fun getBaseUrlPaths() = listOf("/exkid/tky/chat_history")
    }

    @Before
    fun start() {
        server = BackendServer.start()
        AppContext.init(RuntimeEnvironment.getApplication())
        System.setProperty("exkid.api.base_url", server.baseUrl())
        TtNetTransport.addInterceptor(chatHistoryHost)
    }

    @After
    fun stop() {
        TtNetTransport.removeInterceptor(chatHistoryHost)
        server.stop()
        System.clearProperty("exkid.api.base_url")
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
