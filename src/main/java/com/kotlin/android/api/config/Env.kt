/*
 * A lazily built singleton: env is worked out once, at first use, and never changes afterwards.
 * hostMTimeHttpApi re-reads AppConfig on every get, and isPrd only compares env with ApiKey.PRD.
 */
package com.kotlin.android.api.config

import com.kotlin.android.api.key.ApiKey
import com.kotlin.android.app.api.BuildConfig

/**
 * 运行环境：release 包为 [ApiKey.PRD]，否则为 [ApiKey.DEV]；接口地址取 [AppConfig.api]
 */
class Env private constructor() {

    val env: String = if (BuildConfig.DEBUG) ApiKey.DEV else ApiKey.PRD

    val hostMTimeHttpApi: String
        get() = AppConfig.instance.api

    companion object {
        val instance: Env by lazy { Env() }

        fun isPrd(): Boolean = instance.env == ApiKey.PRD
    }
}
