/*
 * Maps a requested service interface to an implementation compiled into the app.
 * ServiceManager.getService consults it after any registered provider and before the generated
 * proxy classes. The single static method compares the requested Class against a fixed set of
 * interface classes by reference. It returns either a freshly constructed object or the one handed
 * out by the implementation's getInst() method. An unmatched class yields null, which tells the
 * caller to keep searching. The static changeQuickRedirect field lets a runtime patch replace the
 * whole lookup.
 */
package com.bytedance.news.common.service.manager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dallaren.android.IAppLogUtil;
import com.dallaren.android.ILaunchTrace;
import com.dallaren.android.IThrowableUtil;
import com.dallaren.android.LaunchTraceImpl;
import com.dallaren.android.ThrowableUtilImpl;
import com.dallaren.android.appcontext.IAppConfig;
import com.dallaren.android.log.ILog;
import com.dallaren.android.log.LogImpl;
import com.dallaren.android.slardar.ISlardarMonitor;
import com.dallaren.android.slardar.SlardarMonitorImpl;
import com.dallaren.android.slardar.appLog.AppLogUtilImpl;
import com.dallaren.android.store.IStoreFactory;
import com.dallaren.android.store.IStoreManager;
import com.dallaren.android.store.mmkv.StoreFactoryImpl;
import com.dallaren.android.store.mmkv.StoreManagerImpl;
import com.dallaren.android.threadpool.IPrekScheduler;
import com.dallaren.android.threadpool.IPrekThreadPool;
import com.dallaren.android.threadpool.PrekSchedulerImpl;
import com.dallaren.android.threadpool.PrekThreadPoolImpl;
import com.service.middleware.applog.ApplogService;
import com.ss.android.common.applog.ApplogServiceImpl;
import com.ss.android.ex.account.ExAccountManager;
import com.ss.android.ex.account.IAccountManager;
import com.ss.android.ex.account.IUserLoginTimeOutHandler;
import com.ss.android.ex.apputil.DebugUtils;
import com.ss.android.ex.apputil.IDebugUtils;
import com.ss.android.ex.apputil.IExApkConfig;
import com.ss.android.ex.assessment.AssessmentPlugin;
import com.ss.android.ex.assessment.api.AssessmentApi;
import com.ss.android.ex.book.BookPlugin;
import com.ss.android.ex.book.api.BookApi;
import com.ss.android.ex.classroom.ClassRoomPlugin;
import com.ss.android.ex.classroom.api.ClassRoomApi;
import com.ss.android.ex.event.api.ITrackerConfigFactory;
import com.ss.android.ex.event.api.ITrackerManager;
import com.ss.android.ex.event.impl.TrackerManagerImpl;
import com.ss.android.ex.eventpool.EventPool;
import com.ss.android.ex.eventpool.IEventPool;
import com.ss.android.ex.home.HomePagePlugin;
import com.ss.android.ex.home.api.HomePageApi;
import com.ss.android.ex.integralmall.IntegralMallPlugin;
import com.ss.android.ex.integralmall.api.IntegralMallApi;
import com.ss.android.ex.kid.ExApkConfigImpl;
import com.ss.android.ex.kid.mvrx.ExResponseInterceptorImpl;
import com.ss.android.ex.kid.service.MvRxConfigImpl;
import com.ss.android.ex.kid.service.TrackerConfigFactoryImpl;
import com.ss.android.ex.login.LoginPlugin;
import com.ss.android.ex.login.UserLoginTimeOutHandlerImpl;
import com.ss.android.ex.login.api.LoginApi;
import com.ss.android.ex.majorcourse.MajorCoursePlugin;
import com.ss.android.ex.majorcourse.api.MajorCourseApi;
import com.ss.android.ex.majorextend.MajorExtendPlugin;
import com.ss.android.ex.majorextend.api.MajorExtendApi;
import com.ss.android.ex.minorcourse.MinorCoursePlugin;
import com.ss.android.ex.minorcourse.api.MinorCourseApi;
import com.ss.android.ex.network.INetwork;
import com.ss.android.ex.network.INetworkClientFactory;
import com.ss.android.ex.network.NetworkClientFactoryImpl;
import com.ss.android.ex.network.NetworkImpl;
import com.ss.android.ex.practicecenter.PracticeCenterPlugin;
import com.ss.android.ex.practicecenter.api.PracticeCenterApi;
import com.ss.android.ex.profile.ProfilePlugin;
import com.ss.android.ex.publiccourse.PublicCoursePlugin;
import com.ss.android.ex.publiccourse.api.PublicCourseApi;
import com.ss.android.ex.router.profile.api.ProfileApi;
import com.ss.android.ex.router.unee3d.IUneeInterceptorFactory;
import com.ss.android.ex.setting.IServerSettingHelper;
import com.ss.android.ex.setting.ServerSettingHelper;
import com.ss.android.ex.settings.SettingsPlugin;
import com.ss.android.ex.settings.api.SettingsApi;
import com.ss.android.ex.taskcenter.TaskCenterPlugin;
import com.ss.android.ex.taskcenter.api.TaskCenterApi;
import com.ss.android.ex.tkclassroom.TKClassRoomPlugin;
import com.ss.android.ex.tkclassroom.api.TKClassRoomApi;
import com.ss.android.ex.ui.DialogImpl;
import com.ss.android.ex.ui.IDialog;
import com.ss.android.ex.ui.IToast;
import com.ss.android.ex.ui.ToastImpl;
import com.ss.android.ex.ui.mvrx.interfaces.IMvRxConfig;
import com.ss.android.ex.ui.mvrx.interfaces.IResponseInterceptor;
import com.ss.android.ex.unee3d.Unee3dPlugin;
import com.ss.android.ex.unee3d.UneeInterceptorFactory;
import com.ss.android.ex.unee3d.api.Unee3dApi;
import com.ss.android.ex.webview.WebViewPlugin;
import com.ss.android.ex.webview.api.WebViewApi;

