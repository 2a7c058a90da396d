/*
 * A lazily created singleton that turns a service interface into a callable proxy bound to
 * AppConfig's api host. The host is read again on every create call.
 */
package com.kotlin.android.app.api

import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.retrofit.RetrofitRepository

/**
 * 创建接口服务：地址为 assets/config.properties 中的 api（[AppConfig]）
 */
class ApiFactory private constructor() {

    companion object {
        val instance: ApiFactory by lazy { ApiFactory() }
    }

    fun <T> create(clazz: Class<T>): T {
        return RetrofitRepository.instance.getService(AppConfig.instance.api).create(clazz)
    }
}
