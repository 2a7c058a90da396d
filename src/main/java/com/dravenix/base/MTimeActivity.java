package com.dravenix.base;

/**
 * The base layer's screen: {@link com.frame.activity.BaseActivity} under this package's name.
 */
public abstract class MTimeActivity extends com.frame.activity.BaseActivity {
}
