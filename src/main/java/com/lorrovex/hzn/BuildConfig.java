package com.lorrovex.hzn;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String FLAVOR = "Manage";

  public static final int VERSION_CODE = 238;

  public static final String VERSION_NAME = "5.19.12";

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.lorrovex.hzn";

  public static final String BUILD_MANAGE_APPLICATION_ID = "com.lorrovex.hzn";

  public static final String BUILD_GOVERNMENT_APPLICATION_ID = "com.lorrovex.hzngov";

  public static final String BUILD_PROPERTY_APPLICATION_ID = "com.lorrovex.hznwy";

  public static final String BUILD_SANDBOX_APPLICATION_ID = "com.lorrovex.hznsandbox";
}
