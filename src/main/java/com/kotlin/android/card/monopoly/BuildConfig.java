package com.kotlin.android.card.monopoly;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.kotlin.android.card.monopoly";
  public static final String BUILD_TYPE = "release";
}
