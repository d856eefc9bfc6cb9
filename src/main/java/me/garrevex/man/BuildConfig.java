package me.garrevex.man;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "me.garrevex.man";
  public static final String BUILD_TYPE = "release";
  // Fields from build type: release
  public static final String BUGTAG_APPKEY = "YOUR_BUGTAGS_APP_KEY";
  public static final boolean BUGTAG_OPEN = false;
  public static final boolean LEAKCANARY_OPEN = false;
  public static final int BUGTAG_MODE = 0;
}
