/*
 * Holds fixed build constants for this module: a release build with debugging off.
 */
package com.kotlin.android.review.component;

public final class ReviewComponentBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.kotlin.android.review.component";
  public static final String BUILD_TYPE = "release";
}