/**
 * Holds no instance state; every lookup goes through the static createService.
 */
public class BuiltinServiceFactory {
    /**
     * Patch slot read by PatchProxy; while it does not support method id 13253, createService runs
     * the branch chain below unchanged.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the built-in implementation for cls, or null when cls is not one of the listed
     * interfaces. Matching uses ==, so only the exact interface Class object matches. Passing an
     * implementation class such as LogImpl.class, or a subinterface of a listed interface, falls
     * through to null.
     */
    public static <T> T createService(Class<T> cls) {
        // When a patch supports this method, its result is returned and the built-in mapping below
        // is skipped entirely.
        if (PatchProxy.isSupport(new Object[]{cls}, null, changeQuickRedirect, true, 13253, new Class[]{Class.class}, Object.class)) {
            return (T) PatchProxy.accessDispatch(new Object[]{cls}, null, changeQuickRedirect, true, 13253, new Class[]{Class.class}, Object.class);
        } else if (cls == IDebugUtils.class) {
            // getInst() branches hand out whatever object the implementation class provides, while
            // `new` branches build a fresh object on each call. ServiceManager.getService caches
            // the first object it stores, so through it a `new` branch normally runs once per key.
            return (T) DebugUtils.getInst();
        } else {
            if (cls == IResponseInterceptor.class) {
                return (T) new ExResponseInterceptorImpl();
            }
            if (cls == ILaunchTrace.class) {
                return (T) new LaunchTraceImpl();
            }
            if (cls == MajorExtendApi.class) {
                return (T) new MajorExtendPlugin();
            }
            // IUneeInterceptorFactory and Unee3dApi are separate keys backed by different classes.
            if (cls == IUneeInterceptorFactory.class) {
                return (T) new UneeInterceptorFactory();
            }
            if (cls == Unee3dApi.class) {
                return (T) new Unee3dPlugin();
            }
            // IAppConfig and IExApkConfig, which is checked further down, both resolve through
            // ExApkConfigImpl.getInst(), so callers of either interface get their object from the
            // same accessor.
            if (cls == IAppConfig.class) {
                return (T) ExApkConfigImpl.getInst();
            }
            if (cls == INetwork.class) {
                return (T) NetworkImpl.getInst();
            }
            // IUserLoginTimeOutHandler gets a new handler on each call, whereas IAccountManager
            // further down uses ExAccountManager.getInst(), so login-related keys mix per-call and
            // getInst() objects.
            if (cls == IUserLoginTimeOutHandler.class) {
                return (T) new UserLoginTimeOutHandlerImpl();
            }
            if (cls == IPrekThreadPool.class) {
                return (T) PrekThreadPoolImpl.getInst();
            }
            if (cls == AssessmentApi.class) {
                return (T) new AssessmentPlugin();
            }
            if (cls == IThrowableUtil.class) {
                return (T) new ThrowableUtilImpl();
            }
            if (cls == MinorCourseApi.class) {
                return (T) new MinorCoursePlugin();
            }
            if (cls == IntegralMallApi.class) {
                return (T) new IntegralMallPlugin();
            }
            if (cls == LoginApi.class) {
                return (T) new LoginPlugin();
            }
            if (cls == ITrackerManager.class) {
                return (T) new TrackerManagerImpl();
            }
            if (cls == ProfileApi.class) {
                return (T) new ProfilePlugin();
            }
            if (cls == IPrekScheduler.class) {
                return (T) PrekSchedulerImpl.getInst();
            }
            if (cls == IAppLogUtil.class) {
                return (T) AppLogUtilImpl.getInst();
            }
            if (cls == PracticeCenterApi.class) {
                return (T) new PracticeCenterPlugin();
            }
            if (cls == ITrackerConfigFactory.class) {
                return (T) new TrackerConfigFactoryImpl();
            }
            if (cls == SettingsApi.class) {
                return (T) new SettingsPlugin();
            }
            if (cls == IMvRxConfig.class) {
                return (T) new MvRxConfigImpl();
            }
            if (cls == BookApi.class) {
                return (T) new BookPlugin();
            }
            // INetworkClientFactory gets a new NetworkClientFactoryImpl on each call, whereas
            // INetwork above uses NetworkImpl.getInst().
            if (cls == INetworkClientFactory.class) {
                return (T) new NetworkClientFactoryImpl();
            }
            if (cls == ILog.class) {
                return (T) new LogImpl();
            }
            if (cls == ISlardarMonitor.class) {
                return (T) new SlardarMonitorImpl();
            }
            if (cls == TKClassRoomApi.class) {
                return (T) new TKClassRoomPlugin();
            }
            // Storage has two keys: the manager comes from getInst(), while IStoreFactory further
            // down is constructed with new.
            if (cls == IStoreManager.class) {
                return (T) StoreManagerImpl.getInst();
            }
            if (cls == PublicCourseApi.class) {
                return (T) new PublicCoursePlugin();
            }
            if (cls == IServerSettingHelper.class) {
                return (T) ServerSettingHelper.getInst();
            }
            if (cls == TaskCenterApi.class) {
                return (T) new TaskCenterPlugin();
            }
            if (cls == IStoreFactory.class) {
                return (T) new StoreFactoryImpl();
            }
            if (cls == WebViewApi.class) {
                return (T) new WebViewPlugin();
            }
            if (cls == IAccountManager.class) {
                return (T) ExAccountManager.getInst();
            }
            // IToast, and IDialog below, get fresh objects per call, so direct createService
            // callers do not share their state.
            if (cls == IToast.class) {
                return (T) new ToastImpl();
            }
            if (cls == HomePageApi.class) {
                return (T) new HomePagePlugin();
            }
            if (cls == MajorCourseApi.class) {
                return (T) new MajorCoursePlugin();
            }
            if (cls == ClassRoomApi.class) {
                return (T) new ClassRoomPlugin();
            }
            // Second route to ExApkConfigImpl.getInst(); see the IAppConfig branch.
            if (cls == IExApkConfig.class) {
                return (T) ExApkConfigImpl.getInst();
            }
            if (cls == IDialog.class) {
                return (T) new DialogImpl();
            }
            if (cls == ApplogService.class) {
                return (T) new ApplogServiceImpl();
            }
            if (cls == IEventPool.class) {
                return (T) EventPool.getInst();
            }
            // No match. Null is the signal for ServiceManager.getService to try the __ServiceProxy
            // class next; direct callers of createService must handle null themselves.
            return null;
        }
    }
}
