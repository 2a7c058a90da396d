package com.dravenix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dravenix";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10117;
  public static final String VERSION_NAME = "10.1.17";
}
