package com.kotlin.android.live.component;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.kotlin.android.live.component";
  public static final String BUILD_TYPE = "release";
}
