/*
 * Fixed EventBus build settings: release build, debugging off, and the Android library package
 * name.
 */
package app.events;

/**
 * The BuildConfig for EventBus.
 */
public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE = "org.greenrobot.eventbus.android";
}
