package com.kotlin.android.film;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.kotlin.android.film";
  public static final String BUILD_TYPE = "release";
}
