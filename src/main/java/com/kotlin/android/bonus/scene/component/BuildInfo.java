package com.kotlin.android.bonus.scene.component;

/**
 * Constants fixed at build time. This module was built as release, so DEBUG is false.
 */
public final class BuildInfo {
  public static final String LIBRARY_PACKAGE_NAME = "com.kotlin.android.bonus.scene.component";
  /** Build type, "debug" or "release". */
  public static final String BUILD_TYPE = "release";
  /** Is this a debug build? */
  public static final boolean DEBUG = false;
}
