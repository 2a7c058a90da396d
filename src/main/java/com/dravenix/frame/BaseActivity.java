package com.dravenix.frame;

/**
 * The app's base screen: the Java layer's {@link com.frame.activity.BaseActivity} under the app's
 * package (same hooks, same helpers).
 */
public abstract class BaseActivity extends com.frame.activity.BaseActivity {
}
