package com.bytedance.news.common.service.manager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Interim stand-in for the first commit's BuiltinServiceFactory.java (the service-manager SDK's generated
 * table), which names every part's plugin and so compiles only once all of them do. Until then it is left
 * out of the build and this holds the same table by class name, building whichever implementations are
 * compiled (a static or companion getInst(), else the no-argument constructor). Delete this file when
 * BuiltinServiceFactory.java joins the build.
 */
final class BuiltinServiceFactory {
    private static final String[][] TABLE = {
            {"com.ss.android.ex.apputil.IDebugUtils", "com.ss.android.ex.apputil.DebugUtils", "getInst"},
            {"com.ss.android.ex.ui.mvrx.interfaces.IResponseInterceptor", "com.ss.android.ex.kid.mvrx.ExResponseInterceptorImpl", "new"},
            {"com.dallaren.android.ILaunchTrace", "com.dallaren.android.LaunchTraceImpl", "new"},
            {"com.ss.android.ex.majorextend.api.MajorExtendApi", "com.ss.android.ex.majorextend.MajorExtendPlugin", "new"},
            {"com.ss.android.ex.router.unee3d.IUneeInterceptorFactory", "com.ss.android.ex.unee3d.UneeInterceptorFactory", "new"},
            {"com.ss.android.ex.unee3d.api.Unee3dApi", "com.ss.android.ex.unee3d.Unee3dPlugin", "new"},
            {"com.dallaren.android.appcontext.IAppConfig", "com.ss.android.ex.kid.ExApkConfigImpl", "getInst"},
            {"com.ss.android.ex.network.INetwork", "com.ss.android.ex.network.NetworkImpl", "getInst"},
            {"com.ss.android.ex.account.IUserLoginTimeOutHandler", "com.ss.android.ex.login.UserLoginTimeOutHandlerImpl", "new"},
            {"com.dallaren.android.threadpool.IPrekThreadPool", "com.dallaren.android.threadpool.PrekThreadPoolImpl", "getInst"},
            {"com.ss.android.ex.assessment.api.AssessmentApi", "com.ss.android.ex.assessment.AssessmentPlugin", "new"},
            {"com.dallaren.android.IThrowableUtil", "com.dallaren.android.ThrowableUtilImpl", "new"},
            {"com.ss.android.ex.minorcourse.api.MinorCourseApi", "com.ss.android.ex.minorcourse.MinorCoursePlugin", "new"},
            {"com.ss.android.ex.integralmall.api.IntegralMallApi", "com.ss.android.ex.integralmall.IntegralMallPlugin", "new"},
            {"com.ss.android.ex.login.api.LoginApi", "com.ss.android.ex.login.LoginPlugin", "new"},
            {"com.ss.android.ex.event.api.ITrackerManager", "com.ss.android.ex.event.impl.TrackerManagerImpl", "new"},
            {"com.ss.android.ex.router.profile.api.ProfileApi", "com.ss.android.ex.profile.ProfilePlugin", "new"},
            {"com.dallaren.android.threadpool.IPrekScheduler", "com.dallaren.android.threadpool.PrekSchedulerImpl", "getInst"},
            {"com.dallaren.android.IAppLogUtil", "com.dallaren.android.slardar.appLog.AppLogUtilImpl", "getInst"},
            {"com.ss.android.ex.practicecenter.api.PracticeCenterApi", "com.ss.android.ex.practicecenter.PracticeCenterPlugin", "new"},
            {"com.ss.android.ex.event.api.ITrackerConfigFactory", "com.ss.android.ex.kid.service.TrackerConfigFactoryImpl", "new"},
            {"com.ss.android.ex.settings.api.SettingsApi", "com.ss.android.ex.settings.SettingsPlugin", "new"},
            {"com.ss.android.ex.ui.mvrx.interfaces.IMvRxConfig", "com.ss.android.ex.kid.service.MvRxConfigImpl", "new"},
            {"com.ss.android.ex.book.api.BookApi", "com.ss.android.ex.book.BookPlugin", "new"},
            {"com.ss.android.ex.network.INetworkClientFactory", "com.ss.android.ex.network.NetworkClientFactoryImpl", "new"},
            {"com.dallaren.android.log.ILog", "com.dallaren.android.log.LogImpl", "new"},
            {"com.dallaren.android.slardar.ISlardarMonitor", "com.dallaren.android.slardar.SlardarMonitorImpl", "new"},
            {"com.ss.android.ex.tkclassroom.api.TKClassRoomApi", "com.ss.android.ex.tkclassroom.TKClassRoomPlugin", "new"},
            {"com.dallaren.android.store.IStoreManager", "com.dallaren.android.store.mmkv.StoreManagerImpl", "getInst"},
            {"com.ss.android.ex.publiccourse.api.PublicCourseApi", "com.ss.android.ex.publiccourse.PublicCoursePlugin", "new"},
            {"com.ss.android.ex.setting.IServerSettingHelper", "com.ss.android.ex.setting.ServerSettingHelper", "getInst"},
            {"com.ss.android.ex.taskcenter.api.TaskCenterApi", "com.ss.android.ex.taskcenter.TaskCenterPlugin", "new"},
            {"com.dallaren.android.store.IStoreFactory", "com.dallaren.android.store.mmkv.StoreFactoryImpl", "new"},
            {"com.ss.android.ex.webview.api.WebViewApi", "com.ss.android.ex.webview.WebViewPlugin", "new"},
            {"com.ss.android.ex.account.IAccountManager", "com.ss.android.ex.account.ExAccountManager", "getInst"},
            {"com.ss.android.ex.ui.IToast", "com.ss.android.ex.ui.ToastImpl", "new"},
            {"com.ss.android.ex.home.api.HomePageApi", "com.ss.android.ex.home.HomePagePlugin", "new"},
            {"com.ss.android.ex.majorcourse.api.MajorCourseApi", "com.ss.android.ex.majorcourse.MajorCoursePlugin", "new"},
            {"com.ss.android.ex.classroom.api.ClassRoomApi", "com.ss.android.ex.classroom.ClassRoomPlugin", "new"},
            {"com.ss.android.ex.apputil.IExApkConfig", "com.ss.android.ex.kid.ExApkConfigImpl", "getInst"},
            {"com.ss.android.ex.ui.IDialog", "com.ss.android.ex.ui.DialogImpl", "new"},
            {"com.service.middleware.applog.ApplogService", "com.ss.android.common.applog.ApplogServiceImpl", "new"},
            {"com.ss.android.ex.eventpool.IEventPool", "com.ss.android.ex.eventpool.EventPool", "getInst"},
    };

    private BuiltinServiceFactory() {
    }

    @SuppressWarnings("unchecked")
    static <T> T createService(Class<T> cls) throws Exception {
        for (String[] row : TABLE) {
            if (!row[0].equals(cls.getName())) {
                continue;
            }
            Class<?> impl;
            try {
                impl = Class.forName(row[1]);
            } catch (ClassNotFoundException notBuilt) {
                return null;
            }
            if ("new".equals(row[2])) {
                return (T) impl.getDeclaredConstructor().newInstance();
            }
            try {
                Method getInst = impl.getMethod("getInst");
                return (T) getInst.invoke(null);
            } catch (NoSuchMethodException | NullPointerException notStatic) {
                Field companion = impl.getField("Companion");
                Object owner = companion.get(null);
                return (T) owner.getClass().getMethod("getInst").invoke(owner);
            }
        }
        return null;
    }
}
