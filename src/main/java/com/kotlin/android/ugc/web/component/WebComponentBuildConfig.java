/*
 * Fixed build flags for this library: debugging off, a release build type, and its package name.
 */
package com.kotlin.android.ugc.web.component;

public final class WebComponentBuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.kotlin.android.ugc.web.component";

  public static final String BUILD_TYPE = "release";
}
