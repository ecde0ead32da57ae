/*
 * Configures classroom network requests through BaseUrlInterceptor. It supplies the test and
 * online hosts and a list of API paths reported as base-url paths. Once setUserToken has given it
 * a non-null token, it adds that token as a header to each request. userToken is the only mutable
 * state and lives in this singleton, so every request prepared after a set sees the new token.
 */
package com.ss.android.ex.classroom.net

import com.bytedance.f.request.Header
import com.bytedance.f.request.Request
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.network.BaseUrlInterceptor

object ClassroomNetConfig : BaseUrlInterceptor(){
    override fun getBaseUrlPaths(): MutableList<String>? {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 21758, arrayOf<Class<*>>(), List::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 21758, arrayOf<Class<*>>(), List::class.java) as MutableList<String>
        }
        // Delegates to getSkipPathList, so each call gets a freshly built list.
        return getSkipPathList()
    }

    /**
     * Null means no token header is added; passing null to setUserToken stops the header on later
     * requests.
     */
    private var userToken: String? = null

    fun setUserToken(token: String?) {
        userToken = token
    }


    fun getSkipPathList(): ArrayList<String> {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 21757, arrayOf<Class<*>>(), ArrayList::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 21757, arrayOf<Class<*>>(), ArrayList::class.java) as ArrayList<String>
        }
        return arrayListOf("/api/openapi", "/api/room", "/api/chat", "/api/channel", "/api/report", "/exkid/student/sales_class_info", "/exkid/tool/recourse/append/") as ArrayList<String>
    }

    override fun getTestHost(): String? {
        return "debug.host.example";
    }

    override fun getOnlineHost(): String {
        return "online.host.example"
    }

    override fun prepareRequest(originRequest: Request, requestBuilder: Request.Builder) {
        if (PatchProxy.isSupport(arrayOf<Any>(originRequest, requestBuilder), this, changeQuickRedirect, false, 21759, arrayOf<Class<*>>(Request::class.java, Request.Builder::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(originRequest, requestBuilder), this, changeQuickRedirect, false, 21759, arrayOf<Class<*>>(Request::class.java, Request.Builder::class.java), Void.TYPE)
            return
        }
        // Reading the field once into a local means the null check and the header use see the same
        // value, even if setUserToken runs on another thread in between.
        val token = userToken
        if (token != null) {
            // Copies the original headers and appends X-User-Token rather than replacing them; if
            // the original already carries that header, the list then holds two entries.
            val headerArrayList = ArrayList(originRequest.headers)
            headerArrayList.add(Header("X-User-Token", token))
            requestBuilder.setHeaders(headerArrayList)
        }
    }

    var changeQuickRedirect: ChangeQuickRedirect? = null
}
