/*
 * Stores the converter factories given to init and configures ClientManager, then builds a
 * Retrofit instance for any base URL on request. Call init before buildService, because factory is
 * lateinit and reading it unset throws.
 */
package com.kotlin.android.retrofit

import com.kotlin.android.retrofit.client.ClientConfig
import com.kotlin.android.retrofit.client.ClientManager
import retrofit2.Converter
import retrofit2.Retrofit

object RetrofitBuilder {

    private lateinit var factory: Array<out Converter.Factory>
    private var clientConfig: ClientConfig? = null

    fun init(config: ClientConfig, vararg factory: Converter.Factory) {
        clientConfig = config
        this.factory = factory
        ClientManager.init(config)
    }

    fun buildService(baseUrl: String): Retrofit {
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(ClientManager.getClient())
        // Factories are added in the order passed to init, and Retrofit tries converters in that
        // order.
        factory.forEach {
            builder.addConverterFactory(it)
        }
        return builder.build()
    }
}
