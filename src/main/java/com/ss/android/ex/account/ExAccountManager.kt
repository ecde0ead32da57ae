/*
 * Singleton account facade: init sets up the account SDK and then the token SDK, syncStatus
 * reports the current login flag, and every IAccountManager method forwards to one
 * ExAccountManagerImpl instance. Every method except getInst opens with the same Robust guard:
 * PatchProxy.isSupport checks changeQuickRedirect for a patch on that method, and if one is found,
 * accessDispatch runs it and its result replaces the method's own body. Listener lists, profile
 * fields and login state live in impl, so this object holds no account state beyond that reference
 * and the patch field. Nothing inside the object calls init or syncStatus, so callers decide when
 * they run.
 */
package com.ss.android.ex.account

import android.content.Context
import android.os.Message
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.TimeoutConfig
import com.ss.android.account.AccountManager
import com.ss.android.ex.account.listener.AccountListener
import com.ss.android.ex.account.listener.UserUpdateListener
import com.ss.android.ex.account.model.UserAuth
import com.ss.android.ex.apputil.AppContext
import com.ss.android.token.d

/**
 * 个人账号管理类
 */
object ExAccountManager : IAccountManager {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Fetched once, when ExAccountManager is first accessed, and shared by all forwarding methods;
     * because it is a val, a later instance() result would not replace this reference.
     */
    private val impl = ExAccountManagerImpl.instance()

    @JvmStatic
    fun getInst(): ExAccountManager {
        return this
    }

