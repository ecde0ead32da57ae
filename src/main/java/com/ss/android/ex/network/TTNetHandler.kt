/*
 * Sets up the process-wide network stack and offers simple blocking GET and POST helpers. The
 * companion's init installs one TTNetDependImpl, registers Cronet adapters, starts TTNet and the
 * Cronet kernel, and then configures the RPC library with the base URL, a Gson factory hook and
 * several interceptors. Every TTNetHandler constructor calls init, and the hasInit flag turns
 * later calls into no-ops. The two execute methods turn an optional header map into a Header list
 * and hand everything else to NetworkUtil.
 */
package com.ss.android.ex.network

import com.bytedance.f.request.Header
import com.bytedance.http.Response
import com.bytedance.rpc.n
import com.bytedance.rpc.serialize.JsonSerializeFactory
import com.bytedance.rpc.transport.ResponseListener
import com.bytedance.rpc.transport.ttnet.TtNetTransport
import com.bytedance.ttnet.TTNetInit
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.ConstructorConstructor
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.network.config.AppLogNetDepend
import com.ss.android.ex.network.config.ApiEnvironment
import com.ss.android.ex.network.config.CronetDependAdapter
import com.ss.android.ex.network.config.NetworkMetricsReporter
import com.ss.android.ex.network.config.RpcInterceptor
import com.ss.android.ex.network.config.TTNetDependImpl
import com.ss.android.ex.network.rpc.RpcLoggingInterceptor
import com.ss.android.ex.network.rpc.RpcMonitorInterceptor
import java.io.IOException
import java.util.LinkedList

class TTNetHandler {

    companion object initHelper {
        /**
         * hasInit is written only as the last step of init, so if any earlier step throws, the
         * flag stays false and the next call retries the whole sequence. Volatile makes the write
         * visible to readers outside the lock.
         */
        @Volatile
        @get:JvmName("hasInit")
        var hasInit: Boolean = false

        /**
         * The lock is on the companion instance. Together with the early return, concurrent first
         * callers run the body once rather than racing through registration.
         */
        @Synchronized
        fun init() {
            if (hasInit) {
                return
            }

            // This one instance is shared by setTTNetDepend, CronetDependAdapter and
            // NetworkMetricsReporter, so all three work from the same configuration object.
            val depend = TTNetDependImpl()
            TTNetInit.setTTNetDepend(depend)

            CronetDependAdapter(depend).apply { registerCronetAdapters() }

            TTNetInit.tryInitTTNet(
                AppContext.getContext(),
                AppContext.getApplication(),
                AppLogNetDepend(),
                NetworkMetricsReporter(depend),
                null,
                false
            )

            TTNetInit.forceInitCronetKernel()
            //给RPC框架设置日志级别
            n.a(com.bytedance.rpc.c.c_2.VERBOSE)

            // A single RpcInterceptor instance is registered in three roles: through the cast on
            // the b_2 line, as a ResponseListener, and with TtNetTransport. The casts decide which
            // n.a overload receives it.
            val rpcInterceptor = RpcInterceptor()
            //初始化RPC框架
            val rpcConfig = n.Dh()
                .gI(ApiEnvironment.getBaseUrl())
                .a()
            n.a(AppContext.getApplication(), rpcConfig)
            //在GSON中加入安全集合的TypeAdapterFactory
            val builder = JsonSerializeFactory.a_2().a(SafeCollectionRegistrar).DB()
            n.a(builder)
            n.a(rpcInterceptor as com.bytedance.rpc.a.b_2)
            // The logging interceptor is added only in admin or debug builds, while the monitor
            // interceptor is added in every build.
            if (AppConstants.IS_ADMIN_OR_DEBUG) {
                //日志拦截器
                n.a(RpcLoggingInterceptor())
            }
            //监控拦截器
            n.a(RpcMonitorInterceptor())
            //底层传输监听
            n.a(rpcInterceptor as ResponseListener)

            //注册到ttnet传输层
            TtNetTransport.addInterceptor(rpcInterceptor)

            hasInit = true
            ExLog.i("ExTTNetHandler", "init over")

        }

        object SafeCollectionRegistrar : com.bytedance.rpc.serialize.json.a_2 {
            override fun a(
                ctor: ConstructorConstructor,
                factories: MutableList<TypeAdapterFactory>
            ) {
                // The new factory reuses the ConstructorConstructor passed in, and add appends it
                // after any factories already in the list.
                factories.add(SafeCollectionTypeAdapterFactory(ctor))
            }
        }
    }


    /**
     * Each new instance runs init, but after the first successful run it returns at once.
     */
    init {
        init()
    }

    /**
     * @param url 请求链接
     * @param addCommonParams 是否添加公共参数
     * @param connecTimeOutMs 连接超时时间，毫秒
     * @param headers * 请求头集合
     */
    @Throws(IOException::class)
    fun executeGet(
        url: String,
        addCommonParams: Boolean,
        connecTimeOutMs: Int,
        headers: Map<String, String>? = null
    ): Response<String> {
        // A null header map gives an empty list, so NetworkUtil always receives a non-null header
        // list.
        val reqHeaders = LinkedList<Header>()
        if (null != headers) {
            addParams(reqHeaders, headers)
        }

        return NetworkUtil.doGet(
            connecTimeOutMs,
            url,
            reqHeaders,
            addCommonParams
        )
    }

    /**
     * @param url 请求链接
     * @param addCommonParams 是否添加公共参数
     * @param postMap * 请求参数集合
     * @param connecTimeOutMs 连接超时时间，毫秒
     * @param headers * 请求头集合
     */
    @Throws(IOException::class, Exception::class)
    fun executePost(
        url: String,
        addCommonParams: Boolean,
        postMap: Map<String, String>,
        connecTimeOutMs: Int,
        headers: Map<String, String>? = null
    ): Response<String> {
        val reqHeaders = LinkedList<Header>()
        if (null != headers) {
            addParams(reqHeaders, headers)
        }

        return NetworkUtil.doPost(
            connecTimeOutMs,
            url,
            reqHeaders,
            postMap,
            null,
            null,
            addCommonParams
        )
    }

    /**
     * Each key is looked up again in the same map, giving one Header per entry in the map's order.
     * For example, {A=1, B=2} adds Header(A,1) and then Header(B,2).
     */
    private fun addParams(l: LinkedList<Header>, params: Map<String, String>) {
        params.keys.forEach {
            val head = Header(it, params[it])
            l.add(head)
        }
    }
}
