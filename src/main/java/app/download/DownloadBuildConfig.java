/*
 * Fixed build settings for the download code: a release build with debugging off, the connection
 * class name, and empty-string, -1 and empty-name fallback values.
 */
package app.download;

/**
 * The BuildConfig for download.
 */
public final class DownloadBuildConfig {
  public static final boolean DEBUG = false;
  public static final String OKHTTP_CONNECTION_CLASS =
      "com.liulishuo.okdownload.connection.okhttp";
  /**
   * Holds the same string as OKHTTP_CONNECTION_CLASS.
   */
  @Deprecated
  public static final String LEGACY_OKHTTP_CONNECTION_CLASS =
      "com.liulishuo.okdownload.connection.okhttp";

  public static final String BUILD_TYPE = "release";
  public static final String EMPTY_VALUE = "";
  public static final int UNKNOWN_VERSION = -1;
  public static final String DEFAULT_NAME = "";
}
