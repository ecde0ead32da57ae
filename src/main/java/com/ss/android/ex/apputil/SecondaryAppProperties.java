/*
 * Lazily created singleton that loads the app2.properties asset once and exposes the result
 * through the public properties field. Loading needs AppContext.init to have run, and a missing or
 * unreadable asset is only logged, which leaves an empty Properties.
 */
package com.ss.android.ex.apputil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.InputStream;
import java.util.Properties;

/**
 * @Desc 从 app2.properties 中获取相关配置
 */
public class SecondaryAppProperties {
  private static volatile SecondaryAppProperties sInstance;
  public static ChangeQuickRedirect changeQuickRedirect;

  public Properties properties = new Properties();

  private SecondaryAppProperties() {
    try (InputStream in = AppContext.getContext().getAssets().open("app2.properties")) {
      properties.load(in);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static SecondaryAppProperties getInstance() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 17819, new Class[0], SecondaryAppProperties.class)) {
      return (SecondaryAppProperties) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 17819, new Class[0], SecondaryAppProperties.class);
    }
    // Double-checked locking on the class, with sInstance volatile, so concurrent first calls
    // build only one instance and see it fully constructed.
    if (sInstance == null) {
      synchronized (SecondaryAppProperties.class) {
        if (sInstance == null) {
          sInstance = new SecondaryAppProperties();
        }
      }
    }
    return sInstance;
  }
}
