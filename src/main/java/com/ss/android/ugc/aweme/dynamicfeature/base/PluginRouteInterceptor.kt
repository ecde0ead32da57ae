/*
 * Holds back router navigation to given hosts until a plugin package is ready, then replays it.
 * matchInterceptRules decides whether a route is caught: a host in schemeHosts matches unless the
 * intent carries key_ignore_plugin_check set to true. onInterceptRoute finds an activity for the
 * context and hands installPluginAndRun an action that rebuilds the route with the same URL,
 * animations and extras plus that flag, so the replayed route passes through instead of being
 * caught again. In a build without plugins the action runs at once; otherwise a
 * PluginInstallProgress tracks the install and runs it on success.
 */
package com.ss.android.ugc.aweme.dynamicfeature.base

import android.app.Activity
import android.content.Context
import com.bytedance.router.Router
import com.bytedance.router.RouteIntent
import com.bytedance.router.interceptor.RouteInterceptor
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.util.ActivityUtils
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.ui.ToastDelegator
import kotlin.jvm.functions.Function0

/**
 * 插件路由阻断拦截器
 */
class PluginRouteInterceptor(
    private val schemeHosts: Set<String>,
    private val pluginPkg: String
) : RouteInterceptor {
    /**
     * 处理拦截
     * @return true 处理了拦截
     */
    override fun onInterceptRoute(context: Context?, routeIntent: RouteIntent?): Boolean {
        // When PatchProxy accepts the call, its Boolean result is returned as the interception
        // result.
        if (PatchProxy.isSupport(arrayOf<Any?>(context, routeIntent), this, changeQuickRedirect, false, 40649, arrayOf(
                Context::class.java,
                RouteIntent::class.java
            ), java.lang.Boolean.TYPE)
        ) {
            val args =
                arrayOf<Any?>(context, routeIntent)
            val redirect = changeQuickRedirect
            val paramTypes: Array<Class<*>?> = arrayOf<Class<*>?>(
                Context::class.java,
                RouteIntent::class.java
            )
            val returnType: Class<*> = java.lang.Boolean.TYPE
            return PatchProxy.accessDispatch(
                args,
                this,
                redirect,
                false,
                40649,
                paramTypes,
                returnType
            ) as Boolean
        } else {
            // Without a context or an activity behind it, nothing is installed and false reports
            // the route as not handled.
            if (context != null) {
                val activity = ActivityUtils.getActivity(context)
                if (activity != null) {
                    installPluginAndRun(pluginPkg, activity,
                        { ->
                            if (routeIntent == null) {
                                // With a null routeIntent there is nothing to replay, yet the
                                // route is still reported as handled, since true is returned after
                                // scheduling.
                                return@installPluginAndRun
                            }
                            val route = Router.buildRoute(context, routeIntent.mUrl)
                            route.withAnimation(routeIntent.enterAnim, routeIntent.exitAnim)
                            route.withIntent(routeIntent.extra)
                            // This flag makes matchInterceptRules return false for the reopened
                            // route, which keeps it from being intercepted again in a loop.
                            route.withParam("key_ignore_plugin_check", true)
                            route.open()
                        })
                    // true is returned once installPluginAndRun returns, whether the action has
                    // already run or still waits for the install.
                    return true
                }
            }
            return false
        }
    }

    /**
     * 匹配拦截规则
     */
    override fun matchInterceptRules(routeIntent: RouteIntent?): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(routeIntent), this, changeQuickRedirect, false, 40650, arrayOf(
                RouteIntent::class.java
            ), java.lang.Boolean.TYPE)
        ) {
            val args =
                arrayOf<Any?>(routeIntent)
            val redirect = changeQuickRedirect
            val paramTypes: Array<Class<*>?> = arrayOf<Class<*>?>(
                RouteIntent::class.java
            )
            val returnType: Class<*> = java.lang.Boolean.TYPE
            return PatchProxy.accessDispatch(
                args,
                this,
                redirect,
                false,
                40650,
                paramTypes,
                returnType
            ) as Boolean
        } else {
            // Example: with schemeHosts {a}, host a and no extras matches; host a with
            // key_ignore_plugin_check true does not; host b never does.
            val contains = this.schemeHosts.contains(routeIntent?.mHost)
            return if (contains && routeIntent != null) {
                val intent = routeIntent.extra
                // A missing extra intent or a false flag keeps the match.
                !(intent != null && intent.getBooleanExtra("key_ignore_plugin_check", false))
            } else {
                contains
            }
        }
    }

    /**
     * Read by the PatchProxy checks here, including those inside the install listener.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private fun installPluginAndRun(
        pkg: String,
        activity: Activity,
        function: (() -> Unit)
    ) {
        if (PatchProxy.isSupport(arrayOf<Any>(pkg, activity, function), this, changeQuickRedirect, false, 40651, arrayOf(
                String::class.java, Activity::class.java,
                Function0::class.java ), Void.TYPE)
        ) {
            val args =
                arrayOf<Any>(pkg, activity, function)
            val redirect = changeQuickRedirect
            val paramTypes: Array<Class<*>?> = arrayOf<Class<*>?>(
                String::class.java,
                Activity::class.java,
                Function0::class.java
            )
            val returnType = Void.TYPE
            PatchProxy.accessDispatch(args, this, redirect, false, 40651, paramTypes, returnType)
            return
        } else {
            // When the app is not built with plugins, the action runs at once, and no install
            // tracker is set up.
            if (!ExApkConfigDelegator.isBuildPlugin()) {
                function()
                return
            }
            // A new tracker is made for each call and registered before its listener is set.
            val installer = PluginInstallProgress(activity, pkg)
            installer.register()
            // The listener is set before checkAndHandleInstalled, so a callback made during that
            // call already finds it.
            installer.listener = object : DynamicInstallTracker.InstallCallback {
                override fun onInstallSuccess() {
                    if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 40652, arrayOf(), Void.TYPE)) {
                        val args = arrayOf<Any>()
                        val redirect = changeQuickRedirect
                        val paramTypes: Array<Class<*>?> = emptyArray()
                        val returnType = Void.TYPE
                        PatchProxy.accessDispatch(args, this, redirect, false, 40652, paramTypes, returnType)
                    } else {
                        // The action runs before unregister, so the tracker stays registered while
                        // the route reopens.
                        function()
                        installer.unregister()
                    }
                }

                override fun onInstallFailed() {
                    if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 40653, arrayOf(), Void.TYPE)) {
                        val args = arrayOf<Any>()
                        val redirect = changeQuickRedirect
                        val paramTypes: Array<Class<*>?> = emptyArray()
                        val returnType = Void.TYPE
                        PatchProxy.accessDispatch(args, this, redirect, false, 40653, paramTypes, returnType)
                    } else {
                        // A failed install shows a retry toast and drops the route; both outcomes
                        // unregister the tracker.
                        ToastDelegator.showToast("加载失败，请重试");
                        installer.unregister()
                    }
                }
            }
            installer.checkAndHandleInstalled()
        }
    }
}
