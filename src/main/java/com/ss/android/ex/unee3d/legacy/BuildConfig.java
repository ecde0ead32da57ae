package com.ss.android.ex.unee3d.legacy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID = "com.ss.android.ex.unee3d.legacy";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
