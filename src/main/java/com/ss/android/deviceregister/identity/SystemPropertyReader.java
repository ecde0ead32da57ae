/*
 * Reads Android system properties by reflection: the constructor creates an instance of the hidden
 * android.os.SystemProperties class, and get looks up its get(String) method on every call and
 * invokes it.
 */
package com.ss.android.deviceregister.identity;

public class SystemPropertyReader {

  private Object systemProperties;

  public SystemPropertyReader() {
    try {
      final String SYSTEM_PROPERTIES_CLASS_NAME = "android.os.SystemProperties";
      java.lang.reflect.Constructor<?> constructor = Class.forName(SYSTEM_PROPERTIES_CLASS_NAME).getDeclaredConstructor();
      constructor.setAccessible(true);
      systemProperties = constructor.newInstance();
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    } catch (InstantiationException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (java.lang.reflect.InvocationTargetException e) {
      e.printStackTrace();
    }
  }


  public String get(String propertyKey) throws IllegalArgumentException {
    // Starts as the empty string, which is returned when the lookup throws anything but
    // IllegalArgumentException, including when construction failed and systemProperties is null.
    String propertyValue = "";
    try {
      propertyValue = (String) systemProperties.getClass().getMethod("get", String.class).invoke(systemProperties, propertyKey);
    } catch (IllegalArgumentException e) {
      throw e;
    } catch (Exception e) {
      //catch other exceptions
    }

    return propertyValue;
  }
}
