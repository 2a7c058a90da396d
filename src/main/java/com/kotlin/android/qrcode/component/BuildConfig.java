package com.kotlin.android.qrcode.component;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.kotlin.android.qrcode.component";
  public static final String BUILD_TYPE = "release";
}
