package com.kotlin.android.publish.component;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.kotlin.android.publish.component";
  public static final String BUILD_TYPE = "release";
}
