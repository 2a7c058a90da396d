package com.kotlin.android.mtime.ktx;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.kotlin.android.mtime.ktx";
  public static final String BUILD_TYPE = "release";
}
