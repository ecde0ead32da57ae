package com.ss.android.ex.classroom.chat

import android.os.Looper
import androidx.activity.ComponentActivity
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.exo.kid.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * H7, chat translation: a chat line goes to the translation service at the base-url setting (the
 * backend replacement on this machine) and the listener gets the text in the device's language;
 * a failed request hands the listener an empty text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClassroomChatTranslateTest {
    private lateinit var server: BackendServer
    private val defaultLocale = Locale.getDefault()

    @Before
    fun start() {
        server = BackendServer.start()
        System.setProperty("exkid.api.base_url", server.baseUrl())
        AppContext.init(RuntimeEnvironment.getApplication())
        Locale.setDefault(Locale.CHINESE)
    }

    @After
    fun stop() {
        Locale.setDefault(defaultLocale)
        server.stop()
        System.clearProperty("exkid.api.base_url")
    }

    private val host by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }

    private fun translate(text: String): String? {
        var result: String? = null
        ClassroomChatManager.translate(text, object : ClassroomChatManager.TranslateListener {
            override fun translated(resultText: String) {
                result = resultText
            }
        }, ExAutoDisposable().apply { bindLifecycle(host.lifecycle) })
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result != null) break
            Thread.sleep(100)
        }
        return result
    }

    @Test
    fun translatesAChatLineAtTheLocalService() {
        assertEquals("你好 老师 Anna", translate("Hello teacher Anna"))
    }

    @Test
    fun aFailedRequestGivesAnEmptyText() {
        server.stop()
        assertEquals("", translate("Hello"))
    }
}
