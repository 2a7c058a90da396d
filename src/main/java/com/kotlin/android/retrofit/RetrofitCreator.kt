/*
 * Delegates Retrofit creation to RetrofitBuilder; the private constructor prevents instances.
 */
package com.kotlin.android.retrofit

import retrofit2.Retrofit

class RetrofitCreator private constructor() {

    companion object {

        fun create(baseUrl: String): Retrofit {
            return RetrofitBuilder.buildService(baseUrl)
        }
    }
}
