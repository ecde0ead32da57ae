/*
 * Returns an implementation of the requested interface: whatever d.y finds for that type when it
 * is non-null, and otherwise a FakeInvocationHandler proxy whose methods only return annotated or
 * default values.
 */
package com.ss.android.ex.fake;

import com.bytedance.news.common.service.manager.d;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * <p>fake类获取factory<p/>
 *
 * <p>用法：<p/>
 * <pre>
 *     MediaPlayerService player = FakeFactory.obtain(MediaPlayerService.class);
 *
 *     存在已注册的服务时返回该服务，否则
 *     返回{@link FakeInvocationHandler}根据注解提供的fake对象
 * </pre>
 */
public class FakeFactory {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static <T> T obtain(Class<T> tClass) {
        if (PatchProxy.isSupport(new Object[]{tClass}, null, changeQuickRedirect, true, 30713, new Class[]{Class.class}, Object.class)) {
            return (T) PatchProxy.accessDispatch(new Object[]{tClass}, null, changeQuickRedirect, true, 30713, new Class[]{Class.class}, Object.class);
        }
        Object service = d.y(tClass);
        if (service != null) {
            return (T) service;
        }

        // Reached only when d.y gives null; tClass must then be an interface, because Proxy
        // rejects classes.
        return FakeInvocationHandler.newInstance(tClass);
    }
}
