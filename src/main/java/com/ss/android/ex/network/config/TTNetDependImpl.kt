/*
 * Supplies the TTNetDepend hooks: the app context, a fixed domain setup, multi-process
 * shared-preference storage and log forwarding. The domain values are constants. They are a map of
 * two named hosts, a list of three hosts, a suffix, and a default that repeats the first list
 * entry. Preference reads go through MultiProcessSharedProvider, and putSharedValues writes a map
 * of typed values with one commit. Monitor and common logs go to ApmMonitor.monitorCommonLog only
 * when their JSON is non-null. The domain-array, suffix, default-domain, isEnabled and getAppId
 * getters and the no-op hooks skip the PatchProxy check. The rest consult it with the shared
 * changeQuickRedirect field.
 */
package com.ss.android.ex.network.config

import android.content.Context
import com.bytedance.apm.ApmMonitor
import com.bytedance.ttnet.TTNetDepend
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.common.util.MultiProcessSharedProvider
import com.ss.android.ex.apputil.AppContext
import org.json.JSONObject

class TTNetDependImpl : TTNetDepend {
    companion object {
        /**
         * Shared by all instances and passed to each PatchProxy check in this class.
         */
        @JvmField var changeQuickRedirect : ChangeQuickRedirect? = null
    }
    private val TAG = "TTNetDepend"

    override fun getContext(): Context {
        // The context comes from AppContext, not from the network layer.
        return if (PatchProxy.isSupport(arrayOf<Any>(),this,changeQuickRedirect,false,30700,arrayOf<Class<*>>(),Context::class.java)){PatchProxy.accessDispatch(arrayOf<Any>(),this,changeQuickRedirect,false,30700,arrayOf<Class<*>>(),Context::class.java) as Context}
        else AppContext.getContext()
    }

    override fun getEmptyList(): ArrayList<String> {
        // A new empty ArrayList is built on each call, so a caller that adds to it affects no
        // other caller.
        return if (PatchProxy.isSupport(arrayOf<Any>(),this,changeQuickRedirect,false,30696,arrayOf<Class<*>>(),ArrayList::class.java)){PatchProxy.accessDispatch(arrayOf<Any>(),this,changeQuickRedirect,false,30696,arrayOf<Class<*>>(),ArrayList::class.java) as ArrayList<String>}
        else arrayListOf()
    }

    override fun getDomainMap(): Map<String,String> {
        // A new HashMap is built per call, with two entries keyed httpdns and netlog.
        return if (PatchProxy.isSupport(arrayOf<Any>(),this,changeQuickRedirect,false,30698,arrayOf<Class<*>>(),Map::class.java)){PatchProxy.accessDispatch(arrayOf<Any>(),this,changeQuickRedirect,false,30698,arrayOf<Class<*>>(),Map::class.java) as Map<String,String>}
        else hashMapOf("httpdns" to "dns.alpha.example", "netlog" to "log.beta.example")
    }

    override fun getDomains(): Array<String> {
        // getDefaultDomain returns the first of these three.
        return arrayOf("dm.gamma.example", "dm.delta.example", "dm.epsilon.example")
    }

    override fun getDomainSuffix(): String {
        // The netlog host in getDomainMap ends with this same suffix.
        return ".beta.example"
    }

    override fun isEnabled(): Boolean {
        // Unlike the methods above, this one has no PatchProxy check and returns true directly.
        return true
    }

    override fun getDefaultDomain(): String {
        return "dm.gamma.example"
    }

    override fun getSharedString(context: Context?, key: String?, defaultValue: String?): String {
        // The key and default go straight to getString on the preferences obtained for the given
        // context.
        return if (PatchProxy.isSupport(arrayOf(context, key, defaultValue),this,changeQuickRedirect,false,30693,arrayOf<Class<*>>(Context::class.java,String::class.java,String::class.java),String::class.java)){PatchProxy.accessDispatch(arrayOf(context, key, defaultValue),this,changeQuickRedirect,false,30693,arrayOf<Class<*>>(Context::class.java,String::class.java,String::class.java),String::class.java) as String}
        else MultiProcessSharedProvider.getPreferences(context).getString(key, defaultValue)
    }

