package com.kotlin.android.ktx.utils

import com.kotlin.android.ktx.ext.log.Logger

/**
 * Log calls under the name older files import (hands on to [Logger]).
 */
object LogUtils {

    fun log(vararg msg: Any?) = Logger.log(*msg)

    fun d(vararg msg: Any?) = Logger.d(*msg)

    fun e(vararg msg: Any?) = Logger.e(*msg)

    /** Always written, at info level. */
    fun a(vararg msg: Any?) = Logger.i(*msg)
}
