package com.kotlin.android.ktx.ext.font

/**
 * Base of the app's tab screens: a [FontActivity].
 */
open class BaseActivity : FontActivity()