    override fun getSharedInt(context: Context?, key: String?, defaultValue: Int): Int {
        // defaultValue is boxed into the argument array for PatchProxy, and the dispatched answer
        // is cast back to Int.
        return if (PatchProxy.isSupport(arrayOf(context, key, defaultValue),this,changeQuickRedirect,false,30699,arrayOf<Class<*>>(Context::class.java,String::class.java,Int::class.java),Int::class.java)){PatchProxy.accessDispatch(arrayOf(context, key, defaultValue),this,changeQuickRedirect,false,30699,arrayOf<Class<*>>(Context::class.java,String::class.java,Int::class.java),Int::class.java) as Int}
        else MultiProcessSharedProvider.getPreferences(context).getInt(key, defaultValue)
    }

    override fun putSharedValues(context: Context?, map: MutableMap<String, *>?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(context,map),this,changeQuickRedirect,false,30695,arrayOf<Class<*>>(Context::class.java,MutableMap::class.java),Void.TYPE)){PatchProxy.accessDispatch(arrayOf<Any?>(context,map),this,changeQuickRedirect,false,30695,arrayOf<Class<*>>(Context::class.java,MutableMap::class.java),Void.TYPE)}
        else{try {
            // One editor collects every entry, so the whole map is written with a single commit at
            // the end.
            val editor = MultiProcessSharedProvider.getEditor(context)
            if (map != null) {
                for ((key, value) in map) {
                    // Only Int, Long, Float, Boolean and String values are written. A Double or a
                    // null value falls to the else branch and is skipped, while the rest of the
                    // map still commits.
                    when (value) {
                        is Int -> {
                            editor.putInt(key, value)
                        }
                        is Long -> {
                            editor.putLong(key, value)
                        }
                        is Float -> {
                            editor.putFloat(key, value)
                        }
                        is Boolean -> {
                            editor.putBoolean(key, value)
                        }
                        is String -> {
                            editor.putString(key, value)
                        }
                        else -> {
                            //do not support
                        }
                    }
                }
                // commit runs only for a non-null map, so a null map writes nothing. Any throw
                // from getting the editor, putting or committing is caught below, and callers see
                // no error.
                editor.commit()
            }
        } catch (t: Throwable) {
            //ignore
        }}
    }

    override fun getAppId(): Int {
        // Application id registered with the network service
        return 0
    }

    override fun monitorLogSend(logType: String?, json: JSONObject?) {
        //do nothing
    }

    override fun reportMonitorLog(context: Context?, eventKey: String?, objJson: String?, jsonObject: JSONObject?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(context,eventKey,objJson,jsonObject),this,changeQuickRedirect,false,30697,arrayOf<Class<*>>(Context::class.java,String::class.java,String::class.java,JSONObject::class.java),Void.TYPE)){PatchProxy.accessDispatch(arrayOf<Any?>(context,eventKey,objJson,jsonObject),this,changeQuickRedirect,false,30697,arrayOf<Class<*>>(Context::class.java,String::class.java,String::class.java,JSONObject::class.java),Void.TYPE)}
        else{if (eventKey != null && jsonObject != null) {
            ApmMonitor.monitorCommonLog(eventKey, jsonObject)
        }}
    }

    override fun reportCommonLog(context: Context?, jsonObject: JSONObject?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(context,jsonObject),this,changeQuickRedirect,false,30694,arrayOf<Class<*>>(Context::class.java,JSONObject::class.java),Void.TYPE)){PatchProxy.accessDispatch(arrayOf<Any?>(context,jsonObject),this,changeQuickRedirect,false,30694,arrayOf<Class<*>>(Context::class.java,JSONObject::class.java),Void.TYPE)}
        else{if (jsonObject != null) {
            // Common logs go under the fixed key ttnet, and a null jsonObject is dropped.
            ApmMonitor.monitorCommonLog("ttnet", jsonObject)
        }}
    }

    override fun onColdStartFinish() {
        //do nothing
    }
}
