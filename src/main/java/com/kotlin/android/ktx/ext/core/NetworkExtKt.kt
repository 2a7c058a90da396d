package com.kotlin.android.ktx.ext.core

import android.content.Context

/**
 * 当前是否有可用网络
 */
val Context.isNetworkAvailable: Boolean
    get() = isNetworkConnected()
