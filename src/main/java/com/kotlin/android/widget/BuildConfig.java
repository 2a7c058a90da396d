package com.kotlin.android.widget;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "com.kotlin.android.widget";

  public static final String BUILD_TYPE = "release";
}