    /**
     * 初始化相关库
     */
    fun init() {
        // Patch guard: when a patch exists for this method, accessDispatch runs it with the empty
        // argument array and init returns without running either setup step. The same pattern
        // opens the methods below, with argument values and their classes passed in matching
        // order.
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 17653, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 17653, arrayOfNulls<Class<*>>(0), Void.TYPE);
            return;
        }
        // Account SDK setup runs before token setup, so by the time d.a runs, AccountManager has
        // already been given its impl and timeout.
        initAccountSdk()
        initTTToken()
    }
    /**初始化account_sdk相关的组件*/
    private fun initAccountSdk() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 17654, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 17654, arrayOfNulls<Class<*>>(0), Void.TYPE);
            return;
        }
        // A new AccountManagerImpl is created each time this runs, so calling init twice passes a
        // second instance to AccountManager.init.
        AccountManager.init(AccountManagerImpl())
        val timeoutConfig = TimeoutConfig()
        // 10 * 60 * 1000 is computed in Int as 600000 and then widened to Long; the product is far
        // below Int.MAX_VALUE, so it cannot overflow before toLong.
        timeoutConfig.setTimeout((10 * 60 * 1000).toLong())
        // The config already holds 600000 when it is passed, because setTimeout is called on it
        // first.
        AccountManager.setTimeoutConfig(timeoutConfig)
    }
    /**
     * 初始化tt_token_sdk
     */
    private fun initTTToken() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 17655, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 17655, arrayOfNulls<Class<*>>(0), Void.TYPE);
            return;
        }
        // Two host names are passed to the token config through f; listOf builds a new read-only
        // list on every call.
        val domains = listOf("api-one.example", "api-two.example")
        // The chain starts from a new b_2 instance, applies dB with the same 600000 value used for
        // the account SDK timeout, then f with the host list; tokenConfig is whatever f returns.
        val tokenConfig = com.ss.android.token.b_2()
                .dB(((10 * 60 * 1000).toLong()))
                .f(domains)
        // The application context comes from AppContext rather than from a caller, so this step
        // needs no argument from init.
        d.a(AppContext.getContext(), tokenConfig)
        // Runs last in the token setup, after d.a has received the configured object.
        com.bytedance.ttnet.g.e.d(com.ss.android.a.b.a_2())
    }

    /**
     * 启动时同步一下账号的登录状态
     */
    fun syncStatus() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 17656, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 17656, arrayOfNulls<Class<*>>(0), Void.TYPE);
            return;
        }
        // A client is obtained from bl for the application context on each call; nothing here
        // caches it between calls.
        val client = com.bytedance.sdk.a.c.d.bl(AppContext.getContext())
        // The flag comes from this object's isLogin, so a patch on isLogin also changes what is
        // passed here; without one it is impl.isLogin at the moment of the call.
        client.aN(isLogin())
        // gX receives the fixed string "boot" whatever the login state is, after aN has been given
        // the flag.
        client.gX("boot")
    }

    /**
     * Listener registration is forwarded unchanged, so how add and remove calls pair up, and how
     * duplicates are treated, is decided by impl.
     */
    override fun addAccountListener(listener: AccountListener) {
        if (PatchProxy.isSupport(arrayOf<Any>(listener), this, changeQuickRedirect, false, 17657, arrayOf<Class<*>>(AccountListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(listener), this, changeQuickRedirect, false, 17657, arrayOf<Class<*>>(AccountListener::class.java), Void.TYPE);
            return;
        }
        return impl.addAccountListener(listener)
    }

    /**
     * Must receive the same listener object that was added, since this method only passes it
     * through to impl.
     */
    override fun removeAccountListener(listener: AccountListener) {
        if (PatchProxy.isSupport(arrayOf<Any>(listener), this, changeQuickRedirect, false, 17658, arrayOf<Class<*>>(AccountListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(listener), this, changeQuickRedirect, false, 17658, arrayOf<Class<*>>(AccountListener::class.java), Void.TYPE);
            return;
        }
        return impl.removeAccountListener(listener)
    }

    /**
     * User-update listeners go to impl through the same plain forwarding as account listeners.
     */
    override fun addUserUpdateListener(listener: UserUpdateListener) {
        if (PatchProxy.isSupport(arrayOf<Any>(listener), this, changeQuickRedirect, false, 17659, arrayOf<Class<*>>(UserUpdateListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(listener), this, changeQuickRedirect, false, 17659, arrayOf<Class<*>>(UserUpdateListener::class.java), Void.TYPE);
            return;
        }
        return impl.addUserUpdateListener(listener)
    }

    override fun removeUserUpdateListener(listener: UserUpdateListener) {
        if (PatchProxy.isSupport(arrayOf<Any>(listener), this, changeQuickRedirect, false, 17660, arrayOf<Class<*>>(UserUpdateListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(listener), this, changeQuickRedirect, false, 17660, arrayOf<Class<*>>(UserUpdateListener::class.java), Void.TYPE);
            return;
        }
        return impl.removeUserUpdateListener(listener)
    }

    /**
     * The Message is forwarded untouched; this object does not read any of its fields.
     */
    override fun onUserInfoRefreshed(msg: Message) {
        if (PatchProxy.isSupport(arrayOf<Any>(msg), this, changeQuickRedirect, false, 17661, arrayOf<Class<*>>(Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(msg), this, changeQuickRedirect, false, 17661, arrayOf<Class<*>>(Message::class.java), Void.TYPE);
            return;
        }
        return impl.onUserInfoRefreshed(msg)
    }

    /**
     * loadData and saveData both pass the caller's Context straight to impl; this object imposes
     * no order between them.
     */
    override fun loadData(context: Context) {
        if (PatchProxy.isSupport(arrayOf<Any>(context), this, changeQuickRedirect, false, 17662, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context), this, changeQuickRedirect, false, 17662, arrayOf<Class<*>>(Context::class.java), Void.TYPE);
            return;
        }
        return impl.loadData(context)
    }

    override fun saveData(context: Context) {
        if (PatchProxy.isSupport(arrayOf<Any>(context), this, changeQuickRedirect, false, 17663, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(context), this, changeQuickRedirect, false, 17663, arrayOf<Class<*>>(Context::class.java), Void.TYPE);
            return;
        }
        return impl.saveData(context)
    }

    /**
     * The no-argument overload calls impl.logout() directly instead of logout(type) here, so a
     * patch on one overload does not affect the other.
     */
    override fun logout() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 17664, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 17664, arrayOfNulls<Class<*>>(0), Void.TYPE);
            return;
        }
        return impl.logout();
    }

    override fun logout(type: Int) {
        // The int is boxed with Integer.valueOf for the Object array, while Integer.TYPE records
        // the primitive int parameter type in the class array.
        if (PatchProxy.isSupport(arrayOf<Any>(Integer.valueOf(type)), this, changeQuickRedirect, false, 17665, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(Integer.valueOf(type)), this, changeQuickRedirect, false, 17665, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE);
            return;
        }
        return impl.logout(type)
    }

    /**
     * For getters the guard returns the patch's result cast to the declared type; otherwise the
     * value is read from impl at call time, so it reflects impl's current state.
     */
    override fun isLogin(): Boolean {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 17666, arrayOfNulls<Class<*>>(0), Boolean::class.java)) {
            return (PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 17666, arrayOfNulls<Class<*>>(0), Boolean::class.java) as Boolean);
        }
        return impl.isLogin
    }

    /**
     * Like the other getters, the URL is read from impl on each call rather than kept in this
     * object.
     */
    override fun getAvatarUrl(): String {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 17667, arrayOfNulls<Class<*>>(0), String::class.java)) {
            return (PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 17667, arrayOfNulls<Class<*>>(0), String::class.java) as String);
        }
        return impl.avatarUrl
    }

    /**
     * avatarUrl may be null; arrayOf<Any?> lets a null argument sit in the guard array, and the
     * null is then passed to impl as received.
     */
    override fun setAvatarUrl(avatarUrl: String?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(avatarUrl), this, changeQuickRedirect, false, 17668, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(avatarUrl), this, changeQuickRedirect, false, 17668, arrayOf<Class<*>>(String::class.java), Void.TYPE);
            return;
        }
        return impl.setAvatarUrl(avatarUrl);
    }

    override fun getUserName(): String {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 17669, arrayOfNulls<Class<*>>(0), String::class.java)) {
            return (PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 17669, arrayOfNulls<Class<*>>(0), String::class.java) as String);
        }
        return impl.userName
    }

    /**
     * Integer.TYPE as the return class and the cast to Int let a patch supply the primitive gender
     * value.
     */
    override fun getUserGender(): Int {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 17670, arrayOfNulls<Class<*>>(0), Integer.TYPE)) {
            return (PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 17670, arrayOfNulls<Class<*>>(0), Integer.TYPE) as Int);
        }
        return impl.userGender
    }

    /**
     * The gender is boxed the same way as the logout type, with the primitive int class recorded
     * for the guard.
     */
    override fun setUserGender(gender: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(Integer.valueOf(gender)), this, changeQuickRedirect, false, 17671, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(Integer.valueOf(gender)), this, changeQuickRedirect, false, 17671, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE);
            return;
        }
        return impl.setUserGender(gender)
    }

    /**
     * Screen name and user name are separate fields in impl; each getter reads only its own.
     */
    override fun getScreenName(): String {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 17672, arrayOfNulls<Class<*>>(0), String::class.java)) {
            return (PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 17672, arrayOfNulls<Class<*>>(0), String::class.java) as String);
        }
        return impl.screenName;
    }

    override fun getUserDescription(): String {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 17673, arrayOfNulls<Class<*>>(0), String::class.java)) {
            return (PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 17673, arrayOfNulls<Class<*>>(0), String::class.java) as String);
        }
        return impl.getUserDescription()
    }

    /**
     * desc, like avatarUrl, is nullable and reaches impl unchanged.
     */
    override fun setUserDescription(desc: String?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(desc), this, changeQuickRedirect, false, 17674, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(desc), this, changeQuickRedirect, false, 17674, arrayOf<Class<*>>(String::class.java), Void.TYPE);
            return;
        }
        return impl.setUserDescription(desc)
    }

    override fun getUserId(): Long {
        // java.lang.Long.TYPE names the primitive long return type for the guard, matching the
        // Long cast on the patched path.
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 17675, arrayOfNulls<Class<*>>(0), java.lang.Long.TYPE)) {
            return (PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 17675, arrayOfNulls<Class<*>>(0), java.lang.Long.TYPE) as Long);
        }
        return impl.userId
    }

    /**
     * Returns impl's UserAuth object as it is; this getter does not wrap or copy what impl
     * returns.
     */
    override fun getUserAuthInfo(): UserAuth {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 17676, arrayOfNulls<Class<*>>(0), UserAuth::class.java)) {
            return (PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 17676, arrayOfNulls<Class<*>>(0), UserAuth::class.java) as UserAuth);
        }
        return impl.userAuthInfo
    }

    /**
     * The tip text comes entirely from impl; this object adds nothing to it.
     */
    override fun getErrorConnectSwitchTip(): String {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 17677, arrayOfNulls<Class<*>>(0), String::class.java)) {
            return (PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 17677, arrayOfNulls<Class<*>>(0), String::class.java) as String);
        }
        return impl.errorConnectSwitchTip
    }
}
